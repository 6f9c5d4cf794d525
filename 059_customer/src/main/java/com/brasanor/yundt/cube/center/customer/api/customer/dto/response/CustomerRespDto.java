/*
 * Gathers everything a customer query returns in one flat object: identity and codes, owning
 * organization and merchant, nested company details, classification by type, group, level and
 * status, certification and delivery settings, areas, salesmen, and application and audit data.
 * Most references come as an id next to a display name, and the class only stores both; it derives
 * neither from the other. Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

@ApiModel(value = "CustomerRespDto", description = "客户信息响应Dto")
@Getter
@Setter
public class CustomerRespDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "客户编号")
    private String code;

    @ApiModelProperty(name = "name", value = "客户名称")
    private String name;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * Identifiers from outside systems are kept as strings, unlike the Long ids used elsewhere in
     * this class.
     */
    @ApiModelProperty(name = "thirdPartyId", value = "第三方id")
    private String thirdPartyId;

    @ApiModelProperty(name = "easCode", value = "EAS编码")
    private String easCode;

    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(name = "type", value = "客户类型")
    private Integer type;

    @ApiModelProperty(name = "userId", value = "管理员用户id")
    private Long userId;

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "merchantId", value = "商家id")
    private Long merchantId;

    @ApiModelProperty(name = "merchantName", value = "商家名称")
    private String merchantName;

    /**
     * Company details are nested as a whole object rather than flattened into this class.
     */
    @ApiModelProperty(name = "companyInfoDto", value = "企业信息")
    private CompanyInfoDto companyInfoDto;

    /**
     * A customer can point to a parent customer, whose name is carried separately in
     * parentCustomerName.
     */
    @ApiModelProperty(name = "parentCustomerId", value = "上级客户id")
    private Long parentCustomerId;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
    private String customerTypeName;

    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;

    @ApiModelProperty(name = "customerGroupName", value = "客户分组名称")
    private String customerGroupName;

    @ApiModelProperty(name = "levelId", value = "客户等级id")
    private Long levelId;

    @ApiModelProperty(name = "levelName", value = "客户等级名称")
    private String levelName;

    @ApiModelProperty(name = "statusId", value = "客户状态id")
    private Long statusId;

    @ApiModelProperty(name = "statusName", value = "客户状态名称")
    private String statusName;

    /**
     * recordStatus and accountStatus are plain integers, kept apart from the configurable status
     * referenced by statusId and statusName.
     */
    @ApiModelProperty(name = "recordStatus", value = "档案状态")
    private Integer recordStatus;

    @ApiModelProperty(name = "accountStatus", value = "账号状态")
    private Integer accountStatus;

    @ApiModelProperty(name = "ifCertification", value = "是否认证")
    private Integer ifCertification;

    @ApiModelProperty(name = "certificationDeadline", value = "证照到期时间")
    private Date certificationDeadline;

    @ApiModelProperty(name = "deliverMethod", value = "发货方式")
    private Integer deliverMethod;

    @ApiModelProperty(name = "ifWholeCasePurchase", value = "是否整箱采购")
    private Integer ifWholeCasePurchase;

    /**
     * Areas appear in three shapes: a single region with its code and id, several codes and
     * several names each packed into one string, and a list of codes. Nothing here keeps these
     * shapes in step.
     */
    @ApiModelProperty(name = "region", value = "区域")
    private String region;

    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;

    @ApiModelProperty(name = "regionCodes", value = "区域编码(多个)")
    private String regionCodes;

    @ApiModelProperty(name = "regionNames", value = "区域名称(多个)")
    private String regionNames;

    @ApiModelProperty(name = "regionCodeList", value = "区域编码集合")
    private List<String> regionCodeList;

    /**
     * Salesmen likewise come both as one id and name and as multi-value strings of ids and names.
     */
    @ApiModelProperty(name = "salesmanId", value = "业务员id")
    private Long salesmanId;

    @ApiModelProperty(name = "salesmanIds", value = "业务员id(多个)")
    private String salesmanIds;

    @ApiModelProperty(name = "salesmanNames", value = "业务员名称(多个)")
    private String salesmanNames;

    @ApiModelProperty(name = "applyType", value = "申请类型")
    private String applyType;

    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;

    /**
     * The date fields hold mutable java.util.Date objects, and the Lombok getters hand out the
     * stored instance.
     */
    @ApiModelProperty(name = "applyTime", value = "申请时间")
    private Date applyTime;

    @ApiModelProperty(name = "regionId", value = "区域id")
    private Long regionId;

    @ApiModelProperty(name = "parentCustomerName", value = "上级客户名称")
    private String parentCustomerName;

    /**
     * Only the values 1 and 0 are described for valetFlag, but the field itself accepts any
     * integer.
     */
    @ApiModelProperty(name = "valetFlag", value = "是否可代客下单，1-是，0-否")
    private Integer valetFlag;

    @ApiModelProperty(name = "salesmanName", value = "业务员名称")
    private String salesmanName;

    /**
     * Unlike the other status fields, auditStatus is a string.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态")
    private String auditStatus;

    @ApiModelProperty(name = "auditDesc", value = "审核意见")
    private String auditDesc;

    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "startDate", value = "开始时间")
    private Date startDate;

    @ApiModelProperty(name = "endDate", value = "结束时间")
    private Date endDate;
}
