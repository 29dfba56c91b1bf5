// Stand-in for Minecraft's ItemStack, not the game: one item with its damage and enchantment levels.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public final Item item;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();
    public int damage;
    private boolean empty;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean m_41619_() {
        return empty;
    }

    /** Adds damage; once it reaches the item's durability the stack breaks and is left empty. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (empty) return;
        damage += amount;
        if (damage >= item.durability) {
            empty = true;
            onBroken.accept(entity);
        }
    }
}
