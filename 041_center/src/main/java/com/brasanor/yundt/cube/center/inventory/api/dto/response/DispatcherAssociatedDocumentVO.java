/*
 * Value object describing a related document by business type, order number, order type and
 * creation time. It extends no base DTO, so Lombok's equals/hashCode use only these four fields,
 * and it implements Serializable itself.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "DispatcherAssociatedDocumentVO", description = "DispatcherAssociatedDocumentVO")
public class DispatcherAssociatedDocumentVO implements Serializable {
    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;
}
