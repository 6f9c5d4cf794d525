/*
 * Paged query over customer relations that has the same single-value fields as
 * CustomerRelationReqDto, plus list filters for third-party codes, brands, organization codes,
 * organization levels and dealer codes. Paging comes from BasePageDto.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>客户关系分页查询对象</p>
 */
@Data
@ApiModel(value = "CustomerRelationPageReqDto", description = "客户关系分页查询对象")
public class CustomerRelationPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    /**
     * parentOrgId is a String while orgId is a Long.
     */
    @ApiModelProperty(name = "parentOrgId", value = "上级组织ID")
    private String parentOrgId;

    /**
     * createTimeStart and createTimeEnd bound the creation-time range.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间起")
    private Date createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间止")
    private Date createTimeEnd;

    @ApiModelProperty(name = "cusId", value = "客户ID")
    private Long cusId;

    @ApiModelProperty(name = "code", value = "客户编码")
    private String code;

    /**
     * thirdCode and thirdName are the customer's third-party code and dealer-side name;
     * parentThirdCode and parentThirdName hold the same for the parent customer.
     */
    @ApiModelProperty(name = "thirdCode", value = "客户第三方编码")
    private String thirdCode;

    @ApiModelProperty(name = "thirdName", value = "经销商客户名称")
    private String thirdName;

    @ApiModelProperty(name = "parentCusId", value = "上级客户ID")
    private Long parentCusId;

    @ApiModelProperty(name = "parentCode", value = "上级客户编码")
    private String parentCode;

    @ApiModelProperty(name = "parentThirdCode", value = "上级客户第三方编码")
    private String parentThirdCode;

    @ApiModelProperty(name = "parentThirdName", value = "上级客户名称")
    private String parentThirdName;

    @ApiModelProperty(name = "brandId", value = "品牌ID")
    private Long brandId;

    @ApiModelProperty(name = "brandCode", value = "品牌编码")
    private String brandCode;

    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "orgLevel", value = "组织层级")
    private String orgLevel;

    /**
     * Each list widens a single-value field: thirdPartyCodes goes with thirdCode, brands with
     * brandCode, orgCodes with orgCode and orgLevels with orgLevel.
     */
    @ApiModelProperty(name = "thirdPartyCodes", value = "客户第三方编码集合")
    private List<String> thirdPartyCodes;

    @ApiModelProperty(name = "brands", value = "品牌编码集合")
    private List<String> brands;

    @ApiModelProperty(name = "orgCodes", value = "组织编码集合")
    private List<String> orgCodes;

    @ApiModelProperty(name = "orgLevels", value = "组织层级集合")
    private List<String> orgLevels;

    /**
     * dealerCodes, dealerCode and dealerName appear only in this paged form, not in
     * CustomerRelationReqDto.
     */
    @ApiModelProperty(name = "dealerCodes", value = "经销商编码集合")
    private List<String> dealerCodes;

    @ApiModelProperty(name = "dealerCode", value = "经销商编码")
    private String dealerCode;

    @ApiModelProperty(name = "dealerName", value = "经销商名称")
    private String dealerName;
}
