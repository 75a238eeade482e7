/*
 * Checks the chat helpers through the text form of the components they build, with colour and
 * format codes written as section-sign pairs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ChatComponentTest {

	@Test
	void theHelpersGiveEachPartItsColourAndFormats() {
		Game.reset();
		assertEquals("§7[§6The5zigMod§7] ", The5zigModChatComponentUtils.getThe5zigModPrefix().toString());
		assertEquals("§7[§6The5zigMod§7] §6Hi there", The5zigModChatComponentUtils.getFormatted("Hi there").toString());
		assertEquals("§ared§bblue", The5zigModChatComponentUtils.translate("§ared§bblue").toString());
		// A format code keeps the colour before it, so §l comes out after a repeated §a.
		assertEquals("§aHi §a§lyou", The5zigModChatComponentUtils.translateToComponent("§aHi §lyou").toString());
		assertEquals("a§", The5zigModChatComponentUtils.translate("a§").toString());
		assertEquals("§aa§", The5zigModChatComponentUtils.translateToComponent("§aa§").toString());
	}
}
