package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 运单签收对象
 */
@ApiModel(value = "ConsignmentSignDto", description = "运单签收对象")
@Data
public class ConsignmentSignDto implements Serializable {

    /**
     * wms运单号
     */
    @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
	private String wmsConsignmentNo;

    /**
     * 签收时间
     */
    @ApiModelProperty(name = "signTime", value = "签收时间")
	private Date signTime;
}
