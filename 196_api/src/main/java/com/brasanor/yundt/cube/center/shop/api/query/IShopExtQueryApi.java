/*
 * Declares a Feign client for reading shops from the shop-center service under /v2/F2B2b/shop. It
 * offers paged lists, base data for one shop or a list of shop ids, dropdown lists, and plain
 * lists filtered by user, seller organization or seller.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBBaseRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBDropdownRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 店铺 前端控制器
 * </p>
 *
 */
@Api(tags = "店铺中心(F2B2b): 店铺管理")
@FeignClient(contextId = "com.brasanor.yundt-b2b-center-shop-api-IShopExtQueryApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/F2B2b/shop")
public interface IShopExtQueryApi {

    /**
     * Maps to the empty path, so a GET to /v2/F2B2b/shop itself returns the page.
     */
    @GetMapping("")
    @ApiOperation(value = "店铺列表", notes = "店铺列表")
    RestResponse<PageInfo<ShopToBListRespDto>> queryPage(@ModelAttribute ShopToBQueryReqDto requestDto);

    /**
     * Returns the same page type as queryPage, but the criteria go in a JSON POST body at /page.
     */
    @PostMapping("/page")
    @ApiOperation(value = "店铺列表", notes = "店铺列表")
    RestResponse<PageInfo<ShopToBListRespDto>> queryOnPostPage(@RequestBody ShopToBQueryReqDto requestDto);

    /**
     * Takes the same criteria as queryPage; which seller's shops /current lists is left to the
     * server.
     */
    @GetMapping("/current")
    @ApiOperation(value = "大B卖家端-店铺列表", notes = "大B卖家端 - 店铺列表")
    RestResponse<PageInfo<ShopToBListRespDto>> queryMyShopPage(@ModelAttribute ShopToBQueryReqDto requestDto);

    @GetMapping("/base/{shopId}")
    RestResponse<ShopDto> queryBaseById(@PathVariable(value = "shopId") Long shopId);

    /**
     * Per its description, returns the union of the buyable area ranges of the other shops of the
     * same seller, not the scope of the given shop alone.
     */
    @GetMapping("/shopBusinessScope/{shopId}")
    @ApiOperation(value = "根据门店id查出同属一个商家的其他店铺的可买区域范围并集 ", notes = "查出同属一个商家的其他店铺的可买区域范围并集")
    RestResponse<List<ShopBusinessScopeDto>> queryShopBusinessScopeByShopId(@PathVariable(value = "shopId") Long shopId);

    /**
     * userId is optional; when it is null, Feign leaves the parameter out of the query string.
     */
    @GetMapping("/dropdown")
    @ApiOperation(value = "大B卖家端-我的店铺-下拉列表", notes = "大B卖家端-我的店铺-下拉列表")
    RestResponse<List<ShopToBDropdownRespDto>> queryShopDropdown(@RequestParam(value = "userId", required = false) Long userId);

    @GetMapping("/dropdown/list")
    @ApiOperation(value = "店铺-下拉列表", notes = "店铺-下拉列表")
    RestResponse<List<ShopToBDropdownRespDto>> queryShopDropdownBySellerId(@RequestParam(value = "sellerId", required = false) Long sellerId);

    /**
     * This call and the two below differ only in the one required filter they send, and all three
     * return ShopBaseDto lists.
     */
    @GetMapping("/list/by-userid")
    @ApiOperation(value = "根据用户查询店铺列表", notes = "根据用户查询店铺列表")
    RestResponse<List<ShopBaseDto>> queryShopListByUserId(@RequestParam(value = "userId") Long userId);

    @GetMapping("/list/by-orgid")
    @ApiOperation(value = "根据商家的组织Id查询店铺列表", notes = "根据商家的组织Id查询店铺列表")
    RestResponse<List<ShopBaseDto>> queryShopListBySellerOrgId(@RequestParam(value = "sellerOrgId") Long sellerOrgId);

    @GetMapping("/list/by-sellerid")
    @ApiOperation(value = "根据商家查询店铺列表", notes = "根据用户查询店铺列表")
    RestResponse<List<ShopBaseDto>> queryShopListBySellerId(@RequestParam(value = "sellerId") Long sellerId);

    /**
     * Feign sends the list as a repeated shopIdList query parameter, so a long list makes the URL
     * longer.
     */
    @GetMapping("/base/list")
    RestResponse<List<ShopToBBaseRespDto>> queryBaseByIdList(@RequestParam(value = "shopIdList", required = true) List<Long> shopIdList);

}
