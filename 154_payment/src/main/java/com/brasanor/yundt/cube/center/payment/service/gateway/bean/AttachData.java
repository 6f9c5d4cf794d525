package com.brasanor.yundt.cube.center.payment.service.gateway.bean;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * The extra data a gateway hands back to the store with its result (a pay URL, a code image ...), by name.
 */
public class AttachData<V> extends HashMap<String, V> {

    private static final long serialVersionUID = 1L;

    /** The entries sorted by name, as k1=v1&amp;k2=v2 (the text a channel's pay data is signed over). */
    @Override
    public String toString() {
        return new TreeMap<>(this).entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
    }

    public String toJson() {
        return JSON.toJSONString(this);
    }
}
