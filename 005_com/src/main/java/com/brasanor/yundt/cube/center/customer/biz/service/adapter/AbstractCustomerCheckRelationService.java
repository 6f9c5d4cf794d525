/*
 * Empty defaults for the check-relation service methods below, covering CRUD, paging, the store
 * lookup and the binding and scope operations. The query methods return null. The void methods,
 * including the store–salesman binding and the org-level disable, have no effect unless a subclass
 * overrides them. No fields exist, so the defaults share no state.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckRelationService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 考核关联接口实现：adapter类。该类实现了接口，并且为接口所有方法提供缺省空实现，
 * 继承此类可以避免多接口的空处理。
 */
public abstract class AbstractCustomerCheckRelationService implements ICustomerCheckRelationService {

    @Override
    public Long addCustomerCheckRelation(CustomerCheckRelationReqDto addReqDto) {
        return null;
    }

    @Override
    public void modifyCustomerCheckRelation(CustomerCheckRelationReqDto modifyReqDto) {

    }

    @Override
    public void removeCustomerCheckRelation(String ids, Long instanceId) {

    }

    @Override
    public CustomerCheckRelationRespDto queryById(Long id) {
        return null;
    }

    @Override
    public PageInfo<CustomerCheckRelationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    /**
     * Returns null rather than an empty list, so iterating the default result throws
     * NullPointerException.
     */
    @Override
    public List<CustomerCheckRelationRespDto> queryByStoreIds(CustomerCheckRelationReqDto customerCheckRelationReqDto) {
        return null;
    }

    @Override
    public void bindStoreAndSalesmanRelation(CustomerCheckRelationReqDto addReqDto) {

    }

    @Override
    public void disableRelationByOrgId(String orgId) {

    }

    /**
     * Both arguments are ignored by default; nothing is copied to tenant scope until a subclass
     * overrides this.
     */
    @Override
    public void customerRelationToTenantScope(Long orgId, List<String> enableRecord) {

    }
}
