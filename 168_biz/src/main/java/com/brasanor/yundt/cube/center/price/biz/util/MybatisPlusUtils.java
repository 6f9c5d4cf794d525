/*
 * Builds MyBatis-Plus query wrappers from entities or DTOs, and runs uniqueness checks and paged
 * queries through a ComBaseDas. The wrapper factories and checkUnique write dr = 0 into the
 * entity, which then acts as the query's equality condition. checkUnique also adds an id
 * exclusion, so an existing record is not counted against itself. Both selectPage variants clamp
 * the paging input and convert entity rows into VO lists through DtoHelper before returning a
 * PageInfo. setCommonInfo fills dr, tenant and instance on an entity from the current request's
 * ServiceContext.
 */
package com.brasanor.yundt.cube.center.price.biz.util;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.IExceptionCode;
import com.brasanor.vo.BaseVo;
import com.github.pagehelper.PageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MybatisPlusUtils {

	/**
	 * Value written into dr by the wrapper factories and by checkUnique, and the default that
	 * setCommonInfo gives a null dr.
	 */
	private static final Integer DR_0 = Integer.valueOf(0);

	/**
	 * DTO 转 LambdaQueryWrapper
	 * @param dto DTO实体
	 * @param eoClass Eo产出类
	 */
	public static <DTO extends BaseVo, EO extends BaseEo>LambdaQueryWrapper<EO> newLambdaQueryWrapper(DTO dto, Class<EO> eoClass) {
		EO eo = null;
		try {
			eo = eoClass.newInstance();
		} catch (Exception e) {
		}
		// Copies the DTO's fields into the fresh entity, so only values present on the DTO become
		// conditions in the wrapper built next.
		DtoHelper.dto2Eo(dto, eo);
		return newLambdaQueryWrapper(eo);
	}

	/**
	 * 创建LambdaQueryWrapper, 并将dr设置为0
	 * @param eo 传递参数
	 */
	public static <EO extends BaseEo>LambdaQueryWrapper<EO> newLambdaQueryWrapper(EO eo) {
		// A null entity skips the dr assignment and is passed to Wrappers.lambdaQuery unchanged.
		if (Objects.nonNull(eo)) {
			// 设置dr为0
			eo.setDr(DR_0);
		}
		return Wrappers.lambdaQuery(eo);
	}

	public static <DAS extends ComBaseDas, EO extends BaseEo>boolean checkUnique(DAS das, EO eo) {
		eo.setDr(DR_0);
		LambdaQueryWrapper<EO> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(eo);
		// When an id is set, the wrapper excludes that row by id, and the entity's id is then
		// cleared so it does not also act as an equality condition; the caller's entity ends up
		// with a null id and dr 0.
		if (Objects.nonNull(eo.getId())) {
			queryWrapper.ne((SFunction<EO, Long> & Serializable) baseEo -> baseEo.getId(), eo.getId());
			eo.setId(null);
		}
		// When no row matches, selectOne yields null and the method returns true; MyBatis-Plus
		// selectOne raises an error if more than one row matches.
		Object o = das.getMapper().selectOne(queryWrapper);
		return Objects.isNull(o);
	}

	public static <DAS extends ComBaseDas, EO extends BaseEo>void checkUnique(DAS das, EO eo, IExceptionCode exp) {
		if (!checkUnique(das, eo)) {
			BizExceptionHelper.throwBizException(exp);
		}
	}

	public static <DAS extends ComBaseDas, EO extends BaseEo>void checkUnique(DAS das, EO eo, String code, String msg) {
		if (!checkUnique(das, eo)) {
			BizExceptionHelper.throwBizException(code, msg);
		}
	}

	public static <DAS extends ComBaseDas, EO extends BaseEo>void checkUnique(DAS das, EO eo, BizException bizException) {
		if (!checkUnique(das, eo)) {
			if (Objects.isNull(bizException)) {
				// With no exception given, the generic code 20001 is thrown instead.
				BizExceptionHelper.throwBizException("20001", "非唯一性");
			}
			BizExceptionHelper.throwBizException(bizException.getCode(), bizException.getMessage());
		}
	}

	/**
	 * 根据实体查询, 并填充分页
	 */
	public static <DAS extends ComBaseDas, EO extends BaseEo, VO extends BaseVo>PageInfo<VO> selectPage(DAS das, EO eo, Class<VO> voClass, Integer pageNum, Integer pageSize) {
		// Null, zero or negative paging input falls back to page 1 of 10 rows, e.g. pageNum 0 and
		// pageSize null become 1 and 10.
		pageNum = (!Objects.isNull(pageNum) && pageNum > 0) ? pageNum : 1;
		pageSize = (!Objects.isNull(pageSize) && pageSize > 0) ? pageSize : 10;

		PageInfo pageInfo = das.selectPage(eo, pageNum, pageSize);
		List<VO> list = new ArrayList<>(pageInfo.getList().size());

		DtoHelper.eoList2DtoList(pageInfo.getList(), list, voClass);
		// The entity list inside the das result is replaced by the converted VO list, while the
		// paging totals in the same PageInfo are kept.
		pageInfo.setList(list);
		return pageInfo;
	}

	/**
	 * 根据条件查询并填充分页
	 */
	public static <DAS extends ComBaseDas, EO extends BaseEo, VO extends BaseVo> PageInfo<VO> selectPage(DAS das, Wrapper<EO> queryWrapper, Class<VO> voClass, Integer pageNum, Integer pageSize) {

		pageNum = (!Objects.isNull(pageNum) && pageNum > 0) ? pageNum : 1;
		pageSize = (!Objects.isNull(pageSize) && pageSize > 0) ? pageSize : 10;

		IPage<EO> page = das.getMapper().selectPage(new Page<>(pageNum, pageSize), queryWrapper);
		List<EO> list = page.getRecords();
		List<VO> voList = new ArrayList<>(list.size());
		DtoHelper.eoList2DtoList(list, voList, voClass);

		// 设置数据
		PageInfo<VO> pageInfo = new PageInfo<>(voList);
		// 复制属性
		CubeBeanUtils.copyProperties(pageInfo, page, new String[]{"list", "navigatepageNums"});

		// The returned PageInfo carries the VO list plus the paging values copied from the
		// MyBatis-Plus page; list and navigatepageNums are left out of that copy.
		return pageInfo;
	}

	/**
	 * Fills only fields that are still null, so values the caller set are kept; tenant and
	 * instance ids come from the current request's ServiceContext.
	 */
	public static <EO extends BaseEo>void setCommonInfo(EO eo) {
		if (Objects.isNull(eo.getDr())) {
			eo.setDr(DR_0);
		}
		if (Objects.isNull(eo.getTenantId())) {
			eo.setTenantId(ServiceContext.getContext().getRequestTenantId());
		}
		if (Objects.isNull(eo.getInstanceId())) {
			eo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
		}
	}

}
