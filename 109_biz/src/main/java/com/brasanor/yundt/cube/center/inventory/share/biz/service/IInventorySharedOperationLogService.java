/*
 * Declares create, modify, remove, single lookup and filtered paging for inventory shared
 * operation log records; add returns a Long.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedOperationLogReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedOperationLogRespDto;
import com.github.pagehelper.PageInfo;

public interface IInventorySharedOperationLogService {

    Long addInventorySharedOperationLog(InventorySharedOperationLogReqDto reqDto);

    void modifyInventorySharedOperationLog(InventorySharedOperationLogReqDto reqDto);

    /**
     * Removal takes the comma-separated ids and the instance id.
     */
    void removeInventorySharedOperationLog(String ids, Long instanceId);

    InventorySharedOperationLogRespDto queryById(Long id);

    /**
     * Paging filters by a free-form String, and page number and size come as boxed Integers.
     */
    PageInfo<InventorySharedOperationLogRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

}
