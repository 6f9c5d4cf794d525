/*
 * Describes a manual split of one sales order: the order to split, the statuses to give the
 * original order and the new child orders, and the order type for goods left behind. It also holds
 * the list of child orders and a set of switches for asynchronous handling, sourcing-based
 * delivery and the partial, withheld and batch delivery variants. Fields are plain and mutable,
 * with no validation here. Equality, hashing and the text form cover all twelve fields; equals and
 * hashCode visit the five booleans first and then the seven object fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Equality ignores anything held in BaseVo, because equals and hashCode read only the fields
 * declared in this class.
 */
@ApiModel(value = "SplitOrderReqDto", description = "手工拆单对象Dto")
public class SplitOrderReqDto extends BaseVo{
    @ApiModelProperty(name = "saleOrderId", value = "订单主键ID")
    private Long saleOrderId;

    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    /**
     * Status values are free strings here; nothing in this class checks them against known
     * statuses, and null stays null.
     */
    @ApiModelProperty(name = "oriOrderStatus", value = "拆单后，指定原订单的状态")
    private String oriOrderStatus;

    @ApiModelProperty(name = "initOrderStatus", value = "指定拆单后的子订单状态")
    private String initOrderStatus;

    @ApiModelProperty(name = "initOmsOrderStatus", value = "指定拆单后的oms子订单状态")
    private String initOmsOrderStatus;

    @ApiModelProperty(name = "remainOrderType", value = "拆单后，剩余商品订单的订单类型")
    private String remainOrderType;

    /**
     * Order of children matters for equals, since List.equals compares element by element in
     * order, using each SplitChildOrderReqDto's equals.
     */
    @ApiModelProperty(name = "orderList", value = "拆分的子订单")
    private List<SplitChildOrderReqDto> orderList;

    /**
     * Primitive flags start as false, so a request that never sets them reads as false rather than
     * null, unlike the object fields above.
     */
    @ApiModelProperty(name = "isSync", value = "是否异步预占")
    private boolean isAsync = false;

    @ApiModelProperty(name = "sourceFlag", value = "寻源标识")
    private boolean sourceDeliveryFlag = false;

    @ApiModelProperty(name = "splitPartDeliveryFlag", value = "拆单-子单部分发货")
    private boolean splitPartDeliveryFlag = false;

    @ApiModelProperty(name = "splitPartDeliveryFlag", value = "拆单-指定部分拆单不发货")
    private boolean splitNotDeliveryFlag = false;

    @ApiModelProperty(name = "splitBatchDeliveryFlag", value = "拆单-部分批量发货")
    private boolean splitBatchDeliveryFlag = false;

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getOriOrderStatus() {
        return oriOrderStatus;
    }

    public String getInitOrderStatus() {
        return initOrderStatus;
    }

    public String getInitOmsOrderStatus() {
        return initOmsOrderStatus;
    }

    public String getRemainOrderType() {
        return remainOrderType;
    }

    public List<SplitChildOrderReqDto> getOrderList() {
        return orderList;
    }

    /**
     * By JavaBeans naming, the getter isAsync and setter setAsync make the bean property async,
     * not isAsync.
     */
    public boolean isAsync() {
        return isAsync;
    }

    public boolean isSourceDeliveryFlag() {
        return sourceDeliveryFlag;
    }

    public boolean isSplitPartDeliveryFlag() {
        return splitPartDeliveryFlag;
    }

    public boolean isSplitNotDeliveryFlag() {
        return splitNotDeliveryFlag;
    }

    public boolean isSplitBatchDeliveryFlag() {
        return splitBatchDeliveryFlag;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setOriOrderStatus(String oriOrderStatus) {
        this.oriOrderStatus = oriOrderStatus;
    }

    public void setInitOrderStatus(String initOrderStatus) {
        this.initOrderStatus = initOrderStatus;
    }

    public void setInitOmsOrderStatus(String initOmsOrderStatus) {
        this.initOmsOrderStatus = initOmsOrderStatus;
    }

    public void setRemainOrderType(String remainOrderType) {
        this.remainOrderType = remainOrderType;
    }

    /**
     * Stores the caller's list reference without a copy; changes made to that list afterwards
     * alter the equals and hashCode results of this request.
     */
    public void setOrderList(List<SplitChildOrderReqDto> orderList) {
        this.orderList = orderList;
    }

    /**
     * Assigns the field directly; the parameter name async differs from the field name, so no this
     * qualifier is needed.
     */
    public void setAsync(boolean async) {
        isAsync = async;
    }

    public void setSourceDeliveryFlag(boolean sourceDeliveryFlag) {
        this.sourceDeliveryFlag = sourceDeliveryFlag;
    }

    public void setSplitPartDeliveryFlag(boolean splitPartDeliveryFlag) {
        this.splitPartDeliveryFlag = splitPartDeliveryFlag;
    }

    public void setSplitNotDeliveryFlag(boolean splitNotDeliveryFlag) {
        this.splitNotDeliveryFlag = splitNotDeliveryFlag;
    }

    public void setSplitBatchDeliveryFlag(boolean splitBatchDeliveryFlag) {
        this.splitBatchDeliveryFlag = splitBatchDeliveryFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SplitOrderReqDto)) return false;
        final SplitOrderReqDto other = (SplitOrderReqDto) o;
        if (!other.canEqual((Object) this)) return false;
        // Booleans compare with != and cannot be null, so they are checked first, before the
        // null-safe object comparisons.
        if (this.isAsync() != other.isAsync()) return false;
        if (this.isSourceDeliveryFlag() != other.isSourceDeliveryFlag()) return false;
        if (this.isSplitPartDeliveryFlag() != other.isSplitPartDeliveryFlag()) return false;
        if (this.isSplitNotDeliveryFlag() != other.isSplitNotDeliveryFlag()) return false;
        if (this.isSplitBatchDeliveryFlag() != other.isSplitBatchDeliveryFlag()) return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        // Two null ids count as equal; a null against a value, or two different values, returns
        // false at once.
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$oriOrderStatus = this.getOriOrderStatus();
        final Object other$oriOrderStatus = other.getOriOrderStatus();
        if (this$oriOrderStatus == null ? other$oriOrderStatus != null : !this$oriOrderStatus.equals(other$oriOrderStatus))
            return false;
        final Object this$initOrderStatus = this.getInitOrderStatus();
        final Object other$initOrderStatus = other.getInitOrderStatus();
        if (this$initOrderStatus == null ? other$initOrderStatus != null : !this$initOrderStatus.equals(other$initOrderStatus))
            return false;
        final Object this$initOmsOrderStatus = this.getInitOmsOrderStatus();
        final Object other$initOmsOrderStatus = other.getInitOmsOrderStatus();
        if (this$initOmsOrderStatus == null ? other$initOmsOrderStatus != null : !this$initOmsOrderStatus.equals(other$initOmsOrderStatus))
            return false;
        final Object this$remainOrderType = this.getRemainOrderType();
        final Object other$remainOrderType = other.getRemainOrderType();
        if (this$remainOrderType == null ? other$remainOrderType != null : !this$remainOrderType.equals(other$remainOrderType))
            return false;
        final Object this$orderList = this.getOrderList();
        final Object other$orderList = other.getOrderList();
        if (this$orderList == null ? other$orderList != null : !this$orderList.equals(other$orderList))
            return false;
        return true;
    }

    /**
     * Returns true for this class and its subclasses; because equals calls it on the other object,
     * a subclass that overrides it can refuse to equal a plain instance, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SplitOrderReqDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each boolean adds 79 when true and 97 when false; with all five false the hash starts
        // 1*59+97 = 156, then 156*59+97 = 9301.
        result = result * PRIME + (this.isAsync() ? 79 : 97);
        result = result * PRIME + (this.isSourceDeliveryFlag() ? 79 : 97);
        result = result * PRIME + (this.isSplitPartDeliveryFlag() ? 79 : 97);
        result = result * PRIME + (this.isSplitNotDeliveryFlag() ? 79 : 97);
        result = result * PRIME + (this.isSplitBatchDeliveryFlag() ? 79 : 97);
        final Object $saleOrderId = this.getSaleOrderId();
        // Null object fields add 43; every field equals reads also feeds the hash, so changing any
        // field while the request is a key in a hash map or set makes it unfindable there.
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $oriOrderStatus = this.getOriOrderStatus();
        result = result * PRIME + ($oriOrderStatus == null ? 43 : $oriOrderStatus.hashCode());
        final Object $initOrderStatus = this.getInitOrderStatus();
        result = result * PRIME + ($initOrderStatus == null ? 43 : $initOrderStatus.hashCode());
        final Object $initOmsOrderStatus = this.getInitOmsOrderStatus();
        result = result * PRIME + ($initOmsOrderStatus == null ? 43 : $initOmsOrderStatus.hashCode());
        final Object $remainOrderType = this.getRemainOrderType();
        result = result * PRIME + ($remainOrderType == null ? 43 : $remainOrderType.hashCode());
        final Object $orderList = this.getOrderList();
        result = result * PRIME + ($orderList == null ? 43 : $orderList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the booleans after the object fields, unlike equals and hashCode, which take the
        // booleans first; orderList prints through each child's toString.
        return "SplitOrderReqDto(saleOrderId=" + this.getSaleOrderId() + ", saleOrderNo=" + this.getSaleOrderNo() + ", oriOrderStatus=" + this.getOriOrderStatus() + ", initOrderStatus=" + this.getInitOrderStatus() + ", initOmsOrderStatus=" + this.getInitOmsOrderStatus() + ", remainOrderType=" + this.getRemainOrderType() + ", orderList=" + this.getOrderList() + ", isAsync=" + this.isAsync() + ", sourceDeliveryFlag=" + this.isSourceDeliveryFlag() + ", splitPartDeliveryFlag=" + this.isSplitPartDeliveryFlag() + ", splitNotDeliveryFlag=" + this.isSplitNotDeliveryFlag() + ", splitBatchDeliveryFlag=" + this.isSplitBatchDeliveryFlag() + ")";
    }
}
