/*
 * Maps us_r_package_button, with button_id as the only column this class declares; any other
 * mapped column comes from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 套餐按钮关系Eo
 */
@Table(name = "us_r_package_button")
public class PackageButtonRelationEo extends CubeBaseEo {

    /** 按钮ID */
    @Column(name = "button_id")
    private Long buttonId;

    public Long getButtonId() {
        return buttonId;
    }

    /**
     * Stores the id without checking that such a button exists.
     */
    public void setButtonId(Long buttonId) {
        this.buttonId = buttonId;
    }
}
