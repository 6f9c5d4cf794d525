/*
 * Manages credit repayment applications, in which a user asks that chosen repayment plans of one
 * credit entity be paid down, and records an audit decision on each application. Creating or
 * modifying an application runs savePlan first: it checks the amounts and plan states, marks each
 * plan WAIT_AUDIT, and stores the submitted plan list as JSON in creditRepayIds. Modify, remove,
 * query and audit later parse that JSON to find the plans again. Modify and remove reset plan
 * audit status to NONE through changeWaitApplyPlan, and audit does so through changeApplyState,
 * which lets those plans join a new application. A passed audit also asks the quota action to
 * release quota.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.AttachmentReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlansReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayApplyRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanForRepayRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRepayPlanStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.GeneralRuleCodeType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.RelateTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.YesOrNoStatus;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRepayPlanQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.engine.action.IAccountQuotaAction;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.IAttachmentService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRepayApplyService;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.GenerateCode;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.AttachmentDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRepayApplyDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRepayPlanDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.AttachmentEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayApplyEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayPlanEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditRepayPlanEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchBaseReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class CreditRepayApplyServiceImpl implements ICreditRepayApplyService {


    /**
     * Called only when an audit passes, to release quota for the plans in the application.
     */
    @Resource
    private IAccountQuotaAction accountQuotaAction;

    @Resource
    private ICustomerQueryApi iCustomerQueryApi;

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditRepayPlanQueryApi creditRepayPlanQueryApi;

    @Resource
    private AttachmentDas attachmentDas;
    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;

    @Resource
    private IContext iContext;

    @Resource
    private CreditRepayApplyDas creditRepayApplyDas;

    @Resource
    private CreditEntityDas creditEntityDas;

    @Resource
    private GenerateCode generateCode;

    @Autowired
    private IAttachmentService iAttachmentService;
    @Resource
    private CreditRepayPlanDas creditRepayPlanDas;

    /**
     * Runs savePlan before the insert, so every plan is already checked and marked WAIT_AUDIT in
     * the same transaction; if a check fails, nothing is written.
     */
    @Override
    @Transactional
    public Long addCreditRepayApply(CreditRepayApplyReqDto addReqDto) {
        CreditRepayApplyEo creditRepayApplyEo = new CreditRepayApplyEo();
        // Copies the request fields; savePlan then overwrites the audit status, the name and
        // creditRepayIds on this object.
        DtoHelper.dto2Eo(addReqDto, creditRepayApplyEo);
        //验证金额和账单
        savePlan(addReqDto.getRefundAmount(), addReqDto.getCreditRepayPlans(),addReqDto.getEntityId(),creditRepayApplyEo);
        logger.info(" [创建还款申请]：{}", JSON.toJSONString(addReqDto));
        // The application code comes from the shared code generator under the ZD rule type.
        creditRepayApplyEo.setApplyCode(generateCode.createCode(GeneralRuleCodeType.ZD));
        Long orgId = getOrgId();
        creditRepayApplyEo.setOrganizationId(orgId);
        String requestUserCode = ObjectUtil.defaultIfNull(ServiceContext.getContext().getRequestUserCode(), "");
        // A missing request user code is stored as an empty string, not null.
        creditRepayApplyEo.setApplyPerson(requestUserCode);
        // savePlan has already copied the credit entity's name, so the request name is used only
        // when the entity has no name.
        if (StringUtils.isEmpty(creditRepayApplyEo.getName())) {
            creditRepayApplyEo.setName(addReqDto.getName());
        }
        creditRepayApplyDas.insert(creditRepayApplyEo);
        RelateTypeEnum relateTypeEnum = RelateTypeEnum.CREDIT_REPAY;
        // Attachments are saved after the insert because they are linked to the generated
        // application id.
        iAttachmentService.saveAttachment(creditRepayApplyEo.getId(), relateTypeEnum, addReqDto.getAttachmentList());
        return creditRepayApplyEo.getId();
    }

    /**
     * Sets every listed plan's audit status to the given value, one update per plan. An empty or
     * null list fails the assertion, so an application that records no plans cannot be audited.
     */
    @Transactional
    public void changeApplyState(List<CreditRepayPlansReqDto> creditRepayPlansReqDtos, String state) {
        Assert.isTrue(!CollectionUtils.isEmpty(creditRepayPlansReqDtos), "还款账单不能为空:");
        for (CreditRepayPlansReqDto creditRepayPlansReqDto : creditRepayPlansReqDtos) {
            CreditRepayPlanEo creditRepayPlanEo = new CreditRepayPlanEo();
            creditRepayPlanEo.setAuditStatus(state);
            creditRepayPlanEo.setId(creditRepayPlansReqDto.getId());
            creditRepayPlanDas.updateSelective(creditRepayPlanEo);
        }
    }
    /**
     * Checks a submitted plan list and marks each plan WAIT_AUDIT, then fills the application with
     * its status, the entity name and the plan list as JSON. The hutool assertions throw
     * IllegalArgumentException, which rolls back the caller's transaction.
     */
    private void savePlan(BigDecimal amount, List<CreditRepayPlansReqDto> creditRepayPlans, Long entityId, CreditRepayApplyEo creditRepayApplyEo) {
        // Sums the per-plan amounts and counts a null as zero. The sum must equal the declared
        // amount by compareTo, so 100 and 100.00 match: plans of 30 and 70 pass against 100, but
        // fail against 99.
        BigDecimal totalAmount = creditRepayPlans.stream()
                .map(item -> ( item.getThisRefundAmount()==null ? BigDecimal.ZERO:item.getThisRefundAmount()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        Assert.isTrue(totalAmount.compareTo(amount) == 0, "前端RefundAmount计算异常:汇总金额为" + totalAmount);
        String WAIT_AUDIT = "WAIT_AUDIT";
        CreditEntityEo creditEntityEo = creditEntityDas.selectByPrimaryKey(entityId);
        Assert.notNull(creditEntityEo, "找不到授信主体entityId:" + entityId);

        // The list must hold between 1 and 50 entries. An empty list whose declared amount is zero
        // passes the sum check and is stopped here.
        Assert.isTrue(0 < creditRepayPlans.size() && creditRepayPlans.size() <= 50, "账单太多啦,请分多次发起申请:" + entityId);
        // Entries are grouped by plan id. Entries that share an id fall into one group, and only
        // the first of them is checked against the remaining balance below.
        final Map<Long, List<CreditRepayPlansReqDto>> group = creditRepayPlans.stream().
                collect(Collectors.groupingBy(CreditRepayPlansReqDto::getId, Collectors.toList()));
        List<CreditRepayPlanEo> creditRepayPlanEos = creditRepayPlanDas.selectByIds(new ArrayList<>(group.keySet()));
        // Each distinct id must match a stored plan; if any id is missing, the returned count is
        // smaller and the call fails.
        Assert.isTrue(creditRepayPlanEos.size() == group.size(), "找不到还款计划:" + group.keySet());
        //还款金额不能大于未回款金额

        for (CreditRepayPlanEo creditRepayPlanEo : creditRepayPlanEos) {
            Assert.isTrue(!CollectionUtils.isEmpty(group.get(creditRepayPlanEo.getId())), "找不到还款计划:" + creditRepayPlanEo.getId());
            // A plan held by another open application is WAIT_AUDIT rather than NONE, which stops
            // one plan from being in two pending applications.
            Assert.isTrue("NONE".equals(creditRepayPlanEo.getAuditStatus()), "账单已在审核中:" + creditRepayPlanEo.getId());
            //未回款或部分回款才可以申请
            Assert.isTrue(CreditRepayPlanStatusEnum.NOT_RECEIVABLE.getCode().equals(creditRepayPlanEo.getCreditRepayPlanStatus()) || CreditRepayPlanStatusEnum.PART_RECEIVABLE.getCode()
                    .equals(creditRepayPlanEo.getCreditRepayPlanStatus()), "账单状态异常:" + creditRepayPlanEo.getId());
            CreditRepayPlanEo newCreditRepayPlanEo = new CreditRepayPlanEo();

            // The remaining balance is the paid amount minus the received amount. With 500 paid
            // and 200 received, up to 300 may be requested.
            BigDecimal waitRefundAmount = creditRepayPlanEo.getPaidAmount().subtract(creditRepayPlanEo.getReceivedAmount());//待还款金额
            BigDecimal thisRefundAmount = group.get(creditRepayPlanEo.getId()).get(0).getThisRefundAmount();
            Assert.isTrue(thisRefundAmount.compareTo(waitRefundAmount) <= 0, "还款金额超出啦:" + creditRepayPlanEo.getId());

            newCreditRepayPlanEo.setId(creditRepayPlanEo.getId());
            // A fresh object holding only the id and the new audit status is passed to
            // updateSelective.
            newCreditRepayPlanEo.setAuditStatus(WAIT_AUDIT);
            creditRepayPlanDas.updateSelective(newCreditRepayPlanEo);
        }

        creditRepayApplyEo.setAuditStatus(WAIT_AUDIT);
        creditRepayApplyEo.setName(creditEntityEo.getName());
        // Stores the whole submitted list, amounts included. Every later step reads the plans from
        // this JSON, not from the plan table.
        creditRepayApplyEo.setCreditRepayIds(JSON.toJSONString(creditRepayPlans));
    }

    /**
     * The plans of the old list are first reset to NONE so that savePlan's NONE check passes for
     * plans that stay in the new list. The new list is then checked and marked, all in one
     * transaction that rolls back on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyCreditRepayApply(CreditRepayApplyReqDto modifyReqDto) {
        Assert.notNull(modifyReqDto.getId()," id不能为空");
        CreditRepayApplyEo creditRepayApplyEoById = creditRepayApplyDas.selectByPrimaryKey(modifyReqDto.getId());
        Assert.isTrue(creditRepayApplyEoById != null, "找不到申请单,id:" + modifyReqDto.getId());
        // Parses the plan list stored with the application, which is the list that savePlan wrote
        // when it was created or last changed.
        List<CreditRepayPlansReqDto> creditRepayPlansReqDtos =
                com.brasanor.huieryun.core.util.JSON.parseList(creditRepayApplyEoById.getCreditRepayIds(), CreditRepayPlansReqDto.class);
        changeWaitApplyPlan(creditRepayApplyEoById, creditRepayPlansReqDtos);
        // The entity id comes from the stored application, not from the request. savePlan writes
        // the new status, name and plan JSON into creditRepayApplyEoById.
        savePlan(modifyReqDto.getRefundAmount(),modifyReqDto.getCreditRepayPlans(),creditRepayApplyEoById.getEntityId(),creditRepayApplyEoById);

        CreditRepayApplyEo newCreditRepayApplyEo =new CreditRepayApplyEo();

        newCreditRepayApplyEo.setId(creditRepayApplyEoById.getId());
        newCreditRepayApplyEo.setRefundAmount(modifyReqDto.getRefundAmount());
        newCreditRepayApplyEo.setRemark(modifyReqDto.getRemark());
        // These values were just set by savePlan, so the update carries the new plan JSON and
        // WAIT_AUDIT.
        newCreditRepayApplyEo.setCreditRepayIds(creditRepayApplyEoById.getCreditRepayIds());
        newCreditRepayApplyEo.setAuditStatus(creditRepayApplyEoById.getAuditStatus());
        newCreditRepayApplyEo.setRepayResultJson(null);
        creditRepayApplyDas.updateSelective(newCreditRepayApplyEo);


        RelateTypeEnum relateTypeEnum = RelateTypeEnum.CREDIT_REPAY;
        iAttachmentService.updateAttachment(modifyReqDto.getId(), relateTypeEnum, modifyReqDto.getAttachmentList());
    }

    /**
     * Resets the listed plans to NONE only while the application is WAIT_AUDIT; in any other
     * status the plans are left as they are.
     */
    private void changeWaitApplyPlan(CreditRepayApplyEo creditRepayApplyEoById, List<CreditRepayPlansReqDto> creditRepayPlansReqDtos) {
        if ("WAIT_AUDIT".equals(creditRepayApplyEoById.getAuditStatus())) {
            for (CreditRepayPlansReqDto creditRepayPlansReqDto : creditRepayPlansReqDtos) {
                CreditRepayPlanEo creditRepayPlanEo = new CreditRepayPlanEo();
                creditRepayPlanEo.setId(creditRepayPlansReqDto.getId());
                creditRepayPlanEo.setAuditStatus("NONE");
                creditRepayPlanDas.updateSelective(creditRepayPlanEo);
            }
        }
    }

    /**
     * Takes comma-separated application ids. Each entry must parse as a Long with no spaces; a bad
     * entry throws and rolls back the deletions already made.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCreditRepayApply(String ids) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            Long creditRepayApplyId = Long.valueOf(id);
            CreditRepayApplyEo creditRepayApplyEo = creditRepayApplyDas.selectByPrimaryKey(creditRepayApplyId);
            Assert.notNull(creditRepayApplyEo, "找不到申请:" + ids);
            // The status check ignores case, so an application passed in any casing of AUDIT_PASS
            // cannot be deleted.
            Assert.isTrue(!"AUDIT_PASS".equalsIgnoreCase(creditRepayApplyEo.getAuditStatus()), "已审核通过不允许删除:");
            creditRepayApplyDas.logicDeleteById(Long.valueOf(id));
            List<CreditRepayPlansReqDto> collect =
                    com.brasanor.huieryun.core.util.JSON.parseList(creditRepayApplyEo.getCreditRepayIds(), CreditRepayPlansReqDto.class);
            // After the logical delete, the application's plans are reset to NONE if it was still
            // pending.
            changeWaitApplyPlan(creditRepayApplyEo, collect);
        }
    }

    /**
     * Builds the detail view from the application, the entity's current name, the attachments, and
     * the live plan records with the requested amount of each.
     */
    @Override
    public CreditRepayApplyRespDto queryById(Long id) {
        CreditRepayApplyEo creditRepayApplyEo = creditRepayApplyDas.selectByPrimaryKey(id);
        Assert.notNull(creditRepayApplyEo, "找不到申请");
        CreditRepayApplyRespDto creditRepayApplyRespDto = new CreditRepayApplyRespDto();
        DtoHelper.eo2Dto(creditRepayApplyEo, creditRepayApplyRespDto);
        CreditEntityEo creditEntityEo = creditEntityDas.selectByPrimaryKey(creditRepayApplyEo.getEntityId());
        if (creditEntityEo != null) {
            // When the entity still exists, its current name replaces the name stored on the
            // application.
            creditRepayApplyRespDto.setName(creditEntityEo.getName());
        }

        List<AttachmentEo> attachmentEos = attachmentDas.findAttachment(id, RelateTypeEnum.CREDIT_REPAY);
        List<AttachmentReqDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(attachmentEos, list, AttachmentReqDto.class);
        creditRepayApplyRespDto.setAttachmentList(list);

        List<CreditRepayPlansReqDto> creditRepayPlansReqDtos =
                com.brasanor.huieryun.core.util.JSON.parseList(creditRepayApplyEo.getCreditRepayIds(), CreditRepayPlansReqDto.class);

        // Fetches the plan records through the query API, using the ids from the stored JSON.
        List<CreditRepayPlanRespDto> creditRepayPlanRespList = getCreditRepayPlanSearchReqDtoForPage(creditRepayPlansReqDtos);


        final Map<Long, List<CreditRepayPlansReqDto>> group = creditRepayPlansReqDtos.stream()
                .collect(Collectors.groupingBy(CreditRepayPlansReqDto::getId, Collectors.toList()));

        // A null result from the query API is treated as an empty list.
        List<CreditRepayPlanForRepayRespDto> collect = Optional.ofNullable(creditRepayPlanRespList)
                .orElse(Lists.newArrayList())
                .stream()
                .map(data -> {
                    CreditRepayPlanForRepayRespDto newData = new CreditRepayPlanForRepayRespDto();
                    BeanUtils.copyProperties(data, newData);
                    // Each plan returned is given the amount of the first stored entry with its
                    // id, or zero if none matches.
                    BigDecimal thisRefundAmount = CollectionUtils.isEmpty(group.get(data.getId())) ? BigDecimal.ZERO
                            : group.get(data.getId()).get(0).getThisRefundAmount();
                    newData.setThisRefundAmount(thisRefundAmount);
                    return newData;
                }).collect(Collectors.toList());

        creditRepayApplyRespDto.setCreditRepayPlanList(collect);
        return creditRepayApplyRespDto;
    }

    /**
     * Parses comma-separated ids, trimming each one, and loads at most 5000 plans from the first
     * page. Every entry must be a number, so an empty string throws when parsed.
     */
    private List<CreditRepayPlanEo> getCreditRepayPlanSearchReqDto(String ids) {
        CreditRepayPlanEo creditRepayPlanEo = new CreditRepayPlanEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        List<Long> collect = Arrays.stream(ids.split(",")).map(s -> Long.parseLong(s.trim())).collect(Collectors.toList());
        if (!org.apache.commons.collections.CollectionUtils.isEmpty(collect)) {
            sqlFilterList.add(SqlFilter.in("id", collect));
        }

        creditRepayPlanEo.setSqlFilters(sqlFilterList);
        PageInfo<CreditRepayPlanEo> creditRepayPlanEoPageInfo = creditRepayPlanDas.selectPage(creditRepayPlanEo, 1, 5000);
        return creditRepayPlanEoPageInfo.getList();
    }

    /**
     * Asks the plan query API for the first page of up to 1000 plans with the given ids. savePlan
     * caps a list at 50 plans.
     */
    private List<CreditRepayPlanRespDto> getCreditRepayPlanSearchReqDtoForPage(List<CreditRepayPlansReqDto> ids) {
        List<Long> collect = ids.stream().map(CreditRepayPlansReqDto::getId).collect(Collectors.toList());
        CreditRepayPlanSearchReqDto creditRepayPlanSearchReqDto = new CreditRepayPlanSearchReqDto();
        creditRepayPlanSearchReqDto.setIds(collect);
        creditRepayPlanSearchReqDto.setPageNum(1);
        creditRepayPlanSearchReqDto.setPageSize(1000);
        RestResponse<PageInfo<CreditRepayPlanRespDto>> restResponse = creditRepayPlanQueryApi.queryPage(creditRepayPlanSearchReqDto);
        return restResponse.getData().getList();
    }

    /**
     * Spreads a received amount over the plans, earliest end date first. Each plan's open amount
     * is occupyQuota minus receivedAmount minus refundAmount, and it gets the smaller of that and
     * what is left. For example, 150 over A (open 100) and then B (open 80) gives A 100 and B 50.
     */
    public HashMap<Long, BigDecimal> apportionAmount(List<CreditRepayPlanEo> repayPlanEoList, BigDecimal receivedAmount) {
        List<CreditRepayPlanEo> collectBySort = repayPlanEoList.stream()
                .sorted(Comparator.comparing(StdCreditRepayPlanEo::getEndDate))
                .collect(Collectors.toList());

        HashMap<Long, BigDecimal> hashMapLongBigDecimal = new HashMap<>();
        for (CreditRepayPlanEo creditRepayPlanEo : collectBySort) {
            // The loop stops once nothing positive is left, so plans that are not reached have no
            // entry in the map.
            if (receivedAmount.compareTo(BigDecimal.valueOf(0)) < 1) {
                break;
            }
            BigDecimal waitAmount = creditRepayPlanEo.getOccupyQuota().subtract(creditRepayPlanEo.getReceivedAmount()).subtract(creditRepayPlanEo.getRefundAmount());
            BigDecimal amount = waitAmount.min(receivedAmount);
            hashMapLongBigDecimal.put(creditRepayPlanEo.getId(), amount);
            receivedAmount = receivedAmount.subtract(amount);
        }
        return hashMapLongBigDecimal;
    }

    /**
     * Pages through applications whose entity lies in the current user's organization, optionally
     * narrowed by customer code or name and by create time. It returns an empty page early when
     * the filters leave no entity.
     */
    @Override
    public PageInfo<CreditRepayApplyRespDto> queryByPage(CreditRepayApplySearchReqDto creditRepayApplyReqDto, Integer pageNum, Integer pageSize) {
        CreditRepayApplyEo creditRepayApplyEo = new CreditRepayApplyEo();
        DtoHelper.dto2Eo(creditRepayApplyReqDto, creditRepayApplyEo);
        // Customer ids tied to the current user; they are used only when a customer code or name
        // filter is given.
        List<Long> entityIds = getCustomer();

        List<SqlFilter> sqlFilterList = new ArrayList<>();

        //查询客户信息
        QueryWrapper<CreditEntityEo> creditEntityWrapper = new QueryWrapper<CreditEntityEo>().eq("dr", 0);

        if (StringUtils.isNotBlank(creditRepayApplyReqDto.getCustomerCode()) || StringUtils.isNotBlank(creditRepayApplyReqDto.getCustomerName())) {

            CustomerSearchBaseReqDto customerSearchBaseReqDto = new CustomerSearchBaseReqDto();
            customerSearchBaseReqDto.setCustomerName(creditRepayApplyReqDto.getCustomerName());
            customerSearchBaseReqDto.setCustomerCode(creditRepayApplyReqDto.getCustomerCode());
            RestResponse<List<Long>> listRestResponse = iCustomerQueryApi.queryIdsBySingleFilter(customerSearchBaseReqDto);
            List<Long> customerIds = listRestResponse.getData();
            // Keeps only the user's customers that also match the code or name filter. An empty
            // result stops the search before any entity query.
            entityIds = entityIds.stream().filter(customerIds::contains).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(entityIds)) {
                return new PageInfo<>();
            }
            creditEntityWrapper.in("entity_Id", entityIds);
        }

        // 获取组织id，有则过滤
        Long orgId = getOrgId();
        // The organization filter is applied only when the user has one; otherwise entities of
        // every organization that are not deleted (dr = 0) qualify.
        if (Objects.nonNull(orgId)) {
            creditEntityWrapper.eq("org_info_id", orgId);
        }
        List<CreditEntityEo> creditEntityEos = creditEntityDas.getMapper().selectList(creditEntityWrapper);
        if (CollectionUtils.isEmpty(creditEntityEos)) {
            return new PageInfo<>();
        }

        // The filter on applications uses the primary keys of the matching entities, which replace
        // the customer ids collected above.
        entityIds = creditEntityEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        sqlFilterList.add(SqlFilter.in("entity_Id", entityIds));

        // The time range is applied only when both bounds are given; a single bound is ignored.
        if (StringUtils.isNotEmpty(creditRepayApplyReqDto.getCreateTimeStart()) && StringUtils.isNotEmpty(
                creditRepayApplyReqDto.getCreateTimeEnd())) {
            sqlFilterList.add(SqlFilter.ge("create_time", creditRepayApplyReqDto.getCreateTimeStart()));
            sqlFilterList.add(SqlFilter.le("create_time", creditRepayApplyReqDto.getCreateTimeEnd()));
        }
        creditRepayApplyEo.setSqlFilters(sqlFilterList);
        creditRepayApplyEo.setOrganizationId(orgId);
        creditRepayApplyEo.setOrderByDesc("create_time");
        PageInfo<CreditRepayApplyEo> eoPageInfo = creditRepayApplyDas.selectPage(creditRepayApplyEo, pageNum,
                pageSize);


        PageInfo<CreditRepayApplyRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging numbers but leaves out the list and the page navigation array, whose
        // element type differs; the list is mapped one record at a time below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CreditRepayApplyRespDto> collectCreditRepayApplyRespDto = eoPageInfo.
                getList().
                stream().
                map(data -> {
                    CreditRepayApplyRespDto newData = new CreditRepayApplyRespDto();
                    BeanUtils.copyProperties(data, newData);
                    return newData;
                }).
                collect(Collectors.toList());
        dtoPageInfo.setList(collectCreditRepayApplyRespDto);
        return dtoPageInfo;
    }

    /**
     * Asks the customer service for the customer ids linked to the current context user and
     * returns its data as given.
     */
    private List<Long> getCustomer() {
        RestResponse<List<Long>> listRestResponse =
                iCustomerExtQueryApi.queryCustomerIdsByUserId(iContext.userId());
        return listRestResponse.getData();
    }

    /**
     * Asks the customer service for the organization id of the current context user; queryByPage
     * skips the organization filter when this is null.
     */
    private Long getOrgId() {
        RestResponse<Long> longRestResponse = iCustomerExtQueryApi.queryOrgIdByUserId(iContext.userId());
        return longRestResponse.getData();
    }

    /**
     * Records an audit decision on a pending application. Any status other than AUDIT_PASS is
     * written as given, with no quota release. In every case the plans return to NONE, so they can
     * be applied for again.
     */
    @Override
    @Transactional
    public Long auditCreditRepayApply(CreditRepayApplyReqDto addReqDto) {
        logger.info(" [回款 入参]：{}", JSON.toJSONString(addReqDto));
        CreditRepayApplyEo creditRepayApplyEo = creditRepayApplyDas.selectByPrimaryKey(addReqDto.getId());
        Assert.notNull(creditRepayApplyEo, "找不到申请:" + addReqDto.getId());
        // Only a WAIT_AUDIT application may be audited, so a second audit of the same application
        // fails here.
        Assert.isTrue("WAIT_AUDIT".equalsIgnoreCase(creditRepayApplyEo.getAuditStatus()), "已审核,请勿重复审核");
        List<CreditRepayPlansReqDto> collect =
                com.brasanor.huieryun.core.util.JSON.parseList(creditRepayApplyEo.getCreditRepayIds(), CreditRepayPlansReqDto.class);
        if ("AUDIT_PASS".equalsIgnoreCase(addReqDto.getAuditStatus())) {
            ReverseOrderReq reverseOrderReq = new ReverseOrderReq();
            // The entity id is sent as the customer id, and the application code identifies the
            // form on the quota side.
            reverseOrderReq.setCustomerId(creditRepayApplyEo.getEntityId());
            reverseOrderReq.setIsRefund(YesOrNoStatus.NO_STATUS.getStatus());
            reverseOrderReq.setFormCode(creditRepayApplyEo.getApplyCode());
            reverseOrderReq.setReceiveType(1);
            reverseOrderReq.setRemark(addReqDto.getRemark());
            reverseOrderReq.setCreditRepayPlan(collect);
            logger.info(" [释放额度]：{}", JSON.toJSONString(reverseOrderReq));
            // Quota is released from the stored plan list, not from the request. If the release
            // throws a runtime exception, the whole audit rolls back.
            accountQuotaAction.releaseQuota(reverseOrderReq);

            // Records how much each plan was paid down, as plan id to requested amount, stored as
            // JSON on the application.
            HashMap<Long, BigDecimal> hashMapLongBigDecimal = new HashMap<>();
            for (CreditRepayPlansReqDto creditRepayPlansReqDto : collect) {
                hashMapLongBigDecimal.put(creditRepayPlansReqDto.getId(), creditRepayPlansReqDto.getThisRefundAmount());
            }
            creditRepayApplyEo.setRepayResultJson(JSON.toJSONString(hashMapLongBigDecimal));
        }

        // Runs for both pass and reject. The list must not be empty, or the assertion fails and
        // the audit rolls back.
        changeApplyState(collect, "NONE");
        CreditRepayApplyEo newCreditRepayApplyEo = new CreditRepayApplyEo();
        newCreditRepayApplyEo.setId(creditRepayApplyEo.getId());
        newCreditRepayApplyEo.setAuditStatus(addReqDto.getAuditStatus());
        // Carries the result JSON set above on a pass; on any other decision this is whatever the
        // record already held.
        newCreditRepayApplyEo.setRepayResultJson(creditRepayApplyEo.getRepayResultJson());
        creditRepayApplyDas.updateSelective(newCreditRepayApplyEo);
        return creditRepayApplyEo.getId();
    }
}
