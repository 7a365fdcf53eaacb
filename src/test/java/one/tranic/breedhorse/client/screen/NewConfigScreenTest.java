/*
 * Drives the config screen as a player would, through the stubbed client. Each test opens the
 * screen through the ModMenu entrypoint, finds widgets by their drawn label and presses them, then
 * checks Config's fields and config/breedhorse.json. setUp resets the pig's move values and
 * rewrites the file with reload(true), so each test starts from the same pig values. The other
 * animals are written as they stand. Each test gets a fresh 854 by 480 client with a world marked
 * loaded, since without a world the screen shows only a warning.
 */
package one.tranic.breedhorse.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.Widget;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_437;

import one.tranic.breedhorse.client.ModMenuIntegration;
import one.tranic.breedhorse.config.Config;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NewConfigScreenTest {
    /**
     * An empty anonymous screen that stands for the mods menu; tests compare the shown screen with
     * it by identity to see that Save and Cancel return there.
     */
    private final class_437 parent = new class_437(class_2561.method_43470("mods")) { };
    private class_310 client;

    @BeforeEach
    void setUp() {
        Config.PIG_CONFIG.setMoveRandomMin(0.01);
        Config.PIG_CONFIG.setMoveRandomMax(0.03);
        Config.PIG_CONFIG.setMoveMax(0.35);
        Config.reload(true);
        client = new class_310(854, 480);
        // Any non-null object marks a world as loaded.
        client.field_1687 = new Object();
    }

    /** Opens the screen from the mods menu, as ModMenu does. */
    private class_437 openFromModMenu() {
        // create builds the screen over parent, and method_1507 shows it, which runs its init and
        // so adds its widgets; the shown screen is then read back from the client.
        client.method_1507(new ModMenuIntegration().getModConfigScreenFactory().create(parent));
        return client.field_1755;
    }

    private static List<String> render(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // Keeps only the drawn strings, in draw order, and drops their positions.
        return context.drawn.stream().map(class_332.Text::text).toList();
    }

    private static Widget widget(class_437 screen, String message) {
        // Matches the translated label exactly and throws if no widget has it, so a renamed label
        // fails the test here.
        return screen.widgets().stream().filter(w -> w.getMessage().getString().equals(message)).findFirst().orElseThrow();
    }

    private static List<class_342> visibleFields(class_437 screen) {
        // Only widgets shown now count, so the fields of other pages are left out.
        return screen.widgets().stream().filter(w -> w.field_22764 && w instanceof class_342).map(w -> (class_342) w).toList();
    }

    @Test
    void savingFromTheModMenuScreenKeepsTheValuesInConfigAndFile() throws Exception {
        boolean pigEnabled = Config.PIG_CONFIG.isEnabled();
        class_437 screen = openFromModMenu();
        List<String> page0 = render(screen);
        assertTrue(page0.containsAll(List.of("Enabled animals", "Foals get a bonus for:", "Parents of two kinds:")), page0.toString());
        // Checkboxes draw as "[x] " or "[ ] " before their label, so five texts starting with "["
        // mean five checkboxes on the first page.
        assertEquals(5, page0.stream().filter(text -> text.startsWith("[")).count(), page0.toString());
        assertTrue(visibleFields(screen).isEmpty());

        // Flipping the Pig checkbox means Save must store the opposite of the switch read before.
        widget(screen, "Pig").press();
        widget(screen, ">").press();
        List<class_342> pigFields = visibleFields(screen);
        // The second page holds the pig's three fields in this order: random min, random max, cap.
        assertEquals(3, pigFields.size());
        pigFields.get(0).method_1852("0.02");
        pigFields.get(1).method_1852("0.04");
        pigFields.get(2).method_1852("0.5");
        widget(screen, "Save").press();

        assertEquals(!pigEnabled, Config.PIG_CONFIG.isEnabled());
        assertEquals(0.02, Config.PIG_CONFIG.getMoveRandomMin());
        assertEquals(0.04, Config.PIG_CONFIG.getMoveRandomMax());
        assertEquals(0.5, Config.PIG_CONFIG.getMoveMax());
        String file = Files.readString(Path.of("config", "breedhorse.json"));
        // Gson's pretty printing writes each field as "name": value, which is the form matched
        // here.
        assertTrue(file.contains("\"moveRandomMax\": 0.04") && file.contains("\"enabled\": " + !pigEnabled), file);
        assertSame(parent, client.field_1755);
    }

    @Test
    void pageButtonsShowOnlyWhereThereIsAPageToGoTo() {
        class_437 screen = openFromModMenu();
        assertFalse(widget(screen, "<").field_22764);
        assertTrue(widget(screen, ">").field_22764);
        // Four presses go from page 0 to page 4, so the screen has five pages, and the last one
        // hides ">".
        for (int page = 1; page < 5; page++) widget(screen, ">").press();
        assertTrue(widget(screen, "<").field_22764);
        assertFalse(widget(screen, ">").field_22764);
    }

    @Test
    void fieldThatDoesNotParseKeepsTheEarlierValuesAndSkipsTheRest() {
        class_437 screen = openFromModMenu();
        widget(screen, ">").press();
        List<class_342> pigFields = visibleFields(screen);
        pigFields.get(0).method_1852("0.02");
        // An empty string does not parse, so the random max and the cap after it keep setUp's 0.03
        // and 0.35, while the min before it is saved as 0.02.
        pigFields.get(1).method_1852("");
        pigFields.get(2).method_1852("0.5");
        widget(screen, "Save").press();

        assertEquals(0.02, Config.PIG_CONFIG.getMoveRandomMin());
        assertEquals(0.03, Config.PIG_CONFIG.getMoveRandomMax());
        assertEquals(0.35, Config.PIG_CONFIG.getMoveMax());
    }

    @Test
    void cancelLeavesTheShownPageUnwritten() throws Exception {
        // Read after setUp has written the file, so any write made by Cancel would show as a
        // difference.
        String before = Files.readString(Path.of("config", "breedhorse.json"));
        class_437 screen = openFromModMenu();
        widget(screen, "Pig").press();
        widget(screen, "Cancel").press();

        assertEquals(before, Files.readString(Path.of("config", "breedhorse.json")));
        assertSame(parent, client.field_1755);
    }

    @Test
    void withNoWorldOnlyTheWarningIsDrawn() {
        client.field_1687 = null;
        class_437 screen = openFromModMenu();
        List<String> drawn = render(screen);

        assertEquals(List.of("The settings can only be changed", "while a world is loaded."), drawn);
        // No widget is visible, so the two warning lines are all that is drawn.
        assertTrue(screen.widgets().stream().noneMatch(w -> w.field_22764));
    }

    @Test
    void openShowsTheScreenAndClosingLeavesNone() {
        // Opened with no parent, so Cancel leaves the client showing no screen.
        NewConfigScreen.open();
        class_437 screen = client.field_1755;
        assertInstanceOf(NewConfigScreen.class, screen);
        widget(screen, "Cancel").press();
        assertNull(client.field_1755);
    }

    @Test
    void savedValuesAreReadBackFromTheFile() {
        class_437 screen = openFromModMenu();
        widget(screen, ">").press();
        visibleFields(screen).get(2).method_1852("0.4");
        widget(screen, "Save").press();

        // Changes the value in memory only; reload(false) reads the file again and brings back the
        // saved 0.4.
        Config.PIG_CONFIG.setMoveMax(0.1);
        Config.reload(false);
        assertEquals(0.4, Config.PIG_CONFIG.getMoveMax());
    }
}
