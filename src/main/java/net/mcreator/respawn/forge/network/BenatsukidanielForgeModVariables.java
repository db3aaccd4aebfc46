/*
 * Holds the mod's synced state: thirty boolean flags on each real player, and two world flags in
 * saved data. The server is the source of this state. A server-side change followed by
 * markSyncDirty is pushed as a whole NBT snapshot; player flags go only to that player and world
 * flags go to every client. The client handlers overwrite their local copy on the main thread.
 * Login sends both snapshots once, and respawning copies every player flag onto the new entity.
 * Both sync messages take their ids from the shared counter in call order, so the registration
 * order matters.
 */
package net.mcreator.respawn.forge.network;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Values kept for each player and for the world. A value marked dirty on the server is sent to the
 * client's copy at the end of the next player tick.
 */
@Mod.EventBusSubscriber
public class BenatsukidanielForgeModVariables {
	/**
	 * The one handle for the player capability. The provider compares requests against it with ==,
	 * so lookups must use this field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * FMLCommonSetupEvent is posted on the mod bus, so this nested class is subscribed there,
	 * while the outer class listens on the game bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class MessageRegistration {
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Each call takes the next id from the counter. The player sync message gets the
			// smaller id of the two, and swapping these lines would swap both ids.
			BenatsukidanielForgeMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
			BenatsukidanielForgeMod.addNetworkMessage(MapVariablesSyncMessage.class, MapVariablesSyncMessage::buffer, MapVariablesSyncMessage::new, MapVariablesSyncMessage::handler);
		}
	}

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Fake players get no provider. Their getCapability comes back empty, so every ifPresent
		// below skips them, and they are never saved or synced.
		if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation(BenatsukidanielForgeMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Only the server player sends. The values read from the player's saved data are already
		// in place when this fires.
		if (event.getEntity() instanceof ServerPlayer player) {
			player.getCapability(PLAYER_VARIABLES).ifPresent(vars -> vars.syncTo(player));
			// The world snapshot is written into a fresh tag and sent to this player only, whereas
			// a dirty world change goes to all players.
			BenatsukidanielForgeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new MapVariablesSyncMessage(MapVariables.get(player.m_9236_()).m_7176_(new CompoundTag())));
		}
	}

	/**
	 * The respawned player is a new entity: it takes every value of the one it replaces.
	 */
	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// The capabilities of the old entity are revived so that they can be read. Without this,
		// the lookup would come back empty and the clone would get the all-false values of a new
		// PlayerVariables.
		event.getOriginal().reviveCaps();
		// If the old entity has no values, a fresh instance with every flag false is copied
		// instead.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES).orElseGet(PlayerVariables::new);
		event.getEntity().getCapability(PLAYER_VARIABLES).ifPresent(clone -> {
			// Copying through an NBT round trip carries over exactly the keys that writeNBT and
			// readNBT share.
			clone.readNBT(original.writeNBT());
			// Marked dirty so that the end of the next tick sends the copied values to the client.
			clone.markSyncDirty();
		});
		// Invalidated again once the copy is read, which undoes the revive above.
		event.getOriginal().invalidateCaps();
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase on the server side is handled, so client ticks send nothing.
		if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
			player.getCapability(PLAYER_VARIABLES).ifPresent(vars -> {
				// A clean player sends nothing, so a packet goes out only in ticks after
				// markSyncDirty.
				if (vars.syncDirty)
					vars.syncTo(player);
			});
			MapVariables mapVariables = MapVariables.get(player.m_9236_());
			// The world flag is checked on every server player's tick. The first player to tick
			// after a change clears it, so the broadcast happens once, not once per player.
			if (mapVariables.syncDirty) {
				// Cleared before the send, so other players ticking in the same server tick find
				// it false.
				mapVariables.syncDirty = false;
				BenatsukidanielForgeMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new MapVariablesSyncMessage(mapVariables.m_7176_(new CompoundTag())));
			}
		}
	}

	/**
	 * World values, saved with the world. On a client, get returns the copy the server last sent.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * The name passed to the storage lookup in get, along with load and the constructor.
		 */
		public static final String DATA_NAME = "benatsukidaniel_forge_mapvars";
		/**
		 * The single copy returned by every client-side get and filled by the map sync handler.
		 * Until the first sync arrives, both flags are false.
		 */
		private static final MapVariables clientSide = new MapVariables();
		public boolean rbsisworking = false;
		public boolean beako = false;
		/**
		 * Kept apart from the saved-data dirty state: markSyncDirty sets both, while onPlayerTick
		 * clears only this one.
		 */
		private boolean syncDirty = false;

		/**
		 * Given to the storage lookup as the way to rebuild the data from a stored tag. The
		 * constructor is its fallback.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Reads the same two keys that m_7176_ writes, so a new world flag must be added in both
		 * methods.
		 */
		public void read(CompoundTag nbt) {
			rbsisworking = nbt.m_128471_("rbsisworking");
			beako = nbt.m_128471_("beako");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("rbsisworking", rbsisworking);
			nbt.m_128379_("beako", beako);
			return nbt;
		}

		public void markSyncDirty() {
			// Marks the saved data itself first, then flags it for sending to clients.
			m_77762_();
			syncDirty = true;
		}

		/**
		 * Any accessor that is not a ServerLevel gets the shared client copy, including calls made
		 * on the server through another LevelAccessor type.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Carries the whole world-flag tag in one message. There is no per-field update.
	 */
	public record MapVariablesSyncMessage(CompoundTag data) {
		public MapVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Reads the tag in the same form that buffer writes it.
			this(buffer.m_130260_());
		}

		public static void buffer(MapVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(MapVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the read on the main game thread rather than the network thread.
			// The read only overwrites the fields of clientSide.
			context.enqueueWork(() -> MapVariables.clientSide.read(message.data));
			context.setPacketHandled(true);
		}
	}

	/**
	 * One provider is made per player when the capability is attached. Its serializeNBT and
	 * deserializeNBT let the flags be saved with the player.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps the single instance, so every lookup on the same player returns the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
			// Any other capability gets an empty result.
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Thirty flags, all false on a new player. A flag is saved, copied on respawn and synced only
	 * if it appears in both writeNBT and readNBT under the same key.
	 */
	public static class PlayerVariables {
		public boolean blewawayif = false;
		public boolean blink = false;
		public boolean bootscooldown = false;
		public boolean charging = false;
		public boolean combo = false;
		public boolean cooldown = false;
		public boolean counter = false;
		public boolean emt = false;
		public boolean emtcooldown = false;
		public boolean flash = false;
		public boolean hasimpactframe = false;
		public boolean hasimpactframe2 = false;
		public boolean hasimpactframe3 = false;
		public boolean healquestion = false;
		public boolean icecrystalflash = false;
		public boolean ipeffect = false;
		public boolean murakcooldown = false;
		public boolean pickaxecooldown = false;
		public boolean purpleeffect = false;
		public boolean satella = false;
		public boolean shamakcooldown = false;
		public boolean shamakoverusecooldown = false;
		public boolean swordcooldown = false;
		public boolean traumareleasecooldown = false;
		public boolean traumareleasevariant = false;
		public boolean usedtohavebeako = false;
		public boolean usedtohaveemilia = false;
		public boolean variantsuccess = false;
		public boolean whipif1 = false;
		public boolean whippullcooldown = false;
		/**
		 * Set by markSyncDirty and cleared by syncTo. It is never stored in the NBT.
		 */
		private boolean syncDirty = false;

		/**
		 * This only raises the flag. Sending waits for the end of the player's next server tick,
		 * so several changes within one tick go out as a single packet.
		 */
		public void markSyncDirty() {
			syncDirty = true;
		}

		/**
		 * Called from login and from the player tick. The flag is cleared before sending, so a
		 * change marked later waits for the next tick.
		 */
		private void syncTo(ServerPlayer player) {
			syncDirty = false;
			BenatsukidanielForgeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(writeNBT()));
		}

		/**
		 * Builds a new tag on each call. The same tag format is used for saving, respawn copies
		 * and sync packets.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("blewawayif", blewawayif);
			nbt.m_128379_("blink", blink);
			nbt.m_128379_("bootscooldown", bootscooldown);
			nbt.m_128379_("charging", charging);
			nbt.m_128379_("combo", combo);
			nbt.m_128379_("cooldown", cooldown);
			nbt.m_128379_("counter", counter);
			nbt.m_128379_("emt", emt);
			nbt.m_128379_("emtcooldown", emtcooldown);
			nbt.m_128379_("flash", flash);
			nbt.m_128379_("hasimpactframe", hasimpactframe);
			nbt.m_128379_("hasimpactframe2", hasimpactframe2);
			nbt.m_128379_("hasimpactframe3", hasimpactframe3);
			nbt.m_128379_("healquestion", healquestion);
			nbt.m_128379_("icecrystalflash", icecrystalflash);
			nbt.m_128379_("ipeffect", ipeffect);
			nbt.m_128379_("murakcooldown", murakcooldown);
			nbt.m_128379_("pickaxecooldown", pickaxecooldown);
			nbt.m_128379_("purpleeffect", purpleeffect);
			nbt.m_128379_("satella", satella);
			nbt.m_128379_("shamakcooldown", shamakcooldown);
			nbt.m_128379_("shamakoverusecooldown", shamakoverusecooldown);
			nbt.m_128379_("swordcooldown", swordcooldown);
			nbt.m_128379_("traumareleasecooldown", traumareleasecooldown);
			nbt.m_128379_("traumareleasevariant", traumareleasevariant);
			nbt.m_128379_("usedtohavebeako", usedtohavebeako);
			nbt.m_128379_("usedtohaveemilia", usedtohaveemilia);
			nbt.m_128379_("variantsuccess", variantsuccess);
			nbt.m_128379_("whipif1", whipif1);
			nbt.m_128379_("whippullcooldown", whippullcooldown);
			return nbt;
		}

		/**
		 * Reads the same thirty keys, in the same order that writeNBT writes them.
		 */
		public void readNBT(CompoundTag nbt) {
			blewawayif = nbt.m_128471_("blewawayif");
			blink = nbt.m_128471_("blink");
			bootscooldown = nbt.m_128471_("bootscooldown");
			charging = nbt.m_128471_("charging");
			combo = nbt.m_128471_("combo");
			cooldown = nbt.m_128471_("cooldown");
			counter = nbt.m_128471_("counter");
			emt = nbt.m_128471_("emt");
			emtcooldown = nbt.m_128471_("emtcooldown");
			flash = nbt.m_128471_("flash");
			hasimpactframe = nbt.m_128471_("hasimpactframe");
			hasimpactframe2 = nbt.m_128471_("hasimpactframe2");
			hasimpactframe3 = nbt.m_128471_("hasimpactframe3");
			healquestion = nbt.m_128471_("healquestion");
			icecrystalflash = nbt.m_128471_("icecrystalflash");
			ipeffect = nbt.m_128471_("ipeffect");
			murakcooldown = nbt.m_128471_("murakcooldown");
			pickaxecooldown = nbt.m_128471_("pickaxecooldown");
			purpleeffect = nbt.m_128471_("purpleeffect");
			satella = nbt.m_128471_("satella");
			shamakcooldown = nbt.m_128471_("shamakcooldown");
			shamakoverusecooldown = nbt.m_128471_("shamakoverusecooldown");
			swordcooldown = nbt.m_128471_("swordcooldown");
			traumareleasecooldown = nbt.m_128471_("traumareleasecooldown");
			traumareleasevariant = nbt.m_128471_("traumareleasevariant");
			usedtohavebeako = nbt.m_128471_("usedtohavebeako");
			usedtohaveemilia = nbt.m_128471_("usedtohaveemilia");
			variantsuccess = nbt.m_128471_("variantsuccess");
			whipif1 = nbt.m_128471_("whipif1");
			whippullcooldown = nbt.m_128471_("whippullcooldown");
		}
	}

	/**
	 * Carries the player's whole flag tag, sent only to that player.
	 */
	public record PlayerVariablesSyncMessage(CompoundTag data) {
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.m_130260_());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// On the main thread, the data is written into the local client player's own
			// capability.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES).ifPresent(vars -> vars.readNBT(message.data)));
			context.setPacketHandled(true);
		}
	}
}
