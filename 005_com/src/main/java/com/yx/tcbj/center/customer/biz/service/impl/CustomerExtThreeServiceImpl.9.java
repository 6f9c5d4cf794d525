package com.yx.tcbj.center.customer.biz.service.impl;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.StatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerAreaService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerGroupDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerLevelDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerTypeDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerLevelEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.CustomerExtMapper;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerGroupEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerLevelEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerRegionEo;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Customer page query that narrows candidate customer ids through several optional filters. It
 * then runs one paged query and fills in display names for the page.
 */
@Service("customerV3Service")
public class CustomerExtThreeServiceImpl implements ICustomerExtThreeService {

    private Logger           logger = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);

    @Resource
    private ICacheService cacheService;

    @Resource
    private CustomerDas customerDas;

    @Resource
    private CustomerTypeDas customerTypeDas;

    @Resource
    private CustomerStatusDas customerStatusDas;

    @Resource
    private RCustomerRegionDas rCustomerRegionDas;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private CustomerLevelDas customerLevelDas;

    @Resource
    private ICustomerAreaService customerAreaService;

    @Resource
    private RCustomerSalesmanDas rCustomerSalesmanDas;

    @Resource
    private CustomerGroupDas customerGroupDas;

    @Resource
    private CustomerExtMapper customerExtMapper;

    @Resource
    private ICustomerExtService iCustomerExtService;

    @Resource
    private IContext iContext;

    /**
     * Every filter step intersects with the ids gathered so far, so their order only affects which
     * lookup ends the search early.
     */
    @Override
    public PageInfo<CustomerRespDto> queryByPage(CustomerSearchExtThreeReqDto searchReqDto, Integer pageNum, Integer pageSize) {
        logger.info("客户查询列表 入参 {}", JSON.toJSONString(searchReqDto));
        // Type 2 with merchant ids turns off the current-user downstream filter. It takes the org
        // code of only the first merchant id as the third parent party id, and leaves it unset if
        // no org is found.
        if (searchReqDto.getType() != null && searchReqDto.getType() == 2 && CollectionUtils.isNotEmpty(searchReqDto.getMerchantIds())) {
            searchReqDto.setIsFilterDownstreamCustomersByCurrentUser(false);
            List<OrgAndOrgInfoRespDto> orgInfoByOrgInfos = RestResponseHelper.extractData(organizationQueryApi.queryOrgAndOrgInfoByIds(Collections.singletonList(searchReqDto.getMerchantIds().get(0))));
            logger.info("获取到组织信息 {}", JSON.toJSONString(orgInfoByOrgInfos));
            if (CollectionUtils.isNotEmpty(orgInfoByOrgInfos)) {
                searchReqDto.setThirdParentPartyId(orgInfoByOrgInfos.get(0).getOrganizationDto().getCode());
            }
        }
        // An empty idList means "no id restriction" in the paged query. So every filter below that
        // narrows it to nothing must return an empty page at once rather than fall through with an
        // empty list.
        List<Long> idList = new ArrayList<>();
        // The flag is unboxed here, so it must be non-null.
        if (searchReqDto.getIsFilterDownstreamCustomersByCurrentUser()) {
            idList = getDownstreamCustomerIdsByCurrentUser(searchReqDto.getStatusId());
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            if (!CollectionUtils.isEmpty(searchReqDto.getIdList())) {
                idList.retainAll(searchReqDto.getIdList());
            }
        } else if(CollUtil.isNotEmpty(searchReqDto.getIdList())){
            // idList is the same list object as the request's idList, so the later retainAll and
            // removeAll calls change the caller's list in place.
            idList = searchReqDto.getIdList();
        }
        if (!CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(searchReqDto.getRegionCodes());
            // Matches customers in any of the codes querySubCodeAll returns for the requested
            // region codes, not only the requested codes themselves.
            List<String> codeAll = customerAreaService.querySubCodeAll(customerAreaListReqDto);
            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code", codeAll));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> regionCodes = rCustomerRegionDas.select(selectEo);
            List<Long> customerIdList = regionCodes.stream().map(StdRCustomerRegionEo::getCustomerId).distinct().collect(Collectors.toList());
            if (CollectionUtils.isEmpty(customerIdList)) {
                return new PageInfo<>();
            }
            if (CollUtil.isEmpty(idList)) {
                idList = customerIdList;
            } else {
                idList.retainAll(customerIdList);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
        }
        // 管理员权限相关处理
        if (Objects.equals(searchReqDto.getOrgFilter(), 1)) {
           Long orgId = iCustomerExtService.getCurrentUserOrgId();
           if (Objects.isNull(orgId)) {
               return new PageInfo<>();
           }
           Integer borgId = (Integer) cacheService.hget("COMMON", "USER_ADMIN_KEY", iContext.userId() + "", Integer.class);
           // 非管理员只能看到自己的
           setMerchantIds(searchReqDto, orgId);
           if (Objects.isNull(borgId)) {
               searchReqDto.setSalesmanUserId(iContext.userId());
           }

        }
        // 查询业务员下的客户
        if (Objects.nonNull(searchReqDto.getSalesmanUserId())) {
            List<Long> currentUserCustomer = getCurrentUserOrOrgCustomer(searchReqDto.getSalesmanUserId(), null, false);
            if (CollectionUtils.isEmpty(currentUserCustomer)) {
                return new PageInfo<>();
            }
            if (CollectionUtils.isEmpty(idList)) {
                idList = currentUserCustomer;
            } else {
                idList.retainAll(currentUserCustomer);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
        }

        if (Objects.nonNull(searchReqDto.getSalesmanId())) {
            RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
            eo.setSalesmanId(searchReqDto.getSalesmanId());
            List<RCustomerSalesmanEo> select = rCustomerSalesmanDas.select(eo);
            if (CollectionUtils.isEmpty(select)) {
                return new PageInfo<>();
            }
            List<Long> rCustomerRegionEos = select.stream().map(RCustomerSalesmanEo::getCustomerId).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(idList)) {
                idList = rCustomerRegionEos;
            } else {
                idList.retainAll(rCustomerRegionEos);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            searchReqDto.setIdList(idList);
        }
        if(!CollectionUtils.isEmpty(searchReqDto.getCustomerGroupIds())){
            List<Long> customerGroupIdList=new ArrayList<>();
            // Each requested group id is kept. The accumulating list is also passed to
            // getChildCustomerGroupId for that id.
            for(Long id:searchReqDto.getCustomerGroupIds()){
                customerGroupIdList.add(id);
                customerGroupDas.getChildCustomerGroupId(id,customerGroupIdList);
            }
            searchReqDto.setCustomerGroupIds(customerGroupIdList);
        }
        List<Long> idNotInList = searchReqDto.getIdNotInList();
        // Exclusions are applied in memory only when there is an id list to subtract from. The
        // field is then cleared so the query does not apply them twice. Otherwise idNotInList
        // stays on the request and is passed to the paged query.
        if(CollUtil.isNotEmpty(idList) && CollUtil.isNotEmpty(idNotInList)){
            idList.removeAll(idNotInList);
            if(CollUtil.isEmpty(idList)){
                return new PageInfo<>();
            }
            searchReqDto.setIdNotInList(null);
        }
        // With a status id, the id list is replaced by the mapper's result for that status. The
        // log text says this hides disabled customers when a merchant picks a customer to log in
        // as.
        if(!idList.isEmpty() && searchReqDto.getStatusId()!=null){
            logger.info("商家选择登录客户时屏蔽禁用的客户");
            idList = customerExtMapper.filterDisableCustomer(idList, searchReqDto.getStatusId());
            logger.info("商家选择登录客户时屏蔽禁用的客户 idList={}", idList);
        }
        searchReqDto.setIdList(idList);
        // Unboxed like the downstream flag above, so it must be non-null.
        if (searchReqDto.getListFlag()) {
            //只查询审核通过的客户
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }
        PageInfo<CustomerRespDto> pageInfo = customerDas.queryPageBySearchCon(pageNum, pageSize, searchReqDto);
        if(Objects.nonNull(pageInfo) && !CollectionUtils.isEmpty(pageInfo.getList())){
            List<RCustomerRegionEo> rCustomerRegionEos = rCustomerRegionDas.selectCodeByCusList(pageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList()));
            Map<Long, String> idRegionCodeMap = new HashMap<>(0);
            if (!CollectionUtils.isEmpty(rCustomerRegionEos)) {
                // Joins all region codes of one customer with commas, e.g. rows (7, "A1") and (7,
                // "B2") give 7 -> "A1,B2". They are split again further down.
                idRegionCodeMap = rCustomerRegionEos.stream().collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId, Collectors.mapping(StdRCustomerRegionEo::getRegionCode, Collectors.joining(","))));
            }

            List<String> regionCodeList = rCustomerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());
            // These six lookups run on the common fork-join pool. They read only pageInfo and
            // lists captured here, so anything taken from the request context must be read before
            // this point.
            CompletableFuture<Map<Long, String>> typeMapFuture = CompletableFuture.supplyAsync(() -> {
                CustomerTypeEo customerTypeEo = new CustomerTypeEo();
                customerTypeEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", pageInfo.getList().stream().map(CustomerRespDto::getCustomerTypeId).distinct().collect(Collectors.toList()))));
                return customerTypeDas.select(customerTypeEo).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerTypeEo::getName));
            });
            CompletableFuture<Map<Long, CustomerStatusEo>> statusMapFuture = CompletableFuture.supplyAsync(() -> {
                return customerStatusDas.selectByIds(pageInfo.getList().stream().map(CustomerRespDto::getStatusId).distinct().collect(Collectors.toList())).stream()
                        .collect(Collectors.toMap(BaseEo::getId, v -> v));
            });
            CompletableFuture<Map<Long, String>> levelMapFuture = CompletableFuture.supplyAsync(() -> {
                CustomerLevelEo customerLevelEo = new CustomerLevelEo();
                customerLevelEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", pageInfo.getList().stream().map(CustomerRespDto::getLevelId).distinct().collect(Collectors.toList()))));
                return customerLevelDas.select(customerLevelEo).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerLevelEo::getName));
            });
            CompletableFuture<Map<String, String>> regionNameMapFuture = CompletableFuture.supplyAsync(() -> {
                if (CollectionUtils.isEmpty(regionCodeList)) {
                    return new HashMap<>(0);
                }
                CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
                customerAreaListReqDto.setCodes(regionCodeList);
                // Duplicate codes keep the first name instead of failing the toMap.
                return customerAreaService.queryForList(customerAreaListReqDto).stream().collect(Collectors.toMap(CustomerAreaRespDto::getCode, CustomerAreaRespDto::getName, (o, o1) -> o));
            });
            // Parent names are fetched only when at least one customer on the page has a parent
            // id. Otherwise the map is empty.
            CompletableFuture<Map<Long, String>> customerNameMapFuture = CompletableFuture.supplyAsync(() ->
                    Optional.of(pageInfo.getList().stream().map(CustomerRespDto::getParentCustomerId)
                                    .filter(Objects::nonNull)
                                    .distinct().collect(Collectors.toList())
                            ).filter(CollectionUtils::isNotEmpty)
                            .map(ids -> customerDas.queryListByIds(ids).stream()
                                    .collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, CustomerNameSimpleRespDto::getName))
                            ).orElse(new HashMap<>(0))
            );
            CompletableFuture<Map<Long, String>> groupNameMapFuture = CompletableFuture.supplyAsync(() -> {
                List<Long> groupIds = pageInfo.getList().stream().map(CustomerRespDto::getCustomerGroupId).distinct().collect(Collectors.toList());
                return !CollectionUtils.isEmpty(groupIds) ?
                        customerGroupDas.selectByIds(groupIds).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerGroupEo::getGroupName)) :
                        new HashMap<>(0);
            });
            // The allOf result is not awaited; the get calls below are what block until each
            // lookup finishes.
            CompletableFuture.allOf(customerNameMapFuture, levelMapFuture, statusMapFuture,
                    typeMapFuture, groupNameMapFuture, regionNameMapFuture);
            Map<Long, String> customerNameMap = new HashMap<>(0);
            Map<Long, String> groupNameMap = new HashMap<>(0);
            Map<String, String> regionNameMap = new HashMap<>(0);
            Map<Long, String> levelMap = new HashMap<>(0);
            Map<Long, CustomerStatusEo> statusMap = new HashMap<>(0);
            Map<Long, String> typeMap = new HashMap<>(0);
            // The gets run in this order and share one catch. A failure in one lookup leaves that
            // map and every map after it empty, and the page is still returned with blank names.
            try {
                regionNameMap = regionNameMapFuture.get();
                customerNameMap = customerNameMapFuture.get();
                groupNameMap = groupNameMapFuture.get();
                levelMap = levelMapFuture.get();
                statusMap = statusMapFuture.get();
                typeMap = typeMapFuture.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (CustomerRespDto customerRespDto : pageInfo.getList()) {
                // A missing status falls back to an empty entity. Its null statuses give a blank
                // status name and a disabled valet flag.
                CustomerStatusEo statusEo = statusMap.getOrDefault(customerRespDto.getStatusId(), new CustomerStatusEo());
                customerRespDto.setAccountStatus(statusEo.getAccountStatus());
                customerRespDto.setRecordStatus(statusEo.getRecordStatus());
                customerRespDto.setStatusName(statusEo.getName());
                customerRespDto.setCustomerTypeName(typeMap.getOrDefault(customerRespDto.getCustomerTypeId(), ""));
                customerRespDto.setLevelName(levelMap.getOrDefault(customerRespDto.getLevelId(), ""));
                customerRespDto.setRegionCodes(idRegionCodeMap.get(customerRespDto.getId()));
                //设置上级客户名称
                if (customerRespDto.getParentCustomerId() != null) {
                    customerRespDto.setParentCustomerName(customerNameMap.getOrDefault(customerRespDto.getParentCustomerId(), ""));
                }
                // Valet login is enabled only when both the record status and the account status
                // equal the enabled code.
                if(StatusEnum.ENABLED.getCode().equals(customerRespDto.getRecordStatus()) && StatusEnum.ENABLED.getCode().equals(customerRespDto.getAccountStatus())){
                    customerRespDto.setValetFlag(StatusEnum.ENABLED.getCode());
                } else {
                    customerRespDto.setValetFlag(StatusEnum.DISABLED.getCode());
                }
                //客户分组名称
                if(null != customerRespDto.getCustomerGroupId()){
                    customerRespDto.setCustomerGroupName(groupNameMap.getOrDefault(customerRespDto.getCustomerGroupId(), ""));
                }
                if (StringUtils.isNotBlank(customerRespDto.getRegionCodes())) {
                    List<String> regionNameList = new ArrayList<>();
                    // Each code maps to its name, or to "" if it has no name, so positions match
                    // the codes. "A1,B2" with only A1 known gives "<name of A1>,".
                    for (String code : customerRespDto.getRegionCodes().split(",")) {
                        regionNameList.add(regionNameMap.containsKey(code) ? regionNameMap.get(code).toString() : "");
                    }
                    customerRespDto.setRegionNames(String.join(",", regionNameList));
                }
            }
            return pageInfo;
        }
        return pageInfo;
    }

}
