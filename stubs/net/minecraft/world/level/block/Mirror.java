// Stand-in for Minecraft's Mirror.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The turn that mirrors the direction: a half turn for one that the mirror flips. */
    public Rotation m_54846_(Direction direction) {
        boolean flipped = this == LEFT_RIGHT && direction.axis == Direction.Axis.Z || this == FRONT_BACK && direction.axis == Direction.Axis.X;
        return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
