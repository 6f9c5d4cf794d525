package com.brasanor.yundt.cube.biz.member.api.wechat.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * WechatFansInfoRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "WechatFansInfoRespDto", description = "WechatFansInfoRespDto")
public class WechatFansInfoRespDto extends BaseRespDto {
}
