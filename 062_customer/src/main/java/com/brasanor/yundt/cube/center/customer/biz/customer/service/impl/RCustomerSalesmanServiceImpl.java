/*
 * Maintains the rows that link salesmen to customers within an organization, each keyed by
 * salesman id, customer id and org id and read and written through RCustomerSalesmanDas. Writes
 * come in three forms: syncBatchAdd inserts only links not yet stored, update replaces every link
 * of one customer and org, and add appends links with no existence check. update also reads
 * CustomerSalesmanDas to fill each new row's realSalesmanId. Reads filter by one salesman, a list
 * of salesmen, or request fields, and copy entities into response DTOs, with queryPage also
 * carrying the page metadata across.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.RCustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerSalesmanService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerSalesmanEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @ClassName RCustomerSalesmanServiceImpl
 **/
@Service
public class RCustomerSalesmanServiceImpl implements IRCustomerSalesmanService {

    @Autowired
    private RCustomerSalesmanDas rCustomerSalesmanDas;

    /**
     * Used only by update, to look up realSalesmanId by user id and org.
     */
    @Resource
    private CustomerSalesmanDas customerSalesmanDas;

    /**
     * Runs in one transaction, so the per-salesman lookups and the single batch insert at the end
     * commit together or roll back on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncBatchAdd(List<RCustomerSalesmanEo> customerSalesmanEos) {
        // Null or empty input returns before any query or insert.
        if (CollectionUtil.isEmpty(customerSalesmanEos)) {
            return;
        }
        // 按业务员分组
        Map<Long ,List<RCustomerSalesmanEo>> collect = customerSalesmanEos.stream().collect(Collectors.groupingBy(RCustomerSalesmanEo::getSalesmanId));
        // Collects, across all salesmen, the input entries with no stored match; they are inserted
        // once after the loop.
        List<RCustomerSalesmanEo> disCustomerSalesmanEos = Lists.newArrayList();
        // The grouping above throws NullPointerException if any entry has a null salesmanId, so
        // every entry needs one.
        for ( Long salesmanId:collect.keySet()) {
            // Customer and org ids are gathered into separate lists, so the query below matches
            // any pairing of them, not only the pairs given.
            List<Long> customerIds = Lists.newArrayList();
            List<Long> orgIds = Lists.newArrayList();
            for ( RCustomerSalesmanEo rCustomerSalesmanEo:collect.get(salesmanId)) {
                customerIds.add(rCustomerSalesmanEo.getCustomerId());
                orgIds.add(rCustomerSalesmanEo.getOrgId());
            }
            RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
            eo.setSalesmanId(salesmanId);
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("customer_id", customerIds));
            sqlFilters.add(SqlFilter.in("org_id",orgIds));
            eo.setSqlFilters(sqlFilters);
            // Example: for salesman 7 with inputs (customer 1, org 10) and (customer 2, org 20),
            // the filters also return a stored row (7, 1, 20); its key 7#1#20 matches neither
            // input, so both still count as new unless 7#1#10 or 7#2#20 is stored.
            List<RCustomerSalesmanEo> eos = rCustomerSalesmanDas.select(eo);
            // key->业务员#客户#所属组织
            Map<String, RCustomerSalesmanEo> oldRelationMap = eos.stream()
                    .collect(Collectors.toMap(e -> e.getSalesmanId() + "#" + e.getCustomerId() + "#" + e.getOrgId(), e -> e, (e1, e2) -> e1));
            // Only entries whose exact salesman#customer#org key is absent from storage pass;
            // input entries are not compared with each other, so two equal ones both pass. The
            // merge function above keeps the first stored row when two share a key, instead of
            // toMap throwing IllegalStateException.
            List<RCustomerSalesmanEo> collect1 = collect.get(salesmanId).stream()
                    .filter(e -> !oldRelationMap.containsKey(e.getSalesmanId() + "#" + e.getCustomerId() + "#" + e.getOrgId())).collect(Collectors.toList());
            disCustomerSalesmanEos.addAll(collect1);
        }
        // Skips the insert when every entry already exists.
        if (CollectionUtil.isNotEmpty(disCustomerSalesmanEos)) {
            rCustomerSalesmanDas.insertBatch(disCustomerSalesmanEos);
        }
    }

    /**
     * A null userId yields an empty list without a query; otherwise every stored row whose
     * salesmanId equals userId is returned, copied into response DTOs.
     */
    @Override
    public List<RCustomerSalesmanRespDto> queryByUserId(Long userId) {
        if (userId == null) {
            return Lists.newArrayList();
        }
        RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
        eo.setSalesmanId(userId);
        List<RCustomerSalesmanEo> eos = rCustomerSalesmanDas.select(eo);
        List<RCustomerSalesmanRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, eos, RCustomerSalesmanRespDto.class);
        return list;
    }

    /**
     * Returns an empty list without querying unless the request carries a customerId or a
     * salesmanId; other fields set alone are not enough.
     */
    @Override
    public List<RCustomerSalesmanRespDto> queryList(RCustomerSalesmanReqDto rCustomerSalesmanReqDto) {
        if (rCustomerSalesmanReqDto.getCustomerId() == null && rCustomerSalesmanReqDto.getSalesmanId() == null) {
            return Lists.newArrayList();
        }
        RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
        // The request's properties are copied onto an entity that is passed to select as the query
        // example.
        CubeBeanUtils.copyProperties(eo, rCustomerSalesmanReqDto);
        List<RCustomerSalesmanEo> eos = rCustomerSalesmanDas.select(eo);
        List<RCustomerSalesmanRespDto> respDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(respDtos, eos, RCustomerSalesmanRespDto.class);
        return respDtos;
    }

    /**
     * Unlike queryList it has no guard, so a request without filters goes straight to a paged
     * select using the request's pageNum and pageSize.
     */
    @Override
    public PageInfo<RCustomerSalesmanRespDto> queryPage(RCustomerSalesmanReqDto rCustomerSalesmanReqDto) {
        RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
        CubeBeanUtils.copyProperties(eo, rCustomerSalesmanReqDto);
        PageInfo<RCustomerSalesmanEo> eoPageInfo =
            rCustomerSalesmanDas.selectPage(eo, rCustomerSalesmanReqDto.getPageNum(), rCustomerSalesmanReqDto.getPageSize());
        PageInfo<RCustomerSalesmanRespDto> respDtoPageInfo = new PageInfo<>();
        // Copies the page metadata such as total and page number but skips list, since its
        // elements are entities and are converted to DTOs separately below.
        CubeBeanUtils.copyProperties(respDtoPageInfo, eoPageInfo, new String[]{"list"});

        List<RCustomerSalesmanRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, eoPageInfo.getList(), RCustomerSalesmanRespDto.class);
        respDtoPageInfo.setList(list);
        return respDtoPageInfo;
    }

    /**
     * Replaces the salesmen of one customer in one org: all existing rows for that customer and
     * org are deleted, then one row per given salesman id is inserted, in one transaction so a
     * failed insert also restores the deleted rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(RCustomerSalesmanReqDto salesmanReqDto) {
        Long customerId = salesmanReqDto.getCustomerId();
        Long orgId = salesmanReqDto.getOrgId();
        // A null customerId or orgId, or an empty salesman list, returns before the delete, so
        // this method cannot clear a customer's salesmen.
        if (customerId == null || orgId == null || CollectionUtils.isEmpty(salesmanReqDto.getSalesmanIds())) {
            return;
        }
        RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
        eo.setCustomerId(customerId);
        eo.setOrgId(orgId);
        rCustomerSalesmanDas.delete(eo);
        // Maps each requested user id to the id of its CustomerSalesmanDas record in the same org;
        // a user id with several records keeps the first one found.
        Map<Long, Long> salesmanMap = customerSalesmanDas.filter(true).in("user_id", salesmanReqDto.getSalesmanIds())
                .eq("org_info_id", orgId).list()
                .stream().collect(Collectors.toMap(StdCustomerSalesmanEo::getUserId, StdCustomerSalesmanEo::getId, (o, o1) -> o));
        if (CollectionUtil.isNotEmpty(salesmanReqDto.getSalesmanIds())) {
            List<RCustomerSalesmanEo> list = Lists.newArrayList();
            for (Long salesmanId : salesmanReqDto.getSalesmanIds()) {
                RCustomerSalesmanEo rCustomerSalesmanEo = new RCustomerSalesmanEo();
                rCustomerSalesmanEo.setSalesmanId(salesmanId);
                rCustomerSalesmanEo.setCustomerId(customerId);
                rCustomerSalesmanEo.setOrgId(orgId);
                // A salesman with no such record gets a null realSalesmanId rather than being
                // skipped.
                rCustomerSalesmanEo.setRealSalesmanId(salesmanMap.get(salesmanId));
                list.add(rCustomerSalesmanEo);
            }
            rCustomerSalesmanDas.insertBatch(list);
        }
    }

    /**
     * Appends one row per salesman id without deleting or checking existing rows and without
     * setting realSalesmanId; a null customerId or orgId, or an empty or null list, inserts
     * nothing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(RCustomerSalesmanReqDto salesmanReqDto) {
        Long customerId = salesmanReqDto.getCustomerId();
        Long orgId = salesmanReqDto.getOrgId();
        if (customerId == null || orgId == null) {
            return;
        }
        if (CollectionUtil.isNotEmpty(salesmanReqDto.getSalesmanIds())) {
            List<RCustomerSalesmanEo> list = Lists.newArrayList();
            for (Long salesmanId : salesmanReqDto.getSalesmanIds()) {
                RCustomerSalesmanEo rCustomerSalesmanEo = new RCustomerSalesmanEo();
                rCustomerSalesmanEo.setSalesmanId(salesmanId);
                rCustomerSalesmanEo.setCustomerId(customerId);
                rCustomerSalesmanEo.setOrgId(orgId);
                list.add(rCustomerSalesmanEo);
            }
            rCustomerSalesmanDas.insertBatch(list);
        }
    }

    /**
     * Matches rows whose salesman_id is in userIds through an IN filter; a null or empty list
     * returns an empty list without a query.
     */
    @Override
    public List<RCustomerSalesmanRespDto> queryByUserIds(List<Long> userIds) {
        if (CollectionUtils.isEmpty(userIds)) {
            return Lists.newArrayList();
        }
        RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("salesman_id", userIds));
        eo.setSqlFilters(sqlFilters);
        List<RCustomerSalesmanEo> eos = rCustomerSalesmanDas.select(eo);
        List<RCustomerSalesmanRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, eos, RCustomerSalesmanRespDto.class);
        return list;
    }

}
