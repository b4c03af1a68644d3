// Stand-in for the Bleach Awaken base mod's entity registry (not the real mod): its projectiles and the mobs the program spawns or counts, under bleachawaken: ids.
package bleachawaken.deephantom15.com.init;

import java.util.LinkedHashMap;
import java.util.Map;

import bleachawaken.deephantom15.com.BleachawakenMod;
import bleachawaken.deephantom15.com.entity.HollowEntity;
import bleachawaken.deephantom15.com.entity.ProjectileCeroEntity;
import bleachawaken.deephantom15.com.entity.ProjectileShakkahoEntity;
import bleachawaken.deephantom15.com.entity.RougeShinigamiEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BleachawakenModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, BleachawakenMod.MODID);
	// Max health and attack damage of each mob type.
	private static final Map<RegistryObject<? extends EntityType<? extends Monster>>, double[]> MOB_STATS = new LinkedHashMap<>();

	public static final RegistryObject<EntityType<ProjectileCeroEntity>> PROJECTILE_CERO = REGISTRY.register("projectile_cero",
			() -> EntityType.Builder.<ProjectileCeroEntity>of(ProjectileCeroEntity::new, MobCategory.MISC).sized(0.5F, 0.5F).build("projectile_cero"));
	public static final RegistryObject<EntityType<ProjectileShakkahoEntity>> PROJECTILE_SHAKKAHO = REGISTRY.register("projectile_shakkaho",
			() -> EntityType.Builder.<ProjectileShakkahoEntity>of(ProjectileShakkahoEntity::new, MobCategory.MISC).sized(0.5F, 0.5F).build("projectile_shakkaho"));

	public static final RegistryObject<EntityType<HollowEntity>> HOLLOW = hollow("hollow", 30, 4);
	public static final RegistryObject<EntityType<HollowEntity>> HOLLOW_FIRE = hollow("hollow_fire", 30, 5);
	public static final RegistryObject<EntityType<HollowEntity>> HOLLOW_SPEED = hollow("hollow_speed", 24, 4);
	public static final RegistryObject<EntityType<HollowEntity>> GILLIAN = hollow("gillian", 80, 8);
	public static final RegistryObject<EntityType<HollowEntity>> MENOS_GRANDE = hollow("menos_grande", 100, 10);
	public static final RegistryObject<EntityType<HollowEntity>> ADJUCHAS = hollow("adjuchas", 120, 10);
	public static final RegistryObject<EntityType<HollowEntity>> VASTO_LORDE = hollow("vasto_lorde", 200, 14);
	public static final RegistryObject<EntityType<HollowEntity>> ARRANCAR_MOB = hollow("arrancar_mob", 150, 12);
	public static final RegistryObject<EntityType<RougeShinigamiEntity>> ROUGE_SHINIGAMI = shinigami("rouge_shinigami", 40, 6);
	public static final RegistryObject<EntityType<RougeShinigamiEntity>> SHINIGAMI_OFFICER = shinigami("shinigami_officer", 80, 9);

	private static RegistryObject<EntityType<HollowEntity>> hollow(String name, double health, double attack) {
		RegistryObject<EntityType<HollowEntity>> type = REGISTRY.register(name,
				() -> EntityType.Builder.<HollowEntity>of(HollowEntity::new, MobCategory.MONSTER).sized(0.9F, 2.2F).build(name));
		MOB_STATS.put(type, new double[] { health, attack });
		return type;
	}

	private static RegistryObject<EntityType<RougeShinigamiEntity>> shinigami(String name, double health, double attack) {
		RegistryObject<EntityType<RougeShinigamiEntity>> type = REGISTRY.register(name,
				() -> EntityType.Builder.<RougeShinigamiEntity>of(RougeShinigamiEntity::new, MobCategory.MONSTER).sized(0.6F, 1.8F).build(name));
		MOB_STATS.put(type, new double[] { health, attack });
		return type;
	}

	/** Gives each mob type its attributes (listened for on the mod bus). */
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		for (Map.Entry<RegistryObject<? extends EntityType<? extends Monster>>, double[]> entry : MOB_STATS.entrySet()) {
			double[] stats = entry.getValue();
			event.put(entry.getKey().get(), Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, stats[0]).add(Attributes.ATTACK_DAMAGE, stats[1]).build());
		}
	}
}
