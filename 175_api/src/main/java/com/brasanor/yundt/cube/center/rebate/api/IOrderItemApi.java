package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 返利明细服务
 */
@Api(tags = "返利明细服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IOrderItemApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/order/item")
public interface IOrderItemApi {

    /**
     * 新增返利明细
     *
     * @param addReqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增返利明细", notes = "新增返利明细")
    RestResponse<Long> addOrderItem(@RequestBody OrderItemAddReqDto addReqDto);

    /**
     * 修改返利明细
     *
     * @param modifyReqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改返利明细", notes = "修改返利明细")
    RestResponse<Void> modifyOrderItem(@RequestBody OrderItemModifyReqDto modifyReqDto);

    /**
     * 删除返利明细
     *
     * @param ids
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除返利明细", notes = "删除返利明细")
    RestResponse<Void> removeOrderItem(@PathVariable("ids") String ids);
}
