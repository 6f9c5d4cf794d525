/*
 * Extends the rule request with its channel and order-type scope. Lombok's @Data generates the
 * accessors, and its equals and hashCode compare only the three fields declared here, not the
 * inherited rule fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "StrategyAutoCheckRangeReqDto", description = "Eo对象")
public class StrategyAutoCheckRangeReqDto extends StrategyAutoCheckRuleReqDto {
    @ApiModelProperty(name = "channelSelectedType", value = "选择适用渠道类型，ALL-全选 PART-部分选择")
    private String channelSelectedType;

    @ApiModelProperty(name = "applyChannels", value = "适用渠道集合编码")
    private ChangeContentItemReqDto applyChannels;

    @ApiModelProperty(name = "applyOrderType", value = "适用单据集合")
    private List<String> applyOrderType;

}
