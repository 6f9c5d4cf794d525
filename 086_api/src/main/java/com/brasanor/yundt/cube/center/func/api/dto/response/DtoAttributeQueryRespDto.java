/*
 * Describes one attribute of a DTO registered for a function bundle. It gives the owning DTO's id,
 * the attribute code and name, its data type, its length, and whether it may be null. It is a
 * plain bean with matching setters and getters and no validation.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 功能包DTO属性响应对象
 * </p>
 *
 */
@ApiModel(value = "DtoAttributeQueryRespDto", description = "功能包DTO属性响应对象")
public class DtoAttributeQueryRespDto extends BaseRespDto {
    @ApiModelProperty("所属DTO")
    private Long dtoId;
    @ApiModelProperty("属性编码")
    private String code;
    @ApiModelProperty("属性名称")
    private String name;
    @ApiModelProperty("数据类型")
    private String dataType;
    /**
     * The length is boxed and never checked, so null or any integer, including zero or a negative
     * number, passes through as set.
     */
    @ApiModelProperty("数据长度")
    private Integer length;
    /**
     * This nullability flag is an Integer rather than a Boolean, so values other than the two
     * documented ones are accepted, and null is possible when it is unset.
     */
    @ApiModelProperty("是否允许为空（0=否 1=是）")
    private Integer isNullable;

    public void setDtoId(Long dtoId) {
        this.dtoId = dtoId;
    }

    public Long getDtoId() {
        return dtoId;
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

    public void setIsNullable(Integer isNullable) {
        this.isNullable = isNullable;
    }

    public Integer getIsNullable() {
        return isNullable;
    }
}
