/*
 * Manages credit accounts: paged and per-customer listings, binding configuration items to
 * accounts, opening accounts from an approved application, changing status, and changing quota.
 * Account rows keep the granted quota (accountQuota) and the used quota (accountUsedQuota). The
 * available balance is always worked out as granted minus used, not read from a stored column.
 * Each quota change goes through CreditAccountDas and also writes a CreditUsageRecordEo with the
 * balance after the change. Opening an account also writes a CreditRecordEo holding the grant
 * period. The listing methods recompute each credit record's status from its start and end dates
 * at read time.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigBindAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountUpdateDataReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountUpdateQuotaReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyQuotaItemSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyQuotaSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditCustomerAccountItemReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditCustomerAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountBaseRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountItemRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountRecordDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountItemRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityCustomerPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.AllowAddEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.ConfigType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountUpdateTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditApplyTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRecordStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageRecordType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.GeneralRuleCodeType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.QuotaTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.YesOrNoStatus;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.CreditNoUtil;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.DateTimeUtils;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.EoUtil;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.RestResponseCreditHelper;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditApplyService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditEntityService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRecordService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditTermModelService;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.GenerateCode;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.Helmsman;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditApplyDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditApplyDetailDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditDimValueDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDetailDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRepayPlanDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditTermModelDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditUsageRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.PolicyDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.RefCreditDimPropDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditApplyDetailEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditDimValueEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRecordEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditTermModelEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditUsageRecordEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.PolicyEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.RefCreditDimPropEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditRecordEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdRefCreditDimPropEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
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
import org.springframework.util.Assert;

/**
 * Spring bean registered under the name "creditAccount". The quota-changing entry points take a
 * lock from ILockService, keyed by account id, around the read-modify-write.
 */
@Service("creditAccount")
public class CreditAccountServiceImpl implements ICreditAccountService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;

    @Resource
    private IContext iContext;

    @Autowired
    private CreditApplyDetailDas creditApplyDetailDas;

    @Resource
    private CreditAccountDas creditAccountDas;

    @Resource
    private CreditRecordDas creditRecordDas;

    @Resource
    private CreditRepayPlanDas creditRepayPlanDas;

    @Resource
    private RefCreditDimPropDas refCreditDimPropDas;

    @Resource
    private GenerateCode generateCode;

    @Resource
    private CreditEntityDetailDas creditEntityDetailDas;

    @Resource
    private PolicyDas policyDas;

    @Resource
    private CreditEntityDas creditEntityDas;

    @Resource
    private CreditUsageRecordDas creditUsageRecordDas;


    /**
     * Distributed lock service. dealWithQuota and useAndReleaseQuota lock on this class's simple
     * name plus an account-based key, so concurrent changes to one account are serialised.
     */
    @Resource
    private ILockService lockService;

    @Resource
    private CreditTermModelDas creditTermModelDas;

    @Resource
    private ICreditApplyService iCreditApplyService;


    @Resource
    private CreditApplyDas creditApplyDas;

    @Resource
    private CreditDimValueDas creditDimValueDas;

    /**
     * An injected ICreditAccountService. queryConfigByPage and addAccount get the organisation id
     * through it instead of calling this.queryOrgIdByUserId directly, so those calls pass through
     * whatever bean Spring injects here.
     */
    @Resource
    private ICreditAccountService creditAccountService;

    @Resource
    private ICreditRecordService iCreditRecordService;

    @Autowired
    private ICreditTermModelService icreditTermModelService;

    @Autowired
    private ICreditEntityService iCreditEntityService;

    /**
     * Builds one page of accounts for the caller's organisation. The account page is loaded first.
     * All related data (credit records, term models, policy names, dimension names, entity base
     * info) is then fetched in one batch per kind, keyed by id. Each account is then turned into a
     * DTO by map lookups, so no query runs inside the loop.
     */
    @Override
    public PageInfo<CreditAccountPageRespDto> queryByPage(CreditAccountSearchReqDto creditAccountSearchReqDto, Integer pageNum, Integer pageSize) {
        // The organisation comes from the logged-in user and overwrites any orgInfoId the caller
        // put in the request, so results are always limited to the user's own organisation.
        Long orgId = this.queryOrgIdByUserId();
        //设置参数组织id
        creditAccountSearchReqDto.setOrgInfoId(orgId);
        // 查询account & result
        PageInfo<CreditAccountEo> creditAccountEoPageInfo = creditAccountDas.queryByPage(creditAccountSearchReqDto, pageNum, pageSize);
        // An empty page returns a fresh PageInfo, so the total and paging fields stay at their
        // defaults rather than coming from the query.
        if (CollectionUtils.isEmpty(creditAccountEoPageInfo.getList())) {
            return new PageInfo<>();
        }
        // 收集条件
        List<Long> entityIds = creditAccountEoPageInfo.getList().stream().map(StdCreditAccountEo::getCreditEntityId).filter(Objects::nonNull).collect(Collectors.toList());
        List<Long> accountIds = creditAccountEoPageInfo.getList().stream().map(BaseEo::getId).collect(Collectors.toList());
        List<Long> creditTermModelIds = creditAccountEoPageInfo.getList().stream().map(StdCreditAccountEo::getCreditTermModelId).collect(Collectors.toList());
        List<Long> overdueStrategyId = creditAccountEoPageInfo.getList().stream().map(StdCreditAccountEo::getOverdueStrategyId).collect(Collectors.toList());
        List<Long> quotaStrategyId = creditAccountEoPageInfo.getList().stream().map(StdCreditAccountEo::getQuotaStrategyId).collect(Collectors.toList());

        List<Long> dim1Ids = creditAccountEoPageInfo.getList().stream().map(StdCreditAccountEo::getDim1Id).collect(Collectors.toList());
        List<Long> dim2Ids = creditAccountEoPageInfo.getList().stream().map(StdCreditAccountEo::getDim2Id).collect(Collectors.toList());
        // The dim1 and dim2 ids are merged into one list, so a single name lookup serves both
        // Dim1Desc and Dim2Desc.
        ArrayList<Long> dimIds = Lists.newArrayList(dim1Ids);
        dimIds.addAll(dim2Ids);
        //===========查询dbResult=================
        Set<Long> policyIds = new HashSet<>();
        policyIds.addAll(overdueStrategyId);
        policyIds.addAll(quotaStrategyId);
        Map<Long, List<CreditRecordEo>> creditRecordGroup = getCreditRecordEos(creditAccountSearchReqDto.getApplyId(), accountIds);
        Map<Long, List<CreditTermModelEo>> creditTermModelEosGroup = creditTermModelDas.getCreditTermMode(creditTermModelIds);
        Map<Long, String> policyNameMap = getPolicyNameMap(new ArrayList<>(policyIds));
        Map<Long, String> dimNameMap = getDimNameMap(new ArrayList<>(dimIds));
        List<CreditEntityCustomerPageRespDto> codesByIds = iCreditEntityService.findBaseInfosByIds(entityIds);
        // Entities are grouped by id and the first match is taken later. A missing entity leaves
        // the code and type null rather than failing.
        Map<Long, List<CreditEntityCustomerPageRespDto>> entityGroup = codesByIds.stream().collect(Collectors.groupingBy(CreditEntityCustomerPageRespDto::getId, Collectors.toList()));
        // ==========转换前端参数===========
        List<CreditAccountPageRespDto> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(creditAccountEoPageInfo.getList())) {
            for (CreditAccountEo source : creditAccountEoPageInfo.getList()) {
                CreditAccountPageRespDto creditAccountPageRespDto = new CreditAccountPageRespDto();
                creditAccountPageRespDto.setCreditAccountCode(source.getCreditAccountCode());
                // Null quotas count as zero. The available quota is granted minus used, floored at
                // zero, and only when status is 1. Example: quota 1000, used 300 gives 700. Used
                // 1200 gives −200, which becomes 0. Any other status gives 0 whatever the amounts.
                BigDecimal accountQuota = source.getAccountQuota() == null ? BigDecimal.ZERO : source.getAccountQuota();
                BigDecimal accountUsedQuota = source.getAccountUsedQuota() == null ? BigDecimal.ZERO : source.getAccountUsedQuota();
                BigDecimal validCreditQuota = (source.getCreditAccountStatus()) == 1 ? accountQuota.subtract(accountUsedQuota).max(BigDecimal.ZERO) : BigDecimal.ZERO;
                // eo2Dto runs after the local values are worked out and before they are set, so
                // the two setters below overwrite whatever the copy put into the quota fields.
                DtoHelper.eo2Dto(source, creditAccountPageRespDto);
                creditAccountPageRespDto.setValidCreditQuota(validCreditQuota);
                // Accounts whose status is not 1 show a granted quota of zero too, matching the
                // zero available quota above.
                creditAccountPageRespDto.setAccountQuota(source.getCreditAccountStatus() == 1 ? accountQuota : BigDecimal.ZERO);

                // An account with no matching entity gets an empty DTO, so its entity code and
                // type come out null.
                CreditEntityCustomerPageRespDto creditEntityCustomerPageRespDto = entityGroup.get(creditAccountPageRespDto.getCreditEntityId()) == null
                        ? new CreditEntityCustomerPageRespDto()
                        : entityGroup.get(creditAccountPageRespDto.getCreditEntityId()).get(0);

                creditAccountPageRespDto.setCreditEntityCode(creditEntityCustomerPageRespDto.getCode());
                creditAccountPageRespDto.setType(creditEntityCustomerPageRespDto.getType());
                // A blank or unknown dimension name is shown as the fixed text "不限". This also
                // happens when the dim id is null.
                creditAccountPageRespDto.setDim1Desc(StringUtils.isBlank(dimNameMap.get(source.getDim1Id())) ? "不限" : dimNameMap.get(source.getDim1Id()));
                creditAccountPageRespDto.setDim2Desc(StringUtils.isBlank(dimNameMap.get(source.getDim2Id())) ? "不限" : dimNameMap.get(source.getDim2Id()));
                List<CreditRecordEo> creditRecordEos = CollectionUtils.isEmpty(creditRecordGroup.get(source.getId()))
                        ? new ArrayList<>()
                        : creditRecordGroup.get(source.getId());
                // With an applyId, only records from that application are kept for this account.
                // The same narrowed list feeds both accountApplyRecords and the date range built
                // below.
                if (creditAccountSearchReqDto.getApplyId() != null) {

                    creditRecordEos = creditRecordEos.stream()
                            .filter(creditRecordEo ->
                                    creditAccountSearchReqDto.getApplyId().equals(creditRecordEo.getCreditApplyId())
                            ).collect(Collectors.toList());
                }
                // accountApplyRecords is only set when an applyId is given. Otherwise the field is
                // left as eo2Dto left it.
                if (creditAccountSearchReqDto.getApplyId() != null) {
                    List<CreditAccountItemRespDto> accountApplyRecords = creditRecordEos.stream().map(this::buildCreditAccountItemRespDto).collect(Collectors.toList());
                    creditAccountPageRespDto.setAccountApplyRecords(accountApplyRecords);
                }
                // Sets the overall date range and the item list from the same records. Record
                // statuses were already recomputed by getCreditRecordEos.
                buildAccountValid(creditAccountPageRespDto, creditRecordEos);
                // A missing term model becomes an empty entity, so the name comes out null instead
                // of throwing.
                CreditTermModelEo creditTermModelEo = CollectionUtils.isEmpty(creditTermModelEosGroup.get(source.getCreditTermModelId())) ?
                        new CreditTermModelEo() :
                        creditTermModelEosGroup.get(source.getCreditTermModelId()).get(0);
                creditAccountPageRespDto.setCreditTermModelName(null != creditTermModelEo ? creditTermModelEo.getName() : null);
                creditAccountPageRespDto.setQuotaStrategyName(policyNameMap.get(source.getQuotaStrategyId()));
                creditAccountPageRespDto.setOverdueStrategyName(policyNameMap.get(source.getOverdueStrategyId()));
                creditAccountPageRespDto.setCreditAccountStatusName(CreditAccountStatusEnum.toName(creditAccountPageRespDto.getCreditAccountStatus()));
                list.add(creditAccountPageRespDto);
            }
        }
        // Rebuilds the page with the original paging metadata and the converted list, so totals
        // match the account query.
        return EoUtil.eoPageToDtoPage(creditAccountEoPageInfo, list);
    }


    /**
     * 查询当前登录用户的组织id
     *
     * @return
     */
    @Override
    public Long queryOrgIdByUserId() {
        // Asks the customer service for the organisation of the current context user and unwraps
        // the response data. That data may be null if the service returns none.
        return iCustomerExtQueryApi.queryOrgIdByUserId(iContext.userId()).getData();
    }

    /**
     * 获取策略配置名称 map
     *
     * @param policyIds
     * @return
     */
    private Map<Long, String> getPolicyNameMap(List<Long> policyIds) {
        // An empty id list returns an empty mutable map without querying, so callers can always
        // call get on the result.
        if (CollectionUtils.isEmpty(policyIds)) {
            return new HashMap<>();
        }
        return policyDas.queryNameByIds(policyIds);
    }

    private Map<Long, String> getDimNameMap(List<Long> dimIds) {
        // Same empty-input shortcut as getPolicyNameMap, used for dimension value names.
        if (CollectionUtils.isEmpty(dimIds)) {
            return new HashMap<>();
        }
        return creditDimValueDas.queryNameByIds(dimIds);
    }


    /**
     * build 时间
     *
     * @param creditAccountPageRespDto
     * @param creditRecordEos
     */
    private void buildAccountValid(CreditAccountPageRespDto creditAccountPageRespDto, List<CreditRecordEo> creditRecordEos) {
        // Builds the items, then sorts one copy by start date ascending and one by end date
        // descending. The overall range runs from the earliest start to the latest end. The sort
        // compares the formatted date strings.
        List<CreditAccountItemRespDto> accountItems = creditRecordEos.stream()
                .map(this::buildCreditAccountItemRespDto).collect(Collectors.toList());
        List<CreditAccountItemRespDto> small = accountItems.stream().sorted(Comparator.comparing(CreditAccountItemRespDto::getStartDate)).collect(Collectors.toList());
        List<CreditAccountItemRespDto> big = accountItems.stream().sorted(Comparator.comparing(CreditAccountItemRespDto::getEndDate).reversed()).collect(Collectors.toList());
        // With no records, DateTime is left unset, but AccountItems is still set to an empty list.
        if (CollectionUtils.isNotEmpty(small) && CollectionUtils.isNotEmpty(big)) {
            creditAccountPageRespDto.setDateTime(small.get(0).getStartDate() + " ~ " + big.get(0).getEndDate());
        }
        creditAccountPageRespDto.setAccountItems(accountItems);
    }

    /**
     * Loads policies whose id is in the given list and groups them by id. Each map value is the
     * list of rows for that id.
     */
    private Map<Long, List<PolicyEo>> getPolicyEo(List<Long> creditTermModelId) {
        PolicyEo policyEo = new PolicyEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id", creditTermModelId));
        policyEo.setSqlFilters(sqlFilterList);
        List<PolicyEo> select = policyDas.select(policyEo);
        return select.stream().collect(Collectors.groupingBy(BaseEo::getId, Collectors.toList()));
    }

    /**
     * 组装
     *
     * @param recordEo
     * @return
     */
    private CreditAccountItemRespDto buildCreditAccountItemRespDto(CreditRecordEo recordEo) {
        CreditAccountItemRespDto creditAccountItemRespDto = new CreditAccountItemRespDto();
        // Dates go through DateTimeUtils.convertDateToString. DateTime joins start and end with
        // "~", while the account-level range uses " ~ ".
        creditAccountItemRespDto.setDateTime(DateTimeUtils.convertDateToString(recordEo.getStartDate()) + "~" + DateTimeUtils.convertDateToString(recordEo.getEndDate()));
        creditAccountItemRespDto.setStartDate(DateTimeUtils.convertDateToString(recordEo.getStartDate()));
        creditAccountItemRespDto.setEndDate(DateTimeUtils.convertDateToString(recordEo.getEndDate()));
        // The granted quota is rounded to two decimals, half up, before it becomes text. Example:
        // 100.005 becomes "100.01". 100 becomes "100.00".
        BigDecimal grantQuota = recordEo.getGrantQuota().setScale(2, RoundingMode.HALF_UP);
        creditAccountItemRespDto.setAccountQuota(grantQuota.toString());
        creditAccountItemRespDto.setQuotaType(recordEo.getQuotaType());
        // A record stored as GOOD whose end date's day-end has already passed is shown as
        // OVER_DUE. Any other stored status passes through unchanged.
        if (CreditRecordStatusEnum.fromCode(recordEo.getCreditRecordStatus()) == CreditRecordStatusEnum.GOOD
                && DateTimeUtils.getDayEndTime(recordEo.getEndDate()).before(new Date())) {
            creditAccountItemRespDto.setCreditRecordStatus(CreditRecordStatusEnum.OVER_DUE.getCode());
        } else {
            creditAccountItemRespDto.setCreditRecordStatus(recordEo.getCreditRecordStatus());
        }
        creditAccountItemRespDto.setCreditRecordCode(recordEo.getCreditRecordCode());
        creditAccountItemRespDto.setQuotaTypeName(QuotaTypeEnum.toName(recordEo.getQuotaType()));
        creditAccountItemRespDto.setId(recordEo.getId());
        creditAccountItemRespDto.setRemark(recordEo.getRemark());
        return creditAccountItemRespDto;
    }

    /**
     * 根据 accountId ,applyId 获取对应 record 信息
     *
     * @param applyId
     * @param accountIds
     * @return
     */
    private Map<Long, List<CreditRecordEo>> getCreditRecordEos(Long applyId, List<Long> accountIds) {
        // applyId is set only when present, so a null applyId returns the records of every
        // application for these accounts.
        CreditRecordEo creditRecordEo = new CreditRecordEo();
        if (applyId != null) {
            creditRecordEo.setCreditApplyId(applyId);
        }
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // All records for the page's accounts come from one IN query on credit_account_id.
        sqlFilterList.add(SqlFilter.in("credit_account_id", accountIds));
        creditRecordEo.setSqlFilters(sqlFilterList);
        List<CreditRecordEo> creditRecordEos = creditRecordDas.select(creditRecordEo);
        Date date = new Date();
        // Each stored status is replaced by one worked out from dates against a single "now".
        // Start as GOOD. If the end date's day-end is before now, set OVER_DUE. If the start is
        // after now, set NOT_EFFECT. The start check runs last, so it wins. Example: start
        // tomorrow, end yesterday gives NOT_EFFECT.
        for (CreditRecordEo o : creditRecordEos) {
            o.setCreditRecordStatus(CreditRecordStatusEnum.GOOD.getCode());
            if (DateTimeUtils.getDayEndTime(o.getEndDate()).before(date)) {
                o.setCreditRecordStatus(CreditRecordStatusEnum.OVER_DUE.getCode());
            }
            if (o.getStartDate().after(date)) {
                o.setCreditRecordStatus(CreditRecordStatusEnum.NOT_EFFECT.getCode());
            }
        }
        // Records are grouped by account id. Accounts with no records are simply absent from the
        // map, and queryByPage treats that as an empty list.
        return creditRecordEos.stream().collect(Collectors.groupingBy(StdCreditRecordEo::getCreditAccountId, Collectors.toList()));
    }


    /**
     * 查询配置条目列表   账户列表
     *
     * @param searchReqDto
     * @return
     */
    @Override
    public PageInfo<CreditAccountBaseRespDto> queryConfigByPage(ConfigAccountSearchReqDto searchReqDto) {
        // Pages accounts bound, or not bound, to one configuration item of a given type. An empty
        // PageInfo is returned when no configuration name matches.
        PageInfo<CreditAccountBaseRespDto> pageInfo = new PageInfo<>();

        // Both the type and the configuration id are required. Either being missing raises a
        // BizException before any query runs.
        ConfigType type = ConfigType.getType(searchReqDto.getType());
        if (null == type) {
            throw new BizException("查询的配置类型不存在");
        }
        if (null == searchReqDto.getId()) {
            throw new BizException("需指定配置id");
        }
        //如果查询的绑定状态不是0或者1
        searchReqDto.setIsBind(YesOrNoStatus.YES_STATUS.getStatus().equals(searchReqDto.getIsBind()) ?
                YesOrNoStatus.YES_STATUS.getStatus() : YesOrNoStatus.NO_STATUS.getStatus());
        // configIds stays null when no configName is given. queryConfigAccount then gets null
        // instead of an id list.
        List<Long> configIds = null;
        //添加组织id
        Long orgId = creditAccountService.queryOrgIdByUserId();
        searchReqDto.setOrgId(orgId);
        //如果查询的配置名称不为空,则需要先查询出符合条件的配置ids
        if (StringUtils.isNotEmpty(searchReqDto.getConfigName())) {
            // Term models, policies (used for both LIMIT and OVERDUE) and dimension values (DIM1
            // to DIM3) each have their own name search, which returns matching ids.
            switch (type) {
                case CREDIT_TERM:
                    configIds = creditTermModelDas.queryDimName(searchReqDto.getConfigName());
                    break;
                case LIMIT:
                    configIds = policyDas.queryDimName(searchReqDto.getConfigName());
                    break;
                case OVERDUE:
                    configIds = policyDas.queryDimName(searchReqDto.getConfigName());
                    break;
                case DIM1:
                    configIds = creditDimValueDas.queryDimName(searchReqDto.getConfigName());
                    break;
                case DIM2:
                    configIds = creditDimValueDas.queryDimName(searchReqDto.getConfigName());
                    break;
                case DIM3:
                    configIds = creditDimValueDas.queryDimName(searchReqDto.getConfigName());
                    break;
                default:
                    break;
            }
            // A name filter that matches nothing returns the empty page straight away, without
            // querying accounts.
            if (CollectionUtils.isEmpty(configIds)) {
                return pageInfo;
            }
        }
        // PageHelper.startPage applies paging to the next query on this thread, so it must come
        // right before queryConfigAccount with nothing in between.
        PageHelper.startPage(searchReqDto.getPageNum(), searchReqDto.getPageSize());
        // Wrapping the result list in a PageInfo reads the total and page data that PageHelper
        // attached to it.
        PageInfo<CreditAccountEo> select = new PageInfo<>(creditAccountDas.queryConfigAccount(searchReqDto, type.getCode(), configIds));
        if (CollectionUtils.isNotEmpty(select.getList())) {
            // Paging metadata is copied but the entity list is skipped, because the list is
            // replaced with DTOs below.
            BeanUtils.copyProperties(select,pageInfo,"list");
            //转换参数
            List<CreditAccountBaseRespDto> list = Lists.newArrayList();
            // Entities are copied into CreditAccountBaseRespDto by matching properties, in the
            // same order, so the entity list and the DTO list line up.
            CubeBeanUtils.copyCollection(list, select.getList(), CreditAccountBaseRespDto.class);
            // Configuration names are filled in only for bound results and only for CREDIT_TERM,
            // LIMIT and OVERDUE. Dimension types and unbound results keep configName as copied.
            if (YesOrNoStatus.YES_STATUS.getStatus().equals(searchReqDto.getIsBind())) {
                switch (type) {
                    case CREDIT_TERM:
                        List<Long> ids = select.getList().stream().map(StdCreditAccountEo::getCreditTermModelId).collect(Collectors.toList());
                        Map<Long, String> map = creditTermModelDas.queryNameByIds(ids);
                        for (CreditAccountBaseRespDto creditAccountBaseRespDto : list) {
                            creditAccountBaseRespDto.setConfigName(map.get(creditAccountBaseRespDto.getCreditTermModelId()));
                        }
                        break;
                    case LIMIT:
                        List<Long> quotaStrategyIds = select.getList().stream().map(StdCreditAccountEo::getQuotaStrategyId).collect(Collectors.toList());
                        Map<Long, String> quotaStrategyNameMap = policyDas.queryNameByIds(quotaStrategyIds);
                        for (CreditAccountBaseRespDto creditAccountBaseRespDto : list) {
                            creditAccountBaseRespDto.setConfigName(quotaStrategyNameMap.get(creditAccountBaseRespDto.getQuotaStrategyId()));
                        }
                        break;
                    case OVERDUE:
                        List<Long> overdueStrategyIds = select.getList().stream().map(StdCreditAccountEo::getOverdueStrategyId).collect(Collectors.toList());
                        Map<Long, String> overdueStrategyNameMap = policyDas.queryNameByIds(overdueStrategyIds);
                        for (CreditAccountBaseRespDto creditAccountBaseRespDto : list) {
                            creditAccountBaseRespDto.setConfigName(overdueStrategyNameMap.get(creditAccountBaseRespDto.getOverdueStrategyId()));
                        }
                        break;
                    default:
                        break;
                }
            }
            pageInfo.setList(list);
        }
        return pageInfo;
    }

    /**
     * 批量绑定配置
     *
     * @param configBindAccountReqDto 配置
     */
    @Override
    public void batchBindConfig(ConfigBindAccountReqDto configBindAccountReqDto) {
        // validConfig checks the configuration id, the account ids and the type, and that the
        // configuration exists, before any update.
        ConfigType type = validConfig(configBindAccountReqDto);
        String value = null;
        // For DIM1, DIM2 and DIM3 the dimension value's description is also passed, so the account
        // can store it along with the id. Other types pass null.
        if (ConfigType.DIM1.getType().equals(configBindAccountReqDto.getType()) ||
                ConfigType.DIM2.getType().equals(configBindAccountReqDto.getType()) ||
                ConfigType.DIM3.getType().equals(configBindAccountReqDto.getType())) {
            CreditDimValueEo creditDimValueEo = creditDimValueDas.selectByPrimaryKey(configBindAccountReqDto.getConfigId());
            value = null == creditDimValueEo ? null : creditDimValueEo.getValueDesc();
        }
        // One batch update binds the configuration to every given account.
        creditAccountDas.updateAccountConfig(configBindAccountReqDto.getIds(), type.getCode(), value, configBindAccountReqDto.getConfigId());
    }

    /**
     * 批量解绑配置
     *
     * @param configBindAccountReqDto 配置
     */
    @Override
    public void batchRemoveBindConfig(ConfigBindAccountReqDto configBindAccountReqDto) {
        // Uses the same validation as binding. The configuration must still exist for it to be
        // unbound.
        ConfigType type = validConfig(configBindAccountReqDto);
        creditAccountDas.updateAccountRemoveConfig(configBindAccountReqDto.getIds(), type.getCode(),
                configBindAccountReqDto.getConfigId());
    }

    /**
     * Requires a configuration id, a non-empty account id list and a known type. It then checks
     * that the id exists in the table for that type. Returns the parsed type so callers do not
     * parse it again.
     */
    private ConfigType validConfig(ConfigBindAccountReqDto configBindAccountReqDto) {
        if (null == configBindAccountReqDto.getConfigId()) {
            throw new BizException("需指定配置id");
        }
        if (CollectionUtils.isEmpty(configBindAccountReqDto.getIds())) {
            throw new BizException("需指定信用账户");
        }
        // An unknown type string makes getType return null, which is reported as a BizException.
        ConfigType type = ConfigType.getType(configBindAccountReqDto.getType());
        if (null == type) {
            throw new BizException("查询的配置类型不存在");
        }
        // LIMIT and OVERDUE are both checked against the policy table, and the three DIM types
        // against the dimension value table. The default case performs no check.
        switch (type) {
            case CREDIT_TERM:
                CreditTermModelEo creditTermModelEo = creditTermModelDas.selectByPrimaryKey(configBindAccountReqDto.getConfigId());
                if (null == creditTermModelEo) {
                    throw new BizException("配置id不存在");
                }
                break;
            case LIMIT:
                PolicyEo policyEo = policyDas.selectByPrimaryKey(configBindAccountReqDto.getConfigId());
                if (null == policyEo) {
                    throw new BizException("配置id不存在");
                }
                break;
            case OVERDUE:
                PolicyEo policyEo1 = policyDas.selectByPrimaryKey(configBindAccountReqDto.getConfigId());
                if (null == policyEo1) {
                    throw new BizException("配置id不存在");
                }
                break;
            case DIM1:
                CreditDimValueEo creditDimValueEo = creditDimValueDas.selectByPrimaryKey(configBindAccountReqDto.getConfigId());
                if (null == creditDimValueEo) {
                    throw new BizException("配置id不存在");
                }
                break;
            case DIM2:
                CreditDimValueEo creditDimValueEo1 = creditDimValueDas.selectByPrimaryKey(configBindAccountReqDto.getConfigId());
                if (null == creditDimValueEo1) {
                    throw new BizException("配置id不存在");
                }
                break;
            case DIM3:
                CreditDimValueEo creditDimValueEo2 = creditDimValueDas.selectByPrimaryKey(configBindAccountReqDto.getConfigId());
                if (null == creditDimValueEo2) {
                    throw new BizException("配置id不存在");
                }
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * 新增信用账户
     *
     * @param creditApplyQuotaSaveReqDto
     */

    @Override
    public Long addAccount(CreditApplyQuotaSaveReqDto creditApplyQuotaSaveReqDto) {
        // Fills in the organisation from the current user only when the request has none, so
        // callers can pass an org explicitly.
        if (creditApplyQuotaSaveReqDto.getOrgInfoId() == null) {
            Long orgId = creditAccountService.queryOrgIdByUserId();
            creditApplyQuotaSaveReqDto.setOrgInfoId(orgId);
        }
        // Each requested account is handled on its own. The application's quota type is copied
        // onto every item before use.
        for (CreditApplyQuotaItemSaveReqDto applyQuotaItem : creditApplyQuotaSaveReqDto.getApplyAccounts()) {
            applyQuotaItem.setQuotaType(creditApplyQuotaSaveReqDto.getQuotaType());
            //校验续费主体
            CreditEntityEo creditEntityEo = creditEntityDas.findByEntityId(applyQuotaItem.getCreditEntityId());
            // Both the credit entity and the application detail for this entity code must exist.
            // Assert.notNull throws IllegalArgumentException otherwise.
            Assert.notNull(creditEntityEo, "续费主体为空,code:" + applyQuotaItem.getCreditEntityCode());
            //校验续费详情
            CreditApplyDetailEo byApplyIdAndEntityCode = creditApplyDetailDas.findByApplyIdAndEntityCode(creditApplyQuotaSaveReqDto.getApplyId(), applyQuotaItem.getCreditEntityCode());
            Assert.notNull(byApplyIdAndEntityCode, "续费详情为空,code:" + applyQuotaItem.getCreditEntityCode());
            // Rejects the item when the entity already has an account with the same dimension
            // combination.
            checkDim(applyQuotaItem);
            Date date = new Date();
            //构建账户
            CreditAccountEo creditAccountEo = buildAccount(applyQuotaItem, creditEntityEo);
            //构建账户记录
            CreditRecordEo creditRecordEo = new CreditRecordEo();
            // The record status depends on the item's dates. An item that has already expired, or
            // has not yet started, opens the account with zero quota, while the credit record
            // still keeps the granted amount.
            int creditRecordStatus = CreditRecordStatusEnum.GOOD.getCode();
            // Expired means the end day's day-end is before now. Example: an end day of yesterday
            // is expired today, while an end day of today is not until the day ends.
            if (DateTimeUtils.getDayEndTime(applyQuotaItem.getEndDay()).before(date)) {
                creditRecordStatus = CreditRecordStatusEnum.OVER_DUE.getCode();
                //如果结束时间小于当前时间,将该条账户的额度置为0
                creditAccountEo.setAccountQuota(BigDecimal.ZERO);
            }
            // A future start runs after the expiry check, so NOT_EFFECT wins when both apply.
            if (applyQuotaItem.getStartDay().after(date)) {
                creditAccountEo.setAccountQuota(BigDecimal.ZERO);
                creditRecordStatus = CreditRecordStatusEnum.NOT_EFFECT.getCode();
            }

            // The account is inserted before the usage record and credit record, because both of
            // those read the account's id.
            creditAccountEo.setOrgInfoId(creditApplyQuotaSaveReqDto.getOrgInfoId());
            //插入账户
            creditAccountDas.insert(creditAccountEo);
            //插入账户使用记录
            addUseRecord(creditEntityEo, creditAccountEo);
            //插入账户金额记录
            addAccountRecord(creditApplyQuotaSaveReqDto, applyQuotaItem, byApplyIdAndEntityCode, creditAccountEo, creditRecordEo, creditRecordStatus);
        }
        // Returns the application id from the request, not the ids of the new accounts.
        return creditApplyQuotaSaveReqDto.getApplyId();
    }

    /**
     * 调整账户额度并记录使用日志
     *
     * @param creditAccountUpdateQuotaReqDto
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void dealWithQuota(CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto) {
        // The lock is taken before the try block. If lock itself throws, the finally block and its
        // unlock never run.
        Mutex lock = lockService.lock(this.getClass().getSimpleName(), String.valueOf(creditAccountUpdateQuotaReqDto.getCreditAccountId()), 1000, 1000, TimeUnit.MILLISECONDS);
        CreditUsageRecordEo creditUsageRecordEo = new CreditUsageRecordEo();
        try {
            // A null account id throws inside the try, and so it ends up in the catch below.
            Assert.notNull(creditAccountUpdateQuotaReqDto.getCreditAccountId(), " 账号id不能为空");
            //查询信用账户
            CreditAccountEo selectItemCreditAccount = new CreditAccountEo();
            selectItemCreditAccount.setId(creditAccountUpdateQuotaReqDto.getCreditAccountId());
            CreditAccountEo creditAccountEo = creditAccountDas.selectOne(selectItemCreditAccount);
            Assert.notNull(creditAccountEo, " 信用账号找不到,id" + creditAccountUpdateQuotaReqDto.getCreditAccountId());

            //调整额度取绝对值
            BigDecimal grantQuota = creditAccountUpdateQuotaReqDto.getGrantQuota();
            // Negative amounts become positive. Example: −50 gives 50. The direction comes only
            // from the update type, not from the sign.
            grantQuota = BigDecimal.ZERO.compareTo(grantQuota) > 0 ? BigDecimal.ZERO.subtract(grantQuota) : grantQuota;
            creditUsageRecordEo.setCreatePerson(creditAccountEo.getCreatePerson());
            creditUsageRecordEo.setUpdatePerson(creditAccountEo.getCreatePerson());
            creditUsageRecordEo.setTenantId(creditAccountEo.getTenantId());
            creditUsageRecordEo.setInstanceId(creditAccountEo.getInstanceId());
            // Type code 1 raises the granted quota, logged as REMIND. Code 2 lowers it through
            // addQuota with a negated amount, logged as CONTROL. Any other code changes nothing
            // but still writes a usage record.
            if (creditAccountUpdateQuotaReqDto.getCreditAccountUpdateTypeEnum().getCode() == 1) {
                //增加账户信用额度
                creditAccountDas.addQuota(creditAccountUpdateQuotaReqDto.getCreditAccountId(), grantQuota);
                String pointRemark = "";
                //日志备注
                creditUsageRecordEo.setRemark(StringUtils.isEmpty(creditAccountUpdateQuotaReqDto.getRemark()) ? "释放额度-调整额度" : creditAccountUpdateQuotaReqDto.getRemark());
                // 剩余额度 = 账户信用额度 + 调整的额度
                creditUsageRecordEo.setRemainingQuota(creditAccountEo.getAccountQuota().add(creditAccountUpdateQuotaReqDto.getGrantQuota()));
                creditUsageRecordEo.setUsageType(CreditUsageTypeEnum.REMIND.getType());
            }
            // The deduction reuses addQuota with 0 minus the absolute amount. Example: a grant of
            // 50 calls addQuota(id, −50).
            if (creditAccountUpdateQuotaReqDto.getCreditAccountUpdateTypeEnum().getCode() == 2) {
                //扣减账户信用额度
                creditAccountDas.addQuota(creditAccountUpdateQuotaReqDto.getCreditAccountId(), BigDecimal.ZERO.subtract(grantQuota));
                //日志备注
                creditUsageRecordEo.setRemark(StringUtils.isEmpty(creditAccountUpdateQuotaReqDto.getRemark()) ? "占用额度-调整额度" : creditAccountUpdateQuotaReqDto.getRemark());
                // 剩余额度 = 账户信用额度 - 调整的额度
                creditUsageRecordEo.setRemainingQuota(creditAccountEo.getAccountQuota().subtract(creditAccountUpdateQuotaReqDto.getGrantQuota()));
                creditUsageRecordEo.setUsageType(CreditUsageTypeEnum.CONTROL.getType());
            }
            //记录状态
            creditUsageRecordEo.setCreditAccountId(creditAccountUpdateQuotaReqDto.getCreditAccountId());
            creditUsageRecordEo.setCreditUsageStatus(CreditUsageStatusEnum.GOOD.getCode());
            creditUsageRecordEo.setCustomerId(creditAccountUpdateQuotaReqDto.getCreditEntityId());
            creditUsageRecordEo.setFormCode(StringUtils.isEmpty(creditAccountUpdateQuotaReqDto.getFormCode()) ? "空" : creditAccountUpdateQuotaReqDto.getFormCode());
            // Each usage record gets a new number from the USAGE_RECORD code rule.
            creditUsageRecordEo.setUsageRecordNo(generateCode.createCode(GeneralRuleCodeType.USAGE_RECORD));
            //记录金额
            creditUsageRecordEo.setQuota(creditAccountUpdateQuotaReqDto.getGrantQuota());
            //新增使用记录
            creditUsageRecordDas.insert(creditUsageRecordEo);
        } catch (Exception e) {
            // Any exception is logged at info level and the method returns normally. Callers get
            // no failure signal, and since nothing propagates, the rollbackFor setting is never
            // triggered.
            logger.info("转化失败,data----:" + JSON.toJSONString(creditAccountUpdateQuotaReqDto));
            logger.info("失败原因" + e.getMessage());
            return;
        } finally {
            logger.info("新增记录成功,data----:" + JSON.toJSONString(creditUsageRecordEo));
            lockService.unlock(lock);
        }
    }


    /**
     * 使用额度&释放额度
     *
     * @param creditAccountUpdateQuotaReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String useAndReleaseQuota(CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto) {
        // Copies the request into the internal update DTO, including creditUsageStatus, so a
        // caller-given usage status reaches the record.
        logger.info("当前类=CreditAccountServiceImpl.useAndReleaseQuota()" + JSON.toJSONString(creditAccountUpdateQuotaReqDto));
        CreditAccountUpdateDataReqDto creditAccountUpdateDataReqDto = new CreditAccountUpdateDataReqDto();
        creditAccountUpdateDataReqDto.setCreditAccountId(creditAccountUpdateQuotaReqDto.getCreditAccountId());
        creditAccountUpdateDataReqDto.setCreditAccountUpdateTypeEnum(creditAccountUpdateQuotaReqDto.getCreditAccountUpdateTypeEnum());
        creditAccountUpdateDataReqDto.setCreditEntityId(creditAccountUpdateQuotaReqDto.getCreditEntityId());
        creditAccountUpdateDataReqDto.setGrantQuota(creditAccountUpdateQuotaReqDto.getGrantQuota());
        creditAccountUpdateDataReqDto.setRemark(creditAccountUpdateQuotaReqDto.getRemark());
        creditAccountUpdateDataReqDto.setFormCode(creditAccountUpdateQuotaReqDto.getFormCode());
        creditAccountUpdateDataReqDto.setCreditUsageStatus(creditAccountUpdateQuotaReqDto.getCreditUsageStatus());
        //分布式锁
        Mutex lock = lockService.lock(this.getClass().getSimpleName(), "credit_account_use_quota:" + creditAccountUpdateQuotaReqDto.getCreditAccountId(), 2000, 1000, TimeUnit.MILLISECONDS);
        // The lock covers only the quota update and record insert. The unlock is done by hand on
        // both the success path and the catch path.
        try {
            //更新额度并内部额度日志
            String s = updateCreditAccountQuota(creditAccountUpdateDataReqDto);
            lockService.unlock(lock);
            return s;
        } catch (Exception e) {
            logger.info("账号" + creditAccountUpdateQuotaReqDto.getCreditAccountId() + "处理额度数据异常,data----:" + JSON.toJSONString(creditAccountUpdateQuotaReqDto));
            logger.info("失败原因" + e.toString());
            lockService.unlock(lock);
            // On any exception the lock is released and an empty string is returned in place of a
            // usage record number. Callers must check for "" to detect failure.
            return "";
        }

    }

    /**
     * 预占额度
     *
     * @param creditAccountUpdateQuotaReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long preUseQuota(CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto) {
        // The usage status defaults to GOOD. The id of the usage record written is returned.
        CreditUsageRecordEo creditUsageRecordEo = new CreditUsageRecordEo();
        // Unlike useAndReleaseQuota, this path takes no lock and does not copy creditUsageStatus.
        CreditAccountUpdateDataReqDto creditAccountUpdateDataReqDto = new CreditAccountUpdateDataReqDto();
        creditAccountUpdateDataReqDto.setCreditAccountId(creditAccountUpdateQuotaReqDto.getCreditAccountId());
        creditAccountUpdateDataReqDto.setCreditAccountUpdateTypeEnum(creditAccountUpdateQuotaReqDto.getCreditAccountUpdateTypeEnum());
        creditAccountUpdateDataReqDto.setCreditEntityId(creditAccountUpdateQuotaReqDto.getCreditEntityId());
        creditAccountUpdateDataReqDto.setGrantQuota(creditAccountUpdateQuotaReqDto.getGrantQuota());
        creditAccountUpdateDataReqDto.setRemark(creditAccountUpdateQuotaReqDto.getRemark());
        creditAccountUpdateDataReqDto.setFormCode(creditAccountUpdateQuotaReqDto.getFormCode());
        // The usage record number returned by updateCreditAccountQuota is used as the lookup key
        // for the record just written.
        creditUsageRecordEo.setUsageRecordNo(updateCreditAccountQuota(creditAccountUpdateDataReqDto));
        // selectOne looks up by usage record number alone, so the returned id depends on that
        // number being unique.
        return creditUsageRecordDas.selectOne(creditUsageRecordEo).getId();
    }


    /**
     * Applies one quota change to an account and writes one usage record for it. Four update types
     * are handled: ADD raises the granted quota, RELEASE lowers the used quota, SUB raises the
     * used quota, and NOT_EFFECT lowers the granted quota. Each change is written through its own
     * CreditAccountDas call, and the loaded entity is changed the same way in memory. Returns the
     * new usage record number.
     */
    @Override
    public String updateCreditAccountQuota(CreditAccountUpdateDataReqDto creditAccountUpdateQuotaReqDto) {
        CreditAccountEo creditAccountEo = null;
        Assert.notNull(creditAccountUpdateQuotaReqDto.getCreditAccountId(), " 账号id不能为空");
        //查询信用账户
        CreditAccountEo selectItemCreditAccount = new CreditAccountEo();
        selectItemCreditAccount.setId(creditAccountUpdateQuotaReqDto.getCreditAccountId());
        selectItemCreditAccount.setCreditEntityId(creditAccountUpdateQuotaReqDto.getCreditEntityId());
        // Looks the account up by id, and also by entity id when one is set. No match fails the
        // Assert with IllegalArgumentException.
        List<CreditAccountEo> creditAccountEos = creditAccountDas.selectList(selectItemCreditAccount);
        Assert.isTrue(!CollectionUtils.isEmpty(creditAccountEos), " 信用账号找不到,id" + creditAccountUpdateQuotaReqDto.getCreditAccountId());

        creditAccountEo = creditAccountEos.get(0);
        BigDecimal accountUsedQuota = creditAccountEo.getAccountUsedQuota();
        BigDecimal accountQuota = creditAccountEo.getAccountQuota();
        //调整额度取绝对值
        BigDecimal grantQuota = creditAccountUpdateQuotaReqDto.getGrantQuota();

        // Turns the amount into its absolute value. The type decides direction, so −200 and 200
        // act the same.
        grantQuota = BigDecimal.ZERO.compareTo(grantQuota) > 0 ? BigDecimal.ZERO.subtract(grantQuota) : grantQuota;

        CreditUsageRecordEo creditUsageRecordEo = new CreditUsageRecordEo();
        // The in-memory change mirrors the database update, so the remaining quota logged below
        // reflects the state after the change. An update type matching none of the branches
        // changes nothing but still logs.
        if (creditAccountUpdateQuotaReqDto.getCreditAccountUpdateTypeEnum() == CreditAccountUpdateTypeEnum.ADD) {
            // 账户信用额度 = 账户信用额度 + 调整额度
            creditAccountEo.setAccountQuota(accountQuota.add(grantQuota));
            creditAccountDas.addQuota(creditAccountUpdateQuotaReqDto.getCreditAccountId(), grantQuota);

        } else if (creditAccountUpdateQuotaReqDto.getCreditAccountUpdateTypeEnum() == CreditAccountUpdateTypeEnum.RELEASE) {
            // 账户已用信用额度 = 账户已用信用额度 - 释放额度
            creditAccountEo.setAccountUsedQuota(accountUsedQuota.subtract(grantQuota));
            creditAccountDas.releaseUseQuota(creditAccountUpdateQuotaReqDto.getCreditAccountId(), grantQuota);

        } else if (creditAccountUpdateQuotaReqDto.getCreditAccountUpdateTypeEnum() == CreditAccountUpdateTypeEnum.SUB) {
            // 账户已用信用额度 = 账户已用信用额度 + 占用额度
            creditAccountEo.setAccountUsedQuota(accountUsedQuota.add(grantQuota));
            creditAccountDas.useQuota(creditAccountUpdateQuotaReqDto.getCreditAccountId(), grantQuota);

        } else if (creditAccountUpdateQuotaReqDto.getCreditAccountUpdateTypeEnum() == CreditAccountUpdateTypeEnum.NOT_EFFECT) {
            // 账户信用额度 = 账户信用额度 - 调整额度
            creditAccountEo.setAccountQuota(accountQuota.subtract(grantQuota));
            creditAccountDas.subQuota(creditAccountUpdateQuotaReqDto.getCreditAccountId(), grantQuota);
        }
        //创建日志
        //剩余额度 = 账户信用额度 - 账户已用信用额度
        creditUsageRecordEo.setRemainingQuota(creditAccountEo.getAccountQuota().subtract(creditAccountEo.getAccountUsedQuota()));
        // Remaining quota = granted − used, after the change. Example: granted 1000, used 200, SUB
        // 150 sets used to 350, so remaining is 650. RELEASE 100 instead sets used to 100, so
        // remaining is 900.
        creditUsageRecordEo.setCreatePerson(creditAccountEo.getCreatePerson());
        creditUsageRecordEo.setUpdatePerson(creditAccountEo.getCreatePerson());
        creditUsageRecordEo.setTenantId(creditAccountEo.getTenantId());
        creditUsageRecordEo.setInstanceId(creditAccountEo.getInstanceId());
        creditUsageRecordEo.setRemark(creditAccountUpdateQuotaReqDto.getRemark());
        //使用类型：占用-减,释放-增
        creditUsageRecordEo.setUsageType(creditAccountUpdateQuotaReqDto.getCreditAccountUpdateTypeEnum() != CreditAccountUpdateTypeEnum.ADD
                && creditAccountUpdateQuotaReqDto.getCreditAccountUpdateTypeEnum() != CreditAccountUpdateTypeEnum.RELEASE
                ? CreditUsageTypeEnum.CONTROL.getType() : CreditUsageTypeEnum.REMIND.getType());
        //记录状态
        creditUsageRecordEo.setCreditAccountId(creditAccountUpdateQuotaReqDto.getCreditAccountId());
        // ADD and RELEASE are logged as REMIND, everything else as CONTROL. The usage status falls
        // back to GOOD when none was given.
        creditUsageRecordEo.setCreditUsageStatus(null == creditAccountUpdateQuotaReqDto.getCreditUsageStatus() ? CreditUsageStatusEnum.GOOD.getCode() : creditAccountUpdateQuotaReqDto.getCreditUsageStatus());
        creditUsageRecordEo.setCustomerId(creditAccountEo.getCreditEntityId());
        creditUsageRecordEo.setFormCode(StringUtils.isEmpty(creditAccountUpdateQuotaReqDto.getFormCode()) ? "空" : creditAccountUpdateQuotaReqDto.getFormCode());
        // The form code falls back to the text "空" when it is empty. The logged quota is the
        // caller's original amount, sign included, not the absolute value.
        creditUsageRecordEo.setUsageRecordNo(generateCode.createCode(GeneralRuleCodeType.USAGE_RECORD));

        //额度变更
        creditUsageRecordEo.setQuota(creditAccountUpdateQuotaReqDto.getGrantQuota());
        creditUsageRecordEo.setOrgInfoId(creditAccountEo.getOrgInfoId());
        logger.info("额度处理插入数据,creditUsageRecordEo----:" + JSONObject.toJSONString(creditUsageRecordEo));
        creditUsageRecordDas.insert(creditUsageRecordEo);
        // The record number is returned so callers such as preUseQuota can find the inserted row
        // again.
        return creditUsageRecordEo.getUsageRecordNo();
    }


    /**
     * 查找客户的信用账户及其可用情况
     *
     * @param creditCustomerAccountReqDto customerId 账号  二级标签
     * @return
     */
    @Override
    public CreditCustomerAccountDetailRespDto findCustomerAccount(CreditCustomerAccountReqDto creditCustomerAccountReqDto) {
        // Finds a customer's accounts and marks which of them can pay an order. It checks account
        // status, product-line coverage on dim2, and the balance against the order total. The
        // result's message explains the cases where no usable account is returned.
        CreditCustomerAccountDetailRespDto creditCustomerAccountDetailRespDto = new CreditCustomerAccountDetailRespDto();
        //查询客户主体
        CreditEntityEo selectItemCreditEntityDetail = new CreditEntityEo();
        selectItemCreditEntityDetail.setId(creditCustomerAccountReqDto.getCustomerId());
        selectItemCreditEntityDetail.setEntityStatus(EntityStatusEnum.ENABLED.getCode());
        selectItemCreditEntityDetail.setDr(0);
        // Only an enabled entity with dr 0 is matched. A disabled or missing entity returns the
        // "not opened" message with no account list.
        CreditEntityEo creditEntityEo = creditEntityDas.selectOne(selectItemCreditEntityDetail);
        if (creditEntityEo == null) {
            logger.info("------------------------------------------------查找用户账号数据,该客户[{}]找不到主体直接返回", creditCustomerAccountReqDto.getCustomerId());
            creditCustomerAccountDetailRespDto.setMessage("该客户未开通信用账户");
            return creditCustomerAccountDetailRespDto;
        }
        //查询信用账号
        List<CreditAccountEo> creditAccountEos = creditAccountDas.getCreditAccountEos(creditEntityEo.getId());
        logger.info("------------------------------------------------查找用户账号数据,该主体[{}]找到[{}个信用账号", creditEntityEo.getId(), creditAccountEos.size());

        if (CollectionUtils.isEmpty(creditAccountEos)) {
            logger.info("------------------------------------------------查找用户账号数据,该主体[{}]找不到任何信用账号直接返回", creditEntityEo.getId());
            creditCustomerAccountDetailRespDto.setMessage("该客户未开通信用账户");
            return creditCustomerAccountDetailRespDto;
        }
        List<CreditCustomerAccountRespDto> accountResps = new ArrayList<>();

        //获取订单的二级标签
        List<String> dirIdsFromReq = creditCustomerAccountReqDto.getCreditCustomerAccountItemReqDtoList().stream().map(CreditCustomerAccountItemReqDto::getDim2IdValue).collect(Collectors.toList());
        // The product-line codes required by the order come from each order item's dim2 value.
        // Duplicates and nulls are kept.
        logger.info("------------------------------------------------查找用户账号数据,找到后端分类编码[{}]个", JSON.toJSONString(dirIdsFromReq));

        // Tracks whether any account was skipped as NOT_EFFECT, so an empty result can say the
        // account was cancelled rather than never opened.
        boolean includeNotEffect = false;
        for (CreditAccountEo creditAccountEo : creditAccountEos) {
            // NOT_EFFECT accounts are left out of the result entirely. Every other account is
            // added, then possibly marked as not allowed.
            if (CreditAccountStatusEnum.NOT_EFFECT.getCode().equals(creditAccountEo.getCreditAccountStatus())) {
                logger.info("------------------------------------------------查找用户账号数据,找到已注销的账号,编码[{}]", creditAccountEo.getCreditAccountCode());
                includeNotEffect = true;
                continue;
            }
            CreditCustomerAccountRespDto creditCustomerAccountRespDto = new CreditCustomerAccountRespDto();
            creditCustomerAccountRespDto.setAccountQuota(creditAccountEo.getAccountQuota());
            creditCustomerAccountRespDto.setAccountUsedQuota(creditAccountEo.getAccountUsedQuota());
            creditCustomerAccountRespDto.setCreditAccountCode(creditAccountEo.getCreditAccountCode());
            creditCustomerAccountRespDto.setId(creditAccountEo.getId());
            // The available quota is granted minus used, with no floor at zero here. Example: 500
            // − 650 gives −150.
            creditCustomerAccountRespDto.setValidCreditQuota(creditAccountEo.getAccountQuota().subtract(creditAccountEo.getAccountUsedQuota()));
            // allowAdd starts as YES, and each failed check below sets it to NO and moves to the
            // next account.
            creditCustomerAccountRespDto.setAllowAdd(AllowAddEnum.YES.getCode());
            accountResps.add(creditCustomerAccountRespDto);
            //非可用状态的账号不允许使用
            if (!creditAccountEo.getCreditAccountStatus().equals(CreditAccountStatusEnum.GOOD.getCode())) {
                // Any status other than GOOD blocks use, and the status name is given as the
                // reason.
                creditCustomerAccountRespDto.setReason(CreditAccountStatusEnum.toName(creditAccountEo.getCreditAccountStatus()));
                creditCustomerAccountRespDto.setAllowAdd(AllowAddEnum.NO.getCode());
                continue;
            }
            //查询账户对应的产品线编码
            RefCreditDimPropEo selectItemRefCreditDimProp = new RefCreditDimPropEo();
            selectItemRefCreditDimProp.setDimValueId(creditAccountEo.getDim2Id());

            // Only accounts with a dim2 are tied to product lines. A null dim2 skips the lookup
            // and accepts any order lines.
            List<RefCreditDimPropEo> refCreditDimPropEos = creditAccountEo.getDim2Id() == null ? new ArrayList<>() : refCreditDimPropDas.selectList(selectItemRefCreditDimProp);
            //获取账户维度中对应产品线编码
            List<String> dirIdsFromAccount = refCreditDimPropEos.stream().map(StdRefCreditDimPropEo::getRelateProp).collect(Collectors.toList());
            //判断配置产品线是否包含必传二级标签 且 该账号附带产品线不为空
            if (creditAccountEo.getDim2Id() != null && !dirIdsFromAccount.containsAll(dirIdsFromReq)) {
                // Every product line required by the order must be on the account. Example: order
                // needs {A, B} and the account allows {A} gives NO, with the account's line
                // descriptions joined as the reason.
                List<String> collect = refCreditDimPropEos.stream().map(StdRefCreditDimPropEo::getRelatePropDesc).collect(Collectors.toList());
                creditCustomerAccountRespDto.setReason("该账号仅支持产品线:" + StringUtils.join(collect));
                creditCustomerAccountRespDto.setAllowAdd(AllowAddEnum.NO.getCode());
                continue;
            }
            // A balance below the order total sets the reason to "余额不足", but allowAdd stays YES.
            if (creditCustomerAccountRespDto.getValidCreditQuota().compareTo(creditCustomerAccountReqDto.getOrderTotal()) < 0) {
                creditCustomerAccountRespDto.setReason("余额不足");
            }
        }
        logger.info("------------------------------------------------查找用户账号数据,有效账号[{}]个,同时[{}]", accountResps.size(), includeNotEffect ? "存在已注销账号" : "不存在已注销账号");
        // An empty result gets the "cancelled" message if a NOT_EFFECT account was skipped, and
        // the "not opened" message otherwise.
        if (CollectionUtils.isEmpty(accountResps) && includeNotEffect) {
            logger.info("------------------------------------------------查找用户账号数据,该主体[{}]该客户的信用账户已注销", creditEntityEo.getId());
            creditCustomerAccountDetailRespDto.setMessage("该客户的信用账户已注销");
        }
        if (CollectionUtils.isEmpty(accountResps) && !includeNotEffect) {
            logger.info("------------------------------------------------查找用户账号数据,该主体[{}]该客户未开通信用账户", creditEntityEo.getId());
            creditCustomerAccountDetailRespDto.setMessage("该客户未开通信用账户");
        }
        // The list is set even when it is empty.
        creditCustomerAccountDetailRespDto.setCreditCustomerAccountRespDtos(accountResps);
        return creditCustomerAccountDetailRespDto;
    }

    /**
     * 查询当前登录用户信用账号中心列表
     *
     * @return
     */
    @Override
    public CreditCustomerAccountTotalRespDto findTotalCustomerAccount() {

        // Sums granted and available quota over all accounts of the customers tied to the current
        // user, and lists each account with its customer's name.
        List<CreditCustomerAccountItemRespDto> list = new ArrayList<>();

        //当前用户下的客户id
        List<Long> customerIds = RestResponseCreditHelper.extractData(iCustomerExtQueryApi.queryCustomerIdsByUserId(iContext.userId()));

        //查询客户列表
        List<CreditEntityEo> creditEntityEos = creditEntityDas.queryEntityByIds(customerIds);
        // On a duplicate entity id the first entity is kept, so toMap does not throw.
        Map<Long, CreditEntityEo> creditEntityEoMap = creditEntityEos.stream().collect(Collectors.toMap(BaseEo::getId, e -> e, (e1, e2) -> e1));
        //所有账号总和总额度统计的总和
        BigDecimal totalAccountQuota = BigDecimal.ZERO;
        //所有账号可用额度统计的总和
        BigDecimal totalValidCreditQuota = BigDecimal.ZERO;

        //查询员工下的客户主体的信用账号
        List<CreditAccountEo> creditAccountEos = creditAccountDas.queryAccountByEntityIds(customerIds);
        // Accounts whose entity did not come back from the entity query are skipped and do not
        // count in the totals.
        for (CreditAccountEo creditAccountEo : creditAccountEos) {
            if (creditEntityEoMap.containsKey(creditAccountEo.getCreditEntityId())) {
                CreditEntityEo eo = creditEntityEoMap.get(creditAccountEo.getCreditEntityId());
                //当前账号可用额度
                BigDecimal validCreditQuota = creditAccountEo.getAccountQuota().subtract(creditAccountEo.getAccountUsedQuota());
                //查询客户信息
                CustomerRespDto customerRespDto = RestResponseCreditHelper.extractData(iCustomerExtQueryApi.queryOneByOrgId(eo.getOrgInfoId()));
                // The customer name is fetched by remote call once per account, keyed by the
                // entity's org id. A null response gives an empty name.
                String customerName = customerRespDto != null ? customerRespDto.getName() : "";
                list.add(new CreditCustomerAccountItemRespDto(creditAccountEo.getId(), creditAccountEo.getCreditAccountCode(), creditAccountEo.getAccountQuota(), validCreditQuota, customerName));
                // Both totals add the raw per-account values. Negative available amounts lower the
                // total. Example: accounts at 1000/300 and 500/600 give a total quota of 1500 and
                // a total available of 600.
                totalAccountQuota = totalAccountQuota.add(creditAccountEo.getAccountQuota());
                totalValidCreditQuota = totalValidCreditQuota.add(validCreditQuota);
            }
        }
        CreditCustomerAccountTotalRespDto creditCustomerAccountTotalRespDto = new CreditCustomerAccountTotalRespDto();
        creditCustomerAccountTotalRespDto.setUserId(iContext.userId());
        creditCustomerAccountTotalRespDto.setAccountQuota(totalAccountQuota);
        creditCustomerAccountTotalRespDto.setValidCreditQuota(totalValidCreditQuota);
        creditCustomerAccountTotalRespDto.setItems(list);
        return creditCustomerAccountTotalRespDto;
    }

    /**
     * 添加账户授信记录
     *
     * @param creditApplyQuotaSaveReqDto
     * @param applyQuotaItem
     * @param byApplyIdAndEntityCode
     * @param creditAccountEo
     * @param creditRecordEo
     * @param creditRecordStatus
     */
    private void addAccountRecord(CreditApplyQuotaSaveReqDto creditApplyQuotaSaveReqDto, CreditApplyQuotaItemSaveReqDto applyQuotaItem, CreditApplyDetailEo byApplyIdAndEntityCode, CreditAccountEo creditAccountEo, CreditRecordEo creditRecordEo, int creditRecordStatus) {
        // Writes one grant record per opened account. It holds the status chosen by addAccount,
        // the period and the granted amount.
        creditRecordEo.setCreditRecordStatus(creditRecordStatus);
        creditRecordEo.setCreditAccountId(creditAccountEo.getId());
        // The end date is stored as the end of the end day. This matches the day-end checks used
        // when statuses are worked out later.
        creditRecordEo.setEndDate(DateTimeUtils.getDayEndTime(applyQuotaItem.getEndDay()));
        creditRecordEo.setStartDate(applyQuotaItem.getStartDay());
        creditRecordEo.setExtension(applyQuotaItem.getExtension());
        // The record code is generated from the name of the application type.
        creditRecordEo.setCreditRecordCode(CreditNoUtil.generateTradeNo(CreditApplyTypeEnum.toName(creditApplyQuotaSaveReqDto.getApplyType())));
        creditRecordEo.setGrantQuota(applyQuotaItem.getAccountQuota());
        // The requested quota falls back to the application detail's quota when the item does not
        // give one.
        creditRecordEo.setApplyQuota(null == applyQuotaItem.getApplyQuota() ? byApplyIdAndEntityCode.getQuota() : applyQuotaItem.getApplyQuota());
        creditRecordEo.setCreditApplyId(creditApplyQuotaSaveReqDto.getApplyId());
        creditRecordEo.setQuotaType(applyQuotaItem.getQuotaType());
        creditRecordEo.setDr(0);
        creditRecordEo.setCreditEntityId(applyQuotaItem.getCreditEntityId());
        creditRecordEo.setOrgInfoId(creditApplyQuotaSaveReqDto.getOrgInfoId());
        creditRecordDas.insert(creditRecordEo);
    }


    /**
     * 添加使用项目
     *
     * @param creditEntityEo
     * @param creditAccountEo
     */
    private void addUseRecord(CreditEntityEo creditEntityEo, CreditAccountEo creditAccountEo) {
        //账户额度为空或等于0时不记录
        if (creditAccountEo.getAccountQuota() == null || creditAccountEo.getAccountQuota().compareTo(BigDecimal.ZERO) == 0) {
            // Null or zero quota writes no usage record. Accounts opened as expired or not yet
            // effective have their quota forced to zero, so they get none.
            return;
        }
        // Writes the opening usage record for a new account, remarked as the initial quota.
        CreditUsageRecordEo creditUsageRecordEo = new CreditUsageRecordEo();
        creditUsageRecordEo.setCreditAccountId(creditAccountEo.getId());
        creditUsageRecordEo.setCreditUsageStatus(CreditUsageStatusEnum.GOOD.getCode());
        creditUsageRecordEo.setCustomerId(creditEntityEo.getId());
        //备注  初始化账户金额
        creditUsageRecordEo.setRemark(CreditUsageRecordType.RULE_QUOTA.getDesc());
        //单号
        creditUsageRecordEo.setFormCode("空");
        //账户额度小于0  体现为控制
        if (creditAccountEo.getAccountQuota().compareTo(BigDecimal.ZERO) < 0) {
            //额度
            creditUsageRecordEo.setQuota(BigDecimal.ZERO.subtract(creditAccountEo.getAccountQuota()));
            // A negative opening quota is logged as CONTROL with its absolute value, and a
            // positive one as REMIND. Example: −300 gives quota 300 with CONTROL.
            creditUsageRecordEo.setUsageType(CreditUsageTypeEnum.CONTROL.getType());
        } else {
            //额度
            creditUsageRecordEo.setQuota(creditAccountEo.getAccountQuota());
            creditUsageRecordEo.setUsageType(CreditUsageTypeEnum.REMIND.getType());
        }
        //剩余额度
        creditUsageRecordEo.setRemainingQuota(creditAccountEo.getAccountQuota());
        // The remaining quota is the opening quota as it is, since nothing has been used yet.
        creditUsageRecordEo.setUsageRecordNo(generateCode.createCode(GeneralRuleCodeType.USAGE_RECORD));
        creditUsageRecordEo.setOrgInfoId(creditEntityEo.getOrgInfoId());
        creditUsageRecordDas.insert(creditUsageRecordEo);
    }

    /**
     * 校验主体下是否已存在相同维度的账号
     *
     * @param applyQuotaItem
     */
    private void checkDim(CreditApplyQuotaItemSaveReqDto applyQuotaItem) {
        // Loads every account of the entity and compares dimension combinations against the new
        // item.
        ArrayList<Long> entityId = Lists.newArrayList(applyQuotaItem.getCreditEntityId());
        List<CreditAccountEo> accountEoList = creditAccountDas.queryAccountByEntityIds(entityId);
        for (CreditAccountEo creditAccountEo : accountEoList) {
            StringBuilder creditAccountEoStringBuilder = new StringBuilder();
            // Builds each key by joining dim1, dim2 and dim3 as text, with null written as "null".
            // Example: 5, null, 7 gives "5null7".
            creditAccountEoStringBuilder.append(creditAccountEo.getDim1Id()).append(creditAccountEo.getDim2Id()).append(creditAccountEo.getDim3Id());
            StringBuilder applyQuotaItemStringBuilder = new StringBuilder();
            applyQuotaItemStringBuilder.append(applyQuotaItem.getDim1Id()).append(applyQuotaItem.getDim2Id()).append(applyQuotaItem.getDim3Id());
            // A matching key throws a BizException naming the entity code, which stops addAccount
            // before anything is written for this item.
            if (creditAccountEoStringBuilder.toString().equals(applyQuotaItemStringBuilder.toString())) {
                throw new BizException("存在维度重复的账号,请检查账号维度,主体编码为" + applyQuotaItem.getCreditEntityCode());
            }
        }
    }

    /**
     * add 金额
     *
     * @param accountId
     * @param money
     * @return
     */
    @Override
    @Transactional
    public Integer addQuota(Long accountId, BigDecimal money) {
        // Delegates to the DAS addQuota, with the account id and a signed amount.
        creditAccountDas.addQuota(accountId, money);
        // Always returns null, whatever the update affected.
        return null;
    }


    /**
     * 构建账户
     *
     * @param applyQuotaItem
     * @param creditEntityEo
     * @return
     */
    private CreditAccountEo buildAccount(CreditApplyQuotaItemSaveReqDto applyQuotaItem, CreditEntityEo creditEntityEo) {
        // Builds a new account entity from an application item. It is not yet saved and has no id
        // until addAccount inserts it.
        CreditAccountEo creditAccountEo = new CreditAccountEo();
        creditAccountEo.setDim1Id(applyQuotaItem.getDim1Id());
        creditAccountEo.setDim2Id(applyQuotaItem.getDim2Id());
        // Dimension names are looked up before the code is generated, and the names are then
        // stored as dim1Value and dim2Value.
        Map<Long, String> dimNameMap = getLongStringMap(creditAccountEo);
        creditAccountEo.setCreditAccountCode(generateCode.createCode(GeneralRuleCodeType.XYZH));
        creditAccountEo.setCreditEntityId(creditEntityEo.getId());
        creditAccountEo.setCreditEntityName(creditEntityEo.getName());
        creditAccountEo.setAccountQuota(applyQuotaItem.getAccountQuota());
        creditAccountEo.setCreditAccountName(applyQuotaItem.getCreditAccountName());
        // An unknown or null status code falls back to GOOD. Known codes are kept as given.
        creditAccountEo.setCreditAccountStatus(null == CreditAccountStatusEnum.fromCode(applyQuotaItem.getCreditAccountStatus()) ? CreditAccountStatusEnum.GOOD.getCode() : applyQuotaItem.getCreditAccountStatus());
        creditAccountEo.setCreditTermModelId(applyQuotaItem.getCreditTermModelId());
        creditAccountEo.setDim1Value(dimNameMap.get(creditAccountEo.getDim1Id()));
        creditAccountEo.setDim2Value(dimNameMap.get(creditAccountEo.getDim2Id()));
        creditAccountEo.setExtension(applyQuotaItem.getExtension());
        creditAccountEo.setOverdueStrategyId(applyQuotaItem.getOverdueStrategyId());
        creditAccountEo.setQuotaStrategyId(applyQuotaItem.getQuotaStrategyId());
        // A new account starts with zero used quota and dr 0.
        creditAccountEo.setAccountUsedQuota(BigDecimal.ZERO);
        creditAccountEo.setDr(0);
        return creditAccountEo;
    }

    /**
     * Collects the non-null dim1 and dim2 ids and returns their names. Both null gives an empty
     * map without a query.
     */
    private Map<Long, String> getLongStringMap(CreditAccountEo creditAccountEo) {
        List<Long> dimIds = new ArrayList<>();
        if (creditAccountEo.getDim1Id() != null) {
            dimIds.add(creditAccountEo.getDim1Id());
        }
        if (creditAccountEo.getDim2Id() != null) {
            dimIds.add(creditAccountEo.getDim2Id());
        }
        return getDimNameMap(new ArrayList<>(dimIds));
    }

    /**
     * 校验账号是否重复
     *
     * @param applyQuotaItem
     * @param entityId
     * @return
     */
    @Override
    public boolean checkIsRepeat(CreditApplyQuotaItemSaveReqDto applyQuotaItem, Long entityId) {
        // Requires an entity id. It then searches that entity's accounts for the same dim1, dim2
        // and dim3 values.
        Assert.notNull(entityId, " 主体id不能为空");
        //提交的维度
        CreditAccountSearchReqDto creditAccountSearchReqDto = new CreditAccountSearchReqDto();
        creditAccountSearchReqDto.setCreditEntityIds(Lists.newArrayList(entityId));
        creditAccountSearchReqDto.setDim1Id(applyQuotaItem.getDim1Id());
        creditAccountSearchReqDto.setDim2Id(applyQuotaItem.getDim2Id());
        creditAccountSearchReqDto.setDim3Id(applyQuotaItem.getDim3Id());

        List<CreditAccountEo> creditAccountEos1 = creditAccountDas.queryByList(creditAccountSearchReqDto);
        // Returns true when no account matches, meaning the combination is free, and false when
        // one already exists.
        return CollectionUtils.isEmpty(creditAccountEos1);

    }

    /**
     * 变更账户状态
     *
     * @param id
     * @param status
     */
    @Override
    public void updateAccountStatus(Long id, Integer status) {
        // Changes an account's status after checking that both the current and the target status
        // are known, that the move is allowed, and that cancellation happens only with nothing
        // still used.
        CreditAccountEo creditAccountEo = creditAccountDas.selectByPrimaryKey(id);
        if (null == creditAccountEo) {
            throw new BizException("信用账户不存在");
        }
        // Unknown codes for either the current or the target status are rejected before the
        // transition check.
        CreditAccountStatusEnum thisStatusEnum = CreditAccountStatusEnum.fromCode(status);
        CreditAccountStatusEnum lastStatusEnum = CreditAccountStatusEnum.fromCode(creditAccountEo.getCreditAccountStatus());
        if (null == thisStatusEnum || null == lastStatusEnum) {
            throw new BizException("变更状态不存在");
        }
        //校验状态变更是否合理
        Helmsman helmsman = new Helmsman();
        // Helmsman.validChangeStatus decides whether moving from the current status to the target
        // is allowed. A false result throws, naming both statuses.
        Boolean aBoolean = helmsman.validChangeStatus(lastStatusEnum, thisStatusEnum);
        if (!aBoolean) {
            throw new BizException("状态变更不合理:" + lastStatusEnum.getName() + "状态不能变为更为" + thisStatusEnum.getName());
        }
        // Moving to NOT_EFFECT needs used quota of zero or less. Example: used 120 blocks
        // cancellation and reports 120 as unpaid.
        if (thisStatusEnum == CreditAccountStatusEnum.NOT_EFFECT
                && creditAccountEo.getAccountUsedQuota().compareTo(BigDecimal.ZERO) > 0) {
            throw new BizException("该账号尚有金额:" + creditAccountEo.getAccountUsedQuota() + "未还,请完成还款再进行注销");
        }
        //变更状态
        CreditAccountEo creditAccountEo1 = new CreditAccountEo();
        // The update entity carries only id and status, so a selective update leaves the other
        // account columns as they are.
        creditAccountEo1.setId(creditAccountEo.getId());
        creditAccountEo1.setCreditAccountStatus(status);
        creditAccountDas.updateSelective(creditAccountEo1);
    }

    /**
     * 账户详情
     *
     * @param id
     * @return
     */
    @Override
    public CreditAccountRecordDetailRespDto findAccountRecordDetail(Long id) {
        // Builds account details: dimension info, quota summed over grant records, the overdue and
        // pending shares, available quota, and the amount still to repay.
        Assert.notNull(id, " id不能为空");
        // Loads through the mapper's selectById. A missing account fails the Assert with
        // IllegalArgumentException.
        CreditAccountEo creditAccountEo = creditAccountDas.getMapper().selectById(id);
        Assert.notNull(creditAccountEo, " 找不到信用账号,id" + id);
        // Names are looked up only for non-null dim ids. A blank or missing name is shown as "不限".
        Map<Long, String> dimNameMap = getLongStringMap(creditAccountEo);

        CreditAccountRecordDetailRespDto creditAccountRecordDetailRespDto = new CreditAccountRecordDetailRespDto();
        creditAccountRecordDetailRespDto.setId(id);
        creditAccountRecordDetailRespDto.setCreditAccountCode(creditAccountEo.getCreditAccountCode());
        creditAccountRecordDetailRespDto.setDim2Id(creditAccountEo.getDim2Id());
        creditAccountRecordDetailRespDto.setDim2Value(creditAccountEo.getDim2Value());
        creditAccountRecordDetailRespDto.setDim2Desc(StringUtils.isAllBlank(dimNameMap.get(creditAccountEo.getDim2Id())) ? "不限" : dimNameMap.get(creditAccountEo.getDim2Id()));
        creditAccountRecordDetailRespDto.setDim1Desc(StringUtils.isAllBlank(dimNameMap.get(creditAccountEo.getDim1Id())) ? "不限" : dimNameMap.get(creditAccountEo.getDim1Id()));
        creditAccountRecordDetailRespDto.setDim1Id(creditAccountEo.getDim1Id());
        creditAccountRecordDetailRespDto.setDim1Value(creditAccountEo.getDim1Value());
        // A null used quota is shown as zero. That stored value is reused below for the amount not
        // yet repaid.
        creditAccountRecordDetailRespDto.setAccountUsedQuota(null != creditAccountEo.getAccountUsedQuota() ? creditAccountEo.getAccountUsedQuota() : BigDecimal.ZERO);
        //查询账户记录
        CreditRecordEo selectItemCreditRecord = new CreditRecordEo();
        selectItemCreditRecord.setCreditAccountId(id);
        // Only records with dr 0 whose stored status is not BAD are counted in the totals.
        selectItemCreditRecord.setDr(0);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.ne("credit_record_status", CreditRecordStatusEnum.BAD.getCode()));
        selectItemCreditRecord.setSqlFilters(sqlFilterList);
        List<CreditRecordEo> creditRecordEos = creditRecordDas.selectList(selectItemCreditRecord);
        //统计总额
        BigDecimal creditSumQuota = creditRecordEos.stream()
                .map(item
                        -> item.getGrantQuota() == null ? BigDecimal.ZERO : item.getGrantQuota()
                ).reduce(BigDecimal.ZERO, BigDecimal::add);
        // One "now" is used for the whole overdue filter. Overdue is decided by end-of-day date,
        // while pending is decided by the stored NOT_EFFECT status.
        Date date = new Date();
        //统计过期金额
        BigDecimal creditOverdueQuota = creditRecordEos.stream()
                .filter(data ->
                        DateTimeUtils.getDayEndTime(data.getEndDate()).before(date)
                )
                .map(item
                        -> item.getGrantQuota() == null ? BigDecimal.ZERO : item.getGrantQuota()
                ).reduce(BigDecimal.ZERO, BigDecimal::add);
        //统计待生效金额
        BigDecimal creditWaitEffectQuota = creditRecordEos.stream()
                .filter(data ->
                        CreditRecordStatusEnum.fromCode(data.getCreditRecordStatus()) == CreditRecordStatusEnum.NOT_EFFECT
                )
                .map(item
                        -> item.getGrantQuota() == null ? BigDecimal.ZERO : item.getGrantQuota()
                ).reduce(BigDecimal.ZERO, BigDecimal::add);

        // Effective = total − overdue − pending. Example: records of 1000 (expired), 500
        // (NOT_EFFECT) and 300 give total 1800, overdue 1000, pending 500 and effective 300.
        creditAccountRecordDetailRespDto.setCreditSumQuota(creditSumQuota);
        creditAccountRecordDetailRespDto.setCreditOverdueQuota(creditOverdueQuota);
        creditAccountRecordDetailRespDto.setCreditEffectQuota(creditSumQuota.subtract(creditOverdueQuota).subtract(creditWaitEffectQuota));

        // Null quotas count as zero. Available = granted − used with no floor. The amount not yet
        // repaid is the repay plan's outstanding total minus the used quota. Example: plan 800 and
        // used 300 give 500.
        BigDecimal accountQuota = null != creditAccountEo.getAccountQuota() ? creditAccountEo.getAccountQuota() : BigDecimal.ZERO;
        BigDecimal accountUsedQuota = null != creditAccountEo.getAccountUsedQuota() ? creditAccountEo.getAccountUsedQuota() : BigDecimal.ZERO;
        //账户可用额度
        creditAccountRecordDetailRespDto.setValidCreditQuota(accountQuota.subtract(accountUsedQuota));
        //查询还款计划表
        BigDecimal waitRefundAmount = creditRepayPlanDas.countWaitRefundAmount(id);
        //账户待还 = 待还 - 账户已用额度
        creditAccountRecordDetailRespDto.setAccountQuotaNotReturn(waitRefundAmount.subtract(creditAccountRecordDetailRespDto.getAccountUsedQuota()));
        return creditAccountRecordDetailRespDto;
    }

    /**
     * Returns every account matching the search criteria, unpaged, converted into page DTOs
     * without the names and records that queryByPage fills in.
     */
    @Override
    public List<CreditAccountPageRespDto> findAccount(CreditAccountSearchReqDto creditAccountSearchReqDto) {
        List<CreditAccountEo> creditAccountEos = this.creditAccountDas.queryByList(creditAccountSearchReqDto);
        return EoUtil.eoListToDtoList(creditAccountEos, CreditAccountPageRespDto.class);
    }

    @Override
    public List<CreditAccountPageRespDto> queryAccountByEntityIds(CreditAccountSearchReqDto creditAccountSearchReqDto) {
        // Looks accounts up by the entity ids in the search DTO, through the DAS overload that
        // takes the DTO rather than a plain id list.
        List<CreditAccountEo> creditAccountEos = this.creditAccountDas.queryAccountByEntityIds(creditAccountSearchReqDto);
        return EoUtil.eoListToDtoList(creditAccountEos, CreditAccountPageRespDto.class);
    }

}
