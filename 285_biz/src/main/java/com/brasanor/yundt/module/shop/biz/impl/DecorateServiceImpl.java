/*
 * Saves and loads shop decoration "subject templates" for the current tenant and instance. A
 * template row owns link configs, grouped by config type, and floor rows, each carrying its
 * parameter list as a JSON extension. saveSubjectTemplate is the main write path. It validates the
 * request, finds or creates the template id, then replaces the link configs and floors under that
 * id, and finally enables the template. Both getSubjectTemplate overloads assemble the same detail
 * DTO: one looks a template up by id, the other by its enabled type and client type.
 */
package com.brasanor.yundt.module.shop.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.module.dao.eo.decorate.FloorEo;
import com.brasanor.icommerce.module.dao.eo.decorate.LinkConfigEo;
import com.brasanor.icommerce.module.dao.eo.decorate.SubjectTemplateEo;
import com.brasanor.icommerce.module.dao.mapper.decorate.FloorMapper;
import com.brasanor.icommerce.module.dao.mapper.decorate.LinkConfigMapper;
import com.brasanor.icommerce.module.dao.mapper.decorate.SubjectTemplateMapper;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.shop.api.DecorateService;
import com.brasanor.yundt.module.shop.bo.dto.request.decorate.BDLinkConfigReqDto;
import com.brasanor.yundt.module.shop.bo.dto.request.decorate.FloorConfigReqDto;
import com.brasanor.yundt.module.shop.bo.dto.request.decorate.FloorParamReqDto;
import com.brasanor.yundt.module.shop.bo.dto.request.decorate.MallDecorateReqDto;
import com.brasanor.yundt.module.shop.bo.dto.request.decorate.SubTemplateDetailRespDto;
import com.brasanor.yundt.module.shop.bo.dto.request.decorate.SubjectTemplateRespDto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DecorateServiceImpl implements DecorateService {

	private static Logger logger = LoggerFactory.getLogger(DecorateServiceImpl.class);

	@Resource
	private FloorMapper floorMapper;

	@Resource
	private SubjectTemplateMapper subjectTemplateMapper;

	@Resource
	private LinkConfigMapper linkConfigMapper;

	@Resource
	private IContext context;

	@Override
	public int saveFloorConfig(MallDecorateReqDto mallDecorateReqDto) {
		Long tenantId = context.tenantId();
		Long instanceId = context.instanceId();
		floorMapper.deleteByTemplateId(mallDecorateReqDto.getStId());
		List<FloorEo> floorEoList = new ArrayList<FloorEo>();
		for (FloorConfigReqDto floorConfigDto : mallDecorateReqDto.getBdFloorConfigs()) {
			FloorEo floorReqEo = new FloorEo();
			CubeBeanUtils.copyProperties(floorReqEo, floorConfigDto, new String[0]);
			floorReqEo.setInstanceId(instanceId);
			floorReqEo.setTenantId(tenantId);
			floorReqEo.setSubTemplateId(mallDecorateReqDto.getStId());
			// The floor's parameter list is not stored in columns of its own. It is serialized to
			// JSON here, and queryFloorByTemplateId parses it back.
			floorReqEo.setExtension(JSON.toJSONString(floorConfigDto.getFloorParamList()));
			floorEoList.add(floorReqEo);
		}
		return floorMapper.insertBatch(floorEoList);
	}

	@Override
	public Long saveSubjectTemplate(MallDecorateReqDto mallDecorateReqDto) {
		Long instanceId = context.instanceId();
		Long tenantId = context.tenantId();
		Long stId = mallDecorateReqDto.getStId();
		// Validation runs before any lookup or write, so a request missing clientType, type or
		// displayAlign changes nothing.
		this.checkParam(mallDecorateReqDto);
		// 如果是新增的数据，则自动生成模板成功
		if (mallDecorateReqDto.getStId() == null) {
			SubjectTemplateEo subjectTemplateEo = new SubjectTemplateEo();
			subjectTemplateEo.setInstanceId(instanceId);
			subjectTemplateEo.setTenantId(tenantId);
			subjectTemplateEo.setType(mallDecorateReqDto.getType());
			subjectTemplateEo.setDisplayAlign(mallDecorateReqDto.getDisplayAlign());
			// The lookup matches on tenant, instance, type and displayAlign only. If any template
			// matches, the first one's id is reused and no new row is created. For example, a
			// second save with type 1 and displayAlign 2 and no stId overwrites the first
			// template's links and floors.
			List<SubjectTemplateEo> subjectTemplateEoList = subjectTemplateMapper.findList(subjectTemplateEo);
			if (CollectionUtils.isNotEmpty(subjectTemplateEoList)) {
				stId = subjectTemplateEoList.get(0).getId();// 更新数据
				mallDecorateReqDto.setStId(stId);
			} else {
				SubjectTemplateEo subTemplateEo = new SubjectTemplateEo();
				subTemplateEo.setTemplateName(mallDecorateReqDto.getStName());
				subTemplateEo.setType(mallDecorateReqDto.getType());
				subTemplateEo.setDisplayAlign(mallDecorateReqDto.getDisplayAlign());
				// New templates start disabled (status 0). They are enabled only at the end of
				// this method, through updateSubTemplateStatus.
				subTemplateEo.setStatus(0);
				subTemplateEo.setClientType(mallDecorateReqDto.getClientType());
				subTemplateEo.setImgUrl(mallDecorateReqDto.getImgUrl());
				subTemplateEo.setInstanceId(instanceId);
				subTemplateEo.setTenantId(tenantId);
				subjectTemplateMapper.insert(subTemplateEo);
				// The id is read back from the entity after insert. A null id means the insert
				// produced no key, and saving links or floors without one would be impossible.
				stId = subTemplateEo.getId();
				if (stId == null) {
					throw new BusinessRuntimeException("新增主题模板失败");
				}
				// The id is written back into the request because saveLinkConfig and
				// saveFloorConfig read it from there, not from the local variable.
				mallDecorateReqDto.setStId(stId);
			}
		}

		// 保存链接配置信息
		if (CollectionUtils.isNotEmpty(mallDecorateReqDto.getBdLinkConfigReqDtos())) {
			// Link configs are replaced only when the request carries some. An empty or null list
			// leaves the existing rows for this template untouched.
			int linkConfigFlag = this.saveLinkConfig(mallDecorateReqDto);
			if (linkConfigFlag <= 0) {
				throw new BusinessRuntimeException("保存链接配置信息异常");
			}
		}

		// 保存楼层配置信息
		if (CollectionUtils.isNotEmpty(mallDecorateReqDto.getBdFloorConfigs())) {
			int floorConfigFlag = this.saveFloorConfig(mallDecorateReqDto);
			if (floorConfigFlag <= 0) {
				throw new BusinessRuntimeException("保存楼层配置信息异常");
			}
		}
		// 更新模板状态
		this.updateSubTemplateStatus(stId, mallDecorateReqDto.getType(), mallDecorateReqDto.getClientType(), 1);

		return stId;
	}

	/**
	 * Only clientType, type and displayAlign are required. stId may be null, which is how a
	 * request asks for a new or matched template.
	 */
	private void checkParam(MallDecorateReqDto mallDecorateReqDto) {
		if (mallDecorateReqDto.getClientType() == null || mallDecorateReqDto.getType() == null
				|| mallDecorateReqDto.getDisplayAlign() == null) {
			throw new BusinessRuntimeException("参数有误，请重试");
		}

	}

	@Override
	public List<SubjectTemplateEo> querySubjectTemplate() {
		Long tenantId = context.tenantId();
		Long instanceId = context.instanceId();
		SubjectTemplateEo subjectTemplateEo = new SubjectTemplateEo();
		subjectTemplateEo.setInstanceId(instanceId);
		subjectTemplateEo.setTenantId(tenantId);
		List<SubjectTemplateEo> subjectTemplateEos = subjectTemplateMapper.findList(subjectTemplateEo);
		List<SubjectTemplateRespDto> resultList = null;
		if (CollectionUtils.isNotEmpty(subjectTemplateEos)) {
			resultList = new ArrayList<>();
			CubeBeanUtils.copyCollection(resultList, subjectTemplateEos, SubjectTemplateRespDto.class);
		}
		return subjectTemplateEos;
	}

	@Override
	public SubTemplateDetailRespDto getSubjectTemplate(Long templateId) {
		SubTemplateDetailRespDto templateDetailResult = new SubTemplateDetailRespDto();
		SubjectTemplateEo subjectTemplateEo = subjectTemplateMapper.findById(SubjectTemplateEo.class, templateId);
		if (subjectTemplateEo != null) {
			templateDetailResult.setDisplayAlign(subjectTemplateEo.getDisplayAlign());
			List<BDLinkConfigReqDto> slideShows = new ArrayList<BDLinkConfigReqDto>();
			List<BDLinkConfigReqDto> themeNavigations = new ArrayList<BDLinkConfigReqDto>();
			List<BDLinkConfigReqDto> categoryRecoms = new ArrayList<BDLinkConfigReqDto>();

			LinkConfigEo linkConfigReqEo = new LinkConfigEo();
			linkConfigReqEo.setSubjectTemplateId(templateId);
			this.queryLinkConfigsByType(templateDetailResult, slideShows, themeNavigations, categoryRecoms, linkConfigReqEo);

			// 根据模板id查询楼层数据和楼层子数据信息
			this.queryFloorByTemplateId(templateId, templateDetailResult);
		} else {
			throw new BusinessRuntimeException("查询不到主题模板");
		}
		return templateDetailResult;
	}

	/**
	 * Fills floorConfigs only when floors exist, so a template without floors leaves that field
	 * unset. Rows come back ordered by the sort column.
	 */
	private void queryFloorByTemplateId(Long templateId, SubTemplateDetailRespDto templateDetailResult) {
		FloorEo floorReqEo = new FloorEo();
		floorReqEo.setSubTemplateId(templateId);
		floorReqEo.setOrderBy("sort");
		List<FloorEo> floorEoList = floorMapper.findList(floorReqEo);
		List<FloorConfigReqDto> floorConfigs = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(floorEoList)) {
			for (FloorEo floorEo : floorEoList) {
				FloorConfigReqDto floorConfigDto = new FloorConfigReqDto();
				CubeBeanUtils.copyProperties(floorConfigDto, floorEo, new String[0]);
				// A blank extension leaves floorParamList unset rather than giving it an empty
				// list.
				if (StringUtils.isNotBlank(floorEo.getExtension())) {
					List<FloorParamReqDto> floorParamList = JSON.parseObject(floorEo.getExtension(), List.class);
					floorConfigDto.setFloorParamList(floorParamList);
				}

				floorConfigs.add(floorConfigDto);
			}

			templateDetailResult.setFloorConfigs(floorConfigs);
		}
	}

	/**
	 * Runs one query per config type on the same probe entity: 1 fills themeNavigations, 2
	 * slideShows, 3 categoryRecoms, and type 4 gives the name. Each list is attached to the result
	 * only when its query returns rows. The probe's template id is set by the caller.
	 */
	private void queryLinkConfigsByType(SubTemplateDetailRespDto templateDetailResult, List<BDLinkConfigReqDto> slideShows,
			List<BDLinkConfigReqDto> themeNavigations, List<BDLinkConfigReqDto> categoryRecoms, LinkConfigEo linkConfigReqEo) {
		// 获取主题导航
		linkConfigReqEo.setConfigType(1);
		// The ordering is set once on the shared probe and stays in effect for the later queries,
		// because only configType is changed between them.
		linkConfigReqEo.setOrderBy("sort");
		List<LinkConfigEo> linkConfigEoList = linkConfigMapper.findList(linkConfigReqEo);
		if (CollectionUtils.isNotEmpty(linkConfigEoList)) {
			CubeBeanUtils.copyCollection(themeNavigations, linkConfigEoList, BDLinkConfigReqDto.class);
			templateDetailResult.setThemeNavigations(themeNavigations);
		}

		// 轮播图片
		linkConfigReqEo.setConfigType(2);
		linkConfigEoList = linkConfigMapper.findList(linkConfigReqEo);
		if (CollectionUtils.isNotEmpty(linkConfigEoList)) {
			CubeBeanUtils.copyCollection(slideShows, linkConfigEoList, BDLinkConfigReqDto.class);
			templateDetailResult.setSlideShows(slideShows);
		}
		// 品类推荐
		linkConfigReqEo.setConfigType(3);
		linkConfigEoList = linkConfigMapper.findList(linkConfigReqEo);
		if (CollectionUtils.isNotEmpty(linkConfigEoList)) {
			CubeBeanUtils.copyCollection(categoryRecoms, linkConfigEoList, BDLinkConfigReqDto.class);
			templateDetailResult.setCategoryRecoms(categoryRecoms);
		}
		// 主标题
		linkConfigReqEo.setConfigType(4);
		linkConfigEoList = linkConfigMapper.findList(linkConfigReqEo);
		if (CollectionUtils.isNotEmpty(linkConfigEoList)) {
			// Only the first type-4 row is used, and only its main title is copied.
			templateDetailResult.setMailName(linkConfigEoList.get(0).getMainTitle());
		}
	}

	@Override
	public void updateSubTemplateStatus(Long templateId, Integer type, Integer clientType, Integer status) {
		Long instanceId = context.instanceId();
		Long tenantId = context.tenantId();
		SubjectTemplateEo subTemplateEo = new SubjectTemplateEo();
		// The Integer is unboxed for this comparison, so status must not be null.
		if (status == 0) {
			subTemplateEo.setId(templateId);
			subTemplateEo.setStatus(status);
			subjectTemplateMapper.updateSelective(subTemplateEo);
		} else {// 启用模板，针对于模板类型
			subTemplateEo.setType(type);
			subTemplateEo.setClientType(clientType);
			subTemplateEo.setStatus(1);
			subTemplateEo.setInstanceId(instanceId);
			subTemplateEo.setTenantId(tenantId);
			SubjectTemplateEo templateRespEo = subjectTemplateMapper.find(subTemplateEo);
			if (templateRespEo != null) {
				templateRespEo.setStatus(0);
				subjectTemplateMapper.update(templateRespEo);
				subTemplateEo.setId(templateId);
				// updateSelective writes only the fields set on subTemplateEo, so the enabled
				// template also takes on the passed type, clientType, tenant and instance.
				subjectTemplateMapper.updateSelective(subTemplateEo);
			} else {
				subTemplateEo.setId(templateId);
				subjectTemplateMapper.updateSelective(subTemplateEo);
			}
		}
	}

	@Override
	public int saveLinkConfig(MallDecorateReqDto mallDecorateReqDto) {
		Long tenantId = context.tenantId();
		Long instanceId = context.instanceId();
		linkConfigMapper.deleteByTemplateId(mallDecorateReqDto.getStId());
		List<LinkConfigEo> linkConfigEos = new ArrayList<LinkConfigEo>();
		CubeBeanUtils.copyCollection(linkConfigEos, mallDecorateReqDto.getBdLinkConfigReqDtos(), LinkConfigEo.class);
		for (LinkConfigEo eo : linkConfigEos) {
			eo.setSubjectTemplateId(mallDecorateReqDto.getStId());
			eo.setTenantId(tenantId);
			eo.setInstanceId(instanceId);
		}
		return linkConfigMapper.insertBatch(linkConfigEos);
	}

	@Override
	public int deleteLinkConfig(Long id) {
		// A logical delete by link config id, not a physical removal.
		return linkConfigMapper.logicDeleteById(id);
	}

	@Override
	public List<LinkConfigEo> queryLinkConfigList(Integer type, Integer displayAlign) {
		// Scoped to the current tenant and instance from the context.
		return linkConfigMapper.query(type, displayAlign, context.tenantId(), context.instanceId());
	}

	@Override
	public SubTemplateDetailRespDto getSubjectTemplate(Integer type, Integer clientType) {
		SubTemplateDetailRespDto templateDetailResult = new SubTemplateDetailRespDto();
		SubjectTemplateEo templateReqEo = new SubjectTemplateEo();
		templateReqEo.setInstanceId(context.instanceId());
		templateReqEo.setTenantId(context.tenantId());
		templateReqEo.setType(type);
		templateReqEo.setStatus(1);// 启用的模板
		templateReqEo.setClientType(clientType);

		SubjectTemplateEo subjectTemplateEo = subjectTemplateMapper.find(templateReqEo);
		if (subjectTemplateEo != null) {
			templateDetailResult.setDisplayAlign(subjectTemplateEo.getDisplayAlign());
			List<BDLinkConfigReqDto> slideShows = new ArrayList<BDLinkConfigReqDto>();
			List<BDLinkConfigReqDto> themeNavigations = new ArrayList<BDLinkConfigReqDto>();
			List<BDLinkConfigReqDto> categoryRecoms = new ArrayList<BDLinkConfigReqDto>();

			// 获取各类链接配置
			LinkConfigEo linkConfigReqEo = new LinkConfigEo();
			linkConfigReqEo.setSubjectTemplateId(subjectTemplateEo.getId());
			this.queryLinkConfigsByType(templateDetailResult, slideShows, themeNavigations, categoryRecoms, linkConfigReqEo);

			// 根据模板id查询楼层数据和楼层子数据信息
			this.queryFloorByTemplateId(subjectTemplateEo.getId(), templateDetailResult);
			return templateDetailResult;
		}
		return null;
	}
}
