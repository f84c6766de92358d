package com.brirolor.maswearpro.host.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;

public class WearServerTest {
    @After
    public void stop() {
        WearServer.stop();
    }

    @Test
    public void registersByMailCodeThenLogsIn() throws Exception {
        String email = "ann@example.com", pwd = WearServer.md5("secret1");
        String clientId = call("GET", "verify_code/send_mail_code", null, "email", email, "type", "0")
                .getAsJsonObject("data").get("client_id").getAsString();
        JsonObject reg = call("POST", "login_account/reg_email", null, "email", email, "client_id", clientId,
                "code", WearServer.lastMailCode(email), "password", pwd, "checkpass", pwd);
        assertEquals("200", reg.get("code").getAsString());
        assertEquals("账号或密码错误", call("POST", "login_account/login", null, "account", email,
                "password", WearServer.md5("secret2")).get("msg").getAsString());
        String authcode = call("POST", "login_account/login", null, "account", email, "password", pwd)
                .getAsJsonObject("data").get("authcode").getAsString();
        JsonObject info = call("GET", "member/get_info", authcode).getAsJsonObject("data");
        assertEquals(email, new String(WearServer.decodeInfo(info.get("email").getAsString()), StandardCharsets.UTF_8));
        assertEquals("401", call("GET", "member/get_info", "nobody").get("code").getAsString());
    }

    @Test
    public void refusesABadSign() throws Exception {
        JsonObject answer = call("POST", "login_anonymous/login", null, "sign", "0123456789abcdef0123456789abcdef");
        assertEquals("400", answer.get("code").getAsString());
    }

    /** Signs as the app's SignUtils does, unless the fields give a sign. */
    private static JsonObject call(String method, String path, String authcode, String... fields) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("appid", "APP_ID_PLACEHOLDER");
        p.put("nonce", "12345");
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        if (authcode != null) p.put("authcode", authcode);
        for (int i = 0; i < fields.length; i += 2) p.put(fields[i], fields[i + 1]);
        StringBuilder sign = new StringBuilder(), form = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getValue().isEmpty() && !"0".equals(e.getValue())) sign.append(e.getKey()).append('=').append(e.getValue()).append('&');
            form.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
        }
        if (!p.containsKey("sign")) form.append("sign=").append(WearServer.md5(sign + "key=YOUR_API_SIGN_KEY"));
        String url = WearServer.start() + "/api/" + path;
        HttpURLConnection c = (HttpURLConnection) new URL("GET".equals(method) ? url + "?" + form : url).openConnection();
        c.setRequestMethod(method);
        if ("POST".equals(method)) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
