/*
 * Row of bd_biz_obj_property describing one property of a business object, identified by
 * bizObjCode, with its code, name, data type, data length, edit type and option value text.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_biz_obj_property")
public class StdBizObjPropertyEo extends CubeBaseEo {

    /**
     * Links to the owning object by its code, not by id.
     */
    @Column(name = "biz_obj_code")
    private String bizObjCode;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * dataType, dataLength and editType are boxed Integers with no range checks; a property
     * without a length keeps null rather than zero.
     */
    @Column(name = "data_type")
    private Integer dataType;

    @Column(name = "data_length")
    private Integer dataLength;

    @Column(name = "edit_type")
    private Integer editType;

    /**
     * optionValue is a single String, so any list of choices has to be packed into it as text by
     * the writer.
     */
    @Column(name = "option_value")
    private String optionValue;

    public String getBizObjCode() {
        return bizObjCode;
    }

    public void setBizObjCode(String bizObjCode) {
        this.bizObjCode = bizObjCode;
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

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public Integer getDataLength() {
        return dataLength;
    }

    public void setDataLength(Integer dataLength) {
        this.dataLength = dataLength;
    }

    public Integer getEditType() {
        return editType;
    }

    public void setEditType(Integer editType) {
        this.editType = editType;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

}
