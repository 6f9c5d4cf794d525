package com.brasanor.yundt.cube.center.payment.service.partner.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;

/**
 * Base of a channel's request and answer: the address the request goes to, the keys it is signed
 * and its answer checked with, and its fields as a sorted map, as XML or as JSON (by their JSON names).
 */
public class BasePartnerDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    private String requestUrl;

    private String encryptKey;

    private String decryptKey;

    private Date finishTime;

    @JSONField(serialize = false)
    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @JSONField(serialize = false)
    public String getEncryptKey() {
        return encryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    @JSONField(serialize = false)
    public String getDecryptKey() {
        return decryptKey;
    }

    public void setDecryptKey(String decryptKey) {
        this.decryptKey = decryptKey;
    }

    @JSONField(serialize = false)
    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    /** The channel's time yyyyMMddHHmmss as a date; null when blank. */
    public Date getFinishTime(String time) {
        return getFinishTime(time, "yyyyMMddHHmmss");
    }

    public Date getFinishTime(String time, String pattern) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(time.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("时间格式错误: " + time, e);
        }
    }

    public String toJson() {
        return JSON.toJSONString(this);
    }

    /** Signs the request; a channel's domain that signs overrides it. */
    public void doReqEncrypt() throws Exception {
    }

    /** Checks the sign of an answer; a channel's domain that signs overrides it. */
    public boolean verifyRespSign(Map<String, String> respMap) throws Exception {
        return true;
    }

    public void doRespVerify(Map<String, String> respMap) throws Exception {
        if (!verifyRespSign(respMap)) {
            throw new Exception("验签失败");
        }
    }

    /** The set fields by their JSON names, sorted, as text (objects as JSON). */
    public Map<String, String> bean2Map() {
        Map<String, String> map = new TreeMap<>();
        JSON.parseObject(toJson()).forEach((k, v) -> {
            if (v != null) {
                map.put(k, v instanceof String ? (String) v : JSON.toJSONString(v));
            }
        });
        return map;
    }

    /** A new object of this class from the map, keys by JSON name. */
    public BasePartnerDomain map2Bean(Map<String, ?> mapData) {
        return JSON.parseObject(JSON.toJSONString(mapData), getClass());
    }

    /** The fields as &lt;xml&gt;&lt;name&gt;value&lt;/name&gt;...&lt;/xml&gt;. */
    public String bean2Xml() {
        StringBuilder xml = new StringBuilder("<xml>");
        bean2Map().forEach((k, v) -> xml.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
        return xml.append("</xml>").toString();
    }

    /** The root's child elements by name, with their text, sorted. */
    public Map<String, String> xml2Map(String xml) throws Exception {
        Map<String, String> map = new TreeMap<>();
        for (Node n = parseXml(xml).getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                map.put(n.getNodeName(), n.getTextContent().trim());
            }
        }
        return map;
    }

    public BasePartnerDomain xml2Bean(String xml) throws Exception {
        return map2Bean(xml2Map(xml));
    }

    private static Node parseXml(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }

    /**
     * Sets the fields of this class and its superclasses from the root's child elements of the
     * same name and returns this.
     */
    public BasePartnerDomain xml2beanHierarchy(String xml) throws Exception {
        for (Node n = parseXml(xml).getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(n.getNodeName());
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(this, TypeUtils.cast(n.getTextContent().trim(), f.getGenericType(), null));
                    }
                    break;
                } catch (NoSuchFieldException e) {
                }
            }
        }
        return this;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
