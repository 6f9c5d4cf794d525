/*
 * Describes the stock goods behind an item on a shipment: goods code, name, article number and
 * barcode, all strings with plain accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliveryCargoRespDto", description = "发货单商品对应货品dto")
public class DeliveryCargoRespDto extends BaseVo {
    /**
     * Goods code, which is distinct from the item codes and SKU codes carried by the shipment item
     * DTO.
     */
    @ApiModelProperty(name = "code", value = "货品编码")
    private String code;

    @ApiModelProperty(name = "name", value = "货品名称")
    private String name;

    /**
     * Article number, an identifier separate from the goods code.
     */
    @ApiModelProperty(name = "artNo", value = "货号")
    private String artNo;

    /**
     * Kept as a String, so barcodes with leading zeros stay intact.
     */
    @ApiModelProperty(name = "barCode", value = "条形码")
    private String barCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }
}
