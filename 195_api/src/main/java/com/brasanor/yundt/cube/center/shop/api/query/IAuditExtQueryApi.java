/*
 * Declares a read-only Feign client for audit records under /v2/F2B2b/audit. It uses the same base
 * path as IAuditExtApi but registers a separate contextId. List calls return PageHelper PageInfo
 * pages of summary rows. Detail calls wrap the audited payload in AuditRespDto, typed with the
 * same DTO that the matching write API submits.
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
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "店铺中心: 商家、店铺审核（F2B2b 扩展）")
@FeignClient(name = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", contextId = "com.brasanor.yundt-b2b-center-shop-api-IAuditExtQueryApi",path = "/v2/F2B2b/audit")
public interface IAuditExtQueryApi {

    @GetMapping("/seller")
    @ApiOperation(value = "商家审核 - 列表", notes = "商家审核 - 列表")
    RestResponse<PageInfo<SellerAuditListRespDto>> querySellerAuditPage(@SpringQueryMap
                                                                              SellerToBQueryReqDto sellerToBQueryReqDto);

    /**
     * The payload type is SellerToBReqDto, which is the shape that modifySeller sends.
     */
    @GetMapping("/seller/{id}")
    @ApiOperation(value = "商家审核 - 详情", notes = "商家审核 - 列表")
    RestResponse<AuditRespDto<SellerToBReqDto>> querySellerAuditDetail(@PathVariable("id") Long id);

    /**
     * Uses the same query-map approach as the merchant list, with filters taken from
     * ShopAuditQueryReqDto.
     */
    @GetMapping("/shop")
    @ApiOperation(value = "店铺审核 - 列表", notes = "店铺审核 - 列表")
    RestResponse<PageInfo<ShopAuditListRespDto>> queryShopAuditPage(@SpringQueryMap ShopAuditQueryReqDto shopAuditQueryReqDto);

    /**
     * The payload type is ShopToBDto, which is the shape that addShop and updateShop send.
     */
    @GetMapping("/shop/{id}")
    @ApiOperation(value = "店铺审核 - 详情", notes = "店铺审核 - 详情")
    RestResponse<AuditRespDto<ShopToBDto>> queryShopAuditDetail(@PathVariable("id") Long id);
}
