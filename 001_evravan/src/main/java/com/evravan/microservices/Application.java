package com.evravan.microservices;

import com.evravan.base.logs.BaseLogger;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

@SpringBootApplication
public class Application implements ApplicationListener<ContextRefreshedEvent> {

	private final static BaseLogger logger = BaseLogger.getLogger(Application.class);

	/**
	 * Entry point for the SpringBoot application.
	 * 
	 * @param args
	 *            Command line arguments
	 */
	public static void main(String[] args) {
		// The command-line arguments, such as --server.port, reach Spring.
		SpringApplication.run(Application.class, args);
	}

	@Override
	public void onApplicationEvent(ContextRefreshedEvent event) {
		System.out.println("##############################################AA");
		// The source is the refreshed context; the timestamp is in epoch milliseconds.
		System.out.println(event.getSource() + " - " + event.getTimestamp());
		System.out.println("##############################################AA");

		// Writing logger messages
		logger.info("Application started....");
	}
}
