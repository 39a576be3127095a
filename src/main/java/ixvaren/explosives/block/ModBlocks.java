/*
 * Queues three block entries, c4, mine and bomb, on one deferred register under the namespace
 * "ixvaren_explosives". Each supplier builds its block only when the register fires, and that
 * needs register(bus) to be called first.
 */
package ixvaren.explosives.block;

import ixvaren.explosives.block.custom.Bomb;
import ixvaren.explosives.block.custom.C4;
import ixvaren.explosives.block.custom.Mine;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "ixvaren_explosives"); // Registry

    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block)
    {
        return BLOCKS.register(name, block); // Register Block under the given name
    }

    // Explosives
    public static final RegistryObject<Block> C4 = registerBlock("c4", C4::new);
    public static final RegistryObject<Block> MINE = registerBlock("mine", Mine::new);
    public static final RegistryObject<Block> BOMB = registerBlock("bomb", Bomb::new);

    /**
     * Must run before the bus posts its registry events, or the three entries above are never
     * added.
     */
    public static void register(IEventBus bus)
    {
        BLOCKS.register(bus);
    }
}
