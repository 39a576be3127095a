// Stand-in for Minecraft's ItemStack: an item, a count, damage and a tag.
package net.minecraft.world.item;

import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private int count, damage;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /** A stack holding what the other one holds. */
    protected ItemStack(ItemStack other) {
        this(other.item, other.count);
        this.damage = other.damage;
        // Shares the other's tag object, where Minecraft's copy gives each stack its own.
        this.tag = other.tag;
    }

    public boolean isEmpty() { return item == null || count <= 0; }
    /** As in Minecraft, an empty stack holds no item. */
    public Item m_41720_() { return isEmpty() ? null : item; }
    /**
     * Empty stacks match null here, not the air item as in Minecraft.
     */
    public boolean m_150930_(Item item) { return m_41720_() == item; }

    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    /**
     * Kept in a field, not the tag, and not clamped at zero as Minecraft does.
     */
    public void m_41721_(int damage) { this.damage = damage; }
    public int m_41773_() { return damage; }
    public int m_41776_() { return item == null ? 0 : item.maxDamage; }
    public void m_41774_(int amount) { count -= amount; }

    /** Adds damage; true once it reaches the maximum. */
    public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
        if (m_41776_() <= 0)
            return false;
        damage += amount;
        return damage >= m_41776_();
    }

    @Override public String toString() {
        if (isEmpty())
            return "empty";
        String s = count + " " + Language.get(item.getDescriptionId()) + " (" + item + ")";
        if (m_41776_() > 0)
            s += " damage " + damage + "/" + m_41776_();
        return tag == null ? s : s + " " + tag;
    }
}
