package com.brasanor.yundt.cube.center.trade.connector.api.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * An after-sale order as the connector hands it over: the connector's own after-sale DTO.
 */
@ApiModel(value = "AfterSalesBeanReqDto", description = "售后单")
public class AfterSalesBeanReqDto extends com.brasanor.yundt.cube.connector.comm.dto.request.AfterSalesBeanReqDto {
}
