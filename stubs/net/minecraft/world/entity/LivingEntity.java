// Stand-in for Minecraft's LivingEntity, not the game.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;

public class LivingEntity {
    /** The hand whose item broke, or null. */
    public InteractionHand brokenHand;

    public void m_21190_(InteractionHand hand) {
        brokenHand = hand;
    }
}
