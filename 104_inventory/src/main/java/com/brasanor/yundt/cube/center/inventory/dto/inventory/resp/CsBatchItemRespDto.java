/*
 * Carries one row of a batch-level quantity query for other inbound and outbound documents: an
 * item long code, the document number, a batch number and a quantity, each exposed through a plain
 * getter and setter with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CsBatchItemRespDto", description = "其他出入库单分批查询商品数量对象")
public class CsBatchItemRespDto extends BaseRespDto {
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    @ApiModelProperty(name = "单据单号", value = "单据单号")
    private String documentNo;
    @ApiModelProperty(name = "BatchNo", value = "批次号")
    private String batchNo;
    /**
     * Held as BigDecimal so quantities keep exact decimal digits; null is accepted and passed
     * through unchanged.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }
}
