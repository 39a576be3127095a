// Stand-in for Minecraft's BlockHitResult: where a click hit a block, and on which face.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
    private final Vec3 location;
    private final Direction direction;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos) {
        this.location = location;
        this.direction = direction;
    }

    public Vec3 m_82450_() { return location; }
    public Direction m_82434_() { return direction; }
}
