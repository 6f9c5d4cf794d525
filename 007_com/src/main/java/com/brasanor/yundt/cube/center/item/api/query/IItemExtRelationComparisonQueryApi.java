/*
 * Declares a Spring Cloud OpenFeign client for the item center's mapping between channel
 * (platform) item and SKU codes and the platform's own items, served under /v1/itemext/relation.
 * Each method becomes one HTTP call whose inputs are bound from path variables, query parameters
 * or a JSON list or DTO body, and whose reply is unwrapped from a RestResponse. The operations
 * cover single-record reads, paged and exported searches, batch lookups by channel SKU, channel
 * item code or typed code list, and bundle-item detail by item id or SKU code. Calls share no
 * client-side state and need no particular order.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemRelationQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemComparisonRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemRelationInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * As with other clients of this service, the name falls back to yundt-cube-center-item, and an
 * empty url property means the service is resolved by that name. The contextId string is what
 * keeps this client's bean distinct, whatever the interface name is. Every path below is prefixed
 * with /v1/itemext/relation.
 */
@Api(tags = "商品中心：商品关系对照表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-query-IItemRelationComparisonQueryApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemext/relation", url = "${yundt.cube.center.item.api:}")
public interface IItemExtRelationComparisonQueryApi {

    /**
     * Both this method and queryRelationById take the record id in the path, but they hit
     * different routes and decode different DTOs. queryById returns the comparison row itself, and
     * /detail/{id} returns ItemComparisonRelationRespDto.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询商品关系对照表", notes = "根据id查询商品关系对照表")
    RestResponse<ItemExtRelationComparisonRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * The id is placed after /detail, so id 7 becomes GET /v1/itemext/relation/detail/7.
     */
    @GetMapping(value = "/detail/{id}")
    @ApiOperation(value = "根据id查询商品映射关系详情", notes = "根据id查询商品映射关系详情")
    RestResponse<ItemComparisonRelationRespDto> queryRelationById(@PathVariable(name = "id") Long id);


    /**
     * The filter is one string query parameter, with no typed DTO on this side. If pageNum and
     * pageSize are omitted, the defaults 1 and 10 apply. The POST /list variant below takes the
     * same kind of search as a typed JSON body instead.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "商品关系对照表分页数据", notes = "根据filter查询条件查询商品关系对照表数据，filter=ItemRelationComparisonReqDto")
    RestResponse<PageInfo<ItemExtRelationComparisonRespDto>> queryByPage(@RequestParam(value = "filter") String filter,@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 根据店铺查询对照关系
     */
    @PostMapping(value = "/queryRelationList")
    @ApiOperation(value = "根据店铺查询商品对照关系", notes = "根据店铺查询商品对照关系")
    RestResponse<List<ItemExtRelationComparisonRespDto>> queryRelationByShopList(@RequestBody List<String> shopCodes);


    /**
     * 商品关系对照表分页数据
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "商品关系对照表分页数据", notes = "商品关系对照表分页数据")
    RestResponse<PageInfo<ItemRelationInfoRespDto>> queryItemRelationByPage(@RequestBody ItemRelationQueryConditionReqDto queryCondition);

    /**
     * 导出映射关系
     */
    @PostMapping(value = "/exportRelation")
    @ApiOperation(value = "导出映射关系", notes = "导出映射关系")
    RestResponse<PageInfo<ItemRelationInfoRespDto>> exportRelation(@RequestBody ItemRelationQueryConditionReqDto queryCondition, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 商品映射数据导出
     */
    @PostMapping(value = "/export")
    @ApiOperation(value = "商品映射数据导出", notes = "商品映射数据导出")
    RestResponse<String> export(@RequestBody ItemRelationQueryConditionReqDto queryCondition);


    /**
     * 根据渠道skucode查询中台商品、sku 基本信息
     */
    @GetMapping(value = "/queryItemSkuPriceByChnSkuCode/{channelSkuCode}")
    @ApiOperation(value = "根据渠道skucode查询中台商品、sku 基本信息", notes = "根据渠道skucode查询中台商品、sku 基本信息")
    RestResponse<ItemSkuPriceRespDto> queryItemSkuPriceByChnSkuCode(@PathVariable(name = "channelSkuCode") String channelSkuCode);


    /**
     * 根据渠道skucode查询中台商品、sku 基本信息
     * @param channelSkuCodes 渠道商品skuCodeList
     */
    @PostMapping(value = "/queryItemSkuPriceByChnSkuCodeList")
    @ApiOperation(value = "根据渠道skucode查询中台商品、sku 基本信息", notes = "根据渠道skucode查询中台商品、sku 基本信息")
    RestResponse<List<ItemSkuPriceRespDto>> queryItemSkuPriceByChnSkuCodeList(@RequestBody List<String> channelSkuCodes);

    /**
     * The channel item codes go in the JSON body as a plain list. The reply is a flat List, not a
     * PageInfo, and the method takes no paging parameters, so all matches come back in one
     * response.
     */
    @PostMapping(value = "/queryByChannelItemCodes")
    @ApiOperation(value = "商品关系对照表分页数据(channelItemCodes)", notes = "商品关系对照表分页数据(channelItemCodes)")
    RestResponse<List<ItemRelationInfoRespDto>> queryByChannelItemCodes(@RequestBody List<String> channelItemCodes);



    /**
     * 根据type、codeList查询商品关系映射
     * <P>
     * codyType定义：chnItemId/chnItemCode/chnSkuId/chnSkuCode
     *
     * @param codes codeList
     * @param codeType 编码类型
     */
    @PostMapping(value = "/queryRelationByTypeCodeList")
    @ApiOperation(value = "根据type、codeList查询商品关系映射", notes = "codyType定义：chnItemId/chnItemCode/chnSkuId/chnSkuCode")
    RestResponse<List<ItemSkuPriceRespDto>> queryRelationByTypeCodeList(@RequestBody List<String> codes,@RequestParam(name = "codeType") String codeType);


    /**
     * 根据type、codeList查询商品关系映射(new)
     * <P>
     * codyType定义：chnItemId/chnItemCode/chnSkuId/chnSkuCode
     *
     * @param codes codeList
     * @param codeType 编码类型
     * @param shopCode 店铺编码
     */
    @PostMapping(value = "/queryRelationByTypeCodeListNew")
    @ApiOperation(value = "根据type、codeList查询商品关系映射", notes = "codyType定义：chnItemId/chnItemCode/chnSkuId/chnSkuCode")
    RestResponse<List<ItemSkuPriceRespDto>> queryRelationByTypeCodeListNew(@RequestBody List<String> codes, @RequestParam(name = "codeType") String codeType, @RequestParam(name = "shopCode") String shopCode);



    /**
     * 根据商品IDList 查询组合商品明细
     */
    @PostMapping(value = "/queryRItemBundleByItemIds")
    @ApiOperation(value = "根据商品IDList 查询组合商品明细", notes = "根据商品IDList 查询组合商品明细")
    RestResponse<List<RItemBundleRespDto>> queryRItemBundleByItemIds(@RequestBody List<Long> itemIds);

    /**
     * 根据 skuCodeList 查询组合商品明细
     */
    @PostMapping(value = "/queryRItemBundleBySkuCodes")
    @ApiOperation(value = "根据 skuCodeList 查询组合商品明细", notes = "根据 skuCodeList 查询组合商品明细")
    RestResponse<List<RItemBundleQueryRespDto>> queryRItemBundleBySkuCodes(@RequestBody List<String> skuCodes);


    /**
     * 根据channelItemKeyList、shopCode查询商品关系映射
     *
     * @param channelItemKeys 平台的商品编码key集合
     * @param shopCode 店铺编码
     */
    @PostMapping(value = "/queryRelationByItemKeysAndShopCode")
    @ApiOperation(value = "根据channelItemKeyList、shopCode查询商品关系映射", notes = "根据channelItemKeyList、shopCode查询商品关系映射,channelItemKeyList 平台的商品编码key集合，key的组合规则：channel_sku_code + channel_sku_Id + channel_item_code + channel_item_Id")
    RestResponse<List<ItemSkuPriceRespDto>> queryRelationByItemKeysAndShopCode(@RequestBody List<String> channelItemKeys, @RequestParam(name = "shopCode") String shopCode);
}
