/*
 * Declares the item service contract, with lookups by ids, SKU ids, SKU codes and item codes,
 * shelf and detail views, item creation and editing, shelf changes, media and storage queries, and
 * control-status updates. It extends the mybatis-plus join service over ItemEo, so an
 * implementation also inherits generic persistence and join queries for that entity. Paged reads
 * return PageHelper's PageInfo: some take page number and size as separate Integer arguments,
 * others only a request object.
 */
package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtDto;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtListInfo;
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
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemRelationConditionReqDto;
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
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSplitRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemTradeRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OrderItemPopularRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ShelfListRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.github.pagehelper.PageInfo;

import icu.mhb.mybatisplus.plugln.base.service.JoinIService;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 商品服务接口
 * </p>
 *
 */
public interface IItemExtService extends JoinIService<ItemEo> {

    /**
     * Returns item-level rows for a list of ids; queryByItemIds further down returns SKU-level
     * rows for a list of item ids.
     */
    List<ItemRespDto> queryByIds(List<Long> ids);

    /**
     * The parameter is a list despite its singular name, so one call resolves many SKU ids.
     */
    List<ItemSkuRespDto> queryBySkuId(List<Long> skuId);

    /**
     * 根据skuCode查询商品信息
     *
     * @param condition
     * @return
     */
    List<ItemSkuRespDto> queryBySkuCodeList(List<String> condition);

    /**
     * 查询商品货架信息
     *
     * @param itemId
     * @return
     */
    ItemShelfRespDto queryItemShelf(Long itemId, Long skuId, String companyInstanceId);

    /**
     * 获取商品信息
     *
     * @param queryReq 查询条件
     * @return
     */
    PageInfo<ItemRespDto> queryByPage(ItemQueryConditionReqDto queryReq, Integer pageNum, Integer pageSize);

    /**
     * 根据skuCode查询信息
     *
     * @param skuCode
     * @return
     */
    ItemSkuRespDto querySkuByCode(String skuCode);


    /**
     * Paged read whose page number and size travel inside the request object, unlike queryByPage
     * above.
     */
    PageInfo<ItemRespDto> externalByPage(ItemExternalReqDto queryReq);

    /**
     * 根据skuCode查询商品信息
     *
     * @param skuCode
     * @return
     */
    PageInfo<ItemRespDto> queryItemBySkuCode(String skuCode, Integer pageNum, Integer pageSize);

    /**
     * Unpaged list form of the SKU-code lookup; queryItemBySkuCode above handles one code with
     * explicit paging.
     */
    List<ItemRespDto> exectQueryBySkuCode(List<String> skuCodeList);

    /**
     * 新增商品信息
     *
     * @param itemExtReqDto 扩展信息
     * @return 主键
     */
    Long addItemExt(ItemExtReqDto itemExtReqDto);

    /**
     * Takes ItemExtDto rather than the ItemExtReqDto used by addItemExt, and still returns the new
     * key.
     */
    Long createItemExt(ItemExtDto dto);

    /**
     * Batch form of createItemExt that returns nothing, so callers get no generated keys back.
     */
    void batchCreateItemExt(List<ItemExtDto> dto);

    /**
     * 修改商品信息
     *
     * @param itemExtReqDto 扩展信息
     */
    void modifyItemExt(ItemExtReqDto itemExtReqDto);

    /**
     * 删除商品
     *
     * @param code 商品code
     * @param id   商品id
     */
    void removeItemExt(String code, Long id);

    /**
     * Returns the trade view ItemTradeRespDto for one id, not the ItemRespDto used by the list
     * lookups.
     */
    ItemTradeRespDto queryById(Long id);

    /**
     * Returns ItemShelfListRespDto rather than PageInfo, so any paging metadata comes from that
     * type.
     */
    ItemShelfListRespDto queryShelfPage(ItemShelfQueryReqDto queryReq, Integer pageNum, Integer pageSize);

    /**
     * One of two single-id detail reads; hdQueryItemDetail below returns a different detail shape
     * for the same kind of argument.
     */
    BdItemDetailRespDto getItemDetail(Long id);

    ItemDetailHdRespDto hdQueryItemDetail(Long id);

    /**
     * Batch detail read by item id list, returning the common ItemRespDto.
     */
    List<ItemRespDto> queryItemDetails(List<Long> itemIdList);

    /**
     * Shares ItemShelfQueryReqDto with queryShelfPage and queryItemByKeywords, but returns
     * ShelfListRespDto pages.
     */
    PageInfo<ShelfListRespDto> notOnShelfItemPage(ItemShelfQueryReqDto queryReq, Integer pageNo, Integer pageSize);

    /**
     * 添加商品
     */
    Map<String, String> addItemList(List<ItemExtReqDto> reqDtoList);


    /**
     * Keyed by a shelf code string rather than by numeric ids.
     */
    List<ItemExtListInfo> getItemList(String shelfCode);


    List<ItemExtListRespDto> queryItem(ItemExtListReqDto reqDto);

    List<ItemSkuRespDto> queryItemSkuByItemId(Long itemId);

    /**
     * Uses the ItemEo entity itself as the query parameter object.
     */
    List<ItemListRespDto> queryItemList(ItemEo params);

    /**
     * queryItems and queryItemMapping have the same inputs, item codes plus start and end times
     * passed as strings, and the same result type.
     */
    List<ItemListInfoRespDto> queryItems(List<String> itemCodes, String startTime, String endTime);

    List<ItemListInfoRespDto> queryItemMapping(List<String> itemCodes, String startTime, String endTime);

    ItemSplitRespDto queryItemSplit(List<String> itemCodes);

    List<ItemListInfoRespDto> getMiddleItemListByItemCode(List<String> itemCodeList);

    List<ItemListInfoRespDto> getItemListSimpleByItemCode(List<String> itemCodeList);

    /**
     * Takes the same item, SKU and company-instance triple as queryItemShelf.
     */
    ItemExtDetailRespDto queryItemDetailById(Long itemId, Long skuId, String companyInstanceId);

    /**
     * 上架商品信息
     *
     * @param onShelfDto
     */
    void onShelf(ItemExtendOnShelfReqDto onShelfDto);

    /**
     * 上架商品信息
     *
     * @param onShelfDto
     */
    void hDOnShelf(ItemExtendOnShelfReqDto onShelfDto);

    /**
     * 批量下架商品
     *
     * @param req
     */
    void offShelfItem(List<ItemOffReqDto> req);

    /**
     * 编辑商品的最小售卖单位和库存单位
     * @param req
     */
    void editItem(ItemExtendReqDto req);
    /**
     * 编辑商品和货架中间表的上架状态
     * @param req
     */
    void updateItemExt(ItemExtUpdateReqDto req);

    /**
     * 修改商品与货架的关系
     *
     * @param req
     */
    void updateItemExtBySap(ItemExtUpdateBySapReqDto req);

    /**
     * Incremental and batch variants take the same ItemSyncReqDto list; only the method chosen
     * differs.
     */
    void itemIncrementSync(List<ItemSyncReqDto> reqDtos);

    void itemBatchSync(List<ItemSyncReqDto> reqDtos);

    PageInfo<ItemTradeInfoRespDto> queryTradeItem(ItemQueryConditionReqDto queryCondition);


    /**
     * Paged read driven by ItemRelationConditionReqDto, with paging inside the request.
     */
    PageInfo<ItemRespDto> queryItemPage(ItemRelationConditionReqDto reqDto);

    PageInfo<ItemRespDto> queryItemTradeShopping(ItemQueryConditionReqDto reqDto);

    /**
     * Takes a list of inventory changes and returns nothing.
     */
    void saveChangeInventory(List<ItemInventoryDto> itemInventoryDtoList);

    void setOnShelfAddress(OnShelfAddressReqDto onShelfAddressReqDto);

    /**
     * Returns nothing, so the caller cannot tell whether a row was added or changed.
     */
    void addOrModifyItemSalesCount(ItemStatReqDto reqDto);

    /**
     * Takes no arguments and returns a String rather than a date type.
     */
    String getItemCreateTime();

    List<ItemMediasRespDto> queryMediasByItemId(Long itemId);

    /**
     * Batch media read narrowed by an Integer type value.
     */
    List<ItemMediasRespDto> queryMedias(List<Long> itemIds, Integer type);

    /**
     * Takes a single String rather than a list; how several ids are packed into it is set by the
     * implementation.
     */
    List<ItemRespDto> queryItemByDirIds(String s);

    PageInfo<ShelfListRespDto> queryItemByKeywords(ItemShelfQueryReqDto queryReq,Integer pageNo, Integer pageSize);

    /**
     * Storage rows per item for a list of item ids.
     */
    List<ItemStorageRespDto> queryItemStorageByItemIds(List<Long> itemIdList);



    BranchItemRespDto branchQueryItem(BranchQueryItemReqDto branchQueryItemReqDto);

    List<CombinationItemRespDto> queryCombinationItem(List<String> codeList);

    /**
     * Uses ItemEffectiveReqDto, the same request type as IItemStatisticsService.getEffectiveItem.
     */
    List<OrderItemPopularRespDto> getPopularItem(ItemEffectiveReqDto itemEffectiveReqDto);

    BuydeemItemDetailRespDto getBuydeemItemDetailByItemCode(String itemCode);

    /**
     * Takes only a page size and no page number, so the implementation picks which slice to
     * return.
     */
    List<BuydeemItemDetailRespDto> batchQuerBuydeemItemDetail(Integer pageSize);

    void pullBuydeemItemData(List<String> itemCodeList);

    /**
     * Accepts a list of the same detail type that batchQuerBuydeemItemDetail returns, so its
     * output can be passed straight in.
     */
    void saveBuydeemItem(List<BuydeemItemDetailRespDto> buydeemItemDtoList);

    /**
     * Media lookup by item id list; batchQueryItemImage below works from item codes instead.
     */
    List<ItemMediasRespDto> batchQueryItemMedias(List<Long> itemIds);

    List<ItemMediasRespDto> batchQueryItemImage(List<String> itemCodes);

    /**
     * Returns a list of maps keyed by String, each holding media records.
     */
    List<Map<String, ItemMediasRespDto>> queryItemImageList(List<String> itemCodes);

    List<ItemRespDto> batchQueryItem(List<String> itemCodes);

    /**
     * Shelf change driven only by item codes, with no shelf or company arguments.
     */
    void batchOnShelfItem(List<String> itemCodes);

    /**
     * List form of the shelf lookup: many item ids combined with one SKU id and one company
     * instance.
     */
    List<ItemRespDto> batchQueryShelfItem(List<Long> itemIdList, Long skuId, String companyInstanceId);

    List<ItemSkuRespDto> queryByItemIds(List<Long> itemIdList);

    List<String> getItemCodes();

    /**
     * Paged control view taking page number and size as separate arguments.
     */
    PageInfo<ItemRespDto> queryItemControlByPage(ItemQueryConditionReqDto queryReq, Integer pageNumber, Integer pageSize);


    /**
     * The argument keeps its spelling itemComtrolReq.
     */
    void batchUpdateItemControlStatus(ItemControlReqDto itemComtrolReq);

    /**
     * Filters item codes by a control status passed as a String.
     */
    List<String> getItemCodesByControlStatus(String controlStatus);

    List<ItemRespDto> queryAllItems();

    /**
     * The success flag is passed as a String, not a boolean, alongside an Integer code applied to
     * every listed item.
     */
    void batchUpdatePushWmsStatus(List<Long> itemIdList, Integer wmsItemCode, String isSuccess);

    List<ItemRespDto> queryByCodes(List<String> codeList);

    /**
     * Overload of queryItemShelf that takes a ShelfExtReqDto and returns a list, unlike the
     * single-result form above.
     */
    List<ItemShelfRespDto> queryItemShelf(ShelfExtReqDto shelfExtReqDto);

    List<ItemDetailRespDto> queryItemDetailByItemIds(ItemDetailBatchReqDto req);

    /**
     * Returns extract-code records for the request; the name keeps its spelling.
     */
    List<ItemAuthExtractCodeRespDto> queryExaractCodeByShelf(ItemAuthExtractCodeReqDto req);
}
