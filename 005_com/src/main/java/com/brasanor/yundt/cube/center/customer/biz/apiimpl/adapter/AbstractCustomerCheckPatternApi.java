/*
 * Stateless default bodies for the add, modify and remove calls of ICustomerCheckPatternApi. Each
 * returns null, so a subclass overrides whatever it serves.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerCheckPatternApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;

/**
 * <p>客户校验模式 API 适配类</p>
 *
 */
public abstract class AbstractCustomerCheckPatternApi implements ICustomerCheckPatternApi {

    /**
     * Unlike most add methods in these adapters, this one is typed RestResponse<Void>, so no id
     * comes back even from an override.
     */
    @Override
    public RestResponse<Void> addCustomerCheckPattern(CustomerCheckPatternReqDto addReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> modifyCustomerCheckPattern(CustomerCheckPatternReqDto modifyReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> removeCustomerCheckPattern(String ids, Long instanceId) {
        return null;
    }

}
