/*
 * A customer's place in a hierarchy. The customer is given by id, code, third-party code and name,
 * and its parent customer is given in the same four terms. The record also holds the brand and the
 * organization's code, name, level, level name and parent name.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>客户关系响应对象</p>
 */
@Data
@ApiModel(value = "CustomerRelationRespDto", description = "客户关系响应对象")
public class CustomerRelationRespDto extends BaseRespDto {

    @ApiModelProperty(name = "cusId", value = "客户ID")
    private Long cusId;

    @ApiModelProperty(name = "code", value = "客户编码")
    private String code;

    /**
     * thirdCode and thirdName are the dealer's own code and name for the customer, kept beside the
     * system's code.
     */
    @ApiModelProperty(name = "thirdCode", value = "客户第三方编码")
    private String thirdCode;

    @ApiModelProperty(name = "thirdName", value = "经销商客户名称")
    private String thirdName;

    /**
     * The parent fields mirror cusId, code, thirdCode and thirdName one for one.
     */
    @ApiModelProperty(name = "parentCusId", value = "上级客户ID")
    private Long parentCusId;

    @ApiModelProperty(name = "parentCode", value = "上级客户编码")
    private String parentCode;

    @ApiModelProperty(name = "parentThirdCode", value = "上级客户第三方编码")
    private String parentThirdCode;

    @ApiModelProperty(name = "parentThirdName", value = "上级客户名称")
    private String parentThirdName;

    /**
     * The brand is carried as an id, a code and a name together.
     */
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

    /**
     * orgLevel holds the level as a String value, and orgLevelName holds its display label.
     */
    @ApiModelProperty(name = "orgLevel", value = "组织层级")
    private String orgLevel;

    @ApiModelProperty(name = "parentOrgName", value = "上级组织名称")
    private String parentOrgName;

    @ApiModelProperty(name = "orgLevelName", value = "层级名称")
    private String orgLevelName;
}
