/*
 * Response carrying the result of a merged-order transfer: the merge number, consignment number,
 * merged order numbers, status and time, with Lombok generating each getter and setter.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@ApiModel(value = "MergeNoticeTransferDto", description = "合单转运Dto")
@Getter
@Setter
public class MergeNoticeTransferDto extends BaseRespDto {

    @ApiModelProperty(name = "mergeNo", value = "合单号")
    private String mergeNo;

    @ApiModelProperty(name = "wmsConsignmentNo", value = "托运单号")
    private String wmsConsignmentNo;

    /**
     * Held as one String; nothing here splits or validates it.
     */
    @ApiModelProperty(name = "mergeOrderNos", value = "合并结果单号")
    private String mergeOrderNos;

    @ApiModelProperty(name = "orderStatus", value = "合单状态")
    private Integer orderStatus;

    @ApiModelProperty(name = "mergeTime", value = "合单时间")
    private Date mergeTime;

}
