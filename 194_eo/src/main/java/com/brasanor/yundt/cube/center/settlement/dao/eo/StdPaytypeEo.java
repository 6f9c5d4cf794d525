/*
 * Maps each st_paytype row onto the code, name, catagoryCode, icon and memo Strings, with
 * accessors that pass values through unchanged. PaytypeEo extends this class under the same
 * @Table.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A pay type of a category (st_paytype).
 */
@Table(name = "st_paytype")
public class StdPaytypeEo extends CubeBaseEo {

    @LogicColumn
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "catagory_code")
    private String catagoryCode;

    /**
     * icon is stored as a String and is never checked or resolved here.
     */
    @Column(name = "icon")
    private String icon;

    @Column(name = "memo")
    private String memo;

    public static StdPaytypeEo newInstance() {
        return BaseEo.newInstance(StdPaytypeEo.class);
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

    public String getCatagoryCode() {
        return catagoryCode;
    }

    public void setCatagoryCode(String catagoryCode) {
        this.catagoryCode = catagoryCode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
