/*
 * Returns counts of price adjustment applications: a total, then one count for each state (draft,
 * waiting for audit, invalid, audit rejected, waiting to take effect and in effect).
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * BasePriceApplyCountRespDto
 */
@Data
@ApiModel(value = "BasePriceApplyCountRespDto", description = "BasePriceApplyCountRespDto")
public class BasePriceApplyCountRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as given. This class does not compute it or check that it equals the sum of the
     * per-state counts below.
     */
    @ApiModelProperty(name = "totalNum", value = "totalNum")
    private Integer totalNum;

    @ApiModelProperty(name = "draftNum", value = "draftNum")
    private Integer draftNum;

    @ApiModelProperty(name = "waitAuditNum", value = "waitAuditNum")
    private Integer waitAuditNum;

    @ApiModelProperty(name = "invalidNum", value = "invalidNum")
    private Integer invalidNum;

    @ApiModelProperty(name = "auditRejectNum", value = "auditRejectNum")
    private Integer auditRejectNum;

    @ApiModelProperty(name = "waitTakeEffectNum", value = "waitTakeEffectNum")
    private Integer waitTakeEffectNum;

    @ApiModelProperty(name = "effectNum", value = "effectNum")
    private Integer effectNum;
}
