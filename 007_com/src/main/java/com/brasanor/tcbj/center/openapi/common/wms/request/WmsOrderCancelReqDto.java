/*
 * Cancels one WMS document by its number, on top of the shared WMS base fields;
 * IExternalWmsApi.cancel sends it.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * WMS 单据取消
 */
@Getter
@Setter
@ApiModel(value = "WmsOrderCancelReqDto", description = "WMS单据取消")
public class WmsOrderCancelReqDto extends WmsBaseDto {

    /**
     * Fixed serial version used by Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A single document number, so one request cancels one document.
     */
    @ApiModelProperty(name = "orderCode", value = "单据号")
    private String orderCode;
}
