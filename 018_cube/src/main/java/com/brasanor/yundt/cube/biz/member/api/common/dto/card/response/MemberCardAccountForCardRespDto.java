/*
 * Card account response type declaring nothing itself; its fields all come from BaseVo.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.card.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "MemberCardAccountForCardRespDto", description = "会员卡账户RespDto")
public class MemberCardAccountForCardRespDto extends BaseVo {
}
