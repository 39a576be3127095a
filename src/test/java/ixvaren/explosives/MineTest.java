/*
 * Plays the mine through game commands: its facing and outline when placed, what sets it off in
 * creative and in survival, and defusing it with wire cutters.
 */
package ixvaren.explosives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ixvaren.explosives.block.custom.Mine;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.entity.item.ItemEntity;
import org.junit.jupiter.api.Test;

class MineTest extends GameTest {
    @Test
    void aPlacedMineFacesThePlayerWithItsSteppedOutline() {
        run("give mine", "look west", "place 0 64 0 up");
        // Looking west, the mine faces east, back toward the player.
        assertEquals(Direction.EAST, block(0, 64, 0).m_61143_(Mine.FACING));
        assertTrue(shape(0, 64, 0).startsWith("[[5.0, 0.0, 2.0, 11.0, 4.0, 14.0], [4.0, 0.0, 3.0, 5.0, 4.0, 13.0]"));
    }

    @Test
    void steppingAttackingOrUsingSetsItOff_creativeOnlyByAttacking() {
        // In creative, stepping and using do nothing, and only the attack at 2,64,0 sets a mine
        // off.
        run("give mine 4", "place 0 64 0 up", "select 1", "place 1 64 0 up", "select 2", "place 2 64 0 up", "select 3", "place 3 64 0 up");
        run("gamemode creative", "step 0 64 0", "use 1 64 0");
        assertEquals(0, printed("explosion"));
        run("attack 2 64 0");
        assertEquals(1, printed("explosion at 2.5 64.5 0.5 power 5.0"));
        run("gamemode survival", "step 0 64 0", "use 1 64 0");
        // In survival, stepping and using set off two more, making three power-5 blasts in all.
        assertEquals(3, printed("power 5.0"));
        // Calling the block's method directly with an item entity at the fourth mine sets it off
        // too, making four, and all four spots end as air.
        block(3, 64, 0).m_60734_().m_141947_(Main.world, new BlockPos(3, 64, 0), block(3, 64, 0), new ItemEntity(Main.world, 3, 64, 0, null));
        assertEquals(4, printed("power 5.0"));
        for (int x = 0; x < 4; x++)
            assertEquals("minecraft:air", block(x, 64, 0).toString());
    }

    @Test
    void wireCuttersDefuseIt_aDefusedMineSetsNothingOffAndPlacesDefusedAgain() {
        run("give mine", "place 0 64 0 up", "give wire_cutters", "use 0 64 0");
        assertTrue(block(0, 64, 0).m_61143_(Mine.DEFUSED));
        assertEquals(1, printed("sound ixvaren_explosives:wire_cut at 0 64 0"));
        // Defusing takes one use from the wire cutters.
        assertEquals(1, held().m_41773_());
        // Stepping on, attacking and using the defused mine with an empty hand cause no blast.
        run("step 0 64 0", "attack 0 64 0", "select 1", "use 0 64 0");
        assertEquals(0, printed("explosion"));
        run("break 0 64 0", "tick 10", "pickup", "tooltip", "place 0 64 0 up");
        assertEquals(1, printed("[YELLOW]Goes off when stepped on or hit"));
        // Broken, picked up and placed again, the mine keeps DEFUSED.
        assertTrue(block(0, 64, 0).m_61143_(Mine.DEFUSED));
    }
}
