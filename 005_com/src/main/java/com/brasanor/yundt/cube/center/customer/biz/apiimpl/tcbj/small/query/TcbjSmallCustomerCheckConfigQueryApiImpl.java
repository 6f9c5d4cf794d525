/*
 * Read-side API for customer check configurations. Each of the three overridden queries passes its
 * arguments unchanged to a check-config service picked by the ralrorix.dg.base.project property
 * and wraps the result in a new RestResponse. No filtering, paging logic or null handling happens
 * in this class.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckConfigRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerCheckConfigQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckConfigService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under a fixed tcbj_small bean name, so a lookup of this API by that name gets this
 * class.
 */
@Service("tcbj_small_ICustomerCheckConfigQueryApi")
public class TcbjSmallCustomerCheckConfigQueryApiImpl extends AbstractCustomerCheckConfigQueryApi {

    /**
     * Injected by a name built from the ralrorix.dg.base.project property.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckConfigService")
    private ICustomerCheckConfigService customerCheckConfigService;

    @Override
    public RestResponse<CustomerCheckConfigRespDto> queryById(Long id) {
        // Neither id nor the result is null-checked, so whatever the service returns, including
        // null, becomes the payload.
        return new RestResponse<>(customerCheckConfigService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerCheckConfigRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Filter and paging values go through unchanged; for example, pageNum 2 with pageSize 10
        // asks the service for the second page of ten. Any defaults for null values come from the
        // service.
        return new RestResponse<>(customerCheckConfigService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<CustomerCheckConfigRespDto> queryEnableConfig() {
        // Takes no arguments, so the service alone decides which configuration counts as enabled.
        return new RestResponse<>(customerCheckConfigService.queryEnableConfig());
    }
}
