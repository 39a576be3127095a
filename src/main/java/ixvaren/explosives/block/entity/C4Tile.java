package ixvaren.explosives.block.entity;

import ixvaren.explosives.block.custom.C4;
import ixvaren.explosives.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The C4's block entity. Its persistent data holds the "code" that arms the C4 and the "opened"
 * flag of the defusing screen.
 */
public class C4Tile extends BlockEntity
{
    public C4Tile(BlockPos pos, BlockState state)
    {
        super(ModBlockEntities.C4_TILE.get(), pos, state);
    }

    /**
     * Once a second an armed C4 beeps and counts TIMER down. It explodes when the count reaches 0.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, C4Tile blockEntity)
    {
        if(!level.m_5776_() && level.m_46467_() % 20 == 0 && state.m_61143_(C4.ACTIVE) && !state.m_61143_(C4.DEFUSED))
        {
            level.m_5594_((Player) null, pos, ModSounds.BEEP.get(), SoundSource.BLOCKS, 1f, 1f);
            int timer = state.m_61143_(C4.TIMER) - 1;
            if(timer <= 0)
                C4.explode(level, pos);
            else
                level.m_7731_(pos, state.m_61124_(C4.TIMER, timer), 3);
        }
    }
}
