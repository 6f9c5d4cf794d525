/*
 * Declares refund-order operations: create a refund and get back its Long key, modify one, list
 * refunds matching a request DTO either whole or as a PageHelper page, load one by number, and
 * load refunds for a batch of payment numbers.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

/**
 * queryById takes shopId and userId besides refundNo, and per its doc the number may also be a
 * sub-refund number.
 */
public interface IRefundService {

    /**
     * 添加退款单
     *
     * @param refundReqDto
     * @return
     */
    Long add(RefundReqDto refundReqDto);

    /**
     * 修改退款单
     *
     * @param refundModifyReqDto
     */
    void modify(RefundModifyReqDto refundModifyReqDto);

    /**
     * 根据条件取退款单列表
     *
     * @param refundReqDto 请求对象
     * @return
     */
    List<RefundRespDto> queryList(RefundReqDto refundReqDto);

    /**
     * 根据条件取退款单列表
     *
     * @param refundReqDto 请求对象
     * @return
     */
    PageInfo<RefundRespDto> queryList(RefundReqDto refundReqDto, Integer pageNum, Integer pageSize);

    /**
     * 退款单编号获取退款单信息,也可以是退款单子编号
     *
     * @param refundNo
     * @return
     */
    RefundRespDto queryById(Long shopId, Long userId, Long refundNo);

    /**
     * 批量取支付单号的退款单
     *
     * @return
     */
    List<RefundRespDto> queryRevertByPayNo(Set<String> payNoList);
}
