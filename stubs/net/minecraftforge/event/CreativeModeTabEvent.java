// Stand-in for Forge's CreativeModeTabEvent: registering tabs, then filling them.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Register builds each tab at once and keeps it with its name; BuildContents adds one stack per
 * accepted item.
 */
public class CreativeModeTabEvent {
    public static class Register extends CreativeModeTabEvent {
        public final List<CreativeModeTab> tabs = new ArrayList<>();
        public final List<ResourceLocation> names = new ArrayList<>();

        public CreativeModeTab registerCreativeModeTab(ResourceLocation name, Consumer<CreativeModeTab.Builder> configurator) {
            CreativeModeTab.Builder builder = new CreativeModeTab.Builder();
            configurator.accept(builder);
            tabs.add(builder.build());
            names.add(name);
            return tabs.get(tabs.size() - 1);
        }
    }

    public static class BuildContents extends CreativeModeTabEvent {
        private final CreativeModeTab tab;

        public BuildContents(CreativeModeTab tab) { this.tab = tab; }

        public CreativeModeTab getTab() { return tab; }

        public void accept(Supplier<? extends ItemLike> item) { tab.items.add(new ItemStack(item.get())); }
    }
}
