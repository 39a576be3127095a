/*
 * Makes a mine block that goes off on several triggers: a player breaking it, m_6256_, m_141947_
 * with any entity, and a right-click with anything but wire cutters. Wire cutters set DEFUSED
 * instead, and from then on every trigger is ignored, because each one ends in the two-argument
 * explode. Only paths through the ServerPlayer overload spare creative players. DEFUSED survives
 * breaking through the dropped item's tag.
 */
package ixvaren.explosives.block.custom;

import ixvaren.explosives.ExplosivesMod;
import ixvaren.explosives.block.ModBlocks;
import ixvaren.explosives.item.ModItems;
import ixvaren.explosives.item.custom.WireCutters;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class Mine extends Block
{
    /**
     * Seven boxes, all 4 high, form a stepped footprint: a core at x 5 to 11 and z 2 to 14, then
     * one-wide strips on each x side. Each strip is 2 shorter in z than the one inside it,
     * reaching x 2 to 14 in all.
     */
    protected static final VoxelShape DEFAULT_SHAPE = Shapes.m_83124_(Block.m_49796_(5.0, 0, 2.0, 11.0, 4.0, 14.0), Block.m_49796_(4.0, 0, 3.0, 5.0, 4.0, 13.0), Block.m_49796_(3.0, 0, 4.0, 4.0, 4.0, 12.0), Block.m_49796_(2.0, 0, 5.0, 3.0, 4.0, 11.0), Block.m_49796_(13.0, 0, 5.0, 14.0, 4.0, 11.0), Block.m_49796_(12.0, 0, 4.0, 13.0, 4.0, 12.0), Block.m_49796_(11.0, 0, 3.0, 12.0, 4.0, 13.0));
    public static final BooleanProperty DEFUSED = BooleanProperty.m_61465_("defused");
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public Mine()
    {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(4.0f, 10.0f).m_60955_());

        // Only DEFUSED is set here; FACING comes from placement and never affects the shape.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(DEFUSED, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
    {
        return DEFAULT_SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext)
    {
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation)
    {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror)
    {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(FACING, DEFUSED);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder)
    {
        List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        ItemStack itemStack = new ItemStack(this, 1);
        // A defused mine drops an item carrying defused=true, so it stays harmless when placed
        // again.
        itemStack.m_41784_().m_128379_("defused", state.m_61143_(DEFUSED));
        return Collections.singletonList(itemStack);
    }

    public void explode(Level level, BlockPos pos)
    {
        BlockState state = level.m_8055_(pos);

        // Nothing happens on the client, for a defused mine, or once the block at pos is no longer
        // a mine.
        if (!level.m_5776_() && state.m_60734_().equals(ModBlocks.MINE.get()) && !state.m_61143_(DEFUSED))
        {
            level.m_46961_(pos, false);
            // Same clear-then-blast order as Bomb.explode, but with 5.0 instead of 15.0.
            level.m_254849_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 5.0f, ExplosivesMod.EXPLOSION_TYPE);
        }
    }

    /**
     * Used for right-clicks and for server players in m_141947_; the other triggers call the
     * two-argument form and so ignore creative mode.
     */
    public void explode(Level level, BlockPos pos, ServerPlayer plr)
    {
        if (!plr.f_8941_.m_9295_()) //Checks if player is in creative
            this.explode(level, pos);
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid)
    {
        // Breaking by a player calls the two-argument explode, so creative mode doesn't stop it,
        // and this happens before super's removal runs.
        this.explode(level, pos);
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }

    @Override
    public void m_6256_(BlockState state, Level level, BlockPos pos, Player plr)
    {
        super.m_6256_(state, level, pos, plr);
        this.explode(level, pos);
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity)
    {
        super.m_141947_(level, pos, state, entity);
        // Server players go through the creative check, while any other entity sets the mine off.
        if (entity instanceof ServerPlayer)
            this.explode(level, pos, (ServerPlayer) entity);
        else
            this.explode(level, pos);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player plr, InteractionHand hand, BlockHitResult hit)
    {
        super.m_6227_(state, level, pos, plr, hand, hit);
        // A defused mine ignores the click but still returns SUCCESS. Otherwise wire cutters
        // defuse it, and any other held item triggers the creative-aware explode.
        if (!level.m_5776_() && hand == InteractionHand.MAIN_HAND && !state.m_61143_(DEFUSED))
        {
            ItemStack itemStack = plr.m_21120_(hand);
            if (itemStack.m_150930_(ModItems.WIRE_CUTTERS.get()))
            {
                level.m_7731_(pos, state.m_61124_(DEFUSED, true), 3);
                WireCutters.used(itemStack, (ServerPlayer) plr, level, pos);
            }
            else
            {
                this.explode(level, pos, (ServerPlayer) plr);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack itemStack)
    {
        super.m_6402_(level, pos, state, entity, itemStack);
        // Mine creates no block entity, so this checks the block type instead. DEFUSED is copied
        // from the item's "defused" flag written by m_7381_.
        if (!level.m_5776_() && state.m_60734_().equals(ModBlocks.MINE.get()))
        {
            state = state.m_61124_(DEFUSED, itemStack.m_41784_().m_128471_("defused"));
            level.m_7731_(pos, state, 3);
            level.m_7260_(pos, state, state, 3);
        }
    }
}
