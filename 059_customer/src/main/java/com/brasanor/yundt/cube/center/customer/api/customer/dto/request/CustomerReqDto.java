/*
 * Main payload for creating or editing a customer. It holds codes from internal and external
 * systems, classification, ownership, a validity window, regions, salesmen and print options, and
 * embeds a CompanyInfoDto for the company details. Lombok generates the accessors, and every field
 * is a nullable wrapper or reference.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

@ApiModel(value = "CustomerReqDto", description = "客户信息请求Dto")
@Getter
@Setter
public class CustomerReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "客户编号")
    private String code;

    @ApiModelProperty(name = "name", value = "客户名称")
    private String name;

    /**
     * The external, EAS and third-party ids are separate identifiers from other systems; none of
     * them replaces the internal code above.
     */
    @ApiModelProperty(name = "externalCode", value = "外部编码")
    private String externalCode;

    @ApiModelProperty(name = "easCode", value = "EAS编码")
    private String easCode;

    @ApiModelProperty(name = "thirdPartyId", value = "第三方客户id")
    private String thirdPartyId;

    @ApiModelProperty(name = "thirdParentPartyId", value = "第三方上级客户id")
    private String thirdParentPartyId;

    @ApiModelProperty(name = "type", value = "客户类型")
    private Integer type;

    @ApiModelProperty(name = "channel", value = "渠道")
    private Integer channel;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**
     * orgId and orgInfoId are separate fields; do not copy one into the other.
     */
    @ApiModelProperty(name = "orgId", value = "当前组织id")
    private Long orgId;

    @ApiModelProperty(name = "orgInfoId", value = "组织信息id")
    private Long orgInfoId;

    @ApiModelProperty(name = "merchantId", value = "商家id")
    private Long merchantId;

    /**
     * Nested company details. Its customerId, merchantId and orgInfoId may repeat fields on this
     * object, so keep them in agreement when both are set.
     */
    @ApiModelProperty(name = "companyInfoDto", value = "公司信息")
    private CompanyInfoDto companyInfoDto;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;

    @ApiModelProperty(name = "statusId", value = "客户状态id")
    private Long statusId;

    @ApiModelProperty(name = "auditStatus", value = "审核状态")
    private String auditStatus;

    @ApiModelProperty(name = "ifCertification", value = "是否认证")
    private Integer ifCertification;

    /**
     * Two date pairs exist, startDate/endDate and effectiveStartTime/effectiveEndTime; nothing
     * here checks their order or which pair applies.
     */
    @ApiModelProperty(name = "startDate", value = "生效开始日期")
    private Date startDate;

    @ApiModelProperty(name = "endDate", value = "生效结束日期")
    private Date endDate;

    @ApiModelProperty(name = "effectiveStartTime", value = "生效开始时间")
    private Date effectiveStartTime;

    @ApiModelProperty(name = "effectiveEndTime", value = "生效结束时间")
    private Date effectiveEndTime;

    /**
     * regionCodeList and regionNameList are separate lists; nothing here ties their lengths or
     * order together.
     */
    @ApiModelProperty(name = "regionCodeList", value = "区域编码集合")
    private List<String> regionCodeList;

    @ApiModelProperty(name = "regionNameList", value = "区域名称集合")
    private List<String> regionNameList;

    @ApiModelProperty(name = "countyCode", value = "所属地区编码")
    private String countyCode;

    @ApiModelProperty(name = "salesmanIds", value = "业务员id集合")
    private List<Long> salesmanIds;

    /**
     * These three print and material switches are Integer codes whose values are not defined in
     * this file.
     */
    @ApiModelProperty(name = "financialPrint", value = "是否打印金额联")
    private Integer financialPrint;

    @ApiModelProperty(name = "reportsPrint", value = "是否打印质检报告")
    private Integer reportsPrint;

    @ApiModelProperty(name = "extraMaterial", value = "是否有额外资料")
    private Integer extraMaterial;
}
