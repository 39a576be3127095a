// Stand-in for Minecraft 1.16's ITextComponent: text that may need translating.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
