/*
 * Contract for inspection release orders: create, update, delete, lookup, list and paged queries,
 * single and batch creation, cancel by id, a task-creation message send, and intake of quality
 * inspection reports.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ReleaseOrderErrorRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IInspectionReleaseOrderService {

    Long addInspectionReleaseOrder(InspectionReleaseOrderReqDto reqDto);

    void modifyInspectionReleaseOrder(InspectionReleaseOrderReqDto reqDto);

    void removeInspectionReleaseOrder(String ids,Long id);

    InspectionReleaseOrderRespDto queryById(Long id);

    List<InspectionReleaseOrderRespDto> queryList(InspectionReleaseOrderReqDto queryReqDto);

    PageInfo<InspectionReleaseOrderRespDto> queryByPage(String queryParam, Integer pageNum, Integer pageSize);

    /**
     * 检验放行单批量新增
     */
    List<ReleaseOrderErrorRespDto> batchAddInspectionReleaseOrder(List<InspectionReleaseOrderReqDto> reqDtoList);

    /**
     * Single creation returns nothing, whereas the batch version returns a list of
     * ReleaseOrderErrorRespDto.
     */
    void singleAddInspectionReleaseOrder(InspectionReleaseOrderReqDto reqDto);

    /**
     * Takes both a number and an id as arguments, so callers must supply both.
     */
    void sendCreateTaskMq(String no,Long id);

    void cancel(Long id);

    /**
     * 接收质检报告
     *
     */
    void receiveInspectionReport(List<InspectionReleaseOrderReqDto> reqDtoList);
}
