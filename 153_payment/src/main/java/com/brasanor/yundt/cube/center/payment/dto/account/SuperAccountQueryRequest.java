/*
 * Request to query the fund summary account. Like SpecAccountQueryRequest, it extends BaseRequest
 * and only passes storeId and appId to it.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

import io.swagger.annotations.ApiModel;

/**
 * @desc 查询资金汇总账号信息请求
 */
@ApiModel(value = "SuperAccountQueryRequest", description = "查询资金汇总账号信息请求")
public class SuperAccountQueryRequest extends BaseRequest {

    public SuperAccountQueryRequest() {
    }

    public SuperAccountQueryRequest(String storeId, String appId) {
        super(storeId, appId);
    }

}
