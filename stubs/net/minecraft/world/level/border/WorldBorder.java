// Stand-in for Minecraft's WorldBorder, not the game: a square of the given size around the origin.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
    private final double half;

    public WorldBorder(int size) {
        this.half = size / 2.0;
    }

    /** Whether the block at pos lies wholly inside the border. */
    public boolean m_61937_(BlockPos pos) {
        return pos.x() >= -half && pos.x() + 1 <= half && pos.z() >= -half && pos.z() + 1 <= half;
    }
}
