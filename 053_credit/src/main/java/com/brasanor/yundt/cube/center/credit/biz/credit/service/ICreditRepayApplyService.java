/*
 * Service contract for credit repayment applications: add, audit, modify, remove and query them,
 * change the state of the applications tied to a list of repayment plans, and split a received
 * amount across repayment plans.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlansReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayApplyRespDto;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayPlanEo;
import com.github.pagehelper.PageInfo;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * CreditRepayApplyService 服务
 */
public interface ICreditRepayApplyService {

    Long addCreditRepayApply(CreditRepayApplyReqDto addReqDto);

    void changeApplyState(List<CreditRepayPlansReqDto> creditRepayPlansReqDtos, String state);

    void modifyCreditRepayApply(CreditRepayApplyReqDto modifyReqDto);

    /**
     * Takes its ids as a single String rather than as a list of Longs.
     */
    void removeCreditRepayApply(String ids);

    CreditRepayApplyRespDto queryById(Long id);

    /**
     * Returns a map with a BigDecimal share for each Long key, computed from the plan list and the
     * received amount.
     */
    HashMap<Long, BigDecimal> apportionAmount(List<CreditRepayPlanEo> repayPlanEoList, BigDecimal receivedAmount);

    PageInfo<CreditRepayApplyRespDto> queryByPage(CreditRepayApplySearchReqDto creditRepayApplyReqDto, Integer pageNum, Integer pageSize);

    Long auditCreditRepayApply(CreditRepayApplyReqDto addReqDto);
}
