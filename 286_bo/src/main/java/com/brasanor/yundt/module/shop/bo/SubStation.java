/*
 * A substation record with id, city code and name, address, status, and tenant and instance ids;
 * it does not implement Serializable.
 */
package com.brasanor.yundt.module.shop.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "SubStation", description = "子站")
public class SubStation {

    @ApiModelProperty(name = "id", value = "子站id")
    private Long id;

    @ApiModelProperty(name = "cityCode", value = "城市编码")
    private String cityCode;

    @ApiModelProperty(name = "city", value = "城市名称")
    private String city;

    @ApiModelProperty(name = "address", value = "地址")
    private String address;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * SubStationQueryReqDto has no criterion matching tenantId or instanceId.
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;
}
