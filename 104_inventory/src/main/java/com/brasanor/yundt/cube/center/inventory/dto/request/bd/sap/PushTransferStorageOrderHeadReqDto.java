/*
 * Holds the header of a transfer-storage order pushed to SAP: the SAP reservation number,
 * receiving factory and warehouse, posting date and a retry flag. Bean Validation constraints mark
 * which fields are required. They are enforced only when a validator checks the object.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode
public class PushTransferStorageOrderHeadReqDto {

    @NotNull
    @ApiModelProperty(name = "id", value = "云徙主键", required = true)
    private String id;

    @ApiModelProperty(name = "transferOrderNo", value = "中台调拨单号")
    private String transferOrderNo;

    @NotNull
    @ApiModelProperty(name = "createDate", value = "凭证中的过帐日期(创建日期)", required = true)
    private String createDate;

    @ApiModelProperty(name = "refNo", value = "参考凭证编号")
    private String refNo;

    @ApiModelProperty(name = "uname", value = "用户名")
    private String uname;

    @NotBlank
    @ApiModelProperty(name = "sapNo", value = "Z_YX_STOCK_TRAN返回的预留号(sap预留单号)", required = true)
    private String sapNo;

    @ApiModelProperty(name = "sapMoveType", value = "移动类型")
    private String sapMoveType;

    @ApiModelProperty(name = "kostl", value = "成本中心")
    private String kostl;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    /**
     * Per its description, 1220 is the domestic receiving factory and 1280 the overseas one.
     */
    @NotBlank
    @ApiModelProperty(name = "transferOrderNo", value = "接收工厂，国内1220，国外1280", required = true)
    private String factoryType;

    @NotBlank
    @ApiModelProperty(name = "warehouseCode", value = "收货仓库编码", required = true)
    private String warehouseCode;

    /**
     * Left empty on the first push and set to "E" when the order is pushed again after an error.
     */
    @ApiModelProperty(name = "repeatPush", value = "第一次为空，异常推送时赋值'E'")
    private String repeatPush;
}
