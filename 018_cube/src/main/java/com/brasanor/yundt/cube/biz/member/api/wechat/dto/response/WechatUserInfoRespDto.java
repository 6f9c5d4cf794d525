package com.brasanor.yundt.cube.biz.member.api.wechat.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * WechatUserInfoRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "WechatUserInfoRespDto", description = "WechatUserInfoRespDto")
public class WechatUserInfoRespDto extends BaseRespDto {
}
