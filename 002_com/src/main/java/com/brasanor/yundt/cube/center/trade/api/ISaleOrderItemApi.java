package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyOrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单商品表 服务类
 * </p>
 */
@Api(tags = "服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/item", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderItemApi")
public interface ISaleOrderItemApi {

    /**
     * 新增
     *
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addSaleOrderItem(@RequestBody SaleOrderItemReqDto saleOrderItemReqDto);

    /**
     * 修改
     *
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifySaleOrderItem(@RequestBody SaleOrderItemReqDto saleOrderItemReqDto);


    /**
     * 手动添加商品到销售订单中
     * @param bizSaleOrderReqDto
     * @return
     */
    @PostMapping(value = "/manual/add")
    @ApiOperation(value = "手动添加商品", notes = "手动添加商品")
    RestResponse<Void> manualAddSaleOrderItems(@RequestBody BizSaleOrderReqDto bizSaleOrderReqDto);

    /**
     * 手动修改单据中的商品数据
     * @param modifyOrderItemReqDto
     * @return
     */
    @PostMapping(value = "/manual/modify")
    @ApiOperation(value = "手动修改商品", notes = "手动修改商品")
    RestResponse<Void> manualModifyOrderItem(@RequestBody ModifyOrderItemReqDto modifyOrderItemReqDto);

    /**
     * 手动修改单据中的商品数据通过skuCode
     * @param modifyOrderItemReqDto
     * @return
     */
    @PostMapping(value = "/manual/skucode/modify")
    @ApiOperation(value = "通过skucode手动修改商品", notes = "通过skucode手动修改商品")
    RestResponse<Void> manualModifyOrderItemBySkucode(@RequestBody ModifyOrderItemReqDto modifyOrderItemReqDto);

    /**
     * 删除订单商品
     * @param saleOrderId
     * @param id
     * @return
     */
    @DeleteMapping(value = "/manual/remove")
    @ApiOperation(value = "删除订单商品", notes = "删除订单商品")
    RestResponse<Void> removeSaleOrderItem(@RequestParam(value = "saleOrderId") Long saleOrderId,@RequestParam(value = "id") Long id);

}
