/*
 * Run without arguments, prints a code for the current time; otherwise prints whether the first
 * argument verifies against now.
 */
package com.alretec.main;

import com.alretec.core.util.RtpUtils;

public class mainClass {
	
	public static void main(String[] args) throws Exception {
		RtpUtils oUtil = RtpUtils.getinstance();
		String now = String.valueOf(System.currentTimeMillis());
		if (args.length == 0) {
			System.out.println(oUtil.create(now));
		} else {
			System.out.println(oUtil.vertify(args[0], now));
		}
	}
	

	
}
