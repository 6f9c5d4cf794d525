package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

/**
 * Query of the commander commission settings; with no condition it finds all of them.
 */
@ApiModel(value = "CommanderComsCfgQueryReqDto", description = "团长佣金配置查询dto")
public class CommanderComsCfgQueryReqDto extends RequestDto {
}
