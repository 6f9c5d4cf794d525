/*
 * Request DTO for a supply-mode configuration row that ties a dealer shop and organization, and a
 * small-b customer, to one supply type; Lombok supplies the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@ApiModel(value = "WarehouseSupplyConfigReqDto", description = "供货模式配置表Eo对象")
public class WarehouseSupplyConfigReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;


    @ApiModelProperty(name = "shopId", value = "店铺ID 经销商店铺id")
    private Long shopId;


    @ApiModelProperty(name = "organizationId", value = "组织ID 经销商orgId")
    private Long organizationId;


    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;


    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;


    @ApiModelProperty(name = "supplyType", value = "是否开启分仓发货；1：默认发货；2：分仓发货；3：混合发货")
    private Integer supplyType;


    @ApiModelProperty(name = "customerId", value = "客户ID 小b客户")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;


    /**
     * Fills every field except id, which stays null; arguments are stored as given with no checks,
     * so passing null for any of them leaves that field unset.
     */
    public WarehouseSupplyConfigReqDto(Long shopId, Long organizationId, String organizationCode, String organizationName, Integer supplyType, Long customerId, String customerCode) {
        this.shopId = shopId;
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.supplyType = supplyType;
        this.customerId = customerId;
        this.customerCode = customerCode;
    }


}
