/*
 * Holds the header of a storage-order push: document numbers, posting date, movement type, cost
 * centre, customer, receiving factory and warehouse. Bean validation checks only id, createDate
 * and factoryType; the other fields marked required are marked so only in the Swagger model.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class PushStorageOrderHeadReqDto {
    @NotNull
    @ApiModelProperty(name = "id", value = "示例主键", required = true)
    private String id;

    /**
     * Holds the transfer order number for transfers and the source order number for other kinds,
     * so it can repeat srcOrderNo.
     */
    @ApiModelProperty(name = "transferOrderNo", value = "调拨类型填调拨单号/其他就填来源单号", required = true)
    private String transferOrderNo;

    @NotNull
    @ApiModelProperty(name = "createDate", value = "凭证中的过帐日期(创建日期)", required = true)
    private String createDate;

    @ApiModelProperty(name = "refNo", value = "参考凭证编码")
    private String refNo;

    @ApiModelProperty(name = "userName", value = "用户名称")
    private String userName;

    @ApiModelProperty(name = "rsNum", value = "预留字段")
    private String rsNum;

    @ApiModelProperty(name = "sapMoveType", value = "sap移动类型", required = true)
    private String sapMoveType;
    @ApiModelProperty(name = "kostl", value = "成本中心的字段", required = true)
    private String kostl;
    @ApiModelProperty(name = "srcOrderNo", value = "来源单号", required = true)
    private String srcOrderNo;
    @ApiModelProperty(name = "customerCode", value = "客户编号", required = true)
    private String customerCode;

    @NotBlank
    @ApiModelProperty(name = "factoryType", value = "接收工厂，国内1220，国外1280", required = true)
    private String factoryType;

    @ApiModelProperty(name = "warehouseCode", value = "收货仓库编码")
    private String warehouseCode;

    /**
     * Left empty on the first push and set to 'E' when the push is sent again after an error.
     */
    @ApiModelProperty(name = "repeatPush", value = "第一次为空，异常推送时赋值'E'")
    private String repeatPush;
}
