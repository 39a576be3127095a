package ixvaren.explosives.init;

import ixvaren.explosives.block.tile.C4Tile;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModTileEntities
{
    public static DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "ixvaren_explosives");

    public static RegistryObject<TileEntityType<C4Tile>> C4_TILE = TILE_ENTITIES.register("c4_tile", () ->
            TileEntityType.Builder.func_223042_a(C4Tile::new, new Block[]{ModBlocks.C4.get()}).func_206865_a(null));

    public static void register(IEventBus bus)
    {
        TILE_ENTITIES.register(bus);
    }
}
