package com.brasanor.yundt.cube.biz.member.api.rule.dto;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * RuleGroupDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "RuleGroupDto", description = "RuleGroupDto")
public class RuleGroupDto extends BaseVo {
}
