/*
 * Manages business identity records for the current tenant: it creates, renames and logically
 * deletes them, binds them to business spaces, and stores the parameter and extension values
 * chosen for each identity and space pair. Every method that takes a tenantId argument replaces it
 * with the tenant from the context. idSpaceConfigs checks each config item, logically deletes that
 * item's earlier values and collects new rows, then inserts the rows in batches.
 * queryBizSpaceIdConfigs reads those rows back in the same value shape. queryBizIdCode gets the
 * identity list with its rule expressions from queryBizIdentityByBizSpaceCode, which caches it and
 * records every cache key in one hash so that clearBizIdMapCache can remove them all.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.constants.ParamSelectType;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleBasicReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizConfigResDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.SpaceIdConfigsReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.SpaceIdQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdAndBizSpaceDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdentityRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.func.biz.service.IBizIdService;
import com.brasanor.yundt.cube.center.func.biz.service.IBizSpaceService;
import com.brasanor.yundt.cube.center.func.biz.support.BusinessIdentityIdentifyService;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtImplDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtImplValueDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtensionDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizIdDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizSpaceDas;
import com.brasanor.yundt.cube.center.func.dao.das.ConfigScopeDas;
import com.brasanor.yundt.cube.center.func.dao.das.RBizRuleSpaceIdentityDas;
import com.brasanor.yundt.cube.center.func.dao.das.SpaceIdDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamItemDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamValueDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtensionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizIdEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ConfigScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizRuleSpaceIdentityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SpaceIdEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizExtImplValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizSpaceEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSpaceIdEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSysParamItemEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSysParamValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.extend.BizIdentityExtendEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 业务对象/业务身份-业务对象编码(BIZ_ID)表服务实现类
 * </p>
 *
 */
@Service
public class BizIdServiceImpl implements IBizIdService {

	/**
	 * Cache keys built by queryBizIdentityByBizSpaceCode have the form prefix + settingCode + "_"
	 * + bizSpaceCode.
	 */
	public static String REDIS_PREFIX = BizIdServiceImpl.class.getSimpleName() + ":queryBizIdentityByBizSpaceCode:";
	/**
	 * Hash key that lists every cache key written under REDIS_PREFIX; each field and its value are
	 * the same key string.
	 */
	public static String REDIS_KEY_MAP = REDIS_PREFIX + "map";

	private static final Logger logger = LoggerFactory.getLogger(BizIdServiceImpl.class);
	@Resource
	private BizIdDas bizIdDas;
	@Resource
	private BizSpaceDas bizSpaceDas;
	@Resource
	private SpaceIdDas spaceIdDas;
	@Resource
	private SysParamDas sysParamDas;
	@Resource
	private BizExtensionDas bizExtensionDas;
	@Resource
	private SysParamItemDas sysParamItemDas;
	@Resource
	private BizExtImplDas bizExtImplDas;
	@Resource
	private SysParamValueDas sysParamValueDas;
	@Resource
	private BizExtImplValueDas bizExtImplValueDas;
	@Resource
	private ConfigScopeDas configScopeDas;
	@Resource
	private RBizRuleSpaceIdentityDas rBizRuleSpaceIdentityDas;

	@Resource
	private IContext context;
	@Resource
	private IBizSpaceService bizSpaceService;
	@Resource
	private ICacheService cacheService;
	@Resource
	private BusinessIdentityIdentifyService businessIdentityIdentifyService;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long addBizId(BizIdCreateReqDto reqDto) {
		// The first probe sets only tenant and code, so the count matches any record with this
		// code whatever its name.
		BizIdEo record = new BizIdEo();
		record.setTenantId(context.tenantId());
		record.setCode(reqDto.getCode());
		if (bizIdDas.count(record) > 0) {
			throw new BizException("业务身份编码已存在");
		}

		// A fresh entity is used so the code from the first probe does not also filter this count;
		// otherwise only records with both the same code and the same name would be found.
		record = new BizIdEo();
		record.setTenantId(context.tenantId());
		record.setName(reqDto.getName());
		if (bizIdDas.count(record) > 0) {
			throw new BizException("业务身份名称已存在");
		}

		BizIdEo bizIdEo = new BizIdEo();
		DtoHelper.dto2Eo(reqDto, bizIdEo);
		// New identities always start enabled, whatever status the request carried.
		bizIdEo.setStatus(Constants.ENABLE);
		bizIdDas.insert(bizIdEo);

		return bizIdEo.getId();
	}

	/**
	 * Finds the identity by code in the current tenant, checks the new name against other records
	 * only, then copies the request fields onto the loaded entity and saves the non-null fields.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void modifyBizId(BizIdModifyReqDto reqDto) {
		BizIdEo bizIdEo = bizIdDas.selectByCode(context.tenantId(), reqDto.getCode());
		if (bizIdEo == null) {
			throw new BizException("业务对象不存在");
		}

		BizIdEo record = new BizIdEo();
		record.setTenantId(context.tenantId());
		record.setName(reqDto.getName());
		// Excluding the record's own id lets an update that keeps the current name pass the check.
		record.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", bizIdEo.getId())));
		if (bizIdDas.count(record) > 0) {
			throw new BizException("业务对象名称已存在");
		}

		// "id" and "code" are not copied, so the row keeps its key and its code, which is the
		// lookup key here.
		DtoHelper.dto2Eo(reqDto, bizIdEo, "id", "code");
		bizIdDas.updateSelective(bizIdEo);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeBizId(@SuppressWarnings("unused") Long tenantId, List<String> codes) {
		// 租户ID通过上下文获取
		tenantId = context.tenantId();
		// The tenantId argument is ignored; the delete is logical and is limited to the listed
		// codes in the context tenant.
		bizIdDas.logicDeleteByCodes(tenantId, codes);
	}

	/**
	 * Binds (type 1) or unbinds (type 2) one identity to the given spaces after checking that the
	 * identity and all of the spaces exist; both checks run before the type is checked.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void idSpace(Integer type, @SuppressWarnings("unused") Long tenantId, String idCode,
			List<String> spaceCodes) {
		tenantId = context.tenantId();

		BizIdEo bizIdEo = bizIdDas.selectByCode(tenantId, idCode);
		if (bizIdEo == null) {
			throw new BizException("业务身份不存在");
		}

		List<BizSpaceEo> bizSpaceEos = bizSpaceDas.selectByCodes(tenantId, spaceCodes);
		// A size mismatch means some codes were not found. The found codes are removed from the
		// caller's list, which must be mutable, to build the message: for input [A, B, C] with A
		// and C found, the error names B.
		if (bizSpaceEos.size() != spaceCodes.size()) {
			spaceCodes.removeAll(bizSpaceEos.stream().map(StdBizSpaceEo::getCode).collect(Collectors.toList()));
			throw new BizException("不存在业务空间编码：" + StringUtils.collectionToCommaDelimitedString(spaceCodes));
		}

		// Keys the identity's existing bindings by space code; Collectors.toMap throws if two
		// bindings share a space code.
		Map<String, SpaceIdEo> spaceIdMap = spaceIdDas.selectByIdCode(tenantId, idCode).stream()
				.collect(Collectors.toMap(StdSpaceIdEo::getSpaceCode, e -> e));

		// Binding inserts only spaces not already bound, so repeating a bind adds no duplicate
		// rows. Unbinding logically deletes the existing bindings whose space is in the list, and
		// listed spaces that are not bound are ignored.
		if (type == 1) {
			// 绑定
			List<SpaceIdEo> inserts = spaceCodes.stream().filter(e -> !spaceIdMap.containsKey(e)).map(e -> {
				SpaceIdEo eo = new SpaceIdEo();
				eo.setIdCode(idCode);
				eo.setSpaceCode(e);
				eo.setExtension("");
				return eo;
			}).collect(Collectors.toList());
			spaceIdDas.insertBatch(inserts);
		} else if (type == 2) {
			// 解绑
			spaceIdMap.values().stream().filter(e -> spaceCodes.contains(e.getSpaceCode()))
					.forEach(e -> spaceIdDas.logicDeleteById(e.getId()));
		} else {
			throw new BizException("类型只能是绑定或解绑");
		}
	}

	/**
	 * Rows are collected for every config item first and inserted only after the loop. An invalid
	 * item therefore throws before any insert, and the transaction rolls back the logical deletes
	 * already made for earlier items.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void idSpaceConfigs(SpaceIdConfigsReqDto reqDto) {
		// 获取租户ID
		reqDto.setTenantId(context.tenantId());

		List<SysParamValueEo> paramValueEos = new ArrayList<>();
		List<BizExtImplValueEo> extValueEos = new ArrayList<>();

		reqDto.getConfigs().forEach(e -> {

			Integer type = e.getType();
			if (Objects.equals(Constants.PARAM, type)) {
				setParam(reqDto, paramValueEos, e);
			} else if (Objects.equals(Constants.EXTENSION, type)) {
				setExtension(reqDto, extValueEos, e);
			} else {
				throw new BizException("配置项类型只能为业务参数或扩展点");
			}
		});

		// Batch inserts are skipped when a list is empty.
		if (paramValueEos.size() > 0) {
			sysParamValueDas.insertBatch(paramValueEos);
		}

		if (extValueEos.size() > 0) {
			bizExtImplValueDas.insertBatch(extValueEos);
		}
	}

	/**
	 * Checks that each value is an implementation code of the extension point, replaces the stored
	 * choices for that point and adds one row per value to extValueEos.
	 */
	private void setExtension(SpaceIdConfigsReqDto reqDto, List<BizExtImplValueEo> extValueEos, BizConfigReqDto e) {
		List<String> implEos = bizExtImplDas.selectByBextCodes(Collections.singletonList(e.getCode())).stream()
				.map(StdBizExtImplEo::getBextImplCode).collect(Collectors.toList());

		// Copying the values before removeAll leaves the request list unchanged. For values [i1,
		// i9] and implementations [i1, i2], only i9 remains and is reported.
		ArrayList<String> implDtos = new ArrayList<>(e.getValues());
		implDtos.removeAll(implEos);
		if (implDtos.size() > 0) {
			throw new BizException(
					"编码为" + e.getCode() + "的扩展点实现编码不存在:" + StringUtils.collectionToCommaDelimitedString(implDtos));
		}

		// This record matches tenant, space, identity and extension point, so every earlier choice
		// for the point is deleted before the new rows are added.
		BizExtImplValueEo record = new BizExtImplValueEo();
		record.setTenantId(context.tenantId());
		record.setBizSpaceCode(reqDto.getSpaceCode());
		record.setBizIdCode(reqDto.getIdCode());
		record.setBextCode(e.getCode());
		// 再次填写时先删除
		bizExtImplValueDas.logicDelete(record);

		// An empty value list deletes the earlier choices and adds nothing, which clears the
		// extension point for this pair.
		e.getValues().forEach(v -> {
			BizExtImplValueEo eo = new BizExtImplValueEo();
			eo.setTenantId(record.getTenantId());
			eo.setBizSpaceCode(reqDto.getSpaceCode());
			eo.setBizIdCode(reqDto.getIdCode());
			eo.setBextCode(e.getCode());
			eo.setExtension("");
			eo.setBextImplCode(v);
			extValueEos.add(eo);
		});
	}

	/**
	 * Checks the parameter exists and has a select type. Text-field values are passed to
	 * SysParamServiceImpl.validationParamValue with the parameter's value type; any other select
	 * type requires each value to be one of the parameter's item codes.
	 */
	private void setParam(SpaceIdConfigsReqDto reqDto, List<SysParamValueEo> paramValueEos, BizConfigReqDto e) {
		SysParamEo paramEo = sysParamDas.selectByParamCode(e.getCode());
		if (paramEo == null) {
			throw new BizException("编码为" + e.getCode() + "的业务参数不存在");
		}

		Integer selectType = paramEo.getSelectType();
		Map<String, String> itemEoMap = null;
		if (selectType == null) {
			throw new BizException("编码为" + e.getCode() + "的业务参数选择类型为null");
		} else if (selectType.equals(ParamSelectType.TEXT_FIELD.getCode())) {
			// 业务身份-空间-业务参数-文本域类型-的校验
			e.getValues().forEach(
					value -> SysParamServiceImpl.validationParamValue(paramEo.getCode(), paramEo.getValueType(), value));
		} else {
			// Items are loaded for this parameter only; the map built from them is keyed
			// paramCode::itemCode, so toMap throws if the parameter has two items with the same
			// code.
			List<SysParamItemEo> sysParamItemEos = sysParamItemDas
					.selectByParamCodes(Collections.singletonList(e.getCode()));
			List<String> itemCodeEos = sysParamItemEos.stream().map(StdSysParamItemEo::getItemCode)
					.collect(Collectors.toList());

			ArrayList<String> itemCodeDtos = new ArrayList<>(e.getValues());
			itemCodeDtos.removeAll(itemCodeEos);
			if (itemCodeDtos.size() > 0) {
				throw new BizException(
						"编码为" + e.getCode() + "的业务参数选项编码不存在:" + StringUtils.collectionToCommaDelimitedString(itemCodeDtos));
			}

			// 如果参数类型是为选择框，则将选项的值放入参数中
			itemEoMap = sysParamItemEos.stream()
					.collect(Collectors.toMap(item -> item.getParamCode() + "::" + item.getItemCode(),
							StdSysParamItemEo::getParamValue));
		}

		// Deletes all stored values of this parameter for the identity and space before the new
		// rows are added.
		SysParamValueEo record = new SysParamValueEo();
		record.setTenantId(context.tenantId());
		record.setBizSpaceCode(reqDto.getSpaceCode());
		record.setBizIdCode(reqDto.getIdCode());
		record.setParamCode(e.getCode());
		// 再次填写时先删除
		sysParamValueDas.logicDelete(record);

		// Copied to an effectively final variable so the lambda can read it; it stays null for
		// text fields, and only the select branch, where it was set, reads it.
		Map<String, String> finalItemEoMap = itemEoMap;
		e.getValues().forEach(v -> {
			SysParamValueEo eo = new SysParamValueEo();
			// The tenant comes from reqDto, which idSpaceConfigs has already set from the context.
			eo.setTenantId(reqDto.getTenantId());
			eo.setBizSpaceCode(reqDto.getSpaceCode());
			eo.setBizIdCode(reqDto.getIdCode());
			eo.setParamCode(e.getCode());
			eo.setExtension("");
			// Text fields store the raw value. Select types store the item code, plus that item's
			// paramValue looked up under a key like "P1::I1".
			if (selectType.equals(ParamSelectType.TEXT_FIELD.getCode())) {
				eo.setParamValue(v);
			} else {
				eo.setItemCode(v);
				// 如果参数类型是为选择框，则将选项的值放入参数中
				eo.setParamValue(finalItemEoMap.get(e.getCode() + "::" + v));
			}
			paramValueEos.add(eo);
		});
	}

	/**
	 * Returns null when no identity with this code exists in the current tenant.
	 */
	@Override
	public BizIdQueryResDto queryByCode(@SuppressWarnings("unused") Long tenantId, String code) {
		// 总是用当前登录用户的租户ID
		tenantId = context.tenantId();

		BizIdEo bizIdEo = bizIdDas.selectByCode(tenantId, code);
		if (bizIdEo == null) {
			return null;
		}

		BizIdQueryResDto resDto = new BizIdQueryResDto();
		DtoHelper.eo2Dto(bizIdEo, resDto);
		return resDto;
	}

	/**
	 * If the identity is missing, the result is returned with no fields set. Space fields are
	 * filled only when the space is found; identity fields are filled whenever the identity
	 * exists.
	 */
	@Override
	public BizIdAndBizSpaceDto queryBizIdAndBizSpace(String bizIdCode, String bizSpaceCode) {
		BizIdAndBizSpaceDto bizIdAndBizSpaceDto = new BizIdAndBizSpaceDto();

		// A null tenant is passed because queryByCode ignores its tenant argument.
		BizIdQueryResDto bizIdQueryResDto = this.queryByCode(null, bizIdCode);
		if (bizIdQueryResDto == null) {
			return bizIdAndBizSpaceDto;
		}

		BizSpaceReqDto bizSpaceReqDto = new BizSpaceReqDto();
		bizSpaceReqDto.setCode(bizSpaceCode);
		BizSpaceRespDto bizSpaceRespDto = bizSpaceService.queryByCode(bizSpaceReqDto);

		if (bizSpaceRespDto != null) {
			bizIdAndBizSpaceDto.setBizSpaceCode(bizSpaceCode);
			bizIdAndBizSpaceDto.setBizSpaceName(bizSpaceRespDto.getName());
			bizIdAndBizSpaceDto.setBizSpaceId(bizSpaceRespDto.getId());
		}

		bizIdAndBizSpaceDto.setBizId(bizIdQueryResDto.getId());
		bizIdAndBizSpaceDto.setBizIdCode(bizIdQueryResDto.getCode());
		bizIdAndBizSpaceDto.setBizIdName(bizIdQueryResDto.getName());
		return bizIdAndBizSpaceDto;
	}

	@Override
	public PageInfo<BizIdQueryResDto> queryByPage(BizIdQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
		queryReqDto.setTenantId(context.tenantId());

		// Code and name become LIKE '%value%' filters, so "ab" matches "xabz".
		BizIdEo record = new BizIdEo();
		DtoHelper.dto2Eo(queryReqDto, record);
		List<SqlFilter> sqlFilters = new ArrayList<>();
		if (StringUtils.hasText(queryReqDto.getCode())) {
			sqlFilters.add(SqlFilter.like("code", "%" + queryReqDto.getCode() + "%"));
		}
		if (StringUtils.hasText(queryReqDto.getName())) {
			sqlFilters.add(SqlFilter.like("name", "%" + queryReqDto.getName() + "%"));
		}
		// Code and name are cleared after use because the entity's own fields act as exact-match
		// conditions, as the count checks in addBizId rely on.
		record.setSqlFilters(sqlFilters);
		record.setCode(null);
		record.setName(null);
		// 排序
		record.setOrderBy("code");

		PageInfo<BizIdEo> eoPageInfo = bizIdDas.selectPage(record, pageNum, pageSize);

		PageInfo<BizIdQueryResDto> dtoPageInfo = new PageInfo<>();
		// Paging metadata is copied without the list, which is converted separately because its
		// element type differs.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
		List<BizIdQueryResDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, BizIdQueryResDto.class);
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}

	@Override
	public PageInfo<BizSpaceRespDto> queryBizSpaceByPage(SpaceIdQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
		reqDto.setTenantId(context.tenantId());

		// PageHelper.startPage paginates the query run inside doSelectPageInfo.
		PageInfo<BizSpaceEo> eoPageInfo = PageHelper
				.startPage(pageNum, pageSize).doSelectPageInfo(() -> spaceIdDas.selectBizSpaceList(reqDto.getTenantId(),
						reqDto.getBizIdCode(), reqDto.getCode(), reqDto.getName()));

		PageInfo<BizSpaceRespDto> dtoPageInfo = new PageInfo<>();
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
		List<BizSpaceRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, BizSpaceRespDto.class);
		// For each space on the page, configNum counts config scopes by space code alone, and
		// bizRuleNum counts rule links for this space and the requested identity.
		for (BizSpaceRespDto dto : dtoList) {
			ConfigScopeEo configScopeEo = new ConfigScopeEo();
			configScopeEo.setBizSpaceCode(dto.getCode());
			Integer configNum = configScopeDas.count(configScopeEo);
			RBizRuleSpaceIdentityEo rBizRuleSpaceIdentityEo = new RBizRuleSpaceIdentityEo();
			rBizRuleSpaceIdentityEo.setBizSpaceCode(dto.getCode());
			rBizRuleSpaceIdentityEo.setBizIdentityCode(reqDto.getBizIdCode());
			Integer bizRuleNum = rBizRuleSpaceIdentityDas.count(rBizRuleSpaceIdentityEo);
			dto.setConfigNum(configNum);
			dto.setBizRuleNum(bizRuleNum);

			// Every row gets the requested identity's type, or null if that identity does not
			// exist.
			BizIdEo bizIdEo = bizIdDas.selectByCode(reqDto.getTenantId(), reqDto.getBizIdCode());
			dto.setBizIdType(bizIdEo == null ? null : bizIdEo.getType());
		}
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}

	/**
	 * Reads stored parameter values and extension choices for the context tenant, space and
	 * identity, then returns one config per parameter code followed by one per extension code.
	 * groupingBy uses a HashMap, so order within each group is not fixed.
	 */
	@Override
	public List<BizConfigResDto> queryBizSpaceIdConfigs(Long tenantId, String spaceCode, String idCode) {
		tenantId = context.tenantId();

		SysParamValueEo paramRecord = new SysParamValueEo();
		paramRecord.setTenantId(tenantId);
		paramRecord.setBizSpaceCode(spaceCode);
		paramRecord.setBizIdCode(idCode);
		Map<String, List<SysParamValueEo>> paramMap = sysParamValueDas.select(paramRecord).stream()
				.collect(Collectors.groupingBy(StdSysParamValueEo::getParamCode));

		BizExtImplValueEo extRecord = new BizExtImplValueEo();
		extRecord.setTenantId(tenantId);
		extRecord.setBizSpaceCode(spaceCode);
		extRecord.setBizIdCode(idCode);
		Map<String, List<BizExtImplValueEo>> extMap = bizExtImplValueDas.select(extRecord).stream()
				.collect(Collectors.groupingBy(StdBizExtImplValueEo::getBextCode));

		List<BizConfigResDto> resDto = new ArrayList<>();
		paramMap.forEach((k, v) -> {
			SysParamEo sysParamEo = sysParamDas.selectByParamCode(k);
			if (sysParamEo == null) {
				throw new BizException("编码为" + k + "的业务参数不存在");
			}

			Integer selectType = sysParamEo.getSelectType();
			if (selectType == null) {
				throw new BizException("编码为" + k + "的业务参数的选择类型为null");
			}

			// Text fields return paramValue and select types return itemCode, the same shape
			// idSpaceConfigs accepts, so a result can be sent back unchanged.
			List<String> values = v.stream().map(e -> Objects.equals(ParamSelectType.TEXT_FIELD.getCode(), selectType)
					? e.getParamValue() : e.getItemCode()).collect(Collectors.toList());

			BizConfigResDto config = new BizConfigResDto();
			config.setType(Constants.PARAM);
			config.setCode(k);
			config.setSelectType(selectType);
			config.setValues(values);
			resDto.add(config);
		});

		// An extension point's select type comes from its bextType; a missing definition or null
		// type throws for the whole query.
		extMap.forEach((k, v) -> {
			BizExtensionEo extensionEo = bizExtensionDas.selectByExtCode(k);
			if (extensionEo == null) {
				throw new BizException("编码为" + k + "的扩展点不存在");
			}

			Integer selectType = extensionEo.getBextType();
			if (selectType == null) {
				throw new BizException("编码为" + k + "的扩展点的选择类型为null");
			}

			List<String> values = v.stream().map(StdBizExtImplValueEo::getBextImplCode).collect(Collectors.toList());

			BizConfigResDto config = new BizConfigResDto();
			config.setType(Constants.EXTENSION);
			config.setCode(k);
			config.setSelectType(selectType);
			config.setValues(values);
			resDto.add(config);
		});

		return resDto;
	}

	/**
	 * Returns the identities configured for a setting and space, each with its rules, using the
	 * cache first.
	 */
	@Override
	public Collection<BizIdentityRespDto> queryBizIdentityByBizSpaceCode(String settingCode, String bizSpaceCode) {
		// 根据配置编码和业务空间编码拿到业务身份列表
		String redisKey = REDIS_PREFIX + settingCode + "_" + bizSpaceCode;
		List<BizIdentityRespDto> cache = cacheService.getCache(redisKey,
				new TypeReference<List<BizIdentityRespDto>>() {
				});
		// An empty cached list counts as a miss and goes to the database.
		if (cache != null && !cache.isEmpty()) {
			return cache;
		}

		List<BizIdentityExtendEo> list = bizIdDas.queryBizIdentityListBySpaceCode(settingCode, bizSpaceCode);
		// Empty results are not cached, so a space with no identities queries the database on
		// every call.
		if (CollectionUtils.isEmpty(list)) {
			return Collections.emptyList();
		}
		List<BizIdentityRespDto> result = list.stream().map(bizIdentityExtendEo -> {
			BizIdentityRespDto bizIdentityRespDto = new BizIdentityRespDto();
			bizIdentityRespDto.setId(bizIdentityExtendEo.getId());
			bizIdentityRespDto.setCode(bizIdentityExtendEo.getCode());

			// Each rule keeps only its code expression, name and status.
			bizIdentityRespDto.setRules(bizIdentityExtendEo.getBizRuleEos().stream().map(bizRuleEo -> {
				BizRuleBasicReqDto bizRuleBasicReqDto = new BizRuleBasicReqDto();
				bizRuleBasicReqDto.setExpression(bizRuleEo.getCodeExpression());
				bizRuleBasicReqDto.setName(bizRuleEo.getName());
				bizRuleBasicReqDto.setStatus(bizRuleEo.getStatus());
				return bizRuleBasicReqDto;
			}).collect(Collectors.toList()));
			return bizIdentityRespDto;
		}).collect(Collectors.toList());

		// The key is recorded in the REDIS_KEY_MAP hash so clearBizIdMapCache can find and delete
		// every cached list.
		cacheService.setCache(redisKey, result);
		// 记录缓存key，便于统一清除
		cacheService.hset(REDIS_KEY_MAP, redisKey, redisKey);
		return result;
	}

	/**
	 * Maps each identity code to its rule expressions and hands the request and that map to the
	 * identification service, returning its chosen code, or null when the space has no identities.
	 */
	@Override
	public String queryBizIdCode(ConfigQueryReq configQueryReq, String finalBizSpaceCode) {
		String configCode = configQueryReq.getCode();
		// 根据业务空间Code，缓存业务身份列表
		Collection<BizIdentityRespDto> bizIdentityRespDtos = queryBizIdentityByBizSpaceCode(configCode,
				finalBizSpaceCode);
		// 过滤出业务身份
		if (org.apache.commons.collections.CollectionUtils.isNotEmpty(bizIdentityRespDtos)) {
			// Collectors.toMap throws if two identities in the list share a code.
			Map<String, List<String>> bizIdentityCode2ExpressionsMap = bizIdentityRespDtos.stream().collect(Collectors
					.toMap(BizIdentityRespDto::getCode, bizIdentityRespDto -> bizIdentityRespDto.getRules().stream()
							.map(BizRuleBasicReqDto::getExpression).collect(Collectors.toList())));
			long bt = System.currentTimeMillis();
			String bizIdCode = businessIdentityIdentifyService.identifyProcess(configQueryReq,
					bizIdentityCode2ExpressionsMap);
			logger.debug("识别业务身份耗时：{}", System.currentTimeMillis() - bt);
			return bizIdCode;
		}
		return null;
	}

	/**
	 * Deletes every cache entry listed in REDIS_KEY_MAP, then removes those fields from the hash.
	 */
	public void clearBizIdMapCache() {
		Map<String, String> map = cacheService.hgetAll(REDIS_KEY_MAP);
		if (CollectionUtils.isEmpty(map)) {
			return;
		}
		String[] keys = new String[map.size()];
		int i = 0;
		// Entries are deleted before hdel runs, so if a delete fails the hash still lists the keys
		// and a later call can retry them.
		for (Map.Entry<String, String> entry : map.entrySet()) {
			cacheService.delCache(entry.getKey());
			keys[i] = entry.getKey();
			i++;
		}
		cacheService.hdel(REDIS_KEY_MAP, keys);
	}

}
