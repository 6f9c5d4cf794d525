/*
 * Writes warehouse address records: add, update by id, logical delete and batch add go through the
 * address mapper. updateByWarehouseId uses a separate domain object's mapper and updates by
 * warehouse_id instead of by primary key. delete reads the record through the query service first,
 * so a missing id fails before any delete runs. batchAdd calls add once per element, so each
 * element gets the same check and copy as a single add.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsWarehouseAddressMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressUpdateReqDto;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import java.util.List;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 业务逻辑实现：修改
 * 
 */
@Service("csWarehouseAddressService")
public class CsWarehouseAddressServiceImpl implements ICsWarehouseAddressService {

	private static Logger logger = LoggerFactory.getLogger(CsWarehouseAddressServiceImpl.class);

	/*************************************
	 * 注入公用
	 **************************************/
	@Autowired
	private CsWarehouseAddressMapper csWarehouseAddressMapper;
	/*************************************
	 * 注入私有
	 *************************************/

    @Autowired
    private ICsWarehouseAddressQueryService csWarehouseAddressQueryService;

    /**
     * Works on WarehouseAddressEo rather than CsWarehouseAddressEo, and is used here only by
     * updateByWarehouseId.
     */
    @Resource
    private IWarehouseAddressDomain warehouseAddressDomain;
	
	@Override
	public Long add(CsWarehouseAddressAddReqDto addReqDto) {
		logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
		AssertUtil.isTrue(addReqDto != null, "参数不能为空");
		CsWarehouseAddressEo insertEo = CsWarehouseAddressEo.newInstance();
		// The request fields are copied into the fresh entity, with the target first.
		CubeBeanUtils.copyProperties(insertEo, addReqDto);
		csWarehouseAddressMapper.insert(insertEo);
		// The returned id is whatever the entity holds after the insert.
		return insertEo.getId();
	}

	@Override
	public void update(Long id, CsWarehouseAddressUpdateReqDto updateReqDto) {
		logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
		CsWarehouseAddressEo updateEo = CsWarehouseAddressEo.newInstance();
		CubeBeanUtils.copyProperties(updateEo, updateReqDto);
		// The id is set after the copy, so an id carried in the request DTO cannot replace the id
		// argument.
		updateEo.setId(id);
		csWarehouseAddressMapper.updateSelective(updateEo);
	}

	@Override
	public void delete(Long id) {
		logger.info("删除参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		// The query service checks the id again and looks it up; a null result means no such
		// record.
		CsWarehouseAddressEo eo = this.csWarehouseAddressQueryService.selectByPrimaryKey(id);
		// A missing record fails with the RECORD_NOT_EXIST message, so the logical delete never
		// runs for it.
		AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
		this.csWarehouseAddressMapper.deleteLogicById(id);
	}


	@Override
	public void batchAdd(List<CsWarehouseAddressAddReqDto> addReqDtoList) {
		AssertUtil.isTrue(addReqDtoList != null, "参数不能为空");
		// Elements go through add in list order; an empty list inserts nothing, and a null element
		// fails add's own null check.
		addReqDtoList.forEach(this::add);
	}

	@Override
	public void updateByWarehouseId(WarehouseAddressEo warehouseAddressEo) {
		logger.info("按仓库id修改地址：[{}]", LogUtils.buildLogContent(warehouseAddressEo));
		AssertUtil.isTrue(warehouseAddressEo != null && warehouseAddressEo.getWarehouseId() != null, "仓库id不能为空");
		// The caller's object is changed here. Under MyBatis-Plus's default field strategy, only
		// non-null fields are written, so clearing id keeps the primary key out of the SET clause.
		warehouseAddressEo.setId(null);
		UpdateWrapper<WarehouseAddressEo> wrapper = new UpdateWrapper<>();
		// Every row with this warehouse_id is updated, not just one.
		wrapper.eq("warehouse_id", warehouseAddressEo.getWarehouseId());
		warehouseAddressDomain.getMapper().update(warehouseAddressEo, wrapper);
	}

}
