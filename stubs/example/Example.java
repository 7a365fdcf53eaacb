package example;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.Horse;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent;

import one.tranic.breedhorse.BreedHorse;
import one.tranic.breedhorse.client.ModMenuIntegration;
import one.tranic.breedhorse.event.BabyEntitySpawn;

/**
 * Example host, not part of the mod: it does what NeoForge, the game and ModMenu do, once each.
 * It breeds two horses under Speed II and Jump Boost II, then opens the config screen from the
 * mods menu and prints what its first page draws.
 */
public class Example {
    public static void main(String[] args) {
        IEventBus gameBus = BusBuilder.builder().build();
        new BreedHorse();
        gameBus.register(BabyEntitySpawn.class);

        Horse mother = new Horse();
        Horse father = new Horse();
        for (Horse parent : new Horse[] {mother, father}) {
            parent.addEffect(new MobEffectInstance(MobEffects.SPEED, 1));
            parent.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 1));
        }
        Horse foal = new Horse();
        double speed = foal.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue();
        double jump = foal.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue();
        gameBus.post(new BabyEntitySpawnEvent(mother, father, foal));
        System.out.printf("foal speed %.4f -> %.4f, jump %.4f -> %.4f%n",
                speed, foal.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(),
                jump, foal.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue());

        class_310 client = new class_310(854, 480);
        client.field_1687 = new Object();
        ModMenuApi entrypoint = new ModMenuIntegration();
        client.method_1507(entrypoint.getModConfigScreenFactory().create(null));
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        context.drawn.forEach(text -> System.out.printf("drawn at %d,%d: %s%n", text.x(), text.y(), text.text()));
    }
}
