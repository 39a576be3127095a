// Stand-in for Minecraft's Blocks: air, which fills every empty position.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Only air exists here; it has no shape yet renders as MODEL, unlike Minecraft's invisible air.
 */
public class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)) {
        @Override public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) { return Shapes.EMPTY; }
    };
}
