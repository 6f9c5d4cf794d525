/*
 * Implements the area comparison service by delegating to AreaComparisionDas and adding checks
 * before the calls. Id lookups and updates confirm the row exists first and throw BizException
 * with a CenterDataExceptionCode when it does not. Save refuses input that matches an existing
 * row. Save, delete and update run in transactions that roll back on any Exception.
 */
package com.brasanor.yundt.cube.center.data.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.data.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaComparisionService;
import com.brasanor.yundt.cube.center.data.dao.das.AreaComparisionDas;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaComparisionEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 区域对照Service实现类
 *
 */
@Service
public class AreaComparisionImpl implements IAreaComparisionService{
	
	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
	AreaComparisionDas areaComparisionDas;

	/**
	 * 根据区域对照id查询区域对照信息
	 * @param 对照id
	 * @return 区域对照信息
	 */
	@Override
	public AreaComparisionEo queryAreaByKey(Long areaComparisionId) {
		// A null id short-circuits before any query; otherwise the row is fetched once to test
		// existence and again to build the return value.
		if(areaComparisionId == null || areaComparisionDas.selectByPrimaryKey(areaComparisionId) == null){
			logger.info("ID为空或者不存在ID为"+areaComparisionId+"的区域对照信息");
			throw new BizException(CenterDataExceptionCode.AREACOMPARISION_NOT_EXISTS.getCode(),CenterDataExceptionCode.AREACOMPARISION_NOT_EXISTS.getMsg());
		}
		return areaComparisionDas.selectByPrimaryKey(areaComparisionId);	
	}

	/**
	 * 保存对照信息
	 * @param 对照信息
	 * @return 对照id
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, readOnly = false)
	public Long saveAreaComparision(AreaComparisionEo areaComparisionEo) {
		// Builds the duplicate probe: a copy of the input with the delete flag and audit fields
		// cleared, so only the remaining fields take part in the match.
		AreaComparisionEo queryEo = new AreaComparisionEo();
		CubeBeanUtils.copyProperties(queryEo, areaComparisionEo);
		queryEo.setDr(null);
		queryEo.setCreatePerson(null);
		queryEo.setCreateTime(null);
		queryEo.setUpdatePerson(null);
		queryEo.setUpdateTime(null);
		List<AreaComparisionEo> areaComparisionEoList = areaComparisionDas.select(queryEo);
	    // Any existing row matching the probe rejects the save with DATA_DUPLICATE_ERROR before
	    // insert is reached.
	    if(CollectionUtils.isNotEmpty(areaComparisionEoList)){
	    	throw new BizException(CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getCode(),CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg());
	    }
		areaComparisionDas.insert(areaComparisionEo);
		// Returns whatever id the input object holds once insert has run.
		return areaComparisionEo.getId();
	}

	/**
	 * 根据id删除区域对照信息
	 * @param 区域对照id
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, readOnly = false)
	public void removeById(Long areaComparisionId) {
		boolean flag = false;
		// Only a null id is rejected; unlike modify, no existence check precedes the delete.
		if(areaComparisionId == null){
			logger.info("删除区域信息失败：ID为空");
			throw new BizException(CenterDataExceptionCode.AREACOMPARISION_DELETE_DEFULT.getCode(),
					CenterDataExceptionCode.AREACOMPARISION_DELETE_DEFULT.getMsg());
		}
		areaComparisionDas.deleteById(areaComparisionId);
	}

	/**
	 * 编辑区域对照信息
	 * @param areaComparisionEo
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, readOnly = false)
	public void modifyAreaComparision(AreaComparisionEo areaComparisionEo) {
		Long id = areaComparisionEo.getId();
		// A null id, or an id with no row, fails with AREA_UPDATE_DEFULT before any update is
		// sent.
		if(id == null || areaComparisionDas.selectByPrimaryKey(id) == null){
			logger.info("更新区域对照信息失败：ID为空或者找不到对应ID实体");
			throw new BizException(CenterDataExceptionCode.AREA_UPDATE_DEFULT.getCode(),CenterDataExceptionCode.AREA_UPDATE_DEFULT.getMsg());
		}
		areaComparisionDas.updateSelective(areaComparisionEo);
	}

	/**
	 * 分页查询
	 * @param areaComparisionEo
	 * @param pageNum
	 * @param pageSize
	 */
	@Override
	public PageInfo<AreaComparisionEo> queryByPage(AreaComparisionEo areaComparisionEo, Integer pageNum, Integer pageSize) {
		PageInfo<AreaComparisionEo> pageInfo = areaComparisionDas.selectPage(areaComparisionEo, pageNum, pageSize);
		// Only a null PageInfo is treated as not found; a page with no rows is returned as is, and
		// the log quotes the condition's id.
		if(pageInfo == null){
			logger.info("查询不到ID为"+areaComparisionEo.getId()+"的区域对照相关信息");
			throw new BizException(CenterDataExceptionCode.AREACOMPARISION_NOT_EXISTS.getCode(),CenterDataExceptionCode.AREACOMPARISION_NOT_EXISTS.getMsg());
		}
		return pageInfo;
	}

	@Override
	public List<AreaComparisionEo> queryAreaByCondition(
			AreaComparisionEo areaComparisionEo) {
		// Passes the condition straight to the DAS with no validation, and the result list is
		// returned unchanged.
		return areaComparisionDas.select(areaComparisionEo);
	}
}
