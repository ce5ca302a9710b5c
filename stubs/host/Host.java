// Stand-in host: plays Forge and Minecraft for one player (loads the mod, runs the game); not Minecraft.
package host;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    private static final String[] NOT_MODS = {"host.", "net.minecraft.", "net.minecraftforge.", "com.mojang."};
    private static final UUID PLAYER_ID = UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes());
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static final List<KeyMapping> KEYS = new ArrayList<>();
    private static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    private static boolean loaded;

    private final MinecraftServer server = new MinecraftServer();
    private ServerPlayer player;
    private LocalPlayer localPlayer;
    private ClientLevel clientLevel;

    // ---- loading, once per JVM ----

    private static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            ClassLoader loader = Host.class.getClassLoader();
            List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
            for (String name : classNames(loader)) {
                Class<?> c;
                try {
                    c = Class.forName(name, false, loader);
                } catch (Throwable t) {
                    continue;
                }
                if (c.isAnnotationPresent(Mod.class)) mods.add(c);
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
            }
            for (Class<?> m : mods) {
                String id = m.getAnnotation(Mod.class).value();
                IEventBus bus = new EventBus();
                MOD_BUSES.put(id, bus);
                FMLJavaModLoadingContext.modEventBus = bus;
                Constructor<?> ctor = m.getDeclaredConstructor();
                ctor.setAccessible(true);
                MODS.put(id, ctor.newInstance());
                for (Class<?> s : subscribers) {
                    // Every subscriber class is registered whatever dist its annotation names,
                    // whereas Forge registers a Dist.CLIENT subscriber only on the client.
                    Mod.EventBusSubscriber sub = s.getAnnotation(Mod.EventBusSubscriber.class);
                    if (!sub.modid().equals(id) && !(sub.modid().isEmpty() && m == mods.get(0))) continue;
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(s);
                }
            }
            postMod(new RegisterEvent(ForgeRegistries.BLOCKS));
            postMod(new RegisterEvent(ForgeRegistries.ITEMS));
            postMod(new RegisterEvent(ForgeRegistries.MOB_EFFECTS));
            postMod(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
            postMod(new RegisterEvent(ForgeRegistries.CREATIVE_MODE_TABS));
            postMod(new FMLCommonSetupEvent());
            // The client setup event is posted on every run here; Forge posts it only on a
            // physical client.
            postMod(new FMLClientSetupEvent());
            RegisterKeyMappingsEvent keys = postMod(new RegisterKeyMappingsEvent());
            KEYS.addAll(keys.mappings);
            ATTRIBUTES.putAll(postMod(new EntityAttributeCreationEvent()).attributes);
            Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
            for (Map.Entry<ModelLayerLocation, Supplier<LayerDefinition>> e :
                    postMod(new EntityRenderersEvent.RegisterLayerDefinitions()).layers.entrySet())
                layers.put(e.getKey(), e.getValue().get());
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
            for (Map.Entry<EntityType<?>, EntityRendererProvider<?>> e :
                    postMod(new EntityRenderersEvent.RegisterRenderers()).renderers.entrySet())
                RENDERERS.put(e.getKey(), e.getValue().create(context));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
    }

    // Class names in each classpath directory: java.class.path's and the roots holding a META-INF/mods.toml.
    private static Set<String> classNames(ClassLoader loader) throws ReflectiveOperationException {
        Set<Path> roots = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
            if (!entry.isEmpty() && Files.isDirectory(Paths.get(entry))) roots.add(Paths.get(entry));
        Set<String> names = new LinkedHashSet<>();
        try {
            Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL url = tomls.nextElement();
                if (url.getProtocol().equals("file")) roots.add(Paths.get(url.toURI()).getParent().getParent());
            }
            for (Path root : roots) {
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(f -> f.toString().endsWith(".class")).forEach(f -> {
                        String name = root.relativize(f).toString().replace(File.separatorChar, '.');
                        name = name.substring(0, name.length() - ".class".length());
                        for (String skip : NOT_MODS) if (name.startsWith(skip)) return;
                        if (!name.endsWith("module-info") && !name.endsWith("package-info")) names.add(name);
                    });
                }
            }
        } catch (java.io.IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Reading the classpath failed", e);
        }
        return names;
    }

    private static <E extends Event> E postMod(E event) {
        for (IEventBus bus : MOD_BUSES.values()) bus.post(event);
        return event;
    }

    private static <E extends Event> E post(E event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    public static Map<String, Object> mods() { load(); return MODS; }
    public static List<KeyMapping> keyMappings() { load(); return KEYS; }
    public static AttributeSupplier attributes(EntityType<?> type) { load(); return ATTRIBUTES.get(type); }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
        load();
        return (EntityRenderer<T>) RENDERERS.get(type);
    }

    // ---- a fresh world ----

    private Host() {
        server.overworld().sharedSpawnPos = new BlockPos(0, 64, 0);
    }

    public static Host start() {
        load();
        Minecraft mc = Minecraft.getInstance();
        mc.setScreen(null);
        mc.setPlayer(null);
        mc.setLevel(null);
        for (KeyMapping key : KEYS) while (key.m_90859_()) { }
        SimpleChannel.serverPlayer = () -> null;
        return new Host();
    }

    // A new player on a 9x9 stone floor at y=63 around the overworld spawn, logged in.
    public ServerPlayer join() {
        ServerLevel overworld = server.overworld();
        for (int x = -4; x <= 4; x++)
            for (int z = -4; z <= 4; z++) overworld.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
        player = new ServerPlayer(server, overworld, PLAYER_ID);
        player.setPos(0.5, 64, 0.5);
        login();
        return player;
    }

    public void login() {
        ServerLevel level = player.serverLevel();
        if (!level.entities.contains(player)) level.addFreshEntity(player);
        newClient();
        SimpleChannel.serverPlayer = () -> player;
        sync();
        post(new EntityJoinLevelEvent(player, level));
        post(new PlayerEvent.PlayerLoggedInEvent(player));
        after();
    }

    public void logout() {
        post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.level().entities.remove(player);
        player.client = null;
        localPlayer = null;
        clientLevel = null;
        Minecraft mc = Minecraft.getInstance();
        mc.setScreen(null);
        mc.setPlayer(null);
        mc.setLevel(null);
    }

    // The client's player and level for the server player, as the game builds them on login and respawn.
    private void newClient() {
        clientLevel = new ClientLevel(player.serverLevel());
        localPlayer = new LocalPlayer(clientLevel, player.getUUID());
        localPlayer.creative = player.creative;
        localPlayer.setShiftKeyDown(player.isShiftKeyDown());
        localPlayer.moveTo(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
        for (MobEffectInstance e : player.getActiveEffects()) localPlayer.addEffect(new MobEffectInstance(e));
        player.client = localPlayer;
        Minecraft.getInstance().setPlayer(localPlayer);
        Minecraft.getInstance().setLevel(clientLevel);
    }

    // ---- the game loop ----

    public void tick() {
        for (ServerLevel level : server.levels.values()) {
            level.gameTime++;
            for (Entity e : new ArrayList<>(level.entities)) if (!e.isRemoved()) e.m_8119_();
            level.entities.removeIf(Entity::isRemoved);
        }
        if (localPlayer != null) {
            // As Player.tick: the START event, the inventory ticked (in aiStep), then the END event.
            post(new TickEvent.PlayerTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, player));
            inventoryTick(player, player.serverLevel());
            post(new TickEvent.PlayerTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, player));
            post(new TickEvent.PlayerTickEvent(LogicalSide.CLIENT, TickEvent.Phase.START, localPlayer));
            inventoryTick(localPlayer, clientLevel);
            post(new TickEvent.PlayerTickEvent(LogicalSide.CLIENT, TickEvent.Phase.END, localPlayer));
            localPlayer.m_8119_();
        }
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        after();
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) tick();
    }

    private static void inventoryTick(Player p, Level level) {
        Inventory inv = p.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack stack = inv.getItem(i);
            if (!stack.isEmpty()) stack.getItem().onInventoryTick(stack, level, p, i, inv.selected);
        }
    }

    // Server to client: inventory (copies), selected slot, position, dimension and time.
    public void sync() {
        if (localPlayer == null) return;
        ServerLevel level = player.serverLevel();
        if (!clientLevel.dimension().equals(level.dimension())) {
            clientLevel = new ClientLevel(level);
            localPlayer.setLevel(clientLevel);
            Minecraft.getInstance().setLevel(clientLevel);
        }
        clientLevel.gameTime = level.gameTime;
        clientLevel.rainLevel = level.rainLevel;
        clientLevel.thunderLevel = level.thunderLevel;
        Inventory from = player.getInventory(), to = localPlayer.getInventory();
        for (int i = 0; i < from.getContainerSize(); i++) to.setItem(i, from.getItem(i).copy());
        to.selected = from.selected;
        localPlayer.setPos(player.getX(), player.getY(), player.getZ());
    }

    // Awards each advancement whose inventory_changed criterion names an item the server inventory holds.
    public void checkAdvancements() {
        if (player == null) return;
        Set<String> held = new HashSet<>();
        Inventory inv = player.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack stack = inv.getItem(i);
            ResourceLocation id = stack.isEmpty() ? null : ForgeRegistries.ITEMS.getKey(stack.getItem());
            if (id != null) held.add(id.toString());
        }
        for (Advancement adv : server.getAdvancements().getAllAdvancements()) {
            if (player.getAdvancements().getOrStartProgress(adv).isDone()) continue;
            // Here one criterion whose item list holds any held item id awards the whole
            // advancement. Minecraft awards it only once its requirements are met, which by
            // default means every criterion, and it tests the full item predicate rather than just
            // the id.
            for (List<String> items : adv.getCriteria().values()) {
                if (items.stream().anyMatch(held::contains)) {
                    player.getAdvancements().award(adv); // fires AdvancementEvent.AdvancementEarnEvent
                    break;
                }
            }
        }
    }

    private void after() {
        sync();
        checkAdvancements();
    }

    // ---- what the player does ----

    public void press(KeyMapping key) {
        key.click();
        tick();
    }

    public void crouch(boolean down) {
        player.setShiftKeyDown(down);
        if (localPlayer != null) localPlayer.setShiftKeyDown(down);
        after();
    }

    public void creative(boolean on) {
        player.creative = on;
        if (localPlayer != null) localPlayer.creative = on;
        after();
    }

    public void select(int slot) {
        player.getInventory().selected = slot;
        after();
    }

    public void give(ItemStack stack) {
        player.getInventory().add(stack);
        after();
    }

    public void look(float yRot, float xRot) {
        player.setYRot(yRot);
        player.setXRot(xRot);
        if (localPlayer != null) {
            localPlayer.setYRot(yRot);
            localPlayer.setXRot(xRot);
        }
        after();
    }

    public void moveTo(double x, double y, double z) {
        player.setPos(x, y, z);
        after();
    }

    // Client side first, then the server side; the server's result replaces the hand stack when it differs.
    public InteractionResultHolder<ItemStack> use(InteractionHand hand) {
        ItemStack client = localPlayer.getItemInHand(hand);
        if (!client.isEmpty()) client.getItem().m_7203_(clientLevel, localPlayer, hand);
        ItemStack stack = player.getItemInHand(hand);
        InteractionResultHolder<ItemStack> result = null;
        if (!stack.isEmpty()) {
            result = stack.getItem().m_7203_(player.serverLevel(), player, hand);
            if (result.getObject() != stack) player.setItemInHand(hand, result.getObject());
        }
        after();
        return result;
    }

    public InteractionResult useOn(BlockPos pos, Direction face) {
        InteractionHand hand = InteractionHand.MAIN_HAND;
        ItemStack client = localPlayer.getItemInHand(hand);
        if (!client.isEmpty()) client.getItem().m_6225_(new UseOnContext(clientLevel, localPlayer, hand, client, pos, face));
        ItemStack stack = player.getItemInHand(hand);
        InteractionResult result = InteractionResult.PASS;
        if (!stack.isEmpty())
            result = stack.getItem().m_6225_(new UseOnContext(player.serverLevel(), player, hand, stack, pos, face));
        after();
        return result;
    }

    public void attack(Entity target) {
        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        // Only the held item's hooks run here, and the target takes no damage, whereas a Minecraft
        // attack damages the target.
        if (!stack.isEmpty() && !stack.getItem().onLeftClickEntity(stack, player, target) && target instanceof LivingEntity living)
            stack.getItem().m_7579_(stack, living, player);
        after();
    }

    public void stepOn(BlockPos pos) {
        Level level = player.level();
        BlockState state = level.getBlockState(pos);
        state.getBlock().m_141947_(level, pos, state, player);
        after();
    }

    public void hitWithProjectile(BlockPos pos, Projectile projectile) {
        Level level = projectile.level() != null ? projectile.level() : player.level();
        BlockState state = level.getBlockState(pos);
        Vec3 top = new Vec3(pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5);
        state.getBlock().m_5581_(level, state, new BlockHitResult(top, Direction.UP, pos, false), projectile);
        after();
    }

    public void eat(InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        ItemStack result = stack.getItem().m_5922_(stack, player.level(), player);
        if (result != stack) player.setItemInHand(hand, result);
        after();
    }

    public void drop(InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The stack is only cleared from the hand and no item entity appears in the world, unlike
        // Minecraft, where a dropped stack becomes an item entity.
        if (!stack.isEmpty() && stack.getItem().onDroppedByPlayer(stack, player)) player.setItemInHand(hand, ItemStack.EMPTY);
        after();
    }

    // The player dies: he leaves his level until he respawns.
    public void die() {
        // No death event is posted and nothing drops, unlike Forge and Minecraft, which fire
        // LivingDeathEvent and drop the inventory unless keepInventory is on.
        player.level().entities.remove(player);
    }

    // A new player with the same UUID at the overworld spawn (no effects, empty inventory), swapped in everywhere.
    public ServerPlayer respawn() {
        ServerPlayer old = player;
        old.level().entities.remove(old);
        old.client = null;
        ServerLevel overworld = server.overworld();
        player = new ServerPlayer(server, overworld, old.getUUID());
        player.creative = old.creative;
        for (Advancement adv : server.getAdvancements().getAllAdvancements())
            if (old.getAdvancements().getOrStartProgress(adv).isDone()) player.getAdvancements().getOrStartProgress(adv).setDone();
        BlockPos spawn = overworld.getSharedSpawnPos();
        player.setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
        overworld.addFreshEntity(player);
        newClient();
        SimpleChannel.serverPlayer = () -> player;
        // Only the Clone event is posted here, while Forge also fires PlayerRespawnEvent once the
        // new player is in the world.
        post(new PlayerEvent.Clone(player, old, true));
        after();
        return player;
    }

    public void pressButton(String label) {
        Screen screen = Minecraft.getInstance().screen;
        if (screen != null)
            for (AbstractWidget w : screen.renderables)
                if (w instanceof Button b && b.getMessage().getString().equals(label)) {
                    b.onPress();
                    after();
                    return;
                }
        throw new IllegalArgumentException("No button \"" + label + "\" on " + screen);
    }

    public GuiGraphics renderHud() {
        GuiGraphics graphics = new GuiGraphics();
        Window window = Minecraft.getInstance().getWindow();
        // Only the hotbar overlay's Post event fires, and only once, whereas Forge fires Pre and
        // Post events for each overlay it renders.
        post(new RenderGuiOverlayEvent.Post(window, graphics, 0f, VanillaGuiOverlay.HOTBAR.type()));
        return graphics;
    }

    public GuiGraphics renderScreen() {
        GuiGraphics graphics = new GuiGraphics();
        Screen screen = Minecraft.getInstance().screen;
        if (screen != null) screen.m_88315_(graphics, 0, 0, 0f);
        return graphics;
    }

    public static void runData(Path out) {
        load();
        DataGenerator generator = new DataGenerator(out);
        postMod(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        generator.run();
    }

    public List<String> chat() {
        return localPlayer == null ? List.of() : localPlayer.chat.stream().map(Component::getString).toList();
    }

    public List<String> actionBar() {
        return localPlayer == null ? List.of() : localPlayer.actionBar.stream().map(Component::getString).toList();
    }

    public MinecraftServer server() { return server; }
    public ServerLevel overworld() { return server.overworld(); }
    public ServerLevel nether() { return server.getLevel(Level.NETHER); }
    public ServerPlayer player() { return player; }
    public LocalPlayer localPlayer() { return localPlayer; }
    public ClientLevel clientLevel() { return clientLevel; }
    public Minecraft minecraft() { return Minecraft.getInstance(); }

    // The README's start command: load the mod, a new player joins, one second passes; what he holds and was told.
    // With arguments "data <folder>": run data generation into that folder.
    public static void main(String[] args) {
        if (args.length == 2 && args[0].equals("data")) {
            runData(Paths.get(args[1]));
            System.out.println("Data generated into " + Paths.get(args[1]).toAbsolutePath());
            return;
        }
        Host host = start();
        ServerPlayer p = host.join();
        host.tick(20);
        for (Object mod : MODS.values()) System.out.println(mod.getClass().getSimpleName() + " loaded; Player joined");
        Inventory inv = p.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack s = inv.getItem(i);
            if (!s.isEmpty()) System.out.println("slot " + i + ": " + s.getCount() + " x " + ForgeRegistries.ITEMS.getKey(s.getItem()));
        }
        for (String line : host.chat()) System.out.println("chat: " + line);
    }
}
