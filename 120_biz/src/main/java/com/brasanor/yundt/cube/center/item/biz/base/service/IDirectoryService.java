/*
 * Declares the operations on tree index records (DirIndexEo): creating a default item shelf,
 * saving, listing by example, updating, and removing either by id or by root id. Reads return
 * DirIndexEo records, except queryByIds, which returns DirectoryItemRespDto results filtered by a
 * directory name.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirIndexEo;

import java.util.List;

/**
 * 目录管理
 */
public interface IDirectoryService {

    /**
     * 默认创建货架
     */
    void createDefaultItemShelf(DirIndexEo categoryIndexEo);

    /**
     * 保存目录
     * @param param
     * @return
     */
    int saveDirectory(DirIndexEo param);

    /**
     * 查询所有目录
     * @return
     */
    List<DirIndexEo> queryDirectory(DirIndexEo dirIndexEo);

    /**
     * 删除树索引
     * @param id
     */
    void removeDirIndex(Long id);

    /**
     * 更新树索引
     */
    void modifyDirectory(DirIndexEo dirIndexEo);


    /**
     * 根据rootId删除树索引
     * @param rootId
     */
    void removeDirIndexByRootId(Long rootId);

    /**
     * Returns a single DirIndexEo for a tree root id, the read-side counterpart of
     * createDefaultItemShelf.
     */
    DirIndexEo queryDefaultItemShelf(Long mineTreeRootId);

    /**
     * 获取树索引
     * @param id
     * @return
     */
	DirIndexEo queryDirectoryById(Long id);

    /**
     * Takes category ids together with a dirName filter and returns response DTOs rather than
     * DirIndexEo records.
     */
    List<DirectoryItemRespDto> queryByIds(List<Long> categoryIds, String dirName);
}
