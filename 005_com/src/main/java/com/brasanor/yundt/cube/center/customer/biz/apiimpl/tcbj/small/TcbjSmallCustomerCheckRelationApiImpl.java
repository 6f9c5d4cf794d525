/*
 * Handles customer check-relation maintenance for the Spring bean
 * tcbj_small_ICustomerCheckRelationApi. That covers add, modify and remove, binding a store to a
 * salesman, and disabling relations for an org id. Every call is forwarded to a check-relation
 * service whose bean name comes from the configured project prefix. Only the add returns data; the
 * other methods return the static RestResponse.VOID after the service call.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerCheckRelationApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckRelationService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerCheckRelationApi")
public class TcbjSmallCustomerCheckRelationApiImpl extends AbstractCustomerCheckRelationApi {

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the configured value
     * selects the implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckRelationService")
    private ICustomerCheckRelationService customerCheckRelationService;

    /**
     * The Long the service yields for the new relation is wrapped unchanged in a new response.
     */
    @Override
    public RestResponse<Long> addCustomerCheckRelation(CustomerCheckRelationReqDto addReqDto) {
        return new RestResponse<>(customerCheckRelationService.addCustomerCheckRelation(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCustomerCheckRelation(CustomerCheckRelationReqDto modifyReqDto) {
        customerCheckRelationService.modifyCustomerCheckRelation(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerCheckRelation(String ids, Long instanceId) {
        customerCheckRelationService.removeCustomerCheckRelation(ids, instanceId);
        return RestResponse.VOID;
    }

    /**
     * This reuses the same request DTO type as the add but routes it to the service's bind
     * operation; no result is passed back to the caller.
     */
    @Override
    public RestResponse<Void> bindStoreAndSalesmanRelation(CustomerCheckRelationReqDto addReqDto) {
        customerCheckRelationService.bindStoreAndSalesmanRelation(addReqDto);
        return RestResponse.VOID;
    }

    /**
     * The orgId string is forwarded without any null or blank check. Any exception from the
     * service propagates rather than being turned into a response.
     */
    @Override
    public RestResponse<Void> disableRelationByOrgId(String orgId) {
        this.customerCheckRelationService.disableRelationByOrgId(orgId);
        return RestResponse.VOID;
    }
}
