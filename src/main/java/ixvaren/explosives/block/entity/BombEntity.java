/*
 * Gives the bomb a block entity whose ticker plays a beep while the bomb is armed and not defused;
 * the ticker changes no state.
 */
package ixvaren.explosives.block.entity;

import ixvaren.explosives.block.custom.Bomb;
import ixvaren.explosives.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The bomb's block entity. An armed bomb beeps once a second until it is defused or set off.
 */
public class BombEntity extends BlockEntity
{
    public BombEntity(BlockPos pos, BlockState state)
    {
        super(ModBlockEntities.BOMB.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, BombEntity blockEntity)
    {
        // Game time divisible by 20 means once every 20 ticks, or one second. For example, 40
        // ticks after arming give two beeps, as BombTest checks.
        if(!level.m_5776_() && level.m_46467_() % 20 == 0 && state.m_61143_(Bomb.ACTIVE) && !state.m_61143_(Bomb.DEFUSED))
        {
            level.m_5594_((Player) null, pos, ModSounds.BEEP.get(), SoundSource.BLOCKS, 1f, 1f);
        }
    }
}
