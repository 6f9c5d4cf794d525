/*
 * Row of the reference price report: approval number, product code, name and specs, price type,
 * the price before adjustment and the price now in use, status, effective and invalid times,
 * currency and price system. Lombok @Data generates the accessors. Because callSuper = false keeps
 * BaseVo's fields out of the generated equals, hashCode and toString, two rows compare equal when
 * their own fields match.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>基准价报表 Dto对象</p>
 *
 **/
@Data
@ApiModel(value = "StandardPriceFormRespDto", description = "基准价报表Dto对象")
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = false)
public class StandardPriceFormRespDto extends BaseVo {

    /**
     * Has no ApiModelProperty, so the id gets no Swagger description, though it is still part of
     * the data.
     */
    private Long id;
    @ApiModelProperty(name = "approvalNo", value = "审批单号")
    private String approvalNo;
    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;
    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;
    @ApiModelProperty(name = "productSpecs", value = "商品规格")
    private String productSpecs;
    @ApiModelProperty(name = "priceTypeId", value = "价格类型id")
    private Long priceTypeId;
    @ApiModelProperty(name = "priceTypeName", value = "基准价格类型名称")
    private String priceTypeName;
    @ApiModelProperty(name = "prePrice", value = "调价前价格")
    private BigDecimal prePrice;
    @ApiModelProperty(name = "curPrice", value = "当前使用价格")
    private BigDecimal curPrice;
    @ApiModelProperty(name = "status", value = "状态,0:生效中 1:已失效")
    private Integer status;
    @ApiModelProperty(name = "effectTime", value = "生效时间")
    private Date effectTime;
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;
    @ApiModelProperty(name = "currency", value = "币种")
    private Integer currency;
    @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
    private Integer priceSystem;
}
