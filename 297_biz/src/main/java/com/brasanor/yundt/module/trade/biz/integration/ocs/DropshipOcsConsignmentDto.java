package com.brasanor.yundt.module.trade.biz.integration.ocs;

import lombok.Data;

import java.util.Date;

/**
 * 一件代发订单在 OCS 的一条托运(发货)记录
 */
@Data
public class DropshipOcsConsignmentDto {

    /** CSP订单号 */
    private String cspNo;

    /** 托运单号(快递单号) */
    private String consignmentNo;

    /** 承运商编码 */
    private String carrierCode;

    /** 承运商名称 */
    private String carrierName;

    /** 承运商单号 */
    private String carrierNo;

    /** 发货仓编码 */
    private String warehouseCode;

    /** 发货仓名称 */
    private String warehouseName;

    /** 托运单状态 */
    private String status;

    /** 第三方发货时间 */
    private Date shipTime;
}
