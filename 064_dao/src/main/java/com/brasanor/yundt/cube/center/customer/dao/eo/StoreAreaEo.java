/*
 * Binds a row of cs_store_area to an object with a code, a level, a parent code and a name.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 药店区域
 */
@Table(name = "cs_store_area")
public class StoreAreaEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;
    @Column(name = "level")
    private Integer level;
    /**
     * parentCode is a String like code, so a parent is found by matching it against another row's
     * code. This class does not check that such a row exists or that level agrees with it.
     */
    @Column(name = "parent_code")
    private String parentCode;
    @Column(name = "name")
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
