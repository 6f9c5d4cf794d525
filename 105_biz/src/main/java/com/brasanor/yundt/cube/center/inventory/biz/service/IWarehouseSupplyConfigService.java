package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyConfigReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyConfigRespDto;
import com.github.pagehelper.PageInfo;

/**
 * CRUD and paging operations for warehouse supply configuration. Removal takes an extCode
 * alongside the primary key, and paging takes a query string plus page number and size.
 */
public interface IWarehouseSupplyConfigService {

    /**
     * 新增
     * @param warehouseSupplyConfigReqDto
     * @return
     */
    Long addWarehouseSupplyConfig(WarehouseSupplyConfigReqDto warehouseSupplyConfigReqDto);

    /**
     * 修改
     * @param warehouseSupplyConfigReqDto
     */
    void modifyWarehouseSupplyConfig(WarehouseSupplyConfigReqDto warehouseSupplyConfigReqDto);

    /**
     * 根据主键删除
     * @param id
     */
    void removeWarehouseSupplyConfig(String extCode, Long id);

    /**
     * 根据主键查询
     * @param id
     * @return
     */
    WarehouseSupplyConfigRespDto queryById(Long id);

    /**
     *分页查询
     * @param queryString
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<WarehouseSupplyConfigRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);
}
