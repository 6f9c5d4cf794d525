/*
 * Channel account query request that adds no fields of its own and carries only the store and app
 * ids its constructors pass to BaseRequest.
 */
package com.brasanor.yundt.cube.center.payment.dto.finance;

import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "PtAccountQueryRequest", description = "查询渠道账号请求")
public class PtAccountQueryRequest extends BaseRequest {

    public PtAccountQueryRequest() {
    }

    public PtAccountQueryRequest(String storeId, String appId) {
        super(storeId, appId);
    }
}
