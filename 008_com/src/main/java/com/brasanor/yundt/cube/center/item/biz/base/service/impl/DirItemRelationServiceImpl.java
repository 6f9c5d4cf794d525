package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirItemRelationService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class DirItemRelationServiceImpl implements IDirItemRelationService {


	@Resource
	private DirItemRelationDas dirItemRelationDas;
	

	/**
	 * Results are cached per itemId and shopId in DIR_ITEM_CACHE; a null shopId matches every shop.
	 * The returned list is never null, so the unless guard never fires and empty results are
	 * cached too.
	 */
	@Override
	@Cacheable(value = "DIR_ITEM_CACHE", unless = "#result== null")
	public List<DirsItemsRespDto> queryList(Long itemId, Long shopId) {

		DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
		
		dirItemRelationEo.setItemId(itemId);
		dirItemRelationEo.setShopId(shopId);
		
		List<DirItemRelationEo> dirsItemsEoList = dirItemRelationDas.select(dirItemRelationEo);
		
		List<DirsItemsRespDto> list = new ArrayList<>();
		
		DtoHelper.eoList2DtoList(dirsItemsEoList, list, DirsItemsRespDto.class);
		
		return list;
		
	}

}
