/*
 * Groups a sales company's inventory-ownership organization relation: the company's id and name, a
 * status and a remark, plus the list of organizations tied to it, each an entry of the Org DTO.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * @description 销售公司货权组织关系DTO
 **/
@Getter
@Setter
@ApiModel(value="DgEnterpriseInventoryOrgRelationRespDto", description="销售公司货权组织关系dto")
public class DgEnterpriseInventoryOrgRelationRespDto extends BaseReqDto {

    @ApiModelProperty(name="orgList",value="货权组织列表")
    private List<DgEnterpriseInventoryOrgRelationOrgRespDto> orgList;

    @ApiModelProperty(name="remark",value="备注")
    private String remark;

    @ApiModelProperty(name="enterpriseId",value="销售公司ID")
    private Long enterpriseId;

    @ApiModelProperty(name="enterpriseName",value="销售公司名称")
    private String enterpriseName;

    /**
     * Documented only as 0 or 1; the Integer accepts any other value or null.
     */
    @ApiModelProperty(name="status",value="状态 0:禁用 1:启用")
    private Integer status;

}
