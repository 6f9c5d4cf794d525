/*
 * Verifies and decrypts callback payloads for one receiver; the constructor fixes the token, the
 * AES key and the expected receiveId. Both public entry points run checkSignature before decrypt.
 * DecryptMsg first pulls the Encrypt element out of the posted XML. Every failure surfaces as an
 * AesException whose code names the failing stage.
 */
package com.brasanor.yundt.cube.center.channel.wechat.callback;

import cn.hutool.core.util.XmlUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.w3c.dom.Document;

/**
 * 企业微信回调消息的验签与解密：签名为 token、timestamp、nonce、密文排序拼接后的 SHA1；
 * 密文为 AES-256-CBC（key 为 EncodingAESKey 的 Base64 解码，iv 取 key 前 16 字节，PKCS#7 按 32 字节补位），
 * 明文为 16 字节随机串 + 4 字节网络序长度 + 消息 + receiveId。
 */
public class WXBizMsgCrypt {

    private final String token;
    private final byte[] aesKey;
    private final String receiveId;

    public WXBizMsgCrypt(String token, String encodingAesKey, String receiveId) throws AesException {
        // A 43-character key plus one '=' makes 44 Base64 characters, which decode to exactly 32
        // bytes, the AES-256 key size; null or any other length is rejected.
        if (encodingAesKey == null || encodingAesKey.length() != 43) {
            throw new AesException(AesException.ILLEGAL_AES_KEY, "SymmetricKey非法");
        }
        this.token = token;
        this.receiveId = receiveId;
        this.aesKey = Base64.getDecoder().decode(encodingAesKey + "=");
    }

    /**
     * 验证回调URL，返回解密后的 echostr
     */
    public String VerifyURL(String msgSignature, String timeStamp, String nonce, String echoStr) throws AesException {
        checkSignature(msgSignature, timeStamp, nonce, echoStr);
        return decrypt(echoStr);
    }

    /**
     * 验签并解密回调 POST 的 xml（取其 Encrypt 节点），返回明文 xml
     */
    public String DecryptMsg(String msgSignature, String timeStamp, String nonce, String postData) throws AesException {
        String encrypt;
        try {
            // A parse failure and a missing Encrypt element both map to PARSE_XML_ERROR, so
            // callers cannot tell the two apart.
            Document document = XmlUtil.parseXml(postData);
            encrypt = XmlUtil.elementText(document.getDocumentElement(), "Encrypt");
        } catch (Exception e) {
            throw new AesException(AesException.PARSE_XML_ERROR, "xml解析失败");
        }
        if (encrypt == null) {
            throw new AesException(AesException.PARSE_XML_ERROR, "xml解析失败");
        }
        // The signature covers only the Encrypt text, and it is checked first, so a mismatched
        // payload never reaches AES.
        checkSignature(msgSignature, timeStamp, nonce, encrypt);
        return decrypt(encrypt);
    }

    private void checkSignature(String msgSignature, String timeStamp, String nonce, String encrypt) throws AesException {
        String[] parts = {token, timeStamp, nonce, encrypt};
        // Sorting makes the signature independent of argument order; strings sort by UTF-16 code
        // units, so uppercase sorts before lowercase.
        Arrays.sort(parts);
        String signature;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff and the %02x format give each byte two lowercase hex digits
                // (byte -1 gives ff), so the 20-byte digest becomes 40 characters and is compared
                // case-sensitively.
                hex.append(String.format("%02x", b & 0xff));
            }
            signature = hex.toString();
        } catch (Exception e) {
            throw new AesException(AesException.COMPUTE_SIGNATURE_ERROR, "sha加密生成签名失败");
        }
        if (!signature.equals(msgSignature)) {
            throw new AesException(AesException.VALIDATE_SIGNATURE_ERROR, "签名验证错误");
        }
    }

    private String decrypt(String text) throws AesException {
        byte[] original;
        try {
            // NoPadding leaves the padding bytes in place; they are stripped by hand below.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(Arrays.copyOfRange(aesKey, 0, 16)));
            original = cipher.doFinal(Base64.getDecoder().decode(text));
        } catch (Exception e) {
            throw new AesException(AesException.DECRYPT_AES_ERROR, "aes解密失败");
        }
        String content;
        String fromReceiveId;
        try {
            // The last byte is read as a signed value, so a byte of 0x80 or above is negative;
            // like 0 or anything over 32, it means nothing is stripped.
            int pad = original[original.length - 1];
            if (pad < 1 || pad > 32) {
                pad = 0;
            }
            byte[] bytes = Arrays.copyOfRange(original, 0, original.length - pad);
            // For example, 64 decrypted bytes ending in 12 leave 52; if bytes 16-19 are 00 00 00
            // 05, the content is bytes 20-24 and the receiveId is bytes 25-51. A negative or
            // overlong length, or a buffer under 20 bytes, throws and ends in ILLEGAL_BUFFER.
            int length = ((bytes[16] & 0xff) << 24) | ((bytes[17] & 0xff) << 16) | ((bytes[18] & 0xff) << 8) | (bytes[19] & 0xff);
            content = new String(Arrays.copyOfRange(bytes, 20, 20 + length), StandardCharsets.UTF_8);
            fromReceiveId = new String(Arrays.copyOfRange(bytes, 20 + length, bytes.length), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AesException(AesException.ILLEGAL_BUFFER, "解密后得到的buffer非法");
        }
        if (!fromReceiveId.equals(receiveId)) {
            throw new AesException(AesException.VALIDATE_CORPID_ERROR, "corpid校验错误");
        }
        return content;
    }
}
