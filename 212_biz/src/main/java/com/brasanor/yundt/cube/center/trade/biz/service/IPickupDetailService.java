package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupDetailModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * There are two queryById overloads: one takes only the id, the other also takes a delivery id and
 * a pickup record id.
 */
public interface IPickupDetailService {

    /**
     * 新增
     * @param pickupDetailReqDto
     * @return
     */
    Long add(PickupDetailReqDto pickupDetailReqDto);

    /**
     *  批量新增
     * @param pickupDetailReqDtoList
     */
    void addList(List<PickupDetailReqDto> pickupDetailReqDtoList);
    /**
     * 修改
     * @param pickupDetailModifyReqDto
     */
    void modify(PickupDetailModifyReqDto pickupDetailModifyReqDto);

    /**
     * 列表
     * @param pickupDetailReqDto
     * @return
     */
    List<PickupDetailRespDto> queryList(PickupDetailReqDto pickupDetailReqDto);

    /**
     * 分页列表
     * @param pickupDetailReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PickupDetailRespDto> queryList(PickupDetailReqDto pickupDetailReqDto, Integer pageNum, Integer pageSize);

    /**
     * 详情
     * @param id
     * @param deliveryId
     * @param pickupRecordId
     * @return
     */
    PickupDetailRespDto queryById(Long id, Long deliveryId, Long pickupRecordId);
    /**
     * 详情
     * @param id
     * @return
     */
    PickupDetailRespDto queryById(Long id);

    /**
     * 根据提货记录编号查询提货明细集合
     * @param pickupRecordNo
     * @return
     */
    List<PickupDetailRespDto> queryByPickupRecordNo(String pickupRecordNo);

    /**
     * Returns a primitive int, so the result is never null.
     */
    int count(String tradeNo, String supplierFlag);
}
