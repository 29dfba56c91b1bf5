// Stand-in for Minecraft's Player, not the game: a look vector and a creative flag, holding its item in the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final Vec3 look;
    private final boolean creative;

    public Player(Vec3 look, boolean creative) {
        this.look = look;
        this.creative = creative;
    }

    public boolean m_7500_() {
        return creative;
    }

    public Vec3 m_20154_() {
        return look;
    }

    public InteractionHand m_7655_() {
        return InteractionHand.MAIN_HAND;
    }
}
