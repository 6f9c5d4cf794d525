/*
 * Declares employee operations: create or update one employee from an EmployeeVo, delete, re-link
 * posts or change status for a list of Long ids, update-or-delete a single id with a boolean
 * result, query follow users, and look up external contacts and group chats.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.service;

import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.ExternalContactReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.FollowUserReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.GroupChatDetailReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.GroupChatReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.WeChatEmployeeRespDto;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.EmployeeVo;

import java.util.List;

public interface IWeChatEmployeeService {

    /**
     * 创建员工
     * @param employeeVo
     */
    void createEmployee(EmployeeVo employeeVo);

    /**
     * 更新员工
     * @param employeeVo
     */
    void updateEmployee(EmployeeVo employeeVo);

    /**
     * 删除员工
     * @param ids
     */
    void batchDeleteEmployee(List<Long> ids);

    /**
     * 修改员工岗位关联关系
     * @param employeeId
     */
    void batchUpdateEmployeePost(List<Long> employeeId);

    /**
     * 批量修改或删除员工信息
     * @param id
     * @return
     */
    boolean batchUpdateOrDeleteEmployee(Long id);

    /**
     * Applies one Integer status to every id in the list, and the interface sets no range for
     * status.
     */
    void batchUpdateEmployeeStatus(List<Long> ids, Integer status);

    /**
     * 查询跟进成员列表
     * @param followUserReqDto
     * @return
     */
    List<WeChatEmployeeRespDto> queryFollowUserList(FollowUserReqDto followUserReqDto);

    /**
     * This lookup and the two group chat lookups below return a plain String, not a typed DTO, so
     * the caller must interpret the result.
     */
    String getExternalContactByUser(ExternalContactReqDto externalContactReqDto);

    String getGroupChatList(GroupChatReqDto groupChatReqDto);

    String getGroupChatDetail(GroupChatDetailReqDto groupChatDetailReqDto);
}
