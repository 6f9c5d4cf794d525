/*
 * Adds no fields, so it carries only what BaseVo defines.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "MemberNormalReqDto", description = "多条件分页查询会员详情（标准）dto")
public class MemberNormalReqDto extends BaseVo {
}
