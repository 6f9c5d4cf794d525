/*
 * Exposes transfer-order operations as RestResponse-wrapped calls, handing most of the work to
 * ICsTransferOrderService and keeping a few flows here. For a sale order number it takes a
 * distributed lock and checks for a live transfer before creating one. EAS entry points create an
 * order and then build a pass audit keyed by business order number, either in the same call or,
 * for batches, on a background thread that carries over the caller's user id. Cancelling goes
 * either to the service or to the WMS strategy. Order numbers come from BC/CC prefixes or from a
 * named code strategy. Direct mapper queries answer delivery checks and support the CSP
 * push-status update.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.wms.ICsWmsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditWithdrawTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCancelTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDeliveryReceiveConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderThirdReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.TranferOrderCountRespDto;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * 调拨单实现
 *
 */

public abstract class TransferOrderApiImpl implements ICsTransferOrderApi {

    /**
     * Most methods log through this one. The protected logger declared below is for the same class
     * and is used only by cancelByTransferOrderNo.
     */
    private static final Logger log = LoggerFactory.getLogger(TransferOrderApiImpl.class);
    @Autowired
    protected ICsTransferOrderService csTransferOrderService;
    @Autowired
    protected CsCommonService csCommonService;
    @Autowired
    protected ICsWmsService csWmsService;

    @Autowired
    protected CsTransferOrderMapper csTransferOrderMapper;

    @Autowired
    protected ICommonsMqService commonsMqService;

    @Resource
    private CsTransferOrderDas csTransferOrderDas;

    @Autowired
    IContext context;

    /**
     * Used only by addTransferOrder, to serialise creation per sale order number.
     */
    @Autowired
    ILockService lockService;

    /**
     * Produces the prefixed BC/CC numbers in getBcOrCcTransferNo; other number types go through
     * GenerateCodeUtils strategies instead.
     */
    @Resource
    CodeGenerateUtil codeGenerateUtil;

    protected final static org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl.class);

    public RestResponse<java.lang.Long> addCsTransferOrder(CsTransferOrderReqDto addReqDto) {
        // Passes the service result straight through in a raw RestResponse, with no checks at this
        // level.
        return new RestResponse(csTransferOrderService.addCsTransferOrder(addReqDto));
    }

    public RestResponse<Void> modifyCsTransferOrder(CsTransferOrderComboReqDto modifyReqDto) {
        csTransferOrderService.modifyCsTransferOrder(modifyReqDto);
        return RestResponse.VOID;
    }

    public RestResponse<Integer> modifyTransferOrderByTransferOrderNo(CsTransferOrderReqDto transferOrderReqDto) {
        return null;
    }

    public RestResponse<Void> removeCsTransferOrder(String ids) {
        csTransferOrderService.removeCsTransferOrder(ids);
        return RestResponse.VOID;
    }

    /**
     * Creates a transfer order. When a sale order number is present, the duplicate check and the
     * insert run under one lock so that two callers for the same sale order cannot both pass the
     * check.
     */
    public RestResponse<Long> addTransferOrder(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        csCommonService.getSetUserName();
        // getCsOtherStorageOrderReqDto() must not be null here, or this line throws
        // NullPointerException before any lock is taken.
        String saleOrderNo = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getSaleOrderNo();
        if (StringUtils.isNotBlank(saleOrderNo)) {
            // The key combines a fixed method tag with the sale order number, so only requests for
            // the same sale order contend. The two numeric arguments are timeouts in seconds.
            Mutex mutex = lockService.lock("TransferOrderApiImpl#addTransferOrder", saleOrderNo, 20, 25, TimeUnit.SECONDS);
            try {
                // Finds transfers for this sale order that are not logically deleted and not
                // AUDIT_FAILED or CANCELED. For example, an earlier transfer that was cancelled
                // does not block a new one, but one waiting for receipt does.
                List<CsTransferOrderEo> saleTransferList = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                        .eq(CsTransferOrderEo::getSaleOrderNo, saleOrderNo)
                        .notIn(CsTransferOrderEo::getOrderStatus, Lists.newArrayList(
                                CsTransferOrderEnum.Status.AUDIT_FAILED.getCode(),
                                CsTransferOrderEnum.Status.CANCELED.getCode()
                        ))
                        .eq(BaseEo::getDr, YesNoHelper.NO)
                );
                if (CollectionUtils.isNotEmpty(saleTransferList)) {
                    // Throwing here still reaches the finally block, so the lock is released and
                    // no order is created.
                    throw new BizException("该订单已创建销售调拨，请勿重复创建");
                }

                // Creation stays inside the try so the lock is held until the row exists;
                // otherwise a second caller could run its check before this insert.
                Long transferOrderId = csTransferOrderService.addTransferOrder(csTransferOrderComboReqDto);
                return new RestResponse<>(transferOrderId);
            } finally {
                // Runs on success and on every exception from the query or the service, so a
                // failed create never leaves the sale order locked.
                lockService.unlock(mutex);
            }
        }

        // A blank or null sale order number skips both the lock and the duplicate check, so no
        // uniqueness is enforced on this path.
        return new RestResponse(csTransferOrderService.addTransferOrder(csTransferOrderComboReqDto));
    }

    public RestResponse<CsTransferOrderRespDto> addTransferOrderAndResp(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        return new RestResponse<>(csTransferOrderService.addTransferOrderAndResp(csTransferOrderComboReqDto));
    }

    public RestResponse<Void> addTransferOrders(List<CsTransferOrderComboReqDto> csTransferOrderComboReqDtoList) {
        csTransferOrderService.addTransferOrders(csTransferOrderComboReqDtoList);
        return RestResponse.VOID;
    }

    public RestResponse<List<Long>> addTransferOrderList(List<CsTransferOrderComboReqDto> csTransferOrderComboReqDtos) {
        return null;
    }

    public RestResponse<Void> closeTransferOrder(String transferOrderNo) {
        csTransferOrderService.closeTransferOrder(transferOrderNo);
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> auditTransferOrder(CsAuditReqDto auditReqDto) {
        csTransferOrderService.auditTransferOrder(auditReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cancelTransferOrder(CsCancelTransferOrderReqDto cancelTransferOrder) {
        if (StringUtils.isNotBlank(cancelTransferOrder.getKeyWord())) {
            // Runs before the WMS step. If it throws, the instruction close below is never
            // attempted.
            csTransferOrderService.cancelNoAuditTransferOrder(cancelTransferOrder);
        }
        if (StringUtils.isNotBlank(cancelTransferOrder.getOutNoticeNo())) {
            //关闭指令
            CsWmsCancelReqDto csWmsCancelReqDto = new CsWmsCancelReqDto();
            csWmsCancelReqDto.setNoticeOrderNo(cancelTransferOrder.getOutNoticeNo());
            csWmsCancelReqDto.setRemark(cancelTransferOrder.getRemark());
            // The remark supplied by the caller travels with the cancel request to WMS.
            csWmsService.cancelInstruct(csWmsCancelReqDto);
        }
        return RestResponse.VOID;
    }

    public RestResponse<Void> modifyCsTransferOrderExtension(CsTransferOrderReqDto csTransferOrderReqDto) {
        csTransferOrderService.modifyCsTransferOrderExtension(csTransferOrderReqDto);
        return RestResponse.VOID;
    }

    /**
     * 取消指令
     */
    public RestResponse<String> cancelInstruct(CsBasicsCancelReqDto basicsCancelReqDto) {
        // 检查参数合法性
        checkParams(basicsCancelReqDto);
        // 获取wms类型的策略
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        // checkParams has already guaranteed a non-null request with a non-blank notice order
        // number before the WMS strategy is asked to cancel.
        wmsExternalService.cancel(basicsCancelReqDto);
        // Returns the shared SUCCEED response rather than data from the cancel.
        return RestResponse.SUCCEED;
    }

    public RestResponse<String> getTransferOrderNo() {
        // Always uses the PCP transfer-order strategy, whatever the caller wants, unlike
        // getBcOrCcTransferNo, which chooses by type.
        String generateCodeStrategy = CsGenerateCodeStrategyEnum.PCP_TRANSFER_ORDER.getCode();
        return new RestResponse(GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode());
    }

    /**
     * 获取bc、cc调拨单号
     */
    public RestResponse<String> getBcOrCcTransferNo(String type) {
        // Four business types share the "BC" prefix. For example, a type equal to the
        // CB_EQUAL_ALLOT code yields generateNo("BC", 6).
        if (CsPcpBusinessTypeEnum.BC_ALLOT.getCode().equals(type)
                || CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode().equals(type)
                || CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode().equals(type)
                || CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode().equals(type)) {
            return new RestResponse ( codeGenerateUtil.generateNo ( "BC", 6 ) );
        }else if (CsPcpBusinessTypeEnum.CC_ALLOT.getCode().equals(type)) {
            // Only CC_ALLOT maps to the "CC" prefix.
            return new RestResponse ( codeGenerateUtil.generateNo ( "CC", 6 ) );
        }

        // Any other type is used directly as a GenerateCodeUtils strategy code, so the caller must
        // pass a code that such a strategy is registered under.
        return new RestResponse(GenerateCodeUtils.getStrategy(type).getCode());
    }

    public RestResponse<Boolean> hasAllDelivery(List<String> transferNos) {
        // An empty or null list is rejected before the query, so the comparison below never sees a
        // size of zero.
        AssertUtil.assertNotEmpty(transferNos, "调拨单号不能为空");

        // Only orders in WAIT_RECEIVE or FINISH count as delivered. Logically deleted rows are
        // excluded.
        Integer count = csTransferOrderMapper.selectCount(new QueryWrapper<CsTransferOrderEo>()
                .in("transfer_order_no", transferNos)
                .eq("dr", 0)
                .in("order_status", Lists.newArrayList(
                        CsTransferOrderEnum.Status.WAIT_RECEIVE.getCode(),
                        CsTransferOrderEnum.Status.FINISH.getCode()
                )));

        // This is true only when the number of matching rows equals the list size. Three numbers
        // with three delivered rows gives true. A number listed twice matches only once, so
        // ["A","A"] with A delivered gives size 2 against count 1, which is false.
        return new RestResponse<>(Objects.equals(transferNos.size(), count));
    }

    public RestResponse<Void> cancelTransferOrderByNO(String transferOrderNo) {
        return null;
    }


    public RestResponse<Void> auditWithdrawTransferOrder(CsAuditWithdrawTransferOrderReqDto auditWithdrawTransferOrderReqDto) {
        return null;
    }

    public RestResponse<Void> updateTransferOrderSapNo(String transferOrderNo, String sapNo) {
        return null;
    }

    public RestResponse<Void> updateTransferOrderCspPushStatus(String transferOrderNo, String cspPushStatus) {
        // The lookup inside queryByTransferByOrderNo throws if no live row exists, so an unknown
        // number fails before any update.
        log.info("更新调拨单csp推送状态，调拨单号：{}，推送状态：{}", transferOrderNo, cspPushStatus);
        // 查询调拨单id
        CsTransferOrderRespDto respDto = queryByTransferByOrderNo(transferOrderNo);
        // 更新推送状态
        CsTransferOrderEo updateEo = new CsTransferOrderEo();
        // The update is keyed by the primary key found above, not by the order number.
        updateEo.setId(respDto.getId());
        // Only the push status is set on this otherwise empty entity, so the selective update
        // leaves every other column as it was.
        updateEo.setCspPushStatus(cspPushStatus);
        // 只更新非空字段
        csTransferOrderDas.updateSelective(updateEo);
        log.info("调拨单csp推送状态更新成功，调拨单号：{}，推送状态：{}", transferOrderNo, cspPushStatus);
        return RestResponse.VOID;
    }

    /**
     * Returns the first live row (dr = 0) for the number, converted with DtoHelper. The query sets
     * no order, so if several live rows share a number, which one comes first is up to the
     * database.
     */
    private CsTransferOrderRespDto queryByTransferByOrderNo(String transferOrderNo) {
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("transfer_order_no", transferOrderNo);
        queryWrapper.eq("dr", 0);
        List<CsTransferOrderEo> transferOrderList = csTransferOrderMapper.selectList(queryWrapper);
        // Fails with "调拨单不存在" when nothing matches, so callers can rely on getId() being present.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(transferOrderList), "调拨单不存在");
        // Serialises the whole result list, not just the row returned, so duplicate rows are
        // visible in the log.
        log.info("查询调拨单信息返参：{}", JSON.toJSONString(transferOrderList));
        CsTransferOrderRespDto csTransferOrderRespDto = new CsTransferOrderRespDto();
        DtoHelper.eo2Dto(transferOrderList.get(0), csTransferOrderRespDto);
        return csTransferOrderRespDto;
    }

    public RestResponse<List<Long>> addTransferOrderByThird(List<CsTransferOrderThirdReqDto> thirdReqDtoList) {
        return null;
    }

    public RestResponse<Void> deliveryReceiveConfirm(CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto) {
        return null;
    }

    public RestResponse<Boolean> revocationTransferOrder(String transferOrderNo) {
        return null;
    }

    public RestResponse<Void> pushResultOrder(CsOrderBusinessCallBackContext callBackContext) {
        return null;
    }

    public RestResponse<Void> pushResultOrderByTransferOrderNo(String transferOrderNo, String orderType) {
        return null;
    }

    public RestResponse<Long> addFinishTransferOrder(CsTransferOrderThirdReqDto transferOrderThirdReqDto) {
        return null;
    }

    public RestResponse<Void> sendAddTransferStoreRaisedResultOrderMq(List<String> transferOrderNos) {
        return null;
    }

    public RestResponse<CsTransferOrderRespDto> queryById(Long id) {
        // Passes the service result through unchanged, including whatever it returns for an
        // unknown id.
        return new RestResponse(csTransferOrderService.queryById(id));
    }

    public RestResponse<PageInfo<CsTransferOrderRespDto>> queryByPage(CsTransferOrderQueryDto queryDto, Integer pageNum, Integer pageSize) {
        // Paging arguments go through unvalidated; the service decides how null or zero page
        // values behave.
        return new RestResponse(csTransferOrderService.queryByPage(queryDto, pageNum, pageSize));
    }

    public RestResponse<List<CsTransferOrderRespDto>> queryByParam(CsTransferOrderQueryDto queryDto) {
        return null;
    }

    @Override
    public RestResponse<CsTransferOrderRespDto> queryByTransferOrderNo(String transferOrderNo) {
        return new RestResponse(csTransferOrderService.queryByTransferOrderNo(transferOrderNo));
    }

    public RestResponse<List<CsTransferOrderRespDto>> queryTransferOrderList(CsTransferOrderReqDto reqDto) {
        return new RestResponse(csTransferOrderService.queryTransferOrderList(reqDto));
    }

    public RestResponse<List<TranferOrderCountRespDto>> transferOrderCount(CsTransferOrderQueryDto queryDto) {
        return new RestResponse(csTransferOrderService.transferOrderCount(queryDto));
    }

    /**
     * 检查参数
     *
     * @param basicsCancelReqDto
     */
    private void checkParams(CsBasicsCancelReqDto basicsCancelReqDto) {
        AssertUtil.isTrue(null != basicsCancelReqDto, "参数不能为空");
        String inNoticeOrderNo = basicsCancelReqDto.getNoticeOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(inNoticeOrderNo), "出入库通知单单号不能为空");
    }


    /**
     * Creates the order under the EAS creator's name and, when auto-audit is requested, approves
     * it in the same call. It is declared transactional with rollbackFor Exception, so an audit
     * failure that propagates through the Spring proxy also undoes the creation.
     */
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> easAddTransferOrder(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        csCommonService.getSetUserName(easTransferOrderDetailReqDto.getCreatePerson());
        Long transferOrderId = csTransferOrderService.easAddTransferOrder(easTransferOrderDetailReqDto);
        // getAutoAudit() decides whether the order is approved immediately or left for a later
        // audit.
        if (easTransferOrderDetailReqDto.getAutoAudit()) {
            CsAuditReqDto auditReqDto = getCsAuditReqDto(easTransferOrderDetailReqDto);
            csTransferOrderService.auditTransferOrder(auditReqDto);
        }
        return new RestResponse<>(transferOrderId);
    }

    /**
     * eas创建调拨单，自动审核
     *
     * @param easTransferOrderReqDtoList
     * @return
     */
    public RestResponse<Void> batchEasAddTransferOrder(List<EasTransferOrderReqDto> easTransferOrderReqDtoList) {
        // Unlike the single EAS path, no create person is passed to getSetUserName here.
        csCommonService.getSetUserName();
        // Every order is created on the calling thread before any audit starts. A failure here
        // propagates to the caller and no audits are scheduled.
        csTransferOrderService.batchEasAddTransferOrder(easTransferOrderReqDtoList);
        // Captured on the calling thread because the audits run elsewhere and would otherwise have
        // no user in context.
        Long userId = context.userId();
        // Creation above finishes before this returns, but the audits run afterwards in the
        // background. The caller gets VOID before any audit completes; an audit that throws is
        // logged and the next one still runs.
        CompletableFuture.runAsync(() -> {
            // 初始化reqId
            String requestId = RequestId.createReqId();
            // Gives the background work its own request id so its log lines can be grouped
            // separately from the request that triggered it.
            MDC.put("yes.req.requestId", requestId);
            // Restores the captured user id on the worker thread before getSetUserName runs, so
            // the audits are attributed to the original caller.
            context.userId(userId);
            csCommonService.getSetUserName();
            for (EasTransferOrderReqDto easTransferOrderReqDto : easTransferOrderReqDtoList) {
                // Each audit is keyed only by business order number, so orders in the list whose
                // business numbers repeat get the same audit request.
                CsAuditReqDto auditReqDto = getCsAuditReqDto(easTransferOrderReqDto);
                try {
                    // Calls this class's own auditTransferOrder; an override in a subclass would
                    // be used here.
                    auditTransferOrder(auditReqDto);
                } catch (Exception e) {
                    log.error("调拨单自动审核失败，业务单号：{}", auditReqDto.getBusinessOrderNo(), e);
                }
            }
        });
        return RestResponse.VOID;
    }

    /**
     * eas路由调拨单创建，需要自动审核时审核通过
     *
     * @param easTransferOrderDetailReqDto
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> easAddRouterTransferOrder(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        csCommonService.getSetUserName(easTransferOrderDetailReqDto.getCreatePerson());
        Long transferOrderId = csTransferOrderService.easAddRouterTransferOrder(easTransferOrderDetailReqDto);
        if (easTransferOrderDetailReqDto.getAutoAudit()) {
            CsAuditReqDto auditReqDto = getCsAuditReqDto(easTransferOrderDetailReqDto);
            csTransferOrderService.auditTransferOrder(auditReqDto);
        }
        return new RestResponse<>(transferOrderId);
    }

    /**
     * Creates under the EAS creator's name with no auto-audit step and no transaction declared at
     * this level.
     */
    public RestResponse<Long> easInsiderTradeTransferOrder(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        csCommonService.getSetUserName(easTransferOrderDetailReqDto.getCreatePerson());
        Long transferOrderId = csTransferOrderService.easInsiderTradeTransferOrder(easTransferOrderDetailReqDto);
        return new RestResponse<>(transferOrderId);
    }

    /**
     * Builds an approving audit request keyed by business order number. All three EAS paths that
     * audit use it, so they approve every order they audit.
     */
    protected CsAuditReqDto getCsAuditReqDto(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        CsAuditReqDto auditReqDto = new CsAuditReqDto();
        auditReqDto.setBusinessOrderNo(easTransferOrderDetailReqDto.getBusinessOrderNo());
        auditReqDto.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
        return auditReqDto;
    }

    /**
     * 调拨单完结，默认实现只记录日志
     *
     * @param orderNo
     * @return
     */
    public RestResponse<Void> cancelByTransferOrderNo(String orderNo) {
        // Only logs the order number; subclasses can override this method to supply the actual
        // behaviour.
        logger.info("开始进行调拨单完结default，transferOrderNo:{}", orderNo);
        return null;
    }

    /**
     * 修改调拨单信息
     *
     */
    public RestResponse<Void> modifyTransferOrder(CsTransferOrderRespDto csTransferOrderRespDto) {
        // The full request is logged as JSON before the service call, so it is recorded even if
        // the update then fails.
        log.info("修改调拨单：{}", JSON.toJSONString(csTransferOrderRespDto));
        csTransferOrderService.modifyTranferOrder(csTransferOrderRespDto);
        return RestResponse.VOID;
    }

}
