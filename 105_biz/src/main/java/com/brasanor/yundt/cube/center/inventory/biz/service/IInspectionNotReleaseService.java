/*
 * Contract for records of inspection items not yet released: bulk save by ids, clearing, lookup
 * and paged query.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionNotReleaseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IInspectionNotReleaseService {

    /**
     * Takes a list of Long ids; clearing instead goes by a resource code and a note number.
     */
    void saveInspectionNotRelease(List<Long> eoIds);

    void clearInspectionNotRelease(String resourceCode,String noteNo);

    InspectionNotReleaseRespDto queryById(Long id);

    PageInfo<InspectionNotReleaseRespDto> queryByPage(String queryParam, Integer pageNum, Integer pageSize);
}
