package com.brasanor.yundt.cube.center.payment.core.util;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * RSA signs of the channels' messages: keys as base64 (PKCS8 private, X.509 public).
 */
public class RSACoder {

    public static byte[] decryptBASE64(String data) {
        return Base64.getMimeDecoder().decode(data);
    }

    public static String encryptBASE64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** The sign of the data with the private key, by the algorithm (e.g. SHA256WithRSA). */
    public static byte[] sign(byte[] data, String algorithm, String privateKey) throws Exception {
        Signature signature = Signature.getInstance(algorithm);
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decryptBASE64(privateKey))));
        signature.update(data);
        return signature.sign();
    }

    /** Whether the sign is the data's, by the public key. */
    public static boolean verify(byte[] data, String algorithm, String publicKey, byte[] sign) throws Exception {
        Signature signature = Signature.getInstance(algorithm);
        signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decryptBASE64(publicKey))));
        signature.update(data);
        return signature.verify(sign);
    }
}
