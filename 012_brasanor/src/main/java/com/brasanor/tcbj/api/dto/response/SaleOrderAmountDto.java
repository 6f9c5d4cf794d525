package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 销售订单金额统计
 */
@Data
@ApiModel(value = "SaleOrderAmountDto", description = "销售订单金额统计")
public class SaleOrderAmountDto {

}
