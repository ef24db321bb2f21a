/*
 * Stand-in for the firm's enquiry backend (the PHP server behind RetrofitClient's base URL), which
 * cannot be had here. It takes the form that Api.sendEnquiry posts to /php/enquiry.php, records a
 * complete enquiry as one line on standard output and answers {"status":"1"}; an enquiry with a
 * missing or empty field gets {"status":"0"}.
 *
 * Start: java stubs/EnquiryServer.java PORT   (listens on 127.0.0.1:PORT)
 * Point the app at it: -Dapi.base.url=http://127.0.0.1:PORT/php/
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class EnquiryServer {
    static final String[] FIELDS = {"company_name", "contact_person", "address", "requirements", "contact_number", "email"};

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/php/enquiry.php", exchange -> {
            Map<String, String> form = new LinkedHashMap<>();
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0)
                        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            boolean complete = true;
            for (String field : FIELDS)
                complete &= !form.getOrDefault(field, "").isEmpty();
            if (complete)
                System.out.println("enquiry " + form);
            byte[] reply = ("{\"status\":\"" + (complete ? 1 : 0) + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.out.println("EnquiryServer on http://127.0.0.1:" + args[0] + "/php/");
    }
}
