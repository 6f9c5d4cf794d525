package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.github.pagehelper.PageInfo;

/**
 * CRUD and paging operations for cargo storage totals. Removal takes an extCode alongside the
 * primary key, and paging takes a query string plus page number and size.
 */
public interface ICargoStorageTotalService {

    /**
     * 新增
     * @param cargoStorageTotalReqDto
     * @return
     */
    Long addCargoStorageTotal(CargoStorageTotalReqDto cargoStorageTotalReqDto);

    /**
     * 修改
     * @param cargoStorageTotalReqDto
     */
    void modifyCargoStorageTotal(CargoStorageTotalReqDto cargoStorageTotalReqDto);

    /**
     * 根据主键删除
     * @param id
     */
    void removeCargoStorageTotal(String extCode, Long id);

    /**
     * 根据主键查询
     * @param id
     * @return
     */
    CargoStorageTotalRespDto queryById(Long id);

    /**
     *分页查询
     * @param queryString
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CargoStorageTotalRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);
}
