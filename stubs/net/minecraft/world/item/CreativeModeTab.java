// Stand-in for Minecraft's CreativeModeTab: a title, an icon and the items listed.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

/**
 * Title, icon supplier and a plain item list; builder sets title and icon.
 */
public class CreativeModeTab {
    public final Component title;
    public final Supplier<ItemStack> icon;
    public final List<ItemStack> items = new ArrayList<>();

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.icon = builder.icon;
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
