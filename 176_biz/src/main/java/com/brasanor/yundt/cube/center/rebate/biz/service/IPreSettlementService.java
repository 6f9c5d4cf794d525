/*
 * Declares pre-settlement maintenance and the steps that feed rebates. These select unsettled
 * policy users as PreSettlementEo rows, generate a user's rebate order from one such row, and
 * handle order and refund messages from the mq vo package.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.PreSettlementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PreSettlementReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PreSettlementRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.mq.vo.OrderMsgVo;
import com.brasanor.yundt.cube.center.rebate.biz.mq.vo.RefundOrderMsgVo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IPreSettlementService {

    Long addPreSettlement(PreSettlementReqDto reqDto);

    void modifyPreSettlement(PreSettlementReqDto modifyReqDto);

    void removePreSettlement(String preSettlementNo, Long id);

    PreSettlementRespDto queryById(Long id);

    PageInfo<PreSettlementRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 查询未结算的政策用户
     *
     * @param queryReqDto
     * @return
     */
    List<PreSettlementEo> selectUnSettlePolicyUser(PreSettlementQueryReqDto queryReqDto);


    /**
     * Accepts the same PreSettlementEo type that selectUnSettlePolicyUser returns, so its results
     * can be passed straight in.
     */
    boolean genUserRebateOrder(PreSettlementEo preSettlementEo);

    boolean preSettlementItemRebate(OrderMsgVo orderMsgVo);

    /**
     * Driven by a RefundOrderMsgVo, and reports a boolean outcome like the two methods above.
     */
    boolean reCalcPolicyRebate(RefundOrderMsgVo refundOrderMsgVo);

}
