/*
 * Transfer object defining an order label: its code, display name, abbreviation, enabled state and
 * type. Typed extension data is carried through CanExtensionDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "DgOrderLabelDto", description = "订单标识表传输对象")
public class DgOrderLabelDto extends CanExtensionDto<DgOrderLabelDtoExtension> {

    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    @ApiModelProperty(name = "labelName", value = "标识名称")
    private String labelName;

    @ApiModelProperty(name = "labelAbbr", value = "标识缩写")
    private String labelAbbr;

    /**
     * A boxed Integer, so besides 0 (disabled) and 1 (enabled) it can also be null when unset; no
     * other values are rejected here.
     */
    @ApiModelProperty(name = "labelStatus", value = "标识状态 0-禁用 1-启用")
    private Integer labelStatus;

    /**
     * A free-form String with no fixed set of values in this class.
     */
    @ApiModelProperty(name = "labelType", value = "标识类型")
    private String labelType;
}
