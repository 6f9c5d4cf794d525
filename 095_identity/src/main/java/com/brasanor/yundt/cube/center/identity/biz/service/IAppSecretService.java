package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.api.dto.request.AppSecretReqDto;
import com.brasanor.yundt.cube.center.identity.api.vo.AppSecretFilter;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppSecretEo;

import java.util.List;

/**
 * 单点登录服务
 */


public interface IAppSecretService {

	/**
	 * 根据三方登录类型获取配置信息
	 * @param loginType
	 * @return
	 */
	AppSecretEo getByThirdType(Integer loginType, Integer clientId);

	/**
	 * 根据三方登录类型获取配置信息
	 * @param appSecretFilter
	 * @return
	 */
	AppSecretEo getAppSecretByFilter(AppSecretFilter appSecretFilter);

	/**
	 * 获取配置信息
	 * @param id
	 * @return
	 */
	AppSecretEo findById(Long id);

	/**
	 * 添加配置信息
	 * @param appSecretReqDto
	 * @return
	 */
	Long save(AppSecretReqDto appSecretReqDto);

	/**
	 * 删除配置信息
	 * @param id
	 */
	void deleteById(Long id);

	/**
	 * 修改配置信息
	 * @param id
	 * @param appSecretReqDto
	 */
	void modify(Long id, AppSecretReqDto appSecretReqDto);

	/**
	 * 查找所有配置信息
	 * @param thirdName
	 * @return
	 */
	List<AppSecretEo> findList(String thirdName);

}
