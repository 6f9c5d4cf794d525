/*
 * Carries one item line of a sales push: material code, factory, shipping warehouse and quantity.
 * Lombok's @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class PushSalesItemReqDto {
    @NotBlank
    @ApiModelProperty(name = "code", value = "物料号(商品编码)", required = true)
    private String code;

    /**
     * Marked required only in the Swagger model; it has no validation constraint, so null passes.
     */
    @ApiModelProperty(name = "factoryType", value = "工厂 国内1220，国外1280", required = true)
    private String factoryType;

    @NotBlank
    @ApiModelProperty(name = "warehouseCode", value = "发货仓库编码", required = true)
    private String warehouseCode;

    /**
     * Quantity is a String in the two-decimal form shown, such as 5.00; only null is rejected, so
     * empty or malformed text passes.
     */
    @NotNull
    @ApiModelProperty(name = "num", value = "数量 格式 5.00 !!!不要传错 ", required = true)
    private String num;

}
