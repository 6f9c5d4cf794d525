/*
 * Manages electric fence records tied to a warehouse: adding one, fetching one by warehouse id as
 * a response DTO, updating, and removing by warehouse id, with all persistence handed to the
 * injected data-access object. The lookup and removal each build an example entity with only the
 * warehouse id set.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ElectricFenceRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IElectricFenceService;
import com.brasanor.yundt.cube.center.inventory.dao.das.ElectricFenceDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ElectricFenceEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ElectricFenceServiceImpl implements IElectricFenceService {

	@Resource
	private ElectricFenceDas electricFenceDas;

	@Override
	public Long addElectricFence(ElectricFenceEo electricFenceEo) {
		electricFenceDas.insert(electricFenceEo);
		// The id is read back from the same entity passed to insert.
		return electricFenceEo.getId();
	}

	@Override
	public ElectricFenceRespDto queryByWarehouseId(Long warehouseId) {
		ElectricFenceEo electricFenceEo = new ElectricFenceEo();
		electricFenceEo.setWarehouseId(warehouseId);
		ElectricFenceEo respEo = electricFenceDas.selectOne(electricFenceEo);
		// Stays null when no record matches, so callers must check for null.
		ElectricFenceRespDto respDto = null;
		if (respEo != null) {
			respDto = new ElectricFenceRespDto();
			DtoHelper.eo2Dto(respEo, respDto);
		}
		return respDto;
	}

	@Override
	public void update(ElectricFenceEo electricFenceEo) {
		electricFenceDas.updateSelective(electricFenceEo);

	}

	@Override
	public void removeByWarehouseId(Long warehouseId) {
		ElectricFenceEo electricFenceEo = new ElectricFenceEo();
		electricFenceEo.setWarehouseId(warehouseId);
		// Uses the example above, so every record with this warehouse id is matched.
		electricFenceDas.logicDeleteByExample(electricFenceEo);
	}

}
