/*
 * Links one sn code to an item of a source order, giving the record id, source order number, item
 * code and item name.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsStorageSnCodeReqDto", description = "CsStorageSnCodeReqDto")
public class CsStorageSnCodeReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "orderSrcNo", value = "来源单号")
    private String orderSrcNo;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * Each instance holds exactly one snCode, so an item with several codes needs one request
     * object per code.
     */
    @ApiModelProperty(name = "snCode", value = "sn码")
    private String snCode;
}
