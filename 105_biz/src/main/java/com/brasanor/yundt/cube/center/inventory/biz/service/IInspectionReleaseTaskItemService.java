/*
 * Contract for inspection release task items: create, update, delete, lookup by id, a paged query
 * and an unpaged list query.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskItemReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseTaskItemRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IInspectionReleaseTaskItemService {

    Long addInspectionReleaseTaskItem(InspectionReleaseTaskItemReqDto reqDto);

    void modifyInspectionReleaseTaskItem(InspectionReleaseTaskItemReqDto reqDto);

    void removeInspectionReleaseTaskItem(String ids,Long id);

    InspectionReleaseTaskItemRespDto queryById(Long id);

    /**
     * queryByPage filters by one string and pages; queryList below filters by a request DTO and
     * returns every match without paging.
     */
    PageInfo<InspectionReleaseTaskItemRespDto> queryByPage(String queryParam, Integer pageNum, Integer pageSize);

    List<InspectionReleaseTaskItemRespDto> queryList(InspectionReleaseTaskItemReqDto queryReqDto);

}
