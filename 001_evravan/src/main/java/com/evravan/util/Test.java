/*
 * Prints a marker line and the JVM's default time zone.
 */
package com.evravan.util;

import java.util.TimeZone;

public class Test {
	public static void main(String[] args) {
		System.out.println("Test File...");

		System.out.println(TimeZone.getDefault());
		
	}
}
