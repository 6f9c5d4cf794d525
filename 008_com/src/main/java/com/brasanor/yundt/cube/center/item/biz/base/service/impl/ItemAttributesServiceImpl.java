/*
 * Wraps ItemAttributesDas for item attribute rows, covering inserts, deletes, updates and lookups.
 * Every write except removeById runs in a transaction that rolls back on any Exception. There are
 * two list lookups by item ids. queryByItemIds returns entities through the DAS's own
 * selectByItemIds. queryItemAttrByItemIdList builds a generic item_id IN filter and returns
 * response DTOs.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemAttributesDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("itemAttributesService")
public class ItemAttributesServiceImpl implements IItemAttributesService {
	
	@Resource
	private ItemAttributesDas itemAttributesDas;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public int addPropBatch(List<ItemAttributesEo> itemAttributesEos) {
		return itemAttributesDas.insertBatch(itemAttributesEos);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long addProp(ItemAttributesEo itemAttributesEo) {
		itemAttributesDas.insert(itemAttributesEo);
		// The id is read back from the same entity after the insert, so the result depends on the
		// insert filling that field in.
		return itemAttributesEo.getId();
	}

	@Override
	public void removeById(Long id) {
		itemAttributesDas.deleteById(id);
	}



	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeByItemId(Long itemId) {
		// The probe sets only itemId, so every attribute row of that item is deleted.
		ItemAttributesEo itemAttributesEo= ItemAttributesEo.newInstance();
		itemAttributesEo.setItemId(itemId);
		itemAttributesDas.delete(itemAttributesEo);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public int removeByIds(List<ItemAttributesEo> itemAttributesEos) {
		// Only the ids of the given entities are used; their other fields play no part in the
		// delete.
		List<Long> ids = itemAttributesEos.stream().map(ItemAttributesEo::getId).collect(Collectors.toList());
		return itemAttributesDas.deleteByIds(ids);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void modifyProp(ItemAttributesEo itemAttributesEo) {
		itemAttributesDas.updateSelective(itemAttributesEo);
	}

	@Override
	public ItemAttributesEo queryById(Long id) {
		return itemAttributesDas.selectByPrimaryKey(id);
	}

	@Override
	public PageInfo<ItemAttributesEo> queryByPage(ItemAttributesEo itemAttributesEo, Integer pageNum, Integer pageSize) {
		return itemAttributesDas.selectPage(itemAttributesEo, pageNum, pageSize);
	}

	@Override
	public List<ItemAttributesEo> queryByItemIds(List<Long> itemIds) {
		return itemAttributesDas.selectByItemIds(itemIds);
	}

	@Override
	public List<ItemAttributesEo> queryByList(ItemAttributesEo itemAttributesEo) {
		return itemAttributesDas.select(itemAttributesEo);
	}

	@Override
	public List<ItemAttributesRespDto> queryByItemId(Long itemId) {
		// Wraps the single id in a list to reuse selectByItemIds, then converts the rows to DTOs
		// with DtoHelper.
		List<ItemAttributesEo> itemAttributesEoList = itemAttributesDas.selectByItemIds(Lists.newArrayList(itemId));
		List<ItemAttributesRespDto> itemAttributesDtoList = Lists.newArrayList();
		DtoHelper.eoList2DtoList(itemAttributesEoList,itemAttributesDtoList,ItemAttributesRespDto.class);
		return itemAttributesDtoList;
	}

	@Override
	public List<ItemAttributesRespDto> queryItemAttrByItemIdList(List<Long> itemIdList) {
		// A null or empty id list returns a new empty list without touching the database, so no
		// empty IN filter is ever built.
		if(CollectionUtils.isEmpty(itemIdList)){
			return Lists.newArrayList();
		}
		ItemAttributesEo itemAttributesEo = new ItemAttributesEo();
		List<SqlFilter> sqlFilters = Lists.newArrayList();
		// The filter names the database column item_id directly, not the entity property.
		sqlFilters.add(SqlFilter.in("item_id",itemIdList));
		itemAttributesEo.setSqlFilters(sqlFilters);
		List<ItemAttributesEo> itemAttributesEos = itemAttributesDas.select(itemAttributesEo);
		List<ItemAttributesRespDto> itemAttributesRespDtos = Lists.newArrayList();
		CubeBeanUtils.copyCollection(itemAttributesRespDtos,itemAttributesEos,ItemAttributesRespDto.class);
		return itemAttributesRespDtos;
	}

}
