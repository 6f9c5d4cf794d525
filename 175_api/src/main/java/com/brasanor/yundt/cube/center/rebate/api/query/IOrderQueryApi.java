/*
 * Feign client for rebate orders under /v1/order. It offers a lookup by id, a filtered page, a
 * paged detail view of one order, and a POST that totals the amounts for the order list. Every
 * call returns its payload inside RestResponse, and the two paged calls return a PageInfo.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.OrderDetailVO;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateOrderCountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateOrderCountRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "返利单服务")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-IOrderQueryApi", path = "/v1/order")
public interface IOrderQueryApi {

    /**
     * 根据id查询返利单
     *
     * @param id 返利单ID
     * @return 返利单详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询返利单", notes = "根据id查询返利单")
    RestResponse<OrderRespDto> queryOrderById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询返利单
     *
     * @return 返利单分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "返利单分页数据", notes = "根据查询条件查询返利单数据")
    RestResponse<PageInfo<OrderRespDto>> queryOrderByPage(@SpringQueryMap OrderQueryReqDto queryReqDto,
                                                          @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 返利单-订单返利-详情
     *
     * @return 返利单-订单返利-详情
     */
    @GetMapping(value = "/detail/{id}")
    @ApiOperation(value = "返利单-订单返利-详情", notes = "根据返利单id返回订单返利-详情数据")
    RestResponse<PageInfo<OrderDetailVO>> queryOrderDetailById(@PathVariable("id") Long id,
                                                               @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);



    /**
     * 返利单列表统计金额
     */
    @PostMapping("/page/count")
    @ApiOperation(value = "返利单列表统计金额", notes = "返利单列表统计金额")
    RestResponse<RebateOrderCountRespDto> queryOrderCount(@RequestBody RebateOrderCountReqDto reqDto);
}
