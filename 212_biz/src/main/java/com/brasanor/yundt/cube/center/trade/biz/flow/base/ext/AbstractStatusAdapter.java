/*
 * Base for per-entity status adapters. It finds a BaseMapper for the entity class named in
 * @StatusEO, then loads and saves that entity by flow number. It keeps status nodes per flow name
 * in a live FlowStatusMap. getFlowStatusEntity joins the two: it loads the single matching entity,
 * then asks the live map which status nodes that entity is in. Status definitions are rebuilt in a
 * staging map filled by addReloadStatus and made live by finishReload, so readers keep the old map
 * until the swap. StatusEO is not @Inherited, so the concrete runtime class must carry the
 * annotation itself.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.ext;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowStatusEntity;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowStatusMap;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.StatusFlowInstanceInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.StatusMap;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.FlowRefectionUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractStatusAdapter implements FlowStatusAdapter {

	private static Logger logger = LoggerFactory.getLogger(AbstractStatusAdapter.class);

	/**
	 * Live map read by getFlowStatusEntity; it is volatile so that other threads see the reference
	 * finishReload swaps in.
	 */
	protected volatile FlowStatusMap flowStatusMap = new FlowStatusMap();

	/**
	 * Staging map filled only by addReloadStatus; finishReload promotes it and puts a new empty
	 * map in its place.
	 */
	protected FlowStatusMap reloadFlowStatusMap = new FlowStatusMap();

	/**
	 * Spring injects every BaseMapper bean keyed by bean name, and findMapper looks names up here.
	 */
	@Resource
	private Map<String, BaseMapper> mappers;

	/**
	 * Set by the first save or getEntity call and reused after that.
	 */
	private BaseMapper baseMapper;

	private boolean isInit = false;

	/**
	 * 查找合适的数据源
	 */
	private BaseMapper findMapper(StatusEO annotation) {
		String mapperName = null;
		Class<? extends BaseEo> entity = annotation.entity();
		String tClassName = entity.getName();
		tClassName = tClassName.substring(tClassName.lastIndexOf(".") + 1, tClassName.length());
		// Lower-cases the first letter and drops the last two characters, so com.x.eo.OrderEo
		// gives orderMapper; the simple name needs at least three characters or substring throws.
		mapperName = tClassName.substring(0, 1).toLowerCase()
				+ tClassName.substring(1, tClassName.length() - 2) + "Mapper";
		BaseMapper mapper = mappers.get(mapperName);

		String mapperName2 = null;
		if (null == mapper) {
			// The second try keeps the capital letter: OrderEo becomes OrderMapper.
			mapperName2 = tClassName.substring(0, tClassName.length() - 2) + "Mapper";
			mapper = mappers.get(mapperName2);
		}
		// A mapper whose simple name another center shares is registered under its full name.
		if (null == mapper) {
			// For package com.x.eo this looks up com.x.mapper.OrderMapper; only a trailing .eo
			// segment is rewritten.
			mapper = mappers.get(entity.getPackage().getName().replaceAll("\\.eo$", ".mapper") + "." + mapperName2);
		}
		if (mapper == null) {
			// If all three lookups fail, it throws; the message lists the first two names tried.
			throw new RuntimeException(tClassName + "找不到对应的mapper:" + mapperName + "/" + mapperName2);
		}
		return mapper;
	}

	@Override
	public boolean isActionExecSave() {
		// By default action executions are not saved but status changes are; subclasses can
		// override both.
		return false;
	}

	@Override
	public boolean isStatusChangeSave() {
		return true;
	}

	@Override
	public void statusChangeListen(StatusFlowInstanceInfo statusFlowInstanceInfo, Object inputParam, Object returnParam) {

	}

	@Override
	public void save(String flowName, Object saveEntity,boolean isStartCreate) {
		// A null entity is ignored and nothing is written.
		if (saveEntity == null) {
			return;
		}
		// Without @StatusEO this is null, and findMapper's first call then throws a
		// NullPointerException.
		StatusEO annotation = this.getClass().getAnnotation(StatusEO.class);

		if (baseMapper == null) {
			baseMapper = findMapper(annotation);
		}
		try {
			BaseEo baseEo = (BaseEo) saveEntity;
			// An id means update and a missing id means insert; saveEntity must be a BaseEo, or
			// the cast throws and is logged and rethrown like mapper errors.
			if (baseEo.getId()!= null) {
				if(isStartCreate) {
					// 只更新非null值
					baseMapper.updateSelective(baseEo);
				}else {
					baseMapper.update(baseEo);
				}

			} else {
				baseMapper.insert(baseEo);
			}
		} catch (Exception e) {
			logger.error(flowName + "保存流程实例出错");
			throw e;
		}
	}

	@Override
	public Object getEntity(String flowName, String flowNo) {

		StatusEO annotation = this.getClass().getAnnotation(StatusEO.class);
		// Returns null when the class lacks @StatusEO; getFlowStatusEntity turns that into a
		// BizException.
		if (annotation == null) {
			return null;
		}
		if (baseMapper == null) {
			baseMapper = findMapper(annotation);
		}

		Class<? extends BaseEo> entity = annotation.entity();
		try {
			// A fresh entity with the flowNoField property set to flowNo is passed to findList;
			// the entity class needs an accessible no-arg constructor.
			BaseEo baseEo = entity.newInstance();
			FlowRefectionUtil.setValueByFiled(baseEo, annotation.flowNoField(), flowNo);

			List list = baseMapper.findList(baseEo);
			// Exactly one row must match; none or more than one throws a BizException naming the
			// flow and field.
			if (CollectionUtils.isEmpty(list)) {
				throw new BizException(
						"flowName=" + flowName + ",flowNo=" + flowNo + ",field=" + annotation.flowNoField() + "查询不到流程记录");
			}
			if (list.size() > 1) {
				throw new BizException("flowName=" + flowName + ",flowNo=" + flowNo + "field=" + annotation.flowNoField()
						+ "查询记录不能大于1");
			}
			Object result = list.get(0);

			return result;
		} catch (InstantiationException e) {
			// Reflection failures print the stack trace and fall through to return null.
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public FlowStatusEntity getFlowStatusEntity(String flowName, String flowNo) {
		FlowStatusEntity flowStatusEntity = new FlowStatusEntity();
		Object entity = this.getEntity(flowName, flowNo);
		if (entity == null) {
			throw new BizException("flowName=" + flowName + ",flowNo=" + flowNo + "查询不到实体数据");
		}
		flowStatusEntity.setEntity(entity);

		// Reads the live map through getAndCreateStatusMap, then asks it for the nodes that match
		// flowNo and the loaded entity.
		StatusMap statusMap = flowStatusMap.getAndCreateStatusMap(flowName);
		// 状态map
		List<StatusNode> statusNodes = statusMap.getStatusByEntity(flowNo, flowStatusEntity.getEntity());
		flowStatusEntity.setStatusNodes(statusNodes);

		return flowStatusEntity;
	}

	@Override
	public void addStatus(String flowName, StatusNode statusNode) {
		flowStatusMap.addStatus(flowName, statusNode);
	}

	@Override
	public void addReloadStatus(String flowName, StatusNode statusNode) {
		reloadFlowStatusMap.addStatus(flowName, statusNode);
	}

	@Override
	public void finishReload() {
		// The staged map becomes live, a fresh empty map starts the next reload, and the old live
		// map is emptied.
		FlowStatusMap oldFlowStatusMap = flowStatusMap;
		flowStatusMap = reloadFlowStatusMap;
		reloadFlowStatusMap = new FlowStatusMap();
		oldFlowStatusMap.clear();
	}

	@Override
	public void clear() {
		// Empties only the live map; the staged reload map is left as it is.
		flowStatusMap.clear();
	}

	@Override
	public String getGroupName() {
		StatusEO annotation = this.getClass().getAnnotation(StatusEO.class);
		// These getters read @StatusEO on every call and throw a NullPointerException if it is
		// absent.
		return annotation.groupName();
	}

	@Override
	public Class<? extends BaseEo> getEntityClass() {
		StatusEO annotation = this.getClass().getAnnotation(StatusEO.class);
		return annotation.entity();
	}

	@Override
	public String getEntityField() {
		StatusEO annotation = this.getClass().getAnnotation(StatusEO.class);
		return annotation.entityField();
	}

	@Override
	public String getGroup() {
		StatusEO annotation = this.getClass().getAnnotation(StatusEO.class);
		// Returns the entity class's full name, not the annotation's group() value.
		return annotation.entity().getName();
	}

}
