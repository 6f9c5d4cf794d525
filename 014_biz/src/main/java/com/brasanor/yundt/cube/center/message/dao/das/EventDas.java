/*
 * Queries events and attaches each event's type name, domain code and domain name, which it reads
 * through EventTypeDas. The database query uses exact tenant, instance, type and trigger matches.
 * It also uses contains-matching on name and code and inclusive bounds on update time. The domain
 * filter runs afterwards, in memory.
 */
package com.brasanor.yundt.cube.center.message.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.message.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.message.dao.eo.EventEo;
import com.brasanor.yundt.cube.center.message.dao.eo.EventTypeEo;
import com.brasanor.yundt.cube.center.message.dao.vo.EventQueryResultVo;
import com.brasanor.yundt.cube.center.message.dao.vo.EventQueryVo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class EventDas extends AbstractBaseDas<EventEo, String> {

    @Resource
    private EventTypeDas eventTypeDas;

    /**
     * 按条件查询事件及其事件类型（名称、领域），事件名称、编码模糊匹配，按修改时间倒序
     */
    public List<EventQueryResultVo> queryEventQueryResultVoList(EventQueryVo queryVo) {
        EventEo query = new EventEo();
        query.setTenantId(queryVo.getTenantId());
        query.setInstanceId(queryVo.getInstanceId());
        query.setEventTypeId(queryVo.getEventTypeId());
        query.setTriggerType(queryVo.getTriggerType());
        // Only undeleted events are selected.
        query.setDr(0);
        List<SqlFilter> filters = new ArrayList<>();
        if (StringUtils.isNotBlank(queryVo.getEventName())) {
            filters.add(SqlFilter.like("name", "%" + queryVo.getEventName() + "%"));
        }
        if (StringUtils.isNotBlank(queryVo.getCode())) {
            filters.add(SqlFilter.like("code", "%" + queryVo.getCode() + "%"));
        }
        if (StringUtils.isNotBlank(queryVo.getUpdateTimeBegin())) {
            filters.add(SqlFilter.ge("updateTime", queryVo.getUpdateTimeBegin()));
        }
        if (StringUtils.isNotBlank(queryVo.getUpdateTimeEnd())) {
            filters.add(SqlFilter.le("updateTime", queryVo.getUpdateTimeEnd()));
        }
        query.setSqlFilters(filters);
        query.setOrderByDesc("updateTime");
        List<EventQueryResultVo> result = new ArrayList<>();
        // Each returned event costs one more lookup of its event type, so large results mean many
        // single-row reads.
        for (EventEo eventEo : select(query)) {
            EventQueryResultVo resultVo = new EventQueryResultVo();
            BeanUtils.copyProperties(eventEo, resultVo);
            // An event with no type id, or whose type is not found, keeps null type and domain
            // fields.
            EventTypeEo eventTypeEo = eventEo.getEventTypeId() == null ? null : eventTypeDas.selectByPrimaryKey(eventEo.getEventTypeId());
            if (eventTypeEo != null) {
                resultVo.setEventTypeName(eventTypeEo.getEventTypeName());
                resultVo.setDomainCode(eventTypeEo.getDomainCode());
                resultVo.setDomainName(eventTypeEo.getDomainName());
            }
            // A blank domain code keeps every event. Otherwise the event's domain must equal it
            // exactly. For example, with domain A, events typed in domain B or with no type are
            // dropped, and the rest keep their update-time order.
            if (StringUtils.isBlank(queryVo.getDomainCode()) || queryVo.getDomainCode().equals(resultVo.getDomainCode())) {
                result.add(resultVo);
            }
        }
        return result;
    }
}
