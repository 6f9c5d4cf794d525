/*
 * Manages property names, their selectable values and property groups, and the links that tie them
 * to directories and items, with all rows read and written through the injected DAS objects. Write
 * methods check that referenced rows exist before inserting or updating. Several of them replace a
 * whole set of links by deleting the old rows and inserting new ones inside one Spring
 * transaction. Directory links use propType 1 for a group and 2 for a name, and store 0 in the id
 * column that does not apply; the read methods rely on that 0. Read methods build response DTOs
 * with further queries per row, through queryPropValue, queryPropNameRelation,
 * queryPropGroupRelation and getDirPropDtos.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.excel.ExcelUtils;
import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.cube.utils.FileUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirPropRelationModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirPropRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropGroupReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirPropDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPropService;
import com.brasanor.yundt.cube.center.item.biz.base.service.cache.ClearItemPropCache;
import com.brasanor.yundt.cube.center.item.biz.base.service.dto.PropNameExcelDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirPropRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPropRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.PropGroupDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.PropGroupRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.PropNameDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.PropValueDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropGroupEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropGroupRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropNameEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropValueEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdDirPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdPropGroupRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdPropValueEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 类描述：<p>属性组合属性值服务实现类 </p>
 * */
@Service("iPropService")
public class PropServiceImpl implements IPropService {

	private static Logger logger = LoggerFactory.getLogger(PropServiceImpl.class);

	@Resource
	private PropGroupDas propGroupDas;

	@Resource
	private PropNameDas propNameDas;

	@Resource
	private PropValueDas propValueDas;

	@Resource
	private PropGroupRelationDas propGroupRelationDas;

	@Resource
	private DirPropRelationDas dirPropRelationDas;

	@Resource
	private DirDas dirDas;

	@Resource
	private ItemPropRelationDas itemPropRelationDas;

	@Resource
	private ItemDas itemDas;

	@Resource
	private ClearItemPropCache clearItemPropCache;

	/**
	 *添加属性
	 * @param propNameCreateReqDto
	 *        属性保存信息
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long addProp(PropNameCreateReqDto propNameCreateReqDto) {
		// The request is copied into a new entity and the id is cleared, so insert always creates
		// a new row. The id read after insert is the one the DAS assigned, and both the value rows
		// and the return value depend on insert having filled it in.
		PropNameEo propNameEo = new PropNameEo();
		DtoHelper.dto2Eo(propNameCreateReqDto, propNameEo);
		propNameEo.setId(null);
		propNameDas.insert(propNameEo);

		// 属性值的多选化
		if (null != propNameEo.getInputType()) {
			Integer inputType = propNameEo.getInputType();
			if (inputType == 1) {// 选择输入方式为多选，则将值存入属性值表
				Long id = propNameEo.getId();
				addPropValue(id, propNameCreateReqDto.getPropValueList(), propNameEo.getInstanceId(), propNameEo.getTenantId(), propNameEo.getSellerId());
			}
		}

		return propNameEo.getId();
	}

	/**
	 * 批量 添加属性
	 * @param propNameCreateReqDtoList
	 *
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void batchAddProp(List<PropNameCreateReqDto> propNameCreateReqDtoList) {
		// A null or empty list is rejected with code 10002 rather than treated as a no-op. Each
		// entry goes through addProp on this same instance, so all inserts share the batch
		// transaction. A failure on, say, the third entry also rolls back the first two.
		if (CollectionUtils.isEmpty(propNameCreateReqDtoList)) {
			throw new ItemBusinessRuntimeException("10002", "请完善属性信息");
		}
		for (PropNameCreateReqDto dto : propNameCreateReqDtoList) {
			addProp(dto);
		}
	}

	/**
	 *修改属性
	 * @param propNameId
	 *        属性id
	 * @param propNameReqDto
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void modifyProp(Long propNameId, PropNameReqDto propNameReqDto) {
		// The stored row is loaded first, and its instance, tenant and seller ids are used later
		// for the new value rows. Those scope fields therefore come from the database, not from
		// the request.
		PropNameEo propNameEo = propNameDas.selectByPrimaryKey(propNameId);
		if (propNameEo == null) {
			throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPNAME.getCode(), ItemExceptionCode.NON_EXIST_PROPNAME.getMsg());
		}

		// updateSelective writes only the fields the request set, so fields left null in the DTO
		// keep their stored values.
		PropNameEo updatePropNameEo = PropNameEo.newInstance();
		DtoHelper.dto2Eo(propNameReqDto, updatePropNameEo);
		updatePropNameEo.setId(propNameId);
		propNameDas.updateSelective(updatePropNameEo);

		// 修改属性，也需要更新属性值的存储
		PropValueEo propValueEo = PropValueEo.newInstance();
		propValueEo.setPropNameId(propNameId);
		List<PropValueEo> queryList = propValueDas.select(propValueEo);
		if (CollectionUtils.isEmpty(propNameReqDto.getPropValueList())) {
			// 如果用户删除所有属性值选项，则需要删除属性值表的数据
			propValueDas.delete(propValueEo);
		} else {
			if (queryList.size() != 0) {// 先删除属性值
				propValueDas.delete(propValueEo);
			}

			if (propNameReqDto.getInputType() == 1) {// 选择输入方式为多选，则将值存入属性值表
				addPropValue(propNameId, propNameReqDto.getPropValueList(), propNameEo.getInstanceId(), propNameEo.getTenantId(), propNameEo.getSellerId());
			}
		}
	}

	/**
	 *修改属性组
	 * @param propGroupId
	 *        属性组id
	 * @param propGroupReqDto
	 *        属性组保存信息
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void modifyPropGroup(Long propGroupId, PropGroupReqDto propGroupReqDto) {
		// The group must already exist; otherwise nothing is changed and NON_EXIST_PROPGROUP is
		// thrown.
		PropGroupEo propGroupEo = PropGroupEo.newInstance();
		PropGroupEo queryEo = propGroupDas.selectByPrimaryKey(propGroupId);
		if (null != queryEo) {
			DtoHelper.dto2Eo(propGroupReqDto, propGroupEo);
			// Setting the id before validation makes validPropGroupName treat this as an update.
			// The group may keep its own name but may not take one held by another group in the
			// same scope.
			propGroupEo.setId(propGroupId);
			// 验证数据的合规性
			this.validPropGroupName(propGroupEo);
			// 关联的属性组数据
			propGroupRelationDas.deleteByPropGroupId(propGroupId);
			// All existing links of the group were just deleted, so the request's list becomes the
			// complete new membership; an empty or null list leaves the group with no properties.
			// Ids are de-duplicated with distinct, and the scope ids come from the stored group,
			// not from the request.
			if (!CollectionUtils.isEmpty(propGroupReqDto.getPropNameReqDtos())) {
				List<Long> propNameIdList = propGroupReqDto.getPropNameReqDtos().stream().map(PropNameReqDto::getId).distinct().collect(Collectors.toList());
				List<PropGroupRelationEo> propGroupRelationEoList = propNameIdList.stream().map(propNameId -> {
					PropGroupRelationEo eo = new PropGroupRelationEo();
					eo.setPropNameId(propNameId);
					eo.setPropGroupId(propGroupId);
					eo.setInstanceId(queryEo.getInstanceId());
					eo.setTenantId(queryEo.getTenantId());
					eo.setSellerId(queryEo.getSellerId());
					return eo;
				}).collect(Collectors.toList());
				propGroupRelationDas.insertBatch(propGroupRelationEoList);
			}
			// The group row is updated only after its links are rewritten. Both steps run in one
			// transaction, so a failure in either rolls back both.
			propGroupDas.updateSelective(propGroupEo);
		} else {
			logger.error("该属性组不存在");
			throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPGROUP.getCode(), ItemExceptionCode.NON_EXIST_PROPGROUP.getMsg());
		}
	}

	/**
	 *添加属性组
	 * @param propGroupReqDto
	 *        属性组保存信息
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long addPropGroup(PropGroupReqDto propGroupReqDto) {
		// The id is cleared so that validPropGroupName runs its new-name check, which counts
		// groups with the same name in the same seller, instance and tenant scope. Insert then
		// creates a row, and the link rows below use its generated id.
		PropGroupEo propGroupEo = PropGroupEo.newInstance();
		DtoHelper.dto2Eo(propGroupReqDto, propGroupEo);
		propGroupEo.setId(null);
		// 验证数据的合规性
		this.validPropGroupName(propGroupEo);
		// 新建属性组
		propGroupDas.insert(propGroupEo);
		// 关联的属性数据
		if (!CollectionUtils.isEmpty(propGroupReqDto.getPropNameReqDtos())) {
			// removeRePropName collapses duplicate property ids before the links are built, so a
			// name listed twice is linked once. The scope ids are copied from the new group
			// entity.
			List<PropNameReqDto> propNameReqDtos = removeRePropName(propGroupReqDto.getPropNameReqDtos());
			List<PropGroupRelationEo> propGroupRelationEoList = new ArrayList<>();
			for (PropNameReqDto propNameReqDto : propNameReqDtos) {
				PropGroupRelationEo propGroupRelationEo = PropGroupRelationEo.newInstance();
				propGroupRelationEo.setPropNameId(propNameReqDto.getId());
				propGroupRelationEo.setPropGroupId(propGroupEo.getId());
				propGroupRelationEo.setInstanceId(propGroupEo.getInstanceId());
				propGroupRelationEo.setTenantId(propGroupEo.getTenantId());
				propGroupRelationEo.setSellerId(propGroupEo.getSellerId());
				propGroupRelationEoList.add(propGroupRelationEo);
			}
			propGroupRelationDas.insertBatch(propGroupRelationEoList);
		}
		return propGroupEo.getId();
	}

	/**
	 *  批量添加属性组
	 * @param propGroupReqDtoList
	 *
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void batchAddPropGroup(List<PropGroupReqDto> propGroupReqDtoList) {
		// Same contract as batchAddProp: an empty list fails with 10002, and every group is added
		// in one transaction. A name clash in any entry rolls back all groups added before it.
		if (CollectionUtils.isEmpty(propGroupReqDtoList)) {
			throw new ItemBusinessRuntimeException("10002", "请完善属性组信息");
		}
		for (PropGroupReqDto dto : propGroupReqDtoList) {
			addPropGroup(dto);
		}
	}

	/**
	 * 添加属性值
	 * @param id
	 *        属性id
	 * @param propValues
	 *        属性值列表
	 * @param instanceId
	 * @param tenantId
	 * @param sellerId
	 */
	private void addPropValue(Long id, List<String> propValues, Long instanceId, Long tenantId, Long sellerId) {
		// Builds one value row per string, in list order and without de-duplication, each carrying
		// the property id and scope ids passed in, then writes them with one batch insert.
		// Example: [S, M, M] gives three rows. A null list fails here, so callers must pass a
		// list.
		List<PropValueEo> propValueEoList = new ArrayList<>();
		for (String name : propValues) {
			PropValueEo propValueEo = PropValueEo.newInstance();
			propValueEo.setName(name);
			propValueEo.setPropNameId(id);
			propValueEo.setInstanceId(instanceId);
			propValueEo.setTenantId(tenantId);
			propValueEo.setSellerId(sellerId);
			propValueEoList.add(propValueEo);
		}
		propValueDas.insertBatch(propValueEoList);
	}

	/**
	 *  删除属性
	 * @param id
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeProp(Long id) {
		// 删除前验证属性是否有被引用
		List<PropGroupRelationEo> propGroupRelations = propGroupRelationDas.selectByPropNameId(id);
		// Deletion is refused while any group or directory link still points at the property, so
		// those links have to be removed first.
		if (!CollectionUtils.isEmpty(propGroupRelations)) {
			throw new BizException("属性已经被属性组引用, 无法删除");
		}
		List<DirPropRelationEo> dirPropRelationEos = dirPropRelationDas.selectByPropNameId(id);
		if (!CollectionUtils.isEmpty(dirPropRelationEos)) {
			throw new BizException("属性已经被类目引用, 无法删除");
		}
		// 属性值删除
		PropValueEo propValueEo = PropValueEo.newInstance();
		// Values are removed before the name, both through logical deletes.
		propValueEo.setPropNameId(id);
		propValueDas.logicDelete(propValueEo);
		// 属性表删除
		propNameDas.logicDeleteById(id);
	}

	/**
	 *  删除属性组
	 * @param id
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removePropGroup(Long id) {
		// Unlike removeProp, no references are checked first. The group's property links, the
		// group row and every directory link naming this group are all physically deleted in one
		// transaction.
		PropGroupRelationEo propGroupRelationEo = PropGroupRelationEo.newInstance();
		propGroupRelationEo.setPropGroupId(id);
		propGroupRelationDas.delete(propGroupRelationEo);
		propGroupDas.deleteById(id);

		DirPropRelationEo dirPropRelationEoParam = DirPropRelationEo.newInstance();
		dirPropRelationEoParam.setPropGroupId(id);
		dirPropRelationDas.delete(dirPropRelationEoParam);
	}

	/**
	 *  添加目录属性关联
	 * @param dirPropRelationReqDtos
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addDirPropRelation(List<DirPropRelationReqDto> dirPropRelationReqDtos) {
		// 填充数据
		List<DirPropRelationEo> dirPropRelationEos = new ArrayList<>();
		// Request DTOs are mapped to entities first. Each entity is then checked and written in
		// list order, and the first failing check throws and rolls back rows already inserted in
		// this call.
		DtoHelper.dtoList2EoList(dirPropRelationReqDtos, dirPropRelationEos, DirPropRelationEo.class);
		// 参数判断
		for (DirPropRelationEo eo : dirPropRelationEos) {
			if (eo.getDirId() == null) {
				throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM.getCode(), ItemExceptionCode.NON_EXIST_PARAM.getMsg());
			}
			DirEo dirEo = dirDas.selectByPrimaryKey(eo.getDirId());
			if (dirEo == null) {
				throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR.getCode(), ItemExceptionCode.NON_EXIST_DIR.getMsg());
			}
			// propType 1 needs an existing group and stores 0 as the property id; 2 needs an
			// existing property name and stores 0 as the group id; any other value throws
			// PROPTYPE_ERROR. The directory is always checked before the type.
			if (1 == eo.getPropType()) {// 属性组
				if (eo.getPropGroupId() == null) {
					logger.error("PropGroupId is null");
					throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM.getCode(), ItemExceptionCode.NON_EXIST_PARAM.getMsg());
				}
				PropGroupEo propGroupEo = propGroupDas.selectByPrimaryKey(eo.getPropGroupId());
				if (propGroupEo == null) {
					logger.error("该id对应的属性组不存在");
					throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPGROUP.getCode(), ItemExceptionCode.NON_EXIST_PROPGROUP.getMsg());
				}
				eo.setPropNameId(0L);// 0表示目录属性关联为属性组id
			} else if (2 == eo.getPropType()) {// 属性名
				if (eo.getPropNameId() == null) {
					logger.error("PropNameId is null");
					throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM.getCode(), ItemExceptionCode.NON_EXIST_PARAM.getMsg());
				}
				PropNameEo propNameEo = propNameDas.selectByPrimaryKey(eo.getPropNameId());
				if (propNameEo == null) {
					logger.error("该id对应的属性名不存在");
					throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPNAME.getCode(), ItemExceptionCode.NON_EXIST_PROPNAME.getMsg());
				}
				eo.setPropGroupId(0L);// 0表示目录属性关联为属性名id
			} else {
				logger.error("属性类型必须为属性组或者属性名");
				throw new ItemBusinessRuntimeException(ItemExceptionCode.PROPTYPE_ERROR.getCode(), ItemExceptionCode.PROPTYPE_ERROR.getMsg());
			}
			// count matches on every field set on the entity, including the 0 placeholder, so an
			// identical link that already exists is skipped instead of duplicated. Example: two
			// DTOs linking dir 10 to group 3 yield one row.
			int count = dirPropRelationDas.count(eo);
			if (count == 0) {
				dirPropRelationDas.insert(eo);
			}
		}
	}

	/**
	 *  删除目录属性关联
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeDirPropRelation(List<Long> dirIdList) {
		// An empty or null list is an error. Otherwise one delete runs per directory id, removing
		// all of that directory's links.
		if (CollectionUtils.isEmpty(dirIdList)) {
			throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
		}
		for (Long dirId : dirIdList) {
			DirPropRelationEo eo = DirPropRelationEo.newInstance();
			eo.setDirId(dirId);
			dirPropRelationDas.delete(eo);
		}
	}

	/**
	 *  编辑目录属性关联
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void modifyDirPropRelation(Long dirId, List<DirPropRelationReqDto> dirPropRelationReqDtos) {
		// 删除该dirID的关联数据
		DirPropRelationEo eo = DirPropRelationEo.newInstance();
		// The dirId argument only decides which links are deleted; the new links are inserted with
		// the dirId each DTO carries, after full validation in addDirPropRelation. That call
		// shares this transaction, so a validation failure also restores the deleted links. An
		// empty DTO list just clears the directory.
		eo.setDirId(dirId);
		List<DirPropRelationEo> dirPropRelationEos = dirPropRelationDas.select(eo);
		if (!CollectionUtils.isEmpty(dirPropRelationEos)) {
			dirPropRelationDas.delete(eo);
		}
		// 添加新的目录属性关联
		if (!CollectionUtils.isEmpty(dirPropRelationReqDtos)) {
			addDirPropRelation(dirPropRelationReqDtos);
		}
	}

	/**
	 *  修改目录属性关联
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void modifyDirPropRelation(List<DirPropRelationModifyReqDto> dirPropRelationModifyReqDtoList) {
		// Updates existing links in place by id. An empty or null list returns without doing
		// anything. A missing id, directory, group or name, or a type other than 1 or 2, throws
		// and rolls back earlier updates in the list.
		if (CollectionUtils.isEmpty(dirPropRelationModifyReqDtoList)) {
			return;
		}
		for (DirPropRelationModifyReqDto dirPropRelationModifyReqDto : dirPropRelationModifyReqDtoList) {
			if (dirPropRelationModifyReqDto.getId() == null) {
				throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
			}
			DirEo dirEo = dirDas.selectByPrimaryKey(dirPropRelationModifyReqDto.getDirId());
			if (dirEo == null) {
				throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);
			}
			DirPropRelationEo dirPropRelationEo = new DirPropRelationEo();
			DtoHelper.dto2Eo(dirPropRelationModifyReqDto, dirPropRelationEo);
			// As in addDirPropRelation, the id column that does not match the type is set to 0.
			// Because updateSelective writes that non-null 0, switching a link from group to name
			// also clears its stored group id.
			if (dirPropRelationModifyReqDto.getPropType() == 1) {// 属性组
				if (dirPropRelationModifyReqDto.getPropGroupId() == null) {
					throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
				}
				PropGroupEo propGroupEo = propGroupDas.selectByPrimaryKey(dirPropRelationModifyReqDto.getPropGroupId());
				if (propGroupEo == null) {
					throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPGROUP);
				}
				dirPropRelationEo.setPropNameId(0L);// 0表示目录属性关联为属性组id
			} else if (dirPropRelationModifyReqDto.getPropType() == 2) {// 属性名
				if (dirPropRelationModifyReqDto.getPropNameId() == null) {
					throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
				}
				PropNameEo propNameEo = propNameDas.selectByPrimaryKey(dirPropRelationModifyReqDto.getPropNameId());
				if (propNameEo == null) {
					throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPNAME);
				}
				dirPropRelationEo.setPropGroupId(0L);// 0表示目录属性关联为属性名id
			} else {
				throw new ItemBusinessRuntimeException(ItemExceptionCode.PROPTYPE_ERROR);
			}
			// updateSelective writes only the non-null fields copied from the DTO plus the 0
			// placeholder; other null fields keep their stored values.
			dirPropRelationDas.updateSelective(dirPropRelationEo);
		}
	}

	/**
	 *  用excel新增属性名
	 * @param file
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addPropNameByExcel(MultipartFile file) {
		// try-with-resources closes the stream. The extension of the original file name is passed
		// to ExcelUtils.readExcel. Every parsed row is checked before anything is inserted, so one
		// bad row stops the whole import.
		try (InputStream in = file.getInputStream()) {
			// 获取文件后缀
			String suffix = FileUtil.getFileExtension(file.getOriginalFilename());
			List<PropNameExcelDto> propNameExcelDtoList = ExcelUtils.readExcel(in, PropNameExcelDto.class, 2, suffix);
			if (CollectionUtils.isEmpty(propNameExcelDtoList)) {
				throw new ItemBusinessRuntimeException("表格无数据");
			}
			List<PropNameCreateReqDto> propNameCreateReqDtoList = new ArrayList<>();
			for (PropNameExcelDto dto : propNameExcelDtoList) {
				// Each row needs a name and an input type, and input type 1 also needs a value
				// cell. These checks throw before batchAddProp runs.
				if (null == dto.getName()) {
					throw new ItemBusinessRuntimeException("属性名不能为空");
				}
				if (null != dto.getInputType()) {
					if (dto.getInputType() == 1 && null == dto.getPropValue()) {
						throw new ItemBusinessRuntimeException("编辑方式为多选，属性值不能为空");
					}
					PropNameCreateReqDto propNameCreateReqDto = new PropNameCreateReqDto();
					// Bean拷贝
					CubeBeanUtils.copyProperties(propNameCreateReqDto, dto);
					// String的属性值，转化为List
					List<String> propValueList = new ArrayList<>();
					if (null != dto.getPropValue()) {
						// The cell is trimmed as a whole and split on semicolons, but the parts
						// are not trimmed. Example: ' S;M ;L ' becomes [S, 'M ', L]. Values for
						// other input types are still split, but addProp ignores them.
						String[] propValues = dto.getPropValue().trim().split(";");
						Collections.addAll(propValueList, propValues);
					}
					propNameCreateReqDto.setPropValueList(propValueList);
					propNameCreateReqDtoList.add(propNameCreateReqDto);
				} else {
					throw new ItemBusinessRuntimeException("编辑方式不能为空");
				}
			}
			batchAddProp(propNameCreateReqDtoList);
		} catch (Exception e) {
			// Every exception, including the business exceptions thrown above, is rethrown as one
			// ItemBusinessRuntimeException. Its message is the original message followed by a
			// fixed suffix, so callers see the cause text but not the original exception type.
			throw new ItemBusinessRuntimeException(e.getMessage() + "导入excel新增数据失败");
		}
	}

	/**
	 *  新增商品属性关联
	 * @param itemPropRelationReqDtos
	 */
	@Override
	public void addItemPropRelation(List<ItemPropRelationReqDto> itemPropRelationReqDtos) {
		// For each DTO, checks that the item and the property group exist, then inserts a new link
		// with the id cleared. This method opens no transaction of its own, so links inserted
		// before a failing check stay unless a calling transaction rolls them back.
		if (CollectionUtils.isEmpty(itemPropRelationReqDtos)) {
			throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
		}
		for (ItemPropRelationReqDto dto : itemPropRelationReqDtos) {
			if (itemDas.selectByPrimaryKey(dto.getItemId()) == null) {
				throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST.getCode(), ItemExceptionCode.RECORD_NOT_EXIST.getMsg() + "ItemId:" + dto.getItemId());
			}
			if (propGroupDas.selectByPrimaryKey(dto.getPropGroupId()) == null) {
				throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST.getCode(), ItemExceptionCode.RECORD_NOT_EXIST.getMsg() + "PropGroupId:" + dto.getPropGroupId());
			}
			// 新增的逻辑
			ItemPropRelationEo itemPropRelationEo = ItemPropRelationEo.newInstance();
			DtoHelper.dto2Eo(dto, itemPropRelationEo);
			itemPropRelationEo.setId(null);

			itemPropRelationDas.insert(itemPropRelationEo);
		}
	}

	@Override
	public PropNameRespDto queryPropNameById(Long propNameId) {
		// Builds the full view of one property: its values from queryPropValue, in reversed select
		// order; the groups that contain it, each with its directories; and the directories linked
		// to the property directly.
		PropNameEo propNameEo = propNameDas.selectByPrimaryKey(propNameId);
		if (propNameEo == null) {
			throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPNAME.getCode(), ItemExceptionCode.NON_EXIST_PROPNAME.getMsg());
		}
		List<String> propValues = queryPropValue(propNameId);
		PropNameRespDto propNameRespDto = new PropNameRespDto();
		DtoHelper.eo2Dto(propNameEo, propNameRespDto);
		propNameRespDto.setPropValueList(propValues);

		List<PropGroupDto> propGroupDtos = queryPropNameRelation(propNameEo);
		propNameRespDto.setPropGroupDtoList(propGroupDtos);

		List<DirPropDto> dirPropDtos = getDirPropDtos(propNameId, null);
		propNameRespDto.setDirPropDtoList(dirPropDtos);
		return propNameRespDto;
	}

	@SuppressWarnings("deprecation")
	@Override
	public PropNameSearchRespDto queryPropNameByName(String keyword, Integer pageNum, Integer pageSize) {
		// 分页参数的默认值设置
		pageNum = null == pageNum ? ComBaseDas.DEFAULT_PAGE_NUMBER : pageNum;
		// Null paging arguments fall back to the DAS defaults. queryPropNameByPage has no such
		// fallback and passes its arguments straight to selectPage.
		pageSize = null == pageSize ? ComBaseDas.DEFAULT_PAGE_SIZE : pageSize;

		PropNameSearchRespDto propNameSearchRespDto = new PropNameSearchRespDto();
		PropNameEo propNameEo = PropNameEo.newInstance();
		// 模糊查询
		QueryParamUtils.columnLike(propNameEo, "name", keyword);
		// Each row on the page is then expanded through getPropNameRespDtos, which runs several
		// more queries per row, for values, groups with their directories, and directory links.
		PageInfo<PropNameEo> propNameEoPageInfo = propNameDas.selectPage(propNameEo, pageNum, pageSize);
		List<PropNameEo> propNameEoList = propNameEoPageInfo.getList();
		// EO转换为DTO
		List<PropNameRespDto> propNameRespDtos = getPropNameRespDtos(propNameEoList);
		// 分页信息
		PageInfo<PropNameRespDto> propNameRespDtoPageInfo = new PageInfo<PropNameRespDto>();
		// Only paging metadata is copied from the entity page. list and navigatepageNums are
		// excluded, and the converted list is set afterwards, so totals and page numbers describe
		// the underlying query.
		CubeBeanUtils.copyProperties(propNameRespDtoPageInfo, propNameEoPageInfo, new String[] { "list", "navigatepageNums" });
		propNameRespDtoPageInfo.setList(propNameRespDtos);

		propNameSearchRespDto.setPageInfo(propNameRespDtoPageInfo);
		return propNameSearchRespDto;
	}

	@Override
	public PageInfo<PropNameRespDto> queryPropNameByPage(PropNameReqDto propNameReqDto, Integer pageNum, Integer pageSize) {
		PropNameEo propNameEo = PropNameEo.newInstance();
		DtoHelper.dto2Eo(propNameReqDto, propNameEo);
		List<Long> propNameIds = new ArrayList<>();
		// With a dirId, the page is limited to property ids taken from that directory's links, and
		// a directory with no links returns an empty PageInfo at once. Group-type links add their
		// 0 placeholder to the id list.
		if (propNameReqDto.getDirId() != null) {
			DirPropRelationEo dirPropRelationEo = DirPropRelationEo.newInstance();
			dirPropRelationEo.setDirId(propNameReqDto.getDirId());
			List<DirPropRelationEo> dirPropRelationEos = dirPropRelationDas.select(dirPropRelationEo);
			if (CollectionUtils.isEmpty(dirPropRelationEos)) {
				return new PageInfo<>();
			}
			propNameIds = dirPropRelationEos.stream().map(StdDirPropRelationEo::getPropNameId).collect(Collectors.toList());
		}

		if (!CollectionUtils.isEmpty(propNameIds)) {
			List<SqlFilter> sqlFilters = new ArrayList<>();
			// The ids are joined into one comma-separated string for the in filter; for example,
			// [4, 9] becomes 4,9.
			sqlFilters.add(SqlFilter.in("id", StringUtils.join(propNameIds, ",")));
			propNameEo.setSqlFilters(sqlFilters);
		}
		QueryParamUtils.columnLike(propNameEo, "code", propNameEo.getCode());
		QueryParamUtils.columnLike(propNameEo, "name", propNameEo.getName());
		QueryParamUtils.fillQueryCreateStartTime(propNameReqDto.getCreateBeginTime(), propNameEo, "ge");
		QueryParamUtils.fillQueryCreateEndTime(propNameReqDto.getCreateEndTime(), propNameEo, "le");
		QueryParamUtils.fillQueryUpdateStartTime(propNameReqDto.getUpdateBeginTime(), propNameEo, "ge");
		QueryParamUtils.fillQueryUpdateEndTime(propNameReqDto.getUpdateEndTime(), propNameEo, "le");
		// Sorting defaults to update_time descending only when no descending order column is
		// already set.
		if (StringUtils.isBlank(propNameEo.getOrderByDesc())) {
			propNameEo.setOrderByDesc("update_time");
		}
		PageInfo<PropNameEo> propNameEoPageInfo = propNameDas.selectPage(propNameEo, pageNum, pageSize);
		List<PropNameEo> propNameEoList = propNameEoPageInfo.getList();
		List<PropNameRespDto> propNameRespDtos = Lists.newArrayList();
		if (!CollectionUtils.isEmpty(propNameEoList)) {
			CubeBeanUtils.copyCollection(propNameRespDtos, propNameEoList, PropNameRespDto.class);
			// Unlike queryPropNameByName, only the value lists are filled here, with no group or
			// directory data. The parallel stream writes to separate DTOs, and each DTO gets its
			// own queryPropValue call.
			propNameRespDtos.parallelStream().forEach(propNameRespDto -> {
				List<String> propValueList = queryPropValue(propNameRespDto.getId());
				propNameRespDto.setPropValueList(propValueList);
			});
		}
		PageInfo<PropNameRespDto> propNameRespDtoPageInfo = new PageInfo<>();
		// 只需要解析公有属性
		CubeBeanUtils.copyProperties(propNameRespDtoPageInfo, propNameEoPageInfo, "list", "navigatepageNums");

		propNameRespDtoPageInfo.setList(propNameRespDtos);
		return propNameRespDtoPageInfo;
	}

	@Override
	public List<DirPropRelationRespDto> queryDirPropRelationById(Long dirId) {
		// Returns every link of the directory and resolves each side whose id is not 0. A name
		// link gets the property with its values; a group link gets the group with its properties.
		// A link to a missing name or group throws instead of being skipped.
		DirPropRelationEo eo = DirPropRelationEo.newInstance();
		eo.setDirId(dirId);
		List<DirPropRelationEo> dirPropRelationEos = dirPropRelationDas.select(eo);
		List<DirPropRelationRespDto> dirPropRelationRespDtos = new ArrayList<>();
		for (DirPropRelationEo dirPropRelationEo : dirPropRelationEos) {
			// 目录属性关联表中属性id为0则表示该目录属性关联对应的是属性名字段/属性组字段
			DirPropRelationRespDto dirPropRelationRespDto = new DirPropRelationRespDto();
			DtoHelper.eo2Dto(dirPropRelationEo, dirPropRelationRespDto);
			if (dirPropRelationEo.getPropNameId() != 0) {// 该目录属性关联数据对应属性名
				PropNameEo propNameEo = propNameDas.selectByPrimaryKey(dirPropRelationEo.getPropNameId());
				if (propNameEo == null) {
					logger.error("查询目录属性关联对应的属性名不存在");
					throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPNAME.getCode(), ItemExceptionCode.NON_EXIST_PROPNAME.getMsg());
				}
				PropNameRespDto propNameRespDto = new PropNameRespDto();
				DtoHelper.eo2Dto(propNameEo, propNameRespDto);
				propNameRespDto.setPropValueList(queryPropValue(dirPropRelationEo.getPropNameId()));
				dirPropRelationRespDto.setPropNameRespDto(propNameRespDto);
			}
			if (dirPropRelationEo.getPropGroupId() != 0) {// 该目录属性关联数据对应属性组
				PropGroupEo propGroupEo = propGroupDas.selectByPrimaryKey(dirPropRelationEo.getPropGroupId());
				if (propGroupEo == null) {
					logger.error("查询目录属性关联对应的属性组不存在");
					throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPGROUP.getCode(), ItemExceptionCode.NON_EXIST_PROPGROUP.getMsg());
				}
				PropGroupRespDto propGroupRespDto = queryPropGroupRelation(propGroupEo);
				dirPropRelationRespDto.setPropGroupRespDto(propGroupRespDto);
			}
			dirPropRelationRespDtos.add(dirPropRelationRespDto);
		}
		return dirPropRelationRespDtos;
	}

	@Override
	public PropGroupRespDto queryPropGroupById(Long propGroupId) {
		// Combines the group's properties from queryPropGroupRelation with the directories that
		// link this group directly.
		PropGroupEo propGroupEo = propGroupDas.selectByPrimaryKey(propGroupId);
		if (propGroupEo == null) {
			throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPGROUP.getCode(), ItemExceptionCode.NON_EXIST_PROPGROUP.getMsg());
		}
		PropGroupRespDto propGroupRespDto = queryPropGroupRelation(propGroupEo);
		List<DirPropDto> dirPropDtos = getDirPropDtos(null, propGroupId);
		propGroupRespDto.setDirPropDtoList(dirPropDtos);
		return propGroupRespDto;
	}

	@SuppressWarnings("deprecation")
	@Override
	public PropGroupSearchRespDto queryPropGroupByName(String keyword, Integer pageNum, Integer pageSize) {
		// 分页参数的默认值设置
		pageNum = null == pageNum ? ComBaseDas.DEFAULT_PAGE_NUMBER : pageNum;
		// Uses the same defaults and metadata copy as queryPropNameByName. Each group is expanded
		// with its properties and its directory links, which costs extra queries per row.
		pageSize = null == pageSize ? ComBaseDas.DEFAULT_PAGE_SIZE : pageSize;

		PropGroupSearchRespDto propGroupSearchRespDto = new PropGroupSearchRespDto();
		PropGroupEo propGroupEo = PropGroupEo.newInstance();
		// 模糊查询
		QueryParamUtils.columnLike(propGroupEo, "name", keyword);
		PageInfo<PropGroupEo> propGroupEoPageInfo = propGroupDas.selectPage(propGroupEo, pageNum, pageSize);
		List<PropGroupEo> propGroupEoList = propGroupEoPageInfo.getList();
		// EO转换为DTO
		List<PropGroupRespDto> propGroupRespDtoList = new ArrayList<>();
		for (PropGroupEo eo : propGroupEoList) {
			PropGroupRespDto propGroupRespDto = queryPropGroupRelation(eo);
			// 在页面需要显示属性组所属类目名称，故增加目录Name的查询和设置
			List<DirPropDto> dirPropDtos = getDirPropDtos(null, eo.getId());
			propGroupRespDto.setDirPropDtoList(dirPropDtos);

			propGroupRespDtoList.add(propGroupRespDto);
		}
		// 分页信息
		PageInfo<PropGroupRespDto> propGroupRespDtoPageInfo = new PageInfo<PropGroupRespDto>();
		CubeBeanUtils.copyProperties(propGroupRespDtoPageInfo, propGroupEoPageInfo, new String[] { "list", "navigatepageNums" });
		propGroupRespDtoPageInfo.setList(propGroupRespDtoList);

		propGroupSearchRespDto.setPageInfo(propGroupRespDtoPageInfo);
		return propGroupSearchRespDto;
	}

	@Override
	public PageInfo<PropGroupRespDto> queryPropGroupByPage(PropGroupReqDto propGroupReqDto, Integer pageNum, Integer pageSize) {
		PropGroupEo propGroupEo = PropGroupEo.newInstance();
		DtoHelper.dto2Eo(propGroupReqDto, propGroupEo);
		List<Long> propGroupIds = new ArrayList<>();
		// A dirId narrows the page to the group ids of that directory's links, with name-type
		// links adding 0. A directory with no links returns an empty PageInfo.
		if (propGroupReqDto.getDirId() != null) {
			DirPropRelationEo dirPropRelationEo = DirPropRelationEo.newInstance();
			dirPropRelationEo.setDirId(propGroupReqDto.getDirId());
			List<DirPropRelationEo> dirPropRelationEos = dirPropRelationDas.select(dirPropRelationEo);
			if (CollectionUtils.isEmpty(dirPropRelationEos)) {
				return new PageInfo<>();
			}
			propGroupIds = dirPropRelationEos.stream().map(StdDirPropRelationEo::getPropGroupId).collect(Collectors.toList());
		}
		List<SqlFilter> sqlFilters = new ArrayList<>();
		if (!CollectionUtils.isEmpty(propGroupIds)) {
			sqlFilters.add(SqlFilter.in("id", StringUtils.join(propGroupIds, ",")));
		}
		// A property-name keyword is resolved in two steps: matching names with like, then the
		// groups that link those names. The resulting group ids become another id filter. When
		// either step finds nothing, an in filter on id 0 is added, so only a group with id 0
		// could match.
		if (StringUtils.isNotBlank(propGroupReqDto.getPropName())) {
			// 查询propNameEo
			PropNameEo propNameEoParam = PropNameEo.newInstance();
			propNameEoParam.setSqlFilters(Lists.newArrayList(SqlFilter.like("name", "%" + propGroupReqDto.getPropName() + "%")));
			List<PropNameEo> propNameEoList = propNameDas.select(propNameEoParam);
			if (!CollectionUtils.isEmpty(propNameEoList)) {
				List<Long> propNameIdList = propNameEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
				// 查询该对应的propGroup
				PropGroupRelationEo propGroupRelationEoParam = PropGroupRelationEo.newInstance();
				List<SqlFilter> relationSqlFilters = Lists.newArrayList(SqlFilter.in("prop_name_id", propNameIdList));
				propGroupRelationEoParam.setSqlFilters(relationSqlFilters);
				List<PropGroupRelationEo> propGroupRelationEoList = propGroupRelationDas.select(propGroupRelationEoParam);
				if (!CollectionUtils.isEmpty(propGroupRelationEoList)) {
					List<Long> propGroupIdList = propGroupRelationEoList.stream().map(StdPropGroupRelationEo::getPropGroupId).distinct().collect(Collectors.toList());
					sqlFilters.add(SqlFilter.in("id", propGroupIdList));
				} else {
					sqlFilters.add(SqlFilter.in("id", 0L));
				}
			} else {
				sqlFilters.add(SqlFilter.in("id", 0L));
			}
		}
		propGroupEo.setSqlFilters(sqlFilters);
		QueryParamUtils.columnLike(propGroupEo, "code", propGroupEo.getCode());
		QueryParamUtils.columnLike(propGroupEo, "name", propGroupEo.getName());
		QueryParamUtils.fillQueryCreateStartTime(propGroupReqDto.getCreateBeginTime(), propGroupEo, "ge");
		QueryParamUtils.fillQueryCreateEndTime(propGroupReqDto.getCreateEndTime(), propGroupEo, "le");
		QueryParamUtils.fillQueryUpdateStartTime(propGroupReqDto.getUpdateBeginTime(), propGroupEo, "ge");
		QueryParamUtils.fillQueryUpdateEndTime(propGroupReqDto.getUpdateEndTime(), propGroupEo, "le");
		// Unlike queryPropNameByPage, update_time descending is always set here, replacing any
		// order value set before.
		propGroupEo.setOrderByDesc("update_time");
		PageInfo<PropGroupEo> propGroupEoPageInfo = propGroupDas.selectPage(propGroupEo, pageNum, pageSize);
		List<PropGroupRespDto> propGroupRespDtoList = new ArrayList<>();
		List<PropGroupEo> propGroupEoList = propGroupEoPageInfo.getList();
		for (PropGroupEo eo : propGroupEoList) {
			PropGroupRespDto propGroupRespDto = queryPropGroupRelation(eo);
			// 在页面需要显示属性组所属类目名称，故增加目录Name的查询和设置
			List<DirPropDto> dirPropDtos = getDirPropDtos(null, eo.getId());
			propGroupRespDto.setDirPropDtoList(dirPropDtos);

			propGroupRespDtoList.add(propGroupRespDto);
		}
		// 分页信息
		PageInfo<PropGroupRespDto> propGroupRespDtoPageInfo = new PageInfo<PropGroupRespDto>();
		CubeBeanUtils.copyProperties(propGroupRespDtoPageInfo, propGroupEoPageInfo, new String[] { "list", "navigatepageNums" });
		propGroupRespDtoPageInfo.setList(propGroupRespDtoList);
		return propGroupRespDtoPageInfo;
	}

	@Override
	public List<ItemPropRelationRespDto> queryItemPropRelation(ItemPropRelationReqDto itemPropRelationReqDto) {
		ItemPropRelationEo itemPropRelationEo = ItemPropRelationEo.newInstance();
		DtoHelper.dto2Eo(itemPropRelationReqDto, itemPropRelationEo);
		// Filters on whatever fields the DTO set, orders results by id and maps them to response
		// DTOs unchanged.
		itemPropRelationEo.setOrderBy("id");
		List<ItemPropRelationEo> itemPropRelationEoList = itemPropRelationDas.select(itemPropRelationEo);
		List<ItemPropRelationRespDto> itemPropRelationRespDtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(itemPropRelationEoList, itemPropRelationRespDtoList, ItemPropRelationRespDto.class);
		return itemPropRelationRespDtoList;
	}

	/**
	 * Results are cached in ITEM_PROP_CACHE under the item id, except null results.
	 * queryItemPropRelation always returns a list, so even an empty result is cached. The cache
	 * applies only when this method is called through the Spring proxy.
	 */
	@Override
	@Cacheable(value = "ITEM_PROP_CACHE", key = "#itemId", unless = "#result== null")
	public List<ItemPropRelationRespDto> queryByItemId(Long itemId) {
		ItemPropRelationReqDto itemPropRelationReqDto = new ItemPropRelationReqDto();
		itemPropRelationReqDto.setItemId(itemId);
		return queryItemPropRelation(itemPropRelationReqDto);
	}

	/****** 此处属于 属性名查询属性组，再查询该属性组属于哪些目录 ******/
	public List<PropGroupDto> queryPropNameRelation(PropNameEo propNameEo) {
		// 该属性属于哪些属性组
		PropGroupRelationEo propGroupRelationEo = PropGroupRelationEo.newInstance();
		// Lists the groups that contain this property. A link to a group that no longer exists is
		// skipped, and each group found carries the directories that link that group.
		propGroupRelationEo.setPropNameId(propNameEo.getId());
		List<PropGroupRelationEo> propGroupRelationEos = propGroupRelationDas.select(propGroupRelationEo);
		if (CollectionUtils.isEmpty(propGroupRelationEos)) {
			return new ArrayList<>();
		}
		List<PropGroupDto> propGroupDtos = new ArrayList<>();
		for (PropGroupRelationEo eo : propGroupRelationEos) {
			PropGroupEo propGroupEo = propGroupDas.selectByPrimaryKey(eo.getPropGroupId());
			if (propGroupEo == null) {
				continue;
			}
			// 属性组属于哪些目录
			List<DirPropDto> dirPropDtos = getDirPropDtos(null, propGroupEo.getId());

			PropGroupDto propGroupDto = new PropGroupDto();
			DtoHelper.eo2Dto(propGroupEo, propGroupDto);
			propGroupDto.setDirPropDtoList(dirPropDtos);
			propGroupDtos.add(propGroupDto);
		}
		return propGroupDtos;
	}

	/****** 此处属于 属性组 查询该属性组包含哪些属性 ******/
	public PropGroupRespDto queryPropGroupRelation(PropGroupEo propGroupEo) {
		// 该属性组包含哪些属性
		PropGroupRespDto propGroupRespDto = new PropGroupRespDto();
		// EO转换为DTO
		DtoHelper.eo2Dto(propGroupEo, propGroupRespDto);

		// The list starts empty, so a group with no properties, or whose linked names are all
		// gone, gets an empty list rather than null.
		List<PropNameRespDto> propNameRespDtoList = Lists.newArrayList();
		// 该属性组包含哪些属性
		List<PropGroupRelationEo> propGroupRelationEos = propGroupRelationDas.selectByPropGroupId(propGroupEo.getId());
		if (!CollectionUtils.isEmpty(propGroupRelationEos)) {
			// 属性组关联
			List<PropNameEo> propNameEoList = propGroupRelationEos.stream().map(propGroupRelationEo -> propNameDas.selectByPrimaryKey(propGroupRelationEo.getPropNameId())).filter(Objects::nonNull).collect(Collectors.toList());
			if (!CollectionUtils.isEmpty(propNameEoList)) {
				propNameRespDtoList = getPropNameRespDtos(propNameEoList);
			}
		}
		propGroupRespDto.setPropNameRespDtos(propNameRespDtoList);
		return propGroupRespDto;
	}

	/********* 查询属性值 *******/
	public List<String> queryPropValue(Long propNameId) {
		// Values come back in the reverse of the DAS select order. Example: select gives [S, M,
		// L], and the result is [L, M, S]. queryPropNameListByDirId keeps the select order
		// instead.
		PropValueEo propValueEo = PropValueEo.newInstance();
		propValueEo.setPropNameId(propNameId);
		List<PropValueEo> propValueEoList = propValueDas.select(propValueEo);
		// 将查询结果倒序
		Collections.reverse(propValueEoList);
		List<String> propValues = new ArrayList<>();
		for (PropValueEo eo : propValueEoList) {
			propValues.add(eo.getName());
		}
		return propValues;
	}

	/**
	 * 获取PropNameRespDtos
	 * @param propNameEoList
	 * @return
	 */
	public List<PropNameRespDto> getPropNameRespDtos(List<PropNameEo> propNameEoList) {
		// Turns each entity into a full property view, in input order, using the same three
		// lookups queryPropNameById makes.
		List<PropNameRespDto> propNameRespDtos = new ArrayList<>();
		for (PropNameEo eo : propNameEoList) {
			List<String> propValues = queryPropValue(eo.getId());

			PropNameRespDto propNameRespDto = new PropNameRespDto();
			DtoHelper.eo2Dto(eo, propNameRespDto);
			propNameRespDto.setPropValueList(propValues);

			List<PropGroupDto> propGroupDtos = queryPropNameRelation(eo);
			propNameRespDto.setPropGroupDtoList(propGroupDtos);
			// 关联的目录
			List<DirPropDto> dirPropDtos = getDirPropDtos(eo.getId(), null);
			propNameRespDto.setDirPropDtoList(dirPropDtos);
			propNameRespDtos.add(propNameRespDto);
		}
		return propNameRespDtos;
	}

	/**
	 * 根据属性名id或属性组id查询关联的目录
	 * 
	 * @param propNameId
	 *            属性名id
	 * @param propGroupId
	 *            属性组id
	 * @return
	 */
	private List<DirPropDto> getDirPropDtos(Long propNameId, Long propGroupId) {
		DirPropRelationEo dirPropRelationEo = DirPropRelationEo.newInstance();
		// Filters by property id when only propNameId is given, and by group id when only
		// propGroupId is given. If both or neither are given, no id filter is set.
		if (propNameId != null && propGroupId == null) {// 属性名查询
			dirPropRelationEo.setPropNameId(propNameId);
		}
		if (propNameId == null && propGroupId != null) {// 属性组查询
			dirPropRelationEo.setPropGroupId(propGroupId);
		}
		List<DirPropDto> dirPropDtos = new ArrayList<DirPropDto>();
		for (DirPropRelationEo eo : dirPropRelationDas.select(dirPropRelationEo)) {
			DirPropDto dirPropDto = new DirPropDto();

			// Every matched link must point at an existing directory; otherwise RECORD_NOT_EXIST
			// is thrown for the whole lookup.
			DirEo dirEo = dirDas.selectByPrimaryKey(eo.getDirId());
			if (null == dirEo) {
				throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST.getCode(),
						ItemExceptionCode.RECORD_NOT_EXIST.getMsg());
			}
			// The DTO id is the link id. The directory's own id goes into dirId, together with its
			// name.
			dirPropDto.setId(eo.getId());
			dirPropDto.setDirId(dirEo.getId());
			dirPropDto.setDirName(dirEo.getName());
			dirPropDto.setPropType(eo.getPropType());
			dirPropDto.setSellerId(eo.getSellerId());

			dirPropDtos.add(dirPropDto);
		}
		return dirPropDtos;
	}

	/**
	 * 验证属性组名是否已存在
	 * 
	 * @param propGroupEo
	 */
	private void validPropGroupName(PropGroupEo propGroupEo) {
		// A null name skips validation. The probe copies the name and only the non-null scope ids,
		// so a null seller, instance or tenant id widens the check to every value of that column.
		if (propGroupEo.getName() != null) {
			PropGroupEo eo = PropGroupEo.newInstance();
			eo.setName(propGroupEo.getName());
			if (propGroupEo.getSellerId() != null) {
				eo.setSellerId(propGroupEo.getSellerId());
			}
			if (propGroupEo.getInstanceId() != null) {
				eo.setInstanceId(propGroupEo.getInstanceId());
			}
			if (propGroupEo.getTenantId() != null) {
				eo.setTenantId(propGroupEo.getTenantId());
			}
			// For a new group (id null), any match fails. For an existing group, the only allowed
			// match is the group itself. Example: renaming group 5 to a name held only by group 5
			// passes; if group 7 holds it, or two groups hold it, NAME_EXISTS is thrown.
			if (propGroupEo.getId() == null) {
				if (propGroupDas.count(eo) > 0) {
					throw new ItemBusinessRuntimeException(ItemExceptionCode.NAME_EXISTS.getCode(),
							ItemExceptionCode.NAME_EXISTS.getMsg() + "不允许新增");
				}
			} else {
				Long propGroupId = propGroupEo.getId();
				List<PropGroupEo> propGroupEos = propGroupDas.select(eo);
				if (!CollectionUtils.isEmpty(propGroupEos)) {
					if (propGroupEos.size() != 1
							|| !propGroupEos.get(0).getId().equals(propGroupId)) {
						throw new ItemBusinessRuntimeException(ItemExceptionCode.NAME_EXISTS.getCode(),
								ItemExceptionCode.NAME_EXISTS.getMsg() + "不允许新增");
					}
				}
			}
		}
	}

	/**
	 * 根据元素Id去重
	 * 
	 * @param propNameReqDtos
	 * @return
	 */
	private List<PropNameReqDto> removeRePropName(List<PropNameReqDto> propNameReqDtos) {
		// Keys by id, so a later DTO with the same id replaces an earlier one, and all null ids
		// collapse into one entry. The result follows HashMap iteration order, not request order.
		// Example: ids [3, 5, 3] give two DTOs.
		Map<Long, PropNameReqDto> propNameMap = new HashMap<>();
		for (PropNameReqDto propNameReqDto : propNameReqDtos) {
			propNameMap.put(propNameReqDto.getId(), propNameReqDto);
		}
		List<PropNameReqDto> resultEos = new ArrayList<>();
		resultEos.addAll(propNameMap.values());
		return resultEos;
	}

	@Override
	public List<PropNameRespDto> queryPropNameListByDirId(Long dirId, Integer usageType) {
		List<PropNameRespDto> propNameRespDtoList = Lists.newArrayList();

		// The DAS query gets 1 as its second argument. For each returned link, the properties of
		// the linked group are loaded in one selectByIdList call. A property found in two linked
		// groups appears twice in the result.
		List<DirPropRelationEo> dirPropRelationEoList = dirPropRelationDas.selectByDirId(dirId, 1, usageType);
		if (!CollectionUtils.isEmpty(dirPropRelationEoList)) {
			dirPropRelationEoList.forEach(dirPropRelationEo -> {
				List<PropGroupRelationEo> propGroupRelationEoList = propGroupRelationDas.selectByPropGroupId(dirPropRelationEo.getPropGroupId());
				if (!CollectionUtils.isEmpty(propGroupRelationEoList)) {
					List<PropNameEo> propNameEoList = propNameDas.selectByIdList(propGroupRelationEoList.stream().map(StdPropGroupRelationEo::getPropNameId).distinct().collect(Collectors.toList()));
					if (!CollectionUtils.isEmpty(propNameEoList)) {
						propNameEoList.forEach(propNameEo -> {
							PropNameRespDto propNameRespDto = new PropNameRespDto();
							DtoHelper.eo2Dto(propNameEo, propNameRespDto);
							List<String> propValueList = Lists.newArrayList();
							// 查询属性值
							PropValueEo propValueEoParam = PropValueEo.newInstance();
							propValueEoParam.setPropNameId(propNameEo.getId());
							// Values are read per property in select order, without the reversal
							// queryPropValue applies. A property with no values gets an empty
							// list.
							List<PropValueEo> propValueEoList = propValueDas.select(propValueEoParam);
							if (!CollectionUtils.isEmpty(propValueEoList)) {
								propValueList = propValueEoList.stream().map(StdPropValueEo::getName).collect(Collectors.toList());
                            }
                            propNameRespDto.setPropValueList(propValueList);
                            propNameRespDtoList.add(propNameRespDto);
                        });
                    }
                }
            });
        }

        return propNameRespDtoList;
    }

    @Override
    public List<PropNameRespDto> queryPropNameListByItemId(Long itemId) {
        List<PropNameRespDto> propNameRespDtoList = Lists.newArrayList();

        // 商品属性值数据
        List<ItemPropRelationEo> itemPropRelationEoList = itemPropRelationDas.selectByParam(itemId, null);
        // Only links with a property id are used. One DTO is added per such link whose property
        // still exists, in link order, so two links to the same property yield two DTOs.
        if (!CollectionUtils.isEmpty(itemPropRelationEoList)) {
            // 查询属性名
            List<Long> propNameIdList = itemPropRelationEoList.stream().filter(itemPropRelationEo -> itemPropRelationEo.getPropNameId() != null).map(StdItemPropRelationEo::getPropNameId).collect(Collectors.toList());
            List<PropNameEo> propNameEoList = propNameDas.selectByIdList(propNameIdList);
            if (!CollectionUtils.isEmpty(propNameEoList)) {
                // Collectors.toMap throws on a repeated key, so selectByIdList must return each
                // property id at most once.
                Map<Long, PropNameEo> propNameEoMap = propNameEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));
                // 填充
                itemPropRelationEoList.forEach(itemPropRelationEo -> {
                    PropNameRespDto propNameRespDto = new PropNameRespDto();
                    PropNameEo propNameEo = propNameEoMap.get(itemPropRelationEo.getPropNameId());
                    if (propNameEo != null) {
                        CubeBeanUtils.copyProperties(propNameRespDto, propNameEo);
                        propNameRespDtoList.add(propNameRespDto);
                    }
                });
            }
            // 填充属性值
            Map<Long, List<ItemPropRelationEo>> itemPropRelationEoMap = itemPropRelationEoList.stream().filter(itemPropRelationEo -> itemPropRelationEo.getPropNameId() != null).collect(Collectors.groupingBy(StdItemPropRelationEo::getPropNameId));
            // Values come from the item link, not from the value table. The first link for each
            // property supplies its propValue, split on commas; for example, S,M gives [S, M]. A
            // blank value leaves propValueList as the copy left it.
            propNameRespDtoList.forEach(propNameRespDto -> {
                List<ItemPropRelationEo> nameRelationEos = itemPropRelationEoMap.get(propNameRespDto.getId());
                if (!CollectionUtils.isEmpty(nameRelationEos) && StringUtils.isNotBlank(nameRelationEos.get(0).getPropValue())) {
                    propNameRespDto.setPropValueList(Lists.newArrayList(StringUtils.split(nameRelationEos.get(0).getPropValue(), ",")));
                }
            });
        }

        return propNameRespDtoList;
    }
}
