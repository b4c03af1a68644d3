/*
 * Checks with JUnit what the bleachreawaken and quincy_awakened mods register: item counts, stack
 * sizes and durability, armor values and the armor set table, creative tab order, sounds,
 * particles, effects, entities, renderers, models and key mappings. Most tests read the Forge
 * registries after Program sets up a server or player, and some drive ticks, item use or key
 * presses to check the handlers. One test rebuilds the modeled armor items in a class loader that
 * refuses every net.minecraft.client class. Others reload ReawakenConfig from TOML text or post a
 * MissingMappingsEvent.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.bleachreawaken.config.ReawakenConfig;
import net.mcreator.bleachreawaken.item.QuincyMedallionItem;
import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.mcreator.bleachreawaken.item.UnifiedGeoArmorItem;
import net.mcreator.bleachreawaken.registry.ArmorSetRegistry;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.mcreator.bleachreawaken.registry.ReawakenTabs;
import net.mcreator.bleachreawaken.vfx.JudgementCutEndSound;
import net.mcreator.quincyawakened.QuincyAwakenedMod;
import net.mcreator.quincyawakened.client.model.ModelSpork;
import net.mcreator.quincyawakened.client.renderer.FearthornRenderer;
import net.mcreator.quincyawakened.entity.GoldenCrunchEntity;
import net.mcreator.quincyawakened.init.QuincyAwakenedModEntities;
import net.mcreator.quincyawakened.init.QuincyAwakenedModKeyMappings;
import net.mcreator.quincyawakened.init.QuincyAwakenedModTabs;
import net.mcreator.quincyawakened.network.RedirectMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.MissingMappingsEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.launch.StandInMixinAgent;

/** What both mods register from the program's start, the config they read and the legacy remap. */
class RegistrationTest {
	/**
	 * The namespace must match exactly, so ids under bleachawaken are not counted as
	 * bleachreawaken.
	 */
	private static long count(String namespace) {
		return ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals(namespace)).count();
	}

	/**
	 * Keeps the tab's display order and any duplicates, so tests can check neighbours with indexOf
	 * and get.
	 */
	private static List<String> tab(RegistryObject<CreativeModeTab> tab) {
		return tab.get().getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.getItem()).toString()).collect(Collectors.toList());
	}

	/**
	 * Nothing is set up first, so these items must already be registered from the mods' start. A
	 * damageable item stacks to 1, which is why hollow_form_codex shows 1 and 512 together.
	 */
	@Test
	void bothModsRegisterTheirItemsAtStart() {
		assertInstanceOf(QuincyMedallionItem.class, Program.item("bleachreawaken:quincy_medallion"));
		assertInstanceOf(RestoredWeaponItem.class, Program.item("quincy_awakened:the_x_axis"));
		assertEquals(1, Program.item("bleachreawaken:hollow_form_codex").getMaxStackSize());
		assertEquals(512, Program.item("bleachreawaken:hollow_form_codex").getMaxDamage());
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("quincy_awakened", "golden_crunch_spawn_egg")));
	}

	/**
	 * The counts are exact, so adding or removing a single item in either namespace fails here.
	 */
	@Test
	void everyItemFamilyIsRegisteredWithItsStackSizeAndDurability() {
		Program.server();
		// 177 of ReawakenItems, 7 VFX items, Orihime's and Idle Transfiguration's; 21 quincy_awakened ids.
		assertEquals(186, count("bleachreawaken"));
		assertEquals(21, count("quincy_awakened"));
		// Each row holds id, max stack size and max damage; a damage of 0 means the item takes no
		// durability.
		String[][] expected = { { "zanpakuto_fragment", "64", "0" }, { "soul_coin_cache", "32", "0" }, { "quincy_medallion", "16", "0" },
				{ "hueco_rift_beacon", "8", "0" }, { "modified_hogyoku", "1", "5" }, { "kido_manual", "1", "512" },
				{ "hollow_shell_helmet", "1", "1024" }, { "lupin_armor_boots", "1", "960" }, { "sharingan", "1", "660" },
				{ "excalibur", "1", "2200" }, { "ebony", "1", "900" }, { "gilgamesh_visual_helmet", "1", "484" },
				{ "shun_shun_rikka", "1", "0" }, { "idle_transfiguration", "1", "0" }, { "blood_chain_zangetsu", "1", "0" } };
		for (String[] row : expected) {
			Item item = Program.item("bleachreawaken:" + row[0]);
			// Both values are compared as one "stack/damage" string with the id as the message, so
			// a wrong excalibur fails as expected 1/2200 with excalibur named.
			assertEquals(row[1] + "/" + row[2], item.getMaxStackSize() + "/" + item.getMaxDamage(), row[0]);
		}
		assertTrue(Program.item("bleachreawaken:excalibur").isFireResistant());
		assertEquals(1024, Program.item("quincy_awakened:fear_wings_helmet").getMaxDamage());
		assertEquals(16, Program.item("quincy_awakened:spife").getMaxStackSize());
		// The stand-alone Blood Chain Zangetsu registers only when bleachreawaken is absent.
		assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("bleachawaken", "blood_chain_zangetsu")));
	}

	@Test
	void armorMaterialsAndSetTableGiveEachPieceItsValuesAndRefuseUnknownSets() {
		ArmorItem shell = (ArmorItem) Program.item("bleachreawaken:hollow_shell_chestplate");
		assertEquals(9, shell.getDefense());
		assertEquals(7, ((ArmorItem) Program.item("bleachreawaken:hollow_shell_leggings")).getDefense());
		assertEquals(3F, shell.getToughness());
		assertEquals(4, ((ArmorItem) Program.item("bleachreawaken:vergil_armor_boots")).getDefense());
		assertEquals("los_lobos_outfit", ((UnifiedGeoArmorItem) Program.item("bleachreawaken:los_lobos_outfit_helmet")).getArmorId());
		// assertSame shows that brujeria and hollow_vasto_lorde resolve to the very same set
		// object.
		assertSame(ArmorSetRegistry.require("hollow_vasto_lorde"), ArmorSetRegistry.require("brujeria"));
		// The hollow_shell helmet has its own geo model while its boots use generic_armor, so
		// modelFor depends on the piece type.
		assertEquals("bleachreawaken:geo/hollow_mask_helmet.geo.json", ArmorSetRegistry.require("hollow_shell").modelFor(ArmorItem.Type.HELMET).toString());
		assertEquals("bleachreawaken:geo/generic_armor.geo.json", ArmorSetRegistry.require("hollow_shell").modelFor(ArmorItem.Type.BOOTS).toString());
		// Textures follow the two-layer split: leggings use layer 2 and boots use layer 1.
		assertEquals("bleachreawaken:textures/models/armor/lupin_layer_2.png", ArmorSetRegistry.require("lupin").textureFor(ArmorItem.Type.LEGGINGS).toString());
		assertEquals("bleachreawaken:textures/models/armor/lupin_layer_1.png", ArmorSetRegistry.require("lupin").textureFor(ArmorItem.Type.BOOTS).toString());
		assertEquals(ArmorSetRegistry.require("vol_fear_armor").modelFor(ArmorItem.Type.LEGGINGS), ArmorSetRegistry.require("vol_zombie_halo").modelFor(ArmorItem.Type.LEGGINGS));
		// get returns null for an unknown id, while require throws and names the id in its
		// message.
		assertNull(ArmorSetRegistry.get("vol_nothing"));
		assertEquals("Unknown armor set id: vol_nothing", assertThrows(IllegalArgumentException.class, () -> ArmorSetRegistry.require("vol_nothing")).getMessage());
	}

	@Test
	void modeledArmorItemsAreBuiltOnADedicatedServerWhichHasNoClientClasses() throws Exception {
		// The running JVM's class path is copied so the new loader finds the same classes.
		List<URL> classpath = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			classpath.add(new File(entry).toURI().toURL());
		// With the platform loader as parent, game and mod classes are defined by this loader, so
		// each class they link to is requested through the filter below.
		ClassLoader dedicatedServer = new URLClassLoader(classpath.toArray(new URL[0]), ClassLoader.getPlatformClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				// Refusing every net.minecraft.client class makes a constructor that reaches
				// client code throw instead of passing.
				if (name.startsWith("net.minecraft.client."))
					throw new ClassNotFoundException(name);
				return super.loadClass(name, resolve);
			}
		};
		// The dist property is set for the duration of the test and cleared in finally so other
		// tests are not affected.
		System.setProperty("standin.dist", "DEDICATED_SERVER");
		try {
			// Passing true initialises each class, so static initialisers also run without client
			// classes; LUPIN is the material for every item built here.
			Object material = Class.forName("net.mcreator.bleachreawaken.registry.ReawakenArmorMaterials", true, dedicatedServer).getField("LUPIN").get(null);
			Class<?> type = Class.forName("net.minecraft.world.item.ArmorItem$Type", true, dedicatedServer);
			Class<?> properties = Class.forName("net.minecraft.world.item.Item$Properties", true, dedicatedServer);
			for (String item : List.of("LupinArmorItem", "HollowShellArmorItem", "HollowGillianArmorItem", "HollowAdjuchasArmorItem", "VastoLordeArmorItem",
					"VastoTransformationArmorItem", "ArrancarArmorItem", "CrossBankaiArmorItem", "CrossFullbringArmorItem", "VollenderSuperstarArmorItem",
					"VollenderThunderboltArmorItem", "VolFearArmorItem", "VolZombieHaloArmorItem", "SlimeSwordArmorItem", "DragonMineZModeledArmorItem")) {
				// The constructor with the fewest parameters is used, and its arguments are filled
				// in order from material, the first ArmorItem.Type constant, a new Properties and
				// a variant.
				Constructor<?> constructor = Arrays.stream(Class.forName("net.mcreator.bleachreawaken.item." + item, true, dedicatedServer).getConstructors())
						.min(Comparator.comparingInt(Constructor::getParameterCount)).get();
				Class<?> last = constructor.getParameterTypes()[constructor.getParameterCount() - 1];
				// An enum last parameter builds one item per constant; otherwise one item is built
				// with "gi". For SlimeSwordArmorItem the three parameters end in Properties, so
				// Arrays.copyOf trims the array to material, type and properties and "gi" is
				// dropped.
				for (Object variant : last.isEnum() ? last.getEnumConstants() : new Object[] {"gi"})
					constructor.newInstance(Arrays.copyOf(new Object[] {material, type.getEnumConstants()[0], properties.getConstructor().newInstance(), variant}, constructor.getParameterCount()));
			}
			// The quincy_awakened pieces have no-argument constructors, so each nested class is
			// simply created under the same loader.
			for (String item : List.of("KnucklesItem$Chestplate", "KnucklesSLimItem$Chestplate", "QuestionVolItem$Helmet", "QuestionVolItem$Chestplate",
					"GluttonWingsItem$Helmet", "GluttonWingsItem$Chestplate", "OverkillVolItem$Helmet", "OverkillVolItem$Chestplate"))
				Class.forName("net.mcreator.quincyawakened.item." + item, true, dedicatedServer).getConstructor().newInstance();
		} finally {
			System.clearProperty("standin.dist");
		}
	}

	@Test
	void creativeTabsListTheirItemsAndSkipMissingQuincyIds() {
		Program.server();
		// Each tab must be non-empty, and its id is the message that names a failing tab.
		for (RegistryObject<CreativeModeTab> each : List.of(ReawakenTabs.SHINIGAMI, ReawakenTabs.HOLLOW, ReawakenTabs.ARRANCAR, ReawakenTabs.QUINCY,
				ReawakenTabs.FULLBRINGER, ReawakenTabs.HUMAN, ReawakenTabs.VIZARD, ReawakenTabs.MISC))
			assertFalse(each.get().getDisplayItems().isEmpty(), each.getId().toString());
		List<String> quincy = tab(ReawakenTabs.QUINCY);
		// If question_vol_helmet were missing, indexOf gives -1 and the next check would read
		// index 0 instead.
		int helmet = quincy.indexOf("quincy_awakened:question_vol_helmet");
		assertEquals("quincy_awakened:question_vol_chestplate", quincy.get(helmet + 1));
		assertEquals("quincy_awakened:fear_wings_helmet", quincy.get(helmet + 2));
		// Neither id is a registered quincy_awakened item, so the tab must leave them out.
		assertFalse(quincy.contains("quincy_awakened:question_vol_leggings"));
		assertFalse(quincy.contains("quincy_awakened:zombie_vol_helmet"));
		// The Quincy tab also lists ids from the bleachawaken namespace.
		assertTrue(quincy.contains("bleachawaken:uniform_sternritter_boots"));
		List<String> fullbringer = tab(ReawakenTabs.FULLBRINGER);
		assertTrue(fullbringer.containsAll(List.of("bleachreawaken:idle_transfiguration", "bleachreawaken:shun_shun_rikka")));
		assertTrue(tab(ReawakenTabs.SHINIGAMI).contains("bleachreawaken:blood_chain_zangetsu"));
		// The quincy_awakened mod's own tab holds exactly 12 entries, with the_fear first.
		assertEquals(12, tab(QuincyAwakenedModTabs.QUINCY).size());
		assertEquals("quincy_awakened:the_fear", tab(QuincyAwakenedModTabs.QUINCY).get(0));
	}

	@Test
	void everySoundAndParticleTheCodeUsesIsRegistered() throws IllegalAccessException {
		Program.server();
		int sounds = 0;
		// Only fields whose value is a RegistryObject are counted; each must resolve to the
		// registry's own SoundEvent instance.
		for (Field field : ReawakenSounds.class.getFields()) {
			if (field.get(null) instanceof RegistryObject<?> sound) {
				assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(sound.getId()), sound.getId().toString());
				assertSame(ForgeRegistries.SOUND_EVENTS.getValue(sound.getId()), sound.get());
				sounds++;
			}
		}
		assertEquals(61, sounds);
		// The sounds held directly by JudgementCutEndSound must be the registered instances.
		assertSame(JudgementCutEndSound.VOICE, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bleachreawaken", "you_shall_die")));
		assertSame(JudgementCutEndSound.CUT, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bleachreawaken", "judgement_cut_end")));
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("quincy_awakened", "f")));
		for (String particle : List.of("blue_white_vfx", "red_black_vfx", "black_vfx", "void_shadow_vfx"))
			assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(new ResourceLocation("bleachreawaken", particle)), particle);
	}

	@Test
	void serverConfigSetsHogyokuCostAndCooldownAndCanDisableIt() {
		ServerPlayer player = Program.player("Quincy");
		// With the default config, 100 soul coins drop to 25, so a reroll costs 75, and the
		// 12000-tick cooldown is 10 minutes.
		Program.vars(player).stat_soulCoin = 100;
		Item hogyoku = Program.item("bleachreawaken:modified_hogyoku");
		Program.use(player, new ItemStack(hogyoku));
		assertEquals(25, Program.vars(player).stat_soulCoin);
		assertEquals(12000, player.getCooldowns().getRemainingTicks(hogyoku));
		try {
			// loadToml replaces the values in use; the finally block loads an empty TOML so later
			// tests do not see them.
			ReawakenConfig.SPEC.loadToml("[modified_hogyoku]\nenabled = false\n");
			// A fresh player carries no Hogyoku cooldown from the earlier use.
			ServerPlayer refused = Program.player("Quincy");
			Program.vars(refused).stat_soulCoin = 100;
			Program.use(refused, new ItemStack(hogyoku));
			assertTrue(Program.shown(refused).contains("Modified Hogyoku rerolling is disabled by server config."));
			// A disabled reroll is refused with a message and leaves the balance at 100.
			assertEquals(100, Program.vars(refused).stat_soulCoin);
			// Cost 10 takes 100 to 90, and the two cooldowns become 40 and 60 ticks.
			ReawakenConfig.SPEC.loadToml("[modified_hogyoku]\nraceReforgeSoulCoinCost = 10\ncooldownTicks = 40\n[excalibur]\nultimateCooldownTicks = 60\n");
			ServerPlayer cheap = Program.player("Quincy");
			cheap.moveTo(7000, 64, 7000, 0, 0);
			Program.vars(cheap).stat_soulCoin = 100;
			Program.use(cheap, new ItemStack(hogyoku));
			assertEquals(90, Program.vars(cheap).stat_soulCoin);
			assertEquals(40, cheap.getCooldowns().getRemainingTicks(hogyoku));
			Item excalibur = Program.item("bleachreawaken:excalibur");
			Program.use(cheap, new ItemStack(excalibur));
			assertEquals(60, cheap.getCooldowns().getRemainingTicks(excalibur));
		} finally {
			ReawakenConfig.SPEC.loadToml("");
		}
	}

	@Test
	void legacyQuincyArmorIdsAreRemappedToTheirBleachreawakenItems() {
		Program.server();
		List<ResourceLocation> missing = List.of(new ResourceLocation("quincy_awakened", "fear_wings_leggings"),
				new ResourceLocation("quincy_awakened", "zombie_vol_boots"), new ResourceLocation("quincy_awakened", "balance_vol_helmet"),
				new ResourceLocation("bleachawaken", "fear_wings_helmet"));
		// Four missing ids from two namespaces go through the Forge bus, and getMappings returns
		// those of one namespace in the given order.
		MissingMappingsEvent event = new MissingMappingsEvent(Registries.ITEM, missing);
		MinecraftForge.EVENT_BUS.post(event);
		List<MissingMappingsEvent.Mapping<Item>> legacy = event.getMappings(Registries.ITEM, "quincy_awakened");
		// fear_wings_leggings maps to vol_fear_armor_leggings and zombie_vol_boots to
		// vol_zombie_halo_boots.
		assertSame(Program.item("bleachreawaken:vol_fear_armor_leggings"), legacy.get(0).getTarget());
		assertSame(Program.item("bleachreawaken:vol_zombie_halo_boots"), legacy.get(1).getTarget());
		// balance_vol_helmet and the bleachawaken id get no target and keep Action.DEFAULT.
		assertEquals(MissingMappingsEvent.Action.DEFAULT, legacy.get(2).getAction());
		assertEquals(MissingMappingsEvent.Action.DEFAULT, event.getMappings(Registries.ITEM, "bleachawaken").get(0).getAction());
	}

	@Test
	void bootstrapMixinRegistersTheVfxAndItsHandlersOnce() {
		// The agent reports each applied mixin as "mixin -> target".
		assertTrue(StandInMixinAgent.applied().contains(
				"net.mcreator.bleachreawaken.mixin.BleachReawakenVfxBootstrapMixin -> net.mcreator.bleachreawaken.BleachReawakenMod"));
		ServerPlayer player = Program.player("Shinigami");
		// The player is placed far from the origin, and the search box spans 80 by 128 by 80
		// blocks around that point, so only this cast's black hole is found.
		player.moveTo(-7000, 64, 7000, 0, 0);
		Program.use(player, Program.stack("bleachreawaken:void_scythe"));
		// get(0) fails if no display tagged bleachreawaken_vfx_black_hole was spawned.
		Display.ItemDisplay hole = Program.level().getEntitiesOfClass(Display.ItemDisplay.class, new AABB(-7040, 0, 6960, -6960, 128, 7040),
				e -> e.getTags().contains("bleachreawaken_vfx_black_hole")).get(0);
		assertSame(Program.item("bleachreawaken:black_hole_visual"), hole.getItemStack().getItem());
		float yaw = hole.getYRot();
		Program.tick(1);
		// ReawakenBlackHoleVisuals turns the hole 5 degrees a tick: once registered, once turned.
		assertEquals(yaw + 5F, hole.getYRot());
		// SummonCasterIgnore: a summon never takes its caster as target.
		Zombie summon = Program.spawn(EntityType.ZOMBIE, Program.level(), -7000, 64, 7003);
		// The Owner UUID in persistent data marks the zombie as the player's summon.
		summon.getPersistentData().putUUID("Owner", player.getUUID());
		summon.setTarget(player);
		assertNull(summon.getTarget());
		// The zombie is removed before the long tick run.
		summon.discard();
		// Together with the earlier tick, the hole must be gone within 71 ticks of the cast.
		Program.tick(70);
		assertTrue(hole.isRemoved());
	}

	@Test
	void quincyAwakenedRegistersEffectsEntitiesKeysRenderersAndModels() {
		// The effects and entities are read from the registries, and the renderer, model layer and
		// key mapping through Minecraft.getInstance().
		ServerPlayer player = Program.player("Quincy");
		for (String effect : List.of("fear", "cooldown", "infested", "no_attacking", "no_attack_faze_two", "no_attack_faze_three"))
			assertTrue(ForgeRegistries.MOB_EFFECTS.containsKey(new ResourceLocation("quincy_awakened", effect)), effect);
		GoldenCrunchEntity crunch = QuincyAwakenedModEntities.GOLDEN_CRUNCH.get().create(Program.level());
		// A freshly created Golden Crunch starts at 20 health.
		assertEquals(20F, crunch.getHealth());
		Minecraft minecraft = Minecraft.getInstance();
		assertInstanceOf(FearthornRenderer.class, minecraft.getEntityRenderDispatcher().getRenderers().get(QuincyAwakenedModEntities.FEARTHORN.get()));
		assertTrue(minecraft.getEntityModels().hasLayer(ModelSpork.LAYER_LOCATION));
		assertTrue(List.of(minecraft.options.keyMappings).contains(QuincyAwakenedModKeyMappings.GOLD_CRUNCH));
		Program.client(player);
		// Sent packets are cleared so only the packet from this key press is checked.
		QuincyAwakenedMod.PACKET_HANDLER.clearSentPackets();
		// The quincy_awakened keys act when the key goes down (setDown), not on a counted click.
		KeyMapping.set(QuincyAwakenedModKeyMappings.REDIRECT.getKey(), true);
		KeyMapping.set(QuincyAwakenedModKeyMappings.REDIRECT.getKey(), false);
		// The RedirectMessage must be both sent and marked as delivered.
		assertTrue(QuincyAwakenedMod.PACKET_HANDLER.getSentPackets().stream().anyMatch(p -> p.message() instanceof RedirectMessage && p.delivered()));
	}
}
