package com.ralrorix.dg.base.center.trade.dto.aftersale;

import com.ralrorix.dg.base.center.trade.dto.entity.DgAfterSaleOrderTagRecordDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * <p>
 * 售后订单标签记录表Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value="AfterSaleOrderTagRecordReqDto", description="售后订单标签记录表Eo对象")
public class DgAfterSaleOrderTagRecordReqDto extends DgAfterSaleOrderTagRecordDto  {

}
