package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * WechatTagPageQueryReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "WechatTagPageQueryReqDto", description = "WechatTagPageQueryReqDto")
public class WechatTagPageQueryReqDto extends RequestDto {
}
