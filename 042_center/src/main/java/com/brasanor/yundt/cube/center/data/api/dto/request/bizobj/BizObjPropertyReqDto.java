/*
 * Carries one business object property to be saved: the owning object's code, the property's own
 * code and name, its data type, length and edit type, and a JSON string of options. Its
 * constraints sit in the default group. @Pattern must match the whole value and, like @Size, it
 * accepts null, so each checked field also carries @NotNull.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request.bizobj;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@ApiModel(value = "BizObjPropertyReqDto", description = "业务对象属性Eo对象")
public class BizObjPropertyReqDto extends RequestDto {
    /**
     * 业务对象编码
     */
    @NotNull(message = "业务对象编码不能为null")
    @Size(min = 1,max = 200, message = "业务对象编码长度不能超过200个字符")
    @Pattern(regexp="([a-zA-Z][a-zA-Z\\d_]*\\.)*[a-zA-Z_][a-zA-Z\\d_]*", message = "业务对象编码只能字母开头，只支持字母，数字，下划线，点号组合字符")
    @ApiModelProperty(name = "bizObjCode",value = "业务对象编码")
    private String bizObjCode;

    /**
     * 编码
     */
    @NotNull(message = "业务对象属性编码不能为null")
    @Size(min = 1,max = 50, message = "业务对象编码长度不能超过50个字符")
    @Pattern(regexp="[a-zA-Z][a-zA-Z\\d_]*", message = "业务对象属性编码只能字母开头，只支持字母，数字，下划线组合字符，编码长度不能超过50个字符")
    @ApiModelProperty(name = "code", value = "业务对象属性编码")
    private String code;

    /**
     * 名称
     */
    @NotNull(message = "业务对象属性名称不能为null")
    @Pattern(regexp="^[\\u4E00-\\u9FA5\\w]{1,50}$", message = "业务对象属性名称只能为字母，下划线，数字，中文组合且长度不能超过50个字符")
    @ApiModelProperty(name= "name", value = "名称")
    private String name;

    /**
     * 数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索
     */
    @NotNull(message = "业务对象属性数据类型不能为null")
    @Min(value = 1, message = "业务对象属性数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索")
    @Max(value = 7, message = "业务对象属性数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索")
    @ApiModelProperty(name= "dataType", value = "业务对象属性数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索")
    private Integer dataType;

    /**
     * 数据长度
     */
    @NotNull(message = "业务对象属性数据类型不能为null")
    @ApiModelProperty(name= "dataLength", value = "业务对象属性数据长度")
    private Integer dataLength;

    /**
     * 编辑类型(0:输入;1:单选;2:多选)
     */
    @NotNull(message = "编业务对象属性辑类型不能为null")
    @Min(value = 0, message = "业务对象属性编辑类型:0输入,1单选,2多选")
    @Max(value = 2, message = "业务对象属性编辑类型:0输入,1单选,2多选")
    @ApiModelProperty(name= "editType", value = "业务对象属性编辑类型:0输入,1单选,2多选")
    private Integer editType;

    /**
     * JSON格式选项值
     */
    @ApiModelProperty(name= "option_value", value = "json格式选项值")
    private String optionValue;

    /**
     * The object code is one or more dot-separated segments of letters, digits and underscores, 1
     * to 200 characters long. "trade.order_item" passes. "trade..order" fails because it has an
     * empty segment, and "trade.1order" fails because a segment starts with a digit.
     */
    public String getBizObjCode() {
        return bizObjCode;
    }

    public void setBizObjCode(String bizObjCode) {
        this.bizObjCode = bizObjCode;
    }

    /**
     * The property code must start with a letter and be 1 to 50 characters long: "itemId" passes,
     * while "_item" and "1item" fail.
     */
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

    /**
     * Min and Max keep the data type between 1 and 7, for example 3 for integer and 5 for date.
     */
    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    /**
     * Only null is rejected; no range and no link to dataType is checked.
     */
    public Integer getDataLength() {
        return dataLength;
    }

    public void setDataLength(Integer dataLength) {
        this.dataLength = dataLength;
    }

    /**
     * Min and Max keep the edit type between 0 and 2. optionValue has no constraint, so its JSON
     * form is not checked here.
     */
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
