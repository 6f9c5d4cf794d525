/*
 * Response shape for one base-price type configuration entry, pairing a type name with its price
 * system, availability status, price item code and remark. Unlike the Lombok-based price DTOs, it
 * writes out its getters and setters by hand, and it defines no equals, hashCode or toString of
 * its own. All fields are boxed types, so a value the caller never set reads back as null.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Its Swagger description still calls it an Eo object, although it is exposed as a response DTO.
 */
@ApiModel(value = "StandardPriceTypeConfigRespDto", description = "基准价格类型配置表Eo对象")
public class StandardPriceTypeConfigRespDto extends BaseRespDto {
    /**
     * 基准价格类型名称
     */
    @ApiModelProperty(name = "priceTypeName", value = "基准价格类型名称")
    private String priceTypeName;

    /**
     * 价格体系 1国内 2国外
     */
    @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
    private Integer priceSystem;

    /**
     * 状态，0:可用 1:不可用
     */
    @ApiModelProperty(name = "status", value = "状态，0:可用 1:不可用")
    private Integer status;

    /**
     * 价格项编码
     */
    @ApiModelProperty(name = "priceItemCode", value = "价格项编码")
    private Integer priceItemCode;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getPriceTypeName() {
        return priceTypeName;
    }
    public void setPriceTypeName(String priceTypeName) {
        this.priceTypeName = priceTypeName;
    }
    public Integer getPriceSystem() {
        return priceSystem;
    }
    public void setPriceSystem(Integer priceSystem) {
        this.priceSystem = priceSystem;
    }
    public Integer getStatus() {
        return status;
    }
    /**
     * Status follows the field's own coding, where 0 means usable and 1 means unusable, the
     * reverse of a true-means-enabled flag.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getPriceItemCode() {
        return priceItemCode;
    }
    /**
     * The price item code is an Integer code with no range checked here.
     */
    public void setPriceItemCode(Integer priceItemCode) {
        this.priceItemCode = priceItemCode;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

}
