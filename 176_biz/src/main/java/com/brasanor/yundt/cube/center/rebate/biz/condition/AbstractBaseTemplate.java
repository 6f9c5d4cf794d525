/*
 * Base for condition templates. It builds a default request tagged with the subclass's template
 * id, and it routes stored conditions to the subclass's parse by matching that id.
 */
package com.brasanor.yundt.cube.center.rebate.biz.condition;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;

import java.util.List;

public abstract class AbstractBaseTemplate implements ConditionTemplate {

    /**
     * 生成默认 ConditionReqDto
     * @return ConditionReqDto
     */
    public ConditionReqDto getConditionReqDto(){
        // Params start as "{}", so a subclass that writes nothing still produces valid empty JSON.
        ConditionReqDto conditionReqDto = new ConditionReqDto();
        conditionReqDto.setConditionTemplateId(getConditionTemplateId());
        conditionReqDto.setConditionParams("{}");
        return conditionReqDto;
    }

    @Override
    public <T extends RequestDto> void parseCondition(List<ConditionRespDto> conditionRespDtoList, T reqDto) {
        // Only responses that carry this template's id reach parse, so one mixed list can be
        // offered to every template.
        conditionRespDtoList.stream()
                .filter(conditionRespDto -> conditionRespDto.getConditionTemplateId().equals(getConditionTemplateId()))
                .forEach(conditionRespDto -> parse(conditionRespDto, reqDto));
    }


    /**
     * 解析
     * @param conditionRespDto
     * @param reqDto
     * @param <T>
     */
    protected abstract <T extends RequestDto> void parse(ConditionRespDto conditionRespDto, T reqDto);

}
