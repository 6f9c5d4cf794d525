/*
 * Exposes one paged query of customer repayment plans, built from a search request and returned as
 * a PageHelper PageInfo.
 */
package com.brasanor.yundt.module.credit.api;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.github.pagehelper.PageInfo;

public interface ICreditRepayPlan {

    /**
     * 查询客户还款计划
     *
     * @param reqDto
     * @return
     */
    PageInfo<CreditRepayPlanRespDto> queryPage(CreditRepayPlanSearchReqDto reqDto);

}
