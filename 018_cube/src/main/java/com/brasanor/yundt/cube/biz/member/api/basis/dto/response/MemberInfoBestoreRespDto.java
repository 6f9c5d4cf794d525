/*
 * Declares no fields, so a response of this type carries only what BaseVo defines.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "MemberInfoBestoreRespDto", description = "会员信息RespDto")
public class MemberInfoBestoreRespDto extends BaseVo {
}
