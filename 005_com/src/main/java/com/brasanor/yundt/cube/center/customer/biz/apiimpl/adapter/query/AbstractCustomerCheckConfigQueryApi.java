/*
 * Offers an abstract ICustomerCheckConfigQueryApi base with no service behind it, where the id
 * lookup, the paged query and the enabled-config query return null. A concrete subclass is
 * required to use it and may override these; any it leaves gives callers null.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckConfigRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerCheckConfigQueryApi;
import com.github.pagehelper.PageInfo;

public abstract class AbstractCustomerCheckConfigQueryApi implements ICustomerCheckConfigQueryApi {

    @Override
    public RestResponse<CustomerCheckConfigRespDto> queryById(Long id) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<CustomerCheckConfigRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public RestResponse<CustomerCheckConfigRespDto> queryEnableConfig() {
        return null;
    }
}
