/*
 * Query request for strategy rules that adds creation and update time bounds to the inherited rule
 * fields. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value="BizStrategyRuleReqDto", description="策略规则表Eo对象")
@Data
public class BizStrategyRuleReqDto extends StrategyRuleReqDto{
    /**
     * The bounds are plain strings, so nothing here parses or checks their format or their order.
     */
    @ApiModelProperty(name = "createStartTime", value = "创建开始区间")
    private String createStartTime;
    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;
    @ApiModelProperty(name = "updateStartTime", value = "更新开始时间")
    private String updateStartTime;
    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private String updateEndTime;
}
