/*
 * Sales order pushed to Jzt, with header codes and names for the distributor, dealer and receiving
 * store, the contacts, a remark and the product lines.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import java.util.List;

import lombok.Data;

/**
 * 推送九州通的销售订单：第三方订单号、医药公司、分销商、收货门店、联系人与商品行
 */
@Data
public class JztOrderPushReqDto {

    private String thirdOrderCode;

    private String outDistCreditCode;

    private String outDistName;

    private String outDealerCode;

    private String outDealerCreditCode;

    private String outDealerName;

    private String outCustCreditCode;

    private String custName;

    private String linkMan;

    private String linkPhone;

    private String remark;

    /**
     * The product lines; nothing in this class requires the list to be present or non-empty.
     */
    private List<JztOrderProdDto> prods;

    /**
     * 订单商品行：编码、名称、规格、数量与单价(文本)
     */
    @Data
    public static class JztOrderProdDto {

        private String outProdCode;

        private String outProdName;

        private String outProdSpec;

        /**
         * Quantity and price are strings, so their format and decimals rest on the caller.
         */
        private String outProdNum;

        private String outPrice;
    }
}
