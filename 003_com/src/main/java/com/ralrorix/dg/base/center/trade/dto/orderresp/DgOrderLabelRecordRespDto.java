/*
 * Describes one order label record: the fields of DgOrderLabelBaseRespDto plus a label name and
 * its abbreviation.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 订单标识记录表Eo对象
 */
@Data
@ApiModel(value = "DgOrderLabelRecordRespDto", description = "订单标识记录表Eo对象")
public class DgOrderLabelRecordRespDto extends DgOrderLabelBaseRespDto {

    @ApiModelProperty(name = "labelName", value = "标识名称")
    private String labelName;

    /**
     * Both strings are plain values with no check, so null or empty text passes through the
     * setters unchanged.
     */
    @ApiModelProperty(name = "labelAbbr", value = "标识缩写")
    private String labelAbbr;

    public String getLabelName() {
        return labelName;
    }

    public String getLabelAbbr() {
        return labelAbbr;
    }

    public void setLabelName(final String labelName) {
        this.labelName = labelName;
    }

    public void setLabelAbbr(final String labelAbbr) {
        this.labelAbbr = labelAbbr;
    }
}
