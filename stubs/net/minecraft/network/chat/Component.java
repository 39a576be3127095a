// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.util.text.ITextComponent;

/**
 * Literal and translatable text makers.
 */
public interface Component extends ITextComponent {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, false); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, true); }
}
