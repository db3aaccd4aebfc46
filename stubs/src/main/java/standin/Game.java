// Stand-in host (stubs/, not the real game): one world of the game run as the client with its integrated server; the launcher hands it one action a line.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
	/**
	 * The server's thread, in the server's thread group; the client's steps run on the caller's.
	 */
	private static final ExecutorService SERVER_THREAD = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
		thread.setDaemon(true);
		return thread;
	});
	private static Game current;
	private final Consumer<String> out;
	private final Map<String, String> soundDefinitions = new HashMap<>();
	public final List<Runnable> toServer = new ArrayList<>();
	private final List<Runnable> toClient = new ArrayList<>();
	public final Map<String, CompoundTag> clientData = new TreeMap<>();
	public MinecraftServer server;
	public ServerPlayer player;
	public Minecraft client;
	private int tick;
	private int entityIds;
	private ItemEntity lastDropped;

	private Game(Consumer<String> out) {
		this.out = out;
	}

	/**
	 * Loads the mod (once a run), then makes a new world with Dev in it and logs him in. A world
	 * started before is stopped.
	 */
	public static Game start(Consumer<String> out) {
		Game game = new Game(out);
		try {
			Mods.load();
		} catch (Exception e) {
			game.error(e);
		}
		if (current != null)
			current.server.stopped = true;
		current = game;
		try {
			onServer(() -> game.startServer(new TreeMap<>(), List.of(new SavedPlayer("Dev", new Vec3(0, 64, 0), 20, null, Map.of()))));
		} catch (Exception e) {
			game.error(e);
		}
		return game;
	}

	private interface Step {
		void run() throws Exception;
	}

	/**
	 * Runs a step of the server on the server's thread and waits for it.
	 */
	private static void onServer(Step step) throws Exception {
		// Unlike Minecraft, whose integrated server runs alongside the client, each server step
		// here runs to its end before the caller goes on.
		try {
			SERVER_THREAD.submit(() -> {
				step.run();
				return null;
			}).get();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof Exception cause ? cause : e;
		}
	}

	public static Game current() {
		return current;
	}

	public static String num(double value) {
		if (value == Math.rint(value))
			return Long.toString((long) value);
		return String.format("%.3f", value).replaceAll("0+$", "");
	}

	public void log(String line) {
		out.accept("@" + tick + " " + line);
	}

	private void error(Throwable e) {
		log("[error] " + e);
		StackTraceElement[] trace = e.getStackTrace();
		if (trace.length > 0)
			log("[error]   at " + trace[0]);
	}

	public int nextEntityId() {
		return ++entityIds;
	}

	public ServerLevel level() {
		return server.m_129783_();
	}

	public void sendToClient(ServerPlayer target, Runnable packet) {
		if (target == player)
			toClient.add(packet);
	}

	public void checkSound(ResourceLocation sound) {
		if (sound.m_135827_().equals("minecraft"))
			return;
		String definitions = soundDefinitions.computeIfAbsent(sound.m_135827_(), ns -> resource("assets/" + ns + "/sounds.json"));
		if (definitions == null || !definitions.contains("\"" + sound.m_135815_() + "\""))
			log("[error] no definition of sound " + sound + " in assets/" + sound.m_135827_() + "/sounds.json");
	}

	public void checkTexture(ResourceLocation texture) {
		if (getClass().getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null)
			log("[error] missing texture " + texture);
	}

	private String resource(String path) {
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private record SavedPlayer(String name, Vec3 position, float health, List<List<ItemStack>> items, Map<ResourceLocation, Object> capabilities) {
	}

	private void startServer(Map<String, CompoundTag> data, List<SavedPlayer> players) {
		server = new MinecraftServer(this, new DimensionDataStorage(data));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
		client = new Minecraft(new ClientLevel(this));
		List<ServerPlayer> joined = new ArrayList<>();
		for (SavedPlayer saved : players) {
			ServerPlayer joining = addPlayer(saved.name, saved.position);
			joining.m_21153_(saved.health);
			if (saved.items != null)
				for (int list = 0; list < saved.items.size(); list++)
					for (int slot = 0; slot < saved.items.get(list).size(); slot++)
						slots(joining.m_150109_()).get(list).set(slot, saved.items.get(list).get(slot));
			restoreCapabilities(joining, saved.capabilities);
			joined.add(joining);
		}
		joined.forEach(joining -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joining)));
	}

	private static List<List<ItemStack>> slots(Inventory inventory) {
		return List.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void restoreCapabilities(Entity entity, Map<ResourceLocation, Object> saved) {
		for (int i = 0; i < entity.capabilities.size(); i++)
			if (entity.capabilities.get(i) instanceof INBTSerializable serializable && saved.containsKey(entity.capabilityKeys.get(i)))
				serializable.deserializeNBT(saved.get(entity.capabilityKeys.get(i)));
	}

	private static Map<ResourceLocation, Object> saveCapabilities(Entity entity) {
		Map<ResourceLocation, Object> saved = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
		for (int i = 0; i < entity.capabilities.size(); i++)
			if (entity.capabilities.get(i) instanceof INBTSerializable<?> serializable)
				saved.put(entity.capabilityKeys.get(i), serializable.serializeNBT());
		return saved;
	}

	private ServerPlayer addPlayer(String name, Vec3 position) {
		ServerPlayer joining = new ServerPlayer(level(), name);
		joining.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
		level().m_7967_(joining);
		server.m_6846_().m_11314_().add(joining);
		if (name.equals("Dev")) {
			player = joining;
			client.f_91074_ = new LocalPlayer(client.f_91073_, name);
			client.f_91074_.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
			client.f_91073_.m_7967_(client.f_91074_);
		}
		return joining;
	}

	/**
	 * Runs one line of the launcher; false once it says to quit.
	 */
	public boolean run(String line) {
		String[] words = line.trim().split("\\s+");
		if (line.isBlank() || line.trim().startsWith("#"))
			return true;
		if (words[0].equals("quit"))
			return false;
		try {
			if (List.of("tick", "press", "release", "frame").contains(words[0]))
				step(line, words);
			else
				onServer(() -> step(line, words));
		} catch (Exception e) {
			error(e);
		}
		return true;
	}

	private void step(String line, String[] words) throws Exception {
		if (words[0].startsWith("/")) {
			command(line.trim());
			return;
		}
		switch (words[0]) {
			case "tick" -> {
				for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--)
					tick();
			}
			case "console" -> command(line.trim().substring("console".length()).trim());
			case "chat" -> {
				String text = line.trim().substring("chat".length()).trim();
				// This chat event cannot be cancelled, so the line is always logged; Forge's
				// ServerChatEvent is cancelable and can stop the broadcast.
				MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, text));
				level().log("[chat] <" + player.playerName() + "> " + text);
			}
			case "press", "release" -> {
				KeyMapping key = Mods.KEYS.get("key." + Mods.modId + "." + words[1]);
				if (key == null)
					throw new IllegalArgumentException("no key mapping key." + Mods.modId + "." + words[1]);
				key.m_7249_(words[0].equals("press"));
			}
			case "give" -> player.m_150109_().m_36054_(new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
			case "hold", "offhand" -> {
				Inventory inventory = player.m_150109_();
				(words[0].equals("hold") ? inventory.f_35974_ : inventory.f_35976_).set(words[0].equals("hold") ? inventory.f_35977_ : 0, new ItemStack(item(words[1])));
				log("[inventory] " + player.name() + " " + (words[0].equals("hold") ? "holds " : "holds in the offhand ") + item(words[1]));
			}
			case "drop" -> drop();
			case "destroy" -> {
				if (lastDropped == null)
					throw new IllegalStateException("nothing was dropped");
				log("[destroy] " + lastDropped.name() + " (" + lastDropped.m_32055_() + ")");
				level().remove(lastDropped);
				// onDestroyed always gets one fixed damage type here, not the source that
				// destroyed the item as in Minecraft.
				lastDropped.m_32055_().m_41720_().onDestroyed(lastDropped, new DamageSource(RegistryAccess.BUILTIN.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)));
				lastDropped = null;
			}
			case "pickup" -> {
				ItemEntity entity = new ItemEntity(level(), player.m_20185_(), player.m_20186_(), player.m_20189_(), new ItemStack(item(words[1])));
				// Forge's pickup event can be cancelled or given a result; here only an emptied
				// stack stops the pickup.
				MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, entity));
				if (entity.m_32055_().m_41619_())
					log("[pickup] " + player.name() + " picks up nothing: the stack was emptied");
				else
					player.m_150109_().m_36054_(entity.m_32055_());
			}
			case "spawn" -> log("[spawn] " + spawn(words[1], offset(words, 2)).name() + " at " + offset(words, 2));
			case "join" -> {
				ServerPlayer joining = addPlayer(words[1], offset(words, 2));
				log("[join] " + joining.name() + " at " + offset(words, 2));
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joining));
			}
			case "health" -> player.m_21153_(Float.parseFloat(words[1]));
			case "crit" -> {
				LivingEntity target = nearestOther();
				log("[hit] " + player.name() + " lands a critical hit on " + target.name());
				// Only the event is posted: no damage is dealt, unlike an attack in Minecraft.
				MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, target, true));
			}
			case "shoot" -> {
				LivingEntity target = nearestOther();
				if (!(spawn(words[1], player.m_20182_()) instanceof Projectile projectile))
					throw new IllegalArgumentException(words[1] + " is no projectile");
				projectile.m_5602_(player);
				// The projectile reaches the nearest living entity at once instead of flying to
				// it.
				projectile.hit(target);
				level().remove(projectile);
			}
			case "frame" -> frame();
			case "tabs" -> {
				for (var key : CreativeModeTabs.ALL) {
					BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
					Mods.MOD_BUS.post(event);
					log("[tab] " + key + ": " + String.join(", ", event.getEntries().stream().map(Item::toString).toList()));
				}
			}
			case "inv" -> {
				List<String> stacks = new ArrayList<>();
				List<List<ItemStack>> all = slots(player.m_150109_());
				for (int list = 0; list < all.size(); list++)
					for (ItemStack stack : all.get(list))
						if (!stack.m_41619_())
							stacks.add(stack + (list == 1 ? " (armour)" : list == 2 ? " (offhand)" : ""));
				log("[inventory] " + player.name() + " has " + (stacks.isEmpty() ? "nothing" : String.join(", ", stacks)));
			}
			case "caps" -> {
				saveCapabilities(player).forEach((key, tag) -> log("[caps] server " + player.name() + " " + key + " " + tag));
				saveCapabilities(client.f_91074_).forEach((key, tag) -> log("[caps] client " + player.name() + " " + key + " " + tag));
			}
			case "data" -> {
				level().m_8895_().save().forEach((name, tag) -> log("[data] saved " + name + " " + tag));
				clientData.forEach((name, tag) -> log("[data] client " + name + " " + tag));
			}
			case "respawn" -> respawn();
			case "restart" -> restart();
			default -> throw new IllegalArgumentException("unknown line: " + line);
		}
	}

	/**
	 * A tick runs only when a launcher line asks, not twenty times a second as in Minecraft; the
	 * server's part finishes before the client's.
	 */
	private void tick() throws Exception {
		tick++;
		onServer(() -> {
			deliver(toServer);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (ServerPlayer each : new ArrayList<>(server.m_6846_().m_11314_())) {
				// No player update runs between a player's START and END events here, unlike
				// Minecraft, which ticks the player in between.
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, each));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, each));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		});
		deliver(toClient);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private static void deliver(List<Runnable> packets) {
		List<Runnable> now = new ArrayList<>(packets);
		packets.clear();
		now.forEach(Runnable::run);
	}

	private void command(String command) throws Exception {
		if (!command.startsWith("/"))
			throw new IllegalArgumentException("a command starts with /");
		server.dispatcher.execute(command.substring(1), new CommandSourceStack(level()));
	}

	private Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.contains(":") ? id : Mods.modId + ":" + id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return item;
	}

	private Vec3 offset(String[] words, int from) {
		return player.m_20182_().m_82520_(Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
	}

	private Entity spawn(String id, Vec3 position) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id.contains(":") ? id : Mods.modId + ":" + id));
		if (type == null)
			throw new IllegalArgumentException("no entity type " + id);
		Entity entity = type.m_20615_(level());
		entity.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
		level().m_7967_(entity);
		return entity;
	}

	private LivingEntity nearestOther() {
		return level().entities().stream().filter(e -> e instanceof LivingEntity && e != player).map(LivingEntity.class::cast)
				.min(Comparator.comparingDouble(e -> e.m_20238_(player.m_20182_()))).orElseThrow(() -> new IllegalStateException("no other living entity"));
	}

	private void drop() {
		Inventory inventory = player.m_150109_();
		ItemStack stack = inventory.m_36056_();
		if (stack.m_41619_())
			throw new IllegalStateException("nothing is held");
		if (!stack.m_41720_().onDroppedByPlayer(stack, player)) {
			log("[drop] " + player.name() + " keeps " + stack);
			return;
		}
		inventory.f_35974_.set(inventory.f_35977_, ItemStack.f_41583_);
		lastDropped = new ItemEntity(level(), player.m_20185_(), player.m_20186_(), player.m_20189_(), stack);
		lastDropped.setThrower(player);
		level().m_7967_(lastDropped);
		log("[drop] " + player.name() + " drops " + stack + " as " + lastDropped.name());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void frame() {
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(client.m_91268_(), new GuiGraphics(this)));
		for (Entity entity : new ArrayList<>(level().entities())) {
			// Entities whose type is not in the stub registry are skipped, so they need no
			// renderer.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) == null)
				continue;
			EntityRenderer renderer = Mods.RENDERERS.get(entity.m_6095_());
			if (renderer == null)
				throw new IllegalStateException("no renderer for " + entity.m_6095_());
			renderer.render(entity, new PoseStack());
		}
	}

	private void respawn() {
		ServerPlayer old = player;
		old.invalidateCaps();
		level().remove(old);
		server.m_6846_().m_11314_().remove(old);
		client.f_91073_.remove(client.f_91074_);
		log("[respawn] " + old.name() + " dies and respawns");
		// The new player always appears at 0, 64, 0, not at the world's spawn point.
		ServerPlayer fresh = addPlayer(old.playerName(), new Vec3(0, 64, 0));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old));
	}

	private void restart() {
		List<SavedPlayer> players = new ArrayList<>();
		for (ServerPlayer each : server.m_6846_().m_11314_()) {
			List<List<ItemStack>> items = slots(each.m_150109_()).stream().map(list -> list.stream().map(ItemStack::m_41777_).toList()).toList();
			players.add(new SavedPlayer(each.playerName(), each.m_20182_(), each.m_21223_(), items, saveCapabilities(each)));
		}
		// Saved data and players stay in memory across the restart instead of being written to
		// disk.
		Map<String, CompoundTag> data = level().m_8895_().save();
		server.stopped = true;
		log("[restart] the world is saved, the server stops and starts again");
		startServer(data, players);
	}
}
