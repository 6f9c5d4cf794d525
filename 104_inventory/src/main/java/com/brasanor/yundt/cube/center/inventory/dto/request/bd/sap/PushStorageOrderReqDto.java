/*
 * Wraps a storage-order push: its header, its item lines, a SAP response object, and the order
 * reason and site code and name. No field here carries a validation constraint, and Lombok's @Data
 * supplies the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class PushStorageOrderReqDto {
    @ApiModelProperty(name = "storageOrderHearReqDto", value = "storageOrderHearReqDto")
    private PushStorageOrderHeadReqDto storageOrderHearReqDto;

    @ApiModelProperty(name = "itemReqDtoList", value = "itemReqDtoList")
    private List<PushItemReqDto> itemReqDtoList;


    @ApiModelProperty(name = "sapRespDto", value = "sapRespDto")
    private SapRespDto sapRespDto;

    @ApiModelProperty(name = "bookReason", value = "订购原因")
    private String bookReason;

    @ApiModelProperty(name = "siteCode", value = "站点code")
    private String siteCode;

    @ApiModelProperty(name = "siteName", value = "站点名称")
    private String siteName;

}
