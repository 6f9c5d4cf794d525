package com.brasanor.yundt.cube.center.data.biz.service;

import com.brasanor.yundt.cube.center.data.dao.eo.AreaComparisionEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 区域对照Service
 * 
 */
public interface IAreaComparisionService{
	
	/**
	 * 根据区域ID查询区域信息
	 * @param 区域ID
	 * @return 区域信息
	 */
	AreaComparisionEo queryAreaByKey(Long areaComparisionId);
	
	/**
	 * 根据条件查询区域信息
	 * @param 查询条件对象
	 * @return 区域对照对象集合
	 */
	List<AreaComparisionEo> queryAreaByCondition(AreaComparisionEo areaComparisionEo);
	
	/**
	 * 保存区域信息
	 * @param 区域信息 
	 * @return 区域ID
	 */
	Long saveAreaComparision(AreaComparisionEo areaComparisionEo);
	
	/**
	 * 删除区域信息
	 * @param 区域ID
	 */
	void removeById(Long areaComparisionId);
	
	/**
	 * 更新区域信息
	 * @param  区域信息 
	 */
	void modifyAreaComparision(AreaComparisionEo areaComparisionEo);
	
	/**
	 * 根据条件查询区域信息（分页查询）
	 * @param  查询条件
	 * @param  分页条件
	 * @return 区域对照对象集合
	 */
    PageInfo<AreaComparisionEo> queryByPage(AreaComparisionEo areaComparisionEo, Integer pageNum, Integer pageSize);
}
