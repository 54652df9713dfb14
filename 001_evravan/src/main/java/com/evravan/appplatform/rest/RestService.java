package com.evravan.appplatform.rest;

/**
 * The HTTP method a {@link RestConsumer} sends.
 */
public enum RestService {
	/**
	 * HTTP GET
	 */
	GET
}
