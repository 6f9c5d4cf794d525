/*
 * Provides customer-condition lookups by single id and by page, forwarding each to the customer
 * condition service and wrapping the result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.CustomerConditionRespDto;
import com.brasanor.yundt.cube.center.price.api.query.ICustomerConditionQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.ICustomerConditionService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户条件查询 服务实现类
 * </p>
 */
@Service("customerConditionQueryApi")
public class CustomerConditionQueryApiImpl implements ICustomerConditionQueryApi {
    @Resource
    private ICustomerConditionService customerConditionService;

    /**
     * The id is passed on unchecked; a null id, or one that matches nothing, is handled however
     * the service handles it.
     */
    @Override
    public RestResponse<CustomerConditionRespDto> queryCustomerConditionById(Long id) {
        return new RestResponse(customerConditionService.queryCustomerConditionById(id));
    }

    /**
     * Filter and paging values go through untouched, so page defaults and limits belong to the
     * service.
     */
    @Override
    public RestResponse<PageInfo<CustomerConditionRespDto>> queryCustomerConditionByPage(CustomerConditionQueryReqDto reqDto, Integer pageNum,
                                                                                         Integer pageSize) {
        return new RestResponse(customerConditionService.queryCustomerConditionByPage(reqDto,pageNum,pageSize));
    }

}
