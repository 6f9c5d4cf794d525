/*
 * Asks for freight on a flat list of cargo lines, scoped by instance id and tenant id. All three
 * fields are marked @NotNull, so a validator rejects a request when any of them is absent.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 根据货品列表计算运费Dto模板
 */
@ApiModel(value = "FreightForCargoReqDto", description = "根据货品列表计算运费请求参数模板Dto")
public class FreightForCargoReqDto extends BaseVo {

    /**
     * 货品列表
     */
    @NotNull(message = "货品列表不能为空")
    @ApiModelProperty(name = "cargoDetailReqDtos", value = "货品列表Dto，必填")
    private List<CargoDetailReqDto> cargoDetailReqDtos;

    /**
     * 实例id
     */
    @NotNull(message = "实例id不能为空")
    @ApiModelProperty(name = "instanceId", value = "实例id，必填")
    private Long instanceId;

    /**
     * 租户ID
     */
    @NotNull(message = "租户id不能为空")
    @ApiModelProperty(name = "tenantId", value = "租户id，必填")
    private Long tenantId;

    public List<CargoDetailReqDto> getCargoDetailReqDtos() {
        return cargoDetailReqDtos;
    }

    public void setCargoDetailReqDtos(List<CargoDetailReqDto> cargoDetailReqDtos) {
        this.cargoDetailReqDtos = cargoDetailReqDtos;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Together with instanceId, this scopes the request; both must be non-null to pass validation.
     */
    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
