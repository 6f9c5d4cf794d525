/*
 * Forwards settle rule add, modify and remove calls to the settle rule service, using the one
 * PolicySettleRuleReqDto type for both add and modify.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IPolicySettleRuleApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySettleRuleReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicySettleRuleService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered without an explicit name, so Spring uses its default bean name,
 * policySettleRuleApiImpl.
 */
@Service
public class PolicySettleRuleApiImpl implements IPolicySettleRuleApi {

    @Resource
    private IPolicySettleRuleService policySettleRuleService;

    @Override
    public RestResponse<Long> addPolicySettleRule(PolicySettleRuleReqDto addReqDto) {
        return new RestResponse<>(policySettleRuleService.addPolicySettleRule(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPolicySettleRule(PolicySettleRuleReqDto modifyReqDto) {
        policySettleRuleService.modifyPolicySettleRule(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * Removal takes an ids string plus an instanceId and forwards both to the service in that
     * order.
     */
    @Override
    public RestResponse<Void> removePolicySettleRule(String ids, Long instanceId) {
        policySettleRuleService.removePolicySettleRule(ids,instanceId);
        return RestResponse.VOID;
    }

}
