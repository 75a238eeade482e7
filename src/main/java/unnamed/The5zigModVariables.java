/*
 * Wraps the object passed to the constructor, and the font and item renderers taken from it,
 * behind named methods for drawing text, reading player state, rendering item stacks and sending
 * chat or payload packets. The scaled resolution is computed once from minecraft.d and minecraft.e
 * and stays the same until updateScaledResolution rebuilds it. The ping code uses getSystemTime
 * for its 3000 and 10000 thresholds.
 */
package unnamed;

import io.netty.buffer.Unpooled;

import java.util.Collection;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class The5zigModVariables {

	private bsu minecraft;
	private bty fontrenderer;
	private final cqh itemRenderer;
	private buf scaledResolution;

	public The5zigModVariables(bsu minecraft) {
		this.minecraft = minecraft;
		this.fontrenderer = minecraft.k;
	    this.itemRenderer = minecraft.af();
	    this.scaledResolution = new buf(minecraft, minecraft.d, minecraft.e);
	}

	public void drawString(String string, int x, int y) {
		// The default color 0xFFFFFF gives full red, green and blue.
		this.drawString(string, x, y, 0xFFFFFF);
	}

	public void drawString(String string, int x, int y, int color) {
		this.fontrenderer.a(string, x, y, color, true);
	}

	public List<?> splitStringToWidth(String string, int width) {
		return this.fontrenderer.c(string, width);
	}

	public int getStringWidth(String string) {
		return this.fontrenderer.a(string);
	}

	public int getFontHeight() {
		return this.fontrenderer.a;
	}

	public String translate(String location) {
		return cwc.a(location);
	}

	public void displayScreen(bxf guiscreen) {
		this.minecraft.a(guiscreen);
	}

	public void joinServer(String host, int port) {
		// Opening a bwb screen with these arguments is how joining is started; no connection is
		// made here.
		displayScreen(new bwb(null, minecraft, host, port));
	}

	public long getSystemTime() {
		return bsu.I();
	}

	public bsu getMinecraft() {
		return this.minecraft;
	}

	public bty getFontrenderer() {
		return this.fontrenderer;
	}

	public cio getPlayer() {
		return this.minecraft.h;
	}
	
	public double getPlayerPosX() {
		return this.minecraft.aa().s;
	}
	
	public double getPlayerPosY() {
		return this.minecraft.aa().aQ().b;
	}
	
	public double getPlayerPosZ() {
		return this.minecraft.aa().u;
	}
	
	public String getBiome() {
	    dt pos = new dt(getPlayerPosX(), getPlayerPosY(), getPlayerPosZ());
		bfh biome = this.minecraft.f.f(pos);
        // The block position is built from the three position getters, so it uses the same x, y
        // and z values they return.
        return biome.a(pos, this.minecraft.f.v()).ah;
	}

	public int getItemStackMaxDurability(amj itemStack) {
		return itemStack.j();
	}

	public int getItemStackCurDurability(amj itemStack) {
		return itemStack.h();
	}

	public Collection<?> getActivePlayerPotionEffects() {
		return getPlayer().bk();
	}

	public String getPotionEffectName(wq potionEffect) {
		return potionEffect.g();
	}

	public int getPotionEffectAmplifier(wq potionEffect) {
		// Adds 1 to the raw amplifier, so a raw value of 0 is returned as 1.
		return potionEffect.c() + 1;
	}

	public String getRemainingPotionEffectTime(wq potionEffect) {
		return wp.a(potionEffect);
	}

	public amj getPlayerItemInHand() {
		return getPlayer().bz();
	}

	public amj getArmorItemBySlot(int slot) {
		return getPlayer().bg.e(slot);
	}
	
	public float getPlayerRotationYaw() {
		return getPlayer().y;
	}
	
	public String getFPS() {
		// Keeps the text before the first " fps": "60 fps, 0 chunk updates" gives "60"; without
		// that marker the whole string is returned.
		return getMinecraft().A.split(" fps")[0];
	}

	public void renderItem(amj itemStack, int x, int y) {
		cjm.B();
		cjm.l();
        // Standard GL alpha blending for color (source alpha, one minus source alpha), with the
        // alpha channel taken as one times source plus zero times destination.
        cjm.a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        bss.c();
        // The item is drawn first and then its overlay with the font renderer, between the state
        // calls above and below.
        itemRenderer.b(itemStack, x, y);
        itemRenderer.a(getFontrenderer(), itemStack, x, y);
        bss.a();
        cjm.C();
		cjm.k();
	}

	public void updateScaledResolution() {
		this.scaledResolution = new buf(minecraft, minecraft.d, minecraft.e);
	}

	public int getScaledWidth() {
		return this.scaledResolution.a();
	}

	public int getScaledHeight() {
		return this.scaledResolution.b();
	}

	public void startProfiling(String str) {
		this.minecraft.y.a(str);
	}

	public void endProfiling() {
		this.minecraft.y.a();
	}

	public boolean showDebugScreen() {
		return this.minecraft.t.ay;
	}

	public bxf getCurrentScreen() {
		return this.minecraft.m;
	}

	public btr getGammaOption() {
		return btr.d;
	}
	
	public void messagePlayer(String message) {
		messagePlayer(The5zigModChatComponentUtils.newChatComponent(message));
	}
	
	public void messagePlayer(hy chatComponent) {
		getPlayer().a(chatComponent);
	}
	
	public void sendMessage(String message) {
		getPlayer().a(message);
	}
	
	public void sendCustomPayload(String channel, String payload) {
		// The payload string is written into a new growable netty heap buffer, wrapped with the
		// channel in an mc and handed to minecraft.t().
		minecraft.t().a(new mc(channel, (new hd(Unpooled.buffer()).a(payload))));
	}
	
}
