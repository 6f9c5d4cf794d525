/*
 * Carries one credit customer archive as a request body, tying a customer to a credit account,
 * credit group, enable status, sale model and two money amounts. Lombok @Data generates accessors,
 * equals, hashCode and toString; the generated equals and hashCode use only fields declared here,
 * not those inherited from RequestDto.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 信贷客户档案表Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value = "ArchivesReqDto", description = "信贷客户档案表Eo对象")
public class ArchivesReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "creditAccountId", value = "信用账户id")
    private Long creditAccountId;

    @ApiModelProperty(name = "accountNo", value = "信用账户")
    private String accountNo;

    /**
     * An Integer rather than an int, so an omitted value stays null instead of defaulting to 0,
     * which would mean primary account.
     */
    @ApiModelProperty(name = "primaryAccount", value = "是否为主账户:0为主账户，1为子账户")
    private Integer primaryAccount;

    @ApiModelProperty(name = "creditGroup", value = "信用组id")
    private Long creditGroup;

    @ApiModelProperty(name = "archivesStatus", value = "档案状态：1可用/0禁用")
    private Integer archivesStatus;

    @ApiModelProperty(name = "saleModel", value = "销售模式")
    private String saleModel;

    @ApiModelProperty(name = "collectionLimit", value = "客户回款额度")
    private BigDecimal collectionLimit;

    @ApiModelProperty(name = "expenseOffsetReceivable", value = "费用冲应收额")
    private BigDecimal expenseOffsetReceivable;
}
