/*
 * Creates, updates and logically deletes delivery notice detail records. Each operation logs its
 * input and asserts its arguments, then copies the request DTO's fields onto a fresh entity for
 * the data-access object. Delete is the exception: it first loads the record through the detail
 * query service, so a missing id is reported as record-not-exist before the logical delete runs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsDeliveryNoticeOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货通知单发货明细 服务实现类
 * </p>
 *
 */
@Service("csDeliveryNoticeOrderDetailService")
public class CsDeliveryNoticeOrderDetailServiceImpl implements
		ICsDeliveryNoticeOrderDetailService {

	private static Logger logger = LoggerFactory.getLogger(CsDeliveryNoticeOrderDetailServiceImpl.class);

	@Autowired
	private CsDeliveryNoticeOrderDetailDas csDeliveryNoticeOrderDetailDas;

	@Autowired
	private ICsDeliveryNoticeOrderDetailQueryService csDeliveryNoticeOrderDetailQueryService;

	@Override
	public Long add(CsDeliveryNoticeOrderDetailAddReqDto addReqDto) {
		logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
		AssertUtil.isTrue(addReqDto != null, "参数不能为空");
		// The entity is filled only by property copy, so any field the DTO lacks keeps the
		// entity's default value.
		CsDeliveryNoticeOrderDetailEo insertEo = CsDeliveryNoticeOrderDetailEo.newInstance();
		CubeBeanUtils.copyProperties(insertEo, addReqDto);
		csDeliveryNoticeOrderDetailDas.insert(insertEo);
		// The id is read back from the same entity object after the insert, so it depends on the
		// insert writing the generated key into it.
		return insertEo.getId();
	}

	@Override
	public void update(Long id, CsDeliveryNoticeOrderDetailUpdateReqDto updateReqDto) {
		logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		AssertUtil.isTrue(updateReqDto != null, "参数不存在");
		CsDeliveryNoticeOrderDetailEo updateEo = CsDeliveryNoticeOrderDetailEo.newInstance();
		CubeBeanUtils.copyProperties(updateEo, updateReqDto);
		// The id is set after the copy, so the id passed in as a parameter always wins over any id
		// field the update DTO might carry.
		updateEo.setId(id);
		csDeliveryNoticeOrderDetailDas.updateSelective(updateEo);
	}

	@Override
	public void delete(Long id) {
		logger.info("删除参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		// This goes through the query service, which repeats the positive-id assertion. Deleting
		// an id that has no row therefore fails with the record-not-exist message instead of
		// silently changing nothing.
		CsDeliveryNoticeOrderDetailEo eo = csDeliveryNoticeOrderDetailQueryService.selectByPrimaryKey(id);
		AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
		csDeliveryNoticeOrderDetailDas.logicDeleteById(id);
	}
}
