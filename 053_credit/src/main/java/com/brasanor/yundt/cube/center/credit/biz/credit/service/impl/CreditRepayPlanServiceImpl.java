/*
 * Serves paged, single and summed views of credit repayment plans. A page query first narrows
 * credit accounts through filter, which in turn narrows entity details through findByFilter. A
 * null from either stage means no match and ends the query with an empty page, while an empty
 * detail list means no customer criteria were given. The matched account ids and an optional
 * due-day window then drive a PageHelper-paged plan search. joinList and handDto turn each plan
 * into a response with account fields, entity type, receivable amount, overdue state and customer
 * names, and queryTotal reuses queryPage with one unbounded page.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRepayPlanStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.YesOrNoStatus;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.RestResponseCreditHelper;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRepayPlanService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDetailDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditNodeDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRepayPlanDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityDetailEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayPlanEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditEntityDetailEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("creditRepayPlan")
public class CreditRepayPlanServiceImpl implements ICreditRepayPlanService {
    @Resource
    private IContext iContext;

    private Logger logger = LoggerFactory.getLogger(this.getClass());
    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;

    @Resource
    private CreditRepayPlanDas creditRepayPlanDas;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IContext context;

    @Resource
    private CreditAccountDas creditAccountDas;

    @Resource
    private CreditNodeDas creditNodeDas;

    @Resource
    private CreditEntityDetailDas creditEntityDetailDas;

    @Resource
    private CreditEntityDas creditEntityDas;

    /**
     * Returns an empty PageInfo with no list and default paging values when filter yields null.
     * Otherwise the filtered account ids bound the plan search, and joinList reuses the same
     * account list to fill account fields without querying again.
     */
    @Override
    public PageInfo<CreditRepayPlanRespDto> queryPage(CreditRepayPlanSearchReqDto searchReqDto) {

        PageInfo<CreditRepayPlanRespDto> pageInfo = new PageInfo<>();
        List<Long> accountIds = null;
        List<CreditAccountEo> accountEoList = filter(searchReqDto);
        if (accountEoList == null) {
            return pageInfo;
        }
        accountIds = accountEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        //账期天数
        String start = null;
        String end = null;
        // The due window applies only when both bounds are given. Start is today minus due2 days
        // and end is today minus due1 plus one day, so with due1=3 and due2=10 on the 20th the
        // range runs from the 10th to the 18th, passed to searchPage as formatted strings.
        if (null != searchReqDto.getDue1() && null != searchReqDto.getDue2()) {
            Calendar cl = Calendar.getInstance();
            cl.setTime(new Date());
            //间隔天数
            cl.add(Calendar.DAY_OF_MONTH, -searchReqDto.getDue2().intValue());
            start = DateUtil.format(cl.getTime());
            cl.setTime(new Date());
            cl.add(Calendar.DAY_OF_MONTH, -searchReqDto.getDue1().intValue() + 1);
            end = DateUtil.format(cl.getTime());
        }

        // PageHelper pages only the next query issued on this thread, so no other DAS call may run
        // between startPage and searchPage.
        PageHelper.startPage(searchReqDto.getPageNum(), searchReqDto.getPageSize());
        PageInfo<CreditRepayPlanEo> select = new PageInfo<CreditRepayPlanEo>(
                creditRepayPlanDas.searchPage(accountIds, searchReqDto, start, end)
        );

        // joinList fills pageInfo in place; when the plan search returns no rows, pageInfo keeps
        // its default empty state.
        joinList(pageInfo, accountEoList, select);
        return pageInfo;
    }

    /**
     * 按授信主体和组织过滤授信账户
     *
     * @param searchReqDto
     * @return
     */
    private List<CreditAccountEo> filter(CreditRepayPlanSearchReqDto searchReqDto) {
        List<CreditAccountEo> creditAccountEolist = Lists.newArrayList();

        CreditAccountEo creditAccountEo = new CreditAccountEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // A null detail list means customer criteria were given but matched nothing, so no account
        // can match and the whole query ends empty. An empty list means no such criteria were
        // given and adds no entity restriction.
        List<CreditEntityDetailEo> entityDetailEoList = findByFilter(searchReqDto);
        if (entityDetailEoList == null) {
            return null;
        }

        List<Long> entityIds = entityDetailEoList.stream().map(StdCreditEntityDetailEo::getCreditEntityId).collect(Collectors.toList());

        if (!StringUtils.isBlank(searchReqDto.getCreditAccountCode())) {
            creditAccountEo.setCreditAccountCode(searchReqDto.getCreditAccountCode());
        }

        // When isMang is "N", the entity ids are extended with customer ids belonging to the
        // requested org, or to the current user's org when none is requested. Any other value,
        // including null, instead restricts accounts by orgInfoId directly.
        if ("N".equalsIgnoreCase(searchReqDto.getIsMang())) {
            List<Long> list = new ArrayList<>();

            if (searchReqDto.getOrgId() == null) {
                Long orgId = customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData();
                list.add(orgId);
            } else {
                list.add(searchReqDto.getOrgId());
            }
            RestResponse<List<Long>> customerIdsRestResponse = iCustomerExtQueryApi.queryCustomerIdByOrgId(list);
            entityIds.addAll(customerIdsRestResponse.getData());
        } else {
            if (searchReqDto.getOrgId() == null) {

                RestResponse<Long> customerIdsRestResponse = iCustomerExtQueryApi.queryOrgIdByUserId(iContext.userId());
                creditAccountEo.setOrgInfoId(customerIdsRestResponse.getData());
            } else {
                creditAccountEo.setOrgInfoId(searchReqDto.getOrgId());
            }
        }

        // When isMang is "N", an empty id list would otherwise drop the IN filter and match
        // accounts of every entity, so it ends the query as no match instead.
        if ("N".equalsIgnoreCase(searchReqDto.getIsMang()) && CollectionUtils.isEmpty(entityIds)) {
            return null;
        }

        // The IN filter is only added for a non-empty list; in the other branch an empty list
        // leaves accounts limited by orgInfoId and account code alone.
        if (!org.apache.commons.collections.CollectionUtils.isEmpty(entityIds)){
            sqlFilterList.add(SqlFilter.in("credit_entity_id", entityIds));
        }
        creditAccountEo.setSqlFilters(sqlFilterList);
        List<CreditAccountEo> select = creditAccountDas.select(creditAccountEo);
        // An empty result is turned into null so queryPage treats it as no match.
        creditAccountEolist = !org.apache.commons.collections.CollectionUtils.isEmpty(select) ? select : null;

        return creditAccountEolist;
    }

    /**
     * baseDetail过滤筛选
     *
     * @param searchReqDto
     * @return
     */
    private List<CreditEntityDetailEo> findByFilter(CreditRepayPlanSearchReqDto searchReqDto) {

        // Starts as an empty list, which is returned when none of the three customer criteria is
        // set.
        List<CreditEntityDetailEo> list = new ArrayList<>();

        if (null != searchReqDto.getCreditEntityId()
                || StringUtils.isNotEmpty(searchReqDto.getCustomerCode())
                || StringUtils.isNotEmpty(searchReqDto.getCustomerName())) {
            CreditEntityDetailEo creditEntityDetailEo = new CreditEntityDetailEo();
            // The request's credit entity id is matched against the detail's customer id field.
            if (null != searchReqDto.getCreditEntityId()) {
                creditEntityDetailEo.setCustomerId(searchReqDto.getCreditEntityId());
            }
            if (StringUtils.isNotEmpty(searchReqDto.getCustomerCode())) {
                creditEntityDetailEo.setCustomerCode(searchReqDto.getCustomerCode());
            }
            if (StringUtils.isNotEmpty(searchReqDto.getCustomerName())) {
                // Customer name is a substring match through SQL LIKE with wildcards on both
                // sides.
                creditEntityDetailEo.setSqlFilters(Collections
                        .singletonList(SqlFilter.like("customer_name", "%" + searchReqDto.getCustomerName() + "%")));
            }

            List<CreditEntityDetailEo> select = creditEntityDetailDas.select(creditEntityDetailEo);
            // Null signals that criteria were given but nothing was found, which filter passes on
            // as no match.
            list = !org.apache.commons.collections.CollectionUtils.isEmpty(select) ? select : null;
        }

        return list;
    }

    private void joinList(PageInfo<CreditRepayPlanRespDto> pageInfo, List<CreditAccountEo> accountEoList,
                          PageInfo<CreditRepayPlanEo> select) {
        // Returning here also skips the paging copy, so an empty page reports default totals
        // rather than the search's.
        if (!org.apache.commons.collections.CollectionUtils.isNotEmpty(select.getList())) {
            return;
        }
        List<CreditRepayPlanRespDto> list = Lists.newArrayList();
        // Copies paging metadata such as page number and total from the PageHelper result, leaving
        // the list to be rebuilt as response DTOs.
        BeanUtils.copyProperties(select, pageInfo, "list");

        //查询授信主体类型
        Map<Long, Integer> entityTypeMap = Maps.newHashMap();
        Map<Long, CreditAccountEo> accountEoMap = Maps.newHashMap();
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(accountEoList)) {
            // Entity types are fetched in one call for all accounts' credit entity ids and keyed
            // by entity id. Accounts are keyed by their own id so each plan can find its account
            // by creditAccountId.
            entityTypeMap = creditEntityDas.queryEntityTypeByIds(accountEoList.stream().map(StdCreditAccountEo::getCreditEntityId).collect(Collectors.toList()));
            for (CreditAccountEo creditAccountEo : accountEoList) {
                accountEoMap.put(creditAccountEo.getId(), creditAccountEo);
            }
        }

        for (CreditRepayPlanEo repayPlanEo : select.getList()) {
            CreditRepayPlanRespDto dto = new CreditRepayPlanRespDto();
            DtoHelper.eo2Dto(repayPlanEo, dto);

            CreditAccountEo creditAccountEo = null;
            // A plan whose account is not in the filtered list gets a null account, and handDto
            // then leaves the account fields unset.
            if (accountEoMap.containsKey(repayPlanEo.getCreditAccountId())) {
                creditAccountEo = accountEoMap.get(repayPlanEo.getCreditAccountId());
            }
            handDto(dto, repayPlanEo, creditAccountEo, entityTypeMap);
            list.add(dto);
        }
        pageInfo.setList(list);
    }

    /**
     * Returns an empty DTO rather than null when no plan has the id. A missing account still
     * yields a DTO with plan fields but no account or entity type data.
     */
    @Override
    public CreditRepayPlanRespDto getDetail(Long id) {
        CreditRepayPlanRespDto dto = new CreditRepayPlanRespDto();
        CreditRepayPlanEo eo = creditRepayPlanDas.selectByPrimaryKey(id);
        if (eo == null) {
            return dto;
        }

        CreditAccountEo creditAccountEo = creditAccountDas.selectByPrimaryKey(eo.getCreditAccountId());
        Map<Long, Integer> creditEntityTypeMap = Maps.newHashMap();
        if (creditAccountEo != null) {
            creditEntityTypeMap = creditEntityDas.queryEntityTypeByIds(Arrays.asList(creditAccountEo.getCreditEntityId()));
        }
        handDto(dto, eo, creditAccountEo, creditEntityTypeMap);
        return dto;
    }

    /**
     * Fills dto from the plan and the optional account; creditEntityTypeMap is keyed by credit
     * entity id. It also runs a detail lookup for each plan with a customer id and a remote
     * customer query for each plan with an org id, so each row in a page can cost up to two extra
     * calls.
     */
    private void handDto(CreditRepayPlanRespDto dto, CreditRepayPlanEo repayPlanEo, CreditAccountEo creditAccountEo, Map<Long, Integer> creditEntityTypeMap) {
        DtoHelper.eo2Dto(repayPlanEo, dto);
        String startTime = null == repayPlanEo.getStartDate() ? null : DateUtil.format(repayPlanEo.getStartDate(),
                "yyyy-MM-dd");
        String endTime = null == repayPlanEo.getEndDate() ? null : DateUtil.format(repayPlanEo.getEndDate(), "yyyy-MM-dd");
        dto.setStartDate(startTime);
        dto.setEndDate(endTime);
        // 可核销金额 = 占用额度 - 已退款金额 - 已核销金额
        BigDecimal refundAmount = repayPlanEo.getRefundAmount() == null ? BigDecimal.ZERO : repayPlanEo.getRefundAmount();
        BigDecimal receivedAmount = repayPlanEo.getReceivedAmount() == null ? BigDecimal.ZERO : repayPlanEo.getReceivedAmount();
        BigDecimal subtract = repayPlanEo.getOccupyQuota().subtract(refundAmount).subtract(receivedAmount);
        dto.setReceivableAmount(subtract.max(BigDecimal.ZERO));
        dto.setRefundAmount(refundAmount);

        if (creditAccountEo != null) {
            dto.setDim1Value(creditAccountEo.getDim1Value());
            dto.setDim2Value(creditAccountEo.getDim2Value());
            dto.setCreditAccountCode(creditAccountEo.getCreditAccountCode());
            dto.setCreditEntityType(creditEntityTypeMap.get(creditAccountEo.getCreditEntityId()));
            dto.setCreditEntityId(creditAccountEo.getCreditEntityId());
        }

        //起算日类型
        dto.setBeginDateTypeName(repayPlanEo.getBeginDateType());

        //是否逾期和逾期天数
        if (null != repayPlanEo.getFinalOverdueDateNum()) {
            // A stored final overdue day count marks the plan overdue with that count. The status
            // check below overwrites both fields for any plan not in RECEIVABLE status.
            dto.setIsOverdue(YesOrNoStatus.YES_STATUS.getStatus());
            dto.setOverdueTime(repayPlanEo.getFinalOverdueDateNum());
        }

        // For plans not in RECEIVABLE status, overdue days are whole days since the end date,
        // truncated by integer division. 36 hours past the end gives 1 and counts as overdue, 20
        // hours gives 0 and counts as not overdue, and a future end date gives a negative value
        // that is reported as 0.
        if (!CreditRepayPlanStatusEnum.RECEIVABLE.getCode().equals(repayPlanEo.getCreditRepayPlanStatus())) {
            Long time = (new Date().getTime() - repayPlanEo.getEndDate().getTime()) / (24 * 60 * 60 * 1000);
            dto.setIsOverdue(time > 0 ? YesOrNoStatus.YES_STATUS.getStatus() : YesOrNoStatus.NO_STATUS.getStatus());
            dto.setOverdueTime(time > 0 ? time.intValue() : 0);
        }

        if (repayPlanEo.getCustomerId() != null){
            List<CreditEntityDetailEo> creditEntityDetailEos = creditEntityDetailDas.queryByCustomerId(repayPlanEo.getCustomerId());
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(creditEntityDetailEos)){
                // When several details share the customer id, only the first one supplies the code
                // and name.
                CreditEntityDetailEo creditEntityDetailEo = creditEntityDetailEos.get(0);
                dto.setCustomerCode(creditEntityDetailEo.getCustomerCode());
                dto.setCustomerName(creditEntityDetailEo.getCustomerName());
            }
        }

        if(ObjectUtil.isNotEmpty(repayPlanEo.getOrgInfoId())){
            // The customer found by the plan's org id only sets name when that customer has a
            // non-empty name.
            CustomerRespDto customerRespDto = RestResponseCreditHelper.extractData(iCustomerExtQueryApi.queryOneByOrgId(repayPlanEo.getOrgInfoId()));
            logger.info("orgInfoId={}, 信用明细查询，查到客户信息为[{}]", repayPlanEo.getOrgInfoId(), JSON.toJSONString(customerRespDto));
            if (customerRespDto != null && ObjectUtil.isNotEmpty(customerRespDto.getName())) {
                dto.setName(customerRespDto.getName());
            }
        }
    }

    @Override
    public BigDecimal queryTotal(CreditRepayPlanSearchReqDto searchReqDto) {
        BigDecimal total = BigDecimal.ZERO;
        // Overwrites the caller's paging fields so queryPage returns every matching plan in one
        // page; the request object stays changed after the call.
        searchReqDto.setPageNum(1);
        searchReqDto.setPageSize(Integer.MAX_VALUE);
        PageInfo<CreditRepayPlanRespDto> pageInfo = this.queryPage(searchReqDto);
        if (ObjectUtil.isNotEmpty(pageInfo) && CollUtil.isNotEmpty(pageInfo.getList())) {
            List<CreditRepayPlanRespDto> list = pageInfo.getList();
            for (CreditRepayPlanRespDto dto : list) {
                // Sums the occupied quota, not the receivable amount computed in handDto.
                total = total.add(dto.getOccupyQuota());
            }
        }
        return total;
    }

    @Override
    public List<CreditRepayPlanRespDto> queryByPlanNos(List<String> repayPlanNos){
        // Null or empty input returns an empty list without querying.
        if (org.apache.commons.collections.CollectionUtils.isEmpty(repayPlanNos)){
            return Lists.newArrayList();
        }
        List<CreditRepayPlanEo> planEos = creditRepayPlanDas.filter()
                .in("repay_plan_no",repayPlanNos)
                .list();
        List<CreditRepayPlanRespDto> planRespDtos = Lists.newArrayList();
        // Copies plan fields only; unlike handDto, it adds no account, overdue or customer data.
        CubeBeanUtils.copyCollection(planRespDtos,planEos, CreditRepayPlanRespDto.class);
        return planRespDtos;
    }
}
