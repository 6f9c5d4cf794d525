/*
 * Read-side API for customer check relations. Each of the three overrides forwards its arguments
 * to a relation service selected by the ralrorix.dg.base.project property and wraps the service
 * result in a new RestResponse. No validation, conversion or null handling is added, so the shape
 * and emptiness of every payload come from the service.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractICustomerCheckRelationQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckRelationService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The tcbj_small bean-name prefix ties this implementation to that project's lookup by name.
 */
@Service("tcbj_small_ICustomerCheckRelationQueryApi")
public class TcbjSmallCustomerCheckRelationQueryApiImpl extends AbstractICustomerCheckRelationQueryApi {

    /**
     * Injected by a name built from the ralrorix.dg.base.project property, so the project setting
     * picks the implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckRelationService")
    private ICustomerCheckRelationService customerCheckRelationService;

    @Override
    public RestResponse<CustomerCheckRelationRespDto> queryById(Long id) {
        // The result is wrapped without a null check, so an id the service cannot match produces
        // whatever payload the service returns.
        return new RestResponse<>(customerCheckRelationService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerCheckRelationRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Paging values pass straight through; for example, pageNum 3 with pageSize 50 requests
        // the third page of fifty from the service.
        return new RestResponse<>(customerCheckRelationService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CustomerCheckRelationRespDto>> queryByStoreIds(CustomerCheckRelationReqDto customerCheckRelationReqDto) {
        // Store ids travel inside the request DTO rather than as a list argument. The service
        // decides how they are matched, and its list result is wrapped unchanged.
        return new RestResponse<>(customerCheckRelationService.queryByStoreIds(customerCheckRelationReqDto));
    }
}
