/*
 * Implements add, update and logical delete for activity inventory log records. add and update
 * copy the request DTO onto a new entity and write it through the DAS. delete first confirms the
 * record exists through the query service and then marks it deleted by id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsActivityInventoryLogQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsActivityInventoryLogService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.log.CsActivityInventoryLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsActivityInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>活动库存日志服务接口实现</p>
 */
@Service("csActivityInventoryLogService")
public class CsActivityInventoryLogServiceImpl implements ICsActivityInventoryLogService {

	private static Logger logger = LoggerFactory.getLogger(CsActivityInventoryLogServiceImpl.class);

	@Autowired
	private CsActivityInventoryLogDas csActivityInventoryLogDas;

	@Autowired
	private ICsActivityInventoryLogQueryService csActivityInventoryLogQueryService;

	/**
	 * The returned key is read from insertEo after the insert, so it relies on the insert setting
	 * the entity's id.
	 */
	@Override
	public Long add(CsActivityInventoryLogAddReqDto addReqDto) {
		logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
		AssertUtil.isTrue(addReqDto != null, "参数不能为空");
		// 复制参数对象,生成插入的数据对象实例
		CsActivityInventoryLogEo insertEo = CsActivityInventoryLogEo.newInstance();
		// The DTO fills a fresh entity, so the DAS always receives an entity instance and never
		// the request object.
		CubeBeanUtils.copyProperties(insertEo, addReqDto);
		// 数据添加
		csActivityInventoryLogDas.insert(insertEo);
		// 返回数据主键
		return insertEo.getId();
	}

	@Override
	public void update(Long id, CsActivityInventoryLogUpdateReqDto updateReqDto) {
		logger.info("修改参数：[id:{}, {}]",id, LogUtils.buildLogContent(updateReqDto));
		// The id is checked before the DTO, so a bad id is reported even when the DTO is also
		// null.
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
		// 复制参数对象,生成修改的数据对象实例
		CsActivityInventoryLogEo updateEo = CsActivityInventoryLogEo.newInstance();
		CubeBeanUtils.copyProperties(updateEo, updateReqDto);
		// The id is assigned after the copy so the path id overrides any id the copy set: id 5
		// with a DTO holding 8 updates record 5.
		updateEo.setId(id);
		// 修改数据
		csActivityInventoryLogDas.updateSelective(updateEo);
	}

	@Override
	public void delete(Long id) {
		logger.info("删除参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		// The lookup repeats the id check and logging inside the query service, and a null result
		// is rejected on the next line before the logical delete.
		CsActivityInventoryLogEo eo = csActivityInventoryLogQueryService.selectByPrimaryKey(id);
		AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
		// 逻辑删除
		csActivityInventoryLogDas.logicDeleteById(id);
	}

}
