/*
 * Request body for listing one customer's sub-warehouses within one organization. Bean validation
 * rejects it when either id is null or the type is blank, and Lombok generates the builder, both
 * constructors and the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class GetSubWarehouseReqDto {

    @NotNull(message = "客户id不能为空")
    @ApiModelProperty(notes = "客户id")
    private Long customerId;
    @NotNull(message = "机构id不能为空")
    @ApiModelProperty(notes = "机构id")
    private Long organizationId;
    /**
     * NotBlank rejects null, empty and whitespace-only values, so a caller must send a type code
     * such as "0" or "1".
     */
    @NotBlank(message = "仓库类型不能为空")
    @ApiModelProperty(notes = "仓库类型 0产品仓 1退货仓")
    private String warehouseType;


}
