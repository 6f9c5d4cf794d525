/*
 * Spring service that lists message templates without paging. selectMessageTemplateList copies
 * tenant, instance, msg type, channel, status and message type code from the query onto a
 * MessageTemplateEo, and fixes type to "act" and dr to 0. It then adds like and time-range
 * SqlFilters and returns the inherited select result, most recently updated first.
 */
package com.brasanor.yundt.cube.center.message.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.message.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;
import com.brasanor.yundt.cube.center.message.dao.vo.MessageTemplateQueryVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class MessageTemplateDas extends AbstractBaseDas<MessageTemplateEo, String> {

    /**
     * 按条件查询主动消息模板，名称、编码、修改人模糊匹配，按修改时间倒序
     */
    public List<MessageTemplateEo> selectMessageTemplateList(MessageTemplateQueryVo queryVo) {
        MessageTemplateEo query = new MessageTemplateEo();
        query.setTenantId(queryVo.getTenantId());
        query.setInstanceId(queryVo.getInstanceId());
        // These four values are copied even when null; only the filter criteria below are checked
        // for blankness.
        query.setMsgType(queryVo.getMsgType());
        query.setChannelId(queryVo.getChannelId());
        query.setMessageTemplateStatus(queryVo.getMessageTemplateStatus());
        query.setMessageTypeCode(queryVo.getMessageTypeCode());
        // The type is fixed here, so a caller cannot widen the list to templates of another type.
        query.setType("act");
        query.setDr(0);
        List<SqlFilter> filters = new ArrayList<>();
        // Name, code and update person become %value% matches, and ge and le make the update-time
        // bounds inclusive.
        if (StringUtils.isNotBlank(queryVo.getName())) {
            filters.add(SqlFilter.like("name", "%" + queryVo.getName() + "%"));
        }
        if (StringUtils.isNotBlank(queryVo.getCode())) {
            filters.add(SqlFilter.like("code", "%" + queryVo.getCode() + "%"));
        }
        if (StringUtils.isNotBlank(queryVo.getUpdatePerson())) {
            filters.add(SqlFilter.like("updatePerson", "%" + queryVo.getUpdatePerson() + "%"));
        }
        if (StringUtils.isNotBlank(queryVo.getUpdateTimeBegin())) {
            filters.add(SqlFilter.ge("updateTime", queryVo.getUpdateTimeBegin()));
        }
        if (StringUtils.isNotBlank(queryVo.getUpdateTimeEnd())) {
            filters.add(SqlFilter.le("updateTime", queryVo.getUpdateTimeEnd()));
        }
        query.setSqlFilters(filters);
        query.setOrderByDesc("updateTime");
        return select(query);
    }
}
