/*
 * Declares a Feign client for sale-order actions around promotion gifts, each a POST under
 * /v1/sale/order/action/ that returns a RestResponse. Going by the method docs,
 * manualAddPromotionGifts both adds gifts and re-preempts inventory. By contrast,
 * onlyAddPromotionGifts adds gifts without re-preempting, and rePreemptSaleOrderItemInventory
 * redoes only the preemption. Every method takes the order as a SaleOrderRespDto.
 * addPromotionItemRel also takes a gift list and returns a list of gift DTOs.
 */
package com.brasanor.yundt.cube.center.trade.api.action;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderPromotionGiftRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * markGiftLabel and rePreemptSaleOrderItemInventory send only the order. The two gift-adding calls
 * also send a BizSaleOrderReqDto, which their docs say carries the order lines, goods and
 * warehouse data that the gifts need.
 */
@Api(tags = "销售订单-action服务接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderOptActionApi",
        name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/sale/order/action/", url = "${yundt.cube.center.trade.api:}")
public interface ISaleOrderOptActionApi {

    /**
     * 增加促销赠品并重新预占
     *
     * @param saleOrder      销售订单
     * @param saleOrderReqDto 销售订单请求参数（包括订单行、货品、仓库信息）
     */
    @PostMapping(value = "/manualAddPromotionGifts")
    @ApiOperation(value="增加促销赠品并重新预占",notes="增加促销赠品并重新预占")
    RestResponse<Void> manualAddPromotionGifts(SaleOrderRespDto saleOrder, BizSaleOrderReqDto saleOrderReqDto);

    /**
     * 增加订单商品行赠品标识
     *
     * @param saleOrder      销售订单
     */
    @PostMapping(value = "/markGiftLabel")
    @ApiOperation(value="增加订单商品行赠品标识",notes="增加订单商品行赠品标识")
    RestResponse<Void> markGiftLabel(SaleOrderRespDto saleOrder);

    /**
     * 增加促销赠品
     *
     * @param saleOrderRespDto      销售订单
     * @param saleOrderReqDto 销售订单请求参数（包括订单行、货品、仓库信息）
     */
    @PostMapping(value = "/onlyAddPromotionGifts")
    @ApiOperation(value="增加促销赠品",notes="增加促销赠品")
    RestResponse<Void> onlyAddPromotionGifts(SaleOrderRespDto saleOrderRespDto, BizSaleOrderReqDto saleOrderReqDto);

    /**
     * 重新预占订单商品行渠道库存
     * @param saleOrderResp 销售订单
     */
    @PostMapping(value = "/rePreemptSaleOrderItemInventory")
    @ApiOperation(value="重新预占订单商品行渠道库存",notes="重新预占订单商品行渠道库存")
    RestResponse<Void> rePreemptSaleOrderItemInventory(SaleOrderRespDto saleOrderResp);

    /**
     * 增加促销商品订单关系
     * @param saleOrderResp 销售订单
     * @param promotionGifts 促销赠品商品
     */
    @PostMapping(value = "/addPromotionItemRel")
    @ApiOperation(value="增加促销商品订单关系",notes="增加促销商品订单关系")
    RestResponse<List<SaleOrderPromotionGiftRespDto>> addPromotionItemRel(SaleOrderRespDto saleOrderResp, List<SaleOrderPromotionGiftRespDto> promotionGifts);

}
