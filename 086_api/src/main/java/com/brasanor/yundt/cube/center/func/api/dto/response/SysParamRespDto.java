/*
 * Response bean for one parameter definition together with its options, its stored values and the
 * abilities linked to it. Beside id, code, name and description it carries selectType, valueType,
 * a default value, source, capabilityCode and groupCode. The item and value lists begin empty
 * while the ability list begins null, and every setter stores its argument as given.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import java.util.ArrayList;
import com.brasanor.vo.BaseVo;
import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SysParamRespDto")
public class SysParamRespDto extends BaseVo {

    /**
     * Starts as an empty ArrayList, so a new object reports no options rather than null; the
     * getter returns this same list, so adding to it changes the DTO.
     */
    @ApiModelProperty("sysParamItemList")
    private List<SysParamItemRespDto> sysParamItemList = new ArrayList<>();

    @ApiModelProperty("code")
    private String code;

    /**
     * Starts null, unlike the two other lists here, so check for null before iterating.
     */
    @ApiModelProperty("abilityRespDtos")
    private List<AbilityRespDto> abilityRespDtos;

    /**
     * Starts empty like sysParamItemList; passing null to its setter replaces that default with
     * null.
     */
    @ApiModelProperty("sysParamValueList")
    private List<SysParamValueRespDto> sysParamValueList = new ArrayList<>();

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("description")
    private String description;

    /**
     * selectType and valueType are boxed Integers whose meanings are not defined here; null means
     * unset.
     */
    @ApiModelProperty("selectType")
    private Integer selectType;

    @ApiModelProperty("valueType")
    private Integer valueType;

    /**
     * defaultValue is a string like the option values, so any conversion or comparison is left to
     * the caller.
     */
    @ApiModelProperty("defaultValue")
    private String defaultValue;

    @ApiModelProperty("source")
    private String source;

    @ApiModelProperty("capabilityCode")
    private String capabilityCode;

    @ApiModelProperty("groupCode")
    private String groupCode;

    public List<SysParamItemRespDto> getSysParamItemList() {
        return sysParamItemList;
    }

    public void setSysParamItemList(List<SysParamItemRespDto> sysParamItemList) {
        // Stores the caller's list itself, so later edits to that list show through
        // getSysParamItemList.
        this.sysParamItemList = sysParamItemList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<AbilityRespDto> getAbilityRespDtos() {
        return abilityRespDtos;
    }

    public void setAbilityRespDtos(List<AbilityRespDto> abilityRespDtos) {
        this.abilityRespDtos = abilityRespDtos;
    }

    public List<SysParamValueRespDto> getSysParamValueList() {
        return sysParamValueList;
    }

    public void setSysParamValueList(List<SysParamValueRespDto> sysParamValueList) {
        this.sysParamValueList = sysParamValueList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    public Integer getValueType() {
        return valueType;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
