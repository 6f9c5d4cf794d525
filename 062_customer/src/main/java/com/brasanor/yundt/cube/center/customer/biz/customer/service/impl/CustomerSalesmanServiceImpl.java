/*
 * Manages salesman records and their links to customers. Each salesman record ties a user id to an
 * organization and carries a generated code. Customers point at a salesman through their
 * salesmanId column, which holds the salesman's user id rather than the record id. A separate
 * relation table holds salesman, customer and organization rows, written through the relation
 * service. Adding and editing check that the user id is unique and that a job number is unique
 * within an organization; removal logically deletes records and clears the salesman from
 * customers; paging fills per-salesman customer counts from the relation table.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.RandomUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.SalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.constants.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerSalesmanService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerSalesmanService;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 客户业务员关系表 服务实现类
 * </p>
 */
@Service
public class CustomerSalesmanServiceImpl implements ICustomerSalesmanService {
    /**
     * Reads and writes the salesman records themselves; every method here goes through it first to
     * resolve a salesman id.
     */
    @Resource
    private CustomerSalesmanDas customerSalesmanDas;
    /**
     * Customer rows whose salesmanId is set to, or cleared from, a salesman's user id.
     */
    @Resource
    private CustomerDas customerDas;
    @Resource
    private IUserQueryApi userQueryApi;
    @Resource
    private ICustomerExtService customerExtService;
    /**
     * Relation rows are added only through this service's syncBatchAdd, both for single assignment
     * and for batch import.
     */
    @Autowired
    private IRCustomerSalesmanService rCustomerSalesmanService;
    /**
     * Used directly only for the grouped count query in queryByPage.
     */
    @Autowired
    private RCustomerSalesmanDas rCustomerSalesmanDas;
    /**
     * Supplies the current user id, which queryByPage turns into the organization that scopes the
     * customer counts.
     */
    @Autowired
    private IContext context;

    // 生成一批候选编码，若全部未被占用则取第一个，否则重新生成
    private synchronized String getSalesmanCode () {
        // The pattern yyDDD gives a two-digit year and a three-digit day of the year, so the 45th
        // day of a year ending in 24 becomes "24045" and the full code looks like "YWY24045" plus
        // five digits.
        String yyddd = DateUtil.format(new Date(), "yyDDD");
        Set<String> numbersSet = new HashSet<>();
        // A set is used so the loop keeps drawing until there are five distinct five-digit
        // strings, because duplicates collapse.
        while (numbersSet.size() != 5) {
            numbersSet.add(RandomUtil.randomNumbers(5));
        }
        List<String> codeList = numbersSet.stream().map(code -> "YWY".concat(yyddd).concat(code)).collect(Collectors.toList());
        CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
        LambdaQueryWrapper<CustomerSalesmanEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(customerSalesmanEo);
        // All five candidates are checked in one query; a hit on any of them throws the whole
        // batch away, even if the other four are free.
        queryWrapper.in(StdCustomerSalesmanEo::getCode, codeList);
        List<CustomerSalesmanEo> customerSalesmanEos = customerSalesmanDas.getMapper().selectList(queryWrapper);
        if (CollUtil.isEmpty(customerSalesmanEos)) {
            return codeList.stream().findFirst().get();
        }
        // Retries by recursion with a fresh batch. The method is synchronized, so calls on this
        // instance generate and check codes one at a time.
        return getSalesmanCode();
    }

    @Override
    public Long addCustomerSalesman (CustomerSalesmanReqDto addReqDto) {
        CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
        // Copies the request into a new entity; the stored record is never read here, because this
        // path only inserts.
        DtoHelper.dto2Eo(addReqDto, customerSalesmanEo);
        if (Objects.isNull(customerSalesmanEo.getUserId())) {
            BizExceptionHelper.throwBizException(CustomerExceptionCode.INVALID_USER_ID);
        }
        if (Objects.isNull(customerSalesmanEo.getOrgInfoId())) {
            // A request without an organization is placed in the current user's organization,
            // which then also scopes the job-number check below.
            customerSalesmanEo.setOrgInfoId(customerExtService.getCurrentUserOrgId());
        }
        // Common fields are filled before the uniqueness probes, which are built from separate
        // empty entities so these fields do not narrow the probes.
        MybatisPlusUtils.setCommonInfo(customerSalesmanEo);

        CustomerSalesmanEo userSalesmanEo = new CustomerSalesmanEo();
        userSalesmanEo.setUserId(customerSalesmanEo.getUserId());
        // This probe carries only the user id, so the user-id check does not look at the
        // organization at all.
        MybatisPlusUtils.checkUnique(customerSalesmanDas, userSalesmanEo, CustomerExceptionCode.CUSTOMER_SALESMAN_EXISTS);

        // A blank job number skips the check; a non-blank one must be unique within the record's
        // organization, so two organizations may reuse the same job number.
        if (StrUtil.isNotBlank(customerSalesmanEo.getJobNumber())) {
            CustomerSalesmanEo jobSalesmanEo = new CustomerSalesmanEo();
            jobSalesmanEo.setJobNumber(customerSalesmanEo.getJobNumber());
            jobSalesmanEo.setOrgInfoId(customerSalesmanEo.getOrgInfoId());
            MybatisPlusUtils.checkUnique(customerSalesmanDas, jobSalesmanEo, CustomerExceptionCode.CUSTOMER_SALESMAN_JOB_NUMBER);
        }

        // The code is generated only after both checks pass, so a rejected request never triggers
        // the code lookup.
        customerSalesmanEo.setCode(getSalesmanCode());

        customerSalesmanDas.insert(customerSalesmanEo);
        // Returns the id read back from the entity after the insert call.
        return customerSalesmanEo.getId();
    }

    @Override
    public void modifyCustomerSalesman (CustomerSalesmanReqDto modifyReqDto) {
        // A missing id or an unknown record ends the call silently with no error, so callers
        // cannot tell a no-op from a successful update.
        if (Objects.isNull(modifyReqDto.getId())) {
            return;
        }
        CustomerSalesmanEo customerSalesman = customerSalesmanDas.selectByPrimaryKey(modifyReqDto.getId());
        if (Objects.isNull(customerSalesman)) {
            return;
        }
        CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
        DtoHelper.dto2Eo(modifyReqDto, customerSalesmanEo);
        if (Objects.isNull(customerSalesmanEo.getUserId())) {
            BizExceptionHelper.throwBizException(CustomerExceptionCode.INVALID_USER_ID);
        }
        CustomerSalesmanEo userSalesmanEo = new CustomerSalesmanEo();
        userSalesmanEo.setUserId(customerSalesmanEo.getUserId());
        // The probe also carries the id of the record being edited, alongside the new user id.
        userSalesmanEo.setId(customerSalesmanEo.getId());
        MybatisPlusUtils.checkUnique(customerSalesmanDas, userSalesmanEo, CustomerExceptionCode.CUSTOMER_SALESMAN_EXISTS);
        if (StrUtil.isNotBlank(customerSalesmanEo.getJobNumber())) {
            CustomerSalesmanEo jobSalesmanEo = new CustomerSalesmanEo();
            jobSalesmanEo.setJobNumber(customerSalesmanEo.getJobNumber());
            // The job number is checked against the stored organization, not one from the request,
            // since the organization is not changed here.
            jobSalesmanEo.setOrgInfoId(customerSalesman.getOrgInfoId());
            jobSalesmanEo.setId(customerSalesmanEo.getId());
            MybatisPlusUtils.checkUnique(customerSalesmanDas, jobSalesmanEo, CustomerExceptionCode.CUSTOMER_SALESMAN_JOB_NUMBER);
        }
        // Code and organization are overwritten from the stored record, so whatever the request
        // sends for them is discarded.
        customerSalesmanEo.setCode(customerSalesman.getCode());
        customerSalesmanEo.setOrgInfoId(customerSalesman.getOrgInfoId());
        customerSalesmanDas.update(customerSalesmanEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerSalesman (String ids) {
        // Expects comma-separated numeric ids; a blank or non-numeric part such as the middle of
        // "1,,2" makes Long.valueOf throw, which rolls back the transaction. Duplicates are
        // removed on the raw strings before parsing.
        List<Long> salesmanIdList = Arrays.stream(ids.split(","))
                .distinct()
                .map(id -> Long.valueOf(id))
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(salesmanIdList)) {
            return;
        }
        List<CustomerSalesmanEo> customerSalesmanEos = customerSalesmanDas.selectByIds(salesmanIdList);
        for (CustomerSalesmanEo customerSalesman : customerSalesmanEos) {
            // Records already marked deleted (dr equal to 1) are skipped, so removing the same id
            // twice is harmless.
            if (Objects.equals(customerSalesman.getDr(), 1)) {
                continue;
            }
            customerSalesmanDas.logicDeleteById(customerSalesman.getId());
        }
        // The dr values come from the entities loaded before deletion, and logicDeleteById takes
        // only an id. The filter therefore keeps the records that were active and were just
        // deleted. For ids "5,7" where 7 was already deleted, only record 5's user is collected.
        List<Long> userIdList = customerSalesmanEos.stream()
                .filter(item -> Objects.equals(item.getDr(), 0)
                        && Objects.nonNull(item.getUserId()))
                .map(StdCustomerSalesmanEo::getUserId)
                .distinct()
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(userIdList)) {
            return;
        }
        CustomerEo customerEo = new CustomerEo();
        // Customers reference salesmen by user id, so every customer assigned to a removed
        // salesman's user has its salesman cleared in the same transaction.
        LambdaQueryWrapper<CustomerEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(customerEo).in(StdCustomerEo::getSalesmanId, userIdList);
        List<CustomerEo> customerEos = customerDas.getMapper().selectList(queryWrapper);
        for (CustomerEo customer : customerEos) {
            customer.setSalesmanId(null);
            customerDas.update(customer);
        }
    }

    @Override
    public CustomerSalesmanRespDto queryById (Long id) {
        CustomerSalesmanEo customerSalesmanEo = customerSalesmanDas.selectByPrimaryKey(id);
        if (Objects.isNull(customerSalesmanEo)) {
            return null;
        }
        CustomerSalesmanRespDto customerSalesmanRespDto = new CustomerSalesmanRespDto();
        DtoHelper.eo2Dto(customerSalesmanEo, customerSalesmanRespDto);
        // The user name is looked up through the user service. If no user is returned, the
        // response is kept but has no user name.
        UserDto userDto = RestResponseHelper.extractData(userQueryApi.queryById(customerSalesmanEo.getUserId(), "{}"));
        if (Objects.nonNull(userDto)) {
            customerSalesmanRespDto.setUserName(userDto.getUserName());
        }
        CustomerEo customerEo = new CustomerEo();
        // The customer count here comes from customers whose salesmanId equals the user id. This
        // differs from queryByPage, which counts relation rows.
        customerEo.setSalesmanId(customerSalesmanRespDto.getUserId());
        customerSalesmanRespDto.setCustomerCount(customerDas.count(customerEo));
        return customerSalesmanRespDto;
    }

    @Override
    public PageInfo<CustomerSalesmanRespDto> queryByPage (CustomerSalesmanReqDto customerSalesmanReqDto, Integer pageNum, Integer pageSize) {
        CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
        DtoHelper.dto2Eo(customerSalesmanReqDto, customerSalesmanEo);
        // Without an explicit organization, the page is limited to the current user's
        // organization.
        if (Objects.isNull(customerSalesmanEo.getOrgInfoId())) {
            customerSalesmanEo.setOrgInfoId(customerExtService.getCurrentUserOrgId());
        }
        String name = customerSalesmanEo.getName();
        // The name is removed from the entity so the wrapper does not match it exactly; it is
        // applied below as a LIKE condition instead.
        customerSalesmanEo.setName(null);
        LambdaQueryWrapper<CustomerSalesmanEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(customerSalesmanEo);
        if (StrUtil.isNotBlank(name)) {
            queryWrapper.like(StdCustomerSalesmanEo::getName, name);
        }
        queryWrapper.orderByDesc(BaseEo::getCreateTime);
        PageInfo<CustomerSalesmanRespDto> dtoPageInfo = MybatisPlusUtils.selectPage(customerSalesmanDas, queryWrapper, CustomerSalesmanRespDto.class, pageNum, pageSize);
        List<CustomerSalesmanRespDto> list = dtoPageInfo.getList();
        if (CollUtil.isEmpty(list)) {
            return dtoPageInfo;
        }
        // Counts are only needed for salesmen on this page, so the grouped query below is limited
        // to their user ids.
        List<Long> userIdList = list.stream().filter(item -> Objects.nonNull(item.getUserId())).map(item -> item.getUserId()).distinct().collect(Collectors.toList());
        if (CollUtil.isEmpty(userIdList)) {
            return dtoPageInfo;
        }
        RCustomerSalesmanEo salesmanEo = new RCustomerSalesmanEo();
        salesmanEo.setDr(0);
        // A raw select of salesman_id and COUNT(1) aliased as count is mapped back into relation
        // entities, so each result row carries a salesman id and its count. The entity's dr of 0
        // limits the count to rows that are not deleted.
        LambdaQueryWrapper<RCustomerSalesmanEo> customerWrapper = new QueryWrapper(salesmanEo).select("salesman_id,COUNT(1) AS count").lambda();
        customerWrapper.groupBy(RCustomerSalesmanEo::getSalesmanId);

        customerWrapper.in(RCustomerSalesmanEo::getSalesmanId, userIdList);
        // Counts only relation rows in the organization of the current user, found through the
        // context's user id.
        customerWrapper.eq(RCustomerSalesmanEo::getOrgId, customerExtService.queryOrgIdByUserId(context.userId()));
        List<RCustomerSalesmanEo> salesmanEos = rCustomerSalesmanDas.getMapper().selectList(customerWrapper);
        // The group-by makes salesman ids unique, so toMap never meets a duplicate key.
        Map<Long, Integer> countMap = salesmanEos.stream()
                .collect(Collectors.toMap(RCustomerSalesmanEo::getSalesmanId, RCustomerSalesmanEo::getCount));
        list.forEach(item -> {
            // Salesmen with no relation rows are absent from the map and keep whatever
            // customerCount the page mapping gave them.
            if (countMap.containsKey(item.getUserId())) {
                item.setCustomerCount(countMap.get(item.getUserId()));
            }
        });
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void changeSalesman (SalesmanReqDto salesmanReqDto) {
        CustomerSalesmanEo customerSalesmanEo = customerSalesmanDas.selectByPrimaryKey(salesmanReqDto.getSalesmanId());
        // A missing salesman, or one without a user id, ends the call silently, since customers
        // are assigned by user id.
        if (Objects.isNull(customerSalesmanEo) || Objects.isNull(customerSalesmanEo.getUserId())) {
            return;
        }
        List<Long> customerIdList = salesmanReqDto.getCustomerIdList();
        if (CollUtil.isEmpty(customerIdList)) {
            return;
        }
        Long userId = customerSalesmanEo.getUserId();
        List<CustomerEo> customerEos = customerDas.selectByIds(customerIdList);
        // Ids that match no customer are simply absent from the result and are skipped. The whole
        // reassignment runs in one transaction.
        for (CustomerEo customerEo : customerEos) {
            customerEo.setSalesmanId(userId);
            customerDas.update(customerEo);
        }
    }

    @Override
    public void endSalesman (SalesmanReqDto salesmanReqDto) {
        CustomerSalesmanEo customerSalesmanEo = customerSalesmanDas.selectByPrimaryKey(salesmanReqDto.getSalesmanId());
        if (Objects.isNull(customerSalesmanEo)) {
            return;
        }
        List<Long> customerIdList = salesmanReqDto.getCustomerIdList();
        if (CollUtil.isEmpty(customerIdList)) {
            return;
        }
        // Clears the salesman from each listed customer whether or not that customer is currently
        // assigned to this salesman; the salesman lookup above only decides whether to proceed.
        CustomerEo customerEo = new CustomerEo();
        LambdaQueryWrapper<CustomerEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(customerEo).in(BaseEo::getId, customerIdList);
        List<CustomerEo> customerEos = customerDas.getMapper().selectList(queryWrapper);
        for (CustomerEo customer : customerEos) {
            customer.setSalesmanId(null);
            customerDas.update(customer);
        }
    }

    @Override
    public void addSalesmanRelation (SalesmanReqDto salesmanReqDto) {
        CustomerSalesmanEo customerSalesmanEo = customerSalesmanDas.selectByPrimaryKey(salesmanReqDto.getSalesmanId());
        if (Objects.isNull(customerSalesmanEo) || Objects.isNull(customerSalesmanEo.getUserId())) {
            return;
        }
        List<Long> customerIdList = salesmanReqDto.getCustomerIdList();
        if (CollUtil.isEmpty(customerIdList)) {
            return;
        }
        List<RCustomerSalesmanEo> list = Lists.newArrayList();
        // One relation row is built per customer id, with the salesman's user id and the salesman
        // record's organization. Duplicate handling is left to syncBatchAdd.
        for (Long customerId : customerIdList) {
            RCustomerSalesmanEo salesmanEo = new RCustomerSalesmanEo();
            salesmanEo.setSalesmanId(customerSalesmanEo.getUserId());
            salesmanEo.setCustomerId(customerId);
            salesmanEo.setOrgId(customerSalesmanEo.getOrgInfoId());
            list.add(salesmanEo);
        }
        rCustomerSalesmanService.syncBatchAdd(list);
    }

    @Override
    public Boolean querySalesmanStatusByUserId (Long userId) {
        CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
        customerSalesmanEo.setUserId(userId);
        List<CustomerSalesmanEo> list = customerSalesmanDas.select(customerSalesmanEo);
        // Returns null when the user has no salesman record, so callers get three outcomes: null,
        // true or false.
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        // When a user has several records, only the first returned is consulted, and status 1
        // means true.
        CustomerSalesmanEo customerSalesman = list.stream().findFirst().get();
        return Objects.equals(customerSalesman.getStatus(), 1);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchAddSalesmanRelation(List<CustomerSalesmanReqDto> customerSalesmanReqDtos) {
        if (CollectionUtils.isEmpty(customerSalesmanReqDtos)) {
            return;
        }
        for (CustomerSalesmanReqDto customerSalesmanReqDto : customerSalesmanReqDtos) {
            if (CollectionUtils.isEmpty(customerSalesmanReqDto.getCustomerSalesmanReqDtos())) {
                continue;
            }

            // Each outer request is one user. Its rows list customer codes and organizations,
            // which are gathered so salesman records and customers can be loaded in one query
            // each.
            Set<String> customerCodes = Sets.newHashSet();
            Set<Long> orgIds = Sets.newHashSet();
            for (RCustomerSalesmanReqDto salesmanReqDto : customerSalesmanReqDto.getCustomerSalesmanReqDtos()) {
                if (StringUtils.isNotBlank(salesmanReqDto.getCustomerCode())) {
                    customerCodes.add(salesmanReqDto.getCustomerCode());
                }
                if (salesmanReqDto.getOrgId() != null) {
                    orgIds.add(salesmanReqDto.getOrgId());
                }
            }

            CustomerSalesmanEo salesmanEo = new CustomerSalesmanEo();
            List<SqlFilter> salesmanSqlFilters = Lists.newArrayList();
            salesmanSqlFilters.add(SqlFilter.in("org_info_id", orgIds));
            salesmanEo.setSqlFilters(salesmanSqlFilters);
            salesmanEo.setUserId(customerSalesmanReqDto.getUserId());
            List<CustomerSalesmanEo> eos = customerSalesmanDas.select(salesmanEo);
            // Salesman records are keyed by "userId#orgId". With user 9 and organization 3 the key
            // is "9#3", and when two records share a key the first one is kept.
            Map<String, CustomerSalesmanEo> salesmanEoMap = eos.stream().collect(Collectors.toMap(e -> e.getUserId() +"#"+ e.getOrgInfoId(), e -> e, (e1, e2) -> e1));

            Map<String, CustomerEo> eoMap = Maps.newHashMap();
            if (CollectionUtil.isNotEmpty(customerCodes)) {
                CustomerEo customerEo = new CustomerEo();
                List<SqlFilter> sqlFilters = Lists.newArrayList();
                sqlFilters.add(SqlFilter.in("third_party_id", customerCodes));
                customerEo.setSqlFilters(sqlFilters);
                List<CustomerEo> customerEos = customerDas.select(customerEo);
                // Customer codes are matched against the customer third_party_id column; rows
                // whose code matches no customer create no relation.
                eoMap = customerEos.stream().collect(Collectors.toMap(StdCustomerEo::getThirdPartyId, e -> e, (e1, e2) -> e1));
            }

            Map<String, CustomerSalesmanEo> map = Maps.newHashMap();
            List<RCustomerSalesmanEo> relations = Lists.newArrayList();

            for(RCustomerSalesmanReqDto dto : customerSalesmanReqDto.getCustomerSalesmanReqDtos()) {
                // A row whose user and organization have no record yet gets a new one. The id is
                // generated right away so relation rows can reference it before the batch insert.
                // orgInfoId is excluded from the property copy and set from the row instead.
                if (!salesmanEoMap.containsKey(customerSalesmanReqDto.getUserId() +"#" + dto.getOrgId())
                        && !map.containsKey(customerSalesmanReqDto.getUserId() +"#"+ dto.getOrgId())) {
                    CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
                    CubeBeanUtils.copyProperties(customerSalesmanEo,customerSalesmanReqDto, "orgInfoId");
                    customerSalesmanEo.setOrgInfoId(dto.getOrgId());
                    customerSalesmanEo.setId(IdGenrator.nextId(IdGenrator.getWorkerId(), ServiceContext.getContext().getRequestTenantCode()));
                    map.put(customerSalesmanReqDto.getUserId() +"#"+dto.getOrgId(), customerSalesmanEo);

                    // The new record is also put into salesmanEoMap so the relation lookup below
                    // and later rows for the same organization find it.
                    salesmanEoMap.put(customerSalesmanReqDto.getUserId() +"#"+dto.getOrgId(), customerSalesmanEo);
                }
                if (eoMap.containsKey(dto.getCustomerCode())) {
                    // For user 9 with rows (org 1, code A), (org 1, code B) and (org 2, code A),
                    // where 9#1 already exists, one record is created for 9#2. Each of the three
                    // rows whose code matches a customer then yields a relation linking that
                    // customer to the record for its organization.
                    CustomerSalesmanEo customerSalesmanEo = salesmanEoMap.get(customerSalesmanReqDto.getUserId() + "#" + dto.getOrgId());
                    CustomerEo customerEo1 = eoMap.get(dto.getCustomerCode());
                    RCustomerSalesmanEo rCustomerSalesmanEo = new RCustomerSalesmanEo();
                    rCustomerSalesmanEo.setSalesmanId(customerSalesmanReqDto.getUserId());
                    rCustomerSalesmanEo.setCustomerId(customerEo1.getId());
                    rCustomerSalesmanEo.setRealSalesmanId(customerSalesmanEo.getId());
                    rCustomerSalesmanEo.setOrgId(dto.getOrgId());
                    relations.add(rCustomerSalesmanEo);
                }

            }

            // New salesman records are inserted before their relations are synced, and both belong
            // to the surrounding transaction.
            customerSalesmanDas.insertBatch(new ArrayList<>(map.values()));

            rCustomerSalesmanService.syncBatchAdd(relations);

        }

    }

    @Override
    public void updateStatus(CustomerSalesmanReqDto modifyReqDto) {
        // Updates the status of every record matching both the user id and the organization, in
        // one statement, without loading the records first.
        customerSalesmanDas.getMapper().update(null, new UpdateWrapper<CustomerSalesmanEo>().lambda()
                .set(true, StdCustomerSalesmanEo::getStatus, modifyReqDto.getStatus())
                .eq(StdCustomerSalesmanEo::getUserId, modifyReqDto.getUserId())
                .eq(StdCustomerSalesmanEo::getOrgInfoId, modifyReqDto.getOrgInfoId()));
    }
}
