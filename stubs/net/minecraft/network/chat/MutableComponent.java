// Stand-in for Minecraft's MutableComponent: literal or translated text, a colour, appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translate;
    public ChatFormatting style;
    private final List<Component> siblings = new ArrayList<>();

    public MutableComponent(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        // Keeps only the last formatting given, where Minecraft combines formats such as bold with
        // a colour.
        this.style = style;
        return this;
    }

    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }

    public MutableComponent m_7220_(Component part) {
        siblings.add(part);
        return this;
    }

    @Override public String getString() {
        StringBuilder b = new StringBuilder(translate ? Language.get(text) : text);
        siblings.forEach(s -> b.append(s.getString()));
        return b.toString();
    }

    /** The text with each colour named where it starts, as chat prints it. */
    @Override public String toString() {
        StringBuilder b = new StringBuilder(style == null ? "" : "[" + style + "]").append(translate ? Language.get(text) : text);
        siblings.forEach(b::append);
        return b.toString();
    }
}
