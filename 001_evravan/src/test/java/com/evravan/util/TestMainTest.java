/*
 * Runs Test.main under a fixed default time zone and checks what it prints, restoring the previous
 * zone in a finally block so other tests in the same JVM keep it.
 */
package com.evravan.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.TimeZone;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class TestMainTest {

	@Test
	void printsTheDefaultTimeZone(CapturedOutput output) {
		TimeZone before = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		try {
			com.evravan.util.Test.main(new String[0]);
		} finally {
			TimeZone.setDefault(before);
		}
		// The second string is the form in which a TimeZone's toString writes its id.
		assertThat(output).contains("Test File...", "id=\"Asia/Kolkata\"");
	}
}
