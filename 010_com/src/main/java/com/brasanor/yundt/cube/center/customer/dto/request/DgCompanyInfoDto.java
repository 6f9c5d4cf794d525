/*
 * Holds one company's registration data in a single request. This covers the company's location,
 * the legal person's identity and how long that identity document is valid, the business license
 * and business term, and ids that link the company to an organization, customer, merchant and
 * tenant. Lombok generates a getter and setter for every field, and no constructor is declared.
 * Callers therefore create the object empty and set fields one at a time. Nothing here validates
 * values, so fields marked as required when adding (orgName, creditCode, legalName) can still be
 * null.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@ApiModel(value="DgCompanyInfoDto",description="公司信息请求Dto")
public class DgCompanyInfoDto {
    /**
     * Province, city and district each have a name field and a separate code field. Nothing here
     * checks that a code matches its name, so callers set both.
     */
    @ApiModelProperty(name="districtCode",value="区编号")
    private String districtCode;
    /**
     * This is a boxed Integer, so an unset status is null and not zero. Its 1 to 4 range is
     * documented but not enforced.
     */
    @ApiModelProperty(name="settleStatus",value="入驻状态（1：未入驻、2：申请中、3：已入驻(启用)、4：禁用）")
    private Integer settleStatus;
    @ApiModelProperty(name="city",value="所在市名称")
    private String city;
    @ApiModelProperty(name="cityCode",value="市编号")
    private String cityCode;
    @ApiModelProperty(name="subjectType",value="主体类型（company：企业，individual：个体户，zooid：个人）")
    private String subjectType;
    @ApiModelProperty(name="orgInfoId",value="组织信息ID")
    private Long orgInfoId;
    @ApiModelProperty(name="legalName",value="法人姓名，新增必填")
    private String legalName;
    @ApiModelProperty(name="businessQualification",value="经营资质")
    private String businessQualification;
    @ApiModelProperty(name="serialVersionUID",value="serialVersionUID")
    private Long serialVersionUID;
    @ApiModelProperty(name="creditCode",value="统一社会信用代码，新增必填")
    private String creditCode;
    @ApiModelProperty(name="province",value="所在省名称")
    private String province;
    /**
     * businessLicenseType is an Integer, but businessTermType below is a String even though its
     * codes are also 1 and 2. That means term codes are handled as text.
     */
    @ApiModelProperty(name="businessLicenseType",value="执照类型,1:多证合一营业执照,2:普通营业执照")
    private Integer businessLicenseType;
    @ApiModelProperty(name="merchantId",value="所属商家（实际存的是所属商家对应的组织即上游组织）")
    private Long merchantId;
    @ApiModelProperty(name="orgCode",value="组织编码")
    private String orgCode;
    @ApiModelProperty(name="businessTermType",value="营业期限类型,1:短期有效，2：长期有效")
    private String businessTermType;
    @ApiModelProperty(name="customerId",value="客户id")
    private Long customerId;
    /**
     * The start and end times work together with cardEffectType. They are mutable java.util.Date
     * values, and Lombok's accessors store and return the same instance without copying it.
     */
    @ApiModelProperty(name="cardEffectBeginTime",value="法人证件有效期开始时间")
    private Date cardEffectBeginTime;
    /**
     * These are the business term's start and end dates. Read them together with businessTermType.
     */
    @ApiModelProperty(name="termBeginTime",value="营业期限类型,1:短期有效，2：长期有效")
    private Date termBeginTime;
    @ApiModelProperty(name="termEndTime",value="营业期限类型,1:短期有效，2：长期有效")
    private Date termEndTime;
    @ApiModelProperty(name="orgName",value="组织名称(公司名称)，新增必填")
    private String orgName;
    @ApiModelProperty(name="address",value="公司地址")
    private String address;
    @ApiModelProperty(name="provinceCode",value="省编号")
    private String provinceCode;
    @ApiModelProperty(name="cardEffectType",value="法人证件有效期类型，1:短期有效，2：长期有效")
    private Integer cardEffectType;
    @ApiModelProperty(name="cardEffectEndTime",value="法人证件有效期结束时间")
    private Date cardEffectEndTime;
    /**
     * The front and back of the legal person's document are held as plain Strings, the same as
     * bussinessLicenseUrl.
     */
    @ApiModelProperty(name="idCardFront",value="证件照正面")
    private String idCardFront;
    @ApiModelProperty(name="customerName",value="客户名称")
    private String customerName;
    @ApiModelProperty(name="legalCardType",value="法人证件类型,1:大陆居民省份证，2：港澳台，3：护照")
    private Integer legalCardType;
    @ApiModelProperty(name="district",value="所在区名称")
    private String district;
    @ApiModelProperty(name="bussinessLicenseUrl",value="营业执照URL，选填")
    private String bussinessLicenseUrl;
    @ApiModelProperty(name="tenantId",value="租户id")
    private Long tenantId;
    @ApiModelProperty(name="idCardBack",value="证件照反面")
    private String idCardBack;
    @ApiModelProperty(name="legalCardNum",value="法人证件号码")
    private String legalCardNum;
}
