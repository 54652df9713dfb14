package com.evravan.microservices.controller;

import com.evravan.base.logs.BaseLogger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* Controller
*
*/
@RestController
public class GreetingController {

	private final static BaseLogger logger = BaseLogger.getLogger(GreetingController.class);

	/**
	 * This is to get the server port dynamically 
	 */
	@Autowired
	Environment environment;

	/**
	 * Greets the given name and reports the serving port.
	 */
	@RequestMapping(value = "/hello/{name}")
	public String hello(@PathVariable String name) {
		// Spring Boot sets this once the embedded server binds, so it shows the real port even
		// when a random one was requested. If it is unset, the reply says "null".
		String port = environment.getProperty("local.server.port");
		// Writing logger messages
		logger.info("Request processed for Greeting controller....");
		return "Hello, " + name + "! From port: " + port;
	}

}
