/*
 * Describes one property of a business object as a query returns it. It holds the owner's code,
 * the property's own code and name, its data type and length, how it is edited, and any option
 * values as a JSON string.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 业务对象属性Eo对象
 **/
@ApiModel(value = "BizObjPropertyReqDto", description = "业务对象属性Eo对象")
public class BizObjPropertyQueryResDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Holds the code of the business object that owns this property.
     */
    @ApiModelProperty(name = "bizObjCode", value = "业务对象编码")
    private String bizObjCode;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * A numeric code from 1 to 7, as documented: 1 boolean, 2 string, 3 integer, 4 decimal, 5
     * date, 6 time, 7 exact search. Nothing here enforces that range.
     */
    @ApiModelProperty(name = "dataType", value = "数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索")
    private Integer dataType;

    /**
     * An Integer wrapper, so an unset length is null.
     */
    @ApiModelProperty(name = "dataLength", value = "数据长度")
    private Integer dataLength;

    /**
     * As documented, 0 means free input, 1 single choice and 2 multiple choice.
     */
    @ApiModelProperty(name = "editType", value = "编辑类型(0:输入;1:单选;2:多选)")
    private Integer editType;

    /**
     * Swagger documents this field under the name option_value, and the value is a raw JSON string
     * that is left unparsed here.
     */
    @ApiModelProperty(name = "option_value", value = "json格式选项值")
    private String optionValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
