/*
 * One line of an out notice order response. It holds the document number, sku code and name,
 * batch, and planned, done and waiting quantities.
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
@ApiModel(value = "CsOutNoticeOrderDetailRespDto", description = "CsOutNoticeOrderDetailRespDto")
public class CsOutNoticeOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * The three quantities are stored independently; nothing here computes waitQuantity from
     * planQuantity and doneQuantity. With plan 10 and done 4, the wait value is whatever the
     * producer set.
     */
    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "doneQuantity", value = "doneQuantity")
    private BigDecimal doneQuantity;

    @ApiModelProperty(name = "waitQuantity", value = "waitQuantity")
    private BigDecimal waitQuantity;
}
