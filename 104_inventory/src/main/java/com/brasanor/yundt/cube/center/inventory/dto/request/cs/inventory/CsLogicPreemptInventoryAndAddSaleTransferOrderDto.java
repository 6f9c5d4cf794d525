/*
 * Bundles two request lists into one payload: logical-inventory preempt operations and transfer
 * order combos. Besides plain accessors, it defines equality, hashing and a readable string over
 * exactly these two lists. Two instances are equal when each pair of lists is equal element by
 * element in order, or both are null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 预占库存和生成销售调拨单
 **/
public class CsLogicPreemptInventoryAndAddSaleTransferOrderDto implements Serializable {

    /**
     * Both fields have no access modifier, so classes in this package can read and replace the
     * lists directly, bypassing the getters. The setters keep the caller's list instance rather
     * than a copy.
     */
    List<CsLogicPreemptInventoryOperateReqDto> csLogicPreemptInventoryOperateReqDtos;

    List<CsTransferOrderComboReqDto> csTransferOrderComboReqDtos;

    public List<CsLogicPreemptInventoryOperateReqDto> getCsLogicPreemptInventoryOperateReqDtos() {
        return this.csLogicPreemptInventoryOperateReqDtos;
    }

    public List<CsTransferOrderComboReqDto> getCsTransferOrderComboReqDtos() {
        return this.csTransferOrderComboReqDtos;
    }

    public void setCsLogicPreemptInventoryOperateReqDtos(final List<CsLogicPreemptInventoryOperateReqDto> csLogicPreemptInventoryOperateReqDtos) {
        this.csLogicPreemptInventoryOperateReqDtos = csLogicPreemptInventoryOperateReqDtos;
    }

    public void setCsTransferOrderComboReqDtos(final List<CsTransferOrderComboReqDto> csTransferOrderComboReqDtos) {
        this.csTransferOrderComboReqDtos = csTransferOrderComboReqDtos;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CsLogicPreemptInventoryAndAddSaleTransferOrderDto)) {
            return false;
        }
        final CsLogicPreemptInventoryAndAddSaleTransferOrderDto other = (CsLogicPreemptInventoryAndAddSaleTransferOrderDto) o;
        // The canEqual check lets a subclass that overrides canEqual refuse equality with this
        // type, which keeps equals symmetric when only one side is a subclass.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$csLogicPreemptInventoryOperateReqDtos = this.getCsLogicPreemptInventoryOperateReqDtos();
        final Object other$csLogicPreemptInventoryOperateReqDtos = other.getCsLogicPreemptInventoryOperateReqDtos();
        // Two nulls count as equal, and null against a list does not. Two non-null lists are
        // compared with List.equals, which depends on element order and on each element's own
        // equals.
        if (this$csLogicPreemptInventoryOperateReqDtos == null ? other$csLogicPreemptInventoryOperateReqDtos != null : !this$csLogicPreemptInventoryOperateReqDtos.equals(other$csLogicPreemptInventoryOperateReqDtos)) {
            return false;
        }
        final Object this$csTransferOrderComboReqDtos = this.getCsTransferOrderComboReqDtos();
        final Object other$csTransferOrderComboReqDtos = other.getCsTransferOrderComboReqDtos();
        if (this$csTransferOrderComboReqDtos == null ? other$csTransferOrderComboReqDtos != null : !this$csTransferOrderComboReqDtos.equals(other$csTransferOrderComboReqDtos)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CsLogicPreemptInventoryAndAddSaleTransferOrderDto;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $csLogicPreemptInventoryOperateReqDtos = this.getCsLogicPreemptInventoryOperateReqDtos();
        // A null list contributes 43 in place of its hashCode, so with both lists null the result
        // is (1*59+43)*59+43 = 6061. The lists are held by reference, so adding elements later
        // changes this value, which matters if the object is already inside a hash-based
        // collection.
        result = result * PRIME + ($csLogicPreemptInventoryOperateReqDtos == null ? 43 : $csLogicPreemptInventoryOperateReqDtos.hashCode());
        final Object $csTransferOrderComboReqDtos = this.getCsTransferOrderComboReqDtos();
        result = result * PRIME + ($csTransferOrderComboReqDtos == null ? 43 : $csTransferOrderComboReqDtos.hashCode());
        return result;
    }

    public String toString() {
        return "CsLogicPreemptInventoryAndAddSaleTransferOrderDto(csLogicPreemptInventoryOperateReqDtos=" + this.getCsLogicPreemptInventoryOperateReqDtos() + ", csTransferOrderComboReqDtos=" + this.getCsTransferOrderComboReqDtos() + ")";
    }
}
