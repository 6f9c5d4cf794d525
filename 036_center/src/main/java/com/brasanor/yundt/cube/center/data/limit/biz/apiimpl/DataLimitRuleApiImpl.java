/*
 * Exposes the data limit rule write API as a Spring service bean by handing each request DTO or id
 * straight to the injected IDataLimitRuleService and wrapping the outcome in a RestResponse.
 * Create calls pass back what the service returns: a list of ids from addDataLimitRule and a
 * single id from addIgnoreRule. Modify, remove, config and copy calls return an empty response
 * once the service returns. No state is held beyond the injected service, and nothing is validated
 * or caught here, so any exception from the service reaches the caller unchanged.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.IDataLimitRuleApi;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitIgnoreRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitIgnoreRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleConfigReqDto;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @descriptionï¼šæœ¬ç±»ä¸ºåŠŸèƒ½ã€Œæ‰€æœ‰apiæ¥å£ã€çš„å®ç°ç±»
 **/
@Service
public class DataLimitRuleApiImpl implements IDataLimitRuleApi {

    @Resource
    private IDataLimitRuleService dataLimitRuleService;

    @Override
    public RestResponse<List<Long>> addDataLimitRule(DataLimitRuleCreateReqDto addReqDto) {
        // The service's list of ids is passed through as is, so callers get a list even though the
        // request is a single DTO.
        return new RestResponse<>(dataLimitRuleService.addDataLimitRule(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyDataLimitRule(DataLimitRuleModifyReqDto modifyReqDto) {
        dataLimitRuleService.modifyDataLimitRule(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeDataLimitRule(Long id) {
        dataLimitRuleService.removeDataLimitRule(id);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<Void> expressionConfig(RuleConfigReqDto configReqDto) {
        dataLimitRuleService.expressionConfig(configReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> copyRoleRule(Long sourceRoleId, Long targetRoleId) {
        // Unlike the other void methods, this builds a new empty RestResponse instead of returning
        // RestResponse.VOID. The source and target role ids are passed on in the same order.
        dataLimitRuleService.copyRoleRule(sourceRoleId,targetRoleId);
        return new RestResponse<>();
    }

    /**
     * åˆ›å»ºå¿½ç•¥è§„åˆ™
     */
    @Override
    public RestResponse<Long> addIgnoreRule(DataLimitIgnoreRuleCreateReqDto addIgnoreRuleReqDto){
        // The id from the service is wrapped without any check.
        Long ruleId = dataLimitRuleService.addIgnoreRule(addIgnoreRuleReqDto);
        return new RestResponse<>(ruleId);
    }

    /**
     * ä¿®æ”¹å¿½ç•¥è§„åˆ™
     */
    @Override
    public RestResponse<Void> modifyIgnoreRule(DataLimitIgnoreRuleModifyReqDto modifyReqDto){
        dataLimitRuleService.modifyIgnoreRule(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * åˆ é™¤å¿½ç•¥è§„åˆ™
     */
    @Override
    public RestResponse<Void> removeIgnoreRule(Long id){
        dataLimitRuleService.removeIgnoreRule(id);
        return RestResponse.VOID;
    }

}
