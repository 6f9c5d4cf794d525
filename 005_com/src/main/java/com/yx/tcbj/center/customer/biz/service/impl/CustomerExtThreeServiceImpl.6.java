package com.yx.tcbj.center.customer.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.constants.BizChannelEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CheckPatternTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerAreaService;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerGroupDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerLevelDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerTypeDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeCustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerGroupEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerLevelEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerRegionEo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("customerV3Service")
public class CustomerExtThreeServiceImpl implements ICustomerExtThreeService {

    @Resource
    private ICacheService cacheService;
    @Resource
    private CustomerDas customerDas;
    @Resource
    private CustomerTypeDas customerTypeDas;
    @Resource
    private IContext context;
    @Resource
    private CustomerStatusDas customerStatusDas;
    @Resource
    private RCustomerRegionDas rCustomerRegionDas;
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private CustomerLevelDas customerLevelDas;
    @Resource
    private EmployeeCustomerDas employeeCustomerDas;
    @Resource
    private ICustomerAreaService customerAreaService;
    @Resource
    private CustomerSalesmanDas customerSalesmanDas;
    @Resource
    private RCustomerSalesmanDas rCustomerSalesmanDas;
    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;
    @Resource
    private CustomerGroupDas customerGroupDas;
    @Resource
    private CustomerExtDas customerExtDas;
    @Resource
    private IEmployeeExpandQueryApi employeeExpandQueryApi;
    @Resource
    private IUserQueryApi userQueryApi;
    @Override
    public PageInfo<CustomerExtRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CustomerSearchExtThreeReqDto searchReqDto = new CustomerSearchExtThreeReqDto();
        if (StringUtils.isNotBlank(filter)) {
            searchReqDto = JSONObject.parseObject(filter, CustomerSearchExtThreeReqDto.class);
        }
        Integer adminFlag = cacheService.hget("COMMON", "USER_ADMIN_KEY", ServiceContext.getContext().getRequestUserId() + "", Integer.class);
        // 如果缓存中不存在是否管理员，判断用户角色
        if (Objects.isNull(adminFlag)) {
            UserDto userDto = RestResponseHelper.extractData(userQueryApi.queryById(ServiceContext.getContext().getRequestUserId(), "{}"));
            // 用户数据中心用户是否管理员，11就是管理员
            if (Objects.equals(userDto.getUserType(), 11)) {
                adminFlag = 1;
                cacheService.hset("COMMON", "USER_ADMIN_KEY", ServiceContext.getContext().getRequestUserId() + "", 1, 0);
            }
        }
        if (Objects.equals(adminFlag, 1)) {
            searchReqDto.setSalesmanId(null);
        }
        searchReqDto.setListFlag(ObjectUtils.defaultIfNull(searchReqDto.getListFlag(), false));
        if (searchReqDto.getListFlag() && !Objects.equals(adminFlag, 1) && !headerBigB()) {
            searchReqDto.setIsAdmin(0);
            EmployeeExtQueryReqDto reqDto = new EmployeeExtQueryReqDto();
            reqDto.setOrganizationId(searchReqDto.getMerchantId());
            reqDto.setUserIds(Lists.newArrayList(ServiceContext.getContext().getRequestUserId()));
            List<EmployeeExtRespDto> employeeExtRespDtos = Optional.ofNullable(com.brasanor.mj.biz.commons.utils.RestResponseHelper.extractData(employeeExpandQueryApi.getEmployeeByUserOrgList(reqDto)))
                    .map(d -> d.stream().filter(r -> Objects.equals(1, r.getStatus())).collect(Collectors.toList())).orElse(new ArrayList<>());
            if (org.apache.commons.collections.CollectionUtils.isEmpty(employeeExtRespDtos)) {
                return new PageInfo<>();
            }
            List<Long> empIds = new ArrayList<>();
            empIds.addAll(employeeExtRespDtos.stream().map(com.brasanor.dto.BaseRespDto::getId).collect(Collectors.toSet()));
            searchReqDto.setEmployeeIds(empIds);
            String toDayTime = DateUtil.getDateFormat(new Date(), "yyyy-MM-dd");
            searchReqDto.setToDayTime(toDayTime);
        }
        if (StringUtils.isNotEmpty(searchReqDto.getCompanyName())) {
            OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
            orgAdvQueryReqDto.setName(searchReqDto.getCompanyName());
            RestResponse<PageInfo<OrgAdvRespDto>> orgAdvResponse = organizationQueryExtApi.queryPage(orgAdvQueryReqDto, 1, Integer.MAX_VALUE);
            PageInfo<OrgAdvRespDto> orgAdvRespPageInfo = RestResponseHelper.extractData(orgAdvResponse);
            if (! Objects.nonNull(orgAdvRespPageInfo) || org.springframework.util.CollectionUtils.isEmpty(orgAdvRespPageInfo.getList())) {
                return new PageInfo<>();
            }
            searchReqDto.setOrgInfoIds(orgAdvRespPageInfo.getList().stream().map(OrgAdvRespDto::getId).collect(Collectors.toList()));
        }
        // 搜索条件包含统一社会信用代码
        if (StrUtil.isNotBlank(searchReqDto.getCreditCode())) {
            List<OrgAdvInfoRespDto> orgAdvInfoRespDtos = RestResponseHelper.extractData(organizationQueryExtApi.queryOrgAdvInfoListByCreditCode(searchReqDto.getCreditCode()));
            if (CollectionUtils.isEmpty(orgAdvInfoRespDtos)) {
                return new PageInfo<>();
            }
            List<OrganizationDto> organizationDtos = RestResponseHelper.extractData(organizationQueryApi.queryListByOrgCode(orgAdvInfoRespDtos.get(0).getInstanceId(), Lists.newArrayList(orgAdvInfoRespDtos.get(0).getOrgCode())));
            Long id = Optional.ofNullable(organizationDtos).filter(CollectionUtils::isNotEmpty).map(r -> r.get(0).getId()).orElse(organizationDtos.get(0).getId());
            if (CollectionUtil.isNotEmpty(searchReqDto.getOrgInfoIds())) {
                searchReqDto.getOrgInfoIds().add(id);
            } else {
                searchReqDto.setOrgInfoIds(Lists.newArrayList(id));
            }
        }
        if (!org.springframework.util.CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(searchReqDto.getRegionCodes());
            List eos = customerAreaService.querySubCodeAll(customerAreaListReqDto);
            // 地区code查询对应客户id
            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code", eos));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> regionCodes = rCustomerRegionDas.select(selectEo);
            Set<Long> customerIdList = regionCodes.stream().map(StdRCustomerRegionEo::getCustomerId).collect(Collectors.toSet());
            if (org.springframework.util.CollectionUtils.isEmpty(customerIdList)) {
                return new PageInfo<>();
            }
            searchReqDto.setIdList(new ArrayList<>(customerIdList));
        }
        if (searchReqDto.getListFlag()) {
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }
        Assert.isTrue(null != searchReqDto.getType(), "客户类型不能为空");
        Assert.isTrue(null != searchReqDto.getChannel(), "渠道类型不能为空");
        Long currentUserOrgId = getCurrentUserOrgId();
        List<Long> merchantIds = Lists.newArrayList();
        if (ObjectUtils.isEmpty(searchReqDto.getCheckPatternType())) {
            if(null != currentUserOrgId){
                if (CustomerTypeEnum.BRAND.getCode().equals(searchReqDto.getChannel())) {
                    if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getType())) {
                        merchantIds.add(currentUserOrgId);
                    } else if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                        List<CustomerEo> customerEos = customerExtDas.getMapper().selectList(new QueryWrapper<CustomerEo>().eq("merchant_id", currentUserOrgId));
                        if (! org.springframework.util.CollectionUtils.isEmpty(customerEos)) {
                            merchantIds.addAll(customerEos.stream().filter(bean -> null != bean.getOrgInfoId()).map(StdCustomerEo::getOrgInfoId).collect(Collectors.toList()));
                        }
                    }
                } else if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getChannel()) && CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    merchantIds.add(currentUserOrgId);
                }
            }
        } else {
            CheckPatternTypeEnum checkPatternTypeEnum = CheckPatternTypeEnum.enumOfType(searchReqDto.getCheckPatternType());
            AssertUtil.isTrue(null != checkPatternTypeEnum, "不存在当前考核方式");
            BizChannelEnum bizChannelEnum = BizChannelEnum.enumOfChannelCode(currentUserOrgId.toString());
            merchantIds.addAll(bizChannelEnum.getBizTypes());
        }
        if (CollectionUtil.isEmpty(searchReqDto.getMerchantIds())) {
            searchReqDto.setMerchantIds(merchantIds);
        }
        PageInfo<CustomerExtRespDto> pageInfo = customerExtDas.queryPageBySearchConExtV3(pageNum, pageSize, searchReqDto);
        if(Objects.nonNull(pageInfo) && !org.springframework.util.CollectionUtils.isEmpty(pageInfo.getList())){
            List<RCustomerRegionEo> customerEos = rCustomerRegionDas.selectCodeByCusList(pageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList()));
            Map<Long, String> idRegionCodeMap = new HashMap<>(0);
            if(!org.springframework.util.CollectionUtils.isEmpty(customerEos)){
                idRegionCodeMap = customerEos.stream().collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId, Collectors.mapping(StdRCustomerRegionEo::getRegionCode, Collectors.joining(","))));
            }
            List<String> regionCodes = customerEos.stream().map(StdRCustomerRegionEo::getRegionCode).filter(regionCode -> StringUtils.isNoneBlank(regionCode)).collect(Collectors.toList());
            //获取客户id
            List<Long> customerIds = pageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList());
            //查询r_customer_salesman获取业务员id
            RCustomerSalesmanEo rCustomerSalesmanEo = new RCustomerSalesmanEo();
            LambdaQueryWrapper<RCustomerSalesmanEo> queryRWrapper = MybatisPlusUtils.newLambdaQueryWrapper(rCustomerSalesmanEo).in(RCustomerSalesmanEo::getCustomerId, customerIds).eq(RCustomerSalesmanEo::getOrgId, queryOrgIdByUserId(context.userId()));
            List<RCustomerSalesmanEo> rCustomerSalesmanEos = rCustomerSalesmanDas.getMapper().selectList(queryRWrapper);
            Map<Long, String> salesmanNameMap = new HashMap<>();
            Map<Long, String> salesmanIdsMap = new HashMap<>();
            if (!org.springframework.util.CollectionUtils.isEmpty(rCustomerSalesmanEos)) {
                //根据当前业务员id查询业务员姓名
                List<Long> salesmanIds = rCustomerSalesmanEos.stream().map(RCustomerSalesmanEo::getSalesmanId).distinct().collect(Collectors.toList());
                salesmanIdsMap = rCustomerSalesmanEos.stream().collect(Collectors.groupingBy(RCustomerSalesmanEo::getCustomerId, Collectors.mapping(e -> e.getSalesmanId().toString(), Collectors.joining(","))));
                CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
                LambdaQueryWrapper<CustomerSalesmanEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(customerSalesmanEo).in(StdCustomerSalesmanEo::getUserId, salesmanIds).eq(StdCustomerSalesmanEo::getOrgInfoId, queryOrgIdByUserId(context.userId()));
                List<CustomerSalesmanEo> customerSalesmanEos = customerSalesmanDas.getMapper().selectList(queryWrapper);
                salesmanNameMap = customerSalesmanEos.stream().collect(Collectors.toMap(StdCustomerSalesmanEo::getUserId, StdCustomerSalesmanEo::getName, (e1, e2) -> e1));
            }
            CompletableFuture<Map<Long, String>> typeMapFuture = CompletableFuture.supplyAsync(() -> customerTypeDas.getMapper().selectList(new LambdaQueryWrapper<StdCustomerTypeEo>().select(BaseEo::getId, StdCustomerTypeEo::getName).in(BaseEo::getId, pageInfo.getList().stream().map(CustomerRespDto::getCustomerTypeId).distinct().collect(Collectors.toList()))).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerTypeEo::getName)));
            CompletableFuture<Map<Long, CustomerStatusEo>> statusMapFuture = CompletableFuture.supplyAsync(() -> customerStatusDas.getMapper().selectList(new LambdaQueryWrapper<CustomerStatusEo>().in(BaseEo::getId, pageInfo.getList().stream().map(CustomerRespDto::getStatusId).distinct().collect(Collectors.toList()))).stream().collect(Collectors.toMap(BaseEo::getId, Function.identity())));
            CompletableFuture<Map<Long, String>> levelMapFuture = CompletableFuture.supplyAsync(() -> customerLevelDas.getMapper().selectList(new LambdaQueryWrapper<StdCustomerLevelEo>().select(BaseEo::getId, StdCustomerLevelEo::getName).in(BaseEo::getId, pageInfo.getList().stream().map(CustomerRespDto::getLevelId).distinct().collect(Collectors.toList()))).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerLevelEo::getName)));
            List<String> finalRegionCodes = regionCodes;
            CompletableFuture<Map<String, String>> regionNameMapFuture = CompletableFuture.supplyAsync(() -> {
                if (org.springframework.util.CollectionUtils.isEmpty(finalRegionCodes)) {
                    return new HashMap<>();
                } else {
                    List<Map<String, String>> customerAreaByCodesList = employeeCustomerDas.getCustomerAreaByCodes(finalRegionCodes);
                    return customerAreaByCodesList.stream().collect(Collectors.toMap(
                        item -> item.get("current_code"),
                        item -> {
                            String currentName = Optional.ofNullable(item.get("current_name")).orElse("");
                            String parentName = Optional.ofNullable(item.get("parent_name")).orElse("");
                            String topName = Optional.ofNullable(item.get("top_name")).orElse("");
                            StringBuilder result = new StringBuilder();
                            if (StringUtils.isNotEmpty(topName)) {
                                result.append(topName);
                            }
                            if (StringUtils.isNotEmpty(parentName)) {
                                // 如果前面已经有内容（topName不为空），添加斜杠
                                if (result.length() > 0) {
                                    result.append("/");
                                }
                                result.append(parentName);
                            }
                            if (StringUtils.isNotEmpty(currentName)) {
                                if (result.length() > 0) {
                                    result.append("/");
                                }
                                result.append(currentName);
                            }
                            return result.toString();
                        }
                    ));
                }
            });
            CompletableFuture<Map<Long, String>> customerNameMapFuture = CompletableFuture.supplyAsync(() -> Optional.of(pageInfo.getList().stream().map(CustomerRespDto::getParentCustomerId).filter(Objects::nonNull).distinct().collect(Collectors.toList())).filter(org.apache.commons.collections.CollectionUtils::isNotEmpty).map(parentIds -> customerDas.queryListByIds(parentIds).stream().collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, CustomerNameSimpleRespDto::getName))).orElse(new HashMap<>(0)));
            CompletableFuture<Map<Long, String>> orgNameMapFuture = CompletableFuture.supplyAsync(() -> bizOrganizationQueryApi.getOrganizationsByIds(pageInfo.getList().stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList())).getData().stream().collect(Collectors.toMap(OrganizationDto::getId, OrganizationDto::getName)));
            CompletableFuture<Map<Long, String>> groupNameMapFuture = CompletableFuture.supplyAsync(() -> {
                List<Long> groupIds = pageInfo.getList().stream().map(CustomerRespDto::getCustomerGroupId).distinct().collect(Collectors.toList());
                return org.springframework.util.CollectionUtils.isEmpty(groupIds) ? new HashMap<>(0) : customerGroupDas.selectByIds(groupIds).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerGroupEo::getGroupName));
            });
            CompletableFuture<Map<Long, String>> creditCodeMapFuture = CompletableFuture.supplyAsync(() -> {
                Map<Long, String> map = new HashMap<>();
                RestResponse<List<OrgAndOrgInfoRespDto>> orgList = organizationQueryApi.queryOrgAndOrgInfoByIds(pageInfo.getList().stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList()));
                if (orgList.getData() == null) {
                    return map;
                }
                for (OrgAndOrgInfoRespDto orgAndOrgInfo : orgList.getData()) {
                    if (orgAndOrgInfo.getOrganizationInfoDto() != null && StringUtils.isNotEmpty(orgAndOrgInfo.getOrganizationInfoDto().getCreditCode())) {
                        map.putIfAbsent(orgAndOrgInfo.getOrganizationDto().getId(), orgAndOrgInfo.getOrganizationInfoDto().getCreditCode());
                    }
                }
                return map;
            });
            CompletableFuture.allOf(customerNameMapFuture, orgNameMapFuture, groupNameMapFuture, levelMapFuture, statusMapFuture, typeMapFuture, creditCodeMapFuture, regionNameMapFuture);
            Map<Long, String> customerNameMap = new HashMap<>(0);
            Map<Long, String> orgNameMap = new HashMap<>(0);
            Map<Long, String> groupNameMap = new HashMap<>(0);
            Map<Long, String> creditCodeMap = new HashMap<>(0);
            Map<String, String> regionNameMap = new HashMap<>(0);
            Map<Long, String> levelMap = new HashMap<>(0);
            Map<Long, CustomerStatusEo> statusMap = new HashMap<>(0);
            Map<Long, String> typeMap = new HashMap<>(0);
            try {
                regionNameMap = regionNameMapFuture.get();
                customerNameMap = customerNameMapFuture.get();
                orgNameMap = orgNameMapFuture.get();
                groupNameMap = groupNameMapFuture.get();
                creditCodeMap = creditCodeMapFuture.get();
                levelMap = levelMapFuture.get();
                statusMap = statusMapFuture.get();
                typeMap = typeMapFuture.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (CustomerRespDto customerRespDto : pageInfo.getList()) {
                peekData(searchReqDto, idRegionCodeMap, salesmanNameMap, salesmanIdsMap, customerNameMap, orgNameMap, groupNameMap, creditCodeMap, regionNameMap, levelMap, statusMap, typeMap, customerRespDto);
            }
        }
        return pageInfo;
    }

}
