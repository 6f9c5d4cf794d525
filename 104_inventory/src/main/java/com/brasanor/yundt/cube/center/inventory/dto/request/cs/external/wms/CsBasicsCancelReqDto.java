/*
 * Identifies an order to cancel by its notice and platform order numbers, with business type,
 * order type and a table name alongside. Equality includes the inherited RequestDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsBasicsCancelReqDto", description = "CsBasicsCancelReqDto")
public class CsBasicsCancelReqDto extends RequestDto {
    @ApiModelProperty(name = "noticeOrderNo", value = "noticeOrderNo")
    private String noticeOrderNo;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * This is a boxed Boolean with no default, so it starts as null, which is neither true nor
     * false and throws if auto-unboxed in a condition.
     */
    @ApiModelProperty(name = "onlyNodeCancel", value = "onlyNodeCancel")
    private Boolean onlyNodeCancel;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "relevanceTableName", value = "relevanceTableName")
    private String relevanceTableName;
}
