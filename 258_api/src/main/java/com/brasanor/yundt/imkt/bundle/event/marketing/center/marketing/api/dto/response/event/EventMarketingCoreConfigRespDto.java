/*
 * Carries the core trigger settings of an event marketing configuration back to callers: when the
 * marketing fires, held in an EventMarketingExecuteTimeDto, and the ids it is matched against. The
 * class only stores and returns its two fields and checks nothing, so either can be null.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.response.event;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.event.EventMarketingExecuteTimeDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @ Description   :  事件营销核心配置dto
 */

@ApiModel(value = "EventMarketingCoreConfigRespDto", description = "事件营销核心配置项dto")
public class EventMarketingCoreConfigRespDto extends RequestDto {

    @ApiModelProperty(value = "事件营销触发时间")
    private EventMarketingExecuteTimeDto executeTimeDto;

    /**
     * The getter returns this same list instance, so a caller that changes it changes the DTO too.
     */
    @ApiModelProperty(value = "触发关系匹配信息id集【例如：积分事件为积分规则id集，券事件为券模板id集，标签事件为标签id集】")
    private List<Long> selectIdList;

    public EventMarketingExecuteTimeDto getExecuteTimeDto() {
        return executeTimeDto;
    }

    public void setExecuteTimeDto(EventMarketingExecuteTimeDto executeTimeDto) {
        this.executeTimeDto = executeTimeDto;
    }

    public List<Long> getSelectIdList() {
        return selectIdList;
    }

    public void setSelectIdList(List<Long> selectIdList) {
        this.selectIdList = selectIdList;
    }
}
