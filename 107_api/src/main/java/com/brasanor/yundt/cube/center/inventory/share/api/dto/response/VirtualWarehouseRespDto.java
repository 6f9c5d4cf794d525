/*
 * Describes a virtual warehouse for API responses: its supply group, name and code, type, status,
 * remark, sharing flag, owning channel warehouse, and the sets of linked logic and channel
 * warehouse codes. Lombok @Data generates every accessor together with equals, hashCode and
 * toString, so the class declares fields only.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@ApiModel(value = "VirtualWarehouseRespDto", description = "虚仓Eo对象")
@Data
public class VirtualWarehouseRespDto extends BaseRespDto {

    /**
     * 供货仓分组Id
     */
    @ApiModelProperty(name = "groupId", value = "供货仓分组Id")
    private Long groupId;

    /**
     * 供货仓分组名称
     */
    @ApiModelProperty(name = "groupName", value = "供货仓分组名称")
    private String groupName;

    /**
     * 子供货仓名称
     */
    @ApiModelProperty(name = "subWarehouseName", value = "子供货仓名称")
    private String subWarehouseName;


    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    private String warehouseName;

    /**
     * 仓库类型，0虚仓总仓、1虚仓
     */
    @ApiModelProperty(name = "warehouseType",value = "仓库类型，0虚仓总仓、1虚仓")
    private Integer warehouseType;

    /**
     * 仓库状态 initial-初始,enable-有效,disable-无效
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;


    /**
     * 备注
     */
    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;


    /**
     * 关联逻辑仓编码 （查询有对应参数 才会返回）
     */
    @ApiModelProperty(name = "logicWarehouseCodes",value = "关联逻辑仓编码 （查询有对应参数 才会返回）")
    private Set<String> logicWarehouseCodes;

    /**
     * 关联渠道仓编码 （查询有对应参数 才会返回）
     */
    @ApiModelProperty(name = "channelWarehouseCodes",value = "关联渠道仓编码 （查询有对应参数 才会返回）")
    private Set<String> channelWarehouseCodes;

    /**
     * 是否已共享
     */
    @ApiModelProperty(name = "hasShare",value = "是否已共享")
    private Boolean hasShare;

    /**
     * 所属渠道仓
     */
    @ApiModelProperty(name = "subChannelWarehouseName",value = "所属渠道仓")
    private String subChannelWarehouseName;

}
