/*
 * Declares a Spring Cloud OpenFeign client for the item center's extended query endpoints: Spring
 * builds a proxy at runtime that turns each method call into an HTTP request under the /v1 prefix
 * and decodes the reply into a RestResponse wrapper. The target service name comes from the
 * yundt.cube.center.item.api.name property, falling back to yundt-cube-center-item. The url
 * property defaults to empty, in which case the client resolves the service by that name. The
 * interface holds no state, so each method is an independent remote call and no call order is
 * required.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtListInfo;
import com.brasanor.yundt.cube.center.item.api.dto.OrderInfoExportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemAuthExtractCodeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDetailBatchReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEffectiveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtListReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExternalReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemRelationConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShelfQueryExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemTradeInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ShelfExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BdItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BuydeemItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.CombinationItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemAuthExtractCodeRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDetailHdRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemListInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemShelfListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuRespExtDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSplitRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemTradeRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OrderItemPopularRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ShelfListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商品对外查询服务
 */
@Api(tags = "商品中心：商品定义扩展服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-query-IItemExtQueryApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1", url = "${yundt.cube.center.item.api:}")
public abstract interface IItemExtQueryApi {


    /**
     * Sends the id list as a JSON array in the request body and gets the matching items back as
     * one flat list, with no paging.
     */
    @PostMapping({"/extend/item/queryByIds"})
    @ApiOperation(value = "根据itemId批量查询商品信息", notes = "根据itemId批量查询商品信息")
    RestResponse<List<ItemRespDto>> queryByIds(@RequestBody List<Long> itemId);


    /**
     * 根据skuId，查询sku信息
     *
     * @param skuCodes
     * @return
     */
    @PostMapping(value = "/extend/itemqueryBySkuId")
    @ApiOperation(value = "根据sku编码查询sku信息", notes = "根据sku编码查询sku信息")
    RestResponse<List<ItemSkuRespDto>> queryBySkuId(@RequestBody List<Long> skuCodes);

    /**
     * 根据skuCodes，查询sku信息
     *
     * @param skuCodes
     * @return
     */
    @PostMapping(value = "/extend/itemqueryBySkuCodeList")
    @ApiOperation(value = "根据sku编码集合查询sku信息", notes = "根据sku编码集合查询sku信息")
    RestResponse<List<ItemSkuRespDto>> queryBySkuCodeList(@RequestBody List<String> skuCodes);


    /**
     * Takes the same code list as queryBySkuCodeList but decodes the reply as ItemSkuRespExtDto,
     * so callers that need the extended SKU fields use this method. The path segment
     * itemqueryBySkuCodes has to stay identical to the server's mapping.
     */
    @PostMapping(value = "/extend/itemqueryBySkuCodes")
    @ApiOperation(value = "根据sku编码集合查询sku信息", notes = "根据sku编码集合查询sku信息")
    RestResponse<List<ItemSkuRespExtDto>> queryBySkuCodes(@RequestBody List<String> skuCodes);

    /**
     * 根据skuId，查询商品在指定店铺货架上的上架信息
     *
     * @param skuId
     * @param shopId
     * @param shelfAddress
     * @return
     */
    @PostMapping(value = "/extend/item/queryItemShelf")
    @ApiOperation(value = "查询商品上架信息", notes = "查询商品上架信息 \t\n ,filter=ShelfReqDto")
    RestResponse<ItemShelfRespDto> queryItemShelf(@RequestParam("skuId") Long skuId,
                                                @RequestParam("shopId") Long shopId,
                                                @RequestParam("shelfAddress") String shelfAddress)
            ;

    /**
     * Shares the /extend/item/list path with queryItems further down; the two are told apart only
     * by HTTP method, GET here and POST there, so changing either verb makes them collide. pageNum
     * and pageSize fall back to 1 and 10 when absent from the request, and Feign leaves a null
     * argument out of the query string.
     */
    @GetMapping(value = "/extend/item/list")
    @ApiOperation(value = "分页查询商品列表", notes = "分页查询商品列表，filter=itemQueryConditionReqDto")
    RestResponse<PageInfo<ItemRespDto>> queryItemsByPage(@RequestBody ItemQueryConditionReqDto conditionReqDto,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 分页查询商品列表
     *
     * @param conditionReqDto
     * @return PageInfo<ItemRespDto> 返回分页信息
     */
    @PostMapping(value = "/extend/item/queryByPage")
    @ApiOperation(value = "分页查询商品列表", notes = "分页查询商品列表，filter=itemQueryConditionReqDto")
    RestResponse<PageInfo<ItemRespDto>> queryByPage(@RequestBody ItemQueryConditionReqDto conditionReqDto,
                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize)
            ;

    /**
     * 根据skuCode查询sku信息
     *
     * @param code
     * @return
     */
    @GetMapping(value = "/extend/item/querySkuByCode/{code}")
    @ApiOperation(value = "根据skuCode查询sku信息", notes = "根据skuCode查询sku信息")
    RestResponse<ItemSkuRespDto> querySkuByCode(@PathVariable("code") String code);

    /**
     * The body is declared optional, so a null reqDto is accepted. All filter and paging settings
     * travel inside ItemExternalReqDto rather than as query parameters.
     */
    @PostMapping({"/extend/item/external"})
    @ApiOperation(value = "分页查询商品列表-外部系统使用（如：用户服务系统）", notes = "分页查询商品列表-外部系统使用（如：用户服务系统）")
    RestResponse<PageInfo<ItemRespDto>> externalByPage(@RequestBody(required = false) ItemExternalReqDto reqDto);

    @GetMapping(value = "/extend/item/queryItemBySkuCode/{skuCode}")
    @ApiOperation(value = "根据skuCodes查询商品列表", notes = "根据skuCodes查询商品列表")
    RestResponse<PageInfo<ItemRespDto>> queryItemBySkuCode(@NotNull @PathVariable("skuCode") String skuCode,
                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * Unlike queryItemBySkuCode, this returns a plain list with no paging. The whole skuCodes list
     * is rendered into the one {skuCodes} path segment, which is how the plural codes the
     * description allows are carried.
     */
    @GetMapping(value = "/extend/item/exectQueryBySkuCode/{skuCodes}")
    @ApiOperation(value = "根据skuCodes精确查询商品列表", notes = "根据skuCodes精确查询商品列表,skuCodes支持传复数")
    RestResponse<List<ItemRespDto>> exectQueryBySkuCode(@NotNull @PathVariable("skuCodes") List<String> skuCodes);

    /**
     * The id is typed Long, so only a numeric value can fill the {id} segment. The reply is the
     * trade-oriented ItemTradeRespDto, not the ItemRespDto used by the list queries.
     */
    @GetMapping("/extend/item/{id}")
    @ApiOperation(value = "根据id查询商品|产品定义", notes = "根据id查询商品|产品定义")
    RestResponse<ItemTradeRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询上架商品列表
     *
     * @param reqDto
     * @return 分页信息
     */
    @GetMapping({"/extend/item/queryShelfPage"})
    @ApiOperation(value = "分页查询上架商品列表", notes = "分页查询上架商品列表")
    RestResponse<ItemShelfListRespDto> queryShelfPage(@RequestBody ItemShelfQueryReqDto reqDto,
                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize)
            ;

    /**
     * 查询商品详情
     *
     * @param itemId
     * @return
     */
    @GetMapping(value = "/extend/item/getItemDetail/{itemId}")
    @ApiOperation(value = "查询商品详情", notes = "查询商品详情")
    RestResponse<BdItemDetailRespDto> getItemDetail(@PathVariable(value = "itemId") Long itemId);

    /**
     * hd查询商品详情
     *
     * @param itemId
     * @return
     */
    @GetMapping(value = "/extend/item/hdQueryItemDetail/{itemId}")
    @ApiOperation(value = "hd查询商品详情", notes = "hd查询商品详情")
    RestResponse<ItemDetailHdRespDto> hdQueryItemDetail(@PathVariable(value = "itemId") Long itemId);

    /**
     * 查询商品详情
     *
     * @param itemIds
     * @return
     */
    @PostMapping(value = "/extend/item/queryItemDetails")
    @ApiOperation(value = "查询商品详情", notes = "查询商品详情")
    RestResponse<List<ItemRespDto>> queryItemDetails(@RequestBody List<Long> itemIds);

    /**
     * 未上架商品列表
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/extend/item/notOnShelfItemPage")
    @ApiOperation(value = "未上架商品列表", notes = "未上架商品列表")
    RestResponse<PageInfo<ShelfListRespDto>> notOnShelfItemPage(@RequestBody ItemShelfQueryReqDto reqDto,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据商品编码查询商品信息
     *
     * @param code
     * @return
     */
    @GetMapping(value = "/extend/item/getItemList/{code}")
    @ApiOperation(value = "根据商品编码查询商品信息", notes = "根据商品编码查询商品信息")
    RestResponse<List<ItemExtListInfo>> getItemList(@PathVariable("code") String code);

    /**
     * All selection criteria, which per the description are item ids or codes, travel in the
     * ItemExtListReqDto body. The reply is a plain list with no paging.
     */
    @PostMapping("/extend/item/queryItem")
    @ApiOperation(value = "根据商品Id或编码查询商品信息", notes = "根据商品Id或编码查询商品信息")
    RestResponse<List<ItemExtListRespDto>> queryItem(@RequestBody ItemExtListReqDto itemExtListReqDto);

    /**
     * 查询商品SKU信息
     *
     * @param itemId
     * @return
     */
    @GetMapping(value = "/extend/item/queryItemSkuByItemId/{itemId}")
    @ApiOperation(value = "查询商品SKU信息", notes = "查询商品SKU信息")
    RestResponse<List<ItemSkuRespDto>> queryItemSkuByItemId(@PathVariable(value = "itemId") Long itemId);

    /**
     * The ItemPageReqDto is serialized as the request body. The reply is a flat List of
     * ItemListRespDto rather than a PageInfo, so no page metadata comes back.
     */
    @GetMapping(value = "/extend/item/item/list")
    @ApiOperation(value = "商品列表数据", notes = "商品列表数据")
    RestResponse<List<ItemListRespDto>> queryItemList(@RequestBody ItemPageReqDto itemPageReqDto);


    @PostMapping("/extend/item/list")
    @ApiOperation(value = "根据skuCodes查询商品列表", notes = "根据skuCodes查询商品列表,skuCodes支持传复数")
    public abstract RestResponse<List<ItemListInfoRespDto>> queryItems(@RequestBody List<String> itemCodes, @RequestParam("shopCode") String shopCode, @RequestParam("channelCode") String channelCode);

    /**
     * Takes the same three inputs as queryItems, a code list body plus shopCode and channelCode,
     * and returns the same ItemListInfoRespDto list type, but it is served by its own endpoint.
     */
    @PostMapping("/extend/item/queryItemMapping")
    @ApiOperation(value = "查询商品映射数据", notes = "查询商品映射数据")
    public RestResponse<List<ItemListInfoRespDto>> queryItemMapping(@RequestBody List<String> codes, @RequestParam("shopCode") String shopCode, @RequestParam("channelCode") String channelCode);

    /**
     * Returns one ItemSplitRespDto for the whole code list rather than one entry per code. Per the
     * description, any combination items in the list are broken into their component items.
     */
    @PostMapping("/extend/item/queryItemSplit")
    @ApiOperation(value = "商品数据拆分（存在组合商品时，则拆分商品）", notes = "商品数据拆分（存在组合商品时，则拆分商品）")
    public RestResponse<ItemSplitRespDto> queryItemSplit(@RequestBody List<String> itemCodes);

    @PostMapping("/extend/item/getMiddleItemListByItemCode")
    public abstract RestResponse<List<ItemListInfoRespDto>> getMiddleItemListByItemCode(@RequestBody List<String> itemCodes);

    /**
     * Has the same signature as getMiddleItemListByItemCode and differs only in its path. Swapping
     * the two mappings would therefore compile but send each call to the other handler.
     */
    @PostMapping("/extend/item/getItemListSimpleByItemCode")
    public abstract RestResponse<List<ItemListInfoRespDto>> getItemListSimpleByItemCode(@RequestBody List<String> itemCodes);


    /**
     * Only itemId is required. customerId and shelfAddress are optional query parameters, and
     * Feign drops a null value from the URL instead of sending it empty.
     */
    @GetMapping(value = "/extend/item/item/detail")
    @ApiOperation(value = "商品详情", notes = "商品详情")
    RestResponse<ItemExtDetailRespDto> queryItemDetailById(@RequestParam(value = "itemId") Long itemId,
                                                           @RequestParam(value = "customerId", required = false) Long customerId,
                                                           @RequestParam(value = "shelfAddress", required = false) String shelfAddress
    );


    /**
     * 上架商品，分页查询
     *
     * @param reqDto
     * @return
     */
    @GetMapping("/extend/item/queryTradeItem")
    @ApiOperation(value = "分页查询商品列表", notes = "分页查询商品列表，filter=itemQueryConditionReqDto")
    RestResponse<PageInfo<ItemTradeInfoRespDto>> queryTradeItem(@RequestBody ItemQueryConditionReqDto reqDto);


    /**
     * 查询普通商品列表
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/extend/item/queryItemPage")
    @ApiOperation(value = "分页查询普通商品列表", notes = "分页查询普通商品列表，filter=ItemQueryConditionReqDto")
    RestResponse<PageInfo<ItemRespDto>> queryItemPage(@RequestBody ItemRelationConditionReqDto reqDto);


    /**
     * 商城首页商品推荐列表
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/extend/item/trade/item/shopping")
    @ApiOperation(value = "分页查询商品列表-商城推荐商品使用", notes = "分页查询商品列表-商城推荐商品使用(已上架的商品)，filter=ItemQueryConditionReqDto")
    RestResponse<PageInfo<ItemRespDto>> queryItemTradeShopping(@RequestBody ItemQueryConditionReqDto reqDto);

    /**
     * Takes no input and returns its answer as a String inside RestResponse. The description says
     * the value comes from the newest item by creation time, with combination items left out.
     */
    @GetMapping("/extend/item/getItemCreateTime")
    @ApiOperation(value = "根据时间降序取第一条数据,(排除组合商品)", notes = "根据时间降序取第一条数据,(排除组合商品)")
    RestResponse<String> getItemCreateTime();

    /**
     * Only the item id is in the path. Unlike queryMedias there is no fileType argument, so the
     * type mentioned in the description is not a caller input here.
     */
    @GetMapping("/extend/item/queryMediasByItemId/{itemId}")
    @ApiOperation(value = "根据商品Id和类型查询主图", notes = "根据商品Id和类型查询主图")
    public RestResponse<List<ItemMediasRespDto>> queryMediasByItemId(@PathVariable(value = "itemId") Long itemId);

    /**
     * 批量根据商品Id和类型查询主图
     *
     * @param itemIds
     * @return
     */
    @GetMapping("/extend/item/queryMedias/{itemIds}/{fileType}")
    @ApiOperation(value = "批量根据商品Id和类型查询主图", notes = "根据商品Id和类型查询主图")
    public RestResponse<List<ItemMediasRespDto>> queryMedias(@PathVariable("itemIds") List<Long> itemIds,@PathVariable("fileType") Integer fileType);

    /**
     * dirIds is one String placed in a path segment, so whatever multi-id format is used must
     * already be packed into that single string. The POST variant below takes the same string.
     */
    @GetMapping("/extend/item/dir/{dirIds}")
    @ApiOperation(value = "通过目录id查询商品列表(get接口方式)", notes = "通过目录id查询商品列表(get接口方式) \tu\n id:目录id，filter=RequestDto")
    public RestResponse<List<ItemRespDto>> queryItemByDirIds(@PathVariable("dirIds") String dirIds);

    /**
     * Sends the dirIds string as the raw request body instead of in the path, so the value is not
     * subject to path encoding. It returns the same ItemRespDto list type as the GET variant.
     */
    @PostMapping("/extend/item/dir/post")
    @ApiOperation(value = "通过目录id查询商品列表(post接口方式)", notes = "通过目录id查询商品列表(post接口方式) \tu\n id:目录id，filter=RequestDto")
    public RestResponse<List<ItemRespDto>> queryItemByDirIdsWithPost(@RequestBody String dirIds);


    /**
     * Search criteria come in the ItemShelfQueryReqDto body, while paging goes in the query string
     * with defaults of page 1 and size 10. The reply uses the same ShelfListRespDto page type that
     * notOnShelfItemPage returns.
     */
    @PostMapping(value = "/extend/item/query/keywords")
    @ApiOperation(value = "分页查询商品列表-商城搜索列表使用", notes = "分页查询商品列表-商城搜索列表使用")
    RestResponse<PageInfo<ShelfListRespDto>> queryItemByKeywords(@RequestBody ItemShelfQueryReqDto reqDto,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 批量查询商品信息
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/extend/item/detail/branch")
    @ApiOperation(value = "批量查询商品信息（性能优化订单专用接口，其他勿用）", notes = "批量查询商品信息（性能优化订单专用接口，其他勿用）")
    RestResponse<BranchItemRespDto> branchQueryItem(@RequestBody BranchQueryItemReqDto reqDto);

    /**
     * itemIds goes in the query string, not the body, even though this is a POST. Feign writes one
     * itemIds pair per element, so a long list lengthens the URL.
     */
    @PostMapping(value = "/extend/item/queryItemStorageByItemIds")
    @ApiOperation(value = "根据itemIds查询虚拟库存", notes = "根据itemIds查询虚拟库存")
    RestResponse<List<ItemStorageRespDto>> queryItemStorageByItemIds(@NotNull @RequestParam("itemIds") List<Long> itemIds);

    /**
     * Posts item codes and gets back CombinationItemRespDto entries, which per the description
     * hold the child item codes of combination items.
     */
    @PostMapping(value = "/extend/item/combination/item")
    @ApiOperation(value = "组合商品子商品编码", notes = "组合商品子商品编码")
    RestResponse<List<CombinationItemRespDto>> queryCombinationItem(@RequestBody List<String> itemCodes);

    /**
     * Passes the spreadsheet location only as the url query parameter. The parsed rows come back
     * as OrderInfoExportDto entries.
     */
    @GetMapping(value = "/extend/item/analysis/data")
    @ApiOperation(value = "解析导入excel", notes = "解析导入excel")
    RestResponse<List<OrderInfoExportDto>> analysisExcelData(@RequestParam("url") String url);

    /**
     * All filter criteria travel in the ItemEffectiveReqDto body. The results are
     * OrderItemPopularRespDto entries rather than item DTOs.
     */
    @PostMapping(value = "/extend/item/getPopularItem")
    @ApiOperation(value = "爆款商品查询", notes = "爆款商品查询")
    RestResponse<List<OrderItemPopularRespDto>> getPopularItem(@RequestBody ItemEffectiveReqDto reqDto);

    /**
     * Looks the item up by its code in the path, not by numeric id, and returns a single
     * BuydeemItemDetailRespDto.
     */
    @GetMapping(value = "/extend/item/getBuydeemItemDetailByCode/{itemCode}")
    @ApiOperation(value = "查询星禾商品详情", notes = "查询星禾商品详情")
    public RestResponse<BuydeemItemDetailRespDto> getBuydeemItemDetailByItemCode(@PathVariable(value = "itemCode") String itemCode);


    /**
     * size is a path segment typed Integer, so it must always be supplied. The reply is a list of
     * BuydeemItemDetailRespDto.
     */
    @GetMapping(value = "/extend/item/batchQuerBuydeemItemDetail/{size}")
    @ApiOperation(value = "批量接口拉取星禾官网商品详情", notes = "批量接口拉取星禾官网商品详情")
    public RestResponse<List<BuydeemItemDetailRespDto>> batchQuerBuydeemItemDetail(@PathVariable(value = "size") Integer size);

    /**
     * 批量查询商品图片信息
     *
     * @param itemIds
     * @return
     */
    @PostMapping(value = "/extend/item/batchQueryItemMedias")
    @ApiOperation(value = "批量查询商品图片", notes = "批量查询商品图片")
    public RestResponse<List<ItemMediasRespDto>> batchQueryItemMedias(@RequestBody List<Long> itemIds);

    /**
     * Like batchQueryItemMedias but keyed by item codes instead of ids. Both return a flat
     * ItemMediasRespDto list, so grouping the images per item is left to the caller.
     */
    @PostMapping(value = "/extend/item/batchQueryItemImage")
    @ApiOperation(value = "根据商品编码批量查询商品图片", notes = "根据商品编码批量查询商品图片")
    RestResponse<List<ItemMediasRespDto>> batchQueryItemImage(@RequestBody List<String> itemCodes);


    /**
     * Takes the same input as batchQueryItemImage, but each list element is a map from String keys
     * to ItemMediasRespDto, giving a keyed view instead of a flat list.
     */
    @PostMapping(value = "/extend/item/queryItemImageList")
    @ApiOperation(value = "根据商品编码批量查询商品图片", notes = "根据商品编码批量查询商品图片")
    RestResponse<List<Map<String, ItemMediasRespDto>>> queryItemImageList(@RequestBody List<String> itemCodes);

    /**
     * Posts item codes and returns full ItemRespDto entries, unlike the image queries above that
     * take the same code list.
     */
    @PostMapping(value = "/extend/item/batchQueryItem")
    @ApiOperation(value = "根据编码批量查询商品数据", notes = "根据编码批量查询商品数据")
    RestResponse<List<ItemRespDto>> batchQueryItem(@RequestBody List<String> itemCodes);


    /**
     * 批量查询商品信息
     * 场景：b2b商城下单时，批量查询商品信息
     *
     * @param itemIds
     * @return
     */
    @PostMapping(value = "/extend/item/batchQueryShelfItem")
    @ApiOperation(value = "批量查询上架商品信息（b2b商城下单使用）", notes = "批量查询上架商品信息（b2b商城下单使用）")
    RestResponse<List<ItemRespDto>> batchQueryShelfItem(@RequestBody List<Long> itemIds
            , @RequestParam("shopId") Long shopId,
                                                        @RequestParam("shelfAddress") String shelfAddress);

    /**
     * Takes item ids, like queryByIds, but returns SKU-level ItemSkuRespDto rows rather than
     * item-level ItemRespDto rows.
     */
    @PostMapping(value = "/extend/item/queryByItemIds")
    @ApiOperation(value = "根据itemId批量查询Sku商品信息", notes = "根据itemId批量查询Sku商品信息")
    RestResponse<List<ItemSkuRespDto>> queryByItemIds(@RequestBody List<Long> itemIds);

    /**
     * A POST with neither a body nor parameters. The whole code list comes back in one response,
     * without paging.
     */
    @PostMapping(value = "/extend/item/getItemCodes")
    @ApiOperation(value = "查询所有商品编码", notes = "查询所有商品编码")
    RestResponse<List<String>> getItemCodes();

    /**
     * The body is optional, so a null condition is accepted. Paging uses the same defaults as
     * queryByPage: page 1, size 10.
     */
    @PostMapping(value = "/extend/item/queryItemControlByPage")
    @ApiOperation(value = "分页查询商品列表", notes = "分页查询商品列表，filter=itemQueryConditionReqDto")
    RestResponse<PageInfo<ItemRespDto>> queryItemControlByPage(@RequestBody(required = false) ItemQueryConditionReqDto conditionReqDto,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * When itemControlStatus is absent from the request, the default YES applies and selects
     * controlled items; per the description, NO selects uncontrolled ones.
     */
    @PostMapping(value = "/extend/item/getItemCodesByControlStatus")
    @ApiOperation(value = "查询商品编码列表(商品管控状态：YES：管控；NO：非管控)", notes = "查询商品编码列表(商品管控状态：YES：管控；NO：非管控)")
    RestResponse<List<String>> getItemCodesByControlStatus(@RequestParam(name = "itemControlStatus", defaultValue = "YES") String itemControlStatus);

    /**
     * Overloads the queryShelfPage declared earlier. That one is a GET with pageNum and pageSize
     * query parameters, while this POST variant has no paging parameters. Each overload keeps its
     * own path.
     */
    @PostMapping(value = "/extend/item/query/shelfPage")
    @ApiOperation(value = "分页查询上架商品列表", notes = "分页查询上架商品列表")
    RestResponse<ItemShelfListRespDto> queryShelfPage(@RequestBody ItemShelfQueryReqDto reqDto);
    
    /**
     * Takes no input and has no paging, so the whole result arrives in one list and the response
     * grows with it.
     */
    @PostMapping(value = "/extend/item/queryAllItems")
    @ApiOperation(value = "批量查询商品数据", notes = "批量查询商品数据")
    RestResponse<List<ItemRespDto>> queryAllItems();

    /**
     * Opens the /item/ext path family, which is separate from the /extend/item paths above. Both
     * families sit under the /v1 prefix set on the client.
     */
    @PostMapping(value = "/item/ext/queryByCodes")
    @ApiOperation(value = "根据商品编号集合查询商品信息", notes = "根据商品编号集合查询商品信息")
    RestResponse<List<ItemRespDto>> queryByCodes(@RequestBody List<String> codes);

    /**
     * Overloads queryItemShelf. The earlier variant takes skuId, shopId and shelfAddress as query
     * parameters and returns one ItemShelfRespDto; this one takes a ShelfExtReqDto body and
     * returns a list.
     */
    @PostMapping(value = "/item/ext/shelf/list")
    @ApiOperation(value = "查询商品上架列表", notes = "查询商品上架列表")
    RestResponse<List<ItemShelfRespDto>> queryItemShelf(@RequestBody ShelfExtReqDto reqDto);

    /**
     * Per the description, the field option chooses which parts to load: sku, attributes, medias
     * or task, meaning SKUs, attributes, media and scheduled tasks. Passing dirId returns shelf
     * data for that directory; leaving it out returns the shelf data of the given item ids.
     */
    @PostMapping(value = "/item/ext/queryItemDetailByItemIds")
    @ApiOperation(value = "根据商品ID查询商品详情", notes = "根据商品ID查询商品详情," +
            "\nfield 显示项：sku,attributes,medias,task表示查询SKU,商品属性,多媒体,定时任务。" +
            "\ndirId传值表明查询该目录的上架数据，不传则查询商品ID的对应的上架数据。")
    RestResponse<List<ItemDetailRespDto>> queryItemDetailByItemIds(@RequestBody ItemDetailBatchReqDto reqDto);

    /**
     * The body is a single ItemAuthExtractCodeReqDto object, not a list. The reply lists external
     * system codes as ItemAuthExtractCodeRespDto entries.
     */
    @PostMapping(value = "/item/ext/queryExaractCodeByShelf")
    @ApiOperation(value = "根据商品上架表ID等查询商品外部系统编码", notes = "根据商品上架表得到的商品ID等查询商品外部系统编码")
    RestResponse<List<ItemAuthExtractCodeRespDto>> queryExaractCodeByShelf(@RequestBody ItemAuthExtractCodeReqDto shelfReqDtoList);

    @PostMapping({"/item/ext/pageByPost"})
    @ApiOperation(value = "分页查询上架商品列表", notes = "分页查询上架商品列表", response = ItemShelfQueryRespDto.class)
    RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPageByPost(@RequestBody ItemShelfQueryExtReqDto reqDto,
                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
