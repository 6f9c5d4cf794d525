package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.dao.eo.AppConfigEo;

/**
 * 应用配置
 */

public interface IAppConfigService {

	/**
	 * 添加应用配置
	 * @param appConfig
	 * @return
	 */
	Long insert(AppConfigEo appConfig);

	/**
	 * 获取appId应用信息
	 * @param appId
	 * @return
	 */
	AppConfigEo findByAppId(String appId);

	/**
	 * 检查appId是否重复
	 *
	 * @param appId
	 * @return
	 */
	boolean checkAppId(String appId);

}
