package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IInventorySharedService {

    Long addInventoryShared(InventorySharedReqDto reqDto);

    void modifyInventoryShared(InventorySharedReqDto reqDto);

    void removeInventoryShared(String code);

    InventorySharedRespDto queryById(Long id);

    PageInfo<InventorySharedRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);

    /**
     * The status is set by code and given as a plain String.
     */
    void modifyInventorySharedStatus(String code, String status);

    /**
     * The ids are passed as a single String, not as a list.
     */
    List<InventorySharedRespDto> queryByIds(String ids);

}
