// Stand-in for Minecraft's Level: the block states, block entities and loose items of one world.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.World;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;

public class Level implements BlockGetter {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    /**
     * Fixed at false here, as if every level were the server's.
     */
    public boolean m_5776_() { return false; }
    public long m_46467_() { return gameTime; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Sets the state, false when it is already there; a new block drops the old block entity and gets its own, if it has one. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored: no neighbour updates, client sync or block place and remove
        // callbacks, and any height is accepted, unlike Minecraft.
        BlockState oldState = m_8055_(pos);
        if (oldState == state)
            return false;
        Block old = oldState.m_60734_();
        if (state.m_60734_() == Blocks.AIR) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old != state.m_60734_()) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock block)
                blockEntities.put(pos, block.m_142194_(pos, state));
        }
        return true;
    }

    /**
     * No break effect is shown, and drops come from an empty loot context with no tool, unlike
     * Minecraft.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60734_() == Blocks.AIR)
            return false;
        if (drop)
            dropItems(pos, state.m_60734_().m_7381_(state, new LootContext.Builder()));
        return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    public void dropItems(BlockPos pos, List<net.minecraft.world.item.ItemStack> stacks) {
        for (net.minecraft.world.item.ItemStack stack : stacks)
            entities.add(new ItemEntity((World) this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(stack)));
    }

    /**
     * Does nothing here, where Minecraft sends the change to clients.
     */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        m_255391_(source, x, y, z, power, false, interaction);
    }

    /**
     * Only prints; Minecraft's explosion breaks blocks and hurts entities.
     */
    public void m_255391_(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
        Main.print("explosion at " + x + " " + y + " " + z + " power " + power + (fire ? " with fire" : "") + " (" + interaction + ")");
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Main.print("sound " + sound + " at " + pos);
    }

    /** One game tick: block entities run their tickers, loose items count down their pickup delay. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        for (BlockEntity entity : new ArrayList<>(blockEntities.values())) {
            BlockState state = m_8055_(entity.pos);
            if (blockEntities.get(entity.pos) == entity && state.m_60734_() instanceof EntityBlock block) {
                BlockEntityTicker ticker = block.m_142354_(this, state, entity.type);
                if (ticker != null)
                    ticker.tick(this, entity.pos, state, entity);
            }
        }
        entities.forEach(e -> { if (e instanceof ItemEntity item && item.pickupDelay > 0) item.pickupDelay--; });
    }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
