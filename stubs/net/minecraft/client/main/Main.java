// Stand-in for the game: loads the mod as Forge would, then plays it from commands on standard input.
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import org.lwjgl.glfw.GLFW;

public class Main {
    /** Everything printed since the game started. */
    public static final List<String> LOG = new ArrayList<>();
    public static ServerWorld world;
    public static ServerPlayerEntity player;
    private static String modId;
    private static CreativeModeTabEvent.Register tabs;

    public static void print(String line) {
        LOG.add(line);
        System.out.println(line);
    }

    /**
     * This ignores its arguments and reads one command per line from standard input until the
     * input ends, unlike Minecraft's Main, which parses launch options and opens the game window.
     */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank())
                continue;
            System.out.println("> " + line.trim());
            try {
                run(line.trim());
            } catch (RuntimeException e) {
                print("error: " + e);
            }
        }
    }

    /** Loads the mod the first time, then starts a new game: an empty world, one player in survival at 0.5 64 0.5. */
    public static void start() throws Exception {
        if (modId == null)
            loadMod();
        world = new ServerWorld();
        player = new ServerPlayerEntity(world);
        player.setPos(0.5, 64, 0.5);
        Minecraft.func_71410_x().field_71439_g = player;
        Minecraft.func_71410_x().screen = null;
        LOG.clear();
    }

    /** Finds the @Mod class and the mod-bus subscribers beside mods.toml, builds the mod, fills the registries and tabs, sets up the client. */
    private static void loadMod() throws Exception {
        Path root = Paths.get(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader()));
            }
        }
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers for the game bus are left out here, and the side and mod id in the
            // annotation are ignored, whereas Forge registers those subscribers on its game bus
            // and honours both settings.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD)
                bus.register(c);
        }
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(Mod.class)) {
                modId = c.getAnnotation(Mod.class).value();
                Language.load(modId);
                c.getConstructor().newInstance();
                print("loaded mod " + modId);
            }
        ForgeRegistries.ALL.forEach(registry -> bus.post(new RegisterEvent(registry)));
        tabs = new CreativeModeTabEvent.Register();
        bus.post(tabs);
        tabs.tabs.forEach(tab -> bus.post(new CreativeModeTabEvent.BuildContents(tab)));
        bus.post(new FMLClientSetupEvent());
    }

    /**
     * This runs one text command against the world, the player and the open screen, whereas in
     * Minecraft actions come from the window's mouse and keyboard and not from a method on Main.
     */
    public static void run(String line) {
        String[] a = line.split(" +");
        switch (a[0]) {
            case "give" -> {
                // A name without a colon is looked up in the mod's namespace here, whereas
                // Minecraft's give command reads such a name as one of its own.
                Item item = ForgeRegistries.ITEMS.getValue(new net.minecraft.util.ResourceLocation(a[1].contains(":") ? a[1] : modId + ":" + a[1]));
                int count = a.length > 2 ? Integer.parseInt(a[2]) : 1;
                for (int left = count; item != null && left > 0; left -= item.maxStackSize)
                    player.m_150109_().add(new ItemStack(item, Math.min(left, item.maxStackSize)));
                print(item == null ? "no such item: " + a[1] : "gave " + count + " " + item);
            }
            case "select" -> {
                player.m_150109_().selected = Integer.parseInt(a[1]);
                print("holding " + held());
            }
            case "inv" -> {
                for (int slot = 0; slot < player.m_150109_().func_70302_i_(); slot++)
                    if (!player.m_150109_().func_70301_a(slot).isEmpty())
                        print((slot == player.m_150109_().selected ? "*" : " ") + slot + ": " + player.m_150109_().func_70301_a(slot));
            }
            case "look" -> {
                player.facing = Direction.valueOf(a[1].toUpperCase());
                print("looking " + player.facing);
            }
            case "tp" -> {
                player.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                print("at " + a[1] + " " + a[2] + " " + a[3]);
            }
            case "gamemode" -> {
                player.f_8941_.creative = a[1].equals("creative");
                print(player.f_8941_.creative ? "creative" : "survival");
            }
            case "place" -> {
                BlockPos pos = pos(a);
                if (!(held().m_41720_() instanceof BlockItem item) || world.m_8055_(pos).m_60734_() != Blocks.AIR)
                    print("cannot place " + held() + " at " + pos);
                else if (item.place(new BlockPlaceContext(world, player, held(), pos, Direction.valueOf(a[4].toUpperCase()))) == InteractionResult.SUCCESS)
                    print("placed " + world.m_8055_(pos));
            }
            case "use" -> {
                InteractionResult result = InteractionResult.PASS;
                if (a.length > 1) {
                    BlockPos pos = pos(a);
                    BlockState state = world.m_8055_(pos);
                    BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), Direction.UP, pos);
                    result = state.m_60734_().m_6227_(state, world, pos, player, InteractionHand.MAIN_HAND, hit);
                }
                if (result == InteractionResult.PASS && !held().isEmpty())
                    result = held().m_41720_().m_7203_(world, player, InteractionHand.MAIN_HAND).result;
                print("use: " + result);
            }
            case "attack" -> {
                BlockPos pos = pos(a);
                world.m_8055_(pos).m_60734_().m_6256_(world.m_8055_(pos), world, pos, player);
                print("attacked " + world.m_8055_(pos));
            }
            case "break" -> {
                BlockPos pos = pos(a);
                BlockState state = world.m_8055_(pos);
                if (state.m_60734_().onDestroyedByPlayer(state, world, pos, player, !player.func_184812_l_(), null) && !player.func_184812_l_())
                    world.dropItems(pos, state.m_60734_().m_7381_(state, new LootContext.Builder()));
                print("broke " + state);
            }
            case "step" -> {
                BlockPos pos = pos(a);
                world.m_8055_(pos).m_60734_().m_141947_(world, pos, world.m_8055_(pos), player);
                print("stepped on " + world.m_8055_(pos));
            }
            case "block" -> {
                BlockPos pos = pos(a);
                BlockState state = world.m_8055_(pos);
                BlockEntity entity = world.m_7702_(pos);
                print(state + " shape " + state.m_60734_().m_5940_(state, world, pos, null) + (entity == null ? "" : " data " + entity.getPersistentData()));
            }
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    world.tick();
                    player.tick();
                    if (Minecraft.func_71410_x().screen != null)
                        Minecraft.func_71410_x().screen.func_231023_e_();
                }
                print("game time " + world.m_46467_());
            }
            case "pickup" -> {
                for (Entity entity : new ArrayList<>(world.entities))
                    if (entity instanceof ItemEntity item && item.pickupDelay == 0 && player.func_70092_e(item.m_20185_(), item.m_20186_(), item.m_20189_()) <= 64 && player.m_150109_().add(item.stack)) {
                        world.entities.remove(item);
                        print("picked up " + item.stack);
                    }
            }
            case "tooltip" -> {
                List<Component> lines = new ArrayList<>();
                if (!held().isEmpty())
                    held().m_41720_().m_7373_(held(), world, lines, null);
                print(held().toString());
                lines.forEach(l -> print("  " + l));
            }
            case "tabs" -> {
                for (int i = 0; i < tabs.tabs.size(); i++) {
                    CreativeModeTab tab = tabs.tabs.get(i);
                    print(tab.title.getString() + " (" + tabs.names.get(i) + "), icon " + tab.icon.get().m_41720_() + ": "
                            + tab.items.stream().map(s -> Language.get(s.m_41720_().getDescriptionId())).toList());
                }
            }
            case "screen" -> screen().func_230430_a_(new MatrixStack(), 0, 0, 0);
            case "click" -> screen().func_231044_a_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0);
            case "type" -> line.substring(5).chars().forEach(c -> screen().func_231042_a_((char) c, 0));
            case "key" -> screen().func_231046_a_(a[1].equals("enter") ? GLFW.GLFW_KEY_ENTER : GLFW.GLFW_KEY_ESCAPE, 0, 0);
            default -> print("unknown command: " + a[0]);
        }
    }

    private static ItemStack held() { return player.m_21120_(InteractionHand.MAIN_HAND); }

    private static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

    private static Screen screen() {
        if (Minecraft.func_71410_x().screen == null)
            throw new IllegalStateException("no screen is open");
        return Minecraft.func_71410_x().screen;
    }
}
