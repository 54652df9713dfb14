/*
 * Answers /hello/{name} with a greeting that names the server port handling the request, read from
 * the injected Spring Environment.
 */
package com.evravan.microservices.controller;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class GreetingController {

	@Autowired
	Environment environment;

	@RequestMapping("/hello/{name}")
	public String hello(@PathVariable String name) {

		// If this property is unset, getProperty returns null and the reply reads "From port:
		// null".
		String port = environment.getProperty("local.server.port");

		return "Hello, " + name + "! From port: " + port;
	}
}
