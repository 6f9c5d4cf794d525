/*
 * Serves business-rule commands and queries through the generic CommonApiImpl, implementing both
 * the rule API and the rule query API. It supplies only the rule service, binding the base class's
 * five type parameters to Long, the rule request and query DTOs, and BizRuleRespDto (used twice).
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.yundt.cube.center.func.api.IBizRuleApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizRuleRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizRuleQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IBizRuleService;

import org.springframework.stereotype.Service;

@Service("bizRuleApi")
public class BizRuleApiImpl extends CommonApiImpl<Long, BizRuleReqDto, BizRuleRespDto, BizRuleQueryReqDto, BizRuleRespDto>
        implements IBizRuleApi, IBizRuleQueryApi {

    /**
     * Spring supplies the rule service through this sole constructor, and the constructor stores
     * it in the inherited commonService field.
     */
    public BizRuleApiImpl(IBizRuleService bizRuleService){
        this.commonService = bizRuleService;
    }
}
