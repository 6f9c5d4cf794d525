/*
 * Response row for one person's part in a group. It holds the record ID, the activity and group,
 * the order number, the participant's ID, name and avatar, the amount paid, the status and the
 * join time. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response;

import java.math.BigDecimal;

import java.util.Date;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityGroupDetailRespDto", description = "拼团明细响应对象")
@Data
public class ActivityGroupDetailRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "groupId", value = "团id")
    private String groupId;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "playerPersonId", value = "参团人id")
    private Long playerPersonId;

    @ApiModelProperty(name = "playerPersonName", value = "参团人")
    private String playerPersonName;

    /**
     * BigDecimal keeps the paid amount exact, free of binary floating-point rounding.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "status", value = "状态：0 预参团，1 已参团")
    private Integer status;

    @ApiModelProperty(name = "createTime", value = "参团时间")
    private Date createTime;

    @ApiModelProperty(name = "avatar")
    private String avatar;
}
