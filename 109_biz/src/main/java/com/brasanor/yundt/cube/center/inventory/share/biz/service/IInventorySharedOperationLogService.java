package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedOperationLogReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedOperationLogRespDto;
import com.github.pagehelper.PageInfo;

public interface IInventorySharedOperationLogService {

    Long addInventorySharedOperationLog(InventorySharedOperationLogReqDto reqDto);

    void modifyInventorySharedOperationLog(InventorySharedOperationLogReqDto reqDto);

    /**
     * Removal needs both the code and the id.
     */
    void removeInventorySharedOperationLog(String code, Long id);

    InventorySharedOperationLogRespDto queryById(Long id);

    PageInfo<InventorySharedOperationLogRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);

}
