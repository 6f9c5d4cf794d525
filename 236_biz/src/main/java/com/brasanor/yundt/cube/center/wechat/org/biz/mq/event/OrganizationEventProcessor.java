/*
 * Mirrors organization domain events into WeChat departments, keyed by the organization id as
 * bocOrgId: ADD creates, UPDATE renames or reorders, and DELETE removes. Additions are first
 * filtered through the organization extension service, so only human-resource organizations get a
 * department. New departments are placed under the human-resource parent that service resolves.
 * Updates and deletes are not filtered, and every normally completed path returns SUCCESS.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.mq.event;

import com.brasanor.cube.domain.event.service.IDomainEventListener;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationExtService;
import com.brasanor.yundt.cube.center.user.event.OrganizationEventDto;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatDepartmentService;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentCreateVo;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentDeleteVo;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentUpdateVo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrganizationEventProcessor implements IDomainEventListener<OrganizationEventDto> {

    private static Logger logger = LoggerFactory.getLogger(OrganizationEventProcessor.class);

    @Resource
    private IWeChatDepartmentService departmentService;
    @Resource
    private IOrganizationExtService organizationExtService;

    @Override
    public MessageResponse process(OrganizationEventDto event) {

        // The human-resource check runs only for ADD. A non-HR organization is acknowledged and
        // dropped before any department is built.
        if ("ADD".equals(event.getOpType())) {
            if (!organizationExtService.isHumanResourceOrg(event.getId())) {
                return MessageResponse.SUCCESS;
            }
        }

        switch (event.getOpType()) {
            case "ADD":
                DepartmentCreateVo createVo = new DepartmentCreateVo();
                createVo.setBocOrgId(event.getId());
                // A blank name falls back to the org code. For example, name "  " with code "D01"
                // gives a department named "D01".
                createVo.setName(StringUtils.isNotBlank(event.getName()) ? event.getName() : event.getCode());
                createVo.setName_en(event.getNameI1());
                // 设置对应的BOC人力资源组织的父节点ID
                Long bocOrgParentId = organizationExtService.getHumanResourceParentOrgId(event.getId());
                // The resolved parent id is logged before use, so the placement of each new
                // department can be traced.
                logger.info("设置人力组织父节点id为{}",bocOrgParentId);
                createVo.setBocOrgParentId(bocOrgParentId);
                // A null sort number leaves the order null instead of being passed to
                // Long.valueOf.
                createVo.setOrder(event.getSortNO() == null ? null : Long.valueOf(event.getSortNO()));
                departmentService.createDepartment(createVo);
                break;
            case "UPDATE":
                DepartmentUpdateVo updateVo = new DepartmentUpdateVo();
                updateVo.setBocOrgId(event.getId());
                updateVo.setName(StringUtils.isNotBlank(event.getName()) ? event.getName() : event.getCode());
                updateVo.setName_en(event.getNameI1());
                updateVo.setOrder(event.getSortNO() == null ? null : Long.valueOf(event.getSortNO()));
                departmentService.updateDepartment(updateVo);
                break;
            case "DELETE":
                DepartmentDeleteVo deleteVo = new DepartmentDeleteVo();
                deleteVo.setBocOrgId(event.getId());
                departmentService.deleteDepartment(deleteVo);
                break;
            default:
                break;
        }
        return MessageResponse.SUCCESS;
    }
}
