/*
 * Maps each st_partner row onto the code, name and memo String fields. newInstance creates the
 * entity through BaseEo.newInstance, and the accessors store and return values unchecked.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A pay partner, the outside channel (st_partner).
 */
@Table(name = "st_partner")
public class PartnerEo extends CubeBaseEo {

    @LogicColumn
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * memo is free text; nothing here limits its length or content.
     */
    @Column(name = "memo")
    private String memo;

    public static PartnerEo newInstance() {
        return BaseEo.newInstance(PartnerEo.class);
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
