/*
 * Contract for storing and querying extended attributes of inventory items. Besides plain CRUD and
 * paging, it offers an upsert and an unpaged list query that take a JSON query string.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryItemExtendReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.InventoryItemExtendRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IInventoryItemExtendService {

    /**
     * 新增
     * @param inventoryItemExtendReqDto
     * @return
     */
    Long addInventoryItemExtend(InventoryItemExtendReqDto inventoryItemExtendReqDto);

    /**
     * 修改
     * @param inventoryItemExtendReqDto
     */
    void modifyInventoryItemExtend(InventoryItemExtendReqDto inventoryItemExtendReqDto);

    /**
     * Adds or updates a record through a single call; the rule that decides between insert and
     * update is up to the implementation.
     */
    void saveOrUpdateInventoryItemExtend(InventoryItemExtendReqDto inventoryItemExtendReqDto);

    /**
     * 根据主键删除
     * @param id
     */
    void removeInventoryItemExtend(String extCode, Long id);

    /**
     * 根据主键查询
     * @param id
     * @return
     */
    InventoryItemExtendRespDto queryById(Long id);

    /**
     * Returns the full list with no paging. The query string is a JSON-serialised request DTO, as
     * built by AbstractCsInventoryQueryService.
     */
    List<InventoryItemExtendRespDto> queryInventoryItemExtend(String queryString);

    /**
     *分页查询
     * @param queryString
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<InventoryItemExtendRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);
}
