/*
 * Reads a message's subclass fields by reflection into a key-sorted text map, signs or checks that
 * map with an MD5 digest, and fills an object back from a map or a flat XML document. A sender
 * calls doEncrypt or doGlobalEncrypt. A receiver can fill the object with map2Bean, from a map or
 * from xml2Map's result, and then call verifySign or verifyGlobalSign with the same secret.
 */
package com.brasanor.yundt.cube.center.payment.dto;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.util.DigestUtils;
import org.w3c.dom.Node;

/**
 * Base of the payment center's messages: the field map they are signed over, the two signs and the
 * tenant and instance (neither is signed).
 * A sign is the upper-case MD5 of the non-blank fields in key order, as k1=v1&amp;k2=v2, with
 * &amp;key=salt appended; sign and globalSign are not part of the map. {@link #doEncrypt(String)}
 * signs with the store's secret, {@link #doGlobalEncrypt(String)} with the global one.
 */
public class BaseDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String sign;

    private String globalSign;

    private Long tenantId;

    private Long instanceId;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getGlobalSign() {
        return globalSign;
    }

    public void setGlobalSign(String globalSign) {
        this.globalSign = globalSign;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * The set fields of this object and its superclasses, as text: amounts in plain notation,
     * objects and lists as JSON.
     */
    public Map<String, String> bean2Map() {
        Map<String, String> map = new TreeMap<>();
        // The walk goes from the runtime class up to BaseDto but not into it, so a plain BaseDto
        // gives an empty map.
        for (Class<?> c = getClass(); c != BaseDto.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Subclasses come first, so a name declared twice takes the subclass value, and
                // the superclass field of that name fills the key only if the subclass value is
                // null.
                if (Modifier.isStatic(f.getModifiers()) || map.containsKey(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                Object v;
                try {
                    v = f.get(this);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                // Null fields are left out; empty strings stay in the map, but sign drops them.
                if (v != null) {
                    // toPlainString writes no exponent and keeps the scale, so 1E+2 becomes "100"
                    // and 10.00 stays "10.00", which signs differently from "10".
                    map.put(f.getName(), v instanceof BigDecimal ? ((BigDecimal) v).toPlainString()
                            : v instanceof String || v instanceof Number || v instanceof Boolean ? v.toString() : JSON.toJSONString(v));
                }
            }
        }
        return map;
    }

    /**
     * Sets each field named in the map from its text (sign and globalSign too) and returns this.
     */
    public BaseDto map2Bean(Map<String, String> mapData) {
        // Both signs are overwritten even when absent, so a map without them sets each sign to
        // null.
        setSign(mapData.get("sign"));
        setGlobalSign(mapData.get("globalSign"));
        for (Class<?> c = getClass(); c != BaseDto.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                String v = mapData.get(f.getName());
                // There is no containsKey check here, so a name declared in both a subclass and a
                // superclass sets both fields.
                if (v == null || Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
                    continue;
                }
                f.setAccessible(true);
                try {
                    // Text starting with { or [ is parsed as JSON first and then cast by fastjson
                    // to the field's generic type, such as a List of objects.
                    f.set(this, f.getType() == String.class ? v : TypeUtils.cast(
                            v.startsWith("{") || v.startsWith("[") ? JSON.parse(v) : v, f.getGenericType(), null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return this;
    }

    /**
     * The child elements of the XML document's root, by name, with their text.
     */
    public Map<String, String> xml2Map(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // With DOCTYPE declarations disallowed, any input that carries one fails to parse, so no
        // DTD or entity in it is processed.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Node root = factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        Map<String, String> map = new TreeMap<>();
        // Only direct children of the root count: text nodes between them are skipped, attributes
        // are ignored, and a repeated name keeps its last value.
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                // getTextContent joins nested text, so <r><a> 1 </a><b><c>x</c></b></r> gives
                // {a=1, b=x}.
                map.put(n.getNodeName(), n.getTextContent().trim());
            }
        }
        return map;
    }

    public void doEncrypt(String salt) throws Exception {
        doEncrypt(bean2Map(), salt);
    }

    /**
     * Signs a map the caller supplies, such as the raw fields received, instead of this object's
     * own fields.
     */
    public void doEncrypt(Map<String, String> map, String salt) {
        setSign(sign(map, salt));
    }

    public void doGlobalEncrypt(String salt) throws Exception {
        setGlobalSign(sign(bean2Map(), salt));
    }

    public boolean verifySign(String salt) throws VerifyException {
        return verifySign(bean2Map(), salt);
    }

    public boolean verifySign(Map<String, String> map, String salt) throws VerifyException {
        return verify(getSign(), map, salt);
    }

    public boolean verifyGlobalSign(String salt) throws VerifyException {
        return verify(getGlobalSign(), bean2Map(), salt);
    }

    private static boolean verify(String sign, Map<String, String> map, String salt) throws VerifyException {
        // A missing or different sign throws VerifyException, so the verify methods never return
        // false; the case of the hex digits is ignored.
        if (sign == null || !sign.equalsIgnoreCase(sign(map, salt))) {
            throw new VerifyException("签名不一致");
        }
        return true;
    }

    protected static String sign(Map<String, String> map, String salt) {
        StringBuilder data = new StringBuilder();
        // The TreeMap copy sorts keys in case-sensitive order, with upper-case letters before
        // lower-case, whatever order the given map has.
        new TreeMap<>(map).forEach((k, v) -> {
            // Blank values are dropped, but non-blank ones are appended untrimmed; the sign keys
            // are skipped so that a received map holding them can be signed as it is.
            if (v != null && !v.trim().isEmpty() && !"sign".equals(k) && !"globalSign".equals(k)) {
                data.append(k).append('=').append(v).append('&');
            }
        });
        data.append("key=").append(salt);
        // For example, {amount=10.00, appId=A1, memo=" "} with salt s hashes
        // "amount=10.00&appId=A1&key=s", and an empty map hashes "key=s"; the lower-case hex
        // digest is then upper-cased.
        return DigestUtils.md5DigestAsHex(data.toString().getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }

    @Override
    public String toString() {
        // fastjson serializes through the getters, so the signs, tenantId and instanceId appear
        // here even though bean2Map leaves them out.
        return JSON.toJSONString(this);
    }
}
