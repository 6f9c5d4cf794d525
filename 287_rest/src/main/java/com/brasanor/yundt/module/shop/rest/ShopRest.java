/*
 * Serves shop operations under /v1/shop. Each handler binds its input from the JSON body, a path
 * variable or query parameters. It hands that input to the one injected IShop service and wraps
 * the returned value in a RestResponse. That service field is the only state, shared by every
 * handler, and no handler depends on another having run first. Status changes are sent as fixed
 * strings. The paged list first turns its query DTO into a Shop that serves as the filter.
 */
package com.brasanor.yundt.module.shop.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.brasanor.yundt.module.shop.api.IShop;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Shop;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.ShopAudit;
import com.brasanor.yundt.module.shop.dto.request.ShopQueryReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺组件：店铺服务")
@RestController
@RequestMapping(value = "/v1/shop")
public class ShopRest {

    /**
     * Field-injected by Spring. A ShopRest built with new outside the container has this field
     * null until it is set.
     */
    @Autowired
    private IShop shopImpl;


    @PostMapping(value = "")
    @ApiOperation(value = "开通店铺")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "body", name = "shop", dataType = "Shop", required = true, value = "店铺bo"),
            @ApiImplicitParam(paramType = "query", name = "needAudit", dataType = "Boolean", required = true, value = "是否需要审核")
    })
    public RestResponse<Long> create(@Valid @RequestBody Shop shop, @RequestParam("needAudit") Boolean needAudit) {
        return new RestResponse<>(shopImpl.add(shop,needAudit));
    }


    /**
     * Passes the validated body straight to update. This layer does not check that the shop
     * carries an id, so any such rule lives in the service.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改店铺信息")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "body", name = "shop", dataType = "Shop", required = true, value = "店铺bo")
    })
    public RestResponse<Long> modify(@Valid @RequestBody Shop shop) {
        return new RestResponse<>(shopImpl.update(shop));
    }

    @ApiOperation(value = "启用店铺")
    @ApiImplicitParam(name = "shopId", paramType = "path", dataType = "Long", required = true, value = "店铺id")
    @PutMapping(value = "/{shopId}/enable")
    RestResponse<Void> enableShop(@PathVariable("shopId") Long shopId) {
        // The literal must match the status values the service works with. Enable and disable
        // differ only in this string.
        shopImpl.updateStatus(shopId, "NORMAL");
        return RestResponse.VOID;
    }

    @ApiOperation(value = "禁用店铺")
    @ApiImplicitParam(name = "shopId", paramType = "path", dataType = "Long", required = true, value = "店铺id")
    @PutMapping(value = "/{shopId}/disable")
    RestResponse<Void> disableShop(@PathVariable("shopId") Long shopId) {
        shopImpl.updateStatus(shopId, "BANNED");
        return RestResponse.VOID;
    }

    @PutMapping(value = "/audit")
    @ApiOperation(value = "审核店铺")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "body", name = "shopAudit", dataType = "ShopAudit", required = true, value = "店铺审核bo")
    })
    public RestResponse audit(@RequestBody ShopAudit shopAudit) {
        // The body has no @Valid, so no bean validation runs here and the ShopAudit reaches the
        // service as sent.
        shopImpl.audit(shopAudit);
        return RestResponse.VOID;
    }

    @GetMapping(value = "/{shopId}")
    @ApiOperation(value = "查看店铺详情")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", name = "shopId", dataType = "Long", required = true, value = "店铺id")
    })
    public RestResponse<Shop> getById(@PathVariable("shopId") Long shopId) {
        return new RestResponse<>(shopImpl.getById(shopId));
    }

    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询店铺列表")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true)
    })
    public RestResponse<PageInfo<Shop>> queryShopByPage(ShopQueryReqDto shopQueryDto ,
                                                          @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                          @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {

        // Query parameters are bound onto ShopQueryReqDto by name, then converted into a Shop that
        // query uses as its filter.
        Shop shop = ConvertUtil.convert(shopQueryDto,Shop.class);
        // Runs after the conversion so this value is the one kept. The request calls the field
        // shopName while Shop calls it name, and this line carries the value across explicitly.
        shop.setName(shopQueryDto.getShopName());
        return new RestResponse<>(shopImpl.query(shop, pageNum,pageSize));
    }

    @GetMapping(value = "/list/byContext")
    @ApiOperation(value = "根据登录方获取店铺列表")
    public RestResponse<List<Shop>> queryShopListByContext(){
        // An empty Shop sets no filter fields, and the fixed page 1 of size 1000 caps the result:
        // with 1500 matching shops, only the first 1000 come back. Only the list is returned, and
        // the PageInfo paging totals are dropped.
        PageInfo<Shop> pageInfo = shopImpl.query(new Shop(), 1, 1000);
        return new RestResponse<>(pageInfo.getList());
    }

    @GetMapping(value = "/shop/dir/compensate")
    @ApiOperation(value = "补偿店铺根类目数据")
    @ApiImplicitParam(paramType = "query", name = "instanceId", dataType = "Long", required = true, value = "实例id")
    public RestResponse compensate(@RequestParam("instanceId")Long instanceId) {
        // Returns whatever compensate yields for the instance, untyped because the response is a
        // raw RestResponse.
        return new RestResponse<>(this.shopImpl.compensate(instanceId));
    }

    @GetMapping(value = "/storeShopList")
    @ApiOperation(value = "分页查询店铺列表")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true)
    })
    public RestResponse<PageInfo<Shop>> queryStoreShopList(ShopQueryDto shopQueryDto ,
                                                        @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                        @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {

        // Unlike queryShopByPage, the query DTO goes to the service as bound, with no conversion
        // to Shop.
        return new RestResponse<>(shopImpl.queryStoreShopList(shopQueryDto, pageNum,pageSize));
    }

    @GetMapping(value = "/isCheckAddress")
    @ApiOperation(value = "检查地址是否在配送范围内(返回 1,表示不是o2o同城配送，2表示是o20且在配送范围内, 3表示是o20且不在配送范围内)")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "locationX", paramType = "query", dataType = "String", value = "经度"),
            @ApiImplicitParam(name = "locationY", paramType = "query", dataType = "String", value = "纬度"),
            @ApiImplicitParam(name = "shopIds", paramType = "query", dataType = "String", required = true,value = "店铺id,多个以逗号隔开")
    })
    public RestResponse isCheckAddress(String locationX, String locationY, String shopIds) {

        // These parameters carry no @RequestParam, so Spring binds them from same-named query
        // parameters and leaves any absent one null. shopIds is marked required only in the
        // Swagger text, and the comma-separated string is passed on unsplit.
        return new RestResponse<>(shopImpl.isCheckAddress(locationX, locationY, shopIds));
    }

    @GetMapping(value = "/rangeShopList")
    @ApiOperation(value = "切换店铺时，根据坐标按照距离由近到远排序查询店铺列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "lon", paramType = "query", dataType = "String", value = "经度"),
            @ApiImplicitParam(name = "lat", paramType = "query", dataType = "String", value = "纬度"),
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Integer", value = "当前页"),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Integer", value = "每页大小")
    })
    public RestResponse queryRangeShopListByGeo(@RequestParam("lat") String lat,
                                                @RequestParam("lon") String lon,
                                                @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                @RequestParam(value = "pageSize", required = false, defaultValue = "20") Integer pageSize) {
        // lat and lon are required here although the Swagger entries do not mark them so. pageSize
        // defaults to 20 rather than the 10 used by the other paged endpoints. The service
        // receives lat before lon, in the signature's order.
        return new RestResponse(this.shopImpl.queryRangeShopListByGeo(lat, lon, pageNum, pageSize));
    }

    @ApiOperation(value = "查询店铺支持的配送方列表")
    @GetMapping(value = "/{shopId}/partners")
    RestResponse<List<ShopTransportPartnerDto>> queryShopTransportPartner(@PathVariable("shopId") Long shopId) {
        return new RestResponse<>(shopImpl.queryShopTransportPartner(shopId));
    }
}
