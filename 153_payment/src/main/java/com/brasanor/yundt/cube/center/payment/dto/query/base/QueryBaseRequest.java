/*
 * Shared base for query requests that adds, on top of the parent's store and app identifiers, a
 * flag asking for the channel's status to be checked.
 */
package com.brasanor.yundt.cube.center.payment.dto.query.base;

import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 查询类请求请继承此对象
 */
public class QueryBaseRequest extends BaseRequest {
    /**
     * A wrapper Boolean, so it stays null unless set, and readers must treat null separately from
     * false.
     */
    @ApiModelProperty(name = "forceQuery", value = "是否查询渠道状态")
    private Boolean forceQuery;

    public QueryBaseRequest(){
    }

    public QueryBaseRequest(String storeId, String appId) {
        super(storeId, appId);
    }

    public Boolean getForceQuery() {
        return forceQuery;
    }

    public void setForceQuery(Boolean forceQuery) {
        this.forceQuery = forceQuery;
    }
}
