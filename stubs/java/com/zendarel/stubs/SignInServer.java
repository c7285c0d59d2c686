/*
 * Stand-in for the sign-in server that com.yd.appstore.library.util.HttpUtil posts to
 * (http://auth.example:18080/thirdComponent/getUserInfo; stubs/hosts resolves auth.example to
 * 127.0.0.1). It answers getUserInfo from the posted form fields: code "00000" with the user
 * (stbId from the MAC, userId and token derived from userParam, validTime a day after timestamp,
 * extendInfo the posted one), or code "10001" naming the first needed field that is missing.
 * The sign key isn't known here, so sign is only required, not checked.
 */
package com.zendarel.stubs;

import com.client.stubs.BackendStandIn;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

public class SignInServer implements AutoCloseable {

    private static final String[] NEEDED = {"userParam", "mac", "timestamp", "appId", "sign"};

    private final HttpServer server;

    public SignInServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.createContext("/thirdComponent/getUserInfo", this::getUserInfo);
        server.start();
    }

    private void getUserInfo(HttpExchange exchange) throws java.io.IOException {
        JSONObject answer = new JSONObject();
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            Map<String, String> form = BackendStandIn.form(body.toString(StandardCharsets.UTF_8));
            String missing = null;
            for (String name : NEEDED) {
                if (form.getOrDefault(name, "").isEmpty()) {
                    missing = name;
                    break;
                }
            }
            if (missing != null) {
                answer.put("code", "10001").put("msg", "缺少参数: " + missing);
            } else {
                String extend = form.getOrDefault("extendInfo", "");
                JSONObject user = new JSONObject()
                        .put("stbId", form.get("mac").replace(":", "").toUpperCase())
                        .put("userId", "u" + md5(form.get("userParam")).substring(0, 12))
                        .put("token", md5(form.get("userParam") + form.get("timestamp") + form.get("sign")))
                        .put("validTime", validTime(Long.parseLong(form.get("timestamp")) + 86400000L))
                        .put("extendInfo", extend.startsWith("{") ? new JSONObject(extend).toString() : "");
                answer.put("code", "00000").put("msg", "success").put("result", user);
            }
        } catch (Exception e) {
            answer = new JSONObject(Map.of("code", "10002", "msg", "bad request: " + e));
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The server keeps China's time (UTC+8). */
    private static String validTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return format.format(new Date(millis));
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
