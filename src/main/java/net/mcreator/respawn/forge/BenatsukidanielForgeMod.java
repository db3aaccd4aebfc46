package net.mcreator.respawn.forge;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.respawn.forge.init.BenatsukidanielForgeModEntities;
import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.mcreator.respawn.forge.init.BenatsukidanielForgeModSounds;
import net.mcreator.respawn.forge.init.BenatsukidanielForgeModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The id here must equal MODID, which also names the registries and the network channel.
 */
@Mod("benatsukidaniel_forge")
public class BenatsukidanielForgeMod {
	public static final String MODID = "benatsukidaniel_forge";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The mod's one network channel; client and server must speak the same protocol version.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Id for the next message. Each registration takes the current value, so client and server
	 * must register messages in the same order.
	 */
	private static int messageID = 0;
	/**
	 * Pending work with the server ticks left before it runs.
	 */
	private static final List<Work> workQueue = new ArrayList<>();

	/**
	 * Registers this instance on the game bus for tick, and each deferred register on the mod bus
	 * so its entries are created when the registries fire.
	 */
	public BenatsukidanielForgeMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BenatsukidanielForgeModSounds.REGISTRY.register(bus);
		BenatsukidanielForgeModItems.REGISTRY.register(bus);
		BenatsukidanielForgeModEntities.REGISTRY.register(bus);
		BenatsukidanielForgeModTabs.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Runs the action at the end of the server tick that many ticks from now; work queued on the
	 * client is not run.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			synchronized (workQueue) {
				// The count drops by one at every server tick end and the work runs once it
				// reaches 0 or less. So tick 3 runs at the third tick end after queuing, and tick
				// 0 or below runs at the first.
				workQueue.add(new Work(action, tick));
			}
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<Work> due = new ArrayList<>();
			// The actions run after the lock is released. Adding to workQueue while it is being
			// iterated would throw ConcurrentModificationException.
			synchronized (workQueue) {
				for (Work work : workQueue)
					if (--work.ticksLeft <= 0)
						due.add(work);
				workQueue.removeAll(due);
			}
			// Work queued while these run waits for the next ticks, so its delay counts from now.
			due.forEach(work -> work.action.run());
		}
	}

	/**
	 * One queued action. ticksLeft is the only mutable state and is changed only under the
	 * workQueue lock.
	 */
	private static class Work {
		private final Runnable action;
		private int ticksLeft;

		private Work(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}
}
