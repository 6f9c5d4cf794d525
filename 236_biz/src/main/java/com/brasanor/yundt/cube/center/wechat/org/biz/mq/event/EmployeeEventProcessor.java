/*
 * Translates employee domain events into calls on the WeChat employee service, choosing the action
 * by the event's operation type. ADD and UPDATE build an EmployeeVo from the event's
 * single-employee fields and call create or update. DELETE, POST_UPDATE and STATUS_UPDATE act in
 * bulk on the event's list of employee ids. Unknown operation types are ignored, and every path
 * that finishes normally returns SUCCESS.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.mq.event;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.domain.event.service.IDomainEventListener;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.user.event.EmployeeEventDto;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatEmployeeService;
import com.brasanor.yundt.cube.center.wechat.org.biz.util.EmployeeUtil;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.EmployeeVo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class EmployeeEventProcessor implements IDomainEventListener<EmployeeEventDto> {

    private static Logger logger = LoggerFactory.getLogger(EmployeeEventProcessor.class);

    @Resource
    private IWeChatEmployeeService employeeService;

    @Override
    public MessageResponse process(EmployeeEventDto event) {
        // Switching on a String throws NullPointerException when the value is null, so every event
        // reaching here must carry an op type.
        switch (event.getOpType()) {
            case "ADD":
                EmployeeVo employeeVo = new EmployeeVo();
                employeeVo.setEmployeeId(event.getId());
                employeeVo.setEmployeeNo(event.getEmployeeNo());
                // The WeChat userid is taken from the employee number, so two employees sharing a
                // number would map to the same userid.
                employeeVo.setUserid(event.getEmployeeNo());
                employeeVo.setName(event.getName());
                employeeVo.setMobile(event.getPhoneNum());
                employeeVo.setEmail(event.getEmail());
                // The event's raw status is turned into the enable flag by EmployeeUtil.getEnable
                // before it is stored.
                employeeVo.setEnable(EmployeeUtil.getEnable(event.getStatus()));
                employeeVo.setOrgIds(event.getOrgIds());
                employeeVo.setPostNames(event.getPostNames());
                employeeService.createEmployee(employeeVo);
                break;
            // UPDATE fills the same fields as ADD. Keep the two mappings in step when adding a
            // field, or updates will drop values that creates set.
            case "UPDATE":
                EmployeeVo updateVo = new EmployeeVo();
                updateVo.setEmployeeId(event.getId());
                updateVo.setEmployeeNo(event.getEmployeeNo());
                updateVo.setUserid(event.getEmployeeNo());
                updateVo.setName(event.getName());
                updateVo.setMobile(event.getPhoneNum());
                updateVo.setEmail(event.getEmail());
                updateVo.setEnable(EmployeeUtil.getEnable(event.getStatus()));
                updateVo.setOrgIds(event.getOrgIds());
                updateVo.setPostNames(event.getPostNames());
                employeeService.updateEmployee(updateVo);
                break;
            case "DELETE":
                List<Long> employeeIds = event.getEmployIds();
                logger.info("批量删除员工，员工id为[{}]", JSONObject.toJSONString(employeeIds));
                // An empty or null id list skips the service call, so the log line above is the
                // only trace of such an event.
                if(CollectionUtil.isNotEmpty(employeeIds)) {
                    employeeService.batchDeleteEmployee(employeeIds);
                }
                break;
            case "POST_UPDATE":
                List<Long> ids = event.getEmployIds();
                logger.info("批量更新员工岗位，员工id为[{}]", JSONObject.toJSONString(ids));
                if(CollectionUtil.isNotEmpty(ids)){
                    employeeService.batchUpdateEmployeePost(ids);
                }
                break;
            case "STATUS_UPDATE":
                logger.info("批量更新员工状态，员工id为[{}]", JSONObject.toJSONString(event.getEmployIds()));
                if(CollectionUtil.isNotEmpty(event.getEmployIds())){
                    // Unlike ADD and UPDATE, the status is passed on raw here, without
                    // EmployeeUtil.getEnable, so the service receives the event's own status
                    // value.
                    employeeService.batchUpdateEmployeeStatus(event.getEmployIds(), event.getStatus());
                }
                break;
            default:
                break;
        }
        return MessageResponse.SUCCESS;
    }
}
