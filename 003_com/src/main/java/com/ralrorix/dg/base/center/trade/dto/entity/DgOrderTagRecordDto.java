/*
 * Records that one tag code applies to one delivery order, with extension fields typed by
 * DgOrderTagRecordDtoExtension through CanExtensionDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DgOrderTagRecordDto", description = "订单标签记录表传输对象")
public class DgOrderTagRecordDto extends CanExtensionDto<DgOrderTagRecordDtoExtension> {

    /**
     * 标签编码
     */
	@ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    /**
     * 发货单id
     */
	@ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;

    public DgOrderTagRecordDto() {
    }

    /**
     * Stores both values as given, so a null tag code or order id is kept.
     */
    public DgOrderTagRecordDto(String tagCode,Long orderId) {
        this.tagCode = tagCode;
        this.orderId = orderId;
    }
}
