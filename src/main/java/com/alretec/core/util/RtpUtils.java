/*
 * Turns a millisecond time string into a numeric code by HMAC-SHA256 over its whole-second count
 * with a fixed key, and checks a code against that second and the ten before it. Both public
 * methods parse the time and pass second counts to the private static create.
 */
package com.alretec.core.util;

import java.text.SimpleDateFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RtpUtils {

	private static RtpUtils oUtil = null;

	/**
	 * Builds the shared instance on first call; synchronized so concurrent first calls make only
	 * one.
	 */
	public static synchronized RtpUtils getinstance() {
		if (oUtil == null) {
			oUtil = new RtpUtils();
		}
		return oUtil;
	}
	
	private final static long DISTANCE = 1000L;
	private static final String ALGORITHM = "HmacSHA256";
	private static final byte[] SECRET_KEY = "SECRET_KEY_PLACEHOLDER".getBytes();

	/**
	 * Encodes the step as 8 bytes, takes the HMAC, reads 4 bytes from an offset set by byte 19's
	 * low nibble (0 to 15), then reduces them.
	 */
	private static long create(long timeStep) throws Exception {
		SimpleDateFormat sdf =new SimpleDateFormat("yyyyMMddHHmmss");
		byte[] data = new byte[8];
		long value = timeStep;

		// big-endian encoding of the time step
		for (int i = 8; i-- > 0; value >>= 8) {
			data[i] = (byte) value;
		}

		Mac mac = Mac.getInstance(ALGORITHM);
		mac.init(new SecretKeySpec(SECRET_KEY, ALGORITHM));
		byte[] hash = mac.doFinal(data);

		int offset = hash[19] & 0xf;

		long truncatedHash = 0;

		for (int i = 0; i < 4; ++i) {
			truncatedHash <<= 8;
			truncatedHash |= (hash[offset + i] & 0xff);
		}

		// Clearing the sign bit keeps the value non-negative, so the modulo yields 0 to 999999.
		truncatedHash &= 0x7FFFFFFF;
		truncatedHash %= 1000000;

		return truncatedHash;
	}

	public String create(String time) throws Exception {

		String re = "";
		// Milliseconds become a one-second step, e.g. "12345" gives 12.
		long timeStep = (Long.parseLong(time)/DISTANCE);
		// No zero padding, so a code of 42 is "42".
		re = String.valueOf(create(timeStep));

		return re;
	}



	public boolean vertify(String code,String time) throws Exception {
		return matchesWindow(code,time);
	}
	private boolean matchesWindow(String code,String time) {
		
		long longTime = Long.parseLong(time);
		boolean bChk = false;
		String code1 = "";
		// Tests steps t down to t-10, so a code matches for up to ten seconds; no early exit on a
		// match.
		for (int i = 0; i <= 10; i++) {
			try {
				code1 = String.valueOf(create(longTime/DISTANCE));
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(code.equals(code1)) {
				bChk = true;
			}
			longTime -= DISTANCE; 
		}
		
		return bChk;
	}


}
