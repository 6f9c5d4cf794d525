/*
 * Exposes rule lookups as a Spring service named ruleQueryApi, wrapping each result from the
 * injected rule service in a RestResponse with no further processing.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IRuleQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRuleService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("ruleQueryApi")
public class RuleQueryApiImpl implements IRuleQueryApi {

    /**
     * Injected by the container; both methods delegate to it, so it must be wired before any call.
     */
    @Resource
    private IRuleService ruleService;

    @Override
    public RestResponse<RuleRespDto> queryRuleById(Long id) {
        return new RestResponse<>(ruleService.queryRuleById(id));
    }

    @Override
    public RestResponse<PageInfo<RuleRespDto>> queryRuleByPage(RuleQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // Nothing is validated here: reqDto, pageNum and pageSize reach the service exactly as
        // received.
        return new RestResponse<>(ruleService.queryRuleByPage(reqDto, pageNum, pageSize));
    }
}
