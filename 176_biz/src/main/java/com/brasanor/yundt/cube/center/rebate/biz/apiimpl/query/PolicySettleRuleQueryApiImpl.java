/*
 * Looks up policy settlement rules by id or by page with a filter string, passing each call to the
 * settlement rule service and wrapping the result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicySettleRuleRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IPolicySettleRuleQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicySettleRuleService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * No bean name is given, so Spring registers this class under the default name derived from the
 * class name.
 */
@Service
public class PolicySettleRuleQueryApiImpl implements IPolicySettleRuleQueryApi {

    @Resource
    private IPolicySettleRuleService policySettleRuleService;

    @Override
    public RestResponse<PolicySettleRuleRespDto> queryById(Long id) {
        return new RestResponse<>(policySettleRuleService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PolicySettleRuleRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(policySettleRuleService.queryByPage(filter, pageNum, pageSize));
    }
}
