package com.brasanor.yundt.cube.center.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.dto.entity.CsOrgCustomerRelationDtoExtension;
import com.brasanor.yundt.cube.center.customer.dto.entity.CsRRelationShopDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.DgCsRRelationDepartmentDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.DgCsRRelationEnterpriseDto;
import com.brasanor.yundt.cube.center.customer.dto.request.DgTransactionSalesmanReqDto;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * DgOrgCustomerRelation响应dto
 *
 */
@Setter
@Getter
@ApiModel(value = "DgOrgCustomerRelationRespDto", description = "客户交易关系表传输对象")
public class DgOrgCustomerRelationRespDto extends BaseDto {

    /**
     * 客户公司名称
     */
    @ApiModelProperty(name = "customerCompanyName", value = "客户公司名称")
    private String customerCompanyName;

    /**
     * 销售部门id（销售组织id）
     */
    @ApiModelProperty(name = "departmentId", value = "销售部门id（销售组织id）")
    private Long departmentId;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * 部门（人力组织）列表
     */
    @ApiModelProperty(name = "departmentList", value = "部门（人力组织）列表")
    private List<DgCsRRelationDepartmentDto> departmentList;

    /**
     * 业务员ids
     */
    @ApiModelProperty(name = "salesmanIdList", value = "业务员ids")
    private List<Long> salesmanIdList;


    /**
     * 签约公司列表
     */
    @ApiModelProperty(name = "enterpriseList", value = "签约公司列表")
    private List<DgCsRRelationEnterpriseDto> enterpriseList;

    /**
     * 销售组织id
     */
    @ApiModelProperty(name = "organizationId", value = "销售组织id")
    private Long organizationId;

    /**
     * 客户类型id
     */
    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;

    /**
     * 客户公司信用代码/法人身份证号码
     */
    @ApiModelProperty(name = "creditCode", value = "客户公司信用代码/法人身份证号码")
    private String creditCode;

    /**
     * 店铺列表
     */
    @ApiModelProperty(name = "shopList", value = "店铺列表")
    private List<CsRRelationShopDto> shopList;

    /**
     * 业务区域层级关系
     */
    @ApiModelProperty(name = "businessAreaLevelList", value = "业务区域层级关系")
    private List<DgBusinessAreaLevelDto> businessAreaLevelList;

    /**
     * 客户等级id
     */
    @ApiModelProperty(name = "levelId", value = "客户等级id")
    private Long levelId;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * 销售部门层级关系集合（销售组织层级关系集合）
     */
    @ApiModelProperty(name = "departmentLevelList", value = "销售部门层级关系集合（销售组织层级关系集合）")
    private List<DgOrganizationLevelDto> departmentLevelList;


    /**
     * 交易关系业务员
     */
    @ApiModelProperty(name = "salesmanList", value = "交易关系业务员")
    private List<DgTransactionSalesmanReqDto> salesmanList;

    /**
     * 客户交易关系表传输对象扩展类
     */
    @ApiModelProperty(name = "extensionDto", value = "客户交易关系表传输对象扩展类")
    private CsOrgCustomerRelationDtoExtension extensionDto;

    /**
     * 是否寄售业务 0：否 1：是
     */
    @ApiModelProperty(name = "consignmentBusiness", value = "是否寄售业务 0：否 1：是")
    private Integer consignmentBusiness;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 客户公司编码
     */
    @ApiModelProperty(name = "customerCompanyCode", value = "客户公司编码")
    private String customerCompanyCode;

    /**
     * 店铺列表
     */
    @ApiModelProperty(name = "shopIdList", value = "店铺列表")
    private List<Long> shopIdList;

    /**
     * 签约公司id列表
     */
    @ApiModelProperty(name = "enterpriseIdList", value = "签约公司id列表")
    private List<Long> enterpriseIdList;
    /**
     * 业务区域id
     */
    @ApiModelProperty(name = "areaId", value = "业务区域id")
    private Long areaId;
    /**
     * 客户公司id
     */
    @ApiModelProperty(name = "customerCompanyId", value = "客户公司id")
    private Long customerCompanyId;
    /**
     * 销售组织编码
     */
    @ApiModelProperty(name = "organizationCode", value = "销售组织编码")
    private String organizationCode;


    /**
     * 根节点[销售组织id]
     */
    @ApiModelProperty(name = "rootOrganizationId", value = "根节点[销售组织id]")
    private Long rootOrganizationId;


    /**
     * '审核状态 1:待审核，2：审核通过，3:不通过，4:合作中，5:冻结,6：待提交（暂存），7:未申请
     */
    @ApiModelProperty(name = "status", value = "'审核状态 1:待审核，2：审核通过，3:不通过，4:合作中，5:冻结,6：待提交（暂存），7:未申请")
    private Integer status;

}
