/*
 * Defines an explosive block that mounts on a floor, a wall or a ceiling and goes off only once a
 * detonator has armed it. Placement stores the mount in FACE (X floor, Y wall, Z ceiling) and a
 * horizontal FACING, and m_5940_ reads both back to pick a slab. A right-click with the detonator
 * ties it to this bomb and sets ACTIVE, and wire cutters set DEFUSED. explode acts only when
 * ACTIVE is set and DEFUSED is not. DEFUSED travels through the dropped item's tag and is written
 * back on placement, and ticking is handed to BombEntity.
 */
package ixvaren.explosives.block.custom;

import ixvaren.explosives.ExplosivesMod;
import ixvaren.explosives.block.ModBlocks;
import ixvaren.explosives.block.entity.BombEntity;
import ixvaren.explosives.block.entity.ModBlockEntities;
import ixvaren.explosives.item.ModItems;
import ixvaren.explosives.item.custom.Detonator;
import ixvaren.explosives.item.custom.WireCutters;

import java.util.Collections;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class Bomb extends BaseEntityBlock
{
	/**
	 * Floor slabs are 2 high and 10 by 7 across, lying along x here (3 to 13) and along z in
	 * VERTICAL; FACING NORTH or SOUTH picks VERTICAL, WEST or EAST picks HORIZONTAL.
	 */
	protected static final VoxelShape DEFAULT_SHAPE_HORIZONTAL = Shapes.m_83124_(Block.m_49796_(3, 0, 4.5, 13, 2, 11.5));
	protected static final VoxelShape DEFAULT_SHAPE_VERTICAL = Shapes.m_83124_(Block.m_49796_(4.5, 0, 3, 11.5, 2, 13));
	/**
	 * Wall slabs stand 10 high (3 to 13) and 2 thick against one side: FACING NORTH puts the slab
	 * at z 14 to 16, EAST at x 0 to 2.
	 */
	protected static final VoxelShape DEFAULT_SHAPE_NORTH = Shapes.m_83124_(Block.m_49796_(4.5, 3, 14, 11.5, 13, 16));
	protected static final VoxelShape DEFAULT_SHAPE_SOUTH = Shapes.m_83124_(Block.m_49796_(4.5, 3, 0, 11.5, 13, 2));
	protected static final VoxelShape DEFAULT_SHAPE_WEST = Shapes.m_83124_(Block.m_49796_(14, 3, 4.5, 16, 13, 11.5));
	protected static final VoxelShape DEFAULT_SHAPE_EAST = Shapes.m_83124_(Block.m_49796_(0, 3, 4.5, 2, 13, 11.5));
	// Shapes for a bomb attached to the ceiling
	protected static final VoxelShape DEFAULT_SHAPE_CEILING_HORIZONTAL = Shapes.m_83124_(Block.m_49796_(3, 14, 4.5, 13, 16, 11.5));
	/**
	 * Same 10 by 7 footprint as the floor pair, raised to heights 14 to 16; used when FACE is Z.
	 */
	protected static final VoxelShape DEFAULT_SHAPE_CEILING_VERTICAL = Shapes.m_83124_(Block.m_49796_(4.5, 14, 3, 11.5, 16, 13));

	/**
	 * explode needs ACTIVE true and DEFUSED false, so a bomb with both set never goes off.
	 */
	public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");
	public static final BooleanProperty DEFUSED = BooleanProperty.m_61465_("defused");
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<Direction.Axis> FACE = BlockStateProperties.f_61365_;

	public Bomb()
	{
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56745_).m_60913_(4.0f, 10.0f).m_60955_());

		// Default state is inactive, not defused, FACING NORTH and FACE X, which m_5940_ maps to
		// the floor slab DEFAULT_SHAPE_VERTICAL.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ACTIVE, false).m_61124_(DEFUSED, false).m_61124_(FACING, Direction.NORTH).m_61124_(FACE, Direction.Axis.X));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
	{
		// FACE picks the mount and FACING the slab; the default arm serves FACE X, and the UP and
		// DOWN arms throw IllegalStateException instead of returning a shape.
		return switch (state.m_61143_(FACE))
		{
			default -> switch (state.m_61143_(FACING))
			{
				case UP, DOWN ->
					throw new IllegalStateException("Unexpected value: " + state.m_61143_(FACING));
				case NORTH, SOUTH ->
					DEFAULT_SHAPE_VERTICAL;
				case WEST, EAST ->
					DEFAULT_SHAPE_HORIZONTAL;
			};

			case Y -> switch (state.m_61143_(FACING))
			{
				case UP, DOWN ->
					throw new IllegalStateException("Unexpected value: " + state.m_61143_(FACING));
				case NORTH -> DEFAULT_SHAPE_NORTH;
				case SOUTH -> DEFAULT_SHAPE_SOUTH;
				case WEST -> DEFAULT_SHAPE_WEST;
				case EAST -> DEFAULT_SHAPE_EAST;
			};

			case Z -> switch (state.m_61143_(FACING))
			{
				case UP, DOWN ->
					throw new IllegalStateException("Unexpected value: " + state.m_61143_(FACING));
				case NORTH, SOUTH ->
					DEFAULT_SHAPE_CEILING_VERTICAL;
				case WEST, EAST ->
					DEFAULT_SHAPE_CEILING_HORIZONTAL;
			};
		};
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext pContext)
	{
		// attachedFace is m_43719_() put through m_122424_(). Its four horizontal values give a
		// wall mount (Y), UP gives a ceiling mount (Z), and DOWN gives a floor mount (X).
		Direction attachedFace = pContext.m_43719_().m_122424_();
		Direction.Axis axis = switch (attachedFace)
		{
			case NORTH, SOUTH, WEST, EAST ->
				Direction.Axis.Y;
			case UP ->
				Direction.Axis.Z;
			case DOWN ->
				Direction.Axis.X;
		};
		Direction facing = switch (axis)
		{
			case Y ->
			{
				// Example: attachedFace WEST gives FACING EAST and thus the wall slab at x 0 to 2.
				// The default arm is unreachable, because axis Y comes only from the four
				// horizontal values.
				yield switch (attachedFace)
				{
					case NORTH -> Direction.SOUTH;
					case SOUTH -> Direction.NORTH;
					case WEST -> Direction.EAST;
					case EAST -> Direction.WEST;
					default ->
						throw new IllegalStateException("Unexpected value: " + attachedFace);
				};
			}

			case X, Z ->
			{
				// Floor and ceiling mounts take FACING from the placer's m_8125_() direction put
				// through m_122424_(). Only whether it runs along x or z changes the slab.
				yield pContext.m_8125_().m_122424_();
			}
		};
		// ACTIVE and DEFUSED keep the values of m_49966_(); m_6402_ then resets DEFUSED from the
		// item.
		return this.m_49966_().m_61124_(Bomb.FACING, facing).m_61124_(Bomb.FACE, axis);
	}

	@Override
	public BlockState m_6843_(BlockState pState, Rotation pRotation)
	{
		// Rotating and mirroring turn only FACING, so FACE and the mount stay as they are.
		return pState.m_61124_(Bomb.FACING, pRotation.m_55954_(pState.m_61143_(Bomb.FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState pState, Mirror pMirror)
	{
		return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(Bomb.FACING)));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.m_61104_(FACING, FACE, ACTIVE, DEFUSED);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam)
	{
		// The block entity at pos answers the event; if there is none, the result is false.
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		return blockEntity != null && blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player plr, InteractionHand hand, BlockHitResult hit)
	{
		super.m_6227_(state, level, pos, plr, hand, hit);

		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();

		// Only a server-side main-hand click by a ServerPlayer is handled. Every other click, and
		// any item other than the two tools, returns SUCCESS with nothing changed.
		if(!level.m_5776_() && hand == InteractionHand.MAIN_HAND && plr instanceof ServerPlayer)
		{
			ItemStack itemStack = plr.m_21120_(hand);
			CompoundTag tag = itemStack.m_41783_() == null ? new CompoundTag() : itemStack.m_41783_();

			// The block at the position stored in the held item by an earlier tie.
			BlockState tiedState = level.m_8055_(BlockPos.m_274561_(tag.m_128451_("x"), tag.m_128451_("y"), tag.m_128451_("z")));

			if(itemStack.m_41720_() == ModItems.DETONATOR.get())
			{

				// The checks run in order: a defused bomb is refused, then one already active,
				// then a detonator whose tag says active and whose stored spot still holds an
				// undefused bomb. Example: if the bomb a detonator was tied to is later cut, that
				// detonator fails the third test and can be tied here.
				if(state.m_61143_(DEFUSED))
				{
					plr.m_213846_(Component.m_237115_("messages.bomb.defused").m_130940_(ChatFormatting.RED));
				}
				else if(state.m_61143_(ACTIVE))
				{
					plr.m_213846_(Component.m_237115_("messages.bomb.active").m_130940_(ChatFormatting.RED));
				}
				else if(tag.m_128471_("active") && tiedState.m_60734_() == ModBlocks.BOMB.get() && !tiedState.m_61143_(DEFUSED))
				{
					plr.m_213846_(Component.m_237115_("messages.bomb.detonator_active").m_130940_(ChatFormatting.RED));
				}

				else
				{
					// Tying reports the coordinates, writes this position into the detonator and
					// then sets ACTIVE with flag 3.
					plr.m_213846_(Component.m_237115_("messages.bomb.tied").m_130940_(ChatFormatting.GREEN).m_7220_(Component.m_237113_(" " + x + " " + y + " " + z).m_130940_(ChatFormatting.AQUA)));
					Detonator.setTags(itemStack, true, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
					level.m_7731_(pos, state.m_61124_(ACTIVE, true), 3);
				}
				return InteractionResult.SUCCESS;
			}
			else if(itemStack.m_41720_() == ModItems.WIRE_CUTTERS.get() && !state.m_61143_(DEFUSED))
			{
				// ACTIVE is left set, and explode refuses any defused bomb. An already defused
				// bomb skips this branch, so WireCutters.used is not called.
				level.m_7731_(pos, state.m_61124_(DEFUSED, true), 3);
				WireCutters.used(itemStack, (ServerPlayer) plr, level, pos);

				return InteractionResult.SUCCESS;
			}
		}
		return InteractionResult.SUCCESS;
	}

	/*
	 * Explodes the bomb at the given position if it is active and not defused; returns whether it exploded.
	 */
	public static boolean explode(Level level, BlockPos pos)
	{
		BlockState state = level.m_8055_(pos);

		// Any position may be passed; unless it holds this mod's bomb, active and not defused, on
		// the server, nothing happens and false is returned.
		if(!level.m_5776_() && state.m_60734_().equals(ModBlocks.BOMB.get()) && !state.m_61143_(DEFUSED) && state.m_61143_(ACTIVE))
		{
			// The block is cleared before the blast, which is centred at the cell middle (+0.5 per
			// axis) with 15.0 where Mine uses 5.0, and no source entity.
			level.m_46961_(pos, false);
			level.m_254849_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 15.0f, ExplosivesMod.EXPLOSION_TYPE);
			return true;
		}
		return false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder)
	{
		// A non-empty loot result is used as is. Otherwise one bomb item is dropped with DEFUSED
		// in its tag, and m_6402_ reads that back. ACTIVE isn't saved, so a re-placed bomb starts
		// inactive.
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if(!dropsOriginal.isEmpty())
			return dropsOriginal;
		ItemStack itemStack = new ItemStack(this, 1);
		itemStack.m_41784_().m_128379_("defused", state.m_61143_(DEFUSED));
		return Collections.singletonList(itemStack);
	}

	@Override
	public RenderShape m_7514_(BlockState state)
	{
		return RenderShape.MODEL;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new BombEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type)
	{
		// Each tick is forwarded to BombEntity.tick, with the entity cast to BombEntity. The
		// lambda is paired with ModBlockEntities.BOMB through m_152132_.
		return m_152132_(type, ModBlockEntities.BOMB.get(), (lvl, bombPos, bombState, blockEntity) -> {
			BombEntity.tick(lvl, bombPos, bombState, (BombEntity) blockEntity);
		});
	}

	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack itemStack)
	{
		super.m_6402_(level, pos, state, entity, itemStack);
		if(!level.m_5776_())
		{
			BlockEntity blockEntity = level.m_7702_(pos);
			// DEFUSED is copied from the placed item's "defused" flag. The state is then stored
			// and passed to m_7260_ as both old and new.
			if(blockEntity instanceof BombEntity)
			{
				state = state.m_61124_(DEFUSED, itemStack.m_41784_().m_128471_("defused"));
				level.m_7731_(pos, state, 3);
				level.m_7260_(pos, state, state, 3);
			}
		}
	}
}
