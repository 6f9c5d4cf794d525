/*
 * Saves, transforms, merges, abolishes and audits platform orders pushed by CSP and by YYJ
 * batches. Every save and transform is delegated to the SOURCE_0 strategy of
 * IPcpOrderSourceService. Status changes are compare-and-set updates on transfer_order_status, so
 * each one lands only while the row is still in an expected status. Channel stock is released,
 * re-preempted or displaced through the shared inventory API whenever orders are merged, rejected
 * or split into YYJ children, and the "platform-sale-order" cache entry of the touched order is
 * dropped. Claim orders pass through logistics (STATUS_4) and warehouse (STATUS_5) audits, and
 * each result is reported to CSP over MQ.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.component.track.commons.utils.TransactionTrackContextUtils;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.csp.constant.CspClaimOrderStatusEnum;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspClaimOrderReqDto;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelInventoryExposedApi;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderOptApi;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderSourceEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.YesOrNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformOrderAuditStatusEnum;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformOrderSource;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformOrderStatusEnum;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformTransformOrderStatus;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAuditOptReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderCancelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderItemReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpAuditReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpExtReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PcpOrderChannelRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderItemRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpExtRespDto;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformAssert;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformExceptionCode;
import com.brasanor.yundt.cube.center.transform.biz.service.IPcpOrderService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPcpOrderSourceService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderItemService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderSpAuditService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderSpExtService;
import com.brasanor.yundt.cube.center.transform.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.transform.biz.utils.NoGenerateUtil;
import com.brasanor.yundt.cube.center.transform.dao.das.PlatformOrderDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderEo;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserExtQueryApi;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.share.dto.calc.DisplacePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.UpdatePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDetailDto;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;

@Service
public class CspPcpOrderServiceImpl implements IPcpOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CspPcpOrderServiceImpl.class);

    @Resource
    private IPlatformOrderService platformOrderService;
    @Resource
    private IPlatformOrderItemService platformOrderItemService;
    /**
     * Spring injects a lazily resolved proxy here, so the target bean is looked up on first use.
     * Every save and transform in this class goes through its source(SOURCE_0) strategy.
     */
    @Resource
    @Lazy
    private IPcpOrderSourceService pcpOrderSourceService;
    @Resource
    private ISaleOrderOptApi saleOrderOptApi;
    @Resource
    private NoGenerateUtil noGenerateUtil;
    @Resource
    private ICacheService cacheService;
    /**
     * Used directly by the two audits to read the row and by the YYJ worker to update parent rows
     * with a raw mapper update.
     */
    @Autowired
    private PlatformOrderDas platformOrderDas;

    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;
    /**
     * Cache group that holds, per parent platform order number, how many YYJ children are still to
     * be saved. Each async child save in addPcpYyjOrderProcess decrements it.
     */
    public final static String YYJ_CHILD_ORDER_NUM_GROUP = "yyj-child-order-num";
    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;
    /**
     * Shared channel inventory service, used for single releases, combined release-and-preempt
     * updates and YYJ displacement.
     */
    @Resource
    private IChannelInventoryExposedApi shareChannelInventoryExposedApi;
    @Resource
    private IPcpDictApi pcpDictApi;
    @Resource
    private IPlatformOrderSpAuditService platformOrderSpAuditService;
    @Resource
    private IPlatformOrderSpExtService platformOrderSpExtService;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private ISaleOrderApi saleOrderApi;

    /**
     * Maximum pool size from configuration, default 20. Field initializers run in declaration
     * order, so the executor below is built with this literal default before Spring injects the
     * configured value.
     */
    @Value("${yundt.com.yyj.maximumPool.size:20}")
    private Integer yyjMaximumPoolSize = 20;

    @Resource
    private IUserExtQueryApi userExtQueryApi;


    /**
     * Pool with 2 core threads, a one-minute idle timeout for extra threads and a fair queue of 5
     * slots. ThreadPoolExecutor creates threads beyond the core two only once the queue is full.
     * When the maximum is also reached, CallerRunsPolicy runs the task on the submitting thread.
     * Tasks on pool threads do not share the caller's thread-bound Spring transaction.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(
            2, yyjMaximumPoolSize, 1, TimeUnit.MINUTES,
            new ArrayBlockingQueue<>(5, true),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * Applies the injected yyjMaximumPoolSize after injection. ThreadPoolExecutor throws
     * IllegalArgumentException for a value that is not positive or is below the core size of 2,
     * and that would fail bean initialization.
     */
    @PostConstruct
    private void initExecutorPoolSize() {
        ((ThreadPoolExecutor) executorService).setMaximumPoolSize(yyjMaximumPoolSize);
    }

    private static final List<String> yyjOrderTypeList = Lists.newArrayList(
            SaleOrderTypeEnum.REPLENISHMENT_ORDER.getType(),
            SaleOrderTypeEnum.ACTIVITY_ORDER.getType(),
            SaleOrderTypeEnum.NUTRITION_INTEGRAL.getType());
    /**
     * Order types that addPcpOrderProcess routes to savePcpPurchaseOrder. Claim types take a
     * separate branch, and every other type is saved and transformed at once.
     */
    private static final List<String> cspOrderTypeList = Lists.newArrayList(
            SaleOrderTypeEnum.INTEGRAL_ORDER.getType(),
            SaleOrderTypeEnum.AGENCY_ORDER.getType(),
            SaleOrderTypeEnum.OTHER_OUT_STOCK.getType(),
            SaleOrderTypeEnum.SECONDARY_DISTRIBUTION.getType(),
            SaleOrderTypeEnum.INTERNAL_DISTRIBUTION.getType(),
            SaleOrderTypeEnum.CHILD_DIRECT_SALES.getType(),
            SaleOrderTypeEnum.PRESALE_ORDER.getType(),
            SaleOrderTypeEnum.MAIYOU_ALLOT.getType(),
            SaleOrderTypeEnum.SPECIAL_CHANNEL_ORDER.getType(),
            SaleOrderTypeEnum.DEALER_CHANNEL_ORDER.getType()
    );

    /**
     * Reports SOURCE_1 as this implementation's source type, although the work below is delegated
     * to the SOURCE_0 strategy.
     */
    @Override
    public int getOrderSourceType() {
        return PlatformOrderSource.SOURCE_1.getCode();
    }

    /**
     * 是否启用转单: 0：否 1：是 默认是0
     * @return
     */
    private boolean getTransOrderStatus() {
        // Reads the dictionary entry with group "pcpTransform" and code "pcpTransfromStatus". A
        // missing entry, or any value other than the string "1" (such as "0", "true" or null),
        // gives false. savePcpPurchaseOrder then marks approved orders STATUS_1 instead of
        // transforming them.
        DictDto dictDto = RestResponseHelper.extractData(pcpDictApi.queryByGroupCodeAndCode("pcpTransform", "pcpTransfromStatus"));
        logger.info("获取转单字典信息:{}", JSON.toJSONString(dictDto));
        // 0：否 1：是 默认是0
        if(Objects.isNull(dictDto)){
            return false;
        }

        return Objects.equals(dictDto.getValue(), "1");
    }

    /**
     * 渠道单: 客户订单、积分订单、代销订单 到平台单+转单
     * @param addReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addPcpOrderProcess(PcpOrderReqDto addReqDto){
        logger.info("CSP提交订单：{}", JSON.toJSONString(addReqDto));
        Long orderId = null;
        // CSP purchase types may end with a null id from savePcpPurchaseOrder when their status is
        // neither SUBMIT nor AUDIT_PASS. The null is returned unchanged in the response.
        if (cspOrderTypeList.contains(addReqDto.getOrderType())) {
           orderId = savePcpPurchaseOrder(addReqDto);
        } else if (Objects.equals(SaleOrderTypeEnum.COMPENSATION_ORDER.getType(), addReqDto.getOrderType())
                || Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), addReqDto.getOrderType())
                || Objects.equals(SaleOrderTypeEnum.BB_TRANSFER_CLAIM_NOT_REISSUE.getType(), addReqDto.getOrderType())
                || Objects.equals(SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType(), addReqDto.getOrderType())
                ) {
            // A resent claim or compensation order replaces the live one. Any existing order that
            // is not abolished (STATUS_2) is abolished through abolishPcpOrder. That call throws
            // unless the order is in STATUS_INIT_1, STATUS_1 or STATUS_0, so a resend while the
            // order sits in an audit status rolls back the whole call.
            PlatformOrderRespDto normalPlatformDto = platformOrderService.queryNormalByPlatformNo(addReqDto.getPlatformOrderNo());
            if (Objects.nonNull(normalPlatformDto) && Objects.nonNull(normalPlatformDto.getId()) && !Objects.equals(normalPlatformDto.getTransferOrderStatus(), PlatformTransformOrderStatus.STATUS_2.code)) {
                PcpOrderReqDto abolishDto = new PcpOrderReqDto();
                abolishDto.setId(normalPlatformDto.getId());
                abolishDto.setOrderSource(normalPlatformDto.getOrderSource());
                abolishDto.setObsoleteReason("CSP再次通过作废渠道单");
                logger.info("CSP推送索赔订单作废渠道单入参:{}", JSON.toJSONString(abolishDto));
                abolishPcpOrder(abolishDto);
            }
            // New claim orders start in STATUS_4, the only status logisticsAudit accepts. They are
            // transformed only after logistics and warehouse audits pass.
            addReqDto.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_4.code);
            orderId = RestResponseHelper.extractData(pcpOrderSourceService.source(PlatformOrderSource.SOURCE_0.getCode()).savePcpOrder(addReqDto));
            addReqDto.setId(orderId);
            // Logs the CSP approval as an audit-pass record. Approver and remark are read from
            // getSpExtReqDto(), so it must be set for these order types. The id is set just before
            // so that the log links to the saved row.
            saveCspAuditLog(addReqDto, PlatformOrderAuditStatusEnum.AUDIT_PASS.getCode(), addReqDto.getSpExtReqDto().getApprover(), addReqDto.getSpExtReqDto().getApprovalRemark());
        } else {
            // The id is written back before transforming so the transform works on the row just
            // saved.
            orderId = RestResponseHelper.extractData(pcpOrderSourceService.source(PlatformOrderSource.SOURCE_0.getCode()).savePcpOrder(addReqDto));
            addReqDto.setId(orderId);
            transformPcpOrder(addReqDto);
        }

        // Fixed tracking values, recorded the same way whichever branch ran.
        TransactionTrackContextUtils.setTrackLogResultData("responseStatus", "ok");
        TransactionTrackContextUtils.setTrackLogResultData("responseData", "status=abc&msg=ok");
        TransactionTrackContextUtils.setTrackLogResultData("responseCode", "200");
        return new RestResponse(orderId);
    }

    /**
     * Builds one audit record from the request's organization, id, number and transfer status,
     * with an empty audit file and the current time. addPcpOrderProcess uses it for CSP approval,
     * and cspAuditNotPass uses it for rejected compensation orders.
     */
    private void saveCspAuditLog(PcpOrderReqDto addReqDto, String auditOperation, String approver, String approvalRemark) {
        PlatformOrderSpAuditReqDto spAuditReqDto = new PlatformOrderSpAuditReqDto();
        spAuditReqDto.setOrganizationId(addReqDto.getOrganizationId());
        spAuditReqDto.setOrganizationCode(addReqDto.getOrganizationCode());
        spAuditReqDto.setOrganizationName(addReqDto.getOrganizationName());
        spAuditReqDto.setPlatformOrderId(addReqDto.getId());
        spAuditReqDto.setPlatformOrderNo(addReqDto.getPlatformOrderNo());
        spAuditReqDto.setTransferOrderStatus(addReqDto.getTransferOrderStatus());
        spAuditReqDto.setAuditFile("");
        spAuditReqDto.setAuditOperation(auditOperation);
        spAuditReqDto.setAuditRemark(approvalRemark);
        spAuditReqDto.setAuditTime(new Date());
        spAuditReqDto.setAuditPerson(approver);
        platformOrderSpAuditService.addPlatformOrderSpAudit(spAuditReqDto);
    }

    private Long savePcpPurchaseOrder(PcpOrderReqDto addReqDto) {
        // Only SUBMIT and AUDIT_PASS are handled; for any other platformOrderStatus nothing is
        // saved and null is returned. On SUBMIT the order is only saved, not transformed.
        Long orderId = null;
        //渠道提交
        if (Objects.equals(addReqDto.getPlatformOrderStatus(), PlatformOrderStatusEnum.SUBMIT.getCode())) {
            // 创建平台单
            orderId = RestResponseHelper.extractData(pcpOrderSourceService.source(PlatformOrderSource.SOURCE_0.getCode()).savePcpOrder(addReqDto));
        }

        //渠道审批通过
        if (Objects.equals(addReqDto.getPlatformOrderStatus(), PlatformOrderStatusEnum.AUDIT_PASS.getCode())) {
            // An approved integral order is not saved again. The id of the live order with the
            // same number is returned, or null if there is none.
            if (Objects.equals(addReqDto.getOrderType(), SaleOrderTypeEnum.INTEGRAL_ORDER.getType())) {
                //积分订单不做多次推单处理
                logger.info("平台订单[{}]积分订单类型不做处理", addReqDto.getPlatformOrderNo());
                PlatformOrderRespDto platformOrderRespDto = platformOrderService.queryNormalByPlatformNo(addReqDto.getPlatformOrderNo());
                return Objects.nonNull(platformOrderRespDto) ? platformOrderRespDto.getId() : null;
            }

            // Before the re-save, every non-abolished order with this platform number is
            // abolished, so the save below creates the only live row for that number.
            List<Integer> abolishStatusList = Lists.newArrayList(PlatformTransformOrderStatus.STATUS_2.getCode());
            // 经销来源可能是多个进行拆分
            PlatformOrderQueryReqDto oldPlatformOrderQuery = new PlatformOrderQueryReqDto();
            oldPlatformOrderQuery.setPlatformOrderNo(addReqDto.getPlatformOrderNo());
            oldPlatformOrderQuery.setNotInTransferOrderStatusList(abolishStatusList);
            List<PlatformOrderRespDto> normalPlatformDto = platformOrderService.queryListByParam(oldPlatformOrderQuery);
            logger.info("csp审核通过需作废原单:{}", JSON.toJSONString(normalPlatformDto));

            //CSP审核作废
            for (PlatformOrderRespDto orderRespDto : normalPlatformDto) {
                abolishPlatformOrderStatus(orderRespDto.getId(), "CSP审核通过作废原渠道单");
            }

            //保存平台单
            pcpOrderSourceService.source(PlatformOrderSource.SOURCE_0.getCode()).savePcpOrder(addReqDto);
            // The id from that save is not kept. orderId comes later from either the merge save or
            // the query below. The comma-separated source numbers list the orders that may need
            // merging; when there are none, the platform number itself is used.
            String sourceOrderNo = addReqDto.getSourceOrderNo();
            logger.info("SourceOrderNo==>{}",sourceOrderNo);
            if (StringUtils.isEmpty(sourceOrderNo)) {
                logger.info("平台订单[{}]来源单号为空",sourceOrderNo);
                sourceOrderNo = addReqDto.getPlatformOrderNo();
            }
            // For example, sourceOrderNo "P1,J1" gives ["P1", "J1"]. An empty value never reaches
            // the split because of the fallback above.
            List<String> sourceOrderList = Arrays.asList(sourceOrderNo.split(","));
            logger.info("platformOrderNoList==>{}",JSON.toJSONString(sourceOrderList));
            PlatformOrderQueryReqDto queryDto = new PlatformOrderQueryReqDto();
            queryDto.setPlatformOrderNoList(sourceOrderList);

            queryDto.setNotInTransferOrderStatusList(abolishStatusList);

            // Live orders for those numbers. One match is reused as the result; two or more are
            // merged into a new order.
            List<PlatformOrderRespDto> platformOrderRespDtos = platformOrderService.queryListByParam(queryDto);
            if(CollectionUtils.isEmpty(platformOrderRespDtos)){
                logger.info("平台订单已全部作废,重新生成单据");
            }
            if (platformOrderRespDtos.size() > 1) {
                // releasePcpOrderList starts with the incoming order so that its own preemption is
                // released too. Integral orders found below are appended to it.
                List<PcpOrderReqDto> releasePcpOrderList = Lists.newArrayList(addReqDto);

                //作废并存原单号
                String oldOrderId = "";
                String oldOrderNo = "";
                // 重做转单单号
                String transformOrderNo = noGenerateUtil.generateTransformOrderNo();
                addReqDto.setTransformOrderNo(transformOrderNo);
                addReqDto.setNewSaleOrderNo(getSaleOrderNo(addReqDto.getPlatformOrderNo()));
                // Collects comma lists of the merged orders' ids and transform numbers. Ids 11 and
                // 12 with transform numbers T1 and T2 give oldOrderId "11,12" and oldOrderNo
                // "T1,T2". Each order moves to STATUS_3 and stores the new transform number.
                for (PlatformOrderRespDto platformOrderRespDto : platformOrderRespDtos) {
                    if (StringUtils.isEmpty(oldOrderId)) {
                        oldOrderId = platformOrderRespDto.getId() + "";
                        oldOrderNo = platformOrderRespDto.getTransformOrderNo();
                    } else {
                        oldOrderId += "," + platformOrderRespDto.getId();
                        oldOrderNo += "," + platformOrderRespDto.getTransformOrderNo();
                    }
                    mergePlatformOrderStatus(platformOrderRespDto.getId(), transformOrderNo);
                    //单子被合并，需要将积分订单对应释放了再预占,主单不用在此处释放
                    if (Objects.equals(platformOrderRespDto.getOrderType(), SaleOrderTypeEnum.INTEGRAL_ORDER.getType())) {
                        // An integral order adds its items to the merged order and is queued for
                        // release. Its items are copied and flagged as integral. Each copy keeps
                        // its original id in oldItemId and loses its id, so the save inserts it as
                        // a new row.
                        List<PlatformOrderItemRespDto> platformOrderItemRespDtos = platformOrderItemService.queryListByOrderId(platformOrderRespDto.getId());
                        List<PlatformOrderItemReqDto> itemReqDtoList = Lists.newArrayList();
                        CubeBeanUtils.copyCollection(itemReqDtoList, platformOrderItemRespDtos, PlatformOrderItemReqDto.class);
                        PcpOrderReqDto pcpOrderReqDto = new PcpOrderReqDto();
                        CubeBeanUtils.copyProperties(pcpOrderReqDto, platformOrderRespDto);
                        pcpOrderReqDto.setItemReqDtoList(itemReqDtoList);
                        releasePcpOrderList.add(pcpOrderReqDto);

                        for (PlatformOrderItemReqDto platformOrderItemReqDto : itemReqDtoList) {
                            // 积分明细作为新明细并入合单
                            platformOrderItemReqDto.setIntegral(YesOrNoEnum.YES.getType());
                            platformOrderItemReqDto.setOldItemId(platformOrderItemReqDto.getId());
                            platformOrderItemReqDto.setId(null);
                        }
                        // Appends to the incoming request's own item list, so the merged save
                        // below includes these items.
                        addReqDto.getItemReqDtoList().addAll(itemReqDtoList);
                        String redisKey = platformOrderRespDto.getPlatformOrderNo();
                        cacheService.delCache("platform-sale-order", redisKey);
                    }
                }
                // Stored on the merged order so that cspAuditNotPass can later split oldOrderId
                // back into ids and abolish or restore the source orders.
                addReqDto.setReTransformOrderNo(oldOrderNo);
                addReqDto.setOldOrderId(oldOrderId);
                //再预占
                addReqDto.setId(null);
                // The id was cleared just above, so this save inserts a new merged row instead of
                // updating the incoming one. Its id becomes the result.
                orderId = RestResponseHelper.extractData(pcpOrderSourceService.source(PlatformOrderSource.SOURCE_0.getCode()).savePcpOrder(addReqDto));
                logger.info("是否提前预占库存ReleaseState{}", addReqDto.getReleaseState());
                //如果按订单提前预占
                if (Objects.equals(addReqDto.getReleaseState(), 1)) {
                    // With releaseState 1, stock was preempted per order in advance. Those
                    // preemptions are swapped for one covering the merged order. The exception is
                    // rethrown after logging, which rolls back the merge.
                    try{
                        releaseChildPreemptParent(addReqDto, releasePcpOrderList, addReqDto.getNewSaleOrderNo());
                    }catch (Exception e){
                        logger.info("释放经销&积分订单，预占合单后的库存异常：{}", e.getMessage());
                        logger.warn("{},{}", e.getMessage(), e);
                        throw e;

                    }
                }
            } else {
                // A single live order is reused as is.
                orderId = platformOrderRespDtos.get(0).getId();
            }

            // Obsoletes the sale order tied to this platform number. A failure is only logged, so
            // the platform order changes still commit.
            try {
                logger.info("作废销售单:{}", addReqDto.getPlatformOrderNo());
                RestResponseHelper.checkOrThrow(saleOrderApi.cspObsoleteByPlatformOrderNo(addReqDto.getPlatformOrderNo()));
            } catch (Exception e) {
                logger.info("作废销售单异常:{}", e.getMessage());
                logger.error(e.getMessage(), e);
            }
            // Written back so that the transform, or the error status, targets the merged or
            // reused row.
            addReqDto.setId(orderId);
            // 是否启用转单，当不启用时不需要转单
            if (getTransOrderStatus()) {
                // With the switch on, the order is transformed now. With it off,
                // errorPlatformOrderStatus sets STATUS_1 and the reason text, guarded on the row
                // still being in STATUS_INIT_1.
                logger.info("csp审核通过，转单");
                pcpOrderSourceService.source(PlatformOrderSource.SOURCE_0.getCode()).transformPcpOrder(addReqDto);
            } else {
                logger.info("csp审核通过，状态变异常");
                errorPlatformOrderStatus(orderId, PlatformTransformOrderStatus.STATUS_INIT_1.code, "未开启转单配置");
            }
        }


        return orderId;
    }

    private String getSaleOrderNo(String platformOrderNo){
        // The new sale order number comes from saleOrderQueryApi.getSaleOrderNo.
        return RestResponseHelper.extractData(saleOrderQueryApi.getSaleOrderNo());
    }

    /**
     * Swaps preemptions in one updatePreempt call. It adds one preemption for the merged order
     * under newSaleOrderNo, covering all items including the appended integral ones. It adds one
     * release per order in releasePcpOrderList, under that order's type, sale order number and
     * platform number. Every item line uses the merged order's channel warehouse. A failure thrown
     * by extractData reaches the caller.
     */
    private void releaseChildPreemptParent(PcpOrderReqDto addReqDto, List<PcpOrderReqDto> releasePcpOrderList, String newSaleOrderNo) {

        UpdatePreemptDto childOrderPreempt = new UpdatePreemptDto();
        PreemptDto shPreemptParam = new PreemptDto();
        shPreemptParam.setSourceType(addReqDto.getOrderType());
        shPreemptParam.setSourceNo(newSaleOrderNo);
        shPreemptParam.setExternalOrderNo(addReqDto.getPlatformOrderNo());
        // Negative stock is not allowed for the new preemption. An order flagged as not splittable
        // that has a storage place is pinned to that virtual warehouse.
        shPreemptParam.setValidNegative(Boolean.FALSE);
        if (Objects.equals(addReqDto.getCanSplitFlag(), YesOrNoEnum.NO.getType())
                && StringUtils.isNotBlank(addReqDto.getStoragePlace())) {
            shPreemptParam.setIsShoutVirtualWarehouse(true);
            shPreemptParam.setShoutVirtualWarehouseCode(addReqDto.getStoragePlace());
        }


        List<PlatformOrderItemReqDto> itemReqDtoList = addReqDto.getItemReqDtoList();
        List<OperationDetailDto> shOperationDetailParamList = Lists.newArrayList();
        for (PlatformOrderItemReqDto itemReqDto : itemReqDtoList) {
            OperationDetailDto shOperationDetailParam = new OperationDetailDto();
            shOperationDetailParam.setSkuCode(itemReqDto.getSkuCode());
            shOperationDetailParam.setNum(itemReqDto.getItemNum());
            shOperationDetailParam.setWarehouseCode(addReqDto.getChannelWarehouseCode());
            shOperationDetailParamList.add(shOperationDetailParam);
        }
        shPreemptParam.setDetails(shOperationDetailParamList);
        childOrderPreempt.setPreemptParamList(Lists.newArrayList(shPreemptParam));

        //释放原单的预占
        List<ReleasePreemptDto> releasePreemptParamList = Lists.newArrayList();
        for (PcpOrderReqDto pcpOrderReqDto : releasePcpOrderList) {
            ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
            releasePreemptParam.setExternalOrderNo(pcpOrderReqDto.getPlatformOrderNo());
            releasePreemptParam.setSourceType(pcpOrderReqDto.getOrderType());
            releasePreemptParam.setSourceNo(pcpOrderReqDto.getSaleOrderNo());
            releasePreemptParamList.add(releasePreemptParam);
        }
        childOrderPreempt.setReleasePreemptParamList(releasePreemptParamList);
        logger.info("释放子单预占，重新按主单预占入参:{}", JSON.toJSONString(childOrderPreempt));
        // 释放源订单库存
        RestResponseHelper.extractData(shareChannelInventoryExposedApi.updatePreempt(childOrderPreempt));
    }

    private void releaseMergePreemptOrig(PlatformOrderRespDto mergeOrder, List<PlatformOrderRespDto> preemptPcpOrderList, List<PlatformOrderItemRespDto> orderItemRespDtos) {

        UpdatePreemptDto childOrderPreempt = new UpdatePreemptDto();
        List<PreemptDto> shPreemptParamList = Lists.newArrayList();
        for (PlatformOrderRespDto orderRespDto : preemptPcpOrderList) {
            PreemptDto shPreemptParam = new PreemptDto();
            shPreemptParam.setSourceType(orderRespDto.getOrderType());
            shPreemptParam.setSourceNo(orderRespDto.getSaleOrderNo());
            shPreemptParam.setExternalOrderNo(orderRespDto.getPlatformOrderNo());
            shPreemptParam.setValidNegative(Boolean.FALSE);
            if (Objects.equals(orderRespDto.getCanSplitFlag(), YesOrNoEnum.NO.getType())
                    && StringUtils.isNotBlank(orderRespDto.getStoragePlace())) {
                shPreemptParam.setIsShoutVirtualWarehouse(true);
                shPreemptParam.setShoutVirtualWarehouseCode(orderRespDto.getStoragePlace());
            }
            List<PlatformOrderItemRespDto> itemReqDtoList = orderItemRespDtos.stream().filter(dto->Objects.equals(dto.getOrderId(),orderRespDto.getId())).collect(Collectors.toList());
            List<OperationDetailDto> shOperationDetailParamList = Lists.newArrayList();
            for (PlatformOrderItemRespDto orderItem : itemReqDtoList) {
                OperationDetailDto shOperationDetailParam = new OperationDetailDto();
                shOperationDetailParam.setSkuCode(orderItem.getSkuCode());
                shOperationDetailParam.setNum(orderItem.getItemNum());
                shOperationDetailParam.setWarehouseCode(mergeOrder.getChannelWarehouseCode());
                shOperationDetailParamList.add(shOperationDetailParam);
            }
            shPreemptParam.setDetails(shOperationDetailParamList);
            shPreemptParamList.add(shPreemptParam);
        }
        childOrderPreempt.setPreemptParamList(shPreemptParamList);


        //释放新的单子 的预占
        List<ReleasePreemptDto> releasePreemptParamList = Lists.newArrayList();
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setExternalOrderNo(mergeOrder.getPlatformOrderNo());
        releasePreemptParam.setSourceType(mergeOrder.getOrderType());
        releasePreemptParam.setSourceNo(mergeOrder.getSaleOrderNo());
        releasePreemptParamList.add(releasePreemptParam);
        childOrderPreempt.setReleasePreemptParamList(releasePreemptParamList);
        logger.info("释放子单预占，重新按主单预占入参:{}", JSON.toJSONString(childOrderPreempt));
        // 释放源订单库存
        RestResponseHelper.extractData(shareChannelInventoryExposedApi.updatePreempt(childOrderPreempt));
    }

    /**
     * Both transform overloads forward to the SOURCE_0 strategy, one by id and one by request.
     */
    @Override
    public RestResponse<Void> transformPcpOrder(Long id) {
        return pcpOrderSourceService.source(PlatformOrderSource.SOURCE_0.getCode()).transformPcpOrder(id);
    }

    @Override
    public RestResponse<Void> transformPcpOrder(PcpOrderReqDto pcpOrderReqDto) {
        return pcpOrderSourceService.source(PlatformOrderSource.SOURCE_0.getCode()).transformPcpOrder(pcpOrderReqDto);
    }

    /**
     * Abolishes one order by id. It throws if the id is null, if the row is missing, or if the
     * status is outside STATUS_INIT_1, STATUS_1 and STATUS_0. An order in STATUS_4 waiting for
     * logistics audit, for example, cannot be abolished here.
     */
    @Override
    public RestResponse<Void> abolishPcpOrder(PcpOrderReqDto pcpOrderReqDto) {
        // 入参检查
        PlatformAssert.notNull(pcpOrderReqDto.getId(), PlatformExceptionCode.NORMAL_EXCEPTION, "平台单id不能为空");
        PlatformOrderRespDto platformOrderRespDto = platformOrderService.queryById(pcpOrderReqDto.getId());
        PlatformAssert.notNull(platformOrderRespDto, PlatformExceptionCode.NORMAL_EXCEPTION, "平台单信息不存在");

        // 看单据状态
        checkPlatformOrderStatus(
                pcpOrderReqDto,
                PlatformTransformOrderStatus.forCode(platformOrderRespDto.getTransferOrderStatus()),
                PlatformTransformOrderStatus.STATUS_INIT_1,
                PlatformTransformOrderStatus.STATUS_1,
                PlatformTransformOrderStatus.STATUS_0);

        // 状态修改
        abolishPlatformOrderStatus(pcpOrderReqDto.getId(), pcpOrderReqDto.getObsoleteReason());
        return RestResponse.VOID;
    }

    /**
     * 校验订单当前状态是否在允许的状态内
     *
     * @param pcpOrderReqDto
     * @param nowStatus
     * @param allowStatus
     */
    private void checkPlatformOrderStatus(PcpOrderReqDto pcpOrderReqDto, PlatformTransformOrderStatus nowStatus, PlatformTransformOrderStatus... allowStatus) {
        // Passes when nowStatus is one of allowStatus; enum constants are compared with ==. A null
        // array, an empty one or no match throws CHECK_STATUS_STATUS_NOT_ALLOW with nowStatus's
        // description.
        logger.info("checkPlatformOrderStatus，{}当前状态={},允许通过状态={}", pcpOrderReqDto.getId(), nowStatus, JSON.toJSONString(allowStatus));
        if (null == allowStatus) {
            throw PlatformExceptionCode.CHECK_STATUS_STATUS_NOT_ALLOW.buildBizException(nowStatus.desc);
        }
        boolean inAllow = false;
        for (PlatformTransformOrderStatus status : allowStatus) {
            // The assignment leaves inAllow true when the loop breaks on a match.
            if ((inAllow = status == nowStatus)) {
                break;
            }
        }
        if (!inAllow) {
            throw PlatformExceptionCode.CHECK_STATUS_STATUS_NOT_ALLOW.buildBizException(nowStatus.desc);
        }
    }

    /**
     * 平台审核作废经销订单
     * @param platformOrderCancelReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> cancelPlatformOrder(PlatformOrderCancelReqDto platformOrderCancelReqDto) {

        // Loads every order with the platform number and keeps the non-abolished ones. If none
        // remain, the request does nothing.
        PlatformOrderQueryReqDto queryDto = new PlatformOrderQueryReqDto();
        queryDto.setPlatformOrderNoList(Collections.singletonList(platformOrderCancelReqDto.getPlatformOrderNo()));
        List<PlatformOrderRespDto> platformOrderRespDtos = platformOrderService.queryListByParam(queryDto);
        platformOrderRespDtos = platformOrderRespDtos.stream()
                        .filter(dto -> !Objects.equals(dto.getTransferOrderStatus(), PlatformTransformOrderStatus.STATUS_2.getCode()))
                        .collect(Collectors.toList());
        if(CollectionUtils.isEmpty(platformOrderRespDtos)){
            logger.info("平台订单已全部作废");
            return RestResponse.VOID;
        }

        // AUDIT_NOT_PASS and CANCEL are checked separately. Any other platformOrderStatus leaves
        // everything unchanged.
        if (Objects.equals(platformOrderCancelReqDto.getPlatformOrderStatus(), PlatformOrderStatusEnum.AUDIT_NOT_PASS.getCode())) {
            // CSP审核不通过
            cspAuditNotPass(platformOrderCancelReqDto, platformOrderRespDtos);
        }

        //CSP反审取消
        if (PlatformOrderStatusEnum.CANCEL.getCode().equals(platformOrderCancelReqDto.getPlatformOrderStatus())) {
            cspCancelPlatform(platformOrderCancelReqDto, platformOrderRespDtos);
        }
        return RestResponse.VOID;
    }

    /**
     * csp 审核不通过
     * @param platformOrderCancelReqDto
     * @param platformOrderRespDtos
     */
    private void cspAuditNotPass(PlatformOrderCancelReqDto platformOrderCancelReqDto, List<PlatformOrderRespDto> platformOrderRespDtos) {
        // 是否取消积分订单
        Integer ifCancelIntegral = platformOrderCancelReqDto.getIfCancelIntegral();
        logger.info("是否取消积分订单:{}", ifCancelIntegral);

        // invalidPlatformList is a set, so an id added by several branches below is abolished only
        // once. mainOrderDto and childOrderDto pair a transformed merged order with the integral
        // order to keep. jfPlatformOrderNo holds the integral order number found in source
        // numbers.
        Set<Long> invalidPlatformList = new HashSet<>();
        List<String> invalidSaleOrderList = Lists.newArrayList();
        List<Long> oldOrderIdList = Lists.newArrayList();
        //需要释放预占库存的渠道单
        List<PlatformOrderRespDto> releaseInventoryList = Lists.newArrayList();
        PlatformOrderRespDto mainOrderDto = null;
        PlatformOrderRespDto childOrderDto = null;
        String jfPlatformOrderNo = null;
        //CSP审核作废
        for (PlatformOrderRespDto platformOrderRespDto : platformOrderRespDtos) {

            // Untransformed orders (STATUS_INIT_1) are abolished, and their stock is released only
            // if it was preempted in advance (releaseState 1). When ifCancelIntegral is YES, the
            // last source number that differs from the order's own number is taken as the integral
            // order. For example, order P1 with source numbers "P1,J1" gives J1.
            if (PlatformTransformOrderStatus.STATUS_INIT_1.getCode() == platformOrderRespDto.getTransferOrderStatus()) {

                if (Objects.equals(platformOrderRespDto.getReleaseState(), 1)) {
                    releaseInventoryList.add(platformOrderRespDto);
                }

                invalidPlatformList.add(platformOrderRespDto.getId());
                // 是否取消积分订单
                if (Objects.equals(ifCancelIntegral, YesOrNoEnum.YES.getType())) {
                    String sourceOrderNo = platformOrderRespDto.getSourceOrderNo();
                    if (StringUtils.isNotEmpty(sourceOrderNo)) {
                        List<String> sourceOrderList = Arrays.asList(sourceOrderNo.split(","));
                        for (String sourceNo : sourceOrderList) {
                            if (!Objects.equals(sourceNo, platformOrderRespDto.getPlatformOrderNo())) {
                                jfPlatformOrderNo = sourceNo;
                            }
                        }
                    }
                }
            }

            // Only STATUS_0 orders have a sale order to invalidate. This list feeds the
            // invalidation call and resleaseParentPreemptChild.
            if(PlatformTransformOrderStatus.STATUS_0.getCode() == platformOrderRespDto.getTransferOrderStatus()){
                invalidSaleOrderList.add(platformOrderRespDto.getPlatformOrderNo());
            }

            // Orders in STATUS_0 or STATUS_1 are abolished, released and become mainOrderDto; if
            // there are several, the last one wins. Their oldOrderId lists the orders merged into
            // them: "11,12" becomes [11, 12], and a non-numeric part throws NumberFormatException.
            if (PlatformTransformOrderStatus.STATUS_0.getCode() == platformOrderRespDto.getTransferOrderStatus()
                    || PlatformTransformOrderStatus.STATUS_1.getCode() == platformOrderRespDto.getTransferOrderStatus()) {
                logger.info("渠道单已转单作废销售订单:{}", platformOrderRespDto.getPlatformOrderNo());
                invalidPlatformList.add(platformOrderRespDto.getId());
                releaseInventoryList.add(platformOrderRespDto);
                mainOrderDto = platformOrderRespDto;
                // 重新合单
                String oldOrderId = platformOrderRespDto.getOldOrderId();
                logger.info("经销订单释放有已合单状态的渠道单:{}",oldOrderId);
                if (StringUtils.isNotEmpty(oldOrderId)) {
                    oldOrderIdList = Arrays.asList(oldOrderId.split(",")).stream().map(x -> Long.valueOf(x)).collect(Collectors.toList());
                }
            }
            // 索赔补发订单
            if (Objects.equals(SaleOrderTypeEnum.COMPENSATION_ORDER.getType(), platformOrderRespDto.getOrderType())
                    || Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), platformOrderRespDto.getOrderType())) {
                //记录审核日志
                PcpOrderReqDto pcpOrderReqDto = new PcpOrderReqDto();
                // Compensation orders also get an audit-not-pass log, with approver and remark
                // taken from the cancel request.
                CubeBeanUtils.copyProperties(pcpOrderReqDto, platformOrderRespDto);
                saveCspAuditLog(pcpOrderReqDto, PlatformOrderAuditStatusEnum.AUDIT_NOT_PASS.getCode(), platformOrderCancelReqDto.getApprover(), platformOrderCancelReqDto.getApprovalRemark());
            }

        }

        // The integral order found through source numbers is abolished and released if it is still
        // live and of integral type.
        if (null != jfPlatformOrderNo) {
            PlatformOrderQueryReqDto queryReqDto = new PlatformOrderQueryReqDto();
            queryReqDto.setPlatformOrderNo(jfPlatformOrderNo);
            queryReqDto.setOrderType(SaleOrderTypeEnum.INTEGRAL_ORDER.getType());
            queryReqDto.setNotInTransferOrderStatusList(Lists.newArrayList(PlatformTransformOrderStatus.STATUS_2.getCode()));
            List<PlatformOrderRespDto> jfPlatformList = platformOrderService.queryListByParam(queryReqDto);
            logger.info("查询未作废的积分订单:{},{}", jfPlatformOrderNo, jfPlatformList.size());
            for (PlatformOrderRespDto platformOrderRespDto : jfPlatformList) {
                releaseInventoryList.add(platformOrderRespDto);
                invalidPlatformList.add(platformOrderRespDto.getId());
            }
        }


        // Orders merged into the main order are loaded by id. With ifCancelIntegral NO, an
        // integral one is kept as childOrderDto to be restored; if several match, the last wins.
        // Every other merged order is abolished, and so are all of them when the flag is YES or
        // null.
        if(!CollectionUtils.isEmpty(oldOrderIdList)){
            PlatformOrderQueryReqDto queryReqDto = new PlatformOrderQueryReqDto();
            queryReqDto.setIdList(oldOrderIdList);
            List<PlatformOrderRespDto> oldPlatformList = platformOrderService.queryListByParam(queryReqDto);
            for (PlatformOrderRespDto platformOrderRespDto : oldPlatformList) {
                if (Objects.equals(ifCancelIntegral, YesOrNoEnum.NO.getType())
                        && SaleOrderTypeEnum.INTEGRAL_ORDER.getType().equals(platformOrderRespDto.getOrderType())) {
                    childOrderDto = platformOrderRespDto;
                } else {
                    invalidPlatformList.add(platformOrderRespDto.getId());
                }
            }
        }

        logger.info("需要作废的渠道订单id:{}", JSON.toJSONString(invalidPlatformList));
        //作废平台单，或者还原平台状态
        for (Long platformOrderId : invalidPlatformList) {

            // Each abolish matches only rows in STATUS_INIT_1, 1, 3, 0 or 6, which covers merged
            // orders in STATUS_3.
            abolishPlatformOrderStatus(platformOrderId, "CSP订单审核不通过");
        }

        // The kept integral order returns to STATUS_INIT_1, guarded on the status read above. This
        // happens only when no integral order was found through source numbers.
        if(Objects.isNull(jfPlatformOrderNo) && Objects.nonNull(childOrderDto)){
            initPlatformOrderStatus(childOrderDto.getId(),childOrderDto.getTransferOrderStatus());
        }

        logger.info("作废销售订单，释放库存:{}",JSON.toJSONString(invalidSaleOrderList));
        // A sale order is invalidated when at least one order was found in STATUS_0. A failure
        // here throws and rolls back the abolish updates.
        if(!CollectionUtils.isEmpty(invalidSaleOrderList)){
            // Only the first platform number in the list is sent for invalidation.
            RestResponseHelper.checkOrThrow(saleOrderOptApi.invalidOrderByPlatformOrderNo(invalidSaleOrderList.get(0)));
        }


        logger.info("审核不通过作废渠道订单:{}",releaseInventoryList.size());
        // Releases run after the database changes. Each failure is logged and swallowed, so one
        // failed release neither stops the next nor rolls back the abolish updates.
        for (PlatformOrderRespDto platformOrderRespDto : releaseInventoryList) {
                try{
                    logger.info("审核不通过作废释放渠道库存信息");
                    releaseInventory(platformOrderRespDto.getSaleOrderNo(), platformOrderRespDto.getOrderType(), platformOrderRespDto.getCanSplitFlag(),platformOrderRespDto.getPlatformOrderNo());
                    logger.info("审核不通过作废释放渠道库存信息成功");
                }catch (Exception e){
                    logger.info("审核不通过作废释放渠道库存信息异常:{}", e.getMessage());
                    logger.error(e.getMessage(), e);
                }
        }


        // When a transformed merged order is rejected but its integral part is kept, stock moves
        // from the main order to the integral order. A failure here is only logged.
        if (Objects.nonNull(mainOrderDto) && Objects.nonNull(childOrderDto)) {
            try{
                logger.info("释放经销订单:{}库存，预占经销积分订单:{}库存", mainOrderDto.getSaleOrderNo(), childOrderDto.getSaleOrderNo());
                resleaseParentPreemptChild(mainOrderDto, childOrderDto, invalidSaleOrderList);
                logger.info("释放经销订单:{}库存，预占经销积分订单:{}库存成功", mainOrderDto.getSaleOrderNo(), childOrderDto.getSaleOrderNo());
            }catch (Exception e){
                logger.info("释放经销订单:{}库存，预占经销积分订单:{}库存异常", mainOrderDto.getSaleOrderNo(), childOrderDto.getSaleOrderNo());
                logger.error(e.getMessage(), e);
            }
        }

    }

    /**csp反审取消订单
     * @param platformOrderCancelReqDto
     * @param platformOrderRespDtos
     */
    private void cspCancelPlatform(PlatformOrderCancelReqDto platformOrderCancelReqDto, List<PlatformOrderRespDto> platformOrderRespDtos) {
        // The first live order picks the branch by its type. errorOrderList holds the orders in
        // STATUS_1.
        PlatformOrderRespDto platformOrder = platformOrderRespDtos.get(0);
        List<PlatformOrderRespDto> errorOrderList = platformOrderRespDtos.stream()
                .filter(dto -> Objects.equals(dto.getTransferOrderStatus(), PlatformTransformOrderStatus.STATUS_1.code))
                .collect(Collectors.toList());

        logger.info("CSP反审订单");
        if(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType().equals(platformOrder.getOrderType())){
            // For COMPENSATION_NOT_ORDER, only an order already in STATUS_6, past warehouse audit,
            // is handled. The first such order returns to STATUS_INIT_1, guarded on STATUS_6. With
            // none, the call returns without changes.
            List<PlatformOrderRespDto> status0PlatformList = platformOrderRespDtos.stream()
                    .filter(dto -> Objects.equals(dto.getTransferOrderStatus(), PlatformTransformOrderStatus.STATUS_6.getCode()))
                    .collect(Collectors.toList());

            if(CollectionUtils.isEmpty(status0PlatformList)){
                logger.info("未存在已转单状态渠道单，不做处理");
                return;
            }
            platformOrder = status0PlatformList.get(0);
            // CSP审核通过=>待上游审核,不能实际作废
            logger.info("经销状态已审核=>待上游审核");
            initPlatformOrderStatus(platformOrder.getId(), platformOrder.getTransferOrderStatus());

        }else if(SaleOrderTypeEnum.CUSTOMER_REFUNDING_ORDER.getType().equals(platformOrder.getOrderType())){
            // For customer refunding orders, the first order is abolished and its sale order
            // invalidated. A failed invalidation throws and rolls back the abolish.
            abolishPlatformOrderStatus(platformOrder.getId(), "CSP取消订单");
            logger.info("csp反审作废销售订单:{}", platformOrderCancelReqDto.getPlatformOrderNo());
            RestResponseHelper.checkOrThrow(saleOrderOptApi.invalidOrderByPlatformOrderNo(platformOrderCancelReqDto.getPlatformOrderNo()));
        }else if(!CollectionUtils.isEmpty(errorOrderList)){
            // If any order is in STATUS_1, the first order of the list is abolished.
            logger.info("CSP反审处理渠道单:{}", platformOrderCancelReqDto.getPlatformOrderNo());
            abolishPlatformOrderStatus(platformOrder.getId(), "CSP反审作废");
        }else{
            // Otherwise the sale order is locked through cspCancelOrderLock. A failed response
            // throws and rolls back.
            logger.info("CSP反审订单挂起:{}", platformOrderCancelReqDto.getPlatformOrderNo());
            RestResponseHelper.checkOrThrow(saleOrderApi.cspCancelOrderLock(platformOrderCancelReqDto.getPlatformOrderNo()));
        }
    }

    private void doCspCancelError(PlatformOrderRespDto platformOrder) {
        String sourceOrderNo = platformOrder.getSourceOrderNo();
        List<String> sourceOrderList = Lists.newArrayList();
        if (StringUtils.isNotBlank(sourceOrderNo)) {
            sourceOrderList = Arrays.asList(sourceOrderNo.split(","));
        }
        //CSP审核作废
        if (!CollectionUtils.isEmpty(sourceOrderList) && sourceOrderList.size() == 1) {
            // CSP审核通过=>待上游审核,不能实际作废
            initPlatformOrderStatus(platformOrder.getId(), platformOrder.getTransferOrderStatus());
        } else {
            abolishPlatformOrderStatus(platformOrder.getId(), "CSP反审作废");
            // 重新合单原单
            PlatformOrderQueryReqDto queryDto = new PlatformOrderQueryReqDto();
            queryDto.setPlatformOrderNoList(sourceOrderList);
            queryDto.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_3.code);
            List<PlatformOrderRespDto> platformOrderRespDtoList = platformOrderService.queryListByParam(queryDto);
            if (CollectionUtils.isEmpty(platformOrderRespDtoList)) {
                logger.info("平台订单未存在已合并订单,不做处理");
                return;
            }
            List<Long> origIdList = Lists.newArrayList();
            for (PlatformOrderRespDto platformOrderRespDto : platformOrderRespDtoList) {
                initPlatformOrderStatus(platformOrderRespDto.getId(), platformOrderRespDto.getTransferOrderStatus());
                origIdList.add(platformOrderRespDto.getId());
            }


            List<PlatformOrderItemRespDto> orderItemRespDtos = platformOrderItemService.queryListByOrderIds(origIdList);
            if (Objects.equals(platformOrder.getReleaseState(), 1)) {
                try{
                    releaseMergePreemptOrig(platformOrder, platformOrderRespDtoList, orderItemRespDtos);
                }catch (Exception e){
                    logger.info("预占经销&积分订单，释放合单后的库存异常：{}",e.getMessage());
                    logger.warn("{},{}", e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Moves preemption from the main order to the kept integral order in one updatePreempt call,
     * then drops the integral order's "platform-sale-order" cache entry. Nothing happens when
     * either sale order number is empty.
     */
    private void resleaseParentPreemptChild(PlatformOrderRespDto mainOrderDto, PlatformOrderRespDto childorderRespDto, List<String> invalidSaleOrderList) {

        if (StringUtils.isEmpty(mainOrderDto.getSaleOrderNo()) || StringUtils.isEmpty(childorderRespDto.getSaleOrderNo())) {
            logger.info("释放的主单或预占子单销售单号为空");
            return;
        }
        UpdatePreemptDto parentOrderPreemt = new UpdatePreemptDto();
        //释放主单
        ReleasePreemptDto shReleasePreemptParam = new ReleasePreemptDto();

        // The release entry is filled only when no sale order was invalidated. Otherwise it is
        // still sent, with no fields set.
        if(CollectionUtils.isEmpty(invalidSaleOrderList)){
            shReleasePreemptParam.setSourceNo(mainOrderDto.getSaleOrderNo());
            shReleasePreemptParam.setSourceType(mainOrderDto.getOrderType());
            shReleasePreemptParam.setExternalOrderNo(mainOrderDto.getPlatformOrderNo());
        }
        parentOrderPreemt.setReleasePreemptParamList(Lists.newArrayList(shReleasePreemptParam));

        //预占子单
        List<PreemptDto> preemptParamList = Lists.newArrayList();

        PreemptDto shPreemptParam = new PreemptDto();
        shPreemptParam.setValidNegative(Boolean.FALSE);
        shPreemptParam.setExternalOrderNo(childorderRespDto.getPlatformOrderNo());
        shPreemptParam.setSourceNo(childorderRespDto.getSaleOrderNo());
        shPreemptParam.setSourceType(childorderRespDto.getOrderType());
        // The virtual-warehouse pin and the warehouse on every item line come from the main order.
        // The item lines themselves are read from the integral order's own rows.
        if (Objects.equals(mainOrderDto.getCanSplitFlag(), YesOrNoEnum.NO.getType())
                && StringUtils.isNotBlank(mainOrderDto.getStoragePlace())) {
            shPreemptParam.setIsShoutVirtualWarehouse(true);
            shPreemptParam.setShoutVirtualWarehouseCode(mainOrderDto.getStoragePlace());
        }

        List<OperationDetailDto> details = Lists.newArrayList();
        List<PlatformOrderItemRespDto> platformOrderItemRespDtos = platformOrderItemService.queryListByOrderId(childorderRespDto.getId());
        for (PlatformOrderItemRespDto itemDto : platformOrderItemRespDtos) {
            OperationDetailDto itemDetail = new OperationDetailDto();
            itemDetail.setSkuCode(itemDto.getSkuCode());
            itemDetail.setNum(itemDto.getItemNum());
            itemDetail.setWarehouseCode(mainOrderDto.getChannelWarehouseCode());
            details.add(itemDetail);
        }
        shPreemptParam.setDetails(details);
        preemptParamList.add(shPreemptParam);
        parentOrderPreemt.setPreemptParamList(preemptParamList);

        logger.info("释放主单预占，重新按子单预占入参:{}", JSON.toJSONString(parentOrderPreemt));
        RestResponseHelper.extractData(shareChannelInventoryExposedApi.updatePreempt(parentOrderPreemt));

        String redisKey = childorderRespDto.getPlatformOrderNo();
        cacheService.delCache("platform-sale-order", redisKey);
    }

    private boolean checkObsoleteOrder(Long platformOrderId) {
        SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
        saleOrderQueryReqDto.setPlatformOrderId(platformOrderId);
        List<SaleOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
        if(CollectionUtils.isEmpty(saleOrderRespDtos)){
            return true;
        }
        SaleOrderRespDto saleOrderRespDto = saleOrderRespDtos.stream().filter(dto -> StringUtils.isEmpty(dto.getMainOrderNo())).findFirst().get();
        if (Objects.equals(saleOrderRespDto.getOrderStatus(), SaleOrderStatusEnum.OBSOLETE.getCode())) {
            return false;
        }
        throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("销售单:" + saleOrderRespDto.getSaleOrderNo() + "未作废，不可操作。");
    }

    private void releaseInventory(String saleOrderNo,String orderType, Integer canSplitFlag, String platformOrderNo) {
        // Transfer-claim not-reissue types are released through the CS inventory API with source
        // type OUT_ALLOT_PREEMPT. All other types go to the shared releasePreempt, keyed by sale
        // number, type and platform number. A failure in either path throws from extractData
        // before the cache entry is dropped.
        ReleasePreemptDto csInventoryOperateReqDto = new ReleasePreemptDto();
        csInventoryOperateReqDto.setSourceNo(saleOrderNo);
        csInventoryOperateReqDto.setSourceType(orderType);
        csInventoryOperateReqDto.setExternalOrderNo(platformOrderNo);
        //调拨索赔——物流商索赔订单单独处理
        if (Objects.equals(orderType, SaleOrderTypeEnum.BB_TRANSFER_CLAIM_NOT_REISSUE.getType())
                || Objects.equals(orderType, SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType())) {
            CsInventoryOperateReqDto releaseDto = new CsInventoryOperateReqDto();
            releaseDto.setPlatformOrderNo(platformOrderNo);
            releaseDto.setSourceNo(saleOrderNo);
            releaseDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT.getCode());
            logger.info("调拨索赔物流反审是否库存预占：{}", JacksonUtil.toJson(releaseDto));
            RestResponseHelper.extractData(csInventoryExposedApi.releaseInventory(releaseDto));
        }else{
        // 释放源订单库存
            logger.info("作废渠道单释放库存入参:{}", JSON.toJSONString(csInventoryOperateReqDto));
            RestResponseHelper.extractData(shareChannelInventoryExposedApi.releasePreempt(csInventoryOperateReqDto));
        }

        String redisKey = platformOrderNo;
        cacheService.delCache("platform-sale-order", redisKey);
    }

    /**
     * 还原为初始状态
     *
     * @param orderId
     * @param updateWhereStatus
     */
    private void initPlatformOrderStatus(Long orderId, Integer updateWhereStatus) {
        // Sets STATUS_INIT_1 on the row with this id only while its status still equals
        // updateWhereStatus. If the status changed after the caller read it, the update does not
        // match the row.
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        platformOrderEo.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_INIT_1.getCode());

        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setId(orderId);
        UpdateWrapper<PlatformOrderEo> updateWrapper = Wrappers.update(queryEo);
        updateWrapper.eq("transfer_order_status", updateWhereStatus);
        platformOrderService.optimisticModifyPlatformOrder(platformOrderEo, updateWrapper, 1, true);
    }

    /**
     * Saves through the SOURCE_0 strategy inside this method's transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> savePcpOrder(PcpOrderReqDto addReqDto) {
        //保存平台单
        return pcpOrderSourceService.source(PlatformOrderSource.SOURCE_0.getCode()).savePcpOrder(addReqDto);
    }

    /**
     * 作废单子
     *
     * @param orderId
     * @param abolishReason
     */
    private void abolishPlatformOrderStatus(Long orderId, String abolishReason) {
        // Moves the row to STATUS_2 and records obsolete person, reason and time. The person is
        // the request user code, or an empty string when the context has none. Only rows in
        // STATUS_INIT_1, 1, 3, 0 or 6 are matched, so a row in STATUS_4 or STATUS_5 (in audit) or
        // one already abolished is not.
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        platformOrderEo.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_2.getCode());
        String requestUserCode = ObjectUtil.defaultIfNull(ServiceContext.getContext().getRequestUserCode(), "");
        platformOrderEo.setObsoletePerson(requestUserCode);
        platformOrderEo.setObsoleteReason(abolishReason);
        platformOrderEo.setObsoleteTime(new Date());

        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setId(orderId);
        UpdateWrapper<PlatformOrderEo> updateWrapper = Wrappers.update(queryEo);
        updateWrapper.in("transfer_order_status", Arrays.asList(
                PlatformTransformOrderStatus.STATUS_INIT_1.getCode(),
                PlatformTransformOrderStatus.STATUS_1.getCode(),
                PlatformTransformOrderStatus.STATUS_3.getCode(),
                PlatformTransformOrderStatus.STATUS_0.getCode(),
                PlatformTransformOrderStatus.STATUS_6.getCode()
        ));
        platformOrderService.optimisticModifyPlatformOrder(platformOrderEo, updateWrapper, 1, true);
    }

    /**
     * 基础参数校验
     *
     * @param pcpOrderReqDto
     */
    private void checkSaveBaseParam(PcpOrderReqDto pcpOrderReqDto) {
        PlatformAssert.notNull(pcpOrderReqDto.getPlatformOrderPcpExtendReqDto(), PlatformExceptionCode.NORMAL_EXCEPTION, "扩展内容不能为空");
        if (SaleOrderTypeEnum.REPLENISHMENT_ORDER.getType().equals(pcpOrderReqDto.getOrderType())) {
            if (!isYyjParentOrder(pcpOrderReqDto)) {
                PlatformAssert.notNull(pcpOrderReqDto.getEasOrgId(), PlatformExceptionCode.NORMAL_EXCEPTION, "easOrgId不能为空");
            }
        }
        PlatformAssert.notBlank(pcpOrderReqDto.getOrderType(), PlatformExceptionCode.NORMAL_EXCEPTION, "订单类型不能为空");
        PlatformAssert.notNull(SaleOrderTypeEnum.enumOf(pcpOrderReqDto.getOrderType()), PlatformExceptionCode.NORMAL_EXCEPTION, "订单类型错误");

        PlatformAssert.notBlank(pcpOrderReqDto.getPlatformOrderNo(), PlatformExceptionCode.CHECK_PARAM_PNO_NULL);
        PlatformAssert.notBlank(pcpOrderReqDto.getOrderChannelCode(), PlatformExceptionCode.CHECK_PARAM_ORDER_CHANNEL_CODE_NULL);
        if (!Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.SHOPPE_ORDER.getType())) {
            PlatformAssert.notBlank(pcpOrderReqDto.getChannelWarehouseCode(), PlatformExceptionCode.CHECK_PARAM_CHANNEL_WAREHOUSE_CODE_NULL);
        }
        PlatformAssert.notBlank(pcpOrderReqDto.getThirdPartyId(), PlatformExceptionCode.NORMAL_EXCEPTION, "客户租户id不能为空");
        PlatformAssert.notEmpty(pcpOrderReqDto.getItemReqDtoList(), PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_NULL);
        PlatformAssert.notNull(pcpOrderReqDto.getOrderSource(), PlatformExceptionCode.CHECK_ORDER_INFO_ORDER_SOURCE_NULL);
        Optional.ofNullable(SaleOrderSourceEnum.enumOf(pcpOrderReqDto.getOrderSource())).orElseThrow(PlatformExceptionCode.CHECK_ORDER_INFO_ORDER_SOURCE_EXCHANGE_NULL::buildBizException);

        pcpOrderReqDto.getItemReqDtoList().forEach(dto -> {
            if (StringUtils.isBlank(dto.getSkuCode())) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_CODE_NULL.buildBizException();
            }
            if (dto.getItemNum() == null || dto.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_NUM_NULL.buildBizException(dto.getItemCode());
            }
            if (dto.getPrice() == null || dto.getPrice().compareTo(BigDecimal.ZERO) < 0) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_PRICE_NULL.buildBizException(dto.getItemCode());
            }
            if ((dto.getGift() == null) || !((dto.getGift() == 1) || (dto.getGift() == 0))) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_GIFT_TYPE_WRONG.buildBizException(dto.getItemCode());
            }
        });
        Map<String, List<PlatformOrderItemReqDto>> itemMap = pcpOrderReqDto.getItemReqDtoList()
                .stream().collect(Collectors.groupingBy(PlatformOrderItemReqDto::getSkuCode));
        if (!isYyjParentOrder(pcpOrderReqDto)) {
            if (StringUtils.isBlank(pcpOrderReqDto.getPlatformOrderAddrReqDto().getReceiveAddress())) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ADDRESS_FAIL.buildBizException("详细地址");
            }
            if (StringUtils.isBlank(pcpOrderReqDto.getPlatformOrderAddrReqDto().getReceiveName())) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ADDRESS_FAIL.buildBizException("收货人");
            }
            if (StringUtils.isBlank(pcpOrderReqDto.getPlatformOrderAddrReqDto().getReceivePhone())) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ADDRESS_FAIL.buildBizException("收货电话");
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveTransformInfo(PcpOrderReqDto pcpOrderReqDto, PcpOrderChannelRespDto pcpOrderChannelRespDto, Map<String, PcpItemRespDto> csItemRespDtoMap, CustomerRespDto pcpCustomerRespDto, OrgAdvDetailRespDto organizationDto, Map<String, PcpRegionRespDto> pcpRegionRespDtoMap) {

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> addPcpYyjOrderProcess(List<PcpOrderReqDto> pcpOrderReqDtos) {

        // Read on the calling thread because the service context and MDC are thread-bound. Each
        // task copies the id into its worker thread so that logs and downstream calls carry it.
        String reqId = ServiceContext.getContext().getAttachment("yes.req.requestId");

        PlatformOrderRespDto parentPlatformOrderRespDto = null;
        // The parent is looked up from the first request only, and only when that request is a
        // child with a parent number, so the batch is expected to share one parent. For a batch of
        // parent orders the value stays null, and displacement after commit is skipped.
        if(!CollectionUtils.isEmpty(pcpOrderReqDtos)){
            PcpOrderReqDto pcpOrderReqDto = pcpOrderReqDtos.get(0);
            if(!isYyjParentOrder(pcpOrderReqDto)){
                String platformParentOrderNo = pcpOrderReqDto.getPlatformParentOrderNo();
                PlatformOrderQueryReqDto platformOrderQueryReqDto = new PlatformOrderQueryReqDto();
                platformOrderQueryReqDto.setPlatformOrderNo(platformParentOrderNo);
                platformOrderQueryReqDto.setNotInTransferOrderStatusList(Lists.newArrayList(PlatformTransformOrderStatus.STATUS_2.code));
                List<PlatformOrderRespDto> platformOrderRespDtos = this.platformOrderService.queryListByParam(platformOrderQueryReqDto);
                parentPlatformOrderRespDto = CollectionUtils.isEmpty(platformOrderRespDtos) ? null : platformOrderRespDtos.get(0);
            }
        }
        logger.info("[营养家新增销售订单]");
        // Each order is saved on the pool. A save on a pool thread runs outside this method's
        // transaction unless CallerRunsPolicy runs it here. An exception thrown on a pool thread
        // does not reach this method.
        for (PcpOrderReqDto pcpOrderReqDto : pcpOrderReqDtos) {
            // 异步保存平台单
            executorService.execute(() -> {
                MDC.put("yes.req.requestId", reqId);
                logger.info("[异步营养家新增销售订单]参数：{}", JSON.toJSONString(pcpOrderReqDto));
                ServiceContext.getContext().setAttachment("yes.req.requestId", reqId);
                // 保存平台单
                RestResponseHelper.extractData(pcpOrderSourceService.source(PlatformOrderSource.SOURCE_0.getCode()).savePcpOrder(pcpOrderReqDto));

                if (!isYyjParentOrder(pcpOrderReqDto)) {
                    // After a child is saved, the parent's counter is decremented. Starting from 3
                    // for three children, the saves leave 2, 1 and 0. The save that reaches 0 or
                    // below deletes the counter and moves the parent rows to STATUS_0. oldNum is
                    // read only for the log.
                    Long oldNum = cacheService.getCache(YYJ_CHILD_ORDER_NUM_GROUP, pcpOrderReqDto.getPlatformParentOrderNo(), Long.class);
                    logger.info("[异步营养家新增销售订单],子单转单成功修改缓存子单数量：{},{}", pcpOrderReqDto.getPlatformParentOrderNo(), oldNum);
                    Long afterNum = cacheService.decrBy(YYJ_CHILD_ORDER_NUM_GROUP, pcpOrderReqDto.getPlatformParentOrderNo(), 1L);
                    logger.info("[异步营养家新增销售订单],子单转单成功修改缓存子单数量,平台单号:{},修改后数量：{}", pcpOrderReqDto.getPlatformParentOrderNo(), afterNum);
                    if (afterNum <= 0) {
                        logger.info("[异步营养家新增销售订单],缓存子单数量小于0，删除缓存，并修改总单状态：{}", pcpOrderReqDto.getPlatformParentOrderNo());
                        cacheService.delCache(YYJ_CHILD_ORDER_NUM_GROUP, pcpOrderReqDto.getPlatformParentOrderNo());
                        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
                        platformOrderEo.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_0.getCode());
                        // System update fields are set on the entity by hand because this mapper
                        // update does not go through the service helper.
                        platformOrderDas.setUpdateSystemFields(platformOrderEo);
                        UpdateWrapper<PlatformOrderEo> updateWrapper = new UpdateWrapper<>();
                        // Matched by platform order number, not by id; rows carrying the parent
                        // number are updated unless they are abolished (STATUS_2).
                        updateWrapper.eq("platform_order_no",pcpOrderReqDto.getPlatformParentOrderNo());
                        updateWrapper.ne("transfer_order_status", PlatformTransformOrderStatus.STATUS_2.getCode());
                        platformOrderDas.getMapper().update(platformOrderEo,updateWrapper);
                    }
                }

            });
        }

        // Copied into an effectively final local for the anonymous class. Displacement is
        // registered to run only after this transaction commits; on rollback it never runs.
        PlatformOrderRespDto finalParentPlatformOrderRespDto = parentPlatformOrderRespDto;
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization(){
            @Override
            public void afterCommit() {
                displacePreemptInventoryBatch(pcpOrderReqDtos, finalParentPlatformOrderRespDto);
            }
        });

        return new RestResponse<>();
    }

    /**
     * A request with a blank parent number is treated as a parent order; any other is a child.
     */
    private boolean isYyjParentOrder(PcpOrderReqDto pcpOrderReqDto) {
        return StringUtils.isBlank(pcpOrderReqDto.getPlatformParentOrderNo());
    }

    private void mergePlatformOrderStatus(Long orderId, String reTransformOrderNo) {
        // Marks a source order as merged (STATUS_3) with the merged order's transform number. The
        // update is guarded on STATUS_INIT_1, 1, 0 or 3, so an order that is already merged can be
        // merged again.
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        platformOrderEo.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_3.getCode());
        platformOrderEo.setReTransformOrderNo(reTransformOrderNo);

        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setId(orderId);
        UpdateWrapper<PlatformOrderEo> updateWrapper = Wrappers.update(queryEo);
        updateWrapper.in("transfer_order_status", Arrays.asList(
                PlatformTransformOrderStatus.STATUS_INIT_1.getCode(),
                PlatformTransformOrderStatus.STATUS_1.getCode(),
                PlatformTransformOrderStatus.STATUS_0.getCode(),
                PlatformTransformOrderStatus.STATUS_3.getCode()));
        platformOrderService.optimisticModifyPlatformOrder(platformOrderEo, updateWrapper, 1, true);
    }

    /**
     * 设置异常状态
     *
     * @param orderId
     * @param updateWhereStatus
     */
    private void errorPlatformOrderStatus(Long orderId, Integer updateWhereStatus, String errorMsg) {
        // Sets STATUS_1 and the exception reason, only while the row's status equals
        // updateWhereStatus.
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        platformOrderEo.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_1.getCode());
        platformOrderEo.setExceptionReason(errorMsg);

        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setId(orderId);
        UpdateWrapper<PlatformOrderEo> updateWrapper = Wrappers.update(queryEo);
        updateWrapper.eq("transfer_order_status", updateWhereStatus);
        platformOrderService.optimisticModifyPlatformOrder(platformOrderEo, updateWrapper, 1, true);
    }


    private void displacePreemptInventoryBatch(List<PcpOrderReqDto> pcpOrderReqDtoList, PlatformOrderRespDto parentPlatformOrderRespDto) {
        // Replaces the parent's preemption with one preemption per child, in a single
        // displacePreempt call. It returns early when the parent was not found; that log line
        // reads the first request, so the list must not be empty.
        if (Objects.isNull(parentPlatformOrderRespDto)) {
            logger.info("营养家置换预占库存子单对应的主单未查询到{}", pcpOrderReqDtoList.get(0).getPlatformParentOrderNo());
            return;
        }
        DisplacePreemptDto shDisplacePreemptParam = new DisplacePreemptDto();
        shDisplacePreemptParam.setSourceType(parentPlatformOrderRespDto.getOrderType());
        shDisplacePreemptParam.setDisplaceSourceNo(parentPlatformOrderRespDto.getSaleOrderNo());

        // Every child preemption points to the same displacement source: the parent's type and
        // sale order number.
        DisplacePreemptDto parentOrderParam = new DisplacePreemptDto();
        parentOrderParam.setSourceType(parentPlatformOrderRespDto.getOrderType());
        parentOrderParam.setDisplaceSourceNo(parentPlatformOrderRespDto.getSaleOrderNo());
        //子单的预占库存信息
        List<PreemptDto> shOperationParams = Lists.newArrayList();
        for (PcpOrderReqDto pcpOrderReqDto : pcpOrderReqDtoList) {
            PreemptDto shOperationParam = new PreemptDto();
            shOperationParam.setSourceNo(pcpOrderReqDto.getSaleOrderNo());
            shOperationParam.setExternalOrderNo(pcpOrderReqDto.getPlatformOrderNo());
            shOperationParam.setSourceType(pcpOrderReqDto.getOrderType());
            shOperationParam.setValidNegative(Boolean.FALSE);

            shOperationParam.setDisplacePreemptParam(parentOrderParam);

            // Each child's item lines use that child's own channel warehouse.
            List<OperationDetailDto> details = Lists.newArrayList();
            for (PlatformOrderItemReqDto itemReqDto : pcpOrderReqDto.getItemReqDtoList()) {
                OperationDetailDto itemDetail = new OperationDetailDto();
                itemDetail.setSkuCode(itemReqDto.getSkuCode());
                itemDetail.setNum(itemReqDto.getItemNum());
                itemDetail.setWarehouseCode(pcpOrderReqDto.getChannelWarehouseCode());
                details.add(itemDetail);
            }
            shOperationParam.setDetails(details);

            shOperationParams.add(shOperationParam);
        }
        shDisplacePreemptParam.setShPreemptParams(shOperationParams);
        logger.info("营养家置换预占库存入参:{}", JSON.toJSONString(shDisplacePreemptParam));
        try {
            // Before the inventory call, each child's request JSON is written to a cache hash
            // keyed by DISPLACE_PREEMPT_ASYNC plus the parent sale number, and the set of child
            // sale numbers goes under the DISPLACE_PREEMPT_ASYNC group. The logged time covers
            // only these two cache writes.
            Date startTime = new Date();
            String DISPLACE_PREEMPT_ASYNC = "DISPLACE_PREEMPT_ASYNC";
            String key = DISPLACE_PREEMPT_ASYNC + shDisplacePreemptParam.getDisplaceSourceNo();
            // Two children with the same sale order number make toMap throw IllegalStateException.
            // That failure, like any failure of displacePreempt, is caught below and only logged.
            Map<String, String> displacePreemptParamMap = shDisplacePreemptParam.getShPreemptParams().stream().collect(Collectors.toMap(a -> a.getSourceNo(), a -> JSON.toJSONString(a)));
            cacheService.hmset(key, shDisplacePreemptParam.getDisplaceSourceNo(), displacePreemptParamMap);
            cacheService.setCache(DISPLACE_PREEMPT_ASYNC, shDisplacePreemptParam.getDisplaceSourceNo(), JSON.toJSONString(displacePreemptParamMap.keySet()));
            String timeDiffWithMilliseconds = DateUtil.getTimeDiffWithMilliseconds(startTime, new Date());
            logger.info("营养家置换库存时间:{}", timeDiffWithMilliseconds);
            RestResponseHelper.extractData(shareChannelInventoryExposedApi.displacePreempt(shDisplacePreemptParam));
        } catch (Exception e) {
            logger.info("营养家置换预占库存异常:{}", e);
        }
    }

    /**
     * 物流审核
     *
     * @param auditOptReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void logisticsAudit(PlatformOrderAuditOptReqDto auditOptReqDto) {
        // Logistics audit of a claim order, accepted only in STATUS_4. The audit person is the
        // request user code, replaced by the user's nickname when a user id is present and the
        // lookup returns a non-empty nickname.
        AssertUtil.assertNotNull(auditOptReqDto.getPlatformOrderId(), "参数PlatformOrderId不可为空");
        AssertUtil.assertNotBlank(auditOptReqDto.getAuditOperation(), "参数AuditOperation不可为空");
        PlatformOrderEo selectEo = new PlatformOrderEo();
        selectEo.setId(auditOptReqDto.getPlatformOrderId());
        PlatformOrderEo platformOrderEo = platformOrderDas.selectOne(selectEo);
        AssertUtil.assertNotNull(platformOrderEo, "渠道单信息不存在");
        Integer transferOrderStatus = platformOrderEo.getTransferOrderStatus();

        AssertUtil.isTrue(Objects.equals(transferOrderStatus, PlatformTransformOrderStatus.STATUS_4.code),
                "当前状态不能物流审核");
        PlatformOrderAuditStatusEnum auditStatusEnum = PlatformOrderAuditStatusEnum.forCode(auditOptReqDto.getAuditOperation());
        // The sp-ext row must exist, because its id is read in every handled branch.
        PlatformOrderSpExtRespDto platformOrderSpExtRespDto = platformOrderSpExtService.queryByPlatformOrderId(auditOptReqDto.getPlatformOrderId());
        String userCode = ServiceContext.getContext().getRequestUserCode();
        Long userId = ServiceContext.getContext().getRequestUserId();
        if (Objects.nonNull(userId)) {
            String[] res = new String[0];
            UserDto userDto = RestResponseHelper.extractData(userExtQueryApi.queryUserByUserNames(userId, res));
            if (Objects.nonNull(userDto) && StringUtils.isNotEmpty(userDto.getNickName())) {
                userCode = userDto.getNickName();
            }
        }
        // Each status change below is guarded on the status read at the start. AUDIT_PASS moves to
        // STATUS_5 for warehouse audit. AUDIT_NOT_PASS abolishes the order, releases stock when a
        // sale order exists (except CLAIM_POSTING) and reports DENIED (except CLAIM_REISSUE and
        // CLAIM_POSTING). WAIT_TO_UP returns non-warehouse-claim orders to STATUS_INIT_1 and
        // reports WAIT_BUSINESS_REVIEW.
        switch (auditStatusEnum) {
            case AUDIT_PASS: {
                updatePlatformStatus(platformOrderEo.getId(), PlatformTransformOrderStatus.STATUS_5, platformOrderEo.getTransferOrderStatus());
                // Only the logistics file is stored; the warehouse file is left untouched.
                updateSpExtAuditFile(platformOrderSpExtRespDto.getId(), auditOptReqDto.getAuditFile(), null);
                break;
            }
            case AUDIT_NOT_PASS: {
                updatePlatformStatus(platformOrderEo.getId(), PlatformTransformOrderStatus.STATUS_2, platformOrderEo.getTransferOrderStatus());
                updateSpExtAuditFile(platformOrderSpExtRespDto.getId(), auditOptReqDto.getAuditFile(), null);
                if (StringUtils.isNotEmpty(platformOrderEo.getSaleOrderNo()) && !Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_POSTING.getType())) {
                    releaseInventory(platformOrderEo.getSaleOrderNo(), platformOrderEo.getOrderType(), platformOrderEo.getCanSplitFlag(), platformOrderEo.getPlatformOrderNo());
                }
                if(!Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_REISSUE.getType()) && !Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_POSTING.getType()))
                    sendCspSpMq(platformOrderEo.getPlatformOrderNo(), CspClaimOrderStatusEnum.DENIED, null, userCode, auditOptReqDto.getAuditRemark(), platformOrderEo.getOrderType());
                break;
            }
            case WAIT_TO_UP:
                AssertUtil.isFalse(Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_REISSUE.getType()) ||
                        Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_POSTING.getType()), "仓库索赔单无法反审至上游");
                updatePlatformStatus(platformOrderEo.getId(), PlatformTransformOrderStatus.STATUS_INIT_1, platformOrderEo.getTransferOrderStatus());
                updateSpExtAuditFile(platformOrderSpExtRespDto.getId(), auditOptReqDto.getAuditFile(), null);
                sendCspSpMq(platformOrderEo.getPlatformOrderNo(), CspClaimOrderStatusEnum.WAIT_BUSINESS_REVIEW, null, userCode, auditOptReqDto.getAuditRemark(), platformOrderEo.getOrderType());
                break;
            default:
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException();
        }
        // Written for every handled operation. The log holds the transfer status read before the
        // update, which is STATUS_4 here.
        saveAuditLog(auditOptReqDto, platformOrderEo, userCode);

    }

    /**
     * Builds an audit record from the stored row and the audit request, stamped with the current
     * time and the resolved user.
     */
    private void saveAuditLog(PlatformOrderAuditOptReqDto auditOptReqDto, PlatformOrderEo platformOrderEo,String userCode) {
        PlatformOrderSpAuditReqDto spAuditReqDto = new PlatformOrderSpAuditReqDto();
        spAuditReqDto.setOrganizationId(platformOrderEo.getOrganizationId());
        spAuditReqDto.setOrganizationCode(platformOrderEo.getOrganizationCode());
        spAuditReqDto.setOrganizationName(platformOrderEo.getOrganizationName());
        spAuditReqDto.setPlatformOrderId(platformOrderEo.getId());
        spAuditReqDto.setPlatformOrderNo(platformOrderEo.getPlatformOrderNo());
        spAuditReqDto.setTransferOrderStatus(platformOrderEo.getTransferOrderStatus());
        spAuditReqDto.setAuditFile(auditOptReqDto.getAuditFile());
        spAuditReqDto.setAuditOperation(auditOptReqDto.getAuditOperation());
        spAuditReqDto.setAuditRemark(auditOptReqDto.getAuditRemark());
        spAuditReqDto.setAuditTime(new Date());
        spAuditReqDto.setAuditPerson(userCode);
        platformOrderSpAuditService.addPlatformOrderSpAudit(spAuditReqDto);
    }

    private void updatePlatformStatus(Long id, PlatformTransformOrderStatus status, Integer oldStatus) {
        // Compare-and-set: the status is written only to the row with this id whose
        // transfer_order_status still equals oldStatus.
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        platformOrderEo.setTransferOrderStatus(status.getCode());

        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setId(id);
        UpdateWrapper<PlatformOrderEo> updateWrapper = Wrappers.update(queryEo);
        updateWrapper.eq("transfer_order_status", oldStatus);
        platformOrderService.optimisticModifyPlatformOrder(platformOrderEo, updateWrapper, 1, true);
    }

    /**
     * 仓库审核
     *
     * @param auditOptReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void warehouseAudit(PlatformOrderAuditOptReqDto auditOptReqDto) {
        // Warehouse audit, accepted only in STATUS_5, which logistics pass sets. The user is
        // resolved the same way as in logisticsAudit.
        AssertUtil.assertNotNull(auditOptReqDto.getPlatformOrderId(), "参数PlatformOrderId不可为空");
        AssertUtil.assertNotBlank(auditOptReqDto.getAuditOperation(), "参数AuditOperation不可为空");
        PlatformOrderEo selectEo = new PlatformOrderEo();
        selectEo.setId(auditOptReqDto.getPlatformOrderId());
        PlatformOrderEo platformOrderEo = platformOrderDas.selectOne(selectEo);
        AssertUtil.assertNotNull(platformOrderEo, "渠道单信息不存在");
        Integer transferOrderStatus = platformOrderEo.getTransferOrderStatus();

        AssertUtil.isTrue(Objects.equals(transferOrderStatus, PlatformTransformOrderStatus.STATUS_5.code),
                "当前状态不能仓库审核");
        PlatformOrderAuditStatusEnum auditStatusEnum = PlatformOrderAuditStatusEnum.forCode(auditOptReqDto.getAuditOperation());
        PlatformOrderSpExtRespDto platformOrderSpExtRespDto = platformOrderSpExtService.queryByPlatformOrderId(platformOrderEo.getId());
        String userCode = ServiceContext.getContext().getRequestUserCode();
        Long userId = ServiceContext.getContext().getRequestUserId();
        if (Objects.nonNull(userId)) {
            String[] res = new String[0];
            UserDto userDto = RestResponseHelper.extractData(userExtQueryApi.queryUserByUserNames(userId, res));
            if (Objects.nonNull(userDto) && StringUtils.isNotEmpty(userDto.getNickName())) {
                userCode = userDto.getNickName();
            }
        }
        switch (auditStatusEnum) {
            case AUDIT_PASS: {
                // Pass moves the order to STATUS_6 and stores the warehouse file. It reports
                // WAREHOUSE_APPROVE with the target claim logistics code, except for CLAIM_REISSUE
                // and CLAIM_POSTING. The five listed claim types are then transformed within the
                // same transaction; other types stay in STATUS_6.
                updatePlatformStatus(platformOrderEo.getId(), PlatformTransformOrderStatus.STATUS_6, platformOrderEo.getTransferOrderStatus());
                updateSpExtAuditFile(platformOrderSpExtRespDto.getId(), null, auditOptReqDto.getAuditFile());
                if(!Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_REISSUE.getType()) && !Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_POSTING.getType()))
                    sendCspSpMq(platformOrderEo.getPlatformOrderNo(), CspClaimOrderStatusEnum.WAREHOUSE_APPROVE, platformOrderSpExtRespDto.getTargetClaimLogisticsCode(), userCode, auditOptReqDto.getAuditRemark(), platformOrderEo.getOrderType());
                if (Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.COMPENSATION_ORDER.getType())
                        || Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_REISSUE.getType())
                        || Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_POSTING.getType())
                        || Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.BB_TRANSFER_CLAIM_NOT_REISSUE.getType())
                        || Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType())) {
                    logger.info("仓库审核通过进行转单");
                    transformPcpOrder(platformOrderEo.getId());
                }
                break;
            }
            case AUDIT_NOT_PASS: {
                // Reject mirrors logisticsAudit: the order is abolished, stock is released when a
                // sale order exists (except CLAIM_POSTING), and DENIED is reported (except
                // CLAIM_REISSUE and CLAIM_POSTING).
                updatePlatformStatus(platformOrderEo.getId(), PlatformTransformOrderStatus.STATUS_2, platformOrderEo.getTransferOrderStatus());
                updateSpExtAuditFile(platformOrderSpExtRespDto.getId(), null, auditOptReqDto.getAuditFile());
                if (StringUtils.isNotEmpty(platformOrderEo.getSaleOrderNo()) && !Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_POSTING.getType())) {
                    releaseInventory(platformOrderEo.getSaleOrderNo(),platformOrderEo.getOrderType(), platformOrderEo.getCanSplitFlag(), platformOrderEo.getPlatformOrderNo());
                }
                if(!Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_REISSUE.getType()) && !Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_POSTING.getType()))
                    sendCspSpMq(platformOrderEo.getPlatformOrderNo(), CspClaimOrderStatusEnum.DENIED, null, userCode, auditOptReqDto.getAuditRemark(), platformOrderEo.getOrderType());
                break;
            }
            case WAIT_TO_UP:
                AssertUtil.isFalse(Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_REISSUE.getType()) ||
                        Objects.equals(platformOrderEo.getOrderType(), SaleOrderTypeEnum.CLAIM_POSTING.getType()), "仓库索赔单无法反审至上游");
                updatePlatformStatus(platformOrderEo.getId(), PlatformTransformOrderStatus.STATUS_INIT_1, platformOrderEo.getTransferOrderStatus());
                updateSpExtAuditFile(platformOrderSpExtRespDto.getId(), null, auditOptReqDto.getAuditFile());
                sendCspSpMq(platformOrderEo.getPlatformOrderNo(), CspClaimOrderStatusEnum.WAIT_BUSINESS_REVIEW, null, userCode, auditOptReqDto.getAuditRemark(), platformOrderEo.getOrderType());
                break;
            case WAIT_TO_LOGISTICS:
                // WAIT_TO_LOGISTICS sends the order back to STATUS_4 for another logistics audit,
                // with no message to CSP.
                updatePlatformStatus(platformOrderEo.getId(), PlatformTransformOrderStatus.STATUS_4, platformOrderEo.getTransferOrderStatus());
                updateSpExtAuditFile(platformOrderSpExtRespDto.getId(), null, auditOptReqDto.getAuditFile());
                break;
            default:
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException();
        }
        // The log holds the transfer status read before the update, which is STATUS_5 here.
        saveAuditLog(auditOptReqDto, platformOrderEo,userCode);

    }

    private void updateSpExtAuditFile(Long id, String logisticsFile, String warehouseAuditFile) {
        // Only non-empty file fields are written to the sp-ext row; when both are empty, no update
        // is issued. Logistics audits pass the first argument and warehouse audits the second.
        if (StringUtils.isEmpty(logisticsFile) && StringUtils.isEmpty(warehouseAuditFile)) {
            return;
        }
        PlatformOrderSpExtReqDto platformOrderSpExtReqDto = new PlatformOrderSpExtReqDto();
        if (StringUtils.isNotEmpty(logisticsFile)) {
            platformOrderSpExtReqDto.setLogisticsFile(logisticsFile);
        }
        if (StringUtils.isNotEmpty(warehouseAuditFile)) {
            platformOrderSpExtReqDto.setWarehouseAuditFile(warehouseAuditFile);
        }
        platformOrderSpExtReqDto.setId(id);
        platformOrderSpExtService.modifyPlatformOrderSpExt(platformOrderSpExtReqDto);
    }

    private MessageResponse sendCspSpMq(String platformOrderNo, CspClaimOrderStatusEnum cspClaimOrderStatusEnum, String logisticsProvider, String approval, String approvalRemark, String orderType) {

        // Publishes a claim status update to OP_EXTERNAL_TOPIC with UPDATE_CSP_CLAIM_ORDER_STATUS,
        // using the platform number as the OA sheet number. Optional fields are set only when
        // non-empty. The method always returns SUCCESS; a failed send shows only if
        // sendSingleMessage throws.
        CSPUpdateCspClaimOrderReqDto cspUpdateCspClaimOrderReqDto = new CSPUpdateCspClaimOrderReqDto();
        cspUpdateCspClaimOrderReqDto.setOaSheetNo(platformOrderNo);
        cspUpdateCspClaimOrderReqDto.setStatus(cspClaimOrderStatusEnum.getType());
        cspUpdateCspClaimOrderReqDto.setOrderType(orderType);
        if (StringUtils.isNotEmpty(logisticsProvider)) {
            cspUpdateCspClaimOrderReqDto.setLogisticsProvider(logisticsProvider);
        }
        if (StringUtils.isNotEmpty(approval)) {
            cspUpdateCspClaimOrderReqDto.setApprover(approval);
        }
        if (StringUtils.isNotEmpty(approvalRemark)) {
            cspUpdateCspClaimOrderReqDto.setApprovalRemark(approvalRemark);
        }
        MessageVo vo = new MessageVo();
        vo.setData(cspUpdateCspClaimOrderReqDto);
        logger.info("物流商索赔订单发送更新csp订单状态MQ：{}", JSON.toJSONString(vo));
        commonsMqService.sendSingleMessage("OP_EXTERNAL_TOPIC", "UPDATE_CSP_CLAIM_ORDER_STATUS", JSON.toJSONString(vo));
        return MessageResponse.SUCCESS;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void yyjRefTransformOpt(String parentPlatformNo, Boolean refTransform) {
        // Works on the non-abolished children of a YYJ parent number and throws when there are
        // none. refTransform is unboxed, so a null value throws NullPointerException.
        AssertUtil.assertNotBlank(parentPlatformNo, PlatformExceptionCode.CHECK_PARAM_PNO_NULL.getMsg());
        PlatformOrderQueryReqDto platformOrderQueryReqDto = new PlatformOrderQueryReqDto();
        platformOrderQueryReqDto.setPlatformParentOrderNo(parentPlatformNo);
        platformOrderQueryReqDto.setNotInTransferOrderStatusList(Lists.newArrayList(PlatformTransformOrderStatus.STATUS_2.code));
        List<PlatformOrderRespDto> childOrderDtoList = platformOrderService.queryListByParam(platformOrderQueryReqDto);
        if (CollectionUtils.isEmpty(childOrderDtoList)) {
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("营养家子单不存在");
        }
        if (refTransform) {
            logger.info("营养家直接转单");
            String reqId = ServiceContext.getContext().getAttachment("yes.req.requestId");
            // When refTransform is true, each child in STATUS_INIT_1 or STATUS_1 is transformed on
            // the pool and carries the request id. A failed transform is logged and affects
            // neither the other children nor this transaction.
            for (PlatformOrderRespDto platformOrderRespDto : childOrderDtoList) {
                if (Objects.equals(platformOrderRespDto.getTransferOrderStatus(), PlatformTransformOrderStatus.STATUS_INIT_1.getCode())
                        || Objects.equals(platformOrderRespDto.getTransferOrderStatus(), PlatformTransformOrderStatus.STATUS_1.getCode())) {
                    // 异步转单
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            MDC.put("yes.req.requestId", reqId);
                            ServiceContext.getContext().setAttachment("yes.req.requestId", reqId);
                            try {
                                pcpOrderSourceService.source(PlatformOrderSource.SOURCE_0.getCode()).transformPcpOrder(platformOrderRespDto.getId());
                            } catch (Exception e) {
                                logger.error("营养家子单转单失败", e);
                            }
                        }
                    });
                }
            }
        } else {
            logger.info("营养家置换库存");
            // Otherwise the parent row is looked up by number, without excluding abolished rows,
            // and the first match is used. Items of all children are loaded in one query and
            // grouped by order id to rebuild one request per child. Displacement then runs after
            // commit, as in addPcpYyjOrderProcess.
            platformOrderQueryReqDto = new PlatformOrderQueryReqDto();
            platformOrderQueryReqDto.setPlatformOrderNo(parentPlatformNo);
            List<PlatformOrderRespDto> platformOrderRespDtos = platformOrderService.queryListByParam(platformOrderQueryReqDto);
            if(CollectionUtils.isEmpty(platformOrderRespDtos)){
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("营养家父单不存在");
            }
            List<Long> idList = childOrderDtoList.stream().map(PlatformOrderRespDto::getId).collect(Collectors.toList());
            List<PlatformOrderItemRespDto> platformOrderItemRespDtos = platformOrderItemService.queryListByOrderIds(idList);
            if (CollectionUtils.isEmpty(platformOrderItemRespDtos)) {
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("营养家商品信息不存在");
            }

            Map<Long, List<PlatformOrderItemRespDto>> orderItemMap = platformOrderItemRespDtos.stream().collect(Collectors.groupingBy(PlatformOrderItemRespDto::getOrderId));
            PlatformOrderRespDto finalParentPlatformOrderRespDto = platformOrderRespDtos.get(0);
            List<PcpOrderReqDto> pcpOrderReqDtoList = Lists.newArrayList();
            for (PlatformOrderRespDto childOrder : childOrderDtoList) {
                PcpOrderReqDto pcpOrderReqDto = new PcpOrderReqDto();
                CubeBeanUtils.copyProperties(pcpOrderReqDto, childOrder);
                List<PlatformOrderItemRespDto> platformOrderItemList = orderItemMap.get(childOrder.getId());
                List<PlatformOrderItemReqDto> itemReqDtoList = Lists.newArrayList();
                CubeBeanUtils.copyCollection(itemReqDtoList, platformOrderItemList, PlatformOrderItemReqDto.class);
                pcpOrderReqDto.setItemReqDtoList(itemReqDtoList);
                pcpOrderReqDtoList.add(pcpOrderReqDto);
            }
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization(){
                @Override
                public void afterCommit() {
                    displacePreemptInventoryBatch(pcpOrderReqDtoList, finalParentPlatformOrderRespDto);
                }
            });


        }
    }
}
