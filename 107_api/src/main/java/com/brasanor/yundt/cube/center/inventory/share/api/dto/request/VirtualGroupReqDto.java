/*
 * Request for creating or editing a virtual group: its id, name, Integer status, remark and a
 * nested list of VirtualWarehouseReqDto entries. The generated setter and getter hold the list by
 * reference, so later changes to the caller's list show up here.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "VirtualGroupReqDto", description = "VirtualGroupReqDto")
public class VirtualGroupReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * Null and empty are separate states for this list; the class never turns one into the other.
     */
    @ApiModelProperty(name = "virtualWarehouseList", value = "virtualWarehouseList")
    private List<VirtualWarehouseReqDto> virtualWarehouseList;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;
}
