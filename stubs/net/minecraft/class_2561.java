package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for Minecraft's text (intermediary class_2561): literal or translatable text. As the
 * game's language loader would, it reads translations from the mod's
 * assets/breedhorse/lang/en_us.json on the classpath; a key with no translation reads as itself.
 */
public final class class_2561 {
    private static final Map<String, String> EN_US = loadLanguage();
    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public static class_2561 method_43473() {
        return new class_2561("", false);
    }

    public String getString() {
        return translatable ? EN_US.getOrDefault(text, text) : text;
    }

    private static Map<String, String> loadLanguage() {
        // Only en_us is read, whatever language is chosen, unlike the game, which loads the
        // selected one.
        InputStream in = class_2561.class.getResourceAsStream("/assets/breedhorse/lang/en_us.json");
        if (in == null) return Map.of();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
