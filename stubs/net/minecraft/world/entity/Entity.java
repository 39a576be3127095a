// Stand-in for Minecraft's Entity: something in a level at a position.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

/**
 * Only a level and a position, set by setPos.
 */
public abstract class Entity {
    public final Level f_19853_;
    private double x, y, z;

    protected Entity(Level level) { this.f_19853_ = level; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    public void m_213846_(Component message) {}
}
