/*
 * Holds a sale order response and a delivery-result request together as one Lombok data object.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;

import lombok.Data;

@Data
public class ImportLogisticsInfoDto {
    private SaleOrderRespDto saleOrderRespDto;
    private OutDeliveryResultReqDto reqDto;
}
