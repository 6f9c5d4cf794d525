/*
 * Describes one attribute of a DTO in a query response: the id of the DTO it belongs to, the
 * attribute's code and name, its data type, its length and whether it may be null. Values pass
 * through plain setters and getters with no checks or defaults, so each may be null, and
 * isNullable is not limited to 0 or 1 by this class.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.data.api.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 功能包dto属性表
 * </p>
 */
@ApiModel(value = "DtoAttributeQueryRespDto", description = "功能包DTO属性响应对象")
public class DtoAttributeQueryRespDto extends BaseRespDto {


    /**
     * 所属DTO
     */
    @ApiModelProperty(name = "dtoId", value = "所属DTO")
    private Long dtoId;
    /**
     * 属性编码
     */
    @ApiModelProperty(name = "code", value = "属性编码")
    private String code;
    /**
     * 属性名称
     */
    @ApiModelProperty(name = "name", value = "属性名称")
    private String name;
    /**
     * 数据类型
     */
    @ApiModelProperty(name = "dataType", value = "数据类型")
    private String dataType;
    /**
     * 数据长度
     */
    @ApiModelProperty(name = "length", value = "数据长度")
    private Integer length;
    /**
     * 是否允许为空（0=否 1=是）
     */
    @ApiModelProperty(name = "isNullable", value = "是否允许为空（0=否 1=是）")
    private Integer isNullable;


    /**
     * dtoId links the attribute to its DTO by id alone; nothing here checks that such a DTO
     * exists.
     */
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

    /**
     * Length is a boxed Integer, so it can be null as well as 0, and nothing here tells the two
     * cases apart.
     */
    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getLength() {
        return length;
    }

    /**
     * Stores the flag as given; by the field's comment 1 means nullable and 0 not, but null or a
     * value such as 2 is stored too, and a reader unboxing a null gets a NullPointerException.
     */
    public void setIsNullable(Integer isNullable) {
        this.isNullable = isNullable;
    }

    public Integer getIsNullable() {
        return isNullable;
    }


}
