/*
 * Implements add, update and logical delete for physics inventory total records, plus a separate
 * update of the available amount. add and update build a fresh entity from the request DTO and
 * write it through the DAS. delete first looks the record up through the query service and only
 * then marks it deleted. The availability update goes straight to the mapper instead of the DAS.
 * Ids must be positive wherever they are checked.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryTotalQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryTotalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsPhysicsInventoryTotalDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsPhysicsInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryTotalAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryTotalUpdateReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>物理库存汇总服务接口实现</p>
 */
@Service("csPhysicsInventoryTotalService")
public class CsPhysicsInventoryTotalServiceImpl implements ICsPhysicsInventoryTotalService {

	private static Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryTotalServiceImpl.class);

	@Autowired
	private CsPhysicsInventoryTotalDas csPhysicsInventoryTotalDas;

    /**
     * Used only by updatePhysicsInventoryTotalAvailable; every other write in this class goes
     * through csPhysicsInventoryTotalDas.
     */
    @Resource
    private CsPhysicsInventoryTotalMapper csPhysicsInventoryTotalMapper;

	/**
	 * Used by delete to confirm the record exists before it is marked deleted.
	 */
	@Autowired
	private ICsPhysicsInventoryTotalQueryService csPhysicsInventoryTotalQueryService;

	/**
	 * The key returned is read from insertEo after the insert call, so it depends on the insert
	 * filling in the entity's id.
	 */
	@Override
	public Long add(CsPhysicsInventoryTotalAddReqDto addReqDto) {
		logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
		AssertUtil.isTrue(addReqDto != null, "参数不能为空");
		// 复制参数对象,生成插入的数据对象实例
		CsPhysicsInventoryTotalEo insertEo = CsPhysicsInventoryTotalEo.newInstance();
		// Fields are copied onto a new entity rather than persisting the DTO itself, so the DAS
		// receives the entity type it writes.
		CubeBeanUtils.copyProperties(insertEo, addReqDto);
		// 数据添加
		csPhysicsInventoryTotalDas.insert(insertEo);
		// 返回数据主键
		return insertEo.getId();
	}

	@Override
	public void update(Long id, CsPhysicsInventoryTotalUpdateReqDto updateReqDto) {
		logger.info("修改参数：[id:{}, {}]",id, LogUtils.buildLogContent(updateReqDto));
		// Only positive ids pass: null, 0 and -1 all fail here, before the DTO is checked or
		// anything is written.
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
		// 复制参数对象,生成修改的数据对象实例
		CsPhysicsInventoryTotalEo updateEo = CsPhysicsInventoryTotalEo.newInstance();
		CubeBeanUtils.copyProperties(updateEo, updateReqDto);
		// The id is set after the copy, so the path id wins over any id the copy put on the
		// entity; for example, id 7 with a DTO carrying 9 targets record 7.
		updateEo.setId(id);
		// 修改数据
		csPhysicsInventoryTotalDas.updateSelective(updateEo);
	}

	@Override
	public void delete(Long id) {
		logger.info("删除参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		// The query service checks the id again and logs its own lookup; a null result means no
		// record, and the next check stops the delete.
		CsPhysicsInventoryTotalEo eo = csPhysicsInventoryTotalQueryService.selectByPrimaryKey(id);
		AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
		// 逻辑删除
		csPhysicsInventoryTotalDas.logicDeleteById(id);
	}

    /**
     * Unlike the other methods, this one neither logs nor checks its argument and hands the entity
     * straight to the mapper, so any validation falls to the caller.
     */
    @Override
    public void updatePhysicsInventoryTotalAvailable(CsPhysicsInventoryTotalEo csPhysicsInventoryTotalEo) {
        csPhysicsInventoryTotalMapper.updatePhysicsInventoryTotalAvailable(csPhysicsInventoryTotalEo);
    }

}
