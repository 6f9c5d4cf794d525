// Stand-in for the platform class com.brasanor.cube.utils.TokenUtil: HS256-signed JWTs. Without an
// explicit secret the application's token.secretKey setting is used.
package com.brasanor.cube.utils;

import com.brasanor.util.SpringBeanUtil;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TokenUtil {

    public static String generate(String secret, long expirySeconds, Map<String, ?> data) {
        return Jwts.builder()
                .setClaims(new HashMap<>(data))
                .setExpiration(new Date(System.currentTimeMillis() + expirySeconds * 1000L))
                .signWith(SignatureAlgorithm.HS256, secret.getBytes(StandardCharsets.UTF_8))
                .compact();
    }

    /** The claims of a token whose signature and expiry check out; otherwise a JwtException. */
    public static Map<String, Object> parse(String token, String secret) {
        return new HashMap<>(Jwts.parser()
                .setSigningKey(secret.getBytes(StandardCharsets.UTF_8))
                .parseClaimsJws(token)
                .getBody());
    }

    public static Map<String, Object> parse(String token) {
        String secret = SpringBeanUtil.getApplicationContext().getEnvironment().getRequiredProperty("token.secretKey");
        return parse(token, secret);
    }

    /** Whether the token is signed with the secret and not expired. */
    public static boolean isValid(String token, String secret) {
        try {
            parse(token, secret);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
