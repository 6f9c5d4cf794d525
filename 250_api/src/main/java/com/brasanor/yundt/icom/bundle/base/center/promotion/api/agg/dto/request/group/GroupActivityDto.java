/*
 * Group-buy activity payload built on BaseActivityDto. It adds item rows, group size and
 * effective-time figures, an order amount and a display flag. Lombok generates the accessors, and
 * callSuper makes equals and hashCode include the parent's state.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group;

import java.util.List;
import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "GroupActivityDto")
@lombok.EqualsAndHashCode(callSuper = true)
public class GroupActivityDto extends BaseActivityDto {

    /**
     * Declaring the ActivityRespDto constructor removes Java's implicit no-arg one, so this one
     * keeps empty construction possible.
     */
    public GroupActivityDto() {
    }

    /**
     * Hands activityDto to BaseActivityDto. Every field of this class stays null.
     */
    public GroupActivityDto(ActivityRespDto activityDto) {
        super(activityDto);
    }

    @ApiModelProperty(name = "items")
    private List<GroupActivityItemDto> items;

    @ApiModelProperty(name = "totalGroupNumber")
    private Long totalGroupNumber;

    @ApiModelProperty(name = "orderAmount")
    private BigDecimal orderAmount;

    @ApiModelProperty(name = "groupNumber")
    private Integer groupNumber;

    @ApiModelProperty(name = "groupEffectiveTime")
    private Integer groupEffectiveTime;

    @ApiModelProperty(name = "overNumberShow")
    private Boolean overNumberShow;
}
