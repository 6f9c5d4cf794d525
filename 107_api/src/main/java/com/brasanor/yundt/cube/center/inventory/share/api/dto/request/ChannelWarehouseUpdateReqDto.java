/*
 * Request DTO holding a warehouse name, contact, line type, phone, remark and status, all as plain
 * Strings with no validation annotations. Lombok @Data supplies the accessors, and through
 * callSuper its equals and hashCode also call RequestDto's.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ChannelWarehouseUpdateReqDto", description = "ChannelWarehouseUpdateReqDto")
public class ChannelWarehouseUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "contact", value = "contact")
    private String contact;

    @ApiModelProperty(name = "lineType", value = "lineType")
    private String lineType;

    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * warehouseStatus is free text here, and nothing restricts it to known states.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "warehouseStatus")
    private String warehouseStatus;
}
