// Stand-in for Minecraft's BlockPlaceContext: who places what where, clicking which face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    public final Level level;
    public final Player player;
    public final ItemStack stack;
    public final BlockPos pos;
    private final Direction clickedFace;

    public BlockPlaceContext(Level level, Player player, ItemStack stack, BlockPos pos, Direction clickedFace) {
        this.level = level;
        this.player = player;
        this.stack = stack;
        this.pos = pos;
        this.clickedFace = clickedFace;
    }

    public Direction m_43719_() { return clickedFace; }
    /**
     * Throws when there is no player; Minecraft falls back to north.
     */
    public Direction m_8125_() { return player.facing; }
}
