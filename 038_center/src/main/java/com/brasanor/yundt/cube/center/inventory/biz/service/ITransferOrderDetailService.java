package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderDetailModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.TransferOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Service for transfer order details. Add and lookup use the Long id, but removal uses the detail
 * number string, so callers need both identifiers.
 */
public interface ITransferOrderDetailService {

    /**
     * 添加调拨单明细
     *
     * @param transferOrderDetail 调拨单明细
     * @return id
     */
    Long addTransferOrderDetail(TransferOrderDetailAddReqDto transferOrderDetail);

    /**
     * 修改调拨单明细
     *
     * @param transferOrderDetail 调拨单明细
     */
    void modifyTransferOrderDetail(TransferOrderDetailModifyReqDto transferOrderDetail);

    /**
     * 删除调拨单明细
     *
     * @param transferOrderDetailNo 调拨单明细编号
     */
    void removeTransferOrderDetail(String transferOrderDetailNo);

    /**
     * 根据调拨单明细id查询调拨单明细
     *
     * @param id id
     * @return 调拨单明细
     */
    TransferOrderDetailRespDto queryTransferOrderDetailById(Long id);

    /**
     * 根据标准查询调拨单明细列表
     *
     * @param query 调拨单明细查询条件
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @return 调拨单明细
     */
    PageInfo<TransferOrderDetailRespDto> queryTransferOrderDetailByPage(TransferOrderDetailQueryReqDto query, Integer pageNo, Integer pageSize);

}
