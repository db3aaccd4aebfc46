/*
 * Carries a key event from client to server as two ints and turns it into a procedure call on the
 * server's main thread. At common setup, registerMessage passes buffer as the encoder, the buffer
 * constructor as the decoder and handler as the receiver to the mod's addNetworkMessage. handler
 * queues pressAction with the sending player, and pressAction reads that player's level and
 * position and picks a procedure by type.
 */
package net.mcreator.respawn.forge.network;

import java.util.function.Supplier;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.procedures.InvisibleprovidencemobilityProcedure;
import net.mcreator.respawn.forge.procedures.UnseenReach2Procedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The key's press (type 0) or release (type 1, with the time held in milliseconds), sent to the
 * server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record WhipabilityMessage(int type, int pressedms) {
	public WhipabilityMessage(FriendlyByteBuf buffer) {
		// Reads the two ints in the order buffer writes them, type then pressedms; changing either
		// side alone swaps the fields.
		this(buffer.readInt(), buffer.readInt());
	}

	public static void buffer(WhipabilityMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(WhipabilityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queuing the work lets pressAction run on the main thread instead of the network thread;
		// the packet is marked handled at once, before that work runs.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Type 0 passes the world and position on, type 1 calls UnseenReach2Procedure with no
		// arguments, and any other type does nothing.
		if (type == 0)
			InvisibleprovidencemobilityProcedure.execute(world, x, y, z, entity);
		if (type == 1)
			UnseenReach2Procedure.execute();
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BenatsukidanielForgeMod.addNetworkMessage(WhipabilityMessage.class, WhipabilityMessage::buffer, WhipabilityMessage::new, WhipabilityMessage::handler);
	}
}
