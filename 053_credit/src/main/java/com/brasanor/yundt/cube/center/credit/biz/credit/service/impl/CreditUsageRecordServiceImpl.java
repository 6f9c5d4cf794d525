/*
 * Serves credit usage records: a paged search, a single-record detail view, the DAS's
 * failed-record list, income and disbursement totals, and the handling of a record still in WAIT
 * status. queryPage first resolves matching credit accounts, then pages the usage records and
 * hands both to joinList. joinList copies the paging data and fills in each row's account code,
 * dimension values, entity type and customer name. queryTotal reuses queryPage with a single page
 * that holds every row. dealQuotaOver marks a waiting record GOOD and then releases its quota
 * through ICreditAccountService, inside one transaction.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountUpdateQuotaReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditUsageSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountUpdateTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageRecordType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.RestResponseCreditHelper;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditUsageRecordService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDetailDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditUsageRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditUsageRecordEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditUsageRecordEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("creditUsageRecord")
public class CreditUsageRecordServiceImpl implements ICreditUsageRecordService {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private IContext iContext;
    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;

    @Resource
    private CreditUsageRecordDas creditUsageRecordDas;
    @Autowired
    private ICreditAccountService iCreditAccountService;
    @Resource
    private CreditAccountDas creditAccountDas;
    @Resource
    private CreditEntityDetailDas creditEntityDetailDas;

    @Resource
    private CreditEntityDas creditEntityDas;

    /**
     * Collects SqlFilters step by step. When an entity id or account code is given but no account
     * matches, it returns an empty PageInfo without querying any records. Accounts found here are
     * passed to joinList so it does not load them again.
     */
    @Override
    public PageInfo<CreditUsageRecordRespDto> queryPage(CreditUsageSearchReqDto searchReqDto) {
        PageInfo<CreditUsageRecordRespDto> pageInfo = new PageInfo<>();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        List<CreditAccountEo> accountEoList = Lists.newArrayList();

        // 查询客户所属组织
        Long belongOrgId = searchReqDto.getOrgId();
        // The organisation is looked up from the current user only when the request has no orgId
        // and isMang is "Y" in any case. Otherwise belongOrgId stays as given, and if it is null
        // the search falls back to the user's customer ids further down.
        if (belongOrgId == null && "Y".equalsIgnoreCase(searchReqDto.getIsMang())) {
            belongOrgId = iCustomerExtQueryApi.queryOrgIdByUserId(iContext.userId()).getData();
        }
        if(null != searchReqDto.getCreditEntityId() || StringUtils.isNotEmpty(searchReqDto.getCreditAccountCode())){
            //根据code 和 customerIds 进行查去账户id。
            CreditAccountEo creditAccountEo = new CreditAccountEo();
            creditAccountEo.setCreditAccountCode(searchReqDto.getCreditAccountCode());
            //这一步是查询渠道下的管理员用的，因为渠道是多级的，只有传递了客户参数的情况下，渠道才可能是二级了,是二级需要根据客户去账户查询，是一级就根据客户查去账户
            creditAccountEo.setCreditEntityId(searchReqDto.getCreditEntityId());
            //如果是组织，就一定是二级渠道登录，这个根据组织id查询即可，不需要再根据客户id查询在账户
            creditAccountEo.setOrgInfoId(belongOrgId);
            // The matched accounts narrow the records to credit_account_id IN their ids, so the
            // account filter and the organisation filter both apply.
            accountEoList = this.creditAccountDas.select(creditAccountEo);
            if (CollectionUtils.isEmpty(accountEoList)) {
                return pageInfo;
            }
            sqlFilterList.clear();
            List<Long> accountIds = accountEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
            sqlFilterList.add(SqlFilter.in("credit_account_id", accountIds));
        }

        if (StringUtils.isNotEmpty(searchReqDto.getUsageRecordNo())) {
            // The record number matches as a substring: "123" matches "A1234".
            sqlFilterList.add(SqlFilter.like("usage_record_no", "%" + searchReqDto.getUsageRecordNo() + "%"));
        }
        // The time filter applies only when both bounds are present, and it includes both ends. If
        // only one bound is sent, the range is ignored.
        if (StringUtils.isNotEmpty(searchReqDto.getCreateTimeStart()) && StringUtils.isNotEmpty(searchReqDto.getCreateTimeEnd())) {

            sqlFilterList.add(SqlFilter.ge("create_time", searchReqDto.getCreateTimeStart()));
            sqlFilterList.add(SqlFilter.le("create_time", searchReqDto.getCreateTimeEnd()));
        }

        CreditUsageRecordEo creditUsageRecordEo = new CreditUsageRecordEo();
        if (StringUtils.isNotEmpty(searchReqDto.getType())) {
            // The type matches the start of the remark: type "X" selects remarks beginning with
            // "X".
            sqlFilterList.add(SqlFilter.like("remark", searchReqDto.getType() + "%"));
        }
        // Newest records come first.
        creditUsageRecordEo.setOrderByDesc("create_time");
        creditUsageRecordEo.setSqlFilters(sqlFilterList);
        // 客户有组织id,所有查询都用组织id
        if (belongOrgId != null) {
            creditUsageRecordEo.setOrgInfoId(belongOrgId);
        }else {
            // 查询当前用户的客户id
            List<Long>  customerIds = iCustomerExtQueryApi.queryCustomerIdsByUserId(iContext.userId()).getData();
            sqlFilterList.add(SqlFilter.in("customer_id",customerIds));
        }

        // PageHelper.startPage affects the next query run on this thread. It must stay directly
        // before creditUsageRecordDas.select; otherwise paging applies to a different query or to
        // none. The PageInfo built from the result carries the total and page counts.
        PageHelper.startPage(searchReqDto.getPageNum(), searchReqDto.getPageSize());
        PageInfo<CreditUsageRecordEo> select = new PageInfo<>(this.creditUsageRecordDas.select(creditUsageRecordEo));

        joinList(pageInfo, accountEoList, select);
        return pageInfo;
    }

    /**
     * Leaves pageInfo at its defaults when the page has no rows. Otherwise it copies every paging
     * property except list, converts each record to a response DTO, and enriches each DTO from its
     * account. Accounts are loaded by the page's account ids only when the caller preloaded none.
     */
    private void joinList(PageInfo<CreditUsageRecordRespDto> pageInfo, List<CreditAccountEo> accountEoList, PageInfo<CreditUsageRecordEo> select) {
        if (CollectionUtils.isNotEmpty(select.getList())) {
            List<CreditUsageRecordRespDto> list = Lists.newArrayList();
            BeanUtils.copyProperties(select, pageInfo, "list");

            CubeBeanUtils.copyCollection(list, select.getList(), CreditUsageRecordRespDto.class);
            List<Long> accountIds = select.getList().stream().map(StdCreditUsageRecordEo::getCreditAccountId).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(accountEoList)) {
                accountEoList = creditAccountDas.queryByIds(accountIds);
            }
            Map<Long, CreditAccountEo> map = accountEoList.stream().collect(Collectors.toMap(BaseEo::getId, entity -> entity));
            // Entity types are keyed by credit entity id, so each row reads its type through its
            // account's creditEntityId.
            Map<Long,Integer> entityTypeMap = this.creditEntityDas.queryEntityTypeByIds((this.creditAccountDas.queryEntityIdById(accountIds)));
            for (CreditUsageRecordRespDto creditUsageRecordRespDto : list) {
                // A row whose account is not in the map keeps only the copied record fields, with
                // no account code, dimensions or entity type.
                if(map.containsKey(creditUsageRecordRespDto.getCreditAccountId())){
                    CreditAccountEo creditAccountEo = map.get(creditUsageRecordRespDto.getCreditAccountId());
                    creditUsageRecordRespDto.setCreditAccountCode(creditAccountEo.getCreditAccountCode());
                    creditUsageRecordRespDto.setDim1Value(creditAccountEo.getDim1Value());
                    creditUsageRecordRespDto.setDim2Value(creditAccountEo.getDim2Value());
                    creditUsageRecordRespDto.setCreditEntityType(entityTypeMap.get(creditAccountEo.getCreditEntityId()));
                }
                logger.info("信用明细查询，组织id为[{}]",creditUsageRecordRespDto.getOrgInfoId());
                // Makes one customer lookup per row that has an org id. A null result or a blank
                // name leaves the row's name unset.
                if (ObjectUtil.isNotEmpty(creditUsageRecordRespDto.getOrgInfoId())){
                    CustomerRespDto customerRespDto = RestResponseCreditHelper.extractData(iCustomerExtQueryApi.queryOneByOrgId(creditUsageRecordRespDto.getOrgInfoId()));
                    logger.info("信用明细查询，查到客户信息为[{}]", JSON.toJSONString(customerRespDto));

                    if(customerRespDto != null && ObjectUtil.isNotEmpty(customerRespDto.getName())){
                        creditUsageRecordRespDto.setName(customerRespDto.getName());
                    }
                }
            }
            pageInfo.setList(list);
        }
    }

    /**
     * An unknown id yields an empty DTO rather than null. A found record is enriched in the same
     * way joinList enriches a row: account fields when the account exists, and the customer name
     * when an org id is present.
     */
    @Override
    public CreditUsageRecordRespDto getDetail(Long id) {
        CreditUsageRecordEo eo = creditUsageRecordDas.selectByPrimaryKey(id);
        if (eo == null) {
            return new CreditUsageRecordRespDto();
        }
        CreditUsageRecordRespDto dto = buildCreditUsageRecordRespDto(eo);
        CreditAccountEo creditAccountEo = creditAccountDas.selectByPrimaryKey(eo.getCreditAccountId());
        if (creditAccountEo != null) {
            dto.setCreditAccountCode(creditAccountEo.getCreditAccountCode());
            dto.setDim1Value(creditAccountEo.getDim1Value());
            dto.setDim2Value(creditAccountEo.getDim2Value());
            // The entity type is fetched for the single entity id; it comes back null if the
            // lookup has no entry for it.
            dto.setCreditEntityType(creditEntityDas.queryEntityTypeByIds(Arrays.asList(creditAccountEo.getCreditEntityId())).get(creditAccountEo.getCreditEntityId()));
        }
        if (ObjectUtil.isNotEmpty(dto.getOrgInfoId())) {
            CustomerRespDto customerRespDto = RestResponseCreditHelper.extractData(iCustomerExtQueryApi.queryOneByOrgId(dto.getOrgInfoId()));
            if (customerRespDto != null && ObjectUtil.isNotEmpty(customerRespDto.getName())) {
                dto.setName(customerRespDto.getName());
            }
        }
        return dto;
    }

    /**
     * Each record is converted with buildCreditUsageRecordRespDto, so no account or customer data
     * is added.
     */
    @Override
    public List<CreditUsageRecordRespDto> queryFailRecordList() {
        List<CreditUsageRecordEo> creditUsageRecordEos = creditUsageRecordDas.queryFailRecordList();
        return creditUsageRecordEos.stream().map(this::buildCreditUsageRecordRespDto).collect(Collectors.toList());
    }

    /**
     * Acts only while the record is still in WAIT status. A record already handled is logged and
     * skipped, so repeated calls do not release its quota twice. The status update and the quota
     * release run in one transaction, so they commit or roll back together.
     */
    @Override
    @Transactional
    public void dealQuotaOver(CreditUsageRecordRespDto creditRecordPageRespDto) {
        CreditUsageRecordEo newCreditUsageRecordEo = new CreditUsageRecordEo();
        newCreditUsageRecordEo.setId(creditRecordPageRespDto.getId());
        newCreditUsageRecordEo.setCreditUsageStatus(CreditUsageStatusEnum.WAIT.getCode());
        // The example object holds only the id and WAIT status, and these act as the lookup
        // conditions.
        List<CreditUsageRecordEo> creditUsageRecordEos = creditUsageRecordDas.selectList(newCreditUsageRecordEo);
        if (CollectionUtils.isEmpty(creditUsageRecordEos)) {
            logger.info("使用记录已完成,自动退出UsageRecordNo:" + creditRecordPageRespDto.getUsageRecordNo());
            return;
        }
        logger.info("提交失败创建退信用额度记录回退余额/旧记录改为正常状态并新增逆向记录");
        // The same object is reused for the update: the record keeps its id, becomes GOOD, and
        // gets the SUBMIT_ORDER remark.
        newCreditUsageRecordEo.setCreditUsageStatus(CreditUsageStatusEnum.GOOD.getCode());
        newCreditUsageRecordEo.setRemark(CreditUsageRecordType.SUBMIT_ORDER.getDesc());
        creditUsageRecordDas.updateSelective(newCreditUsageRecordEo);

        // Builds a RELEASE request for the record's quota with the SUBMIT_ORDER_FAIL remark. The
        // record's customerId is passed as the credit entity id.
        CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto = new CreditAccountUpdateQuotaReqDto();
        creditAccountUpdateQuotaReqDto.setCreditAccountId(creditRecordPageRespDto.getCreditAccountId());
        creditAccountUpdateQuotaReqDto.setGrantQuota(creditRecordPageRespDto.getQuota());
        creditAccountUpdateQuotaReqDto.setRemark(CreditUsageRecordType.SUBMIT_ORDER_FAIL.getDesc());
        creditAccountUpdateQuotaReqDto.setCreditAccountUpdateTypeEnum(CreditAccountUpdateTypeEnum.RELEASE);
        creditAccountUpdateQuotaReqDto.setCreditUsageStatus(CreditUsageStatusEnum.GOOD.getCode());
        creditAccountUpdateQuotaReqDto.setOrgInfoId(creditRecordPageRespDto.getOrgInfoId());
        creditAccountUpdateQuotaReqDto.setCreditEntityId(creditRecordPageRespDto.getCustomerId());
        iCreditAccountService.useAndReleaseQuota(creditAccountUpdateQuotaReqDto);
    }

    /**
     * Overwrites the caller's pageNum and pageSize, then adds each row's quota into income for
     * REMIND usage and into disburse for CONTROL usage, skipping any other type. Example: rows
     * REMIND 100, CONTROL 30 and CONTROL 20 give income 100 and disburse 50. With no rows both
     * totals stay zero.
     */
    @Override
    public CreditUsageRecordTotalRespDto queryTotal(CreditUsageSearchReqDto searchReqDto) {
        CreditUsageRecordTotalRespDto totalRespDto = new CreditUsageRecordTotalRespDto();
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal disburse = BigDecimal.ZERO;
        //全部查询出来进行统计
        searchReqDto.setPageNum(1);
        // A page size of Integer.MAX_VALUE puts every matching row on page 1, so the totals cover
        // the whole result.
        searchReqDto.setPageSize(Integer.MAX_VALUE);
        PageInfo<CreditUsageRecordRespDto> pageInfo = this.queryPage(searchReqDto);
        //根据使用类型，累加金额
        if (ObjectUtil.isNotEmpty(pageInfo) && CollUtil.isNotEmpty(pageInfo.getList())) {
            for (CreditUsageRecordRespDto respDto : pageInfo.getList()) {
                if (CreditUsageTypeEnum.REMIND.getType().equals(respDto.getUsageType())) {
                    income = income.add(respDto.getQuota());
                } else if (CreditUsageTypeEnum.CONTROL.getType().equals(respDto.getUsageType())) {
                    disburse = disburse.add(respDto.getQuota());
                }
            }
        }
        totalRespDto.setIncome(income);
        totalRespDto.setDisburse(disburse);
        return totalRespDto;
    }


    /**
     * Copies the record through DtoHelper.eo2Dto, then sets quota explicitly from the record.
     */
    private CreditUsageRecordRespDto buildCreditUsageRecordRespDto(CreditUsageRecordEo creditUsageRecordEo) {
        CreditUsageRecordRespDto creditUsageRecordRespDto = new CreditUsageRecordRespDto();
        DtoHelper.eo2Dto(creditUsageRecordEo, creditUsageRecordRespDto);
        creditUsageRecordRespDto.setQuota(creditUsageRecordEo.getQuota());
        return creditUsageRecordRespDto;
    }


}
