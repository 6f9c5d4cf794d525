/*
 * Declares item shelving operations: putting items on and off shelves singly, in lists or by
 * directory or brand, managing shelf tasks and directory–item relations, paged relation queries,
 * and boolean checks on shelf state.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskUpdateReqDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IItemShelfService {

	/**
	 * @Description: 上架商品
	 * @Param: [reqDto]
	 * @return: void
	 */
	void onShelfItem(List<ItemShelfReqDto> reqDto);

	/**
	 * 批量上架商品
	 */
	void onShelfItemList(ItemOnShelfReqListDto reqDto);
	/**
	 * @Description: 下架商品
	 * @Param: [reqDto]
	 * @return: void
	 */
	void offShelfItem(List<OffItemReqDto> reqDto);

	/**
	 * @Description: 根据id删除ids
	 * @Param: [ids]
	 * @return: void
	 */
	void deleteDirItemByIds(List<Long> ids);

	/**
	 * Same parameter types as queryByDirId but in the order (itemId, dirId), so swapped arguments
	 * still compile.
	 */
	PageInfo<DirItemRelationEo> queryByItemId(Long itemId, Long dirId, Integer pageNum, Integer pageSize);

	/**
	 * Takes (dirId, itemId), the reverse of queryByItemId.
	 */
	PageInfo<DirItemRelationEo> queryByDirId(Long dirId, Long itemId, Integer pageNum, Integer pageSize);

	/**
	 * Returns an int count for the id, shelfId and dirId.
	 */
	int countByDirId(Long id, Long shelfId, Long dirId);

    /**
     * Scopes the paged query by shopId and rootId before the list of directory ids.
     */
    PageInfo<DirItemRelationEo> queryByDirIds(Long shopId,  Long rootId,List<Long> dirIds, Integer pageNum, Integer pageSize);

	void offShelfByDirId(Long dirId);

	void offShelfByBrandId(Long id);

    /**
     * Links an item, by id and name, to a categoryId under a rootId.
     */
    void addItemDir(Long itemId, String itemName, Long categoryId,Long rootId);

	void modifyShelfTask(List<ShelfTaskUpdateReqDto> reqDtos);

	/**
	 * Takes the shelf task ids together with shopId and a further id.
	 */
	void removeShelfTask(List<Long> shelfTaskIds, Long shopId, Long id);

	/**
	 * Unlike onShelfItem, also takes batchflg and a shelfId.
	 */
	void onShelfOperation(List<ItemShelfReqDto> reqDto, boolean batchflg, Long shelfId);

    /**
     * Unlike offShelfItem, also takes batchflg and a shelfId.
     */
    void offShelfOperation(List<OffItemReqDto> reqDto, boolean batchflg, Long shelfId);

	void removeShelf(List<Long> shelfTaskIds);

	void batchAddShelf(List<ShelfEo> shelfEos);

	/**
	 * Answers with a boolean for the item within a shop.
	 */
	boolean allOffShelf(Long shopId, Long itemId);

	/**
	 * Answers with a boolean for the item.
	 */
	boolean hasOnShelf(Long itemId);

	void offAndDrop(List<ItemShelfReqDto> reqDto);

	void updateIndex(Long id);
}
