package com.ralrorix.dg.base.center.trade.dto.aftersale;

import com.ralrorix.dg.base.center.trade.dto.entity.DgAfterSaleOrderItemDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * <p>
 * 内部销售售后申请商品表返回对象
 * </p>
 */
@Data
@ApiModel(value = "DgAfterSaleOrderItemRespDto", description = "内部销售售后申请商品表返回对象")
public class DgAfterSaleOrderItemRespDto extends DgAfterSaleOrderItemDto {

}
