/*
 * Pairs a single release instruction with a list of pre-occupation instructions, the mirror of the
 * list-and-single layout. The only behaviour is value semantics built from the two fields through
 * their getters, with null allowed in each.
 */
package com.brasanor.yundt.cube.center.inventory.param;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 内部操作指令,释放单个主单并进行多个子单的占用
 * </p>
 * 
 */
public class ReleaseParentAndPreemptChildParam {

    /**
     * A single release instruction; it is not checked for null here.
     */
    @ApiModelProperty(name = "releasePreemptParam", value = "释放主单对象")
    private ReleasePreemptParam releasePreemptParam;

    /**
     * Pre-occupation instructions; order matters for equality, because List.equals compares
     * elements position by position.
     */
    @ApiModelProperty(name = "preemptParamList", value = "预占对象集合")
    private List<PreemptParam> preemptParamList;

    public ReleasePreemptParam getReleasePreemptParam() {
        return this.releasePreemptParam;
    }

    public List<PreemptParam> getPreemptParamList() {
        return this.preemptParamList;
    }

    public void setReleasePreemptParam(final ReleasePreemptParam releasePreemptParam) {
        this.releasePreemptParam = releasePreemptParam;
    }

    public void setPreemptParamList(final List<PreemptParam> preemptParamList) {
        this.preemptParamList = preemptParamList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ReleaseParentAndPreemptChildParam)) return false;
        ReleaseParentAndPreemptChildParam other = (ReleaseParentAndPreemptChildParam)o;
        // Asking the other object's canEqual stops a narrower subclass from equalling a plain
        // instance in only one direction.
        if (!other.canEqual(this)) return false;
        Object this$releasePreemptParam = this.getReleasePreemptParam();
        Object other$releasePreemptParam = other.getReleasePreemptParam();
        // Equality of this field depends on ReleasePreemptParam.equals, which also takes the
        // inherited fields into account.
        if (this$releasePreemptParam == null ? other$releasePreemptParam != null : !this$releasePreemptParam.equals(other$releasePreemptParam)) return false;
        Object this$preemptParamList = this.getPreemptParamList();
        Object other$preemptParamList = other.getPreemptParamList();
        if (this$preemptParamList == null ? other$preemptParamList != null : !this$preemptParamList.equals(other$preemptParamList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ReleaseParentAndPreemptChildParam;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $releasePreemptParam = this.getReleasePreemptParam();
        result = result * 59 + ($releasePreemptParam == null ? 43 : $releasePreemptParam.hashCode());
        Object $preemptParamList = this.getPreemptParamList();
        // Each null field adds 43, so with both null the result is 6061. This is the same formula
        // as the other request types, and their hashes can coincide.
        result = result * 59 + ($preemptParamList == null ? 43 : $preemptParamList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReleaseParentAndPreemptChildParam(releasePreemptParam=" + this.getReleasePreemptParam() + ", preemptParamList=" + this.getPreemptParamList() + ")";
    }
}
