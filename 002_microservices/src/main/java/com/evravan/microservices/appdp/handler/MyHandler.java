/*
 * Exposes /welcome, which on each request issues a GET to a remote JSON endpoint through the
 * platform REST consumer and returns the string it produces.
 */
package com.evravan.microservices.appdp.handler;

import com.evravan.appplatform.rest.RestConsumer;
import com.evravan.appplatform.rest.RestService;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@ComponentScan
public final class MyHandler {
	@RequestMapping("/welcome")
	public String greet() {

		RestConsumer rc = new RestConsumer(RestService.GET);
		String str = null;
		try {
			str = rc.consume("http://ip.jsontest.com/");
		} catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException | CertificateException
				| IOException e) {
			// On any of the listed exceptions, only the stack trace is printed, so str stays null.
			e.printStackTrace();
		}
		// Null here means the remote call failed.
		return str;
	}
	}
