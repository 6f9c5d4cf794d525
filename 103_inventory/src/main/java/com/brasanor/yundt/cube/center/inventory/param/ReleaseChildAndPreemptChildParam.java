/*
 * Pairs a list of release instructions with a list of pre-occupation instructions in a single
 * request object. Apart from accessors, its only behaviour is value semantics: equals, hashCode
 * and toString read both lists through their getters. Either list may be null, and no method fails
 * on that.
 */
package com.brasanor.yundt.cube.center.inventory.param;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 内部操作指令,释放多个子单并进行多个子单（或相同主单不同子单）的占用
 * </p>
 */
public class ReleaseChildAndPreemptChildParam {

    /**
     * Nothing here checks for null or empty, so whatever is set reaches the code that consumes
     * this object unchanged.
     */
    @ApiModelProperty(name = "releasePreemptParamList", value = "释放预占对象集合")
    private List<ReleasePreemptParam> releasePreemptParamList;

    /**
     * Kept separate from the release list, and compared and hashed independently of it.
     */
    @ApiModelProperty(name = "preemptParamList", value = "预占对象集合")
    private List<PreemptParam> preemptParamList;

    public List<ReleasePreemptParam> getReleasePreemptParamList() {
        return this.releasePreemptParamList;
    }

    public List<PreemptParam> getPreemptParamList() {
        return this.preemptParamList;
    }

    public void setReleasePreemptParamList(final List<ReleasePreemptParam> releasePreemptParamList) {
        this.releasePreemptParamList = releasePreemptParamList;
    }

    public void setPreemptParamList(final List<PreemptParam> preemptParamList) {
        this.preemptParamList = preemptParamList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ReleaseChildAndPreemptChildParam)) return false;
        ReleaseChildAndPreemptChildParam other = (ReleaseChildAndPreemptChildParam)o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual, because that subclass then refuses to equal a plain instance.
        if (!other.canEqual(this)) return false;
        Object this$releasePreemptParamList = this.getReleasePreemptParamList();
        Object other$releasePreemptParamList = other.getReleasePreemptParamList();
        // Two null lists match, but a null list and an empty list do not. Non-null lists use
        // List.equals, which compares elements in order.
        if (this$releasePreemptParamList == null ? other$releasePreemptParamList != null : !this$releasePreemptParamList.equals(other$releasePreemptParamList)) return false;
        Object this$preemptParamList = this.getPreemptParamList();
        Object other$preemptParamList = other.getPreemptParamList();
        if (this$preemptParamList == null ? other$preemptParamList != null : !this$preemptParamList.equals(other$preemptParamList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ReleaseChildAndPreemptChildParam;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $releasePreemptParamList = this.getReleasePreemptParamList();
        // A null list contributes 43 in place of a hash, so with both lists null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * 59 + ($releasePreemptParamList == null ? 43 : $releasePreemptParamList.hashCode());
        Object $preemptParamList = this.getPreemptParamList();
        result = result * 59 + ($preemptParamList == null ? 43 : $preemptParamList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReleaseChildAndPreemptChildParam(releasePreemptParamList=" + this.getReleasePreemptParamList() + ", preemptParamList=" + this.getPreemptParamList() + ")";
    }
}
