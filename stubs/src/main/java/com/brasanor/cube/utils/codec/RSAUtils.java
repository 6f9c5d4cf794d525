// Stand-in for the platform class com.brasanor.cube.utils.codec.RSAUtils.
package com.brasanor.cube.utils.codec;

import javax.crypto.Cipher;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public class RSAUtils {

    /** Decrypts Base64 RSA (PKCS#1 v1.5) cipher text with a Base64 PKCS#8 private key. */
    public static byte[] decryptByPrivateKey(String data, String privateKey) throws GeneralSecurityException {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(privateKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(Base64.getMimeDecoder().decode(data));
    }
}
