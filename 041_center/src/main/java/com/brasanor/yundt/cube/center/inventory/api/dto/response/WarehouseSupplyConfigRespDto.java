/*
 * Returns one supply configuration linking a supplyType to a customer (id and code), a shopId and
 * an organization (id, code, name). It is a Lombok data holder whose equality also includes the
 * BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseSupplyConfigRespDto", description = "WarehouseSupplyConfigRespDto")
public class WarehouseSupplyConfigRespDto extends BaseRespDto {
    /**
     * Boxed Integer, so an unset type is null, not zero.
     */
    @ApiModelProperty(name = "supplyType", value = "supplyType")
    private Integer supplyType;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "organizationCode")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    /**
     * customerId and customerCode are set separately, so nothing ensures they name the same
     * customer.
     */
    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;
}
