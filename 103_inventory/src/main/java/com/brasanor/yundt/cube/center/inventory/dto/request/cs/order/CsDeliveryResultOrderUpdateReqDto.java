/*
 * Carries a document number and an extension string for updating a delivery result order.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryResultOrderUpdateReqDto", description = "CsDeliveryResultOrderUpdateReqDto")
public class CsDeliveryResultOrderUpdateReqDto extends RequestDto {

    /**
     * Here the Swagger value text is a description rather than a copy of the field name, as the
     * other DTOs use.
     */
    @ApiModelProperty(name = "documentNo", value = "发货结果单号")
    private String documentNo;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
}
