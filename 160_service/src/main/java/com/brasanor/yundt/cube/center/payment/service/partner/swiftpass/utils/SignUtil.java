package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.utils;

import com.brasanor.yundt.cube.center.payment.core.util.SecureUtil;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

/**
 * Swiftpass signs: RSA_1_256 (SHA256withRSA, the merchant's PKCS8 private key to sign, the channel's
 * X.509 public key to check, both base64) or MD5 (upper-case MD5 of the text and &amp;key= the key).
 */
public class SignUtil {

    public static final String RSA_1_256 = "RSA_1_256";

    public static String getSign(String signType, String preStr, String key) throws Exception {
        if (RSA_1_256.equals(signType)) {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(key))));
            signature.update(preStr.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        }
        return SecureUtil.MD5(preStr + "&key=" + key);
    }

    /** Whether the sign matches the message's other non-blank fields. */
    public static boolean verifySign(String sign, String signType, Map<String, String> params, String key) throws Exception {
        if (sign == null || key == null) {
            return false;
        }
        StringBuilder buf = new StringBuilder();
        SignUtils.buildPayParams(buf, SignUtils.paraFilter(params), false);
        if (RSA_1_256.equals(signType)) {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(key))));
            signature.update(buf.toString().getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getMimeDecoder().decode(sign));
        }
        return sign.equalsIgnoreCase(SecureUtil.MD5(buf + "&key=" + key));
    }
}
