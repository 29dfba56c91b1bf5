// Stand-in for Minecraft's Enchantment, not the game.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
