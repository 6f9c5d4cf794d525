/*
 * Gives ICustomerCheckRelationApi default bodies for relation add, modify and remove, plus
 * store-salesman binding and disabling by organization. All of them return null and keep no state.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerCheckRelationApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;

/**
 * <p>客户校验关系 API 适配类</p>
 *
 */
public abstract class AbstractCustomerCheckRelationApi implements ICustomerCheckRelationApi {

    @Override
    public RestResponse<Long> addCustomerCheckRelation(CustomerCheckRelationReqDto addReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> modifyCustomerCheckRelation(CustomerCheckRelationReqDto modifyReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> removeCustomerCheckRelation(String ids, Long instanceId) {
        return null;
    }

    @Override
    public RestResponse<Void> bindStoreAndSalesmanRelation(CustomerCheckRelationReqDto addReqDto) {
        return null;
    }

    /**
     * orgId is typed String and is never read here, so any value, null included, yields the same
     * null result.
     */
    @Override
    public RestResponse<Void> disableRelationByOrgId(String orgId) {
        return null;
    }

}
