/*
 * Exposes the field limit rule write API as a Spring bean, delegating every call to the injected
 * IFieldLimitRuleService and wrapping the result in a RestResponse. Besides create, modify and
 * remove, it offers enable and disable by id and an update of rule id links. Each of these returns
 * RestResponse.VOID once the service returns. Nothing is checked or caught here, so argument rules
 * and errors come from the service.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.IFieldLimitRuleApi;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleIdLinkReqDto;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IFieldLimitRuleService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @descriptionï¼šæœ¬ç±»ä¸ºåŠŸèƒ½ã€Œæ‰€æœ‰apiæ¥å£ã€çš„å®ç°ç±»
 **/
@Service
public class FieldLimitRuleApiImpl implements IFieldLimitRuleApi {

    @Resource
    private IFieldLimitRuleService fieldLimitRuleService;

    @Override
    public RestResponse<Long> addFieldLimitRule(FieldLimitRuleCreateReqDto addReqDto) {
        return new RestResponse<>(fieldLimitRuleService.addFieldLimitRule(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyFieldLimitRule(FieldLimitRuleModifyReqDto modifyReqDto) {
        fieldLimitRuleService.modifyFieldLimitRule(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeFieldLimitRule(Long id) {
        fieldLimitRuleService.removeFieldLimitRule(id);
        return RestResponse.VOID;
    }

    /**
     * Enable and disable take only the rule id; the state change itself is made by the service.
     */
    @Override
    public RestResponse<Void> enabled(Long id) {
        fieldLimitRuleService.enabled(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> disabled(Long id) {
        fieldLimitRuleService.disabled(id);
        return RestResponse.VOID;
    }

    /**
     * The links carried in the request DTO are applied by the service, and this layer adds no
     * merge or check of its own.
     */
    @Override
    public RestResponse<Void> modifyRuleIdLink(RuleIdLinkReqDto reqDto){
        fieldLimitRuleService.modifyRuleIdLink(reqDto);
        return RestResponse.VOID;
    }

}
