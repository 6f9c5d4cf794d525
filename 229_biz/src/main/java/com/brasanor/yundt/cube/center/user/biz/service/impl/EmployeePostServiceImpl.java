/*
 * Manages which posts an employee holds and answers lookups across that relation in both
 * directions. assign replaces an employee's whole post set inside one transaction, unAssign drops
 * a single pairing, and the read methods start from relation rows, then query employees, posts and
 * organizations with IN filters to fill response DTOs. The two pager list methods first group
 * relation rows into nested DTOs and index them in maps keyed by post code and employee number.
 * Then collectPostInfoAndBindOrgName and bindEmployeeInfo write names into every indexed object,
 * so grouping must run before either binding step.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.commons.MyMapUtils;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.EmployeeBaseDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.PostBase;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.EmployeePostQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostAssignmentReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostEmployeeQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.EmployeePagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.EmployeePostPagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostEmployeePagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostPagerRespDto;
import com.brasanor.yundt.cube.center.user.api.exception.BundleExceptionCode;
import com.brasanor.yundt.cube.center.user.api.interfaces.IConvert;
import com.brasanor.yundt.cube.center.user.biz.service.IDataCollectionAndBind;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeePostService;
import com.brasanor.yundt.cube.center.user.biz.service.IPostService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeePostDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.PostDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.vo.EmployeePostQueryVo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 员工岗位
 * </p>
 */
@Service
public class EmployeePostServiceImpl implements IEmployeePostService {

    @Resource
    protected EmployeePostDas employeePostDas;

    /**
     * Reads employee-to-organization relation rows; only employeeList uses it, to find each
     * employee's organizations.
     */
    @Resource
    protected EmployeeOrgDas employeeOrganizationRelationDas;

    @Resource
    protected EmployeeDas employeeDas;

    @Resource
    protected OrganizationDas organizationDas;

    /**
     * Queries posts by code for assign, postList and the post-name binding step.
     */
    @Resource
    protected PostDas postDas;

    /**
     * Builds the post response DTOs returned by postList.
     */
    @Autowired
    protected IPostService postService;


    // 批量分配岗位
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void assign(PostAssignmentReqDto postAssignmentReqDto) {

        // 参数 必填项检验
        EmployeeEo employeeEo = new EmployeeEo();
        // Looks the employee up by number. When nothing matches, AssertUtil fails before anything
        // is deleted, so an unknown employee leaves the existing rows intact.
        employeeEo.setEmployeeNo(postAssignmentReqDto.getEmployeeNo());
        EmployeeEo employeeEoDb = employeeDas.selectOne(employeeEo);

        AssertUtil.isTrue(employeeEoDb != null, BundleExceptionCode.EMPLOYEE_NOT_FOUND);

        if (StringUtils.isEmpty(postAssignmentReqDto.getEmployeeNo())) {
            throw new BizException(BundleExceptionCode.POST_ASSIGNMENT_INFO_INTEGRALITY_ERROR.getMsg());
        }

        // Stays null when no post codes are given or none of them match. The delete below still
        // runs in that case, so the employee ends up with no posts.
        List<EmployeePostEo> employeePostEoList = null;

        // 获取岗位信息, 对员工和岗位进行绑定
        if (CollectionUtils.isNotEmpty(postAssignmentReqDto.getPostCodes())) {

            PostEo selectPostEo = new PostEo();
            // Codes that match no post are dropped without error: for codes [A, B, X] where only A
            // and B exist, two relation rows are built.
            selectPostEo.setSqlFilters(SqlFilterBuilder
                    .newInstance()
                    .buildInSqlFilter("code", postAssignmentReqDto.getPostCodes())
                    .get()
            );

            List<PostEo> postEoList = postDas.select(selectPostEo);

            if (CollectionUtils.isNotEmpty(postEoList)) {

                // 检查 是否有未启用岗位
                if (postEoList.stream().anyMatch(postEo -> postEo.getStatus() == null || 0 == postEo.getStatus())) {
                    throw new BizException(BundleExceptionCode.CAN_NOT_BIND_DISABLE_POST.getMsg());
                }

                // 组装 与员工---岗位 关系行
                employeePostEoList = postEoList.stream().map(postEo -> {
                    EmployeePostEo rUserPostEo = new EmployeePostEo();
                    rUserPostEo.setEmployeeNo(postAssignmentReqDto.getEmployeeNo());
                    rUserPostEo.setPostCode(postEo.getCode());
                    rUserPostEo.setEmployeeId(employeeEoDb.getId());
                    rUserPostEo.setPostId(postEo.getId());
                    // New rows get status 1, the same value the delete below matches on.
                    rUserPostEo.setStatus(1);
                    rUserPostEo.setExtension("");

                    return rUserPostEo;
                }).collect(Collectors.toList());
            }
        }

        // 删除 员工下 所有岗位信息 (先删除)
        EmployeePostEo rUserPostEo = new EmployeePostEo();
        // Deleting before inserting makes the request replace the employee's post set rather than
        // add to it. With rollbackFor = Exception.class, a failure in insertBatch also undoes this
        // delete.
        rUserPostEo.setEmployeeNo(postAssignmentReqDto.getEmployeeNo());
        // Only rows with status 1 are matched by this delete.
        rUserPostEo.setStatus(1);
        employeePostDas.delete(rUserPostEo);

        // 添加 与员工---岗位 关系行
        if (CollectionUtils.isNotEmpty(employeePostEoList)) {
            employeePostDas.insertBatch(employeePostEoList);
        }

    }

    /**
     * 获取岗位下员工信息
     *
     * @param postCode 岗位标识
     * @return List<EmployeePagerRespDto> 员工集
     */
    @Override
    public List<EmployeePagerRespDto> employeeList(String postCode) {

        // Collects every employee number bound to the post. An empty relation set returns an empty
        // list without querying employees.
        EmployeePostEo selectParam = new EmployeePostEo();
        selectParam.setPostCode(postCode);
        List<EmployeePostEo> rUserPostEoList = employeePostDas.select(selectParam);
        if (CollectionUtils.isEmpty(rUserPostEoList)) {
            return Collections.emptyList();
        }

        final List<String> employeeNos = rUserPostEoList.stream().map(StdEmployeePostEo::getEmployeeNo).collect(Collectors.toList());

        // The anonymous IDataCollectionAndBind supplies four hooks. search loads the employees,
        // and collect turns them into DTOs and fills classifyMap with organization id to DTOs.
        // getKey reads an organization's id, and bind writes that organization's name onto a DTO.
        // process is handed organizationDas and the column name id to work with them.
        return new IDataCollectionAndBind<Long, EmployeePagerRespDto, EmployeeEo, OrganizationEo>() {
            @Override
            public List<EmployeeEo> search() {
                EmployeeEo selectParam = new EmployeeEo();
                selectParam.setSqlFilters(SqlFilterBuilder
                        .newInstance()
                        .buildInSqlFilter("employee_no", employeeNos)
                        .get()
                );
                // Newest employees come first, and finalList keeps that order.
                selectParam.setOrderByDesc("create_time");

                return employeeDas.select(selectParam);
            }

            @Override
            public List<EmployeePagerRespDto> collect(List<EmployeeEo> employeeEoList, Map<Long, List<EmployeePagerRespDto>> classifyMap) {

                final List<EmployeePagerRespDto> finalList = Lists.newLinkedList();

                final List<Long> employeeIds = Lists.newLinkedList();

                // Maps an employee id to its DTO so that relation rows, which carry only ids,
                // reach the right DTO.
                final Map<Long, EmployeePagerRespDto> employeeId2DtoMap = Maps.newHashMap();

                finalList.addAll(employeeEoList.stream().map(employeeEo -> {

                    EmployeePagerRespDto pagerRespDto = new EmployeePagerRespDto();
                    pagerRespDto.setId(employeeEo.getId());
                    pagerRespDto.setName(employeeEo.getName());
                    pagerRespDto.setPhone(employeeEo.getPhoneNum());
                    pagerRespDto.setNo(employeeEo.getEmployeeNo());
                    pagerRespDto.setStatus(employeeEo.getStatus());
                    pagerRespDto.setCreateTime(employeeEo.getCreateTime());

                    pagerRespDto.setUserId(employeeEo.getUserId());

                    employeeId2DtoMap.put(employeeEo.getId(), pagerRespDto);

                    employeeIds.add(employeeEo.getId());

                    return pagerRespDto;
                }).collect(Collectors.toList()));

                // model for search relation about the employee and org
                EmployeeOrgEo employeeOrganizationRelationEo = new EmployeeOrgEo();
                employeeOrganizationRelationEo.setSqlFilters(SqlFilterBuilder
                        .newInstance()
                        .buildInSqlFilter("employee_id", employeeIds)
                        .get()
                );

                // Each relation row files the employee's DTO under its organization id, so an
                // employee in two organizations appears under both keys.
                List<EmployeeOrgEo> relationEos = employeeOrganizationRelationDas.select(employeeOrganizationRelationEo);

                if (CollectionUtils.isNotEmpty(relationEos)) {

                    relationEos.forEach(relationEo -> MyMapUtils.appendElement2ListMap(classifyMap,
                            relationEo.getOrganizationId(),
                            employeeId2DtoMap.get(relationEo.getEmployeeId()))
                    );
                }
                return finalList;
            }

            @Override
            public Long getKey(OrganizationEo organizationEo) {
                return organizationEo.getId();
            }

            @Override
            public void bind(EmployeePagerRespDto employeePagerRespDto, OrganizationEo organizationEo) {

                // bind can run once per organization for the same DTO, and names are joined with
                // commas in the order of the calls: organizations Sales then Support give
                // "Sales,Support".
                if (employeePagerRespDto.getOrgName() != null) {
                    employeePagerRespDto.setOrgName(String.format("%s,%s", employeePagerRespDto.getOrgName(), organizationEo.getName()));
                } else {
                    employeePagerRespDto.setOrgName(organizationEo.getName());
                }
            }

        }.process(new OrganizationEo(), "id", organizationDas);
    }

    /**
     * 员工从岗位解除
     *
     * @param employeeNo 员工编号
     * @param postCode 岗位标识
     */
    @Override
    public void unAssign(String employeeNo, String postCode) {

        // Matches on both employee number and post code. Unlike assign, no status condition is set
        // and no existence check runs first.
        EmployeePostEo rParam = new EmployeePostEo();
        rParam.setEmployeeNo(employeeNo);
        rParam.setPostCode(postCode);

        // 直接删除
        employeePostDas.delete(rParam);
    }

    /**
     * 获取员工下岗位信息。
     *
     * @param employeeNo 员工编号
     * @return List<PostPagerRespDto> 岗位集。
     */
    @Override
    public List<PostPagerRespDto> postList(String employeeNo) {

        // Two-step lookup: the employee's relation rows give post codes, then the posts with those
        // codes are loaded. An empty result at either step returns an empty list.
        EmployeePostEo rParam = new EmployeePostEo();
        rParam.setEmployeeNo(employeeNo);
        List<EmployeePostEo> employeePostEos = employeePostDas.select(rParam);

        if (CollectionUtils.isEmpty(employeePostEos)) {
            return Collections.emptyList();
        }

        PostEo selectParam = new PostEo();
        selectParam.setSqlFilters(SqlFilterBuilder
                .newInstance()
                .buildInSqlFilter("code", employeePostEos.stream().map(StdEmployeePostEo::getPostCode).collect(Collectors.toList()))
                .get());

        List<PostEo> postEoList = postDas.select(selectParam);

        if (CollectionUtils.isEmpty(postEoList)) {
            return Collections.emptyList();
        }

        // Response shaping is delegated to IPostService.assemblePostInfo.
        return postService.assemblePostInfo(postEoList);
    }

    /**
     * 根据条件查询岗位员工实体信息
     *
     * @param employeePostQueryReqDto 岗位员工查询实体
     * @return List<EmployeePostPagerRespDto> 岗位员工实体信息集
     */
    @Override
    public List<EmployeePostPagerRespDto> employeePostList(EmployeePostQueryReqDto employeePostQueryReqDto) {

        // 为空则提早终止
        if (employeePostQueryReqDto == null) {
            return Collections.emptyList();
        }

        EmployeePostQueryVo employeePostQueryVo = new EmployeePostQueryVo();
        // Copies properties with matching names from the request into the query object.
        // BeanUtils.copyProperties skips properties that the target lacks.
        BeanUtils.copyProperties(employeePostQueryReqDto, employeePostQueryVo);

        List<EmployeePostEo> employeePostEos = employeePostDas.list(employeePostQueryVo);

        if (CollectionUtils.isEmpty(employeePostEos)) {
            return Collections.emptyList();
        }

        // Indexes that collectAndClassifyEmployeePost fills and the two binding steps read:
        // employee number to the response DTOs, and post code to every PostBase nested in them.
        final Map<String, List<EmployeeBaseDto>> employeeNo2DtoMap = Maps.newHashMap();
        final Map<String, List<PostBase>> postCode2DtoMap = Maps.newHashMap();

        // Grouping has to come first, because the binding calls below only reach objects already
        // placed in these maps.
        List<EmployeePostPagerRespDto> finalList = collectAndClassifyEmployeePost(employeePostEos, employeeNo2DtoMap, postCode2DtoMap);

        // 组装岗位名称并绑定部门名称
        collectPostInfoAndBindOrgName(postCode2DtoMap, (dto, eo) -> dto.setName(eo.getName()));

        // 绑定员工信息
        bindEmployeeInfo(employeeNo2DtoMap, (dto, eo) -> {
            ((EmployeePostPagerRespDto) dto).setNickName((eo).getNickName());
            ((EmployeePostPagerRespDto) dto).setPhone(eo.getPhoneNum());
            ((EmployeePostPagerRespDto)dto).setName(eo.getName());
        });

        return finalList;
    }

    /**
     * Groups relation rows by employee number in first-appearance order. Rows (E1,P1), (E2,P1),
     * (E1,P2) give [E1 with P1,P2; E2 with P1], and postCode2DtoMap becomes P1 to two PostBase
     * objects and P2 to one.
     */
    private List<EmployeePostPagerRespDto> collectAndClassifyEmployeePost(List<EmployeePostEo> employeePostEos, Map<String, List<EmployeeBaseDto>> employeeNo2DtoMap,
                                                                          Map<String, List<PostBase>> postCode2DtoMap) {

        List<EmployeePostPagerRespDto> finalList = Lists.newLinkedList();

        employeePostEos.forEach(rEmployeePostEo -> {

            List<EmployeeBaseDto> employeeBaseDtoList = employeeNo2DtoMap.get(rEmployeePostEo.getEmployeeNo());
            // The first row for a number creates and registers the DTO. Later rows for that number
            // take the else branch, where the list holds that one DTO.
            if (CollectionUtils.isEmpty(employeeBaseDtoList)) {

                EmployeePostPagerRespDto employeePostPagerRespDto = new EmployeePostPagerRespDto();

                employeePostPagerRespDto.setNo(rEmployeePostEo.getEmployeeNo());
                employeePostPagerRespDto.setPosts(Lists.newLinkedList());

                MyMapUtils.appendElement2ListMap(employeeNo2DtoMap, rEmployeePostEo.getEmployeeNo(), employeePostPagerRespDto);

                appendPost2Employee(postCode2DtoMap, rEmployeePostEo, employeePostPagerRespDto);

                finalList.add(employeePostPagerRespDto);
            } else {

                employeeBaseDtoList.forEach(employeeBaseDto -> {

                    EmployeePostPagerRespDto rEmployeePostPagerRespDto = (EmployeePostPagerRespDto) employeeBaseDto;
                    appendPost2Employee(postCode2DtoMap, rEmployeePostEo, rEmployeePostPagerRespDto);
                });
            }
        });

        return finalList;
    }

    /**
     * 将岗位添加到员工对象中
     *
     * @param postCode2DtoMap
     * @param rEmployeePostEo
     * @param employeePostPagerRespDto
     */
    private void appendPost2Employee(Map<String, List<PostBase>> postCode2DtoMap, EmployeePostEo rEmployeePostEo, EmployeePostPagerRespDto employeePostPagerRespDto) {

        // A fresh PostBase is made per relation row, so a post shared by several employees has one
        // object per employee. All of them are listed under the code so that name binding reaches
        // each one.
        PostBase postBase = new PostBase();

        postBase.setCode(rEmployeePostEo.getPostCode());

        MyMapUtils.appendElement2ListMap(postCode2DtoMap, postBase.getCode(), postBase);

        employeePostPagerRespDto.getPosts().add(postBase);
    }

    /**
     * 组装数据并绑定部门名称
     *
     * @param postCode2DtoMap
     * @param convert
     */
    private void collectPostInfoAndBindOrgName(final Map<String, List<PostBase>> postCode2DtoMap, IConvert<PostBase, PostEo> convert) {

        // search loads the posts whose codes are keys of postCode2DtoMap. collect applies convert
        // to each matching PostBase and files it under the post's organization code. getKey and
        // bind then pair organizations by code and set orgName, with process given the column name
        // code.
        new IDataCollectionAndBind<String, PostBase, PostEo, OrganizationEo>() {
            @Override
            public List<PostEo> search() {
                PostEo postEo = new PostEo();
                postEo.setSqlFilters(SqlFilterBuilder
                        .newInstance()
                        .buildInSqlFilter("code", postCode2DtoMap.keySet())
                        .get()
                );

                return postDas.select(postEo);
            }

            @Override
            public List<PostBase> collect(List<PostEo> postEos, Map<String, List<PostBase>> orgName2DtoMap) {

                List<PostBase> allPostBases = new ArrayList<>();

                // The returned list holds every PostBase, including ones whose code matched no
                // post; those keep only their code and get no name or orgName.
                postCode2DtoMap.values().forEach(postBases -> allPostBases.addAll(postBases));

                postEos.forEach(postEo -> {

                    List<PostBase> posts = postCode2DtoMap.get(postEo.getCode());
                    if (CollectionUtils.isNotEmpty(posts)) {

                        posts.forEach(postBase -> {

                            convert.convert(postBase, postEo);

                            // Keyed by organization code to match getKey below, which returns the
                            // organization's code rather than its id as in employeeList.
                            MyMapUtils.appendElement2ListMap(orgName2DtoMap, postEo.getOrgCode(), postBase);
                        });
                    }
                });
                return allPostBases;
            }

            @Override
            public String getKey(OrganizationEo organizationEo) {
                return organizationEo.getCode();
            }

            @Override
            public void bind(PostBase postBase, OrganizationEo organizationEo) {
                postBase.setOrgName(organizationEo.getName());
            }
        }.process(new OrganizationEo(), "code", organizationDas);
    }

    /**
     * 根据条件查询岗位员工实体信息
     *
     * @param postEmployeeQueryReqDto 岗位员工查询实体
     * @return List<PostEmployeePagerRespDto> 岗位员工实体信息集
     */
    @Override
    public List<PostEmployeePagerRespDto> postEmployeeList(final PostEmployeeQueryReqDto postEmployeeQueryReqDto) {

        if (postEmployeeQueryReqDto == null) {
            return Collections.emptyList();
        }

        EmployeePostQueryVo employeePostQueryVo = new EmployeePostQueryVo();
        BeanUtils.copyProperties(postEmployeeQueryReqDto, employeePostQueryVo);

        // find all matching employee-post relations
        List<EmployeePostEo> employeePostEoList = employeePostDas.list(employeePostQueryVo);
        if (CollectionUtils.isEmpty(employeePostEoList)) {
            return Collections.emptyList();
        }

        final Map<String, List<PostBase>> postCode2DtoMap = Maps.newHashMap();
        final Map<String, List<EmployeeBaseDto>> no2DtoMap = Maps.newHashMap();

        // Mirror of employeePostList: one PostEmployeePagerRespDto per post code, each holding an
        // EmployeeBaseDto per relation row.
        List<PostEmployeePagerRespDto> finalList = collectAndClassifyPostEmployee(employeePostEoList, postCode2DtoMap, no2DtoMap);

        // The response DTOs themselves sit in postCode2DtoMap, so this sets their name and orgName
        // directly.
        collectPostInfoAndBindOrgName(postCode2DtoMap, (dto, eo) -> dto.setName(eo.getName()));

        // Only the employee's name is copied here, whereas employeePostList also copies nickname
        // and phone.
        bindEmployeeInfo(no2DtoMap, (dto, eo) -> dto.setName(eo.getName()));

        return finalList;
    }

    /**
     * Groups rows by post code in first-appearance order: rows (E1,P1), (E2,P1), (E1,P2) give a P1
     * DTO with employees E1 and E2, then a P2 DTO with E1.
     */
    private List<PostEmployeePagerRespDto> collectAndClassifyPostEmployee(List<EmployeePostEo> rUserPostEoList, Map<String, List<PostBase>> postCode2DtoMap,
                                                                          Map<String, List<EmployeeBaseDto>> no2DtoMap) {
        List<PostEmployeePagerRespDto> finalList = Lists.newLinkedList();

        rUserPostEoList.forEach(rEmployeePostEo -> {

            List<PostBase> postBaseList = postCode2DtoMap.get(rEmployeePostEo.getPostCode());
            if (CollectionUtils.isEmpty(postBaseList)) {

                PostEmployeePagerRespDto postEmployeePagerRespDto = new PostEmployeePagerRespDto();

                postEmployeePagerRespDto.setCode(rEmployeePostEo.getPostCode());
                postEmployeePagerRespDto.setEmployees(Lists.newLinkedList());

                MyMapUtils.appendElement2ListMap(postCode2DtoMap, rEmployeePostEo.getPostCode(), postEmployeePagerRespDto);

                appendEmployee2Post(no2DtoMap, rEmployeePostEo, postEmployeePagerRespDto);

                finalList.add(postEmployeePagerRespDto);
            } else {

                postBaseList.forEach(postBase -> {

                    // The cast is valid because, before this point, this method is the only writer
                    // of the map it receives from postEmployeeList, and it stores only
                    // PostEmployeePagerRespDto instances.
                    PostEmployeePagerRespDto postEmployeePagerRespDto = (PostEmployeePagerRespDto) postBase;
                    appendEmployee2Post(no2DtoMap, rEmployeePostEo, postEmployeePagerRespDto);
                });
            }
        });

        return finalList;
    }

    /**
     * 将员工对象添加到岗位对象中
     *
     * @param no2DtoMap
     * @param rEmployeePostEo
     * @param postEmployeePagerRespDto
     */
    private void appendEmployee2Post(Map<String, List<EmployeeBaseDto>> no2DtoMap, EmployeePostEo rEmployeePostEo, PostEmployeePagerRespDto postEmployeePagerRespDto) {

        // A new EmployeeBaseDto is made per row, so an employee in several posts gets one object
        // per post. All of them are listed under the number so that bindEmployeeInfo updates each
        // one.
        EmployeeBaseDto employeeBaseDto = new EmployeeBaseDto();
        employeeBaseDto.setNo(rEmployeePostEo.getEmployeeNo());

        MyMapUtils.appendElement2ListMap(no2DtoMap, employeeBaseDto.getNo(), employeeBaseDto);

        postEmployeePagerRespDto.getEmployees().add(employeeBaseDto);
    }

    /**
     * 绑定员工信息
     *
     * @param no2DtoMap
     * @param convert
     */
    private void bindEmployeeInfo(Map<String, List<EmployeeBaseDto>> no2DtoMap, IConvert<EmployeeBaseDto, EmployeeEo> convert) {

        // Loads the employees whose numbers are keys of no2DtoMap and applies convert to every DTO
        // listed under each number. DTOs whose number matches no employee keep only the number.
        EmployeeEo employeeSelectParam = new EmployeeEo();
        employeeSelectParam.setSqlFilters(SqlFilterBuilder
                .newInstance()
                .buildInSqlFilter("employee_no", no2DtoMap.keySet())
                .get()
        );
        List<EmployeeEo> employeeEoList = employeeDas.select(employeeSelectParam);

        if (CollectionUtils.isNotEmpty(employeeEoList)) {

            employeeEoList.forEach(employeeEo -> {

                List<EmployeeBaseDto> employees = no2DtoMap.get(employeeEo.getEmployeeNo());

                if (CollectionUtils.isNotEmpty(employees)) {

                    employees.forEach(employeeBaseDto -> convert.convert(employeeBaseDto, employeeEo));
                }
            });
        }
    }
}
