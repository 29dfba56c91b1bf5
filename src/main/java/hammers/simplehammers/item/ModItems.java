/*
 * Queues six hammer items under the simplehammers namespace in a deferred item registry. register
 * must be called with the mod event bus so that the suppliers run and each RegistryObject can
 * resolve.
 */
package hammers.simplehammers.item;

import hammers.simplehammers.item.custom.HammerItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "simplehammers");

    public static void register(IEventBus eventBus) {
        // The suppliers below are only invoked once the bus fires registration, not when this
        // class loads, so calling get() on a field before then fails.
        ITEMS.register(eventBus);
    }

    /**
     * Each supplier passes a tier, a negative float and a Properties to HammerItem. The m_41503_
     * argument is kept equal to that tier's uses value, for example 6244 for DIAMOND and 128 for
     * GOLD, so both must be edited together.
     */
    public static final RegistryObject<Item> DIAMOND_HAMMER = ITEMS.register("diamond_hammer", () -> new HammerItem(HammerTier.DIAMOND, -3.2F, new Item.Properties().m_41503_(6244)));

    public static final RegistryObject<Item> GOLD_HAMMER = ITEMS.register("gold_hammer", () -> new HammerItem(HammerTier.GOLD, -3.1F, new Item.Properties().m_41503_(128)));

    public static final RegistryObject<Item> STONE_HAMMER = ITEMS.register("stone_hammer", () -> new HammerItem(HammerTier.STONE, -3.3F, new Item.Properties().m_41503_(655)));

    public static final RegistryObject<Item> NETHERITE_HAMMER = ITEMS.register("netherite_hammer", () -> new HammerItem(HammerTier.NETHERITE, -3.1F, new Item.Properties().m_41503_(8124)));

    public static final RegistryObject<Item> WOODEN_HAMMER = ITEMS.register("wooden_hammer", () -> new HammerItem(HammerTier.WOOD, -3.4F, new Item.Properties().m_41503_(236)));

    public static final RegistryObject<Item> IRON_HAMMER = ITEMS.register("iron_hammer", () -> new HammerItem(HammerTier.IRON, -3.2F, new Item.Properties().m_41503_(1500)));
}
