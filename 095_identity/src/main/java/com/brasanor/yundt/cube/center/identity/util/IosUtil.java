/*
 * Checks an Apple sign-in identity token and reports the outcome in an IosVerifyVo. It reads kid
 * from the token header and fetches the key set with HttpClientUtil.sendGet. It builds an RSA key
 * from the matching entry and parses the token with it, requiring the Apple issuer. On success the
 * token subject becomes the user id. Any exception, whether from the network, JSON, key building
 * or a bad signature, is logged and gives result false.
 */
package com.brasanor.yundt.cube.center.identity.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.identity.api.vo.IosVerifyVo;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 苹果登录 identityToken 校验：按 token 头的 kid 取苹果公钥验签，subject 为苹果用户标识 */
public final class IosUtil {

    private static final Logger logger = LoggerFactory.getLogger(IosUtil.class);

    private static final String KEYS_URL = "https://appleid.apple.com/auth/keys";

    private static final String ISSUER = "https://appleid.apple.com";

    private IosUtil() {
    }

    public static IosVerifyVo verify(String identityToken) {
        IosVerifyVo vo = new IosVerifyVo();
        try {
            Base64.Decoder decoder = Base64.getUrlDecoder();
            // The header is the first dot-separated segment; it is base64url-decoded and parsed as
            // JSON to read kid.
            String kid = JSON.parseObject(new String(decoder.decode(identityToken.split("\\.")[0]), StandardCharsets.UTF_8)).getString("kid");
            JSONArray keys = JSON.parseObject(HttpClientUtil.sendGet(KEYS_URL, null)).getJSONArray("keys");
            // If no key matches kid, nothing is set and result keeps its default false.
            for (int i = 0; i < keys.size(); i++) {
                JSONObject key = keys.getJSONObject(i);
                if (key.getString("kid").equals(kid)) {
                    // n and e are unsigned big-endian base64url values, hence signum 1 for both
                    // BigIntegers.
                    PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                            new BigInteger(1, decoder.decode(key.getString("n"))), new BigInteger(1, decoder.decode(key.getString("e")))));
                    Claims claims = Jwts.parser().setSigningKey(publicKey).requireIssuer(ISSUER).parseClaimsJws(identityToken).getBody();
                    vo.setUserId(claims.getSubject());
                    vo.setResult(true);
                }
            }
        } catch (Exception e) {
            logger.info("苹果登录identityToken校验失败", e);
            vo.setResult(false);
        }
        return vo;
    }
}
