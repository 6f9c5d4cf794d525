/*
 * Carries two values, a Boolean limit flag and an Integer way code, through plain getters and
 * setters on top of BaseVo.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.vo;

import com.brasanor.vo.BaseVo;

public class BeforeValidPwSignVo extends BaseVo {

    /**
     * Boxed, so it stays null until setLimitErrorPw is called; its accessors drop the is prefix
     * from the field name.
     */
    private Boolean isLimitErrorPw;

    private Integer newValidWay;

    public Boolean getLimitErrorPw() {
        return isLimitErrorPw;
    }

    public void setLimitErrorPw(Boolean limitErrorPw) {
        isLimitErrorPw = limitErrorPw;
    }

    public Integer getNewValidWay() {
        return newValidWay;
    }

    public void setNewValidWay(Integer newValidWay) {
        this.newValidWay = newValidWay;
    }
}
