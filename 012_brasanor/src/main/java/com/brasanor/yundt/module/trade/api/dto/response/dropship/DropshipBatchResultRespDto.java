/*
 * Summary of a batch of dropship audits, with success and failure counts plus the list of
 * individual results.
 */
package com.brasanor.yundt.module.trade.api.dto.response.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
@ApiModel(value = "DropshipBatchResultRespDto")
public class DropshipBatchResultRespDto {

    /**
     * The counts are stored apart from results, and nothing here computes them from the list.
     */
    @ApiModelProperty(name = "failCount")
    private Integer failCount;

    @ApiModelProperty(name = "results")
    private List<DropshipAuditResultRespDto> results;

    @ApiModelProperty(name = "successCount")
    private Integer successCount;
}
