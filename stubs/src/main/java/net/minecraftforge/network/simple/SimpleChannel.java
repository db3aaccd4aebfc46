// Stand-in of Forge 47 (stubs/, not the real loader): a network channel: a message is encoded as it is sent and decoded and handled on the other side when the host delivers it.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import standin.Game;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (messages.putIfAbsent(messageType, new Registration<>(index, encoder, decoder, messageConsumer)) != null)
			throw new IllegalStateException("Message " + messageType + " registered twice on " + name);
	}

	/**
	 * Queued for the next server tick here; Forge sends it on the connection at once.
	 */
	public <M> void sendToServer(M message) {
		Runnable delivery = packet(message, NetworkDirection.PLAY_TO_SERVER);
		Game.current().toServer.add(delivery);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Players other than the host's own player get nothing here.
		for (ServerPlayer player : target.players().get())
			player.m_9236_().game.sendToClient(player, packet(message, NetworkDirection.PLAY_TO_CLIENT));
	}

	@SuppressWarnings("unchecked")
	private <M> Runnable packet(M message, NetworkDirection direction) {
		Registration<M> registration = (Registration<M>) messages.get(message.getClass());
		if (registration == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf out = new FriendlyByteBuf();
		// Forge writes the index as one byte; this stub writes an int.
		out.writeInt(registration.index);
		registration.encoder.accept(message, out);
		byte[] bytes = out.toByteArray();
		return () -> {
			FriendlyByteBuf in = new FriendlyByteBuf(bytes);
			if (in.readInt() != registration.index)
				throw new IllegalStateException("Bad packet index on " + name);
			M decoded = registration.decoder.apply(in);
			if (direction == NetworkDirection.PLAY_TO_CLIENT && in.lastReadTag != null)
				Game.current().clientData.put(message.getClass().getSimpleName(), in.lastReadTag);
			NetworkEvent.Context context = new NetworkEvent.Context(direction == NetworkDirection.PLAY_TO_SERVER ? Game.current().player : null);
			registration.consumer.accept(decoded, () -> context);
		};
	}

	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}
}
