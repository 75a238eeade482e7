/*
 * Base for option screens, holding the previous screen and offering an On/Off label helper and a
 * Slider bound to one of two config values. The Slider keeps value in [0, 1] and maps it to scale
 * as value + 0.5 or to number precision as value * 4. Its c method sets value from x and writes
 * the config, b keeps updating value while mouseClicked is set, and a(int, int) saves the config
 * once and clears the flag, so the file is written per interaction rather than per update.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public abstract class The5zigModGuiOptions extends The5zigModGui {
   protected bxf lastScreen;

   public The5zigModGuiOptions(bxf lastScreen) {
      super(lastScreen);
      this.lastScreen = lastScreen;
   }

   /**
    * True maps to the On label, false to the Off label.
    */
   protected String toBoolean(boolean bool) {
      return bool ? Language.translate(Language.BUTTON_ON) : Language.translate(Language.BUTTON_OFF);
   }

   /**
    * Selects which config entry a Slider reads and writes.
    */
   protected enum ConfigValue {
      SCALE,
      PRECISION;
   }

   protected class Slider extends bug {
      private final String str;
      /**
       * Position in [0, 1]; for SCALE a stored scale of 1.0 gives 0.5, for PRECISION a stored
       * precision of 2 gives 0.5.
       */
      public float value = 1.0F;
      /**
       * Set in c and cleared in a(int, int); while it is set, b recomputes value from x.
       */
      public boolean mouseClicked;
      private ConfigValue cfgval;

      public Slider(int id, int x, int y, String str, boolean big, ConfigValue cfgval) {
         super(id, x, y, big ? 310 : 150, 20, "");
         this.str = str;
         this.cfgval = cfgval;
         if (cfgval == ConfigValue.SCALE) {
            this.value = The5zigMod.getConfigManager().getConfig().getScale() - 0.5F;
         }

         if (cfgval == ConfigValue.PRECISION) {
            this.value = The5zigMod.getConfigManager().getConfig().getNumberPrecision() / 4.0F;
         }

         this.j = this.str + this.getValue();
      }

      protected int a(boolean mouseOver) {
         return 0;
      }

      protected void b(bsu mc, int x, int y) {
         if (this.m) {
            if (this.mouseClicked) {
               if (this.cfgval == ConfigValue.SCALE) {
                  // Maps x linearly into [0, 1] over f - 8 units starting at h + 4; with h 100 and
                  // f 150, x 175 gives 71 / 142 = 0.5, and anything outside is clamped below.
                  this.value = (float)(x - (this.h + 4)) / (this.f - 8);
                  if (this.value < 0.0F) {
                     this.value = 0.0F;
                  }

                  if (this.value > 1.0F) {
                     this.value = 1.0F;
                  }

                  // The renderer scale is refreshed right away, while the config file is only
                  // saved later in a(int, int).
                  The5zigMod.getConfigManager().getConfig().setScale(this.value + 0.5F);
                  The5zigMod.getRenderer().updateScale();
                  this.j = this.str + this.getValue();
               }

               if (this.cfgval == ConfigValue.PRECISION) {
                  this.value = (float)(x - (this.h + 4)) / (this.f - 8);
                  if (this.value < 0.0F) {
                     this.value = 0.0F;
                  }

                  if (this.value > 1.0F) {
                     this.value = 1.0F;
                  }

                  // snap to quarter steps
                  if (this.value < 0.125F) {
                     this.value = 0.0F;
                  } else if (this.value >= 0.125F && this.value < 0.375F) {
                     this.value = 0.25F;
                  } else if (this.value >= 0.375F && this.value < 0.625F) {
                     this.value = 0.5F;
                  } else if (this.value >= 0.625F && this.value < 0.875F) {
                     this.value = 0.75F;
                  } else if (this.value >= 0.875F) {
                     this.value = 1.0F;
                  }

                  // After snapping, value * 4 is an exact whole number from 0 to 4, so the cast
                  // stores that precision without truncation.
                  The5zigMod.getConfigManager().getConfig().setNumberPrecision((int)(this.value * 4.0F));
                  this.j = this.str + this.getValue();
               }
            }

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.b(this.h + (int)(this.value * (this.f - 8)), this.i, 0, 66, 4, 20);
            this.b(this.h + (int)(this.value * (this.f - 8)) + 4, this.i, 196, 66, 4, 20);
         }

      }

      @Override
      public boolean c(bsu mc, int x, int y) {
         if (super.c(mc, x, y)) {
            // Unlike b, this path does not snap a PRECISION value, so the cast truncates: value
            // 0.7 stores precision 2.
            this.value = (float)(x - (this.h + 4)) / (this.f - 8);
            if (this.value < 0.0F) {
               this.value = 0.0F;
            }

            if (this.value > 1.0F) {
               this.value = 1.0F;
            }

            if (this.cfgval == ConfigValue.SCALE) {
               The5zigMod.getConfigManager().getConfig().setScale(this.value + 0.5F);
               The5zigMod.getRenderer().updateScale();
            }

            if (this.cfgval == ConfigValue.PRECISION) {
               The5zigMod.getConfigManager().getConfig().setNumberPrecision((int)(this.value * 4.0F));
            }

            this.j = this.str + this.getValue();
            this.mouseClicked = true;
            return true;
         } else {
            return false;
         }
      }

      private String getValue() {
         // PRECISION 0.5 shows 2 followed by the translated digits word; SCALE 0.5 shows 100% and
         // SCALE 1.0 shows 150%.
         return this.cfgval == ConfigValue.PRECISION ? (int)(this.value * 4.0F) + " " + Language.translate(Language.BUTTON_PRECISIONDIGITS) : (int)((this.value + 0.5F) * 100.0F) + "%";
      }

      public void a(btp soundhandler) {
      }

      public void a(int x, int y) {
         if (this.mouseClicked) {
            // Saving only when mouseClicked is set skips the write when c never succeeded.
            The5zigMod.getConfigManager().saveConfig();
            The5zigModGuiOptions.this.j.U().a(cxy.a(new oa("gui.button.press"), 1.0F));
         }

         this.mouseClicked = false;
      }
   }
}
