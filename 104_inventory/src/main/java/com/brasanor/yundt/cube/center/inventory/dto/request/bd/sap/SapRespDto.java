/*
 * Returns the outcome of a SAP call: a result code, the SAP document number, the sales order and
 * delivery numbers, the error text and the request JSON that was sent.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class SapRespDto {

    /**
     * Equals the failure code "1" that result takes.
     */
    public static final String ERROR_MSG = "1";

    /**
     * Defaults to "0", so a new instance reports success until result is set to ERROR_MSG.
     */
    @ApiModelProperty(name = "result", value = "返回结果, 0：成功:1：失败", required = true)
    private String result = "0";

    @ApiModelProperty(name = "sapNO", value = "sap单据号")
    private String sapNO;

    @ApiModelProperty(name = "sapInterfaceName", value = "sap接口名称")
    private String sapInterfaceName;

    @ApiModelProperty(name = "sapErrorMsg", value = "sap错误信息")
    private String sapErrorMsg;

    @ApiModelProperty(name = "salesNo", value = "SAP寄售出库销售订单号")
    private String salesNo;

    @ApiModelProperty(name = "salesDeliveryNo", value = "SAP寄售出库销售交货单号")
    private String salesDeliveryNo;

    @ApiModelProperty(name = "sapRequestJson", value = "SAP请求接口参数信息")
    private String sapRequestJson;
}
