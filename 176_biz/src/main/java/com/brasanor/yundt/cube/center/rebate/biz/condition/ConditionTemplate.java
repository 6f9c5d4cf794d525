/*
 * Contract for a condition template. Each template has a template id and says which business types
 * it serves. It turns a request DTO into a serialized condition and writes matching stored
 * conditions back onto a request DTO.
 */
package com.brasanor.yundt.cube.center.rebate.biz.condition;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.constant.ConditionBusinessType;

import java.util.List;

/**
 * RuleFactory looks up implementations through support, not by id.
 */
public interface ConditionTemplate {

    /**
     * 获得模板ID
     *
     * @return
     */
    long getConditionTemplateId();

    /**
     * 获得规则ID
     *
     * @return
     */
    long getRuleId();

    /**
     * 是否属于该分类
     *
     * @param type
     * @return
     */
    boolean support(ConditionBusinessType type);

    /**
     * 将实体的请求字段转换为条件模板所需的字段
     * @return
     */
    <T extends RequestDto> ConditionReqDto convertToCondition(T reqDto);

    /**
     * 将条件模板转换的字段和实体原有的字段转换为实体
     */
    <T extends RequestDto> void  parseCondition(List<ConditionRespDto> conditionRespDtos, T reqDto);

}
