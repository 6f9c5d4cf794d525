/*
 * Declares storage and lookup for external-order records. Records can be added one at a time or in
 * a batch, and modified. A single request DTO drives both plain and paged list queries, and
 * records can also be looked up by id or by order serial.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ExtlOrderModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExtlOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 外部订单流水service
 *
 */
public interface IExtlOrderService {

    /**
     * 新增外部订单流水
     *
     * @param request
     * @return
     */
    Long add(ExtlOrderReqDto request);

    /**
     * 修改外部订单流水
     *
     * @param extlOrderModifyReqDto
     */
    void modify(ExtlOrderModifyReqDto extlOrderModifyReqDto);

    /**
     * 根据条件查询订单信息
     * @param request
     * @return
     */
    List<ExtlOrderRespDto> queryList(ExtlOrderReqDto request);

    /**
     * 根据条件分页查询
     * @param request
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ExtlOrderRespDto> queryList(ExtlOrderReqDto request, Integer pageNum, Integer pageSize);

    /**
     * 根据流水ID查询发送json
     * @param extlOrderId
     * @param orderId
     * @param itemId
     * @return
     */
    ExtlOrderRespDto queryById(Long extlOrderId, Long orderId, Long itemId);

    /**
     * Looks up external-order detail DTOs by trade number, tenant id and order id, all passed as
     * Strings.
     */
    List<ExtlOrderDetailRespDto> queryByOrderSerial(String tradeNo, String tenantId, String orderId);

    /**
     * Returns one detail DTO for a record id, shaped by the selectType the caller passes.
     */
    ExtlOrderDetailRespDto queryByIdAndSelectType(Long extlOrderId, String selectType);

    /**
     * Batch form of add that takes a list of the same request DTO and returns no ids.
     */
    void addBatch(List<ExtlOrderReqDto> request);
}
