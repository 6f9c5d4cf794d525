/*
 * Extension implementation query result: a business code id plus tiered values inherited from
 * AbstractConfValue.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import java.io.Serializable;
import java.util.List;

public class BizExtImplQueryResp extends AbstractConfValue implements Serializable{
    List<String> value;

    String bizCodeId;

    public String getBizCodeId() {
        return bizCodeId;
    }

    public void setBizCodeId(String bizCodeId) {
        this.bizCodeId = bizCodeId;
    }

    /**
     * Computed through readValues on each call, so it never returns null and follows the id,
     * space, tenant, global order.
     */
    public List<String> getValue() {
        return readValues();
    }

}
