// Stand-in for Minecraft's BlockBehaviour; hardness, sound and occlusion have no effect here.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

/**
 * Properties keeps nothing: each setter returns it unchanged and the material is discarded.
 */
public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {}

    public static class Properties {
        public static Properties m_60939_(Material material) { return new Properties(); }
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
        public Properties m_60918_(SoundType soundType) { return this; }
        public Properties m_60955_() { return this; }
    }
}
