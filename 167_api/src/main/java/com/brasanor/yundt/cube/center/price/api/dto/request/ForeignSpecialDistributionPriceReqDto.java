/*
 * Request for batch querying foreign special distribution prices for one customer. Bean validation
 * makes four fields mandatory: priceSystem and currency must be non-null, codeList must hold at
 * least one product code, and customerCode must contain at least one non-whitespace character, as
 * @NotBlank checks. takeDeliveryType carries no constraint, so it may be absent.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Getter
@Setter
@ApiModel(value = "ForeignSpecialDistributionPriceReqDto", description = "批量查询国外特殊分销价请求dto")
public class ForeignSpecialDistributionPriceReqDto {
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
    @NotNull(message = "币种不能为空")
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

    /**
     * 提货方式：1-国内自提 2-国外自提 3-一件代发
     */
    @ApiModelProperty(name = "takeDeliveryType" ,value = "提货方式：1-国内自提 2-国外自提 3-一件代发")
    private Integer takeDeliveryType;
}
