/*
 * Checks the codes RtpUtils makes from a millisecond time string: one per whole second, accepted
 * by vertify for that second through ten seconds later, with a NumberFormatException for
 * non-numeric time.
 */
package com.alretec.core.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class RtpUtilsTest {

	private final RtpUtils oUtil = RtpUtils.getinstance();

	@Test
	public void createGivesOneCodeForEachSecond() throws Exception {
		String code = oUtil.create("1700000000000");
		assertTrue(code.matches("\\d{1,6}"));
		assertEquals(code, oUtil.create("1700000000999"));
		assertNotEquals(code, oUtil.create("1700000001000"));
	}

	@Test
	public void vertifyAcceptsTheSecondAndTheTenAfterIt() throws Exception {
		String code = oUtil.create("1700000000000");
		assertTrue(oUtil.vertify(code, "1700000000000"));
		assertTrue(oUtil.vertify(code, "1700000010000"));
		// Eleven seconds after the code's second is already outside the window, as is one second
		// before it.
		assertFalse(oUtil.vertify(code, "1700000011000"));
		assertFalse(oUtil.vertify(code, "1699999999000"));
		assertFalse(oUtil.vertify("", "1700000000000"));
	}

	@Test
	public void timeThatIsNoNumberThrows() {
		assertThrows(NumberFormatException.class, () -> oUtil.create("now"));
		assertThrows(NumberFormatException.class, () -> oUtil.vertify("1", "now"));
	}
}
