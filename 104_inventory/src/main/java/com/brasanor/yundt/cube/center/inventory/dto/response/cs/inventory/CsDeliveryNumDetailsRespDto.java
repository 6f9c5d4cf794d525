/*
 * Serializable response row giving an order number, its outbound quantity and a remark, with
 * Lombok generating every getter and setter at compile time. The outbound quantity is held as a
 * String, so callers must parse it before doing arithmetic.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@ApiModel(value = "CsDeliveryNumDetailsRespDto", description = "出库数量详情返回dto")
public class CsDeliveryNumDetailsRespDto implements Serializable {

    //单号
    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;
    //出库数量
    @ApiModelProperty(name = "doneQuantity", value = "出库数量")
    private String doneQuantity;

    //备注
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

}
