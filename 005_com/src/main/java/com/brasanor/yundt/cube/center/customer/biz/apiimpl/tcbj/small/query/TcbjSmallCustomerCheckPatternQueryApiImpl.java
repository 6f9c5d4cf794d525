/*
 * Read-side API for customer check patterns. Each override passes its arguments untouched to the
 * check-pattern service chosen through the ralrorix.dg.base.project property and wraps the result
 * in a fresh RestResponse. The methods share only that injected service and do not depend on each
 * other, so they can be called in any order.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckPatternRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerCheckPatternQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckPatternService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The tcbj_small bean-name prefix ties this implementation to that project's lookup by name.
 */
@Service("tcbj_small_ICustomerCheckPatternQueryApi")
public class TcbjSmallCustomerCheckPatternQueryApiImpl extends AbstractCustomerCheckPatternQueryApi {

    /**
     * Injected by a name built from the ralrorix.dg.base.project property, so the project setting
     * picks the implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckPatternService")
    private ICustomerCheckPatternService customerCheckPatternService;

    @Override
    public RestResponse<CustomerCheckPatternRespDto> queryById(Long id) {
        // No null check is made on id or on the result; the service's return value becomes the
        // response payload as it is.
        return new RestResponse<>(customerCheckPatternService.queryById(id));
    }

    @Override
    public RestResponse<List<CustomerCheckPatternRespDto>> selectCustomerCheckPatternByCode(CustomerCheckPatternReqDto customerCheckPatternReqDto) {
        // The whole request DTO is handed over, so the service defines which fields filter by
        // code. The returned list, empty or not, is wrapped without change.
        return new RestResponse<>(customerCheckPatternService.selectCustomerCheckPatternByCode(customerCheckPatternReqDto));
    }

    @Override
    public RestResponse<PageInfo<CustomerCheckPatternRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Paging values pass through unchanged; with pageNum 1 and pageSize 20, the PageInfo the
        // service returns for the first twenty matches is wrapped directly.
        return new RestResponse<>(customerCheckPatternService.queryByPage(filter, pageNum, pageSize));
    }
}
