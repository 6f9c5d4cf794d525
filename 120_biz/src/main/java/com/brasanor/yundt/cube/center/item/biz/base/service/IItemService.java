/*
 * Declares the central item operations: adding and updating items through change-apply DTOs,
 * auditing, publishing, status changes, deletion, and many reads. These include paged and keyword
 * search, detail views, directory and shelf lookups, SKU-based lookups, order-eligibility checks
 * and sales statistics. Several names are overloaded with different parameter types and return
 * shapes (updateItem, removeItem, queryItems, queryItemDetail), so the argument types decide which
 * operation runs.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAllowOrderQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDirQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemModifyStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAllowOrderQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDirQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStatRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTaskQueryRespDto;
import com.brasanor.yundt.cube.center.item.dao.base.doc.ItemDoc;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IItemService {

    /**
     * @Description: 新增 商品
     */
	Long addItem(ItemChangeApplyDto dto);

	/**
	 * @Description: 审核保存
	 * @return: java.lang.Long
	 */
	Long updateItem(ItemChangeApplyDto dto);
	
	/**
	 * Takes an ItemAuditReqDto and returns nothing, so any result of the audit has to be read back
	 * through a query.
	 */
	void audit(ItemAuditReqDto dto);

    /**
     * Applies the one status value to every id in the list.
     */
    void updateStatusBatch(List<Long> ids, Integer status);

	ItemEo queryById(Long id);

	/**
	 * @Description: 删除
	 */
	void removeItem(ItemEo param);

	/**
	 * @Description: 删除商品
	 */
	void removeItem(Long id);

	/**
	 * Overload of updateItem that takes an ItemEo entity and returns nothing, unlike the
	 * ItemChangeApplyDto version, which returns a Long.
	 */
	void updateItem(ItemEo param);

	/**
	 * The publish request is wrapped in ItemPublishReqDto and nothing is returned.
	 */
	void publish(ItemPublishReqDto dto);

	/**
	 * Filters with an ItemEo entity but pages ItemRespDto results, so the output type differs from
	 * the filter type.
	 */
	PageInfo<ItemRespDto> queryByPage(ItemEo param, Integer pageNum, Integer pageSize);

	/**
	 * Overload ordered (itemId, platform, shopId) with boxed Long types; the two-argument
	 * queryItemDetail takes primitive (shopId, itemId) in the reverse order and returns a
	 * different DTO.
	 */
	ItemDetailRespDto queryItemDetail(Long itemId, String platform, Long shopId);

	/**
	 * Returns the ItemDoc document form of an item, not the ItemEo entity.
	 */
	ItemDoc queryItemDoc(Long itemId);

	/**
	 * Overload that filters by an ItemEo example and returns entities; queryItems(List<Long>)
	 * returns ItemRespDto instead.
	 */
	List<ItemEo> queryItems(ItemEo queryDto);

	/**
	 * Returns the same ItemSearchRespDto type as the search service query, with the same pageNum
	 * then pageSize order.
	 */
	ItemSearchRespDto queryByKeyword(ItemSearchQueryReqDto queryDto, Integer pageNum, Integer pageSize);

    /**
     * Returns raw ItemEo entities for the ids, where queryItems(List<Long>) returns response DTOs.
     */
    List<ItemEo> queryItemByIds(List<Long> itemIds);

	/**
	 * Collapses a list of SKU ids into one ItemSkuListRespDto rather than one result per SKU.
	 */
	ItemSkuListRespDto queryItemBySkuId(List<Long> skuIds);

	/**
	 * Returns ItemRespDto results for the given item ids.
	 */
	List<ItemRespDto> queryItemStatus(List<Long> itemIds);

    /**
     * Returns a list of ItemDirQueryRespDto for the query.
     */
    List<ItemDirQueryRespDto> queryItemDir(ItemDirQueryReqDto itemDirQueryReqDto);

	/**
	 * Returns a list of DirItemRelativeQueryRespDto for the query.
	 */
	List<DirItemRelativeQueryRespDto> queryItemDirRelative(DirItemRelativeReqDto itemDirQueryReqDto);

	/**
	 * Returns a paged ItemSearchRespDto for a directory-based query.
	 */
	ItemSearchRespDto queryItemByDirIdDepth(ItemSearchQueryReqDto reqDto, Integer pageNum, Integer pageSize);

	/**
	 * Returns a paged list of ShelfTaskQueryRespDto matching the query.
	 */
	PageInfo<ShelfTaskQueryRespDto> queryShelfTask(ShelfTaskQueryReqDto itemDirQueryReqDto, Integer pageNum, Integer pageSize);

	/**
	 * Takes many requests and returns one ItemAllowOrderQueryRespDto covering all of them.
	 */
	ItemAllowOrderQueryRespDto checkItemAllowOrder(List<ItemAllowOrderQueryReqDto> reqDtos);

    /**
     * Converts the given ItemEo list into response DTOs for the given shop id, so callers must
     * load the entities first.
     */
    List<ItemRespDto> queryItemRespDto(List<ItemEo> items, Long shopId);

	/**
	 * Takes an ItemStatReqDto.
	 */
	void addOrModifyItemSalesCount(ItemStatReqDto itemStatReqDto);

	/**
	 * Reads the sales count for one item on a channel string.
	 */
	ItemStatRespDto queryItemSalesCountByItemId(Long itemId, String channel);

	/**
	 * @Description: 校验skuCode是否重复
	 * @Param: [itemChangeApplyDto, defaultSkuCode]
	 * @return: void
	 */
	void validSkuCode(ItemChangeApplyDto itemChangeApplyDto, Long defaultSkuCode);

	/**
	 * @Description: 批量查询
	 * @Param: [itemIds]
	 * @return: java.util.List<com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto>
	 */
	List<ItemRespDto> queryItems(List<Long> itemIds);

	/**
	 * @Description: 分页查询已下架商品
	 * @Param: [reqDto, pageSize, pageNum]
	 */
	PageInfo<Long> querySaleOut(ItemReqDto reqDto, int pageSize, int pageNum);

	/**
	 * @Description: 修改商品状态
	 * @Param: [dto]
	 * @return: void
	 */
	void modifyItemStatus(ItemModifyStatusReqDto dto);

	/**
	 *  查询数量
	 * @param item
	 * @return
	 */
	Long queryCount(ItemReqDto item);

	/**
	 * @Description: 通过dir_id查询商品上下架
	 * @Param: [reqDto, pageNum, pageSize]
	 * @return: com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto>
	 */
	PageInfo<ItemShelfRespDto> queryItemShelf(ShelfReqDto reqDto, Integer pageNum, Integer pageSize);

	/**
	 * @Description: 通过dir_id查询商品上下架
	 * @Param: [reqDto]
	 */
	List<ItemShelfRespDto> queryItemShelfList(ShelfReqDto reqDto);

	/**
	 * Returns only ids for the ItemReqDto filter, not full records.
	 */
	List<Long> queryItemIds(ItemReqDto reqDto);

	/**
	 * @Description: 查询商品SKU
	 * @Param: [itemId, skuId]
	 * @return: com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto
	 */
	ItemRespDto queryItemAndSku(Long itemId, Long skuId);

	/**
	 * @Description: 获取商品基本信息
	 * @Param: [shopId, itemId]
	 * @return: com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto
	 */
	ItemDetailBaseInfoRespDto queryItemDetail(long shopId, long itemId);

	/**
	 * @Description: 查询分组下商品数量
	 * @Param: [dirId, shopId]
	 */
	List<DirsItemsRespDto> queryDirsItems(Long dirId, Long shopId);

	/**
	 * @Description: 查询已上架下架商品
	 * @Param: [itemName, pageNum, pageSize]
	 * @return: com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto>
	 */
	PageInfo<ItemOnShelfRespDto> findItemOnSelf(String itemName, Integer pageNum, Integer pageSize);
}
