/*
 * Writes activity inventory records. add copies a request DTO into a fresh entity and inserts it.
 * update copies a DTO onto an entity keyed by the given id and writes it with a selective update.
 * delete first confirms through the query service that the record exists, then deletes it
 * logically. Each method logs its input and checks it with AssertUtil before it builds any entity
 * or touches the database.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsActivityInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsActivityInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsActivityInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsActivityInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsActivityInventoryUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csActivityInventoryService")
public class CsActivityInventoryServiceImpl implements ICsActivityInventoryService {
	private static Logger logger = LoggerFactory.getLogger(CsActivityInventoryServiceImpl.class);
	
	@Autowired
	private CsActivityInventoryDas csActivityInventoryDas;
	
	@Autowired
	private ICsActivityInventoryQueryService csActivityInventoryQueryService;

	@Override
	public Long add(CsActivityInventoryAddReqDto addReqDto) {
		logger.info("添加参数：[{}]",LogUtils.buildLogContent(addReqDto));

		// 入参校验
		AssertUtil.isTrue(addReqDto != null, "参数不能为空");// 请确保所有入参的校验规则写在此处

		// 复制属性
		CsActivityInventoryEo insertEo = CsActivityInventoryEo.newInstance();
		// Fields with matching names move from the request DTO onto the new entity before it is
		// saved.
		CubeBeanUtils.copyProperties(insertEo, addReqDto);

		// 数据库保存
		csActivityInventoryDas.insert(insertEo);

		// The id is read from the entity after the insert call, so any id set on it during the
		// insert is what the caller receives.
		return insertEo.getId();
	}

	@Override
	public void update(Long id, CsActivityInventoryUpdateReqDto updateReqDto) {
		logger.info("修改参数：[id:{}, {}]",id, LogUtils.buildLogContent(updateReqDto));

		// 入参校验
		AssertUtil.isTrue(id != null && id > 0L, "id参数有误");
		AssertUtil.isTrue(updateReqDto != null, "参数不能为空");// 请确保所有入参的校验规则写在此处

		// 复制属性
		CsActivityInventoryEo updateEo = CsActivityInventoryEo.newInstance();
		CubeBeanUtils.copyProperties(updateEo, updateReqDto);
		// The id is set after the copy, so the id parameter wins over any id field the DTO might
		// carry.
		updateEo.setId(id);
		
		// 数据库更新
		csActivityInventoryDas.updateSelective(updateEo);
	}

	@Override
	public void delete(Long id) {
		logger.info("删除参数：[id:{}]", id);

		// 入参校验
		AssertUtil.isTrue(id != null && id > 0L, "id参数有误");

		// 校验记录是否存在
		CsActivityInventoryEo eo = csActivityInventoryQueryService.selectByPrimaryKey(id);
		// A missing record fails with the record-not-exist message instead of going on to the
		// delete.
		AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

		// 数据库逻辑删除
		csActivityInventoryDas.logicDeleteById(id);
	}


}
