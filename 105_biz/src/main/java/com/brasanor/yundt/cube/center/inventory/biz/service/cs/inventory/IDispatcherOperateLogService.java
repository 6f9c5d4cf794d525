/*
 * Declares create, update, remove, fetch-by-id and paged query operations for dispatcher operate
 * log records, using request and response DTOs from the api package.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.DispatcherOperateLogReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOperateLogRespDto;
import com.github.pagehelper.PageInfo;

public interface IDispatcherOperateLogService {

    Long addDispatcherOperateLog(DispatcherOperateLogReqDto addReqDto);

    void modifyDispatcherOperateLog(DispatcherOperateLogReqDto modifyReqDto);

    /**
     * Removal takes ids as one String plus an instance id.
     */
    void removeDispatcherOperateLog(String ids, Long instanceId);

    DispatcherOperateLogRespDto queryById(Long id);

    PageInfo<DispatcherOperateLogRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
