/*
 * Request for looking up the lowest and limit prices of several products. Bean validation requires
 * a non-null priceSystem and a productCodeList holding at least one entry; currency is optional.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "ExternalInterfaceQueryDto", description = "最低价、限价Dto对象")
public class ExternalInterfaceQueryDto {

    /**
     * 国内还是国外
     */
    @ApiModelProperty(name = "priceSystem",value = "价格体系 1国内 2国外")
    @NotNull(message = "priceSystem字段不能为空")
    private Integer priceSystem;

    /**
     * 币种
     */
    @ApiModelProperty(name = "currency", value = "币种")
    private Integer currency;

    /**
     * 商品编码列表
     */
    @ApiModelProperty(value = "productCodeList", name = "商品编码列表")
    @NotEmpty(message = "productCodeList字段不能为空")
    private List<String> productCodeList;
}
