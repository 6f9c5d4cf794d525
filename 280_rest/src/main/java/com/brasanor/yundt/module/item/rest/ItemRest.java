/*
 * Exposes the item service over HTTP under /v1/item. Each handler binds query, path or JSON-body
 * values into plain parameters or request DTOs, passes them to the injected IItem and wraps
 * whatever comes back in a RestResponse. Two admin handlers first adjust integral-item requests,
 * so that an item type equal to the INTEGRAL type becomes a business-type filter before
 * delegation. Paging handlers forward pageNum and pageSize unchanged; some default them to 1 and
 * 10, others require them. The only state is the shared service reference, so handlers have no
 * call order.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.ItemListInfo;
import com.brasanor.yundt.module.item.api.dto.request.CategoryPercentageStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemBCReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemListQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemMatchShopQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemSaleStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.response.CategoryPercentageStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.CategoryStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailCycleBuyDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoBCRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemShelfStatusDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.SaleDetailStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品基本信息 前端控制器
 * </p>
 */
@Api(tags = "商品组件：商品服务")
@RestController
@RequestMapping(value = "/v1/item")
public class ItemRest {

    /**
     * Single service that every handler delegates to; the controller does no querying itself and
     * only shapes inputs and wraps results.
     */
    @Resource
    private IItem item;

    /**
     * 分页查询商品列表
     *
     * @param itemListQueryReqDto 请求参数
     */
    @ApiOperation(value = "分页查询商品列表(管理端)", notes = "后台管理,商品列表")
    @ApiImplicitParams({
            // These Swagger entries only document the paging parameters; the defaults that
            // actually apply come from the @RequestParam declarations on the method.
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true),
    })
    @GetMapping(value = "/list")
    RestResponse<ItemListInfo> query(ItemListQueryReqDto itemListQueryReqDto,
                                     @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                     @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        // Equals is called on the enum's type rather than on the request value, so a missing
        // itemType simply fails the check and the DTO is left untouched.
        if (ItemBusTypeEnum.INTEGRAL.getType().equals(itemListQueryReqDto.getItemType())) {
            // The integral marker is moved off itemType, so the query is not also filtered on an
            // item type equal to that value; for example, itemType equal to the INTEGRAL type
            // leaves itemType null and busType equal to the INTEGRAL type.
            itemListQueryReqDto.setItemType(null);
            itemListQueryReqDto.setBusType(ItemBusTypeEnum.INTEGRAL.getType());
        }
        // The possibly adjusted DTO and the paging values go to the service as they are, and the
        // page result is wrapped without further processing.
        return new RestResponse<>(item.queryPage(itemListQueryReqDto, pageNum, pageSize));
    }

    /**
     * 商品详情
     */
    @ApiOperation(value = "商品详情(管理端)", notes = "后台管理，商品详情")
    @ApiImplicitParams({
            // Swagger labels itemType and busType as path parameters, but the method binds them
            // from same-named request parameters because they have no annotation.
            @ApiImplicitParam(name = "shopId", paramType = "path", dataType = "Long", value = "店铺id", required = true),
            @ApiImplicitParam(name = "itemId", paramType = "path", dataType = "Long", value = "商品id", required = true),
            @ApiImplicitParam(name = "itemType", paramType = "path", dataType = "Int", value = "商品类型：1普通商品 4 虚拟商品", required = true),
            @ApiImplicitParam(name = "busType", paramType = "path", dataType = "Int", value = "业务类型:0普通商品 2积分商品", required = true)
    })
    @GetMapping("/mgmt/detail/{shopId}/{itemId}")
    RestResponse<ItemChangeApplyDetailDto> getDetailByItemId(@PathVariable("shopId") Long shopId, @PathVariable("itemId") Long itemId, Integer itemType, Integer busType) {

        // An explicit busType wins; only when it is absent and itemType equals the INTEGRAL type
        // is busType filled in from that type.
        if (ItemBusTypeEnum.INTEGRAL.getType().equals(itemType) && busType == null) {
            busType = ItemBusTypeEnum.INTEGRAL.getType();
        }

        // itemType itself is not forwarded, so it only matters through the busType default chosen
        // above; busType may still be null here when neither branch applies.
        return new RestResponse<>(item.getDetailByItemId(shopId, itemId, busType));
    }

    @GetMapping("/query/page")
    @ApiOperation(value = "根据关键字分页查询商品列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true),
    })
    public RestResponse<PageInfo<ItemInfoRespDto>> pageQuery(@ModelAttribute ItemQueryReqDto itemQueryReqDto,
                                                             @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                             @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        // pageNum and pageSize fall back to 1 and 10 when the request omits them.
        return new RestResponse<>(item.pageQuery(itemQueryReqDto, pageNum, pageSize));
    }

    /**
     * Deprecated per-item detail lookup; the caller may omit shopId, busType and userId, and any
     * of them then reaches the service as null.
     */
    @GetMapping("/detail/{id}")
    @ApiOperation(value = "根据商品ID查询商品详情", notes = "根据商品ID查询商品详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "商品id", paramType = "path", dataType = "Int", required = true),
            @ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "busType", value = "业务类型:0 普通商品 2 积分商品", paramType = "query", dataType = "Int"),
    })
    @Deprecated
    public RestResponse<ItemDetailInfoRespDto> detail(@PathVariable("id") Long id, @RequestParam(value = "shopId", required = false) Long shopId,
                                                      Integer busType, @RequestParam(value = "userId", required = false) Long userId) {
        // All four values are forwarded unchanged, so handling of missing shop, business type or
        // user is left to queryItemDetail.
        return new RestResponse<>(item.queryItemDetail(id, shopId, busType, userId));
    }


    /**
     * Detail of an item as seen inside a given activity; activityId and itemId come from the path,
     * and shopId is a required query parameter.
     */
    @GetMapping("/activity/{activityId}/item-detail/{itemId}")
    @ApiOperation(value = "查询活动关联商品的详情", notes = "查询活动关联商品的详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "activityId", value = "活动id", paramType = "path", dataType = "Long", required = true),
            @ApiImplicitParam(name = "itemId", value = "商品id", paramType = "path", dataType = "Long", required = true),
            @ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long", required = true),
            @ApiImplicitParam(name = "userId", value = "用户id", paramType = "query", dataType = "Long", required = false),
    })
    public RestResponse<ItemBaseInfoRespDto> queryActivityItemDetail(@PathVariable("activityId") Long activityId, @PathVariable("itemId") Long itemId, @RequestParam("shopId") Long shopId,
                                                                     @RequestParam(value = "userId", required = false) Long userId) {
        // userId may be null when the caller is anonymous; it is passed through without
        // defaulting.
        return new RestResponse<>(item.queryActivityItemDetail(activityId, itemId, shopId, userId));
    }

    /**
     * Deprecated ranking endpoints: the statistics DTO is bound from query parameters and paging
     * defaults to 1 and 10.
     */
    @GetMapping("/statistics/category/ranking")
    @ApiOperation(value = "查询商品类目排行统计信息")
    @Deprecated
    public RestResponse<PageInfo<CategoryStatisticsRespDto>> queryCategoryStatistics(ItemStatisticsReqDto itemStatisticsReqDto,
                                                                                     @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                                     @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        // The same request DTO type drives both the category ranking here and the item ranking
        // below, and only the service method differs.
        return new RestResponse<>(item.queryCategoryStatistics(itemStatisticsReqDto, pageNum, pageSize));
    }

    @GetMapping("/statistics/item/ranking")
    @ApiOperation(value = "查询商品排行统计信息")
    @Deprecated
    public RestResponse<PageInfo<ItemStatisticsRespDto>> queryItemStatistics(ItemStatisticsReqDto itemStatisticsReqDto,
                                                                             @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return new RestResponse<>(item.queryItemStatistics(itemStatisticsReqDto, pageNum, pageSize));
    }


    /**
     * Returns a plain list rather than a page, so no paging parameters are accepted.
     */
    @GetMapping("/statistics/category/percentage")
    @ApiOperation(value = "查询类目占比统计信息")
    @Deprecated
    public RestResponse<List<CategoryPercentageStatisticsRespDto>> queryCategoryPercentageStatistics(CategoryPercentageStatisticsReqDto categoryPercentageStatisticsReqDto) {
        return new RestResponse<>(item.queryCategoryPercentageStatistics(categoryPercentageStatisticsReqDto));
    }

    /**
     * Deprecated sales-detail statistics, paged with the same 1 and 10 defaults as the other
     * statistics handlers.
     */
    @GetMapping("/statistics/sales/detail")
    @ApiOperation(value = "查询商品销售明细统计信息")
    @Deprecated
    public RestResponse<PageInfo<SaleDetailStatisticsRespDto>> querySaleDetailStatistics(ItemSaleStatisticsReqDto itemSaleStatisticsReqDto,
                                                                                         @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                                         @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return new RestResponse<>(item.querySaleDetailStatistics(itemSaleStatisticsReqDto, pageNum, pageSize));
    }

    /**
     * Lists items for a city area; the binding below declares all four parameters without
     * defaults, so Spring rejects a request that lacks any of them before the service is called.
     */
    @GetMapping("/query/byArea")
    @ApiOperation(value = "根据城市站分页查询商品列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "areaName", value = "区域名称", paramType = "query", dataType = "String", required = true),
            @ApiImplicitParam(name = "busType", value = "业务类型：0 普通； 1 社区团购", paramType = "query", dataType = "Int", required = false),
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true),
    })
    public RestResponse<PageInfo<ItemInfoRespDto>> queryItemPageByArea(@RequestParam("areaName") String areaName,
                                                                       @RequestParam("busType") Integer busType,
                                                                       @RequestParam("pageNum") Integer pageNum,
                                                                       @RequestParam("pageSize") Integer pageSize) {
        // Values reach the service exactly as bound; no default page or business type is supplied
        // here.
        return new RestResponse<>(item.queryItemPageByArea(areaName, busType, pageNum, pageSize));
    }

    /**
     * Paged item search whose filter DTO may carry a category id that the service searches in
     * depth.
     */
    @GetMapping("/query/depth")
    @ApiOperation(value = "查询类商品列表（可根据类目id深度查询）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true),

    })
    public RestResponse<PageInfo<ItemInfoRespDto>> queryItemPageDepth(@ModelAttribute ItemDepthQueryReqDto itemDepthReqDto,
                                                                      @RequestParam("pageNum") Integer pageNum,
                                                                      @RequestParam("pageSize") Integer pageSize) {
        // pageNum and pageSize are required by the binding even though the Swagger entries show
        // defaults.
        return new RestResponse<>(item.queryItemPageDepth(itemDepthReqDto, pageNum, pageSize));
    }

    /**
     * Takes the matching conditions as a JSON body and returns a single Long from the service, or
     * whatever null the service yields when nothing matches.
     */
    @PostMapping("/match/shop")
    @ApiOperation(value = "查询配送范围内最近符合下单条件的店铺的店铺")
    public RestResponse<Long> queryItemMatchShop(@RequestBody ItemMatchShopQueryReqDto itemMatchShopQueryReqDto) {
        // This handler and the online-shop handler below share the request DTO type and differ
        // only in the service method called.
        return new RestResponse<>(item.queryItemMatchShop(itemMatchShopQueryReqDto));
    }

    @PostMapping("/match/onlineShop")
    @ApiOperation(value = "查询配送范围内最近符合下单条件的快递店铺和商品信息")
    public RestResponse<Long> queryItemMatchOnlineShop(@RequestBody ItemMatchShopQueryReqDto itemMatchShopQueryReqDto) {
        return new RestResponse<>(item.queryItemMatchOnlineShop(itemMatchShopQueryReqDto));
    }

    /**
     * Takes no input; the cycle-buy configuration list comes straight from the service.
     */
    @GetMapping(value = "/cycle/config")
    @ApiOperation(value = "获取周期购配置数据")
    public RestResponse<List<ItemDetailCycleBuyDto>> getCycleBuyConfig() {
        return new RestResponse<>(item.getCycleBuyConfig());
    }

    /**
     * Paged lookup for favourite and footprint items, with filters bound from query parameters and
     * paging values required.
     */
    @GetMapping("/BC/item")
    @ApiOperation(value = "查询收藏和足迹商品列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true),

    })
    public RestResponse<PageInfo<ItemInfoBCRespDto>> queryBCItemInfo(@ModelAttribute ItemBCReqDto itemBCReqDto,
                                                                     @RequestParam("pageNum") Integer pageNum,
                                                                     @RequestParam("pageSize") Integer pageSize) {
        // The service builds the page from the bound filters.
        return new RestResponse<>(item.queryBCItemInfo(itemBCReqDto, pageNum, pageSize));
    }

    /**
     * Looks up the shelf status of one SKU of an item in a given shop; shopId is required, and
     * skuId is bound by its own parameter name and required.
     */
    @GetMapping("/shelfStatus")
    @ApiOperation(value = "查询商品的上架状态", notes = "查询商品的上架状态")
    public RestResponse<ItemShelfStatusDto> queryItemShelfStatus(@RequestParam("shopId") Long shopId,
                                                                 @RequestParam("") Long itemId,
                                                                 @RequestParam Long skuId) {
        // Only forwards the three identifiers; the status object is built by the service.
        return new RestResponse<>(item.queryItemShelfStatus(shopId, itemId, skuId));
    }
}
