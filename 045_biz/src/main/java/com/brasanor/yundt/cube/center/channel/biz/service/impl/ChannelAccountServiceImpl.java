/*
 * Creates, updates, logically deletes and queries channel accounts through ChannelAccountDas, and
 * resolves access tokens and message templates for them. Add and modify first reject an account
 * and type pair that another row already uses, then write the row, and publish an ADD or UPDATE
 * event only for the enterprise WeChat account type. Every token and template lookup loads or
 * builds an entity and passes it to getChannelServices, which picks the channel implementation by
 * type through ChannelSelector and returns the token paired with that implementation. Tenant and
 * instance ids come from ServiceContext on insert and are cleared before updates.
 */
package com.brasanor.yundt.cube.center.channel.biz.service.impl;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.Pair;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.channel.api.dto.ChannelMsgTemplate;
import com.brasanor.yundt.cube.center.channel.api.dto.EnumRespDto;
import com.brasanor.yundt.cube.center.channel.api.dto.IChannelTokenRequestParam;
import com.brasanor.yundt.cube.center.channel.api.dto.request.AccessTokenReqDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountQueryReqDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountReqDto;
import com.brasanor.yundt.cube.center.channel.api.enums.ChannelAccountTypeEnum;
import com.brasanor.yundt.cube.center.channel.api.enums.EnumUtils;
import com.brasanor.yundt.cube.center.channel.api.enums.IEnum;
import com.brasanor.yundt.cube.center.channel.biz.channel.AbstractChannelService;
import com.brasanor.yundt.cube.center.channel.biz.channel.ChannelSelector;
import com.brasanor.yundt.cube.center.channel.biz.service.IChannelAccountEventService;
import com.brasanor.yundt.cube.center.channel.biz.service.IChannelAccountService;
import com.brasanor.yundt.cube.center.channel.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.channel.dao.das.ChannelAccountDas;
import com.brasanor.yundt.cube.center.channel.dao.eo.ChannelAccountEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>渠道账号服务实现类</b>
 *
 *
 **/
@Service
public class ChannelAccountServiceImpl implements IChannelAccountService {


    @Resource
    private ChannelAccountDas channelAccountDas;
    /**
     * Maps an account type to the channel implementation that builds token request params, fetches
     * tokens and lists message templates.
     */
    @Resource
    private ChannelSelector channelSelector;
    /**
     * Used only by add and modify, and only for the enterprise WeChat account type.
     */
    @Resource
    private IChannelAccountEventService channelAccountEventService;

    @Override
    public Long add(ChannelAccountReqDto addReqDto) {
        // A null, empty or whitespace-only config fails with hutool's assertion before any
        // database access.
        Assert.notBlank(addReqDto.getConfig(), "配置信息不能为空");
        ChannelAccountEo selectParam = new ChannelAccountEo();
        selectParam.setAccount(addReqDto.getAccount());
        selectParam.setType(addReqDto.getType());
        // Example query on account and type, so adding account "a" for a type that already has "a"
        // ends in the BizException below.
        ChannelAccountEo existEo = channelAccountDas.selectOne(selectParam);
        if (existEo != null) {
            // The type's display text comes from EnumUtils looking up the requested type key among
            // all ChannelAccountTypeEnum values.
            throw new BizException(String.format("%s渠道的账号已经存在该账号[%s]信息", EnumUtils.getValue((IEnum[]) ChannelAccountTypeEnum.values(), addReqDto.getType()), addReqDto.getAccount()));
        }
        ChannelAccountEo channelAccountEo = new ChannelAccountEo();
        DtoHelper.dto2Eo(addReqDto, channelAccountEo);
        // Set after the DTO copy, so any tenant or instance id in the request is overwritten by
        // the current request context.
        channelAccountEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        channelAccountEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        channelAccountDas.insert(channelAccountEo);
        // 推送渠道台账新增领域事件
        if (ObjectUtil.equal(ChannelAccountTypeEnum.WECHAT_ENTERPRISE_ACCOUNT.getKey(), addReqDto.getType())) {
            channelAccountEventService.pushEvent(channelAccountEo, "ADD");
        }
        // The id is read from the same entity object after insert.
        return channelAccountEo.getId();
    }

    @Override
    public void modify(Long id, ChannelAccountReqDto modifyReqDto) {
        // Loading first turns an unknown id into a clear BizException instead of a silent no-op
        // update.
        ChannelAccountEo channelAccountEo = channelAccountDas.selectByPrimaryKey(id);
        if (channelAccountEo == null) {
            throw new BizException("渠道账号不存在，修改失败");
        }
        ChannelAccountEo selectParam = new ChannelAccountEo();
        selectParam.setAccount(modifyReqDto.getAccount());
        selectParam.setType(modifyReqDto.getType());
        // The id-not-equals filter excludes the row being edited, so saving a row with its own
        // unchanged account and type passes the check.
        selectParam.setSqlFilters(SqlFilterBuilder.buildNotEqualsSqlFilter("id", id).get());
        // Only rows with dr 0 count as duplicates here.
        selectParam.setDr(0);
        ChannelAccountEo existEo = channelAccountDas.selectOne(selectParam);
        if (existEo != null) {
            throw new BizException(String.format("%s渠道的账号已经存在该账号[%s]信息", EnumUtils.getValue((IEnum[]) ChannelAccountTypeEnum.values(), modifyReqDto.getType()), modifyReqDto.getAccount()));
        }
        // Request fields are copied over the loaded entity, and the id is forced back afterwards
        // so the DTO cannot redirect the update to another row.
        DtoHelper.dto2Eo(modifyReqDto, channelAccountEo);
        channelAccountEo.setId(id);
        // 不允许修改租户id
        channelAccountEo.setTenantId(null);
        channelAccountEo.setInstanceId(null);
        channelAccountDas.updateSelective(channelAccountEo);
        // Re-reads the row so the type check and the event use the stored state, not the partial
        // request.
        channelAccountEo = channelAccountDas.selectByPrimaryKey(id);
        // 推送渠道台账变更领域事件
        if (ObjectUtil.equal(ChannelAccountTypeEnum.WECHAT_ENTERPRISE_ACCOUNT.getKey(), channelAccountEo.getType())) {
            channelAccountEventService.pushEvent(channelAccountEo, "UPDATE");
        }
    }

    /**
     * Any exception thrown in the loop makes Spring roll back deletions already done in this call.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void remove(String ids) {
        // ids is a comma-separated list such as "3,7". A part like " 7" or "x" makes Long.valueOf
        // throw NumberFormatException, and a null ids throws before the loop. No events are
        // published on removal.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            channelAccountDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ChannelAccountReqDto queryById(Long id) {
        // The DTO below is created and filled whether or not a row was found.
        ChannelAccountEo channelAccountEo = channelAccountDas.selectByPrimaryKey(id);
        ChannelAccountReqDto channelAccountReqDto = new ChannelAccountReqDto();
        DtoHelper.eo2Dto(channelAccountEo, channelAccountReqDto);
        return channelAccountReqDto;
    }

    @Override
    public ChannelAccountReqDto queryByAccount(String channelAccount, Integer type) {
        ChannelAccountEo channelAccountEo = channelAccountDas.selectByAccountAndType(channelAccount, type);
        ChannelAccountReqDto channelAccountReqDto = new ChannelAccountReqDto();
        DtoHelper.eo2Dto(channelAccountEo, channelAccountReqDto);
        return channelAccountReqDto;
    }

    @Override
    public PageInfo<ChannelAccountReqDto> queryByPage(ChannelAccountQueryReqDto channelAccountQueryReqDto) {
        ChannelAccountReqDto channelAccountReqDto = new ChannelAccountReqDto();
        // The paging request is first copied into a ChannelAccountReqDto so DtoHelper can map it
        // into an entity that serves as the filter example.
        BeanUtils.copyProperties(channelAccountQueryReqDto, channelAccountReqDto);
        ChannelAccountEo channelAccountEo = new ChannelAccountEo();
        DtoHelper.dto2Eo(channelAccountReqDto, channelAccountEo);
        // A non-blank accounts value wins: "a,b" becomes account IN (a, b). Otherwise a non-blank
        // account becomes LIKE %account%. Either way the exact account match is cleared, and the
        // new filter replaces the whole sqlFilters list.
        if (StrUtil.isNotBlank(channelAccountReqDto.getAccounts())) {
            channelAccountEo.setSqlFilters(Collections.singletonList(SqlFilter.in("account", Arrays.asList(channelAccountReqDto.getAccounts().split(",")))));
            channelAccountEo.setAccount(null);
        } else if (StrUtil.isNotBlank(channelAccountEo.getAccount())) {
            channelAccountEo.setSqlFilters(Collections.singletonList(SqlFilter.like("account", "%" + channelAccountEo.getAccount() + "%")));
            channelAccountEo.setAccount(null);
        }
        PageInfo<ChannelAccountEo> eoPageInfo = channelAccountDas.selectPage(channelAccountEo, channelAccountQueryReqDto.getPageNum(), channelAccountQueryReqDto.getPageSize());
        PageInfo<ChannelAccountReqDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied from the entity page except list and navigatepageNums, and the
        // list is converted to DTOs separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ChannelAccountReqDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ChannelAccountReqDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<EnumRespDto> queryChannelAccountType() {
        // Lists every enum constant in declaration order as key and value pairs, with no database
        // access.
        ChannelAccountTypeEnum[] values = ChannelAccountTypeEnum.values();
        List<EnumRespDto> enumRespDtoList = new ArrayList<>(values.length);
        for (ChannelAccountTypeEnum typeEnum : values) {
            EnumRespDto enumRespDto = new EnumRespDto();
            enumRespDto.setKey(typeEnum.getKey());
            enumRespDto.setValue(typeEnum.getValue());
            enumRespDtoList.add(enumRespDto);
        }
        return enumRespDtoList;
    }

    @Override
    public ChannelMsgTemplate queryMsgTemplateList(Long channelAccountId) {
        // A missing row is passed on as null and raises BizException in getChannelServices.
        ChannelAccountEo channelAccountEo = channelAccountDas.selectByPrimaryKey(channelAccountId);
        Pair<String, AbstractChannelService<IChannelTokenRequestParam>> pair = getChannelServices(channelAccountEo, false);
        // Templates are fetched with the cached token, never a refreshed one.
        return new ChannelMsgTemplate().setMsgTemplates(pair.value.getAllMsgTemplates(pair.key));
    }

    /**
     * 获取渠道服务和渠道服务token
     *
     * @param channelAccountEo
     * @param refresh
     * @return
     */
    private Pair<String, AbstractChannelService<IChannelTokenRequestParam>> getChannelServices(ChannelAccountEo channelAccountEo, boolean refresh) {
        // Every token and template method routes its lookup result through here, so each reports a
        // missing account the same way.
        if (channelAccountEo == null) {
            throw new BizException("渠道账号尚未创建");
        }
        // The entity's type picks the implementation, which then builds its own token request
        // parameters from the entity.
        AbstractChannelService<IChannelTokenRequestParam> abstractChannelService = channelSelector.select(channelAccountEo.getType());
        IChannelTokenRequestParam channelTokenRequestParam = abstractChannelService.getRequestTokenParam(channelAccountEo);

        // The key is the token, from refreshAccessToken when refresh is true and from getToken
        // otherwise. The value is the channel service, so callers can reuse it with that token,
        // for example to list templates.
        return new Pair<>(refresh ? abstractChannelService.refreshAccessToken(channelTokenRequestParam) : abstractChannelService.getToken(channelTokenRequestParam), abstractChannelService);
    }

    /**
     * 查询指定渠道账号的accessToken
     *
     * @param channelAccountId
     * @param refresh 是否重新获取
     * @return
     */
    @Override
    public String getAccessToken(Long channelAccountId, boolean refresh) {
        ChannelAccountEo channelAccountEo = channelAccountDas.selectByPrimaryKey(channelAccountId);
        // Only the token half of the pair is returned, and the service is dropped.
        return getChannelServices(channelAccountEo, refresh).key;
    }

    /**
     * 查询accessToken
     * @param channelAccount 公众号唯一标识
     * @param type 渠道账号类型
     * @param refresh 是否重新获取
     * @return
     */
    @Override
    public String getAccessToken(String channelAccount, int type, boolean refresh) {
        // Looks up by account identifier and type, then resolves the token the same way as the id
        // variant.
        ChannelAccountEo channelAccountEo = channelAccountDas.selectByAccountAndType(channelAccount, type);
        return getChannelServices(channelAccountEo, refresh).key;
    }

    @Override
    public String getAccessToken(AccessTokenReqDto accessTokenReqDto) {
        // Builds an unsaved entity from the request alone, with only the type and a config JSON
        // such as {"appid":"x","appsecret":"y"}. The entity is therefore never null here, and no
        // stored row is read.
        ChannelAccountEo channelAccountEo = new ChannelAccountEo();
        channelAccountEo.setType(accessTokenReqDto.getType());
        Map<String, String> config = new HashMap<>();
        config.put("appid", accessTokenReqDto.getAppId());
        config.put("appsecret", accessTokenReqDto.getAppSecret());
        channelAccountEo.setConfig(JSON.toJSONString(config));
        return getChannelServices(channelAccountEo, accessTokenReqDto.isRefresh()).key;
    }

    @Override
    public String getAccessToken(int type, boolean refresh) {
        // Looks up by type only, so which account supplies the token is decided by selectByType.
        ChannelAccountEo channelAccountEo = channelAccountDas.selectByType(type);
        return getChannelServices(channelAccountEo, refresh).key;
    }

    @Override
    public ChannelMsgTemplate queryMsgTemplateList(String channelAccount, int type) {
        // Same flow as the id-based template query, but the account is found by identifier and
        // type.
        ChannelAccountEo channelAccountEo = channelAccountDas.selectByAccountAndType(channelAccount, type);
        Pair<String, AbstractChannelService<IChannelTokenRequestParam>> pair = getChannelServices(channelAccountEo, false);
        return new ChannelMsgTemplate().setMsgTemplates(pair.value.getAllMsgTemplates(pair.key));
    }
}
