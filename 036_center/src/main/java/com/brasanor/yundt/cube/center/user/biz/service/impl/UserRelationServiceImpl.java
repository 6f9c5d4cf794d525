/*
 * Service for relations between two users inside one app instance: it binds a relation once,
 * unbinds it by logical delete, finds one by its four keys, and pages relations with details of
 * the first user. The integer relation type callers pass is always converted by
 * UserConstants.RelationType.TYPE before it is stored or compared, so lookups match what binding
 * wrote. The tenant of a new relation comes from the application service using the instance id.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.user.api.dto.RelationInfoDto;
import com.brasanor.yundt.cube.center.user.biz.constant.UserConstants;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserRelationService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRelationEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserRelationServiceImpl implements IUserRelationService {

	@Autowired
	private UserRelationDas userRelationDas;
	@Resource
	private UserDas userDas;
	@Resource
	private IApplicationService applicationService;

	@Override
	public void bindUserRelation(Long instanceId, Long firstUserId, Long secondUserId, Integer relationType) {
		// The tenant is read before the instance existence check below runs.
		Long tenantId=applicationService.queryTenantIdByAppInsId(instanceId);
		//同个实例下的相同的用户和相同的关系是不能重复的
		UserRelationEo userRelationEo=findUserRelation(instanceId,firstUserId,secondUserId,relationType);
		AssertUtil.isTrue(userRelationEo==null,"该实例下此用户关系已存在，无需重复绑定");
		// 存在性验证
		applicationService.assertAppInstanceExists(instanceId);
		UserEo firstUser = userDas.selectByPrimaryKey(firstUserId);
		UserEo secondUser = userDas.selectByPrimaryKey(secondUserId);
		AssertUtil.isTrue(null != firstUser, "用户ID[" + firstUserId + "]不存在");
		AssertUtil.isTrue(null != secondUser, "用户ID[" + secondUserId + "]不存在");
		// 创建用户关系
		UserRelationEo userRelation = new UserRelationEo();
		userRelation.setInstanceId(instanceId);
		userRelation.setFirstUserId(firstUserId);
		userRelation.setSecondUserId(secondUserId);
		userRelation.setRelationType(UserConstants.RelationType.TYPE(relationType));
		userRelation.setTenantId(tenantId);
		// 持久化
		userRelationDas.insert(userRelation);
	}

	@Override
	public void unbindUserRelation(Long instanceId, Long firstUserId, Long secondUserId, Integer relationType) {
		// Fails if no relation matches the four keys; otherwise it logically deletes the found row
		// through an entity carrying only its id and the first user id.
		UserRelationEo userRelationEo=findUserRelation(instanceId, firstUserId, secondUserId, relationType);
		AssertUtil.isTrue(null!=userRelationEo,"用户关系不存在");
		UserRelationEo eo=new UserRelationEo();
		eo.setId(userRelationEo.getId());
		eo.setFirstUserId(firstUserId);
		userRelationDas.logicDelete(eo);
	}

	@Override
	public UserRelationEo findUserRelation(Long instanceId, Long firstUserId, Long secondUserId, Integer relationType) {
		
		// The type is converted the same way as in binding, so a raw integer finds the stored
		// value.
		return userRelationDas.findUserRelation(instanceId, firstUserId, secondUserId, UserConstants.RelationType.TYPE(relationType));
	}

	@Override
	public PageInfo<RelationInfoDto> queryRelationInfo(String filter, Integer pageNum, Integer pageSize) {
		// A page over this empty list is what gets returned when the query yields no rows, so it
		// keeps the default paging metadata.
		List<RelationInfoDto> relationInfoDtoList = Lists.newArrayList();
		PageInfo<RelationInfoDto> dtoPageInfo = new PageInfo<>(relationInfoDtoList);

		// A filter that parses to null fails the assertion.
		UserRelationEo userRelationEo = ObjectHelper.Json2Bean(filter, UserRelationEo.class);
		AssertUtil.isTrue(userRelationEo != null, "filter不能为空");

		// A relation type in the filter is integer text such as "1", parsed and converted to the
		// stored form before the query.
		if(StringUtils.isNotEmpty(userRelationEo.getRelationType())){
			userRelationEo.setRelationType(UserConstants.RelationType.TYPE(Integer.parseInt(userRelationEo.getRelationType())));
		}

		PageInfo<UserRelationEo> eoPageInfo = userRelationDas.selectPage(userRelationEo,pageNum,pageSize);
		List<UserRelationEo> userRelationEoList = eoPageInfo.getList();
		if(userRelationEoList != null && userRelationEoList.size() > 0){
			for(UserRelationEo userRelation : userRelationEoList) {
				RelationInfoDto relationInfoDto = new RelationInfoDto();

				// Relation fields are copied first, then user fields are laid over them, except
				// createTime and extension, so the relation's own createTime is kept.
				CubeBeanUtils.copyProperties(relationInfoDto,userRelation);
				// The first user is read once per row, and a missing user fails the whole query.
				UserEo userEo = userDas.selectByPrimaryKey(userRelation.getFirstUserId());
				AssertUtil.isTrue(userEo != null,"不存在" +userRelation.getFirstUserId()+"信息");
				CubeBeanUtils.copyProperties(relationInfoDto,userEo,"createTime","extension");
				relationInfoDtoList.add(relationInfoDto);
			}
			// Paging metadata is copied only when the page has rows, leaving out the list and
			// navigatepageNums.
			CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
		}
		return dtoPageInfo;
	}
}
