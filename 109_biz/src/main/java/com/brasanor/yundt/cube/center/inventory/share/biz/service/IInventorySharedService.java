/*
 * Declares create, modify, remove, status change and lookup operations for inventory shared
 * records, including a lookup of several records from one ids String.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IInventorySharedService {

    Long addInventoryShared(InventorySharedReqDto reqDto);

    void modifyInventoryShared(InventorySharedReqDto reqDto);

    /**
     * Unlike removal in the shared item and operation log services, this takes only the ids
     * String, with no instance id.
     */
    void removeInventoryShared(String ids);

    InventorySharedRespDto queryById(Long id);

    PageInfo<InventorySharedRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * The status of the comma-separated ids is set from type, given as a plain String.
     */
    void modifyInventorySharedStatus(String ids, String type);

    List<InventorySharedRespDto> queryByIds(String ids);

}
