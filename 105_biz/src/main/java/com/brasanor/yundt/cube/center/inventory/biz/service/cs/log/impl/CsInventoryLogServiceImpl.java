/*
 * Implements add, update and logical delete for inventory log records. add and update turn the
 * request DTO into a new entity and write it through the DAS. delete checks through the query
 * service that the record exists and only then marks it deleted.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryLogQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryLogService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.log.CsInventoryLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>库存日志服务接口实现</p>
 */
@Service("csInventoryLogService")
public class CsInventoryLogServiceImpl implements ICsInventoryLogService {

	private static Logger logger = LoggerFactory.getLogger(CsInventoryLogServiceImpl.class);

	@Autowired
	private CsInventoryLogDas csInventoryLogDas;

	@Autowired
	private ICsInventoryLogQueryService csInventoryLogQueryService;

	/**
	 * The id returned comes from insertEo after the insert, so it depends on the insert writing
	 * the generated key back onto the entity.
	 */
	@Override
	public Long add(CsInventoryLogAddReqDto addReqDto) {
		logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
		AssertUtil.isTrue(addReqDto != null, "参数不能为空");
		// 复制参数对象,生成插入的数据对象实例
		CsInventoryLogEo insertEo = CsInventoryLogEo.newInstance();
		// Copying into a new entity keeps the request DTO out of the DAS call.
		CubeBeanUtils.copyProperties(insertEo, addReqDto);
		// 数据添加
		csInventoryLogDas.insert(insertEo);
		// 返回数据主键
		return insertEo.getId();
	}

	@Override
	public void update(Long id, CsInventoryLogUpdateReqDto updateReqDto) {
		logger.info("修改参数：[id:{}, {}]",id, LogUtils.buildLogContent(updateReqDto));
		// Only positive ids are accepted; this runs before the DTO null check.
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
		// 复制参数对象,生成修改的数据对象实例
		CsInventoryLogEo updateEo = CsInventoryLogEo.newInstance();
		CubeBeanUtils.copyProperties(updateEo, updateReqDto);
		// Setting the id after the copy makes the path id take precedence: id 12 with a DTO
		// carrying 3 updates record 12.
		updateEo.setId(id);
		// 修改数据
		csInventoryLogDas.updateSelective(updateEo);
	}

	@Override
	public void delete(Long id) {
		logger.info("删除参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		// Existence is confirmed through the query service, which validates and logs the id again;
		// a null entity stops the delete on the next line.
		CsInventoryLogEo eo = csInventoryLogQueryService.selectByPrimaryKey(id);
		AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
		// 逻辑删除
		csInventoryLogDas.logicDeleteById(id);
	}

}
