/*
 * Gives the tests a fresh game before each test, plus helpers to run console commands in order,
 * read a block state or its outline, get the main-hand item and count matching lines in the game
 * log.
 */
package ixvaren.explosives;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.BeforeEach;

/** A new game for each test, with the mod loaded as the console loads it, played through its commands. */
abstract class GameTest {
    @BeforeEach
    void newGame() throws Exception {
        Main.start();
    }

    static void run(String... commands) {
        for (String command : commands)
            Main.run(command);
    }

    static BlockState block(int x, int y, int z) {
        return Main.world.m_8055_(new BlockPos(x, y, z));
    }

    static String shape(int x, int y, int z) {
        return block(x, y, z).m_60734_().m_5940_(block(x, y, z), Main.world, new BlockPos(x, y, z), null).toString();
    }

    static ItemStack held() {
        return Main.player.m_21120_(InteractionHand.MAIN_HAND);
    }

    static long printed(String text) {
        // Counts every log line since the game started, so counts add up across one test.
        return Main.LOG.stream().filter(line -> line.contains(text)).count();
    }
}
