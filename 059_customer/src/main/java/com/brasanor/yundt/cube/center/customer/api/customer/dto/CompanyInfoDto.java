/*
 * Request payload with a company's identity, legal-representative and settlement data. Lombok
 * generates the getters and setters, and the Swagger annotations describe each field for the API
 * docs.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CompanyInfoDto", description = "企业信息")
@Getter
@Setter
public class CompanyInfoDto extends com.brasanor.dto.RequestDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "企业名称")
    private String orgName;

    /**
     * Holds both a customer id and a merchant id, so one company record is tied to a customer and
     * to the merchant that owns it.
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "merchantId", value = "所属商家")
    private Long merchantId;

    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(name = "subjectType", value = "主体类型")
    private String subjectType;

    /**
     * The licence type and legal card type are Integer codes whose meanings are not defined in
     * this file.
     */
    @ApiModelProperty(name = "businessLicenseType", value = "执照类型")
    private Integer businessLicenseType;

    @ApiModelProperty(name = "legalName", value = "法人姓名")
    private String legalName;

    @ApiModelProperty(name = "legalCardType", value = "法人证件类型")
    private Integer legalCardType;

    @ApiModelProperty(name = "legalCardNum", value = "法人证件号码")
    private String legalCardNum;

    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Holds a settlement code as a raw Integer. Nothing here checks it against SettleStatusEnum,
     * so compare it to getCode() with equals.
     */
    @ApiModelProperty(name = "settleStatus", value = "入驻状态（1：未入驻、2：申请中、3：已入驻(启用)、4：禁用）")
    private Integer settleStatus;
}
