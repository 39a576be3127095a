package ixvaren.explosives.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ixvaren_explosives");

    public static final RegistryObject<SoundEvent> BEEP = registerSoundEvent("beep");
    public static final RegistryObject<SoundEvent> WIRE_CUT = registerSoundEvent("wire_cut");

    /**
     * The registry name and the sound id use the same name under "ixvaren_explosives", so each
     * name must match a key in the mod's sounds definition.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        ResourceLocation id = new ResourceLocation("ixvaren_explosives", name);
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(id));
    }

    /**
     * Pass the mod event bus. BEEP and WIRE_CUT stay empty until registration runs.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
