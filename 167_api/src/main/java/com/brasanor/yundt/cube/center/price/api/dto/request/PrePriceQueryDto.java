/*
 * Carries the lookup keys used to fetch the price in force before an adjustment. Lombok @Data
 * supplies the accessors, and equality also compares the fields inherited from BaseVo because
 * callSuper is true.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 调价前价格查询DTO
 */
@ApiModel(value = "PrePriceQueryDto", description = "调价前价格查询Dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class PrePriceQueryDto extends BaseVo {

  @ApiModelProperty(name = "productCode", value = "商品编码")
  private String productCode;

  @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
  private Integer priceSystem;

  @ApiModelProperty(name = "approvalType", value = "2:基准价 3:特殊分销价")
  private Integer approvalType;

  @ApiModelProperty(name = "currency", value = "币种")
  private Integer currency;

  @ApiModelProperty(name = "customerCode", value = "客户编码")
  private String customerCode;

  @ApiModelProperty(name = "priceTypeId", value = "基准价价格类型id")
  private Long priceTypeId;

  /**
   * index is a boxed Integer like the other numeric keys, so an unset value arrives as null rather
   * than 0.
   */
  @ApiModelProperty(name = "index", value = "索引值")
  private Integer index;

}
