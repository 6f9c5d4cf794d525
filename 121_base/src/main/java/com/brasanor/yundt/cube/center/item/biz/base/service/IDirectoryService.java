package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.CommanderInfoMQDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirIndexEo;

import java.util.List;

/**
 * saveDirectory returns an int, while the other writes in this interface return void.
 */
public interface IDirectoryService {

	/**
	 * 保存类目索引表
	 *
	 * @param dirIndexEo
	 */
	int saveDirectory(DirIndexEo dirIndexEo);

	/**
	 * 查询类目索引表
	 *
	 * @param dirIndexEo
	 */
	List<DirIndexEo> queryDirectory(DirIndexEo dirIndexEo);

	/**
	 * 删除商品上架索引信息
	 *
	 * @param ownerId
	 */
	void removeDirIndex(Long ownerId);

	/**
	 * 更新商品前台分类表
	 */
	void modifyDirectory(DirIndexEo dirIndexEo);

	/**
	 * Pairs with queryDefaultItemShelf, which reads the default shelf back by ownerId alone.
	 */
	void createDefaultItemShelf(DirIndexEo dirIndexEo);

	/**
	 * 根据root id 删除商品前台分类表
	 *
	 * @param rootId
	 */
	void removeDirIndexByRootId(Long rootId);

	/**
	 * 用 ownerId 查
	 * @param ownerId
	 * @return
	 */
	DirIndexEo queryDefaultItemShelf(Long ownerId);

	/**
	 * 通过id获取类目索引信息
	 * @param dirId	类目id
	 * @return
	 */
	DirIndexEo queryDirectoryById(Long dirId);
	
	/**
	 * 通过id合集获取类目id和name的映射
	 * @param dirIds
	 * @return
	 */
    List<DirectoryItemRespDto> queryByIds(List<Long> dirIds, String name);

	/**
	 * 初始化商家前后台类目
	 * @param commanders
	 * @return
	 */
    String initShopDir(List<CommanderInfoMQDto> commanders);
}
