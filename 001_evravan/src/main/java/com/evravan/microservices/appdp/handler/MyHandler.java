/*
 * Serves /welcome by sending a GET through RestConsumer to a fixed external URL and returning the
 * response text as the HTTP body.
 */
package com.evravan.microservices.appdp.handler;

import com.evravan.appplatform.rest.RestConsumer;
import com.evravan.appplatform.rest.RestService;
import com.evravan.base.logs.BaseLogger;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * com.evravan.microservices.appdp.handler.MyHandler
 */
@ComponentScan
@RestController
public final class MyHandler {
	private static final BaseLogger logger = BaseLogger.getLogger(MyHandler.class);

	@RequestMapping("/welcome")
	public String greet() {
		// A new consumer is created on every request.
		RestConsumer rc = new RestConsumer(RestService.GET);
		// Stays null if consume throws, so the endpoint then returns null instead of an error
		// status.
		String str = null;
		try {
			logger.info("Inside Myhandler greet method....");
			str = rc.consume("http://ip.jsontest.com/");
		} catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException | CertificateException
				| IOException e) {
			e.printStackTrace();
			// Checked TLS, keystore and I/O failures are logged and swallowed here.
			logger.error(e);
		}
		return str;
	}
}
