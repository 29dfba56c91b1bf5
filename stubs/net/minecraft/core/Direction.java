// Stand-in for Minecraft's Direction, not the game: NORTH is -z, SOUTH +z, EAST +x, WEST -x, UP +y, DOWN -y.
package net.minecraft.core;

public enum Direction {
    UP(0, 1, 0), DOWN(0, -1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), EAST(1, 0, 0), WEST(-1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The direction nearest the vector (x, y, z). */
    public static Direction m_122366_(double x, double y, double z) {
        Direction nearest = NORTH;
        double best = Double.NEGATIVE_INFINITY;
        for (Direction direction : values()) {
            double dot = x * direction.x + y * direction.y + z * direction.z;
            if (dot > best) {
                best = dot;
                nearest = direction;
            }
        }
        return nearest;
    }
}
