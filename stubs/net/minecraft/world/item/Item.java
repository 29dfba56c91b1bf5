// Stand-in for Minecraft's Item with Forge's hooks, not the game: a plain item only has a durability.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
    public final int durability;

    public Item(Properties properties) {
        this.durability = properties.durability;
    }

    /**
     * Returns true, where the game's Item returns false by default.
     */
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        return true;
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return false;
    }

    /**
     * Always false; Forge asks the enchantment's category instead.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return false;
    }

    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        return false;
    }

    public static class Properties {
        private int durability;

        public Properties m_41503_(int durability) {
            this.durability = durability;
            return this;
        }
    }
}
