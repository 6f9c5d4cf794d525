/*
 * Pairs a result document number with a logistics company's code and name. All three are plain
 * strings, and Lombok supplies the accessors.
 */
package com.ralrorix.dg.base.center.inventory.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "InOutResultOrderDto", description = "InOutResultOrderDto")
public class InOutResultOrderDto implements Serializable {

    @ApiModelProperty(name = "documentNo", value = "结果单号")
    private String documentNo;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;
}
