/*
 * Filter and paging criteria for listing goods orders. Every field is a nullable wrapper or a
 * String, so an unset criterion arrives as null rather than as a zero or empty value. equals and
 * hashCode include the inherited RequestDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ShareGoodsOrderQueryDto", description = "ShareGoodsOrderQueryDto")
public class ShareGoodsOrderQueryDto extends RequestDto {
    /**
     * The paging values are Integer wrappers, so a caller can omit them; this class supplies no
     * default for either.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * Carries several order numbers at once, beside the single orderNo above; the class does not
     * require that only one of the two is set.
     */
    @ApiModelProperty(name = "orderNoList", value = "orderNoList")
    private List<String> orderNoList;

    @ApiModelProperty(name = "platformNo", value = "platformNo")
    private String platformNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "receiveWarehouseCode")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "receiveWarehouseName", value = "receiveWarehouseName")
    private String receiveWarehouseName;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "supplyWarehouseCode", value = "supplyWarehouseCode")
    private String supplyWarehouseCode;

    @ApiModelProperty(name = "supplyWarehouseName", value = "supplyWarehouseName")
    private String supplyWarehouseName;

    /**
     * The creation-time bounds are plain Strings, so their date format and their order are not
     * checked when the object is built or bound.
     */
    @ApiModelProperty(name = "createTimeStart", value = "createTimeStart")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "createTimeEnd")
    private String createTimeEnd;

    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;
}
