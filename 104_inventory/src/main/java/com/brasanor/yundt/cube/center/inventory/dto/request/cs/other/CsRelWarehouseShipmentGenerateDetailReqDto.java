package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 仓库与物流公司关系表
 * 
 */
@Getter
@Setter
@ApiModel(value = "CsRelWarehouseShipmentGenerateDetailReqDto", description = "新增Dto")
public class CsRelWarehouseShipmentGenerateDetailReqDto implements Serializable {

    /**
     * 物流商编码
     */  
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    /**
     * 物流商名称
     */  
    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;


    /**
     * 物流公司优先级，必须是大于0的正整数，数字越小，优先级越高
     */  
    @ApiModelProperty(name = "shipmentPriority", value = "物流公司优先级，必须是大于0的正整数，数字越小，优先级越高")
    private Integer shipmentPriority;


}
