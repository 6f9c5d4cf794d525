/*
 * Exposes write operations on shops under /v2/shop: creation and edits, service areas, business
 * scopes, warehouses, shop users, audits and member levels, plus address and geo checks. Each
 * method maps request data to arguments and forwards them in the same order to another IShopApi
 * bean named shopApi, returning its RestResponse unchanged. Nothing is stored or computed here, so
 * any ordering between calls is the delegate's concern.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IShopApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AddShopUserReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopEsDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopMemberLevelDefineReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopMemberReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺中心：店铺管理Api接口服务")
@RestController
@RequestMapping("/v2/shop")
public class ShopRest implements IShopApi {

    /**
     * Chosen by name because this controller is itself an IShopApi; without the name, injection by
     * type would also see this bean.
     */
    @Resource(name = "shopApi")
    private IShopApi shopApi;

    /**
     * The required audit parameter becomes needAudit. Spring rejects a request that omits it, or
     * whose value cannot be converted to boolean, before the delegate runs.
     */
    @Override
    public RestResponse<Long> addShop(@RequestBody ShopDto shopDto, @RequestParam("audit") boolean needAudit) {
        return this.shopApi.addShop(shopDto, needAudit);
    }

    /**
     * Batch form of addShop: the body is a list of ShopReqDto rather than a single ShopDto, and
     * one audit flag applies to the whole list.
     */
    @Override
    public RestResponse<Void> addShops(@Valid @RequestBody List<ShopReqDto> shopDtos, @RequestParam("audit") boolean
            needAudit) {
        return this.shopApi.addShops(shopDtos, needAudit);
    }

    @Override
    public RestResponse<Void> modifyShop(@RequestBody ShopDto shopDto, @RequestParam("audit") boolean needAudit) {
        return this.shopApi.modifyShop(shopDto, needAudit);
    }

    /**
     * The target id comes from the path and the changes from the body. modifyShopById below takes
     * the same pair but reaches a different delegate method.
     */
    @Override
    public RestResponse<Void> modifyShopOnly(@PathVariable("id") Long id,
                                             @RequestBody ShopReqDto shopReqDto) {
        return this.shopApi.modifyShopOnly(id, shopReqDto);
    }


    @Override
    public RestResponse<Long> addShopArea(@RequestBody ShopAreaDto shopAreaDto) {
        return this.shopApi.addShopArea(shopAreaDto);
    }

    @Override
    public RestResponse<Void> modifyShopArea(@RequestBody ShopAreaDto shopAreaDto) {
        return this.shopApi.modifyShopArea(shopAreaDto);
    }

    @Override
    public RestResponse<Void> removeShopAreaById(@PathVariable Long areaId) {
        return this.shopApi.removeShopAreaById(areaId);
    }

    @Override
    public RestResponse<Long> addShopBusinessScope(@RequestBody ShopBusinessScopeDto shopBusinessScopeDto) {
        return this.shopApi.addShopBusinessScope(shopBusinessScopeDto);
    }

    @Override
    public RestResponse<Void> modifyShopBusinessScope(@RequestBody ShopBusinessScopeDto shopBusinessScopeDto) {
        return this.shopApi.modifyShopBusinessScope(shopBusinessScopeDto);
    }

    /**
     * Both ids come from the path and are passed shopId first, so a business scope is addressed
     * within its shop. removeWarehouse follows the same pattern.
     */
    @Override
    public RestResponse<Void> removeShopBusinessScopeById(@PathVariable Long shopId, @PathVariable Long businessId) {
        return this.shopApi.removeShopBusinessScopeById(shopId, businessId);
    }

    @Override
    public RestResponse<Long> addWarehouse(@RequestBody ShopWarehouseDto shopWarehouseDto) {
        return this.shopApi.addWarehouse(shopWarehouseDto);
    }

    @Override
    public RestResponse<Void> removeWarehouse(@PathVariable Long shopId, @PathVariable Long warehouseId) {
        return this.shopApi.removeWarehouse(shopId, warehouseId);
    }

    @Override
    public RestResponse<Void> removeShop(@PathVariable Long id) {
        return this.shopApi.removeShop(id);
    }

    @Override
    public RestResponse<Long> addShopUser(@RequestBody AddShopUserReqDto addShopUserReqDto) {
        return this.shopApi.addShopUser(addShopUserReqDto);
    }

    /**
     * All five values are required: auditId comes from the path and the rest from request
     * parameters. status, result and auditPerson are passed through as raw strings, with no check
     * here.
     */
    @Override
    public RestResponse<Void> auditShop(@PathVariable long auditId, @RequestParam long tenantId, @RequestParam String
            status, @RequestParam String result, @RequestParam String auditPerson) {
        return this.shopApi.auditShop(auditId, tenantId, status, result, auditPerson);
    }

    /**
     * Defines levels for the single shop named in the path, with the list of level definitions in
     * the body.
     */
    @Override
    public RestResponse<Boolean> defineShopMemberLevel(@PathVariable long shopId, @RequestBody List<ShopMemberLevelDefineReqDto> dto) {
        return this.shopApi.defineShopMemberLevel(shopId, dto);
    }

    @Override
    public RestResponse<Boolean> addShopMember(@PathVariable long shopId, @RequestBody ShopMemberReqDto dto) {
        return this.shopApi.addShopMember(shopId, dto);
    }

    @Override
    public RestResponse<Boolean> delShopMember(@PathVariable long shopId, @PathVariable long memberId) {
        return this.shopApi.delShopMember(shopId, memberId);
    }

    /**
     * Unlike defineShopMemberLevel, this call is scoped by tenantId and instanceId rather than one
     * shop, and it takes its list of level definitions from the body.
     */
    @Override
    public RestResponse<Boolean> defineShopLevel(@RequestParam("tenantId") long tenantId, @RequestParam("instanceId")
            long instanceId, @RequestBody List<ShopMemberLevelDefineReqDto> dtos) {
        return this.shopApi.defineShopLevel(tenantId, instanceId, dtos);
    }

    /**
     * The coordinates and shopIds arrive as plain strings and are not parsed here. shopIds is one
     * string rather than a list, so its format is set by the delegate.
     */
    @Override
    public RestResponse<Integer> isCheckAddress(@RequestParam("locationX") String locationX, @RequestParam("locationY") String locationY, @RequestParam("shopIds") String shopIds) {
        return this.shopApi.isCheckAddress(locationX, locationY, shopIds);
    }

    /**
     * lat and lon are required strings. isValidRegion is optional and is passed as null when
     * absent, leaving the default to the delegate.
     */
    @Override
    public RestResponse<List<ShopEsDto>> queryRangeShopListByGeo(@RequestParam("lat") String lat,
                                                                 @RequestParam("lon") String lon,
                                                                 @RequestParam(value = "isValidRegion",
                                                                         required = false) Boolean
            isValidRegion) {
        return this.shopApi.queryRangeShopListByGeo(lat, lon, isValidRegion);
    }

    @Override
    public RestResponse<Boolean> checkShopName(String shopName) {
        return this.shopApi.checkShopName(shopName);
    }

    @Override
    public RestResponse<Boolean> checkShopCode(String shopCode) {
        return this.shopApi.checkShopCode(shopCode);
    }

    @Override
    public RestResponse<Void> modifyShopById(Long id, ShopReqDto shopReqDto) {
        return this.shopApi.modifyShopById(id, shopReqDto);
    }

}
