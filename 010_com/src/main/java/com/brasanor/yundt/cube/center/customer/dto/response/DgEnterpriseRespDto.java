/*
 * Returns an enterprise (company) record with its address, legal representative, signing contact
 * and linked sales organization, as fields exposed through Lombok accessors and described for
 * Swagger. Nothing here computes or checks values.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 企业（公司）响应DTO
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "DgEnterpriseRespDto", description = "企业（公司）响应DTO")
public class DgEnterpriseRespDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "city", value = "地市")
    private String city;

    /**
     * Separate from rOrganizationId below, even though both are described as the corresponding
     * sales organization ID; setting one leaves the other untouched.
     */
    @ApiModelProperty(name = "relateOrganizationId", value = "对应销售组织ID-2")
    private Long relateOrganizationId;

    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;

    @ApiModelProperty(name = "county", value = "区")
    private String county;

    @ApiModelProperty(name = "signPhoneNum", value = "签约人联系电话")
    private String signPhoneNum;

    @ApiModelProperty(name = "phoneNum", value = "联系电话")
    private String phoneNum;

    /**
     * Lombok capitalises the first letter of the field name, so this field and the other
     * rOrganization fields get accessors named in the style getROrganizationCode and
     * setROrganizationCode.
     */
    @ApiModelProperty(name = "rOrganizationCode", value = "对应销售组织编码")
    private String rOrganizationCode;

    /**
     * Plain strings for contact and identity numbers; no format or length is checked, so any text
     * or null passes through.
     */
    @ApiModelProperty(name = "legalPersonCard", value = "法人代表身份证号")
    private String legalPersonCard;

    @ApiModelProperty(name = "organizationId", value = "销售公司ID")
    private Long organizationId;

    @ApiModelProperty(name = "legalName", value = "法人代表")
    private String legalName;

    @ApiModelProperty(name = "rOrganizationName", value = "对应销售组织名称")
    private String rOrganizationName;

    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    @ApiModelProperty(name = "erpCode", value = "组织外部编码")
    private String erpCode;

    @ApiModelProperty(name = "signName", value = "签约人姓名")
    private String signName;

    @ApiModelProperty(name = "address", value = "公司详细地址")
    private String address;

    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    /**
     * Boxed Integer documented as 1 for default and 0 otherwise; null and other values are not
     * rejected.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认：1：默认，0：其他")
    private Integer isDefault;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "rOrganizationId", value = "对应销售组织ID")
    private Long rOrganizationId;

}
