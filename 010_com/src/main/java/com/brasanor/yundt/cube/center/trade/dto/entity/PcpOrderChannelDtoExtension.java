package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 销售渠道
 */
@ApiModel(value = "PcpOrderChannelDtoExtension", description = "传输对象扩展字段对象")
public class PcpOrderChannelDtoExtension extends BaseVo {

}
