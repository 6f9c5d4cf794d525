/*
 * Manages rebate recharge orders from creation against an existing rebate account through editing,
 * auditing, issuing, manual adjustment, Excel import, deletion and querying. Issuing and
 * re-activating an order add its amount to the linked BalanceEo through a version-checked update
 * and write a RebateDetailEo change record with the resulting balance snapshot; manual adjustments
 * also write a RebateUseLogEo. Orders with a fixed end date get a scheduler task whose name is
 * TASK_NAME_PRE plus the order id, and later edits and deletions find the task by that name to
 * disable and remove it. Most write methods run in one Spring transaction that rolls back on any
 * exception, while importOrder drives its own programmatic transaction around repeated addOrder
 * calls.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.ChangeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateOrderStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.UserTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.OrderDetailVO;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceNegativeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAdjustmentReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateOrderCountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderImportRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateOrderCountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.exception.RebateExceptionCode;
import com.brasanor.yundt.cube.center.rebate.biz.service.IAttachmentService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.rebate.biz.service.impl.gateway.OrganizationGateway;
import com.brasanor.yundt.cube.center.rebate.biz.util.Assert;
import com.brasanor.yundt.cube.center.rebate.biz.util.DateUtil;
import com.brasanor.yundt.cube.center.rebate.biz.util.RebateUtil;
import com.brasanor.yundt.cube.center.rebate.biz.vo.RebateOrderImportVo;
import com.brasanor.yundt.cube.center.rebate.dao.das.AttachmentDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.BalanceDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.CategoryDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.PolicyDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateDetailDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateOrderAuditDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateUseLogDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.AttachmentEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.BalanceEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.CategoryEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicyEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateDetailEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateOrderAuditEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateUseLogEo;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskStatusEnum;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * Status codes move like this in the methods below: addOrder stores WAIT_AUDIT; auditRebateOrder
 * sets WAIT_ISSUE on a pass or AUDIT_REJECT otherwise; modifyOrder sends an order whose request
 * status is AUDIT_REJECT back to WAIT_AUDIT and can turn an EXPIRED one into ISSUED; issueRebate
 * turns WAIT_ISSUE into ISSUED; genNegativeOrder inserts directly as ISSUED. removeOrder accepts
 * only WAIT_ISSUE or AUDIT_REJECT orders, and manualAdjustment accepts only ISSUED ones.
 */
@Service
public class OrderServiceImpl implements IOrderService {

	private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private OrderDas orderDas;

    @Resource
    private AttachmentDas attachmentDas;

    @Resource
    private BalanceDas balanceDas;

    @Resource
    private RebateOrderAuditDas rebateOrderAuditDas;

    @Resource
    private IContext context;

    @Resource
    private RebateDetailDas rebateDetailDas;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private PolicyDas policyDas;

    @Resource
    private CategoryDas categoryDas;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * This transaction manager and the definition below are used together only by importOrder,
     * which opens, commits and rolls back its own transaction instead of relying on an annotation.
     */
    @Autowired
    private PlatformTransactionManager platformTransactionManager;

    @Autowired
    private TransactionDefinition transactionDefinition;

    @Resource
    private OrganizationGateway organizationGateway;

    @Resource
    private IAttachmentService attachmentService;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;


    /*=======================任务相关开始==========================*/
    @Value("${scheduler.client.app_code}")
    private String appCode;

    @Resource
    private ITaskApi taskApi;

    @Resource
    private ITaskQueryApi taskQueryApi;

    /**
     * Prefix of every expiry task name. createOrderTask appends the order id and
     * deleteRebateOrderTask searches by the same prefix plus id, so changing it leaves tasks made
     * under the old prefix unfindable.
     */
    private static final String TASK_NAME_PRE = "返利单过期定时任务_";
    /*=======================任务相关结束==========================*/

    @Autowired
    private RebateUseLogDas rebateUseLogDas;

    /**
     * Validates the amount and the validity settings, requires that the user already has a
     * BalanceEo, then inserts the order in WAIT_AUDIT status linked to that account's number and
     * returns the generated id. Use-effect type 2 means a fixed end time that must lie in the
     * future; for type 1 the end time is cleared. Any thrown exception rolls back the insert and
     * the attachments.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addOrder(OrderAddReqDto reqDto) {
        Assert.notNull(reqDto.getRebateAmount(), "100000", "充值金额不能为空");
        Assert.isTrue(reqDto.getRebateAmount().compareTo(BigDecimal.ZERO) > 0, "100000", "充值金额必须大于0");
        // This null check must come before the next one, which calls before() on the end time;
        // together they reject type 2 with a missing or past end time, e.g. an end time one minute
        // ago fails the second check.
        if (Integer.valueOf(2).equals(reqDto.getUseEffectType()) && reqDto.getEffectEndTime() == null) {
            throw new BizException("截至有效期不能为空");
        }

        if (Integer.valueOf(2).equals(reqDto.getUseEffectType()) && reqDto.getEffectEndTime().before(new Date())) {
            throw new BizException("结束时间必须大于当前时间");
        }

        OrderEo orderEo = new OrderEo();
        DtoHelper.dto2Eo(reqDto, orderEo);

        //检查理账账户是否存在
        BalanceEo queryBalanceEo = new BalanceEo();
        queryBalanceEo.setUserId(reqDto.getUserId());
        // A blank user type falls back to the CUSTOMER code, so a request without a type looks up
        // the customer account of that user id.
        queryBalanceEo.setUserType(StringUtils.isNotEmpty(reqDto.getUserType()) ? reqDto.getUserType() : UserTypeEnum.CUSTOMER.toCode());
        BalanceEo balanceEo = balanceDas.selectOne(queryBalanceEo);
        if (null == balanceEo) {
            throw new BizException(RebateExceptionCode.REBATE_ACCOUNT_NOT_EXISTS.getCode(), RebateExceptionCode.REBATE_ACCOUNT_NOT_EXISTS.getMsg());
        }

        // Whatever organization id the request carried is replaced by the one from
        // OrganizationGateway. The organization name is set only when the query returns data
        // holding an organization DTO; otherwise it is not set here.
        reqDto.setOrganizationId(organizationGateway.getOrganizationId());
        orderEo.setOrganizationId(reqDto.getOrganizationId());
        RestResponse<OrgAndOrgInfoRespDto> orgAndOrgInfoRespDtoRestResponse = organizationQueryApi.queryOrgAndOrgInfo(reqDto.getOrganizationId());
        OrgAndOrgInfoRespDto orgAndOrgInfoRespData = orgAndOrgInfoRespDtoRestResponse.getData();
        if(null!=orgAndOrgInfoRespData&&null!=orgAndOrgInfoRespData.getOrganizationDto()){
            orderEo.setOrganizationName(orgAndOrgInfoRespData.getOrganizationDto().getName());
        }

        // For type 1 any end time copied from the request is cleared, so no end date is stored and
        // no expiry task is created below.
        if (Integer.valueOf(1).equals(reqDto.getUseEffectType())) {
            orderEo.setEffectEndTime(null);
        }
        //生成返利单单号
        String rebateNo = RebateUtil.generateRebateAccountNo("RB");
        orderEo.setRebateNo(rebateNo);
        orderEo.setRebateAccountNo(balanceEo.getRebateAccountNo());
        // The account number comes from the looked-up balance, not the request; issueRebate later
        // uses it to find the account to credit.
        orderEo.setStatus(RebateOrderStatusEnum.WAIT_AUDIT.getCode());

        // The insert must precede saving attachments and creating the task, because both use the
        // id the insert fills into orderEo.
        orderDas.insert(orderEo);

        //新增附件
        saveAttachements(reqDto.getAttachements(), orderEo.getId());

        // Only type 2 orders that have an end time get an expiry task.
        if(Integer.valueOf(2).equals(orderEo.getUseEffectType()) && orderEo.getEffectEndTime() != null) {
            // 创建定时任务
            createOrderTask(orderEo);
        }

        return orderEo.getId();
    }

    /**
     * 创建返利单过期任务
     * @param orderEo
     */
    private void createOrderTask(OrderEo orderEo) {
        // Registers one scheduler task that fires at the order's end time and then enables it. The
        // params carry the order id as text, and the task name built from TASK_NAME_PRE and the id
        // is the key deleteRebateOrderTask uses to find the task again.
        TaskAndBizCreateReqDto dto =new TaskAndBizCreateReqDto();
        dto.setAppCode(appCode);
        dto.setBizCode("rebateExpiredExtScheduler");
        dto.setBizName("返利单过期定时任务" + orderEo.getId());
        dto.setParams(orderEo.getId()+"");
        // DateUtil.date2Cron turns the end time into a cron expression, so the schedule is tied to
        // the end time the order holds at this call; modifyOrder rebuilds the task through
        // refreshOrderTask on every edit of a type 2 order with an end time.
        dto.setScheduleExpression(DateUtil.date2Cron(orderEo.getEffectEndTime()));
        dto.setShardType("SINGLE");
        dto.setTaskBatchId(null);
        dto.setTaskDesc("");
        dto.setTaskName(TASK_NAME_PRE + orderEo.getId());
        dto.setInstanceId(1254039287584232622L);
        dto.setTenantId(1L);
        // addWithBiz returns the new task id, which the second call needs to enable that task.
        Long id=taskApi.addWithBiz(dto).getData();
        taskApi.enableById(id, "{}");
    }

    /**
     * Edits an existing, not logically deleted order from the request. It repeats addOrder's
     * end-time checks, keeps the stored rebate number, fills the organization name when only an id
     * was sent, replaces all attachments, may re-activate an expired order, and then keeps the
     * expiry task in line with the new validity type.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyOrder(OrderModifyReqDto reqDto) {
        Assert.notNull(reqDto.getId(), "100000", "折扣充值单Id不能为空");
        if (Integer.valueOf(2).equals(reqDto.getUseEffectType()) && reqDto.getEffectEndTime() == null) {
            throw new BizException("截至有效期不能为空");
        }
        if (Integer.valueOf(2).equals(reqDto.getUseEffectType()) && reqDto.getEffectEndTime().before(new Date())) {
            throw new BizException("结束时间必须大于当前时间");
        }
        LambdaQueryWrapper<OrderEo> queryWrapper = new LambdaQueryWrapper();
        queryWrapper.eq(OrderEo::getId, reqDto.getId())
                .eq(OrderEo::getDr, 0);
        // Dr = 0 limits the lookup to rows that are not logically deleted, so a removed order
        // reports as not found.
        OrderEo oldOrderEo = orderDas.getMapper().selectOne(queryWrapper);
        Assert.notNull(oldOrderEo, "100000", "折扣充值单不存在");

        OrderEo orderEo = new OrderEo();
        DtoHelper.dto2Eo(reqDto, orderEo);
        // The rebate number is taken from the stored row, so an edit never changes it even if the
        // request sends another one.
        orderEo.setRebateNo(oldOrderEo.getRebateNo());
        //组织名称
        if (null != reqDto.getOrganizationId() && StringUtils.isEmpty(reqDto.getOrganizationName())) {
            // Organization id 0 is named directly without a remote call; any other id is resolved
            // through the organization query, and if that returns no organization the name is left
            // unset.
            if (reqDto.getOrganizationId().equals(0L)) {
                orderEo.setOrganizationName("默认组织");
            } else {
                RestResponse<OrgAndOrgInfoRespDto> orgAndOrgInfoRespDtoRestResponse = organizationQueryApi.queryOrgAndOrgInfo(reqDto.getOrganizationId());
                OrgAndOrgInfoRespDto orgAndOrgInfoRespData = orgAndOrgInfoRespDtoRestResponse.getData();
                if (null != orgAndOrgInfoRespData && null != orgAndOrgInfoRespData.getOrganizationDto()) {
                    orderEo.setOrganizationName(orgAndOrgInfoRespData.getOrganizationDto().getName());
                }
            }
        }
        if (Integer.valueOf(1).equals(reqDto.getUseEffectType())) {
            orderEo.setEffectEndTime(null);
        }

        // 如果是审核不通过的单子重新编辑，设置为待审核状态
        if (RebateOrderStatusEnum.AUDIT_REJECT.getCode().equals(reqDto.getStatus())) {
            // This decision uses the status sent in the request, not the stored one; the expired
            // check below runs afterwards and wins when both apply.
            orderEo.setStatus(RebateOrderStatusEnum.WAIT_AUDIT.getCode());
        }
        // 过期单再修改有效期，等同于发放
        boolean isUseOrder = RebateOrderStatusEnum.EXPIRED.getCode().equals(oldOrderEo.getStatus())
                && (Integer.valueOf(1).equals(reqDto.getUseEffectType()) || reqDto.getEffectEndTime().after(new Date()));
        // Re-activation happens only when the stored status is EXPIRED and the new settings are
        // type 1 or an end time after now. For example an expired order edited to end next month
        // becomes ISSUED and its remaining amount goes back to the account; type 2 with a past end
        // time was already rejected at the top.
        if (isUseOrder) {
            orderEo.setStatus(RebateOrderStatusEnum.ISSUED.getCode());
        }

        // Writes the edited fields; the attachment replacement and any balance release after it
        // run in the same transaction and roll this update back if they fail.
        orderDas.updateSelective(orderEo);
        //先全删掉
        AttachmentEo attachementEo = new AttachmentEo();
        attachementEo.setBusinessId(reqDto.getId());
        attachementEo.setBusinessType(BusinessTypeEnum.REBATE_ORDER.getType());
        // Deletes every attachment of this order before inserting the ones in the request, so the
        // request's list replaces the old set; an empty or missing list leaves the order with no
        // attachments.
        attachmentDas.delete(attachementEo);
        //新增附件
        saveAttachements(reqDto.getAttachements(), reqDto.getId());

        // 已过期单子重新生效
        if (isUseOrder) {
            // Runs after the order row is updated; it credits the account with the order's amount
            // and writes the change record.
            adjustmentEffect(orderEo);
        }

        //创建任务
        if(Integer.valueOf(2).equals(orderEo.getUseEffectType()) && orderEo.getEffectEndTime() != null) {
            // For type 2 the old task is removed and a new one built from the new end time; for
            // type 1 the task is removed and the end time column is cleared.
            refreshOrderTask(orderEo);
        } else if (Integer.valueOf(1).equals(orderEo.getUseEffectType())) {
            deleteRebateOrderTask(orderEo.getId());
            // The wrapper's set writes NULL into effect_end_time directly, independent of how
            // updateSelective treats null fields.
            orderDas.getMapper().update(null, new LambdaUpdateWrapper<OrderEo>().set(OrderEo::getEffectEndTime, null).eq(OrderEo::getId, orderEo.getId()));
        }

    }

    /**
     * 通过调整有效期使得返利单重新生效，并将重新生效的有效余额退返到折扣账户
     * @param orderEo 返利单
     */
    private void adjustmentEffect(OrderEo orderEo) {
        // 获取返利单的金额
        BigDecimal adjustmentAmount = orderEo.getBalance() != null
                ? orderEo.getBalance()
                : orderEo.getRebateAmount();
        // 金额为0，不做处理
        if (adjustmentAmount.compareTo(BigDecimal.ZERO) == 0) {
            // The amount comes from the eo built from the request, not from the stored row: its
            // balance if present, else its rebate amount. A zero amount logs and returns without
            // touching the account or writing a record.
            logger.info("[效期调整],充值单剩余金额等于0，不处理");
            return;
        }
        // 释放折扣账户余额
        BalanceEo balanceEo = balanceDas.queryCustomerAccountByUserId(orderEo.getUserId());
        Assert.notNull(balanceEo, "100000", "折扣账户不存在");
        // The update is given the version read just above and must report exactly one affected
        // row; any other count throws and rolls the edit back.
        int row = balanceDas.releaseBalanceByCAS(balanceEo.getId(), balanceEo.getVersion(), adjustmentAmount);
        Assert.isTrue(row == 1, "100000", "折扣账户更新失败");

        //生成返利变动记录表
        RebateDetailEo rebateDetailEo = new RebateDetailEo();
        rebateDetailEo.setRebateAccountNo(balanceEo.getRebateAccountNo());
        rebateDetailEo.setUserId(balanceEo.getUserId());
        rebateDetailEo.setUserName(balanceEo.getUserName());
        rebateDetailEo.setUserType(balanceEo.getUserType());
        rebateDetailEo.setChangeAmount(adjustmentAmount);
        // 变动后余额快照为折扣账户的余额加返利单有效余额
        rebateDetailEo.setBalanceSnapshot(balanceEo.getBalance().add(adjustmentAmount));
        // The snapshot adds the amount to the balance read before the update, e.g. account 100 and
        // amount 40 give 140. The record is typed ADJUSTMENT_EFFECT and linked by the rebate
        // number.
        rebateDetailEo.setType(RebateTypeEnum.ADJUSTMENT_EFFECT.getType().toString());
        rebateDetailEo.setBusinessNo(orderEo.getRebateNo());
        rebateDetailDas.insert(rebateDetailEo);
    }

    /**
     * 修改返利单过期时创建新的返利单过期定时任务
     * @param orderEo
     */
    private void refreshOrderTask(OrderEo orderEo) {
        // 删除旧的过期任务
        deleteRebateOrderTask(orderEo.getId());
        // 注册新的定时任务
        createOrderTask(orderEo);
    }

    /**
     * 删除返利单过期的定时任务
     * @param id 返利单id
     */
    private void deleteRebateOrderTask(Long id){
        // Finds tasks by the name made from TASK_NAME_PRE and the order id, reading the first page
        // of ten results; an order with no task makes this a no-op.
        TaskQueryReqDto forQuery =new TaskQueryReqDto();
        forQuery.setTaskName(TASK_NAME_PRE + id);
        // 查询返利单过期定时任务列表
        List<TaskQueryRespDto> taskList = taskQueryApi.queryByPage(JSON.toJSONString(forQuery),1,10).getData().getList();
        if (CollectionUtils.isNotEmpty(taskList)) {
            // 根据id删除
            taskList.forEach(task -> {
                // 任务如果已启用，需要先停用
                if (Objects.equals(task.getStatus(), TaskStatusEnum.ENABLE.getCode())) {
                    // Enabled tasks are disabled before removal; tasks in any other status are
                    // removed directly.
                    taskApi.disableById(task.getId(), "{}");
                }
                taskApi.removeById(task.getId(), "{}");
            });
        }
    }

    /**
     * Converts the request attachments, stamps each with the rebate-order business type and the
     * given id, then inserts them in one batch. A null or empty list does nothing.
     */
    private void saveAttachements(List<AttachmentAddReqDto> attachments, Long businessId) {
        if(CollectionUtils.isNotEmpty(attachments)){
            List<AttachmentEo> attachmentEos = new ArrayList<>();
            DtoHelper.dtoList2EoList(attachments, attachmentEos, AttachmentEo.class);
            attachmentEos.forEach(bean -> {
                bean.setBusinessType(BusinessTypeEnum.REBATE_ORDER.getType());
                bean.setBusinessId(businessId);
            });
            attachmentDas.insertBatch(attachmentEos);
        }
    }

    /**
     * Logically deletes the live orders among the given ids and removes their expiry tasks. Ids
     * that match no live row are skipped, and the call fails only when none match. Any order not
     * in WAIT_ISSUE or AUDIT_REJECT throws, rolling back the deletes already made in this loop.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeOrder(List<Long> ids) {
        LambdaQueryWrapper<OrderEo> queryWrapper =new LambdaQueryWrapper();
        queryWrapper.in(OrderEo::getId, ids)
                .eq(OrderEo::getDr, 0);
        List<OrderEo> orderEos = orderDas.getMapper().selectList(queryWrapper);
        Assert.isTrue(CollectionUtils.isNotEmpty(orderEos), "100000", "折扣充值单记录不存在");
        //校验状态
        for(OrderEo orderEo : orderEos){
            Assert.isTrue(RebateOrderStatusEnum.WAIT_ISSUE.getCode().equals(orderEo.getStatus())
                    || RebateOrderStatusEnum.AUDIT_REJECT.getCode().equals(orderEo.getStatus()), "100000", "待发放/审核不通过才能删除");
            if(RebateOrderStatusEnum.WAIT_ISSUE.getCode().equals(orderEo.getStatus())
                    || RebateOrderStatusEnum.AUDIT_REJECT.getCode().equals(orderEo.getStatus())) {
                //删除返利单定时任务
                deleteRebateOrderTask(orderEo.getId());
            }
            // Deletion is logical; lookups that filter on dr = 0 no longer see the row afterwards.
            orderDas.logicDeleteById(orderEo.getId());
        }

    }

    /**
     * Loads one order by primary key and adds the policy name, category name, latest audit
     * description and attachments; returns null when the id matches nothing. A missing policy or
     * category row just leaves that name unset.
     */
    @Override
    public OrderRespDto queryOrderById(Long id) {
        OrderEo orderEo = orderDas.selectByPrimaryKey(id);
        if(orderEo == null){
            return null;
        }
        OrderRespDto orderRespDto = new OrderRespDto();
        DtoHelper.eo2Dto(orderEo, orderRespDto);
        if(null != orderRespDto.getPolicyId()){
            PolicyEo policyEo = policyDas.selectByPrimaryKey(orderRespDto.getPolicyId());
            if(null != policyEo){
                orderRespDto.setPolicyName(policyEo.getName());
            }
        }
        if(null != orderRespDto.getCategoryId()){
            CategoryEo categoryEo = categoryDas.selectByPrimaryKey(orderRespDto.getCategoryId());
            if(null != categoryEo){
                orderRespDto.setCategoryName(categoryEo.getName());
            }
        }

        //审核描述信息
        RebateOrderAuditEo queryRebateOrderAuditEo = new RebateOrderAuditEo();
        queryRebateOrderAuditEo.setRebateNo(orderEo.getRebateNo());
        // Audit rows for the rebate number are sorted newest first, so element 0 holds the most
        // recent description; with no audits the description stays unset.
        queryRebateOrderAuditEo.setOrderByDesc("create_time");
        List<RebateOrderAuditEo> rebateOrderAuditEos = rebateOrderAuditDas.select(queryRebateOrderAuditEo);
        if(CollectionUtils.isNotEmpty(rebateOrderAuditEos)){
            orderRespDto.setAuditDesc(rebateOrderAuditEos.get(0).getAuditDesc());
        }

        //回显附件
        orderRespDto.setAttachments(attachmentService.getPolicyAttachment(orderRespDto.getId(), BusinessTypeEnum.REBATE_ORDER.getType()));

        return orderRespDto;
    }

    /**
     * Builds a filtered, paged list of orders. Keyword and policy name are first resolved to
     * customer and policy ids, and when either search finds nothing an empty page is returned
     * without querying orders. The remaining filters become SQL filters on the order eo, and each
     * row on the page is then given organization name, policy and category names, customer code,
     * used amount and an expired flag.
     */
    @Override
    public PageInfo<OrderRespDto> queryOrderByPage(OrderQueryReqDto reqDto,Integer pageNum,Integer pageSize) {
        // Without an organization id the current one from the gateway is used, and its details are
        // fetched once to name every row on the page.
        if (reqDto.getOrganizationId() == null) {
            reqDto.setOrganizationId(organizationGateway.getOrganizationId());
        }
        OrgAdvDetailRespDto orgAdvDetailRespDto = null;
        if (reqDto.getOrganizationId() != null) {
            orgAdvDetailRespDto = organizationGateway.queryOrgInfo(reqDto.getOrganizationId());
        }

        PageInfo<OrderRespDto> dtoPageInfo = new PageInfo<>();
        List<Long> customerIds = new ArrayList<>();
        List<Long> policyIds = new ArrayList<>();
        List<SqlFilter> orderSqlFilters = new ArrayList<>();
        OrderEo orderEo = new OrderEo();
        DtoHelper.dto2Eo(reqDto, orderEo);

        if(StringUtils.isNotBlank(reqDto.getKeyword())){
            JSONObject filter = new JSONObject();
            filter.put("keyword", reqDto.getKeyword());
            // The customer search asks for page 1 with Integer.MAX_VALUE rows so that all matching
            // customers become user_id filters.
            RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = customerQueryApi.queryByPage(filter.toJSONString(), 1, Integer.MAX_VALUE);
            PageInfo<CustomerRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
            if(CollectionUtils.isNotEmpty(pageInfo.getList())){
                customerIds = pageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList());
            }
            // A keyword matching no customer returns this empty PageInfo rather than querying all
            // orders.
            if(CollectionUtils.isEmpty(customerIds)){
                return dtoPageInfo;
            }
        }

        //通过政策名称查询政策
        if(StringUtils.isNotEmpty(reqDto.getPolicyName())){
            PolicyEo queryPolicyEo = new PolicyEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // The policy name is wrapped in % on both sides, so it matches anywhere in the name;
            // e.g. 'spring' matches 'big spring deal'.
            sqlFilters.add(SqlFilter.like("name", "%" + reqDto.getPolicyName() + "%"));
            queryPolicyEo.setSqlFilters(sqlFilters);
            List<PolicyEo> policyEos = policyDas.select(queryPolicyEo);
            if(CollectionUtils.isNotEmpty(policyEos)){
                policyIds = policyEos.stream().map(BaseEo::getId).collect(Collectors.toList());
            }
            if(CollectionUtils.isEmpty(policyIds)){
                return dtoPageInfo;
            }
        }

        if(CollectionUtils.isNotEmpty(customerIds)){
            orderSqlFilters.add(SqlFilter.in("user_id",customerIds));
            // When keyword results filter by user_id, the user name copied from the request is
            // cleared, leaving the id list as the customer condition.
            orderEo.setUserName(null);
        }

        if(CollectionUtils.isNotEmpty(policyIds)){
            orderSqlFilters.add(SqlFilter.in("policy_id",policyIds));
        }

        if(null != reqDto.getBeginTime()){
            orderSqlFilters.add(SqlFilter.ge("create_time",reqDto.getBeginTime()));
        }
        if(null != reqDto.getEndTime()){
            orderSqlFilters.add(SqlFilter.le("create_time",reqDto.getEndTime()));
        }

        if(reqDto.getCategoryId()!=null){
            List<Long> allCategoryId=new ArrayList<>();
            allCategoryId.add(reqDto.getCategoryId());
            // The list starts with the requested category and is handed to selectSubCategoryIds;
            // the category_id filter uses whatever the list holds after the call, and the exact-id
            // field is cleared so this IN filter is the category condition.
            categoryDas.selectSubCategoryIds(reqDto.getCategoryId(),allCategoryId);
            orderSqlFilters.add(SqlFilter.in("category_id",allCategoryId));
            orderEo.setCategoryId(null);
        }

        if(CollectionUtils.isNotEmpty(orderSqlFilters)){
            orderEo.setSqlFilters(orderSqlFilters);
        }

        orderEo.setOrderByDesc("create_time");
        PageInfo<OrderEo> eoPageInfo = orderDas.selectPage(orderEo, pageNum, pageSize);
        // Paging fields are copied from the eo page while list and navigatepageNums are left out;
        // the list is replaced by the converted DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");

        List<OrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, OrderRespDto.class);

        if(CollectionUtils.isNotEmpty(dtoList)){
            Map<Long, List<PolicyEo>> policyEosMap = null;
            Map<Long, List<CategoryEo>> categoryEosMap =null;
            //通过政策id分类id集合查询政策信息
            List<Long> policyIdsResp = dtoList.stream().filter(bean -> null != bean.getPolicyId()).map(OrderRespDto::getPolicyId).distinct().collect(Collectors.toList());
            List<Long> categoryIdsResp = dtoList.stream().filter(bean -> null != bean.getCategoryId()).map(OrderRespDto::getCategoryId).distinct().collect(Collectors.toList());
            //查询客户code
            List<Long> customerIdList = dtoList.stream().map(OrderRespDto::getUserId).distinct().collect(Collectors.toList());
            Map<Long, String> customerCodeMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(customerIdList)) {
                List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListOnPostByCustomerIds(customerIdList));
                // Customer codes are keyed by id; if an id appears twice the first code is kept.
                customerCodeMap = customerRespDtos.stream().collect(Collectors.toMap(BaseRespDto::getId, CustomerRespDto::getCode, (e1, e2) -> e1));
            }

            if(CollectionUtils.isNotEmpty(policyIdsResp)){
                policyEosMap = queryPolicyEosByIds(policyIdsResp);
            }

            if(CollectionUtils.isNotEmpty(categoryIdsResp)){
               categoryEosMap = queryCategoryEoByIds(categoryIdsResp);
            }

            // Each row gets the one organization name resolved at the start rather than a per-row
            // lookup.
            for(OrderRespDto bean : dtoList){
                if(orgAdvDetailRespDto != null) {
                    bean.setOrganizationName(orgAdvDetailRespDto.getName());
                }
                if(null != policyEosMap && CollectionUtils.isNotEmpty(policyEosMap.get(bean.getPolicyId()))){
                    bean.setPolicyName(policyEosMap.get(bean.getPolicyId()).get(0).getName());
                }
                if(null != categoryEosMap && CollectionUtils.isNotEmpty(categoryEosMap.get(bean.getCategoryId()))){
                    bean.setCategoryName(categoryEosMap.get(bean.getCategoryId()).get(0).getName());
                }
                bean.setCustomerCode(customerCodeMap.get(bean.getUserId()));

                BigDecimal usedBalance = BigDecimal.ZERO;
                if (bean.getBalance() != null) {
                    // Used amount is rebate amount minus remaining balance, e.g. 100 issued with
                    // 30 left gives 70; a null balance counts as 0 used.
                    usedBalance = bean.getRebateAmount().subtract(bean.getBalance());
                }
                bean.setUsedbalance(usedBalance);
                String effectStatus = "否";
                // The flag is '是' only when an end time exists and is already past; orders without
                // an end time are reported as '否'.
                if (bean.getEffectEndTime() != null && bean.getEffectEndTime().before(new Date())) {
                    effectStatus = "是";
                }
                bean.setEffectStatus(effectStatus);
            }
        }
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    /**
     * Loads the categories with the given ids and groups them by id. Returns null, not an empty
     * map, when none are found, which the caller checks before use.
     */
    private Map<Long, List<CategoryEo>> queryCategoryEoByIds(List<Long> categoryIdsResp) {
        CategoryEo queryCategoryEo = new CategoryEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", categoryIdsResp));
        queryCategoryEo.setSqlFilters(sqlFilters);
        List<CategoryEo> categoryEos = categoryDas.select(queryCategoryEo);
        if(CollectionUtils.isNotEmpty(categoryEos)){
            return categoryEos.stream().collect(Collectors.groupingBy(BaseEo::getId));
        }
        return null;
    }

    /**
     * Same shape as queryCategoryEoByIds for policies: grouped by id and null when nothing
     * matches; the caller takes element 0 of each group.
     */
    private Map<Long, List<PolicyEo>> queryPolicyEosByIds(List<Long> policyIdsResp) {
        PolicyEo queryPolicyEo = new PolicyEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", policyIdsResp));
        queryPolicyEo.setSqlFilters(sqlFilters);
        List<PolicyEo> policyEos = policyDas.select(queryPolicyEo);
        if(CollectionUtils.isNotEmpty(policyEos)){
            return policyEos.stream().collect(Collectors.groupingBy(BaseEo::getId));
        }
        return null;
    }

    /**
     * Records one audit row per listed order and moves each to WAIT_ISSUE on pass or AUDIT_REJECT
     * otherwise, with the audit time set to now. Orders are found by rebate number; an unknown
     * number throws and rolls back every audit already written in this call. A null or empty list
     * does nothing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void auditRebateOrder(OrderAuditReqDto reqDto) {
        if(CollectionUtils.isNotEmpty(reqDto.getOrderModifyReqDtos())){
            reqDto.getOrderModifyReqDtos().stream().forEach(bean -> {
                //查询返利单
                OrderEo queryOrderEo = new OrderEo();
                queryOrderEo.setRebateNo(bean.getRebateNo());
                OrderEo orderEo = orderDas.selectOne(queryOrderEo);
                if (null == orderEo) {
                    throw new BizException(RebateExceptionCode.REBATE_ORDER_NOT_EXISTS.getCode(), RebateExceptionCode.REBATE_ORDER_NOT_EXISTS.getMsg());
                }

                //保存审核记录
                RebateOrderAuditEo rebateOrderAuditEo = new RebateOrderAuditEo();
                rebateOrderAuditEo.setAuditStatus(reqDto.getAuditStatus());
                rebateOrderAuditEo.setAuditDesc(reqDto.getAuditDesc());
                rebateOrderAuditEo.setAuditTime(new Date());
                rebateOrderAuditEo.setRebateNo(bean.getRebateNo());
                rebateOrderAuditEo.setAuditor(context.userName());
                // The auditor is the current user name taken from the context.
                rebateOrderAuditDas.insert(rebateOrderAuditEo);

                //保存返利单
                orderEo.setBalance(bean.getActualAmount());
                // Before this branch the order's balance was set to the submitted actual amount
                // for both outcomes. On pass, a missing actual amount falls back to the rebate
                // amount, e.g. rebate 100 with no actual amount gives actual 100; issueRebate
                // later credits this actual amount.
                if (AuditStatusEnum.PASS.getCode().equals(reqDto.getAuditStatus())) {
                    orderEo.setActualAmount(null != bean.getActualAmount() ? bean.getActualAmount() : orderEo.getRebateAmount());
                    orderEo.setStatus(RebateOrderStatusEnum.WAIT_ISSUE.getCode());
                } else {
                    orderEo.setStatus(RebateOrderStatusEnum.AUDIT_REJECT.getCode());
                }
                orderEo.setAuditTime(new Date());
                orderDas.updateSelective(orderEo);
            } );
        }
    }

    /**
     * Issues the orders whose ids are given as a comma-separated string. Each order must exist and
     * have an account number, else the call throws; orders not in WAIT_ISSUE are skipped. An
     * issued order gets its validity window, a balance equal to its actual amount, a change record
     * and a credit of that amount to its account.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void issueRebate(String ids) {
        // Entries are parsed with Long.parseLong, so an empty entry or a space, as in '3,,5' or
        // '3, 5', throws NumberFormatException and rolls back the whole call.
        String[] removeIds = ids.split(",");
        for(String id: removeIds){
            //查询返利单
            OrderEo queryOrderEo = new OrderEo();
            queryOrderEo.setId(Long.parseLong(id));
            OrderEo orderEo = orderDas.selectOne(queryOrderEo);
            if (null == orderEo) {
                throw new BizException(RebateExceptionCode.REBATE_ORDER_NOT_EXISTS.getCode(), RebateExceptionCode.REBATE_ORDER_NOT_EXISTS.getMsg());
            }
            //判断返利账户
            if(StringUtils.isEmpty(orderEo.getRebateAccountNo())){
                throw new BizException(RebateExceptionCode.REBATE_ACCOUNT_NOT_EXISTS.getCode(), RebateExceptionCode.REBATE_ACCOUNT_NOT_EXISTS.getMsg());
            }
            //更新返利单状态
            if(!RebateOrderStatusEnum.WAIT_ISSUE.getCode().equals(orderEo.getStatus())){
                //非待发放状态，则不处理
                continue;
            }
            orderEo.setStatus(RebateOrderStatusEnum.ISSUED.getCode());

            Calendar now = Calendar.getInstance();
            orderEo.setEffectBeginTime(now.getTime());
            // The window starts now. Type 1 ends 100 years later; type 2 ends useEffectNum months
            // later, e.g. 3 months after issue, and both ends pass through DateUtil.setDateEnd.
            // Type 2 without a month count keeps whatever end time the order already had.
            if("1".equals(orderEo.getUseEffectType()+"")){
                now.add(Calendar.YEAR, 100);
                orderEo.setEffectEndTime(DateUtil.setDateEnd(now.getTime()));
            }else if("2".equals(orderEo.getUseEffectType()+"")){
                if(null != orderEo.getUseEffectNum()){
                    now.add(Calendar.MONTH,orderEo.getUseEffectNum());
                    orderEo.setEffectEndTime(DateUtil.setDateEnd(now.getTime()));
                }
                if(orderEo.getRebateAmount().compareTo(BigDecimal.ZERO) >= 0){
                }
            }
            // The remaining balance starts at the actual amount fixed during audit, not at the
            // rebate amount.
            orderEo.setBalance(orderEo.getActualAmount());
            orderEo.setIssueTime(new Date());
            orderDas.updateSelective(orderEo);
            //生成返利变动记录表
            RebateDetailEo rebateDetailEo = new RebateDetailEo();
            rebateDetailEo.setBusinessNo(orderEo.getRebateNo());
            rebateDetailEo.setRebateAccountNo(orderEo.getRebateAccountNo());
            rebateDetailEo.setUserId(orderEo.getUserId());
            rebateDetailEo.setUserType(orderEo.getUserType());
            rebateDetailEo.setUserName(orderEo.getUserName());
            rebateDetailEo.setChangeAmount(orderEo.getActualAmount());
            rebateDetailEo.setType(orderEo.getType()+"");

            // Type 1 orders record no expiry time on the change record even though a far end time
            // was set on the order above.
            if("1".equals(orderEo.getUseEffectType()+"")){
                rebateDetailEo.setExpiredTime(null);
            }else{
                rebateDetailEo.setExpiredTime(orderEo.getEffectEndTime());
            }

            //修改理账余额
            BalanceEo queryBalanceEo = new BalanceEo();
            queryBalanceEo.setRebateAccountNo(orderEo.getRebateAccountNo());
            // The account is found by the order's account number, not by user id.
            BalanceEo balanceEo = balanceDas.selectOne(queryBalanceEo);

            // The snapshot uses the balance read before the credit, e.g. 200 plus an actual amount
            // of 50 gives 250. The record is inserted before the balance update, and a failed
            // update rolls both back.
            rebateDetailEo.setBalanceSnapshot(balanceEo.getBalance().add(orderEo.getActualAmount()));
            rebateDetailDas.insert(rebateDetailEo);

            // The update is given the version read above and must report exactly one row;
            // otherwise the call throws and every order issued so far in this call rolls back.
            int balanceRow = balanceDas.releaseBalanceByCAS(balanceEo.getId(), balanceEo.getVersion(), orderEo.getActualAmount());
            Assert.isTrue(balanceRow == 1, "100000", "折扣账户更新失败");

        }
    }

    /**
     * PageHelper.startPage must directly precede the mapper call because it pages the next query
     * on the current thread; tenant and instance ids come from the context.
     */
    @Override
    public PageInfo<OrderDetailVO> queryOrderDetailById(Long id, Integer pageNum, Integer pageSize) {
        PageHelper.startPage(pageNum, pageSize);
        List<OrderDetailVO> result = orderDas.selectPageListById(id, context.tenantId(), context.instanceId());
        return new PageInfo<>(result);
    }

    /**
     * Creates and inserts an already ISSUED order of type 1 whose amounts are the negated pay
     * amount, e.g. pay amount 25 gives rebate, actual and balance of -25. Category and validity
     * settings come from the pre-settlement's policy, user and organization from the
     * pre-settlement itself. It neither changes the account balance nor creates an expiry task,
     * and returns the inserted eo.
     */
    @Override
    public OrderEo genNegativeOrder(PreSettlementEo preSettlementEo, BalanceNegativeReqDto nagitiveBalanceReqDto) {
        PolicyEo policyEo = policyDas.selectByPrimaryKey(preSettlementEo.getPolicyId());
        OrderEo orderEo = new OrderEo();
        String rebateNo = RebateUtil.generateRebateAccountNo("RB");
        orderEo.setRebateNo(rebateNo);
        orderEo.setType(1);
        orderEo.setStatus(RebateOrderStatusEnum.ISSUED.getCode());
        orderEo.setCategoryId(policyEo.getCategoryId());
        orderEo.setUserId(preSettlementEo.getUserId());
        orderEo.setUserName(preSettlementEo.getUserName());
        // A blank user type on the pre-settlement falls back to the CUSTOMER code.
        orderEo.setUserType(StringUtils.isEmpty(preSettlementEo.getUserType())? UserTypeEnum.CUSTOMER.toCode(): preSettlementEo.getUserType());
        orderEo.setUseEffectNum(policyEo.getUseEffectNum());
        orderEo.setUseEffectType(policyEo.getUseEffectType());
        orderEo.setOrganizationId(preSettlementEo.getOrgId());
        orderEo.setOrganizationName(preSettlementEo.getOrgName());

        Calendar now = Calendar.getInstance();
        orderEo.setEffectBeginTime(now.getTime());
        if ("1".equals(orderEo.getUseEffectType() + "")) {
            now.add(Calendar.YEAR, 100);
        } else if ("2".equals(orderEo.getUseEffectType() + "")) {
            if (null != orderEo.getUseEffectNum()) {
                now.add(Calendar.MONTH, orderEo.getUseEffectNum());
            }
        }
        // Unlike issueRebate, the end time is set for every type: type 1 gets 100 years, type 2
        // gets useEffectNum months, and type 2 without a count or any other type gets the current
        // moment passed through setDateEnd.
        orderEo.setEffectEndTime(DateUtil.setDateEnd(now.getTime()));
        orderEo.setRebateAmount(BigDecimal.ZERO.subtract(nagitiveBalanceReqDto.getPayAmount()));
        orderEo.setActualAmount(BigDecimal.ZERO.subtract(nagitiveBalanceReqDto.getPayAmount()));
        orderEo.setBalance(BigDecimal.ZERO.subtract(nagitiveBalanceReqDto.getPayAmount()));

        orderDas.insert(orderEo);

        return orderEo;
    }

    /**
     * 导入折扣充值单
     * @param file
     * @return
     */
    @Override
    public OrderImportRespDto importOrder(MultipartFile file) {
        // Reads rebate orders from an Excel file, validates every row while collecting all
        // messages, and only when no row failed inserts them all through addOrder inside one
        // programmatic transaction. Failed validation returns flag false with the messages and
        // inserts nothing.
        OrderImportRespDto orderImportResp = new OrderImportRespDto();
        // This flag is shared by all rows: once any check fails it stays false, and the later
        // amount checks guarded by it are skipped for every following row.
        boolean flag = true;
        List<String> msg = new ArrayList<>();
        ImportParams importParams = new ImportParams();
        //标题行
        importParams.setHeadRows(1);
        // One header row and no title rows, so data starts on the line after the header; easypoi's
        // own verification is off, leaving all checks to the code below.
        importParams.setTitleRows(0);
        importParams.setNeedVerify(false);
        HashMap<String, CustomerRespDto> customerRespDtoMap = new HashMap<>();
        HashMap<String, CategoryEo> categoryEoMap = new HashMap<>();
        List<OrderAddReqDto> orderAddReqDtoList = new ArrayList<>();
        List<RebateOrderImportVo> orderImportVoList = new ArrayList<>();
        try {
            ExcelImportResult<RebateOrderImportVo> result = ExcelImportUtil.importExcelMore(file.getInputStream(),
                    RebateOrderImportVo.class, importParams);
            orderImportVoList = result.getList();
            if (CollectionUtils.isEmpty(orderImportVoList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            // The BizException from the empty-data check passes through unchanged; any other
            // failure while reading becomes a generic file-type BizException.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
        // Customers and categories must belong to the current user's organization, fetched once
        // here; a customer whose merchant id differs is reported as not existing.
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryCurrentUserOrgId());
        for (int i = 0; i < orderImportVoList.size(); i++) {
            RebateOrderImportVo orderImportVo = orderImportVoList.get(i);

            if (StringUtils.isBlank(orderImportVo.getUserCode())) {
                msg.add("第" + (i + 1) + "行，无客户编号，请填写。");
                flag = false;
            } else if (!customerRespDtoMap.containsKey(orderImportVo.getUserCode())) {
                // Each distinct customer code is queried once and the result, even null, is
                // cached, so a repeated code is neither queried nor reported again.
                RestResponse<CustomerRespDto> customerRestResponse = customerQueryApi.queryByCode(orderImportVo.getUserCode());
                CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRestResponse);
                if (customerRespDto == null || !Objects.equals(orgId,customerRespDto.getMerchantId()) ) {
                    msg.add("第" + (i + 1) + "行，客户编号:" + orderImportVo.getUserCode() + "不存在。");
                    flag = false;
                }
                customerRespDtoMap.put(orderImportVo.getUserCode(), customerRespDto);
            }

            if (StringUtils.isBlank(orderImportVo.getCategoryCode())) {
                msg.add("第" + (i + 1) + "行，无分类编号，请填写。");
                flag = false;
            } else if (!categoryEoMap.containsKey(orderImportVo.getCategoryCode())) {
                CategoryEo categoryCondition = new CategoryEo();
                categoryCondition.setCode(orderImportVo.getCategoryCode());
                categoryCondition.setOrganizationId(orgId);
                // Category codes are looked up within the organization and cached the same way,
                // misses included.
                CategoryEo categoryEo = categoryDas.selectOne(categoryCondition);
                if (categoryEo == null) {
                    msg.add("第" + (i + 1) + "行，分类编号:" + orderImportVo.getCategoryCode() + "不存在。");
                    flag = false;
                }
                categoryEoMap.put(orderImportVo.getCategoryCode(), categoryEo);
            }

            // A DTO is built for every row even when checks fail, but the list is used only when
            // all rows passed.
            OrderAddReqDto orderAddReqDto = new OrderAddReqDto();
            if(StringUtils.isNotBlank(orderImportVo.getUserCode())){
                CustomerRespDto customerRespDto = customerRespDtoMap.get(orderImportVo.getUserCode());
                if(customerRespDto != null){
                    orderAddReqDto.setUserId(customerRespDto.getId());
                    orderAddReqDto.setUserName(customerRespDto.getName());
                }
            }
            if(StringUtils.isNotBlank(orderImportVo.getCategoryCode())){
                CategoryEo categoryEo = categoryEoMap.get(orderImportVo.getCategoryCode());
                if(categoryEo != null){
                    orderAddReqDto.setCategoryId(categoryEo.getId());
                }
            }

            if (orderImportVo.getRebateAmount() == null) {
                msg.add("第" + (i + 1) + "行，无折扣金额，请填写。");
                flag = false;
            }
            // The flag guard keeps a null amount from reaching compareTo, since a null amount has
            // just set flag to false.
            if (flag && orderImportVo.getRebateAmount().compareTo(BigDecimal.ZERO)<0) {
                msg.add("第" + (i + 1) + "行，折扣金额不得发放负数。");
                flag = false;
            }
            // stripTrailingZeros lets trailing zeros pass: 12.50 has scale 1 and 100 has scale -2,
            // both accepted, while 12.345 has scale 3 and is rejected.
            if (flag && orderImportVo.getRebateAmount().stripTrailingZeros().scale() > 2) {
                msg.add("第" + (i + 1) + "行，折扣金额最多填两位小数。");
                flag = false;
            }
            orderAddReqDto.setRebateAmount(orderImportVo.getRebateAmount());

            // A blank end date means type 1; otherwise type 2, with the date extended to 23:59:59
            // and parsed with DateUtil.EXPORT_PATTERN, where a null result counts as a format
            // error.
            if(StringUtils.isBlank(orderImportVo.getEffectEndTime())){
                //长期有效
                orderAddReqDto.setUseEffectType(1);
            }else{
                orderAddReqDto.setUseEffectType(2);
                String date = orderImportVo.getEffectEndTime();
                Date effectEndTime = DateUtil.parseDate(date + " 23:59:59", DateUtil.EXPORT_PATTERN);
                if (effectEndTime == null) {
                    msg.add("第" + (i + 1) + "行，时间格式错误，请按照 yyyy-MM-dd 或 yyyy/MM/dd 格式填写。");
                    flag = false;
                }else if(effectEndTime.before(new Date())){
                    msg.add("第" + (i + 1) + "行，过期时间必须大于当前时间。");
                    flag = false;
                }else{
                    orderAddReqDto.setEffectEndTime(effectEndTime);
                }
            }

            // Every imported order gets type 2 and the row's remark.
            orderAddReqDto.setType(2);
            orderAddReqDto.setRemark(orderImportVo.getRemark());

            orderAddReqDtoList.add(orderAddReqDto);
        }
        if (!flag) {
            orderImportResp.setFlag(false);
            orderImportResp.setMsg(msg);
            return orderImportResp;
        }
        // addOrder is called on this, so Spring's proxy and its @Transactional are bypassed; this
        // manual transaction groups all inserts, so a failing row rolls back every row before it.
        TransactionStatus transactionStatus = platformTransactionManager.getTransaction(transactionDefinition);
        try{
            orderAddReqDtoList.forEach(this::addOrder);
            platformTransactionManager.commit(transactionStatus);
        }catch (RuntimeException bizException) {
            // Rollback runs only if the transaction has not already completed, e.g. not after a
            // commit that itself threw; the exception is then rethrown to the caller.
            if (!transactionStatus.isCompleted()) {
                platformTransactionManager.rollback(transactionStatus);
            }
            throw bizException;
        }
        orderImportResp.setFlag(true);
        return orderImportResp;
    }

    /**
     * Adds to or subtracts from an ISSUED order's remaining balance and its account by the same
     * positive amount, then logs both. Change type 1 increases and any other value decreases. Both
     * updates must affect exactly one row, else everything rolls back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void manualAdjustment(OrderAdjustmentReqDto orderAdjustmentReqDto) {
        // 校验参数
        Assert.isTrue(orderAdjustmentReqDto.getAdjustmentAmount().compareTo(BigDecimal.ZERO) > 0, "100000", "调整金额必须大于0");

        // Only live orders (dr = 0) can be adjusted.
        LambdaQueryWrapper<OrderEo> queryWrapper = new LambdaQueryWrapper();
        queryWrapper.eq(OrderEo::getId, orderAdjustmentReqDto.getId())
                .eq(OrderEo::getDr, 0);
        OrderEo orderEo = orderDas.getMapper().selectOne(queryWrapper);

        Assert.notNull(orderEo, "100000", "折扣充值单不存在");
        Assert.isTrue(RebateOrderStatusEnum.ISSUED.getCode().equals(orderEo.getStatus()), "100000", "已发放状态折扣充值单才能调整");

        // 查询关联折扣账户
        LambdaQueryWrapper<BalanceEo> balanceQueryWrapper =new LambdaQueryWrapper();
        // The account is the live BalanceEo with the order's account number.
        balanceQueryWrapper.eq(BalanceEo::getRebateAccountNo, orderEo.getRebateAccountNo())
                .eq(BalanceEo::getDr, 0);
        BalanceEo balanceEo = balanceDas.getMapper().selectOne(balanceQueryWrapper);
        Assert.notNull(balanceEo, "100000", "折扣账户不存在");

        // 检查调整后余额
        checkAfterBalance(orderEo, balanceEo, orderAdjustmentReqDto);

        // 执行sql更新余额
        int orderRow = 0;
        int balanceRow = 0;
        // Each update is given the version read above for its own row, order version for the order
        // and account version for the account.
        if (Objects.equals(orderAdjustmentReqDto.getChangeType(), 1)) {
            // 充值单
            orderRow = orderDas.releaseBalanceById(orderEo.getId(), orderAdjustmentReqDto.getAdjustmentAmount(), orderEo.getVersion(), 2);
            // 折扣账户
            balanceRow = balanceDas.releaseBalanceByCAS(balanceEo.getId(), balanceEo.getVersion(), orderAdjustmentReqDto.getAdjustmentAmount());
        } else {
            orderRow = orderDas.useBalanceByCAS(orderEo.getId(), orderEo.getVersion(), orderAdjustmentReqDto.getAdjustmentAmount(), 2);
            balanceRow = balanceDas.useBalanceByCAS(balanceEo.getUserId(), balanceEo.getVersion(), orderAdjustmentReqDto.getAdjustmentAmount());
        }

        // A count other than one throws here, rolling back both updates and skipping the logs.
        Assert.isTrue(orderRow == 1, "100000", "充值单更新失败");
        Assert.isTrue(balanceRow == 1, "100000", "折扣账户更新失败");

        // 记录日志
        saveLog(orderEo, balanceEo, orderAdjustmentReqDto);
    }

    /**
     * Writes a use-log row for the order and a change record for the account with a signed amount:
     * positive for change type 1, negated for type 2. The balances written are those read before
     * the SQL updates plus the signed amount, e.g. order balance 80 reduced by 30 logs old 80 and
     * new 50, and an account of 500 gets snapshot 470.
     */
    private void saveLog(OrderEo orderEo, BalanceEo balanceEo, OrderAdjustmentReqDto orderAdjustmentReqDto) {
        BigDecimal adjustmentAmount = orderAdjustmentReqDto.getAdjustmentAmount();
        String changeType = ChangeTypeEnum.MANUAL_ADJUSTMENT_ADD.toCode();
        String type = RebateTypeEnum.MANUAL_ADJUSTMENT_ADD.getType() + "";
        // 调减需要换算为负数
        if (Objects.equals(orderAdjustmentReqDto.getChangeType(), 2)) {
            adjustmentAmount = adjustmentAmount.negate();
            changeType = ChangeTypeEnum.MANUAL_ADJUSTMENT_SUB.toCode();
            type = RebateTypeEnum.MANUAL_ADJUSTMENT_SUB.getType() + "";
        }
        //添加返利使用记录
        RebateUseLogEo rebateUseLogEo = new RebateUseLogEo();
        rebateUseLogEo.setRebateNo(orderEo.getRebateNo());
        // Manual adjustments have no order or business number, so both are stored as empty
        // strings.
        rebateUseLogEo.setOrderNo("");
        rebateUseLogEo.setRebateUseAmount(adjustmentAmount);
        rebateUseLogEo.setBusinessNo("");
        rebateUseLogEo.setChangeType(changeType);
        // The old balance is the value read before the update; the new one is computed here, not
        // read again.
        rebateUseLogEo.setOldOrderBalance(orderEo.getBalance());
        // 金额为负，剩余金额减少，金额为正，剩余金额增加，只用做日志记录，sql之后，自己计算一下就好
        rebateUseLogEo.setNewOrderBalance(orderEo.getBalance().add(adjustmentAmount));
        rebateUseLogEo.setRemark(orderAdjustmentReqDto.getRemark());
        rebateUseLogDas.insert(rebateUseLogEo);

        //生成返利变动记录表
        RebateDetailEo rebateDetailEo = new RebateDetailEo();
        rebateDetailEo.setRebateAccountNo(balanceEo.getRebateAccountNo());
        rebateDetailEo.setUserId(balanceEo.getUserId());
        rebateDetailEo.setUserName(balanceEo.getUserName());
        rebateDetailEo.setUserType(balanceEo.getUserType());
        rebateDetailEo.setChangeAmount(adjustmentAmount);
        rebateDetailEo.setBalanceSnapshot(balanceEo.getBalance().add(adjustmentAmount));
        rebateDetailEo.setType(type);
        rebateDetailEo.setBusinessNo(orderEo.getRebateNo());
        rebateDetailEo.setRemark(orderAdjustmentReqDto.getRemark());
        rebateDetailDas.insert(rebateDetailEo);
    }

    /**
     * Only decreases are checked: both the order balance and the account balance must be at least
     * the amount, e.g. order balance 80 and amount 100 throws, while amount 80 passes and leaves
     * 0. Increases pass unchecked.
     */
    private void checkAfterBalance(OrderEo orderEo, BalanceEo balanceEo, OrderAdjustmentReqDto orderAdjustmentReqDto) {
        // 减少的时候检查金额，增加的时候必然合法
        if (Objects.equals(orderAdjustmentReqDto.getChangeType(), 2)) {
            Assert.isTrue(orderEo.getBalance().compareTo(orderAdjustmentReqDto.getAdjustmentAmount()) >= 0, "100000", "充值单调整后剩余金额不能小于0");
            Assert.isTrue(balanceEo.getBalance().compareTo(orderAdjustmentReqDto.getAdjustmentAmount()) >= 0, "100000", "折扣账户调整后剩余金额不能小于0");
        }
    }

    /**
     * Returns the DAS totals with used balance as order amount minus remaining balance, e.g. 1000
     * ordered with 350 left gives 650. A null DAS result is replaced by a new DTO before the
     * subtraction.
     */
    @Override
    public RebateOrderCountRespDto queryOrderCount(RebateOrderCountReqDto reqDto) {
        RebateOrderCountRespDto rebateOrderCountRespDto = orderDas.queryOrderCount(reqDto);
        if (rebateOrderCountRespDto == null) {
            rebateOrderCountRespDto = new RebateOrderCountRespDto();
        }
        rebateOrderCountRespDto.setUsedBalance(rebateOrderCountRespDto.getOrderAmount().subtract(rebateOrderCountRespDto.getBalance()));
        return rebateOrderCountRespDto;
    }
}
