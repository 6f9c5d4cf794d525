/*
 * Declares login-log operations: storing an AuLoginLogEo record, building one from a login request
 * and user, and reading records back one PageHelper page at a time.
 */
package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.dao.eo.AuLoginLogEo;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.github.pagehelper.PageInfo;

public interface IAuLoginLogService {

	void addLog(AuLoginLogEo authLoginLog);

	/**
	 * 日志查询
	 *
	 * @param authLoginLog 查询
	 * @param pageNum      页号
	 * @param pageSize     每页大小
	 * @return 分页信息
	 */
	PageInfo<AuLoginLogEo> queryUserLoginLogsByPage(AuLoginLogEo authLoginLog, Integer pageNum, Integer pageSize);

	void saveLoginLog(UserLoginReqDto loginReq, UserDto user, String loginSource);

	/**
	 * The overloads differ only in the trailing Integer status; the other overload passes no
	 * status.
	 */
	void saveLoginLog(UserLoginReqDto loginReq, UserDto user, String loginSource, Integer status);

}
