// Stand-in for Minecraft's TagKey, not the game.
package net.minecraft.tags;

public class TagKey<T> {
}
