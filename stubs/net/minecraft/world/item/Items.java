// Stand-in for Minecraft's Items, not the game: the items HammerTier repairs with.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42647_ = new Item(new Item.Properties());
    public static final Item f_42594_ = new Item(new Item.Properties());
    public static final Item f_151052_ = new Item(new Item.Properties());
    public static final Item f_42416_ = new Item(new Item.Properties());
    public static final Item f_42415_ = new Item(new Item.Properties());
    public static final Item f_42417_ = new Item(new Item.Properties());
    public static final Item f_42418_ = new Item(new Item.Properties());
}
