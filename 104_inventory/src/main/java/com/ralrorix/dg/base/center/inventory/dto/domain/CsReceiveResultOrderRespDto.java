/*
 * Header-level response for a receive-result order: three identifiers (document, pre-order and
 * relevance numbers), a status string, a free-text extension and a total quantity. The quantity is
 * a BigDecimal, so fractional amounts keep exact decimal values rather than binary floating-point
 * approximations.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveResultOrderRespDto", description = "CsReceiveResultOrderRespDto")
public class CsReceiveResultOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    /**
     * Null until set, because Lombok adds no default, so callers that add up totals must handle
     * null.
     */
    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;
}
