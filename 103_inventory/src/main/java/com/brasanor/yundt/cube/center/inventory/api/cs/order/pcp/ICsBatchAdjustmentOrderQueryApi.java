/*
 * Declares a Feign client for reading batch adjustment order headers at
 * /v1/csBatchAdjustmentOrder, either by numeric id or by order number.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsBatchAdjustmentOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

@Api(tags = "CsBatchAdjustmentOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/csBatchAdjustmentOrder",
        url = "${yundt.cube.center.inventory.api:}")
public interface ICsBatchAdjustmentOrderQueryApi {

    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsBatchAdjustmentOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * This lookup is mapped as a POST with no body, and the order number in the path alone picks
     * the order. It returns the same response type as queryByPrimaryKey.
     */
    @PostMapping(value = "/{orderNo}/queryDetailByOrderNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据编码查询单据详情信息", notes = "根据单据编码查询单据详情信息")
    RestResponse<CsBatchAdjustmentOrderRespDto> queryDetailByOrderNo(@PathVariable(name = "orderNo") String orderNo);
}
