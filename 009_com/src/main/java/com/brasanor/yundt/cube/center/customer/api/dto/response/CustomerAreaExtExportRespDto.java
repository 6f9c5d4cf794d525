/*
 * Summary of a customer sales-area import. It holds the counts of all, successful and failed rows,
 * the location of the file listing the failures, and the reason for failure.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>客户销售区域导入结果</p>
 */
@Data
@ApiModel(value = "CustomerAreaExtExportRespDto", description = "客户销售区域导入结果")
public class CustomerAreaExtExportRespDto {

    /**
     * The counts are expected to add up: a total of 10 with successNum 8 leaves failNum 2. The
     * class itself neither computes nor checks this.
     */
    @ApiModelProperty(name = "total", value = "总条数")
    private Long total;

    @ApiModelProperty(name = "successNum", value = "成功条数")
    private Long successNum;

    @ApiModelProperty(name = "failNum", value = "失败条数")
    private Long failNum;

    @ApiModelProperty(name = "failFileUrl", value = "失败明细文件地址")
    private String failFileUrl;

    @ApiModelProperty(name = "failReason", value = "失败原因")
    private String failReason;
}
