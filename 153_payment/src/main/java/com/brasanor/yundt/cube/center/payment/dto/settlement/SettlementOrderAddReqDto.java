package com.brasanor.yundt.cube.center.payment.dto.settlement;

import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * RequestDTO: 结算单新增dto
 * </p>
 *
 */
@ApiModel(value = "SettlementOrderAddReqDto", description = "结算单新增dto")
public class SettlementOrderAddReqDto extends BaseRequest {
}
