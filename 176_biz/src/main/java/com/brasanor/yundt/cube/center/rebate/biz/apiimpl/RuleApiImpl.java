/*
 * Exposes rebate rule create, update, remove, stop and status change by delegating each one to the
 * rule service. Only add returns data, wrapped in a RestResponse, while the rest return
 * RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IRuleApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRuleService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 返利规则 apiImpl 服务实现类
 * </p>
 *
 */
@Service("ruleApi")
public class RuleApiImpl implements IRuleApi {
    @Resource
    private IRuleService ruleService;

    @Override
    public RestResponse<Long> addRule(RuleAddReqDto reqDto){
        return new RestResponse<>(ruleService.addRule(reqDto));
    }

    @Override
    public RestResponse<Void> modifyRule(RuleModifyReqDto reqDto){
        ruleService.modifyRule(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRule(String ids){
        ruleService.removeRule(ids);
        return RestResponse.VOID;
    }

    /**
     * stopRule takes an ids string, whereas modifyRuleStatus below acts on a single id.
     */
    @Override
    public RestResponse<Void> stopRule(String ids) {
        ruleService.stopRule(ids);
        return RestResponse.VOID;
    }

    /**
     * The status Integer is passed on unchecked, and the service decides which values are
     * accepted.
     */
    @Override
    public RestResponse<Void> modifyRuleStatus(Long id, Integer status) {
        ruleService.modifyRuleStatus(id, status);
        return RestResponse.VOID;
    }

}
