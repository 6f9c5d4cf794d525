package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/***
 * 销售订单校验账户信息响应实体
 ***/
@Data
@ApiModel(value = "BizSaleOrderCheckPaymentAccountRespDto", description = "校验余额账户结果")
public class BizSaleOrderCheckPaymentAccountRespDto {
    /**
     * 销售订单商品列表
     */
    private List<SaleOrderItemRespDto> saleOrderItemRespDtoList;

    /**
     * 匹配商品供货金额map
     */
    private Map<String,BigDecimal> matchItemSupplyPriceMap;

    /***
     * 校验金额
     */
    private BigDecimal checkAmount;

    /***
     * 校验结果
     */
    private boolean checkResult;

    /***
     * 校验结果MSG
     */
    private String checkResultErrorMsg;
}
