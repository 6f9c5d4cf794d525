/*
 * Serves the item extension query API as a Spring service. Most methods hand their arguments to
 * the item extension service and wrap its result in a RestResponse without changing it. A few do
 * more: queryBySkuCodes copies SKU results into the extended DTO type, queryItemList turns a page
 * request into a filtered ItemEo through authorizeItemData, analysisExcelData parses a spreadsheet
 * at a URL, and queryShelfItemByPageByPost goes to the shelf extension service. The only shared
 * state is the injected services and the logger. authorizeItemData also writes back into the
 * request DTO it is given.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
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
import com.brasanor.yundt.cube.center.item.api.query.IItemExtQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirService;
import com.brasanor.yundt.cube.center.item.biz.base.util.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.biz.service.IItemEmpowerService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.biz.service.IShelfExtService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ItemExtQueryApiImpl implements IItemExtQueryApi {

    /**
     * Built from getClass(), so a subclass logs under its own class name.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Backs most methods here; the one instance is shared by all requests, so this class keeps no
     * per-call state of its own.
     */
    @Resource
    private IItemExtService itemExtService;

    /**
     * Used only by queryShelfItemByPageByPost.
     */
    @Resource
    private IShelfExtService shelfExtService;

    /**
     * Used only in authorizeItemData, to look up the item ids linked to a customer id.
     */
    @Resource
    private IItemEmpowerService iItemEmpowerService;

    /**
     * Used only in authorizeItemData, to expand one directory id into the list returned by
     * getChildDirIdList.
     */
    @Resource
    private IDirService dirService;

    @Override
    public RestResponse<List<ItemRespDto>> queryByIds(List<Long> itemIds) {
        // Returns the service list inside a RestResponse, with no filtering or reordering here.
        return new RestResponse<>(itemExtService.queryByIds(itemIds));
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryBySkuId(List<Long> skuIds) {
        return new RestResponse<>(itemExtService.queryBySkuId(skuIds));
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryBySkuCodeList(List<String> skuCodeList) {
        // Same service call as queryBySkuCodes, but returns the plain ItemSkuRespDto list.
        return new RestResponse<>(itemExtService.queryBySkuCodeList(skuCodeList));
    }

    /**
     * Runs the same lookup as queryBySkuCodeList, then copies each result into the extended
     * ItemSkuRespExtDto type so callers get that response shape.
     */
    @Override
    public RestResponse<List<ItemSkuRespExtDto>> queryBySkuCodes(List<String> skuCodeList) {
        List<ItemSkuRespExtDto> list = Lists.newArrayList();
        List<ItemSkuRespDto> itemSkuRespDtos = itemExtService.queryBySkuCodeList(skuCodeList);
        // list is the destination passed to copyCollection, and that same list object is what the
        // response wraps.
        CubeBeanUtils.copyCollection(list,itemSkuRespDtos,ItemSkuRespExtDto.class);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<ItemShelfRespDto> queryItemShelf(Long skuId, Long shopId, String shelfAddress) {
        return new RestResponse<>(itemExtService.queryItemShelf(skuId, shopId, shelfAddress));
    }

    /**
     * Makes the same service call with the same arguments as queryByPage, so both endpoints return
     * the same page for the same input.
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemsByPage(ItemQueryConditionReqDto itemQueryConditionReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemExtService.queryByPage(itemQueryConditionReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryByPage(ItemQueryConditionReqDto itemQueryConditionReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemExtService.queryByPage(itemQueryConditionReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<ItemSkuRespDto> querySkuByCode(String code) {
        return new RestResponse<>(itemExtService.querySkuByCode(code));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> externalByPage(ItemExternalReqDto reqDto) {
        return new RestResponse<>(itemExtService.externalByPage(reqDto));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemBySkuCode(String skuCode, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemExtService.queryItemBySkuCode(skuCode, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ItemRespDto>> exectQueryBySkuCode(List<String> skuCodes) {
        return new RestResponse<>(itemExtService.exectQueryBySkuCode(skuCodes));
    }

    /**
     * The id is passed on unchanged; the service builds the ItemTradeRespDto.
     */
    @Override
    public RestResponse<ItemTradeRespDto> queryById(Long id) {
        return new RestResponse<>(itemExtService.queryById(id));
    }

    /**
     * Logs the request as JSON before delegating, so the query conditions show in the log even if
     * the service call fails.
     */
    @Override
    public RestResponse<ItemShelfListRespDto> queryShelfPage(ItemShelfQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        logger.info("查询商品数据queryShelfPage，入参：{}, ", JSON.toJSONString(queryReqDto));
        return new RestResponse<>(itemExtService.queryShelfPage(queryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<BdItemDetailRespDto> getItemDetail(Long itemId) {
        // A bare Long id becomes its plain JSON number in the log line.
        logger.info("查询商品数据getItemDetail，入参：{}, ", JSON.toJSONString(itemId));
        return new RestResponse<>(itemExtService.getItemDetail(itemId));
    }

    @Override
    public RestResponse<ItemDetailHdRespDto> hdQueryItemDetail(Long itemId) {
        logger.info("查询商品数据getItemDetail，入参：{}, ", JSON.toJSONString(itemId));
        return new RestResponse<>(itemExtService.hdQueryItemDetail(itemId));
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryItemDetails(List<Long> itemIds) {
        return new RestResponse<>(itemExtService.queryItemDetails(itemIds));
    }

    @Override
    public RestResponse<PageInfo<ShelfListRespDto>> notOnShelfItemPage(ItemShelfQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        logger.info("查询商品数据notOnShelfItemPage，入参：{}, ", JSON.toJSONString(queryReqDto));
        return new RestResponse<>(itemExtService.notOnShelfItemPage(queryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ItemExtListInfo>> getItemList(String code) {
        return new RestResponse<>(itemExtService.getItemList(code));
    }

    @Override
    public RestResponse<List<ItemExtListRespDto>> queryItem(ItemExtListReqDto reqDto) {
        return new RestResponse<>(itemExtService.queryItem(reqDto));
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryItemSkuByItemId(Long itemId) {
        return new RestResponse<>(itemExtService.queryItemSkuByItemId(itemId));
    }

    /**
     * With a null request, a blank ItemEo is passed on and no request filters apply. Otherwise
     * authorizeItemData builds the filters first, including any customer, status and directory
     * restrictions.
     */
    @Override
    public RestResponse<List<ItemListRespDto>> queryItemList(ItemPageReqDto itemPageReqDto) {
        ItemEo itemEo = new ItemEo();
        if (null != itemPageReqDto) {
            itemEo = authorizeItemData(itemPageReqDto);
        }

        return new RestResponse<>(itemExtService.queryItemList(itemEo));
    }

    @Override
    public RestResponse<List<ItemListInfoRespDto>> queryItems(List<String> skuCodes, String shopCode, String channelCode) {

        // The three arguments go through unchanged; pairing shop and channel codes with the SKU
        // codes is left to the service.
        return new RestResponse<>(itemExtService.queryItems(skuCodes,shopCode,channelCode));
    }

    @Override
    public RestResponse<List<ItemListInfoRespDto>> queryItemMapping(List<String> channelItemCodes, String shopCode, String channelCode) {
        return new RestResponse<>(itemExtService.queryItemMapping( channelItemCodes,  shopCode,  channelCode));
    }

    @Override
    public RestResponse<ItemSplitRespDto> queryItemSplit(List<String> channelItemCodes) {
        return new RestResponse<>(itemExtService.queryItemSplit(channelItemCodes));
    }

    @Override
    public RestResponse<List<ItemListInfoRespDto>> getMiddleItemListByItemCode(List<String> itemCodes) {
        return new RestResponse<>(itemExtService.getMiddleItemListByItemCode(itemCodes));
    }

    @Override
    public RestResponse<List<ItemListInfoRespDto>> getItemListSimpleByItemCode(List<String> itemCodes) {
        return new RestResponse<>(itemExtService.getItemListSimpleByItemCode(itemCodes));
    }

    /**
     * customerId and shelfAddress are passed straight to the service along with the item id;
     * nothing here checks them.
     */
    @Override
    public RestResponse<ItemExtDetailRespDto> queryItemDetailById(Long itemId, Long customerId, String shelfAddress) {
        return new RestResponse<>(itemExtService.queryItemDetailById(itemId, customerId, shelfAddress));
    }

    /**
     * Turns a page request into an ItemEo with SqlFilter conditions. Whenever an IN filter on id,
     * status, code or dirId is added, the matching single-value field on itemEo is set to null, so
     * the list is not combined with a single value copied from the request. This writes itemIds
     * and statusList back into the caller's DTO. Calling it twice on the same DTO can therefore
     * act differently, because the second call sees the values the first one set.
     */
    private ItemEo authorizeItemData(ItemPageReqDto itemPageReqDto) {
        ItemEo itemEo = ItemEo.newInstance();
        DtoHelper.dto2Eo(itemPageReqDto, itemEo);

        //itemEo 属性处理
        QueryParamUtils.columnLike(itemEo, "name",itemPageReqDto.getName());
        QueryParamUtils.columnLike(itemEo, "code",itemPageReqDto.getCode());

        // Keeps any filters already on itemEo and starts a new list only when there are none, so
        // the adds below never hit null. The list is set back on itemEo at the end, in case it was
        // newly created.
        List<SqlFilter> sqlFilterList = itemEo.getSqlFilters();
        if (sqlFilterList == null) {
            sqlFilterList = new ArrayList<>();
        }

        // The update_time window is half-open: for startTime A and endTime B, rows match when A <=
        // update_time < B. A blank bound is skipped, leaving that side open. The strings are
        // passed as given, without parsing.
        if (StringUtils.isNotBlank(itemPageReqDto.getStartTime())) {
            sqlFilterList.add(SqlFilter.ge("update_time", itemPageReqDto.getStartTime()));
        }
        if (StringUtils.isNotBlank(itemPageReqDto.getEndTime())) {
            sqlFilterList.add(SqlFilter.lt("update_time", itemPageReqDto.getEndTime()));
        }
        // A customer id of null, zero or below is ignored. Only a non-empty result replaces the
        // request's itemIds. An empty or null result keeps whatever itemIds the caller sent, so in
        // that case the customer does not narrow the query.
        if(itemPageReqDto.getCustomerId() != null && itemPageReqDto.getCustomerId()>0){
            List<Long> itemIds = iItemEmpowerService.queryItemsByCustomer(itemPageReqDto.getCustomerId());
            if(!CollectionUtils.isEmpty(itemIds)){
                itemPageReqDto.setItemIds(itemIds);
            }
        }
        // This is reached both for caller-supplied ids and for ids found through the customer, and
        // turns them into an IN filter on id.
        if (!CollectionUtils.isEmpty(itemPageReqDto.getItemIds())) {
            itemEo.setId(null);
            sqlFilterList.add(SqlFilter.in("id", itemPageReqDto.getItemIds()));
        }
        // A null status sets statusList to off-shelf and on-shelf, and this overwrites any
        // statusList the caller sent. For example, status null with statusList [X] ends up
        // filtering on just those two statuses.
        if (itemPageReqDto.getStatus() == null) {
            List<Integer> statusList = new ArrayList<>();
            statusList.add(ItemStatus.ITEM_OFFSHELF.getStatus());
            statusList.add(ItemStatus.ITEM_ONSHELF.getStatus());
            itemPageReqDto.setStatusList(statusList);
        }
        // When status is set and statusList is non-empty, the list wins: status is nulled and only
        // the IN filter applies.
        if (!CollectionUtils.isEmpty(itemPageReqDto.getStatusList())) {
            itemEo.setStatus(null);
            sqlFilterList.add(SqlFilter.in("status", itemPageReqDto.getStatusList()));
        }
        // A non-empty codeList replaces the single code value with an IN filter on code.
        if(!CollectionUtils.isEmpty(itemPageReqDto.getCodeList())){
            itemEo.setCode(null);
            sqlFilterList.add(SqlFilter.in("code", itemPageReqDto.getCodeList()));
        }
        List<Long> dirIdList = new ArrayList<>();
        if (Objects.nonNull(itemPageReqDto.getDirId())) {
            // The two trailing arguments are passed as null; the list that comes back decides
            // whether a directory filter is added.
            dirIdList = dirService.getChildDirIdList(Lists.newArrayList(itemPageReqDto.getDirId()), null, null);
        }
        // If dirId is null, or the lookup returns null or empty, no directory filter is added and
        // itemEo's dirId is left as it was.
        if (!CollectionUtils.isEmpty(dirIdList)) {
            itemEo.setDirId(null);
            sqlFilterList.add(SqlFilter.in("dirId", dirIdList));
        }

        itemEo.setSqlFilters(sqlFilterList);

        return itemEo;
    }

    @Override
    public RestResponse<PageInfo<ItemTradeInfoRespDto>> queryTradeItem(ItemQueryConditionReqDto itemQueryConditionReqDto) {
        // The paging values come from inside the request DTO, since this signature has no pageNum
        // or pageSize.
        return new RestResponse<>(itemExtService.queryTradeItem(itemQueryConditionReqDto));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemPage(ItemRelationConditionReqDto itemQueryConditionReqDto) {
        return new RestResponse<>(itemExtService.queryItemPage(itemQueryConditionReqDto));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemTradeShopping(ItemQueryConditionReqDto itemQueryConditionReqDto) {
        return new RestResponse<>(itemExtService.queryItemTradeShopping(itemQueryConditionReqDto));
    }

    @Override
    public RestResponse<String> getItemCreateTime() {
        return new RestResponse<>(itemExtService.getItemCreateTime());
    }

    @Override
    public RestResponse<List<ItemMediasRespDto>> queryMediasByItemId(Long itemId) {
        return new RestResponse<>(itemExtService.queryMediasByItemId(itemId));
    }

    @Override
    public RestResponse<List<ItemMediasRespDto>> queryMedias(List<Long> itemIds,Integer fileType) {
        return new RestResponse<>(itemExtService.queryMedias(itemIds,fileType));
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryItemByDirIds(String dirIds) {
        return new RestResponse<>(itemExtService.queryItemByDirIds(dirIds));
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryItemByDirIdsWithPost(String dirIds) {
        // Calls the same service method as queryItemByDirIds, so both return the same result for
        // the same dirIds string.
        return new RestResponse<>(itemExtService.queryItemByDirIds(dirIds));
    }

    @Override
    public RestResponse<PageInfo<ShelfListRespDto>> queryItemByKeywords(ItemShelfQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // Logs the request as JSON, then returns the service page wrapped unchanged.
        logger.info("queryItemByKeywords，入参：{}, ", JSON.toJSONString(queryReqDto));

        PageInfo<ShelfListRespDto> pageInfo = itemExtService.queryItemByKeywords(queryReqDto, pageNum, pageSize);

        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<BranchItemRespDto> branchQueryItem(BranchQueryItemReqDto branchQueryItemReq) {
        return new RestResponse<>(itemExtService.branchQueryItem(branchQueryItemReq));
    }

    @Override
    public RestResponse<List<ItemStorageRespDto>> queryItemStorageByItemIds(@NotNull List<Long> itemIds) {
        return new RestResponse<>(itemExtService.queryItemStorageByItemIds(itemIds));
    }

    @Override
    public RestResponse<List<CombinationItemRespDto>> queryCombinationItem(List<String> itemCodes) {
        return new RestResponse<>(itemExtService.queryCombinationItem(itemCodes));
    }

    /**
     * Parses the file at url into OrderInfoExportDto rows. The four numeric arguments are fixed
     * and passed unchanged on every call, so callers cannot change how the file is read.
     */
    @Override
    public RestResponse<List<OrderInfoExportDto>> analysisExcelData(String url) {
        return new RestResponse<>(EasyPoiExportUtil.parseImportFile(url, 1, 1, 1, 2, OrderInfoExportDto.class));
    }

    @Override
    public RestResponse<List<OrderItemPopularRespDto>> getPopularItem(ItemEffectiveReqDto itemEffectiveReqDto) {
        return new RestResponse<>(itemExtService.getPopularItem(itemEffectiveReqDto));
    }

    @Override
    public RestResponse<BuydeemItemDetailRespDto> getBuydeemItemDetailByItemCode(String itemCode) {
        return new RestResponse<>(itemExtService.getBuydeemItemDetailByItemCode(itemCode));

    }

    /**
     * size is passed straight to the service with no bounds check here, so any limit on batch size
     * is up to the service.
     */
    @Override
    public RestResponse<List<BuydeemItemDetailRespDto>> batchQuerBuydeemItemDetail(Integer size) {
        return new RestResponse<>(itemExtService.batchQuerBuydeemItemDetail(size));
    }

    @Override
    public RestResponse<List<ItemMediasRespDto>> batchQueryItemMedias(List<Long> itemIds) {
        return new RestResponse<>(itemExtService.batchQueryItemMedias(itemIds));
    }

    @Override
    public RestResponse<List<ItemMediasRespDto>> batchQueryItemImage(List<String> itemCodes) {
        return new RestResponse<>(itemExtService.batchQueryItemImage(itemCodes));
    }

    /**
     * Each list element is a map keyed by String, as the service builds it; this method does not
     * regroup it.
     */
    @Override
    public RestResponse<List<Map<String, ItemMediasRespDto>>> queryItemImageList(List<String> itemCodes) {
        return new RestResponse<>(itemExtService.queryItemImageList(itemCodes));
    }

    @Override
    public RestResponse<List<ItemRespDto>> batchQueryItem(List<String> itemCodes) {
        return new RestResponse<>(itemExtService.batchQueryItem(itemCodes));
    }

    @Override
    public RestResponse<List<ItemRespDto>> batchQueryShelfItem(List<Long> skuIds, Long shopId, String shelfAddress) {
        // Unlike queryItemShelf(skuId, ...), this takes several SKU ids and returns a list of
        // ItemRespDto, not one ItemShelfRespDto.
        return new RestResponse<>(itemExtService.batchQueryShelfItem(skuIds, shopId, shelfAddress));
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryByItemIds(List<Long> itemIds) {
        return new RestResponse<>(itemExtService.queryByItemIds(itemIds));
    }

    @Override
    public RestResponse<List<String>> getItemCodes() {
        // Takes no filter, so the result is whatever full code list the service returns.
        return new RestResponse<>(itemExtService.getItemCodes());
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemControlByPage(ItemQueryConditionReqDto itemQueryConditionReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemExtService.queryItemControlByPage(itemQueryConditionReqDto,pageNum,pageSize));
    }

    /**
     * The control status string is passed through without checking that it is valid.
     */
    @Override
    public RestResponse<List<String>> getItemCodesByControlStatus(String itemControlStatus) {
        return new RestResponse<>(itemExtService.getItemCodesByControlStatus(itemControlStatus));
    }

    /**
     * Unlike the other queryShelfPage overload, this one reads pageNum and pageSize from the
     * request itself, so queryReqDto must not be null. The log call would still run with null, but
     * the getter calls after it would throw.
     */
    @Override
    public RestResponse<ItemShelfListRespDto> queryShelfPage(ItemShelfQueryReqDto queryReqDto) {
        logger.info("查询商品数据queryShelfPage，入参：{}, ", JSON.toJSONString(queryReqDto));
        return new RestResponse<>(itemExtService.queryShelfPage(queryReqDto, queryReqDto.getPageNum(), queryReqDto.getPageSize()));
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryAllItems() {
        // Takes no arguments and returns whatever list the service produces; nothing here limits
        // its size.
        return new RestResponse<>(itemExtService.queryAllItems());
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryByCodes(List<String> codes) {
        return new RestResponse<>(itemExtService.queryByCodes(codes));
    }

    /**
     * This overload takes a request object and returns a list, while queryItemShelf(skuId, shopId,
     * shelfAddress) returns one record.
     */
    @Override
    public RestResponse<List<ItemShelfRespDto>> queryItemShelf(ShelfExtReqDto shelfExtReqDto) {
        return new RestResponse<>(itemExtService.queryItemShelf(shelfExtReqDto));
    }

    @Override
    public RestResponse<List<ItemDetailRespDto>> queryItemDetailByItemIds(ItemDetailBatchReqDto itemDetailBatchReqDto) {
        // The batch request DTO goes to the service unchanged; any limit on how many items it
        // holds is up to the service.
        return new RestResponse<>(itemExtService.queryItemDetailByItemIds(itemDetailBatchReqDto));
    }

    @Override
    public RestResponse<List<ItemAuthExtractCodeRespDto>> queryExaractCodeByShelf(ItemAuthExtractCodeReqDto reqDto) {
        return new RestResponse<>(itemExtService.queryExaractCodeByShelf(reqDto));
    }

    /**
     * The only method that uses shelfExtService. The page comes from getItemShelfPage with the
     * caller's paging values and is wrapped without change.
     */
    @Override
    public RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPageByPost(ItemShelfQueryExtReqDto itemShelfQueryReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<ItemShelfQueryRespDto> pageInfo = shelfExtService.getItemShelfPage(itemShelfQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }
}
