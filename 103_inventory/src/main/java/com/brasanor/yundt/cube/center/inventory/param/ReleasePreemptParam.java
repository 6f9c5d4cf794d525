/*
 * Describes the release of a pre-occupation, recording the IN code and a fixed description in the
 * inherited fields when it is built. There are two options. One chooses a full release and
 * defaults to true. The other is a nullable Boolean, defaulting to true, that says whether a
 * missing pre-occupation should raise an error. Both options, together with the inherited data,
 * drive equality and hashing.
 */
package com.brasanor.yundt.cube.center.inventory.param;

import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;

/**
 * <p>
 * 内部操作指令,释放预占对象
 * </p>
 * 
 */
public class ReleasePreemptParam extends OperationParam {

    private static final String DESC = "释放预占";

    /**
     * 是否全部释放
     */
    private boolean isAllRelease = Boolean.TRUE;
    
	/**
	 * 未找到预占单时是否抛错
	 */
	public Boolean isErrorForNotFoundPreempt = Boolean.TRUE;

    public ReleasePreemptParam() {
        setDesc(DESC);
        setFlag(CsInventoryInOutEnum.IN.getCode());
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ReleasePreemptParam)) return false;
        ReleasePreemptParam other = (ReleasePreemptParam)o;
        if (!other.canEqual(this)) return false;
        // Inherited fields are compared first, and then the two options.
        if (!super.equals(o)) return false;
        if (this.isAllRelease() != other.isAllRelease()) return false;
        Object this$isErrorForNotFoundPreempt = this.getIsErrorForNotFoundPreempt();
        Object other$isErrorForNotFoundPreempt = other.getIsErrorForNotFoundPreempt();
        if (this$isErrorForNotFoundPreempt == null ? other$isErrorForNotFoundPreempt != null : !this$isErrorForNotFoundPreempt.equals(other$isErrorForNotFoundPreempt)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ReleasePreemptParam;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        // A true full-release flag adds 79 and false adds 97. A null error option then adds 43,
        // while true adds Boolean.TRUE.hashCode(), which is 1231.
        result = result * 59 + (this.isAllRelease() ? 79 : 97);
        Object $isErrorForNotFoundPreempt = this.getIsErrorForNotFoundPreempt();
        result = result * 59 + ($isErrorForNotFoundPreempt == null ? 43 : $isErrorForNotFoundPreempt.hashCode());
        return result;
    }

    public boolean isAllRelease() {
        return this.isAllRelease;
    }

    public Boolean getIsErrorForNotFoundPreempt() {
        return this.isErrorForNotFoundPreempt;
    }

    public void setAllRelease(final boolean isAllRelease) {
        this.isAllRelease = isAllRelease;
    }

    public void setIsErrorForNotFoundPreempt(final Boolean isErrorForNotFoundPreempt) {
        this.isErrorForNotFoundPreempt = isErrorForNotFoundPreempt;
    }

    @Override
    public String toString() {
        return "ReleasePreemptParam(isAllRelease=" + this.isAllRelease() + ", isErrorForNotFoundPreempt=" + this.getIsErrorForNotFoundPreempt() + ")";
    }
}
