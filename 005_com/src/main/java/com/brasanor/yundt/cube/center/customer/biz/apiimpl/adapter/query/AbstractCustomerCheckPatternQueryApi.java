/*
 * Sets up an abstract ICustomerCheckPatternQueryApi base with no injected service, so its id
 * lookup, its code-based selection driven by a CustomerCheckPatternReqDto and its paged query all
 * return null. Use needs a concrete subclass, which can override any of the three. Callers of one
 * it leaves alone receive null instead of a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckPatternRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerCheckPatternQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

public abstract class AbstractCustomerCheckPatternQueryApi implements ICustomerCheckPatternQueryApi {

    @Override
    public RestResponse<CustomerCheckPatternRespDto> queryById(Long id) {
        return null;
    }

    @Override
    public RestResponse<List<CustomerCheckPatternRespDto>> selectCustomerCheckPatternByCode(CustomerCheckPatternReqDto customerCheckPatternReqDto) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<CustomerCheckPatternRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }
}
