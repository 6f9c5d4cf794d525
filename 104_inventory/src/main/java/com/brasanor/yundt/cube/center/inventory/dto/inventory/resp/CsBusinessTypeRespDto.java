/*
 * Holds one business type record returned to callers: its id, name, code, owning organization,
 * in/out category and two integer flags, with Swagger annotations supplying the API documentation
 * text. Accessors only store and return values, and none of the documented value ranges is
 * enforced here.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 业务类型表
 * </p>
 *
 */
@ApiModel(value = "CsBusinessTypeRespDto", description = "业务类型表Eo对象")
public class CsBusinessTypeRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "businessTypeName", value = "业务名称")
    private String businessTypeName;
    /**
     * Documented values are other_out for other outbound and other_in for other inbound; any
     * string, including null, can still be set.
     */
    @ApiModelProperty(name = "type", value = "类型 other_out:其他出库 other_in:其他入库",required = true)
    private String type;
    /**
     * The annotation gives 0 as enabled and 1 as disabled; the required flag affects only the
     * generated API documentation.
     */
    @ApiModelProperty(name = "status", value = "状态 0启用 1停用",required = true)
    private Integer status;
    /**
     * 0 means the record can be deleted and 1 means it cannot.
     */
    @ApiModelProperty(name = "canDelete", value = "状态 0能删除 1不能删除")
    private Integer canDelete;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "code", value = "编号")
    private String code;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(Integer canDelete) {
        this.canDelete = canDelete;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
