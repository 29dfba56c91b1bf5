// Stand-in for Minecraft's LivingEntity, not the game.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;

public class LivingEntity {
    /** The game shows the item in that hand breaking; the stand-in has nothing to show it on. */
    public void m_21190_(InteractionHand hand) {
    }
}
