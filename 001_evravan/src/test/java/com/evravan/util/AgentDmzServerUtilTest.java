/*
 * Points install.path at the 001_evravan folder under the working directory, then expects the
 * context to be active and the six host and port fields to hold the expected values.
 */
package com.evravan.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;

import org.junit.jupiter.api.Test;

class AgentDmzServerUtilTest {

	@Test
	void loadsTheSettingsFromTheInstallPath() {
		System.setProperty("install.path", new File("001_evravan").getAbsolutePath());
		assertThat(AgentDmzServerUtil.getContext().isActive()).isTrue();
		assertThat(new String[] { AgentDmzServerUtil.HOST_NAME, AgentDmzServerUtil.PORT,
				AgentDmzServerUtil.AGENT_HOST_NAME, AgentDmzServerUtil.AGENT_PORT,
				AgentDmzServerUtil.AGENT_SOCKET_HOST_NAME, AgentDmzServerUtil.AGENT_SOCKET_PORT })
				.containsExactly("localhost", "8181", "localhost", "8282", "localhost", "8383");
	}
}
