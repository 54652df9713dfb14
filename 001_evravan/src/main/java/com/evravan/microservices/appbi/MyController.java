/*
 * Answers any HTTP method on /greet/{name} with a greeting string that embeds the path segment,
 * and logs each call.
 */
package com.evravan.microservices.appbi;

import com.evravan.base.logs.BaseLogger;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller
 *
 */
@RestController
public class MyController {
	
	private final static BaseLogger logger = BaseLogger.getLogger(MyController.class);

	/**
	 * Greets the given name.
	 */
	@RequestMapping("/greet/{name}")
	public String hello(@PathVariable String name) {
		// The log text is fixed, so the actual name is never logged.
		logger.info("Hey, I am inside /greet/{name} service....");
		return "From My Controller: , " + name + "!";
	}
}
