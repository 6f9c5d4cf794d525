/*
 * Asks for several delivery orders, listed by number, to be merged, and says whether the merge was
 * started by hand (MANUAL) or by the system (AUTO).
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "DeliveryMergeReqDto", description = "发货单合并请求")
public class DeliveryMergeReqDto {

    @ApiModelProperty(name = "deliverNos", value = "要合并的发货单号")
    private List<String> deliverNos;

    @ApiModelProperty(name = "mergeType", value = "合并方式：MANUAL-手动，AUTO-系统自动")
    private String mergeType;
}
