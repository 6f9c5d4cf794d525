/*
 * Spring service that pages credit repayment plans by forwarding the search DTO to the remote
 * query API. It logs the request and the raw response as JSON, then turns any result code other
 * than "0" into a BizException carrying the remote message.
 */
package com.brasanor.yundt.module.credit.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRepayPlanQueryApi;
import com.brasanor.yundt.module.credit.api.ICreditRepayPlan;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CreditRepayPlanImpl implements ICreditRepayPlan {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditRepayPlanQueryApi creditRepayPlanQueryApi;
    /**
     * The response is logged before validation, so failed calls also appear in the log. The page
     * data is returned only after the check passes.
     */
    @Override
    public PageInfo<CreditRepayPlanRespDto> queryPage(CreditRepayPlanSearchReqDto searchReqDto) {
        logger.info("查询信用账单入参：{}", JSON.toJSONString(searchReqDto));
        RestResponse<PageInfo<CreditRepayPlanRespDto>> restResponse = creditRepayPlanQueryApi.queryPage(searchReqDto);
        logger.info("查询信用账单返回结果：{}",JSON.toJSONString(restResponse));
        validBack(restResponse.getResultCode(),restResponse.getResultMsg());
        return restResponse.getData();
    }
    /**
     * "0" is the only success code, and a null code counts as failure.
     */
    private void validBack(String resultCode, String resultMsg) {
        if (!"0".equals(resultCode)) {
            throw new BizException(resultMsg);
        }
    }
}
