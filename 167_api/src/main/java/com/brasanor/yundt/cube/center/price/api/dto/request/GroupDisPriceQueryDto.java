/*
 * Query request carrying a price system, a list of product codes and a customer code. Validation
 * requires a non-null priceSystem, a non-empty codeList and a non-blank customerCode.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "GroupDisPriceQueryDto", description = "请求参数")
public class GroupDisPriceQueryDto {
    /**
     * 国内还是国外
     */
    @ApiModelProperty(name = "priceSystem",value = "价格体系 1国内 2国外")
    @NotNull(message = "价格体系不能为空")
    private Integer priceSystem;

    /**
     * 币种
     */
    @ApiModelProperty(name = "currency", value = "币种,0:人名币 1:美元 2:日元 3:欧元 4:英镑 5:澳元 6:港元 7:澳门元")
    private Integer currency;

    /**
     * 商品编码列表
     */
    @ApiModelProperty(value = "codeList", name = "商品编码列表")
    @NotEmpty(message = "商品编码列表不能为空")
    private List<String> codeList;


    /**
     * 客户编码
     */
    @ApiModelProperty(value = "customerCode", name = "客户编码")
    @NotBlank(message = "客户编码不能为空")
    private String customerCode;
}
