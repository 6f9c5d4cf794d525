package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 共享库存仓库配置表修改对象
 * 
 */
@Getter
@Setter
@ApiModel(value = "csInventorySharedWarehouseUpdateReqDto", description = "修改Dto")
public class CsInventorySharedWarehouseUpdateReqDto implements Serializable {

    /**
     * 共享配置编码
     */  
    @ApiModelProperty(name = "sharedCode", value = "共享配置编码")
    private String sharedCode;

    /**
     * 共享配置名称
     */  
    @ApiModelProperty(name = "sharedName", value = "共享配置名称")
    private String sharedName;

    /**
     * 仓库编码
     */  
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名称
     */  
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * 状态,enable-启用,disable-禁用
     */  
    @ApiModelProperty(name = "status", value = "状态,enable-启用,disable-禁用")
    private String status;

}
