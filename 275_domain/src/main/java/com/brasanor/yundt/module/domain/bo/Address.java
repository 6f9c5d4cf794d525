/*
 * Holds a delivery address as province, city and district codes plus its id. The codes are
 * strings, and Lombok @Data supplies the accessors and field-by-field equality.
 */
package com.brasanor.yundt.module.domain.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "Address", description = "收货地址")
public class Address {

    @ApiModelProperty(name = "id", value = "地址id")
    private Long id;

    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "districtCode", value = "区编码")
    private String districtCode;
}
