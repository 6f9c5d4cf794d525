/*
 * Describes a whole business parameter: its code, group, name, description, how its value is
 * selected and typed, a default value, source, level, version, and its options. The options are
 * SysParamItemReqDto objects, each carrying its own paramCode, itemCode, value and sort number. No
 * field carries a validation constraint, so nothing here rejects a missing code or an empty option
 * list.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "SysParamReqDto", description = "业务参数")
public class SysParamReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "参数编码")
    private String code;

    @ApiModelProperty(name = "groupCode", value = "分组编码")
    private String groupCode;

    @ApiModelProperty(name = "name", value = "参数名称")
    private String name;

    @ApiModelProperty(name = "description", value = "参数描述")
    private String description;

    /**
     * selectType and valueType are plain Integers with no declared range in this class, and their
     * meaning is fixed by the code that reads them.
     */
    @ApiModelProperty(name = "selectType", value = "选择类型")
    private Integer selectType;

    @ApiModelProperty(name = "valueType", value = "值类型")
    private Integer valueType;

    /**
     * defaultValue is a String whatever valueType says, so a numeric default arrives as text, such
     * as "10".
     */
    @ApiModelProperty(name = "defaultValue", value = "默认值")
    private String defaultValue;

    @ApiModelProperty(name = "source", value = "来源")
    private String source;

    @ApiModelProperty(name = "grade", value = "级别")
    private Integer grade;

    /**
     * The version is held as a String, not a number.
     */
    @ApiModelProperty(name = "reversion", value = "版本")
    private String reversion;

    /**
     * Each element carries a paramCode of its own, and this class does not require it to equal
     * code above.
     */
    @ApiModelProperty(name = "sysParamItemList", value = "参数选项")
    private List<SysParamItemReqDto> sysParamItemList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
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

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getReversion() {
        return reversion;
    }

    public void setReversion(String reversion) {
        this.reversion = reversion;
    }

    public List<SysParamItemReqDto> getSysParamItemList() {
        return sysParamItemList;
    }

    public void setSysParamItemList(List<SysParamItemReqDto> sysParamItemList) {
        this.sysParamItemList = sysParamItemList;
    }
}
