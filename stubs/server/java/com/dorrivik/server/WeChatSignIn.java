// Stands in for WeChat's sign-in service (api.weixin.qq.com, which can't be reached here): answers
// sns/oauth2/access_token, where LoginActivity trades the code WeChat hands back for an openid. Served on the
// app-server stand-in's HTTP server; the system property wx.api points LoginActivity at it.
package com.dorrivik.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

class WeChatSignIn implements HttpHandler {
    /** For a code: a new access_token and the openid that code always names; for none, WeChat's error JSON. */
    @Override
    public void handle(HttpExchange ex) throws IOException {
        String code = "";
        for (String pair : String.valueOf(ex.getRequestURI().getRawQuery()).split("&")) {
            if (pair.startsWith("code=")) code = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
        }
        // Unlike WeChat, appid and secret are not checked, a code may be used again and keeps
        // naming the same openid, and no refresh_token is given.
        String json = code.isEmpty() ? "{\"errcode\":40029,\"errmsg\":\"invalid code\"}"
                : "{\"access_token\":\"" + UUID.randomUUID() + "\",\"expires_in\":7200,\"openid\":\"o"
                + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "") + "\",\"scope\":\"snsapi_userinfo\"}";
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}
