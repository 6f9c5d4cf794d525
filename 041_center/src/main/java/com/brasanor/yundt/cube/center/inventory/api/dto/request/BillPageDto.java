/*
 * Filter for paging through bills by source, bill number, business id and source id, within a
 * creation time window.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "BillPageDto", description = "BillPageDto")
public class BillPageDto extends RequestDto {
    @ApiModelProperty(name = "billSrc", value = "billSrc")
    private String billSrc;

    @ApiModelProperty(name = "billNo", value = "billNo")
    private String billNo;

    @ApiModelProperty(name = "businessId", value = "businessId")
    private Long businessId;

    @ApiModelProperty(name = "billSrcId", value = "billSrcId")
    private Long billSrcId;

    /**
     * createStartTime and createEndTime are plain strings rather than dates, so their format and
     * any parsing are left to the code that reads them.
     */
    @ApiModelProperty(name = "createStartTime", value = "createStartTime")
    private String createStartTime;

    @ApiModelProperty(name = "createEndTime", value = "createEndTime")
    private String createEndTime;
}
