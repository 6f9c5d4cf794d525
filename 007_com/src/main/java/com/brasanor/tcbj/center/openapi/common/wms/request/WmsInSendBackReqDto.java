/*
 * WMS transit send-back that bundles one transit notice and one transit confirmation on top of the
 * shared WMS base fields. Only getters and setters are generated here, with no equals or toString.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * WMS 中转运输回传
 */
@Getter
@Setter
@ApiModel(value = "WmsInSendBackReqDto", description = "WMS中转运输回传")
public class WmsInSendBackReqDto extends WmsBaseDto {

    /**
     * Fixed serial version used by Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Either part may be null, and nothing in this class requires both.
     */
    @ApiModelProperty(name = "transportOrderInfoReqDto", value = "中转运输通知")
    private TransportOrderInfoReqDto transportOrderInfoReqDto;

    @ApiModelProperty(name = "transportConfirmInfoReqDto", value = "中转运输确认")
    private TransportConfirmInfoReqDto transportConfirmInfoReqDto;
}
