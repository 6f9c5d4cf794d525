/*
 * Declares the adjustment in/out storage operations: paged and by-id queries, a create that
 * returns a String rather than a Long id, then modify, commit and audit steps keyed by the Long
 * record id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustConnReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 调整入出库服务
 */
public interface IStorageAdjustService {

    PageInfo<StorageAdjustRespDto> queryStorageAdjustByPage(StorageAdjustQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    StorageAdjustRespDto queryStorageAdjustById(Long id);

    /**
     * Returns a String, while the modify, commit and audit calls that follow take a Long id.
     */
    String addStorageAdjust(StorageAdjustReqDto reqDto);

    void modifyStorageAdjust(Long id, StorageAdjustReqDto reqDto);

    void commitStorageAdjust(Long id);

    void auditStorageAdjust(Long id, StorageAdjustAuditReqDto reqDto);

    /**
     * Cargo lines are looked up by the String adjustment number, not by the Long id used elsewhere
     * in this interface, and are paged separately from the adjustment itself.
     */
    PageInfo<StorageAdjustCargoRespDto> queryAdjustCargoByStorageAdjustNo(String storageAdjustNo, Integer pageNum, Integer pageSize);

    /**
     * Takes a connection request DTO and returns a String, like addStorageAdjust.
     */
    String syncStorageAdjust(StorageAdjustConnReqDto storageAdjustConnReqDto);
    /**
     * 库存覆盖
     * @param storageAdjustCoverReqDto
     */
    void storageAdjustCover(StorageAdjustCoverReqDto storageAdjustCoverReqDto);
}
