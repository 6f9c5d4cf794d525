/*
 * Carries one item line as plain text fields for a push request. Lombok generates the accessors.
 * Because callSuper is set, equals and hashCode also cover the inherited RequestDto fields, while
 * the Swagger annotations only describe the model in generated API docs.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "PushItemReqDto", description = "PushItemReqDto")
public class PushItemReqDto extends RequestDto {
    @ApiModelProperty(name = "rowNum", value = "rowNum")
    private String rowNum;

    @ApiModelProperty(name = "factoryType", value = "factoryType")
    private String factoryType;

    @ApiModelProperty(name = "moveReason", value = "moveReason")
    private String moveReason;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    /**
     * Quantity is typed as String, so any text is accepted here and no numeric scale or range
     * applies.
     */
    @ApiModelProperty(name = "num", value = "num")
    private String num;

    @ApiModelProperty(name = "content", value = "content")
    private String content;
}
