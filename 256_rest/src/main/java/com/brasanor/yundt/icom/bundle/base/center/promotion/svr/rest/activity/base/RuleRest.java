/*
 * Exposes rule management under /v2/rule as a thin web layer: add, modify, delete, enable and
 * disable go to IRuleService, while detail, list and page reads are forwarded to a separately
 * named IRuleQueryApi bean whose RestResponse is returned untouched. The controller keeps no state
 * beyond its two injected collaborators and adds nothing between request and service except
 * declared parameter validation and paging defaults.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.RuleReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.RuleRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IRuleApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IRuleQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IRuleService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/rule")
public class RuleRest implements IRuleApi, IRuleQueryApi {

    @Autowired
    private IRuleService ruleService;

    /**
     * Looked up by the bean name ruleQueryImpl rather than by type, since this controller is
     * itself an IRuleQueryApi and a type-only match would count it as a candidate too.
     */
    @Resource(name = "ruleQueryImpl")
    private IRuleQueryApi iRuleQueryApi;

    public RestResponse<Long> addRule(@Valid @RequestBody RuleReqDto dto){
        Long id = ruleService.addRule(dto);
        return new RestResponse<>(id);
    }

    /**
     * ruleId is a primitive long, so it can never arrive as null; the fixed SUCCEED response is
     * returned only if the service call did not throw.
     */
    public RestResponse<String> modifyRule(@PathVariable("ruleId") long ruleId,@Valid @RequestBody RuleReqDto dto){
        ruleService.modifyRule(ruleId,dto);
        return RestResponse.SUCCEED;
    }

    public RestResponse<String> deleteRule(@Min(value = 1,message = "活动模版ID不能小于1") @PathVariable(name = "ruleId") Long ruleId){
        ruleService.deleteRule(ruleId);
        return RestResponse.SUCCEED;
    }

    /**
     * Enable and disable share one shape: both declare a minimum id of 1 and answer SUCCEED once
     * the service returns.
     */
    public RestResponse<String> enableRule(@Valid @Min(value = 1,message = "检查点ID不能小于1") @PathVariable(name = "ruleId") Long ruleId){
        ruleService.enableRule(ruleId);
        return RestResponse.SUCCEED;
    }

    public RestResponse<String> disableRule(@Valid @Min(value = 1,message = "检查点ID不能小于1") @PathVariable(name = "ruleId") Long ruleId){
        ruleService.disableRule(ruleId);
        return RestResponse.SUCCEED;
    }


    @Override
    public RestResponse<RuleRespDto> queryRuleDetail(@PathVariable("id") @NotNull(message = "ID不允许为空") Long id) {
        return iRuleQueryApi.queryRuleDetail(id);
    }

    @Override
    public RestResponse<List<RuleRespDto>> queryRuleList(@Valid @SpringQueryMap RuleQueryReqDto reqDto) {
        return iRuleQueryApi.queryRuleList(reqDto);
    }

    /**
     * When the query omits pageNum or pageSize they fall back to 1 and 10, so a bare request asks
     * the delegate for the first page of ten.
     */
    @Override
    public RestResponse<PageInfo<RuleRespDto>> queryRulePage(@Valid @SpringQueryMap RuleQueryReqDto reqDto,
                                                             @RequestParam(value = "pageNum", required=false, defaultValue = "1") Integer pageNum,
                                                             @RequestParam(value = "pageSize", required=false, defaultValue = "10") Integer pageSize) {
        return iRuleQueryApi.queryRulePage(reqDto,pageNum,pageSize);
    }
}
