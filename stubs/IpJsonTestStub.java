// Stand-in for ip.jsontest.com, which these machines cannot reach: it answers a request on any
// path with {"ip": "<the caller's address>"}. Run it as `java stubs/IpJsonTestStub.java PORT` and
// start the program with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class IpJsonTestStub {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String address = exchange.getRemoteAddress().getAddress().getHostAddress();
			byte[] body = ("{\"ip\": \"" + address + "\"}").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("ip.jsontest.com stand-in listening on 127.0.0.1:" + args[0]);
	}
}
