/*
 * Serves shop management under /v2/F2B2b/shop by forwarding every request to one of two injected
 * beans. Creation, update, status changes, business-scope writes, submission and the SKU scope
 * check go to the IShopExtApi bean. Paging, single and batch lookups, dropdowns and list queries
 * go to the IShopExtQueryApi bean. Parameters are only bound from the body, path or query string
 * and passed through, and the delegates' responses are returned untouched.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IShopExtApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaAndRangeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBItemReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.StatusReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBBaseRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBDropdownRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBItemRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
<p>
 * 店铺管理 - rest
 * </p>
 *
 */
@RestController
 @RequestMapping({"/v2/F2B2b/shop"})
@Api(tags = "店铺中心: 店铺管理（F2B2b 扩展）")
public class ShopExtRest implements IShopExtQueryApi,IShopExtApi {
    // This is the read-side delegate, used by every paging, lookup, dropdown and list method
    // below.
    @Resource
    private IShopExtQueryApi shopExtQueryApi;
    // This is the write-side delegate, which also receives the SKU scope check.
    @Resource
    private IShopExtApi shopExtApi;

    // @Valid together with @RequestBody makes Spring validate the JSON status request, and a
    // failed constraint stops the request before delegation.
    @Override
    public RestResponse<Void> changeStatus(@Valid @RequestBody StatusReqDto reqDto){
        return shopExtApi.changeStatus(reqDto);
    }

    // Create and update both take the full ShopToBDto body and return the delegate's Long
    // unchanged.
    @Override
    public RestResponse<Long> addShop(@RequestBody ShopToBDto shopDto){
        return shopExtApi.addShop(shopDto);
    }

    @Override
    public RestResponse<Long> updateShop(@RequestBody ShopToBDto shopDto){
        return shopExtApi.updateShop(shopDto);
    }

    // Area and range data reach the write bean together in a single request object.
    @Override
    public RestResponse<Long> addShopBusinessScope(ShopAreaAndRangeReqDto shopAreaAndRange) {
        return shopExtApi.addShopBusinessScope(shopAreaAndRange);
    }

    // shopId is a required request parameter, but sellerId may be absent, in which case null is
    // passed on and the delegate decides how to treat it.
    @Override
    public RestResponse<Void> submit(@RequestParam("shopId") Long shopId, @RequestParam(required = false, name = "sellerId")Long sellerId){
        return shopExtApi.submit(shopId, sellerId);
    }

    // Filters bind from query parameters here. queryOnPostPage takes the same DTO type from a JSON
    // body, and queryMyShopPage binds from parameters but calls a separate delegate method.
    @Override
    public RestResponse<PageInfo<ShopToBListRespDto>> queryPage(@ModelAttribute ShopToBQueryReqDto reqDto) {
        return shopExtQueryApi.queryPage(reqDto);
    }

    @Override
    public RestResponse<PageInfo<ShopToBListRespDto>> queryOnPostPage(@RequestBody ShopToBQueryReqDto reqDto) { return shopExtQueryApi.queryOnPostPage(reqDto); }

    @Override
    public RestResponse<PageInfo<ShopToBListRespDto>> queryMyShopPage(@ModelAttribute ShopToBQueryReqDto reqDto) { return shopExtQueryApi.queryMyShopPage(reqDto); }

    // The note in the API documentation is a sample of the returned fields; the method itself only
    // forwards the shop id.
    @Override
    @ApiOperation(value = "根据ID查询店铺信息", notes = "根据ID查询店铺基本信息,其他字段需要请查看ShopBaseDto{\n" +
            "    \"collectionTypes\": \"SHOP_RECEIVE\",\n" +
            "    \"name\": \"门店名称啦啦啦\",\n" +
            "    \"organizationId\": 1,\n" +
            "    \"organizationName\": \"机构哈哈\",\n" +
            "    \"sellerId\": 商户ID,\n" +
            "    \"shopIntroduction\": \"简介啦啦啦\",\n" +
            "    \"shopWarehouseIds\": \"仓库ids\",,\n" +
            "    \"transportPartnerDtoList\": {\n" +
            "        \"partnerCode\": \"0\",\n" +
            "        \"partnerName\": \"商家自配\"\n" +
            "    }\n" +
            "}")
    public RestResponse<ShopDto> queryBaseById(Long shopId) { return shopExtQueryApi.queryBaseById(shopId); }

    // userId is optional, so a call without it forwards null to the dropdown query.
    @Override
    public RestResponse<List<ShopToBDropdownRespDto>> queryShopDropdown(@RequestParam(required = false, name = "userId") Long userId) {
        return shopExtQueryApi.queryShopDropdown(userId);
    }

    // shopId is bound from the path variable of the same name.
    @Override
    public RestResponse<List<ShopBusinessScopeDto>> queryShopBusinessScopeByShopId(@PathVariable("shopId") Long shopId) {
        return shopExtQueryApi.queryShopBusinessScopeByShopId(shopId);
    }

    // sellerId is optional and is forwarded as null when it is missing.
    @Override
    public RestResponse<List<ShopToBDropdownRespDto>> queryShopDropdownBySellerId(@RequestParam(required = false, name = "sellerId")Long sellerId) {
        return shopExtQueryApi.queryShopDropdownBySellerId(sellerId);
    }

    // Three list lookups follow, keyed by user id, seller organization id and seller id, and each
    // one returns ShopBaseDto entries from the read bean.
    @Override
    public RestResponse<List<ShopBaseDto>> queryShopListByUserId(Long userId) { return shopExtQueryApi.queryShopListByUserId(userId); }

	@Override
	public RestResponse<List<ShopBaseDto>> queryShopListBySellerOrgId(Long sellerOrgId) {
		return shopExtQueryApi.queryShopListBySellerOrgId(sellerOrgId);
	}

	@Override
	public RestResponse<List<ShopBaseDto>> queryShopListBySellerId(Long sellerId) {
		return shopExtQueryApi.queryShopListBySellerId(sellerId);
	}

    // The SKU scope check reads a JSON body and is routed to the write bean even though it returns
    // a result object.
    @Override
    public RestResponse<ShopToBItemRespDto> checkShopSkuScope(@RequestBody ShopToBItemReqDto shopToBItemReqDto) {
        return shopExtApi.checkShopSkuScope(shopToBItemReqDto);
    }

    // shopIdList is required, Spring binds repeated or comma-separated values into the list, and a
    // request without it fails before the query runs.
    @Override
    public RestResponse<List<ShopToBBaseRespDto>> queryBaseByIdList(@RequestParam(required = true, name = "shopIdList")List<Long> shopIds) {
        return shopExtQueryApi.queryBaseByIdList(shopIds);
    }
}
