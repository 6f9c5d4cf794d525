/*
 * Maintains warehouse area mapping rules, identified for duplicates by province code plus source
 * warehouse code. Adding works as an upsert: if a row with the same pair exists, its id, code,
 * creator and creation time are reused and the row is updated; otherwise a code is generated and
 * the row is inserted. Modifying loads the stored rule by id and keeps the same four fields, so a
 * request cannot change them. Removal takes a comma-separated id string. The paged search applies
 * only the filters that are filled in, and enable writes a single status to each listed rule.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseAreaMappingReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseAreaMappingRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseAreaMappingService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseAreaMappingDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseAreaMappingEo;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.util.Strings;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WarehouseAreaMappingServiceImpl implements IWarehouseAreaMappingService {

	@Resource
	WarehouseAreaMappingDas warehouseAreaMappingDas;
	@Resource
	CodeGenerateUtil codeGenerateUtil;

	@Override
	public Long addWarehouseAreaMapping(WarehouseAreaMappingReqDto addReqDto) {
		WarehouseAreaMappingEo warehouseAreaMappingEo = new WarehouseAreaMappingEo();
		DtoHelper.dto2Eo(addReqDto, warehouseAreaMappingEo);
		// The transit and inbound warehouses are compared only when both are non-blank. With
		// center "W1" and in "W1" the assertion fails; with center "W1" and in blank, no check is
		// made.
		if(Strings.isNotBlank(addReqDto.getCenterWarehouseCode()) && Strings.isNotBlank(addReqDto.getInWarehouseCode())){
			AssertUtil.isTrue(!addReqDto.getCenterWarehouseCode().equals(addReqDto.getInWarehouseCode()), "中转物理仓与调入物理仓不能相同");
		}
		//检查是否重复
		WarehouseAreaMappingEo one = warehouseAreaMappingDas.filter()
				.eq("province_code", addReqDto.getProvinceCode())
				.eq("source_warehouse_code", addReqDto.getSourceWarehouseCode())
				.one();
		// When a rule already exists for the province and source pair, its identity fields replace
		// those copied from the request, so the save below updates that row. With no match, the
		// entity keeps any id the request carried, and that id alone decides between update and
		// insert.
		if(Objects.nonNull(one)){
			warehouseAreaMappingEo.setId(one.getId());
			warehouseAreaMappingEo.setCode(one.getCode());
			warehouseAreaMappingEo.setCreatePerson(one.getCreatePerson());
			warehouseAreaMappingEo.setCreateTime(one.getCreateTime());
		}
		// A code is generated only when neither the existing row nor the request supplied one.
		if(StringUtils.isBlank(warehouseAreaMappingEo.getCode())){
			warehouseAreaMappingEo.setCode(codeGenerateUtil.generateNo("KMH", 8));
		}
		// Any failure of update or insert is reported as a BizException with the duplicate-data
		// message. The original exception is printed but not attached to the new one.
		try{
			if(warehouseAreaMappingEo.getId() !=null){
				warehouseAreaMappingDas.update(warehouseAreaMappingEo);
			}
			else {
				warehouseAreaMappingDas.insert(warehouseAreaMappingEo);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new BizException("数据重复");
		}
		return warehouseAreaMappingEo.getId();
	}

	@Override
	public void modifyWarehouseAreaMapping(WarehouseAreaMappingReqDto modifyReqDto) {
		WarehouseAreaMappingEo warehouseAreaMappingEo = new WarehouseAreaMappingEo();
		// The stored rule is loaded through the mapper's findById. A missing rule fails the
		// assertion before anything is copied or written.
		WarehouseAreaMappingEo areaMappingEo = warehouseAreaMappingDas.getMapper().findById(modifyReqDto.getId());
		AssertUtils.notNull(areaMappingEo,"找不到该规则");
		DtoHelper.dto2Eo(modifyReqDto, warehouseAreaMappingEo);
		// These overwrites come after dto2Eo on purpose: if they ran first, the request's id,
		// code, creator and create time would replace the stored values.
		warehouseAreaMappingEo.setId(areaMappingEo.getId());
		warehouseAreaMappingEo.setCode(areaMappingEo.getCode());
		warehouseAreaMappingEo.setCreatePerson(areaMappingEo.getCreatePerson());
		warehouseAreaMappingEo.setCreateTime(areaMappingEo.getCreateTime());
		warehouseAreaMappingDas.update(warehouseAreaMappingEo);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeWarehouseAreaMapping(String ids, Long instanceId) {
		// For "3,7", rule 3 and then rule 7 are deleted. For an entry such as "3,,7", the empty
		// piece makes Long.valueOf throw, and rollbackFor Exception undoes the earlier deletion.
		String[] removeIds = ids.split(",");
		for (String id : removeIds) {
			warehouseAreaMappingDas.deleteById(Long.valueOf(id));
		}
	}

	@Override
	public WarehouseAreaMappingRespDto queryById(Long id) {
		WarehouseAreaMappingEo warehouseAreaMappingEo = warehouseAreaMappingDas.selectByPrimaryKey(id);
		WarehouseAreaMappingRespDto warehouseAreaMappingRespDto = new WarehouseAreaMappingRespDto();
		DtoHelper.eo2Dto(warehouseAreaMappingEo, warehouseAreaMappingRespDto);
		return warehouseAreaMappingRespDto;
	}

	@Override
	public PageInfo<WarehouseAreaMappingRespDto> queryByPage(WarehouseAreaMappingReqDto warehouseAreaMappingReqDto) {
		// Each condition takes effect only when its flag is true. province_code and
		// source_warehouse_code can each be constrained by both an eq and an in at once. Results
		// are ordered newest created first.
		PageInfo<WarehouseAreaMappingEo> eoPageInfo = warehouseAreaMappingDas.filter()
				.like(StringUtils.isNotBlank(warehouseAreaMappingReqDto.getCode()), "code", warehouseAreaMappingReqDto.getCode())
				.eq(StringUtils.isNotBlank(warehouseAreaMappingReqDto.getProvinceCode()), "province_code", warehouseAreaMappingReqDto.getProvinceCode())
				.eq(StringUtils.isNotBlank(warehouseAreaMappingReqDto.getType()), "type", warehouseAreaMappingReqDto.getType())
				.eq(StringUtils.isNotBlank(warehouseAreaMappingReqDto.getInWarehouseCode()), "in_warehouse_code", warehouseAreaMappingReqDto.getInWarehouseCode())
				.eq(StringUtils.isNotBlank(warehouseAreaMappingReqDto.getSourceWarehouseCode()), "source_warehouse_code", warehouseAreaMappingReqDto.getSourceWarehouseCode())
				.eq(StringUtils.isNotBlank(warehouseAreaMappingReqDto.getCenterWarehouseCode()), "center_warehouse_code", warehouseAreaMappingReqDto.getCenterWarehouseCode())
				.eq(Objects.nonNull(warehouseAreaMappingReqDto.getStatus()), "status", warehouseAreaMappingReqDto.getStatus())
				.in(CollectionUtil.isNotEmpty(warehouseAreaMappingReqDto.getProvinceCodeList()), "province_code", warehouseAreaMappingReqDto.getProvinceCodeList())
				.in(CollectionUtil.isNotEmpty(warehouseAreaMappingReqDto.getSourceWarehouseCodeList()), "source_warehouse_code", warehouseAreaMappingReqDto.getSourceWarehouseCodeList())
				.orderByDesc("create_time")
				.page(warehouseAreaMappingReqDto.getPageNum(), warehouseAreaMappingReqDto.getPageSize());

		PageInfo<WarehouseAreaMappingRespDto> dtoPageInfo = new PageInfo<>();
		// Page metadata is copied without list and navigatepageNums; the list is converted to
		// response DTOs below.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
		List<WarehouseAreaMappingRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, WarehouseAreaMappingRespDto.class);
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}

	@Override
	public void batchSaveWarehouseAreaMapping(List<WarehouseAreaMappingReqDto> addReqDto) {

	}
	
	@Override
    public void enable(WarehouseAreaMappingReqDto addReqDto) {
	    // The request must name at least one id and carry a non-null status.
	    AssertUtil.isTrue(CollectionUtil.isNotEmpty(addReqDto.getIds()), "修改目标不能为空");
        AssertUtil.isTrue(Objects.nonNull(addReqDto.getStatus()), "修改状态不能为空");
        // Only ids that selectBatchIds returns are updated, so unknown ids produce no update. Each
        // update entity holds just the id and the new status.
        List<WarehouseAreaMappingEo> warehouseAreaMappingEos = warehouseAreaMappingDas.getMapper().selectBatchIds(addReqDto.getIds());
        for (WarehouseAreaMappingEo warehouseAreaMappingEo : warehouseAreaMappingEos) {
            WarehouseAreaMappingEo updateEo = new WarehouseAreaMappingEo();
            updateEo.setId(warehouseAreaMappingEo.getId());
            updateEo.setStatus(addReqDto.getStatus());
            warehouseAreaMappingDas.updateSelective(updateEo);
        }

    }
}
