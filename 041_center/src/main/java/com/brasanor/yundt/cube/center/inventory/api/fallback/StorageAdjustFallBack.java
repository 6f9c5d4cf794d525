/*
 * Implements the storage-adjustment command and query interfaces as one Spring bean, and all eight
 * methods throw BizException with the message that the inventory center service is not enabled.
 * These methods cover add, modify, commit, audit and cover, plus three queries. Since each step
 * throws, no order of calls can carry an adjustment through to completion. The @Valid marks have
 * no bearing on the bodies, which never read their arguments.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IStorageAdjustApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageAdjustQueryApi;
import com.github.pagehelper.PageInfo;

import javax.validation.Valid;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 库存调整单处理(异常)
 */
@Component
public class StorageAdjustFallBack implements IStorageAdjustApi, IStorageAdjustQueryApi {


    /**
     * Add throws before any adjustment is created, so no String result reaches the caller.
     */
    @Override
    public RestResponse<String> addStorageAdjust(@Valid StorageAdjustReqDto storageAdjustReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Modify ignores both the id and the request, so no existing adjustment changes.
     */
    @Override
    public RestResponse<Void> modifyStorageAdjust(Long id, @Valid StorageAdjustReqDto storageAdjustModifyDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Commit cannot move an adjustment forward; it throws for any id.
     */
    @Override
    public RestResponse<Void> commitStorageAdjust(Long id) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Audit throws regardless of the id or the content of auditDto.
     */
    @Override
    public RestResponse<Void> auditStorageAdjust(Long id, @Valid @RequestBody StorageAdjustAuditReqDto auditDto) {
        throw new BizException("未开启库存中心服务");
    }


    /**
     * The paged query throws for every filter and every pageNum or pageSize value.
     */
    @Override
    public RestResponse<PageInfo<StorageAdjustRespDto>> queryStorageAdjustByPage(StorageAdjustQueryReqDto reqDto,
                                                                                 Integer pageNum,
                                                                                 Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }



    /**
     * The by-id lookup throws for any id, including null.
     */
    @Override
    public RestResponse<StorageAdjustRespDto> queryStorageAdjustById(Long id) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The cargo query does not look up the adjustment number, so no cargo line is returned even
     * for a blank number.
     */
    @Override
    public RestResponse<PageInfo<StorageAdjustCargoRespDto>> queryAdjustCargoByStorageAdjustNo(String no,
                                                                                               Integer pageNum,
                                                                                               Integer pageSize){
        throw new BizException("未开启库存中心服务");

    }

    /**
     * Cover throws as well, so no method in this class completes normally.
     */
    @Override
    public RestResponse<Void> storageAdjustCover(StorageAdjustCoverReqDto storageAdjustCoverReqDto){
        throw new BizException("未开启库存中心服务");
    };
}
