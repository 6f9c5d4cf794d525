/*
 * Serializable request that lists the retailer order numbers whose anti-barcode data should be
 * exported. Lombok @Data generates its accessors.
 */
package com.brasanor.yundt.module.trade.api.dto.request.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 一件代发防串码导出请求。
 */
@Data
@ApiModel(value = "DropshipAntiBarcodeExportReqDto", description = "一件代发防串码导出请求")
public class DropshipAntiBarcodeExportReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * required = true only marks the Swagger docs; this class itself accepts a null or empty list.
     */
    @ApiModelProperty(name = "orderNos", value = "小B订单号", required = true)
    private List<String> orderNos;
}
