/*
 * Request for a configuration lookup that carries a code, business objects, a business context and
 * a bid id code. The bid id code is fixed from the service context when the object is built. Three
 * setters return this so they can be chained, while setBidIdCode returns void.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.starter.extension.BizIdContext;

public class ConfigQueryReq {
    private String code;
    private String bizObjs;
    private String bidIdCode;
    private BizIdContext bizIdContext;

    /**
     * If the FIRST_REQUEST_RANDOM_VALUE attachment is absent, the bid id code becomes
     * DEFAULT_BID_ID_CODE; otherwise it is copied from the ACTUAL_BID_ID_CODE attachment, which
     * may itself be null. Either way the value comes from the service context at construction
     * time.
     */
    public ConfigQueryReq() {
        if (ServiceContext.getContext().getAttachment("FIRST_REQUEST_RANDOM_VALUE") == null) {
            this.bidIdCode = "DEFAULT_BID_ID_CODE";
        } else {
            this.bidIdCode = ServiceContext.getContext().getAttachment("ACTUAL_BID_ID_CODE");
        }
    }

    public String getCode() {
        return code;
    }

    public ConfigQueryReq setCode(String code) {
        this.code = code;
        return this;
    }

    public String getBizObjs() {
        return bizObjs;
    }

    public ConfigQueryReq setBizObjs(String bizObjs) {
        this.bizObjs = bizObjs;
        return this;
    }

    public String getBidIdCode() {
        return bidIdCode;
    }

    public void setBidIdCode(String bidIdCode) {
        this.bidIdCode = bidIdCode;
    }

    public BizIdContext getBizIdContext() {
        return bizIdContext;
    }

    public ConfigQueryReq setBizIdContext(BizIdContext bizIdContext) {
        this.bizIdContext = bizIdContext;
        return this;
    }
}
