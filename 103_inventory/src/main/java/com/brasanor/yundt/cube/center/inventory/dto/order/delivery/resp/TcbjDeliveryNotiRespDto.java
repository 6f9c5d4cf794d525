/*
 * Response data for an outbound delivery notice, extending BaseOrderRespDto with the business type
 * code, item quantity and preceding business document number. Lombok's @Data generates accessors
 * for these fields, but the hand-written getStrType replaces the generated getter, so the label it
 * returns is always computed from type. Because equality is generated with callSuper = false, two
 * instances compare equal on these four fields alone, ignoring the inherited ones.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp;

import com.brasanor.yundt.cube.center.inventory.dto.base.resp.BaseOrderRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 出库通知单返回信息
 *
 */
@ApiModel(value = "TcbjDeliveryRespDto", description = "返回信息Dto")
@Data
@EqualsAndHashCode(callSuper = false)
public class TcbjDeliveryNotiRespDto extends BaseOrderRespDto {

    /**
     * Holds a numeric code as a String and is matched by exact text in getStrType, so a value such
     * as " 101" with a space gets the "--" label.
     */
    @ApiModelProperty(name = "type", value = "业务类型")
    private String type;

    /**
     * Lombok still generates a setter for this field, but the hand-written getter below never
     * reads it.
     */
    private String strType;

    @ApiModelProperty(name = "num", value = "商品数量")
    private String num;

    @ApiModelProperty(name = "preNo", value = "前置业务单据")
    private String preNo;

    /**
     * 根据业务类型编码返回类型名称，未知编码返回"--"
     */
    public String getStrType(){
        // Checked before the switch because switching on a null String throws a
        // NullPointerException.
        if (this.type == null) {
            return "--";
        }
        // The 1xx codes map to outbound labels and the 2xx codes to inbound labels; for example,
        // type "105" returns the transfer-outbound label.
        switch (this.type){
            case "101":
                return "销售出库";
            case "102":
                return "分销出库";
            case "103":
                return "退换货出库";
            case "104":
                return "一级退货出库";
            case "105":
                return "调拨出库";
            case "106":
                return "其他出库";
            case "201":
                return "采购入库";
            case "202":
                return "分销入库";
            case "203":
                return "退换货入库";
            case "204":
                return "下级退货入库";
            case "205":
                return "调拨入库";
            case "206":
                return "其他入库";
            case "207":
                return "物料入库";
            default:
                return "--" ;
        }
    }

}
