/*
 * Publishes an organisation change as an event. It resolves the organisation entity, copies its
 * properties into an OrganizationEventDto, tags it with the operation type and hands it to
 * OrganizationEventPublisher. Nothing is published when no organisation can be found.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.user.biz.mq.event.OrganizationEventPublisher;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationEventService;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationInfoEo;
import com.brasanor.yundt.cube.center.user.event.OrganizationEventDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 组织变更事件：把变更后的组织连同操作类型作为领域事件发出
 */
@Service
public class OrganizationEventServiceImpl implements IOrganizationEventService {

    @Resource
    private OrganizationEventPublisher organizationEventPublisher;

    @Resource
    private OrganizationDas organizationDas;

    /**
     * Only the organisation detail given: the event carries the organisation of its code.
     */
    @Override
    public void pushEvent(OrganizationEo organization, OrganizationInfoEo organizationInfo, String organizationType) {
        // The code lookup runs only when no entity was passed. When both arguments are given, the
        // entity wins and the info record is not consulted.
        if (organization == null && organizationInfo != null) {
            organization = organizationDas.queryByCode(organizationInfo.getOrgCode(), organizationInfo.getTenantId());
        }
        // Returns silently when both arguments are null or the code lookup finds nothing, so
        // callers get no signal that no event went out.
        if (organization == null) {
            return;
        }
        OrganizationEventDto eventDto = new OrganizationEventDto();
        CubeBeanUtils.copyProperties(eventDto, organization);
        // The operation type string is set as given; it is not checked against any fixed set of
        // values.
        eventDto.setOpType(organizationType);
        organizationEventPublisher.pushEvent(eventDto);
    }
}
