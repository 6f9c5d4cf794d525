/*
 * Serves customer org-partner reads by wrapping the results of a service bean named from a
 * configuration property. It offers a lookup by Long id, a lookup by String partner id, and a
 * paged query driven by a filter string.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerOrgPartnerRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerOrgPartnerQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerOrgPartnerService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

public abstract class AbstractCustomerOrgPartnerQueryApiImpl implements ICustomerOrgPartnerQueryApi {

    @Resource(name = "${ralrorix.dg.base.project}_ICustomerOrgPartnerService")
    private ICustomerOrgPartnerService customerOrgPartnerService;

    @Override
    public RestResponse<CustomerOrgPartnerRespDto> queryById(Long id) {
        return new RestResponse(customerOrgPartnerService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerOrgPartnerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(customerOrgPartnerService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<CustomerOrgPartnerRespDto> queryByPartnerId(String partnerId) {
        // The partner id is a String, separate from the Long record id used by queryById, so the
        // two lookups are not interchangeable.
        return new RestResponse(customerOrgPartnerService.queryByPartnerId(partnerId));
    }
}
