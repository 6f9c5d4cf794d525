/*
 * Serves customer-condition create, update, delete and query requests under /v1/customerCondition
 * by handing each call, unchanged, to one of two injected beans. Writes go to the
 * ICustomerConditionApi bean and reads go to the ICustomerConditionQueryApi bean. The class keeps
 * no state of its own, and each delegate's RestResponse is returned as is. Binding and validation
 * come from the parameter annotations and finish before any delegate runs.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.ICustomerConditionApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.CustomerConditionRespDto;
import com.brasanor.yundt.cube.center.price.api.query.ICustomerConditionQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 客户条件 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/customerCondition")
public class CustomerConditionRest implements ICustomerConditionApi,ICustomerConditionQueryApi {

    @Resource
    private ICustomerConditionApi customerConditionApi;
    @Resource
    private ICustomerConditionQueryApi customerConditionQueryApi;

    @Override
    public RestResponse<Long> addCustomerCondition(@Valid @RequestBody CustomerConditionAddReqDto customerConditionAddReqDto) {
        // @Valid runs bean validation on the body first, so an invalid body fails as a binding
        // error and never reaches the delegate. The Long comes straight from the delegate.
        return customerConditionApi.addCustomerCondition(customerConditionAddReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerCondition(@Valid @RequestBody CustomerConditionModifyReqDto customerConditionModifyReqDto) {
        return customerConditionApi.modifyCustomerCondition(customerConditionModifyReqDto);
    }

    @Override
    public RestResponse<Void> removeCustomerCondition(@PathVariable(value = "ids") String ids) {
        // The ids path segment is forwarded as one raw string; nothing here splits or parses it.
        return customerConditionApi.removeCustomerCondition(ids);
    }

    @Override
    public RestResponse<CustomerConditionRespDto> queryCustomerConditionById(@PathVariable(value = "id") Long id) {
        return customerConditionQueryApi.queryCustomerConditionById(id);
    }

    /**
     * If pageNum or pageSize is missing, Spring fills in 1 and 10. For example, ?pageSize=20
     * reaches the delegate as page 1 with size 20. Values that are given, including zero or
     * negative ones, are passed on without any check here.
     */
    @Override
    public RestResponse<PageInfo<CustomerConditionRespDto>> queryCustomerConditionByPage(@SpringQueryMap CustomerConditionQueryReqDto customerConditionQueryReqDto,  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return customerConditionQueryApi.queryCustomerConditionByPage(customerConditionQueryReqDto, pageNum, pageSize);
    }
}
