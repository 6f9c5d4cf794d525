/*
 * Declares the warehouse service: creation and modification from an entity, removal by id, code,
 * id list or service area id, and lookups by id, code, group id, code list and coordinates.
 * queryByPage is overloaded to take either an entity or a WarehouseQueryReqDto as the filter, and
 * queryWarehouseByFilter takes the same DTO but returns entities. Warehouses can also be locked
 * and unlocked through request DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCoordinateQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseLockReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseUnLockReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.shipping.dao.vo.WarehouseVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 仓库服务
 */
public interface IWarehouseService {

    Long addWarehouse(WarehouseEo warehouseEo);

    void modifyWarehouse(WarehouseEo warehouseEo);

    void removeById(Long id);

    void removeByCode(String code);

    void removeByIds(List<Long> ids);

    void removeByServiceAreaId(Long serviceAreaId);

    WarehouseRespDto queryById(Long id);

    /**
     * This overload narrows the id lookup with a group id and a cargo id.
     */
    WarehouseRespDto queryById(Long warehouseId, Long groupId, Long cargoId);

    /**
     * Counts by warehouse, group, product and cargo ids; unlike the three-id queryById, it also
     * takes a product id.
     */
    int count(Long warehouseId, Long groupId, Long productId, Long cargoId);

    WarehouseRespDto queryByCode(String code);

    PageInfo<WarehouseRespDto> queryByPage(WarehouseEo warehouseEo, Integer pageNum, Integer pageSize);
    
    List<WarehouseRespDto> queryByGroupId(Long groupId);

    PageInfo<WarehouseRespDto> queryByPage(WarehouseQueryReqDto query, Integer pageNum, Integer pageSize);

    /**
     * Takes a coordinate DTO with no page arguments and returns pages of the shipping-layer
     * WarehouseVo.
     */
    PageInfo<WarehouseVo> queryByLogAndLat(WarehouseCoordinateQueryReqDto reqDto);

    PageInfo<WarehouseEo> queryWarehouseByFilter(WarehouseQueryReqDto query, Integer pageNo, Integer pageSize);

    /**
     * Returns a list of areas for one warehouse id.
     */
    List<AreaDto> queryWarehouseAreaById(Long id);
    
    /**
     * 根据 仓库编码 增加销售额
     * 返回增加结果，如果更新结果超过排名，则返回实际结果，否则返回增加的数值
     * @param warehouseCode 仓库标识
     * @param salesValue 销售额
     * @return 实际增加的值
     */
    Integer addCreditValue(String warehouseCode, Integer salesValue);

    /**
     * Locking and unlocking each take their own request DTO.
     */
    void lockWarehouse(WarehouseLockReqDto warehouseLockReqDto);

    void unlockWarehouse(WarehouseUnLockReqDto unlockReqDto);
    
    /**
     * Batch form of queryByCode, taking a list of warehouse codes.
     */
    List<WarehouseRespDto> queryListByCodes(List<String> warehouseCodeList);
}
