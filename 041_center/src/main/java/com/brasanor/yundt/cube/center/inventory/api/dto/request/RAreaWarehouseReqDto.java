/*
 * Links a warehouse to a service area within a group and an application instance. The four link
 * IDs carry @NotNull and are checked once a validator runs; id carries neither validation nor API
 * documentation, so it may be null.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value="RAreaWarehouseReqDto", description="仓库和服务区关联请求Dto")
public class RAreaWarehouseReqDto extends BaseVo {

    private Long id;

    @NotNull(message = "实例id不能为空")
    @ApiModelProperty(name = "instanceId", value = "实例ID，relateToServiceArea接口调用时不能为空")
    private Long instanceId; //实例id

    @NotNull(message = "仓库id不能为空")
    @ApiModelProperty(name = "warehouseId", value = "仓库ID，relateToServiceArea接口调用时不能为空")
    private Long warehouseId; //仓库id

    @NotNull(message = "服务区id不能为空")
    @ApiModelProperty(name = "serviceAreaId", value = "服务区ID，relateToServiceArea接口调用时不能为空")
    private Long serviceAreaId; //服务区id

    /**
     * groupId is required like the other three IDs, so a link cannot pass validation without
     * naming its group.
     */
    @NotNull(message = "分组id不能为空")
    @ApiModelProperty(name = "groupId", value = "分组ID，relateToServiceArea接口调用时不能为空")
    private  Long groupId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Setters and getters appear in mixed order; each one only reads or writes its field.
     */
    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setServiceAreaId(Long serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    public Long getServiceAreaId() {
        return serviceAreaId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
