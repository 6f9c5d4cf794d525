package com.brasanor.yundt.cube.biz.member.api.operation.dto.request;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * SignInInfoReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "SignInInfoReqDto", description = "SignInInfoReqDto")
public class SignInInfoReqDto extends BaseVo {
}
