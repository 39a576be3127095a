/*
 * Registers the mod's sound events through a Forge deferred register under the ixvaren_explosives
 * namespace, so each sound is only created when the registry fires; register must be given the mod
 * event bus for BEEP and WIRE_CUT to resolve.
 */
package ixvaren.explosives.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSoundEvents
{
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ixvaren_explosives");

    public static final RegistryObject<SoundEvent> BEEP = registerSoundEvent("beep");
    public static final RegistryObject<SoundEvent> WIRE_CUT = registerSoundEvent("wire_cut");

    private static RegistryObject<SoundEvent> registerSoundEvent(String name)
    {
        // The sound id reuses the registry name, so "beep" becomes ixvaren_explosives:beep.
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("ixvaren_explosives", name)));
    }

    public static void register(IEventBus bus)
    {
        SOUND_EVENTS.register(bus);
    }
}
