// Stand-in for Minecraft 1.16's PlayerEntity: the player under the old names.
package net.minecraft.entity.player;

import net.minecraft.world.World;
import net.minecraft.world.entity.player.Player;

/**
 * Old player names laid over Player; func_70092_e gives squared distance.
 */
public abstract class PlayerEntity extends Player {
    public final World field_70170_p;
    public final PlayerInventory field_71071_by;

    protected PlayerEntity(World world) {
        super(world);
        this.field_70170_p = world;
        this.field_71071_by = m_150109_();
    }

    public abstract boolean func_184812_l_();

    public double func_70092_e(double x, double y, double z) {
        double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
