/*
 * Response record for one warehouse: its code, name, type, status, owning organization, address
 * and contact details. Every field is a String except the Long organization id, and Lombok
 * generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.warehouse;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because the superclass is included, two responses with identical warehouse fields still compare
 * unequal if their inherited BaseRespDto fields differ.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjWarehouseRespDto", description = "TcbjWarehouseRespDto")
public class TcbjWarehouseRespDto extends BaseRespDto {
    @ApiModelProperty(name = "code", value = "仓库编码")
    private String code;

    @ApiModelProperty(name = "name", value = "仓库名称")
    private String name;

    @ApiModelProperty(name = "type", value = "仓库类型")
    private String type;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * organizationId and organizationName are independent fields, and nothing in this class keeps
     * them consistent with each other.
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "addr", value = "地址")
    private String addr;

    @ApiModelProperty(name = "contactPerson", value = "联系人")
    private String contactPerson;

    @ApiModelProperty(name = "contactPhone", value = "联系电话")
    private String contactPhone;
}
