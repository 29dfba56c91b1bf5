// Stand-in for Minecraft's Enchantments, not the game.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44984_ = new Enchantment();
    public static final Enchantment f_44985_ = new Enchantment();
    public static final Enchantment f_44987_ = new Enchantment();
}
