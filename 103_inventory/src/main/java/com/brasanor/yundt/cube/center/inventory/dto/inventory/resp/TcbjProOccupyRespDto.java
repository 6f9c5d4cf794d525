/*
 * Response object for a record of cargo, identified by code, name and artNo, in a warehouse and
 * batch. It also holds a preempt amount, the order number, the order type and its description, and
 * a list of InventorySubItemRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjProOccupyRespDto", description = "TcbjProOccupyRespDto")
public class TcbjProOccupyRespDto extends BaseRespDto {
    /**
     * subItemList defaults to null, and equality compares it in order through each
     * InventorySubItemRespDto's own equals.
     */
    @ApiModelProperty(name = "subItemList", value = "subItemList")
    private List<InventorySubItemRespDto> subItemList;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * preempt is an Integer, so it can be null, and it is not bounded here.
     */
    @ApiModelProperty(name = "preempt", value = "preempt")
    private Integer preempt;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    /**
     * orderTypeDescribe is a separate field, not derived from orderType, so setting one does not
     * update the other.
     */
    @ApiModelProperty(name = "orderTypeDescribe", value = "orderTypeDescribe")
    private String orderTypeDescribe;
}
