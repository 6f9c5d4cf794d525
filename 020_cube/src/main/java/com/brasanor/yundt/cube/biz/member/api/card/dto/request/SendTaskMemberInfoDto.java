package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * SendTaskMemberInfoDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "SendTaskMemberInfoDto", description = "SendTaskMemberInfoDto")
public class SendTaskMemberInfoDto extends RequestDto {
}
