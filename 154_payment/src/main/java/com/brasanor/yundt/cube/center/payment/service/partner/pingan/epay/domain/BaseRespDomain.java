package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the PINGAN bank's answers: the answer code (000000 is success) and message; the answer's
 * fields by name, for the store.
 */
public class BaseRespDomain extends BasePartnerDomain {

    private static final long serialVersionUID = 1L;

    private String rspCode;

    private String rspMsg;

    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    /** The answer's set fields by name, as text. */
    @JSONField(serialize = false)
    public Map<String, String> getResponseMap() {
        Map<String, String> map = JSON.parseObject(JSON.toJSONString(this), new TypeReference<TreeMap<String, String>>() {
        });
        map.remove("requestUrl");
        map.remove("responseMap");
        return map;
    }
}
