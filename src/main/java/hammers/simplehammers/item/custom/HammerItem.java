/*
 * Defines a DiggerItem whose m_6813_ hook, where level.f_46443_ is false and the entity is a
 * Player, either runs an area pass over the cells around pos or calls m_41622_ with 1, depending
 * on isCorrectToolForDrops. That same check also picks the value m_8102_ returns. It compares the
 * tier's m_6604_ level against four hard-coded block lists, tested strictest first. The area pass
 * filters each neighbour through canBreakBlock, a fixed exclusion set, getRequiredHarvestLevel and
 * MINEABLE_PICKAXE before clearing it. The only state is the final tier field, set once in the
 * constructor and only read afterwards.
 */
package hammers.simplehammers.item.custom;

import hammers.simplehammers.item.HammerTier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class HammerItem extends DiggerItem {
    /**
     * Kept as a HammerTier so the overrides below can read m_6604_ and m_6624_ directly.
     */
    private final HammerTier tier;
    public HammerItem(HammerTier tier, float attackspeed, Item.Properties properties) {
        // Hands DiggerItem tier.m_6631_(), the given attackspeed, the tier itself and
        // BlockTags.f_144282_, with the properties passed through m_41503_(tier.m_6609_()) before
        // they reach super.
        super(tier.m_6631_(), attackspeed, tier, BlockTags.f_144282_, properties.m_41503_(tier.m_6609_()));
        this.tier = tier;
    }

    /**
     * Accepts f_44984_, f_44987_ and f_44985_ on top of whatever the DiggerItem check allows;
     * f_44985_ and f_44987_ are the two levels break3x3Area later reads as silk and fortune.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment == Enchantments.f_44984_ || enchantment == Enchantments.f_44987_ || enchantment == Enchantments.f_44985_ ||
                super.canApplyAtEnchantingTable(stack, enchantment);
    }
    /**
     * Returns true for every stack, shield and pair of entities, without looking at the tier.
     */
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        return true;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Any other side or entity type skips both branches and goes straight to the super call.
        if (!level.f_46443_ && entity instanceof Player player) {
            System.out.println(this.tier.m_6604_());
            // A block in none of the four lists makes this false, so the else branch runs and the
            // stack gets a single m_41622_ call with 1.
            if (isCorrectToolForDrops(stack, state)) {
                this.break3x3Area(level, pos, player, stack, state);
                System.out.println("3X3");
            } else {
                System.out.println("no");
                stack.m_41622_(1, player, broken -> broken.m_21190_(player.m_7655_()));
            }
        }

        // Reached on every path after either branch, so the DiggerItem handling still runs for the
        // block at pos and its result is what this method returns.
        return super.m_6813_(stack, level, state, pos, entity);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Example: a tier with m_6604_ of 1 on a NEEDS_IRON block fails 1 >= 2, so 1.0F is
        // returned instead of tier.m_6624_(). The stack argument is never read by the check.
        if (this.isCorrectToolForDrops(stack, state)) {
            System.out.println("speed return");
            return this.tier.m_6624_();
        } else {
            return 1.0F;
        }
    }


    /**
     * Checks run strictest first because blocks appear in several lists. A block in both
     * NEEDS_STONE and MINEABLE_PICKAXE must meet 1, not 0. A block in no list returns false, so it
     * never triggers the 3x3 path.
     */
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState targetState) {
        if(this.NEEDS_DIAMOND(targetState)) {
            // A NEEDS_DIAMOND block is decided here: a tier of 2 gives 2 >= 3, false, and the
            // lower lists are never consulted even when the block also appears in them.
            return this.tier.m_6604_() >= 3;
        } else if(this.NEEDS_IRON(targetState)) {
            return this.tier.m_6604_() >= 2;
        } else if(this.NEEDS_STONE(targetState)) {
            return this.tier.m_6604_() >= 1;
        } else if(this.MINEABLE_PICKAXE(targetState)) {
            // Passes any tier whose m_6604_ is zero or above, so only a negative level fails a
            // block that is in MINEABLE_PICKAXE alone.
            return this.tier.m_6604_() >= 0;
        }
        return false;
    }

    /**
     * Visits the cells around center in the plane chosen by getPlayerFacing. It clears each cell
     * that passes canBreakBlock and the exclusion set. When player.m_7500_() is false, a cell must
     * also pass the tier and MINEABLE_PICKAXE checks. The state parameter is never read.
     */
    private void break3x3Area(Level level, BlockPos center, Player player, ItemStack hammer, BlockState state) {
        // Computed once, so every offset in this call uses the same plane.
        Direction facing = this.getPlayerFacing(player);

        // The 26 nonzero offsets land on only the 9 cells of one plane because getTargetPosition
        // drops one axis, so a cell can be visited several times. For example, facing NORTH, both
        // (0,0,1) and (0,0,-1) map to center itself.
        for(int x = -1; x <= 1; ++x) {
            for(int y = -1; y <= 1; ++y) {
                for(int z = -1; z <= 1; ++z) {
                    // Excludes only the all-zero offset; as traced above, other offsets can still
                    // map to center.
                    if (x != 0 || y != 0 || z != 0) {
                        BlockPos targetPos = this.getTargetPosition(center, facing, x, y, z);
                        if (canBreakBlock(level, targetPos, player, hammer)) {
                            // Read only after canBreakBlock has passed; every later check on this
                            // cell works from this one captured state.
                            BlockState targetState = level.m_8055_(targetPos);
                            // Skip air and a fixed set of excluded blocks
                            if (!targetState.m_60795_() && !targetState.m_60713_(Blocks.f_50081_) && !targetState.m_60713_(Blocks.f_50082_) &&
                                    !targetState.m_60713_(Blocks.f_50139_) && !targetState.m_60713_(Blocks.f_50140_) &&
                                    !targetState.m_60713_(Blocks.f_50174_) && !targetState.m_60713_(Blocks.f_50123_)) {
                                // When m_7500_ is true the cell is removed through level.m_46961_,
                                // with no tier check, no MINEABLE_PICKAXE check and no m_41622_
                                // call.
                                if (!player.m_7500_()) {
                                    // This mirrors the order in isCorrectToolForDrops. Unlike
                                    // there, MINEABLE_PICKAXE must also match, so a block found
                                    // only in a NEEDS_ list is left standing.
                                    int requiredLevel = this.getRequiredHarvestLevel(targetState);
                                    // Example: a tier of 1 against a block in both NEEDS_IRON and
                                    // MINEABLE_PICKAXE gives requiredLevel 2, and 1 >= 2 fails, so
                                    // the cell stays and the hammer is not touched.
                                    if (this.tier.m_6604_() >= requiredLevel && this.MINEABLE_PICKAXE(targetState)) {
                                        // Both levels are read again from the hammer stack for
                                        // every cell that reaches this point.
                                        int silk = EnchantmentHelper.m_44843_(Enchantments.f_44985_, hammer);
                                        int fortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, hammer);
                                        if (silk > 0) {
                                            Block.m_49881_(targetState, level, targetPos, null, player, hammer);
                                        } else {
                                            Block.m_49881_(targetState, level, targetPos, null, player, hammer);
                                        }

                                        // Runs after m_49881_, which was given the targetState
                                        // captured before this write, and then replaces the cell
                                        // with Blocks.f_50016_.m_49966_() using flag value 3.
                                        level.m_7731_(targetPos, Blocks.f_50016_.m_49966_(), 3);
                                        // Made once per cleared cell. Because canBreakBlock checks
                                        // hammer.m_41619_() for each later cell, the remaining
                                        // cells are rejected once that check turns true partway
                                        // through the loop.
                                        hammer.m_41622_(1, player, broken -> broken.m_21190_(player.m_7655_()));
                                    }
                                } else {
                                    // Passes false as the second argument, and no enchantment
                                    // levels are read on this branch.
                                    level.m_46961_(targetPos, false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same strictest-first order as isCorrectToolForDrops but returns the level itself. A
     * block in no NEEDS_ list, including one in no list at all, gets 0, which any non-negative
     * tier meets, so only the MINEABLE_PICKAXE test in break3x3Area keeps such a block standing.
     */
    private int getRequiredHarvestLevel(BlockState state) {
        if (this.NEEDS_DIAMOND(state)) return 3;
        if (this.NEEDS_IRON(state)) return 2;
        if (this.NEEDS_STONE(state)) return 1;
        return 0;
    }

    /**
     * Rejects every position once the hammer has broken, positions whose m_60800_ value is negative,
     * positions failing the m_61937_ check of m_6857_ and positions the player may not change.
     */
    private boolean canBreakBlock(Level level, BlockPos pos, Player player, ItemStack hammer) {
        BlockState state = level.m_8055_(pos);
        // Evaluated left to right with short-circuiting, so once the hammer check fails the
        // m_6857_ and m_7966_ calls are skipped. The state lookup above still runs for every
        // position.
        return !hammer.m_41619_() && state.m_60800_(level, pos) >= 0 && level.m_6857_().m_61937_(pos) && level.m_7966_(player, pos);
    }

    // Keeps the offset in the plane perpendicular to the look direction
    private BlockPos getTargetPosition(BlockPos center, Direction facing, int x, int y, int z) {
        // All six Direction constants are covered, so the switch expression needs no default
        // branch.
        return switch (facing) {
            case UP, DOWN -> center.m_7918_(x, 0, z);
            case NORTH, SOUTH -> center.m_7918_(x, y, 0);
            // Example: facing EAST with (x,y,z) = (1,-1,1) gives center.m_7918_(0,-1,1), with the
            // x offset dropped.
            case EAST, WEST -> center.m_7918_(0, y, z);
        };
    }


    private Direction getPlayerFacing(Player player) {
        Vec3 lookVec = player.m_20154_();
        // Passes the three components of m_20154_ unchanged to Direction.m_122366_; the result
        // only feeds the switch in getTargetPosition.
        return Direction.m_122366_(lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_);
    }

    private boolean NEEDS_DIAMOND(BlockState targetState) {
        // Seven blocks that need level 3, checked first by both callers. f_50265_ is the only one
        // not also in MINEABLE_PICKAXE, so for it isCorrectToolForDrops can pass while
        // break3x3Area still leaves it standing as a neighbour.
        return targetState.m_60713_(Blocks.f_50080_) || targetState.m_60713_(Blocks.f_50723_) || targetState.m_60713_(Blocks.f_50722_) ||
                targetState.m_60713_(Blocks.f_50721_) || targetState.m_60713_(Blocks.f_50724_) || targetState.m_60713_(Blocks.f_220863_) ||
                targetState.m_60713_(Blocks.f_50265_);
    }

    private boolean NEEDS_IRON(BlockState targetState) {
        // Sixteen blocks that need level 2, all also in MINEABLE_PICKAXE, so a tier of 2 or more
        // can clear them as neighbours.
        return targetState.m_60713_(Blocks.f_50089_) || targetState.m_60713_(Blocks.f_152474_) || targetState.m_60713_(Blocks.f_50264_) ||
                targetState.m_60713_(Blocks.f_152479_) || targetState.m_60713_(Blocks.f_50173_) || targetState.m_60713_(Blocks.f_152473_) ||
                targetState.m_60713_(Blocks.f_49995_) || targetState.m_60713_(Blocks.f_152467_) || targetState.m_60713_(Blocks.f_49998_) ||
                targetState.m_60713_(Blocks.f_50090_) || targetState.m_60713_(Blocks.f_50268_) || targetState.m_60713_(Blocks.f_50330_) ||
                targetState.m_60713_(Blocks.f_50074_) || targetState.m_60713_(Blocks.f_152600_) || targetState.m_60713_(Blocks.f_50201_) ||
                targetState.m_60713_(Blocks.f_50085_);
    }

    private boolean NEEDS_STONE(BlockState targetState) {
        // Nineteen blocks that need level 1, all also in MINEABLE_PICKAXE; consulted only after
        // both stricter lists miss.
        return targetState.m_60713_(Blocks.f_49996_) || targetState.m_60713_(Blocks.f_152468_) || targetState.m_60713_(Blocks.f_50059_) ||
                targetState.m_60713_(Blocks.f_152472_) || targetState.m_60713_(Blocks.f_50075_) || targetState.m_60713_(Blocks.f_50060_) ||
                targetState.m_60713_(Blocks.f_50256_) || targetState.m_60713_(Blocks.f_152476_) || targetState.m_60713_(Blocks.f_152477_) ||
                targetState.m_60713_(Blocks.f_152478_) || targetState.m_60713_(Blocks.f_50332_) || targetState.m_60713_(Blocks.f_50327_) ||
                targetState.m_60713_(Blocks.f_50326_) || targetState.m_60713_(Blocks.f_50031_) || targetState.m_60713_(Blocks.f_50285_) ||
                targetState.m_60713_(Blocks.f_152598_) || targetState.m_60713_(Blocks.f_50183_) || targetState.m_60713_(Blocks.f_50166_) ||
                targetState.m_60713_(Blocks.f_50376_);
    }

    private boolean MINEABLE_PICKAXE(BlockState targetState) {
        // The level-0 list used when no NEEDS_ list matches, and the one list break3x3Area
        // requires for every cleared neighbour on the m_7500_-false branch. The entries are joined
        // by ||, so their order does not change the result and a repeated block such as f_50183_
        // adds nothing.
        return targetState.m_60713_(Blocks.f_50069_) || targetState.m_60713_(Blocks.f_50062_) || targetState.m_60713_(Blocks.f_50122_) ||
                targetState.m_60713_(Blocks.f_50228_) || targetState.m_60713_(Blocks.f_50334_) || targetState.m_60713_(Blocks.f_50652_) ||
                targetState.m_60713_(Blocks.f_49997_) || targetState.m_60713_(Blocks.f_152469_) || targetState.m_60713_(Blocks.f_49996_) ||
                targetState.m_60713_(Blocks.f_152468_) || targetState.m_60713_(Blocks.f_152505_) || targetState.m_60713_(Blocks.f_152506_) ||
                targetState.m_60713_(Blocks.f_49995_) || targetState.m_60713_(Blocks.f_152467_) || targetState.m_60713_(Blocks.f_50089_) ||
                targetState.m_60713_(Blocks.f_152474_) || targetState.m_60713_(Blocks.f_50264_) || targetState.m_60713_(Blocks.f_152479_) ||
                targetState.m_60713_(Blocks.f_50059_) || targetState.m_60713_(Blocks.f_152472_) || targetState.m_60713_(Blocks.f_50173_) ||
                targetState.m_60713_(Blocks.f_152473_) || targetState.m_60713_(Blocks.f_50331_) || targetState.m_60713_(Blocks.f_49998_) ||
                targetState.m_60713_(Blocks.f_50722_) || targetState.m_60713_(Blocks.f_50080_) || targetState.m_60713_(Blocks.f_50723_) ||
                targetState.m_60713_(Blocks.f_50752_) || targetState.m_60713_(Blocks.f_50094_) || targetState.m_60713_(Blocks.f_50620_) ||
                targetState.m_60713_(Blocks.f_50619_) || targetState.m_60713_(Blocks.f_50222_) || targetState.m_60713_(Blocks.f_50223_) ||
                targetState.m_60713_(Blocks.f_50224_) || targetState.m_60713_(Blocks.f_50225_) || targetState.m_60713_(Blocks.f_50165_) ||
                targetState.m_60713_(Blocks.f_50124_) || targetState.m_60713_(Blocks.f_50061_) || targetState.m_60713_(Blocks.f_50286_) ||
                targetState.m_60713_(Blocks.f_50455_) || targetState.m_60713_(Blocks.f_50039_) || targetState.m_60713_(Blocks.f_50032_) ||
                targetState.m_60713_(Blocks.f_50332_) || targetState.m_60713_(Blocks.f_50255_) || targetState.m_60713_(Blocks.f_50256_) ||
                targetState.m_60713_(Blocks.f_152476_) || targetState.m_60713_(Blocks.f_152477_) || targetState.m_60713_(Blocks.f_152478_) ||
                targetState.m_60713_(Blocks.f_50201_) || targetState.m_60713_(Blocks.f_50322_) || targetState.m_60713_(Blocks.f_50323_) ||
                targetState.m_60713_(Blocks.f_50324_) || targetState.m_60713_(Blocks.f_50623_) || targetState.m_60713_(Blocks.f_50679_) ||
                targetState.m_60713_(Blocks.f_50729_) || targetState.m_60713_(Blocks.f_50724_) || targetState.m_60713_(Blocks.f_50183_) ||
                targetState.m_60713_(Blocks.f_50166_) || targetState.m_60713_(Blocks.f_50376_) || targetState.m_60713_(Blocks.f_50327_) ||
                targetState.m_60713_(Blocks.f_50326_) || targetState.m_60713_(Blocks.f_50031_) || targetState.m_60713_(Blocks.f_50285_) ||
                targetState.m_60713_(Blocks.f_50156_) || targetState.m_60713_(Blocks.f_50030_) || targetState.m_60713_(Blocks.f_50259_) ||
                targetState.m_60713_(Blocks.f_50443_) || targetState.m_60713_(Blocks.f_50492_) || targetState.m_60713_(Blocks.f_50441_) ||
                targetState.m_60713_(Blocks.f_50442_) || targetState.m_60713_(Blocks.f_50469_) || targetState.m_60713_(Blocks.f_50489_) ||
                targetState.m_60713_(Blocks.f_50450_) || targetState.m_60713_(Blocks.f_50197_) || targetState.m_60713_(Blocks.f_50198_) ||
                targetState.m_60713_(Blocks.f_50199_) || targetState.m_60713_(Blocks.f_50412_) || targetState.m_60713_(Blocks.f_50452_) ||
                targetState.m_60713_(Blocks.f_50451_) || targetState.m_60713_(Blocks.f_50692_) || targetState.m_60713_(Blocks.f_50453_) ||
                targetState.m_60713_(Blocks.f_50353_) || targetState.m_60713_(Blocks.f_50075_) || targetState.m_60713_(Blocks.f_50074_) ||
                targetState.m_60713_(Blocks.f_50090_) || targetState.m_60713_(Blocks.f_50268_) || targetState.m_60713_(Blocks.f_50060_) ||
                targetState.m_60713_(Blocks.f_50330_) || targetState.m_60713_(Blocks.f_50721_) || targetState.m_60713_(Blocks.f_50333_) ||
                targetState.m_60713_(Blocks.f_50714_) || targetState.m_60713_(Blocks.f_50283_) || targetState.m_60713_(Blocks.f_50284_) ||
                targetState.m_60713_(Blocks.f_50413_) || targetState.m_60713_(Blocks.f_50472_) || targetState.m_60713_(Blocks.f_50282_) ||
                targetState.m_60713_(Blocks.f_152490_) || targetState.m_60713_(Blocks.f_152491_) || targetState.m_60713_(Blocks.f_152492_) ||
                targetState.m_60713_(Blocks.f_152493_) || targetState.m_60713_(Blocks.f_152494_) || targetState.m_60713_(Blocks.f_152495_) ||
                targetState.m_60713_(Blocks.f_152504_) || targetState.m_60713_(Blocks.f_152503_) || targetState.m_60713_(Blocks.f_152502_) ||
                targetState.m_60713_(Blocks.f_152501_) || targetState.m_60713_(Blocks.f_152510_) || targetState.m_60713_(Blocks.f_152509_) ||
                targetState.m_60713_(Blocks.f_152508_) || targetState.m_60713_(Blocks.f_152507_) || targetState.m_60713_(Blocks.f_152571_) ||
                targetState.m_60713_(Blocks.f_152573_) || targetState.m_60713_(Blocks.f_152572_) || targetState.m_60713_(Blocks.f_152574_) ||
                targetState.m_60713_(Blocks.f_152550_) || targetState.m_60713_(Blocks.f_152589_) || targetState.m_60713_(Blocks.f_152559_) ||
                targetState.m_60713_(Blocks.f_152594_) || targetState.m_60713_(Blocks.f_152595_) || targetState.m_60713_(Blocks.f_152593_) ||
                targetState.m_60713_(Blocks.f_152555_) || targetState.m_60713_(Blocks.f_220863_) || targetState.m_60713_(Blocks.f_152497_) ||
                targetState.m_60713_(Blocks.f_152496_) || targetState.m_60713_(Blocks.f_152597_) || targetState.m_60713_(Blocks.f_152598_) ||
                targetState.m_60713_(Blocks.f_152599_) || targetState.m_60713_(Blocks.f_152600_) || targetState.m_60713_(Blocks.f_50352_) ||
                targetState.m_60713_(Blocks.f_50287_) || targetState.m_60713_(Blocks.f_50288_) || targetState.m_60713_(Blocks.f_50289_) ||
                targetState.m_60713_(Blocks.f_50290_) || targetState.m_60713_(Blocks.f_50291_) || targetState.m_60713_(Blocks.f_50292_) ||
                targetState.m_60713_(Blocks.f_50293_) || targetState.m_60713_(Blocks.f_50294_) || targetState.m_60713_(Blocks.f_50295_) ||
                targetState.m_60713_(Blocks.f_50296_) || targetState.m_60713_(Blocks.f_50297_) || targetState.m_60713_(Blocks.f_50298_) ||
                targetState.m_60713_(Blocks.f_50299_) || targetState.m_60713_(Blocks.f_50300_) || targetState.m_60713_(Blocks.f_50301_) ||
                targetState.m_60713_(Blocks.f_50302_) || targetState.m_60713_(Blocks.f_50526_) || targetState.m_60713_(Blocks.f_50527_) ||
                targetState.m_60713_(Blocks.f_50528_) || targetState.m_60713_(Blocks.f_50529_) || targetState.m_60713_(Blocks.f_50530_) ||
                targetState.m_60713_(Blocks.f_50531_) || targetState.m_60713_(Blocks.f_50532_) || targetState.m_60713_(Blocks.f_50533_) ||
                targetState.m_60713_(Blocks.f_50534_) || targetState.m_60713_(Blocks.f_50535_) || targetState.m_60713_(Blocks.f_50536_) ||
                targetState.m_60713_(Blocks.f_50537_) || targetState.m_60713_(Blocks.f_50538_) || targetState.m_60713_(Blocks.f_50539_) ||
                targetState.m_60713_(Blocks.f_50540_) || targetState.m_60713_(Blocks.f_50541_) || targetState.m_60713_(Blocks.f_50569_) ||
                targetState.m_60713_(Blocks.f_50273_) || targetState.m_60713_(Blocks.f_50085_) ||
                targetState.m_60713_(Blocks.f_50680_) || targetState.m_60713_(Blocks.f_50681_) ||
                targetState.m_60713_(Blocks.f_50682_) || targetState.m_60713_(Blocks.f_50184_) ||
                targetState.m_60713_(Blocks.f_50183_) || targetState.m_60713_(Blocks.f_50166_) ||
                targetState.m_60713_(Blocks.f_50376_);
    }

}
