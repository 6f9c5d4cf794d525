package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehousePageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RefWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Goods, owner and warehouse relations. Add and edit take a list of relations, and add returns one
 * Long for the whole batch. Removal takes the id as a String, while lookups take a Long. Paging
 * values live inside RefWarehousePageDto.
 */
public interface IRefWarehouseService {

    /**
     * 新增商品货主仓库关系
     * @param refWarehouseReqDtos
     * @return
     */
    Long addRefWarehouse(List<RefWarehouseReqDto> refWarehouseReqDtos);

    /**
     * 编辑商品货主仓库关系
     * @param refWarehouseReqDtos
     */
    void modifyRefWarehouse(List<RefWarehouseReqDto> refWarehouseReqDtos);

    /**
     * 删除商品货主仓库关系
     * @param id
     */
    void removeRefWarehouse(String id);

    /**
     * 根据Id 查询一条商品货主仓库关系
     * @param id
     * @return
     */
    RefWarehouseRespDto queryById(Long id);

    /**
     * 根据ids查询多条商品货主仓库关系
     * @param ids
     * @return
     */
    List<RefWarehouseRespDto> queryByIds(List<Long> ids);

    /**
     * 分页查询
     * @param pageDto
     * @return
     */
    PageInfo<RefWarehouseRespDto> queryByPage(RefWarehousePageDto pageDto);

}
