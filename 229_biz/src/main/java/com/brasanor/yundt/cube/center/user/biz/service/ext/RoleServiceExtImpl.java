/*
 * Takes the place of the base role service as the primary Spring bean, so that creating role
 * access fills in a missing owning organization before delegating. In both create overloads, a
 * request that references a role (refRoleId set) but has no belongOrgId gets the current user's
 * largest top-level organization in the request tenant. If that lookup returns null, a
 * BizException stops the call before the base create runs.
 */
package com.brasanor.yundt.cube.center.user.biz.service.ext;

import com.brasanor.app.ServiceContext;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessCreateReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationService;
import com.brasanor.yundt.cube.center.user.biz.service.impl.RoleServiceImpl;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Primary
@Service
public class RoleServiceExtImpl extends RoleServiceImpl {

    @Resource
    private IOrganizationService orgService;

    @Override
    public void create(Long instanceId, List<RoleAccessCreateReqDto> createReqDtos) {
        if (!CollectionUtils.isEmpty(createReqDtos)) {
            // The organization lookup runs only when at least one DTO both references a role and
            // lacks an organization, so lists that need nothing skip the query.
            boolean needSetUpOrg = createReqDtos.stream()
                    .filter(dto -> dto.getRefRoleId() != null)
                    .anyMatch(dto -> dto.getBelongOrgId() == null);
            if (needSetUpOrg) {
                Long tenantId = ServiceContext.getContext().getRequestTenantId();
                Long orgId = Optional.ofNullable(orgService.queryLargestAndTopOrgByCurrUser(tenantId))
                        .orElseThrow(() -> new BizException("获取当前用户组织失败"));

                // Only DTOs that reference a role are filled. For example, of [ref+null, ref+org5,
                // noRef+null], only the first gets orgId, and the third keeps a null belongOrgId.
                createReqDtos.stream().filter(dto -> Objects.isNull(dto.getBelongOrgId()))
                        .filter(dto -> dto.getRefRoleId() != null)
                        .forEach(dto -> dto.setBelongOrgId(orgId));
            }
        }
        super.create(instanceId, createReqDtos);

    }

    @Override
    public RoleDto create(Long instanceId, RoleAccessCreateReqDto createReqDto) {
        if (createReqDto != null && createReqDto.getBelongOrgId() == null && createReqDto.getRefRoleId() != null) {
            Long tenantId = ServiceContext.getContext().getRequestTenantId();
            Long orgId = Optional.ofNullable(orgService.queryLargestAndTopOrgByCurrUser(tenantId))
                    .orElseThrow(() -> new BizException("获取当前用户组织失败"));

            createReqDto.setBelongOrgId(orgId);
        }

        return super.create(instanceId, createReqDto);
    }
}
