/*
 * Contract for inspection release plans: create, update, delete, lookup by id and paged query.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.ImportInspectionReleasePlanReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleasePlanReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleasePlanRespDto;
import com.github.pagehelper.PageInfo;

public interface IInspectionReleasePlanService {

    Long addInspectionReleasePlan(InspectionReleasePlanReqDto reqDto);

    /**
     * Takes the import request DTO, not the InspectionReleasePlanReqDto that
     * addInspectionReleasePlan accepts.
     */
    void modifyInspectionReleasePlan(ImportInspectionReleasePlanReqDto reqDto);

    void removeInspectionReleasePlan(String ids,Long id);

    InspectionReleasePlanRespDto queryById(Long id);

    PageInfo<InspectionReleasePlanRespDto> queryByPage(String queryParam, Integer pageNum, Integer pageSize);
}
