/*
 * Member profile response with no own fields; its content is whatever BaseVo defines.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "MemberInfoNormalRespDto", description = "会员档案信息RespDto")
public class MemberInfoNormalRespDto extends BaseVo {
}
