/*
 * Defines the C4 block and its three state properties: ACTIVE, DEFUSED and a TIMER of 0 to 60.
 * Using the block on the server opens the defusing screen while it is armed and not defused, and
 * the code screen otherwise, each with the block's position as extra data. Each placed C4 gets a
 * C4Tile, whose ticker counts TIMER down and calls explode at zero. explode checks that the block
 * is still an armed, undefused C4 before removing it and making a power-15 blast. Placing the
 * block restores the code and DEFUSED carried on the item's tag.
 */
package ixvaren.explosives.block.custom;

import ixvaren.explosives.ExplosivesMod;
import ixvaren.explosives.block.ModBlocks;
import ixvaren.explosives.block.entity.C4Tile;
import ixvaren.explosives.block.entity.ModBlockEntities;
import ixvaren.explosives.gui.C4DefusingGui;
import ixvaren.explosives.gui.C4Gui;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * C4 is armed from its code screen with a code and a timer, which sets ACTIVE and TIMER. While
 * armed, C4Tile counts TIMER down in seconds, and using it opens the defusing screen instead.
 */
public class C4 extends BaseEntityBlock
{
	public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");
	public static final BooleanProperty DEFUSED = BooleanProperty.m_61465_("defused");
	/**
	 * Seconds left before the blast, kept in the block state and so bounded to 0 to 60.
	 */
	public static final IntegerProperty TIMER = IntegerProperty.m_61631_("timer", 0, 60);

	public C4()
	{
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56745_).m_60913_(4.0f, 10.0f).m_60955_());

		// A new C4 starts unarmed, not defused and with a TIMER of 0, so its ticker does nothing
		// until it is armed.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ACTIVE, false).m_61124_(DEFUSED, false).m_61124_(TIMER, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		// All three properties must be added here, or the default state set in the constructor
		// could not hold them.
		builder.m_61104_(ACTIVE, DEFUSED, TIMER);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player plr, InteractionHand hand, BlockHitResult hit)
	{
		super.m_6227_(state, level, pos, plr, hand, hit);

		// Both screens read the C4's position from the buffer their container is built with.
		if(!level.m_5776_() && hand == InteractionHand.MAIN_HAND && plr instanceof ServerPlayer)
		{
			// Reached only on the server and for the main hand, so one click opens one screen
			// rather than one per hand.
			MenuConstructor menu;
			// An armed, undefused C4 opens the defusing screen. An unarmed one, or one that is
			// defused even while ACTIVE, gets the code screen. For example, ACTIVE true with
			// DEFUSED true gives the code screen, which C4Test checks shows "Defused".
			if(state.m_61143_(ACTIVE) && !state.m_61143_(DEFUSED))
				menu = (id, inventory, player) -> new C4DefusingGui.GuiContainerMod(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			else
				menu = (id, inventory, player) -> new C4Gui.GuiContainerMod(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			// The trailing pos is written into the client's extra data, where the client-side
			// container reads it back as the C4's position. The title comes from the block's
			// translation key.
			NetworkHooks.openScreen((ServerPlayer) plr, new SimpleMenuProvider(menu, Component.m_237115_("block.ixvaren_explosives.c4")), pos);
		}
		// Returns SUCCESS on both sides and for either hand, whatever was opened.
		return InteractionResult.SUCCESS;
	}

	public static boolean explode(Level level, BlockPos pos)
	{
		// Same as the three-argument form, with fire off.
		return explode(level, pos, false);
	}

	/*
	 * Explodes the C4 at the given position if it is active and not defused; returns whether it exploded.
	 */
	public static boolean explode(Level level, BlockPos pos, boolean fire)
	{
		// The state is read afresh rather than passed in, so a call after the block has been
		// replaced or removed finds no C4 and returns false.
		BlockState state = level.m_8055_(pos);

		if(!level.m_5776_() && state.m_60734_().equals(ModBlocks.C4.get()) && !state.m_61143_(DEFUSED) && state.m_61143_(ACTIVE))
		{
			// The C4 is removed before the blast, leaving air, so a repeated call at this position
			// fails the check above.
			level.m_46961_(pos, false);
			// The blast is centred on the block with power 15; for the C4 at 1,64,1 it is at 1.5,
			// 64.5, 1.5.
			level.m_255391_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 15.0f, fire, ExplosivesMod.EXPLOSION_TYPE);
			return true;
		}
		return false;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new C4Tile(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type)
	{
		// Only the C4_TILE type gets C4Tile.tick; any other type gets null and no ticker.
		return m_152132_(type, ModBlockEntities.C4_TILE.get(), C4Tile::tick);
	}

	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack itemStack)
	{
		super.m_6402_(level, pos, state, entity, itemStack);
		// Runs only on the server, and only when the block entity at pos is a C4Tile.
		if(!level.m_5776_() && level.m_7702_(pos) instanceof C4Tile tile)
		{
			// DEFUSED and the code come back from the item, so a picked-up C4 arms only with its
			// old code.
			CompoundTag tag = itemStack.m_41784_();
			// An item without a code leaves the tile's code unset, so the first Enter on the code
			// screen supplies it.
			if(!tag.m_128461_("code").isEmpty())
				tile.getPersistentData().m_128359_("code", tag.m_128461_("code"));
			// A tag without "defused" reads as false, so a fresh C4 item places undefused.
			state = state.m_61124_(DEFUSED, tag.m_128471_("defused"));
			// Flag 3 updates neighbours and sends the change to clients.
			level.m_7731_(pos, state, 3);
			level.m_7260_(pos, state, state, 3);
		}
	}
}
