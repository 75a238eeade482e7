/*
 * Display options screen: initGui builds a done button, five cycling buttons with ids 1 to 5 for
 * mod, stats, armor and potion locations and coordinate style, and a precision Slider with id 6.
 * Each click in actionPerformed reads the current value, takes getNext, relabels the button,
 * stores the new value and saves the config at once; the Slider saves through its own a(int, int)
 * instead.
 */
package unnamed;

public class The5zigModGuiOptionsDisplay extends The5zigModGuiOptions {
   public The5zigModGuiOptionsDisplay(bxf lastScreen) {
      super(lastScreen);
   }

   @Override
   public void initGui() {
      this.addDoneButton();
      The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
      // Buttons sit in two 150-wide columns starting at width / 2 - 155 and width / 2 + 5, leaving
      // a 10-pixel gap; with width 400 they start at x 45 and 205, and rows step down by 24 from
      // height / 6 - 6.
      this.addButton(new CustomButton(1, this.getWidth() / 2 - 155, this.getHeight() / 6 - 6, 150, 20, Language.translate(Language.BUTTON_MODLOCATION) + config.getModLocation().getName()));
      this.addButton(new CustomButton(2, this.getWidth() / 2 + 5, this.getHeight() / 6 - 6, 150, 20, Language.translate(Language.BUTTON_STATSLOCATION) + config.getStatsLocation().getName()));
      this.addButton(new CustomButton(3, this.getWidth() / 2 - 155, this.getHeight() / 6 + 24 - 6, 150, 20, Language.translate(Language.BUTTON_ARMORLOCATION) + config.getArmorLocation().getName()));
      this.addButton(new CustomButton(4, this.getWidth() / 2 + 5, this.getHeight() / 6 + 24 - 6, 150, 20, Language.translate(Language.BUTTON_POTIONLOCATION) + config.getPotionEffectLocation().getName()));
      this.addButton(new CustomButton(5, this.getWidth() / 2 - 155, this.getHeight() / 6 + 48 - 6, 150, 20, Language.translate(Language.BUTTON_COORDSTYLE) + config.getCoordStyle().getName()));
      // The precision slider shares the third row with the coordinate style button and has no
      // branch in actionPerformed.
      Slider slider = new Slider(6, this.getWidth() / 2 + 5, this.getHeight() / 6 + 48 - 6, Language.translate(Language.BUTTON_PRECISION), false, ConfigValue.PRECISION);
      this.addButton(slider);
   }

   @Override
   protected void actionPerformed(CustomButton button) {
      if (button.id == 1) {
         // The value is read from the config on every click, so the new label matches the value
         // that setModLocation then stores.
         The5zigModConfig.Location current = The5zigMod.getConfigManager().getConfig().getModLocation();
         The5zigModConfig.Location next = current.getNext();
         this.setButtonText(button, Language.translate(Language.BUTTON_MODLOCATION) + next.getName());
         The5zigMod.getConfigManager().getConfig().setModLocation(next);
         The5zigMod.getConfigManager().saveConfig();
      }

      if (button.id == 2) {
         The5zigModConfig.Location current = The5zigMod.getConfigManager().getConfig().getStatsLocation();
         The5zigModConfig.Location next = current.getNext();
         this.setButtonText(button, Language.translate(Language.BUTTON_STATSLOCATION) + next.getName());
         The5zigMod.getConfigManager().getConfig().setStatsLocation(next);
         The5zigMod.getConfigManager().saveConfig();
      }

      if (button.id == 3) {
         The5zigModConfig.Location current = The5zigMod.getConfigManager().getConfig().getArmorLocation();
         The5zigModConfig.Location next = current.getNext();
         this.setButtonText(button, Language.translate(Language.BUTTON_ARMORLOCATION) + next.getName());
         The5zigMod.getConfigManager().getConfig().setArmorLocation(next);
         The5zigMod.getConfigManager().saveConfig();
      }

      if (button.id == 4) {
         The5zigModConfig.Location current = The5zigMod.getConfigManager().getConfig().getPotionEffectLocation();
         The5zigModConfig.Location next = current.getNext();
         this.setButtonText(button, Language.translate(Language.BUTTON_POTIONLOCATION) + next.getName());
         The5zigMod.getConfigManager().getConfig().setPotionEffectLocation(next);
         The5zigMod.getConfigManager().saveConfig();
      }

      if (button.id == 5) {
         // CoordStyle cycles the same way as the location buttons, through its own getNext.
         The5zigModConfig.CoordStyle current = The5zigMod.getConfigManager().getConfig().getCoordStyle();
         The5zigModConfig.CoordStyle next = current.getNext();
         this.setButtonText(button, Language.translate(Language.BUTTON_COORDSTYLE) + next.getName());
         The5zigMod.getConfigManager().getConfig().setCoordStyle(next);
         The5zigMod.getConfigManager().saveConfig();
      }

   }
}
