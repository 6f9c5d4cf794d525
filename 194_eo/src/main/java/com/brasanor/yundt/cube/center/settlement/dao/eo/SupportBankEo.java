/*
 * Maps each st_support_bank row onto the code, name and status Strings. newInstance builds the
 * entity through BaseEo, and the accessors store values unchecked.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A bank the payment center supports (st_support_bank).
 */
@Table(name = "st_support_bank")
public class SupportBankEo extends CubeBaseEo {

    @LogicColumn
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * status is free text; this class enforces no set of allowed values, so any String or null is
     * accepted.
     */
    @Column(name = "status")
    private String status;

    public static SupportBankEo newInstance() {
        return BaseEo.newInstance(SupportBankEo.class);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
