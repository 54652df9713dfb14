/*
 * Starts the application on a random port and calls its endpoints through TestRestTemplate, which
 * resolves relative paths against that port. Captured console output checks the startup lines and
 * the error logged when an outgoing call fails. One test starts a second instance through main,
 * and another runs a local HTTP server as the JVM's HTTP proxy so the outgoing call behind
 * /welcome lands there.
 */
package com.evravan.microservices;

import static org.assertj.core.api.Assertions.assertThat;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * The program's endpoints, on the server that Application starts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class ApplicationTest {

	@Autowired
	TestRestTemplate rest;

	@LocalServerPort
	int port;

	@Test
	void startLogsTheBannerAndTheStart(CapturedOutput output) {
		assertThat(output).contains("##############################################AA", "Application started....");
	}

	@Test
	void mainHandsItsArgumentsToSpring() throws Exception {
		int mainPort;
		// Binding port 0 lets the OS pick a free port, and the socket closes at the end of the
		// block so main can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			mainPort = socket.getLocalPort();
		}
		// This is a second, separate application; the port in its /hello reply shows that the
		// argument reached Spring.
		Application.main(new String[] { "--server.port=" + mainPort });
		assertThat(rest.getForObject("http://localhost:" + mainPort + "/hello/Bob", String.class))
				.isEqualTo("Hello, Bob! From port: " + mainPort);
	}

	@Test
	void greetEchoesTheNameAndNeedsOne() {
		assertThat(rest.getForObject("/greet/{name}", String.class, "Ann Lee")).isEqualTo("From My Controller: , Ann Lee!");
		// With no name segment no mapping matches, so the request gets 404.
		assertThat(rest.getForEntity("/greet/", String.class).getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
	}

	@Test
	void helloReportsTheBoundPort() {
		assertThat(rest.getForObject("/hello/Bob", String.class)).isEqualTo("Hello, Bob! From port: " + port);
	}

	@Test
	void welcomeAnswersTheUpstreamBodyOrNothing(CapturedOutput output) throws Exception {
		HttpServer upstream = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		upstream.createContext("/", exchange -> {
			// The reply echoes the request's Host header, so it names the host the application
			// meant to reach rather than this server.
			byte[] body = ("host " + exchange.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		upstream.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(upstream.getAddress().getPort()));
		try {
			assertThat(rest.getForObject("/welcome", String.class)).isEqualTo("host ip.jsontest.com");
			upstream.stop(0);
			// With the proxy stopped the connection is refused, yet /welcome still answers 200
			// with an empty body and logs the ConnectException.
			ResponseEntity<String> failed = rest.getForEntity("/welcome", String.class);
			assertThat(failed.getStatusCode()).isEqualTo(HttpStatus.OK);
			assertThat(failed.getBody()).isNull();
			assertThat(output).contains("ERROR", "java.net.ConnectException");
		} finally {
			upstream.stop(0);
			// Cleared so that later tests in this JVM connect directly again.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
