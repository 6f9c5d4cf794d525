/*
 * Contract for warehouse-area mappings: create, update, delete, lookup by id, paged query by DTO,
 * batch save and enabling.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseAreaMappingReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseAreaMappingRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IWarehouseAreaMappingService {

    Long addWarehouseAreaMapping(WarehouseAreaMappingReqDto reqDto);

    void modifyWarehouseAreaMapping(WarehouseAreaMappingReqDto reqDto);

    void removeWarehouseAreaMapping(String ids,Long id);

    WarehouseAreaMappingRespDto queryById(Long id);

    PageInfo<WarehouseAreaMappingRespDto> queryByPage(WarehouseAreaMappingReqDto queryReqDto);

    /**
     * Saves a whole list in one call, unlike addWarehouseAreaMapping, which takes one DTO and
     * returns a Long.
     */
    void batchSaveWarehouseAreaMapping(List<WarehouseAreaMappingReqDto> reqDtoList);

    /**
     * Takes the full request DTO rather than an id.
     */
    void enable(WarehouseAreaMappingReqDto reqDto);

}
