/*
 * Declares a Feign client for shop management under /v2/F2B2b/shop. It covers status changes,
 * creating and editing a shop, setting a shop's business scope and sales area, submitting a shop
 * together with an optional merchant, and a deprecated SKU check. Creation and editing both take
 * ShopToBDto with @Valid and both return a Long. Shop audits raised by these calls are read
 * through IAuditExtQueryApi and decided through IAuditExtApi.
 */
package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaAndRangeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBItemReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.StatusReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBItemRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "店铺中心: 店铺管理（F2B2b 扩展）")
@FeignClient(name = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", contextId = "com.brasanor.yundt-b2b-center-shop-api-IShopTobExtApi",path = "/v2/F2B2b/shop")
public interface IShopExtApi {

    /**
     * Works the same way as the merchant status call: a validated StatusReqDto is sent with PUT to
     * /status.
     */
    @PutMapping(value = "/status", produces = "application/json")
    @ApiOperation(value = "状态（启用 NORMAL、停用 BANNED）", notes = "状态（启用 NORMAL、停用 BANNED")
    RestResponse<Void> changeStatus(@RequestBody @Valid StatusReqDto statusReqDto);

    /**
     * The sub-path has no leading slash. Spring's Feign contract adds one, so the request goes to
     * /v2/F2B2b/shop/addShop.
     */
    @PostMapping(value = "addShop", produces = "application/json")
    @ApiOperation(value = "新增店铺", notes = "{\n" +
            "\"collectionTypes\": \"SHOP_RECEIVE\",\n" +
            "\"name\": \"门店名称啦啦2啦1sumo\",\n" +
            "\"organizationId\": 1,\n" +
            "\"organizationName\": \"机构哈哈\",\n" +
            "\"sellerId\": 1281046438861906000,\n" +
            "\"shopIntroduction\": \"简介啦啦啦\",\n" +
            "\"shopWarehouseId\": \"1\",\n" +
            "\"warehouseId\": 1,\n" +
            "\"transportPartnerDtoList\": {\n" +
            "\"partnerCode\": \"0\",\n" +
            "\"partnerName\": \"商家自配\",\n" +
            "}\n" +
            "}")
    RestResponse<Long> addShop(@Valid @RequestBody ShopToBDto shopToBDto);

    /**
     * Editing uses POST to a separate sub-path, not PUT. Its notes add a needAudit field, which is
     * not in the creation sample.
     */
    @PostMapping(value = "updateShop", produces = "application/json")
    @ApiOperation(value = " 编辑店铺", notes = "{\n" +
            "    \"collectionTypes\": \"SHOP_RECEIVE\",\n" +
            "    \"name\": \"门店名称啦啦啦\",\n" +
            "    \"organizationId\": 1,\n" +
            "    \"organizationName\": \"机构哈哈\",\n" +
            "    \"sellerId\": 1281046438861906000,\n" +
            "    \"shopWarehouseId\": \"仓库id\",\n" +
            "    \"shopIntroduction\": \"简介啦啦啦\",\n" +
            "    \"needAudit\": \"是否需要审核\",\n" +
            "    \"warehouseId\": 1000,\n" +
            "    \"transportPartnerDtoList\": {\n" +
            "        \"partnerCode\": \"0\",\n" +
            "        \"partnerName\": \"商家自配\"\n" +
            "    }\n" +
            "}")
    RestResponse<Long> updateShop(@Valid @RequestBody ShopToBDto shopToBDto);

    /**
     * One POST handles both adding and editing a shop's operating scope and area, so the caller
     * does not need to check first whether a scope exists.
     */
    @PostMapping(value = "/business-scope", produces = "application/json")
    @ApiOperation(value = "增加/编辑店铺运营范围与经营区域", notes = "增加/编辑店铺运营范围与经营区域")
    RestResponse<Long> addShopBusinessScope(@Valid @RequestBody ShopAreaAndRangeReqDto shopAreaAndRangeReqDto);

    @PutMapping("/submit")
    @ApiOperation(value = "提交-更新门店和商家状态", notes = "提交-更新店铺和商家状态")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "shopId", value = "店铺ID", paramType = "query", dataType = "Long", required = true),
            @ApiImplicitParam(name = "sellerId", value = "商家ID", paramType = "query", dataType = "Long")
    })
    RestResponse<Void> submit(@RequestParam("shopId") Long shopId,
                              @RequestParam(value = "sellerId", required = false) Long sellerId);
    @Deprecated
    @PostMapping("/checkShopSkuScope")
    @ApiOperation(value = "检查店铺sku是否可以上架售卖", notes = "检查店铺sku是否可以上架售卖")
    RestResponse<ShopToBItemRespDto> checkShopSkuScope(@RequestBody ShopToBItemReqDto shopToBItemReqDto);
}
