/*
 * Declares create, update, delete and lookup of diff orders, in the same shape as the detail
 * service but with their own DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderRespDto;
import com.github.pagehelper.PageInfo;

public interface IDiffOrderService {

    Long addDiffOrder(DiffOrderAddReqDto reqDto);

    void modifyDiffOrder(DiffOrderModifyReqDto reqDto);

    /**
     * Removal takes a String id, unlike the Long that queryDiffOrderById uses.
     */
    void removeDiffOrder(String id);

    DiffOrderRespDto queryDiffOrderById(Long id);

    PageInfo<DiffOrderRespDto> queryDiffOrderByPage(DiffOrderQueryReqDto reqDto, Integer pageNum, Integer pageSize);
}
