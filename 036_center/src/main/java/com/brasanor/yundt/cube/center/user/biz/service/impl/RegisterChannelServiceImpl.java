/*
 * Manages register channels under an application instance: adding them in bulk, updating,
 * logically deleting, and querying them singly, per instance or by page. Writes go through
 * RegisterChannelDas with a transaction rolled back on any exception, so a failure partway through
 * a batch add undoes the rows it already inserted. Entities and DTOs are converted with DtoHelper,
 * or with QueryUtil for paged results. The add path also reads UserDas and IApplicationService to
 * check the owner and resolve the tenant.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.user.api.dto.RegisterChannelDto;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IRegisterChannelService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.RegisterChannelDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RegisterChannelEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 注册渠道实现类
 */
@Service
public class RegisterChannelServiceImpl implements IRegisterChannelService {

    @Resource
    private UserDas userDas;

    @Resource
    private RegisterChannelDas registerChannelDas;

    @Resource
    private IApplicationService applicationService;

    @Override
    public boolean checkCodeUnique(Long instanceId, String code) {
        // Returns true when a channel with this code already exists in the instance, so callers
        // assert on the negated result to reject duplicates.
        return registerChannelDas.findByInstanceIdAndCode(instanceId, code) != null ? true : false;
    }

    @Override
    public boolean checkNameUnique(Long instanceId, String name) {
        // Same lookup-based rule as the code check: true means the name is already taken within
        // the instance.
        return registerChannelDas.findByInstanceIdAndName(instanceId, name) != null ? true : false;
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> addChannelList(Long instanceId, Long userId,List<RegisterChannelDto> channelDtoList) {
    	// The tenant is resolved once and stamped on every channel inserted in this batch.
    	Long tenantId = applicationService.queryTenantIdByAppInsId(instanceId);

        UserEo owner= userDas.selectByPrimaryKey(userId);
    	// The owner check runs before the loop, so an empty list still fails when the user is
    	// missing; otherwise an empty list returns an empty result.
    	AssertUtil.isTrue(owner != null, "该用户["+userId+"]不存在");

    	RegisterChannelEo channelEo = null;
    	List<Long> resultList=new ArrayList<>();
        // Each DTO is checked against existing rows before its insert, so a clash on the third
        // entry rolls back the first two inserts.
        for(RegisterChannelDto registerChannelDto : channelDtoList) {
            //校验渠道编码是否唯一
        	AssertUtil.isTrue(!checkCodeUnique(instanceId, registerChannelDto.getCode()), "应用实例下已存在该注册渠道，渠道编码为：" + registerChannelDto.getCode());
            //校验渠道名称是否唯一
        	AssertUtil.isTrue(!checkNameUnique(instanceId, registerChannelDto.getName()), "应用实例下已存在该注册渠道，渠道名称为：" + registerChannelDto.getName());

            registerChannelDto.setInstanceId(instanceId);
            registerChannelDto.setOwnerId(userId);
            // New channels always start with status 1.
            registerChannelDto.setStatus(1);

            channelEo = new RegisterChannelEo();
            DtoHelper.dto2Eo(registerChannelDto, channelEo);
            channelEo.setOwnerId(userId);
            channelEo.setTenantId(tenantId);
            owner.setTenantId(tenantId);
            registerChannelDas.insert(channelEo);
            // The id is read from the entity after insert, so the result list follows the input
            // order.
            resultList.add(channelEo.getId());
        }
    	return resultList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long updateRegisterChannel(Long channelId,RegisterChannelDto registerChannelDto) {
    	RegisterChannelEo registerChannelEo = registerChannelDas.selectByPrimaryKey(channelId);
        AssertUtil.isTrue( null != registerChannelEo, "注册渠道信息不存在");

        registerChannelEo = new RegisterChannelEo();
        // tenantId and instanceId are left out of the copy, so an update can never move a channel
        // to another tenant or instance.
        DtoHelper.dto2Eo(registerChannelDto, registerChannelEo,new String[]{"tenantId","instanceId"});
        registerChannelEo.setId(channelId);
        // Only the fields copied from the DTO plus the id are set on this fresh entity, and it is
        // written with the selective update.
        registerChannelDas.updateSelective(registerChannelEo);
        return channelId;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long deleteRegisterChannel(Long channelId) {
        // This is a logical delete, and the method returns 1 whatever the outcome.
        registerChannelDas.logicDeleteById(channelId);
        return 1L;
    }


    @Override
	public RegisterChannelDto queryByChannelId(Long channelId) {
        RegisterChannelEo registerChannelEo = registerChannelDas.selectByPrimaryKey(channelId);
        RegisterChannelDto registerChannelDto=null;
        // Returns null rather than throwing when the id matches no channel.
        if(registerChannelEo != null){
        	 registerChannelDto = new RegisterChannelDto();
    		 DtoHelper.eo2Dto(registerChannelEo, registerChannelDto);
    		 registerChannelDto.setOwnerId(registerChannelEo.getOwnerId());
    	}
		return registerChannelDto;
	}

    @Override
    public List<RegisterChannelDto> queryChannelList(Long instanceId) {
    	List<RegisterChannelEo> registerChannelEos = registerChannelDas.findAllByInstanceId(instanceId);
        List<RegisterChannelDto> registerChannelDtos=null;
        // When the instance has no channels this returns null, not an empty list, so callers must
        // null-check.
        if(!CollectionUtils.isEmpty(registerChannelEos)){
        	 registerChannelDtos=new ArrayList<>();
        	 DtoHelper.eoList2DtoList(registerChannelEos, registerChannelDtos, RegisterChannelDto.class);
        }
		return registerChannelDtos;
    }

    @Override
    public PageInfo<RegisterChannelDto> queryChannelByExample(String filter, Integer pageNum, Integer pageSize){
    	// The filter string is turned into an example entity whose set fields act as match
    	// conditions for the paged query.
    	RegisterChannelEo registerChannelEo = QueryUtil.validateExampleAndReturn(filter, RegisterChannelEo.class);
    	PageInfo<RegisterChannelEo> page = registerChannelDas.selectPage(registerChannelEo, pageNum, pageSize);
        // 数据格式转换
        return QueryUtil.eoPage2DtoPage(page, RegisterChannelDto.class);
    }
}
