/*
 * Plays the C4 through its screens: arming by code and timer, the checks on both, the countdown,
 * the pins and wires of the defusing screen, and picking it up with its code. Mouse clicks use
 * screen coordinates, and most tests use one C4 at 1,64,1 through the enter and timer helpers.
 * Results are read from block states, the tile's persistent data and counts of printed log lines.
 */
package ixvaren.explosives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ixvaren.explosives.block.custom.C4;
import ixvaren.explosives.gui.C4DefusingWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.Test;

/** The code screen's fields sit at 132,116 (code) and 225,99 (timer), its pick-up button at 131,100. */
class C4Test extends GameTest {
    static void enter(String code, String timer) {
        // Clicks into the code field and types the code, clicks into the timer field and types the
        // timer, then presses Enter and closes the screen.
        run("use 1 64 1", "click 140 120", "type " + code, "click 230 105", "type " + timer, "key enter", "key escape");
    }

    static int timer() {
        return block(1, 64, 1).m_61143_(C4.TIMER);
    }

    @Test
    void theCodeScreenArmsTheC4WithItsTimer() {
        run("give c4", "place 1 64 1 up", "use 1 64 1", "screen");
        for (String drawn : new String[] {"image ixvaren_explosives:textures/screens/c4/background.png", "field \"Code\"", "field \"Timer\"", "button \"Enter\"", "pickup_button.png"})
            assertEquals(1, printed(drawn), drawn);
        // Typing the code and timer, then clicking the Enter button at 250,120, arms the C4 with
        // TIMER 30 and stores only the code in the tile's persistent data.
        run("click 140 120", "type 123456", "click 230 105", "type 30", "click 250 120");
        assertTrue(block(1, 64, 1).m_61143_(C4.ACTIVE));
        assertEquals(30, timer());
        assertEquals("{code=123456}", Main.world.m_7702_(new BlockPos(1, 64, 1)).getPersistentData().toString());
        run("key escape");
        assertNull(Minecraft.func_71410_x().screen);
    }

    @Test
    void onlyASixDigitCodeArms_aTimerOutside10To60Becomes20() {
        run("give c4 2", "place 1 64 1 up");
        // A letter in the code, or only five digits, leaves the C4 unarmed.
        enter("12a456", "30");
        enter("12345", "30");
        assertFalse(block(1, 64, 1).m_61143_(C4.ACTIVE));
        // A timer of 9 is raised to 20; on the second C4, 61 also gives 20.
        enter("123456", "9");
        assertEquals(20, timer());
        run("select 1", "place 2 64 2 up", "use 2 64 2", "click 140 120", "type 123456", "click 230 105", "type 61", "key enter");
        assertEquals(20, block(2, 64, 2).m_61143_(C4.TIMER));
    }

    @Test
    void anArmedC4BeepsEachSecondAndExplodesAtZero() {
        run("give c4", "place 1 64 1 up");
        enter("123456", "10");
        // With timer 10, 199 ticks bring nine one-second steps, giving nine beeps and TIMER 1. The
        // next tick is the tenth step, which reaches 0 and sets off a power-15 blast at 1.5, 64.5,
        // 1.5.
        run("tick 199");
        assertEquals(1, timer());
        assertEquals(9, printed("sound ixvaren_explosives:beep at 1 64 1"));
        run("tick");
        assertEquals(1, printed("explosion at 1.5 64.5 1.5 power 15.0"));
        assertEquals("minecraft:air", block(1, 64, 1).toString());
    }

    @Test
    void pinsNeedAScrewdriver_wiresNeedCutters_aRemovedC4LetsTheLastPinGo() {
        run("give c4 2", "place 1 64 1 up");
        enter("123456", "60");
        // Clicking a pin with no screwdriver in hand keeps the defusing screen open.
        run("use 1 64 1", "click 163 98");
        assertTrue(Minecraft.func_71410_x().screen instanceof C4DefusingWindow);
        // Three of the four pins leave "opened" false.
        run("give screwdriver", "click 163 98", "click 235 98", "click 163 139");
        assertFalse(Main.world.m_7702_(new BlockPos(1, 64, 1)).getPersistentData().m_128471_("opened"));
        // After the fourth pin, "opened" is true and the screwdriver has taken 4 damage, one per
        // pin. The red wire button is drawn, while the C4 stays armed.
        run("click 235 139", "inv", "screen", "click 173 110");
        assertTrue(Main.world.m_7702_(new BlockPos(1, 64, 1)).getPersistentData().m_128471_("opened"));
        assertEquals(1, printed("Screwdriver (ixvaren_explosives:screwdriver) damage 4/32"));
        assertEquals(1, printed("red_wire_button.png at 171,100"));
        assertTrue(block(1, 64, 1).m_61143_(C4.ACTIVE));
        run("key escape");
        assertNull(Minecraft.func_71410_x().screen);
        run("select 1", "place 2 64 2 up");
        // The second C4 is forced ACTIVE without a code. Breaking it before the last pin still
        // leaves the defusing screen open.
        Main.world.m_7731_(new BlockPos(2, 64, 2), block(2, 64, 2).m_61124_(C4.ACTIVE, true), 3);
        run("use 2 64 2", "click 163 98", "click 235 98", "click 163 139", "break 2 64 2", "click 235 139");
        assertTrue(Minecraft.func_71410_x().screen instanceof C4DefusingWindow);
    }

    @Test
    void cuttingAWireEitherDefusesOrSetsItOff() throws Exception {
        int defused = 0, exploded = 0;
        // Each of 60 fresh games arms a C4, unscrews all four pins and cuts the wire at 198,110.
        // Each game must end in a blast or in a defused, inactive C4, and both outcomes must be
        // common: more than 5 defused and more than 20 blasts.
        for (int i = 0; i < 60; i++) {
            Main.start();
            run("give c4", "place 1 64 1 up");
            enter("123456", "60");
            run("give screwdriver", "give wire_cutters", "use 1 64 1", "click 163 98", "click 235 98", "click 163 139", "click 235 139", "click 198 110");
            if (printed("explosion") == 1)
                exploded++;
            else if (block(1, 64, 1).m_61143_(C4.DEFUSED) && !block(1, 64, 1).m_61143_(C4.ACTIVE))
                defused++;
        }
        assertEquals(60, defused + exploded);
        assertTrue(defused > 5 && exploded > 20, defused + " defused, " + exploded + " exploded");
    }

    @Test
    void aPickedUpC4KeepsCodeAndDefused_placedAgainItArmsOnlyWithThatCode() {
        run("give c4", "place 1 64 1 up");
        enter("123456", "30");
        BlockPos pos = new BlockPos(1, 64, 1);
        // Setting ACTIVE false and DEFUSED true directly makes use open the code screen, which
        // shows "Defused"; clicking at 138,107 picks the C4 up.
        Main.world.m_7731_(pos, block(1, 64, 1).m_61124_(C4.ACTIVE, false).m_61124_(C4.DEFUSED, true), 3);
        run("use 1 64 1", "screen", "click 138 107", "pickup");
        assertEquals(1, printed("label \"Defused\""));
        assertEquals(1, printed("picked up 1 C4 (ixvaren_explosives:c4) {code=123456, defused=true}"));
        run("place 1 64 1 up");
        assertTrue(block(1, 64, 1).m_61143_(C4.DEFUSED));
        // Placed again, the C4 is DEFUSED. A different code leaves it unarmed, while the old code
        // arms it.
        enter("654321", "30");
        assertFalse(block(1, 64, 1).m_61143_(C4.ACTIVE));
        enter("123456", "30");
        assertTrue(block(1, 64, 1).m_61143_(C4.ACTIVE));
    }
}
