/*
 * Creates, updates and logically deletes inventory operate-log records. Each request DTO is
 * checked and copied onto a fresh log entity, which is then handed to the data-access object.
 * Deletion first looks the record up through the query service, so an unknown id fails before any
 * write happens.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryOperateLogQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryOperateLogService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.log.CsInventoryOperateLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryOperateLogEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryOperateLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryOperateLogUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so callers that look this service up by name depend on
 * this exact string.
 */
@Service("csInventoryOperateLogService")
public class CsInventoryOperateLogServiceImpl implements ICsInventoryOperateLogService {

	private static Logger logger = LoggerFactory.getLogger(CsInventoryOperateLogServiceImpl.class);
	/**
	 * Writes go through the data-access object, while the existence check in delete goes through
	 * the separate query service.
	 */
	@Autowired
	private CsInventoryOperateLogDas csInventoryOperateLogDas;
	@Autowired
	private ICsInventoryOperateLogQueryService csInventoryOperateLogQueryService;

	/**
	 * 添加.
	 * 
	 * @param addReqDto
	 *            对象
	 * @return 主键
	 */
	@Override
	public Long add(CsInventoryOperateLogAddReqDto addReqDto) {
		logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
		AssertUtil.isTrue(addReqDto != null, "参数不能为空");
		
		// A new entity is filled from the request so that the DTO itself is never passed to the
		// data-access layer.
		CsInventoryOperateLogEo insertEo = CsInventoryOperateLogEo.newInstance();
		CubeBeanUtils.copyProperties(insertEo, addReqDto);
		csInventoryOperateLogDas.insert(insertEo);
		
		// The key is read from the entity after the insert, so the returned value depends on the
		// insert setting the id on the object passed in.
		return insertEo.getId();
	}

	/**
	 * 修改.
	 * 
	 * @param id
	 *            主键
	 * @param updateReqDto
	 *            对象
	 */
	@Override
	public void update(Long id, CsInventoryOperateLogUpdateReqDto updateReqDto) {
		logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
		// Null, zero and negative ids are all rejected here, so an id of 0 fails before any copy
		// or write.
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
		
		CsInventoryOperateLogEo updateEo = CsInventoryOperateLogEo.newInstance();
		CubeBeanUtils.copyProperties(updateEo, updateReqDto);
		// The id is set after the copy, so the path id wins over any id value the copy might have
		// placed on the entity.
		updateEo.setId(id);
		csInventoryOperateLogDas.updateSelective(updateEo);
		
	}

	/**
	 * 删除.
	 * 
	 * @param id
	 *            主键
	 */
	@Override
	public void delete(Long id) {
		logger.info("删除参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		
		// Looking the row up first turns an unknown id into the record-not-exist error instead of
		// passing it straight to the logical delete.
		CsInventoryOperateLogEo eo = csInventoryOperateLogQueryService.selectByPrimaryKey(id);
		AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
		// Runs only after the existence check has passed and removes the row through the
		// logical-delete method of the data-access object.
		csInventoryOperateLogDas.logicDeleteById(id);
	}
	
	

}
