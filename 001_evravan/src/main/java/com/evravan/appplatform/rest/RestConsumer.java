package com.evravan.appplatform.rest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.apache.commons.io.IOUtils;

/**
 * Consumes a REST service with one HTTP method.
 */
public class RestConsumer {

	private final RestService method;

	/**
	 * @param method
	 *            The HTTP method of every request
	 */
	public RestConsumer(RestService method) {
		this.method = method;
	}

	/**
	 * Sends a request to the URL and returns the response body. The JVM's standard proxy settings
	 * (http.proxyHost, http.proxyPort) apply.
	 * 
	 * @param url
	 *            The service URL
	 */
	public String consume(String url) throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException,
			CertificateException, IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method.name());
		try (InputStream body = connection.getInputStream()) {
			return IOUtils.toString(body, StandardCharsets.UTF_8);
		}
	}
}
