/*
 * Builds the main options screen and handles its buttons. The show-mod and MCPvP auto tag buttons
 * write straight to the shared config, save it at once and rewrite their own label, which is a
 * translated prefix plus the new value. The other buttons open sub-screens that each receive this
 * screen as their parent. Reset rebuilds the defaults and opens a fresh copy of this screen.
 */
package unnamed;

import java.io.IOException;

public class The5zigModGuiOptionsMain extends The5zigModGuiOptions {

    public The5zigModGuiOptionsMain(bxf lastScreen) {
        super(lastScreen);
    }

    @Override
    public void initGui() {
        this.addDoneButton();
        The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
        // Buttons sit in two 150-wide columns starting at centre minus 155 and centre plus 5,
        // leaving a 10-pixel gap. Rows are 24 pixels apart at height/6 + n*24 - 6, so with a
        // height of 240 the first row is at y 34.
        addButton(new CustomButton(1, getWidth() / 2 - 155, this.getHeight() / 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWMOD) + toBoolean(config.showMod())));
        // The slider, id 2, is tied to ConfigValue.SCALE and has no branch in actionPerformed.
        Slider s = new Slider(2, getWidth() / 2 + 5, this.getHeight() / 6 - 6, Language.translate(Language.BUTTON_MODSCALE), false, ConfigValue.SCALE);
        addButton(s);

        // The extra boolean passed to this button is the profile's hasCape() result.
        addButton(new CustomButton(3, getWidth() / 2 - 155, this.getHeight() / 6 +  4 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_DONATOROPTIONS), The5zigMod.getDataManager().getProfile().hasCape()));
        addButton(new CustomButton(4, getWidth() / 2 + 5, this.getHeight() / 6 +  4 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_DISPLAYOPTIONS)));

        addButton(new CustomButton(5, getWidth() / 2 - 155, this.getHeight() / 6 +  8 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWHIDEOPTIONS)));
        addButton(new CustomButton(6, getWidth() / 2 + 5, this.getHeight() / 6 +  8 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_MCPVPAUTOTAG)+config.getMCPvPAutoTag()));

        addButton(new CustomButton(7, getWidth() / 2 - 155, this.getHeight() / 6 +  12 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_COORDINATESCLIPBOARD)));

        // The rows between the clipboard row and this one are left empty; with a height of 240
        // this row lands at 40 + 144 - 6 = 178.
        addButton(new CustomButton(13, getWidth() / 2 - 155, this.getHeight() / 6 +  24 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_LANGUAGE)));
        addButton(new CustomButton(14, getWidth() / 2 + 5, this.getHeight() / 6 +  24 * 6 - 6, 150, 20, Language.translate(Language.BUTTON_RESETCONFIG)));
    }

    @Override
    protected void actionPerformed(CustomButton button) {
        if(button.id == 1) {
            boolean next = !The5zigMod.getConfigManager().getConfig().showMod();
            The5zigMod.getConfigManager().getConfig().setShowMod(next);
            The5zigMod.getConfigManager().saveConfig();
            setButtonText(button, Language.translate(Language.BUTTON_SHOWMOD) + toBoolean(next));
        }
        if(button.id == 3) {
            The5zigMod.getVars().displayScreen(new The5zigModGuiOptionsDonator(this));
        }
        if(button.id == 4) {
            The5zigMod.getVars().displayScreen(new The5zigModGuiOptionsDisplay(this));
        }
        if(button.id == 5) {
            The5zigMod.getVars().displayScreen(new The5zigModGuiOptionsShowHide(this));
        }
        if(button.id == 6) {
            // getNext gives the tag that follows the current one. The label shows it before the
            // config is set and saved.
            The5zigModConfig.MCPvPTag current = The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag();
            The5zigModConfig.MCPvPTag next = current.getNext();
            setButtonText(button, Language.translate(Language.BUTTON_MCPVPAUTOTAG) + next.toString());
            The5zigMod.getConfigManager().getConfig().setMCPvPAutoTag(next);
            The5zigMod.getConfigManager().saveConfig();
        }
        if(button.id == 7) {
            The5zigMod.getVars().displayScreen(new The5zigModGuiCoordClipboard(this));
        }
        if(button.id == 13) {
            The5zigMod.getVars().displayScreen(new The5zigModGuiLanguage(this));
        }
        // Reset to defaults, then re-apply colors, scale and formatting from the new config. A fresh
        // screen is opened so every label rereads the config.
        if(button.id == 14) {
            // If any call in this block throws an IOException, the steps after it do not run and
            // the error is only printed.
            try {
                The5zigMod.getConfigManager().createDefaultConfig();
                The5zigMod.getRenderer().setColors();
                The5zigMod.getRenderer().updateScale();
                The5zigMod.getRenderer().updateFormatting();
                The5zigMod.getVars().displayScreen(new The5zigModGuiOptionsMain(lastScreen));
                The5zigMod.getGuiAchievement().sendachievement("The 5zig Mod", Language.translate(Language.TITLE_CONFIGRESET));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
