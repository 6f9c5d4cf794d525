/*
 * Maps one row of cr_account_type, pairing an Integer term type code with a display name; both are
 * stored as given, without checks.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 账户类型
 */
@Table(name = "cr_account_type")
public class CrAccountTypeEo extends BaseEo {

    /**
     * 账期类型(0 - 按账期天数 1- 按固定月结)
     */
    @Column(name = "type")
    private Integer type;

    /**
     * 
     */
    @Column(name = "name")
    private String name;

    /**
     * type is nullable, and its range is not checked.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
