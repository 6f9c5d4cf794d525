// Stand-in for the platform class com.brasanor.huieryun.datalimit.dto.UserDataLimitRuleDto.
package com.brasanor.huieryun.datalimit.dto;

import lombok.Data;

import java.util.List;

/** A user's data-limit rules for one table, and whether the user has rules in other scenes. */
@Data
public class UserDataLimitRuleDto {
    private List<String> ruleList;
    private boolean hasOtherSceneRule;
}
