/*
 * Carries one order label record between layers: a label code, the delivery order id it belongs to
 * and a display flag. Extension fields travel alongside through CanExtensionDto, typed by
 * DgOrderLabelRecordDtoExtension.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DgOrderLabelRecordDto", description = "订单标识记录表传输对象")
public class DgOrderLabelRecordDto extends CanExtensionDto<DgOrderLabelRecordDtoExtension> {

    /**
     * 标识编码
     */
	@ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    /**
     * 发货单id
     */
	@ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;

    /**
     * 是否显示,0表示显示，1表示不显示
     */
	@ApiModelProperty(name = "display", value = "是否显示,0表示显示，1表示不显示")
    private Integer display;

    public DgOrderLabelRecordDto() {
    }

    /**
     * Stores the three values unchecked, so a null or a display value other than 0 or 1 is kept as
     * given.
     */
    public DgOrderLabelRecordDto(String labelCode,Long orderId,Integer display) {
        this.labelCode = labelCode;
        this.orderId = orderId;
        this.display = display;
    }
}
