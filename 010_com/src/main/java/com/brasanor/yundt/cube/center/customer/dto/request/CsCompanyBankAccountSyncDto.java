/*
 * Carries one offline collection bank account to be synced: account number, name, type, bank name,
 * default flag and owning company id, plus an extension object. Lombok generates a getter and
 * setter for every field, and Swagger annotations describe each property in the API docs; nothing
 * in this class validates the values.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.brasanor.yundt.cube.center.customer.dto.entity.CsCompanyBankAccountDtoExtension;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 同步线下收款账户表传输对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "CsCompanyBankAccountSyncDto", description = "同步线下收款账户表传输对象")
public class CsCompanyBankAccountSyncDto extends BaseDto {

    /**
     * 账户账号
     */
    @ApiModelProperty(name = "accountCode", value = "账户账号")
    private String accountCode;

    /**
     * 账户名称
     */
    @ApiModelProperty(name = "accountName", value = "账户名称")
    private String accountName;

    /**
     * 账户类型
     */
    @ApiModelProperty(name = "accountType", value = "账户类型")
    private String accountType;

    /**
     * 开户银行名称
     */
    @ApiModelProperty(name = "bankName", value = "开户银行名称")
    private String bankName;

    /**
     * 是否默认 1:默认，0：否
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认 1:默认，0：否")
    private Integer isDefault;

    /**
     * 公司id
     */
    @ApiModelProperty(name = "companyId", value = "公司id")
    private Long companyId;

    /**
     * Holds the extension object by reference; it may be null, and the generated setter stores
     * whatever instance is passed.
     */
    @ApiModelProperty(name = "extensionDto", value = "同步线下收款账户表传输对象扩展类")
    private CsCompanyBankAccountDtoExtension extensionDto;

}
