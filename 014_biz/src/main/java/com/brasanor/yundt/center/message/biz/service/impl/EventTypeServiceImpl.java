/*
 * Manages event types scoped by tenant. add rejects a code or name that already exists in the
 * request tenant, then fills instance and status before inserting. Modify, status change and
 * delete go through EventTypeDas by id. Paged queries map request fields into a query VO and
 * rebuild the page with response DTOs. Tenant and instance come from ServiceContext only in add.
 */
package com.brasanor.yundt.center.message.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.center.message.api.dto.request.EventTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventTypeReqDto;
import com.brasanor.yundt.center.message.api.dto.response.EventTypeRespDto;
import com.brasanor.yundt.center.message.api.exception.MessageExceptionCode;
import com.brasanor.yundt.center.message.biz.service.IEventTypeService;
import com.brasanor.yundt.cube.center.message.dao.das.EventTypeDas;
import com.brasanor.yundt.cube.center.message.dao.eo.EventTypeEo;
import com.brasanor.yundt.cube.center.message.dao.vo.EventTypeQueryVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class EventTypeServiceImpl implements IEventTypeService {

    @Resource
    private EventTypeDas eventTypeDas;


    /**
     * 新增消息发送类型,状态默认是1
     *
     * @param eventTypeReqDto eventTypeReqDto
     * @return 新增记录的id
     */
    @Override
    public Long add(EventTypeReqDto eventTypeReqDto) {
        EventTypeEo eventTypeEo = new EventTypeEo();
        eventTypeEo.setEventTypeCode(eventTypeReqDto.getEventTypeCode());
        eventTypeEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        // First duplicate check counts rows matching this code within the request tenant.
        if (eventTypeDas.count(eventTypeEo) > 0) {
            // Both duplicate checks throw the same EXIST_FAIL code, so a caller cannot tell a
            // repeated code from a repeated name.
            throw new BizException(MessageExceptionCode.EXIST_FAIL.getCode(), MessageExceptionCode.EXIST_FAIL.getMsg());
        }
        // Clearing the code makes the second count match on name and tenant only; e.g. a new code
        // with an existing name in the same tenant still fails here.
        eventTypeEo.setEventTypeCode(null);
        eventTypeEo.setEventTypeName(eventTypeReqDto.getEventTypeName());
        if (eventTypeDas.count(eventTypeEo) > 0) {
            throw new BizException(MessageExceptionCode.EXIST_FAIL.getCode(), MessageExceptionCode.EXIST_FAIL.getMsg());
        }
        eventTypeEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        eventTypeEo.setStatus(1);
        // eventTypeCode is still null at this point, so the stored code depends on this copy
        // setting it again from the DTO.
        DtoHelper.dto2Eo(eventTypeReqDto, eventTypeEo);
        eventTypeDas.insert(eventTypeEo);
        return eventTypeEo.getId();
    }

    @Override
    public void modify(EventTypeReqDto eventTypeReqDto) {
        EventTypeEo eventTypeEo = new EventTypeEo();
        // The three property names passed after the target are the ones this copy is told to leave
        // out of the update.
        DtoHelper.dto2Eo(eventTypeReqDto, eventTypeEo, "eventTypeCode", "instanceId", "tenantId");
        eventTypeDas.updateSelective(eventTypeEo);
    }


    @Override
    public void delete(Long id) {
        eventTypeDas.logicDeleteById(id);
    }


    @Override
    public void changeStatus(Long id, Integer status) {
        // Only id and status are set, so the update is limited to those two fields.
        EventTypeEo eventTypeEo = new EventTypeEo();
        eventTypeEo.setStatus(status);
        eventTypeEo.setId(id);
        eventTypeDas.updateSelective(eventTypeEo);
    }

    @Override
    public EventTypeRespDto queryById(Long id) {
        // The DTO is created before the lookup and returned whatever the lookup finds.
        EventTypeRespDto eventTypeRespDto = new EventTypeRespDto();
        EventTypeEo eventTypeEo = eventTypeDas.selectByPrimaryKey(id);
        DtoHelper.eo2Dto(eventTypeEo, eventTypeRespDto);
        return eventTypeRespDto;
    }

    @Override
    public PageInfo<EventTypeRespDto> queryByCondition(EventTypeQueryReqDto eventTypeQueryReqDto, Integer pageNum, Integer pageSize) {
        EventTypeQueryVo eventTypeQueryVo = new EventTypeQueryVo();
        BeanUtils.copyProperties(eventTypeQueryReqDto, eventTypeQueryVo);
        Long tenantId = eventTypeQueryReqDto.getTenantId();
        if (tenantId != null) {
            // Sets tenantId again when present; a null leaves whatever the property copy put
            // there.
            eventTypeQueryVo.setTenantId(tenantId);

        }
        Long instanceId = eventTypeQueryReqDto.getInstanceId();
        if (instanceId != null) {
            eventTypeQueryVo.setInstanceId(instanceId);

        }
        PageInfo<EventTypeEo> eventTypeEoPageInfo = eventTypeDas.selectByPage(eventTypeQueryVo, pageNum, pageSize);
        List<EventTypeRespDto> eventTypeRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eventTypeEoPageInfo.getList(), eventTypeRespDtoList, EventTypeRespDto.class);
        PageInfo<EventTypeRespDto> eventTypeRespDtoPageInfo = new PageInfo<>();
        // Copying the whole PageInfo also copies the entity list, so setList must run after this
        // to put the DTO list in its place.
        BeanUtils.copyProperties(eventTypeEoPageInfo, eventTypeRespDtoPageInfo);
        eventTypeRespDtoPageInfo.setList(eventTypeRespDtoList);
        return eventTypeRespDtoPageInfo;
    }
}
