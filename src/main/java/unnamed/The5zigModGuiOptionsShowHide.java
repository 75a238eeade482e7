/*
 * Screen of visibility toggles for HUD items plus two input bindings, one for saving coordinates
 * and one for toggling the mod GUI. Each toggle flips a boolean in the shared config, saves it and
 * rewrites its label. A binding button puts the screen into a listening state held in
 * listeningForKey. The next key press or mouse click is then stored in the config as either a key
 * code or a mouse button, never both, with -1 meaning unset. stopListening restores the label and
 * clears the state, and only one binding can be listened for at a time.
 */
package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class The5zigModGuiOptionsShowHide extends The5zigModGuiOptions {

    /**
     * Which binding, if any, the next key or mouse input will be stored into.
     */
    enum KeyListen {NONE, SAVE_COORDS, TOGGLE_MOD}

    /**
     * Set when a binding button starts listening, so the mouse handler consumes one click without
     * storing a binding.
     */
    private boolean mouseClicked = false;
    private KeyListen listeningForKey = KeyListen.NONE;
    /**
     * Kept so stopListening can restore the label of whichever binding was being listened for.
     */
    private bug toggleGuiButton, saveCoordsButton;

    public The5zigModGuiOptionsShowHide(bxf lastScreen) {
        super(lastScreen);
    }

    // key typed
    @Override
    protected void a(char typedChar, int keyCode) {
        // Any key other than Escape becomes the binding and sets the mouse side to -1, so the
        // label lookup can only find the key. Listening then stops, and unlike with Escape the key
        // still goes on to the base handler below.
        if(listeningForKey == KeyListen.TOGGLE_MOD) {
            // Escape unbinds both key and mouse and returns before the base
            // handler, so it does not reach the base handler.
            if(keyCode == Keyboard.KEY_ESCAPE) {
                The5zigMod.getConfigManager().getConfig().setToggleGuiKey(-1);
                The5zigMod.getConfigManager().getConfig().setToggleGuiMouse(-1);
                The5zigMod.getConfigManager().saveConfig();
                stopListening();
                return;
            }
            The5zigMod.getConfigManager().getConfig().setToggleGuiKey(keyCode);
            The5zigMod.getConfigManager().getConfig().setToggleGuiMouse(-1);
            The5zigMod.getConfigManager().saveConfig();
            stopListening();
        }
        // This is checked after the toggle branch, but stopListening has already reset the state
        // to NONE, so one key press binds at most one of the two.
        if(listeningForKey == KeyListen.SAVE_COORDS) {
            if(keyCode == Keyboard.KEY_ESCAPE) {
                The5zigMod.getConfigManager().getConfig().setSaveCoordsKey(-1);
                The5zigMod.getConfigManager().getConfig().setSaveCoordsMouse(-1);
                The5zigMod.getConfigManager().saveConfig();
                stopListening();
                return;
            }
            The5zigMod.getConfigManager().getConfig().setSaveCoordsKey(keyCode);
            The5zigMod.getConfigManager().getConfig().setSaveCoordsMouse(-1);
            The5zigMod.getConfigManager().saveConfig();
            stopListening();
        }
        // Keys pressed while not listening, and newly bound keys other than Escape, reach the base
        // handling here.
        super.a(typedChar, keyCode);
    }

    // mouse clicked
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) {
        // The base handler runs before the listening check. The flag test below then consumes one
        // click after a binding button starts listening and returns without storing a binding.
        super.a(mouseX, mouseY, mouseButton);
        if(mouseClicked) {
            mouseClicked = false;
            return;
        }
        // A click binds by mouse button number and sets the key code to -1. Any mouse button is
        // accepted, including the one used for normal clicks.
        if(listeningForKey == KeyListen.TOGGLE_MOD) {
            The5zigMod.getConfigManager().getConfig().setToggleGuiKey(-1);
            The5zigMod.getConfigManager().getConfig().setToggleGuiMouse(mouseButton);
            The5zigMod.getConfigManager().saveConfig();
            stopListening();
        }
        if(listeningForKey == KeyListen.SAVE_COORDS) {
            The5zigMod.getConfigManager().getConfig().setSaveCoordsKey(-1);
            The5zigMod.getConfigManager().getConfig().setSaveCoordsMouse(mouseButton);
            The5zigMod.getConfigManager().saveConfig();
            stopListening();
        }
    }

    private void stopListening() {
        // Does nothing if no binding is being listened for.
        if(listeningForKey == KeyListen.NONE) return;
        // The label is rebuilt from the config, so it shows the value just saved, or NONE after an
        // unbind.
        if(listeningForKey == KeyListen.TOGGLE_MOD)
            setButtonText(toggleGuiButton, Language.translate(Language.BUTTON_TOGGLEMODKEY) + getNameOfCodeMod());
        else if(listeningForKey == KeyListen.SAVE_COORDS)
            setButtonText(saveCoordsButton, Language.translate(Language.BUTTON_COORDSAVEKEY) + getNameOfCodeCoords());
        // Cleared last so the branches above can still see which button to relabel.
        listeningForKey = KeyListen.NONE;
    }

    @Override
    public void initGui() {
        this.addDoneButton();
        The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
        // Same layout as the main options screen: two 150-wide columns at centre minus 155 and
        // centre plus 5, with rows 24 pixels apart from height/6 - 6, seven rows in all.
        addButton(new CustomButton(1, getWidth() / 2 - 155, this.getHeight() / 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWCOORDS) + toBoolean(config.showCoords())));
        addButton(new CustomButton(2, getWidth() / 2 + 5, this.getHeight() / 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWFPS) + toBoolean(config.showFPS())));

        addButton(new CustomButton(3, getWidth() / 2 - 155, this.getHeight() / 6 +  4 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWIP) + toBoolean(config.showIP())));
        addButton(new CustomButton(4, getWidth() / 2 + 5, this.getHeight() / 6 + 4 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWPLAYERS) + toBoolean(config.showPlayers())));

        addButton(new CustomButton(5, getWidth() / 2 - 155, this.getHeight() / 6 +  8 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWPOTIONEFFECTS) + toBoolean(config.renderPotionEffects())));
        addButton(new CustomButton(6, getWidth() / 2 + 5, this.getHeight() / 6 + 8 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWEQUIPPEDITEMS) + toBoolean(config.renderArmor())));

        addButton(new CustomButton(7, getWidth() / 2 - 155, this.getHeight() / 6 +  12 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWINVINCIBLETIME) + toBoolean(config.showInvincibilityWearsOffTime())));
        addButton(new CustomButton(8, getWidth() / 2 + 5, this.getHeight() / 6 + 12 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWSERVERSTATS) + toBoolean(config.showServerStats())));

        addButton(new CustomButton(9, getWidth() / 2 - 155, this.getHeight() / 6 +  16 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWMODLABELS) + toBoolean(config.showModLabels())));
        addButton(new CustomButton(10, getWidth() / 2 + 5, this.getHeight() / 6 + 16 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWBIOME) + toBoolean(config.showBiome())));

        addButton(new CustomButton(11, getWidth() / 2 - 155, this.getHeight() / 6 +  20 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWTIME) + toBoolean(config.showTime())));
        addButton(new CustomButton(12, getWidth() / 2 + 5, this.getHeight() / 6 + 20 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWPING) + toBoolean(config.showPing())));

        // The assignment inside addButton keeps the two binding buttons for relabelling. Both
        // fields are reassigned on each initGui call, so they always point at the current buttons.
        addButton(saveCoordsButton = new CustomButton(13, getWidth() / 2 - 155, this.getHeight() / 6 + 24 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_COORDSAVEKEY) + getNameOfCodeCoords()));
        addButton(toggleGuiButton = new CustomButton(14, getWidth() / 2 + 5, this.getHeight() / 6 + 24 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_TOGGLEMODKEY) + getNameOfCodeMod()));
    }

    /**
     * A key code takes precedence over a mouse button, and -1 in both gives NONE. For example, key
     * -1 with mouse 1 returns Mouse.getButtonName(1).
     */
    private String getNameOfCodeMod() {
        The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
        if(config.getToggleGuiKey() != -1)
            return Keyboard.getKeyName(config.getToggleGuiKey());
        if(config.getToggleGuiMouse() != -1)
            return Mouse.getButtonName(config.getToggleGuiMouse());

        return "NONE";


    }

    /**
     * Same lookup as getNameOfCodeMod, but for the coordinate-save binding.
     */
    private String getNameOfCodeCoords() {
        The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
        if(config.getSaveCoordsKey() != -1)
            return Keyboard.getKeyName(config.getSaveCoordsKey());
        if(config.getSaveCoordsMouse() != -1)
            return Mouse.getButtonName(config.getSaveCoordsMouse());

        return "NONE";


    }

    @Override
    protected void actionPerformed(CustomButton button) {
        // Buttons 1 to 12 all follow one pattern: read the flag, invert it, store and save it,
        // then relabel with the new value.
        if(button.id == 1) {
            boolean next = !The5zigMod.getConfigManager().getConfig().showCoords();
            The5zigMod.getConfigManager().getConfig().setShowCoords(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWCOORDS) + toBoolean(next));
        }
        if(button.id == 2) {
            boolean next = !The5zigMod.getConfigManager().getConfig().showFPS();
            The5zigMod.getConfigManager().getConfig().setShowFPS(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWFPS) + toBoolean(next));
        }
        if(button.id == 3) {
            boolean next = !The5zigMod.getConfigManager().getConfig().showIP();
            The5zigMod.getConfigManager().getConfig().setShowIP(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWIP) + toBoolean(next));
        }
        if(button.id == 4) {
            boolean next = !The5zigMod.getConfigManager().getConfig().showPlayers();
            The5zigMod.getConfigManager().getConfig().setShowPlayers(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWPLAYERS) + toBoolean(next));
        }
        if(button.id == 5) {
            boolean next = !The5zigMod.getConfigManager().getConfig().renderPotionEffects();
            The5zigMod.getConfigManager().getConfig().setRenderPotionEffects(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWPOTIONEFFECTS) + toBoolean(next));
        }
        if(button.id == 6) {
            boolean next = !The5zigMod.getConfigManager().getConfig().renderArmor();
            The5zigMod.getConfigManager().getConfig().setRenderArmor(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWEQUIPPEDITEMS) + toBoolean(next));
        }
        if(button.id == 7) {
            boolean next = !The5zigMod.getConfigManager().getConfig().showInvincibilityWearsOffTime();
            The5zigMod.getConfigManager().getConfig().setShowInvincibilityWearsOffTime(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWINVINCIBLETIME) + toBoolean(next));
        }
        if(button.id == 8) {
            boolean next = !The5zigMod.getConfigManager().getConfig().showServerStats();
            The5zigMod.getConfigManager().getConfig().setShowServerStats(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWSERVERSTATS) + toBoolean(next));
        }
        if(button.id == 9) {
            boolean next = !The5zigMod.getConfigManager().getConfig().showModLabels();
            The5zigMod.getConfigManager().getConfig().setShowModLabels(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWMODLABELS) + toBoolean(next));
        }
        if(button.id == 10) {
            boolean next = !The5zigMod.getConfigManager().getConfig().showBiome();
            The5zigMod.getConfigManager().getConfig().setShowBiome(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWBIOME) + toBoolean(next));
        }
        if(button.id == 11) {
            boolean next = !The5zigMod.getConfigManager().getConfig().showTime();
            The5zigMod.getConfigManager().getConfig().setShowTime(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWTIME) + toBoolean(next));
        }
        if(button.id == 12) {
            boolean next = !The5zigMod.getConfigManager().getConfig().showPing();
            The5zigMod.getConfigManager().getConfig().setShowPing(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWPING) + toBoolean(next));
        }
        if(button.id == 13) {
            // Pressing a binding button while already listening is ignored, so the pending binding
            // stays the one first chosen.
            if(listeningForKey != KeyListen.NONE) return;
            mouseClicked = true;
            listeningForKey = KeyListen.SAVE_COORDS;
            // This literal label is not translated and stays until stopListening rebuilds it from
            // the config.
            setButtonText(button, ">> Listening for input <<" );
        }
        if(button.id == 14) {
            if(listeningForKey != KeyListen.NONE) return;
            mouseClicked = true;
            listeningForKey = KeyListen.TOGGLE_MOD;
            setButtonText(button, ">> Listening for input <<" );
        }
    }

    @Override
    public String getTitle() {
        return Language.translate(Language.TITLE_SHOWHIDEOPTIONS);
    }
}
