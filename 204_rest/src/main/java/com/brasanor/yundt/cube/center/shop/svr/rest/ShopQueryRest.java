/*
 * Exposes read-only shop queries under the v2/shop base path by forwarding each call to another
 * IShopQueryApi bean; no method here filters, transforms or caches results. Two extra entry
 * points, by seller and by tenant, build a ShopQueryDto with a single filter and reuse the
 * delegate's paged condition query. Paging parameters mostly default to page 1 with 10 rows and
 * declare @Min(1). Every result is returned as the delegate's RestResponse, unchanged.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AddressAreaReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺中心：店铺管理查询接口服务")
@RestController
@RequestMapping("v2/shop")
public class ShopQueryRest implements IShopQueryApi {

    /**
     * Injected by bean name because this controller implements the same interface, so a match by
     * type alone would also see it. All endpoints share this one field and keep no per-request
     * state.
     */
    @Resource(name = "shopQueryApi")
    private IShopQueryApi shopQueryApi;

    @Validated
    @ApiOperation(value = "简易查询，查询商户下所有店铺", notes = "简易查询，查询商户下所有店铺")
    public RestResponse<PageInfo<ShopDto>> queryBySellerId(@PathVariable @Min(value = 1, message = "商户" +
            "ID必须为合法数值") long sellerId, @RequestParam(defaultValue = "10") @Min(value = 1, message =
            "页大小必须为正整数") int pageSize, @RequestParam(defaultValue = "1") @Min(value = 1,
            message = "当前页必须为正整数") int page) {
        ShopQueryDto dto = new ShopQueryDto();
        dto.setSellerId(sellerId);
        return shopQueryApi.queryByConditions(dto, pageSize, page);
    }

    @Validated
    @ApiOperation(value = "根据店铺id集合和地址区域查询对应的店铺经营范围集合", notes = "根据店铺id集合和地址区域查询对应的店铺经营范围集合")
    @Override
    public RestResponse<List<ShopAreaDto>> queryShopAreaByShopIds(@RequestBody AddressAreaReqDto reqDto) {
        return shopQueryApi.queryShopAreaByShopIds(reqDto);
    }

    /**
     * Same shape as the seller query, but the lone filter is tenantId, taken from the required
     * tenantId request parameter rather than a path segment. For example, tenantId 7, pageSize 20
     * and page 3 ask the delegate for page 3 at 20 per page.
     */
    @Validated
    @ApiOperation(value = "简易查询，查询租户下所有店铺", notes = "简易查询，查询租户下所有店铺")
    public RestResponse<PageInfo<ShopDto>> queryByTenantId(@RequestParam("tenantId") @Min(value = 1, message = "租" +
            "户ID必须为合法数值") long tenantId, @RequestParam(defaultValue = "10") @Min(value = 1, message =
            "页大小必须为正整数") int pageSize, @RequestParam(defaultValue = "1") @Min(value = 1,
            message = "当前页必须为正整数") int page) {
        ShopQueryDto dto = new ShopQueryDto();
        dto.setTenantId(tenantId);
        return shopQueryApi.queryByConditions(dto, pageSize, page);
    }

    @Validated
    @ApiOperation(value = "根据查询条件获取店铺列表", notes = "店铺名称支持模糊查询，%由调用方传入，名称中的#和$会被替换为空")
    @Override
    public RestResponse<PageInfo<ShopDto>> queryByConditions(@ModelAttribute ShopQueryDto shopQueryDto, @RequestParam(defaultValue = "10") @Min(value = 1, message = "页大小必须" +
            "为正整数") int pageSize, @RequestParam(defaultValue = "1") @Min(value = 1, message = "当" +
            "前页必须为正整数") int page) {
        return this.shopQueryApi.queryByConditions(shopQueryDto, pageSize, page);
    }

    /**
     * enums is forwarded unchanged. The parameter description says it chooses which extra sections
     * the delegate adds beyond the base shop data.
     */
    @Validated
    @ApiOperation(value = "根据ID查询店铺信息", notes = "根据ID查询店铺信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "enums", value = "默认只返回店铺基本信息，附加信息：ALL," +
            "SHOP_AREA,SHOP_BUSI,SHOP_WAREHOUSE,SHOP_ADDRESS")})
    @Override
    public RestResponse<ShopDto> queryById(@PathVariable long shopId, String... enums) {
        return shopQueryApi.queryById(shopId, enums);
    }

    @ApiOperation(value = "根据code查询店铺信息", notes = "根据code查询店铺信息")
    @Override
    public RestResponse<ShopDto> queryByCode(@PathVariable(value = "code") String code) {
        return shopQueryApi.queryByCode(code);
    }

    /**
     * queryBaseById and queryBaseDasById take the same id and return the same type. They differ
     * only in which delegate method runs, and the second one's annotation describes it as skipping
     * the cache.
     */
    @ApiOperation(value = "根据ID查询店铺基本信息", notes = "根据ID查询店铺基本信息")
    @Override
    public RestResponse<ShopBaseDto> queryBaseById(Long shopId) {
        return shopQueryApi.queryBaseById(shopId);
    }

    @ApiOperation(value = "根据ID查询店铺基本信息(不走缓存)", notes = "根据ID查询店铺基本信息(不走缓存)")
    @Override
    public RestResponse<ShopBaseDto> queryBaseDasById(Long shopId) {
        return shopQueryApi.queryBaseDasById(shopId);
    }

    @Override
    public RestResponse<List<ShopBaseDto>> queryBaseListByIds(@NotNull Set<Long> shopIds) {
        return shopQueryApi.queryBaseListByIds(shopIds);
    }

    /**
     * shopIds is a required request parameter by default, so Spring rejects a request without it
     * before the delegate runs. queryByIdsOnPost below reads the same set from the body.
     */
    @ApiOperation(value = "根据ID列表查询店铺列表信息", notes = "只是查询店铺基本信息，不包含附加信息")
    @Override
    public RestResponse<List<ShopDto>> queryByIds(@NotNull @RequestParam("shopIds") Set<Long> shopIds) {
        return shopQueryApi.queryByIds(shopIds);
    }

    @Override
    public RestResponse<List<ShopAreaDto>> queryShopAreas(ShopAreaDto shopAreaDto) {
        return shopQueryApi.queryShopAreas(shopAreaDto);
    }

    @Validated
    @ApiOperation("根据查询条件获取店铺列表")
    @Override
    public RestResponse<PageInfo<ShopDto>> queryStoreShopList(@ModelAttribute ShopQueryDto shopQueryDto,
                                                              @RequestParam(defaultValue = "10") @Min(value = 1, message = "页大小必须为正整数") int pageSize,
                                                              @RequestParam(defaultValue = "1") @Min(value = 1, message = "当前页必须为正整数") int page) {
        return this.shopQueryApi.queryStoreShopList(shopQueryDto, pageSize, page);
    }

    /**
     * Both ids are required request parameters, so a request missing either one is rejected. They
     * are passed address first, then shop, matching the delegate's signature.
     */
    @Override
    public RestResponse<FreightCountRespDto> countFreight(@RequestParam(name = "addressId") Long addressId, @RequestParam(name = "shopId") Long shopId) {
        return this.shopQueryApi.countFreight(addressId, shopId);
    }

    /**
     * type is optional; when it is absent it is passed on as null, and the delegate decides what a
     * missing type means.
     */
    @Override
    public RestResponse<List<ShopWarehouseDto>> queryShopWarehouseByShopId(@PathVariable("shopId") Long shopId,
                                                                           @RequestParam(value = "type", required =
                                                                                   false) Integer type) {
        return this.shopQueryApi.queryShopWarehouseByShopId(shopId, type);
    }

    @Override
    public RestResponse<List<ShopDto>> queryShopList(ShopQueryDto queryCondition) {
        return this.shopQueryApi.queryShopList(queryCondition);
    }

    @Override
    public RestResponse<List<ShopDto>> queryShopListNew(ShopQueryDto queryCondition) {
        return this.shopQueryApi.queryShopListNew(queryCondition);
    }

    @Override
    public RestResponse<List<ShopTransportPartnerDto>> queryShopTransportPartner(Long shopId) {
        return this.shopQueryApi.queryShopTransportPartner(shopId);
    }

    @Override
    public RestResponse<Integer> countByFreightTemplateId(Long freightTemplateId) {
        return this.shopQueryApi.countByFreightTemplateId(freightTemplateId);
    }

    @Override
    public RestResponse<ShopDto> queryEarliestShop() {
        return this.shopQueryApi.queryEarliestShop();
    }

    @Override
    public RestResponse<List<ShopDto>> shopList(ShopQueryDto queryCondition) {
        return shopQueryApi.shopList(queryCondition);
    }

    /**
     * POST form of queryByIds: the id set is read from the request body, so it does not have to
     * fit in a query string.
     */
    @Override
    public RestResponse<List<ShopDto>> queryByIdsOnPost(@NotNull @RequestBody Set<Long> shopIds) {
        return shopQueryApi.queryByIdsOnPost(shopIds);
    }

    @Override
    public RestResponse<List<ShopDto>> queryShopByCode(@RequestBody @Valid ShopQueryReqDto dto) {
        return shopQueryApi.queryShopByCode(dto);
    }

    @Override
    public RestResponse<PageInfo<ShopBaseDto>> queryBaseShopPage(@ModelAttribute ShopQueryDto shopQueryDto, @RequestParam(defaultValue = "10") Integer pageSize, @RequestParam(defaultValue = "1")  Integer page) {
        return this.shopQueryApi.queryBaseShopPage(shopQueryDto, pageSize, page);
    }

    @Override
    public RestResponse<List<ShopBaseDto>> queryBaseShopList(@ModelAttribute ShopQueryDto shopQueryDto) {
        return this.shopQueryApi.queryBaseShopList(shopQueryDto);
    }

    /**
     * Takes the same ShopQueryDto filter object as the list queries but returns a single Long from
     * the delegate instead of rows.
     */
    @Override
    public RestResponse<Long> countShop(@ModelAttribute ShopQueryDto shopQueryDto) {
        return this.shopQueryApi.countShop(shopQueryDto);
    }
}
