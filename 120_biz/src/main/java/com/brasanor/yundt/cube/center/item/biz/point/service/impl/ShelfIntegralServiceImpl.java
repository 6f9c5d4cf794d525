/*
 * Provides CRUD and lookups for shelf point settings, each tied to a shelf, or to a SKU within a
 * shop. Every method builds a ShelfIntegralEo as a query or write template, hands it to
 * ShelfIntegralDas, and converts the results with DtoHelper. Lookups that find nothing behave
 * differently from method to method: single lookups return null, the non-paged list returns null,
 * and the paged and shelf-id list lookups return empty lists.
 */
package com.brasanor.yundt.cube.center.item.biz.point.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralAddReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfIntegralService;
import com.brasanor.yundt.cube.center.item.dao.eo.point.ShelfIntegralEo;
import com.brasanor.yundt.cube.center.item.dao.point.das.ShelfIntegralDas;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 货架积分服务
 * </p>
 *
 */
@Service("shelfIntegralService")
public class ShelfIntegralServiceImpl implements IShelfIntegralService {

	private static Logger logger = LoggerFactory.getLogger(ShelfIntegralServiceImpl.class);

	@Resource
	private ShelfIntegralDas shelfIntegralDas;

	@Override
	public Long add(ShelfIntegralAddReqDto shelfIntegralReqDto) {
		ShelfIntegralEo shelfIntegralEo = ShelfIntegralEo.newInstance();
		DtoHelper.dto2Eo(shelfIntegralReqDto, shelfIntegralEo);
		this.shelfIntegralDas.insert(shelfIntegralEo);

		// 返回新增的ID
		return shelfIntegralEo.getId();
	}

	@Override
	public void modify(ShelfIntegralModifyReqDto shelfIntegralReqDto) {
		ShelfIntegralEo shelfIntegralEo = ShelfIntegralEo.newInstance();
		DtoHelper.dto2Eo(shelfIntegralReqDto, shelfIntegralEo);
		this.shelfIntegralDas.update(shelfIntegralEo);
	}

	@Override
	public void modifySelective(ShelfIntegralModifyReqDto modifyReqDto) {
		ShelfIntegralEo shelfIntegralEo = ShelfIntegralEo.newInstance();
		DtoHelper.dto2Eo(modifyReqDto, shelfIntegralEo);
		this.shelfIntegralDas.updateSelective(shelfIntegralEo);
	}

	@Override
	public PageInfo<ShelfIntegralRespDto> queryList(ShelfIntegralReqDto shelfIntegralReqDto, Integer pageNum,
			Integer pageSize) {
		ShelfIntegralEo shelfIntegralEo = ShelfIntegralEo.newInstance();
		DtoHelper.dto2Eo(shelfIntegralReqDto, shelfIntegralEo);

		PageInfo<ShelfIntegralEo> pageInfo = shelfIntegralDas.selectPage(shelfIntegralEo, pageNum, pageSize);
		List<ShelfIntegralEo> resultList = pageInfo.getList();
		List<ShelfIntegralRespDto> shelfIntegralRespDtos = new ArrayList<>();

		if (CollectionUtils.isNotEmpty(resultList)) {
			DtoHelper.eoList2DtoList(resultList, shelfIntegralRespDtos, ShelfIntegralRespDto.class);
		}
		PageInfo<ShelfIntegralRespDto> pageInfoDto = new PageInfo();
		// Spring's copyProperties also copies the entity list onto the DTO page, so setList must
		// run after it to replace that list with the converted DTOs.
		BeanUtils.copyProperties(pageInfo, pageInfoDto);
		pageInfoDto.setList(shelfIntegralRespDtos);
		return pageInfoDto;
	}

	@Override
	public ShelfIntegralRespDto queryByShelfId(Long shelfId) {
		ShelfIntegralEo shelfIntegralEo = ShelfIntegralEo.newInstance();
		shelfIntegralEo.setShelfId(shelfId);
		// Matches on shelf id alone, and selectOne supplies the single result.
		ShelfIntegralEo result = shelfIntegralDas.selectOne(shelfIntegralEo);
		if (result == null) {
			return null;
		}
		ShelfIntegralRespDto shelfIntegralRespDto = new ShelfIntegralRespDto();
		DtoHelper.eo2Dto(result, shelfIntegralRespDto);
		return shelfIntegralRespDto;
	}

	@Override
	public ShelfIntegralRespDto queryBySkuInfo(Long skuId, Long shopId) {
		ShelfIntegralEo shelfIntegralEo = ShelfIntegralEo.newInstance();
		shelfIntegralEo.setSkuId(skuId);
		shelfIntegralEo.setShopId(shopId);
		ShelfIntegralEo result = shelfIntegralDas.selectOne(shelfIntegralEo);
		if (result == null) {
			return null;
		}
		ShelfIntegralRespDto shelfIntegralRespDto = new ShelfIntegralRespDto();
		DtoHelper.eo2Dto(result, shelfIntegralRespDto);
		return shelfIntegralRespDto;
	}

	@Override
	public List<ShelfIntegralRespDto> queryList(ShelfIntegralReqDto shelfIntegralReqDto) {
		ShelfIntegralEo shelfIntegralEo = ShelfIntegralEo.newInstance();
		DtoHelper.dto2Eo(shelfIntegralReqDto, shelfIntegralEo);
		List<ShelfIntegralEo> resultList = shelfIntegralDas.select(shelfIntegralEo);
		List<ShelfIntegralRespDto> shelfIntegralRespDtos = new ArrayList<>();

		if (CollectionUtils.isNotEmpty(resultList)) {
			DtoHelper.eoList2DtoList(resultList, shelfIntegralRespDtos, ShelfIntegralRespDto.class);
			return shelfIntegralRespDtos;
		}
		return null;
	}

	@Override
	public ShelfIntegralRespDto queryById(Long id, String filter) {
		ShelfIntegralEo shelfIntegralEo = ShelfIntegralEo.newInstance();
		shelfIntegralEo.setId(id);
		ShelfIntegralEo result = shelfIntegralDas.selectOne(shelfIntegralEo);
		if (result == null) {
			return null;
		}
		ShelfIntegralRespDto shelfIntegralRespDto = new ShelfIntegralRespDto();
		DtoHelper.eo2Dto(result, shelfIntegralRespDto);
		return shelfIntegralRespDto;
	}

	@Override
	public List<ShelfIntegralRespDto> queryByShelfId(List<Long> shelfIds) {
		List<ShelfIntegralRespDto> shelfIntegralRespDtos = new ArrayList<>();
		if (CollectionUtils.isEmpty(shelfIds)) {
			return shelfIntegralRespDtos;
		}
		ShelfIntegralEo shelfIntegralEo = ShelfIntegralEo.newInstance();
		shelfIntegralEo.setSqlFilters(new ArrayList<>(Collections.singletonList(SqlFilter.in("shelf_id", shelfIds))));
		DtoHelper.eoList2DtoList(shelfIntegralDas.select(shelfIntegralEo), shelfIntegralRespDtos, ShelfIntegralRespDto.class);
		return shelfIntegralRespDtos;
	}
}
