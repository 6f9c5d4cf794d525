/*
 * Lombok @Data generates accessors plus equals and hashCode over channelCode and channelName only,
 * ignoring fields inherited from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description 适用渠道Dto
 */
@ApiModel(value = "BizSaleOrderChannelRespDto", description = "适用渠道Dto")
@Data
public class BizSaleOrderChannelRespDto extends BaseRespDto {

    /**
     * Code and name are set separately; no check ties one to the other.
     */
    @ApiModelProperty(value = "渠道编码", name = "channelCode")
    private String channelCode;

    @ApiModelProperty(value = "渠道名称", name = "channelName")
    private String channelName;
}
