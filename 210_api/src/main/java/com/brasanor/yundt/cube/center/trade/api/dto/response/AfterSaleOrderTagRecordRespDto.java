package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 *
 * @description 售后订单标签记录表Eo对象
 */
@ApiModel(value = "AfterSaleOrderTagRecordRespDto", description = "售后订单标签记录表Eo对象")
@Data
public class AfterSaleOrderTagRecordRespDto extends AfterSaleOrderTagBaseRespDto {

}
