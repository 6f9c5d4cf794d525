/*
 * Requests one page of delivery number details for a single order number. Lombok generates
 * accessors and an equality that includes RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryNumDetailsQueryDto", description = "CsDeliveryNumDetailsQueryDto")
public class CsDeliveryNumDetailsQueryDto extends RequestDto {
    /**
     * pageNum and pageSize are boxed, so either may be null when the caller sets no paging.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;
}
