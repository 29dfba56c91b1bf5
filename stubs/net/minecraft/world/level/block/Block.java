// Stand-in for Minecraft's Block, not the game: a destroy speed (negative: cannot be broken) and one state.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final float destroySpeed;
    private final BlockState state = new BlockState(this);

    public Block(float destroySpeed) {
        this.destroySpeed = destroySpeed;
    }

    public BlockState m_49966_() {
        return state;
    }

    /** Drops the block of that state: records it in the level's drops. */
    public static void m_49881_(BlockState state, Level level, BlockPos pos, Object blockEntity, LivingEntity entity, ItemStack tool) {
        level.drops.add(state);
    }
}
