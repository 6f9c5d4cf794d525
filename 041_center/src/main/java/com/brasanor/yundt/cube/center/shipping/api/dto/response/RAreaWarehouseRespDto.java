/*
 * Response view of one link between a warehouse and a service area inside an application instance.
 * It is exposed as four Long identifiers with plain accessors and no logic.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RAreaWarehouseRespDto",description = "仓库和服务区关联响应Dto")
public class RAreaWarehouseRespDto extends BaseVo {
    private Long id;

    /**
     * 实例id
     */
    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    /**
     * 服务区ID
     */
    @ApiModelProperty(name = "serviceAreaId", value = "服务器ID")
    private Long serviceAreaId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    /**
     * Service area side of the link. Paired with warehouseId, each object describes one
     * warehouse-to-area pairing.
     */
    public void setServiceAreaId(Long serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    public Long getServiceAreaId() {
        return serviceAreaId;
    }
}
