/*
 * Filter object for paged queries over order label records. Its three fields mirror
 * DgOrderLabelRecordDto, and paging state comes from BasePageDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DgOrderLabelRecordPageReqDto", description = "订单标识记录表分页查询对象")
public class DgOrderLabelRecordPageReqDto extends BasePageDto {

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

    public DgOrderLabelRecordPageReqDto() {
    }

    /**
     * Sets only the three filter fields; inherited paging state keeps whatever BasePageDto's own
     * constructor leaves there.
     */
    public DgOrderLabelRecordPageReqDto(String labelCode,Long orderId,Integer display) {
        this.labelCode = labelCode;
        this.orderId = orderId;
        this.display = display;
    }
}
