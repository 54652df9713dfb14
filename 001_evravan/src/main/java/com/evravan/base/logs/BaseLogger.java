package com.evravan.base.logs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger of the evravan code; it hands each message on to SLF4J.
 */
public final class BaseLogger {

	private final Logger logger;

	private BaseLogger(Logger logger) {
		this.logger = logger;
	}

	/**
	 * Returns the logger named after the given class.
	 * 
	 * @param clazz
	 *            The class that logs
	 */
	public static BaseLogger getLogger(Class<?> clazz) {
		return new BaseLogger(LoggerFactory.getLogger(clazz));
	}

	/**
	 * Logs a message at INFO level.
	 */
	public void info(String message) {
		logger.info(message);
	}

	/**
	 * Logs an error with its stack trace at ERROR level.
	 */
	public void error(Throwable error) {
		logger.error(String.valueOf(error), error);
	}
}
