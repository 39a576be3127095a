/*
 * Plays the bomb through game commands: placement on floor, wall and ceiling, tying to a detonator
 * and its refusals, setting it off by range, defusing with wire cutters, and the beep of an armed
 * bomb. Each test starts a fresh game from GameTest and checks block states, held items and counts
 * of printed log lines.
 */
package ixvaren.explosives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ixvaren.explosives.block.custom.Bomb;
import net.minecraft.core.Direction;
import org.junit.jupiter.api.Test;

class BombTest extends GameTest {
    @Test
    void placementOnFloorWallAndCeilingGivesFaceFacingAndOutline() {
        // Looking east, the floor bomb faces west; the wall bomb is placed against north and the
        // ceiling bomb against down.
        run("give bomb 3", "look east", "place 0 64 0 up", "select 1", "place 1 64 0 north", "select 2", "place 2 64 0 down");
        assertEquals(Direction.Axis.X, block(0, 64, 0).m_61143_(Bomb.FACE));
        assertEquals(Direction.WEST, block(0, 64, 0).m_61143_(Bomb.FACING));
        // The floor outline is 10 wide in x, 7 in z and 2 high, resting on y 0. The wall one lies
        // against z 16 and the ceiling one against y 16.
        assertEquals("[[3.0, 0.0, 4.5, 13.0, 2.0, 11.5]]", shape(0, 64, 0));
        assertEquals(Direction.Axis.Y, block(1, 64, 0).m_61143_(Bomb.FACE));
        assertEquals(Direction.NORTH, block(1, 64, 0).m_61143_(Bomb.FACING));
        assertEquals("[[4.5, 3.0, 14.0, 11.5, 13.0, 16.0]]", shape(1, 64, 0));
        assertEquals(Direction.Axis.Z, block(2, 64, 0).m_61143_(Bomb.FACE));
        assertEquals("[[3.0, 14.0, 4.5, 13.0, 16.0, 11.5]]", shape(2, 64, 0));
    }

    @Test
    void detonatorTiesABombAndRefusesDefusedActiveAndBusy() {
        run("give bomb 3", "place 0 64 0 up", "select 1", "place 1 64 0 up", "select 2", "place 2 64 0 up");
        run("give detonator", "give detonator", "give wire_cutters", "select 0", "use 0 64 0");
        assertEquals(1, printed("[chat] [GREEN]Bomb tied at[AQUA] 0 64 0"));
        assertTrue(block(0, 64, 0).m_61143_(Bomb.ACTIVE));
        // The tied detonator's tag records the bomb's position and that it is active.
        assertEquals("{active=true, x=0, y=64, z=0}", held().m_41784_().toString());
        run("use 1 64 0");
        assertEquals(1, printed("[RED]This detonator is still tied to a live bomb"));
        run("select 1", "use 0 64 0");
        assertEquals(1, printed("[RED]This bomb is already tied to a detonator"));
        // Cutting bomb 1's wires first makes the second detonator refuse it as defused, and leaves
        // it inactive.
        run("select 2", "use 1 64 0", "select 1", "use 1 64 0");
        assertEquals(1, printed("[RED]This bomb is defused"));
        assertFalse(block(1, 64, 0).m_61143_(Bomb.ACTIVE));
        run("give mine", "select 3", "use 0 64 0");
        // Using a mine on a tied bomb leaves the mine in hand with a count of 1.
        assertEquals("1 Mine (ixvaren_explosives:mine)", held().toString());
    }

    @Test
    void tiedDetonatorSetsTheBombOffOnlyWithinFiftyBlocks() {
        run("give detonator", "tick");
        // An untied detonator's tag holds active false and zero coordinates after one tick.
        assertEquals("{active=false, x=0, y=0, z=0}", held().m_41784_().toString());
        run("use");
        assertEquals(1, printed("This detonator is not tied to a bomb"));
        run("give bomb 2", "select 1", "place 0 64 0 up", "select 2", "place 0 64 5 up", "select 0", "use 0 64 0", "tooltip");
        assertEquals(1, printed("[AQUA]Tied to 0 64 0"));
        // From 30,64,40 the bomb is exactly 50 blocks away (30²+40²=2500) and out of reach. From
        // 30,64,39 it is about 49.2 away and goes off.
        run("tp 30 64 40", "use");
        assertEquals(1, printed("The bomb is out of reach"));
        assertTrue(block(0, 64, 0).m_61143_(Bomb.ACTIVE));
        run("tp 30 64 39", "use");
        assertEquals(1, printed("explosion at 0.5 64.5 0.5 power 15.0"));
        assertEquals("minecraft:air", block(0, 64, 0).toString());
        assertFalse(held().m_41784_().m_128471_("active"));
        // A detonator tied to a bomb that was then broken also reports the bomb out of reach.
        run("use 0 64 5", "break 0 64 5", "use");
        assertEquals(2, printed("The bomb is out of reach"));
    }

    @Test
    void wireCuttersDefuseAndWearOut_theEmptyHandSetsAMineOff_aBrokenDefusedBombPlacesDefusedOnce() {
        run("give bomb", "give mine", "place 0 64 0 up", "select 1", "place 9 64 0 up", "select 0", "give wire_cutters");
        // Damage 31 leaves the cutters one use from breaking, so the single defuse empties the
        // hand.
        held().m_41721_(31);
        run("use 0 64 0");
        assertTrue(block(0, 64, 0).m_61143_(Bomb.DEFUSED));
        assertEquals(1, printed("sound ixvaren_explosives:wire_cut at 0 64 0"));
        assertTrue(held().isEmpty());
        // The empty hand sets off the mine at 9,64,0. The broken, defused bomb is picked up with
        // defused true and placed once, so the second placement leaves air.
        run("use 9 64 0", "break 0 64 0", "tick 10", "pickup", "place 0 64 1 up", "place 0 64 2 up");
        assertEquals(1, printed("explosion at 9.5 64.5 0.5 power 5.0"));
        assertEquals("minecraft:air", block(0, 64, 2).toString());
        assertEquals(1, printed("picked up 1 Bomb (ixvaren_explosives:bomb) {defused=true}"));
        assertTrue(block(0, 64, 1).m_61143_(Bomb.DEFUSED));
    }

    @Test
    void anArmedBombBeepsOnceASecond() {
        run("give bomb", "place 0 64 0 up", "tick 20");
        assertEquals(0, printed("beep"));
        run("give detonator", "use 0 64 0", "tick 40");
        // An untied bomb gives no beep in 20 ticks; after tying, 40 ticks give two.
        assertEquals(2, printed("sound ixvaren_explosives:beep at 0 64 0"));
    }
}
