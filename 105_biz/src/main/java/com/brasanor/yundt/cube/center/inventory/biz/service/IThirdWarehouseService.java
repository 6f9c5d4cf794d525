/*
 * Contract for third-party warehouses: create, update, bulk delete, lookup by id and paged query.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.dto.request.ThirdWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ThirdWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IThirdWarehouseService {

    Long addThirdWarehouse(ThirdWarehouseReqDto reqDto);

    void modifyThirdWarehouse(ThirdWarehouseReqDto reqDto);

    /**
     * Deletes by a list of String ids, while queryById takes a single Long.
     */
    void removeThirdWarehouse(List<String> ids);

    ThirdWarehouseRespDto queryById(Long id);

    /**
     * Filters by a request DTO and takes page number and size as separate arguments.
     */
    PageInfo<ThirdWarehouseRespDto> queryByPage(ThirdWarehouseReqDto queryReqDto,Integer pageNum, Integer pageSize);
}
