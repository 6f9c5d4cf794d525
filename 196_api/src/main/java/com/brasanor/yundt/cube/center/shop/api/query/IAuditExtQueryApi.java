/*
 * Declares a Feign client for reading merchant and shop audit records on the /v2/F2B2b/audit path
 * that IAuditExtApi writes to. Each kind has a paged list, returned as a PageHelper PageInfo, and
 * a detail lookup by audit id. The detail's AuditRespDto is typed by the merchant or shop data it
 * wraps.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAuditListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 审核 查询 前端控制器
 * </p>
 *
 */
@Api(tags = "店铺中心(F2B2b): 审核")
@FeignClient(contextId = "com.brasanor.yundt-b2b-center-shop-api-IAuditExtQueryApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/F2B2b/audit")
public interface IAuditExtQueryApi {

    @GetMapping("/seller")
    @ApiOperation(value = "商家审核 - 列表", notes = "商家审核 - 列表")
    RestResponse<PageInfo<SellerAuditListRespDto>> querySellerAuditPage(@SpringQueryMap SellerToBQueryReqDto requestDto);

    /**
     * The audit id goes in the path as a Long; the detail payload is typed as SellerToBReqDto, the
     * merchant request type, not a response type.
     */
    @GetMapping("/seller/{id}")
    @ApiOperation(value = "商家审核 - 详情", notes = "商家审核 - 列表")
    RestResponse<AuditRespDto<SellerToBReqDto>> querySellerAuditDetail(@PathVariable("id") Long id);

    @GetMapping("/shop")
    @ApiOperation(value = "店铺审核 - 列表", notes = "店铺审核 - 列表")
    RestResponse<PageInfo<ShopAuditListRespDto>> queryShopAuditPage(@SpringQueryMap ShopAuditQueryReqDto requestDto);

    /**
     * Mirrors the seller detail call, with ShopToBDto, the same type addShop accepts, as the
     * payload.
     */
    @GetMapping("/shop/{id}")
    @ApiOperation(value = "店铺审核 - 详情", notes = "店铺审核 - 详情")
    RestResponse<AuditRespDto<ShopToBDto>> queryShopAuditDetail(@PathVariable("id") Long id);
}
