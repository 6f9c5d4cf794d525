/*
 * Serves shop endpoints: the current customer's shop list, the coupon activities a shop offers for
 * claiming, and the sibling-customer shops a salesperson may choose from. Each handler delegates
 * to the shop service and wraps its list in a RestResponse.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.module.bitem.api.IBshopService;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemActivityInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "小b：店铺服务")
@RestController
@RequestMapping(value = "/v1/bitem/shop")
public class BshopRest {
    @Resource
    private IBshopService bshopService;

    @GetMapping("/customer-shop")
    @ApiOperation(value = "当前客户店铺列表", notes = "当前客户店铺列表")
    public RestResponse<List<ShopDto>> customerShop(){
        // No input is taken, so resolving the current customer is left to the service.
        return new RestResponse<>(bshopService.customerShop());
    }

    @GetMapping("/query/coupon-activity")
    @ApiOperation(value = "根据店铺id查询可领取的优惠券活动", notes = "根据店铺id查询可领取的优惠券活动")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long", required = true)
    })
    public RestResponse<List<ItemActivityInfoRespDto>> queryCouponActivityByShopId(@RequestParam("shopId") Long shopId) {
        // shopId is required and must parse as a Long; otherwise Spring fails binding before the
        // service is called.
        return new RestResponse<>(bshopService.queryCouponActivityByShopId(shopId));
    }

    @GetMapping("/queryBrotherCustomerShop")
    @ApiOperation(value = "根据当前客户id查询业务员可选择的兄弟客户店铺信息", notes = "根据当前客户id查询业务员可选择的兄弟客户店铺信息")
    public RestResponse<List<BrotherCustomerShopRespDto>> queryBrotherCustomerShop(){
        // As with customerShop, no identifiers are passed; the current customer id named in the
        // description is resolved by the service.
        return new RestResponse<>(bshopService.queryBrotherCustomerShop());
    }
}
