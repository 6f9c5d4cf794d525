/*
 * Converts rule DTOs into RuleEo entities with EoUtil and hands them to the rule service. Add
 * returns the new id, while modify and remove return the shared empty response.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IRuleApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RuleReqDto;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRuleService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RuleEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("ruleApiImpl")
public class RuleApiImpl implements IRuleApi {

    @Resource
    private IRuleService ruleService;

    public RestResponse<Long> addRule(RuleReqDto RuleReqDto) {
        // The parameter shares its name with its type RuleReqDto, so inside this method that name
        // refers to the argument, not the class.
        RuleEo ruleEo = EoUtil.dtoToEo(RuleReqDto, RuleEo.class);
        Long id = ruleService.addRule(ruleEo);
        return new RestResponse<>(id);
    }

    public RestResponse<Void> modifyRule(RuleReqDto RuleReqDto) {
        RuleEo ruleEo = EoUtil.dtoToEo(RuleReqDto, RuleEo.class);
        ruleService.modifyRule(ruleEo);
        return RestResponse.VOID;
    }

    public RestResponse<Void> removeRule(String ids) {
        // No conversion is needed for removal, since only the ids string is passed on.
        ruleService.removeRule(ids);
        return RestResponse.VOID;
    }

}
