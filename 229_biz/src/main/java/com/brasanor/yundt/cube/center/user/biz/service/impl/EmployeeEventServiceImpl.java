/*
 * Builds employee change events and hands each one to EmployeeEventPublisher, tagged with an
 * operation string: ADD, UPDATE, DELETE, POST_UPDATE or STATUS_UPDATE. Add and update events carry
 * the employee's copied properties plus organization ids and post names looked up through
 * EmployeeDas. Delete, post and status events carry employee ids, along with copied properties or
 * a status where these are given. Several methods return without publishing on a null or empty
 * input.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostDto;
import com.brasanor.yundt.cube.center.user.biz.mq.event.EmployeeEventPublisher;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeEventService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationExtService;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeePostDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeePostEo;
import com.brasanor.yundt.cube.center.user.event.EmployeeEventDto;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class EmployeeEventServiceImpl implements IEmployeeEventService {

    private static Logger logger = LoggerFactory.getLogger(EmployeeEventServiceImpl.class);

    @Resource
    private EmployeeEventPublisher employeeEventPublisher;
    @Resource
    private EmployeeDas employeeDas;
    @Resource
    private IOrganizationExtService organizationExtService;
    @Resource
    private EmployeePostDas employeePostDas;

    @Override
    public void addEvent(EmployeeEo employeeEo) {
        pushEvent(employeeEo, "ADD");
    }

    private void pushEvent(EmployeeEo employeeEo, String opType){
        // A null employee publishes nothing, and updateEvent relies on this when the reloaded row
        // is missing.
        if(employeeEo == null){
            return;
        }
        EmployeeEventDto employeeEventDto = new EmployeeEventDto();
        CubeBeanUtils.copyProperties(employeeEventDto, employeeEo);
        List<OrgOrgDto> orgOrgDtos = employeeDas.selectOrg(employeeEo.getTenantId(), null, employeeEo.getId());
        // Organizations are kept only when the organization service reports them as human resource
        // ones. If the lookup returns nothing, setOrgIds is never called; if it returns rows but
        // none are kept, an empty list is set.
        if(CollectionUtil.isNotEmpty(orgOrgDtos)){
            List<Long> orgIds = orgOrgDtos.stream()
                    .filter(dto -> organizationExtService.isHumanResourceOrg(dto.getOrgId())).map(OrgOrgDto::getOrgId).collect(Collectors.toList());
            employeeEventDto.setOrgIds(orgIds);
        }
        // Post names are collected in the order the lookup returns them, and as with organizations
        // the setter is skipped when the lookup is empty.
        List<PostDto> postDtos = employeeDas.selectPost(employeeEo.getTenantId(), null, employeeEo.getId());
        if(CollectionUtil.isNotEmpty(postDtos)){
            List<String> postNames = postDtos.stream().map(PostDto::getPostName).collect(Collectors.toList());
            employeeEventDto.setPostNames(postNames);
        }
        employeeEventDto.setOpType(opType);
        employeeEventPublisher.pushEvent(employeeEventDto);
    }

    @Override
    public void updateEvent(EmployeeEo employeeEo){
        // The event is built from the stored row, not the passed object, so fields the caller left
        // unset still appear. Only the argument's id is used.
        EmployeeEo dbEmployeeEo = employeeDas.selectByPrimaryKey(employeeEo.getId());
        pushEvent(dbEmployeeEo, "UPDATE");
    }

    @Override
    public void deleteEvent(EmployeeEo employeeEo){
        if(employeeEo == null){
            return;
        }
        EmployeeEventDto employeeEventDto = new EmployeeEventDto();
        // Unlike pushEvent, this makes no organization or post lookup, so the event holds the
        // copied properties and a single-element id list.
        CubeBeanUtils.copyProperties(employeeEventDto, employeeEo);
        employeeEventDto.setEmployIds(Collections.singletonList(employeeEo.getId()));
        employeeEventDto.setOpType("DELETE");
        employeeEventPublisher.pushEvent(employeeEventDto);
    }

    /**
     * 推送员工删除事件
     * @param employIds
     */
    @Override
    public void deleteEvent(List<Long> employIds) {
        if(CollectionUtil.isEmpty(employIds)){
            return;
        }

        EmployeeEventDto employeeEventDto = new EmployeeEventDto();
        employeeEventDto.setEmployIds(employIds);
        employeeEventDto.setOpType("DELETE");

        employeeEventPublisher.pushEvent(employeeEventDto);
    }

    @Override
    public void updateEmployeePostEvent(Long postId) {
        EmployeePostEo employeePostEo = new EmployeePostEo();
        employeePostEo.setPostId(postId);
        // The example entity carries only the post id, and 1 and 1000 are passed to select, so the
        // event includes only the links that this call returns.
        List<EmployeePostEo> employeePostEoList = employeePostDas.select(employeePostEo, 1, 1000);
        if(CollectionUtil.isEmpty(employeePostEoList)){
            logger.info("岗位未关联员工，岗位id为{}", postId);
            return;
        }
        // Collecting a parallel stream into a list keeps the links' original order.
        List<Long> employeeIds = employeePostEoList.parallelStream()
                .map(StdEmployeePostEo::getEmployeeId).collect(Collectors.toList());
        EmployeeEventDto employeeEventDto = new EmployeeEventDto();
        employeeEventDto.setEmployIds(employeeIds);
        employeeEventDto.setOpType("POST_UPDATE");
        employeeEventPublisher.pushEvent(employeeEventDto);
    }

    /**
     * 员工停启用时，推送事件
     * @param employIds
     * @param status
     */
    @Override
    public void updateEmployeeStatusEvent(List<Long> employIds, Integer status){
        if(CollectionUtil.isEmpty(employIds)){
            return;
        }
        EmployeeEventDto employeeEventDto = new EmployeeEventDto();
        employeeEventDto.setEmployIds(employIds);
        employeeEventDto.setStatus(status);
        employeeEventDto.setOpType("STATUS_UPDATE");
        employeeEventPublisher.pushEvent(employeeEventDto);
    }

}
