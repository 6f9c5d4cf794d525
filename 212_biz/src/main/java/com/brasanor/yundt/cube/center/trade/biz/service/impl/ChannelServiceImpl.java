/*
 * Manages channel records through ChannelDas: adding, updating, logical deletion, and lookups by
 * id, ids, condition, code and page. Tenant and instance default to the current request context
 * when the entity leaves them null, and the operator code from that context is stamped as creator
 * or updater. Channel codes are kept unique per tenant on both add and modify. queryByCode reads
 * through a cache keyed by tenant and code before falling back to the database.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.ralrorix.dg.base.center.trade.dto.entity.ChannelPageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.biz.service.IChannelService;
import com.brasanor.yundt.cube.center.trade.dao.das.ChannelDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ChannelEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ChannelServiceImpl implements IChannelService {

    @Resource
    private ChannelDas channelDas;

    @Resource
    private ICacheService cacheService;

    /**
     * Operator code of the current request, stored as the create or update person.
     */
    private String getUsername() {
        return ServiceContext.getContext().getRequestUserCode();
    }

    /**
     * An explicit tenant wins; only null falls back to the request tenant, e.g. null becomes the
     * context tenant and 8 stays 8.
     */
    private Long getTenantId(Long paramTenantId) {
        return paramTenantId == null ? ServiceContext.getContext().getRequestTenantId() : paramTenantId;
    }

    private Long getInstanceId(Long paramInstanceId) {
        return paramInstanceId == null ? ServiceContext.getContext().getRequestInstanceId() : paramInstanceId;
    }

    @Override
    public Long addChannel(ChannelEo channelEo) {
        if(StringUtils.isBlank(channelEo.getCode())){
            throw new BizException("渠道编码不能为空");
        }
        Long tenantId = getTenantId(channelEo.getTenantId());
        Long intanceId = getInstanceId(channelEo.getInstanceId());
        ChannelEo queryEo = new ChannelEo();
        queryEo.setTenantId(tenantId);
        queryEo.setCode(channelEo.getCode());
        // The duplicate check filters on tenant and code only, so two instances of one tenant
        // cannot share a code.
        if(channelDas.count(queryEo) > 0){
            throw new BizException("渠道编码不能重复");
        }
        // The resolved tenant and instance are written back so the inserted row carries them even
        // when the caller left them null.
        channelEo.setTenantId(tenantId);
        channelEo.setInstanceId(intanceId);
        channelEo.setCreatePerson(getUsername());
        channelDas.insert(channelEo);
        // Returns whatever id the entity holds after the insert call.
        return channelEo.getId();
    }

    @Override
    public void modifyChannel(ChannelEo channelEo) {
        Long id = channelEo.getId();
        if(id == null){
            throw new BizException("id不能为空");
        }
        Long tenantId = getTenantId(channelEo.getTenantId());
        String code = channelEo.getCode();
        // A blank code skips the duplicate check entirely.
        if(StringUtils.isNotBlank(code)){
            ChannelEo queryEo = new ChannelEo();
            queryEo.setTenantId(tenantId);
            queryEo.setCode(channelEo.getCode());
            // Excluding the row's own id lets a channel keep its current code without counting as
            // its own duplicate.
            queryEo.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", id)));
            if (channelDas.count(queryEo) > 0) {
                throw new BizException("渠道编码不能重复");
            }
        }
        // These fields are cleared before the selective update, so values the caller supplies for
        // tenant, instance and creation time are not passed on.
        channelEo.setTenantId(null);
        channelEo.setInstanceId(null);
        channelEo.setCreateTime(null);
        channelEo.setUpdatePerson(getUsername());
        channelDas.updateSelective(channelEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeChannel(String ids) {
        // Ids come as a comma-separated string, e.g. "3,7" deletes 3 then 7; a non-numeric part
        // makes Long.valueOf throw, and the transaction rolls back deletes already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            channelDas.logicDeleteById(Long.valueOf(id));
        }

    }

    @Override
    public ChannelRespDto queryById(Long id) {
        ChannelEo channelEo = channelDas.selectByPrimaryKey(id);
        return EoUtil.eoToDto(channelEo,ChannelRespDto.class);
    }

    @Override
    public List<ChannelRespDto> queryByIds(List<Long> channelId) {
        // Builds an IN filter on id from the given list.
        ChannelEo query = SqlFilterBuilder.create(ChannelEo.class).in("id",channelId).eo();
        List<ChannelEo> channels = channelDas.select(query);

        return EoUtil.eoListToDtoList(channels,ChannelRespDto.class);
    }

    @Override
    public List<ChannelEo> queryByCondition(ChannelEo channelEo) {
        // The entity itself serves as the query example.
        return channelDas.select(channelEo);
    }

    @Override
    public ChannelEo queryByCode(String code) {
        // A blank code returns null without reading the cache or the database.
        if(StringUtils.isBlank(code)){
            return null;
        }
        // Tenant always comes from the request context here, since null is passed.
        Long tenantId = getTenantId(null);
        // Key example: tenant 5 and code "ABC" give "channelCode_5_ABC".
        ChannelEo channelEo = cacheService.getCache("channelCode_"+tenantId+"_"+code,ChannelEo.class);
        if(channelEo == null){
            ChannelEo channelEoQuery = new ChannelEo();
            channelEoQuery.setTenantId(tenantId);
            channelEoQuery.setCode(code);
            channelEo = channelDas.selectOne(channelEoQuery);
            // Only found channels are cached, so an unknown code hits the database on every call.
            if(channelEo != null){
                cacheService.setCache("channelCode_"+tenantId+"_"+code,channelEo);
            }
        }
        return channelEo;
    }

    @Override
    public PageInfo<ChannelRespDto> queryByPage(ChannelPageReqDto channelPageReqDto) {
        // Request fields are copied into the entity as exact-match conditions.
        ChannelEo queryEo = EoUtil.dtoToEo(channelPageReqDto, ChannelEo.class);
        List<SqlFilter> sqlFilters = new ArrayList<>(2);
        if (StringUtils.isNotEmpty(channelPageReqDto.getCode())) {
            // Code turns into a contains match, e.g. "ab" becomes LIKE "%ab%"; the exact field is
            // cleared so it doesn't also filter by equality.
            sqlFilters.addAll(SqlFilterBuilder.create(ChannelEo.class).like("code", "%" + channelPageReqDto.getCode() + "%").filters());
            queryEo.setCode(null);
        }
        if (StringUtils.isNotEmpty(channelPageReqDto.getName())) {
            sqlFilters.addAll(SqlFilterBuilder.create(ChannelEo.class).like("name", "%" + channelPageReqDto.getName() + "%").filters());
            queryEo.setName(null);
        }
        // 时间查询
        if (null != channelPageReqDto.getUpdateStartTime() && null != channelPageReqDto.getUpdateEndTime()) {
            // The update-time range applies only when both bounds are given, and both ends are
            // inclusive.
            sqlFilters
                    .addAll(SqlFilterBuilder.create(ChannelEo.class).ge("update_time", channelPageReqDto.getUpdateStartTime())
                            .le("update_time", channelPageReqDto.getUpdateEndTime()).filters());
        }

        // Filters are attached only when at least one was built.
        if (CollectionUtils.isNotEmpty(sqlFilters)) {
            queryEo.setSqlFilters(sqlFilters);
        }
        // Most recently updated channels come first.
        queryEo.setOrderByDesc("update_time");
        PageInfo<ChannelEo> eoPageInfo = channelDas.selectPage(queryEo, channelPageReqDto.getPageNum(), channelPageReqDto.getPageSize());
        return EoUtil.eoPageToDtoPage(eoPageInfo, ChannelRespDto.class);
    }

}
