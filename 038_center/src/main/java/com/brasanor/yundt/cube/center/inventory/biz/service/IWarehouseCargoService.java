/*
 * Declares the warehouse cargo service: batch creation from one create DTO, a paged query, a stock
 * check, an inventory share status update per cargo info id, and paired subtract and add stock
 * methods.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCargoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseCargoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 仓库货品服务
 */
public interface IWarehouseCargoService {

    /**
     * 批量新增仓库货品
     */
    void batchAdd(WarehouseCargoCreateReqDto warehouseCargoCreateReqDto);

    /**
     * 分页查询仓库货品
     */
    PageInfo<WarehouseCargoRespDto> page(WarehouseCargoReqDto warehouseCargoReqDto, Integer pageNum, Integer pageSize);

    void checkCargoStorage(CargoStorageCheckReqDto cargoStorageCheckReqDto);

    /**
     * The share status is passed as an Integer code, and the record is addressed by its cargo info
     * id.
     */
    void updateInventoryShareStatus(Long cargoInfoId, Integer inventoryShareStatus);

    /**
     * Takes the same element type as addCargoStorage, so one list can be passed to either method.
     */
    void subCargoStorage(List<CargoStorageInfoCreateReqDto> checkCargoList);

    void addCargoStorage(List<CargoStorageInfoCreateReqDto> cargoStorageInfoCreateReqDtoList);
}
