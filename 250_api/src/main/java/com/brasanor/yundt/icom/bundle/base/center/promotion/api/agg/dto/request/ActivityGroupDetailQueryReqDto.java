/*
 * Extends the crowd-ordering group detail request with a userId. Lombok's equals and hashCode
 * combine the parent's result, through callSuper, with userId.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupDetailReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ActivityGroupDetailQueryReqDto", description = "参团详情查询")
public class ActivityGroupDetailQueryReqDto extends ActivityGroupDetailReqDto {

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;
}
