// Stand-in of Forge 47 (stubs/, not the real loader): the base of events.
package net.minecraftforge.eventbus.api;

/**
 * Events cannot be cancelled here, unlike Forge's Event.
 */
public class Event {
}
