/*
 * Sorts some of the mod's registered items into three existing creative tabs when Forge fires the
 * tab-contents event on the mod bus. It also holds a deferred register for creative tabs under the
 * "sampleuser_forge" namespace.
 */
package net.mcreator.respawn.forge.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BenatsukidanielForgeModTabs {
	/**
	 * Entries added to this register take effect only once the register is attached to the mod
	 * event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"sampleuser_forge");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so the chain of key checks picks at most one branch and
		// does nothing for any other tab; items in a branch are passed in the order written.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(BenatsukidanielForgeModItems.BEAKO_2.get());
			tabData.m_246326_(BenatsukidanielForgeModItems.MOVINGBEAKO_SPAWN_EGG.get());
			tabData.m_246326_(BenatsukidanielForgeModItems.SHAULA.get());
			tabData.m_246326_(BenatsukidanielForgeModItems.EMILIA.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(BenatsukidanielForgeModItems.GUILTYWHIP.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(BenatsukidanielForgeModItems.ICEPICKAXE.get());
		}
	}
}
