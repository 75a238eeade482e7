/*
 * Donator options screen for chat formatting: buttons 3 and 4 cycle codes through switchPrefix, 5,
 * 6 and 8 cycle codes through switchMain, 7 cycles the bracket pair and 9 toggles the mod label.
 * When the profile has no cape, initGui disables the buttons after the first in the list. Each
 * click reads the current value from the config, computes the next one, relabels the button,
 * stores and saves it, and for ids 3 to 8 also hands the change to the renderer.
 */
package unnamed;

public class The5zigModGuiOptionsDonator extends The5zigModGuiOptions {
   public The5zigModGuiOptionsDonator(bxf lastScreen) {
      super(lastScreen);
   }

   @Override
   public void initGui() {
      this.addDoneButton();
      The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
      this.addButton(new CustomButton(3, this.getWidth() / 2 - 155, this.getHeight() / 6 - 6, 150, 20, Language.translate(Language.BUTTON_FORMATTINGPREFIX) + config.getPrefixOfPrefixColor()));
      this.addButton(new CustomButton(4, this.getWidth() / 2 + 5, this.getHeight() / 6 - 6, 150, 20, Language.translate(Language.BUTTON_FORMATTINGMAIN) + config.getPrefixOfMainColor()));
      this.addButton(new CustomButton(5, this.getWidth() / 2 - 155, this.getHeight() / 6 + 24 - 6, 150, 20, Language.translate(Language.BUTTON_PREFIXCOLOR) + config.getPrefixColor()));
      this.addButton(new CustomButton(6, this.getWidth() / 2 + 5, this.getHeight() / 6 + 24 - 6, 150, 20, Language.translate(Language.BUTTON_MAINCOLOR) + config.getMainColor()));
      // The bracket label joins getFirst and getLast of the current Formatting.
      this.addButton(new CustomButton(7, this.getWidth() / 2 - 155, this.getHeight() / 6 + 48 - 6, 150, 20, Language.translate(Language.BUTTON_FORMATTINGBRACKETS) + config.getFormatting().getFirst() + config.getFormatting().getLast()));
      this.addButton(new CustomButton(8, this.getWidth() / 2 + 5, this.getHeight() / 6 + 48 - 6, 150, 20, Language.translate(Language.BUTTON_BRACKETSCOL) + config.getFormattingColor()));
      this.addButton(new CustomButton(9, this.getWidth() / 2 - 155, this.getHeight() / 6 + 72 - 6, 150, 20, Language.translate(Language.BUTTON_SHOWMODLABEL) + this.toBoolean(config.showModLabel())));
      // without a cape every button but the first is disabled
      if (!The5zigMod.getDataManager().getProfile().hasCape()) {
         for(int i = 1; i < this.getButtonList().size(); ++i) {
            this.setButtonEnabled(this.getButtonList().get(i), false);
         }
      }

   }

   @Override
   protected void actionPerformed(CustomButton button) {
      if (button.id == 3) {
         String current = The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor();
         String next = this.switchPrefix(current);
         this.setButtonText(button, Language.translate(Language.BUTTON_FORMATTINGPREFIX) + next);
         The5zigMod.getConfigManager().getConfig().setPrefixOfPrefixColor(next);
         The5zigMod.getConfigManager().saveConfig();
         // The renderer receives the same string that was just saved, keeping the live output and
         // the config in step.
         The5zigMod.getRenderer().setPrefixOfPrefixColor(next);
      }

      if (button.id == 4) {
         String current = The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor();
         String next = this.switchPrefix(current);
         this.setButtonText(button, Language.translate(Language.BUTTON_FORMATTINGMAIN) + next);
         The5zigMod.getConfigManager().getConfig().setPrefixOfMainColor(next);
         The5zigMod.getConfigManager().saveConfig();
         The5zigMod.getRenderer().setPrefixOfMainColor(next);
      }

      if (button.id == 5) {
         // Prefix, main and bracket colors use switchMain, so they cycle through the sixteen codes
         // 0 to 9 and a to f.
         String current = The5zigMod.getConfigManager().getConfig().getPrefixColor();
         String next = this.switchMain(current);
         this.setButtonText(button, Language.translate(Language.BUTTON_PREFIXCOLOR) + next);
         The5zigMod.getConfigManager().getConfig().setPrefixColor(next);
         The5zigMod.getConfigManager().saveConfig();
         The5zigMod.getRenderer().setPrefixColor(next);
      }

      if (button.id == 6) {
         String current = The5zigMod.getConfigManager().getConfig().getMainColor();
         String next = this.switchMain(current);
         this.setButtonText(button, Language.translate(Language.BUTTON_MAINCOLOR) + next);
         The5zigMod.getConfigManager().getConfig().setMainColor(next);
         The5zigMod.getConfigManager().saveConfig();
         The5zigMod.getRenderer().setMainColor(next);
      }

      if (button.id == 7) {
         The5zigModConfig.Formatting current = The5zigMod.getConfigManager().getConfig().getFormatting();
         The5zigModConfig.Formatting next = current.getNext();
         this.setButtonText(button, Language.translate(Language.BUTTON_FORMATTINGBRACKETS) + next.getFirst() + next.getLast());
         The5zigMod.getConfigManager().getConfig().setFormatting(next);
         The5zigMod.getConfigManager().saveConfig();
         // Ids 7 and 8 both change bracket output, so each calls updateFormatting rather than a
         // dedicated setter.
         The5zigMod.getRenderer().updateFormatting();
      }

      if (button.id == 8) {
         String current = The5zigMod.getConfigManager().getConfig().getFormattingColor();
         String next = this.switchMain(current);
         this.setButtonText(button, Language.translate(Language.BUTTON_BRACKETSCOL) + next);
         The5zigMod.getConfigManager().getConfig().setFormattingColor(next);
         The5zigMod.getConfigManager().saveConfig();
         The5zigMod.getRenderer().updateFormatting();
      }

      if (button.id == 9) {
         // The toggle saves before relabeling; the order does not change the result because next
         // is already computed.
         boolean next = !The5zigMod.getConfigManager().getConfig().showModLabel();
         The5zigMod.getConfigManager().getConfig().setShowModLabel(next);
         The5zigMod.getConfigManager().saveConfig();
         this.setButtonText(button, Language.translate(Language.BUTTON_SHOWMODLABEL) + this.toBoolean(next));
      }

   }

   /**
    * Cycles &r, &l, &m, &n, &o and back to &r; an input outside that set returns an empty string,
    * which the caller then stores and saves.
    */
   private String switchPrefix(String current) {
      String next = "";
      if (current.equals("&r")) {
         next = "&l";
      } else if (current.equals("&l")) {
         next = "&m";
      } else if (current.equals("&m")) {
         next = "&n";
      } else if (current.equals("&n")) {
         next = "&o";
      } else if (current.equals("&o")) {
         next = "&r";
      }

      return next;
   }

   private String switchMain(String current) {
      // Builds the next code as & followed by one character; every & in current is removed first,
      // so "&5" leaves the code 5.
      String next = "&";
      String code = current.replace("&", "");

      try {
         // Digits 0 to 8 step to the next digit and 9 moves to a, so "&3" becomes "&4" and "&9"
         // becomes "&a"; with the letter branch this walks 0 to 9, a to f and back to 0.
         int c = Integer.parseInt(code);
         if (c < 9) {
            ++c;
            next = next + c;
         } else {
            next = next + "a";
         }
      } catch (NumberFormatException e) {
         // Reached for non-numeric codes; the code must have at least one character, since
         // charAt(0) throws on an empty string.
         char c = code.charAt(0);
         if (c == 'f') {
            c = '0' - 1;
         }

         // Advances the character itself, so 'a' becomes 'b' and 'f' wraps to '0'.
         ++c;
         next = next + c;
      }

      return next;
   }

   @Override
   public String getTitle() {
      return Language.translate(Language.TITLE_DONATOROPTIONS);
   }
}
