/*
 * Marks the NeoForge mod with id breedhorse and holds its shared logger.
 */
package one.tranic.breedhorse;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("breedhorse")
public class BreedHorse {
    public static final Logger LOGGER = LoggerFactory.getLogger("breedhorse");
}
