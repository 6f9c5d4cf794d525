/*
 * Extends BaseVo with a Boolean isIllegal, accessed through getIllegal and setIllegal, and an
 * Integer newValidWay, both null until set.
 */
package com.brasanor.yundt.cube.center.identity.api.vo;

import com.brasanor.vo.BaseVo;

public class ValidUserVo extends BaseVo {

    private Boolean isIllegal;
    private Integer newValidWay;

    public Boolean getIllegal() {
        return isIllegal;
    }

    public void setIllegal(Boolean illegal) {
        isIllegal = illegal;
    }

    public Integer getNewValidWay() {
        return newValidWay;
    }

    public void setNewValidWay(Integer newValidWay) {
        this.newValidWay = newValidWay;
    }
}
