/*
 * Carries a credit account record as a request body: the account number, the customer, a group
 * flag, the credit line, the available balance, the status, the sales mode and the amount frozen
 * by orders. Lombok generates the accessors and, with callSuper left at false, builds
 * equals/hashCode only from these fields. No field has a validation constraint, so any of them may
 * arrive null.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "AccountReqDto", description = "信用账户表Eo对象")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AccountReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value  = "主键")
    private Long id;

    @ApiModelProperty(name = "accountNo", value  = "信用账户")
    private String accountNo;

    @ApiModelProperty(name = "customerCode", value  = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value  = "客户名称")
    private String customerName;

    /**
     * isCreditGroup and status are plain Integer codes, and this class fixes no allowed values.
     */
    @ApiModelProperty(name = "isCreditGroup", value  = "是否信用组账户")
    private Integer isCreditGroup;

    @ApiModelProperty(name = "creditLine", value  = "授信额度")
    private BigDecimal creditLine;

    /**
     * availableCredit is set separately from creditLine, and nothing here keeps the two
     * consistent.
     */
    @ApiModelProperty(name = "availableCredit", value  = "可用余额")
    private BigDecimal availableCredit;

    @ApiModelProperty(name = "status", value  = "账户状态（可用/禁用）")
    private Integer status;

    @ApiModelProperty(name = "saleModel", value  = "销售模式")
    private String saleModel;

    /**
     * This is the only annotation without a name attribute.
     */
    @ApiModelProperty(value = "订单冻结金额")
    private BigDecimal orderFreezeBalance;
}
