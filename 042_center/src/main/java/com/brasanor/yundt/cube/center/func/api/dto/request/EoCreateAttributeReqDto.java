/*
 * Describes one attribute of an EO to be created and is used as an item of EoCreateReqDto's
 * attribute list. It holds the owning EO code, the attribute's code and name, a Java type name, a
 * length and two 0/1 flags. No field has a validation constraint, so any of them may arrive null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * EO属性定义
 * </p>
 *
 */
@ApiModel(value = "EoAttributeRespDto", description = "EO属性定义")
public class EoCreateAttributeReqDto extends BaseReqDto {

    /**
     * 所属EO编码
     */
    @ApiModelProperty(name = "eoCode", value = "所属EO编码")
    private String eoCode;
    /**
     * 属性编码
     */
    @ApiModelProperty(name = "code", value = "属性编码，例如用户名user_name")
    private String code;
    /**
     * 属性名称
     */
    @ApiModelProperty(name = "name", value = "属性名称，例如用户名")
    private String name;
    /**
     * 类型
     */
    @ApiModelProperty(name = "dataType", value = "Java数据类型，例如String、Integer、Long等")
    private String dataType;
    /**
     * 数据长度
     */
    @ApiModelProperty(name = "length", value = "数据长度")
    private Integer length;
    /**
     * 是否主键
     */
    @ApiModelProperty(name = "isPk", value = "是否主键（0=否 1=是）")
    private Integer isPk;
    /**
     * 是否允许为空
     */
    @ApiModelProperty(name = "isNullable", value = "是否允许为空（0=否 1=是）")
    private Integer isNullable;

    public void setEoCode(String eoCode) {
        this.eoCode = eoCode;
    }

    public String getEoCode() {
        return eoCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * dataType is free text naming a Java type such as String or Long; it is not checked against
     * any list.
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }

    /**
     * length is a plain Integer with no bound check, and null is accepted.
     */
    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getLength() {
        return length;
    }

    /**
     * isPk is an Integer flag where 1 marks a primary key and 0 does not; other values are not
     * rejected here.
     */
    public void setIsPk(Integer isPk) {
        this.isPk = isPk;
    }

    public Integer getIsPk() {
        return isPk;
    }

    /**
     * isNullable follows the same 0/1 convention, so 0 means the attribute may not be empty.
     */
    public void setIsNullable(Integer isNullable) {
        this.isNullable = isNullable;
    }

    public Integer getIsNullable() {
        return isNullable;
    }
}
