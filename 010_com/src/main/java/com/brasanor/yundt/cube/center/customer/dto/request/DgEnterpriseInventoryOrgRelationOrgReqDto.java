/*
 * Holds one inventory-ownership organization entry in a sales company's relation, as a plain bean
 * with setters and getters and no validation annotations, so every field may be null.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 销售公司货权组织关系 货权组织实体
 */
@ApiModel(value = "DgEnterpriseInventoryOrgRelationOrgReqDto", description = "销售公司货权组织关系货权组织列表dto")
public class DgEnterpriseInventoryOrgRelationOrgReqDto extends BaseReqDto {

    /**
     * isDefault is an Integer flag whose documented values are 0 and 1; nothing here rejects other
     * values or ensures that only one entry in a list is marked default.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认 0:否 1:是")
    private Integer isDefault;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    public void setIsDefault(final Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public Long getOrgId() {
        return orgId;
    }
}
