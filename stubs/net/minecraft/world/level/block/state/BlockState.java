// Stand-in for Minecraft's BlockState, not the game: the one state of its block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    public final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public float m_60800_(Level level, BlockPos pos) {
        return block.destroySpeed;
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }
}
