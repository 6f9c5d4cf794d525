/*
 * Holds the protocol and authentication fields beside the serialized business parameters, from
 * types such as DaDaAddOrderReqDto. All values are Strings, including the timestamp.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * Envelope of every call: the business request travels as JSON text in body.
 */
@Getter
@Setter
@ApiModel(value = "DaDaReqDto", description = "达达开放平台请求")
public class DaDaReqDto {

    @ApiModelProperty("应用Key")
    private String app_key;

    /**
     * Holds JSON text that has already been serialized, so a business DTO must be turned into a
     * string before it is set here.
     */
    @ApiModelProperty("业务参数JSON")
    private String body;

    @ApiModelProperty("请求格式，json")
    private String format;

    @ApiModelProperty("接口版本")
    private String v;

    @ApiModelProperty("商户编号")
    private String source_id;

    /**
     * Seconds as text, unlike DadaCancelOrderDto, which uses a Date.
     */
    @ApiModelProperty("时间戳(秒)")
    private String timestamp;

    @ApiModelProperty("签名")
    private String signature;
}
