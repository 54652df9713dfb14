/*
 * Reads the agent DMZ settings once, when the class loads, from agent_dmz.properties under the
 * install.path system property. It keeps them in public static fields, along with a Spring XML
 * context built from a file in the same resources folder. The first access to the class triggers
 * this loading, so install.path must be set before then. If the properties file is missing or
 * unreadable, the stack trace is printed and the fields and context stay null.
 */
package com.evravan.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.springframework.context.support.FileSystemXmlApplicationContext;

public final class AgentDmzServerUtil {

	public static String NODE_INSTALL_PATH = null;

	public static String HOST_NAME = null;

	public static String PORT = null;

	public static String AGENT_HOST_NAME = null;

	public static String AGENT_PORT = null;

	public static String AGENT_SOCKET_HOST_NAME = null;

	public static String AGENT_SOCKET_PORT = null;

	private static FileSystemXmlApplicationContext context = null;

	/**
	 * Loads the agent DMZ settings and the client services context from the install path.
	 */
	static {
		AgentDmzServerUtil.NODE_INSTALL_PATH = System.getProperty("install.path");
		Properties properties = new Properties();
		try (FileInputStream inputStream = new FileInputStream(
				AgentDmzServerUtil.NODE_INSTALL_PATH + "/" + "resources" + "/" + "agent_dmz.properties")) {
			properties.load(IOUtils.toBufferedInputStream(inputStream));
			AgentDmzServerUtil.HOST_NAME = properties.getProperty("agent_dmz.hostname");
			AgentDmzServerUtil.PORT = properties.getProperty("agent_dmz.portnumber");
			AgentDmzServerUtil.AGENT_HOST_NAME = properties.getProperty("agent_app.hostname");
			AgentDmzServerUtil.AGENT_PORT = properties.getProperty("agent_app.portnumber");
			// The file: prefix makes the file-system context loader treat the path as absolute.
			final String configFile = "file" + ":///" + AgentDmzServerUtil.NODE_INSTALL_PATH + "/" + "resources" + "/"
					+ "agent-client-services-config.xml";
			context = new FileSystemXmlApplicationContext(configFile);
			AgentDmzServerUtil.AGENT_SOCKET_HOST_NAME = properties.getProperty("agent_app_socket.hostname");
			AgentDmzServerUtil.AGENT_SOCKET_PORT = properties.getProperty("agent_app_socket.portnumber");
		} catch (FileNotFoundException notFoundExceptioin) {
			notFoundExceptioin.printStackTrace();
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
		}

	}

	/**
	 * Returns null when the static block failed to load the files.
	 */
	public static FileSystemXmlApplicationContext getContext() {
		return context;
	}
}
