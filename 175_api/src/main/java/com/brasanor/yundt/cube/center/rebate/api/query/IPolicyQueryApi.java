/*
 * Feign client for rebate policies under /v1/policy. It offers a detail lookup by id, a filtered
 * page of list rows, a constants query that takes no parameters, and a lookup by customer, item,
 * order time and SKU. Each call returns its payload inside RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.PolicyEsDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyConstantsDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyListResDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * An empty url property leaves addressing to the service name, which defaults to
 * yundt-cube-center-rebate. The id lookup returns a PolicyDetailRespDto, while the page returns
 * PolicyListResDto rows, so callers get different shapes from the two calls. GET /page sends the
 * PolicyQueryReqDto fields as query parameters, with optional pageNum and pageSize declared as 1
 * and 10. GET /esQuery marks custId, itemId, orderTime and skuId as not required, so any of them
 * may be left out and reach the server as null. The orderTime value travels as a java.util.Date
 * query parameter.
 */
@Api(tags = "返利政策服务")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-IPolicyQueryApi", path = "/v1/policy")
public interface IPolicyQueryApi {

    /**
     * 根据id查询返利政策
     *
     * @param id 返利政策ID
     * @return 返利政策详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询返利政策", notes = "根据id查询返利政策")
    RestResponse<PolicyDetailRespDto> queryPolicyById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询返利政策
     *
     * @return 返利政策分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "返利政策分页数据", notes = "根据查询条件查询返利政策数据")
    RestResponse<PageInfo<PolicyListResDto>> queryPolicyByPage(@SpringQueryMap PolicyQueryReqDto queryReqDto,
                                                               @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 常量
     *
     * @return 查询常量
     */
    @GetMapping(value = "/constant")
    @ApiOperation(value = "常量", notes = "常量")
    RestResponse<PolicyConstantsDto> constantList();



    /**
     * 返利政策es查询test
     */
    @GetMapping(value = "/esQuery")
    @ApiOperation(value = "返利政策es查询test", notes = "返利政策es查询test")
    RestResponse<PolicyEsDto> queryPolicyEs(@RequestParam(value = "custId", required = false) Long custId,
                                            @RequestParam(value = "itemId", required = false) Long itemId,
                                            @RequestParam(value = "orderTime", required = false) Date orderTime,
                                            @RequestParam(value = "skuId", required = false) Long skuId
    );

}
