/*
 * Registers the block entity types for the C4 and bomb blocks in a deferred register, which
 * register attaches to the mod event bus.
 */
package ixvaren.explosives.block.entity;

import ixvaren.explosives.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlockEntities
{
    public static DeferredRegister<BlockEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "ixvaren_explosives");

    /**
     * The supplier runs at registration time, after the blocks are registered, so ModBlocks.C4 can
     * be read here.
     */
    public static RegistryObject<BlockEntityType<C4Tile>> C4_TILE = TILE_ENTITIES.register("c4_tile", () ->
            BlockEntityType.Builder.m_155273_(C4Tile::new, ModBlocks.C4.get()).m_58966_(null));

    public static RegistryObject<BlockEntityType<BombEntity>> BOMB = TILE_ENTITIES.register("bomb", () ->
            BlockEntityType.Builder.m_155273_(BombEntity::new, ModBlocks.BOMB.get()).m_58966_(null));

    /**
     * Called once from the ExplosivesMod constructor, before the registry events fire.
     */
    public static void register(IEventBus bus)
    {
        TILE_ENTITIES.register(bus);
    }
}
