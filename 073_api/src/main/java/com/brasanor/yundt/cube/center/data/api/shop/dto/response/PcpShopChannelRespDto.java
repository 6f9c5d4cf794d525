package com.brasanor.yundt.cube.center.data.api.shop.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "PcpShopChannelRespDto", description = "PCP店铺渠道表Eo对象")
public class PcpShopChannelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    @ApiModelProperty(name = "status", value = "渠道状态（ENABLED：启用、DISABLED：禁用）")
    private String status;
}
