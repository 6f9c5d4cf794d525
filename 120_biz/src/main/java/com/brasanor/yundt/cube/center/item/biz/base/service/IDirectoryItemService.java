/*
 * Declares the operations on directory tree nodes (DirEo): create, update, delete, filter or id
 * lookup, building TreeDto trees under given root ids, merging, converting link directories and
 * sorting. Writes pair a DirEo with a separate Long id list, while reads return either flat DirEo
 * lists or TreeDto trees of response DTOs.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectorySortUpdateDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirIndexRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;

import java.util.List;

public interface IDirectoryItemService {

	/**
	 * Takes the node and an extra list of ids in one call, the same pairing that
	 * updateDirectoryItem uses.
	 */
	void saveDirectoryItem(DirEo directoryItem, List<Long> ids);

	void deleteDirectoryItem(Long id);

	List<DirEo> queryDirectoryItem(DirEo param);

    List<DirEo> queryByIds(List<Long> dirIds);

	/**
	 * Uses the same DirEo plus id list pair as saveDirectoryItem, so callers pass both to an
	 * update.
	 */
	void updateDirectoryItem(DirEo param, List<Long> ids);

	/**
	 * 查询指定分组下的分组和其关联的商品列表
	 * @param rootId
	 * @param level
	 * @return
	 */
	List<TreeDto<DirectoryItemRespDto>> queryDirByRootIds(List<Long> rootId, Integer level);

	/**
	 * @Description: 初始化树
	 */
	void initTree();

    /**
     * Identifies the source directory only by fromDirId and passes the ctx string through as it
     * is.
     */
    void mergeDir(Long fromDirId, String ctx);

	/**
	 * Returns ids built from the given link directory list, placed under parentId within the tree
	 * named by mineTreeId.
	 */
	List<Long> convertLinkDir(List<Long> linkDirList, Long parentId, Long mineTreeId);

	/**
	 * @description: 排序
	 */
	void sortDirectory(Long rootId, DirectorySortUpdateDto dto);

	/**
	 * @description: 排序
	 */
	void sortDirectory(DirectorySortUpdateDto dto);

	/**
	 * @Description: 直接返回 树索引和树明细
	 */
	List<TreeDto<DirIndexRespDto>> queryDirTreeDetail(RootDirectoryReqDto itemDtoList);

    /**
     * 处理历史数据，转化 树明细中的 排序 方便之前的数据进行排序操作
     * @param rootId
     * @param dto
     */
	void compatSortDirectory(Long rootId, DirectorySortUpdateDto dto);
}
