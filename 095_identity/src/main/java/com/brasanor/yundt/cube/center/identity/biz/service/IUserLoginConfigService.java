package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.dao.eo.UserLoginConfigEo;
import com.github.pagehelper.PageInfo;

public interface IUserLoginConfigService {

	UserLoginConfigEo selectByUserId(Long userId);

	/**
	 * 判断是否允许登录，是否被锁定
	 * @param userId
	 * @return true：允许登录，false：不允许登录
	 */
	boolean isLogin(Long userId, Integer type);

	/**
	 * Returns an int rather than the entity, so a caller needing the stored record must read it
	 * back with selectByUserId.
	 */
	int saveUserLoginConfig(UserLoginConfigEo userLoginConfig);

	int deleteByUserId(Long userId);

	/**
	 * 是否允许登录查询
	 * @param loginConfig
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<UserLoginConfigEo> queryLoginConfigsByPage(UserLoginConfigEo loginConfig, Integer pageNum, Integer pageSize);

}
