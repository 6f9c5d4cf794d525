/*
 * Provides business-record queries for channel customers as the mkld_ICustomerBusinessQueryApi
 * bean. The three overrides forward their arguments to the injected business service and wrap each
 * result in a RestResponse. Exceptions from the service are not caught.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerBusinessRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerBusinessQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerBusinessService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道客户业务 查询服务实现类
 * </p>
 */
@Service("mkld_ICustomerBusinessQueryApi")
public class MkldCustomerBusinessQueryApiImpl extends AbstractCustomerBusinessQueryApiImpl {

    /**
     * The service bean is chosen by the ralrorix.dg.base.project property rather than fixed to mkld.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerBusinessService")
    private ICustomerBusinessService customerBusinessService;

    @Override
    public RestResponse<CustomerBusinessRespDto> queryById(Long id) {
        return new RestResponse<>(customerBusinessService.queryById(id));
    }

    /**
     * Returns a list, so one customer code can map to several business records. The code string is
     * forwarded without trimming or a null check.
     */
    @Override
    public RestResponse<List<CustomerBusinessRespDto>> queryByCustomerCode(String customerCode) {
        return new RestResponse<>(customerBusinessService.queryByCustomerCode(customerCode));
    }

    /**
     * The filter string and page values pass through unchanged, and this class applies no paging
     * defaults.
     */
    @Override
    public RestResponse<PageInfo<CustomerBusinessRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(customerBusinessService.queryByPage(filter, pageNum, pageSize));
    }
}
