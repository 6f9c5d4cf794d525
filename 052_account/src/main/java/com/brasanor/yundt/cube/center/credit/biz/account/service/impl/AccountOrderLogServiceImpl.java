/*
 * Serves account order log records: add, modify, soft delete and lookup by id map between the
 * request/response DTOs and the entity through DtoHelper and AccountOrderLogDas. The paged query
 * and the totals query share one scoping step. The organisation comes from the request or, failing
 * that, from the current user via ICreditAccountService. It is then turned into its customer ids
 * by ICustomerExtQueryApi. Both queries return an empty result when the organisation or its
 * customers are missing, and otherwise restrict rows to those customer ids.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.AccountOrderLogReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountOrderLogRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountOrderLogSumRespDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.IAccountOrderLogService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.dao.account.das.AccountOrderLogDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.AccountOrderLogEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AccountOrderLogServiceImpl implements IAccountOrderLogService {

    @Resource
    private AccountOrderLogDas accountOrderLogDas;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ICreditAccountService creditAccountService;
    @Override
    public Long addAccountOrderLog(AccountOrderLogReqDto addReqDto) {
        AccountOrderLogEo accountOrderLogEo = new AccountOrderLogEo();
        DtoHelper.dto2Eo(addReqDto, accountOrderLogEo);
        accountOrderLogDas.insert(accountOrderLogEo);
        return accountOrderLogEo.getId();
    }

    @Override
    public void modifyAccountOrderLog(AccountOrderLogReqDto modifyReqDto) {
        AccountOrderLogEo accountOrderLogEo = new AccountOrderLogEo();
        DtoHelper.dto2Eo(modifyReqDto, accountOrderLogEo);
        accountOrderLogDas.updateSelective(accountOrderLogEo);
    }

    /**
     * All ids in the comma-separated string are soft-deleted in one transaction. A non-numeric
     * entry makes Long.valueOf throw and rolls back the deletes already made, so "5,x" leaves
     * record 5 intact.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeAccountOrderLog(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {

            accountOrderLogDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public AccountOrderLogRespDto queryById(Long id) {
        AccountOrderLogEo accountOrderLogEo = accountOrderLogDas.selectByPrimaryKey(id);
        AccountOrderLogRespDto accountOrderLogRespDto = new AccountOrderLogRespDto();
        DtoHelper.eo2Dto(accountOrderLogEo, accountOrderLogRespDto);
        return accountOrderLogRespDto;
    }

    @Override
    public PageInfo<AccountOrderLogRespDto> queryByPage(AccountOrderLogReqDto reqDto) {
        PageInfo<AccountOrderLogRespDto> dtoPageInfo = new PageInfo<>();
        // An organisation id in the request takes precedence; the current user's organisation is
        // only looked up when the request has none.
        Long orgId = reqDto.getOrgInfoId() != null ? reqDto.getOrgInfoId()
                : creditAccountService.queryOrgIdByUserId();
        if (orgId == null) {
            return dtoPageInfo;
        }
        List<Long> orgIds = new ArrayList<>();
        orgIds.add(orgId);
        List<Long> customerIds = customerExtQueryApi.queryCustomerIdByOrgId(orgIds).getData();
        if (CollectionUtil.isEmpty(customerIds)) {
            return dtoPageInfo;
        }
        AccountOrderLogEo logEo = new AccountOrderLogEo();
        DtoHelper.dto2Eo(reqDto, logEo);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // The create_time range is applied only when both bounds are present, and then both bounds
        // are inclusive (ge and le). A single bound on its own is ignored.
        if (ObjectUtil.isNotEmpty(reqDto.getBeginTimeEnd())
                && ObjectUtil.isNotEmpty(reqDto.getBeginTimeStart())) {
            sqlFilterList.add(SqlFilter.ge("create_time", reqDto.getBeginTimeStart()));
            sqlFilterList.add(SqlFilter.le("create_time", reqDto.getBeginTimeEnd()));
        }
        // Rows are always limited to the customers of the resolved organisation and sorted newest
        // first by create_time.
        sqlFilterList.add(SqlFilter.in("customer_id", customerIds));
        logEo.setSqlFilters(sqlFilterList);
        logEo.setOrderByDesc("create_time");
        PageInfo<AccountOrderLogEo> eoPageInfo = accountOrderLogDas.selectPage(logEo, reqDto.getPageNum(), reqDto.getPageSize());
        // Paging metadata is copied from the entity page, leaving out the entity list and
        // navigatepageNums. The list is replaced below by the converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");
        List<AccountOrderLogRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, AccountOrderLogRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public AccountOrderLogSumRespDto total(AccountOrderLogReqDto reqDto) {
        AccountOrderLogSumRespDto respDto = new AccountOrderLogSumRespDto();
        Long orgId = reqDto.getOrgInfoId() != null ? reqDto.getOrgInfoId()
                : creditAccountService.queryOrgIdByUserId();
        if (orgId == null) {
            return respDto;
        }
        List<Long> orgIds = new ArrayList<>();
        orgIds.add(orgId);
        List<Long> customerIds = customerExtQueryApi.queryCustomerIdByOrgId(orgIds).getData();
        if (CollectionUtil.isEmpty(customerIds)) {
            return respDto;
        }
        List<Map<String, Object>> list;
        // Each returned row is a map carrying tradeType and totalAmount, aggregated over the
        // resolved customers and the request's conditions.
        list = accountOrderLogDas.queryAccountOrderLogSum(reqDto, customerIds);
        for (Map<String, Object> map : list) {
            String tradeType = String.valueOf(map.get("tradeType"));
            // totalAmount goes through String so that whatever numeric type the row holds becomes
            // a BigDecimal, e.g. a value of 120.5 becomes BigDecimal 120.5.
            BigDecimal totalAmount = new BigDecimal(String.valueOf(map.get("totalAmount")));
            // Trade type "0" fills the pay total and "1" fills the income total. Any other type is
            // ignored, and if two rows share a type the later row wins.
            if (tradeType != null && ObjectUtil.equal(tradeType, "0")) {
                respDto.setPayAmountTotal(totalAmount);
            }
            if (tradeType != null && ObjectUtil.equal(tradeType, "1")) {
                respDto.setIncomeAmountTotal(totalAmount);
            }
        }
        return respDto;
    }
}
