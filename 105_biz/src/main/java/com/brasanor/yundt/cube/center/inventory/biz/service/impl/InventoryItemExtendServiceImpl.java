/*
 * Creates, updates, upserts, logically deletes and reads inventory item extension records.
 * DtoHelper converts between request and response DTOs and entities around each data-access call.
 * The upsert finds an existing row by item code and batch, then either inserts the whole request
 * or changes only its expiry and production times. The list query combines the equality fields
 * from a JSON filter with IN filters built from item code and batch lists. The paged query
 * rebuilds the PageInfo with DTOs in place of entities.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventoryItemExtendService;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryItemExtendDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryItemExtendEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryItemExtendReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.InventoryItemExtendRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class InventoryItemExtendServiceImpl implements IInventoryItemExtendService {

    @Resource
    private InventoryItemExtendDas inventoryItemExtendDas;

    @Override
    public Long addInventoryItemExtend(InventoryItemExtendReqDto addReqDto) {
        InventoryItemExtendEo inventoryItemExtendEo = new InventoryItemExtendEo();
        // The request is copied into a new entity, and the id the entity holds after the insert is
        // returned.
        DtoHelper.dto2Eo(addReqDto, inventoryItemExtendEo);
        inventoryItemExtendDas.insert(inventoryItemExtendEo);
        return inventoryItemExtendEo.getId();
    }

    @Override
    public void modifyInventoryItemExtend(InventoryItemExtendReqDto modifyReqDto) {
        InventoryItemExtendEo inventoryItemExtendEo = new InventoryItemExtendEo();
        DtoHelper.dto2Eo(modifyReqDto, inventoryItemExtendEo);
        // The row is chosen by the id carried in the DTO; no id check is made here.
        inventoryItemExtendDas.updateSelective(inventoryItemExtendEo);
    }

	@Override
	public void saveOrUpdateInventoryItemExtend(InventoryItemExtendReqDto modifyReqDto) {
		InventoryItemExtendEo inventoryItemExtendEo = new InventoryItemExtendEo();
		// Only item code and batch are set on the probe, so they alone decide whether a matching
		// row exists.
		inventoryItemExtendEo.setItemCode(modifyReqDto.getItemCode());
		inventoryItemExtendEo.setBatch(modifyReqDto.getBatch());
		InventoryItemExtendEo inventoryItemExtend = inventoryItemExtendDas.selectOne(inventoryItemExtendEo);
		// For a plain object, ObjectUtils.isEmpty is true only when it is null, so the insert path
		// runs only when selectOne finds no row.
		if(ObjectUtils.isEmpty(inventoryItemExtend)){
			// The insert goes through addInventoryItemExtend, so every field of the request is
			// stored, not just the two times.
			addInventoryItemExtend(modifyReqDto);
		}else{
			// Only the two times are taken from the request; a null time in the request is put on
			// the loaded entity as null.
			inventoryItemExtend.setExpireTime(modifyReqDto.getExpireTime());
			inventoryItemExtend.setProduceTime(modifyReqDto.getProduceTime());
			// The loaded row, with its own id, is passed to update, so the other stored fields
			// stay as they were read.
			inventoryItemExtendDas.update(inventoryItemExtend);
		}
	}

	@Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInventoryItemExtend(String ids, Long instanceId) {
        // Same parsing as in the cargo total service: "4,9" deletes 4 then 9, and a piece that is
        // not a plain number throws, rolling back the deletes made in this call.
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
            inventoryItemExtendDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InventoryItemExtendRespDto queryById(Long id) {
        InventoryItemExtendEo inventoryItemExtendEo = inventoryItemExtendDas.selectByPrimaryKey(id);
        InventoryItemExtendRespDto inventoryItemExtendRespDto = new InventoryItemExtendRespDto();
        DtoHelper.eo2Dto(inventoryItemExtendEo, inventoryItemExtendRespDto);
        // A new DTO is always returned, filled from the lookup result.
        return inventoryItemExtendRespDto;
    }

    @Override
    public List<InventoryItemExtendRespDto> queryInventoryItemExtend(String filter) {
        InventoryItemExtendReqDto inventoryItemExtendReqDto = JSON.parseObject(filter, InventoryItemExtendReqDto.class);
        InventoryItemExtendEo inventoryItemExtendEo = new InventoryItemExtendEo();
        // The scalar fields of the filter become equality conditions on the probe entity.
        DtoHelper.dto2Eo(inventoryItemExtendReqDto, inventoryItemExtendEo);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // Spring's CollectionUtils.isEmpty treats null and empty the same, so a missing list adds
        // no condition; for example, itemCodes ["A","B"] adds item_code IN ("A","B").
        if (!CollectionUtils.isEmpty(inventoryItemExtendReqDto.getItemCodes())) {
            sqlFilters.add(SqlFilter.in("item_code", inventoryItemExtendReqDto.getItemCodes()));
        }
        if (!CollectionUtils.isEmpty(inventoryItemExtendReqDto.getBatchs())) {
            sqlFilters.add(SqlFilter.in("batch", inventoryItemExtendReqDto.getBatchs()));
        }
        // The filter list is set even when it is empty, in which case only the probe's own fields
        // apply.
        inventoryItemExtendEo.setSqlFilters(sqlFilters);
        List<InventoryItemExtendEo> inventoryItemExtends = inventoryItemExtendDas.select(inventoryItemExtendEo);
        List<InventoryItemExtendRespDto> dtoList = new ArrayList<>();
        // Each entity found is converted in order into a new response DTO.
        DtoHelper.eoList2DtoList(inventoryItemExtends, dtoList, InventoryItemExtendRespDto.class);
        return dtoList;
    }

    @Override
    public PageInfo<InventoryItemExtendRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        InventoryItemExtendReqDto inventoryItemExtendReqDto = JSON.parseObject(filter, InventoryItemExtendReqDto.class);
        InventoryItemExtendEo inventoryItemExtendEo = new InventoryItemExtendEo();
        DtoHelper.dto2Eo(inventoryItemExtendReqDto, inventoryItemExtendEo);
        PageInfo<InventoryItemExtendEo> eoPageInfo = inventoryItemExtendDas.selectPage(inventoryItemExtendEo, pageNum, pageSize);
        PageInfo<InventoryItemExtendRespDto> dtoPageInfo = new PageInfo<>();
        // As in the cargo total query, the paging fields are copied without list and
        // navigatepageNums, and the list is replaced by converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<InventoryItemExtendRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InventoryItemExtendRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
