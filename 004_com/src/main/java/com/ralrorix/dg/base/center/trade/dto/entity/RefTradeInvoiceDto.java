/*
 * Transfer object pairing one trade number with one invoice number. It extends CanExtensionDto
 * typed by RefTradeInvoiceDtoExtension, and Lombok writes the accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 交易流水号和发票流水号关系表 dto
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "RefTradeInvoiceDto", description = "传输对象")
public class RefTradeInvoiceDto extends CanExtensionDto<RefTradeInvoiceDtoExtension> {


    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "invoiceNo", value = "发票流水号")
    private String invoiceNo;



    public RefTradeInvoiceDto(){
    }

    /**
     * Assigns both numbers as given, with no null or format check, so either may be null.
     */
    public RefTradeInvoiceDto(String tradeNo, String invoiceNo) {
        this.tradeNo = tradeNo;

        this.invoiceNo = invoiceNo;

    }


}
