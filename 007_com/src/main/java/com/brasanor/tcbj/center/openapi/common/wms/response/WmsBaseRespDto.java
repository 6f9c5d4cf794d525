/*
 * Holds a WMS call's generic result, a success flag and a text payload, with accessors generated
 * by Lombok's @Data.
 */
package com.brasanor.tcbj.center.openapi.common.wms.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * WMS 接口通用返回
 */
@Data
@ApiModel(value = "WmsBaseRespDto", description = "WMS接口通用返回")
public class WmsBaseRespDto {

    /**
     * Primitive boolean, so an unset flag reads as false rather than null.
     */
    @ApiModelProperty(name = "success", value = "是否成功")
    private boolean success;

    @ApiModelProperty(name = "content", value = "返回内容")
    private String content;
}
