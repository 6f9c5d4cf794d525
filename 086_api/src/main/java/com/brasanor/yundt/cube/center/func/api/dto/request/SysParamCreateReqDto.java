/*
 * Request for creating a system parameter: its code and name, a list of ability codes and a list
 * of SysParamItemCreateReqDto items. It also holds a map of available values, numeric value and
 * select types, a source, a capability code and a description. List and map fields are stored by
 * reference as given, with no copying, null replacement or de-duplication. The create logic
 * therefore receives exactly the collections the sender built.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import java.util.Map;
import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SysParamCreateReqDto")
public class SysParamCreateReqDto extends BaseReqDto {

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    /**
     * abilityCodes is a List<String> here but a single String on BizExtensionQueryReqDto, so
     * mapping between the two requires joining or splitting.
     */
    @ApiModelProperty("abilityCodes")
    private List<String> abilityCodes;

    /**
     * Nested item DTOs travel inside this request, so one create call can carry the parameter and
     * its items together. A null list and an empty list are both possible and are not told apart
     * here.
     */
    @ApiModelProperty("sysParamItemList")
    private List<SysParamItemCreateReqDto> sysParamItemList;

    /**
     * The roles of the String keys and values are not defined in this class. Duplicate keys cannot
     * occur, because a later put for the same key replaces the earlier value.
     */
    @ApiModelProperty("availableValues")
    private Map<String, String> availableValues;

    /**
     * valueType and selectType are Integer codes whose allowed values are not listed in this
     * class. Either may be null when the sender leaves it out.
     */
    @ApiModelProperty("valueType")
    private Integer valueType;

    @ApiModelProperty("source")
    private String source;

    @ApiModelProperty("capabilityCode")
    private String capabilityCode;

    @ApiModelProperty("description")
    private String description;

    @ApiModelProperty("selectType")
    private Integer selectType;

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

    public List<String> getAbilityCodes() {
        return abilityCodes;
    }

    public void setAbilityCodes(List<String> abilityCodes) {
        this.abilityCodes = abilityCodes;
    }

    public List<SysParamItemCreateReqDto> getSysParamItemList() {
        return sysParamItemList;
    }

    public void setSysParamItemList(List<SysParamItemCreateReqDto> sysParamItemList) {
        this.sysParamItemList = sysParamItemList;
    }

    public Map<String, String> getAvailableValues() {
        return availableValues;
    }

    public void setAvailableValues(Map<String, String> availableValues) {
        this.availableValues = availableValues;
    }

    public Integer getValueType() {
        return valueType;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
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
}
