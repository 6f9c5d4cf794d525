/*
 * Contract for the operate log of inspection releases: two ways to add, plus update, delete,
 * lookup by id and paged query.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.QualityInspectionReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.github.pagehelper.PageInfo;

public interface IInspectionReleaseOperateLogService {

    Long addInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto reqDto);

    /**
     * A second add path that takes a quality inspection request instead of the log DTO and, unlike
     * addInspectionReleaseOperateLog, returns no Long.
     */
    void addOperateLog(QualityInspectionReqDto reqDto);

    void modifyInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto reqDto);

    void removeInspectionReleaseOperateLog(String ids,Long id);

    InspectionReleaseOperateLogRespDto queryById(Long id);

    PageInfo<InspectionReleaseOperateLogRespDto> queryByPage(String queryParam, Integer pageNum, Integer pageSize);
}
