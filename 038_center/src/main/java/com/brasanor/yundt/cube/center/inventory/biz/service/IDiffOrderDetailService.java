/*
 * Declares create, update, delete and lookup of diff order detail rows, each driven by its own
 * request DTO and returning response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

public interface IDiffOrderDetailService {

    Long addDiffOrderDetail(DiffOrderDetailAddReqDto reqDto);

    void modifyDiffOrderDetail(DiffOrderDetailModifyReqDto reqDto);

    /**
     * Takes the id as a String, while lookup by id takes a Long, so callers convert between the
     * two.
     */
    void removeDiffOrderDetail(String id);

    DiffOrderDetailRespDto queryDiffOrderDetailById(Long id);

    PageInfo<DiffOrderDetailRespDto> queryDiffOrderDetailByPage(DiffOrderDetailQueryReqDto reqDto, Integer pageNum, Integer pageSize);
}
