package com.brasanor.yundt.cube.center.trade.biz.util;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaOrderCallbackReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaReqDto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.util.DigestUtils;

/**
 * Signatures of the DaDa open platform: a request is signed with the MD5 (upper case) of the app secret, the
 * parameters as name and value in name order, and the app secret again; a callback carries the MD5 of its
 * client_id, order_id and update_time sorted and joined.
 */
public class DaDaSignUtils {

    /** The signed envelope of a request; a null body is sent as an empty one. */
    public static DaDaReqDto generateReqDto(String appKey, String appSecret, String sourceId, Object body) {
        DaDaReqDto reqDto = new DaDaReqDto();
        reqDto.setApp_key(appKey);
        reqDto.setBody(body == null ? "" : JSON.toJSONString(body));
        reqDto.setFormat("json");
        reqDto.setV("1.0");
        reqDto.setSource_id(sourceId);
        reqDto.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
        Map<String, String> params = new TreeMap<>();
        params.put("app_key", reqDto.getApp_key());
        params.put("body", reqDto.getBody());
        params.put("format", reqDto.getFormat());
        params.put("v", reqDto.getV());
        params.put("source_id", reqDto.getSource_id());
        params.put("timestamp", reqDto.getTimestamp());
        StringBuilder text = new StringBuilder(appSecret);
        params.forEach((name, value) -> text.append(name).append(value));
        text.append(appSecret);
        reqDto.setSignature(md5(text.toString()).toUpperCase());
        return reqDto;
    }

    public static boolean validCallbackSignature(DaDaOrderCallbackReqDto callback) {
        String[] values = {String.valueOf(callback.getClient_id()), String.valueOf(callback.getOrder_id()),
                String.valueOf(callback.getUpdate_time())};
        Arrays.sort(values);
        return md5(String.join("", values)).equalsIgnoreCase(callback.getSignature());
    }

    private static String md5(String text) {
        return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
