// Stand-in for Minecraft's Level, not the game: a map of block states (air where none was set), the drops made in it
// and the positions no player may change.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;

public class Level {
    public boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<BlockState> drops = new ArrayList<>();
    public final Set<BlockPos> protectedPositions = new HashSet<>();
    private final WorldBorder border;

    public Level() {
        this(60_000_000);
    }

    public Level(int borderSize) {
        this.border = new WorldBorder(borderSize);
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (drop) Block.m_49881_(state, this, pos, null, null, null);
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** Whether the player may change the block at pos: not where it is protected. */
    public boolean m_7966_(Player player, BlockPos pos) {
        return !protectedPositions.contains(pos);
    }

    public WorldBorder m_6857_() {
        return border;
    }
}
