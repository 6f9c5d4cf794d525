/*
 * Returns the stored-value gift settings of an activity. They mirror the return type and the four
 * integer fields of the deposit request, and each integer reads as 0 when it is not set.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ReturnType;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 储值赠礼配置
 */
@Data
public class DepositConfigRespDto {

    @ApiModelProperty(name = "returnType", value = "赠送类型")
    private ReturnType returnType;

    @ApiModelProperty(name = "overdue", value = "过期回收")
    private int overdue;

    @ApiModelProperty(name = "upperLimit", value = "每满上限")
    private int upperLimit;

    @ApiModelProperty(name = "instalment", value = "按月分期")
    private int instalment;

    @ApiModelProperty(name = "delayed", value = "延期")
    private int delayed;
}
