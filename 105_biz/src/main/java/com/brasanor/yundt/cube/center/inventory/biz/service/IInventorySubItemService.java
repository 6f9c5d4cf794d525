/*
 * Contract for links between parent items and their sub-items. It covers CRUD, paged queries with
 * a JSON query string, bulk creation under one parent item code and batch, and a lookup of
 * parent-to-sub relations keyed as a map.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventorySubItemReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ParseSubItemReq;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * Paged queries take a JSON query string. AbstractCsInventoryQueryService asks for page 1 with
 * Integer.MAX_VALUE as the page size, so that every match comes back in a single page.
 */
public interface IInventorySubItemService {

    /**
     * 新增
     *
     * @param inventorySubItemReqDto
     * @return
     */
    Long addInventorySubItem(InventorySubItemReqDto inventorySubItemReqDto);

    /**
     * 修改
     *
     * @param inventorySubItemReqDto
     */
    void modifyInventorySubItem(InventorySubItemReqDto inventorySubItemReqDto);


    /**
     * 根据主键删除
     *
     * @param id
     */
    void removeInventorySubItem(String extCode, Long id);

    /**
     * 根据主键查询
     *
     * @param id
     * @return
     */
    InventorySubItemRespDto queryById(Long id);

    /**
     * 分页查询
     *
     * @param queryString
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<InventorySubItemRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);

    /**
     * This overload returns nothing. It attaches a list of sub-items to the parent item code and
     * batch given as separate arguments.
     */
    void addInventorySubItem(String parentItemCode, String parentBatch,
            List<InventorySubItemReqDto> inventorySubItemReqDtos);

    /**
     * 商品parent-sub关系
     * @param parseSubItemReqs
     * @return
     */
    Map<String, List<InventorySubItemRespDto>> subItemRelation(List<ParseSubItemReq> parseSubItemReqs);
}
