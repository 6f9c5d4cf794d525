/*
 * Result of a balance account check for an order, holding the item lines, a supply price per item
 * key, the amount checked, a pass flag and an error message; the flag is a primitive boolean, so
 * it stays false until set.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
@ApiModel(value = "DgBizPerformOrderCheckPaymentAccountRespDto",description = "校验余额账户结果")
public class DgBizPerformOrderCheckPaymentAccountRespDto {

    /**
     * 商品信息
     */
    private List<DgPerformOrderItemRespDto> saleOrderItemRespDtoList;

    /**
     * 商品所对应的供货价
     */
    private Map<String,BigDecimal> matchItemSupplyPriceMap;

    /**
     * 校验金额
     */
    private BigDecimal checkAmount;

    /**
     * 是否校验成功
     */
    private boolean checkResult;

    private String checkResultErrorMsg;
}
