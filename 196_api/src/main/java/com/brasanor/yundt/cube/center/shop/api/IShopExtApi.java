/*
 * Declares a Feign client for changing shops on the shop-center service under /v2/F2B2b/shop, the
 * path IShopExtQueryApi also uses for reads. The host comes from yundt.cube.center.shop.api when
 * it is set; with its empty default, the client resolves the service named by
 * yundt.cube.center.shop.api.name instead. Shops are created and edited through ShopToBDto, given
 * an area and business range through a separate call, and submitted by shop id with an optional
 * seller id. The create, edit and scope calls return a Long produced by the server.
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
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 店铺 前端控制器
 * </p>
 *
 */
@Api(tags = "店铺中心(F2B2b): 店铺管理")
@FeignClient(contextId = "com.brasanor.yundt-b2b-center-shop-api-IShopExtApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/F2B2b/shop")
public interface IShopExtApi {
    /**
     * The notes give NORMAL as the value to enable a shop and BANNED as the value to disable it.
     */
    @PutMapping(value = "/status", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "状态（启用 NORMAL、停用 BANNED）", notes = "状态（启用 NORMAL、停用 BANNED")
    RestResponse<Void> changeStatus(@RequestBody @Valid StatusReqDto requestDto);

    /**
     * The path has no leading slash, and the base path is joined to it, giving
     * /v2/F2B2b/shop/addShop. The notes hold a sample JSON body for the Swagger page only and have
     * no effect on the request.
     */
    @PostMapping(value = "addShop", produces = {MediaType.APPLICATION_JSON_VALUE})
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
     * Uses POST, not PUT, and takes the same ShopToBDto as addShop; its sample body adds a
     * needAudit field that the addShop sample lacks.
     */
    @PostMapping(value = "updateShop", produces = {MediaType.APPLICATION_JSON_VALUE})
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
     * The same POST both adds and edits, so callers do not pick a separate path for an update.
     */
    @PostMapping(value = "/business-scope", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "增加/编辑店铺运营范围与经营区域", notes = "增加/编辑店铺运营范围与经营区域")
    RestResponse<Long> addShopBusinessScope(@Valid @RequestBody ShopAreaAndRangeReqDto shopAreaAndRangeReqDto);

    /**
     * Unlike the other calls, both ids go as query parameters instead of a body; shopId is
     * required, and a null sellerId is left off the URL.
     */
    @PutMapping("/submit")
    @ApiOperation(value = "提交-更新门店和商家状态", notes = "提交-更新店铺和商家状态")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "shopId", value = "店铺ID", dataType = "Long", paramType = "query", required = true),
            @ApiImplicitParam(name = "sellerId", value = "商家ID", dataType = "Long", paramType = "query")
    })
    RestResponse<Void> submit(@RequestParam(value = "shopId") Long shopId,
                              @RequestParam(value = "sellerId", required = false) Long sellerId);


    @PostMapping("/checkShopSkuScope")
    @Deprecated
    @ApiOperation(value = "检查店铺sku是否可以上架售卖", notes = "检查店铺sku是否可以上架售卖")
    RestResponse<ShopToBItemRespDto> checkShopSkuScope(@RequestBody ShopToBItemReqDto shopToBItemReqDto);
}
