/*
 * Holder for the Qimen return-order sender type; the outer class has no fields and no Lombok
 * annotation. SenderInfo is reused as the sender of WmsReturnOrderCreateReqDto, while
 * WmsStockOutOrderReqDto declares its own SenderInfo with the same fields.
 */
package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 奇门退货入库单创建
 */
public class ReturnorderCreateRequestDto {

    /**
     * 发件人信息
     */
    @Data
    public static class SenderInfo {

        @ApiModelProperty(name = "name", value = "姓名")
        private String name;

        @ApiModelProperty(name = "mobile", value = "手机")
        private String mobile;

        @ApiModelProperty(name = "province", value = "省份")
        private String province;

        @ApiModelProperty(name = "city", value = "城市")
        private String city;

        @ApiModelProperty(name = "area", value = "区县")
        private String area;

        /**
         * Free-text street address that follows province, city and area.
         */
        @ApiModelProperty(name = "detailAddress", value = "详细地址")
        private String detailAddress;
    }
}
