package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderPromotionGiftReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description: [销售订单促销赠品明细表服务]</p>
 *
 */
@Api(tags = "销售订单促销赠品明细表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderPromotionGiftApi", value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/promotion/gift/", url = "${yundt.cube.center.trade.api:}")
public interface ISaleOrderPromotionGiftApi {

    /**
     * 新增销售订单促销赠品明细表
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增销售订单促销赠品明细表", notes = "新增销售订单促销赠品明细表")
    RestResponse<Long> addSaleOrderPromotionGift(@RequestBody SaleOrderPromotionGiftReqDto reqDto);

    /**
     * 修改销售订单促销赠品明细表
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改销售订单促销赠品明细表", notes = "修改销售订单促销赠品明细表")
    RestResponse<Void> modifySaleOrderPromotionGift(@RequestBody SaleOrderPromotionGiftReqDto reqDto);

    /**
     * 根据id删除销售订单促销赠品明细表
     *
     * @param ids 数据库ids
     * @return 返回响应dto
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除销售订单促销赠品明细表", notes = "删除销售订单促销赠品明细表")
    RestResponse<Void> removeSaleOrderPromotionGift(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
