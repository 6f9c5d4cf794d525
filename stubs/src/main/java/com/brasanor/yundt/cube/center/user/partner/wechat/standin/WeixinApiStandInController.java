// Stand-in for WeChat's public API (api.weixin.qq.com), which cannot be reached here: the user center's WeChat
// client (WechatUtil, its address set by wechat.config.api-host) calls it at this program's /standin/weixin.
// It issues access tokens for an app id and secret (any non-blank pair, as a sign-in service is not rebuilt),
// keeps them for their 7200 seconds, and makes a mini-program code for a valid token: a PNG with a QR code of
// the page and scene asked for. A wrong grant type, a missing id or secret, an unknown or expired token and a
// missing or too long scene get WeChat's error JSON.
// The channel center's WeChat calls come here too (RawFeignClientCaller, setting cube.notifier.domains.*): enterprise
// WeChat tokens for a corp id and secret, and an app's private message templates, which are the ones added to that
// app through api_add_template (the stand-in has no template library: it keeps the short id and the title, content
// and example the call gives); a new app has none.
package com.brasanor.yundt.cube.center.user.partner.wechat.standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

@RestController
@RequestMapping("/standin/weixin")
public class WeixinApiStandInController {

    private static final long TOKEN_SECONDS = 7200;

    /** access token -> the moment (ms) it expires */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();

    /** access token -> the app id (or enterprise corp id) it was issued for */
    private final Map<String, String> tokenApps = new ConcurrentHashMap<>();

    /** app id -> the private message templates added to it */
    private final Map<String, List<JSONObject>> templates = new ConcurrentHashMap<>();

    private static JSONObject error(int code, String msg) {
        JSONObject answer = new JSONObject();
        answer.put("errcode", code);
        answer.put("errmsg", msg);
        return answer;
    }

    @GetMapping(value = "/cgi-bin/token", produces = MediaType.APPLICATION_JSON_VALUE)
    public JSONObject token(@RequestParam(value = "grant_type", required = false) String grantType,
            @RequestParam(value = "appid", required = false) String appId,
            @RequestParam(value = "secret", required = false) String secret) {
        if (!"client_credential".equals(grantType)) {
            return error(40002, "invalid grant_type");
        }
        if (appId == null || appId.trim().isEmpty()) {
            return error(41002, "appid missing");
        }
        if (secret == null || secret.trim().isEmpty()) {
            return error(41004, "appsecret missing");
        }
        String token = UUID.randomUUID().toString().replace("-", "") + Integer.toHexString(appId.hashCode());
        tokens.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        tokenApps.put(token, appId);
        JSONObject answer = new JSONObject();
        answer.put("access_token", token);
        answer.put("expires_in", TOKEN_SECONDS);
        return answer;
    }

    /** Enterprise WeChat's token: for a corp id and its secret. */
    @GetMapping(value = "/cgi-bin/gettoken", produces = MediaType.APPLICATION_JSON_VALUE)
    public JSONObject corpToken(@RequestParam(value = "corpid", required = false) String corpId,
            @RequestParam(value = "corpsecret", required = false) String corpSecret) {
        if (corpId == null || corpId.trim().isEmpty()) {
            return error(41002, "corpid missing");
        }
        if (corpSecret == null || corpSecret.trim().isEmpty()) {
            return error(41004, "corpsecret missing");
        }
        JSONObject answer = token("client_credential", corpId, corpSecret);
        answer.put("errcode", 0);
        answer.put("errmsg", "ok");
        return answer;
    }

    /** Adds a template to the token's app; answers its template id. */
    @PostMapping(value = "/cgi-bin/template/api_add_template", produces = MediaType.APPLICATION_JSON_VALUE)
    public JSONObject addTemplate(@RequestParam(value = "access_token", required = false) String token,
            @RequestBody(required = false) String body) {
        String appId = appOf(token);
        if (appId == null) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        JSONObject req = body == null || body.trim().isEmpty() ? new JSONObject() : JSONObject.parseObject(body);
        String shortId = req.getString("template_id_short");
        if (shortId == null || shortId.trim().isEmpty()) {
            return error(40037, "invalid template_id");
        }
        JSONObject template = new JSONObject(true);
        template.put("template_id", UUID.randomUUID().toString().replace("-", ""));
        template.put("template_id_short", shortId);
        template.put("title", req.getString("title") == null ? shortId : req.getString("title"));
        template.put("primary_industry", req.getString("primary_industry"));
        template.put("deputy_industry", req.getString("deputy_industry"));
        template.put("content", req.getString("content"));
        template.put("example", req.getString("example"));
        templates.computeIfAbsent(appId, k -> Collections.synchronizedList(new ArrayList<>())).add(template);
        JSONObject answer = error(0, "ok");
        answer.put("template_id", template.getString("template_id"));
        return answer;
    }

    /** The private templates of the token's app. */
    @GetMapping(value = "/cgi-bin/template/get_all_private_template", produces = MediaType.APPLICATION_JSON_VALUE)
    public JSONObject allTemplates(@RequestParam(value = "access_token", required = false) String token) {
        String appId = appOf(token);
        if (appId == null) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        JSONObject answer = new JSONObject();
        answer.put("template_list", new JSONArray(new ArrayList<>(templates.getOrDefault(appId, Collections.emptyList()))));
        return answer;
    }

    /** The app id a live token was issued for, else null. */
    private String appOf(String token) {
        Long expires = token == null ? null : tokens.get(token);
        return expires == null || expires < System.currentTimeMillis() ? null : tokenApps.get(token);
    }

    @PostMapping("/wxa/getwxacodeunlimit")
    public ResponseEntity<byte[]> wxaCode(@RequestParam(value = "access_token", required = false) String token,
            @RequestBody(required = false) String body) throws Exception {
        Long expires = token == null ? null : tokens.get(token);
        if (expires == null || expires < System.currentTimeMillis()) {
            return json(error(40001, "invalid credential, access_token is invalid or not latest"));
        }
        JSONObject req = body == null || body.trim().isEmpty() ? new JSONObject() : JSONObject.parseObject(body);
        String scene = req.getString("scene");
        if (scene == null || scene.isEmpty() || scene.length() > 32) {
            return json(error(40169, "invalid length for scene"));
        }
        int width = req.getInteger("width") == null ? 430 : Math.max(280, Math.min(1280, req.getInteger("width")));
        String page = req.getString("page") == null ? "" : req.getString("page");
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, StandardCharsets.UTF_8.name());
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(page + "?scene=" + scene, BarcodeFormat.QR_CODE, width, width, hints);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return ResponseEntity.ok().contentType(MediaType.IMAGE_PNG).body(out.toByteArray());
    }

    private static ResponseEntity<byte[]> json(JSONObject answer) {
        return ResponseEntity.ok().contentType(MediaType.APPLICATION_JSON).body(answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }
}
