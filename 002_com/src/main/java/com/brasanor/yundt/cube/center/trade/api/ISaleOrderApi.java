/*
 * Feign client for sale orders under /v1/sale/order, found through the shared trade service name
 * and optional URL properties. Beyond create, update and delete, it carries status callbacks:
 * delivery results, remarks, logical warehouse changes, eas verification and out-order numbers,
 * cancel and obsolete locks keyed by platform order number, sapOrderLine write-back and pss
 * status. Orders are addressed in three ways: by saleOrderNo, by platformOrderNo, or inside a
 * request body. Callers must pass the key that each method names.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyLogicalWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OutDeliveryResultReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SapOrderLineUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单表 接口
 * </p>
 *
 */
@Api(tags = "销售订单表服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderApi"
        , name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}"
        , path = "/v1/sale/order"
        , url = "${yundt.cube.center.trade.api:}"
)
public interface ISaleOrderApi {


    @PostMapping(value = {"/add"})
    @ApiOperation(value = "新增销售订单表", notes = "新增销售订单表")
    RestResponse<String> addSaleOrder(@Valid @RequestBody BizSaleOrderReqDto reqDto);

    @PutMapping(value = {""})
    @ApiOperation(value = "修改销售订单表", notes = "修改销售订单表")
    RestResponse<Void> modifySaleOrder(@RequestBody SaleOrderReqDto saleOrderReqDto);

    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除销售订单表", notes = "删除销售订单表")
    RestResponse<Void> removeSaleOrder(@PathVariable("ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    @PutMapping(value = {"/change/delivered"})
    @ApiOperation(value = "出库回传，修改订单状态为已发货", notes = "出库回传，修改订单状态为已发货")
    RestResponse<Void> changeDeliveredForOrder(@RequestBody OutDeliveryResultReqDto req);

    /**
     * This call reuses SaleOrderReqDto from the modify call, but through its own POST path instead
     * of the PUT on the bare path.
     */
    @PostMapping(value = {"/change/orderRemark"})
    @ApiOperation(value = "修改订单备注", notes = "修改订单备注")
    RestResponse<Void> changeOrderRemark(@RequestBody SaleOrderReqDto saleOrderReqDto);

    @PostMapping(value = {"/change/logicalWarehouse"})
    @ApiOperation(value = "修改指定的逻辑仓", notes = "修改指定的逻辑仓")
    RestResponse<Void> changeLogicalWarehouse(@RequestBody ModifyLogicalWarehouseReqDto reqDto);

    /**
     * This call takes no input at all, so the server side chooses which orders it processes.
     */
    @PostMapping(value = {"/autoReceived"})
    @ApiOperation(value = "测试自动签收接口", notes = "测试自动签收接口")
    RestResponse<Void> autoReceived();

    @PostMapping(value = {"/updateEasVerifyStatus"})
    @ApiOperation(value = "更新eas验证状态", notes = "更新eas验证状态")
    RestResponse<Void> updateEasVerifyStatus(@RequestParam(value = "saleOrderNo") String saleOrderNo);

    /**
     * This call mixes a JSON body with a query parameter: the list of sale order numbers goes in
     * the body, and the single easOutOrderNo goes in the URL.
     */
    @PostMapping(value = {"/updateEasOutOrderNo"})
    @ApiOperation(value = "更新eas出库单号", notes = "更新eas出库单号")
    RestResponse<Void> updateEasOutOrderNo(@RequestBody List<String> saleOrderNos, @RequestParam(value = "easOutOrderNo") String easOutOrderNo);

    @PostMapping(value = {"/sendEasSaleOrderRest"})
    @ApiOperation(value = "推送eas单据重试接口", notes = "推送eas单据重试接口")
    RestResponse<Void> sendEasSaleOrderRest(@RequestParam(value = "saleOrderNo") String saleOrderNo);

    /**
     * This endpoint and the next three key the order by platformOrderNo, not by saleOrderNo or an
     * internal id.
     */
    @PostMapping(value = {"/easCancelOrderLock"})
    @ApiOperation(value = "eas反审订单", notes = "eas反审订单")
    RestResponse<Void> easCancelOrderLock(@RequestParam("platformOrderNo") String platformOrderNo);

    @PostMapping(value = {"/easDeleteOrderLock"})
    @ApiOperation(value = "eas删除订单", notes = "eas删除订单")
    RestResponse<Void> easDeleteOrderLock(@RequestParam("platformOrderNo") String platformOrderNo);

    @PostMapping(value = {"/cspCancelOrderLock"})
    @ApiOperation(value = "csp反审订单", notes = "csp反审订单")
    RestResponse<Void> cspCancelOrderLock(@RequestParam("platformOrderNo") String platformOrderNo);

    @PostMapping(value = {"/cspObsoleteByPlatformOrderNo"})
    @ApiOperation(value = "csp作废订单", notes = "csp作废订单")
    RestResponse<Void> cspObsoleteByPlatformOrderNo(@RequestParam("platformOrderNo") String platformOrderNo);

    @PostMapping(value = {"/sapOrderLine/update"})
    @ApiOperation(value = "回写sap行号到子单商品行", notes = "回写sap行号到子单商品行")
    RestResponse<Void> sapOrderLineUpdate(@RequestBody SapOrderLineUpdateReqDto sapOrderLineUpdateReqDto);

    @GetMapping(value = {"/updatePssStatus"})
    @ApiOperation(value = "更新推送进销存状态", notes = "更新推送进销存状态")
    RestResponse<Void> updatePssStatus(@RequestParam("saleOrderNoList") List<String> saleOrderNoList,
                                       @RequestParam(value = "pssStatus") Integer pssStatus);
}
