/*
 * Declares a Feign client that reads customer-condition records from the price service under
 * /v1/customerCondition, by id or as a filtered page. Its service-name property has a built-in
 * default, and an empty url property leaves the call routed by that name.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.CustomerConditionRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 客户条件查询 接口
 */
@Api(tags = "价格中心：客户条件服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-ICustomerConditionQueryApi",
    path = "/v1/customerCondition", url = "${yundt.cube.center.price.api:}")
public interface ICustomerConditionQueryApi {

    /**
     * Fetches a single record by path id, so id 7 gives GET /v1/customerCondition/7.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryCustomerConditionById", notes = "queryCustomerConditionById")
    RestResponse<CustomerConditionRespDto> queryCustomerConditionById(@PathVariable("id") Long id);

    @GetMapping(value = "/page")
    @ApiOperation(value = "queryCustomerConditionByPage", notes = "queryCustomerConditionByPage")
    RestResponse<PageInfo<CustomerConditionRespDto>> queryCustomerConditionByPage(@SpringQueryMap CustomerConditionQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
