/*
 * Extends the base user service so that adding or updating a user also links that user to the
 * organizations in belongOrgIds. After the base add or update, linkOrg picks a strategy from the
 * injected UserLinkOrgStrategyParam. DIRECT passes all the IDs at once to addUserOrgRelationAll.
 * THROUGH_EMPLOYEE updates the user's first employee record, or creates one, carrying the
 * organization set. An empty belongOrgIds skips linking entirely.
 */
package com.brasanor.yundt.cube.center.user.biz.service.ext;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserOrganizationService;
import com.brasanor.yundt.cube.center.user.biz.service.impl.UserServiceImpl;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.param.UserLinkOrgStrategyParam;

import java.util.HashSet;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户
 *
 */
@Primary
@Service
public class UserServiceExtImpl extends UserServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(UserServiceExtImpl.class);

    @CubeResource
    private UserLinkOrgStrategyParam userLinkOrgStrategyParam;
    @Resource
    private IUserOrganizationService userOrgService;
    @Resource
    private IEmployeeService employeeService;


    /**
     * The transaction rolls back on any exception, so a failure while linking organizations also
     * undoes the new user.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public UserEo addUser(Long instanceId, UserDto userDto) {
        UserEo userEo = super.addUser(instanceId, userDto);

        // Linking uses the ID of the entity returned by super.addUser, not the incoming DTO.
        linkOrg(userEo.getId(), userDto);

        return userEo;
    }

    /**
     * Unlike addUser, no transaction is declared here, and linking uses the ID already on the DTO.
     */
    @Override
    public void update(UserDto userDto) {
        super.update(userDto);

        linkOrg(userDto.getId(), userDto);
    }

    private void linkOrg(Long id, UserDto userDto) {
        if (CollectionUtils.isEmpty(userDto.getBelongOrgIds())) return;

        // A null strategy throws BizException; when called from addUser, this rolls back the
        // inserted user as well.
        UserLinkOrgStrategyParam.LinkStrategy linkStrategy = UserLinkOrgStrategyParam.getLinkStrategy(userLinkOrgStrategyParam);
        if (linkStrategy == null) throw new BizException("获取用户组织关联策略失败");
        switch (linkStrategy) {
            case DIRECT:
                directLinkUserAndOrg(id, userDto);
                break;
            case THROUGH_EMPLOYEE:
                throughEmployeeLinkUserAndOrg(id, userDto);
                break;
            // Any other strategy value fails, and the raw parameter value is put in the message.
            default:
                throw new BizException("未知用户组织关联策略，| StrategyValue:" + userLinkOrgStrategyParam.getValue());
        }
    }

    private void directLinkUserAndOrg(Long id, UserDto userDto) {
        // The repeated empty check lets this helper stand on its own if called directly.
        if (CollectionUtils.isEmpty(userDto.getBelongOrgIds())) return;

        UserOrgRelationReqDto orgRelationReqDto = new UserOrgRelationReqDto();
        orgRelationReqDto.setUserId(id);
        orgRelationReqDto.setOrgIds(userDto.getBelongOrgIds());

        userOrgService.addUserOrgRelationAll(orgRelationReqDto);
    }

    private void throughEmployeeLinkUserAndOrg(Long id, UserDto userDto) {
        if (CollectionUtils.isEmpty(userDto.getBelongOrgIds())) return;

        // Copying into a HashSet drops duplicate IDs, so [3, 3, 7] becomes {3, 7}, and gives the
        // Set type the employee DTO takes.
        HashSet<Long> orgIds = new HashSet<>(userDto.getBelongOrgIds());

        List<EmployeeDto> empList = employeeService.queryByUserId(id);
        if (CollectionUtils.isNotEmpty(empList)) {
            // Only the first employee found for the user is updated, and both its name and
            // nickname take the user's nickname.
            EmployeeDto employeeDto = empList.get(0);
            employeeDto.setName(userDto.getNickName());
            employeeDto.setNickName(userDto.getNickName());
            employeeDto.setPhoneNum(userDto.getPhone());
            employeeDto.setEmail(userDto.getEmail());
            employeeDto.setOrgIdSet(orgIds);

            employeeService.modifyEmployee(employeeDto);
        } else {
            EmployeeDto employeeDto = new EmployeeDto();
            // The ID is written back into userDto because the DTO is attached to the new employee
            // through setUser.
            userDto.setId(id);

            Long tenantId = ServiceContext.getContext().getRequestTenantId();
            Long instanceId = ServiceContext.getContext().getRequestInstanceId();
            // The employee number is the user ID as text, so user 1024 gets "1024". Tenant and
            // instance come from the request context, and status is set to 1.
            employeeDto.setEmployeeNo(String.valueOf(id));
            employeeDto.setTenantId(tenantId);
            employeeDto.setInstanceId(instanceId);
            employeeDto.setUser(userDto);
            employeeDto.setName(userDto.getNickName());
            employeeDto.setNickName(userDto.getNickName());
            employeeDto.setPhoneNum(userDto.getPhone());
            employeeDto.setEmail(userDto.getEmail());
            employeeDto.setStatus(1);
            employeeDto.setOrgIdSet(orgIds);

            employeeService.add(employeeDto);
        }
    }
}
