// Stand-in for the platform class com.brasanor.huieryun.datalimit.service.IDataLimitRuleQueryService.
package com.brasanor.huieryun.datalimit.service;

import com.brasanor.huieryun.datalimit.dto.UserDataLimitRuleDto;

/** Finds the data-limit rules of a user for a table. */
public interface IDataLimitRuleQueryService {

    UserDataLimitRuleDto getRuleList(Long userId, String tableName);
}
