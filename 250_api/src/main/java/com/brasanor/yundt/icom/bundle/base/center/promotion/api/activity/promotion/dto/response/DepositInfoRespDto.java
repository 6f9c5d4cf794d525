/*
 * Reports one stored-value gift outcome for a member and trade. It holds the granted coupon, money
 * and points, and the activity they came from. The activity id is a String here, while other DTOs
 * use a Long. Lombok generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "DepositInfoRespDto", description = "DepositInfoRespDto")
@Data
public class DepositInfoRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "memberId")
    private Long memberId;

    @ApiModelProperty(name = "tradeCode")
    private String tradeCode;

    @ApiModelProperty(name = "coupon")
    private String coupon;

    @ApiModelProperty(name = "money")
    private BigDecimal money;

    @ApiModelProperty(name = "point")
    private Long point;

    @ApiModelProperty(name = "activityId")
    private String activityId;

}
