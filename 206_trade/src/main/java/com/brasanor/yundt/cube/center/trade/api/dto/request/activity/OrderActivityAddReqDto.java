/*
 * Input for recording one promotional activity applied to an order. It names the trade and order,
 * the user and user source, the activity's type, id, name and discount, an optional parent
 * activity, and a status. Lombok supplies the accessors on this BaseReqDto subclass, and no field
 * is validated or defaulted.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.activity;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
@ApiModel(value = "OrderActivityAddReqDto", description = "新增订单活动")
public class OrderActivityAddReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tradeNo", value = "交易号")
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "userId", value = "用户id")
    private String userId;

    @ApiModelProperty(name = "userSrc", value = "用户来源")
    private String userSrc;

    @ApiModelProperty(name = "type", value = "活动类型")
    private Integer type;

    /**
     * The activity id is a String, as is userId, rather than a numeric id.
     */
    @ApiModelProperty(name = "activityId", value = "活动id")
    private String activityId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    /**
     * parentType and parentActivityId pair up the same way type and activityId do, pointing at an
     * enclosing activity.
     */
    @ApiModelProperty(name = "parentType", value = "父活动类型")
    private Integer parentType;

    @ApiModelProperty(name = "parentActivityId", value = "父活动id")
    private String parentActivityId;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;
}
