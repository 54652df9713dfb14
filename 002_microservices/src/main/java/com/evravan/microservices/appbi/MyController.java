/*
 * Answers any HTTP method on /greet/{name} with a fixed greeting string that embeds the name
 * segment of the path.
 */
package com.evravan.microservices.appbi;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MyController {
	@RequestMapping("/greet/{name}")
	public String hello(@PathVariable String name) {
		return "From My Controller: , " + name + "!";
	}
}
