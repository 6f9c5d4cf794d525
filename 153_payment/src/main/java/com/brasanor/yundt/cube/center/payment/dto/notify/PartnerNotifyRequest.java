/*
 * Generic signed notification whose payload is a string map. Signing and verification both flatten
 * the bean with bean2Map and replace the notifyData entry with its JSON text before calling the
 * map-based BaseRequest routines. map2Bean rebuilds the object from such a flat map. Because both
 * paths build the map the same way, a signature made by doEncrypt is checked by verifySign against
 * the same content.
 */
package com.brasanor.yundt.cube.center.payment.dto.notify;

import com.alibaba.fastjson.JSON;
import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;

import java.util.Map;
import java.util.TreeMap;

/**
 * 通用签名通知请求
 *
 */
public class PartnerNotifyRequest extends BaseRequest {

    //通知流水
    @CheckParameter(require = true, length = 50)
    private String notifyId;

    //通用通知流水内容
    private Map<String, String> notifyData;

    public PartnerNotifyRequest() {
    }

    public PartnerNotifyRequest(String storeId, String appId) {
        super(storeId, appId);
    }

    @Override
    public void doEncrypt(String salt) throws Exception {
        Map<String, String> map = this.bean2Map();
        // notifyData is a nested map, so it goes in as one JSON string; verifySign repeats this
        // exact step so both sides use the same string for this key.
        map.put("notifyData", JSON.toJSONString(getNotifyData()));
        doEncrypt(map, salt);
    }

    @Override
    public boolean verifySign(String salt) throws VerifyException {
        Map<String, String> map = this.bean2Map();
        map.put("notifyData", JSON.toJSONString(getNotifyData()));
        return verifySign(map, salt);
    }

    @Override
    public BaseRequest map2Bean(Map<String,String> mapData) {
        setNotifyId(mapData.get("notifyId"));
        // Parses the JSON text back into a TreeMap, so its keys iterate in sorted order; the raw
        // cast lets the TreeMap result go into the Map<String, String> field.
        setNotifyData((Map) JSON.parseObject(mapData.get("notifyData"), TreeMap.class));
        // Only these five keys are read; any other entries in mapData are ignored.
        setAppId(mapData.get("appId"));
        setStoreId(mapData.get("storeId"));
        setSign(mapData.get("sign"));
        return this;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public Map<String, String> getNotifyData() {
        return notifyData;
    }

    public void setNotifyData(Map<String, String> notifyData) {
        this.notifyData = notifyData;
    }
}
