/*
 * Describes an operation that releases pre-occupied stock and ships it out. It builds on the
 * inherited operation data by setting the OUT code and a fixed description in the constructor, and
 * it adds two flags and a source type. Equality and hashing first defer to the superclass and then
 * compare the three own fields. The text form lists only the own fields.
 */
package com.brasanor.yundt.cube.center.inventory.param;

import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;

/**
 * <p>
 * 内部操作指令,释放预占并出库
 * </p>
 * 
 */
public class ReleasePreemptAndOutParam extends OperationParam {

    /**
     * This fixed text is written into the inherited description on every construction.
     */
    private static final String DESC = "释放预占并出库";

    /**
     * 库存可用数量可否为负数
     */
    private boolean isAvailableLowerZero = Boolean.FALSE;

    /**
     * 库存结余数量可否为负数
     */
    private boolean isBalanceLowerZero = Boolean.FALSE;

    /**
     * 释放来源类型
     */
    private String releaseSourceType;

    public ReleasePreemptAndOutParam() {
        setDesc(DESC);
        // OUT distinguishes this operation from the release types that set IN.
        setFlag(CsInventoryInOutEnum.OUT.getCode());
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ReleasePreemptAndOutParam)) return false;
        ReleasePreemptAndOutParam other = (ReleasePreemptAndOutParam)o;
        // The reverse canEqual check runs before the superclass comparison, so a plain
        // OperationParam never equals this subclass.
        if (!other.canEqual(this)) return false;
        // Inherited fields must match before the own fields are checked, so the own fields alone
        // never decide equality.
        if (!super.equals(o)) return false;
        if (this.isAvailableLowerZero() != other.isAvailableLowerZero()) return false;
        if (this.isBalanceLowerZero() != other.isBalanceLowerZero()) return false;
        Object this$releaseSourceType = this.getReleaseSourceType();
        Object other$releaseSourceType = other.getReleaseSourceType();
        if (this$releaseSourceType == null ? other$releaseSourceType != null : !this$releaseSourceType.equals(other$releaseSourceType)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ReleasePreemptAndOutParam;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        // True adds 79 and false adds 97. With both flags false and a null type, the result is
        // ((s*59+97)*59+97)*59+43, where s is the superclass hash.
        result = result * 59 + (this.isAvailableLowerZero() ? 79 : 97);
        result = result * 59 + (this.isBalanceLowerZero() ? 79 : 97);
        Object $releaseSourceType = this.getReleaseSourceType();
        result = result * 59 + ($releaseSourceType == null ? 43 : $releaseSourceType.hashCode());
        return result;
    }

    public boolean isAvailableLowerZero() {
        return this.isAvailableLowerZero;
    }

    public boolean isBalanceLowerZero() {
        return this.isBalanceLowerZero;
    }

    public String getReleaseSourceType() {
        return this.releaseSourceType;
    }

    public void setAvailableLowerZero(final boolean isAvailableLowerZero) {
        this.isAvailableLowerZero = isAvailableLowerZero;
    }

    public void setBalanceLowerZero(final boolean isBalanceLowerZero) {
        this.isBalanceLowerZero = isBalanceLowerZero;
    }

    public void setReleaseSourceType(final String releaseSourceType) {
        this.releaseSourceType = releaseSourceType;
    }

    @Override
    public String toString() {
        // The string leaves out the superclass fields, so two objects can print alike yet differ
        // in equals.
        return "ReleasePreemptAndOutParam(isAvailableLowerZero=" + this.isAvailableLowerZero() + ", isBalanceLowerZero=" + this.isBalanceLowerZero() + ", releaseSourceType=" + this.getReleaseSourceType() + ")";
    }
}
