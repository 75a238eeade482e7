/*
 * Builds and draws the in-game text overlay each frame from the config and the current game,
 * server and player state. renderMod clears six per-location row lists, then fills them in a fixed
 * order: mod info, server data and stats, equipped items, potion effects. It then draws all lists
 * at once under one scale transform. Colors, bracket strings and scale live in fields that the
 * constructor loads from config and that the setters refresh, so later rows pick up changes
 * without rebuilding the object. Row order inside a location is decided purely by the order of
 * addToDisplay calls.
 */
package unnamed;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public class The5zigModRenderer {

    /**
     * The three color strings are placed in front of every row's text; the initial literals are
     * replaced from config by setColors in the constructor before any frame is drawn.
     */
    private String BRACKETS_COL = "§7";
    private String PREFIX_COL = "§6";
    private String MAIN_COL = "§f";
    /**
     * Divisor for getWidth and getHeight and the factor passed to glScalef. Both uses must read
     * the same value so that rows placed in scaled units land on the real screen edges.
     */
    private float scale = 1.0f;
    /**
     * Opening and closing strings that getPrefix and getF wrap around each label. They default to
     * the BRACKETS pair until updateFormatting loads the configured pair.
     */
    private String formatting1 = The5zigModConfig.Formatting.BRACKETS.getFirst();
    private String formatting2 = The5zigModConfig.Formatting.BRACKETS.getLast();
    /**
     * Optional pair drawn as one centered line near the top when both are non-null. The locals
     * named x and z inside renderMod's coordinate block shadow these fields only within that
     * block.
     */
    public Integer x;
    public Integer z;

    /**
     * One list per screen location, refilled from scratch on every renderMod call. Entries stay in
     * insertion order, so the first row added is drawn topmost.
     */
    private final ArrayList<The5zigModRenderItem> DISPLAY_TOP_LEFT = new ArrayList<>();
    private final ArrayList<The5zigModRenderItem> DISPLAY_TOP_RIGHT = new ArrayList<>();
    private final ArrayList<The5zigModRenderItem> DISPLAY_CENTER_LEFT = new ArrayList<>();
    private final ArrayList<The5zigModRenderItem> DISPLAY_CENTER_RIGHT = new ArrayList<>();
    private final ArrayList<The5zigModRenderItem> DISPLAY_BOTTOM_LEFT = new ArrayList<>();
    private final ArrayList<The5zigModRenderItem> DISPLAY_BOTTOM_RIGHT = new ArrayList<>();

    /**
     * checkPing runs once per frame before renderServerData reads getMs. A getMs result of -1
     * makes the ping row show the translated pinging text instead of a number.
     */
    private The5zigModPingServer pingmanager = new The5zigModPingServer();

    /**
     * Loads colors, then scale, then formatting. updateFormatting sets BRACKETS_COL a second time
     * from the same config value, so the order of the three calls does not change the result.
     */
    public The5zigModRenderer() {
        setColors();
        updateScale();
        updateFormatting();
    }

    /**
     * Returns before touching anything when the mod is hidden, so the lists keep the previous
     * frame's rows but nothing is drawn.
     */
    public void renderMod() {
        if ( ! The5zigMod.getConfigManager().getConfig().showMod() ) return;

        // Clearing first is required because every source below only appends; without it the rows
        // would pile up frame after frame.
        DISPLAY_TOP_LEFT.clear();
        DISPLAY_TOP_RIGHT.clear();
        DISPLAY_CENTER_LEFT.clear();
        DISPLAY_CENTER_RIGHT.clear();
        DISPLAY_BOTTOM_LEFT.clear();
        DISPLAY_BOTTOM_RIGHT.clear();

        // The label row is passed the values 0 and 12 instead of using the one-argument
        // constructor the other rows use.
        if ( The5zigMod.getConfigManager().getConfig().showModLabel() ) {
            addToDisplay(
                    The5zigMod.getConfigManager().getConfig().getModLocation(),
                    new The5zigModRenderItem(PREFIX_COL + "The 5zig Mod v" + "2.3.1", 0, 12));
        }
        if ( The5zigMod.getConfigManager().getConfig().showFPS() ) {
            addToDisplay(
                    The5zigMod.getConfigManager().getConfig().getModLocation(),
                    new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_FPS)) + The5zigMod.getFpsCalculator().getCurrentFPS()));
        }
        if ( The5zigMod.getConfigManager().getConfig().showCoords() ) {
            // All three axes use the same configured precision, so they are shortened identically
            // before both layout styles below build their text.
            final String x = The5zigModUtils.getShortenedDouble(The5zigMod.getVars().getPlayerPosX(), The5zigMod.getConfigManager().getConfig().getNumberPrecision());
            final String y = The5zigModUtils.getShortenedDouble(The5zigMod.getVars().getPlayerPosY(), The5zigMod.getConfigManager().getConfig().getNumberPrecision());
            final String z = The5zigModUtils.getShortenedDouble(The5zigMod.getVars().getPlayerPosZ(), The5zigMod.getConfigManager().getConfig().getNumberPrecision());

            // BELOW_OTHER adds three rows and SIDE_BY_SIDE adds one combined row. Any other style
            // adds no position row, but the facing, biome and time rows below are still added.
            if ( The5zigMod.getConfigManager().getConfig().getCoordStyle() == The5zigModConfig.CoordStyle.BELOW_OTHER ) {
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getModLocation(),
                        new The5zigModRenderItem(getPrefix("X") + x));
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getModLocation(),
                        new The5zigModRenderItem(getPrefix("Y") + y));
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getModLocation(),
                        new The5zigModRenderItem(getPrefix("Z") + z));
            }
            else if ( The5zigMod.getConfigManager().getConfig().getCoordStyle() == The5zigModConfig.CoordStyle.SIDE_BY_SIDE ) {
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getModLocation(),
                        new The5zigModRenderItem(getPrefix("X/Y/Z") + x + "/" + y + "/" + z));
            }
            // The facing row, biome and time sit inside the showCoords block, so they only appear
            // when coordinates are enabled.
            addToDisplay(
                    The5zigMod.getConfigManager().getConfig().getModLocation(),
                    new The5zigModRenderItem(getPrefix("F") + getF()));

            if ( The5zigMod.getConfigManager().getConfig().showBiome() ) {
                final String biome = The5zigMod.getVars().getBiome();
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getModLocation(),
                        new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_BIOME)) + biome));
            }
            if ( The5zigMod.getConfigManager().getConfig().showTime() ) {
                // A short time format in the JVM's default locale is built from the current wall
                // clock on every frame.
                DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
                String time = dateFormat.format(new Date());
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getModLocation(),
                        new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_TIME)) + time));
            }
        }

        // Sources are called in this order, so within a shared location server rows come after mod
        // rows, equipment after server rows and potion effects last.
        pingmanager.checkPing();
        renderServerData();
        renderEquippedItems();
        renderPotionEffects();

        // The push/pop pair confines the scale to the list rows and the centered x/z line. The
        // invincibility text drawn earlier inside renderServerData is outside this transform and
        // applies its own scale.
        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, 1.0f);
        renderDisplay();

        // The line is centered on getWidth(), which is already in scaled units, and drawn at y 20
        // under the same scale as the rows.
        if ( x != null && z != null ) {
            String coords = getPrefix("X") + x + " " + getPrefix("Z") + z;
            The5zigMod.getVars().drawString(coords, getWidth() / 2 - The5zigMod.getVars().getStringWidth(coords)/2, 20);
        }

        GL11.glPopMatrix();
    }

    /**
     * Draws the six lists in turn. Left lists start at x 2; right lists align each row's right
     * edge to the screen width. Top lists start at y 2, center lists start half their total height
     * above the middle, and bottom lists end 2 units above the bottom. Every row advances y by its
     * own getYOffset, and getScreenSizeOfList sums exactly the same offsets so centered and bottom
     * blocks fit.
     */
    private void renderDisplay() {
        int x = 2,
            y = 2;

        // Left-aligned layout: an icon at x with its durability text 18 units to the right and 4
        // lower, or a plain string at x.
        for (int i = 0; i < DISPLAY_TOP_LEFT.size(); i++) {
            final The5zigModRenderItem item = DISPLAY_TOP_LEFT.get(i);
            // A leading row with neither text nor icon is skipped without advancing y. This drops
            // the spacer that a section header adds before itself when that section is first in
            // its location. getScreenSizeOfList skips the same row so the sizes match.
            if (i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
            // The icon is drawn whenever the row has an item renderer. Its text only appears if
            // the maximum durability is positive and the current value is not negative.
            if ( item.getItemStackRenderer() != null ) {
                renderItem(item.getItemStackRenderer().getItemStack(), x, y);
                int currentDamage = The5zigMod.getVars().getItemStackCurDurability(item.getItemStackRenderer().getItemStack());
                int maximalDamage = The5zigMod.getVars().getItemStackMaxDurability(item.getItemStackRenderer().getItemStack());
                if (maximalDamage > 0 && currentDamage >= 0) {
                    The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), x + 18, y + 4);
                }
            }
            else if ( item.getString() != null && !item.getString().isEmpty() ) {
                // Rows with an empty string draw nothing here but still advance y below, so they
                // act as gaps.
                The5zigMod.getVars().drawString(item.getString(), x, y);
            }
            y += item.getYOffset();
        }

        y = 2;
        x = getWidth();

        // Right-aligned layout, repeated for the center and bottom right lists. x is recomputed
        // for every row, so the starting value set above it does not matter.
        for (int i = 0; i < DISPLAY_TOP_RIGHT.size(); i++) {
            final The5zigModRenderItem item = DISPLAY_TOP_RIGHT.get(i);
            if (i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
            if ( item.getItemStackRenderer() != null ) {
                int strwidth = The5zigMod.getVars().getStringWidth(item.getItemStackRenderer().getString());
                // Leaves 2 units at the edge and 16 for the icon plus 2 for the gap. With width
                // 320 and text width 30, the text starts at 270 and the icon at 302, ending at
                // 318.
                x = getWidth() - 4 - 16 - strwidth;
                int currentDamage = The5zigMod.getVars().getItemStackCurDurability(item.getItemStackRenderer().getItemStack());
                int maximalDamage = The5zigMod.getVars().getItemStackMaxDurability(item.getItemStackRenderer().getItemStack());
                if (maximalDamage > 0 && currentDamage >= 0) {
                    The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), x, y + 4);
                }
                // Moves past the text and a 2-unit gap so the icon sits to the right of its
                // number.
                x += strwidth + 2;
                renderItem(item.getItemStackRenderer().getItemStack(), x, y);
            }
            else if ( item.getString() != null && !item.getString().isEmpty() ) {
                // Plain text keeps a 2-unit margin: a 100-unit string on width 320 starts at 218.
                x = getWidth() - 2 - The5zigMod.getVars().getStringWidth(item.getString());
                The5zigMod.getVars().drawString(item.getString(), x, y);
            }
            y += item.getYOffset();
        }

        x = 2;
        // Centers the block vertically: height 240 and a list summing to 60 gives a start y of 120
        // - 30 = 90.
        y = (getHeight() / 2) - getScreenSizeOfList(DISPLAY_CENTER_LEFT) / 2;

        for (int i = 0; i < DISPLAY_CENTER_LEFT.size(); i++) {
            final The5zigModRenderItem item = DISPLAY_CENTER_LEFT.get(i);
            if (i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
            if ( item.getItemStackRenderer() != null ) {
                renderItem(item.getItemStackRenderer().getItemStack(), x, y);
                int currentDamage = The5zigMod.getVars().getItemStackCurDurability(item.getItemStackRenderer().getItemStack());
                int maximalDamage = The5zigMod.getVars().getItemStackMaxDurability(item.getItemStackRenderer().getItemStack());
                if (maximalDamage > 0 && currentDamage >= 0) {
                    The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), x + 18, y + 4);
                }
            }
            else if ( item.getString() != null && !item.getString().isEmpty() ) {
                The5zigMod.getVars().drawString(item.getString(), x, y);
            }
            y += item.getYOffset();
        }

        x = getWidth();
        // Same centering as the left column, using this list's own total height.
        y = (getHeight() / 2) - getScreenSizeOfList(DISPLAY_CENTER_RIGHT) / 2;

        for (int i = 0; i < DISPLAY_CENTER_RIGHT.size(); i++) {
            final The5zigModRenderItem item = DISPLAY_CENTER_RIGHT.get(i);
            if (i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
            if ( item.getItemStackRenderer() != null ) {
                int strwidth = The5zigMod.getVars().getStringWidth(item.getItemStackRenderer().getString());
                x = getWidth() - 4 - 16 - strwidth;
                int currentDamage = The5zigMod.getVars().getItemStackCurDurability(item.getItemStackRenderer().getItemStack());
                int maximalDamage = The5zigMod.getVars().getItemStackMaxDurability(item.getItemStackRenderer().getItemStack());
                if (maximalDamage > 0 && currentDamage >= 0) {
                    The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), x, y + 4);
                }
                x += strwidth + 2;
                renderItem(item.getItemStackRenderer().getItemStack(), x, y);
            }
            else if ( item.getString() != null && !item.getString().isEmpty() ) {
                x = getWidth() - 2 - The5zigMod.getVars().getStringWidth(item.getString());
                The5zigMod.getVars().drawString(item.getString(), x, y);
            }
            y += item.getYOffset();
        }

        x = 2;
        // Bottom-anchored: the block's total height is subtracted so its last row ends 2 units
        // above the bottom, e.g. 240 - 2 - 60 = 178.
        y = getHeight() - 2 - getScreenSizeOfList(DISPLAY_BOTTOM_LEFT);

        for (int i = 0; i < DISPLAY_BOTTOM_LEFT.size(); i++) {
            final The5zigModRenderItem item = DISPLAY_BOTTOM_LEFT.get(i);
            if (i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
            if ( item.getItemStackRenderer() != null ) {
                renderItem(item.getItemStackRenderer().getItemStack(), x, y);
                int currentDamage = The5zigMod.getVars().getItemStackCurDurability(item.getItemStackRenderer().getItemStack());
                int maximalDamage = The5zigMod.getVars().getItemStackMaxDurability(item.getItemStackRenderer().getItemStack());
                if (maximalDamage > 0 && currentDamage >= 0) {
                    The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), x + 18, y + 4);
                }
            }
            else if ( item.getString() != null && !item.getString().isEmpty() ) {
                The5zigMod.getVars().drawString(item.getString(), x, y);
            }
            y += item.getYOffset();
        }

        x = getWidth();
        // Same bottom anchoring for the right column, based on this list's own total.
        y = getHeight() - 2 - getScreenSizeOfList(DISPLAY_BOTTOM_RIGHT);

        for (int i = 0; i < DISPLAY_BOTTOM_RIGHT.size(); i++) {
            final The5zigModRenderItem item = DISPLAY_BOTTOM_RIGHT.get(i);
            if (i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
            if ( item.getItemStackRenderer() != null ) {
                int strwidth = The5zigMod.getVars().getStringWidth(item.getItemStackRenderer().getString());
                x = getWidth() - 4 - 16 - strwidth;
                int currentDamage = The5zigMod.getVars().getItemStackCurDurability(item.getItemStackRenderer().getItemStack());
                int maximalDamage = The5zigMod.getVars().getItemStackMaxDurability(item.getItemStackRenderer().getItemStack());
                if (maximalDamage > 0 && currentDamage >= 0) {
                    The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), x, y + 4);
                }
                x += strwidth + 2;
                renderItem(item.getItemStackRenderer().getItemStack(), x, y);
            }
            else if ( item.getString() != null && !item.getString().isEmpty() ) {
                x = getWidth() - 2 - The5zigMod.getVars().getStringWidth(item.getString());
                The5zigMod.getVars().drawString(item.getString(), x, y);
            }
            y += item.getYOffset();
        }

    }

    /**
     * Each check compares against one location constant, so a location matching none of the six
     * drops the row silently.
     */
    public void addToDisplay(The5zigModConfig.Location location, The5zigModRenderItem item) {
        if ( location == The5zigModConfig.Location.TOP_LEFT ) DISPLAY_TOP_LEFT.add(item);
        if ( location == The5zigModConfig.Location.TOP_RIGHT ) DISPLAY_TOP_RIGHT.add(item);
        if ( location == The5zigModConfig.Location.CENTER_LEFT ) DISPLAY_CENTER_LEFT.add(item);
        if ( location == The5zigModConfig.Location.CENTER_RIGHT ) DISPLAY_CENTER_RIGHT.add(item);
        if ( location == The5zigModConfig.Location.BOTTOM_LEFT ) DISPLAY_BOTTOM_LEFT.add(item);
        if ( location == The5zigModConfig.Location.BOTTOM_RIGHT ) DISPLAY_BOTTOM_RIGHT.add(item);
    }

    /**
     * Total vertical space of a list, used by the center and bottom layouts. An empty list gives
     * 0.
     */
    private int getScreenSizeOfList(ArrayList<The5zigModRenderItem> list) {
        int size = 0;
        for (int i = 0; i < list.size(); i++) {
            final The5zigModRenderItem item = list.get(i);
            // Must mirror the skip rule in renderDisplay; if the two ever differ, centered and
            // bottom blocks shift by the skipped row's offset.
            if (i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
            size += item.getYOffset();
        }
        return size;
    }

    /**
     * Adds one row per active effect at the configured potion location. The header is only added
     * when at least one effect exists and labels are enabled.
     */
    private void renderPotionEffects() {
        if ( ! The5zigMod.getConfigManager().getConfig().renderPotionEffects() )
            return;

        final Collection<?> potionEffects = The5zigMod.getVars().getActivePlayerPotionEffects();
        final Iterator<?> iterator = potionEffects.iterator();
        // Checking hasNext on the same iterator does not consume an element, so the loop below
        // still sees every effect.
        if ( iterator.hasNext() && The5zigMod.getConfigManager().getConfig().showModLabels() ) {
            addToDisplay(
                    The5zigMod.getConfigManager().getConfig().getPotionEffectLocation(),
                    new The5zigModRenderItem(null, 0, 6));
            addToDisplay(
                    The5zigMod.getConfigManager().getConfig().getPotionEffectLocation(),
                    new The5zigModRenderItem(PREFIX_COL + "§n" + Language.translate(Language.INGAME_ACTIVEPOTIONEFFECTS), 0, 12));
        }

        while ( iterator.hasNext() ) {
            final wq potionEffect = (wq)iterator.next();
            final String time = The5zigMod.getVars().getRemainingPotionEffectTime(potionEffect);
            // Each row reads the effect's name, which is passed through translate, then its
            // amplifier value and remaining time, all in the main color.
            final String text = MAIN_COL + The5zigMod.getVars().translate(The5zigMod.getVars().getPotionEffectName(potionEffect)) + " " + The5zigMod.getVars().getPotionEffectAmplifier(potionEffect) + " - " + time;

            addToDisplay(
                    The5zigMod.getConfigManager().getConfig().getPotionEffectLocation(),
                    new The5zigModRenderItem(text));
        }

    }

    /**
     * Collects the item in hand and four slot lookups, and adds a header only if at least one of
     * these is non-null, so an empty loadout adds nothing.
     */
    private void renderEquippedItems() {
        if ( ! The5zigMod.getConfigManager().getConfig().renderArmor() ) return;
        final amj itemInUse = The5zigMod.getVars().getPlayerItemInHand();
        if ( itemInUse != null ||
             The5zigMod.getVars().getArmorItemBySlot(3) != null ||
             The5zigMod.getVars().getArmorItemBySlot(2) != null ||
             The5zigMod.getVars().getArmorItemBySlot(1) != null ||
             The5zigMod.getVars().getArmorItemBySlot(0) != null ) {

            if ( The5zigMod.getConfigManager().getConfig().showModLabels() ) {
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getArmorLocation(),
                        new The5zigModRenderItem(null, 0, 6));
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getArmorLocation(),
                        new The5zigModRenderItem(PREFIX_COL + "§n" + Language.translate(Language.INGAME_ARMORHUD), 0, 12));
            }
            // Called without a null check because renderItemWithDurability returns early on null.
            renderItemWithDurability(itemInUse);

            // Slots are queried from 3 down to 0, so rows appear in that slot order after the hand
            // item. Each slot is looked up twice, once to test and once to render.
            if ( The5zigMod.getVars().getArmorItemBySlot(3) != null ) renderItemWithDurability(The5zigMod.getVars().getArmorItemBySlot(3));
            if ( The5zigMod.getVars().getArmorItemBySlot(2) != null ) renderItemWithDurability(The5zigMod.getVars().getArmorItemBySlot(2));
            if ( The5zigMod.getVars().getArmorItemBySlot(1) != null ) renderItemWithDurability(The5zigMod.getVars().getArmorItemBySlot(1));
            if ( The5zigMod.getVars().getArmorItemBySlot(0) != null ) renderItemWithDurability(The5zigMod.getVars().getArmorItemBySlot(0));
        }
    }

    /**
     * Returns false after cancelling a finished timer so the caller can hold its index. Otherwise
     * it adds a stats row with the timer's name and its getSecondString text.
     */
    private boolean renderTimer(Timer timer, The5zigModServerCustom serverCustom) {
        if ( timer.isOver() ) {
            serverCustom.cancelTimer(timer.getId());
            return false;
        }

        addToDisplay(
                The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                new The5zigModRenderItem(getPrefix(timer.getName()) + timer.getSecondString()));

        return true;
    }

    /**
     * Builds one row at the armor location that carries an item renderer instead of plain text.
     * null input adds nothing.
     */
    private void renderItemWithDurability(amj itemStack) {
        if ( itemStack == null )
            return;

        final int currentDamage = The5zigMod.getVars().getItemStackCurDurability(itemStack);
        final int maximalDamage = The5zigMod.getVars().getItemStackMaxDurability(itemStack);
        // Shows remaining over maximum: a maximum of 250 with a current value of 40 renders as
        // 210/250.
        final String toRender = MAIN_COL + (maximalDamage - currentDamage) + "/" + maximalDamage;

        // The row itself has no string, so renderDisplay takes the item-renderer branch. The inner
        // renderer is created through this row instance.
        The5zigModRenderItem item = new The5zigModRenderItem(null, 0, 15);
        item.setItemStackRenderer(item.new ItemStackRenderer(toRender, itemStack));

        addToDisplay(
                The5zigMod.getConfigManager().getConfig().getArmorLocation(),
                item);
    }

    /**
     * Thin wrapper so every icon drawn by the layout loops goes through one call.
     */
    private void renderItem(amj itemStack, int x, int y) {
        The5zigMod.getVars().renderItem(itemStack, x, y);
    }

    /**
     * Adds IP, player count and ping rows at the mod location, then type-specific stats at the
     * stats location. Only the first matching server type adds stats; other server types get only
     * the common rows.
     */
    private void renderServerData() {
        final The5zigModDataManager data = The5zigMod.getDataManager();
        final The5zigModServer server = data.getServer();
        if (server != null) {
            String ip = data.getServer().getHost();
            // The port is appended only when it is not 25565, so a host on that port shows as the
            // bare host name.
            if ( data.getServer().getPort() !=  25565 ) {
                ip += ":" + data.getServer().getPort();
            }
            if (The5zigMod.getConfigManager().getConfig().showIP()) {
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getModLocation(),
                        new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_IP)) + ip));
            }

            if (The5zigMod.getConfigManager().getConfig().showPlayers()) {
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getModLocation(),
                        new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_PLAYERS)) + server.getPlayers()));
            }

            if (The5zigMod.getConfigManager().getConfig().showPing()) {
                // -1 is treated as not yet measured.
                if (pingmanager.getMs() != -1) {
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getModLocation(),
                            new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_PING)) + pingmanager.getMs()));

                } else {
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getModLocation(),
                            new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_PING)) + Language.translate(Language.INGAME_PINGING)));
                }
            }

            /* Start Server Stats */
            if ( server instanceof The5zigModServerHG) {

                // Returning here is the same as skipping the stats, because the stats block is the
                // last part of the method.
                if ( ! The5zigMod.getConfigManager().getConfig().showServerStats() ) return;

                final The5zigModServerHG serverhg = (The5zigModServerHG) server;

                if ( The5zigMod.getConfigManager().getConfig().showModLabels() ) {
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(null, 0, 6));
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(PREFIX_COL + "§n" + Language.translate(Language.INGAME_YOURHGSTATS), 0, 12));
                }

                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                        new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_KIT)) + serverhg.getKit()));

                if ( serverhg.isStarted() ) {

                    if ( serverhg.showInvincibilityWearsOffTime() ) {

                        // Seconds since start are counted down from 120: started 30 seconds ago
                        // gives 90. After 120 seconds the value goes negative, unless
                        // showInvincibilityWearsOffTime has turned false by then.
                        int time = (int) ( ( System.currentTimeMillis() - serverhg.getTimeStarted() ) / 1000 );
                        time = 120 - time;

                        GL11.glPushMatrix();
                        String text = PREFIX_COL + String.format(Language.translate(Language.INGAME_INVINCIBILITYWEARSOFF), time);
                        // Half the text width after the 1.5 × scale enlargement. Translating by
                        // the screen center minus this value centers the text; width 100 at scale
                        // 1 gives 75, so x is 160 - 75 = 85 on a 320-wide screen. It is placed a
                        // quarter of the way down.
                        int strwidth = (int) ( The5zigMod.getVars().getStringWidth(text) * 1.5 * scale / 2 );
                        GL11.glTranslatef(The5zigMod.getVars().getScaledWidth() / 2 - strwidth, The5zigMod.getVars().getScaledHeight() / 4, 2);
                        GL11.glScalef(1.5f * scale, 1.5f * scale, 1.5f * scale);
                        The5zigMod.getVars().drawString(text, 0, 0);
                        GL11.glPopMatrix();
                    }

                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_TIMEPASSED)) + serverhg.getTime()));

                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_KILLS)) + serverhg.getKills()));
                    // A zero killstreak is hidden for this server type, while the custom type
                    // hides only -1.
                    if ( serverhg.getKillstreak() != 0 ) {
                        addToDisplay(
                                The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                                new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_KILLSTREAK)) + serverhg.getKillstreak()));
                    }

                    // Without a remaining time only the coordinates are shown; otherwise the time
                    // follows after a dash.
                    if ( serverhg.getFeast() != null ) {
                        if ( serverhg.getFeast().getRemainingTime() == null ) {
                            addToDisplay(
                                    The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                                    new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_FEAST)) + serverhg.getFeast().getCoordinates()));
                        } else {
                            addToDisplay(
                                    The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                                    new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_FEAST)) + serverhg.getFeast().getCoordinates() + " - " + serverhg.getFeast().getRemainingTime()));
                        }
                    }

                    // Finished mini feasts are removed through the iterator while walking, so they
                    // are dropped from the collection and never rendered.
                    if ( serverhg.getMiniFeasts().size() != 0 ) {
                        Iterator<The5zigModMiniFeast> iterator = serverhg.getMiniFeasts().iterator();
                        while (iterator.hasNext()) {
                            The5zigModMiniFeast feast = iterator.next();
                            if ( feast.isOver() ) {
                                iterator.remove();
                                continue;
                            }

                            addToDisplay(
                                    The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                                    new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_MINIFEAST)) + feast.getCoordinates()));
                        }
                    }
                }

            } else if ( server instanceof The5zigModServerCustom ) {

                // The custom server uses null for an unknown kit and -1 for unknown numbers, and
                // skips each such row.
                if ( ! The5zigMod.getConfigManager().getConfig().showServerStats() ) return;

                final The5zigModServerCustom serverCustom = (The5zigModServerCustom) server;

                if ( The5zigMod.getConfigManager().getConfig().showModLabels() ) {
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(null, 0, 6));
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(PREFIX_COL + "§n" + Language.translate(Language.INGAME_YOURSERVERSTATS), 0, 12));
                }

                if ( serverCustom.getKit() != null ) {
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_KIT)) + serverCustom.getKit()));
                }
                if ( serverCustom.getKills() != -1 ) {
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_KILLS)) + serverCustom.getKills()));
                }
                if ( serverCustom.getDeaths() != -1 ) {
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_DEATHS)) + serverCustom.getDeaths()));
                }
                if ( serverCustom.getKillstreak() != -1 ) {
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_KILLSTREAK)) + serverCustom.getKillstreak()));
                }
                if ( serverCustom.getMoney() != -1 ) {
                    addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                        new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_MONEY)) + serverCustom.getMoney()));
                }

                // The size check only guards the loop; with zero timers the for loop would not run
                // anyway.
                if ( serverCustom.getTimers().size() != 0 ) {
                    for ( int i = 0; i < serverCustom.getTimers().size(); i++ ) {
                        final Timer timer = serverCustom.getTimers().get(i);
                        // renderTimer cancels a finished timer instead of adding a row for it. The
                        // size is re-read on every pass, and the index stays on the timer that moved up.
                        if ( ! renderTimer(timer, serverCustom) ) i--;
                    }
                }
            }

            else if ( server instanceof The5zigModServerCTF ) {

                // Team and kit rows are optional, but the kill, death, steal, capture, recover and
                // flag rows are always added.
                if ( ! The5zigMod.getConfigManager().getConfig().showServerStats() ) return;

                final The5zigModServerCTF serverctf = (The5zigModServerCTF) server;

                if ( The5zigMod.getConfigManager().getConfig().showModLabels() ) {
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(null, 0, 6));
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(PREFIX_COL + "§n" + Language.translate(Language.INGAME_YOURCTFSTATS), 0, 12));
                }

                if ( serverctf.getTeam() != null ) {
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_TEAM)) + serverctf.getTeam().getName()));
                }

                if ( serverctf.getKit() != null ) {
                    addToDisplay(
                            The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                            new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_CLASS)) + serverctf.getKit()));
                }

                // Kills are followed by the killstreak in parentheses, with the parentheses in the
                // bracket color and the number in the main color.
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                        new The5zigModRenderItem(
                            getPrefix(Language.translate(Language.INGAME_KILLS)) + serverctf.getKills()
                                            + BRACKETS_COL + " (" + MAIN_COL + serverctf.getKillstreak() + BRACKETS_COL + ")"));

                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                        new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_DEATHS)) + serverctf.getDeaths()));

                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                        new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_STEALS)) + serverctf.getSteals()));

                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                        new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_CAPTURES)) + serverctf.getCaptures()));

                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                        new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_RECOVERS)) + serverctf.getRecovers()));

                // The flag comes from getPlayerTeam, not the getTeam value checked for null above.
                addToDisplay(
                        The5zigMod.getConfigManager().getConfig().getStatsLocation(),
                        new The5zigModRenderItem(getPrefix(Language.translate(Language.INGAME_FLAG)) + serverctf.getPlayerTeam().getFlag()));
            }

            /* End Server Stats */
        }
    }

    /**
     * Builds a label as bracket color, opening string, prefix color, name, bracket color, closing
     * string, a space and then the main color, so the value appended after it uses the main color.
     */
    public String getPrefix(String name) {
        return BRACKETS_COL + formatting1 + PREFIX_COL + name + BRACKETS_COL + formatting2 + " " + MAIN_COL;
    }

    public String getPrefix() {
        return PREFIX_COL;
    }

    public String getMain() {
        return MAIN_COL;
    }

    public String getBrackets() {
        return BRACKETS_COL;
    }

    private String getF() {
        // Facing direction in quarter turns, normalized to 0..4
        float rotationYaw = The5zigMod.getVars().getPlayerRotationYaw();
        // One quarter turn per 90 degrees: yaw 450 gives 5, which % 4 brings to 1.
        float fDir = rotationYaw / 360.0f * 4.0f;
        fDir = fDir % 4.0f;
        // Java's % keeps the sign, so negative values are shifted up by 4: yaw -90 gives -1, and
        // |-4 - (-1)| = 3, the same as yaw 270.
        if ( fDir < 0.0f ) {
            fDir = Math.abs(-4.0f - fDir);
        }

        String result = "Err";
        // The closing string is dropped when it equals the closing string of ARROW, DASH or COLON,
        // so the direction label then ends with no suffix.
        final String rightBr = ! ( formatting2.equals(The5zigModConfig.Formatting.ARROW.getLast())
                                   || formatting2.equals(The5zigModConfig.Formatting.DASH.getLast())
                                   || formatting2.equals(The5zigModConfig.Formatting.COLON.getLast()) ) ? formatting2 : "";

        // Values that round to 0.0 or 4.0 at one decimal fall to the Z+ branch and are shown as 0.
        // For example 3.96 rounds to 4.0 and is reported as 0.
        if ( (Math.round(fDir * 10d) / 10d) != 4 && (Math.round(fDir * 10d) / 10d) != 0 ) {
            // The open ranges are tested before the rounded equality checks, so 0.96 lands in the
            // first range even though it rounds to 1.0. Only values from 1.0 up to just under 1.05
            // reach the X- branch; the same pattern applies at 2 and 3.
            if ( fDir > 0f && fDir < 1f ) {
                result = The5zigModUtils.getShortenedFloat(fDir, The5zigMod.getConfigManager().getConfig().getNumberPrecision()) + " " + BRACKETS_COL + formatting1 + PREFIX_COL + "X-, Z+" + BRACKETS_COL + rightBr;
            } else if ( (Math.round(fDir * 10d) / 10d) == 1 ) {
                result = The5zigModUtils.getShortenedFloat(fDir, The5zigMod.getConfigManager().getConfig().getNumberPrecision()) + " " + BRACKETS_COL + formatting1 + PREFIX_COL + "X-" + BRACKETS_COL + rightBr;
            } else if ( fDir > 1f && fDir < 2f ) {
                result = The5zigModUtils.getShortenedFloat(fDir, The5zigMod.getConfigManager().getConfig().getNumberPrecision()) + " " + BRACKETS_COL + formatting1 + PREFIX_COL + "X-, Z-" + BRACKETS_COL + rightBr;
            } else if ( (Math.round(fDir * 10d) / 10d) == 2 ) {
                result = The5zigModUtils.getShortenedFloat(fDir, The5zigMod.getConfigManager().getConfig().getNumberPrecision()) + " " + BRACKETS_COL + formatting1 + PREFIX_COL + "Z-" + BRACKETS_COL + rightBr;
            } else if ( fDir > 2f && fDir < 3f ) {
                result = The5zigModUtils.getShortenedFloat(fDir, The5zigMod.getConfigManager().getConfig().getNumberPrecision()) + " " + BRACKETS_COL + formatting1 + PREFIX_COL + "X+ Z-" + BRACKETS_COL + rightBr;
            } else if ( (Math.round(fDir * 10d) / 10d) == 3 ) {
                result = The5zigModUtils.getShortenedFloat(fDir, The5zigMod.getConfigManager().getConfig().getNumberPrecision()) + " " + BRACKETS_COL + formatting1 + PREFIX_COL + "X+" + BRACKETS_COL + rightBr;
            } else if ( fDir > 3f && fDir < 4f ) {
                result = The5zigModUtils.getShortenedFloat(fDir, The5zigMod.getConfigManager().getConfig().getNumberPrecision()) + " " + BRACKETS_COL + formatting1 + PREFIX_COL + "X+, Z+" + BRACKETS_COL + rightBr;
            }
        } else {
            // Reset so the displayed number is 0 instead of a value such as 3.96.
            fDir = 0.0f;
            result = The5zigModUtils.getShortenedFloat(fDir, The5zigMod.getConfigManager().getConfig().getNumberPrecision()) + " " + BRACKETS_COL + formatting1 + PREFIX_COL + "Z+" + BRACKETS_COL + rightBr;
        }

        return result;
    }

    /**
     * Screen size in scaled units: a scaled width of 640 at scale 2 gives 320, which glScalef
     * stretches back to the full 640.
     */
    private int getWidth() {
        return (int) (The5zigMod.getVars().getScaledWidth() / scale);
    }

    private int getHeight() {
        return (int) (The5zigMod.getVars().getScaledHeight() / scale);
    }

    /**
     * Each color is the configured base followed by an optional modifier, where the value &r means
     * no modifier is added. Every & in the result is then turned into §, so a configured &-code
     * becomes a §-code.
     */
    public void setColors() {
        String prefixprefix = The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor();
        String prefixmain = The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor();
        PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor();
        // Comparing against &r before the replace is required because the replace would turn it
        // into §r.
        if ( ! prefixprefix.equals("&r") ) {
            PREFIX_COL += prefixprefix;
        }
        MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor();
        if ( ! prefixmain.equals("&r") ) {
            MAIN_COL += prefixmain;
        }
        PREFIX_COL = PREFIX_COL.replace("&", "§");
        MAIN_COL = MAIN_COL.replace("&", "§");
        BRACKETS_COL = The5zigMod.getConfigManager().getConfig().getFormattingColor().replace("&", "§");
    }

    /**
     * Only the field changes; rows pick up the new value on the next renderMod.
     */
    public void updateScale() {
        scale = The5zigMod.getConfigManager().getConfig().getScale();
    }

    /**
     * Also refreshes BRACKETS_COL, so a formatting change applies the configured bracket color
     * even if setColors was not called.
     */
    public void updateFormatting() {
        formatting1 = The5zigMod.getConfigManager().getConfig().getFormatting().getFirst();
        formatting2 = The5zigMod.getConfigManager().getConfig().getFormatting().getLast();
        BRACKETS_COL = The5zigMod.getConfigManager().getConfig().getFormattingColor().replace("&", "§");
    }

    /**
     * Combines the passed modifier with the base color read from config, not with the current
     * field. The config's base color must already be current when this is called.
     */
    public void setPrefixOfPrefixColor(String color) {
        if ( "&r".equals(color) ) {
            PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor();
            PREFIX_COL = PREFIX_COL.replace("&", "§");
            return;
        }
        PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor();
        PREFIX_COL += color;
        PREFIX_COL = PREFIX_COL.replace("&", "§");
    }

    public void setPrefixOfMainColor(String color) {
        if ( "&r".equals(color) ) {
            MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor();
            MAIN_COL = MAIN_COL.replace("&", "§");
            return;
        }
        MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor();
        MAIN_COL += color;
        MAIN_COL = MAIN_COL.replace("&", "§");
    }

    /**
     * The reverse of setPrefixOfPrefixColor: the passed base color is combined with the modifier
     * stored in config, which is added unless it is &r.
     */
    public void setPrefixColor(String color) {
        if ( ! The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor().equals("&r") ) {
            PREFIX_COL = color;
            PREFIX_COL += The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor();
        } else {
            PREFIX_COL = color;
        }
        PREFIX_COL = PREFIX_COL.replace("&", "§");
    }

    public void setMainColor(String color) {
        if ( ! The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor().equals("&r") ) {
            MAIN_COL = color;
            MAIN_COL += The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor();
        } else {
            MAIN_COL = color;
        }
        MAIN_COL = MAIN_COL.replace("&", "§");
    }

    /**
     * Gives callers the same ping instance that renderMod polls each frame.
     */
    public The5zigModPingServer getPingManager() {
        return pingmanager;
    }

}
