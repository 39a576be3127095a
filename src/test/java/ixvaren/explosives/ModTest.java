/*
 * Checks what the mod registers and shows. It compares the keys of its blocks, items, block entity
 * types, menu types and sound events. It checks the contents of its two creative tabs as the tabs
 * command prints them, and one message key looked up through the language data.
 */
package ixvaren.explosives;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class ModTest extends GameTest {
    /**
     * Turns each value into its registry key as text, in the order getValues yields them, so each
     * List equality below checks order as well as membership.
     */
    static <T> List<String> names(ForgeRegistry<T> registry) {
        return registry.getValues().stream().map(value -> registry.getKey(value).toString()).toList();
    }

    @Test
    void registriesHoldTheModsEntries() {
        assertEquals(List.of("ixvaren_explosives:c4", "ixvaren_explosives:mine", "ixvaren_explosives:bomb"), names(ForgeRegistries.BLOCKS));
        assertEquals(List.of("ixvaren_explosives:wire_cutters", "ixvaren_explosives:c4", "ixvaren_explosives:mine", "ixvaren_explosives:bomb",
                "ixvaren_explosives:detonator", "ixvaren_explosives:screwdriver"), names(ForgeRegistries.ITEMS));
        assertEquals(List.of("ixvaren_explosives:c4_tile", "ixvaren_explosives:bomb"), names(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(List.of("ixvaren_explosives:c4menu", "ixvaren_explosives:c4defusingmenu"), names(ForgeRegistries.MENU_TYPES));
        assertEquals(List.of("ixvaren_explosives:beep", "ixvaren_explosives:wire_cut"), names(ForgeRegistries.SOUND_EVENTS));
    }

    @Test
    void tabsHoldTheirItems() {
        run("tabs");
        assertEquals(1, printed("Explosive Tools (ixvaren_explosives:tools_tab), icon ixvaren_explosives:wire_cutters: [Wire Cutters, Screwdriver, Detonator]"));
        assertEquals(1, printed("Explosives (ixvaren_explosives:explosives_tab), icon ixvaren_explosives:c4: [C4, Mine, Bomb]"));
    }

    @Test
    void messageKeyResolvesThroughTheLangFile() {
        // The expected value is the English sentence rather than the key, so the test passes only
        // when the language data the game loaded holds this key.
        assertEquals("This bomb is defused", Component.m_237115_("messages.bomb.defused").getString());
    }
}
