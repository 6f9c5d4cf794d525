/*
 * Carries one player's request to join a group in a group-buying activity. It holds the group and
 * activity ids, the player, the order number, the paid amount, the item count, the limit type and
 * the number of minutes to extend the group. It extends RequestDto, and every field is a plain
 * stored value with no checks.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The name given here differs from the class name, and it is the name under which Swagger lists
 * this model.
 */
@ApiModel(value = "ActivityGroupAddReqDto", description = "拼团活动添加参数")
public class ActivityGroupJoinReqDto extends RequestDto {

    /**
     * 团名称
     */
    @ApiModelProperty(name = "name", value = "团名称")
    private String name;
    /**
     * 团ID
     */
    @ApiModelProperty(name = "groupId", value = "所属团ID")
    private String groupId;
    /**
     * 所属活动
     */
    @ApiModelProperty(name = "activityId", value = "拼团活动ID")
    private String activityId;
    /**
     * 参团人名称
     */
    @ApiModelProperty(name = "playerPersonName", value = "参与人名称")
    private String playerPersonName;
    /**
     * 参团人id
     */
    @ApiModelProperty(name = "playerPersonId", value = "参与人")
    private Long playerPersonId;

    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * 实付金额
     */
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    /**
     * 商品数量
     */
    @ApiModelProperty(name = "num", value = "商品數量")
    private Long num;

    /**
     * 限制类型：1 参团人数 2 参团金额
     */
    @ApiModelProperty(name = "limitType", value = "限制类型：1 参团人数 2 参团金额")
    private Integer limitType;

    /**
     * 团延长分钟
     */
    @ApiModelProperty(name = "addMinutes", value = "团延长分钟")
    private int addMinutes;

    /**
     * Returns null when no count was set, so unbox it only after a null check.
     */
    public Long getNum() {
        return num;
    }

    public void setNum(Long num) {
        this.num = num;
    }

    /**
     * Expected to hold GroupActivityConstant.JOIN_NUM (1) or JOIN_AMOUNT (2). It is boxed, so
     * compare it with equals.
     */
    public Integer getLimitType() {
        return limitType;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getGroupId() {
        return groupId;
    }
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The activity id is a String, while the player id below is a Long.
     */
    public String getActivityId() {
        return activityId;
    }
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPlayerPersonName() {
        return playerPersonName;
    }
    public void setPlayerPersonName(String playerPersonName) {
        this.playerPersonName = playerPersonName;
    }
    public Long getPlayerPersonId() {
        return playerPersonId;
    }
    public void setPlayerPersonId(Long playerPersonId) {
        this.playerPersonId = playerPersonId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * A BigDecimal that stays null until set. Use compareTo for numeric equality, since equals
     * also compares scale: 10.0 and 10.00 are not equal under equals.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * A primitive int, so it reads 0 when never set, while the boxed fields read null.
     */
    public int getAddMinutes() {
        return addMinutes;
    }

    public void setAddMinutes(int addMinutes) {
        this.addMinutes = addMinutes;
    }
}
