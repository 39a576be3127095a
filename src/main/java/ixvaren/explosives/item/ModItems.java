/*
 * Declares the mod's six items in one deferred item register under the "ixvaren_explosives"
 * namespace. Each field holds a handle whose value exists only after register hands the register
 * to an event bus and registration runs.
 */
package ixvaren.explosives.item;

import ixvaren.explosives.item.custom.Bomb;
import ixvaren.explosives.item.custom.C4;
import ixvaren.explosives.item.custom.Detonator;
import ixvaren.explosives.item.custom.Mine;
import ixvaren.explosives.item.custom.Screwdriver;
import ixvaren.explosives.item.custom.WireCutters;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "ixvaren_explosives");

    /**
     * Each supplier, such as WireCutters::new, runs at registration rather than here, which lets
     * Bomb and Mine fetch their block handles in their constructors.
     */
    public static final RegistryObject<Item> WIRE_CUTTERS = ITEMS.register("wire_cutters", WireCutters::new);
    public static final RegistryObject<Item> C4 = ITEMS.register("c4", C4::new);
    public static final RegistryObject<Item> MINE = ITEMS.register("mine", Mine::new);
    public static final RegistryObject<Item> BOMB = ITEMS.register("bomb", Bomb::new);
    public static final RegistryObject<Item> DETONATOR = ITEMS.register("detonator", Detonator::new);
    public static final RegistryObject<Item> SCREWDRIVER = ITEMS.register("screwdriver", Screwdriver::new);

    /**
     * Must be called with the mod's event bus, or every get() on these handles fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
