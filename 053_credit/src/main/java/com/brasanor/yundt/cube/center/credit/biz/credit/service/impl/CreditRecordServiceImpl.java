/*
 * Manages credit records, which are grants of quota on a credit account, each with a start and end
 * date and a status of GOOD, NOT_EFFECT or OVER_DUE. It lists records, pages them, and saves new
 * or edited records in one batch. Before writing any record row, the batch save works out the
 * signed change each record makes to its account and passes it to
 * ICreditAccountService.useAndReleaseQuota. dealQuotaOver moves one record to GOOD or OVER_DUE as
 * its dates pass, adding or removing its quota on the account. Usage of quota is spread across an
 * account's effective records in the order the DAS returns them, and each share is added to that
 * record's used amount.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountUpdateQuotaReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountRecordUseDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRecordPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountUpdateTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditApplyTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRecordStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageRecordType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.QuotaTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.CreditNoUtil;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.DateTimeUtils;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRecordService;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.GenerateCode;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditUsageRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRecordEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service("creditRecord")
public class CreditRecordServiceImpl implements ICreditRecordService {


    private Logger logger= LoggerFactory.getLogger(getClass());

    @Autowired
    private CreditAccountDas creditAccountDas;

    @Resource
    private CreditRecordDas creditRecordDas;

    @Resource
    private GenerateCode generateCode;

    @Autowired
    private CreditUsageRecordDas creditUsageRecordDas;

    /**
     * Every account quota change made in this class goes through useAndReleaseQuota; only the
     * account status write in the batch save goes straight to creditAccountDas.
     */
    @Autowired
    private ICreditAccountService iCreditAccountService;

    /**
     * 查询明细
     */
    @Override
    public List<CreditRecordEo> findCreditRecordList(CreditRecordEo creditRecordEo) {

        // The caller's example object is changed in place: its end date, filters and ordering are
        // overwritten before it is used as the query.
        creditRecordEo=creditRecordEo==null?new CreditRecordEo():creditRecordEo;
        List<SqlFilter> sqlFilterList=new ArrayList<>();

        creditRecordEo.setEndDate(null);
        creditRecordEo.setSqlFilters(sqlFilterList);
        creditRecordEo.setDr(0);
        creditRecordEo.setOrderByDesc("updateTime");
        List<CreditRecordEo> creditRecordEos =  creditRecordDas.selectList(creditRecordEo);
        // Never returns null: a null or empty DAS result becomes a new empty list.
        return CollectionUtils.isNotEmpty(creditRecordEos)?creditRecordEos:new ArrayList<>();
    }

    /**
     * 查询生效的明细
     */
    @Override
    public List<CreditRecordEo> findEffectCreditRecordList(CreditRecordEo creditRecordEo) {
        creditRecordEo=creditRecordEo==null?new CreditRecordEo():creditRecordEo;
        List<SqlFilter> sqlFilterList=new ArrayList<>();
        // Effective here means status GOOD and an end_date no earlier than this exact instant; the
        // start date is not checked, so a GOOD status is taken to imply the record has started.
        sqlFilterList.add(SqlFilter.ge("end_date", new Date()));
        creditRecordEo.setEndDate(null);
        creditRecordEo.setSqlFilters(sqlFilterList);
        creditRecordEo.setCreditRecordStatus(CreditRecordStatusEnum.GOOD.getCode());
        creditRecordEo.setDr(0);
        creditRecordEo.setOrderByDesc("updateTime");
        List<CreditRecordEo> creditRecordEos =  creditRecordDas.selectList(creditRecordEo);
        return CollectionUtils.isNotEmpty(creditRecordEos)?creditRecordEos:new ArrayList<>();
    }

    /**
     * 批量新增/修改授信明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchAddOrUpdateQuota(List<CreditRecordBatchSaveReqDto> creditRecordSaveReqDto) {
        // One timestamp is taken for the whole batch, so every record's window is judged against
        // the same instant.
        Date date=new Date();
        logger.info("批量修改[{}]",date);
        // buildCreditRecordBatchSaveReqDto returns each element unchanged, so the loop below
        // mutates the caller's own DTOs, and the insert and update mapping after the loop sees the
        // effectAccountQuota, ids and codes set here.
        List<CreditRecordBatchSaveReqDto> recordReqDtos =  creditRecordSaveReqDto.stream().
                map(data->buildCreditRecordBatchSaveReqDto(data,date)).collect(Collectors.toList());
        CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto;
        CreditAccountEo newCreditAccountEo;
        // Set by the branches that compute a change; its description becomes the remark on the
        // account quota update.
        CreditUsageRecordType creditUsageRecordType=null;
        // 记录对账号的额度影响
        for (CreditRecordBatchSaveReqDto creditRecordBatchSaveReqDto : recordReqDtos) {
                // A null id means insert. A missing credit entity id fails the Assert with
                // IllegalArgumentException, which rolls back every account change already made in
                // this batch.
                if (creditRecordBatchSaveReqDto.getId() == null) {
                    // 保存
                    Assert.notNull(creditRecordBatchSaveReqDto.getCreditEntityId(), "该值为空:信用主体ID");
                    logger.info("判断记录对账号的额度影响,新增额度[{}]",creditRecordBatchSaveReqDto.getAccountQuota());
                    // A new record affects the account only if it is stored GOOD: already within its
                    // date window. Otherwise effectAccountQuota stays as sent and the record is
                    // only inserted.
                    if ( !DateTimeUtils.getDayEndTime(creditRecordBatchSaveReqDto.getEndDate()).before(date)
                            && !DateTimeUtils.getDayStartTime(creditRecordBatchSaveReqDto.getStartDate()).after(date)
                            && !creditRecordBatchSaveReqDto.getStartDate().after(date)) {

                        // The full requested quota is added to the account, booked as RULE_QUOTA
                        // when quotaType is NORMAL and as TEMP_QUOTA otherwise.
                        creditRecordBatchSaveReqDto.setEffectAccountQuota(creditRecordBatchSaveReqDto.getAccountQuota());
                        creditUsageRecordType=QuotaTypeEnum.NORMAL.getCode().equals(creditRecordBatchSaveReqDto.getQuotaType())?
                                CreditUsageRecordType.RULE_QUOTA: CreditUsageRecordType.TEMP_QUOTA;
                    }
                } else {
                    // Update path: the stored record must exist, and its values decide the change
                    // before the request's values replace them.
                    CreditRecordEo creditRecordEo = creditRecordDas.selectByPrimaryKey(creditRecordBatchSaveReqDto.getId());
                    Assert.isTrue(creditRecordEo != null, "找不到额度记录,额度id:"+creditRecordBatchSaveReqDto.getId());
                    // 更新
                    creditRecordBatchSaveReqDto.setOrgInfoId(creditRecordEo.getOrgInfoId());
                    // Owner ids come from the stored row and replace any the request sent, so the
                    // quota change is booked on the record's own account and entity.
                    creditRecordBatchSaveReqDto.setCreditEntityId(creditRecordEo.getCreditEntityId());
                    creditRecordBatchSaveReqDto.setCreditAccountId(creditRecordEo.getCreditAccountId());
                    // 判断记录的有效性
                    boolean recordBeforeIsEffect = !DateTimeUtils.getDayEndTime(creditRecordEo.getEndDate()).before(date)
                            && !DateTimeUtils.getDayStartTime(creditRecordEo.getStartDate()).after(date);
                    // 判断调整之后的有效性
                    boolean recordNowIsEffect    = !DateTimeUtils.getDayEndTime(creditRecordBatchSaveReqDto.getEndDate()).before(date)
                            &&  !DateTimeUtils.getDayStartTime(creditRecordBatchSaveReqDto.getStartDate()).after(date);

                    // Both checks work in whole days: a record whose end date is today at 10:00 is
                    // still effective at 15:00, because its day end, 23:59:59, is not before now.
                    // Likewise, a start date later today already counts as started.
                    logger.info("判断记录对账号的额度影响,调整额度[{}],下发记录之前有效性[{}],当前之后有效性[{}]",creditRecordBatchSaveReqDto.getAccountQuota(),recordBeforeIsEffect,recordNowIsEffect);
                    // 有效性变化:先前有效则减,先前无效则加
                    if (recordBeforeIsEffect != recordNowIsEffect) {
                        // The window moved so the record is no longer effective: the whole stored
                        // grant is removed. For example, a grant of 1000 gives an
                        // effectAccountQuota of -1000 and a SUB update below.
                        if (recordBeforeIsEffect) {
                            // 需要减额度
                            logger.info("通过调整有效期需要减额度,上次下发金额[{}]", creditRecordEo.getGrantQuota());
                            creditUsageRecordType=QuotaTypeEnum.NORMAL.getCode().equals(creditRecordEo.getQuotaType())?
                                    CreditUsageRecordType.RULE_QUOTA_LOSE: CreditUsageRecordType.TEMP_QUOTA_LOSE;
                            creditRecordBatchSaveReqDto.setEffectAccountQuota(BigDecimal.ZERO.subtract(creditRecordEo.getGrantQuota()));
                        } else {
                            // The window moved so the record becomes effective: the new requested
                            // quota is added, or the stored grant if the request has none.
                            logger.info("通过调整有效期需要加额度,上次下发金额[{}]", creditRecordEo.getGrantQuota());
                            // 需要增加额度
                            creditUsageRecordType=QuotaTypeEnum.NORMAL.getCode().equals(creditRecordEo.getQuotaType())?
                                    CreditUsageRecordType.RULE_QUOTA: CreditUsageRecordType.TEMP_QUOTA;
                            creditRecordBatchSaveReqDto.setEffectAccountQuota(creditRecordBatchSaveReqDto.getAccountQuota() != null ? creditRecordBatchSaveReqDto.getAccountQuota() : creditRecordEo.getGrantQuota());
                        }
                    }
                    // Effective both before and after: only the difference is applied. For
                    // example, last 1000 and new 1500 gives +500 booked as a gain; new 800 gives
                    // -200 booked as a loss and sent as SUB.
                    if (recordNowIsEffect && recordBeforeIsEffect) {
                        // 之前和现在都生效的情况下需要计算差额考虑增加差额
                        BigDecimal newAmount = creditRecordBatchSaveReqDto.getAccountQuota() != null ? creditRecordBatchSaveReqDto.getAccountQuota() : creditRecordEo.getGrantQuota();
                        // A stored grant of null counts as zero, so the whole new amount becomes
                        // the difference.
                        BigDecimal lastAmount = creditRecordEo.getGrantQuota() != null ? creditRecordEo.getGrantQuota() : BigDecimal.ZERO;
                        logger.info("直接变动额度额度,前端变动金额[{}],上次下发金额[{}]", newAmount, lastAmount);
                        //这次授信是否增加额度
                        boolean isAdd = newAmount.subtract(lastAmount).compareTo(BigDecimal.ZERO) > 0;
                        logger.info("是否新增额度[{}]", isAdd);
                        // Only a strictly positive difference is a gain; a zero difference picks
                        // the loss type here but is then skipped by the non-zero check below.
                        if (isAdd) {
                            creditUsageRecordType=QuotaTypeEnum.NORMAL.getCode().equals(creditRecordEo.getQuotaType())?
                                    CreditUsageRecordType.RULE_QUOTA: CreditUsageRecordType.TEMP_QUOTA;
                        }else {
                            creditUsageRecordType=QuotaTypeEnum.NORMAL.getCode().equals(creditRecordEo.getQuotaType())?
                                    CreditUsageRecordType.RULE_QUOTA_LOSE: CreditUsageRecordType.TEMP_QUOTA_LOSE;
                        }
                        creditRecordBatchSaveReqDto.setEffectAccountQuota(newAmount.subtract(lastAmount));
                        logger.info("最终变动金额[{}]",newAmount.subtract(lastAmount));
                    }
                }
                // 根据有效性变动账号额度
                if (creditRecordBatchSaveReqDto.getEffectAccountQuota()!=null && creditRecordBatchSaveReqDto.getEffectAccountQuota().compareTo(BigDecimal.ZERO) != 0) {
                    // Only a non-null, non-zero change reaches the account. If a record was
                    // ineffective both before and after, effectAccountQuota is left as the request
                    // sent it. The signed amount is passed as grantQuota, and its sign picks SUB
                    // for negative and ADD otherwise.
                    creditAccountUpdateQuotaReqDto = new CreditAccountUpdateQuotaReqDto();
                    creditAccountUpdateQuotaReqDto.setCreditAccountId(creditRecordBatchSaveReqDto.getCreditAccountId());
                    creditAccountUpdateQuotaReqDto.setGrantQuota(creditRecordBatchSaveReqDto.getEffectAccountQuota());
                    creditAccountUpdateQuotaReqDto.setCreditEntityId(creditRecordBatchSaveReqDto.getCreditEntityId());
                    creditAccountUpdateQuotaReqDto.setFormCode(creditRecordBatchSaveReqDto.getCreditRecordCode());
                    creditAccountUpdateQuotaReqDto.setRemark(creditUsageRecordType.getDesc());
                    creditAccountUpdateQuotaReqDto.setCreditAccountUpdateTypeEnum(
                            BigDecimal.ZERO.compareTo(creditRecordBatchSaveReqDto.getEffectAccountQuota()) > 0 ?
                                    CreditAccountUpdateTypeEnum.SUB : CreditAccountUpdateTypeEnum.ADD);
                    // Called once per record in request order, and before any record row below is
                    // inserted or updated.
                    iCreditAccountService.useAndReleaseQuota(creditAccountUpdateQuotaReqDto);
                }
                logger.info("直接变动额度额度,下发记录id[{}],变动后金额[{}]", creditRecordBatchSaveReqDto.getId(), creditRecordBatchSaveReqDto.getAccountQuota());
                // An optional account status in the request is written to the record's account,
                // whose id for updates came from the stored record.
                if (creditRecordBatchSaveReqDto.getCreditAccountStatus() != null) {
                    newCreditAccountEo = new CreditAccountEo();
                    newCreditAccountEo.setId(creditRecordBatchSaveReqDto.getCreditAccountId());
                    newCreditAccountEo.setCreditAccountStatus(creditRecordBatchSaveReqDto.getCreditAccountStatus());
                    logger.info("调整账号状态,账号ID[{}],变动后状态[{}]", creditRecordBatchSaveReqDto.getCreditAccountId(), creditRecordBatchSaveReqDto.getCreditAccountStatus());
                    creditAccountDas.updateSelective(newCreditAccountEo);
                }
        }

        // 批量新增授信记录
        List<CreditRecordEo> insertRecordEos =  recordReqDtos.stream().
                filter(data->data.getId()==null).
                map(data->buildAddCreditRecordEo(data)).collect(Collectors.toList());
        // buildAddCreditRecordEo asserts the account id and quota type, sets the status and
        // generates the record code. A failed assert here still rolls back the account changes
        // above, because all of it runs in one transaction.
        creditRecordDas.insertBatch(insertRecordEos);


        // 批量修改授信记录
        List<CreditRecordEo> updateRecordEos =  recordReqDtos.stream().
                filter(data->data.getId()!=null).
                map(data->buildUpdateCreditRecordEo(data)).collect(Collectors.toList());
        // Updated one at a time; each buildUpdateCreditRecordEo call above also read the stored
        // row again to get its code.
        for (CreditRecordEo creditRecordEo : updateRecordEos) {
            creditRecordDas.updateSelective(creditRecordEo);
        }

    }



    /**
     * 分页查询授信明细
     */
    @Override
    public PageInfo<CreditRecordPageRespDto> pageCreditRecord(CreditRecordSearchReqDto creditRecordSearchReqDto, Integer pageNum, Integer pageSize) {
        // Paging is applied only when both numbers are given; otherwise the whole result comes
        // back as one PageInfo.
        if (pageNum != null && pageSize != null) {
            // PageHelper binds the page to the next query on this thread, so startPage has to stay
            // directly before the DAS query.
            PageHelper.startPage(pageNum, pageSize);
        }
        List<CreditRecordEo> creditRecordEos = creditRecordDas.pageCreditRecord(creditRecordSearchReqDto);
        List<CreditRecordPageRespDto> pageRespDtos = creditRecordEos.stream().
                map(data -> buildCreditRecordPageRespDto(data)).collect(Collectors.toList());
        // PageInfo is built from the entity list so its totals and page numbers come from the
        // paged query; only its content is then swapped for the response DTOs.
        PageInfo<CreditRecordPageRespDto> pageInfo = new PageInfo(creditRecordEos);
        pageInfo.setList(pageRespDtos);
        return pageInfo;
    }

    /**
     * 处理授信记录的过期与生效
     */
    @Override
    @Transactional
    public void dealQuotaOver(CreditRecordReqDto creditRecordReqDto) {
        // The stored record must be in a state that needs changing: GOOD and past its exact end
        // date, or NOT_EFFECT and past its exact start date. Any other record returns without
        // writes.
        Date date = new Date();
        CreditRecordEo selectItemCreditRecord = new CreditRecordEo();
        selectItemCreditRecord.setId(creditRecordReqDto.getId());
        CreditRecordEo creditRecordEo = creditRecordDas.selectOne(selectItemCreditRecord);
        boolean goodAndEnded = creditRecordEo.getCreditRecordStatus().equals(CreditRecordStatusEnum.GOOD.getCode()) && creditRecordEo.getEndDate().before(date);
        boolean notEffectAndStarted = creditRecordEo.getCreditRecordStatus().equals(CreditRecordStatusEnum.NOT_EFFECT.getCode()) && creditRecordEo.getStartDate().before(date);
        if (!goodAndEnded && !notEffectAndStarted) {
            return;
        }
        // From here on, the dates, status, quota and codes are taken from the request rather than
        // the stored record. The end date is moved to its day end, so a record ending yesterday is
        // past, while one ending today is not.
        Date endDate = DateTimeUtils.getDayEndTime(creditRecordReqDto.getEndDate());
        CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto = new CreditAccountUpdateQuotaReqDto();
        creditAccountUpdateQuotaReqDto.setCreditAccountId(creditRecordReqDto.getCreditAccountId());
        creditAccountUpdateQuotaReqDto.setFormCode(creditRecordReqDto.getCreditRecordCode());
        creditAccountUpdateQuotaReqDto.setGrantQuota(creditRecordReqDto.getGrantQuota());
        creditAccountUpdateQuotaReqDto.setCreditEntityId(creditRecordReqDto.getCreditEntityId());
        creditAccountUpdateQuotaReqDto.setRemark(creditRecordReqDto.getRemark());
        // Expiry: the account gets a NOT_EFFECT update for the request's grant quota, and the
        // record is marked OVER_DUE.
        if (endDate.before(date) && creditRecordReqDto.getCreditRecordStatus().equals(CreditRecordStatusEnum.GOOD.getCode())) {
            creditAccountUpdateQuotaReqDto.setCreditAccountUpdateTypeEnum(CreditAccountUpdateTypeEnum.NOT_EFFECT);
            // quotaType is unboxed and compared with 1: 1 picks the temporary-quota loss
            // description, and any other value, including null, picks the rule-quota one.
            creditAccountUpdateQuotaReqDto.setRemark(creditRecordReqDto.getQuotaType() != null && creditRecordReqDto.getQuotaType() == 1 ? CreditUsageRecordType.TEMP_QUOTA_LOSE.getDesc() : CreditUsageRecordType.RULE_QUOTA_LOSE.getDesc());
            creditAccountUpdateQuotaReqDto.setFormCode(creditRecordReqDto.getCreditRecordCode());
            logger.info("额度过期,data----:"+JSONObject.toJSONString(creditAccountUpdateQuotaReqDto));
            iCreditAccountService.useAndReleaseQuota(creditAccountUpdateQuotaReqDto);
            // 额度过期
            selectItemCreditRecord.setCreditRecordStatus(CreditRecordStatusEnum.OVER_DUE.getCode());
        }
        // Activation: the grant is added to the account and the record becomes GOOD. The request
        // status can equal only one of GOOD and NOT_EFFECT, so at most one of the two branches
        // runs.
        if (creditRecordReqDto.getStartDate().before(date) && creditRecordReqDto.getCreditRecordStatus().equals(CreditRecordStatusEnum.NOT_EFFECT.getCode())) {
            creditAccountUpdateQuotaReqDto.setCreditAccountUpdateTypeEnum(CreditAccountUpdateTypeEnum.ADD);
            creditAccountUpdateQuotaReqDto.setRemark(creditRecordReqDto.getQuotaType() != null && creditRecordReqDto.getQuotaType() == 1 ? CreditUsageRecordType.TEMP_QUOTA.getDesc() : CreditUsageRecordType.RULE_QUOTA.getDesc());
            creditAccountUpdateQuotaReqDto.setFormCode(creditRecordReqDto.getCreditRecordCode());
            logger.info("额度生效,data----:"+JSONObject.toJSONString(creditAccountUpdateQuotaReqDto));
            iCreditAccountService.useAndReleaseQuota(creditAccountUpdateQuotaReqDto);
            // 额度生效
            selectItemCreditRecord.setCreditRecordStatus(CreditRecordStatusEnum.GOOD.getCode());
        }
        // The update row carries the id and, if a branch ran, the new status; when the request's
        // values match neither branch, only the id is set.
        creditRecordDas.updateSelective(selectItemCreditRecord);
    }


    /**
     * 构建分页返回值
     */
    private CreditRecordPageRespDto buildCreditRecordPageRespDto(CreditRecordEo creditRecordEo) {
        // Fields are copied by DtoHelper.eo2Dto, so the response holds whatever fields both types
        // share.
        CreditRecordPageRespDto creditRecordPageRespDto = new CreditRecordPageRespDto();
        DtoHelper.eo2Dto(creditRecordEo, creditRecordPageRespDto);
        return creditRecordPageRespDto;
    }

    /**
     * 原样返回请求明细
     */
    private CreditRecordBatchSaveReqDto buildCreditRecordBatchSaveReqDto(CreditRecordBatchSaveReqDto creditRecordBatchSaveReqDto,Date date){
        // Returns the same instance, and the date argument is not used, so the mapping in the
        // batch save is an identity.
        return  creditRecordBatchSaveReqDto;
    }


    /**
     * Builds the row to insert for a new record and writes the generated record code back onto the
     * request DTO.
     */
    private CreditRecordEo buildAddCreditRecordEo(CreditRecordBatchSaveReqDto creditRecordSaveReqDto) {
        Date now = new Date();
        CreditRecordEo creditRecordEo = new CreditRecordEo();
        DtoHelper.dto2Eo(creditRecordSaveReqDto, creditRecordEo);
        // Stored end dates are moved to the end of their day.
        creditRecordEo.setEndDate(DateTimeUtils.getDayEndTime(creditRecordSaveReqDto.getEndDate()));
        // Both asserts throw IllegalArgumentException, which rolls back the batch transaction.
        Assert.isTrue(creditRecordSaveReqDto.getCreditAccountId() != null, "信用账户Id不能为空");
        Assert.isTrue(creditRecordSaveReqDto.getQuotaType() != null, "quotaType不能为空");
        // Status checks run in order and later ones win. For example, a start tomorrow gives
        // NOT_EFFECT, and an end yesterday gives OVER_DUE unless the start is also in the future.
        // If none of the three checks matches, no status is set here.
        if (DateTimeUtils.checkIsEffect(creditRecordSaveReqDto.getStartDate(), creditRecordSaveReqDto.getEndDate())) {
            creditRecordEo.setCreditRecordStatus(CreditRecordStatusEnum.GOOD.getCode());
        }
        if (DateTimeUtils.getDayEndTime(creditRecordSaveReqDto.getEndDate()).before(now)) {
            creditRecordEo.setCreditRecordStatus(CreditRecordStatusEnum.OVER_DUE.getCode());
        }
        if (creditRecordSaveReqDto.getStartDate().after(now)) {
            creditRecordEo.setCreditRecordStatus(CreditRecordStatusEnum.NOT_EFFECT.getCode());
        }
        // The record code is generated from the name that CreditApplyTypeEnum gives for the
        // request's apply type.
        creditRecordEo.setCreditRecordCode(CreditNoUtil.generateTradeNo(CreditApplyTypeEnum.toName(creditRecordSaveReqDto.getApplyType())));
        // Both the granted and the applied quota start as the requested account quota.
        creditRecordEo.setGrantQuota(creditRecordSaveReqDto.getAccountQuota());
        creditRecordEo.setApplyQuota(creditRecordSaveReqDto.getAccountQuota());
        creditRecordEo.setCreditApplyId(creditRecordSaveReqDto.getApplyId());
        creditRecordEo.setRemark(creditRecordSaveReqDto.getRemark());
        // Written back so the caller's DTO carries the code that was stored.
        creditRecordSaveReqDto.setCreditRecordCode(creditRecordEo.getCreditRecordCode());
        return creditRecordEo;
    }

    /**
     * Builds a sparse update row for an existing record: only the id, remark, dates, status and
     * grant quota are set.
     */
    private CreditRecordEo buildUpdateCreditRecordEo(CreditRecordBatchSaveReqDto creditRecordSaveReqDto) {
        Date date = new Date();
        CreditRecordEo creditRecordEo = new CreditRecordEo();
        creditRecordEo.setId(creditRecordSaveReqDto.getId());
        // The lookup runs while the row holds only its id, so it matches by id alone; the other
        // fields are set after it.
        CreditRecordEo creditRecordEo1 = creditRecordDas.selectOne(creditRecordEo);
        // The stored code is copied onto the request DTO.
        creditRecordSaveReqDto.setCreditRecordCode(creditRecordEo1.getCreditRecordCode());

        creditRecordEo.setRemark(creditRecordSaveReqDto.getRemark());
        creditRecordEo.setStartDate(creditRecordSaveReqDto.getStartDate());
        creditRecordEo.setEndDate(DateTimeUtils.getDayEndTime(creditRecordSaveReqDto.getEndDate()));
        // Unlike the insert path, the status starts as GOOD and is then overridden, to OVER_DUE
        // when the end date's day is past and to NOT_EFFECT when the start lies after now, so
        // every updated row gets a status.
        creditRecordEo.setCreditRecordStatus(CreditRecordStatusEnum.GOOD.getCode());
        if (DateTimeUtils.getDayEndTime(creditRecordEo.getEndDate()).before(date)) {
            creditRecordEo.setCreditRecordStatus(CreditRecordStatusEnum.OVER_DUE.getCode());
        }
        if (creditRecordEo.getStartDate().after(date)) {
            creditRecordEo.setCreditRecordStatus(CreditRecordStatusEnum.NOT_EFFECT.getCode());
        }
        // The grant becomes the requested quota as sent, with no fallback to the stored grant
        // here.
        creditRecordEo.setGrantQuota(creditRecordSaveReqDto.getAccountQuota());
        return creditRecordEo;
    }

    @Override
    @Transactional
    public List<CreditAccountRecordUseDetailRespDto> updateCreditRecordUseQuota(BigDecimal quota, Long creditAccountId) {
        List<CreditAccountRecordUseDetailRespDto> list = new ArrayList<>();

        List<CreditAccountRecordUseDetailRespDto> effectRecordsToFitUseQuota   = findEffectRecordsToFitUseQuota(quota, creditAccountId);
        for (CreditAccountRecordUseDetailRespDto recordUseDetail : effectRecordsToFitUseQuota) {
            CreditAccountRecordUseDetailRespDto creditAccountRecordUseDetailRespDto= new CreditAccountRecordUseDetailRespDto();
            creditAccountRecordUseDetailRespDto.setCreditAccountId(creditAccountId);
            creditAccountRecordUseDetailRespDto.setCreditRecordId(recordUseDetail.getCreditRecordId());
            creditAccountRecordUseDetailRespDto.setAccountUsedQuota(recordUseDetail.getAccountUsedQuota());
            creditAccountRecordUseDetailRespDto.setThisUserQuota(recordUseDetail.getThisUserQuota());
            list.add(creditAccountRecordUseDetailRespDto);

            creditRecordDas.addRecordQuota(recordUseDetail.getCreditRecordId(),recordUseDetail.getThisUserQuota());
        }
        return list;
    }

    @Override
    public List<CreditAccountRecordUseDetailRespDto> findEffectRecordsToFitUseQuota(BigDecimal quota, Long creditAccountId) {
        List<CreditAccountRecordUseDetailRespDto> list=new ArrayList<>();

        // Records are consumed in the order the DAS returns them.
        List<CreditRecordEo> creditRecordEos = creditRecordDas.findEffectRecordByAccount(creditAccountId);
        if (StringUtils.isEmpty(creditRecordEos)){
            logger.info("找不到账号的授信记录:creditAccountId"+creditAccountId);
        }

        // totalAmount is the part of the usage not yet assigned.
        BigDecimal totalAmount=quota;
        for (int i = 0; i < creditRecordEos.size(); i++) {
            CreditRecordEo creditRecordEo = creditRecordEos.get(i);
            //计算分配的情况
            BigDecimal accountUsedQuota = creditRecordEo.getAccountUsedQuota() == null ? BigDecimal.ZERO : creditRecordEo.getAccountUsedQuota();
            // Free room is the grant minus what is already used, with a null used amount taken as
            // zero; room can be negative when a record is over-used.
            BigDecimal canUseQuota = creditRecordEo.getGrantQuota().subtract(accountUsedQuota);

            CreditAccountRecordUseDetailRespDto creditAccountRecordUseDetailRespDto = new CreditAccountRecordUseDetailRespDto();
            // A record with negative room is skipped unless it is the last one, which always gets
            // an entry so leftovers have a place.
            if (canUseQuota.compareTo(BigDecimal.ZERO) >= 0 || i == creditRecordEos.size() - 1) {
                // The share is the smaller of what is left and the room, with negative room
                // floored at zero, so a full record still gets an entry with a share of 0.
                BigDecimal firstCanUserAmount=totalAmount.min(canUseQuota.max(BigDecimal.ZERO));
                creditAccountRecordUseDetailRespDto.setThisUserQuota(firstCanUserAmount);
                creditAccountRecordUseDetailRespDto.setCreditAccountId(creditRecordEo.getCreditAccountId());
                creditAccountRecordUseDetailRespDto.setCreditRecordId(creditRecordEo.getId());
                creditAccountRecordUseDetailRespDto.setAccountUsedQuota(accountUsedQuota);
                list.add(creditAccountRecordUseDetailRespDto);
                totalAmount = totalAmount.subtract(firstCanUserAmount);
            }

            // The last record also takes whatever is still left, even past its room. For example,
            // a usage of 500 over rooms of 200, 0 and 200 gives shares of 200, 0 and 300.
            if (i == creditRecordEos.size() - 1 && totalAmount.compareTo(BigDecimal.ZERO) >= 0) {
                BigDecimal secondCanUserAmount=totalAmount;
                creditAccountRecordUseDetailRespDto.setThisUserQuota(creditAccountRecordUseDetailRespDto.getThisUserQuota().add(secondCanUserAmount));
                totalAmount = totalAmount.subtract(secondCanUserAmount);
            }
            // Stops once the usage is fully covered. A usage of zero therefore yields one entry
            // with a share of 0 for the first record, and no records yields an empty list.
            if (totalAmount.compareTo(BigDecimal.ZERO) <= 0) {
                break;
            }
        }
        return list;
    }
}
