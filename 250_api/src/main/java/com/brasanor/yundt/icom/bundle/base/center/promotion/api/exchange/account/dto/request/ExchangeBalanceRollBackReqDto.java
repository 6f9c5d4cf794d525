/*
 * Carries a request to roll back exchange-purchase quota for an order, identified by order number,
 * an optional activity id, a change type and a flag. It offers plain getters and setters plus
 * field-by-field equals, hashCode and toString. Only orderNo and turnoverChangeTypeEnum carry
 * NotNull, and that is enforced only when a validator runs.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ExchangeBalanceRollBackReqDto", description = "回滚换购额度请求dto")
public class ExchangeBalanceRollBackReqDto extends BaseVo {

    @NotNull(message = "订单编号不能为空")
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;
    /**
     * No constraint, so a rollback request may leave activityId null and still pass validation.
     */
    @ApiModelProperty(name = "activityId", value = "换购活动id")
    private Long activityId;
    @NotNull(message = "变更类型不能为空")
    @ApiModelProperty(name = "turnoverChangeTypeEnum", value = "变更类型")
    private TurnoverChangeTypeEnum turnoverChangeTypeEnum;
    /**
     * Boxed flag with no default; it starts as null, so unboxing it without a null check throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "bigBRequestFlag", value = "是否为大b请求")
    private Boolean bigBRequestFlag;

    public String getOrderNo() {
        return orderNo;
    }

    public Long getActivityId() {
        return activityId;
    }

    public TurnoverChangeTypeEnum getTurnoverChangeTypeEnum() {
        return turnoverChangeTypeEnum;
    }

    public Boolean getBigBRequestFlag() {
        return bigBRequestFlag;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setTurnoverChangeTypeEnum(TurnoverChangeTypeEnum turnoverChangeTypeEnum) {
        this.turnoverChangeTypeEnum = turnoverChangeTypeEnum;
    }

    public void setBigBRequestFlag(Boolean bigBRequestFlag) {
        this.bigBRequestFlag = bigBRequestFlag;
    }

    /**
     * Equal only when all four fields match, with null matching null. activityId is compared first
     * and the change-type enum last, and the first mismatch returns false. The other side's
     * canEqual keeps the result symmetric for subclasses, and BaseVo state is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExchangeBalanceRollBackReqDto)) return false;
        final ExchangeBalanceRollBackReqDto other = (ExchangeBalanceRollBackReqDto) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$bigBRequestFlag = this.getBigBRequestFlag();
        final Object other$bigBRequestFlag = other.getBigBRequestFlag();
        if (this$bigBRequestFlag == null ? other$bigBRequestFlag != null : !this$bigBRequestFlag.equals(other$bigBRequestFlag))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$turnoverChangeTypeEnum = this.getTurnoverChangeTypeEnum();
        final Object other$turnoverChangeTypeEnum = other.getTurnoverChangeTypeEnum();
        if (this$turnoverChangeTypeEnum == null ? other$turnoverChangeTypeEnum != null : !this$turnoverChangeTypeEnum.equals(other$turnoverChangeTypeEnum))
            return false;
        return true;
    }

    /**
     * Returns true for this class and its subclasses; overriding it in a subclass narrows which
     * objects equals accepts.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExchangeBalanceRollBackReqDto;
    }

    /**
     * Combines the four fields with multiplier 59, using 43 for null. With all fields null the
     * value runs 1*59+43 = 102, then 102*59+43 = 6061, then 357642, and finally 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $bigBRequestFlag = this.getBigBRequestFlag();
        result = result * PRIME + ($bigBRequestFlag == null ? 43 : $bigBRequestFlag.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $turnoverChangeTypeEnum = this.getTurnoverChangeTypeEnum();
        result = result * PRIME + ($turnoverChangeTypeEnum == null ? 43 : $turnoverChangeTypeEnum.hashCode());
        return result;
    }

    /**
     * Prints the fields in declaration order, with unset ones shown as null.
     */
    @Override
    public String toString() {
        return "ExchangeBalanceRollBackReqDto(orderNo=" + this.getOrderNo() + ", activityId=" + this.getActivityId() + ", turnoverChangeTypeEnum=" + this.getTurnoverChangeTypeEnum() + ", bigBRequestFlag=" + this.getBigBRequestFlag() + ")";
    }

}
