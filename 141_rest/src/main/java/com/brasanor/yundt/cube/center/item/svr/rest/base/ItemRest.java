/*
 * Exposes item catalogue operations over HTTP under the /v1/item prefix by implementing both the
 * item query and item command interfaces and forwarding every call to an injected delegate. Each
 * method passes its arguments through unchanged and returns the delegate's RestResponse as is, so
 * validation and business rules live in the delegates. Calls that change items, shelves, tags,
 * directories, tasks or sales counts go to itemApi, and every other call goes to itemQueryApi. The
 * two references are injected once and only read afterwards, so the controller holds no request
 * state and needs no call order.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemModifyStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOffShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemTagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfModifyShopAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAllowOrderQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDirQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfCountRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuCodeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStatRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTaskQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品API实现
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/item")
public class ItemRest implements IItemQueryApi, IItemApi {

    @Resource(name = "itemApi")
    private IItemApi itemApi;

    /**
     * The bean name comes from the ralrorix.dg.base.project property with the suffix ItemQueryApi
     * appended. If the property is unset it falls back to tcbj, giving "tcbjItemQueryApi".
     * Changing the property therefore swaps the whole read implementation. A value that matches no
     * bean stops the context from starting.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemQueryApi")
    private IItemQueryApi itemQueryApi;

    /**
     * The item filter comes from the JSON body and paging comes from the query string, with
     * pageNum defaulting to 1 and pageSize to 10 when absent. Values that are present are not
     * range-checked here, so pageNum=0 or pageSize=-5 reach the delegate as sent.
     */
    @Override
    public RestResponse<PageInfo<ItemSkuExtRespDto>> queryItemLibSkuByPage(@RequestBody ItemReqDto itemReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return this.itemQueryApi.queryItemLibSkuByPage(itemReqDto, pageNum, pageSize);
    }

    /**
     * filter is optional, so a request without it passes null to the delegate. Paging falls back
     * to 1 and 10 as in the other paged reads.
     */
    @Override
    public RestResponse<PageInfo<ItemOnShelfRespDto>> findItemOnSelf(@RequestParam(value = "filter", required = false) String filter,
        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemQueryApi.findItemOnSelf(filter, pageNum, pageSize);
    }

    /**
     * Unlike queryItemLibSkuByPage, no binding annotations or page defaults are declared on these
     * parameters in this class.
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemLibByPage(ItemReqDto itemReqDto, Integer pageNum, Integer pageSize) {
        return this.itemQueryApi.queryItemLibByPage(itemReqDto, pageNum, pageSize);
    }

    /**
     * Only the body is annotated here, so the page arguments carry no local defaults and may reach
     * the delegate as null.
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> searchItemLibByPage(@RequestBody ItemReqDto itemReqDto, Integer pageNum, Integer pageSize) {
        return this.itemQueryApi.searchItemLibByPage(itemReqDto, pageNum, pageSize);
    }

    /**
     * A generic paged read driven by an optional filter string. With no parameters at all the
     * delegate gets (null, 1, 10).
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryByPage(@RequestParam(value = "filter", required = false) String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return this.itemQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPage(ItemShelfQueryReqDto itemShelfQueryReqDto,
        Integer pageNum, Integer pageSize) {
        // Shares the criteria DTO with queryShelfItemByPageByPost and countShelfItem, so a field
        // added to it affects listing and counting alike.
        return this.itemQueryApi.queryShelfItemByPage(itemShelfQueryReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPageByPost(ItemShelfQueryReqDto itemShelfQueryReqDto,
                                                                                    Integer pageNum, Integer pageSize) {
        // Same delegate contract as queryShelfItemByPage, with a separate delegate method for the
        // POST form.
        return this.itemQueryApi.queryShelfItemByPageByPost(itemShelfQueryReqDto, pageNum, pageSize);
    }

    /**
     * filter is required, so Spring rejects a request without it with a 400 before the delegate
     * runs.
     */
    @Override
    public RestResponse<List<DirItemRelativeQueryRespDto>> queryItemDirRelative(@RequestParam("filter") String filter) {
        return this.itemQueryApi.queryItemDirRelative(filter);
    }

    @Override
    public RestResponse<List<ItemShelfSkuRespDto>> queryShelfItemSkuList(Long shopId, Long itemId, Integer busType) {
        // All three identifiers are forwarded as received, including null for any that the request
        // omits.
        return this.itemQueryApi.queryShelfItemSkuList(shopId, itemId, busType);
    }

    @Override
    public RestResponse<ItemShelfCountRespDto> countShelfItem(ItemShelfQueryReqDto itemShelfQueryReqDto) {
        return this.itemQueryApi.countShelfItem(itemShelfQueryReqDto);
    }

    /** The POST form of countShelfItem that IItemQueryApi declares (body instead of query). */
    public RestResponse<ItemShelfCountRespDto> countShelfItemPost(@RequestBody ItemShelfQueryReqDto itemShelfQueryReqDto) {
        // Both count forms reach the same delegate method, so the same criteria give the same
        // count whether sent as query parameters or as a body.
        return this.itemQueryApi.countShelfItem(itemShelfQueryReqDto);
    }

    @Override
    public RestResponse<Void> publish(@RequestBody ItemPublishReqDto itemPublishReqDto) {
        // Publishing is a write, so it goes to itemApi and not to the query delegate.
        return itemApi.publish(itemPublishReqDto);
    }

    @Override
    public RestResponse<Long> queryCount(String filter) {
        // Returns only a total as a Long, unlike the paged reads that wrap rows in a PageInfo.
        return this.itemQueryApi.queryCount(filter);
    }

    @Override
    public RestResponse<PageInfo<ItemShelfRespDto>> queryItemShelf(String filter,
            Integer pageNum, Integer pageSize) {
        // Pages over shelf records rather than item records, which is why the row type differs
        // from queryByPage.
        return this.itemQueryApi.queryItemShelf(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> audit(@RequestBody ItemAuditReqDto itemAuditReqDto) {
        // The audit request is read from the JSON body and forwarded to the write delegate.
        return this.itemApi.audit(itemAuditReqDto);
    }

    @Override
    public RestResponse<ItemDetailRespDto> queryItemDetail(@PathVariable("id") Long id, @PathVariable(name = "field", required = false) String field,
                                                           @RequestParam(name = "dirId", required = false) Long dirId) {
        // field is an optional path variable and dirId an optional query parameter, so either can
        // be null when forwarded.
        return this.itemQueryApi.queryItemDetail(id, field, dirId);
    }

    @Override
    public RestResponse<ItemSearchRespDto> queryByKeyword(@ModelAttribute ItemSearchReqDto itemSearchReqDto) {
        // @ModelAttribute builds the search DTO from request parameters rather than a JSON body,
        // so each DTO property is filled from the parameter with the matching name.
        return this.itemQueryApi.queryByKeyword(itemSearchReqDto);
    }

    @Override
    public RestResponse<ItemSearchRespDto> queryByKeyword(@RequestParam("filter") String filter,
    		@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
    		@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // This overload takes a single filter string with paging (defaults 1 and 10) instead of a
        // bound DTO, and both reach the same delegate name with different arguments.
        return this.itemQueryApi.queryByKeyword(filter,pageNum,pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByTagId(@PathVariable("tagIds") String tagIds, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize, @RequestParam(name = "filter", required = false) String filter) {
        // tagIds is a single path segment passed as one string, so a segment such as "3,7" reaches
        // the delegate unsplit.
        return this.itemQueryApi.queryItemByTagId(tagIds, pageNum, pageSize, filter);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByBrandId(@PathVariable("brandIds") String brandIds, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize, @RequestParam(name = "filter", required = false) String filter) {
        // Same shape as queryItemByTagId: brandIds is forwarded as the raw segment string with
        // optional paging and filter.
        return this.itemQueryApi.queryItemByBrandId(brandIds, pageNum, pageSize, filter);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByDirId(@PathVariable("dirIds") String dirIds, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize, @RequestParam(name = "filter", required = false) String filter) {
        // dirIds is forwarded as one string, and the filter string may be null when omitted.
        return this.itemQueryApi.queryItemByDirId(dirIds, pageNum, pageSize, filter);
    }

    @Override
    public RestResponse<ItemSearchRespDto> queryItemByDirIdDepth(@RequestBody ItemSearchQueryReqDto itemSearchReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Unlike queryItemByDirId, the criteria come from a JSON body, and the result is a search
        // response rather than a PageInfo.
        return this.itemQueryApi.queryItemByDirIdDepth(itemSearchReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemAttributesRespDto>> queryItemAttrById(@PathVariable("id") Long id, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Attributes of a single item are paged, with pageNum 1 and pageSize 10 when not given.
        return this.itemQueryApi.queryItemAttrById(id, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryItemSkuByItemId(@PathVariable("itemId") Long itemId) {
        return this.itemQueryApi.queryItemSkuByItemId(itemId);
    }

    @Override
    public RestResponse<List<ItemMediasRespDto>> queryItemMediasByItemId(@PathVariable("itemId") Long itemId) {
        return this.itemQueryApi.queryItemMediasByItemId(itemId);
    }

    /**
     * Spring converts the comma-separated path segment into a List<Long>, so "11,12,13" arrives as
     * [11, 12, 13]; a non-numeric element fails conversion and the delegate is not called.
     */
    @Override
    public RestResponse<ItemSkuListRespDto> queryItemBySkuId(@PathVariable("skuIds") List<Long> skuIds) {
        return this.itemQueryApi.queryItemBySkuId(skuIds);
    }

    @Override
    public RestResponse<List<ItemPriceRespDto>> queryItemPriceByItemId(@PathVariable("itemId") Long itemId) {
        // Returns a list, as one item id can map to several price rows.
        return this.itemQueryApi.queryItemPriceByItemId(itemId);
    }

    @Override
    public RestResponse<List<ItemDirQueryRespDto>> queryItemDir(@RequestParam("filter") String filter) {
        // Required filter, as in queryItemDirRelative, but this call returns directory records
        // rather than relation records.
        return this.itemQueryApi.queryItemDir(filter);
    }

    @Override
    public RestResponse removeItem(@PathVariable("ids") String ids) {
        // The raw RestResponse type passes the delegate's payload through unchanged, with no
        // element type checked by the compiler.
        return this.itemApi.removeItem(ids);
    }

    @Override
    public RestResponse removeItemShelf(@PathVariable("ids") String ids) {
        // Removes shelf records by the ids string, which reaches the write delegate without being
        // split.
        return this.itemApi.removeItemShelf(ids);
    }

    @Override
    public RestResponse<Void> offShelfItem(@PathVariable(name = "itemIds") String itemIds) {
        // This overload takes item ids from the path; the overload that reads a body DTO is a
        // separate method with its own delegate call.
        return this.itemApi.offShelfItem(itemIds);
    }

    @Override
    public RestResponse onShelfItem(@RequestBody ItemOnShelfReqListDto itemOnShelfReqListDto) {
        // The whole on-shelf list is read from one JSON body and handed over as a single request.
        return itemApi.onShelfItem(itemOnShelfReqListDto);
    }

    @Override
    public RestResponse<Void> addItemDir(@PathVariable("itemId") Long itemId,
                                            @PathVariable("dirIds") String dirIds,
                                            @RequestParam("shopId") Long shopId,
                                            @RequestParam("channelId") Long channelId) {
        // itemId and dirIds come from the path while shopId and channelId are required query
        // parameters, so a request missing either is rejected before reaching the delegate.
        return this.itemApi.addItemDir(itemId, dirIds, shopId, channelId);
    }

    @Override
    public RestResponse offShelfItem(@RequestBody ItemOffShelfReqListDto itemOffShelfReqListDto) {
        // Body-based overload of offShelfItem; the shape of the request decides which overload and
        // delegate method apply.
        return this.itemApi.offShelfItem(itemOffShelfReqListDto);
    }

    @Override
    public RestResponse deleteDirItemByIds(@PathVariable("dirItemIds") String dirItemIds) {
        // Deletes directory-item relations by id, which differs from removing the items
        // themselves.
        return this.itemApi.deleteDirItemByIds(dirItemIds);
    }

    @Override
    public RestResponse addItemTag(@RequestBody List<ItemTagReqDto> requestItemTags) {
        // The body must be a JSON array of tag entries, which is passed on as one list.
        return itemApi.addItemTag(requestItemTags);
    }

    @Override
    public RestResponse removeItemTag(@PathVariable("id") Long id,
                                        @PathVariable("tagIds") String tagIds) {
        // Tags are removed from the single item in the first path variable, with tagIds kept as
        // one string.
        return this.itemApi.removeItemTag(id, tagIds);
    }

    @Override
    public RestResponse<List<ItemRespDto>> checkShoppingCartItemInvalid(@PathVariable("itemIds") String itemIds,
            @RequestParam String filter) {
        // filter has no required=false, so it must be present; a missing filter produces a 400
        // before the delegate is called.
        return this.itemQueryApi.checkShoppingCartItemInvalid(itemIds, filter);
    }

    @Override
    public RestResponse<Void> modifyShelfTask(@RequestBody List<ShelfTaskUpdateReqDto> shelfTaskUpdateReqDtos) {
        // Takes a JSON array of task updates and forwards it as one list.
        return this.itemApi.modifyShelfTask(shelfTaskUpdateReqDtos);
    }

    @Override
    public RestResponse<Void> removeShelfTask(@PathVariable("ids") List<Long> ids,
            @RequestParam("instanceId") Long instanceId,
            @RequestParam("tenantId") Long tenantId) {
        // The path ids are converted into a List<Long>, and instanceId and tenantId are both
        // required query parameters.
        return this.itemApi.removeShelfTask(ids, instanceId, tenantId);
    }
    
    @Override
    public RestResponse<Void> addOrModifyItemSalesCount(@RequestBody ItemStatReqDto itemStatReqDto) {
        // The statistics DTO comes from the body, and the delegate decides whether to add or
        // modify the count.
        return this.itemApi.addOrModifyItemSalesCount(itemStatReqDto);
    }
    
    @Override
    public RestResponse<Void> batchModifyItemStatus(@RequestBody ItemModifyStatusReqDto modifyStatusReqDto) {
        // One request body carries the status change for a whole batch of items.
        return this.itemApi.batchModifyItemStatus(modifyStatusReqDto);
    }

    @Override
    public RestResponse<Void> newSyncEs(ShelfQueryReqDto shelfQueryReqDto){
        // Unlike syncEs, this variant passes shelf criteria to the delegate.
        return this.itemApi.newSyncEs(shelfQueryReqDto);
    }

    @Override
    public RestResponse<Void> syncEs(){
        // Takes no arguments, so the delegate decides which records are processed.
        return this.itemApi.syncEs();
    }

    @Override
    public RestResponse<PageInfo<ShelfTaskQueryRespDto>> queryShelfTask(
            @RequestParam("filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // filter is required here, while paging is optional with defaults 1 and 10.
        return this.itemQueryApi.queryShelfTask(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<ItemAllowOrderQueryRespDto> checkItemAllowOrder(
            @RequestParam("filter") String filter) {
        // Answers from the filter string alone and returns a single result object rather than a
        // list.
        return this.itemQueryApi.checkItemAllowOrder(filter);
    }

    @Override
    public RestResponse<ItemSkuCodeQueryRespDto> querySkuByCode(@PathVariable("codes") String codes) {
        // codes is one path segment forwarded as an unsplit string.
        return this.itemQueryApi.querySkuByCode(codes);
    }
    
    @Override
    public RestResponse<ItemStatRespDto> queryItemSalesCountByItemId(@PathVariable("itemId") Long itemId,
            @RequestParam("filter") String filter) {
        // Both the path item id and the required filter are passed to the delegate.
        return this.itemQueryApi.queryItemSalesCountByItemId(itemId, filter);
    }
    
    @Override
	public RestResponse<List<ItemRespDto>> queryByItemIds(@RequestParam("itemIds") String itemIds) {
		// Item ids arrive as one query-parameter string; queryByItemIdsOnPost accepts them as a
		// JSON array for lists too long for a query string.
		return this.itemQueryApi.queryByItemIds(itemIds);
	}

	@Override
	public RestResponse<List<ItemRespDto>> queryByItemIdsOnPost(@RequestBody List<String> itemIds) {
		// The JSON array of id strings is forwarded as a List<String>, unlike the single string of
		// queryByItemIds.
		return this.itemQueryApi.queryByItemIdsOnPost(itemIds);
	}

	@Override
    public RestResponse<List<ItemRespDto>> queryNewByItemIds(@RequestParam("itemIds") String itemIds) {
        // Same parameter shape as queryByItemIds, with a separate delegate method.
        return this.itemQueryApi.queryNewByItemIds(itemIds);
    }
	
	@Override
    public RestResponse<PageInfo<Long>> querySaleOut(
            @RequestParam("filter") String itemReq,
            @RequestParam("page") int page,
            @RequestParam("size") int size) {
        // Uses page and size, not pageNum and pageSize, as required primitive ints, so omitting
        // either or sending a non-number fails binding and no null reaches the delegate.
        return this.itemQueryApi.querySaleOut(itemReq, page, size);
    }
    
    @Override
    public RestResponse<List<Long>> queryItemIds(String filter) {
        // Returns only ids, not full item records.
        return this.itemQueryApi.queryItemIds(filter);
    }

    @Override
    public RestResponse<ItemRespDto> queryItemAndSku(@PathVariable("itemId") Long itemId, @PathVariable("skuId") Long skuId) {
        // Both ids come from the path and select one item together with one of its SKUs.
        return this.itemQueryApi.queryItemAndSku(itemId, skuId);
    }

    @Override
    public RestResponse<ItemSkuDetailRespDto> getSkuDetail(@RequestBody ItemSkuReqDto itemSkuReqDto) {
        return this.itemQueryApi.getSkuDetail(itemSkuReqDto);
    }

    @Override
    public RestResponse<BigDecimal> getSkuCostPrice(@RequestParam("skuId") Long skuId) {
        // skuId is a required query parameter, and the cost comes back as a BigDecimal.
        return this.itemQueryApi.getSkuCostPrice(skuId);
    }

    @Override
    public RestResponse<ItemDetailBaseInfoRespDto> detail(long id, long shopId) {
        // id and shopId are primitive longs, so a null value cannot be bound to them.
        return this.itemQueryApi.detail(id, shopId);
    }

    @Override
    public RestResponse<Integer> countByFreightTemplateId(Long freightTemplateId) {
        // Returns a count as an Integer for a single freight template id.
        return this.itemQueryApi.countByFreightTemplateId(freightTemplateId);
    }

    @Override
    public RestResponse<BranchItemRespDto> branchQueryItem(@RequestBody BranchQueryItemReqDto branchQueryItemReqDto) {
        return this.itemQueryApi.branchQueryItem(branchQueryItemReqDto);
    }

    @Override
    public RestResponse<List<PointsDeductionRespDto>> queryShelfSkuPointsDeduction(Set<Long> shelfIds) {
        // Using a Set means duplicate shelf ids in the request collapse to one entry before the
        // delegate sees them.
        return this.itemQueryApi.queryShelfSkuPointsDeduction(shelfIds);
    }

    @Override
    public RestResponse<List<ShelfQueryRespDto>> queryShelfList(ShelfQueryReqDto shelfQueryReqDto) {
        return this.itemQueryApi.queryShelfList(shelfQueryReqDto);
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItemDetail(Long shopId, Long itemId, Integer itemBusType) {
        // All three values are boxed, so null passes through for any one that is absent.
        return this.itemQueryApi.queryBundleItemDetail(shopId, itemId, itemBusType);
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryItemSkus(List<Long> skuIds) {
        return this.itemQueryApi.queryItemSkus(skuIds);
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItem(Long itemId) {
        return this.itemQueryApi.queryBundleItem(itemId);
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItemList(BundleItemReqDto bundleItemReqDto) {
        // Bundle criteria are passed in one DTO, unlike queryBundleItem which takes only an item
        // id.
        return this.itemQueryApi.queryBundleItemList(bundleItemReqDto);
    }

    @Override
    public RestResponse<List<PropNameRespDto>> queryItemBasePropList(Long itemId) {
        // Returns base property names for a single item.
        return this.itemQueryApi.queryItemBasePropList(itemId);
    }

    @Override
    public RestResponse<ItemRespDto> queryByItemCode(String itemCode) {
        // Looks up one item by its code and returns a single record rather than a list.
        return this.itemQueryApi.queryByItemCode(itemCode);
    }

    @Override
    public RestResponse<List<ItemAttributesRespDto>> queryItemAttrByItemIdList(List<Long> itemIdList) {
        // Batch form that takes a list of item ids, where queryItemAttrById pages over a single
        // item.
        return this.itemQueryApi.queryItemAttrByItemIdList(itemIdList);
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryByItemLongCodes(List<String> itemCodes) {
        // Batch lookup by a list of item code strings.
        return this.itemQueryApi.queryByItemLongCodes(itemCodes);
    }

    @Override
    public RestResponse<Long> addItem(ItemChangeApplyDto changeApplyDto) {
        // Item creation goes to the write delegate, which returns a Long in the response.
        return this.itemApi.addItem(changeApplyDto);
    }

    @Override
    public RestResponse<Void> modifyItem(ItemReqDto itemReqDto) {
        // Modification reuses the ItemReqDto that the library queries take as their filter.
        return this.itemApi.modifyItem(itemReqDto);
    }

    @Override
    public RestResponse<Void> batchModifyShelfShopAuth(@RequestBody ShelfModifyShopAuthReqDto modifyShopAuthReqDto) {
        // The body carries the shop authorisation change for a batch of shelves.
        return this.itemApi.batchModifyShelfShopAuth(modifyShopAuthReqDto);
    }

    @Override
    public RestResponse<Map<Long, String>> queryItemMediasByItemIds(@RequestBody List<Long> itemIds) {
        // Returns a map keyed by item id with a String value, built by the delegate from the body
        // list.
        return this.itemQueryApi.queryItemMediasByItemIds(itemIds);
    }

	@Override
	public RestResponse<List<ItemSkuRelRespDto>> queryItemSkuRelByCodes(@RequestBody List<String> itemCodes) {
		// Code-based lookup that returns SKU relation rows for a body list of item codes.
		return this.itemQueryApi.queryItemSkuRelByCodes(itemCodes);
	}

	@Override
	public RestResponse<List<ItemSkuRelRespDto>> queryItemSkuByItemCodes(@RequestBody List<String> itemCodes) {
		// Same input and row type as queryItemSkuRelByCodes, but routed to a separate delegate
		// method.
		return this.itemQueryApi.queryItemSkuByItemCodes(itemCodes);
	}

    @Override
    public RestResponse<List<ItemSkuRelRespDto>> queryItemSkuBySkuCodes(@RequestBody List<String> skuCodes) {
        // Looks up by SKU codes instead of item codes and returns the same relation row type.
        return this.itemQueryApi.queryItemSkuBySkuCodes(skuCodes);
    }

	@Override
	public RestResponse<List<ItemDetailRespDto>> listItemDetail(@RequestBody ItemDetailReqDto itemDetailReqDto) {
		// One request DTO selects the items, and a list of details is returned.
		return this.itemQueryApi.listItemDetail(itemDetailReqDto);
	}

}
