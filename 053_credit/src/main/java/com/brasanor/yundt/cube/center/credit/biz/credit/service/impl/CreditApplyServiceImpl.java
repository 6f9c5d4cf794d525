/*
 * Manages credit applications from entry to quota issue. An application is stored in WAIT status
 * with one detail row per credit entity plus attachments. It can be paged, read back, audited only
 * while WAIT, edited while WAIT or FAIL (details replaced, status back to WAIT) and logically
 * deleted. Issuing quota needs SUCCESS or RECEIVED status: existing accounts are edited, new ones
 * go to the account service and usage records to the record service. updateApplyState then marks
 * issued details SUCCESS and sets the application to DOWNED or RECEIVED. batchAddCreditDown issues
 * quota without an application, and findDownDetail rebuilds, per entity, what an application has
 * issued.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.AttachmentReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyAuditSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyDetailsSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyDetailsUpdateReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyQuotaItemSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyQuotaSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditBatchQuotaItemSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountModuleRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyDownAccountRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyDownEntityRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditApplyStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditApplyTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditDownStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRecordStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageRecordType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.QuotaTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.RelateTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.CreditNoUtil;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.DateTimeUtils;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.IAttachmentService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditApplyDetailService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditApplyService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditEntityService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRecordService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.AttachmentDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditApplyDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditApplyDetailDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDetailDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditTermModelDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.PolicyDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.AttachmentEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditApplyDetailEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditApplyEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityDetailEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRecordEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditTermModelEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditApplyDetailEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditEntityDetailEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditEntityEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditRecordEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Holds no per-request state: every field is an injected collaborator or the logger. Each call
 * reads the org from creditAccountService and the user from iContext.
 */
@Service("creditApply")
public class CreditApplyServiceImpl implements ICreditApplyService {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;

    @Resource
    private CreditApplyDas creditApplyDas;

    @Resource
    private CreditTermModelDas creditTermModelDas;

    @Resource
    private CreditEntityDetailDas creditEntityDetailDas;

    @Resource
    private PolicyDas policyDas;

    @Autowired
    private CreditApplyDetailDas creditApplyDetailDas;

    /**
     * Supplies the current user's name, which becomes the applicant when a request leaves it
     * empty.
     */
    @Autowired
    private IContext iContext;

    /**
     * Creates new credit accounts during quota issue; creditAccountService below has the same
     * interface type and is used here only to resolve the caller's org id.
     */
    @Autowired
    private ICreditAccountService iCreditAccountService;

    @Autowired
    private IAttachmentService iAttachmentService;

    @Autowired
    private CreditEntityDas creditEntityDas;

    @Autowired
    private CreditRecordDas creditRecordDas;

    /**
     * Receives the assembled usage records through batchAddOrUpdateQuota in both issue paths.
     */
    @Autowired
    private ICreditRecordService iCreditRecordService;

    @Autowired
    private AttachmentDas attachmentDas;

    @Autowired
    private CreditAccountDas creditAccountDas;

    @Autowired
    private ICreditApplyDetailService iCreditApplyDetailService;

    @Autowired
    private ICreditEntityService icreditEntityService;

    @Resource
    private ICreditAccountService creditAccountService;

    /**
     * Creates an application and its detail rows in one transaction and returns the new
     * application id. The application is inserted before the detail loop, so a date check that
     * fails inside the loop relies on rollbackFor = Exception to undo that insert. Every detail
     * inherits the org id, WAIT down status and the request-level entity type.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addReturn(CreditApplySaveReqDto creditApplySaveReqDto) {
        // Org of the current user; stored on the application and on every detail so that
        // org-scoped queries such as pageCreditApply find them.
        Long orgId = creditAccountService.queryOrgIdByUserId();

        // One timestamp taken before the loop, so every detail's end date is checked against the
        // same instant.
        Date date = new Date();

        CreditApplyEo creditApplyEo = new CreditApplyEo();
        // A null or empty applicant falls back to the logged-in user's name.
        creditApplyEo.setApplyPerson(StringUtils.isEmpty(creditApplySaveReqDto.getApplyPerson())?iContext.userName():creditApplySaveReqDto.getApplyPerson());
        creditApplyEo.setApplyTime(new Date());
        creditApplyEo.setApprovePerson(null);
        creditApplyEo.setExtension(creditApplySaveReqDto.getExtension());
        creditApplyEo.setQuotaType(creditApplySaveReqDto.getQuotaType());
        // The approve number is generated from the SXSQ type name; addCreditDown later reuses it
        // as the record code of issued quota.
        creditApplyEo.setApproveNo(CreditNoUtil.generateTradeNo(CreditApplyTypeEnum.SXSQ.getName()));
        creditApplyEo.setReason(creditApplySaveReqDto.getReason());
        creditApplyEo.setRemark(creditApplySaveReqDto.getRemark());
        creditApplyEo.setCreditApplyStatus(CreditApplyStatusEnum.WAIT.getCode());//待审核
        creditApplyEo.setOrgInfoId(orgId);
        // Must come before the detail loop, because creditApplyEo.getId() is read there, for the
        // attachments and for the return value.
        creditApplyDas.insert(creditApplyEo);

        List<CreditApplyDetailsSaveReqDto> applyDetails = creditApplySaveReqDto.getApplyDetails();
        List<CreditApplyDetailEo> list = new ArrayList<>();
        for (CreditApplyDetailsSaveReqDto applyDetail : applyDetails) {
            CreditApplyDetailEo creditApplyDetailEo = new CreditApplyDetailEo();
            creditApplyDetailEo.setCreditApplyId(creditApplyEo.getId());
            creditApplyDetailEo.setCreditEntityCode(applyDetail.getCreditEntityCode());
            // The start is taken at getDayStartTime and the end at getDayEndTime, so a period
            // whose start and end fall on the same day passes as one day; only an end day earlier
            // than the start day fails.
            Assert.isTrue(DateTimeUtils.getDayStartTime(applyDetail.getStartDate()).before(DateTimeUtils.getDayEndTime(applyDetail.getEndDate())),"授权有效期开始时间必须小于结束时间");
            // Passes while the current moment is before getDayEndTime of the end date, so an end
            // date of today is still accepted until that day ends.
            Assert.isTrue(date.before(DateTimeUtils.getDayEndTime(applyDetail.getEndDate())),"授权有效期必须大于当天");
            creditApplyDetailEo.setCreditEntityName(applyDetail.getCreditEntityName());
            // Entity type comes from the request rather than the item, so all details of one
            // application share a single entity type.
            creditApplyDetailEo.setCreditEntityType(creditApplySaveReqDto.getCreditEntityType());
            creditApplyDetailEo.setEndDate(applyDetail.getEndDate());
            creditApplyDetailEo.setExtension(applyDetail.getExtension());
            creditApplyDetailEo.setQuota(applyDetail.getQuota());
            creditApplyDetailEo.setRemark(applyDetail.getRemark());
            creditApplyDetailEo.setStartDate(applyDetail.getStartDate());
            // Each detail starts un-issued; updateApplyState later sets it to SUCCESS and counts
            // it when choosing between DOWNED and RECEIVED.
            creditApplyDetailEo.setCreditDownStatus(CreditDownStatusEnum.WAIT.getCode());
            creditApplyDetailEo.setOrgInfoId(orgId);
            list.add(creditApplyDetailEo);
        }
        // Details are written in one batch, only after every item has passed both date assertions.
        creditApplyDetailDas.insertBatch(list);
        RelateTypeEnum relateTypeEnum = RelateTypeEnum.CREDIT_APPLY;
        // Attachments are keyed by the new application id and the CREDIT_APPLY relate type, the
        // same pair findDetail reads them back with.
        iAttachmentService.saveAttachment(creditApplyEo.getId(), relateTypeEnum, creditApplySaveReqDto.getAttachmentList());
        return creditApplyEo.getId();
    }

    /**
     * Pages applications for the current user's org. An entity-name filter is first resolved into
     * application ids from matching detail rows and intersected with any ids the caller already
     * supplied. When either step leaves nothing, an empty PageInfo is returned without querying
     * applications.
     */
    @Override
    public PageInfo<CreditApplyPageRespDto> pageCreditApply(CreditApplySearchReqDto pageRequest) {
        Long orgId = creditAccountService.queryOrgIdByUserId();
        // Overwrites any org id sent by the caller, so paging is scoped to the current user's org.
        pageRequest.setOrgId(orgId);
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
        if (!StringUtils.isEmpty(pageRequest.getCreditEntityName())) {
            CreditApplyDetailEo selectItemCreditApply = new CreditApplyDetailEo();
            // Substring match on the detail's entity name, limited to the same org by the next
            // filter.
            sqlFilterList.add(SqlFilter.like("credit_entity_name", "%" + pageRequest.getCreditEntityName() + "%"));
            sqlFilterList.add(SqlFilter.eq("org_info_id", orgId));
            // Rows with credit_apply_status 3 are excluded from the name match.
            sqlFilterList.add(SqlFilter.ne("credit_apply_status", 3));
            selectItemCreditApply.setSqlFilters(sqlFilterList);
            List<CreditApplyDetailEo> creditApplyDetailEos = creditApplyDetailDas.selectList(selectItemCreditApply);
            if (CollectionUtils.isEmpty(creditApplyDetailEos)) {
                return new PageInfo<>();
            }
            // Several matching details in one application repeat that application's id in this
            // list.
            List<Long> applyIds = creditApplyDetailEos.stream().map(StdCreditApplyDetailEo::getCreditApplyId).collect(Collectors.toList());
            List<Long> list = new ArrayList<>(applyIds);
            // Worked case: the name matched applications [5, 7] and the caller asked for [7, 9];
            // retainAll leaves [7], which replaces the caller's list. Without caller ids, the name
            // matches alone are used.
            if (!CollectionUtils.isEmpty(pageRequest.getApplyIds())) {
                list.retainAll(pageRequest.getApplyIds());
            }
            if (list.isEmpty()) {
                return new PageInfo<>();
            }
            pageRequest.setApplyIds(list);
        }

        return creditApplyDas.pageCreditApply(pageRequest);
    }

    /**
     * Unpaged lookup passed straight to the DAS; unlike pageCreditApply it neither sets the org id
     * nor resolves an entity-name filter, so the request carries whatever scoping is applied.
     */
    @Override
    public List<CreditApplyPageRespDto> findCreditApply(CreditApplySearchReqDto pageRequest) {
        return creditApplyDas.findCreditApply(pageRequest);
    }

    /**
     * Builds the full view of one application: header fields, attachments, and one account block
     * per detail row. An assertion fails when the application or all of its details are missing.
     * Each detail block costs several queries, so the cost grows with the number of entities.
     */
    @Override
    public CreditApplyDetailRespDto findDetail(Long id) {
        CreditApplyDetailRespDto creditApplyDetailRespDto = new CreditApplyDetailRespDto();
        CreditApplyEo data = creditApplyDas.selectByPrimaryKey(id);
        Assert.notNull(data," 信用申请不能为空:id=" + id);

        creditApplyDetailRespDto.setApplyPerson(data.getApplyPerson());
        creditApplyDetailRespDto.setApplyTime(data.getApplyTime());
        creditApplyDetailRespDto.setApplyTimeString(DateTimeUtils.convertDateTimeToString(data.getApplyTime()));
        creditApplyDetailRespDto.setApproveNo(data.getApproveNo());

        creditApplyDetailRespDto.setCreditApplyStatus(data.getCreditApplyStatus());
        creditApplyDetailRespDto.setCreditApplyStatusName(CreditApplyStatusEnum.toName(data.getCreditApplyStatus()));
        creditApplyDetailRespDto.setId(data.getId());
        creditApplyDetailRespDto.setQuotaType(data.getQuotaType());
        creditApplyDetailRespDto.setQuotaTypeName(QuotaTypeEnum.toName(data.getQuotaType()));
        creditApplyDetailRespDto.setReason(data.getReason());
        creditApplyDetailRespDto.setRemark(data.getRemark());
        creditApplyDetailRespDto.setApproveResult(data.getApproveResult());

        List<AttachmentEo> attachmentEos = attachmentDas.findAttachment(id, RelateTypeEnum.CREDIT_APPLY);
        List<AttachmentReqDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(attachmentEos, list, AttachmentReqDto.class);
        creditApplyDetailRespDto.setAttachmentReqDto(list);
        List<CreditApplyDetailEo> select = getCreditApplyDetailEos(id);
        // An application with no detail rows rejects the read rather than returning an empty
        // account list.
        Assert.isTrue(!CollectionUtils.isEmpty(select),"找不到申请详情id:"+id);
        // buildCreditAccountModuleRespDto asserts that each entity code resolves, so one detail
        // pointing at a missing entity fails the whole read.
        List<CreditAccountModuleRespDto> collect = select.stream().map(this::buildCreditAccountModuleRespDto).collect(Collectors.toList());
        creditApplyDetailRespDto.setAccountList(collect);

        return creditApplyDetailRespDto;
    }

    /**
     * Records the audit outcome of a WAIT application. The new status is taken from the request as
     * given; this method checks only the current status, not the status being sent.
     */
    @Override
    public void auditApply(CreditApplyAuditSaveReqDto creditApplyAuditSaveReqDto) {
        CreditApplyEo creditApplyFromD = creditApplyDas.selectByPrimaryKey(creditApplyAuditSaveReqDto.getId());
        Assert.notNull(creditApplyFromD, "找不到id:" + creditApplyAuditSaveReqDto.getId());
        // Any stored status that does not map to WAIT fails here, so an application can be audited
        // only once per WAIT period.
        Assert.isTrue(CreditApplyStatusEnum.fromCode(creditApplyFromD.getCreditApplyStatus()) == CreditApplyStatusEnum.WAIT, "申请单状态异常id:" + creditApplyAuditSaveReqDto.getId());

        // Only id, status and result are set on this fresh object before updateSelective writes
        // it.
        CreditApplyEo creditApplyEo = new CreditApplyEo();
        creditApplyEo.setId(creditApplyAuditSaveReqDto.getId());
        creditApplyEo.setCreditApplyStatus(creditApplyAuditSaveReqDto.getCreditApplyStatus());
        creditApplyEo.setApproveResult(creditApplyAuditSaveReqDto.getApproveResult());
        creditApplyDas.updateSelective(creditApplyEo);
    }

    /**
     * Edits an application that is still WAIT or already FAIL and sends it back to WAIT for
     * another audit. The header is written first, then every detail is deleted and rebuilt from
     * the request, then attachments are replaced; the transaction rolls all three back together on
     * any exception. Unlike addReturn, the new detail dates are not checked here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateReturn(CreditApplyUpdateReqDto creditApplyUpdateReqDto) {
        CreditApplyEo creditApplyFromD = creditApplyDas.selectByPrimaryKey(creditApplyUpdateReqDto.getId());
        Assert.notNull(creditApplyFromD, "找不到id:" + creditApplyUpdateReqDto.getId());
        Assert.isTrue(CreditApplyStatusEnum.fromCode(creditApplyFromD.getCreditApplyStatus()) == CreditApplyStatusEnum.WAIT
                || CreditApplyStatusEnum.fromCode(creditApplyFromD.getCreditApplyStatus()) == CreditApplyStatusEnum.FAIL, "申请单状态异常id:" + creditApplyUpdateReqDto.getId());

        CreditApplyEo creditApplyEo = new CreditApplyEo();
        creditApplyEo.setApplyPerson(StringUtils.isEmpty(creditApplyUpdateReqDto.getApplyPerson()) ? iContext.userName() : creditApplyUpdateReqDto.getApplyPerson());
        creditApplyEo.setExtension(creditApplyUpdateReqDto.getExtension());
        creditApplyEo.setQuotaType(creditApplyUpdateReqDto.getQuotaType());
        creditApplyEo.setReason(creditApplyUpdateReqDto.getReason());
        creditApplyEo.setRemark(creditApplyUpdateReqDto.getRemark());
        creditApplyEo.setId(creditApplyUpdateReqDto.getId());
        creditApplyEo.setApproveResult(null);
        // Status returns to WAIT whether it was WAIT or FAIL, which reopens the application for
        // auditApply.
        creditApplyEo.setCreditApplyStatus(CreditApplyStatusEnum.WAIT.getCode());
        creditApplyDas.updateSelective(creditApplyEo);

        // Old details are removed before the insert below, and the rebuilt rows start again with
        // WAIT down status.
        creditApplyDetailDas.deleteOldDetail(creditApplyUpdateReqDto.getId());

        List<CreditApplyDetailsUpdateReqDto> applyDetails = creditApplyUpdateReqDto.getApplyDetails();
        List<CreditApplyDetailEo> newDetails = new ArrayList<>();
        for (CreditApplyDetailsUpdateReqDto applyDetail : applyDetails) {
            CreditApplyDetailEo creditApplyDetailEo = new CreditApplyDetailEo();
            creditApplyDetailEo.setCreditEntityCode(applyDetail.getCreditEntityCode());
            creditApplyDetailEo.setCreditEntityName(applyDetail.getCreditEntityName());
            creditApplyDetailEo.setCreditEntityType(creditApplyUpdateReqDto.getCreditEntityType());
            creditApplyDetailEo.setCreditApplyId(creditApplyEo.getId());
            creditApplyDetailEo.setEndDate(applyDetail.getEndDate());
            creditApplyDetailEo.setExtension(applyDetail.getExtension());
            creditApplyDetailEo.setQuota(applyDetail.getQuota());
            creditApplyDetailEo.setRemark(applyDetail.getRemark());
            creditApplyDetailEo.setStartDate(applyDetail.getStartDate());
            creditApplyDetailEo.setCreditDownStatus(CreditDownStatusEnum.WAIT.getCode());
            // Org comes from the stored application rather than the current user, so an edit keeps
            // the application in its original org.
            creditApplyDetailEo.setOrgInfoId(creditApplyFromD.getOrgInfoId());
            newDetails.add(creditApplyDetailEo);
        }
        creditApplyDetailDas.insertBatch(newDetails);
        RelateTypeEnum relateTypeEnum = RelateTypeEnum.CREDIT_APPLY;
        // Uses updateAttachment rather than saveAttachment, keyed by the same id and CREDIT_APPLY
        // type.
        iAttachmentService.updateAttachment(creditApplyEo.getId(), relateTypeEnum, creditApplyUpdateReqDto.getAttachmentList());
    }

    @Override
    @Transactional
    public void delete(Long creditApplyId) {
        CreditApplyEo creditApplyEo = new CreditApplyEo();
        creditApplyEo.setId(creditApplyId);
        // The lookup filters on the id together with dr = 0; an empty result fails the assertion
        // before anything is deleted.
        creditApplyEo.setDr(0);
        List<CreditApplyEo> select = creditApplyDas.select(creditApplyEo);
        Assert.isTrue(!CollectionUtils.isEmpty(select), "找不到申请单Id:" + creditApplyId);
        creditApplyDas.logicDeleteById(creditApplyId);
    }

    /**
     * Issues quota for an approved application and returns its id. Steps run in a fixed order:
     * amounts are checked against each detail's quota, accounts with a non-null accountId are
     * edited, new accounts are created, usage records are saved, and finally detail and
     * application statuses advance. All of this shares one transaction, so a failing check at any
     * step undoes earlier writes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCreditDown(CreditDownSaveReqDto creditDownSaveReqDto) {
        CreditApplyEo creditApply = creditApplyDas.findByApplyId(creditDownSaveReqDto.getApplyId());
        Assert.notNull(creditApply, "找不到id:" + creditDownSaveReqDto.getApplyId());
        // Only SUCCESS or RECEIVED applications can issue. RECEIVED is the status updateApplyState
        // sets while some details are still un-issued, so issuing can continue over several calls
        // until DOWNED.
        Assert.isTrue(CreditApplyStatusEnum.fromCode(creditApply.getCreditApplyStatus()) == CreditApplyStatusEnum.SUCCESS
                || CreditApplyStatusEnum.fromCode(creditApply.getCreditApplyStatus()) == CreditApplyStatusEnum.RECEIVED, "申请单状态异常,当前状态:" + CreditApplyStatusEnum.toName(creditApply.getCreditApplyStatus()));

        // Validation runs before any write; it counts only the items without an accountId, plus
        // the records.
        checkAmount(creditDownSaveReqDto);
        //已下发的修改
        List<CreditApplyQuotaItemSaveReqDto> updateList = creditDownSaveReqDto.getApplyAccounts().stream().filter(account -> account.getAccountId() != null).collect(Collectors.toList());
        // Items with an accountId edit existing accounts. They are not summed by checkAmount and
        // are dropped from applyAccounts before updateApplyState, so they never change a detail's
        // down status.
        for (CreditApplyQuotaItemSaveReqDto creditApplyQuotaItemSaveReqDto : updateList) {
            CreditAccountEo creditAccountEo = creditAccountDas.selectByPrimaryKey(creditApplyQuotaItemSaveReqDto.getAccountId());
            Assert.isTrue(creditAccountEo != null, "找不到账号,账号id:" + creditApplyQuotaItemSaveReqDto.getAccountId());
            // With no status sent, the account row is written back through updateSelective as
            // loaded. Switching it to NOT_EFFECT also resets the used quota to zero.
            if (creditApplyQuotaItemSaveReqDto.getCreditAccountStatus() != null) {
                if (CreditAccountStatusEnum.fromCode(creditApplyQuotaItemSaveReqDto.getCreditAccountStatus()) == CreditAccountStatusEnum.NOT_EFFECT) {
                    creditAccountEo.setAccountUsedQuota(BigDecimal.ZERO);
                }
                creditAccountEo.setCreditAccountStatus(creditApplyQuotaItemSaveReqDto.getCreditAccountStatus());
            }
            creditAccountDas.updateSelective(creditAccountEo);
        }
        //新增
        List<CreditApplyQuotaItemSaveReqDto> addList = creditDownSaveReqDto.getApplyAccounts().stream().filter(account -> account.getAccountId() == null).collect(Collectors.toList());
        // Items without an accountId become new accounts under the application's id and quota
        // type.
        CreditApplyQuotaSaveReqDto creditApplyQuotaSaveReqDto = new CreditApplyQuotaSaveReqDto();
        creditApplyQuotaSaveReqDto.setApplyId(creditDownSaveReqDto.getApplyId());
        creditApplyQuotaSaveReqDto.setApplyAccounts(addList);
        // The request object was just created, so the type resolves to SXSQ unless
        // CreditApplyQuotaSaveReqDto supplies its own default.
        creditApplyQuotaSaveReqDto.setApplyType(creditApplyQuotaSaveReqDto.getApplyType()==null? CreditApplyTypeEnum.SXSQ.getCode():creditApplyQuotaSaveReqDto.getApplyType());
        creditApplyQuotaSaveReqDto.setQuotaType(creditApply.getQuotaType());
        iCreditAccountService.addAccount(creditApplyQuotaSaveReqDto);
        // Every record is stamped with the application's id, org, quota type and approve number
        // (as the record code). The remark follows the quota type: 1 gives the temp-quota
        // description and any other value gives the rule-quota one.
        for (CreditRecordBatchSaveReqDto creditRecord : creditDownSaveReqDto.getCreditRecords()) {
            creditRecord.setApplyType(CreditApplyTypeEnum.SXSQ.getCode());
            creditRecord.setQuotaType(creditApply.getQuotaType());
            creditRecord.setApplyId(creditApply.getId());
            creditRecord.setCreditRecordCode(creditApply.getApproveNo());
            creditRecord.setOrgInfoId(creditApply.getOrgInfoId());
            creditRecord.setRemark(creditRecord.getQuotaType() == 1?CreditUsageRecordType.TEMP_QUOTA.getDesc():CreditUsageRecordType.RULE_QUOTA.getDesc());
        }
        logger.info("------------------------------------------------额度下发,进行备注修正{}", JSON.toJSONString(creditDownSaveReqDto.getCreditRecords()));
        iCreditRecordService.batchAddOrUpdateQuota(creditDownSaveReqDto.getCreditRecords());
        // applyAccounts is narrowed to the new accounts, so updateApplyState counts only entities
        // that got a new account or a record.
        creditDownSaveReqDto.setApplyAccounts(addList);
        updateApplyState(creditDownSaveReqDto, creditApply);

        return creditDownSaveReqDto.getApplyId();
    }

    /**
     * Marks the details issued in this call as SUCCESS and advances the application. An entity
     * counts as issued when it has a new account or a record, and checkData rejects codes that
     * were already SUCCESS. Because addCreditDown calls this on the same instance, the call
     * bypasses the Spring proxy and runs inside addCreditDown's transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateApplyState(CreditDownSaveReqDto creditDownSaveReqDto, CreditApplyEo creditApply) {
        // A set, so an entity with several accounts, or with both an account and a record, counts
        // once.
        Set<String> updatedEntityCodes = new HashSet<>();
        List<String> accountEntityCodes = creditDownSaveReqDto.getApplyAccounts().stream().map(CreditApplyQuotaItemSaveReqDto::getCreditEntityCode).collect(Collectors.toList());
        List<String> recordEntityCodes = creditDownSaveReqDto.getCreditRecords().stream().map(CreditRecordBatchSaveReqDto::getCreditEntityCode).collect(Collectors.toList());
        updatedEntityCodes.addAll(accountEntityCodes);
        updatedEntityCodes.addAll(recordEntityCodes);
        List<CreditApplyDetailEo> allEntity = creditApplyDetailDas.findByApplyId(creditDownSaveReqDto.getApplyId());
        List<CreditApplyDetailEo> successList = allEntity.stream()
                .filter(detailEo -> CreditDownStatusEnum.SUCCESS.getCode().equals(detailEo.getCreditDownStatus()))
                .collect(Collectors.toList());
        // Runs before any update, so a repeated issue fails before this method writes anything.
        checkData(updatedEntityCodes, allEntity, successList);

        // Only details whose code is in the set are written; already-SUCCESS details are never in
        // the set, because checkData has just rejected that case.
        for (CreditApplyDetailEo creditApplyDetail : allEntity) {
            if (updatedEntityCodes.contains(creditApplyDetail.getCreditEntityCode())) {
                creditApplyDetail.setCreditDownStatus(CreditDownStatusEnum.SUCCESS.getCode());
                creditApplyDetailDas.updateSelective(creditApplyDetail);
            }
        }
        // Worked case: 3 details, 1 already SUCCESS, 2 codes issued now; 1 + 2 = 3 gives DOWNED.
        // With only 1 code issued, 2 < 3 gives RECEIVED. One branch always matches, because
        // checkData asserts the sum is at most the total.
        if (successList.size() + updatedEntityCodes.size() == allEntity.size()) {
            creditApply.setCreditApplyStatus(CreditApplyStatusEnum.DOWNED.getCode());
        }
        if (successList.size() + updatedEntityCodes.size() < allEntity.size()) {
            creditApply.setCreditApplyStatus(CreditApplyStatusEnum.RECEIVED.getCode());
        }
        // Uses update on the application object loaded in addCreditDown, carrying the status set
        // above.
        creditApplyDas.update(creditApply);
    }

    /**
     * Guards against issuing to an entity twice. Any code in the current set that belongs to an
     * already-SUCCESS detail throws a BizException naming it. After that, the already-issued count
     * plus the current set size must not exceed the number of details.
     */
    private void checkData(Set<String> entityCodes, List<CreditApplyDetailEo> creditApplyDetails, List<CreditApplyDetailEo> successList) {
        for (CreditApplyDetailEo creditApplyDetailEo : successList) {
            if (entityCodes.contains(creditApplyDetailEo.getCreditEntityCode())) {
                throw new BizException("重复下发检查,重复主体编码为" + creditApplyDetailEo.getCreditEntityCode());
            }
        }
        Assert.isTrue(successList.size() + entityCodes.size() <= creditApplyDetails.size(), "数目重复,请检查数据是否主体重复下发");
    }

    /**
     * Checks, per detail of the application, that the quota being issued does not exceed the
     * detail's requested quota. New-account items (no accountId) and records are grouped by entity
     * code, and a detail with neither is skipped. Worked case: detail quota 1000, new accounts of
     * 400 and 300, and one record of 200 give 900, which passes; a further record of 300 makes
     * 1200 and fails. groupingBy throws on an item whose entity code is null.
     */
    private void checkAmount(CreditDownSaveReqDto creditDownSaveReqDto) {
        // A null or empty list becomes an empty one, so the grouping below works with either
        // input.
        List<CreditApplyQuotaItemSaveReqDto> applyAccounts = CollectionUtils.isEmpty(creditDownSaveReqDto.getApplyAccounts()) ? new ArrayList<>() : creditDownSaveReqDto.getApplyAccounts();
        Map<String, List<CreditApplyQuotaItemSaveReqDto>> accountGroup = applyAccounts.stream()
                .filter(account -> account.getAccountId() == null)
                .collect(Collectors.groupingBy(CreditApplyQuotaItemSaveReqDto::getCreditEntityCode, Collectors.toList()));

        List<CreditRecordBatchSaveReqDto> creditRecords = CollectionUtils.isEmpty(creditDownSaveReqDto.getCreditRecords()) ? new ArrayList<>() : creditDownSaveReqDto.getCreditRecords();
        Map<String, List<CreditRecordBatchSaveReqDto>> recordGroup = creditRecords.stream().collect(Collectors.groupingBy(CreditRecordBatchSaveReqDto::getCreditEntityCode, Collectors.toList()));

        List<CreditApplyDetailEo> creditApplyDetails = creditApplyDetailDas.findByApplyId(creditDownSaveReqDto.getApplyId());
        for (CreditApplyDetailEo creditApplyDetail : creditApplyDetails) {
            if(CollectionUtils.isEmpty(accountGroup.get(creditApplyDetail.getCreditEntityCode()))&&CollectionUtils.isEmpty(recordGroup.get(creditApplyDetail.getCreditEntityCode()))){
                continue;
            }
            List<CreditApplyQuotaItemSaveReqDto> accountGroupItem = CollectionUtils.isEmpty(accountGroup.get(creditApplyDetail.getCreditEntityCode()))? new ArrayList<>():accountGroup.get(creditApplyDetail.getCreditEntityCode());
            // Null account quotas count as zero in the sum.
            BigDecimal accountTotalAmount = accountGroupItem.stream().map(item -> item.getAccountQuota() == null ? BigDecimal.ZERO : item.getAccountQuota()).reduce(BigDecimal.ZERO, BigDecimal::add);

            List<CreditRecordBatchSaveReqDto> recordGroupItem = CollectionUtils.isEmpty(recordGroup.get(creditApplyDetail.getCreditEntityCode()))? new ArrayList<>():recordGroup.get(creditApplyDetail.getCreditEntityCode());
            BigDecimal recordTotalAmount = recordGroupItem.stream().map(item -> item.getAccountQuota() == null ? BigDecimal.ZERO : item.getAccountQuota()).reduce(BigDecimal.ZERO, BigDecimal::add);
            // The limit is inclusive: a total exactly equal to the detail's quota passes.
            Assert.isTrue(creditApplyDetail.getQuota().compareTo(accountTotalAmount.add(recordTotalAmount)) >= 0, "主体下发额度与延长有效期的额度之和("+accountTotalAmount.add(recordTotalAmount)+")不能大于申请额度("+creditApplyDetail.getQuota()+")");
            Date date = new Date();

            // Each record's end, taken at getDayEndTime, must not be before now and must be after
            // its start. This loop walks the whole record list, so the same date rules are applied
            // to every record whenever any detail has items.
            for (CreditRecordBatchSaveReqDto creditRecordSaveReqDto : creditDownSaveReqDto.getCreditRecords()) {
                Assert.isTrue(!DateTimeUtils.getDayEndTime(creditRecordSaveReqDto.getEndDate()).before(date), "有效期结束时间不能小于当前时间");
                Assert.isTrue(DateTimeUtils.getDayEndTime(creditRecordSaveReqDto.getEndDate()).after(creditRecordSaveReqDto.getStartDate()), "有效期结束时间不能小于开始时间");
            }
        }

    }

    /**
     * Removes what an application issued to the given entities. For each entity id, the records of
     * that application and entity are loaded, and each record is logically deleted together with
     * the account it references. An empty id list does nothing.
     */
    @Override
    public void deleteRecord(Long applyId, List<Long> creditEntityIds) {
        for (Long creditEntityId : creditEntityIds) {
            CreditRecordEo selectItemCreditRecord = new CreditRecordEo();
            selectItemCreditRecord.setCreditApplyId(applyId);
            selectItemCreditRecord.setCreditEntityId(creditEntityId);
            List<CreditRecordEo> creditEntityEos = creditRecordDas.selectList(selectItemCreditRecord);
            for (CreditRecordEo entityEo : creditEntityEos) {
                creditRecordDas.logicDelete(entityEo);
                creditAccountDas.logicDeleteById(entityEo.getCreditAccountId());
            }
        }
    }

    /**
     * Issues quota to many entities at once, with shared settings (term model, dimensions,
     * strategies, quota type) taken from the batch request. Items without an account code become
     * new accounts. Items with one become usage records against an existing account, found by
     * entity and the two dimension ids. After both are saved, dealEntityCreditTime stamps entities
     * that have no detail with down status 2.
     */
    @Override
    @Transactional
    public void batchAddCreditDown(CreditDownBatchSaveReqDto creditDownSaveReqDto) {
        CreditApplyQuotaSaveReqDto creditApplyQuotaSaveReqDto = new CreditApplyQuotaSaveReqDto();
        List<CreditApplyQuotaItemSaveReqDto> creditApplyQuotaItemSaveReqDtos = new ArrayList<>();
        List<CreditRecordBatchSaveReqDto> creditRecords = new ArrayList<>();
        List<Long> entityIds = creditDownSaveReqDto.getCustomerItems().stream().map(CreditBatchQuotaItemSaveReqDto::getCreditEntityId).collect(Collectors.toList());
        // Accounts are fetched once for all entity ids and grouped by entity, so the per-item
        // lookup below reads the map instead of querying.
        List<CreditAccountEo> creditAccountEos = creditAccountDas.queryAccountByEntityIdsAndDimId(entityIds, creditDownSaveReqDto.getDim1Id(), creditDownSaveReqDto.getDim2Id());
        Map<Long, List<CreditAccountEo>> group = creditAccountEos.stream().collect(Collectors.groupingBy(StdCreditAccountEo::getCreditEntityId, Collectors.toList()));
        for (CreditBatchQuotaItemSaveReqDto customerItem : creditDownSaveReqDto.getCustomerItems()) {
            if (customerItem.getCreditAccountCode() == null) {
                creditApplyQuotaItemSaveReqDtos.add(buildAddAccount(creditDownSaveReqDto, customerItem));
            } else {
                creditRecords.add(getCreditRecordBatchSaveReqDto(creditDownSaveReqDto, group, customerItem));
            }
        }
        // Only the account list and apply type are set on this request; quota type, term model and
        // the other settings travel on each item from buildAddAccount.
        creditApplyQuotaSaveReqDto.setApplyAccounts(creditApplyQuotaItemSaveReqDtos);
        // A freshly created request, so the type resolves to PLSX unless the DTO supplies its own
        // default.
        creditApplyQuotaSaveReqDto.setApplyType(creditApplyQuotaSaveReqDto.getApplyType()==null?CreditApplyTypeEnum.PLSX.getCode():creditApplyQuotaSaveReqDto.getApplyType());
        iCreditAccountService.addAccount(creditApplyQuotaSaveReqDto);
        for (CreditRecordBatchSaveReqDto creditRecord : creditRecords) {
            creditRecord.setApplyType(CreditApplyTypeEnum.PLSX.getCode());
            // The remark is rewritten here with a null check on quota type; a null or non-1 type
            // gives the rule-quota description.
            creditRecord.setRemark(creditRecord.getQuotaType()!=null&&creditRecord.getQuotaType() == 1?CreditUsageRecordType.TEMP_QUOTA.getDesc():CreditUsageRecordType.RULE_QUOTA.getDesc());
        }
        iCreditRecordService.batchAddOrUpdateQuota(creditRecords);
        // Runs last, after both accounts and records are stored.
        dealEntityCreditTime(creditDownSaveReqDto);
    }


    /**
     * Rebuilds, per detail entity, the accounts an application has issued. Records are loaded
     * once, then their accounts, term models, policy names and entities are each fetched in bulk
     * and grouped into maps, so the loop mostly reads maps. Returns an empty list when the
     * application has no records, even if it has details.
     */
    @Override
    public List<CreditApplyDownEntityRespDto> findDownDetail(Long applyId) {
        List<CreditApplyDownEntityRespDto> list = new ArrayList<>();
        logger.info("开始整理数据完毕,开始组装数据,申请id"+applyId);
        List<CreditApplyDetailEo> applyDetails = getCreditApplyDetailEos(applyId);

        List<CreditRecordEo> creditRecordEos = creditRecordDas.findByApplyId(applyId);
        if (CollectionUtils.isEmpty(creditRecordEos)) return list;

        // Records are grouped by entity id while details carry entity codes; the entity map built
        // below bridges the two.
        Map<Long, List<CreditRecordEo>> groupCreditRecordEo = creditRecordEos.stream().collect(Collectors.groupingBy(StdCreditRecordEo::getCreditEntityId, Collectors.toList()));
        List<Long> accountIds = creditRecordEos.stream().map(StdCreditRecordEo::getCreditAccountId).collect(Collectors.toList());
        List<CreditAccountEo> creditAccountEos = creditAccountDas.queryByIds(accountIds);
        List<Long> creditTermModelIds = creditAccountEos.stream().map(StdCreditAccountEo::getCreditTermModelId).collect(Collectors.toList());
        List<Long> overdueStrategyId = creditAccountEos.stream().map(StdCreditAccountEo::getOverdueStrategyId).collect(Collectors.toList());
        List<Long> quotaStrategyId = creditAccountEos.stream().map(StdCreditAccountEo::getQuotaStrategyId).collect(Collectors.toList());

        // Overdue and quota strategy ids share one set, because both names come from the same
        // policy lookup.
        Set<Long> policyIds = new HashSet<>();
        policyIds.addAll(overdueStrategyId);
        policyIds.addAll(quotaStrategyId);
        Map<Long, String> policyNameMap = policyDas.queryNameByIds(new ArrayList<>(policyIds));
        // Grouping by id gives single-element lists; the loop reads element 0.
        Map<Long, List<CreditAccountEo>> idAndCreditAccountGroup = creditAccountEos.stream().collect(Collectors.groupingBy(BaseEo::getId, Collectors.toList()));
        Map<String, List<CreditEntityEo>> entityCodeAndEntityGroup = getEntityStringListMap(applyDetails);
        Map<Long, List<CreditTermModelEo>> creditTermModelEosGroup =  creditTermModelDas.getCreditTermMode(creditTermModelIds);

        logger.info("整理数据完毕,开始组装数据,其中策略:"+policyIds.size()+"个 "+"模型:"+creditTermModelIds.size()+"个"+"涉及主体"+applyDetails.size()+"个");
        // One response entry per detail row, so an entity that appears in two details produces two
        // entries with the same accounts.
        for (CreditApplyDetailEo applyDetailEo : applyDetails) {
            CreditApplyDownEntityRespDto creditApplyDownEntityRespDto = new CreditApplyDownEntityRespDto();
            List<CreditEntityEo> creditEntityEos = entityCodeAndEntityGroup.get(applyDetailEo.getCreditEntityCode());
            // Fails the whole call when a detail's code matches no entity.
            Assert.isTrue(!CollectionUtils.isEmpty(creditEntityEos), "找不到信用主体");

            CreditEntityEo creditEntityEo = creditEntityEos.get(0);
            creditApplyDownEntityRespDto.setCreditEntityCode(creditEntityEo.getCode());
            creditApplyDownEntityRespDto.setCreditEntityId(creditEntityEo.getId());
            creditApplyDownEntityRespDto.setCreditEntityName(creditEntityEo.getName());
            List<CreditRecordEo> groupCreditRecordEos = groupCreditRecordEo.get(creditEntityEo.getId());
            List<CreditApplyDownAccountRespDto> creditApplyDownAccountRespDtos = new ArrayList<>();
            // An entity with no records under this application still gets an entry, with an empty
            // account list and a zero total.
            groupCreditRecordEos = (groupCreditRecordEos == null ? new ArrayList<>() : groupCreditRecordEos);
            for (CreditRecordEo creditRecordEo : groupCreditRecordEos) {
                List<CreditAccountEo> creditAccountEos1 = idAndCreditAccountGroup.get(creditRecordEo.getCreditAccountId());
                Assert.isTrue(!CollectionUtils.isEmpty(creditAccountEos1),"找不到信用账号");
                CreditAccountEo creditAccountEo = creditAccountEos1.get(0);
                CreditApplyDownAccountRespDto creditApplyDownRespDto = new CreditApplyDownAccountRespDto();
                creditApplyDownRespDto.setCreditAccountCode(creditAccountEo.getCreditAccountCode());
                creditApplyDownRespDto.setCreditTermModelId(creditAccountEo.getCreditTermModelId());
                // A missing term model falls back to a new blank CreditTermModelEo, so its name is
                // read from that object instead of raising an error.
                CreditTermModelEo creditTermModelEo = CollectionUtils.isEmpty(creditTermModelEosGroup.get(creditAccountEo.getCreditTermModelId())) ? new CreditTermModelEo() : creditTermModelEosGroup.get(creditAccountEo.getCreditTermModelId()).get(0);
                creditApplyDownRespDto.setCreditTermModelName(creditTermModelEo.getName());
                // A null dimension value is shown as 不限.
                creditApplyDownRespDto.setDim1Value(null == creditAccountEo.getDim1Value() ? "不限" : creditAccountEo.getDim1Value());
                creditApplyDownRespDto.setDim2Value(null == creditAccountEo.getDim2Value() ? "不限" : creditAccountEo.getDim2Value());
                creditApplyDownRespDto.setId(creditRecordEo.getId());
                //下发方式
                CreditRecordEo firstRecord = creditRecordDas.findFirstRecord(creditEntityEo.getId());
                // findFirstRecord is queried for each record. The record gets downType 1 when it
                // is the entity's first record, and 2 otherwise, including when no first record is
                // found.
                creditApplyDownRespDto.setDownType(firstRecord != null&&firstRecord.getId().equals(creditRecordEo.getId()) ? 1 : 2);

                // The end date is moved to getDayEndTime, while the start date is passed through
                // unchanged.
                creditApplyDownRespDto.setEndDate(DateTimeUtils.getDayEndTime(creditRecordEo.getEndDate()));
                creditApplyDownRespDto.setGrantQuota(creditRecordEo.getGrantQuota());
                creditApplyDownRespDto.setOverdueStrategyId(creditAccountEo.getOverdueStrategyId());
                creditApplyDownRespDto.setQuotaStrategyId(creditAccountEo.getQuotaStrategyId());
                creditApplyDownRespDto.setQuotaStrategyName(policyNameMap.get(creditAccountEo.getQuotaStrategyId()));
                creditApplyDownRespDto.setOverdueStrategyName(policyNameMap.get(creditAccountEo.getOverdueStrategyId()));
                creditApplyDownRespDto.setQuotaType(creditRecordEo.getQuotaType());
                creditApplyDownRespDto.setStartDate(creditRecordEo.getStartDate());
                creditApplyDownAccountRespDtos.add(creditApplyDownRespDto);
            }
            creditApplyDownEntityRespDto.setCreditApplyDownAccounts(creditApplyDownAccountRespDtos);
            // Null grant quotas count as zero; for example, grants of 100, null and 50 give a
            // total of 150.
            BigDecimal totalQuota = creditApplyDownAccountRespDtos.stream().map(item -> item.getGrantQuota() == null ? BigDecimal.ZERO : item.getGrantQuota()).reduce(BigDecimal.ZERO, BigDecimal::add);
            creditApplyDownEntityRespDto.setTotalQuota(totalQuota);
            list.add(creditApplyDownEntityRespDto);
        }
        return list;
    }

    /**
     * Selects detail rows by application id alone; findDetail and findDownDetail both use it.
     */
    private List<CreditApplyDetailEo> getCreditApplyDetailEos(Long applyId) {
        CreditApplyDetailEo creditApplyDetailEo = new CreditApplyDetailEo();
        creditApplyDetailEo.setCreditApplyId(applyId);
        return creditApplyDetailDas.select(creditApplyDetailEo);
    }

    /**
     * Resolves the detail entity codes to entities in one query and groups them by code; callers
     * take the first entity of each list.
     */
    private Map<String, List<CreditEntityEo>> getEntityStringListMap(List<CreditApplyDetailEo> select) {
        List<String> entityCodes = select.stream().map(StdCreditApplyDetailEo::getCreditEntityCode).collect(Collectors.toList());
        List<CreditEntityEo> byEntityCodes = creditEntityDas.findByEntityCodes(entityCodes);
        return byEntityCodes.stream().collect(Collectors.groupingBy(StdCreditEntityEo::getCode, Collectors.toList()));
    }


    /**
     * Sets the create time of batch-issued entities to now, unless they already have a detail row
     * with down status 2. Detail rows for the batch's codes are read across all applications. An
     * entity code listed twice in the batch is updated twice.
     */
    private void dealEntityCreditTime(CreditDownBatchSaveReqDto creditDownSaveReqDto) {
        List<String> entityCodes = creditDownSaveReqDto.getCustomerItems().stream().map(CreditBatchQuotaItemSaveReqDto::getCreditEntityCode).collect(Collectors.toList());
        CreditApplyDetailEo selectItemCreditApplyDetail = new CreditApplyDetailEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("credit_entity_code", entityCodes));
        selectItemCreditApplyDetail.setSqlFilters(sqlFilterList);
        List<CreditApplyDetailEo> creditApplyDetailEos = creditApplyDetailDas.selectList(selectItemCreditApplyDetail);
        // Only rows whose down status equals 2 are kept; an entity with none of them is the one
        // updated below.
        Map<String, List<CreditApplyDetailEo>> collectGroup = creditApplyDetailEos.stream()
                .filter(data -> data.getCreditDownStatus() == 2).collect(Collectors.groupingBy(StdCreditApplyDetailEo::getCreditEntityCode, Collectors.toList()));
        Date date = new Date();
        for (String entityCode : entityCodes) {
            if (CollectionUtils.isEmpty(collectGroup.get(entityCode))) {
                creditEntityDas.updateCreditEntityCreateTime(date, entityCode);
            }
        }
    }

    /**
     * Builds a usage record for a batch item that names an existing account. Record status is
     * GOOD; quota type and remark come from the batch, and dates and quota from the item. Throws a
     * BizException when the entity has no account matching the batch's dimension ids.
     */
    private CreditRecordBatchSaveReqDto getCreditRecordBatchSaveReqDto(CreditDownBatchSaveReqDto creditDownSaveReqDto, Map<Long, List<CreditAccountEo>> group, CreditBatchQuotaItemSaveReqDto customerItem) {
        CreditRecordBatchSaveReqDto creditRecordBatchSaveReqDto = new CreditRecordBatchSaveReqDto();
        creditRecordBatchSaveReqDto.setAccountQuota(customerItem.getAccountQuota());
        creditRecordBatchSaveReqDto.setCreditEntityCode(customerItem.getCreditEntityCode());
        creditRecordBatchSaveReqDto.setCreditEntityId(customerItem.getCreditEntityId());
        creditRecordBatchSaveReqDto.setCreditRecordStatus(CreditRecordStatusEnum.GOOD.getCode());

        creditRecordBatchSaveReqDto.setCreditAccountStatus(customerItem.getCreditAccountStatus());
        List<CreditAccountEo> accountGroupItem = group.get(customerItem.getCreditEntityId());
        if (CollectionUtils.isEmpty(accountGroupItem)) {
            throw new BizException("信用账户不存在,entityId:" + customerItem.getCreditEntityId());
        }
        // The entity's first fetched account is used, so when several accounts match the same
        // entity and dimensions, list order decides.
        creditRecordBatchSaveReqDto.setCreditAccountId(accountGroupItem.get(0).getId());
        creditRecordBatchSaveReqDto.setEndDate(customerItem.getEndDay());
        creditRecordBatchSaveReqDto.setQuotaType(creditDownSaveReqDto.getQuotaType());
        // Quota type 1 gives the temp-quota description and any other value the rule-quota one;
        // batchAddCreditDown rewrites this remark afterwards using the same rule.
        creditRecordBatchSaveReqDto.setRemark(creditDownSaveReqDto.getQuotaType() == 1?CreditUsageRecordType.TEMP_QUOTA.getDesc():CreditUsageRecordType.RULE_QUOTA.getDesc());
        creditRecordBatchSaveReqDto.setStartDate(customerItem.getStartDay());
        return creditRecordBatchSaveReqDto;
    }


    /**
     * Builds a new-account item. Per-customer values (quota, name, entity, dates, status,
     * extension) come from the item, and the shared settings (term model, both dimensions, both
     * strategies, quota type) come from the batch, so every new account in one batch shares them.
     */
    private CreditApplyQuotaItemSaveReqDto buildAddAccount(CreditDownBatchSaveReqDto creditDownSaveReqDto, CreditBatchQuotaItemSaveReqDto customerItem) {
        CreditApplyQuotaItemSaveReqDto creditApplyQuotaItemSaveReqDto = new CreditApplyQuotaItemSaveReqDto();
        creditApplyQuotaItemSaveReqDto.setAccountQuota(customerItem.getAccountQuota());
        creditApplyQuotaItemSaveReqDto.setApplyQuota(customerItem.getApplyQuota());
        creditApplyQuotaItemSaveReqDto.setCreditAccountName(customerItem.getCreditAccountName());
        creditApplyQuotaItemSaveReqDto.setCreditEntityCode(customerItem.getCreditEntityCode());
        creditApplyQuotaItemSaveReqDto.setCreditEntityId(customerItem.getCreditEntityId());
        creditApplyQuotaItemSaveReqDto.setEndDay(customerItem.getEndDay());
        creditApplyQuotaItemSaveReqDto.setExtension(customerItem.getExtension());
        creditApplyQuotaItemSaveReqDto.setStartDay(customerItem.getStartDay());
        creditApplyQuotaItemSaveReqDto.setCreditAccountStatus(customerItem.getCreditAccountStatus());

        creditApplyQuotaItemSaveReqDto.setCreditTermModelId(creditDownSaveReqDto.getCreditTermModelId());
        creditApplyQuotaItemSaveReqDto.setDim1Id(creditDownSaveReqDto.getDim1Id());
        creditApplyQuotaItemSaveReqDto.setDim1Value(creditDownSaveReqDto.getDim1Value());
        creditApplyQuotaItemSaveReqDto.setDim2Id(creditDownSaveReqDto.getDim2Id());
        creditApplyQuotaItemSaveReqDto.setDim2Value(creditDownSaveReqDto.getDim2Value());
        creditApplyQuotaItemSaveReqDto.setOverdueStrategyId(creditDownSaveReqDto.getOverdueStrategyId());
        creditApplyQuotaItemSaveReqDto.setQuotaStrategyId(creditDownSaveReqDto.getQuotaStrategyId());
        creditApplyQuotaItemSaveReqDto.setQuotaType(creditDownSaveReqDto.getQuotaType());
        return creditApplyQuotaItemSaveReqDto;
    }

    /**
     * Turns one detail row into an account block for findDetail. Besides the copied detail fields,
     * it resolves the entity id from the code (asserting it exists), reads the entity's detail
     * rows for a customer code, and counts related accounts through getCount. That is four queries
     * per detail.
     */
    private CreditAccountModuleRespDto buildCreditAccountModuleRespDto(CreditApplyDetailEo creditApplyDetailEo) {
        CreditAccountModuleRespDto creditAccountModuleRespDto = new CreditAccountModuleRespDto();
        creditAccountModuleRespDto.setQuota(creditApplyDetailEo.getQuota());
        creditAccountModuleRespDto.setCreditEntityCode(creditApplyDetailEo.getCreditEntityCode());
        creditAccountModuleRespDto.setCreditEntityName(creditApplyDetailEo.getCreditEntityName());
        creditAccountModuleRespDto.setEndDate(creditApplyDetailEo.getEndDate());
        creditAccountModuleRespDto.setEndDateString(DateTimeUtils.convertDateToString(creditApplyDetailEo.getEndDate()));
        creditAccountModuleRespDto.setStartDate(creditApplyDetailEo.getStartDate());
        creditAccountModuleRespDto.setStartDateString(DateTimeUtils.convertDateToString(creditApplyDetailEo.getStartDate()));
        creditAccountModuleRespDto.setCreditEntityType(creditApplyDetailEo.getCreditEntityType());
        creditAccountModuleRespDto.setCreatePerson(creditApplyDetailEo.getCreatePerson());
        creditAccountModuleRespDto.setCreditDownStatus(creditApplyDetailEo.getCreditDownStatus());
        CreditEntityEo selectItemCreditEntity = new CreditEntityEo();
        Long entityId = changeCodeToId(creditApplyDetailEo, selectItemCreditEntity);
        creditAccountModuleRespDto.setCreditEntityId(entityId);
        CreditEntityDetailEo selectItemCreditEntityDetail = new CreditEntityDetailEo();
        selectItemCreditEntityDetail.setCreditEntityId(entityId);
        List<CreditEntityDetailEo> creditEntityDetailEos = creditEntityDetailDas.selectList(selectItemCreditEntityDetail);
        int count = getCount(entityId);
        creditAccountModuleRespDto.setAccountNum(count);
        // eo2Dto runs after the setters above and before the customer code is set.
        DtoHelper.eo2Dto(creditApplyDetailEo, creditAccountModuleRespDto);
        // The customer code is taken from the first entity-detail row, or is null when there is
        // none.
        creditAccountModuleRespDto.setCustomerCode(CollectionUtils.isEmpty(creditEntityDetailEos) ? null : creditEntityDetailEos.get(0).getCustomerCode());
        return creditAccountModuleRespDto;
    }

    /**
     * Counts accounts of the entity and of entities linked to it. Entity-detail rows whose
     * customerId equals this entity id supply the linked entity ids; the entity's own id is added
     * and duplicates are removed. Worked case: entity 10 with linked rows giving 11, 12 and 11
     * yields the set 11, 12, 10, and the count covers accounts of those three with dr = 0.
     */
    private int getCount(Long entityId) {
        CreditAccountEo selectItemCreditAccount = new CreditAccountEo();
        // 客户下所有信用账号总数
        CreditEntityDetailEo selectItemCreditEntityDetail = new CreditEntityDetailEo();
        selectItemCreditEntityDetail.setCustomerId(entityId);
        List<CreditEntityDetailEo> creditEntityDetailEos = creditEntityDetailDas.selectList(selectItemCreditEntityDetail);
        List<Long> entityIdCollect = creditEntityDetailEos.stream().map(StdCreditEntityDetailEo::getCreditEntityId).collect(Collectors.toList());
        // An empty result is replaced by a fresh list, so the add below always has a list to write
        // to.
        entityIdCollect = CollectionUtils.isEmpty(entityIdCollect) ? new ArrayList<>() : entityIdCollect;

        entityIdCollect.add(entityId);
        entityIdCollect = entityIdCollect.stream().distinct().collect(Collectors.toList());
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
        sqlFilterList.add(SqlFilter.in("credit_entity_id", entityIdCollect));
        selectItemCreditAccount.setSqlFilters(sqlFilterList);
        selectItemCreditAccount.setDr(0);
        return creditAccountDas.count(selectItemCreditAccount);
    }


    /**
     * Fills the caller's selector with the detail's entity code, looks up matching entities and
     * returns the first match's id; an unknown code fails the assertion.
     */
    private Long changeCodeToId(CreditApplyDetailEo creditApplyDetailEo, CreditEntityEo selectItemCreditEntity) {
        selectItemCreditEntity.setCode(creditApplyDetailEo.getCreditEntityCode());
        List<CreditEntityEo> select = creditEntityDas.select(selectItemCreditEntity);
        CreditEntityEo creditEntityEo = CollectionUtils.isEmpty(select) ? null : select.get(0);
        Assert.notNull(creditEntityEo, "找不到主体编码:" + creditApplyDetailEo.getCreditEntityCode());
        return creditEntityEo.getId();
    }
}
