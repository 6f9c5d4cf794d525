/*
 * Manages message types in the current request tenant. It rejects duplicate codes and names among
 * undeleted types, creates types with status 1, updates them without touching code, tenant or
 * instance, and deletes them logically. Page queries return DTO pages ordered by update time.
 * Templates are linked to a type through its code rather than its id.
 */
package com.brasanor.yundt.center.message.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.center.message.api.dto.request.MessageTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTypeReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTypeRespDto;
import com.brasanor.yundt.center.message.api.exception.MessageExceptionCode;
import com.brasanor.yundt.center.message.biz.service.IMessageTypeService;
import com.brasanor.yundt.cube.center.message.dao.das.MessageTemplateDas;
import com.brasanor.yundt.cube.center.message.dao.das.MessageTypeDas;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTypeEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 消息类型服务，编码、名称在租户内唯一，新增时状态为1
 */
@Service
public class MessageTypeServiceImpl implements IMessageTypeService {

    @Resource
    private MessageTypeDas messageTypeDas;

    @Resource
    private MessageTemplateDas messageTemplateDas;

    /**
     * Counts undeleted types in the request tenant whose property equals the value. Passing an id
     * leaves that row out, so an update does not clash with itself. For example, renaming type 5
     * to its own name counts 0, while a name used by type 6 counts 1 and throws EXIST_FAIL. A null
     * value skips the check.
     */
    private void checkUnique(Long id, String property, Object value) {
        if (value == null) {
            return;
        }
        MessageTypeEo query = new MessageTypeEo();
        query.setTenantId(ServiceContext.getContext().getRequestTenantId());
        query.setDr(0);
        List<SqlFilter> filters = new ArrayList<>();
        filters.add(SqlFilter.eq(property, value));
        if (id != null) {
            filters.add(SqlFilter.ne("id", id));
        }
        query.setSqlFilters(filters);
        if (messageTypeDas.count(query) > 0) {
            throw new BizException(MessageExceptionCode.EXIST_FAIL.getCode(), MessageExceptionCode.EXIST_FAIL.getMsg());
        }
    }

    @Override
    public Long add(MessageTypeReqDto reqDto) {
        // Both code and name are checked before the insert. With no id to exclude, any undeleted
        // type in the tenant with the same value blocks the add.
        checkUnique(null, "messageTypeCode", reqDto.getMessageTypeCode());
        checkUnique(null, "messageTypeName", reqDto.getMessageTypeName());
        MessageTypeEo messageTypeEo = new MessageTypeEo();
        DtoHelper.dto2Eo(reqDto, messageTypeEo);
        // Tenant and instance always come from the request context, whatever the request body
        // holds.
        messageTypeEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        messageTypeEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        messageTypeEo.setStatus(1);
        messageTypeDas.insert(messageTypeEo);
        // Returns the id read from the entity after the insert.
        return messageTypeEo.getId();
    }

    @Override
    public void modify(MessageTypeReqDto reqDto) {
        // Only the name is checked, because the code is never changed on modify.
        checkUnique(reqDto.getId(), "messageTypeName", reqDto.getMessageTypeName());
        MessageTypeEo messageTypeEo = new MessageTypeEo();
        // Code, tenant and instance are excluded from the copy, so a modify request cannot change
        // them. updateSelective writes only the fields that were set.
        DtoHelper.dto2Eo(reqDto, messageTypeEo, "messageTypeCode", "tenantId", "instanceId");
        messageTypeDas.updateSelective(messageTypeEo);
    }

    @Override
    public void delete(Long id) {
        // Marks the row deleted rather than removing it. The dr=0 filters here then hide it, and
        // its code and name become free to reuse.
        messageTypeDas.logicDeleteById(id);
    }

    @Override
    public void changeStatus(Long id, Integer status) {
        // The status value is written as given, with no check that the type exists.
        MessageTypeEo messageTypeEo = new MessageTypeEo();
        messageTypeEo.setId(id);
        messageTypeEo.setStatus(status);
        messageTypeDas.updateSelective(messageTypeEo);
    }

    @Override
    public MessageTypeRespDto queryById(Long id) {
        MessageTypeEo messageTypeEo = messageTypeDas.selectByPrimaryKey(id);
        if (messageTypeEo == null) {
            // Returns null rather than throwing when the id is unknown.
            return null;
        }
        MessageTypeRespDto respDto = new MessageTypeRespDto();
        DtoHelper.eo2Dto(messageTypeEo, respDto);
        return respDto;
    }

    @Override
    public PageInfo<MessageTypeRespDto> queryByCondition(MessageTypeQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        MessageTypeEo query = new MessageTypeEo();
        query.setDr(0);
        List<SqlFilter> filters = new ArrayList<>();
        // A null request lists all undeleted types, newest update first.
        if (reqDto != null) {
            if (StringUtils.isNotBlank(reqDto.getMessageTypeCode())) {
                // The values are wrapped in %, so codes and names are matched when they contain
                // the text anywhere.
                filters.add(SqlFilter.like("messageTypeCode", "%" + reqDto.getMessageTypeCode() + "%"));
            }
            if (StringUtils.isNotBlank(reqDto.getMessageTypeName())) {
                filters.add(SqlFilter.like("messageTypeName", "%" + reqDto.getMessageTypeName() + "%"));
            }
            if (StringUtils.isNotBlank(reqDto.getcreateTimeBegin())) {
                filters.add(SqlFilter.ge("updateTime", reqDto.getcreateTimeBegin()));
            }
            if (StringUtils.isNotBlank(reqDto.getUpdateTimeEnd())) {
                filters.add(SqlFilter.le("updateTime", reqDto.getUpdateTimeEnd()));
            }
        }
        query.setSqlFilters(filters);
        query.setOrderByDesc("updateTime");
        PageInfo<MessageTypeEo> eoPage = messageTypeDas.selectPage(query, pageNum, pageSize);
        PageInfo<MessageTypeRespDto> respPage = new PageInfo<>();
        DtoHelper.copy(eoPage, respPage, "list");
        List<MessageTypeRespDto> respList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPage.getList(), respList, MessageTypeRespDto.class);
        respPage.setList(respList);
        return respPage;
    }

    /**
     * 该消息类型编码下的主动消息模板
     */
    @Override
    public PageInfo<MessageTemplateRespDto> queryMsgTempByMsgType(Long msgTypeId, Integer pageNum, Integer pageSize) {
        // An unknown type id gives an empty page rather than an error.
        MessageTypeEo messageTypeEo = messageTypeDas.selectByPrimaryKey(msgTypeId);
        if (messageTypeEo == null) {
            return new PageInfo<>(Collections.emptyList());
        }
        MessageTemplateEo query = new MessageTemplateEo();
        // Templates are matched by the type's code, so they stay linked as long as the code is
        // unchanged; modify never changes it.
        query.setMessageTypeCode(messageTypeEo.getMessageTypeCode());
        // Only undeleted templates whose type is the literal act are returned, newest update
        // first.
        query.setType("act");
        query.setDr(0);
        query.setOrderByDesc("updateTime");
        PageInfo<MessageTemplateEo> eoPage = messageTemplateDas.selectPage(query, pageNum, pageSize);
        PageInfo<MessageTemplateRespDto> respPage = new PageInfo<>();
        DtoHelper.copy(eoPage, respPage, "list");
        List<MessageTemplateRespDto> respList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPage.getList(), respList, MessageTemplateRespDto.class);
        respPage.setList(respList);
        return respPage;
    }
}
