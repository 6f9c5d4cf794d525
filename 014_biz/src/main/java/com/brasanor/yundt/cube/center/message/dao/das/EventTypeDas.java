/*
 * Spring service that reads event types for paged listing. selectByPage builds an EventTypeEo
 * example from an EventTypeQueryVo: tenant, instance and dr are set directly, and the text and
 * time conditions become SqlFilter entries. It then passes the example to the inherited selectPage
 * with the caller's page number and size.
 */
package com.brasanor.yundt.cube.center.message.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.message.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.message.dao.eo.EventTypeEo;
import com.brasanor.yundt.cube.center.message.dao.vo.EventTypeQueryVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class EventTypeDas extends AbstractBaseDas<EventTypeEo, String> {

    /**
     * 分页查询事件类型，编码、名称、领域名称模糊匹配，按修改时间倒序
     */
    public PageInfo<EventTypeEo> selectByPage(EventTypeQueryVo queryVo, Integer pageNum, Integer pageSize) {
        EventTypeEo query = new EventTypeEo();
        query.setTenantId(queryVo.getTenantId());
        query.setInstanceId(queryVo.getInstanceId());
        // dr is always 0 here, whatever the query holds.
        query.setDr(0);
        List<SqlFilter> filters = new ArrayList<>();
        // Each text criterion is skipped when it is null, empty or whitespace. Otherwise it is
        // wrapped as %value%, so "ord" matches any code containing ord.
        if (StringUtils.isNotBlank(queryVo.getEventTypeCode())) {
            filters.add(SqlFilter.like("eventTypeCode", "%" + queryVo.getEventTypeCode() + "%"));
        }
        if (StringUtils.isNotBlank(queryVo.getEventTypeName())) {
            filters.add(SqlFilter.like("eventTypeName", "%" + queryVo.getEventTypeName() + "%"));
        }
        if (StringUtils.isNotBlank(queryVo.getDomainName())) {
            filters.add(SqlFilter.like("domainName", "%" + queryVo.getDomainName() + "%"));
        }
        // Time bounds are passed as strings. ge and le make both bounds inclusive, and either may
        // be left out for an open-ended range.
        if (StringUtils.isNotBlank(queryVo.getUpdateTimeBegin())) {
            filters.add(SqlFilter.ge("updateTime", queryVo.getUpdateTimeBegin()));
        }
        if (StringUtils.isNotBlank(queryVo.getUpdateTimeEnd())) {
            filters.add(SqlFilter.le("updateTime", queryVo.getUpdateTimeEnd()));
        }
        query.setSqlFilters(filters);
        query.setOrderByDesc("updateTime");
        return selectPage(query, pageNum, pageSize);
    }
}
