/*
 * Runs a paged search over credit usage records by passing the criteria to
 * ICreditUsageRecordQueryApi and returning its page. The helper validBack holds the success rule:
 * result code "0" passes, and any other code, null included, becomes a BizException carrying the
 * response message.
 */
package com.brasanor.yundt.module.credit.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditUsageSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditUsageRecordQueryApi;
import com.brasanor.yundt.module.credit.api.ICreditUsage;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CreditUsageImpl implements ICreditUsage{

    @Resource
    private ICreditUsageRecordQueryApi creditUsageRecordQueryApi;

    /**
     * 分页查询列表
     *
     * @param searchReqDto 查询参数
     * @return pageInfo
     * @throws BizException
     */
    public PageInfo<CreditUsageRecordRespDto> queryPage(CreditUsageSearchReqDto searchReqDto) {
        RestResponse<PageInfo<CreditUsageRecordRespDto>> restResponse = creditUsageRecordQueryApi.queryPage(searchReqDto);
        // This must run before getData, so that a failed response never hands its page back to the
        // caller.
        validBack(restResponse.getResultCode(), restResponse.getResultMsg());
        return restResponse.getData();
    }

    private void validBack(String resultCode, String resultMsg) {
        // Because equals is called on the literal, a null code counts as a failure instead of
        // throwing a NullPointerException.
        if (!"0".equals(resultCode)) {
            throw new BizException(resultMsg);
        }
    }
}
