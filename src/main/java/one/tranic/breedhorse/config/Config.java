package one.tranic.breedhorse.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import one.tranic.breedhorse.BreedHorse;

/**
 * The mod's settings, kept in config/breedhorse.json under the folder the game runs in. They are
 * read on first use; a missing file is written with the defaults below.
 */
public final class Config {
    private static final Path FILE = Path.of("config", "breedhorse.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    // Each random min stays below its max, and each cap is no lower than the game gives the
    // animal, so a default foal is never lowered.
    public static AnimalConfig PIG_CONFIG = new AnimalConfig(0.01, 0.03, 0.35);
    public static MountConfig HORSE_CONFIG = new MountConfig(0.01, 0.03, 0.3375, 0.02, 0.06, 1.0);
    public static MountConfig DONKEY_CONFIG = new MountConfig(0.01, 0.03, 0.3, 0.02, 0.06, 0.8);
    public static MountConfig MULE_CONFIG = new MountConfig(0.01, 0.03, 0.3, 0.02, 0.06, 0.8);
    public static OtherConfig OTHER_CONFIG = new OtherConfig();

    static {
        // Runs on first use of the class; if the file cannot be written or read, the defaults
        // above stay.
        reload(false);
    }

    private Config() {
    }

    /**
     * With save, writes the current values to the file first; then reads the file back.
     */
    public static void reload(boolean save) {
        try {
            // With save, the fields in memory overwrite the file; without it, an existing file
            // wins over them.
            if (save || Files.notExists(FILE)) {
                Files.createDirectories(FILE.getParent());
                Files.writeString(FILE, GSON.toJson(
                        new Values(PIG_CONFIG, HORSE_CONFIG, DONKEY_CONFIG, MULE_CONFIG, OTHER_CONFIG)));
            }
            // Every field gets a new object, so references held from before no longer affect the
            // config; a section missing from the file leaves its field null.
            Values values = GSON.fromJson(Files.readString(FILE), Values.class);
            PIG_CONFIG = values.pig();
            HORSE_CONFIG = values.horse();
            DONKEY_CONFIG = values.donkey();
            MULE_CONFIG = values.mule();
            OTHER_CONFIG = values.other();
        } catch (IOException e) {
            BreedHorse.LOGGER.error("Could not write or read {}", FILE.toAbsolutePath(), e);
        }
    }

    /**
     * Component names are the JSON keys, so renaming one drops that section of files already
     * written.
     */
    private record Values(AnimalConfig pig, MountConfig horse, MountConfig donkey, MountConfig mule,
                          OtherConfig other) {
    }
}
