/*
 * Response type with no fields of its own; what it carries comes from BaseVo.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "MemberAttachInfoNormalRespDto", description = "会员扩展信息RespDto")
public class MemberAttachInfoNormalRespDto extends BaseVo {
}
