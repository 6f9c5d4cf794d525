/*
 * Manages account bills through CrAccountBillDas: add, modify, soft delete, and lookup by id or by
 * bill number. Bills from queryById and queryByPage are passed through
 * BusinessUtil.checkExpireStatus before being returned. The paged query and the total query take a
 * JSON filter, which fastjson parses into CrAccountBillReqDto. An organisation id in the filter is
 * replaced by that organisation's customer ids; otherwise the current user's organisation, if any,
 * is written into the filter. queryTotalAmountByPage pairs a summed amount with a page from
 * queryByPage, and queryByCustomer builds an organisation total plus a per-shop breakdown.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountBillReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillAndOrderRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillShopTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountBillRespDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountBillService;
import com.brasanor.yundt.cube.center.credit.biz.account.util.BusinessUtil;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountBillDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountBillEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.logging.log4j.util.Strings;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CrAccountBillServiceImpl implements ICrAccountBillService {

    @Resource
    private CrAccountBillDas crAccountBillDas;
    @Resource
    private CrAccountRecordDas accountRecordDas;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IContext context;

    @Resource
    private ICreditAccountService creditAccountService;

    @Override
    public Long addCrAccountBill(CrAccountBillReqDto addReqDto) {
        CrAccountBillEo crAccountBillEo = new CrAccountBillEo();
        DtoHelper.dto2Eo(addReqDto, crAccountBillEo);
        // The payback time and the statement date are set explicitly after the generic DTO
        // mapping.
        crAccountBillEo.setLastPayBackTime(addReqDto.getLastPayBackTime());
        crAccountBillEo.setStatementDate(addReqDto.getStatementDate());
        // The request carries the organisation id as a String while the entity holds a Long, so it
        // is parsed only when non-empty. A non-numeric value throws NumberFormatException before
        // anything is inserted.
        if (Strings.isNotEmpty(addReqDto.getOrgInfoId())) {
            crAccountBillEo.setOrgInfoId(Long.parseLong(addReqDto.getOrgInfoId()));
        }
        crAccountBillDas.insert(crAccountBillEo);
        return crAccountBillEo.getId();
    }

    @Override
    public void modifyCrAccountBill(CrAccountBillReqDto modifyReqDto) {
        CrAccountBillEo crAccountBillEo = new CrAccountBillEo();
        DtoHelper.dto2Eo(modifyReqDto, crAccountBillEo);
        crAccountBillDas.updateSelective(crAccountBillEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCrAccountBill(String ids, Long instanceId) {
        // The comma-separated ids are soft-deleted in a single transaction, so one unparseable id
        // rolls back the whole batch.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {

            crAccountBillDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CrAccountBillRespDto queryById(Long id) {
        CrAccountBillEo crAccountBillEo = crAccountBillDas.selectByPrimaryKey(id);
        CrAccountBillRespDto crAccountBillRespDto = new CrAccountBillRespDto();
        DtoHelper.eo2Dto(crAccountBillEo, crAccountBillRespDto);
        BusinessUtil.checkExpireStatus(crAccountBillRespDto);
        return crAccountBillRespDto;
    }

    @Override
    public PageInfo<CrAccountBillRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CrAccountBillReqDto crAccountBillReqDto = JSON.parseObject(filter, CrAccountBillReqDto.class);
        // When the filter names an organisation, scoping switches to that organisation's customer
        // id list. The organisation id is then cleared, so the query filters by customers instead.
        if (ObjectUtil.isNotEmpty(crAccountBillReqDto.getOrgInfoId())) {
            List<Long> orgIds = new ArrayList<>();
            orgIds.add(Long.valueOf(crAccountBillReqDto.getOrgInfoId()));
            List<Long> customerIds = customerExtQueryApi.queryCustomerIdByOrgId(orgIds).getData();
            crAccountBillReqDto.setCustomerIdList(customerIds);
            crAccountBillReqDto.setOrgInfoId(null);
        } else {
            // Without an organisation in the filter, the current user's organisation is used if it
            // resolves. If it does not resolve, the filter goes on with no organisation id.
            Long orgId = creditAccountService.queryOrgIdByUserId();
            if (ObjectUtil.isNotEmpty(orgId)) {
                crAccountBillReqDto.setOrgInfoId(String.valueOf(orgId));
            }
        }
        // PageHelper.startPage applies to the next query run on this thread, so it has to stay
        // directly before the DAS call.
        PageHelper.startPage(pageNum, pageSize);
        PageInfo<CrAccountBillRespDto> dtoPageInfo = PageInfo.of(crAccountBillDas.queryAccountBillAndOrderByPage(crAccountBillReqDto));
        // The expiry check runs only on the bills in the returned page.
        dtoPageInfo.getList().stream().forEach(p -> BusinessUtil.checkExpireStatus(p));
        return dtoPageInfo;
    }

    @Override
    public AccountBillAndOrderRespDto queryTotalAmountByPage(String filter, Integer pageNum, Integer pageSize) {
        CrAccountBillReqDto crAccountBillReqDto = JSON.parseObject(filter, CrAccountBillReqDto.class);
        if (ObjectUtil.isNotEmpty(crAccountBillReqDto.getOrgInfoId())) {
            List<Long> orgIds = new ArrayList<>();
            orgIds.add(Long.valueOf(crAccountBillReqDto.getOrgInfoId()));
            crAccountBillReqDto.setCustomerIdList(customerExtQueryApi.queryCustomerIdByOrgId(orgIds).getData());
            crAccountBillReqDto.setOrgInfoId(null);
        } else {
            Long orgId = creditAccountService.queryOrgIdByUserId();
            if (ObjectUtil.isNotEmpty(orgId)) {
                crAccountBillReqDto.setOrgInfoId(String.valueOf(orgId));
            }
        }
        // No page limit is active for this query, so the amount covers every bill matching the
        // filter. The page below holds only pageNum/pageSize rows.
        BigDecimal totalAmount = crAccountBillDas.queryAccountBillAndOrderTotalAmount(crAccountBillReqDto);
        // queryByPage parses the original filter string again and repeats the organisation scoping
        // itself, so the changes made to crAccountBillReqDto above do not reach it.
        PageInfo<CrAccountBillRespDto> dtoPageInfo = queryByPage(filter, pageNum, pageSize);
        AccountBillAndOrderRespDto respDto = new AccountBillAndOrderRespDto();
        respDto.setTotalAmount(totalAmount);
        respDto.setDtoPageInfo(dtoPageInfo);
        return respDto;
    }

    @Override
    public AccountBillTotalRespDto queryByCustomer(String filter) {
        CrAccountBillReqDto accountBillReqDto = JSON.parseObject(filter, CrAccountBillReqDto.class);
        List<Long> orgIds = new ArrayList<>();
        // The filter has to carry a numeric orgInfoId, because Long.valueOf throws otherwise. An
        // organisation with no customers yields null rather than an empty DTO.
        orgIds.add(Long.valueOf(accountBillReqDto.getOrgInfoId()));
        List<Long> customerIds = customerExtQueryApi.queryCustomerIdByOrgId(orgIds).getData();
        if (CollectionUtil.isEmpty(customerIds)) {
            return null;
        }
        accountBillReqDto.setCustomerIdList(customerIds);
        AccountBillTotalRespDto accountBillTotalRespDto = new AccountBillTotalRespDto();
        List<AccountBillTotalRespDto> accountBillTotalRespDtoList = crAccountBillDas.queryAccountBillTotalAmount(accountBillReqDto);
        if (CollectionUtil.isNotEmpty(accountBillTotalRespDtoList)) {
            // A single total row is returned as-is with all its fields. Several rows are reduced
            // to just the sum of their totalAmount, e.g. 100 and 50 give 150.
            if (accountBillTotalRespDtoList.size() == 1) {
                accountBillTotalRespDto = accountBillTotalRespDtoList.get(0);
            } else {
                BigDecimal total = BigDecimal.ZERO;
                for (AccountBillTotalRespDto respDto : accountBillTotalRespDtoList) {
                    total = total.add(respDto.getTotalAmount());
                }
                accountBillTotalRespDto.setTotalAmount(total);
            }
        }
        List<AccountBillShopTotalRespDto> accountBillShopTotalRespDtos = crAccountBillDas.queryAccountBillShopTotalAmount(accountBillReqDto);
        // The per-shop breakdown is attached only when non-empty; otherwise the DTO's list is left
        // untouched.
        if (CollectionUtil.isNotEmpty(accountBillShopTotalRespDtos)) {
            accountBillTotalRespDto.setList(accountBillShopTotalRespDtos);
        }
        return accountBillTotalRespDto;
    }

    @Override
    public List<CrAccountBillRespDto> queryByBillNo(String billNo) {
        CrAccountBillReqDto crAccountBillReqDto = new CrAccountBillReqDto();
        crAccountBillReqDto.setBillNo(billNo);
        // This reuses the paged query without PageHelper.startPage, so every bill with this number
        // is returned. Unlike queryByPage, no expiry check is applied to the results.
        return crAccountBillDas.queryAccountBillAndOrderByPage(crAccountBillReqDto);
    }


}
