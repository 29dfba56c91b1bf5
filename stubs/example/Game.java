// Stand-in for the game, not the game: loads the mod as Forge would, shows its creative tab and plays one
// block break with a hammer on a 3x3 wall, as ../shared/standin.md describes.
package example;

import hammers.simplehammers.SimpleHammers;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
    /** Constructs the @Mod class and fires registration on its event bus. */
    public static void load() throws ReflectiveOperationException {
        SimpleHammers.class.getDeclaredConstructor().newInstance();
        FMLJavaModLoadingContext.get().getModEventBus().post();
    }

    /** A player breaks the block at pos with the stack in hand; returns the mining speed the item gave. */
    public static float breakBlock(Level level, Player player, ItemStack stack, BlockPos pos) {
        var state = level.m_8055_(pos);
        float speed = stack.item.m_8102_(stack, state);
        // Unlike the game, where a block that needs no tool drops for any hand, this stub drops
        // the centre only when the item calls itself the correct tool.
        if (stack.item.isCorrectToolForDrops(stack, state) && !player.m_7500_()) {
            Block.m_49881_(state, level, pos, null, player, stack);
        }
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        // The game skips the item's m_6813_ for a creative player and calls it before removing the
        // block; this stub always calls it, after the centre is already air.
        stack.item.m_6813_(stack, level, state, pos, player);
        return speed;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        Map<Item, String> itemIds = new HashMap<>();
        ForgeRegistries.ITEMS.entries.forEach((id, item) -> itemIds.put(item, id));
        System.out.println("items: " + String.join(", ", ForgeRegistries.ITEMS.entries.keySet()));
        Registries.f_279569_.entries.forEach((id, tab) -> {
            List<String> items = new ArrayList<>();
            tab.items().forEach(item -> items.add(itemIds.get(item)));
            System.out.println("tab " + id + ": title " + tab.title.key + ", icon " + itemIds.get(tab.icon().item)
                    + ", items " + String.join(", ", items));
        });
        if (args.length == 0) return;

        Item hammer = ForgeRegistries.ITEMS.entries.get("simplehammers:" + args[0]);
        boolean creative = args.length > 1 && args[1].equals("creative");
        int first = creative ? 2 : 1;
        if (hammer == null) {
            System.out.println("unknown hammer: " + args[0]);
            return;
        }
        if (args.length - first != 9) {
            System.out.println("give nine blocks after the hammer (and the word creative)");
            return;
        }
        Map<String, Block> blocks = new HashMap<>();
        Map<Block, String> blockNames = new HashMap<>();
        for (Field field : Blocks.class.getFields()) blocks.put(field.getName(), (Block) field.get(null));
        blocks.put("air", Blocks.f_50016_);
        blocks.forEach((name, block) -> blockNames.put(block, name));
        blockNames.put(Blocks.f_50016_, "air");
        Level level = new Level();
        for (int i = 0; i < 9; i++) {
            String name = args[first + i];
            Block block = blocks.get(name);
            if (block == null) {
                System.out.println("unknown block: " + name);
                return;
            }
            level.m_7731_(wallPos(i), block.m_49966_(), 3);
        }

        ItemStack stack = new ItemStack(hammer);
        Player player = new Player(new Vec3(0, 0, -1), creative);
        BlockPos centre = wallPos(4);
        System.out.println("correct tool for the centre: " + hammer.isCorrectToolForDrops(stack, level.m_8055_(centre)));
        System.out.println("mining speed: " + breakBlock(level, player, stack, centre));
        System.out.println("wall after the break:");
        for (int row = 0; row < 3; row++) {
            List<String> names = new ArrayList<>();
            for (int column = 0; column < 3; column++) names.add(blockNames.get(level.m_8055_(wallPos(3 * row + column)).block));
            System.out.println("  " + String.join(" ", names));
        }
        List<String> drops = new ArrayList<>();
        level.drops.forEach(state -> drops.add(blockNames.get(state.block)));
        System.out.println("drops: " + (drops.isEmpty() ? "none" : String.join(", ", drops)));
        System.out.println("damage: " + stack.damage + " of " + hammer.durability + (stack.m_41619_() ? ", broken" : ""));
    }

    /** The i-th block of the wall a player looking north faces: top row first, west to east. */
    private static BlockPos wallPos(int i) {
        return new BlockPos(i % 3 - 1, 1 - i / 3, 0);
    }
}
