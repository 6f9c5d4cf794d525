/*
 * Describes one inventory-ownership organization within a sales company's relation listing, as
 * plain Lombok-accessed fields; the parent relation DTO collects these in its orgList.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * @description 销售公司货权组织关系详情对应的货权组织DTO
 **/
@Getter
@Setter
@ApiModel(value="DgEnterpriseInventoryOrgRelationOrgRespDto", description="销售公司货权组织关系货权组织列表dto")
public class DgEnterpriseInventoryOrgRelationOrgRespDto extends BaseReqDto {

    /**
     * Boxed Integer, so null is possible besides the documented 0 and 1; no range is enforced.
     */
    @ApiModelProperty(name="isDefault",value="是否默认 0:否 1:是")
    private Integer isDefault;

    @ApiModelProperty(name="orgName",value="组织名称")
    private String orgName;

    @ApiModelProperty(name="orgCode",value="组织编码")
    private String orgCode;

    @ApiModelProperty(name="orgId",value="组织ID")
    private Long orgId;
}
