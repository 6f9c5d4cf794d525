/*
 * Maps rows of st_category, a pay category with a code, name, icon and memo.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A pay category (st_category).
 */
@Table(name = "st_category")
public class CategoryEo extends CubeBaseEo {

    @LogicColumn
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * icon is stored as a plain string; this class neither loads nor checks what it points to.
     */
    @Column(name = "icon")
    private String icon;

    /**
     * memo is free text, with no limit applied here.
     */
    @Column(name = "memo")
    private String memo;

    /**
     * Creates the entity through BaseEo.newInstance with this class.
     */
    public static CategoryEo newInstance() {
        return BaseEo.newInstance(CategoryEo.class);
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
