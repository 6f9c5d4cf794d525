/*
 * Declares the service contract for customer check relations: CRUD and paging, a lookup by store
 * ids, binding a store to a salesman, and organization-scoped disable and tenant-scope operations.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ICustomerCheckRelationService {

    Long addCustomerCheckRelation(CustomerCheckRelationReqDto addReqDto);

    void modifyCustomerCheckRelation(CustomerCheckRelationReqDto modifyReqDto);

    void removeCustomerCheckRelation(String ids, Long instanceId);

    CustomerCheckRelationRespDto queryById(Long id);

    PageInfo<CustomerCheckRelationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Carries the store ids inside the request dto and returns a list of matching relations.
     */
    List<CustomerCheckRelationRespDto> queryByStoreIds(CustomerCheckRelationReqDto customerCheckRelationReqDto);

    void bindStoreAndSalesmanRelation(CustomerCheckRelationReqDto addReqDto);

    /**
     * Takes the organization id as a String, while customerRelationToTenantScope takes it as a
     * Long.
     */
    void disableRelationByOrgId(String orgId);

    /**
     * Receives an organization id together with a list of String records named enableRecord.
     */
    void customerRelationToTenantScope(Long orgId, List<String> enableRecord);
}
