package com.brasanor.yundt.module.shop.api;

import com.brasanor.yundt.module.shop.bo.SubStation;
import com.github.pagehelper.PageInfo;

/**
 * Sub-station settings, found by id or by name. add and update return the primary key, and status
 * changes go through updateStatus.
 */
public interface ISubStationService {

	/**
	 * 根据条件查询子站点配置列表
	 * @param subStation 商户信息关联的子站点配置
	 * @param pageNum 当前页
	 * @param pageSize 页面大小
	 * @return subStation分页列表
	 */
	PageInfo<SubStation> query(SubStation subStation, Integer pageNum, Integer pageSize);
	
	/**
	 * 根据ID获取子站点配置
	 * @param id 主键ID
	 * @return SubStation
	 */
	SubStation getById(Long id);
	
	/**
     * 根据名称查询子站点配置
     * @param subStationName 子站点名称
     * @return SubStation 子站点信息
     */
    SubStation getBySubStationName(String subStationName);

	/**
	 * 新增子站点配置
	 * @param subStation 子站点配置
	 * @return 主键ID
	 */
	Long add(SubStation subStation);

	/**
	 * 修改子站点配置
	 * @param subStation 子站点配置
	 * @return 主键ID
	 */
	Long update(SubStation subStation);

	/**
	 * 修改子站点状态 
	 * @param id 主键ID 
	 * @param status 状态
	 */
	void updateStatus(Long id, Integer status);
}
