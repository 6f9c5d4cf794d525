/*
 * Pairs a list of release instructions with exactly one pre-occupation instruction. Equality,
 * hashing and text form come only from these two fields, read through the getters. Null is
 * accepted for either field and is compared as a value of its own.
 */
package com.brasanor.yundt.cube.center.inventory.param;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 内部操作指令,释放多个子单并进行单个主单的占用
 * </p>
 */
public class ReleaseChildAndPreemptParentParam {

    /**
     * Release instructions; an empty list, a null list or duplicate entries are all stored as
     * given.
     */
    @ApiModelProperty(name = "releasePreemptParamList", value = "释放预占对象集合")
    private List<ReleasePreemptParam> releasePreemptParamList;

    /**
     * A single pre-occupation instruction, unlike the list held by the other request types.
     */
    @ApiModelProperty(name = "preemptParam", value = "预占对象")
    private PreemptParam preemptParam;

    public List<ReleasePreemptParam> getReleasePreemptParamList() {
        return this.releasePreemptParamList;
    }

    public PreemptParam getPreemptParam() {
        return this.preemptParam;
    }

    public void setReleasePreemptParamList(final List<ReleasePreemptParam> releasePreemptParamList) {
        this.releasePreemptParamList = releasePreemptParamList;
    }

    public void setPreemptParam(final PreemptParam preemptParam) {
        this.preemptParam = preemptParam;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ReleaseChildAndPreemptParentParam)) return false;
        ReleaseChildAndPreemptParentParam other = (ReleaseChildAndPreemptParentParam)o;
        // The reverse canEqual check keeps a subclass that narrows canEqual from comparing equal
        // to a plain instance in only one direction.
        if (!other.canEqual(this)) return false;
        Object this$releasePreemptParamList = this.getReleasePreemptParamList();
        Object other$releasePreemptParamList = other.getReleasePreemptParamList();
        if (this$releasePreemptParamList == null ? other$releasePreemptParamList != null : !this$releasePreemptParamList.equals(other$releasePreemptParamList)) return false;
        Object this$preemptParam = this.getPreemptParam();
        Object other$preemptParam = other.getPreemptParam();
        // This relies on PreemptParam's own equals. A null field equals only another null field.
        if (this$preemptParam == null ? other$preemptParam != null : !this$preemptParam.equals(other$preemptParam)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ReleaseChildAndPreemptParentParam;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $releasePreemptParamList = this.getReleasePreemptParamList();
        result = result * 59 + ($releasePreemptParamList == null ? 43 : $releasePreemptParamList.hashCode());
        Object $preemptParam = this.getPreemptParam();
        // With both fields null the hash is (1*59+43)*59+43 = 6061. Changing either list or the
        // single instruction changes it.
        result = result * 59 + ($preemptParam == null ? 43 : $preemptParam.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReleaseChildAndPreemptParentParam(releasePreemptParamList=" + this.getReleasePreemptParamList() + ", preemptParam=" + this.getPreemptParam() + ")";
    }
}
