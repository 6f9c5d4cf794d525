/*
 * Response carrying three BigDecimal totals for an inventory query: the summed preempt, balance
 * and available quantities. Each total may be null, and the class does not derive one total from
 * the others.
 */
package com.ralrorix.dg.base.center.share.dto;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InventorySummaryRespDto", description = "InventorySummaryRespDto")
public class InventorySummaryRespDto extends BaseRespDto {
    @ApiModelProperty(name = "preemptSummary", value = "preemptSummary")
    private BigDecimal preemptSummary;

    @ApiModelProperty(name = "balanceSummary", value = "balanceSummary")
    private BigDecimal balanceSummary;

    @ApiModelProperty(name = "availableSummary", value = "availableSummary")
    private BigDecimal availableSummary;
}
