/*
 * Carries the filters and paging values for event rule queries. IEventRuleQueryApi sends it as
 * query parameters for both its page and list calls. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.brasanor.yundt.cube.biz.member.api.eventpool.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "EventRuleQueryReqDto", description = "事件规则查询dto")
public class EventRuleQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "name", value = "规则名称")
    private String name;
    @ApiModelProperty(name = "eventType", value = "事件类型 1:基础, 2：生日, 3:积分，4:卡，5:券，6：标签")
    private Integer eventType;
    @ApiModelProperty(name = "eventCode", value = "事件编码")
    private String eventCode;
    @ApiModelProperty(name = "eventName", value = "事件名称")
    private String eventName;
    /**
     * This is a String, not an Integer, so the trigger mode codes pass through as text; nothing in
     * this class parses them.
     */
    @ApiModelProperty(name = "triggerModeList", value = "触发方式 1 单次触发， 2 连续触发 3 累计触发")
    private String triggerModeList;
    @ApiModelProperty(name = "ruleStatus", value = "规则状态 1 可用 2 不可用")
    private Integer ruleStatus;

    /**
     * The paging fields travel with list as well as with page, because both calls take this same
     * DTO.
     */
    @ApiModelProperty(name = "pageSize", value = "页数量")
    private Integer pageSize;
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;
}
