package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginLogQueryReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginLogRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 登录日志
 */
public interface ILoginLogSearchService {

	/**
	 * 查询
	 * @param keyword
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<LoginLogRespDto> findList(String keyword, Integer pageNum, Integer pageSize);

	/**
	 * 查询用户登录日志,分页
	 * @param authLoginLog
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<LoginLogRespDto> queryPage(LoginLogQueryReqDto authLoginLog, Integer pageNum, Integer pageSize);

	/**
	 * 查询用户登录日志,分页
	 *
	 * @param userName
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<LoginLogRespDto> queryLoginLog(String userName, Integer pageNum, Integer pageSize);

}
