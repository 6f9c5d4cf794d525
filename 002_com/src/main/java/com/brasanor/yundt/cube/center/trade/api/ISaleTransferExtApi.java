package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleTransferExtAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleTransferExtUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * 销售单关联在途可售数服务
 *
 */
@Api(tags = "销售单关联在途可售数服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleTransferExtApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/saleTransferExt", url = "${yundt.cube.center.trade.api:}")
public interface ISaleTransferExtApi {

    /**
     * 更新销售单对应的在途预占数
     *
     * @param reqDto
     *                 更新销售单关联与前端Dto
     * @return
     *          处理结果
     */
    @PostMapping(value = { "/updateSaleTransferNum" })
    @ApiOperation(value = "更新销售单对应的在途预占数", notes = "更新销售单对应的在途预占数")
    RestResponse<Void> updateSaleTransferNum(@RequestBody List<SaleTransferExtUpdateReqDto> reqDto);

    /**
     *
     * 根据订单id删除
     *
     * @param orderId
     *          订单id
     * @return
     */
    @PostMapping(value = { "/delByOrderId" })
    @ApiOperation(value = "根据订单id删除", notes = "根据订单id删除")
    RestResponse<Void> delByOrderId(@RequestParam(value = "orderId") Long orderId);

    /**
     *
     * 根据订单id先删除，再批量新增
     * @return
     */
    @PostMapping(value = { "/batchSave" })
    @ApiOperation(value = "根据订单id先删除，再批量新增", notes = "根据订单id先删除，再批量新增")
    RestResponse<Void> batchSave(@RequestBody SaleTransferExtAddReqDto reqDto);

}
