/*
 * Holds the result fields common to every Alipay open-platform answer and turns answer JSON into a
 * map or a typed bean. A caller sets rspKey on an instance of the wanted subclass. json2Bean then
 * parses the node's JSON into a fresh instance of that same runtime class and carries the node
 * name over. json2Map flattens a JSON object's top-level entries into name-sorted strings.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;
import java.util.TreeMap;

/**
 * 支付宝开放平台响应：rspKey 为响应节点名（如 alipay_trade_query_response），code 10000 为成功。
 */
public class BaseRespDomain extends BaseDomain {

    /**
     * Node name of the answer. It is read by callers and copied by json2Bean, but it is never
     * written out as JSON.
     */
    private String rspKey;

    private String code;

    private String msg;

    private String subCode;

    private String subMsg;

    /** The answer's top-level entries, objects as JSON text. */
    public Map<String, String> json2Map(String json) {
        Map<String, String> map = new TreeMap<>();
        // Strings are kept as they are and null stays null. Numbers, booleans, arrays and objects
        // are re-serialized, so {"b":{"c":2},"a":1} gives a→"1" and b→"{\"c\":2}". The TreeMap
        // keeps the keys in name order.
        JSON.parseObject(json).forEach((k, v) -> map.put(k, v == null ? null : v instanceof String ? (String) v : JSON.toJSONString(v)));
        return map;
    }

    /** A new answer of this class from the response node's JSON, keeping the node name. */
    public BaseRespDomain json2Bean(String json) {
        // getClass() parses into the runtime subclass, so calling this on a TradeQueryResponse
        // yields a TradeQueryResponse with its own fields filled.
        BaseRespDomain bean = JSON.parseObject(json, getClass());
        // The new bean would otherwise have a node name only if the JSON held an rspKey entry.
        bean.setRspKey(rspKey);
        return bean;
    }

    /**
     * Excluded from serialization, so toJSONString of an answer lists only the channel's fields.
     */
    @JSONField(serialize = false)
    public String getRspKey() {
        return rspKey;
    }

    public void setRspKey(String rspKey) {
        this.rspKey = rspKey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @JSONField(name = "sub_code")
    public String getSubCode() {
        return subCode;
    }

    @JSONField(name = "sub_code")
    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    @JSONField(name = "sub_msg")
    public String getSubMsg() {
        return subMsg;
    }

    @JSONField(name = "sub_msg")
    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }
}
