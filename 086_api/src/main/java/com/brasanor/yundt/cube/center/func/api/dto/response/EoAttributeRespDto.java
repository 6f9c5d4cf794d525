/*
 * Defines one attribute of an EO. It links the attribute to its EO by code and gives the attribute
 * code, display name, Java data type name and length, plus flag fields for primary key and
 * nullability. Every property is a plain field with a setter and getter and no checks applied.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * EO的属性定义
 * </p>
 *
 */
@ApiModel(value = "EoAttributeRespDto", description = "EO的属性定义")
public class EoAttributeRespDto extends BaseReqDto {
    @ApiModelProperty("所属EO编码")
    private String eoCode;
    @ApiModelProperty("属性编码，例如用户名user_name")
    private String code;
    @ApiModelProperty("属性名称，例如用户名")
    private String name;
    /**
     * The type is kept as a simple name string rather than a Class, so any consumer that needs a
     * real type must map the name itself.
     */
    @ApiModelProperty("Java数据类型，例如String、Integer、Long等")
    private String dataType;
    @ApiModelProperty("数据长度")
    private Integer length;
    /**
     * Both this flag and the nullability flag are boxed Integers, so they can be null when unset
     * and are not limited to the two documented values; check before unboxing.
     */
    @ApiModelProperty("是否主键（0=否 1=是）")
    private Integer isPk;
    @ApiModelProperty("是否允许为空（0=否 1=是）")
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

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getLength() {
        return length;
    }

    public void setIsPk(Integer isPk) {
        this.isPk = isPk;
    }

    public Integer getIsPk() {
        return isPk;
    }

    public void setIsNullable(Integer isNullable) {
        this.isNullable = isNullable;
    }

    public Integer getIsNullable() {
        return isNullable;
    }
}
