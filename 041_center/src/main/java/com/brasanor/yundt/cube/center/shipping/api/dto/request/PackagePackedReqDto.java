/*
 * Request marking a package as packed, identified by id and carrying the carrier id and tracking
 * number; Lombok equality also compares the inherited RequestDto fields.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "PackagePackedReqDto", description = "PackagePackedReqDto")
public class PackagePackedReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "shippingCompanyId", value = "shippingCompanyId")
    private Long shippingCompanyId;

    @ApiModelProperty(name = "shippingNo", value = "shippingNo")
    private String shippingNo;
}
