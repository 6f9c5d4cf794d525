/*
 * Request payload that carries one channel warehouse record and the organization that owns it,
 * documented for Swagger. Lombok generates a getter and setter for each of the five fields,
 * declared field by field rather than on the class.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * EasChannelWarehouse
 * </p>
 */
@ApiModel(value = "EasChannelWarehouseReqDto", description = "Eo对象")
public class EasChannelWarehouseReqDto extends RequestDto {

    /**
     * The Swagger description is empty, so generated docs show this key with no label.
     */
    @ApiModelProperty(name = "id", value = "")
    @Setter
    @Getter
    private Long id;

    @ApiModelProperty(name = "thirdOrgId", value = "组织id（货权组织）")
    @Setter
    @Getter
    private Long thirdOrgId;

    @ApiModelProperty(name = "thirdOrgName", value = "组织名称")
    @Setter
    @Getter
    private String thirdOrgName;


    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    @Setter
    @Getter
    private String channelWarehouseCode;


    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    @Setter
    @Getter
    private String channelWarehouseName;
}
