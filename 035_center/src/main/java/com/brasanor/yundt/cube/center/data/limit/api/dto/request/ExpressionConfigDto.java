/*
 * One condition of a data limit rule: a field code, an operator given as a LogicalOperatorEnum
 * symbol, and a value whose source is chosen by valueType. Per the API labels, the value is held
 * in a different field for each source: defaultValue for an entered or chosen value, attrCodes for
 * system defaults, func for a function, and children for other conditions on a related table.
 * children holds ExpressionConfigGroupDto entries, the same group type that RuleConfigReqDto uses
 * at its top level.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 数据权限规则模板逻辑配置请求对象
 */
@ApiModel(value = "ExpressionConfigDto", description = "数据权限规则模板逻辑配置请求对象")
public class ExpressionConfigDto extends RequestDto {

    @ApiModelProperty("字段编码，必填")
    private String fieldCode;

    /**
     * Holds the operator symbol, such as "=" or "NOT IN". LogicalOperatorEnum.getDescByCode
     * matches it without regard to letter case.
     */
    @ApiModelProperty("逻辑运算符，必填")
    private String logicalOperator;

    /**
     * Values 1 to 4 are the types of ValueTypeEnum, and getDescByType turns one back into its
     * description.
     */
    @ApiModelProperty("取值类型，1系统默认值，2手动填写，3函数，4关联表其他条件，必填")
    private Integer valueType;

    @ApiModelProperty("字段数据类型")
    private String dataType;

    @ApiModelProperty("默认值（选值或者填入值）")
    private String defaultValue;

    /**
     * A list, so one condition can name several system default attribute codes.
     */
    @ApiModelProperty("系统默认值属性编码列表")
    private List<String> attrCodes;

    /**
     * A FuncReqDto giving the bean name, function name and parameters for a function-based value.
     */
    @ApiModelProperty("函数配置")
    private FuncReqDto func;

    @ApiModelProperty("关联表其他条件配置")
    private List<ExpressionConfigGroupDto> children;

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getLogicalOperator() {
        return logicalOperator;
    }

    public void setLogicalOperator(String logicalOperator) {
        this.logicalOperator = logicalOperator;
    }

    public Integer getValueType() {
        return valueType;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<String> getAttrCodes() {
        return attrCodes;
    }

    public void setAttrCodes(List<String> attrCodes) {
        this.attrCodes = attrCodes;
    }

    public FuncReqDto getFunc() {
        return func;
    }

    public void setFunc(FuncReqDto func) {
        this.func = func;
    }

    public List<ExpressionConfigGroupDto> getChildren() {
        return children;
    }

    public void setChildren(List<ExpressionConfigGroupDto> children) {
        this.children = children;
    }
}
