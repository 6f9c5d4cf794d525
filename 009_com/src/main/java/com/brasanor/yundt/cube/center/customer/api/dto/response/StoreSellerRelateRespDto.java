/*
 * Represents one governance relation between a seller and a pharmacy within an organization.
 * governSource names the governance type that produced the relation.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreSellerRelateRespDto", description = "商家药店管辖关系")
public class StoreSellerRelateRespDto extends BaseRespDto {

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;
    /**
     * storeId is a String, while sellerId is a Long.
     */
    @ApiModelProperty(name = "storeId", value = "药店id")
    private String storeId;
    @ApiModelProperty(name = "governSource", value = "管辖来源（管辖类型）")
    private String governSource;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
}
