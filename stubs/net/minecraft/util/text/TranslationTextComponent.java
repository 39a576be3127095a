// Stand-in for Minecraft 1.16's TranslationTextComponent: a key looked up in the lang file.
package net.minecraft.util.text;

import net.minecraft.network.chat.MutableComponent;

public class TranslationTextComponent extends MutableComponent {
    public TranslationTextComponent(String key) { super(key, true); }
}
