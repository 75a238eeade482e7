/*
 * Creates the mod's shared managers and custom GUI objects once, in a static initializer, and
 * hands them out through static getters. The initializer runs the first time any static member is
 * used, for example when Language.translate calls getConfigManager(). From then on each getter
 * returns its object; only while the initializer is still running can a getter return null.
 */
package unnamed;

public class The5zigMod {

    private static The5zigModDataManager datamanager;
    private static The5zigModListener listener;
    private static The5zigModConfigManager configmanager;
    private static The5zigModVariables variables;
    private static The5zigModRenderer renderer;
    private static CustomGuiAchievement guiachievement;
    private static The5zigModFPSCalculator fpsCalculator;

    static {
        bsu minecraft = bsu.z();
        variables = new The5zigModVariables(minecraft);
        configmanager = new The5zigModConfigManager();
        datamanager = new The5zigModDataManager();
        listener = new The5zigModListener();
        renderer = new The5zigModRenderer();
        minecraft.q = new CustomGuiIngame(minecraft);
        minecraft.p = guiachievement = new CustomGuiAchievement(minecraft);
        minecraft.t = new CustomGameSettings(minecraft, minecraft.v);
        // Assigned after every other field, so a constructor above that called getFpsCalculator()
        // during initialization would get null.
        fpsCalculator = new The5zigModFPSCalculator();
        btr.d.a(10F);
    }

    private The5zigMod() {
    }

    public static The5zigModDataManager getDataManager() {
        return datamanager;
    }

    public static The5zigModListener getListener() {
        return listener;
    }

    public static The5zigModConfigManager getConfigManager() {
        return configmanager;
    }

    public static The5zigModVariables getVars() {
        return variables;
    }

    public static The5zigModRenderer getRenderer() {
        return renderer;
    }

    public static CustomGuiAchievement getGuiAchievement() {
        return guiachievement;
    }

    public static The5zigModFPSCalculator getFpsCalculator() {
        return fpsCalculator;
    }

}
