/*
 * Service contract for repayment plans: pages and sums plans for one search DTO, fetches one by
 * id, and looks plans up by their plan numbers.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.github.pagehelper.PageInfo;
import java.math.BigDecimal;
import java.util.List;

/**
 * CreditRepayPlanService 服务
 */
public interface ICreditRepayPlanService {

    PageInfo<CreditRepayPlanRespDto> queryPage(CreditRepayPlanSearchReqDto searchReqDto);

    CreditRepayPlanRespDto getDetail(Long id);

    /**
     * Uses the same search DTO as queryPage but returns one BigDecimal instead of rows.
     */
    BigDecimal queryTotal(CreditRepayPlanSearchReqDto searchReqDto);

    List<CreditRepayPlanRespDto> queryByPlanNos(List<String> repayPlanNos);
}
