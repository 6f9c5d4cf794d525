/*
 * Describes a storage position to be created inside a warehouse, together with its owning
 * application instance and tenant. Five fields carry @NotNull, which takes effect only when a Bean
 * Validation validator checks the object, such as through @Valid.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "PositionCreateReqDto", description = "仓位创建Dto")
public class PositionCreateReqDto extends BaseVo {

    @ApiModelProperty(name = "code", value = "仓位编码，addPosition接口调用时不能为空")
    @NotNull(message = "仓位编码不能为空")
    private String code;

    @ApiModelProperty(name = "name", value = "仓位名称")
    @NotNull(message = "仓位名称不能为空")
    private String name;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID，addPosition接口调用时不能为空")
    @NotNull(message = "仓库ID不能为空")
    private Long warehouseId;

    @ApiModelProperty(name = "type", value = "REAL 实体仓位   NETWORK网络仓位，addPosition接口调用时不能为空")
    private String type;

    /**
     * instanceId and tenantId are both required here, so a position is tied to one application
     * instance and one tenant when it is created.
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID，addPosition接口调用时不能为空")
    @NotNull(message = "应用实例ID不能为空")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    @NotNull(message = "租户实例不能为空")
    private Long tenantId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
