/*
 * Expands directory ids into the ids of all their descendants within one instance and tenant.
 * getChildDirIdList walks the tree level by level, querying each id's children separately and
 * appending every new level to the list it was given until a level comes back empty.
 * getLinkAndChildDirIdList first maps the ids through directoryItemService.convertLinkDir, then
 * expands them the same way. queryLinkAndChildDirIdListByDirId also converts link directories
 * first. It then recurses with one MyBatis-Plus IN query per level, adding filters on dr and
 * status. Both link-aware methods carry EnableCachePlugin with expireTime 15.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.plugin.EnableCachePlugin;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdDirEo;
import com.ralrorix.dg.base.center.item.domain.entity.IItemSkuDgDomain;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("dirService")
public class DirServiceImpl implements IDirService {
	
	private static Logger logger=LoggerFactory.getLogger(DirServiceImpl.class);

	@Autowired
	private DirDas dirDas;

	@Autowired
	private IDirectoryItemService directoryItemService;

	@Resource
	private IItemSkuDgDomain itemSkuDgDomain;


	/**
	 * Returns the same list object it was given, grown in place, so that list must be mutable.
	 * Example: for [1], where 1 has children 2 and 3 and 3 has child 4, the list grows [1] →
	 * [1,2,3] → [1,2,3,4] and stops when the children of 4 are empty.
	 */
	@Override
	public List<Long> getChildDirIdList(List<Long> dirIdList, Long instanceId, Long tenantId) {
		List<Long> childDirIdList = this.queryChildDirIdList(dirIdList, instanceId, tenantId);
		while (CollectionUtils.isNotEmpty(childDirIdList)) {
			dirIdList.addAll(childDirIdList);
			childDirIdList = this.queryChildDirIdList(childDirIdList, instanceId, tenantId);
		}
		return dirIdList;
	}

	@Override
	@EnableCachePlugin(expireTime = 15)
	public List<Long> getLinkAndChildDirIdList(List<Long> dirIdList, Long instanceId, Long tenantId) {

		//查询引用目录ID
		logger.info("查询link目录及子目录ID集合...");
		// The list from convertLinkDir is the one that getChildDirIdList then grows and returns.
		dirIdList=directoryItemService.convertLinkDir(dirIdList,instanceId,tenantId);
		//查询子目录ID
		dirIdList = this.getChildDirIdList(dirIdList, instanceId, tenantId);
		return dirIdList;
	}

	@Override
	@EnableCachePlugin(expireTime = 15)
	public List<Long> queryLinkAndChildDirIdListByDirId(DirectoryReqDto directoryReqDto) {
		// Results go into a new list, so the request's id list is left unchanged.
		List<Long> dirIds = new ArrayList<>();
		//查询引用目录ID
		List<Long> dirIdList = directoryItemService.convertLinkDir(directoryReqDto.getIds(), directoryReqDto.getInstanceId(), directoryReqDto.getTenantId());
		dirIds.addAll(dirIdList);
		this.setSubDirIdList(dirIds, dirIdList, directoryReqDto);
		return dirIds;
	}

	/**
	 * 查询ID列表的子ID
	 * @param dirIds
	 * @param dirIdList
	 * @param directoryReqDto
	 */
	private void setSubDirIdList(List<Long> dirIds, List<Long> dirIdList, DirectoryReqDto directoryReqDto) {
		// Wrappers.lambdaQuery(entity) turns the entity's non-null fields into equality
		// conditions. Only rows with dr 0 are kept, and status narrows the result only when the
		// request sets it.
		DirEo dirEo = new DirEo();
		dirEo.setDr(0);
		dirEo.setInstanceId(directoryReqDto.getInstanceId());
		dirEo.setTenantId(directoryReqDto.getTenantId());
		dirEo.setStatus(directoryReqDto.getStatus());
		LambdaQueryWrapper<DirEo> queryWrapper = Wrappers.lambdaQuery(dirEo);
		// Fetches the children of a whole level in one query, using parent_id IN the current ids.
		queryWrapper.in(StdDirEo::getParentId, dirIdList);
		List<DirEo> dirEos = dirDas.getMapper().selectList(queryWrapper);
		// An empty level ends the recursion, so depth is bounded by the tree's height.
		if (CollUtil.isEmpty(dirEos)) {
			return;
		}
		List<Long> subIds = dirEos.stream().map(DirEo::getId).collect(Collectors.toList());
		dirIds.addAll(subIds);
		//递归查询子id
		setSubDirIdList(dirIds, subIds, directoryReqDto);
	}


	/**
	 * Issues one select per parent id, with no dr or status filter. This differs from
	 * setSubDirIdList, which issues one IN query per level.
	 */
	private List<Long> queryChildDirIdList(List<Long> dirIdList, Long instanceId, Long tenantId) {

		List<Long> childDirIdList = new ArrayList<>();

		if (CollectionUtils.isEmpty(dirIdList)) {
			return childDirIdList;
		}
		
		for(Long dirId : dirIdList) {

			DirEo dirEo = new DirEo();
			dirEo.setParentId(dirId);
			dirEo.setInstanceId(instanceId);
			dirEo.setTenantId(tenantId);
			List<DirEo> dirEoList = dirDas.select(dirEo);

			if (CollectionUtils.isEmpty(dirEoList)) {
				continue;
			}

			for (DirEo eo : dirEoList) {
				childDirIdList.add(eo.getId());
			}
		}
		
		return childDirIdList;
	}

	
	
}
