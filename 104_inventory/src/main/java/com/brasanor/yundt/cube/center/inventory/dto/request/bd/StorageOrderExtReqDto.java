/*
 * Storage-order request header holding the source order number plus a shipping number and shipping
 * company, all as strings; equality also includes the RequestDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageOrderExtReqDto", description = "StorageOrderExtReqDto")
public class StorageOrderExtReqDto extends RequestDto {
    @ApiModelProperty(name = "orderSrcNo", value = "orderSrcNo")
    private String orderSrcNo;

    /**
     * shippingNo and shippingCompany are set independently; nothing here requires both or neither.
     */
    @ApiModelProperty(name = "shippingNo", value = "shippingNo")
    private String shippingNo;

    @ApiModelProperty(name = "shippingCompany", value = "shippingCompany")
    private String shippingCompany;
}
