/*
 * Runs mainClass.main with output captured: with no arguments it prints a code RtpUtils accepts
 * now; given a code, it prints true or false.
 */
package com.alretec.main;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import com.alretec.core.util.RtpUtils;

public class mainClassTest {

	private String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			mainClass.main(args);
		} finally {
			// Restores standard output even if main throws, so later output is not swallowed.
			System.setOut(out);
		}
		return buf.toString().trim();
	}

	@Test
	public void printsACodeThatItThenAccepts() throws Exception {
		String code = run();
		assertTrue(RtpUtils.getinstance().vertify(code, String.valueOf(System.currentTimeMillis())));
		assertEquals("true", run(code));
		assertEquals("false", run("wrong"));
	}
}
