/*
 * Declares pickup-record operations: adding a record, using a pickup code, changing status, and
 * querying records and details by id, trade number, pickup record number or delivery number. A
 * lookup by delivery number returns a list, while a lookup by pickup record number returns a
 * single detail, so one delivery number can match several pickup records. getByTradeNo is the only
 * method that returns the stored entity rather than a response DTO.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeUseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupRecordModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupRecordDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupRecordRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.PickupRecordEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IPickupRecordService {

    /**
     * 新增
     * @param pickUpCodeRecordReq
     * @return
     */
    Long add(PickupRecordReqDto pickUpCodeRecordReq);

    PickupRecordEo getByTradeNo(String tradeNumber);

    /**
     * Consumes a pickup code through its own request DTO and returns nothing.
     */
    void usePickupCode(PickupCodeUseReqDto pickCodeDto);

    /**
     * Sets a status string on the record named by its pickup record number.
     */
    void modifyStatus(String pickupRecordNo, String status);

    /**
     * 修改
     * @param pickUpCodeRecordReqDto
     */
    void modify(PickupRecordModifyReqDto pickUpCodeRecordReqDto);

    /**
     * 列表
     * @param pickUpCodeRecordReq
     * @return
     */
    List<PickupRecordRespDto> queryList(PickupRecordReqDto pickUpCodeRecordReq);

    /**
     * 分页列表
     * @param pickUpCodeRecordReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PickupRecordRespDto> queryList(PickupRecordReqDto pickUpCodeRecordReqDto, Integer pageNum, Integer pageSize);

    /**
     * 详情
     * @param id
     * @return
     */
    PickupRecordRespDto queryById(Long id);


    /**
     * 根据送货单号查询
     *
     * @param deliveryRecordNo
     * @return
     */
    List<PickupRecordRespDto> queryByDeliveryNo(String deliveryRecordNo);

    /**
     * 提货信息详情
     * @param pickupRecordNo
     * @return
     */
    PickupRecordDetailRespDto queryDetailByPickupRecordNo(String pickupRecordNo);

    /**
     * 提货信息详情(根据送货单号)
     * @param deliveryNo
     * @return
     */
    List<PickupRecordDetailRespDto> queryDetailByDeliveryNo(String deliveryNo);

}
