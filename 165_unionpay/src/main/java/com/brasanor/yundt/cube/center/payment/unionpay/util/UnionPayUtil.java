package com.brasanor.yundt.cube.center.payment.unionpay.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The UnionPay open platform's request signing: the signature is the Base64 of the HMAC-SHA256, keyed
 * with the app key, of app id, timestamp, nonce and the hex SHA-256 of the body.
 */
public final class UnionPayUtil {

    private static volatile String msgSrcId = "";

    private UnionPayUtil() {
    }

    public static void setMsgSrcId(String value) {
        msgSrcId = value == null ? "" : value;
    }

    /** The order number sent to the channel for the trade id: the source number and the trade id. */
    public static String getNewTradeId(String tradeId) {
        if (tradeId == null || tradeId.startsWith(msgSrcId)) {
            return tradeId;
        }
        return msgSrcId + tradeId;
    }

    public static String signature(String appId, String appKey, String timestamp, String nonce, String body) throws Exception {
        String data = appId + timestamp + nonce + sha256Hex(body);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(appKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    /** The Authorization header (OPEN-BODY-SIG) of a request with the body. */
    public static String getAuthorization(String appId, String appKey, String timestamp, String nonce, String body) throws Exception {
        return "OPEN-BODY-SIG AppId=\"" + appId + "\", Timestamp=\"" + timestamp + "\", Nonce=\"" + nonce
                + "\", Signature=\"" + signature(appId, appKey, timestamp, nonce, body) + "\"";
    }

    /** The Authorization header of a request with the body sent at the date. */
    public static String getOpenBodySig(String appId, String appKey, String body, Date date) throws Exception {
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return getAuthorization(appId, appKey, timestamp, nonce, body);
    }

    /** The query string of a pay page address that carries the signed body (OPEN-FORM-PARAM). */
    public static String getOpenBodySigForNetpay(String appId, String appKey, String timestamp, String nonce, String body) throws Exception {
        return "authorization=OPEN-FORM-PARAM&appId=" + appId + "&timestamp=" + timestamp + "&nonce=" + nonce
                + "&content=" + URLEncoder.encode(body, StandardCharsets.UTF_8)
                + "&signature=" + URLEncoder.encode(signature(appId, appKey, timestamp, nonce, body), StandardCharsets.UTF_8);
    }

    private static String sha256Hex(String body) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
