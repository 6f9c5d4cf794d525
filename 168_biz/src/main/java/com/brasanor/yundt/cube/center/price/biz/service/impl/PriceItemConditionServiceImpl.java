/*
 * Creates, updates, logically removes and queries price item condition records through
 * PriceItemConditionDas. Request DTOs are copied into PriceItemConditionEo entities with
 * DtoHelper, and entities are turned back into response DTOs. Inserts always set the valid dr code
 * and fill in a missing instance or tenant id from the injected IContext. Most reads build a
 * MyBatis-Plus lambda wrapper from an entity whose non-null fields become equality conditions,
 * then add IN clauses. The relate-based lookups also split comma-separated id strings into lists
 * on the response.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.price.api.constants.PriceCommonEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemConditionRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceItemConditionService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemConditionDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemConditionEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 价目表条件实现类
 */
@Service
public class PriceItemConditionServiceImpl implements IPriceItemConditionService {

	private static final Logger logger = LoggerFactory.getLogger(PriceItemConditionServiceImpl.class);

	/**
	 * Supplies the default instance and tenant ids for both insert paths when the request leaves
	 * them null.
	 */
	@Resource
	private IContext context;

	@Resource
	private PriceItemConditionDas priceItemConditionDas;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long addPriceItemCondition(PriceItemConditionAddReqDto reqDto) {
		// A null request inserts nothing and returns null instead of an id.
		if (Objects.isNull(reqDto)) {
			return null;
		}
		PriceItemConditionEo priceItemConditionEo = new PriceItemConditionEo();
		DtoHelper.dto2Eo(reqDto, priceItemConditionEo);
		// Set after the copy, so it overrides any dr value the copy brought over and a new row
		// always starts valid.
		priceItemConditionEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
		// Only absent ids are defaulted, so an instance or tenant id given in the request is kept.
		if (Objects.isNull(priceItemConditionEo.getInstanceId())) {
			priceItemConditionEo.setInstanceId(context.instanceId());
		}
		if (Objects.isNull(priceItemConditionEo.getTenantId())) {
			priceItemConditionEo.setTenantId(context.tenantId());
		}
		priceItemConditionDas.insert(priceItemConditionEo);
		// Returns the id held by the entity once the insert call has finished.
		return priceItemConditionEo.getId();
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public List<Long> batchPriceItemCondition(List<PriceItemConditionAddReqDto> reqDtoList) {
		// A null or empty list returns an empty list and never reaches the DAS.
		if (CollUtil.isEmpty(reqDtoList)) {
			return ListUtil.empty();
		}
		List<PriceItemConditionEo> priceItemConditionEoList = ListUtil.toList();
		DtoHelper.dtoList2EoList(reqDtoList, priceItemConditionEoList, PriceItemConditionEo.class);
		// Guards against a conversion that yields no entities, so insertBatch is never called with
		// an empty list.
		if (CollUtil.isEmpty(priceItemConditionEoList)) {
			return ListUtil.empty();
		}
		for (PriceItemConditionEo priceItemConditionEo : priceItemConditionEoList) {
			priceItemConditionEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
			if (Objects.isNull(priceItemConditionEo.getInstanceId())) {
				priceItemConditionEo.setInstanceId(context.instanceId());
			}
			if (Objects.isNull(priceItemConditionEo.getTenantId())) {
				priceItemConditionEo.setTenantId(context.tenantId());
			}
		}
		priceItemConditionDas.insertBatch(priceItemConditionEoList);
		// The ids come back in the same order as the converted entity list.
		return priceItemConditionEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void modifyPriceItemCondition(PriceItemConditionModifyReqDto reqDto) {
		Long id = reqDto.getId();
		// A missing id, or an id with no stored row (checked next), makes the update a silent
		// no-op.
		if (Objects.isNull(id)) {
			return;
		}
		PriceItemConditionEo priceItemConditionEo = priceItemConditionDas.selectByPrimaryKey(id);
		if (Objects.isNull(priceItemConditionEo)) {
			return;
		}
		// Copies the request onto the loaded row and saves the result with update.
		DtoHelper.dto2Eo(reqDto, priceItemConditionEo);
		priceItemConditionDas.update(priceItemConditionEo);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removePriceItemConditionById(Long id) {
		if (Objects.isNull(id)) {
			return;
		}
		// The row is looked up first, so an unknown id returns quietly and logicDeleteById is not
		// called.
		PriceItemConditionEo priceItemConditionEo = priceItemConditionDas.selectByPrimaryKey(id);
		if (Objects.isNull(priceItemConditionEo)) {
			return;
		}
		priceItemConditionDas.logicDeleteById(priceItemConditionEo.getId());
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removePriceItemConditionByIds(List<Long> idList) {
		if (CollUtil.isEmpty(idList)) {
			return;
		}
		// Unlike the single-id removal, ids are passed straight to the DAS without checking that
		// each one exists.
		priceItemConditionDas.logicDeleteByIds(idList);
	}

	@Override
	public PageInfo<PriceItemConditionRespDto> queryByPage(PriceItemConditionQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
		LambdaQueryWrapper<PriceItemConditionEo> queryWrapper = getQueryWrapper(reqDto);
		// Sorts the filtered rows newest first by create time before MybatisPlusUtils pages them
		// with pageNum and pageSize.
		queryWrapper.orderByDesc(BaseEo::getCreateTime);
		return MybatisPlusUtils.selectPage(priceItemConditionDas, queryWrapper, PriceItemConditionRespDto.class, pageNum, pageSize);
	}

	/**
	 * Expects a non-null reqDto, because its list getters are read directly below.
	 */
	private LambdaQueryWrapper<PriceItemConditionEo> getQueryWrapper(PriceItemConditionQueryReqDto reqDto) {
		PriceItemConditionEo priceItemConditionEo = new PriceItemConditionEo();
		DtoHelper.dto2Eo(reqDto, priceItemConditionEo);
		// Forcing the valid dr code means only rows that are not logically deleted can match.
		priceItemConditionEo.setDr(PriceCommonEnum.Dr.VALID.getCode());

		LambdaQueryWrapper<PriceItemConditionEo> queryWrapper = Wrappers.lambdaQuery(priceItemConditionEo);
		// Each IN filter is added only when its list is non-empty. For example, idList [1,2] with
		// organizationIdList [5] yields id IN (1,2) AND organizationId IN (5), on top of the
		// entity equalities.
		if (CollUtil.isNotEmpty(reqDto.getIdList())) {
			queryWrapper.in(PriceItemConditionEo::getId, reqDto.getIdList());
		}
		if (CollUtil.isNotEmpty(reqDto.getSkuIdsList())) {
			// skuIds is matched as a whole stored value, not per element of a comma-separated
			// string.
			queryWrapper.in(PriceItemConditionEo::getSkuIds, reqDto.getSkuIdsList());
		}
		if (CollUtil.isNotEmpty(reqDto.getItemIdsList())) {
			queryWrapper.in(PriceItemConditionEo::getItemIds, reqDto.getItemIdsList());
		}
		if (CollUtil.isNotEmpty(reqDto.getRelateTypeList())) {
			queryWrapper.in(PriceItemConditionEo::getRelateType, reqDto.getRelateTypeList());
		}
		if (CollUtil.isNotEmpty(reqDto.getRelateIdList())) {
			queryWrapper.in(PriceItemConditionEo::getRelateId, reqDto.getRelateIdList());
		}
		if (CollUtil.isNotEmpty(reqDto.getOrganizationIdList())) {
			queryWrapper.in(PriceItemConditionEo::getOrganizationId, reqDto.getOrganizationIdList());
		}
		return queryWrapper;
	}

	@Override
	public List<PriceItemConditionRespDto> queryByList(PriceItemConditionQueryReqDto reqDto) {
		// A null request returns null rather than an empty list.
		if (Objects.isNull(reqDto)) {
			return null;
		}
		return priceItemConditionDas.getMapper().selectList(getQueryWrapper(reqDto))
				.stream().map(item -> item.toDto(PriceItemConditionRespDto.class))
				.collect(Collectors.toList());

	}

	@Override
	public PriceItemConditionRespDto queryById(Long id) {
		if (Objects.isNull(id)) {
			return null;
		}
		PriceItemConditionEo priceItemConditionEo = priceItemConditionDas.selectByPrimaryKey(id);
		if (Objects.isNull(priceItemConditionEo)) {
			return null;
		}
		return priceItemConditionEo.toDto(PriceItemConditionRespDto.class);
	}

	@Override
	public List<PriceItemConditionRespDto> queryByIds(List<Long> idList) {
		// A null or empty id list returns null, not an empty list.
		if (CollUtil.isEmpty(idList)) {
			return null;
		}
		PriceItemConditionEo priceItemConditionEo = new PriceItemConditionEo();
		// Restricts the IN lookup to valid rows, so logically deleted ids are left out of the
		// result.
		priceItemConditionEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
		LambdaQueryWrapper<PriceItemConditionEo> queryWrapper = Wrappers.lambdaQuery(priceItemConditionEo);
		queryWrapper.in(PriceItemConditionEo::getId, idList);
		List<PriceItemConditionEo> priceItemConditionEoList = priceItemConditionDas.getMapper().selectList(queryWrapper);
		return priceItemConditionEoList.stream().map(item -> item.toDto(PriceItemConditionRespDto.class)).collect(Collectors.toList());
	}

	@Override
	public PriceItemConditionRespDto queryByRelateIdAndType(Long relateId, String relateType) {
		// Only relateId is required. A null relateType leaves that field null on the entity used
		// to build the filter.
		if (relateId == null) {
			return null;
		}
		PriceItemConditionEo priceItemConditionEo = new PriceItemConditionEo();
		priceItemConditionEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
		priceItemConditionEo.setRelateId(relateId);
		priceItemConditionEo.setRelateType(relateType);
		LambdaQueryWrapper<PriceItemConditionEo> queryWrapper = Wrappers.lambdaQuery(priceItemConditionEo);

		// selectOne expects at most one valid row for the relate id and type pair.
		PriceItemConditionEo result = priceItemConditionDas.getMapper().selectOne(queryWrapper);
		if (Objects.isNull(result)) {
			return null;
		}

		PriceItemConditionRespDto priceItemConditionRespDto = result.toDto(PriceItemConditionRespDto.class);
		// Comma strings become lists, so "a,b" gives ["a","b"], and a blank value gives an empty
		// list instead of [""].
		priceItemConditionRespDto.setItemTypes(StringUtils.isNotBlank(result.getItemTypes()) ? Arrays.asList(result.getItemTypes().split(",")) : Lists.newArrayList());
		priceItemConditionRespDto.setItemBackDirIds(StringUtils.isNotBlank(result.getItemBackDirIds()) ? Arrays.asList(result.getItemBackDirIds().split(",")) : Lists.newArrayList());
		priceItemConditionRespDto.setItemBrandIds(StringUtils.isNotBlank(result.getItemBrandIds()) ? Arrays.asList(result.getItemBrandIds().split(",")) : Lists.newArrayList());

		return priceItemConditionRespDto;
	}

	@Override
	public Map<Long, PriceItemConditionRespDto> getPriceItemConditionMap(RelateTypeEnum relateTypeEnum, List<Long> relateIdList) {
		// With no type or no relate ids, an empty map is returned without a query.
		if (Objects.isNull(relateTypeEnum) || CollUtil.isEmpty(relateIdList)) {
			return MapUtil.empty();
		}
		PriceItemConditionEo priceItemConditionEo = new PriceItemConditionEo();
		// Unlike the other lookups, this entity gets no dr value. The wrapper comes from
		// MybatisPlusUtils rather than Wrappers.
		priceItemConditionEo.setRelateType(relateTypeEnum.getType());
		LambdaQueryWrapper<PriceItemConditionEo> queryWrapper= MybatisPlusUtils.newLambdaQueryWrapper(priceItemConditionEo);
		queryWrapper.in(PriceItemConditionEo::getRelateId, relateIdList);
		List<PriceItemConditionEo> customerConditionEos = priceItemConditionDas.getMapper().selectList(queryWrapper);
		// Builds a fresh DTO that holds only relateId, the four split id lists and their counts,
		// rather than using toDto.
		return customerConditionEos.stream().map(item -> {
			PriceItemConditionRespDto respDto = new PriceItemConditionRespDto();
			respDto.setRelateId(item.getRelateId());
			respDto.setSkuIds(StrUtil.isBlank(item.getSkuIds()) ? ListUtil.empty() : ListUtil.toList(item.getSkuIds().split(",")));
			// Each count is the size of the list just split, so skuIds "10,11,12" gives skuIdNum
			// 3, and a blank value gives 0.
			respDto.setSkuIdNum(respDto.getSkuIds().size());
			respDto.setItemBrandIds(StrUtil.isBlank(item.getItemBrandIds()) ? ListUtil.empty() : ListUtil.toList(item.getItemBrandIds().split(",")));
			respDto.setItemBrandIdNum(respDto.getItemBrandIds().size());
			respDto.setItemTypes(StrUtil.isBlank(item.getItemTypes()) ? ListUtil.empty() : ListUtil.toList(item.getItemTypes().split(",")));
			respDto.setItemTypeNum(respDto.getItemTypes().size());
			respDto.setItemBackDirIds(StrUtil.isBlank(item.getItemBackDirIds()) ? ListUtil.empty() : ListUtil.toList(item.getItemBackDirIds().split(",")));
			respDto.setItemBackDirIdNum(respDto.getItemBackDirIds().size());
			return respDto;
		}).collect(Collectors.toMap(PriceItemConditionRespDto::getRelateId, Function.identity(),(o1, o2) -> o2));

	}
}
