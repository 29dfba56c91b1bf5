/*
 * Exercises the loaded mod through the stub game: registry contents and resources, harvest and
 * speed rules, the area break for survival, creative and downward looks, damage costs, and the
 * enchantment and shield hooks. Game.load runs once for the class, so every test shares the same
 * registered items and tab. Tests that break blocks build their own Level and a new ItemStack.
 * Blocks are placed with m_7731_ and checked with standing, which counts any non-air state as
 * present. Each break goes through Game.breakBlock, so the hammer's m_6813_ runs after the centre
 * has already become air.
 */
package hammers.simplehammers;

import static org.junit.jupiter.api.Assertions.*;

import example.Game;
import hammers.simplehammers.item.HammerTier;
import hammers.simplehammers.item.ModItems;
import hammers.simplehammers.item.custom.HammerItem;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loaded once, as Forge would; mining plays the host's block break (Game.breakBlock). */
class SimpleHammersTest {
    /**
     * A look straight along -z, which the Direction stub resolves to NORTH, so the tests expect
     * the break to spread in the x-y plane at z = 0.
     */
    private static final Vec3 NORTH = new Vec3(0, 0, -1);
    private static final BlockPos CENTRE = new BlockPos(0, 0, 0);

    /**
     * The registries filled here are static, so every test below sees the same six items and one
     * tab.
     */
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        Game.load();
    }

    @Test
    void loadRegistersTheSixHammersWithTheirResourcesAndTheTab() throws IOException {
        assertEquals("simplehammers", SimpleHammers.class.getAnnotation(Mod.class).value());
        String lang;
        try (InputStream in = getClass().getResourceAsStream("/assets/simplehammers/lang/en_us.json")) {
            lang = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // ids and tiers are parallel lists in registration order, so index i pairs a hammer with
        // the tier whose m_6609_ must equal its durability.
        List<String> ids = List.of("diamond_hammer", "iron_hammer", "gold_hammer", "wooden_hammer", "stone_hammer", "netherite_hammer");
        List<HammerTier> tiers = List.of(HammerTier.DIAMOND, HammerTier.IRON, HammerTier.GOLD, HammerTier.WOOD, HammerTier.STONE, HammerTier.NETHERITE);
        List<Item> hammers = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i);
            Item item = ForgeRegistries.ITEMS.entries.get("simplehammers:" + id);
            assertInstanceOf(HammerItem.class, item, id);
            assertEquals(tiers.get(i).m_6609_(), item.durability, id);
            assertTrue(lang.contains("\"item.simplehammers." + id + "\""), id);
            assertNotNull(getClass().getResource("/assets/simplehammers/models/item/" + id + ".json"), id);
            hammers.add(item);
        }
        // Six means nothing else reached the item registry; the Items stub constants are
        // constructed directly and never registered.
        assertEquals(6, ForgeRegistries.ITEMS.entries.size());

        CreativeModeTab tab = Registries.f_279569_.entries.get("simplehammers:mod_tab");
        assertSame(ModItems.DIAMOND_HAMMER.get(), tab.icon().item);
        assertEquals("creativetab.mod_tab", tab.title.key);
        assertTrue(lang.contains("\"creativetab.mod_tab\""));
        // List equality also checks order, so the tab must list the hammers in the same order as
        // ids.
        assertEquals(hammers, tab.items());
    }

    /**
     * In each assertHarvest pair, the first hammer must fail the block and the second must pass
     * it, for example wooden fails f_49996_ where stone passes.
     */
    @Test
    void harvestCheckAndSpeedFollowTheTier() {
        assertHarvest("wooden_hammer", "stone_hammer", Blocks.f_49996_);
        assertHarvest("stone_hammer", "iron_hammer", Blocks.f_50089_);
        assertHarvest("iron_hammer", "diamond_hammer", Blocks.f_50080_);
        // A block made outside every tag, so no hammer may count as the correct tool for it.
        Block unlisted = new Block(1.0F);
        for (Item item : ForgeRegistries.ITEMS.entries.values()) {
            assertFalse(item.isCorrectToolForDrops(new ItemStack(item), unlisted.m_49966_()));
        }
        ItemStack iron = stack("iron_hammer");
        // On f_50069_ the iron hammer mines at its tier speed; on f_50080_, which assertHarvest
        // shows iron cannot take, it must give the plain 1.0F.
        assertEquals(HammerTier.IRON.m_6624_(), iron.item.m_8102_(iron, Blocks.f_50069_.m_49966_()));
        assertEquals(1.0F, iron.item.m_8102_(iron, Blocks.f_50080_.m_49966_()));
    }

    @Test
    void survivalBreaksWhatTheTierMayTakeInTheFacingPlane() {
        // With size 2 the border's half is 1.0, so block x = 1 ends at 2 and fails pos.x() + 1 <=
        // half, while x = -1 and x = 0 fit.
        Level level = new Level(2); // the border leaves x = 1 outside
        level.protectedPositions.add(new BlockPos(-1, 1, 0));
        Block unlisted = new Block(1.0F);
        // Around the centre only (0,1,0) and (0,-1,0) should fall: (-1,1,0) is protected, (-1,0,0)
        // is unlisted, (-1,-1,0) holds f_50080_, which iron cannot take, (1,0,0) lies outside the
        // border and (0,0,-1) is off the facing plane.
        put(level, 0, 0, 0, Blocks.f_50069_);
        put(level, -1, 1, 0, Blocks.f_50062_);
        put(level, 0, 1, 0, Blocks.f_49996_);
        put(level, 0, -1, 0, Blocks.f_50089_);
        put(level, -1, 0, 0, unlisted);
        put(level, -1, -1, 0, Blocks.f_50080_);
        put(level, 1, 0, 0, Blocks.f_50122_);
        put(level, 0, 0, -1, Blocks.f_50122_);
        ItemStack stack = stack("iron_hammer");

        Game.breakBlock(level, new Player(NORTH, false), stack, CENTRE);

        assertFalse(standing(level, 0, 1, 0) || standing(level, 0, -1, 0));
        assertTrue(standing(level, -1, 1, 0) && standing(level, -1, 0, 0) && standing(level, -1, -1, 0) && standing(level, 1, 0, 0) && standing(level, 0, 0, -1));
        // Three drops: the centre from Game.breakBlock plus the two fallen neighbours; Set.copyOf
        // ignores order, and the size check below rules out a repeated drop.
        assertEquals(Set.of(Blocks.f_50069_.m_49966_(), Blocks.f_49996_.m_49966_(), Blocks.f_50089_.m_49966_()), Set.copyOf(level.drops));
        assertEquals(3, level.drops.size());
        // Two points for a break of three blocks, so damage is not one per block.
        assertEquals(2, stack.damage);
    }

    /**
     * A wooden hammer cannot take f_50080_ at (-1,1,0), yet in creative it must still fall, as
     * must the unlisted block; the block with negative destroy speed, which the Block stub treats
     * as unbreakable, and f_50081_ at (1,1,0) must stay.
     */
    @Test
    void creativeDestroysNeighboursWithoutDropsOrDurability() {
        Level level = new Level();
        put(level, 0, 0, 0, Blocks.f_50069_);
        put(level, -1, 1, 0, Blocks.f_50080_);
        put(level, 0, 1, 0, new Block(1.0F));
        put(level, 1, 0, 0, Blocks.f_50069_);
        put(level, 1, 1, 0, Blocks.f_50081_);
        put(level, -1, 0, 0, new Block(-1.0F));
        ItemStack stack = stack("wooden_hammer");

        Game.breakBlock(level, new Player(NORTH, true), stack, CENTRE);

        assertFalse(standing(level, -1, 1, 0) || standing(level, 0, 1, 0) || standing(level, 1, 0, 0));
        assertTrue(standing(level, 1, 1, 0) && standing(level, -1, 0, 0));
        // Game.breakBlock skips the centre drop for a creative player, and no neighbour may drop
        // either.
        assertEquals(List.of(), level.drops);
        assertEquals(0, stack.damage);
    }

    @Test
    void lookingDownBreaksTheHorizontalPlane() {
        Level level = new Level();
        for (BlockPos pos : List.of(CENTRE, new BlockPos(1, 0, 0), new BlockPos(0, 0, 1), new BlockPos(0, 1, 0), new BlockPos(0, -1, 0))) {
            level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        }

        // The look (0.1, -1, 0.2) is nearest straight down: its dot with down is 1 against 0.2 for
        // +z, the next best, so the x-z plane at y = 0 should break.
        Game.breakBlock(level, new Player(new Vec3(0.1, -1, 0.2), false), stack("diamond_hammer"), CENTRE);

        assertFalse(standing(level, 1, 0, 0) || standing(level, 0, 0, 1));
        assertTrue(standing(level, 0, 1, 0) && standing(level, 0, -1, 0));
    }

    @Test
    void wrongBlockCostsOnePointAndClientSideChangesNothingAround() {
        // stone_hammer cannot take f_50089_, so the break must cost exactly one point and leave
        // the neighbour standing.
        assertEquals(1, damageBreakingBesideANeighbour(new Level(), Blocks.f_50089_, "stone_hammer"));

        Level client = new Level();
        // With f_46443_ set, the test treats the Level as client side: the break must cost nothing
        // and leave the neighbour, though Game.breakBlock still clears the centre.
        client.f_46443_ = true;
        assertEquals(0, damageBreakingBesideANeighbour(client, Blocks.f_50069_, "iron_hammer"));
    }

    /** Breaks a centre block that has one pickaxe neighbour, checks the neighbour stays, gives the damage spent. */
    private static int damageBreakingBesideANeighbour(Level level, Block centre, String hammer) {
        put(level, 0, 0, 0, centre);
        put(level, 1, 0, 0, Blocks.f_50069_);
        ItemStack stack = stack(hammer);
        Game.breakBlock(level, new Player(NORTH, false), stack, CENTRE);
        assertTrue(standing(level, 1, 0, 0));
        return stack.damage;
    }

    @Test
    void hammersTakeTheExtraEnchantmentsAndDisableShields() {
        // Every registered item is a hammer, so this loop covers all six.
        for (Item item : ForgeRegistries.ITEMS.entries.values()) {
            ItemStack stack = new ItemStack(item);
            for (Enchantment enchantment : List.of(Enchantments.f_44984_, Enchantments.f_44985_, Enchantments.f_44987_)) {
                assertTrue(item.canApplyAtEnchantingTable(stack, enchantment));
            }
            // A new Enchantment is none of the three constants, so it must be refused.
            assertFalse(item.canApplyAtEnchantingTable(stack, new Enchantment()));
            // Both entities are null, so the hammer must answer true without a holder or an
            // attacker.
            assertTrue(item.canDisableShield(stack, new ItemStack(item), null, null));
        }
    }

    private static void assertHarvest(String weaker, String stronger, Block block) {
        ItemStack weak = stack(weaker);
        ItemStack strong = stack(stronger);
        assertFalse(weak.item.isCorrectToolForDrops(weak, block.m_49966_()), weaker);
        assertTrue(strong.item.isCorrectToolForDrops(strong, block.m_49966_()), stronger);
    }

    /**
     * A new stack on each call, so damage never carries over from one test to another.
     */
    private static ItemStack stack(String id) {
        return new ItemStack(ForgeRegistries.ITEMS.entries.get("simplehammers:" + id));
    }

    private static void put(Level level, int x, int y, int z, Block block) {
        level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
    }

    /**
     * Level returns the air state for positions never set, so an untouched position counts as not
     * standing.
     */
    private static boolean standing(Level level, int x, int y, int z) {
        return !level.m_8055_(new BlockPos(x, y, z)).m_60795_();
    }
}
