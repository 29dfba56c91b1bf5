/*
 * Registers one creative mode tab, mod_tab, whose icon and contents are hammers from ModItems.
 * register must be called with the mod event bus for the tab to exist.
 */
package hammers.simplehammers.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModeCreativeModeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "simplehammers");

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

    /**
     * The icon and content lambdas call get() only when they run, so they depend on ModItems
     * registration having already completed.
     */
    public static final RegistryObject<CreativeModeTab> MODE_TAB = CREATIVE_MODE_TABS.register("mod_tab", ()-> CreativeModeTab.builder()
            .m_257737_(()-> new ItemStack(ModItems.DIAMOND_HAMMER.get()))
            .m_257941_(Component.m_237115_("creativetab.mod_tab"))
            .m_257501_((pParameters, pOutput) -> {
                        // The hammers are added in this order, which is the order they appear in
                        // the tab. An item left out of this list does not appear in the tab.
                        pOutput.m_246326_(ModItems.DIAMOND_HAMMER.get());
                        pOutput.m_246326_(ModItems.IRON_HAMMER.get());
                        pOutput.m_246326_(ModItems.GOLD_HAMMER.get());
                        pOutput.m_246326_(ModItems.WOODEN_HAMMER.get());
                        pOutput.m_246326_(ModItems.STONE_HAMMER.get());
                        pOutput.m_246326_(ModItems.NETHERITE_HAMMER.get());
                    }
            ).m_257652_());

}
