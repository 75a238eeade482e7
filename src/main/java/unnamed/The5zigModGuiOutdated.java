package unnamed;

/**
 * Blocking screen for an unsupported version. It has no buttons and ignores all keys.
 */
public class The5zigModGuiOutdated extends bxf {
    // draw screen
    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        // default background, then centered white text
        c();
        a(q, "Your mod version is no longer supported!", l / 2, 100, 0xFFFFFF);
        super.a(mouseX, mouseY, partialTicks);
    }

    // swallow all key input so the screen can't be closed
    @Override
    protected void a(char typedChar, int keyCode) {

    }
}
