/*
 * Builds a five-page client settings screen that edits the shared Config values. Every widget is
 * created and registered once in method_25426, and each page then shows only its own subset by
 * setting each widget's field_22764 flag. Moving between pages with < or > first writes the
 * current page's widgets into Config and calls Config.reload(true). Save does the same for the
 * page on screen before returning to parent, so each visited page has already been written to
 * Config. Every frame, method_25394 checks whether the game is loaded; if not, it draws a warning
 * box instead of the page and clears the flag on every widget.
 */
package one.tranic.breedhorse.client.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_4286;
import net.minecraft.class_437;

import one.tranic.breedhorse.config.Config;

/**
 * The currentPage index picks the title, the labels drawn in method_25394, the widgets made
 * visible in updateButtonsVisibility, and the Config section written in saveCurrentPage.
 */
@Environment(EnvType.CLIENT)
public class NewConfigScreen extends class_437 {
    /**
     * Page titles, indexed by currentPage from 0 to 4. TITLE1 is also the title passed to the
     * superclass constructor, whatever page is showing.
     */
    private static final class_2561 TITLE1 = class_2561.method_43471("tranic.bhc.title1");
    private static final class_2561 TITLE2 = class_2561.method_43471("tranic.bhc.title2");
    private static final class_2561 TITLE3 = class_2561.method_43471("tranic.bhc.title3");
    private static final class_2561 TITLE4 = class_2561.method_43471("tranic.bhc.title4");
    private static final class_2561 TITLE5 = class_2561.method_43471("tranic.bhc.title5");
    /**
     * The screen handed back to method_1507 on close. It is null when the screen is opened through
     * the no-argument open().
     */
    private final class_437 parent;
    /**
     * This is not reset in method_25426. If init runs again, the same page is rebuilt and shown.
     */
    private int currentPage = 0;
    /**
     * Pages run from 0 to TOTAL_PAGES - 1. The switches in updateButtonsVisibility,
     * saveCurrentPage and method_25394 list cases 0 to 4 by hand, so changing this count means
     * changing all three.
     */
    private static final int TOTAL_PAGES = 5;

    /**
     * Navigation and control buttons, created in method_25426. hideAllConfigControls sets their
     * field_22764 flags, so they must exist before it runs.
     */
    private class_4185 prevButton;
    private class_4185 nextButton;
    private class_4185 saveButton;
    private class_4185 cancelButton;

    /**
     * Page 0 widgets. Each starts from the matching Config flag and is read back only by
     * saveEnableConfig.
     */
    private class_4286 pigEnabledCheckbox;
    private class_4286 horseEnabledCheckbox;
    private class_4286 donkeyEnabledCheckbox;
    private class_4286 muleEnabledCheckbox;
    private class_4286 mixedPropertiesCheckbox;

    /**
     * Text fields hold numbers as strings. They are filled from Config by setCurrentValues and
     * parsed with Double.parseDouble when their page is saved. Pig has only the three move fields;
     * the other animals also have three jump fields.
     */
    private class_342 pigMoveRandomMinField;
    private class_342 pigMoveRandomMaxField;
    private class_342 pigMoveMaxField;

    private class_342 horseMoveRandomMinField;
    private class_342 horseMoveRandomMaxField;
    private class_342 horseMoveMaxField;
    private class_342 horseJumpRandomMinField;
    private class_342 horseJumpRandomMaxField;
    private class_342 horseJumpMaxField;

    private class_342 donkeyMoveRandomMinField;
    private class_342 donkeyMoveRandomMaxField;
    private class_342 donkeyMoveMaxField;
    private class_342 donkeyJumpRandomMinField;
    private class_342 donkeyJumpRandomMaxField;
    private class_342 donkeyJumpMaxField;

    private class_342 muleMoveRandomMinField;
    private class_342 muleMoveRandomMaxField;
    private class_342 muleMoveMaxField;
    private class_342 muleJumpRandomMinField;
    private class_342 muleJumpRandomMaxField;
    private class_342 muleJumpMaxField;

    /**
     * Only stores the parent. No widget exists until method_25426 runs, so updateButtonsVisibility
     * and the save methods cannot be called before that.
     */
    protected NewConfigScreen(class_437 parent) {
        super(TITLE1);
        this.parent = parent;
    }

    /**
     * Opens the screen on its own, with no parent to return to. The switch to the screen is handed
     * to inst.execute rather than done inline.
     */
    public static void open() {
        class_310 inst = class_310.method_1551();
        // If method_1551 returns null, nothing is scheduled and the call does nothing.
        if (inst != null)
            inst.execute(() -> inst.method_1507(new NewConfigScreen(null)));
    }

    /**
     * Only builds the screen and does not show it; the caller must pass the result on itself. The
     * given parent is the screen restored on close.
     */
    public static NewConfigScreen open(class_437 parent) {
        return new NewConfigScreen(parent);
    }

    /**
     * The order matters. updateButtonsVisibility goes through every checkbox, field and button via
     * hideAllConfigControls, so it must come after all four init steps or it would hit null
     * fields.
     */
    @Override
    protected void method_25426() {
        initTextFields();
        initCheckboxes();
        initNavigationButtons();
        initControlButtons();
        // Sets each widget's flag to match currentPage: 0 on first open, or the kept page if init
        // runs again.
        updateButtonsVisibility();
    }

    private void initTextFields() {
        // Each field is 60 wide, so x = width/2 - 30 centres it. For example, with a width of 400,
        // x = 170 and the field spans 170 to 230.
        int x = this.field_22789 / 2 - 30;
        int fieldWidth = 60;
        int fieldHeight = 20;

        // Rows are 40 apart: 50, 90, 130, then 170, 210, 250 for jump fields. drawPigPage and the
        // other draw methods place their labels at the same y values, 50 plus 0, 40, 80 and so on.
        pigMoveRandomMinField = new class_342(this.field_22793, x, 50, fieldWidth, fieldHeight, class_2561.method_43473());
        pigMoveRandomMaxField = new class_342(this.field_22793, x, 90, fieldWidth, fieldHeight, class_2561.method_43473());
        pigMoveMaxField = new class_342(this.field_22793, x, 130, fieldWidth, fieldHeight, class_2561.method_43473());

        // Horse fields share the pig rows. Both sets occupy the same spots and rely on only one
        // page's fields having the flag set at a time.
        horseMoveRandomMinField = new class_342(this.field_22793, x, 50, fieldWidth, fieldHeight, class_2561.method_43473());
        horseMoveRandomMaxField = new class_342(this.field_22793, x, 90, fieldWidth, fieldHeight, class_2561.method_43473());
        horseMoveMaxField = new class_342(this.field_22793, x, 130, fieldWidth, fieldHeight, class_2561.method_43473());
        horseJumpRandomMinField = new class_342(this.field_22793, x, 170, fieldWidth, fieldHeight, class_2561.method_43473());
        horseJumpRandomMaxField = new class_342(this.field_22793, x, 210, fieldWidth, fieldHeight, class_2561.method_43473());
        horseJumpMaxField = new class_342(this.field_22793, x, 250, fieldWidth, fieldHeight, class_2561.method_43473());

        // Donkey and mule fields are given these y values here, and renderDonkeyConfig and
        // renderMuleConfig set the same values again with method_46419.
        donkeyMoveRandomMinField = new class_342(this.field_22793, x, 50, fieldWidth, fieldHeight, class_2561.method_43473());
        donkeyMoveRandomMaxField = new class_342(this.field_22793, x, 90, fieldWidth, fieldHeight, class_2561.method_43473());
        donkeyMoveMaxField = new class_342(this.field_22793, x, 130, fieldWidth, fieldHeight, class_2561.method_43473());
        donkeyJumpRandomMinField = new class_342(this.field_22793, x, 170, fieldWidth, fieldHeight, class_2561.method_43473());
        donkeyJumpRandomMaxField = new class_342(this.field_22793, x, 210, fieldWidth, fieldHeight, class_2561.method_43473());
        donkeyJumpMaxField = new class_342(this.field_22793, x, 250, fieldWidth, fieldHeight, class_2561.method_43473());

        muleMoveRandomMinField = new class_342(this.field_22793, x, 50, fieldWidth, fieldHeight, class_2561.method_43473());
        muleMoveRandomMaxField = new class_342(this.field_22793, x, 90, fieldWidth, fieldHeight, class_2561.method_43473());
        muleMoveMaxField = new class_342(this.field_22793, x, 130, fieldWidth, fieldHeight, class_2561.method_43473());
        muleJumpRandomMinField = new class_342(this.field_22793, x, 170, fieldWidth, fieldHeight, class_2561.method_43473());
        muleJumpRandomMaxField = new class_342(this.field_22793, x, 210, fieldWidth, fieldHeight, class_2561.method_43473());
        muleJumpMaxField = new class_342(this.field_22793, x, 250, fieldWidth, fieldHeight, class_2561.method_43473());

        // Values are filled before the fields are added. Because this reads Config each time init
        // runs, any text not yet saved is replaced by the stored value.
        setCurrentValues();
        addAllTextFields();
    }

    private void initCheckboxes() {
        // The checkbox column starts 40 left of centre. Rows are 30 apart: 50, 80, 110, 140, 170.
        // renderEnableConfig sets these same y values again.
        int x = this.field_22789 / 2 - 40;
        int y = 50;

        // The initial checked state comes from Config, so the page shows the stored state on every
        // init.
        pigEnabledCheckbox = class_4286.method_54787(class_2561.method_43471("tranic.bhc.enabled.pig"), this.field_22793)
                .method_54789(x, y)
                .method_54794(Config.PIG_CONFIG.isEnabled())
                .method_54788();

        horseEnabledCheckbox = class_4286.method_54787(class_2561.method_43471("tranic.bhc.enabled.horse"), this.field_22793)
                .method_54789(x, y + 30)
                .method_54794(Config.HORSE_CONFIG.isEnabled())
                .method_54788();

        donkeyEnabledCheckbox = class_4286.method_54787(class_2561.method_43471("tranic.bhc.enabled.donkey"), this.field_22793)
                .method_54789(x, y + 60)
                .method_54794(Config.DONKEY_CONFIG.isEnabled())
                .method_54788();

        muleEnabledCheckbox = class_4286.method_54787(class_2561.method_43471("tranic.bhc.enabled.mule"), this.field_22793)
                .method_54789(x, y + 90)
                .method_54794(Config.MULE_CONFIG.isEnabled())
                .method_54788();

        mixedPropertiesCheckbox = class_4286.method_54787(class_2561.method_43471("tranic.bhc.enabled.mixed_properties"), this.field_22793)
                .method_54789(x, y + 120)
                .method_54794(Config.OTHER_CONFIG.isMixedProperties())
                .method_54788();

        // Registered once here; visibility is handled later through field_22764 rather than by
        // adding and removing widgets.
        this.method_37063(pigEnabledCheckbox);
        this.method_37063(horseEnabledCheckbox);
        this.method_37063(donkeyEnabledCheckbox);
        this.method_37063(muleEnabledCheckbox);
        this.method_37063(mixedPropertiesCheckbox);
    }

    private void initNavigationButtons() {
        // The button is 40 wide at width/4 - 20, so it is centred on the left quarter. With a
        // width of 400 it spans 80 to 120, 30 above the bottom edge. The currentPage > 0 guard
        // keeps the index from dropping below 0.
        prevButton = class_4185.method_46430(class_2561.method_43470("<"), button -> {
            if (currentPage > 0) {
                // The current page is written to Config before the index changes. saveCurrentPage
                // picks what to save by currentPage, so doing it after the decrement would save
                // the wrong page.
                saveCurrentPage();
                currentPage--;
                updateButtonsVisibility();
            }
        })
        .method_46434(this.field_22789 / 4 - 20, this.field_22790 - 30, 40, 20)
        .method_46431();

        // Mirrors < on the right quarter: with a width of 400 it spans 280 to 320. The guard stops
        // at the last page (index 4).
        nextButton = class_4185.method_46430(class_2561.method_43470(">"), button -> {
            if (currentPage < TOTAL_PAGES - 1) {
                saveCurrentPage();
                currentPage++;
                updateButtonsVisibility();
            }
        })
        .method_46434(this.field_22789 * 3 / 4 - 20, this.field_22790 - 30, 40, 20)
        .method_46431();

        // Starting flags for page 0. updateButtonsVisibility, called at the end of method_25426,
        // sets both again from currentPage.
        prevButton.field_22764 = false;
        nextButton.field_22764 = true;

        this.method_37063(prevButton);
        this.method_37063(nextButton);
    }

    private void initControlButtons() {
        // Writes only the page on screen. Other pages reach Config only when the user leaves them
        // with < or >. The button spans width/2 - 110 to width/2 - 10, leaving a 20-pixel gap
        // before Cancel.
        saveButton = class_4185.method_46430(class_2561.method_43471("tranic.bhc.button.save"), button -> {
            saveCurrentPage();
            // Runs after saveCurrentPage has finished, so Config.reload(true) has already been
            // called before the screen closes.
            method_25419();
        })
        .method_46434(this.field_22789 / 2 - 110, this.field_22790 - 30, 100, 20)
        .method_46431();

        // Returns to parent without saving the page on screen. Pages already written to Config by
        // < or > stay written.
        cancelButton = class_4185.method_46430(class_2561.method_43471("tranic.bhc.button.cancel"), button -> {
            method_25419();
        })
        .method_46434(this.field_22789 / 2 + 10, this.field_22790 - 30, 100, 20)
        .method_46431();

        this.method_37063(saveButton);
        this.method_37063(cancelButton);
    }

    /**
     * Called after init and after each page change. It resets every flag first, so the switch only
     * has to turn on the current page's widgets.
     */
    private void updateButtonsVisibility() {
        // 先隐藏所有组件
        hideAllConfigControls(false);

        // Set after hideAllConfigControls(false), which shows all four buttons: < is hidden on
        // the first page and > on the last.
        prevButton.field_22764 = currentPage > 0;
        nextButton.field_22764 = currentPage < TOTAL_PAGES - 1;

        // 根据当前页显示相应的组件
        switch (currentPage) {
            // The cases cover 0 to 4. Any other currentPage value would leave every config widget
            // hidden while the buttons still show.
            case 0 -> renderEnableConfig();
            case 1 -> renderPigConfig();
            case 2 -> renderHorseConfig();
            case 3 -> renderDonkeyConfig();
            case 4 -> renderMuleConfig();
        }
    }

    /**
     * Always clears the flag on every checkbox and text field. hideAll only decides the four
     * buttons: false (from updateButtonsVisibility) leaves them shown, and true (from method_25394
     * while the game is not loaded) hides them as well.
     */
    private void hideAllConfigControls(boolean hideAll) {
        // 隐藏所有配置组件
        pigEnabledCheckbox.field_22764 = false;
        horseEnabledCheckbox.field_22764 = false;
        donkeyEnabledCheckbox.field_22764 = false;
        muleEnabledCheckbox.field_22764 = false;
        mixedPropertiesCheckbox.field_22764 = false;

        pigMoveRandomMinField.field_22764 = false;
        pigMoveRandomMaxField.field_22764 = false;
        pigMoveMaxField.field_22764 = false;

        horseMoveRandomMinField.field_22764 = false;
        horseMoveRandomMaxField.field_22764 = false;
        horseMoveMaxField.field_22764 = false;
        horseJumpRandomMinField.field_22764 = false;
        horseJumpRandomMaxField.field_22764 = false;
        horseJumpMaxField.field_22764 = false;

        donkeyMoveRandomMinField.field_22764 = false;
        donkeyMoveRandomMaxField.field_22764 = false;
        donkeyMoveMaxField.field_22764 = false;
        donkeyJumpRandomMinField.field_22764 = false;
        donkeyJumpRandomMaxField.field_22764 = false;
        donkeyJumpMaxField.field_22764 = false;

        muleMoveRandomMinField.field_22764 = false;
        muleMoveRandomMaxField.field_22764 = false;
        muleMoveMaxField.field_22764 = false;
        muleJumpRandomMinField.field_22764 = false;
        muleJumpRandomMaxField.field_22764 = false;
        muleJumpMaxField.field_22764 = false;

        // With hideAll true, none of Save, Cancel, < or > stays visible, so the user cannot click
        // anything on the screen in that state.
        cancelButton.field_22764 = !hideAll;
        saveButton.field_22764 = !hideAll;
        prevButton.field_22764 = !hideAll;
        nextButton.field_22764 = !hideAll;
    }

    /**
     * Sets the same y values as initCheckboxes (50 plus steps of 30 up to 170) and makes all five
     * checkboxes visible.
     */
    private void renderEnableConfig() {
        int y = 50;
        int spacing = 30;

        pigEnabledCheckbox.method_46419(y);
        pigEnabledCheckbox.field_22764 = true;

        horseEnabledCheckbox.method_46419(y + spacing);
        horseEnabledCheckbox.field_22764 = true;

        donkeyEnabledCheckbox.method_46419(y + spacing * 2);
        donkeyEnabledCheckbox.field_22764 = true;

        muleEnabledCheckbox.method_46419(y + spacing * 3);
        muleEnabledCheckbox.field_22764 = true;

        mixedPropertiesCheckbox.method_46419(y + spacing * 4);
        mixedPropertiesCheckbox.field_22764 = true;
    }

    /**
     * Shows the three pig rows. The horse flags cleared here were already cleared by
     * hideAllConfigControls.
     */
    private void renderPigConfig() {
        pigMoveRandomMinField.field_22764 = true;
        pigMoveRandomMaxField.field_22764 = true;
        pigMoveMaxField.field_22764 = true;

        horseMoveRandomMinField.field_22764 = false;
        horseMoveRandomMaxField.field_22764 = false;
        horseMoveMaxField.field_22764 = false;
        horseJumpRandomMinField.field_22764 = false;
        horseJumpRandomMaxField.field_22764 = false;
        horseJumpMaxField.field_22764 = false;

    }

    /**
     * Shows all six horse rows at the y values set in initTextFields, which cover the same spots
     * as the pig rows.
     */
    private void renderHorseConfig() {
        pigMoveRandomMinField.field_22764 = false;
        pigMoveRandomMaxField.field_22764 = false;
        pigMoveMaxField.field_22764 = false;

        horseMoveRandomMinField.field_22764 = true;
        horseMoveRandomMaxField.field_22764 = true;
        horseMoveMaxField.field_22764 = true;
        horseJumpRandomMinField.field_22764 = true;
        horseJumpRandomMaxField.field_22764 = true;
        horseJumpMaxField.field_22764 = true;

    }

    /**
     * Unlike the pig and horse pages, this also sets the y of each row again: 50, 90, 130, 170,
     * 210, 250, which match initTextFields and drawDonkeyPage.
     */
    private void renderDonkeyConfig() {
        int y = 50;
        donkeyMoveRandomMinField.field_22764 = true;
        donkeyMoveRandomMaxField.field_22764 = true;
        donkeyMoveMaxField.field_22764 = true;
        donkeyJumpRandomMinField.field_22764 = true;
        donkeyJumpRandomMaxField.field_22764 = true;
        donkeyJumpMaxField.field_22764 = true;

        // The offsets of 40 match the label offsets in drawDonkeyPage, so each field sits on the
        // same row as its label.
        donkeyMoveRandomMinField.method_46419(y);
        donkeyMoveRandomMaxField.method_46419(y + 40);
        donkeyMoveMaxField.method_46419(y + 80);
        donkeyJumpRandomMinField.method_46419(y + 120);
        donkeyJumpRandomMaxField.method_46419(y + 160);
        donkeyJumpMaxField.method_46419(y + 200);
    }

    /**
     * Same as renderDonkeyConfig for the mule fields, with the same six rows from y = 50 to y =
     * 250.
     */
    private void renderMuleConfig() {
        int y = 50;
        muleMoveRandomMinField.field_22764 = true;
        muleMoveRandomMaxField.field_22764 = true;
        muleMoveMaxField.field_22764 = true;
        muleJumpRandomMinField.field_22764 = true;
        muleJumpRandomMaxField.field_22764 = true;
        muleJumpMaxField.field_22764 = true;

        muleMoveRandomMinField.method_46419(y);
        muleMoveRandomMaxField.method_46419(y + 40);
        muleMoveMaxField.method_46419(y + 80);
        muleJumpRandomMinField.method_46419(y + 120);
        muleJumpRandomMaxField.method_46419(y + 160);
        muleJumpMaxField.method_46419(y + 200);
    }

    /**
     * Only the current page is copied into Config. Config.reload(true) runs after the switch in
     * every case, even when a parse failed partway through.
     */
    private void saveCurrentPage() {
        switch (currentPage) {
            case 0 -> saveEnableConfig();
            case 1 -> savePigConfig();
            case 2 -> saveHorseConfig();
            case 3 -> saveDonkeyConfig();
            case 4 -> saveMuleConfig();
        }
        // Called on every page change and on Save, not just once at the end.
        Config.reload(true);
    }

    /**
     * Checkboxes cannot fail to parse, so page 0 always writes all five values.
     */
    private void saveEnableConfig() {
        Config.PIG_CONFIG.setEnabled(pigEnabledCheckbox.method_20372());
        Config.HORSE_CONFIG.setEnabled(horseEnabledCheckbox.method_20372());
        Config.DONKEY_CONFIG.setEnabled(donkeyEnabledCheckbox.method_20372());
        Config.MULE_CONFIG.setEnabled(muleEnabledCheckbox.method_20372());
        Config.OTHER_CONFIG.setMixedProperties(mixedPropertiesCheckbox.method_20372());
    }

    /**
     * The setters run in order, and the first bad number stops the rest. For example, with min
     * "0.1", max "abc" and moveMax "0.3", moveRandomMin becomes 0.1, and moveRandomMax and moveMax
     * keep their old values. Double.parseDouble trims surrounding spaces and also accepts forms
     * such as "1e2" and "NaN", but an empty field throws.
     */
    private void savePigConfig() {
        try {
            // The min and max values are passed straight to Config with no check here that min is
            // not greater than max.
            Config.PIG_CONFIG.setMoveRandomMin(Double.parseDouble(pigMoveRandomMinField.method_1882()));
            Config.PIG_CONFIG.setMoveRandomMax(Double.parseDouble(pigMoveRandomMaxField.method_1882()));
            Config.PIG_CONFIG.setMoveMax(Double.parseDouble(pigMoveMaxField.method_1882()));
        } catch (NumberFormatException e) {
            // The error only goes to the stack trace; the screen stays on its page and shows no
            // message.
            e.printStackTrace();
        }
    }

    /**
     * Same partial-write rule as savePigConfig across six setters. For example, if the jump max
     * text is the only bad one, the five values before it are written.
     */
    private void saveHorseConfig() {
        try {
            Config.HORSE_CONFIG.setMoveRandomMin(Double.parseDouble(horseMoveRandomMinField.method_1882()));
            Config.HORSE_CONFIG.setMoveRandomMax(Double.parseDouble(horseMoveRandomMaxField.method_1882()));
            Config.HORSE_CONFIG.setMoveMax(Double.parseDouble(horseMoveMaxField.method_1882()));
            Config.HORSE_CONFIG.setJumpRandomMin(Double.parseDouble(horseJumpRandomMinField.method_1882()));
            Config.HORSE_CONFIG.setJumpRandomMax(Double.parseDouble(horseJumpRandomMaxField.method_1882()));
            Config.HORSE_CONFIG.setJumpMax(Double.parseDouble(horseJumpMaxField.method_1882()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Donkey version of saveHorseConfig. A parse failure stops at the first bad field, and the
     * earlier fields are kept.
     */
    private void saveDonkeyConfig() {
        try {
            Config.DONKEY_CONFIG.setMoveRandomMin(Double.parseDouble(donkeyMoveRandomMinField.method_1882()));
            Config.DONKEY_CONFIG.setMoveRandomMax(Double.parseDouble(donkeyMoveRandomMaxField.method_1882()));
            Config.DONKEY_CONFIG.setMoveMax(Double.parseDouble(donkeyMoveMaxField.method_1882()));
            Config.DONKEY_CONFIG.setJumpRandomMin(Double.parseDouble(donkeyJumpRandomMinField.method_1882()));
            Config.DONKEY_CONFIG.setJumpRandomMax(Double.parseDouble(donkeyJumpRandomMaxField.method_1882()));
            Config.DONKEY_CONFIG.setJumpMax(Double.parseDouble(donkeyJumpMaxField.method_1882()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mule version of saveHorseConfig, with the same rule that a parse failure stops at the first
     * bad field.
     */
    private void saveMuleConfig() {
        try {
            Config.MULE_CONFIG.setMoveRandomMin(Double.parseDouble(muleMoveRandomMinField.method_1882()));
            Config.MULE_CONFIG.setMoveRandomMax(Double.parseDouble(muleMoveRandomMaxField.method_1882()));
            Config.MULE_CONFIG.setMoveMax(Double.parseDouble(muleMoveMaxField.method_1882()));
            Config.MULE_CONFIG.setJumpRandomMin(Double.parseDouble(muleJumpRandomMinField.method_1882()));
            Config.MULE_CONFIG.setJumpRandomMax(Double.parseDouble(muleJumpRandomMaxField.method_1882()));
            Config.MULE_CONFIG.setJumpMax(Double.parseDouble(muleJumpMaxField.method_1882()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the background, then either the warning box or the page title, the labels and, through
     * super, the registered widgets.
     */
    @Override
    public void method_25394(class_332 matrices, int mouseX, int mouseY, float delta) {
        // The background is drawn first so that everything drawn afterwards appears on top of it.
        this.method_25420(matrices, mouseX, mouseY, delta);

        // 检查游戏是否已加载（世界或服务器）
        class_310 client = class_310.method_1551();
        // The game counts as loaded if field_1687 is set, or if this screen is field_1755 and
        // method_1542 returns true. This is checked again on every frame.
        boolean isGameLoaded = client.field_1687 != null || (client.field_1755 == this && client.method_1542());

        // In this branch hideAllConfigControls(true) clears every flag each frame. Nothing in the
        // else branch sets them back; only updateButtonsVisibility does that.
        if (!isGameLoaded) {
            // 在游戏未加载时显示警告信息
            int screenWidth = this.field_22789;
            int screenHeight = this.field_22790;
            // The box is 350 by 50 and centred. For example, on a 400 by 300 screen, boxX = (400 -
            // 350) / 2 = 25 and boxY = (300 - 50) / 2 = 125.
            int boxWidth = 350;
            int boxHeight = 50;
            int boxX = (screenWidth - boxWidth) / 2;
            int boxY = (screenHeight - boxHeight) / 2;

            // 绘制半透明背景
            matrices.method_25294(boxX, boxY, boxX + boxWidth, boxY + boxHeight, 0xAA000000);
            // 绘制边框
            matrices.method_49601(boxX, boxY, boxWidth, boxHeight, 0xFFFFFFFF);

            // 绘制警告文本
            int textY = boxY + (boxHeight - client.field_1772.field_2000) / 2;
            // textY centres one line of font height field_2000 inside the box. The two lines are
            // drawn 5 above and 5 below it so the pair stays roughly centred.
            matrices.method_27534(
                    client.field_1772,
                    class_2561.method_43471("tranic.bhc.warning.game_not_loaded.1"),
                    screenWidth / 2,
                    textY - 5,
                    0xFFFF5555
            );

            matrices.method_27534(
                    client.field_1772,
                    class_2561.method_43471("tranic.bhc.warning.game_not_loaded.2"),
                    screenWidth / 2,
                    textY + 5,
                    0xFFFF5555
            );

            // 隐藏所有配置组件
            hideAllConfigControls(true);
        } else {
            // 渲染标题
            switch (currentPage) {
                // The title sits at y = 20, above the first row at y = 50. The labels are drawn
                // before super.method_25394, so widgets drawn by super appear over them.
                case 0 -> {
                    matrices.method_27534(this.field_22793, TITLE1, this.field_22789 / 2, 20, 0xFFFFFF);
                    drawEnablePage(matrices);
                }
                case 1 -> {
                    matrices.method_27534(this.field_22793, TITLE2, this.field_22789 / 2, 20, 0xFFFFFF);
                    drawPigPage(matrices);
                }
                case 2 -> {
                    matrices.method_27534(this.field_22793, TITLE3, this.field_22789 / 2, 20, 0xFFFFFF);
                    drawHorsePage(matrices);
                }
                case 3 -> {
                    matrices.method_27534(this.field_22793, TITLE4, this.field_22789 / 2, 20, 0xFFFFFF);
                    drawDonkeyPage(matrices);
                }
                case 4 -> {
                    matrices.method_27534(this.field_22793, TITLE5, this.field_22789 / 2, 20, 0xFFFFFF);
                    drawMulePage(matrices);
                }
            }
            // Only called when the game is loaded, so registered widgets are not drawn at all
            // while the warning shows.
            super.method_25394(matrices, mouseX, mouseY, delta);
        }
    }

    /**
     * part1 is drawn at y = 50, the row of the pig checkbox. part2 is drawn at y = 50 + 30 * 4 =
     * 170, the row of the mixed-properties checkbox. Both are at x = width/2 - 180, left of the
     * checkbox column at width/2 - 40.
     */
    private void drawEnablePage(class_332 matrices) {
        int y = 50;
        int spacing = 30;

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.enabled.part1"),
                this.field_22789 / 2 - 180, y, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.enabled.part2"),
                this.field_22789 / 2 - 180, y + spacing * 4, 0xFFFFFF, false);
    }

    /**
     * Three labels at y = 50, 90 and 130, matching the pig field rows. With a width of 400, they
     * start at x = 20 and the fields start at x = 170.
     */
    private void drawPigPage(class_332 matrices) {
        int y = 50;
        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.random.min"),
                this.field_22789 / 2 - 180, y, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.random.max"),
                this.field_22789 / 2 - 180, y + 40, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.max"),
                this.field_22789 / 2 - 180, y + 80, 0xFFFFFF, false);
    }

    /**
     * Six labels at y = 50 to 250 in steps of 40: three move rows, then three jump rows in the
     * same order as the horse fields.
     */
    private void drawHorsePage(class_332 matrices) {
        int y = 50;
        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.random.min"),
                this.field_22789 / 2 - 180, y, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.random.max"),
                this.field_22789 / 2 - 180, y + 40, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.max"),
                this.field_22789 / 2 - 180, y + 80, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.jump.random.min"),
                this.field_22789 / 2 - 180, y + 120, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.jump.random.max"),
                this.field_22789 / 2 - 180, y + 160, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.jump.max"),
                this.field_22789 / 2 - 180, y + 200, 0xFFFFFF, false);
    }

    /**
     * Same six labels and rows as drawHorsePage, matching the y values that renderDonkeyConfig
     * sets.
     */
    private void drawDonkeyPage(class_332 matrices) {
        int y = 50;
        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.random.min"),
                this.field_22789 / 2 - 180, y, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.random.max"),
                this.field_22789 / 2 - 180, y + 40, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.max"),
                this.field_22789 / 2 - 180, y + 80, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.jump.random.min"),
                this.field_22789 / 2 - 180, y + 120, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.jump.random.max"),
                this.field_22789 / 2 - 180, y + 160, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.jump.max"),
                this.field_22789 / 2 - 180, y + 200, 0xFFFFFF, false);
    }

    /**
     * Same six labels and rows as drawHorsePage, matching the y values that renderMuleConfig sets.
     */
    private void drawMulePage(class_332 matrices) {
        int y = 50;
        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.random.min"),
                this.field_22789 / 2 - 180, y, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.random.max"),
                this.field_22789 / 2 - 180, y + 40, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.moved.max"),
                this.field_22789 / 2 - 180, y + 80, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.jump.random.min"),
                this.field_22789 / 2 - 180, y + 120, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.jump.random.max"),
                this.field_22789 / 2 - 180, y + 160, 0xFFFFFF, false);

        matrices.method_51439(this.field_22793, class_2561.method_43471("tranic.bhc.jump.max"),
                this.field_22789 / 2 - 180, y + 200, 0xFFFFFF, false);
    }

    /**
     * Writes each Config value into its field as String.valueOf(double). For example, 0.25 becomes
     * "0.25" and 1.0E-4 becomes "1.0E-4", and Double.parseDouble reads both back to the same
     * double when saved.
     */
    private void setCurrentValues() {
        pigMoveRandomMinField.method_1852(String.valueOf(Config.PIG_CONFIG.getMoveRandomMin()));
        pigMoveRandomMaxField.method_1852(String.valueOf(Config.PIG_CONFIG.getMoveRandomMax()));
        pigMoveMaxField.method_1852(String.valueOf(Config.PIG_CONFIG.getMoveMax()));

        horseMoveRandomMinField.method_1852(String.valueOf(Config.HORSE_CONFIG.getMoveRandomMin()));
        horseMoveRandomMaxField.method_1852(String.valueOf(Config.HORSE_CONFIG.getMoveRandomMax()));
        horseMoveMaxField.method_1852(String.valueOf(Config.HORSE_CONFIG.getMoveMax()));
        horseJumpRandomMinField.method_1852(String.valueOf(Config.HORSE_CONFIG.getJumpRandomMin()));
        horseJumpRandomMaxField.method_1852(String.valueOf(Config.HORSE_CONFIG.getJumpRandomMax()));
        horseJumpMaxField.method_1852(String.valueOf(Config.HORSE_CONFIG.getJumpMax()));

        donkeyMoveRandomMinField.method_1852(String.valueOf(Config.DONKEY_CONFIG.getMoveRandomMin()));
        donkeyMoveRandomMaxField.method_1852(String.valueOf(Config.DONKEY_CONFIG.getMoveRandomMax()));
        donkeyMoveMaxField.method_1852(String.valueOf(Config.DONKEY_CONFIG.getMoveMax()));
        donkeyJumpRandomMinField.method_1852(String.valueOf(Config.DONKEY_CONFIG.getJumpRandomMin()));
        donkeyJumpRandomMaxField.method_1852(String.valueOf(Config.DONKEY_CONFIG.getJumpRandomMax()));
        donkeyJumpMaxField.method_1852(String.valueOf(Config.DONKEY_CONFIG.getJumpMax()));

        muleMoveRandomMinField.method_1852(String.valueOf(Config.MULE_CONFIG.getMoveRandomMin()));
        muleMoveRandomMaxField.method_1852(String.valueOf(Config.MULE_CONFIG.getMoveRandomMax()));
        muleMoveMaxField.method_1852(String.valueOf(Config.MULE_CONFIG.getMoveMax()));
        muleJumpRandomMinField.method_1852(String.valueOf(Config.MULE_CONFIG.getJumpRandomMin()));
        muleJumpRandomMaxField.method_1852(String.valueOf(Config.MULE_CONFIG.getJumpRandomMax()));
        muleJumpMaxField.method_1852(String.valueOf(Config.MULE_CONFIG.getJumpMax()));
    }

    /**
     * All 21 fields are registered at once, whatever the page, so which ones show is controlled by
     * their field_22764 flags.
     */
    private void addAllTextFields() {
        this.method_37063(pigMoveRandomMinField);
        this.method_37063(pigMoveRandomMaxField);
        this.method_37063(pigMoveMaxField);

        this.method_37063(horseMoveRandomMinField);
        this.method_37063(horseMoveRandomMaxField);
        this.method_37063(horseMoveMaxField);
        this.method_37063(horseJumpRandomMinField);
        this.method_37063(horseJumpRandomMaxField);
        this.method_37063(horseJumpMaxField);

        this.method_37063(donkeyMoveRandomMinField);
        this.method_37063(donkeyMoveRandomMaxField);
        this.method_37063(donkeyMoveMaxField);
        this.method_37063(donkeyJumpRandomMinField);
        this.method_37063(donkeyJumpRandomMaxField);
        this.method_37063(donkeyJumpMaxField);

        this.method_37063(muleMoveRandomMinField);
        this.method_37063(muleMoveRandomMaxField);
        this.method_37063(muleMoveMaxField);
        this.method_37063(muleJumpRandomMinField);
        this.method_37063(muleJumpRandomMaxField);
        this.method_37063(muleJumpMaxField);
    }

    /**
     * Sends the client back to parent instead of saving. Any page not yet written by < or > is
     * dropped, and Save must call saveCurrentPage before this.
     */
    @Override
    public void method_25419() {
        // If field_22787 is null, closing does nothing and the screen stays open.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }
}
