/*
 * Groups the item records of a perform order change with the sale order number, sale order id and
 * origin order id, and gives the group value semantics. equals, hashCode and toString all read the
 * four fields through their getters. Two instances with equal fields therefore compare equal and
 * hash alike. The fields are declared after the methods, which changes nothing at runtime.
 */
package com.ralrorix.dg.base.center.trade.vo;

import com.ralrorix.dg.base.center.trade.dto.orderresp.DgPerformOrderItemRespDto;

import java.util.List;

/** 履约单明细变更Vo
 *
 */
public class DgPerformOrderItemChangeVo {

    public List<DgPerformOrderItemRespDto> getPerformOrderItemRespDtos() {
        return performOrderItemRespDtos;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public Long getOriginOrderId() {
        return originOrderId;
    }

    public void setPerformOrderItemRespDtos(final List<DgPerformOrderItemRespDto> performOrderItemRespDtos) {
        this.performOrderItemRespDtos = performOrderItemRespDtos;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setOriginOrderId(final Long originOrderId) {
        this.originOrderId = originOrderId;
    }

    /**
     * Checks identity, then type, then asks the other object's canEqual so a subclass can refuse
     * equality in both directions. Fields are then compared null-safely, with two nulls counting
     * as equal. The list is compared by List.equals, which compares elements in order using their
     * own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DgPerformOrderItemChangeVo)) return false;
        final DgPerformOrderItemChangeVo other = (DgPerformOrderItemChangeVo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$originOrderId = this.getOriginOrderId();
        final Object other$originOrderId = other.getOriginOrderId();
        if (this$originOrderId == null ? other$originOrderId != null : !this$originOrderId.equals(other$originOrderId))
            return false;
        final Object this$performOrderItemRespDtos = this.getPerformOrderItemRespDtos();
        final Object other$performOrderItemRespDtos = other.getPerformOrderItemRespDtos();
        if (this$performOrderItemRespDtos == null ? other$performOrderItemRespDtos != null : !this$performOrderItemRespDtos.equals(other$performOrderItemRespDtos))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        return true;
    }

    /**
     * If a subclass overrides this to accept only its own type, equals is false between it and a
     * plain instance, whichever side equals is called on.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DgPerformOrderItemChangeVo;
    }

    /**
     * Starts at 1 and, for each field in turn, multiplies by 59 and adds the field's hash, or 43
     * for null. With all four fields null the steps give 102, 6061, 357642 and finally 21100921;
     * int overflow wraps silently. Because setters change the fields, an instance mutated after
     * being used as a hash set entry or map key can no longer be found.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $originOrderId = this.getOriginOrderId();
        result = result * PRIME + ($originOrderId == null ? 43 : $originOrderId.hashCode());
        final Object $performOrderItemRespDtos = this.getPerformOrderItemRespDtos();
        result = result * PRIME + ($performOrderItemRespDtos == null ? 43 : $performOrderItemRespDtos.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DgPerformOrderItemChangeVo(performOrderItemRespDtos=" + this.getPerformOrderItemRespDtos() + ", saleOrderNo=" + this.getSaleOrderNo() + ", saleOrderId=" + this.getSaleOrderId() + ", originOrderId=" + this.getOriginOrderId() + ")";
    }

    /** 明细 DTOS */
    private List<DgPerformOrderItemRespDto> performOrderItemRespDtos;
    /** 订单编号 */
    private String saleOrderNo;
    /** 订单id */
    private Long saleOrderId;
    /** 原销售订单id */
    private Long originOrderId;

}
