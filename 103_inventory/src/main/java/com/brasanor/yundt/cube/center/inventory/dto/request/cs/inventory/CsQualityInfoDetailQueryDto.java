/*
 * Gathers paging, filter and sort values for quality information detail queries. Every field is a
 * nullable wrapper or a String, so any filter may be absent.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsQualityInfoDetailQueryDto", description = "CsQualityInfoDetailQueryDto")
public class CsQualityInfoDetailQueryDto extends RequestDto {
    /**
     * No defaults are set for page number or page size.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "plannedOrderNo", value = "plannedOrderNo")
    private String plannedOrderNo;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "pushWmsStatus", value = "pushWmsStatus")
    private String pushWmsStatus;

    /**
     * The time range bounds are Strings, not Date, so their format is settled by whatever parses
     * them.
     */
    @ApiModelProperty(name = "beginTime", value = "beginTime")
    private String beginTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private String endTime;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * orderByDesc is a free String, and the allowed sort keys are not listed here.
     */
    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;
}
