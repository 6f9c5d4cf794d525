/*
 * Serves read queries for customer levels: by id, paged by a filter string, or as a full list for
 * a filter. Each method hands its arguments to ICustomerLevelService and wraps the result in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerLevelRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerLevelQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerLevelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户等级表 查询服务实现
 * </p>
 *
 */
@Service("customerLevelQueryApi")
public class CustomerLevelQueryApiImpl implements ICustomerLevelQueryApi {

    /**
     * Only dependency; filter parsing and paging are left to this service.
     */
    @Resource
    private ICustomerLevelService customerLevelService;

    @Override
    public RestResponse<CustomerLevelRespDto> queryById(Long id) {

        return new RestResponse<>(customerLevelService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerLevelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
  
        // The service already returns a PageInfo, so the page is wrapped as it is.
        return new RestResponse<>(customerLevelService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CustomerLevelRespDto>> queryByList(String filter) {
        
        // Same filter as the paged query but with no paging, so every matching level is returned
        // in one list.
        return new RestResponse<>(customerLevelService.queryByList(filter));
    }
}
