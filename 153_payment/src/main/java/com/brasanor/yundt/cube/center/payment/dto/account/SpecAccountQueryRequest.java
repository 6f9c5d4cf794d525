/*
 * Request to query function accounts. It extends BaseRequest directly rather than
 * AccountBaseRequest and adds no fields.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

import io.swagger.annotations.ApiModel;

/**
 * @desc 查询功能账号信息请求
 */
@ApiModel(value = "SpecAccountQueryRequest", description = "查询功能账号信息请求")
public class SpecAccountQueryRequest extends BaseRequest {

    public SpecAccountQueryRequest() {
    }

    /**
     * Passes storeId and appId straight on to the BaseRequest constructor.
     */
    public SpecAccountQueryRequest(String storeId, String appId) {
        super(storeId, appId);
    }

}
