/*
 * CRUD and paged lookup for event channel records, each method turning the request DTO into an
 * EventChannelEo, handing it to EventChannelDas and, for reads, copying the stored entity back
 * into response DTOs. No state is kept between calls other than the injected DAS.
 */
package com.brasanor.yundt.center.message.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.center.message.api.dto.request.EventChannelReqDto;
import com.brasanor.yundt.center.message.api.dto.response.EventChannelRespDto;
import com.brasanor.yundt.center.message.biz.service.IEventChannelService;
import com.brasanor.yundt.cube.center.message.dao.das.EventChannelDas;
import com.brasanor.yundt.cube.center.message.dao.eo.EventChannelEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class EventChannelServiceImpl implements IEventChannelService {

    @Resource
    private EventChannelDas eventChannelDas;

    @Override
    public Long add(EventChannelReqDto eventChannelReqDto) {
        EventChannelEo eventChannelEo = new EventChannelEo();
        // Only the DTO copy fills the entity, so the insert stores exactly what the copy carries
        // over.
        DtoHelper.dto2Eo(eventChannelReqDto, eventChannelEo);
        eventChannelDas.insert(eventChannelEo);
        // The id is read from the entity after the insert, so the returned value depends on the
        // insert writing the generated key back into it.
        return eventChannelEo.getId();
    }

    @Override
    public void update(Long id, EventChannelReqDto eventChannelReqDto) {
        // Without an id, the update would have no row to target.
        if (id == null) {
            throw new BizException("id不能为空");
        }
        EventChannelEo eventChannelEo = new EventChannelEo();
        DtoHelper.dto2Eo(eventChannelReqDto, eventChannelEo);
        // The id argument is set after the copy, so a different id inside the DTO cannot redirect
        // the update.
        eventChannelEo.setId(id);
        // tenantId and instanceId are null when passed to updateSelective, whatever the DTO held.
        eventChannelEo.setTenantId(null);
        eventChannelEo.setInstanceId(null);
        eventChannelDas.updateSelective(eventChannelEo);
    }

    @Override
    public void delete(Long id) {
        eventChannelDas.logicDeleteById(id);
    }


    @Override
    public EventChannelRespDto queryById(Long id) {
        // A missing row yields null here and the method returns null instead of an empty DTO.
        EventChannelEo eventChannelEo = eventChannelDas.selectByPrimaryKey(id);
        if (eventChannelEo != null) {
            EventChannelRespDto eventChannelRespDto = new EventChannelRespDto();
            DtoHelper.eo2Dto(eventChannelEo, eventChannelRespDto);
            return eventChannelRespDto;
        }
        return null;
    }

    @Override
    public PageInfo<EventChannelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // A null, empty or whitespace filter such as "  " skips JSON parsing and pages with a
        // fresh entity; anything else must parse as an EventChannelEo.
        EventChannelEo eventChannelEo = StringUtils.isNotBlank(filter) ? JacksonUtil.readValue(filter, EventChannelEo.class) : new EventChannelEo();
        // raw type: the page's eo list is replaced by the dto list below
        PageInfo pageInfo = eventChannelDas.selectPage(eventChannelEo, pageNum, pageSize);
        List<EventChannelRespDto> eventChannelDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), eventChannelDtoList, EventChannelRespDto.class);
        // setList replaces the entity list in place, so the returned page keeps the DAS paging
        // totals.
        pageInfo.setList(eventChannelDtoList);
        return pageInfo;
    }
}
