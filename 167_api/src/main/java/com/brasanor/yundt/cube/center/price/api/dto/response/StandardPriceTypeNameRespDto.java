/*
 * Minimal response pairing a base-price type's primary key with its display name, with
 * hand-written accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 基准价格类型名称对象
 */
@ApiModel(value="StandardPriceTypeNameRespDto", description="基准价格类型名称对象")
public class StandardPriceTypeNameRespDto extends BaseRespDto {

    /**
     * The id is declared here with its own getter and setter rather than read from BaseRespDto.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id ;
    @ApiModelProperty(name = "priceTypeName", value = "基准价格类型名称")
    private String  priceTypeName ;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPriceTypeName() {
        return priceTypeName;
    }

    public void setPriceTypeName(String priceTypeName) {
        this.priceTypeName = priceTypeName;
    }


}
