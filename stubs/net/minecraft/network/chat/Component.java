// Stand-in for Minecraft's Component, not the game: keeps a translation key.
package net.minecraft.network.chat;

public class Component {
    public final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }
}
