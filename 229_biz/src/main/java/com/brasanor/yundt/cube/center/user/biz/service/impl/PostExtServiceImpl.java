/*
 * Manages posts and their links to organization units: it creates, modifies, enables or disables,
 * logically removes and queries them. Each write runs in one transaction across postDas,
 * orgPostDas and employeePostDas. Post and employee events are pushed only from a synchronization
 * registered during that transaction, so they fire after commit. Add, modify, paged query and
 * filterByOrg resolve the tenant through getTenantId. Fallbacks to the tenant's default human org
 * group come from orgGroupService. Paged results can be enriched with linked organizations,
 * employee counts and the parent post's code and name.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostByOrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgPostResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.PostRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeEventService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgGroupService;
import com.brasanor.yundt.cube.center.user.biz.service.IPostEventService;
import com.brasanor.yundt.cube.center.user.biz.service.IPostExtService;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeePostDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrgPostDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.PostDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgPostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class PostExtServiceImpl implements IPostExtService {

    @Resource
    private PostDas postDas;

    @Resource
    private OrgPostDas orgPostDas;

    @Resource
    private IOrgGroupService orgGroupService;

    @Resource
    private EmployeePostDas employeePostDas;

    @Resource
    private OrganizationDas organizationDas;

    @Resource
    private IEmployeeEventService employeeEventService;

    @Resource
    private IPostEventService postEventService;


    /**
     * Falls back to the request tenant from ServiceContext when the argument is null, then rejects
     * null and 0 with a BizException. This way the tenant-scoped counts, deletes and inserts that
     * follow always receive a nonzero tenant.
     */
    private Long getTenantId(Long tenantId) {
        tenantId = (tenantId != null) ? tenantId : ServiceContext.getContext().getRequestTenantId();
        if (tenantId == null) {
            throw new BizException("500", "租户Id不能为null");
        }
        if (tenantId == 0L) {
            throw new BizException("500", "租户Id不能为0");
        }
        return tenantId;
    }

    /**
     * 新增岗位
     *
     * @return 新岗位Id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPost(PostAddReqDto reqDto) {
        // The resolved tenant is written back into the request so the duplicate check, the copied
        // entity and the org-post links below all use the same value.
        reqDto.setTenantId(getTenantId(reqDto.getTenantId()));

        //岗位编码不重复
        PostEo record = new PostEo();
        record.setTenantId(reqDto.getTenantId());
        record.setCode(reqDto.getCode());
        // The probe entity holds only tenant and code, so codes must be unique per tenant; the
        // check and the insert both run inside the same transaction.
        if (postDas.count(record) > 0) {
            throw new BizException("500", "岗位编码已存在");
        }

        PostEo postEo = new PostEo();
        DtoHelper.dto2Eo(reqDto, postEo);
        // The id read from postEo after this insert serves as the post id for the org links, the
        // event and the return value.
        postDas.insert(postEo);

        List<OrgOrgDto> orgDtoList = reqDto.getOrgDtoList();
        // A null or empty org list simply creates the post without any org links.
        if (!CollectionUtils.isEmpty(orgDtoList)) {
            batchInsertOrgPost(reqDto.getTenantId(), orgDtoList, postEo.getId());
        }
        // The ADD event is pushed after commit, so listeners only see a post that was actually
        // stored; a rollback pushes nothing. Registering requires the active synchronization that
        // @Transactional sets up.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCommit() {
                // 新增岗位事件
                postEventService.pushEvent(postEo, null, "ADD");
            }
        });
        return postEo.getId();
    }

    /**
     * Looks up the tenant's default human org group once, and only if at least one entry lacks a
     * group. For example, with three entries and one null group there is one lookup and three
     * rows. If the default is also null, the entry throws and the whole transaction rolls back.
     * Extension is stored as an empty string.
     */
    private void batchInsertOrgPost(Long tenantId, List<OrgOrgDto> orgDtoList, Long postId) {
        //有些组织组ID为空，需要查询出该租户下默认的人力组织组
        long existNull = orgDtoList.stream().filter(e -> e.getOrgGroupId() == null).count();
        Long orgGroupIdByTenant = null;
        if (existNull > 0) {
            orgGroupIdByTenant = orgGroupService.queryDefaultHumanOrgGroup(tenantId);
        }
        // Effectively final copy so the lambda below can read the fallback group.
        final Long finalOrgGroupIdByTenant = orgGroupIdByTenant;

        List<OrgPostEo> orgPostEos = orgDtoList.stream().map(e -> {
            Long orgGroupId = e.getOrgGroupId();
            orgGroupId = (orgGroupId != null) ? orgGroupId : finalOrgGroupIdByTenant;
            Long orgId = e.getOrgId();
            if (orgGroupId == null || orgId == null) {
                throw new BizException("500", "组织Id或组织单元Id不能为空:orgGroupId=" + orgGroupId + ",orgId=" + orgId);
            }
            OrgPostEo orgPostEo = new OrgPostEo();
            orgPostEo.setTenantId(tenantId);
            orgPostEo.setPostId(postId);
            orgPostEo.setOrgGroupId(orgGroupId);
            orgPostEo.setOrgId(orgId);
            orgPostEo.setExtension("");
            return orgPostEo;
        }).collect(Collectors.toList());
        orgPostDas.insertBatch(orgPostEos);
    }

    /**
     * 修改岗位
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPost(PostModifyReqDto reqDto) {

        reqDto.setTenantId(getTenantId(reqDto.getTenantId()));

        PostEo postEo = new PostEo();
        DtoHelper.dto2Eo(reqDto, postEo);
        // Tenant and code are cleared so the selective update leaves the stored tenant and the
        // unmodifiable code unchanged.
        postEo.setTenantId(null);
        //岗位编码不允许修改
        postEo.setCode(null);

        postDas.updateSelective(postEo);

        List<OrgOrgDto> orgDtoList = reqDto.getOrgDtoList();
        // A null list keeps the existing org links; an empty list deletes them all without
        // reinserting. Deletion must precede insertion so the result is exactly the new list.
        if (orgDtoList != null) {
            //删除原有组织岗位
            OrgPostEo record = new OrgPostEo();
            record.setTenantId(reqDto.getTenantId());
            record.setPostId(reqDto.getId());
            orgPostDas.delete(record);

            //重新插入组织岗位
            if(orgDtoList.size() > 0) {
                batchInsertOrgPost(reqDto.getTenantId(), orgDtoList, reqDto.getId());
            }

        }
        // After commit, the employee-post event goes first. The post is then re-read because
        // postEo holds only the fields sent in the request.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCommit() {
                employeeEventService.updateEmployeePostEvent(reqDto.getId());
                PostEo dbEo = postDas.selectByPrimaryKey(postEo.getId());
                // 修改岗位事件
                postEventService.pushEvent(dbEo, null, "UPDATE");
            }
        });
    }


    /**
     * 启禁用岗位(支持批量)
     *
     * @param ids    岗位Id , 多个以逗号分隔
     * @param status 状态  0 禁用 ；1 启用
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void changePostStatus(String ids, Integer status) {
        //入参必填校验
        if (!StringUtils.hasText(ids)) {
            throw new BizException("500", "ids不能为空");
        }
        //状态只允许0和1
        if (status != null && Arrays.asList(new Integer[]{0, 1}).contains(status)) {
            List<PostEo> changePostEos = new ArrayList<>();
            // Each id is parsed with Long.valueOf, so a non-numeric part throws and rolls
            // everything back. Ids with no stored post are skipped silently: for "5,9" with 9
            // absent, only 5 is updated and gets an event.
            Arrays.stream(ids.split(",")).forEach(idStr -> {
                //存在的才修改状态
                PostEo postEo = postDas.selectByPrimaryKey(Long.valueOf(idStr));
                if (postEo != null) {
                    postEo.setStatus(status);
                    postDas.updateSelective(postEo);

                    changePostEos.add(postEo);
                }
            });
            // Only posts that were found and updated receive an UPDATE event, carrying the new
            // status.
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    changePostEos.forEach(postEo -> {
                        // 修改岗位事件
                        postEventService.pushEvent(postEo, null, "UPDATE");
                    });
                }
            });
        } else {
            throw new BizException("500", "状态只为禁用0,启用1");
        }

    }

    /**
     * 删除岗位(支持批量)
     * 备注：逻辑删除
     *
     * @param ids 岗位Id , 多个以逗号分隔
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePost(String ids) {
        // 为事务提交之后发送岗位删除事件
        List<PostEo> removePostEos = new ArrayList<>();
        String[] removeIds = ids.split(",");

        for (String id : removeIds) {
            Long idLong = Long.valueOf(id);
            // The post is read before its logical delete so its tenant and data remain available
            // for the relation cleanup and the event. The logical delete runs even when nothing
            // was found.
            PostEo postEo = postDas.selectByPrimaryKey(idLong);

            //岗位逻辑删除
            postDas.logicDeleteById(idLong);

            // Employee-post and org-post links are removed only for posts that existed, scoped by
            // the post's own tenant.
            if (postEo != null) {
                removePostEos.add(postEo);
                //删除该岗位下的所有员工-岗位关系
                EmployeePostEo employeePostEo = new EmployeePostEo();
                employeePostEo.setTenantId(postEo.getTenantId());
                employeePostEo.setPostId(postEo.getId());
                employeePostDas.logicDelete(employeePostEo);

                //删除该岗位下的所有组织-岗位关系
                OrgPostEo record = new OrgPostEo();
                record.setTenantId(postEo.getTenantId());
                record.setPostId(idLong);
                orgPostDas.logicDelete(record);
            }
        }

        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCommit() {
                removePostEos.forEach(postEo -> {

                    employeeEventService.updateEmployeePostEvent(postEo.getId());

                    // 删除岗位事件
                    postEo.setDr(1);
                    postEventService.pushEvent(postEo, null, "DELETE");
                });
            }
        });
    }

    /**
     * 根据岗位Id,查询岗位
     *
     * @param id 岗位Id
     * @return 岗位信息, 不存在时返回null
     */
    @Override
    public PostRespDto queryById(Long id) {
        // No tenant resolution here; lookup is by primary key alone, returning null when the post
        // is missing.
        PostEo postEo = postDas.selectByPrimaryKey(id);
        if (postEo == null) {
            return null;
        }

        Long tenantId = postEo.getTenantId();
        PostRespDto postRespDto = new PostRespDto();
        DtoHelper.eo2Dto(postEo, postRespDto);


        //查询岗位关联的组织
        List<OrgOrgDto> orgDtos = postDas.selectOrg(tenantId, null, postEo.getId());
        postRespDto.setOrgDtoList(orgDtos);

        return postRespDto;
    }


    /**
     * 分页条件查询岗位
     *
     * @return 分页结果
     */
    @Override
    public PageInfo<PostRespDto> queryByPage(PostQueryReqDto reqDto, Integer pageNum, Integer pageSize) {

        reqDto.setTenantId(getTenantId(reqDto.getTenantId()));
        //未指定组织组时使用默认的人力组织组
        if (reqDto.getOrgGroupId() == null) {
            Long orgGroupId = orgGroupService.queryDefaultHumanOrgGroup(reqDto.getTenantId());
            if (orgGroupId == null) {
                throw new BizException("500", "orgGroupId不能为空");
            }
            reqDto.setOrgGroupId(orgGroupId);
        }

        // Defaults are page 1 and size 10 when either is omitted.
        pageNum = (pageNum == null) ? 1 : pageNum;
        pageSize = (pageSize == null) ? 10 : pageSize;
        //分页信息
        PageHelper.startPage(pageNum, pageSize);

        // PageHelper pages only the next query, so this call must stay directly after startPage;
        // any query inserted between them would be paged instead.
        List<PostRespDto> dtoList = postDas.selectOrgGroupPost(reqDto);

        //是否需要查询其关联的组织以及员工数量
        if (Boolean.TRUE.equals(reqDto.getWithOrg())) {
            dtoList.forEach(dto -> {
                String idsStr = dto.getOrgIds();
                if (StringUtils.hasText(idsStr)) {
                    List<Long> orgIdList = Arrays.stream(idsStr.split(",")).map(Long::parseLong).collect(Collectors.toList());
                    List<OrgOrgDto> orgPostDtos = getOrgOrgDtos(dto, orgIdList);
                    dto.setOrgDtoList(orgPostDtos);
                }
            });

            dtoList.forEach(dto -> {
                EmployeePostEo employeePostEo = new EmployeePostEo();
                employeePostEo.setTenantId(dto.getTenantId());
                employeePostEo.setPostId(dto.getId());
                dto.setEmployeeCount(employeePostDas.count(employeePostEo));
            });
        }

        if (!CollectionUtils.isEmpty(dtoList)) {

            // A parentId of 0 marks a post without a parent and is excluded before the batch
            // parent lookup.
            List<Long> parentIdList = dtoList.stream().filter(c -> !new Long(0L).equals(c.getParentId()))
                    .map(PostRespDto::getParentId).collect(Collectors.toList());

            Map<Long, PostEo> parentPostMap = postDas.selectByIdList(parentIdList).stream()
                    .collect(Collectors.toMap(BaseEo::getId, c -> c));

            dtoList.forEach(c -> {
                PostEo parentEo = parentPostMap.get(c.getParentId());

                // Rows whose parent was not found keep empty parent code and name.
                if (parentEo != null) {
                    c.setParentCode(parentEo.getCode());
                    c.setParentName(parentEo.getName());
                }

            });
        }

        // PageInfo wraps the list returned by the paged query, which carries PageHelper's total
        // and page data.
        return new PageInfo<>(dtoList);
    }

    /**
     * Every organization gets the row's org group id and its name from the database. Ids that
     * selectByIds does not return are absent from the result.
     */
    private List<OrgOrgDto> getOrgOrgDtos(PostRespDto dto, List<Long> orgIdList) {
        List<OrganizationEo> organizationEos = organizationDas.selectByIds(orgIdList);
        Long orgGroupId = dto.getOrgGroupId();
        List<OrgOrgDto> orgPostDtos = organizationEos.stream().map(e -> {
            OrgOrgDto orgOrgDto = new OrgOrgDto();
            orgOrgDto.setOrgGroupId(orgGroupId);
            orgOrgDto.setOrgId(e.getId());
            orgOrgDto.setOrgName(e.getName());
            return orgOrgDto;
        }).collect(Collectors.toList());
        return orgPostDtos;
    }

    /**
     * 根据组织单元查询岗位
     *
     * @return 各组织单元下的岗位
     */
    @Override
    public List<OrgPostResDto> filterByOrg(PostByOrgReqDto reqDto) {
        final Long tenantId = getTenantId(reqDto.getTenantId());
        // The default group is looked up and required even when every entry supplies its own
        // group.
        Long orgGroupIdByTenant = orgGroupService.queryDefaultHumanOrgGroup(tenantId);
        if (orgGroupIdByTenant == null) {
            throw new BizException("500", "orgGroupId不能为空");
        }


        List<OrgOrgDto> orgDtos = reqDto.getOrgDtos();
        if (CollectionUtils.isEmpty(orgDtos)) {
            throw new BizException("500", "组织单元列表不能为空");
        }

        // Issues one selectByOrg query per entry and keeps the input order. The org name is echoed
        // from the request, not read from the database.
        List<OrgPostResDto> orgPostResDtos = orgDtos.stream().map(e -> {
            Long orgGroupId = (e.getOrgGroupId() == null) ? orgGroupIdByTenant : e.getOrgGroupId();
            List<PostEo> posts = postDas.selectByOrg(tenantId, orgGroupId, e.getOrgId());
            List<PostRespDto> postRespDtos = new ArrayList<>();
            CubeBeanUtils.copyCollection(postRespDtos, posts, PostRespDto.class);
            OrgPostResDto orgPostResDto = new OrgPostResDto();
            orgPostResDto.setOrgGroupId(orgGroupId);
            orgPostResDto.setOrgId(e.getOrgId());
            orgPostResDto.setOrgName(e.getOrgName());
            orgPostResDto.setPosts(postRespDtos);
            return orgPostResDto;
        }).collect(Collectors.toList());

        return orgPostResDtos;
    }
}
