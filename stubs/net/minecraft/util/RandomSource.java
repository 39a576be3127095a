// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

/**
 * Only bounded nextInt, from java.util.Random.
 */
public interface RandomSource {
    int nextInt(int bound);

    static RandomSource m_216327_() { return new Random()::nextInt; }
}
