/*
 * Defines eight fixed hammer tiers, each storing six constructor values that the Tier interface
 * methods below return unchanged; the values are set once when the enum loads and never change
 * afterwards.
 */
package hammers.simplehammers.item;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum HammerTier implements Tier {
    /**
     * Arguments in order are level, uses, speed, damage, enchantment value and repair ingredient;
     * for example, WOOD stores level 0, 236 uses, speed 2, damage 4 and enchantment value 15.
     */
    WOOD(0,236,2f,4.0f,15, Ingredient.m_43929_(Items.f_42647_)),
    STONE(1,655,4f,5.0f,5, Ingredient.m_43929_(Items.f_42594_)),
    COPPER(1,1080,5f,1.5f,8, Ingredient.m_43929_(Items.f_151052_)),
    IRON(2,1500,6f,5.0f,14, Ingredient.m_43929_(Items.f_42416_)),
    DIAMOND(3,6244,8f,5.0f,10, Ingredient.m_43929_(Items.f_42415_)),
    GOLD(0,128,12f,4f,22, Ingredient.m_43929_(Items.f_42417_)),
    /**
     * ULTRA and NETHERITE share level 4 and the repair item Items.f_42418_, but every other number
     * differs between them.
     */
    ULTRA(4, 18672,10f, 5.0f, 22, Ingredient.m_43929_(Items.f_42418_)),
    NETHERITE(4,8124,9f,5.5f,15, Ingredient.m_43929_(Items.f_42418_));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;

    private final int enchantmentValue;

    private final Ingredient repairIngredient;

    /**
     * Speed and damage are both floats, so swapping them in a constant list compiles without error
     * but changes that tier.
     */
    HammerTier(int level, int uses, float speed, float damage, int enchantmentValue, Ingredient pRepairIngredient){
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = pRepairIngredient;
    }
    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return damage;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    @Override
    public int m_6601_() {
        return enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        return repairIngredient;
    }
}
