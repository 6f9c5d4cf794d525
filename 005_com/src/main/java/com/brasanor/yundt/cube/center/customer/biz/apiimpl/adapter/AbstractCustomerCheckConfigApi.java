/*
 * Supplies default bodies for adding, modifying and removing customer check configurations via
 * ICustomerCheckConfigApi. All three return null and read none of their arguments.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerCheckConfigApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckConfigReqDto;

/**
 * <p>客户校验配置 API 适配类</p>
 *
 */
public abstract class AbstractCustomerCheckConfigApi implements ICustomerCheckConfigApi {

    @Override
    public RestResponse<Long> addCustomerCheckConfig(CustomerCheckConfigReqDto addReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> modifyCustomerCheckConfig(CustomerCheckConfigReqDto modifyReqDto) {
        return null;
    }

    /**
     * A subclass that overrides only some of these still inherits null results for the rest.
     */
    @Override
    public RestResponse<Void> removeCustomerCheckConfig(String ids, Long instanceId) {
        return null;
    }

}
