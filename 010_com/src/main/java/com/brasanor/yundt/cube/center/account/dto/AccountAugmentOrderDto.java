/*
 * Holds one account top-up order as a mutable, serializable data object, read and written through
 * the accessors that Lombok generates from the class-level getter and setter annotations. An
 * instance is built either empty and then filled through setters, or in one step through the
 * all-arguments constructor. The paged query in the account order API returns lists of these
 * objects inside a page result. The Swagger annotations only describe the fields in generated API
 * docs, and the two not-blank constraints apply only where a validator checks the object.
 */
package com.brasanor.yundt.cube.center.account.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * 账户上账单据传输对象
 */

@Getter
@Setter
@ApiModel(value = "AccountAugmentOrderDto", description = "账户上账单据传输对象")
public class AccountAugmentOrderDto implements Serializable {


    /**
     * The list reference is stored as given and may be null, so later changes the caller makes to
     * that list show through this object.
     */
    @ApiModelProperty(name = "items", value = "物料商品额度信息")
    private List<AccountItemApplyDto> items;

    @ApiModelProperty(name = "ownerCode", value = "账户所属者编码")
    private String ownerCode;

    @ApiModelProperty(name = "accountId", value = "账户ID，设置这个则不用设置客户、账户类型和商品额度信息字段")
    private Long accountId;

    @ApiModelProperty(name = "saleCompanyCode", value = "销售公司编码")
    private String saleCompanyCode;

    @ApiModelProperty(name = "saleCompanyName", value = "销售公司名称")
    private String saleCompanyName;

    @ApiModelProperty(name = "customerNo", value = "客户编号")
    private String customerNo;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerSimpleName", value = "客户简称")
    private String customerSimpleName;

    @ApiModelProperty(name = "customerCompanyName", value = "客户企业名称")
    private String customerCompanyName;

    @ApiModelProperty(name = "shopCode", value = "店铺编号")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "status", value = "状态 0草稿 1待审核 2审核通过 3审核不通过")
    private Integer status;

    @ApiModelProperty(name = "applyOrderNo", value = "申请单号")
    private String applyOrderNo;

    @ApiModelProperty(name = "applyTime", value = "申请时间")
    private Date applyTime;

    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;

    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;

    @ApiModelProperty(name = "currency", value = "币种")
    private String currency;

    /**
     * The blank check runs only when the object goes through bean validation, such as a validated
     * request body; setters and the constructor still accept null or blank values.
     */
    @ApiModelProperty(name = "accountType", value = "账户类型")
    @NotBlank(message = "账户类型不能为空")
    private String accountType;

    /**
     * This follows the same validation rule as the account type, so null, empty or whitespace-only
     * values fail only when a validator runs.
     */
    @ApiModelProperty(name = "tradeType", value = "交易类型")
    @NotBlank(message = "交易类型不能为空")
    private String tradeType;

    @ApiModelProperty(name = "businessDate", value = "上账时间")
    private Date businessDate;

    /**
     * BigDecimal keeps the exact decimal scale of the amount, and nothing here checks its sign or
     * range.
     */
    @ApiModelProperty(name = "amount", value = "上账额度")
    private BigDecimal amount;

    @ApiModelProperty(name = "effectiveStartTime", value = "生效开始时间，用于非商品计数账户")
    private Date effectiveStartTime;

    @ApiModelProperty(name = "effectiveEndTime", value = "生效结束时间，用于非商品计数账户")
    private Date effectiveEndTime;

    @ApiModelProperty(name = "businessOrderNo", value = "业务单号")
    private String businessOrderNo;

    @ApiModelProperty(name = "paymentAccount", value = "付款账号")
    private String paymentAccount;

    @ApiModelProperty(name = "collectionAccount", value = "收款账号")
    private String collectionAccount;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "voucherYear", value = "凭证年度")
    private Integer voucherYear;

    @ApiModelProperty(name = "userType", value = "用户类型")
    private String userType;

    @ApiModelProperty(name = "dataLimitId", value = "权限受控，默认是组织维度")
    private Long dataLimitId;

    /**
     * The field initializer makes a fresh no-argument instance report false instead of null until
     * a setter changes it.
     */
    @ApiModelProperty(name = "batchImport", value = "是否批量导入")
    private Boolean batchImport = false;

    @ApiModelProperty(name = "auditDesc", value = "审核备注")
    private String auditDesc;

    /**
     * This defaults to false in the same way as the batch import flag, but only for instances made
     * through the no-argument constructor.
     */
    @ApiModelProperty(name = "freezeAfterSubmit", value = "提交后冻结，会立刻生成额度，然后冻结")
    private Boolean freezeAfterSubmit = false;

    /**
     * This leaves every field null except the two boolean flags, which start as false, so callers
     * can fill the object through setters.
     */
    public AccountAugmentOrderDto() {
    }

    /**
     * Each parameter is copied into the field of the same name with no checks or defensive copies,
     * and a null passed for either boolean flag replaces its false default with null.
     */
    public AccountAugmentOrderDto(List<AccountItemApplyDto> items, String ownerCode, Long accountId, String saleCompanyCode, String saleCompanyName, String customerNo, String customerName, String customerSimpleName, String customerCompanyName, String shopCode, String shopName, Integer status, String applyOrderNo, Date applyTime, String applyPerson, Date auditTime, String auditPerson, String currency, String accountType, String tradeType, Date businessDate, BigDecimal amount, Date effectiveStartTime, Date effectiveEndTime, String businessOrderNo, String paymentAccount, String collectionAccount, String remark, Integer voucherYear, String userType, Long dataLimitId, Boolean batchImport, String auditDesc, Boolean freezeAfterSubmit) {
        this.items = items;
        this.ownerCode = ownerCode;
        this.accountId = accountId;
        this.saleCompanyCode = saleCompanyCode;
        this.saleCompanyName = saleCompanyName;
        this.customerNo = customerNo;
        this.customerName = customerName;
        this.customerSimpleName = customerSimpleName;
        this.customerCompanyName = customerCompanyName;
        this.shopCode = shopCode;
        this.shopName = shopName;
        this.status = status;
        this.applyOrderNo = applyOrderNo;
        this.applyTime = applyTime;
        this.applyPerson = applyPerson;
        this.auditTime = auditTime;
        this.auditPerson = auditPerson;
        this.currency = currency;
        this.accountType = accountType;
        this.tradeType = tradeType;
        this.businessDate = businessDate;
        this.amount = amount;
        this.effectiveStartTime = effectiveStartTime;
        this.effectiveEndTime = effectiveEndTime;
        this.businessOrderNo = businessOrderNo;
        this.paymentAccount = paymentAccount;
        this.collectionAccount = collectionAccount;
        this.remark = remark;
        this.voucherYear = voucherYear;
        this.userType = userType;
        this.dataLimitId = dataLimitId;
        this.batchImport = batchImport;
        this.auditDesc = auditDesc;
        this.freezeAfterSubmit = freezeAfterSubmit;
    }
}
