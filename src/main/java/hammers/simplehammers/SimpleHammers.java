/*
 * Mod entry point: its constructor takes the mod event bus from the loading context and passes it
 * to the item and creative-tab registration helpers.
 */
package hammers.simplehammers;

import hammers.simplehammers.item.ModItems;
import hammers.simplehammers.item.ModeCreativeModeTab;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("simplehammers")
public class SimpleHammers {
    public SimpleHammers() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModeCreativeModeTab.register(modEventBus);
    }
}
