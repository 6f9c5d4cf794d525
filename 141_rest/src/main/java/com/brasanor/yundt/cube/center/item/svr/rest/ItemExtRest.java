/*
 * Exposes item catalogue operations over HTTP under the /v1 prefix by implementing IItemExtApi and
 * IItemExtQueryApi and forwarding each call to injected beans of those same two interfaces. No
 * method here holds logic of its own. Each body is one call to either itemExtQueryApi or
 * itemExtApi, and the RestResponse it gets back is returned unchanged, so errors, empty lists and
 * null data come straight from the delegate. Calls that add, create, update, remove, shelve, sync,
 * save or pull data go to itemExtApi. Lookups, paged searches and the Excel analysis go to
 * itemExtQueryApi. Apart from the two delegate references the class keeps no state.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemExtApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtDto;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtListInfo;
import com.brasanor.yundt.cube.center.item.api.dto.OrderInfoExportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemAuthExtractCodeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDetailBatchReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEffectiveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtListReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateBySapReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendOnShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExternalReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInventoryDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemOffReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemRelationConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShelfQueryExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSyncReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemTradeInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.OnShelfAddressReqDto;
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
import com.brasanor.yundt.cube.center.item.api.query.IItemExtQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each handler's path resolves beneath the class-level /v1 prefix. Spring binding annotations on
 * parameters in this class decide where each argument is read from in the request.
 */
@RestController
@RequestMapping(value = "/v1")
public class ItemExtRest implements IItemExtApi, IItemExtQueryApi {

    @Resource
    private IItemExtApi itemExtApi;
    @Resource
    private IItemExtQueryApi itemExtQueryApi;

    /**
     * itemIds is a required request parameter, so both itemIds=1,2 and itemIds=1&itemIds=2 bind to
     * [1, 2]. Leaving it out fails binding with a 400 before the delegate is called.
     */
    @Override
    public RestResponse<List<ItemRespDto>> queryByIds(@RequestParam List<Long> itemIds) {
        return itemExtQueryApi.queryByIds(itemIds);
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryBySkuId(List<Long> skuIds) {
        return itemExtQueryApi.queryBySkuId(skuIds);
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryBySkuCodeList(List<String> skuCodeList) {
        return itemExtQueryApi.queryBySkuCodeList(skuCodeList);
    }

    /**
     * The body is a JSON array of SKU codes. Unlike queryBySkuCodeList, this returns the extended
     * ItemSkuRespExtDto per SKU.
     */
    @Override
    public RestResponse<List<ItemSkuRespExtDto>> queryBySkuCodes(@RequestBody List<String> skuCodeList){
        return itemExtQueryApi.queryBySkuCodes(skuCodeList);
    }

    /**
     * This returns a single shelf record chosen by SKU, shop and shelf address. The queryItemShelf
     * overload taking a ShelfExtReqDto returns a list instead.
     */
    @Override
    public RestResponse<ItemShelfRespDto> queryItemShelf(Long skuId, Long shopId, String shelfAddress) {
        return itemExtQueryApi.queryItemShelf(skuId, shopId, shelfAddress);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemsByPage(@ModelAttribute ItemQueryConditionReqDto itemQueryConditionReqDto, @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return itemExtQueryApi.queryItemsByPage(itemQueryConditionReqDto, pageNum, pageSize);
    }

    /**
     * This is the same kind of paged query as queryItemsByPage, but the conditions come from a
     * JSON body. No paging defaults are declared on this method.
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryByPage(@RequestBody ItemQueryConditionReqDto itemQueryConditionReqDto, Integer pageNum, Integer pageSize) {
        return itemExtQueryApi.queryByPage(itemQueryConditionReqDto, pageNum, pageSize);
    }

    /**
     * The SKU code is taken from the {code} path segment and a single SKU response is returned.
     */
    @Override
    public RestResponse<ItemSkuRespDto> querySkuByCode(@PathVariable("code") String code) {
        return itemExtQueryApi.querySkuByCode(code);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> externalByPage(ItemExternalReqDto reqDto) {
        return itemExtQueryApi.externalByPage(reqDto);
    }

    /**
     * skuCode comes from the path, while pageNum and pageSize are forwarded exactly as received,
     * with no defaults set here.
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemBySkuCode(@NotNull @PathVariable("skuCode") String skuCode,  Integer pageNum, Integer pageSize) {
        return itemExtQueryApi.queryItemBySkuCode(skuCode, pageNum, pageSize);
    }

    /**
     * Spring converts a comma-separated path segment into the List, so a segment "A1,B2" reaches
     * the delegate as ["A1", "B2"].
     */
    @Override
    public RestResponse<List<ItemRespDto>> exectQueryBySkuCode(@NotNull @PathVariable("skuCodes") List<String> skuCodes) {
        return itemExtQueryApi.exectQueryBySkuCode(skuCodes);
    }

    /**
     * Both addItemExt and createItemExt return the Long that the delegate places in the response.
     * They differ here only in the body type: ItemExtReqDto versus ItemExtDto.
     */
    @Override
    public RestResponse<Long> addItemExt(@RequestBody ItemExtReqDto addReqDto) {
        return itemExtApi.addItemExt(addReqDto);
    }

    @Override
    public RestResponse<Long> createItemExt(@RequestBody ItemExtDto addReqDto) {
        return itemExtApi.createItemExt(addReqDto);
    }

    /**
     * The whole JSON array is handed over in one call. Any partial-failure handling is the
     * delegate's.
     */
    @Override
    public RestResponse<Void> batchCreateItemExt(@RequestBody List<ItemExtDto> addReqDto){
        return itemExtApi.batchCreateItemExt(addReqDto);
    }

    @Override
    public RestResponse<Void> updateItemExt(@RequestBody ItemExtUpdateReqDto addReqDto) {
        return itemExtApi.updateItemExt(addReqDto);
    }

    /**
     * This is a separate update path with its own request type, ItemExtUpdateBySapReqDto, kept
     * apart from updateItemExt.
     */
    @Override
    public RestResponse<Void> updateItemExtBySap(@RequestBody ItemExtUpdateBySapReqDto sapUpdateReqDto) {
        return itemExtApi.updateItemExtBySap(sapUpdateReqDto);
    }

    /**
     * modifyItemExt takes the same ItemExtReqDto as addItemExt but returns no data.
     */
    @Override
    public RestResponse<Void> modifyItemExt(@RequestBody ItemExtReqDto modifyReqDto) {
        return itemExtApi.modifyItemExt(modifyReqDto);
    }

    /**
     * ids arrives as one raw path string and is passed on unparsed, so splitting a value such as
     * "5,7" happens in the delegate. instanceId is a required query parameter, so a request
     * without it is rejected with 400.
     */
    @Override
    public RestResponse<Void> removeItemExt(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return itemExtApi.removeItemExt(ids, instanceId);
    }

    /**
     * The lookup is by a single path id, and the result is the trade-oriented ItemTradeRespDto
     * rather than ItemRespDto.
     */
    @Override
    public RestResponse<ItemTradeRespDto> queryById(@PathVariable("id") Long id) {
        return itemExtQueryApi.queryById(id);
    }

    /**
     * Both paging parameters are optional, so an absent pageNum or pageSize becomes 1 or 10. A
     * separate queryShelfPage overload takes only the DTO and no paging arguments.
     */
    @Override
    public RestResponse<ItemShelfListRespDto> queryShelfPage(@ModelAttribute ItemShelfQueryReqDto queryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemExtQueryApi.queryShelfPage(queryReqDto, pageNum, pageSize);
    }

    /**
     * The item id from the path is forwarded, and a BdItemDetailRespDto comes back.
     */
    @Override
    public RestResponse<BdItemDetailRespDto> getItemDetail(@PathVariable("itemId") Long itemId){
        return itemExtQueryApi.getItemDetail(itemId);
    }

    /**
     * This takes the same path id as getItemDetail but returns the ItemDetailHdRespDto shape.
     */
    @Override
    public RestResponse<ItemDetailHdRespDto> hdQueryItemDetail(@PathVariable("itemId") Long itemId){
        return itemExtQueryApi.hdQueryItemDetail(itemId);
    }

    /**
     * The ids come from a JSON array body rather than query parameters, so long id lists do not
     * have to fit in the URL.
     */
    @Override
    public RestResponse<List<ItemRespDto>> queryItemDetails(@RequestBody List<Long> itemIds){
        return itemExtQueryApi.queryItemDetails(itemIds);
    }

    /**
     * Binding and paging defaults match queryShelfPage, but results come back as a PageInfo of
     * ShelfListRespDto.
     */
    @Override
    public RestResponse<PageInfo<ShelfListRespDto>> notOnShelfItemPage(@ModelAttribute ItemShelfQueryReqDto queryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemExtQueryApi.notOnShelfItemPage(queryReqDto, pageNum, pageSize);
    }

    /**
     * The list is forwarded whole, and the string-to-string map in the response is produced
     * entirely by the delegate.
     */
    @Override
    public RestResponse<Map<String, String>> addItemList(List<ItemExtReqDto> itemExtReqDtoList) {
        return itemExtApi.addItemList(itemExtReqDtoList);
    }

    /**
     * The code path segment is forwarded, and the result is a list of ItemExtListInfo.
     */
    @Override
    public RestResponse<List<ItemExtListInfo>> getItemList(@PathVariable("code") String code) {
        return itemExtQueryApi.getItemList(code);
    }

    @Override
    public RestResponse<List<ItemExtListRespDto>> queryItem(ItemExtListReqDto reqDto) {
        return itemExtQueryApi.queryItem(reqDto);
    }

    /**
     * All SKUs for one item are fetched by the item id in the path.
     */
    @Override
    public RestResponse<List<ItemSkuRespDto>> queryItemSkuByItemId(@PathVariable(value = "itemId") Long itemId) {
        return itemExtQueryApi.queryItemSkuByItemId(itemId);
    }

    @Override
    public RestResponse<List<ItemListRespDto>> queryItemList(ItemPageReqDto itemPageReqDto) {
        return itemExtQueryApi.queryItemList(itemPageReqDto);
    }

    /**
     * SKU codes come from the body, and shopCode and channelCode are required query parameters. If
     * either parameter is missing, the request fails with 400 before delegation.
     */
    @Override
    public RestResponse<List<ItemListInfoRespDto>> queryItems(@RequestBody List<String> skuCodes, @RequestParam(value = "shopCode") String shopCode, @RequestParam(value = "channelCode") String channelCode) {
        return itemExtQueryApi.queryItems(skuCodes, shopCode, channelCode);
    }

    /**
     * This has the same shape as queryItems, but the body carries channel item codes instead of
     * SKU codes.
     */
    @Override
    public RestResponse<List<ItemListInfoRespDto>> queryItemMapping(@RequestBody List<String> channelItemCodes, @RequestParam(value = "shopCode") String shopCode, @RequestParam(value = "channelCode") String channelCode) {
        return itemExtQueryApi.queryItemMapping(channelItemCodes, shopCode, channelCode);
    }

    @Override
    public RestResponse<ItemSplitRespDto> queryItemSplit(List<String> channelItemCodes) {
        return itemExtQueryApi.queryItemSplit(channelItemCodes);
    }

    /**
     * getMiddleItemListByItemCode and getItemListSimpleByItemCode both take item codes in the body
     * and return ItemListInfoRespDto lists. Their content is decided by the delegate.
     */
    @Override
    public RestResponse<List<ItemListInfoRespDto>> getMiddleItemListByItemCode(@RequestBody List<String> itemCodes) {
        return itemExtQueryApi.getMiddleItemListByItemCode(itemCodes);
    }

    @Override
    public RestResponse<List<ItemListInfoRespDto>> getItemListSimpleByItemCode(@RequestBody List<String> itemCodes) {
        return itemExtQueryApi.getItemListSimpleByItemCode(itemCodes);
    }

    /**
     * itemId is required. customerId and shelfAddress are optional and reach the delegate as null
     * when absent.
     */
    @Override
    public RestResponse<ItemExtDetailRespDto> queryItemDetailById(@RequestParam(value = "itemId") Long itemId, @RequestParam(value = "customerId", required = false) Long customerId, @RequestParam(value = "shelfAddress", required = false) String shelfAddress) {
        return itemExtQueryApi.queryItemDetailById(itemId, customerId, shelfAddress);
    }

    /**
     * This forwards the same request type as hDOnShelf, but no validation annotation is declared
     * on this parameter here.
     */
    @Override
    public RestResponse<Void> onShelf(ItemExtendOnShelfReqDto itemExtendOnShelfReqDto) {
        return itemExtApi.onShelf(itemExtendOnShelfReqDto);
    }

    @Override
    public RestResponse<Void> hDOnShelf(@Validated @RequestBody ItemExtendOnShelfReqDto itemExtendOnShelfReqDto) {
        return itemExtApi.hDOnShelf(itemExtendOnShelfReqDto);
    }

    /**
     * The off-shelf requests are forwarded as one list in a single delegate call.
     */
    @Override
    public RestResponse<Void> offShelfItem(@NotNull List<ItemOffReqDto> offItemReqDtos) {
        return itemExtApi.offShelfItem(offItemReqDtos);
    }

    @Override
    public RestResponse<Void> editItem(ItemExtendReqDto extendReqDto) {
        return itemExtApi.editItem(extendReqDto);
    }

    /**
     * itemIncrementSync and itemBatchSync both take a list of ItemSyncReqDto. How incremental and
     * batch sync differ is up to the delegate.
     */
    @Override
    public RestResponse<Void> itemIncrementSync(List<ItemSyncReqDto> itemSyncReqDtoList) {
        return itemExtApi.itemIncrementSync(itemSyncReqDtoList);
    }

    @Override
    public RestResponse<Void> itemBatchSync (List<ItemSyncReqDto> itemSyncReqDtoList) {
        return itemExtApi.itemBatchSync(itemSyncReqDtoList);
    }

    /**
     * No page arguments exist on this method, so any paging for the returned PageInfo must come
     * from fields of the bound condition DTO.
     */
    @Override
    public RestResponse<PageInfo<ItemTradeInfoRespDto>> queryTradeItem(@ModelAttribute ItemQueryConditionReqDto itemQueryConditionReqDto) {
        return itemExtQueryApi.queryTradeItem(itemQueryConditionReqDto);
    }

    /**
     * The body is an ItemRelationConditionReqDto, even though the parameter name suggests the
     * plain condition type.
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemPage(@RequestBody ItemRelationConditionReqDto itemQueryConditionReqDto) {
        return itemExtQueryApi.queryItemPage(itemQueryConditionReqDto);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemTradeShopping(ItemQueryConditionReqDto itemQueryConditionReqDto) {
        return itemExtQueryApi.queryItemTradeShopping(itemQueryConditionReqDto);
    }

    /**
     * The inventory list is forwarded in one call, and only a Void response comes back.
     */
    @Override
    public RestResponse<Void> saveItemInventory(List<ItemInventoryDto> inventoryDtos) {
        return itemExtApi.saveItemInventory(inventoryDtos);
    }

    @Override
    public RestResponse<Void> setOnShelfAddress(OnShelfAddressReqDto addressReqDto) {
        return itemExtApi.setOnShelfAddress(addressReqDto);
    }

    /**
     * A single ItemStatReqDto either adds or modifies the sales count, as the delegate decides.
     */
    @Override
    public RestResponse<Void> addOrModifyItemSalesCount(ItemStatReqDto itemStatReqDto) {
        return itemExtApi.addOrModifyItemSalesCount(itemStatReqDto);
    }

    /**
     * This takes no input. The String in the response is whatever the delegate returns.
     */
    @Override
    public RestResponse<String> getItemCreateTime() {
        return itemExtQueryApi.getItemCreateTime();
    }

    /**
     * Media for one item is looked up by the path id. queryMedias below also filters by fileType
     * across several items.
     */
    @Override
    public RestResponse<List<ItemMediasRespDto>> queryMediasByItemId(@PathVariable("itemId") Long itemId) {
        return itemExtQueryApi.queryMediasByItemId(itemId);
    }

    @Override
    public RestResponse<List<ItemMediasRespDto>> queryMedias(List<Long> itemIds, Integer fileType) {
        return itemExtQueryApi.queryMedias(itemIds, fileType);
    }

    /**
     * dirIds is one raw path string passed through unparsed.
     */
    @Override
    public RestResponse<List<ItemRespDto>> queryItemByDirIds(@PathVariable("dirIds") String dirIds) {
        return itemExtQueryApi.queryItemByDirIds(dirIds);
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryItemByDirIdsWithPost(@RequestBody String dirIds) {
        return itemExtQueryApi.queryItemByDirIdsWithPost(dirIds);
    }

    /**
     * Keyword search reuses ItemShelfQueryReqDto with explicit paging. No defaults are declared
     * here.
     */
    @Override
    public RestResponse<PageInfo<ShelfListRespDto>> queryItemByKeywords(ItemShelfQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        return itemExtQueryApi.queryItemByKeywords(queryReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ItemStorageRespDto>> queryItemStorageByItemIds(@NotNull @RequestParam(value = "itemIds", required = true) List<Long> itemIds) {
        return itemExtQueryApi.queryItemStorageByItemIds(itemIds);
    }

    /**
     * A BranchQueryItemReqDto is forwarded, and a single BranchItemRespDto comes back.
     */
    @Override
    public RestResponse<BranchItemRespDto> branchQueryItem(BranchQueryItemReqDto branchQueryItemReq) {
        return itemExtQueryApi.branchQueryItem(branchQueryItemReq);
    }

    @Override
    public RestResponse<List<CombinationItemRespDto>> queryCombinationItem(List<String> itemCodes) {
        return itemExtQueryApi.queryCombinationItem(itemCodes);
    }

    /**
     * The url string is passed to the query delegate, which returns the analysed rows as
     * OrderInfoExportDto.
     */
    @Override
    public RestResponse<List<OrderInfoExportDto>> analysisExcelData(String url) {
        return itemExtQueryApi.analysisExcelData(url);
    }

    @Override
    public RestResponse<List<OrderItemPopularRespDto>> getPopularItem(@RequestBody ItemEffectiveReqDto itemEffectiveReqDto) {
        return itemExtQueryApi.getPopularItem(itemEffectiveReqDto);
    }

    /**
     * One Buydeem item detail is fetched by item code. batchQuerBuydeemItemDetail takes only a
     * size.
     */
    @Override
    public RestResponse<BuydeemItemDetailRespDto> getBuydeemItemDetailByItemCode(String itemCode) {
        return itemExtQueryApi.getBuydeemItemDetailByItemCode(itemCode);
    }

    @Override
    public RestResponse<List<BuydeemItemDetailRespDto>> batchQuerBuydeemItemDetail(Integer size) {
        return itemExtQueryApi.batchQuerBuydeemItemDetail(size);
    }

    /**
     * pullBuydeemItemData takes item codes, while saveBuydeemItem takes already-built detail DTOs.
     * Both go to itemExtApi.
     */
    @Override
    public RestResponse<Void> pullBuydeemItemData(List<String> itemCodes) {
        return itemExtApi.pullBuydeemItemData(itemCodes);
    }

    @Override
    public RestResponse<Void> saveBuydeemItem(List<BuydeemItemDetailRespDto> detailRespDtos) {
        return itemExtApi.saveBuydeemItem(detailRespDtos);
    }

    /**
     * batchQueryItemMedias takes item ids, batchQueryItemImage takes item codes, and
     * queryItemImageList returns a list of maps from string keys to media.
     */
    @Override
    public RestResponse<List<ItemMediasRespDto>> batchQueryItemMedias(List<Long> itemIds) {
        return itemExtQueryApi.batchQueryItemMedias(itemIds);
    }

    @Override
    public RestResponse<List<ItemMediasRespDto>> batchQueryItemImage(List<String> itemCodes) {
        return itemExtQueryApi.batchQueryItemImage(itemCodes);
    }

    @Override
    public RestResponse<List<Map<String, ItemMediasRespDto>>> queryItemImageList(List<String> itemCodes) {
        return itemExtQueryApi.queryItemImageList(itemCodes);
    }

    /**
     * Items are fetched by a list of item codes. batchOnShelfItem below takes the same kind of
     * list but changes state.
     */
    @Override
    public RestResponse<List<ItemRespDto>> batchQueryItem(List<String> itemCodes) {
        return itemExtQueryApi.batchQueryItem(itemCodes);
    }

    @Override
    public RestResponse<Void> batchOnShelfItem(List<String> itemCodes) {
        return itemExtApi.batchOnShelfItem(itemCodes);
    }

    /**
     * This is the list form of the single queryItemShelf lookup: many SKU ids with one shop and
     * one shelf address.
     */
    @Override
    public RestResponse<List<ItemRespDto>> batchQueryShelfItem(List<Long> skuIds,
                                                               Long shopId,
                                                               String shelfAddress) {
        return itemExtQueryApi.batchQueryShelfItem(skuIds, shopId, shelfAddress);
    }

    /**
     * Despite the shared id type, this returns SKUs for the given item ids rather than items.
     */
    @Override
    public RestResponse<List<ItemSkuRespDto>> queryByItemIds(List<Long> itemIds) {
        return itemExtQueryApi.queryByItemIds(itemIds);
    }

    /**
     * This takes no filter and returns the list of item codes produced by the delegate.
     */
    @Override
    public RestResponse<List<String>> getItemCodes() {
        return itemExtQueryApi.getItemCodes();
    }

    /**
     * With required = false, an empty body does not fail binding. The delegate then receives null
     * as itemQueryConditionReqDto.
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemControlByPage(@RequestBody(required = false) ItemQueryConditionReqDto itemQueryConditionReqDto, Integer pageNum, Integer pageSize) {
        return itemExtQueryApi.queryItemControlByPage(itemQueryConditionReqDto, pageNum, pageSize);
    }

    /**
     * The control status string is passed through as given. Its matching against stored items
     * happens in the delegate.
     */
    @Override
    public RestResponse<List<String>> getItemCodesByControlStatus(String itemControlStatus) {
        return itemExtQueryApi.getItemCodesByControlStatus(itemControlStatus);
    }

    /**
     * Control statuses are updated from one ItemControlReqDto body in a single call.
     */
    @Override
    public RestResponse<Void> batchUpdateItemControlStatus(@RequestBody ItemControlReqDto itemControlReqDto) {
        return itemExtApi.batchUpdateItemControlStatus(itemControlReqDto);
    }

    /**
     * This queryShelfPage overload carries no page arguments, unlike the defaulted version above.
     */
    @Override
    public RestResponse<ItemShelfListRespDto> queryShelfPage(ItemShelfQueryReqDto queryReqDto) {
        return itemExtQueryApi.queryShelfPage(queryReqDto);
    }

    /**
     * No filter and no paging are applied in this layer.
     */
    @Override
    public RestResponse<List<ItemRespDto>> queryAllItems() {
        return itemExtQueryApi.queryAllItems();
    }

    /**
     * itemIds, pushWms and thirdSystem are forwarded exactly as received. No range or null checks
     * are done here.
     */
    @Override
    public RestResponse<Void> batchUpdatePushWmsStatus(List<Long> itemIds,
                                                       Integer pushWms,
                                                       String thirdSystem) {
        return itemExtApi.batchUpdatePushWmsStatus(itemIds, pushWms, thirdSystem);
    }

    /**
     * The codes come from a JSON array body, and ItemRespDto items are returned.
     */
    @Override
    public RestResponse<List<ItemRespDto>> queryByCodes(@RequestBody List<String> codes) {
        return itemExtQueryApi.queryByCodes(codes);
    }

    /**
     * This queryItemShelf overload takes a ShelfExtReqDto body and returns a list, instead of one
     * record keyed by SKU, shop and shelf address.
     */
    @Override
    public RestResponse<List<ItemShelfRespDto>> queryItemShelf(@RequestBody ShelfExtReqDto shelfExtReqDto){
        return itemExtQueryApi.queryItemShelf(shelfExtReqDto);
    }

    /**
     * Details for many items are requested in one ItemDetailBatchReqDto and returned as a list.
     */
    @Override
    public RestResponse<List<ItemDetailRespDto>> queryItemDetailByItemIds(@RequestBody ItemDetailBatchReqDto itemDetailBatchReqDto){
        return itemExtQueryApi.queryItemDetailByItemIds(itemDetailBatchReqDto);
    }

    /**
     * The request DTO is forwarded to the query delegate, which returns extract-code records.
     */
    @Override
    public RestResponse<List<ItemAuthExtractCodeRespDto>> queryExaractCodeByShelf(ItemAuthExtractCodeReqDto reqDto){
        return itemExtQueryApi.queryExaractCodeByShelf(reqDto);
    }

    /**
     * This paged shelf query uses the extended ItemShelfQueryExtReqDto. pageNum and pageSize are
     * forwarded without defaults.
     */
    @Override
    public RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPageByPost(ItemShelfQueryExtReqDto itemShelfQueryReqDto,
                                                                        Integer pageNum, Integer pageSize){
        return itemExtQueryApi.queryShelfItemByPageByPost(itemShelfQueryReqDto, pageNum, pageSize);
    }
}
