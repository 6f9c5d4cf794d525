/*
 * Row of bd_sys_param defining a system parameter: its code, name, description, default value and
 * value type, the capability and group it belongs to by code, a select type and a source string.
 * The item, scope and value classes each carry a param_code column alongside their own data.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_sys_param")
public class SysParamEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    /**
     * valueType and selectType are boxed Integers with no range check, so any number or null is
     * stored as given.
     */
    @Column(name = "value_type")
    private Integer valueType;

    @Column(name = "name")
    private String name;

    @Column(name = "description")
    private String description;

    /**
     * defaultValue is text regardless of valueType; nothing in this class turns it into a typed
     * value.
     */
    @Column(name = "default_value")
    private String defaultValue;

    @Column(name = "capability_code")
    private String capabilityCode;

    @Column(name = "select_type")
    private Integer selectType;

    @Column(name = "source")
    private String source;

    @Column(name = "group_code")
    private String groupCode;

    /**
     * Returns a new row with every field null on each call.
     */
    public static SysParamEo newInstance() {
        return new SysParamEo();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getValueType() {
        return valueType;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
