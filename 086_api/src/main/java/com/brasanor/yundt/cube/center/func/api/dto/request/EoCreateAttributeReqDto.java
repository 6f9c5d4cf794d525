/*
 * Carries one attribute definition of an EO: owning EO code, column code and name, Java type,
 * length and two 0/1 flags. Instances travel inside the attribute list of EoCreateReqDto, and the
 * class only stores values.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EoAttributeRespDto", description = "EO属性定义")
public class EoCreateAttributeReqDto extends com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto {

    /**
     * Refers to the owning EO by its code, not by an id.
     */
    @ApiModelProperty("所属EO编码")
    private String eoCode;

    @ApiModelProperty("属性编码，例如用户名user_name")
    private String code;

    @ApiModelProperty("属性名称，例如用户名")
    private String name;

    /**
     * Held as the type name text, such as String or Long, not as a Class object; nothing checks
     * that the name is a known type.
     */
    @ApiModelProperty("Java数据类型，例如String、Integer、Long等")
    private String dataType;

    @ApiModelProperty("数据长度")
    private Integer length;

    /**
     * isPk and isNullable use 0 for no and 1 for yes; being Integer, they may also be null, which
     * this class leaves as it is.
     */
    @ApiModelProperty("是否主键（0=否 1=是）")
    private Integer isPk;

    @ApiModelProperty("是否允许为空（0=否 1=是）")
    private Integer isNullable;

    public void setEoCode(String eoCode) {
        this.eoCode = eoCode;
    }

    public String getEoCode() {
        return this.eoCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return this.dataType;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getLength() {
        return this.length;
    }

    public void setIsPk(Integer isPk) {
        this.isPk = isPk;
    }

    public Integer getIsPk() {
        return this.isPk;
    }

    public void setIsNullable(Integer isNullable) {
        this.isNullable = isNullable;
    }

    public Integer getIsNullable() {
        return this.isNullable;
    }

}
