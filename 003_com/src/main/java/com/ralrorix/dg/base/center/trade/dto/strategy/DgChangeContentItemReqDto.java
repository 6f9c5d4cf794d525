/*
 * Carries a change request made of a list of values to add, a list to delete and a seller-remark
 * keyword flag, and compares, hashes and prints instances by those three fields.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class DgChangeContentItemReqDto {

    /**
     * Both lists are stored by reference as passed and may be null. This class does not stop the
     * same value from appearing in both add and delete.
     */
    private List<String> add;
    private List<String> delete;
    /**
     * Kept as a String, so any text is accepted, not just the 0 or 1 that the annotation
     * describes.
     */
    @ApiModelProperty(name = "sellerRemarkKeyFlag",value = "商家备注关键词 0-无关键词 1-有关键词")
    private String sellerRemarkKeyFlag;

    public List<String> getAdd() {
        return add;
    }

    public List<String> getDelete() {
        return delete;
    }

    public String getSellerRemarkKeyFlag() {
        return sellerRemarkKeyFlag;
    }

    public void setAdd(List<String> add) {
        this.add = add;
    }

    public void setDelete(List<String> delete) {
        this.delete = delete;
    }

    public void setSellerRemarkKeyFlag(String sellerRemarkKeyFlag) {
        this.sellerRemarkKeyFlag = sellerRemarkKeyFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DgChangeContentItemReqDto)) return false;
        final DgChangeContentItemReqDto other = (DgChangeContentItemReqDto) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$add = this.getAdd();
        final Object other$add = other.getAdd();
        // List equality depends on order, so add lists ["a","b"] and ["b","a"] make the objects
        // unequal, and a null list equals only another null.
        if (this$add == null ? other$add != null : !this$add.equals(other$add)) return false;
        final Object this$delete = this.getDelete();
        final Object other$delete = other.getDelete();
        if (this$delete == null ? other$delete != null : !this$delete.equals(other$delete)) return false;
        final Object this$sellerRemarkKeyFlag = this.getSellerRemarkKeyFlag();
        final Object other$sellerRemarkKeyFlag = other.getSellerRemarkKeyFlag();
        if (this$sellerRemarkKeyFlag == null ? other$sellerRemarkKeyFlag != null : !this$sellerRemarkKeyFlag.equals(other$sellerRemarkKeyFlag))
            return false;
        return true;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can decline equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DgChangeContentItemReqDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $add = this.getAdd();
        // A null list adds 43 and an empty list adds its own hash of 1, so null and empty lists
        // hash and compare differently.
        result = result * PRIME + ($add == null ? 43 : $add.hashCode());
        final Object $delete = this.getDelete();
        result = result * PRIME + ($delete == null ? 43 : $delete.hashCode());
        final Object $sellerRemarkKeyFlag = this.getSellerRemarkKeyFlag();
        result = result * PRIME + ($sellerRemarkKeyFlag == null ? 43 : $sellerRemarkKeyFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DgChangeContentItemReqDto(add=" + this.getAdd() + ", delete=" + this.getDelete() + ", sellerRemarkKeyFlag=" + this.getSellerRemarkKeyFlag() + ")";
    }
}
