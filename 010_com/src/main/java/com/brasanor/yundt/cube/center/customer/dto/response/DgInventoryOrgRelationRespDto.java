/*
 * Links an organization to a company, identified by id, code and name, and flags whether that link
 * is the default one, as a Lombok-accessed data holder documented for Swagger.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 货权组织关系 响应dto
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "DgInventoryOrgRelationRespDto", description = "货权组织关系响应DTO")
public class DgInventoryOrgRelationRespDto extends BaseDto {

    @ApiModelProperty(name = "enterpriseCode", value = "公司编码")
    private String enterpriseCode;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Documented as 1 for default and 0 otherwise; being an Integer, it can also be null.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认 1：默认，0(其他)非默认")
    private Integer isDefault;

    @ApiModelProperty(name = "enterpriseId", value = "公司id")
    private Long enterpriseId;

    @ApiModelProperty(name = "enterpriseName", value = "公司名称")
    private String enterpriseName;

}
