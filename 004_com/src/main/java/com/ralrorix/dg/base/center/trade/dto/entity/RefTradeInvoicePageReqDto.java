/*
 * Paged query criteria over trade-to-invoice links, holding a trade number and an invoice number
 * on top of BasePageDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 交易流水号和发票流水号关系表 分页查询对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "RefTradeInvoicePageReqDto", description = "分页查询对象")
public class RefTradeInvoicePageReqDto extends BasePageDto {


    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "invoiceNo", value = "发票流水号")
    private String invoiceNo;


    /**
     * Kept for code that builds an empty object and then calls the setters; the two-argument
     * constructor would otherwise hide it.
     */
    public RefTradeInvoicePageReqDto(){
    }

    public RefTradeInvoicePageReqDto(String tradeNo, String invoiceNo) {
        this.tradeNo = tradeNo;

        this.invoiceNo = invoiceNo;

    }


}
