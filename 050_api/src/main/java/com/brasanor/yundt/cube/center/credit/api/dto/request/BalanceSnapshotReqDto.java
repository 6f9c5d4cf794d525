/*
 * Carries one available-balance snapshot row for a customer's credit account on a given date,
 * holding the credit line next to the available balance, and the sale model both as a name and as
 * a code. Lombok @Data supplies accessors, equals, hashCode and toString over the fields declared
 * here only.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 可用余额快照表Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value = "BalanceSnapshotReqDto", description = "可用余额快照表Eo对象")
public class BalanceSnapshotReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Kept as a String, so this class does not check the date's format.
     */
    @ApiModelProperty(name = "date", value = "快照日期")
    private String date;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "accountNo", value = "信用账户")
    private String accountNo;

    @ApiModelProperty(name = "creditLine", value = "授信额度")
    private BigDecimal creditLine;

    @ApiModelProperty(name = "availableBalance", value = "可用余额")
    private BigDecimal availableBalance;

    @ApiModelProperty(name = "saleModel", value = "销售模式")
    private String saleModel;

    @ApiModelProperty(name = "saleModelCode", value = "销售模式编码")
    private String saleModelCode;
}
