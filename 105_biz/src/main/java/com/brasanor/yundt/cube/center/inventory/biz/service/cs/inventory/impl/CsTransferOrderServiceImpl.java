/*
 * Creates, audits, closes, cancels and queries transfer orders that move stock between logic
 * warehouses, and computes the difference between what was sent and what was received once an
 * order finishes. Creation paths check warehouses, fill in names, organisations, physical
 * warehouses, addresses and item figures, and insert the header and its lines. Several of them
 * also preempt inventory through calcInventoryService and queue a TRANSFER_CREATE message with
 * transactionCallBackService. Auditing turns a WAIT_AUDIT order into a delivery or receive notice
 * built through baseOrderFacade, whose callbacks adjust the notice and decide whether it goes to
 * WMS. Rejecting, closing or cancelling an order releases its preemption and cancels notice lines,
 * and all state lives in tables reached through the injected DAS, domain and mapper beans.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.tcbj.api.dto.request.InTransitInNoticeDetailReqDto;
import com.brasanor.tcbj.api.query.ICsOutNoticeOrderDetailQueryApi;
import com.brasanor.tcbj.api.query.IOutResultOrderQueryApi;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.brasanor.tcbj.center.openapi.api.external.IExternalWmsApi;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.IOrderPreemptWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.ITransferOrderWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsDispatcherOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsUpdatePreemptServer;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.ICsShopEnquiryApplyExtService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseExposedQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsStorageAuditRecordDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.data.api.query.IPcpRegionQueryApi;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.service.entity.IInOutNoticeOrderDetailService;
import com.ralrorix.dg.base.center.inventory.service.entity.IReceiveDeliveryNoticeOrderService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import cn.hutool.core.bean.BeanUtil;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.api.dto.request.IntransitCargoQueryDto;
import com.brasanor.tcbj.api.dto.response.IntransitCargoRespDto;
import com.brasanor.tcbj.api.vo.Batch;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsItemLine;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsStorageAuditRecordEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCancelTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyExtRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseQualityEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsShopEnquiryApplyStatusExtEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherHandleStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.brasanor.yundt.cube.center.inventory.utils.AddressResolutionUtil;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.convert.entity.InventoryPreemptionConverter;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptLendDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.TranferOrderCountRespDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailPageReqDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InventoryPreemptionDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.ReceiveDeliveryNoticeOrderDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.ReceiveDeliveryNoticeOrderDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.utils.DataExtractUtils;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Turns EAS transfer requests into transfer orders and their lines. Lines can be split by
 * preempted batch with their amounts apportioned, and warehouse, organisation and item data are
 * filled in.
 *
 * <p>
 * 调拨单实现类
 * </p>
 *
 * This service builds receive or delivery notice orders for transfer orders and decides, in
 * callbacks, whether each notice goes to WMS.
 */
@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    /**
     * Data access for transfer order headers. Its filter() chain, insert, updateSelective and
     * selectByPrimaryKey carry most header reads and writes in this class. csTransferOrderMapper
     * is used instead where a raw QueryWrapper, findById or updateById is needed.
     */
    @Resource
    CsTransferOrderDas csTransferOrderDas;

    /**
     * Data access for transfer order lines, which are tied to their header by transfer_order_no
     * rather than by id. It provides insertBatch, logical delete by number, the dispatcher update
     * and the tranferOrderCount aggregate used by transferOrderCount.
     */
    @Resource
    CsTransferOrderDetailDas csTransferOrderDetailDas;

    @Resource
    CsCommonService csCommonService;

    /**
     * Request context. addTransferOrder reads its userName() and records the creator as system
     * when the bean is absent or the name is blank.
     */
    @Resource
    IContext context;

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    /**
     * One audit record per audit call is written through this in insertAuditLog. The write happens
     * before the status check, so the transaction decides whether it survives.
     */
    @Resource
    CsStorageAuditRecordDas csStorageAuditRecordDas;

    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Resource
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;

    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    @Resource
    IRelWarehouseDomain relWarehouseDomain;

    @Resource
    ILogicInventoryDomain logicInventoryDomain;

    @Resource
    CsUpdatePreemptServer csUpdatePreemptServer;

    /**
     * Preemption records. Validation and batch joining query them by source_no, and checkInventory
     * queries them by lend warehouse to find quantities already lent from an in-transit warehouse.
     */
    @Resource
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Resource
    CsTransferOrderMapper csTransferOrderMapper;

    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Resource
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Resource
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    /**
     * Preempt and releasePreempt calls go through this service. Those calls create the preemption
     * records that addTransferOrder reads back to split lines by batch, and rollbackLogicInventory
     * uses it to release them.
     */
    @Resource
    ICalcInventoryService calcInventoryService;

    @Resource
    ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;

    /**
     * checkRepeat wraps creation and audit under keys built from the order number,
     * CREATE_TRANSFER: plus the external sale number and AUDIT_TRANSFER: plus the business order
     * number. The message passed with each call reports that the same order is already being
     * processed.
     */
    @Autowired
    RepeatFilter repeatFilter;

    /**
     * execute() receives the lambdas that publish MQ messages. The creation, audit-failure and
     * preemption-success messages are all handed to it rather than published inline, so they run
     * as that service schedules them.
     */
    @Autowired
    TransactionCallBackService transactionCallBackService;

    @Autowired
    ICommonsMqService commonsMqService;

    /**
     * Same proxy type as itemSkuQueryApiProxy below. This one serves SKU lookups during creation
     * and in checkSku, while the other is used only by handlingVolumeWeight.
     */
    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;

    @Autowired
    BaseOrderFacade baseOrderFacade;

    @Resource
    private ICsShopEnquiryApplyExtService csShopEnquiryApplyExtService;

    @Resource
    private ICsDispatcherOrderService dispatcherOrderService;

    @Resource
    private IPcpDictApiProxy pcpDictApiProxy;

    @Resource
    private IOrderPreemptWrapperHelper orderPreemptWrapperHelper;

    @Resource
    private ITransferOrderWrapperHelper transferOrderWrapperHelper;

    @Resource
    IPcpItemQueryApi pcpItemQueryApi;

    @Autowired
    IWarehouseAddressDomain warehouseAddressDomain;

    @Autowired
    IPcpRegionQueryApi pcpRegionQueryApi;

    @Resource
    private ICsLogicInventoryQueryService inventoryQueryService;

    @Autowired
    IOutResultOrderQueryApi outResultOrderQueryApi;

    /**
     * Used only by preemptInventoryByParam, to run the in-transit availability check for one out
     * logic warehouse at a time. The matching unlock is deferred through transactionAfterService.
     */
    @Autowired
    ILockService lockService;

    @Autowired
    TransactionAfterService transactionAfterService;

    /**
     * Produces BC and CC transfer numbers in getBcOrCcTransferNo from a prefix and a length
     * argument of 6.
     */
    @Autowired
    CodeGenerateUtil codeGenerateUtil;

    /**
     * Used only by handlingVolumeWeight to read unit weight and unit volume for new lines.
     */
    @Autowired
    IItemSkuQueryApiProxy itemSkuQueryApiProxy;

    /**
     * Its cancel and entryOrderCreate calls are used only by the in-transit routing path, to
     * cancel the matched inbound notice and to push the split remainder.
     */
    @Autowired
    IExternalWmsApi externalWmsApi;

    @Autowired
    ICsWarehouseAddressQueryService csWarehouseAddressQueryService;

    @Autowired
    protected ICsOutResultOrderQueryService csOutResultOrderQueryService;

    @Autowired
    protected ICsOutNoticeOrderQueryService csOutNoticeOrderQueryService;

    @Autowired
    protected IInOutNoticeOrderDetailService inOutNoticeOrderDetailService;

    @Autowired
    protected ICsOutNoticeOrderDetailQueryService csOutNoticeOrderDetailQueryService;

    @Autowired
    private ICsOutNoticeOrderDetailQueryApi csOutNoticeOrderDetailQueryApi;

    @Autowired
    private ICsLogicWarehouseExposedQueryService csLogicWarehouseExposedQueryService;

    @Resource
    protected ICsPhysicsWarehouseQueryService csPhysicsWarehouseQueryService;

    /**
     * Cancels and creates receive notices for the in-transit routing path; the create response
     * supplies the new notice number and id.
     */
    @Autowired
    private IReceiveDeliveryNoticeOrderService receiveDeliveryNoticeOrderService;




    /**
     * Copies the request straight into a new header entity and inserts it. There is no validation,
     * no lines, no numbering and no preemption. The id returned is the one read back from the
     * entity after the insert.
     */
    @Override
    public Long addCsTransferOrder(CsTransferOrderReqDto addReqDto) {
        CsTransferOrderEo csTransferOrderEo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(addReqDto, csTransferOrderEo);
        csTransferOrderDas.insert(csTransferOrderEo);
        return csTransferOrderEo.getId();
    }


    /**
     * Creates one transfer order per request inside a single transaction. Validation runs first,
     * so duplicate or unpreempted external sale numbers abort before anything is built.
     * joinTransferOrderBatch may then rewrite the request lines with preempted batches, so it must
     * run before joinTransferOrder copies the lines into entities. Warehouse and item lookups are
     * done in bulk from the codes collected while joining, and join() fills names and
     * organisations before the two batch inserts. No preemption is made here, because validation
     * requires the external sale numbers to be preempted already.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchEasAddTransferOrder(List<EasTransferOrderReqDto> easTransferOrderReqDtoList) {
        logger.info("batchEasAddTransferOrder,批量创建调拨单:{}", LogUtils.buildLogContent(easTransferOrderReqDtoList));
        // 1  校验
        validBatchEasAddTransferOrder(easTransferOrderReqDtoList);
        logger.info("batchEasAddTransferOrder,批量创建调拨单，校验通过");
        // noBatch is NO when the first line of the first request already carries a batch. It is
        // YES when no batched preemption was found, and also YES after lines were split by
        // preempted batch. The value is stamped on every header in the batch.
        Integer noBatch = joinTransferOrderBatch(easTransferOrderReqDtoList);
        // These four lists are outputs filled by joinTransferOrder. The warehouse codes (out and
        // in per order, with repeats across orders) and the cargo codes feed the bulk lookups
        // below.
        List<String> warehouseCodeList = new ArrayList<>();
        List<String> cargoCodeList = new ArrayList<>();
        List<CsTransferOrderEo> transferOrderEoList = new ArrayList<>();
        List<CsTransferOrderDetailEo> transferOrderDetailEoList = new ArrayList<>();
        // 拼接
        joinTransferOrder(noBatch, easTransferOrderReqDtoList, warehouseCodeList, cargoCodeList, transferOrderEoList, transferOrderDetailEoList);
        logger.info("batchEasAddTransferOrder,批量创建调拨单，基础信息拼接成功");

        // 批量查询仓库基础信息
        Map<String, RelWarehouseEo> warehouseMap = getCsRelWarehouseEoMap(warehouseCodeList);
        // Loads logic warehouses for every collected code. An empty result aborts the batch, while
        // a single missing code is caught later in join(). warehouse_code is expected to be unique
        // in the result, since Collectors.toMap without a merge function throws on a repeated key.
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.filter().in("warehouse_code", warehouseCodeList).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseEoList), "逻辑仓信息不存在");
        Map<String, LogicWarehouseEo> logicWarehouseMap = logicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, entity -> entity));
        logger.info("batchEasAddTransferOrder,批量创建调拨单，根据逻辑仓编码查询关联的物理仓编码查询成功");

        // 批量查询货品基础信息
        Map<String, ItemSkuDto> itemMap = getCsItemEoMap(cargoCodeList);
        logger.info("batchEasAddTransferOrder,批量创建调拨单，批量查询货品基础信息成功");

        join(transferOrderEoList, transferOrderDetailEoList, warehouseMap, logicWarehouseMap, itemMap);

        // 插入
        csTransferOrderDas.insertBatch(transferOrderEoList);
        // Headers and lines are both inserted before any message is queued, so the message lambdas
        // copy header entities that already went through the insert.
        csTransferOrderDetailDas.insertBatch(transferOrderDetailEoList);
        // 发送调拨单新增消息
        transferOrderEoList.forEach(r -> {
            // One TRANSFER_CREATE message per header. Each lambda captures its own entity r and
            // serialises a response DTO copied from it with Spring BeanUtils, whose arguments are
            // source first.
            transactionCallBackService.execute(() -> {
                MessageVo messageVo = new MessageVo();
                CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
                BeanUtils.copyProperties(r, respDto);
                messageVo.setData(JSON.toJSONString(respDto));
                commonsMqService.publishMessage("TRANSFER_CREATE", messageVo);
            });
        });
        logger.info("batchEasAddTransferOrder,批量创建调拨单，单据新增成功");
    }

    /**
     * Single-order entry. validTransferOrder resolves warehouses, names, organisations and the
     * sub-type onto a fresh entity, and covertParamAndInsert builds the lines, number, address and
     * totals, inserts them and preempts. Both run in this transaction, so an exception from
     * preemption rolls back the inserted rows.
     */
    @Override
    @Transactional(rollbackFor=Exception.class)
    public Long easAddTransferOrder(EasTransferOrderReqDto easTransferOrderReqDto) {
        logger.info("easAddTransferOrder创建调拨单参数:{}", LogUtils.buildLogContent(easTransferOrderReqDto));
        CsTransferOrderEo csTransferOrderEo = validTransferOrder(easTransferOrderReqDto);
        return covertParamAndInsert(easTransferOrderReqDto, csTransferOrderEo);
    }

    /**
     * In-transit variant of easAddTransferOrder. After the same validation it finds the first
     * matching in-transit inbound notice line and rewrites the request lines to that notice's
     * batches. It then cancels the matched notice in WMS and locally, and, when the notice had
     * rows left unmatched, recreates them as a new receive notice and pushes it to WMS. Only then
     * is the order inserted. The order matters: the lines must be rewritten before
     * covertParamAndInsert reads them, and splitNoticeOrder changes noticeOrder in place.
     */
    @Override
    @Transactional(rollbackFor=Exception.class)
    public Long easAddRouterTransferOrder(EasTransferOrderReqDto easTransferOrderReqDto) {
        logger.info("easAddRouterTransferOrder创建在途调拨单参数:{}", LogUtils.buildLogContent(easTransferOrderReqDto));
        CsTransferOrderEo csTransferOrderEo = validTransferOrder(easTransferOrderReqDto);

        // 匹配入库通知
        InTransitInNoticeDetailVo inTransitInNoticeVo = routeAllotMatchNotice(easTransferOrderReqDto);
        // Loads the notice header by the matched inbound notice number. Its preOrderNo is what the
        // local cancel uses, and its document number selects the rows considered for the split.
        CsOutNoticeOrderRespDto noticeOrder = csOutNoticeOrderQueryService.queryByDocumentNo(inTransitInNoticeVo.getInNoticeNo());
        // 设置批次号和拓展map
        setRouteBatchAndExtensionMap(easTransferOrderReqDto, inTransitInNoticeVo);
        cancelNoticeOrder(inTransitInNoticeVo, noticeOrder);
        splitNoticeOrder(inTransitInNoticeVo, noticeOrder);

        return covertParamAndInsert(easTransferOrderReqDto, csTransferOrderEo);
    }
    /**
     * 匹配在途入库通知单
     */
    private InTransitInNoticeDetailVo routeAllotMatchNotice(EasTransferOrderReqDto easTransferOrderReqDto) {
        // Only the first request line drives matching. Its SKU, its quantity as an int, and its
        // out warehouse (sent as the in-transit warehouse) form the query. intValue() drops any
        // fraction, so a quantity of 12.5 is sent as 12.
        EasTransferOrderDetailReqDto allotOrderDetailDto = easTransferOrderReqDto.getItemDetailList().get(0);
        InTransitInNoticeDetailReqDto reqDto = new InTransitInNoticeDetailReqDto();
        reqDto.setSkuCode(allotOrderDetailDto.getLongCode());
        reqDto.setQuantity(allotOrderDetailDto.getQuantity().intValue());
        reqDto.setInTransitWarehouseCode(allotOrderDetailDto.getOutWarehouseCode());
        // Only the first page of up to 1000 candidates is fetched, and the first candidate
        // returned is taken with no further ranking.
        reqDto.setPageNum(1);
        reqDto.setPageSize(1000);
        logger.info("匹配入库通知明细：{}", JacksonUtil.toJson(reqDto));
        PageInfo<InTransitInNoticeDetailVo> pageInfo = RestResponseHelper.extractData(csOutNoticeOrderDetailQueryApi.inTransitInNoticeDetail(reqDto));
        // No page, or an empty list, means no in-transit notice can absorb this transfer. The
        // whole request then fails, with the SKU, quantity and warehouse in the message.
        if (ObjectUtil.isEmpty(pageInfo) || CollectionUtil.isEmpty(pageInfo.getList())){
            String msg = String.format("匹配不到对应的入库通知，品：%s，数量：%s，出库仓：%s",
                    reqDto.getSkuCode(), reqDto.getQuantity(), reqDto.getInTransitWarehouseCode());
            throw new BizException("-1", msg);
        }
        logger.info("匹配入库通知明细结果：{}", JacksonUtil.toJson(pageInfo.getList()));
        InTransitInNoticeDetailVo inTransitInNoticeVo = pageInfo.getList().get(0);

        return inTransitInNoticeVo;
    }


    /**
     * Records in the request extension which in-transit transfer, inbound notice and notice detail
     * ids this order consumed, then explodes each request line into one line per matched batch.
     * Every original line must equal the matched SKU and the matched quantity, and the batch
     * quantities must add back up to the original total. For example, a line of 100 matched to
     * batches of 60 and 40 becomes two lines, while batches adding up to 90 fail. The request is
     * modified in place and later read by covertParamAndInsert.
     */
    private void setRouteBatchAndExtensionMap(EasTransferOrderReqDto easTransferOrderReqDto, InTransitInNoticeDetailVo inTransitInNoticeVo) {
        // The parsed map is copied into a fresh HashMap so keys can be added whatever map type the
        // parser returned. A null parse, as for a blank extension, starts from an empty map.
        Map<String, Object> extensionMap = JacksonUtil.toMap(easTransferOrderReqDto.getExtension());
        if (extensionMap == null) {
            extensionMap = new HashMap<>();
        } else {
            extensionMap = new HashMap<>(extensionMap);
        }
        extensionMap.put(EASExtendKeyEnum.ROUTE_DEAL_TRANSFER_NO.code, inTransitInNoticeVo.getTransferOrderNo());
        extensionMap.put(EASExtendKeyEnum.ROUTE_DEAL_NOTICE_NO.code, inTransitInNoticeVo.getInNoticeNo());
        // Detail ids are joined into one comma separated string in batch order, for example 11,12,
        // and stored under ROUTE_DEAL_DETAIL_ID.
        String ids = inTransitInNoticeVo.getBatches().stream()
                .map(Batch::getId)
                .map(String::valueOf)
                .collect(Collectors.joining(","));
        extensionMap.put(EASExtendKeyEnum.ROUTE_DEAL_DETAIL_ID.code, ids);
        easTransferOrderReqDto.setExtension(JSONObject.toJSONString(extensionMap));

        List<EasTransferOrderDetailReqDto> itemDetailList = easTransferOrderReqDto.getItemDetailList();
        List<EasTransferOrderDetailReqDto> newItemDetailList = new ArrayList<>();
        for (EasTransferOrderDetailReqDto item : itemDetailList) {
            AssertUtil.isTrue(item.getLongCode().equals(inTransitInNoticeVo.getSkuCode()), "SKU有误");
            // Quantities are compared with compareTo, so 10 and 10.00 still match. The notice
            // quantity is read through longValue, so any fraction on that side is dropped before
            // comparing.
            AssertUtil.isTrue(item.getQuantity().compareTo(BigDecimal.valueOf(inTransitInNoticeVo.getQuantity().longValue())) == 0, "数量有误");
            // Each batch produces a copy carrying the line's SKU, both warehouses and extension,
            // but the batch's own batch number and quantity. Other fields of the original line are
            // not carried over.
            for (Batch batch : inTransitInNoticeVo.getBatches()) {
                EasTransferOrderDetailReqDto newItem = new EasTransferOrderDetailReqDto();
                newItem.setLongCode(item.getLongCode());
                newItem.setOutWarehouseCode(item.getOutWarehouseCode());
                newItem.setInWarehouseCode(item.getInWarehouseCode());
                newItem.setBatch(batch.getBatch());
                newItem.setQuantity(BigDecimalUtils.parse(batch.getBatchQuantity()));
                newItem.setExtension(item.getExtension());
                newItemDetailList.add(newItem);
            }
        }
        // Guards the split by comparing totals with compareTo. A batch list whose quantities do
        // not add up to the original line quantities stops the request, with both totals shown in
        // the message.
        BigDecimal originalTotal = itemDetailList.stream()
                .map(EasTransferOrderDetailReqDto::getQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal newTotal = newItemDetailList.stream()
                .map(EasTransferOrderDetailReqDto::getQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        if (originalTotal.compareTo(newTotal) != 0) {
            throw new BizException("-1", "明细拆分后总数量不一致：原=" + originalTotal + "，新=" + newTotal);
        }
        easTransferOrderReqDto.setItemDetailList(newItemDetailList);
    }

    /**
     * Cancels the matched inbound notice in two places. It first cancels in WMS, using the in
     * physical and logic warehouse of the transfer order the notice belongs to, then cancels
     * locally through receiveDeliveryNoticeOrderService by the notice's preOrderNo. Any exception
     * from either step, including an unsuccessful WMS response, is logged and rethrown as a
     * BizException with a fixed message, which rolls back this transaction.
     */
    private void cancelNoticeOrder(InTransitInNoticeDetailVo noticeDetailVo, CsOutNoticeOrderRespDto noticeOrder) {
        // The original transfer order supplies the in physical and logic warehouse codes that WMS
        // needs to locate the notice being cancelled.
        CsTransferOrderRespDto transferOrder = queryByTransferOrderNo(noticeDetailVo.getTransferOrderNo());
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(transferOrder), "-1", "找不到对应的调拨单：" + noticeDetailVo.getTransferOrderNo());

        WmsOrderCancelReqDto cancelReqDto = new WmsOrderCancelReqDto();
        cancelReqDto.setOrderCode(noticeDetailVo.getInNoticeNo());
        // The cancel is typed with the ALLOT_IN_ONLY business code, the same code used for
        // receive-only transfers elsewhere in this class.
        cancelReqDto.setOrderType(CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode());
        cancelReqDto.setWarehouseCode(transferOrder.getInPhysicsWarehouseCode());
        cancelReqDto.setLogicWarehouseCode(transferOrder.getInLogicWarehouseCode());
        logger.info("在途内部交易，WMS取消入库通知单:{}", JSON.toJSONString(cancelReqDto));
        try {
            WmsBaseRespDto wmsBaseRespDto = RestResponseHelper.extractData(externalWmsApi.cancel(cancelReqDto));
            // The assert's own exception is caught by the handler below and replaced with the
            // generic message, so callers see the same text whether the call threw or returned a
            // failure.
            AssertUtil.isTrue(wmsBaseRespDto.isSuccess(), "-1", "请求WMS取消入库失败：" + wmsBaseRespDto.getContent());
        } catch (Exception e) {
            logger.error("WMS取消入库通知单失败："+ cancelReqDto.getOrderCode() +"。" + e.getMessage());
            throw new BizException("-1","匹配到的入库通知单取消失败");
        }
        logger.info("在途内部交易，WMS取消收货通知单:{}", JSON.toJSONString(cancelReqDto));
        try {
            RestResponseHelper.extractData(receiveDeliveryNoticeOrderService.cancel(noticeOrder.getPreOrderNo()));
        } catch (Exception e) {
            logger.error("OCS取消收货通知单失败：" + e.getMessage());
            throw new BizException("-1","匹配到的收货通知单取消失败");
        }
    }

    /**
     * Handles a partial match. When the matched batches cover fewer detail rows than the notice
     * has, the remaining rows move to a brand-new receive notice that is created locally and then
     * pushed to WMS as an entry order. Only the first 1000 detail rows of the notice are
     * considered. noticeOrder is rewritten to the new notice's number and id, so
     * buildInWmsSendInfo describes the new document, and the unmatched rows take that number too.
     */
    private void splitNoticeOrder(InTransitInNoticeDetailVo inTransitInNoticeVo, CsOutNoticeOrderRespDto noticeOrder) {
        InOutNoticeOrderDetailPageReqDto query = new InOutNoticeOrderDetailPageReqDto();
        query.setDocumentNo(noticeOrder.getDocumentNo());
        query.setPageNum(1);
        query.setPageSize(1000);
        List<InOutNoticeOrderDetailDto> noticeDetailList = inOutNoticeOrderDetailService.page(query).getData().getList();
        // Equal counts are taken to mean every row was matched, so nothing is split. A notice with
        // 3 rows matched to 3 batches returns here, while 3 rows and 2 batches leave 1 row for a
        // new notice.
        if (noticeDetailList.size() == inTransitInNoticeVo.getBatches().size()) return;
        logger.info("在途内部交易拆单");
        List<Long> inNoticeDetailIds = inTransitInNoticeVo.getBatches().stream().map(Batch::getId).collect(Collectors.toList());
        // Unmatched rows are those whose id is not among the matched batch ids.
        List<InOutNoticeOrderDetailDto> spiltNoticeDetailList = noticeDetailList.stream().filter(f -> !inNoticeDetailIds.contains(f.getId())).collect(Collectors.toList());
        ReceiveDeliveryNoticeOrderDto splitNoticeOrderDto = new ReceiveDeliveryNoticeOrderDto();
        BeanUtil.copyProperties(noticeOrder, splitNoticeOrderDto);
        // Identity, WMS and upstream numbers, biz date and status are cleared so the create call
        // assigns fresh ones. Everything else is kept from the cancelled notice, including its
        // external order number.
        splitNoticeOrderDto.setDocumentNo(null);
        splitNoticeOrderDto.setId(null);
        splitNoticeOrderDto.setWmsOrderNo(null);
        splitNoticeOrderDto.setBizDate(null);
        splitNoticeOrderDto.setPreOrderNo(null);
        // The new notice is a receive that is not auto-completed, is flagged to go to WMS and
        // skips the repeat check. The warehouse fields are remapped because the notice DTO names
        // its sides delivery and receive while the source uses out and in.
        splitNoticeOrderDto.setOrderType("receive");
        splitNoticeOrderDto.setOrderStatus(null);
        splitNoticeOrderDto.setAutoComplete(false);
        splitNoticeOrderDto.setSendWms(true);
        splitNoticeOrderDto.setIgnoreRepeat(true);
        splitNoticeOrderDto.setExternalOrderNo(noticeOrder.getExternalOrderNo());

        splitNoticeOrderDto.setDeliveryLogicWarehouseCode(noticeOrder.getOutLogicWarehouseCode());
        splitNoticeOrderDto.setDeliveryLogicWarehouseName(noticeOrder.getOutLogicWarehouseName());
        splitNoticeOrderDto.setDeliveryPhysicsWarehouseCode(noticeOrder.getOutPhysicsWarehouseCode());
        splitNoticeOrderDto.setDeliveryPhysicsWarehouseName(noticeOrder.getOutPhysicsWarehouseName());

        splitNoticeOrderDto.setReceiveLogicWarehouseCode(noticeOrder.getInLogicWarehouseCode());
        splitNoticeOrderDto.setReceiveLogicWarehouseName(noticeOrder.getInLogicWarehouseName());
        splitNoticeOrderDto.setReceivePhysicsWarehouseCode(noticeOrder.getInPhysicsWarehouseCode());
        splitNoticeOrderDto.setReceivePhysicsWarehouseName(noticeOrder.getInPhysicsWarehouseName());

        // Detail copies lose their id, document number, WMS number and upstream number. When a row
        // has no trade order item id, it takes its preOrderItemId instead, so the WMS line still
        // carries a line reference.
        List<ReceiveDeliveryNoticeOrderDetailDto> detailDtoList = spiltNoticeDetailList.stream().map(detail -> {
            ReceiveDeliveryNoticeOrderDetailDto splitDetailDto = new ReceiveDeliveryNoticeOrderDetailDto();
            BeanUtil.copyProperties(detail, splitDetailDto);
            splitDetailDto.setId(null);
            splitDetailDto.setDocumentNo(null);
            splitDetailDto.setWmsOrderNo(null);
            splitDetailDto.setPreOrderNo(null);
            if (ObjectUtil.isEmpty(detail.getTradeOrderItemId())) {
                splitDetailDto.setTradeOrderItemId(detail.getPreOrderItemId());
            }
            return splitDetailDto;
        }).collect(Collectors.toList());
        splitNoticeOrderDto.setReceiveDeliveryNoticeOrderDetailDtos(detailDtoList);
        logger.info("拆单，创建新的收货通知单：{}", JacksonUtil.toJson(splitNoticeOrderDto));
        try {
            // Any exception from creating the notice, including reading its data, is reported as a
            // create failure with the cause's message and rolls back this transaction.
            ReceiveDeliveryNoticeOrderDto noticeOrderDto = receiveDeliveryNoticeOrderService.create(splitNoticeOrderDto).getData();
            noticeOrder.setDocumentNo(noticeOrderDto.getDocumentNo());
            noticeOrder.setId(noticeOrderDto.getId());
            spiltNoticeDetailList.forEach(detail -> detail.setDocumentNo(noticeOrder.getDocumentNo()));
        } catch (Exception e) {
            throw new BizException("-1", "拆单创建通知单失败：" + e.getMessage());
        }
        try {
            // The WMS push uses the rewritten noticeOrder, so the entry order carries the new
            // document number and only the unmatched rows.
            externalWmsApi.entryOrderCreate(buildInWmsSendInfo(noticeOrder, spiltNoticeDetailList));
        } catch (Exception e) {
            throw new BizException("-1", "拆单推送WMS失败：" + e.getMessage());
        }
    }

    /**
     * Builds a WMS entry order for an inbound notice. Address and contact fields come from the
     * first address row of the in physical warehouse, and order numbers and warehouses come from
     * the notice. The external extension comes from the first outbound result order with the same
     * relevance number, item lines from the details, and logic and physical organisation data from
     * their own warehouse lookups. A missing lookup leaves its fields unset instead of failing.
     */
    private WmsStockEntryOrderReqDto buildInWmsSendInfo(CsOutNoticeOrderRespDto outNoticeOrderEo, List<InOutNoticeOrderDetailDto> detailEoList) {
        WmsStockEntryOrderReqDto wmsStockEntryOrderReqDto = new WmsStockEntryOrderReqDto();
        // 查询仓库地址
        CsWarehouseAddressParamQueryDto addressDto = new CsWarehouseAddressParamQueryDto();
        addressDto.setWarehouseCode(outNoticeOrderEo.getInPhysicsWarehouseCode());
        List<CsWarehouseAddressRespDto> csWarehouseAddressRespDtoList = csWarehouseAddressQueryService.queryParam(addressDto);

        if (CollectionUtil.isNotEmpty(csWarehouseAddressRespDtoList)) {
            // Arguments are given target first, as in every CubeBeanUtils call in this class. The
            // entry request receives the address row's matching fields.
            CubeBeanUtils.copyProperties(wmsStockEntryOrderReqDto, csWarehouseAddressRespDtoList.get(0));
        }
        wmsStockEntryOrderReqDto.setExtensionExternal(getExtensionExternal(outNoticeOrderEo.getRelevanceNo()));
        wmsStockEntryOrderReqDto.setDocumentNo(outNoticeOrderEo.getDocumentNo());
        wmsStockEntryOrderReqDto.setRelevanceNo(outNoticeOrderEo.getRelevanceNo());
        wmsStockEntryOrderReqDto.setThirdOrderNo(outNoticeOrderEo.getExternalOrderNo());
        wmsStockEntryOrderReqDto.setOrderCreateTime(DateUtils.formatYMDHms(outNoticeOrderEo.getCreateTime()));
        wmsStockEntryOrderReqDto.setRemark(outNoticeOrderEo.getRemark());
        wmsStockEntryOrderReqDto.setOrderType(outNoticeOrderEo.getOrderType());
        wmsStockEntryOrderReqDto.setBusinessType(outNoticeOrderEo.getBusinessType());
        wmsStockEntryOrderReqDto.setWarehouseCode(outNoticeOrderEo.getInPhysicsWarehouseCode());
        wmsStockEntryOrderReqDto.setLogicWarehouseCode(outNoticeOrderEo.getInLogicWarehouseCode());
        // enableBatch is the inverse of the notice's noBatch flag: YES means no batch, so WMS is
        // told batches are off.
        wmsStockEntryOrderReqDto.setEnableBatch(!(YesNoEnum.YES.getValue().equals(outNoticeOrderEo.getNoBatch())));

        //获取物品行数据
        List<WmsItemLine> itemLines = getWmsItemLines(detailEoList);

        CsLogicWarehouseRespDto warehouseRespDto = csLogicWarehouseExposedQueryService.queryWarehouseTypeByCode(wmsStockEntryOrderReqDto.getLogicWarehouseCode());
        if (ObjectUtil.isNotEmpty(warehouseRespDto)) {
            // The organisation code sent is the logic warehouse's cargo escheatage id turned into
            // text by string concatenation, so a null id is sent as the text null.
            wmsStockEntryOrderReqDto.setOrganizationCode(warehouseRespDto.getCargoEscheatageId()+"");
            wmsStockEntryOrderReqDto.setOrganizationName(warehouseRespDto.getCargoEscheatageName());
        }
        CsPhysicsWarehouseQueryDto warehouseQueryDto = new CsPhysicsWarehouseQueryDto();
        warehouseQueryDto.setWarehouseCode(wmsStockEntryOrderReqDto.getWarehouseCode());
        List<CsPhysicsWarehouseRespDto> physicsWarehouseRespDtoList = csPhysicsWarehouseQueryService.queryByParam(warehouseQueryDto);
        if (CollectionUtil.isNotEmpty(physicsWarehouseRespDtoList)) {
            wmsStockEntryOrderReqDto.setPhysicsOrganizationCode(physicsWarehouseRespDtoList.get(0).getOrganizationCode());
            wmsStockEntryOrderReqDto.setPhysicsOrganizationName(physicsWarehouseRespDtoList.get(0).getOrganizationName());
        }
        wmsStockEntryOrderReqDto.setItemLines(itemLines);

        return wmsStockEntryOrderReqDto;
    }

    /**
     * 获取wms物品行数据
     */
    private List<WmsItemLine> getWmsItemLines(List<InOutNoticeOrderDetailDto> detailEoList) {
        // Builds one WMS line per notice detail. The trade order item id prefers the detail's
        // preOrderItemId and falls back to the detail's own id, so every line carries a reference
        // back to a transfer line or a notice row.
        List<WmsItemLine> itemLines = new ArrayList<>();

        for (InOutNoticeOrderDetailDto InOutNoticeOrderDetailEo : detailEoList) {
            WmsItemLine itemLine = new WmsItemLine();
            itemLine.setCargoCode(InOutNoticeOrderDetailEo.getSkuCode());
            itemLine.setCargoName(InOutNoticeOrderDetailEo.getSkuName());
            itemLine.setBatch(InOutNoticeOrderDetailEo.getBatch());
            itemLine.setPlanQuantity(InOutNoticeOrderDetailEo.getPlanQuantity());
            itemLine.setTradeOrderItemId(
                    null != InOutNoticeOrderDetailEo.getPreOrderItemId() ? InOutNoticeOrderDetailEo.getPreOrderItemId().toString() : InOutNoticeOrderDetailEo.getId().toString()
            );
            itemLines.add(itemLine);
            // Produce and expire times are formatted with the same year-to-second pattern. The
            // expire time travels in WMS's arrivalDate field, and a null time leaves its field
            // null.
            String productDate = null != InOutNoticeOrderDetailEo.getProduceTime() ?
                    DateUtils.formatYMDHms(InOutNoticeOrderDetailEo.getProduceTime()) : null;
            String arrivalDate = null != InOutNoticeOrderDetailEo.getExpireTime() ?
                    DateUtils.formatYMDHms(InOutNoticeOrderDetailEo.getExpireTime()) : null;
            itemLine.setProductDate(productDate);
            itemLine.setArrivalDate(arrivalDate);
        }
        return itemLines;
    }

    /**
     * Returns the external extension of the first outbound result order that shares this relevance
     * number, or null when there is none; the entry order then goes to WMS without it.
     */
    private String getExtensionExternal(String relevanceNo){
        logger.info("获取出库结果单：{}",relevanceNo);
        CsOutResultOrderQueryDto queryDto = new CsOutResultOrderQueryDto();
        queryDto.setRelevanceNo(relevanceNo);
        List<CsOutResultOrderRespDto> respDtoList = csOutResultOrderQueryService.queryByParam(queryDto);
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            return respDtoList.get(0).getExtensionExternal();
        }
        return null;
    }

    /**
     * 判断是否要不拼接批次 逻辑：取第一单 第一个商品 ，看看有没有批次 有批次说明不做逻辑 ，没批次进行一行逻辑
     */
    private Integer joinTransferOrderBatch(List<EasTransferOrderReqDto> easTransferOrderReqDtoList) {
        // The decision is taken from the first line of the first request only. If that line has a
        // batch, every request is assumed to carry batches, and NO is returned with nothing
        // changed.
        String batch = easTransferOrderReqDtoList.get(0).getItemDetailList().get(0).getBatch();
        if (StringUtils.isNotBlank(batch)) {
            return YesNoEnum.NO.getValue();
        }

        // Otherwise the valid logic-warehouse preemptions for all the external sale numbers are
        // loaded, and only those that landed on a batch matter.
        List<String> sourceNoList = easTransferOrderReqDtoList.stream().map(obj -> obj.getExternalSaleOrderNo()).collect(Collectors.toList());
        List<InventoryPreemptionEo> InventoryPreemptionEoList = getInventoryPreemptionEos(sourceNoList);

        List<InventoryPreemptionEo> batchPreemptList = InventoryPreemptionEoList.stream().filter(obj -> StringUtils.isNotBlank(obj.getBatch())).collect(Collectors.toList());
        // No batched preemption at all means the lines keep their empty batches and the orders are
        // marked as no-batch (YES).
        if (CollectionUtils.isEmpty(batchPreemptList)) {
            logger.info("joinTransferOrderBatch,单据没有预占到批次");
            return YesNoEnum.YES.getValue();
        }

        //可能一个商品预占到多个批次 需要继续拆分
        Map<String, List<InventoryPreemptionEo>> batchMap = new HashMap<>();

        // Groups batched preemptions by source number plus SKU, joined with an underscore. The
        // request loop builds the same key from the external sale number and the long code, for
        // example S1_SKU9.
        for (InventoryPreemptionEo InventoryPreemptionEo : batchPreemptList) {
            String key = InventoryPreemptionEo.getSourceNo() + "_" + InventoryPreemptionEo.getSkuCode();
            List<InventoryPreemptionEo> preemptionEoList = batchMap.get(key);
            preemptionEoList = CollectionUtils.isNotEmpty(preemptionEoList) ? preemptionEoList : new ArrayList<>();
            preemptionEoList.add(InventoryPreemptionEo);
            batchMap.put(key, preemptionEoList);
        }
        for (EasTransferOrderReqDto easTransferOrderReqDto : easTransferOrderReqDtoList) {
            List<EasTransferOrderDetailReqDto> itemDetailList = new ArrayList<>();
            for (EasTransferOrderDetailReqDto detailReqDto : easTransferOrderReqDto.getItemDetailList()) {
                //外部订单+商品
                String key = easTransferOrderReqDto.getExternalSaleOrderNo() + "_" + detailReqDto.getLongCode();
                List<InventoryPreemptionEo> preemptionEoList = batchMap.get(key);
                if (CollectionUtils.isNotEmpty(preemptionEoList)) {
                    // A single preempted batch is written onto the existing line, which keeps its
                    // requested quantity.
                    if (preemptionEoList.size() == 1) {
                        InventoryPreemptionEo InventoryPreemptionEo = preemptionEoList.get(0);
                        detailReqDto.setBatch(InventoryPreemptionEo.getBatch());
                        itemDetailList.add(detailReqDto);
                    } else {
                        // Several batches replace the line with one copy per batch, each taking
                        // that batch's preempt number as its quantity. For example, a line of 10
                        // preempted as 6 on batch A and 4 on batch B becomes two lines of 6 and 4,
                        // and apportion then splits the money fields across them.
                        List<EasTransferOrderDetailReqDto> list = new ArrayList<>();
                        for (InventoryPreemptionEo InventoryPreemptionEo : preemptionEoList) {
                            EasTransferOrderDetailReqDto detailReqDto1 = new EasTransferOrderDetailReqDto();
                            CubeBeanUtils.copyProperties(detailReqDto1, detailReqDto);
                            detailReqDto1.setBatch(InventoryPreemptionEo.getBatch());
                            detailReqDto1.setQuantity(InventoryPreemptionEo.getPreemptNum());
                            list.add(detailReqDto1);
                        }
                        //需要对商品上的金额进行分摊
                        apportion(list,detailReqDto);

                        itemDetailList.addAll(list);
                    }
                } else {
                    // Lines with no batched preemption for their key are kept as they are, with
                    // whatever batch they had.
                    itemDetailList.add(detailReqDto);
                }
            }
            // The request's line list is replaced, so joinTransferOrder sees the split lines. YES
            // is still returned here, so these headers are flagged no-batch even though their
            // lines now carry batches.
            easTransferOrderReqDto.setItemDetailList(itemDetailList);
        }
        logger.info("batchEasAddTransferOrder,批量创建调拨单,拼接结果:{}", LogUtils.buildLogContent(easTransferOrderReqDtoList));
        return YesNoEnum.YES.getValue();
    }

    /**
     * Splits three money amounts held in each line's extension JSON across the split lines by
     * quantity. Every line but the last gets amount divided by the original quantity, rounded down
     * to 2 places, times its own quantity, and these shares are summed. The last line gets the
     * original amount minus that sum, so the parts add back exactly. For example, 100.00 over 3
     * units split 2 and 1 gives 33.33 per unit, 66.66 for the first line and 33.34 for the last.
     * Exceptions are logged and swallowed.
     */
    private void apportion(List<EasTransferOrderDetailReqDto> list, EasTransferOrderDetailReqDto reqDto) {

        try {
            logger.info("若进行拆分商品行，则商品行内的金额也需要分摊：{}，{}",JSON.toJSONString(reqDto),JSON.toJSONString(list));
            // i counts lines so the last one can be recognised. The caller only passes lists built
            // for two or more preempted batches.
            int i = 0;
            BigDecimal discountAmount = BigDecimal.ZERO;
            BigDecimal payableAmount = BigDecimal.ZERO;
            BigDecimal actuallyAmount = BigDecimal.ZERO;

            for (EasTransferOrderDetailReqDto dto : list) {
                i = i + 1;
                if (i < list.size()) {
                    //分摊
                    discountAmount = discountAmount.add(apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.DISCOUNT_AMOUNT.code, null));
                    payableAmount = payableAmount.add(apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.ITEM_PAYABLE_AMOUNT.code, null));
                    actuallyAmount = actuallyAmount.add(apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.ITEM_ACTUALLY_AMOUNT.code, null));
                } else {
                    apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.DISCOUNT_AMOUNT.code, discountAmount);
                    apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.ITEM_PAYABLE_AMOUNT.code, payableAmount);
                    apportionSingle(dto, reqDto.getQuantity(), EASExtendKeyEnum.ITEM_ACTUALLY_AMOUNT.code, actuallyAmount);
                }
            }

        } catch (Exception e) {
            logger.error("若进行拆分商品行，则商品行内的金额也需要分摊异常");
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Rewrites one amount in a line's extension and returns the share written. A blank extension,
     * a null parse, a missing key or an amount that is not above zero leaves the line alone and
     * returns zero. With total given, the amount becomes amount minus total and zero is returned,
     * so the caller's running sum is unaffected. Without it, the share is amount divided by
     * totalQuantity, cut to 2 decimals with RoundingMode.DOWN, times this line's quantity.
     */
    private BigDecimal apportionSingle(EasTransferOrderDetailReqDto reqDto, BigDecimal totalQuantity, String code, BigDecimal total) {
        if (StringUtils.isBlank(reqDto.getExtension())) {
            return BigDecimal.ZERO;
        }
        Map<String, Object> extMap = JSON.parseObject(reqDto.getExtension(), new TypeReference<Map<String, Object>>() {
        });
        if (extMap == null) {
            return BigDecimal.ZERO;
        }
        // A copy of the parsed map is changed and serialised again, so keys other than code
        // survive as they were.
        Map<String, Object> newExtMap = new HashMap<>(extMap);
        Object amount = newExtMap.get(code);

        if (ObjectUtil.isNotEmpty(amount) && new BigDecimal(amount.toString()).compareTo(BigDecimal.ZERO) > 0) {
            // 最后一个 需要用总价-其他 防止金额差异过大
            if (ObjectUtil.isNotEmpty(total)) {
                newExtMap.put(code, new BigDecimal(amount.toString()).subtract(total));
                reqDto.setExtension(JSON.toJSONString(newExtMap));
                return BigDecimal.ZERO;
            }
            // Dividing first and truncating keeps each share at or below its exact value; the
            // remainder lands on the last line through the total branch. totalQuantity is the
            // original line quantity, which validParam has required to be above zero.
            BigDecimal divide = new BigDecimal(amount.toString()).divide(totalQuantity, 2, RoundingMode.DOWN);
            BigDecimal multiply = divide.multiply(reqDto.getQuantity());
            newExtMap.put(code, multiply);
            reqDto.setExtension(JSON.toJSONString(newExtMap));
            return multiply;
        }
        return BigDecimal.ZERO;
    }

    /**
     * Fills in what the requests lack, using the bulk lookups. Logic warehouse names and physical
     * warehouse codes and names come from the logic-to-physical relation, and organisation id and
     * name come from the logic warehouse. Each line gets its cargo name and, when it has no
     * volume, unit volume times quantity truncated to 4 decimals. A missing warehouse, relation or
     * item fails the whole batch, with the offending code in the message.
     */
    private void join(List<CsTransferOrderEo> transferOrderEoList, List<CsTransferOrderDetailEo> transferOrderDetailEoList, Map<String, RelWarehouseEo> warehouseMap, Map<String, LogicWarehouseEo> logicWarehouseMap, Map<String, ItemSkuDto> itemMap) {

        for (CsTransferOrderEo transferOrderEo : transferOrderEoList) {
            RelWarehouseEo outRelWarehouseEo = warehouseMap.get(transferOrderEo.getOutLogicWarehouseCode());
            RelWarehouseEo inRelWarehouseEo = warehouseMap.get(transferOrderEo.getInLogicWarehouseCode());

            LogicWarehouseEo outLogicWarehouseEo = logicWarehouseMap.get(transferOrderEo.getOutLogicWarehouseCode());
            LogicWarehouseEo inLogicWarehouseEo = logicWarehouseMap.get(transferOrderEo.getInLogicWarehouseCode());

            // Both the logic warehouse and its enabled physical relation must exist on each side;
            // the map lookups return null for codes the bulk queries did not find.
            AssertUtil.isTrue(null != outLogicWarehouseEo, "出库仓库" + "[" + transferOrderEo.getOutLogicWarehouseCode() + "]" + "仓库不存在");
            AssertUtil.isTrue(null != inLogicWarehouseEo, "入库仓库" + "[" + transferOrderEo.getInLogicWarehouseCode() + "]" + "不存在");

            AssertUtil.isTrue(null != outRelWarehouseEo, "出库仓库" + "[" + transferOrderEo.getOutLogicWarehouseCode() + "]" + "关联的物理仓库不存在");
            AssertUtil.isTrue(null != inRelWarehouseEo, "入库仓库" + "[" + transferOrderEo.getInLogicWarehouseCode() + "]" + "关联的物理仓库不存在");

            // Logic warehouse names here come from the relation row, not from the logic warehouse
            // entity.
            transferOrderEo.setOutLogicWarehouseName(outRelWarehouseEo.getWarehouseName());
            transferOrderEo.setOutPhysicsWarehouseCode(outRelWarehouseEo.getRefWarehouseCode());
            transferOrderEo.setOutPhysicsWarehouseName(outRelWarehouseEo.getRefWarehouseName());
            transferOrderEo.setInLogicWarehouseName(inRelWarehouseEo.getWarehouseName());
            transferOrderEo.setInPhysicsWarehouseCode(inRelWarehouseEo.getRefWarehouseCode());
            transferOrderEo.setInPhysicsWarehouseName(inRelWarehouseEo.getRefWarehouseName());
            transferOrderEo.setOutOrganizationId(outLogicWarehouseEo.getOrganizationId());
            transferOrderEo.setOutOrganization(outLogicWarehouseEo.getOrganizationName());
            transferOrderEo.setInOrganizationId(inLogicWarehouseEo.getOrganizationId());
            transferOrderEo.setInOrganization(inLogicWarehouseEo.getOrganizationName());
        }
        for (CsTransferOrderDetailEo detailEo : transferOrderDetailEoList) {
            ItemSkuDto csItemEo = itemMap.get(detailEo.getLongCode());
            AssertUtil.isTrue(null != csItemEo, detailEo.getLongCode() + "货品编码不存在");
            detailEo.setCargoName(csItemEo.getSkuName());

            //如果体积为空 才重新计算
            if(ObjectUtil.isEmpty(detailEo.getVolume()) && ObjectUtil.isNotEmpty(csItemEo.getVolume())){
                // A volume supplied by the request is kept. For example, unit volume 0.12345 and
                // quantity 3 give 0.37035, which is stored as 0.3703.
                detailEo.setVolume(csItemEo.getVolume().multiply(detailEo.getQuantity()).setScale(4, RoundingMode.DOWN));
            }
        }
    }

    /**
     * Turns each request into a WAIT_AUDIT header and its lines. The external sale number is used
     * as the transfer number of both, the allot type as the type, and the platform number as
     * preOrderNo, and a fixed order source is set. The method appends to the four output lists
     * passed in and writes the transfer number back to the request as its business order number. A
     * line's weight is the item master's gross weight times quantity when the item lookup returns
     * one.
     */
    private void joinTransferOrder(Integer noBatch, List<EasTransferOrderReqDto> easTransferOrderReqDtoList, List<String> warehouseCodeList, List<String> cargoCodeList, List<CsTransferOrderEo> transferOrderEoList, List<CsTransferOrderDetailEo> transferOrderDetailEoList) {
        for (EasTransferOrderReqDto easTransferOrderReqDto : easTransferOrderReqDtoList) {
            CsTransferOrderEo transferOrderEo = new CsTransferOrderEo();
            CubeBeanUtils.copyProperties(transferOrderEo, easTransferOrderReqDto);
            transferOrderEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
            String transferNo = easTransferOrderReqDto.getExternalSaleOrderNo();
            transferOrderEo.setTransferOrderNo(transferNo);
            transferOrderEo.setType(easTransferOrderReqDto.getAllotType());
            transferOrderEo.setPreOrderNo(easTransferOrderReqDto.getPlatformOrderNo());
            transferOrderEo.setOrderSrc("EAS");
            transferOrderEo.setNoBatch(noBatch);
            BigDecimal totalQuantity = BigDecimal.ZERO;
            List<String> itemCodes = easTransferOrderReqDto.getItemDetailList().stream().map(EasTransferOrderDetailReqDto::getLongCode).collect(Collectors.toList());

            // Item master data is fetched once per request. An empty or null map leaves weight
            // unset without failing.
            Map<String, PcpItemRespDto> itemCenterMap = this.queryItemInfo(itemCodes);

            for (EasTransferOrderDetailReqDto detailReqDto : easTransferOrderReqDto.getItemDetailList()) {
                CsTransferOrderDetailEo csTransferOrderDetailEo = new CsTransferOrderDetailEo();
                csTransferOrderDetailEo.setBatch(detailReqDto.getBatch());
                csTransferOrderDetailEo.setQuantity(detailReqDto.getQuantity());
                csTransferOrderDetailEo.setLongCode(detailReqDto.getLongCode());
                csTransferOrderDetailEo.setExtension(detailReqDto.getExtension());
                csTransferOrderDetailEo.setTransferOrderNo(transferNo);
                csTransferOrderDetailEo.setVolume(detailReqDto.getVolume());
                csTransferOrderDetailEo.setProduceTime(detailReqDto.getProduceTime());
                csTransferOrderDetailEo.setExpireTime(detailReqDto.getExpireTime());
                if(ObjectUtil.isNotEmpty(itemCenterMap) && ObjectUtil.isNotEmpty(itemCenterMap.get(detailReqDto.getLongCode()))){
                    PcpItemRespDto pcpItemRespDto = itemCenterMap.get(detailReqDto.getLongCode());
                    if(ObjectUtil.isNotEmpty(pcpItemRespDto.getGrossWeight())){
                        csTransferOrderDetailEo.setWeight(pcpItemRespDto.getGrossWeight().multiply(csTransferOrderDetailEo.getQuantity()));
                    }
                }

                transferOrderDetailEoList.add(csTransferOrderDetailEo);

                cargoCodeList.add(detailReqDto.getLongCode());
                // The total adds up the lines after any batch split, so it equals the sum of the
                // stored line quantities.
                totalQuantity = totalQuantity.add(csTransferOrderDetailEo.getQuantity());
            }
            transferOrderEo.setTotalQuantity(totalQuantity);
            easTransferOrderReqDto.setBusinessOrderNo(transferNo);

            transferOrderEo.setOutLogicWarehouseCode(easTransferOrderReqDto.getOutWarehouseCode());
            transferOrderEo.setInLogicWarehouseCode(easTransferOrderReqDto.getInWarehouseCode());
            transferOrderEoList.add(transferOrderEo);
            // Both warehouse codes are queued for lookup, so codes repeat across requests; the IN
            // queries built from them return each warehouse once.
            warehouseCodeList.add(easTransferOrderReqDto.getOutWarehouseCode());
            warehouseCodeList.add(easTransferOrderReqDto.getInWarehouseCode());
        }
    }

    /**
     * Bulk SKU lookup keyed by SKU code. An empty result aborts with a configuration message,
     * while individual missing codes are reported later by join().
     */
    private Map<String, ItemSkuDto> getCsItemEoMap(List<String> cargoCodeList) {
        List<ItemSkuDto> itemEoList = itemSkuProxy.queryBySkuCodes(cargoCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemEoList), "请配置货品基础信息");
        return itemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, entity -> entity));
    }

    /**
     * Loads enabled, not-deleted relations for the given logic codes and keys them by logic
     * warehouse code. The classify and ref-classify conditions keep only logic-to-physical links.
     * At least one must exist, and each code is expected to have a single link, since toMap
     * rejects a repeated key.
     */
    private Map<String, RelWarehouseEo> getCsRelWarehouseEoMap(List<String> warehouseCodeList) {
        QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("warehouse_code", warehouseCodeList);
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(queryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseEoList), "仓库未配置关联的物理仓");
        return csRelWarehouseEoList.stream().collect(Collectors.toMap(RelWarehouseEo::getWarehouseCode, entity -> entity));
    }
    /**
     * Validation for the batch path, in three steps. Field checks run per request under a repeat
     * guard keyed by external sale number. Then no non-cancelled, non-deleted transfer order may
     * already use any of these numbers. Finally every number must have at least one valid
     * logic-warehouse preemption. sourceNoList is filled by validParam as a side effect, then
     * shrunk to the numbers that lack preemption so the final error can list them.
     */
    private void validBatchEasAddTransferOrder(List<EasTransferOrderReqDto> easTransferOrderReqDtoList) {
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(easTransferOrderReqDtoList), "单据不存在");
        //查询单号唯一
        List<String> sourceNoList = new ArrayList<>();
        // validParam runs inside the guard, so sourceNoList only receives a number once its
        // request has passed the field checks.
        easTransferOrderReqDtoList.forEach(easTransferOrderReqDto -> {
            repeatFilter.checkRepeat("CREATE_TRANSFER:" + easTransferOrderReqDto.getExternalSaleOrderNo(),
                    () -> validParam(sourceNoList, easTransferOrderReqDto),
                    true,
                    "操作频繁，[" + easTransferOrderReqDto.getExternalSaleOrderNo() + "]该单正在操作创建单据");
        });
        //是否存在调拨单
        QueryWrapper<CsTransferOrderEo> queryWrapper1 = new QueryWrapper<>();
        queryWrapper1.in("external_sale_order_no", sourceNoList);
        queryWrapper1.eq("dr", 0);
        List<CsTransferOrderEo> transferOrderEoList = csTransferOrderMapper.selectList(queryWrapper1);
        // Cancelled orders are ignored, so a number whose earlier order was cancelled can be used
        // again. The error lists the preOrderNo values of the blocking orders.
        if (CollectionUtils.isNotEmpty(transferOrderEoList)) {
            //去掉取消单
            List<CsTransferOrderEo> uncanceledTransferOrderEoList = transferOrderEoList.stream().filter(obj -> !CsTransferOrderEnum.Status.CANCELED.getCode().equals(obj.getOrderStatus())).collect(Collectors.toList());
            AssertUtil.isTrue(CollectionUtils.isEmpty(uncanceledTransferOrderEoList), JSON.toJSONString(uncanceledTransferOrderEoList.stream().map(CsTransferOrderEo::getPreOrderNo).collect(Collectors.toList())) + "调拨单已存在");
        }

        //查询是否有锁定单
        List<InventoryPreemptionEo> InventoryPreemptionEoList = getInventoryPreemptionEos(sourceNoList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(InventoryPreemptionEoList), "单据未预占，请确认后发起");
        List<String> sourceNos = InventoryPreemptionEoList.stream().map(InventoryPreemptionEo::getSourceNo).distinct().collect(Collectors.toList());

        //判断不在预占单的外部单号 提示有单据未预占
        sourceNoList.removeAll(sourceNos);
        // removeAll leaves only the numbers with no preemption. For example, [S1, S2, S3] with
        // preemptions for S1 and S3 leaves [S2], which is reported.
        AssertUtil.isTrue(CollectionUtils.isEmpty(sourceNoList), JSON.toJSONString(sourceNoList) + "单据未预占，请确认后发起");
    }

    /**
     * Field checks for one batch request. The platform, external purchase and external sale
     * numbers, the allot type (which must be a known business type code), both warehouse codes and
     * the source system must all be non-blank. Each line needs a long code and a quantity above
     * zero. Only after every check passes is the external sale number appended to the shared list.
     */
    private void validParam(List<String> sourceNoList, EasTransferOrderReqDto easTransferOrderReqDto) {
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getPlatformOrderNo()), "平台单号不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getExternalPurchaseOrderNo()), "外部采购单号不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getExternalSaleOrderNo()), "外部销售单号不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getAllotType()), "调拨单据类型不存在");
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(easTransferOrderReqDto.getAllotType());
        AssertUtil.isTrue(Objects.nonNull(typeEnum), "调拨单类型不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getOutWarehouseCode()), "调出仓库编码不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getInWarehouseCode()), "调入仓库编码不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(easTransferOrderReqDto.getSourceSystem()), "来源系统不存在");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(easTransferOrderReqDto.getItemDetailList()), "货品明细不存在");
        for (EasTransferOrderDetailReqDto detailReqDto:easTransferOrderReqDto.getItemDetailList()){
            AssertUtil.isTrue(StringUtils.isNotBlank(detailReqDto.getLongCode()), "货品编码不存在");
            AssertUtil.isTrue(null != detailReqDto.getQuantity() && BigDecimal.ZERO.compareTo(detailReqDto.getQuantity())<0, "请指定变动数量,且为正数");
        }

        sourceNoList.add(easTransferOrderReqDto.getExternalSaleOrderNo());
    }

    /**
     * 查询是否有锁定单
     *
     * @param sourceNoList
     */
    private List<InventoryPreemptionEo> getInventoryPreemptionEos(List<String> sourceNoList) {
        // Preemptions count only when they are valid, on a logic warehouse and not deleted.
        // source_no is matched against the external sale numbers, so the preemption must have been
        // made under those numbers.
        QueryWrapper<InventoryPreemptionEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("source_no", sourceNoList);
        queryWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        return inventoryPreemptionDomain.getMapper().selectList(queryWrapper);
    }

    private Map<String, List<LogicInventoryEo>> getLogicEoMap(List<EasTransferOrderDetailReqDto> commonCargoList1) {
        List<String> warehouseCodeList = commonCargoList1.stream().map(EasTransferOrderDetailReqDto::getOutWarehouseCode).collect(Collectors.toList());
        List<String> longCodeList = commonCargoList1.stream().map(EasTransferOrderDetailReqDto::getLongCode).collect(Collectors.toList());
        //查询逻辑仓
        QueryWrapper<LogicInventoryEo> logicWrapper = new QueryWrapper<>();
        logicWrapper.in("warehouse_code", warehouseCodeList);
        logicWrapper.in("sku_code", longCodeList);
        logicWrapper.gt("available", 0);
        logicWrapper.eq("dr", 0);
        List<LogicInventoryEo> csLogicInventoryEoList = logicInventoryDomain.getMapper().selectList(logicWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csLogicInventoryEoList), "逻辑仓库存不存在");
        return csLogicInventoryEoList.stream().collect(Collectors.groupingBy(eo -> eo.getWarehouseCode() + "_" + eo.getSkuCode()));
    }

    private void joinBatch(List<EasTransferOrderReqDto> easTransferOrderReqDtoList, Map<String, List<LogicInventoryEo>> logicEoMap) {
        for (EasTransferOrderReqDto easTransferOrderReqDto : easTransferOrderReqDtoList) {
            List<EasTransferOrderDetailReqDto> itemDetailList = new ArrayList<>();
            for (EasTransferOrderDetailReqDto detailReqDto:easTransferOrderReqDto.getItemDetailList()) {
                String key = detailReqDto.getOutWarehouseCode() + "_" + detailReqDto.getLongCode();
                List<LogicInventoryEo> logicEoList = logicEoMap.get(key);
                if (CollectionUtils.isEmpty(logicEoList)) {
                    continue;
                }
                List<LogicInventoryEo> actBalanceList = logicEoList.stream()
                        .sorted(Comparator.comparing(LogicInventoryEo::getBatch))
                        .collect(Collectors.toList());
                LogicInventoryEo inventoryEo = logicEoList.get(0);
                BigDecimal changeInventory = detailReqDto.getQuantity();
                //判断可用库存是否大于变动库存
                BigDecimal totalBatchAvailable = logicEoList.stream()
                        .map(LogicInventoryEo::getAvailable)
                        .reduce(BigDecimal.ZERO,BigDecimal::add);
                logger.info("preBatchCalculate==>totalBatchAvailable:{}", totalBatchAvailable);
                if (changeInventory.compareTo(totalBatchAvailable) > 0) {
                    logger.info("单据号sourceNo:{},货品longCode:{}，可用库存available:{}", easTransferOrderReqDto.getExternalSaleOrderNo(), inventoryEo.getSkuCode(), inventoryEo.getAvailable());
                    throw new BizException(String.format("货品【%s】剩余库存不足", inventoryEo.getSkuName()));
                }
                int count=1;
                for (LogicInventoryEo logicEo:actBalanceList) {
                    BigDecimal available = logicEo.getAvailable();
                    BigDecimal subtract =available.subtract(changeInventory);
                    logger.info("preBatchCalculate==>数据对比,sourceNo:{},available:{},subtract:{},changeInventory:{}",easTransferOrderReqDto.getExternalSaleOrderNo(),available,subtract,changeInventory);
                    int compareVal = subtract.compareTo(BigDecimal.ZERO);

                    EasTransferOrderDetailReqDto batchReqDto = new EasTransferOrderDetailReqDto();
                    CubeBeanUtils.copyProperties(batchReqDto,detailReqDto);
                    //批次为空时复制批次
                    if(StringUtils.isBlank(detailReqDto.getBatch())){
                        batchReqDto.setBatch(logicEo.getBatch());
                        detailReqDto.setBatch(logicEo.getBatch());
                    }
                    if (compareVal >= 0) {
                        //足够了
                        batchReqDto.setQuantity(changeInventory);
                        detailReqDto.setQuantity(changeInventory);
                        break;
                    }else {
                        batchReqDto.setQuantity(available);
                        changeInventory = subtract.abs();
                        if(count>1){
                            itemDetailList.add(batchReqDto);
                        }
                    }
                    count++;
                }
            }
            if(CollectionUtils.isNotEmpty(itemDetailList)){
                easTransferOrderReqDto.getItemDetailList().addAll(itemDetailList);
            }
        }
    }

    /**
     * Builds the header entity for the single-order paths from the request, copying detailAddress
     * into address. For every type except ALLOT_LOSE_EFFICACY it requires a platform number and
     * refuses one already used by a non-cancelled order. Both warehouse codes must be non-blank
     * before validJoinWarehouse resolves warehouse details and the sub-type.
     */
    private CsTransferOrderEo validTransferOrder(EasTransferOrderReqDto easTransferOrderReqDto) {
        CsTransferOrderEo csTransferOrderEo = new CsTransferOrderEo();
        CubeBeanUtils.copyProperties(csTransferOrderEo, easTransferOrderReqDto);
        csTransferOrderEo.setAddress(easTransferOrderReqDto.getDetailAddress());
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(easTransferOrderReqDto.getAllotType());
        AssertUtil.isTrue(Objects.nonNull(typeEnum), "调拨单类型不存在");
        if (!CsPcpBusinessTypeEnum.ALLOT_LOSE_EFFICACY.getCode().equals(typeEnum.getCode())) {
            AssertUtil.isTrue(StringUtils.isNotEmpty(easTransferOrderReqDto.getPlatformOrderNo()), "平台单号不能为空");
            // The duplicate check matches pre_order_no against the platform number, the same
            // column covertParamAndInsert later stores the platform number in.
            List<CsTransferOrderEo> transferOrderEoList = csTransferOrderDas.filter().eq("pre_order_no", easTransferOrderReqDto.getPlatformOrderNo()).list();
            if (CollectionUtils.isNotEmpty(transferOrderEoList)) {
                //只看不是取消的单据
                List<CsTransferOrderEo> uncanceledTransferOrderEoList = transferOrderEoList.stream().filter(obj -> !CsTransferOrderEnum.Status.CANCELED.getCode().equals(obj.getOrderStatus())).collect(Collectors.toList());
                AssertUtil.isTrue(CollectionUtils.isEmpty(uncanceledTransferOrderEoList), "调拨单已存在");
            }
        }
        String outWarehouseCode = easTransferOrderReqDto.getOutWarehouseCode();
        String inWarehouseCode = easTransferOrderReqDto.getInWarehouseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(outWarehouseCode) && StringUtils.isNotBlank(inWarehouseCode), "仓库信息不存在，请补全");
        validJoinWarehouse(easTransferOrderReqDto, csTransferOrderEo, outWarehouseCode, inWarehouseCode);
        return csTransferOrderEo;
    }

    /**
     * Resolves each side's logic warehouse, physical warehouse and organisation onto the entity,
     * and derives the sub-type from what exists. An out warehouse that is unknown or of type
     * TCBJ_C makes the order ALLOT_IN_ONLY. An in warehouse that is unknown or TCBJ_C makes it
     * ALLOT_OUT_ONLY, or ALLOT_ONLY_RECORD when the type was already ALLOT_OUT_ONLY. Unknown codes
     * are still stored as both code and name. At the end, a move from a waiting-inspection
     * warehouse into a qualified one is allowed only for INSPECTION_QUALIFIED or
     * IN_TRANSIT_TRANSFER.
     */
    private void validJoinWarehouse(EasTransferOrderReqDto easTransferOrderReqDto, CsTransferOrderEo csTransferOrderEo, String outWarehouseCode, String inWarehouseCode)
    {
        // 只传调出/调入 判断单据类型
        String subType = easTransferOrderReqDto.getAllotType();
        String outWarehouseQuality = null;
        String inWarehouseQuality = null;
        // 校验调出仓逻辑仓
        if (StringUtils.isNotBlank(outWarehouseCode)) {
            // one() expects at most one logic warehouse per code.
            LogicWarehouseEo outWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", outWarehouseCode).one();
            if (ObjectUtil.isNotEmpty(outWarehouse)) {

                csTransferOrderEo.setOutLogicWarehouseCode(outWarehouse.getWarehouseCode());
                csTransferOrderEo.setOutLogicWarehouseName(outWarehouse.getWarehouseName());
            } else {
                csTransferOrderEo.setOutLogicWarehouseCode(outWarehouseCode);
                csTransferOrderEo.setOutLogicWarehouseName(outWarehouseCode);
            }

            // 如果调出仓为空，或者调出仓为C类仓
            if (null == outWarehouse || null == outWarehouse.getId() || CsWarehouseTypeEnum.TCBJ_C.getCode().equals(outWarehouse.getWarehouseType())) {
                // 只做调入不做调出
                subType =  CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode();
                // A missing entity, one without an id, or a TCBJ_C warehouse all skip the out
                // side: no out physical warehouse or organisation is filled, and both type and
                // sub-type become ALLOT_IN_ONLY.
                csTransferOrderEo.setType(subType);

            } else {
                // Only a real out warehouse contributes a quality, which the inspection rule at
                // the end needs.
                outWarehouseQuality = outWarehouse.getWarehouseQuality();
                QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
                queryWrapper.eq("warehouse_code", outWarehouseCode);
                queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
                queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
                queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
                queryWrapper.eq("dr", YesNoEnum.NO.getValue());
                RelWarehouseEo outPhysicWarehouse =  relWarehouseDomain.getMapper().selectOne(queryWrapper);
                AssertUtil.isTrue(Objects.nonNull(outPhysicWarehouse),outWarehouseCode +"关联物理仓不存在");
                // The out organisation is written twice. The later value, the cargo escheatage
                // name, is the one that stays on the entity.
                csTransferOrderEo.setOutOrganization(outWarehouse.getOrganizationCode());
                csTransferOrderEo.setOutOrganizationId(outWarehouse.getOrganizationId());
                csTransferOrderEo.setOutPhysicsWarehouseCode(outPhysicWarehouse.getRefWarehouseCode());
                csTransferOrderEo.setOutPhysicsWarehouseName(outPhysicWarehouse.getRefWarehouseName());
                csTransferOrderEo.setOutOrganization(outWarehouse.getCargoEscheatageName());
                csTransferOrderEo.setOutOrganizationId(outWarehouse.getOrganizationId());
            }
        }
        // 校验调入仓逻辑仓
        if (StringUtils.isNotBlank(inWarehouseCode)) {
            LogicWarehouseEo intWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", inWarehouseCode).one();
            if (ObjectUtil.isNotEmpty(intWarehouse)) {

                csTransferOrderEo.setInLogicWarehouseCode(intWarehouse.getWarehouseCode());
                csTransferOrderEo.setInLogicWarehouseName(intWarehouse.getWarehouseName());
            } else {
                csTransferOrderEo.setInLogicWarehouseCode(inWarehouseCode);
                csTransferOrderEo.setInLogicWarehouseName(inWarehouseCode);
            }

            // For INTERNAL_EXPORT_DEAL the in side only picks up quality and organisation. No in
            // physical warehouse is resolved and the sub-type is not changed, even for a TCBJ_C in
            // warehouse.
            if (CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode().equals(subType))
            {
                if (null != intWarehouse) {
                    inWarehouseQuality = intWarehouse.getWarehouseQuality();
                    csTransferOrderEo.setInOrganization(intWarehouse.getOrganizationCode());
                    csTransferOrderEo.setInOrganization(intWarehouse.getCargoEscheatageName());
                    csTransferOrderEo.setInOrganizationId(intWarehouse.getOrganizationId());
                }

            }
            else
            {
                // 1.不是C类仓走正常流程    2.调入仓为空或是C类仓   只做调出不做调入
                if (null == intWarehouse || null == intWarehouse.getId() || CsWarehouseTypeEnum.TCBJ_C.getCode().equals(intWarehouse.getWarehouseType())) {
                    // 之前已是ALLOT_OUT_ONLY则类型为只做记录，否则只做调出不做调入
                    subType = CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode().equals(subType) ? CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode() :
                            CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode();
                    // The derived type is stored. For example, allot type ALLOT_OUT_ONLY with an
                    // unknown in warehouse gives ALLOT_ONLY_RECORD, while an unknown out and an
                    // unknown in give ALLOT_IN_ONLY from the out side and then ALLOT_OUT_ONLY
                    // here.
                    csTransferOrderEo.setType(subType);
                } else {
                    inWarehouseQuality = intWarehouse.getWarehouseQuality();
                    AssertUtil.isTrue(Objects.nonNull(intWarehouse),inWarehouseCode +"仓库不存在");
                    QueryWrapper<RelWarehouseEo> queryWrapper2 = new QueryWrapper<>();

                    queryWrapper2.eq("warehouse_code", inWarehouseCode);
                    queryWrapper2.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
                    queryWrapper2.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
                    queryWrapper2.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
                    queryWrapper2.eq("dr", YesNoEnum.NO.getValue());
                    RelWarehouseEo inPhysicWarehouse =  relWarehouseDomain.getMapper().selectOne(queryWrapper2);
                    AssertUtil.isTrue(Objects.nonNull(inPhysicWarehouse),inWarehouseCode +"关联物理仓不存在");
                    csTransferOrderEo.setInOrganization(intWarehouse.getOrganizationCode());
                    csTransferOrderEo.setInPhysicsWarehouseCode(inPhysicWarehouse.getRefWarehouseCode());
                    csTransferOrderEo.setInPhysicsWarehouseName(inPhysicWarehouse.getRefWarehouseName());
                    csTransferOrderEo.setInOrganization(intWarehouse.getCargoEscheatageName());
                    csTransferOrderEo.setInOrganizationId(intWarehouse.getOrganizationId());


                }
            }
            // subType is written whenever an in warehouse code is present, which
            // validTransferOrder guarantees. It holds the derived value, or the allot type
            // unchanged when both sides resolved normally.
            csTransferOrderEo.setSubType(subType);
        }

        // 待检仓调入合格仓时，仅检验合格或在途调拨类型允许
        if (CsLogicWarehouseQualityEnum.WAIT_INSPECTION.getCode().equals(outWarehouseQuality) && CsLogicWarehouseQualityEnum.QUALIFIED.getCode().equals(inWarehouseQuality)) {
            // Quality is only known for sides that resolved to a warehouse, so a move where either
            // side is unknown or was skipped never triggers this rule.
            AssertUtil.isTrue(CsPcpBusinessTypeEnum.INSPECTION_QUALIFIED.getCode().equals(easTransferOrderReqDto.getAllotType())
                    || CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode().equals(easTransferOrderReqDto.getAllotType()), "待检仓不能直接调入合格仓");
        }
        logger.info("根据仓库记录，判断调整单子类型完:{}", JSON.toJSONString(csTransferOrderEo));

    }


    /**
     * 内部交易新增/追加调拨单
     * @param easTransferOrderDetailReqDto 内部交易传参
     * @return 调拨单id
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long easInsiderTradeTransferOrder(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        // validParam returns either a fresh entity or the existing non-cancelled order with the
        // same platform number. The add step acts only on an entity without an id, and the update
        // step only on one with an id. The update step runs after the add step, so it sees
        // whatever id the insert leaves on the entity. The id returned is that of the new or
        // reused order.
        logger.info("easInsiderTradeTransferOrder内部交易新增/追加调拨单参数:{}", LogUtils.buildLogContent(easTransferOrderDetailReqDto));

        // 校验查询
        CsTransferOrderEo transferOrderEo = this.validParam(easTransferOrderDetailReqDto);

        // 新增调拨单
        this.addInsiderTradeCsTransferOrder(transferOrderEo, easTransferOrderDetailReqDto);

        // 追加修改调拨单
        this.updateInsiderTradeCsTransferOrder(transferOrderEo, easTransferOrderDetailReqDto);

        return transferOrderEo.getId();
    }

    /**
     * Sets preOrderNo from the request and merges the extension JSON. With no stored extension,
     * the request's value replaces it; otherwise request keys overwrite stored keys of the same
     * name and all other keys are kept. For example, stored {a:1,b:2} plus request {b:3,c:4} gives
     * {a:1,b:3,c:4}. Nothing is written when the order is missing or the request extension is
     * blank, so a preOrderNo change on its own is not saved.
     */
    @Override
    public void modifyCsTransferOrderExtension(CsTransferOrderReqDto csTransferOrderReqDto) {

        logger.info("追加调拨单扩展信息：{}", JSON.toJSONString(csTransferOrderReqDto));
        CsTransferOrderEo csTransferOrderEo = csTransferOrderDas.selectByPrimaryKey(csTransferOrderReqDto.getId());

        if (Objects.nonNull(csTransferOrderEo)) {
            csTransferOrderEo.setPreOrderNo(csTransferOrderReqDto.getPreOrderNo());
        }
        // 如果不为空并且有扩展值则合并
        if (ObjectUtil.isNotEmpty(csTransferOrderEo) && StringUtils.isNotBlank(csTransferOrderReqDto.getExtension())) {
            // 源扩展数据
            String extensionData = csTransferOrderEo.getExtension();
            if (StringUtils.isBlank(extensionData)) {
                csTransferOrderEo.setExtension(csTransferOrderReqDto.getExtension());
            } else {
                Map<String, Object> map = JSON.parseObject(extensionData, new TypeReference<Map<String, Object>>() {
                });
                Map<String, Object> extensionMap = JSON.parseObject(csTransferOrderReqDto.getExtension(), new TypeReference<Map<String, Object>>() {
                });
                map.putAll(extensionMap);
                csTransferOrderEo.setExtension(JSON.toJSONString(map));
            }
            logger.info("追加更新：{}", JSON.toJSONString(csTransferOrderEo));
            csTransferOrderDas.updateSelective(csTransferOrderEo);
        }
    }

    /**
     * Exact-match lookup built from the request as an entity. Through the QueryWrapper entity
     * constructor, each non-null field becomes an equality condition, and dr = 0 is added. At
     * least one of transfer number, preOrderNo or saleOrderNo must be given, which keeps the query
     * from running with no filter. An empty list is returned instead of null when nothing matches.
     */
    @Override
    public List<CsTransferOrderRespDto> queryTransferOrderList(CsTransferOrderReqDto reqDto) {
        if (ObjectUtil.isEmpty(reqDto)) {
            throw new BizException("-1", "请求参数异常");
        }
        logger.info("查询调拨单列表：{}", JSON.toJSONString(reqDto));
        if (StringUtils.isBlank(reqDto.getTransferOrderNo()) && StringUtils.isBlank(reqDto.getPreOrderNo()) && StringUtils.isBlank(reqDto.getSaleOrderNo())) {
            throw new BizException("-1", "调拨单号、外部单号、内部单号不能同时为空");
        }
        CsTransferOrderEo eo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(reqDto, eo);
        // 默认只查询未删除
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper(eo);
        queryWrapper.eq("dr", 0);
        List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(queryWrapper);
        List<CsTransferOrderRespDto> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(csTransferOrderEos)) {
            DtoHelper.eoList2DtoList(csTransferOrderEos, list, CsTransferOrderRespDto.class);
        }
        return list;
    }


    /**
     * 调拨单据对应产品总数统计
     */
    @Override
    public List<TranferOrderCountRespDto> transferOrderCount(CsTransferOrderQueryDto queryDto) {
        // 多个调拨单号以逗号分隔时，转为单号列表查询
        if (StringUtils.isNotBlank(queryDto.getTransferOrderNo()) && queryDto.getTransferOrderNo().contains(",")) {
            // Once the list is set, the single-number field is blanked to an empty string, not
            // null. For example, T1,T2 becomes the list [T1, T2]. A single number without a comma
            // passes through unchanged, and spaces around commas are kept in the values.
            queryDto.setTransferOrderNoList(Arrays.asList(queryDto.getTransferOrderNo().split(",")));
            queryDto.setTransferOrderNo("");
        }
        List<TranferOrderCountRespDto> tranferOrderCountRespDtos = csTransferOrderDetailDas.tranferOrderCount(queryDto);

        return tranferOrderCountRespDtos;
    }

    /**
     * 联动更新门店要货单状态
     *
     * @param transferOrderReqDto 调拨单信息
     * @param updateTransferStatus 即将更新的调拨单状态
     * @param requisitionOrderStatus 联动更新的门店要货状态
     * @return 入参不满足联动条件或联动更新成功时为true，否则为false
     */
    @Override
    public Boolean linkageUpdateRequisitionOrder(CsTransferOrderReqDto transferOrderReqDto, String updateTransferStatus, Integer requisitionOrderStatus) {
        logger.info("更新门店要货状态:【{}】，要更新调拨单状态updateTransferStatus：{}，要更新的门店要货单状态requisitionOrderStatus：{}", JSON.toJSONString(transferOrderReqDto), updateTransferStatus, requisitionOrderStatus);
        // A CLOSED transfer status also qualifies here, although only CANCEL and COMPLETE
        // requisition statuses map to a transfer status further down.
        if (Objects.isNull(transferOrderReqDto) || StringUtils.isBlank(transferOrderReqDto.getRequisitionOrderNo())
                || !(CsTransferOrderEnum.Status.CANCELED.getCode().equals(updateTransferStatus) || CsTransferOrderEnum.Status.CLOSED.getCode().equals(updateTransferStatus) || CsTransferOrderEnum.Status.FINISH.getCode().equals(updateTransferStatus)) ||
                Objects.isNull(requisitionOrderStatus)) {
            logger.info("入参有误，直接返回");
            return Boolean.TRUE;
        }
        /*看原单是否还有其它单据,有其它类型就不更新（比如：其中一个改完成一个改取消不能对门店开放
            也比如：多次调整其中有两个单据状态是完成，那么用更新单据完成不能对门店开放）*/
        List<CsTransferOrderEo> transferOrderReqDtos = csTransferOrderDas.filter().eq("requisition_order_no", transferOrderReqDto.getRequisitionOrderNo()).list();
        logger.info("根据门店要货单号查询调拨单信息：{}", JSON.toJSONString(transferOrderReqDtos));
        // Statuses of the other transfer orders that share this requisition number, excluding the
        // current one by transfer number. The set removes repeats.
        Set<String> transferOrderStatusSet = transferOrderReqDtos.stream().filter(e -> !e.getTransferOrderNo().equals(transferOrderReqDto.getTransferOrderNo())).map(e -> e.getOrderStatus()).collect(Collectors.toSet());
        logger.info("transferOrderStatusSet:{}", JSON.toJSONString(transferOrderStatusSet));
        // 根据要更新的要货单状态得到对应的调拨单状态
        String transferOrderStatus = null;
        // Any other requisition status leaves transferOrderStatus null, so other orders with any
        // status block the cascade.
        if (CsShopEnquiryApplyStatusExtEnum.CANCEL.getType().equals(requisitionOrderStatus)) {
            transferOrderStatus = CsTransferOrderEnum.Status.CANCELED.getCode();
        }
        if (CsShopEnquiryApplyStatusExtEnum.COMPLETE.getType().equals(requisitionOrderStatus)) {
            transferOrderStatus = CsTransferOrderEnum.Status.FINISH.getCode();
        }

        logger.info("门店要货单要更新的状态requisitionOrderStatus:{} 调拨单状态transferOrderStatus:{}", CsShopEnquiryApplyStatusExtEnum.getDescByStatus(requisitionOrderStatus), transferOrderStatus);
        // 其它调拨单有多种状态，或状态和本次要更新的状态不一致时不联动
        if (transferOrderStatusSet.size() > 1 || (CollectionUtils.isNotEmpty(transferOrderStatusSet) && !transferOrderStatusSet.contains(transferOrderStatus))) {
            // Reached when the other orders disagree among themselves or with the mapped status.
            // For example, others {FINISH} with requisition COMPLETE go on to cascade, while
            // others {FINISH, CANCELED}, or {CANCELED} with COMPLETE, return FALSE. No other
            // orders at all pass this check.
            logger.info("门店要货单对应的调拨单有多种状态或调拨单状态和本次更新的状态不一致，不联动更新门店要货单状态");
            return Boolean.FALSE;
        }
        CsShopEnquiryApplyQueryReqDto param = new CsShopEnquiryApplyQueryReqDto();
        param.setRequisitionOrderNo(transferOrderReqDto.getRequisitionOrderNo());
        CsShopEnquiryApplyExtRespDto respDto = csShopEnquiryApplyExtService.queryByParam(param);
        logger.info("门店要货单信息：{}", JSON.toJSONString(respDto));

        if (Objects.isNull(respDto)) {
            return Boolean.FALSE;
        }
        // CANCEL goes through the service's cancel with a fixed reason; any other status is
        // written directly through updateStatus.
        if (CsShopEnquiryApplyStatusExtEnum.CANCEL.getType().equals(requisitionOrderStatus)) {
            csShopEnquiryApplyExtService.cancel(respDto.getId(), "调拨单取消联动门店要货单取消");
        } else {
            CsShopEnquiryApplyUpdateReqDto csShopEnquiryApplyUpdateReqDto = new CsShopEnquiryApplyUpdateReqDto();
            csShopEnquiryApplyUpdateReqDto.setRequisitionOrderNo(transferOrderReqDto.getRequisitionOrderNo());
            csShopEnquiryApplyUpdateReqDto.setStatus(requisitionOrderStatus);
            csShopEnquiryApplyExtService.updateStatus(csShopEnquiryApplyUpdateReqDto);
        }
        return Boolean.TRUE;
    }

    /**
     * Computes the send-versus-receive difference of a finished transfer. It returns null when the
     * feature is switched off, requires an existing order in FINISH status, and returns the order
     * unchanged when dispatcherHandleStatus is already set, a field dispatcher() fills in. The
     * notice lines must exist; the result lines are queried with MORE_DISPATCHER as dispatcher
     * status. When there is a difference and the AUTO_CREATE_DISPATCHER dictionary value is "0", a
     * difference order is generated, and any failure there is only logged.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CsTransferOrderEo dispatcherTransferOrder(String transferOrderNo) {
        // 如果禁用收发差异处理，直接返回
        if (!InventoryConfig.isDispatchOrderEnable()) {
            return null;
        }
        // 1.校验调拨单单号
        AssertUtil.isTrue(StringUtils.isNotBlank(transferOrderNo), "调拨单单号不能为空！");
        // one() expects a single order per transfer number.
        CsTransferOrderEo transferOrderEo = csTransferOrderDas.filter().eq("transfer_order_no", transferOrderNo).one();
        AssertUtil.isTrue(null != transferOrderEo, "单号" + transferOrderNo + "不存在!");
        logger.info("进行收发差异处理的挑拨单详情是:{}", JSON.toJSONString(transferOrderEo));
        AssertUtil.isTrue(CsTransferOrderEnum.Status.FINISH.getCode().equals(transferOrderEo.getOrderStatus()), "调拨单只有已完成才可以计算差异！");
        if (StringUtils.isNotBlank(transferOrderEo.getDispatcherHandleStatus())) {
            return transferOrderEo;
        }
        // 2.查询调拨单详情
        List<CsTransferOrderDetailEo> csTransferOrderDetailEos = csTransferOrderDetailDas.queryByTransferOrderNo(transferOrderNo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csTransferOrderDetailEos), "调拨单详情为空");

        // 3.根据调拨单号 关联查询 入库通知单详情信息
        InOutResultOrderDetailEo outResultOrderDetailEo = new InOutResultOrderDetailEo();
        outResultOrderDetailEo.setRelevanceNo(transferOrderNo);
        List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEos = inOutNoticeOrderDetailDomain.queryCsOutNoticeOrderDetailList(outResultOrderDetailEo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csOutNoticeOrderDetailEos), "入库通知单详情为空");

        // 4.根据调拨单号 关联查询 入库结果单详情信息
        InOutResultOrderEo outResultOrderEo = new InOutResultOrderEo();
        outResultOrderEo.setRelevanceNo(transferOrderNo);
        outResultOrderEo.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
        List<InOutResultOrderDetailEo> csOutResultOrderDetailEos = inOutResultOrderDetailDomain.queryCsOutResultOrderDetailList(outResultOrderEo);
        // 5.计算差异
        this.dispatcher(transferOrderEo, csTransferOrderDetailEos, csOutNoticeOrderDetailEos, csOutResultOrderDetailEos);
        logger.info("判断是否自动生成收发差异单的dict");
        // No difference means nothing needs to be generated, so the dictionary lookup is skipped.
        if (CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode().equals(transferOrderEo.getDispatcherStatus())) {
            return transferOrderEo;
        }
        DictDto dictDto = pcpDictApiProxy.queryByGroupCodeAndCode("COMMON_CONFIG", "AUTO_CREATE_DISPATCHER");
        logger.info("判断是否自动生成收发差异单的dict:{}", JSON.toJSONString(dictDto));
        // Only the exact string "0" turns on automatic generation. A missing dictionary entry or
        // any other value leaves the handle status at WAIT_CREATE.
        if (null != dictDto && "0".equals(dictDto.getValue())) {
            try {
                dispatcherOrderService.calculateDifferencesDispatcher(transferOrderNo);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("自动生成差异单出现异常:{}", e.getMessage());
            }
            logger.info("收发差异处理完成");
        }
        return transferOrderEo;
    }

    /**
     * 收发差异计算处理
     *
     * @param csTransferOrderDetailEos
     */
    private void dispatcher(CsTransferOrderEo transferOrderEo, List<CsTransferOrderDetailEo> csTransferOrderDetailEos, List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEos, List<InOutResultOrderDetailEo> csOutResultOrderDetailEos) {
        // 调拨单的收发少收数量，多收数量
        transferOrderEo.setReceivelessQuantity(BigDecimal.ZERO);
        // Both totals are reset here, so nothing from an earlier state of the entity carries into
        // this run.
        transferOrderEo.setOverchargeQuantity(BigDecimal.ZERO);

        // Keys are long code, an underscore and the batch, with the batch left empty when the
        // no-batch config is on; SKU1 with batch B1 keys as SKU1_B1, or as SKU1_ in no-batch mode.
        // A repeated key keeps the later row. The map keyed by item only supplies a template line
        // for products received under a batch the transfer never listed.
        Map<String, CsTransferOrderDetailEo> transferOrderDetailEoMap = csTransferOrderDetailEos.stream().collect(Collectors.toMap(a -> (a.getLongCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : a.getBatch())), Function.identity(), (key1, key2) -> key2));
        Map<String, CsTransferOrderDetailEo> transferOrderDetailEoItemMap = csTransferOrderDetailEos.stream().collect(Collectors.toMap(CsTransferOrderDetailEo::getLongCode, Function.identity(), (key1, key2) -> key2));
        Map<String, InOutNoticeOrderDetailEo> outNoticeOrderDetailEoMap = csOutNoticeOrderDetailEos.stream().collect(Collectors.toMap(a -> (a.getSkuCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : a.getBatch())), Function.identity(), (key1, key2) -> key2));
        // A null result list is replaced by an empty one so the map can be built.
        if (CollectionUtils.isEmpty(csOutResultOrderDetailEos)) {
            csOutResultOrderDetailEos = new ArrayList<>();
        }
        Map<String, InOutResultOrderDetailEo> outResultOrderDetailEoMap = csOutResultOrderDetailEos.stream().collect(Collectors.toMap(a -> (a.getSkuCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : a.getBatch())), Function.identity(), (key1, key2) -> key2));
        logger.info("开始计算调拨单的差异值csTransferOrderDetailEos1111:{}", JSON.toJSONString(csTransferOrderDetailEos));
        // 多收
        if (CollectionUtils.isNotEmpty(csOutResultOrderDetailEos)) {
            // Over-receipt of an unlisted batch. Each result row whose key has no transfer line
            // becomes a new transfer line copied from a line of the same SKU, with quantity zero,
            // the received quantity as its difference and MORE_DISPATCHER status, and the received
            // quantity is added to the overcharge total. A product that is not on the transfer at
            // all fails the calculation.
            csOutResultOrderDetailEos.forEach(dto -> {
                String key = dto.getSkuCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : dto.getBatch());
                if (!transferOrderDetailEoMap.containsKey(key)) {
                    AssertUtil.isTrue(transferOrderDetailEoItemMap.containsKey(dto.getSkuCode()), "调拨单明细中没有该物料" + dto.getSkuCode());
                    CsTransferOrderDetailEo eo = new CsTransferOrderDetailEo();
                    BeanUtils.copyProperties(transferOrderDetailEoItemMap.get(dto.getSkuCode()), eo);
                    eo.setId(null);
                    eo.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                    eo.setDispatcherQuantity(dto.getDoneQuantity());
                    eo.setQuantity(BigDecimal.ZERO);
                    eo.setBatch(InventoryConfig.isNoneBatch() ? "" : dto.getBatch());
                    eo.setCreateTime(new Date());
                    eo.setUpdateTime(new Date());
                    logger.info("调拨单{},新增明细行：{}", eo.getTransferOrderNo(), JSON.toJSONString(eo));
                    logger.info("调拨单{},dto：{}", eo.getTransferOrderNo(), JSON.toJSONString(dto));
                    transferOrderEo.setOverchargeQuantity(transferOrderEo.getOverchargeQuantity().add(eo.getDispatcherQuantity()));
                    csTransferOrderDetailDas.insert(eo);
                }
            });
        }
        logger.info("开始计算调拨单的差异值csTransferOrderDetailEos2222:{}", JSON.toJSONString(csTransferOrderDetailEos));
        // Listed lines are compared with their notice line. With a result line, the difference is
        // done minus planned, added to any difference already on the line; without one, the whole
        // planned quantity counts as not received. For example, planned 10 and done 12 give +2,
        // MORE and overcharge +2; planned 10 and done 7 give -3, LESS and received-less +3;
        // planned 10 with no result gives -10, LESS and received-less +10. Lines without a notice
        // line are left alone.
        csTransferOrderDetailEos.forEach(dto -> {
            logger.info("开始计算调拨单的差异值dto:{}", JSON.toJSONString(dto));
            logger.info("开始计算调拨单的差异值outNoticeOrderDetailEoMap:{}", JSON.toJSONString(outNoticeOrderDetailEoMap));
            logger.info("开始计算调拨单的差异值outResultOrderDetailEoMap:{}", JSON.toJSONString(outResultOrderDetailEoMap));
            String key = dto.getLongCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : dto.getBatch());
            logger.info("开始计算调拨单的差异值key:{}", key);
            if (outNoticeOrderDetailEoMap.containsKey(key)) {
                InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = outNoticeOrderDetailEoMap.get(key);
                if (outResultOrderDetailEoMap.containsKey(key)) {
                    InOutResultOrderDetailEo outResultOrderDetailEo = outResultOrderDetailEoMap.get(key);
                    BigDecimal subtract = outResultOrderDetailEo.getDoneQuantity().subtract(csOutNoticeOrderDetailEo.getPlanQuantity());
                    // The status is taken from the signed sum while the stored quantity is its
                    // absolute value, so the direction is kept only in the status.
                    dto.setDispatcherStatus(this.getDispatcherStatus((null == dto.getDispatcherQuantity() ? BigDecimal.ZERO : dto.getDispatcherQuantity()).add(subtract)));
                    dto.setDispatcherQuantity((null == dto.getDispatcherQuantity() ? BigDecimal.ZERO : dto.getDispatcherQuantity()).add(subtract).abs());
                    if (CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(dto.getDispatcherStatus())) {
                        transferOrderEo.setOverchargeQuantity(transferOrderEo.getOverchargeQuantity().add(subtract));
                    } else {
                        transferOrderEo.setReceivelessQuantity(transferOrderEo.getReceivelessQuantity().add(subtract.abs()));
                    }
                    csTransferOrderDetailDas.updateTransferOrderDetailDispatcher(dto);
                } else {
                    logger.info("key:{},走了少收", key);
                    dto.setDispatcherStatus(this.getDispatcherStatus((null == dto.getDispatcherQuantity() ? BigDecimal.ZERO : dto.getDispatcherQuantity()).subtract(csOutNoticeOrderDetailEo.getPlanQuantity())));
                    dto.setDispatcherQuantity((null == dto.getDispatcherQuantity() ? BigDecimal.ZERO : dto.getDispatcherQuantity()).subtract(csOutNoticeOrderDetailEo.getPlanQuantity()).abs());
                    transferOrderEo.setReceivelessQuantity(transferOrderEo.getReceivelessQuantity().add(csOutNoticeOrderDetailEo.getPlanQuantity()));
                    csTransferOrderDetailDas.updateTransferOrderDetailDispatcher(dto);
                }
            }
        });
        // The header status combines both totals. For example, overcharge 2 with received-less 3
        // gives DISPATCHER, a single non-zero total gives MORE or LESS, and both zero give
        // NO_DISPATCHER, which also sets the handle status to NO_DISPATCHER instead of
        // WAIT_CREATE.
        transferOrderEo.setDispatcherStatus(this.getDispatcherStatus(transferOrderEo.getOverchargeQuantity(), transferOrderEo.getReceivelessQuantity()));
        transferOrderEo.setDispatcherHandleStatus(CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode().equals(transferOrderEo.getDispatcherStatus()) ? CsTransferDispatcherHandleStatusEnum.NO_DISPATCHER.getCode() : CsTransferDispatcherHandleStatusEnum.WAIT_CREATE.getCode());
        logger.info("更新调拨主单信息为:{}", JSON.toJSONString(transferOrderEo));
        csTransferOrderDas.updateTransferOrderDispatcher(transferOrderEo);
    }

    /**
     * Maps the two header totals to a status, treating null as zero. Any non-zero value counts,
     * whatever its sign, so a negative overcharge still reads as MORE_DISPATCHER.
     */
    private String getDispatcherStatus(BigDecimal overchargeQuantity, BigDecimal receivelessQuantity) {
        overchargeQuantity = null == overchargeQuantity ? BigDecimal.ZERO : overchargeQuantity;
        receivelessQuantity = null == receivelessQuantity ? BigDecimal.ZERO : receivelessQuantity;
        if ((overchargeQuantity.compareTo(BigDecimal.ZERO) != 0) && (receivelessQuantity.compareTo(BigDecimal.ZERO) != 0)) {
            return CsTransferDispatcherStatusEnum.DISPATCHER.getCode();
        }
        if (overchargeQuantity.compareTo(BigDecimal.ZERO) == 0 && receivelessQuantity.compareTo(BigDecimal.ZERO) == 0) {
            return CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode();
        }
        if (overchargeQuantity.compareTo(BigDecimal.ZERO) != 0) {
            return CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode();
        }
        if (receivelessQuantity.compareTo(BigDecimal.ZERO) != 0) {
            return CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode();
        }
        return null;
    }

    /**
     * The sign of one line's difference picks its status: positive gives MORE_DISPATCHER, zero
     * gives NO_DISPATCHER and negative gives LESS_DISPATCHER, with null treated as zero.
     */
    private String getDispatcherStatus(BigDecimal dispatcherQuantity) {
        dispatcherQuantity = null == dispatcherQuantity ? BigDecimal.ZERO : dispatcherQuantity;
        if (dispatcherQuantity.compareTo(BigDecimal.ZERO) > 0) {
            return CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode();
        }
        if (dispatcherQuantity.compareTo(BigDecimal.ZERO) == 0) {
            return CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode();
        }
        if (dispatcherQuantity.compareTo(BigDecimal.ZERO) < 0) {
            return CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode();
        }
        return null;
    }

    /**
     * Selective update by id from a response DTO, so null fields keep their stored values. Without
     * an id nothing happens, and an unknown id raises a BizException before any write.
     */
    @Override
    public void modifyTranferOrder(CsTransferOrderRespDto csTransferOrderRespDto) {
        CsTransferOrderEo csTransferOrderEo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(csTransferOrderRespDto , csTransferOrderEo);
        if(csTransferOrderRespDto.getId() != null) {
            CsTransferOrderEo eo = csTransferOrderDas.selectByPrimaryKey(csTransferOrderRespDto.getId());
            if(eo == null) {
                throw new BizException("该id不存在");
            }
            csTransferOrderDas.updateSelective(csTransferOrderEo);
        }
    }


    /**
     * Backfill for internal-deal style types. It finds orders of the listed types whose in belong
     * organisation name is still null but which have an in logic warehouse, and copies the cost
     * organisation code and name from that warehouse when the warehouse has both. Orders whose
     * warehouse lacks them are skipped and match the query again on the next run. Each order is
     * updated by id with only those two fields.
     */
    @Override
    public void refreshInBelongOrganization() {
        logger.info("刷新内部交易调拨单调入归属组织");
        //过滤需要处理的调拨类型,
        ArrayList<String> types = Lists.newArrayList(
                CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode(),
                CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN_BA.getCode(),
                CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_BA.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL_BA.getCode());
        List<CsTransferOrderEo> transferOrderEoList = csTransferOrderDas.filter()
                .in("type", types)
                .isNull("in_belong_organization_name")
                .isNotNull("in_logic_warehouse_code")
                .list();
        if (CollectionUtils.isEmpty(transferOrderEoList)) {
            logger.info("无单据需要处理");
            return;
        }
        List<String> inLogicWarehouseCodeList = transferOrderEoList.stream().map(CsTransferOrderEo::getInLogicWarehouseCode).distinct().collect(Collectors.toList());
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.filter()
                .in("warehouse_code", inLogicWarehouseCodeList)
                .isNotNull("cost_org")
                .isNotNull("cost_org_name")
                .list();
        if (CollectionUtils.isEmpty(logicWarehouseEoList)) {
            logger.info("找不到对应的逻辑仓信息：{}", JSON.toJSONString(inLogicWarehouseCodeList));
            return;
        }
        // When two warehouse rows share a code, the first one is kept.
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = logicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
        transferOrderEoList.forEach(transferOrderEo -> {
            LogicWarehouseEo logicWarehouseEo = logicWarehouseEoMap.get(transferOrderEo.getInLogicWarehouseCode());
            if (ObjectUtil.isNotEmpty(logicWarehouseEo)) {
                CsTransferOrderEo updateEo = new CsTransferOrderEo();
                updateEo.setId(transferOrderEo.getId());
                updateEo.setInBelongOrganizationCode(logicWarehouseEo.getCostOrg());
                updateEo.setInBelongOrganizationName(logicWarehouseEo.getCostOrgName());
                csTransferOrderDas.updateSelective(updateEo);
            }
        });
    }

    /**
     * Mirror of the in-side backfill for the out side, driven by a null out belong organisation
     * name and the out logic warehouse.
     */
    @Override
    public void refreshOutBelongOrganization() {
        logger.info("刷新内部交易调拨单调出归属组织");
        //过滤需要处理的调拨类型,
        ArrayList<String> types = Lists.newArrayList(
                CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode(),
                CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN_BA.getCode(),
                CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_BA.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL_BA.getCode());
        List<CsTransferOrderEo> transferOrderEoList = csTransferOrderDas.filter()
                .in("type", types)
                .isNull("out_belong_organization_name")
                .isNotNull("out_logic_warehouse_code")
                .list();
        if (CollectionUtils.isEmpty(transferOrderEoList)) {
            logger.info("无单据需要处理");
            return;
        }
        List<String> outLogicWarehouseCodeList = transferOrderEoList.stream().map(CsTransferOrderEo::getOutLogicWarehouseCode).distinct().collect(Collectors.toList());
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.filter()
                .in("warehouse_code", outLogicWarehouseCodeList)
                .isNotNull("cost_org")
                .isNotNull("cost_org_name")
                .list();
        if (CollectionUtils.isEmpty(logicWarehouseEoList)) {
            logger.info("找不到对应的逻辑仓信息：{}", JSON.toJSONString(outLogicWarehouseCodeList));
            return;
        }
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = logicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
        transferOrderEoList.forEach(transferOrderEo -> {
            LogicWarehouseEo logicWarehouseEo = logicWarehouseEoMap.get(transferOrderEo.getOutLogicWarehouseCode());
            if (ObjectUtil.isNotEmpty(logicWarehouseEo)) {
                CsTransferOrderEo updateEo = new CsTransferOrderEo();
                updateEo.setId(transferOrderEo.getId());
                updateEo.setOutBelongOrganizationCode(logicWarehouseEo.getCostOrg());
                updateEo.setOutBelongOrganizationName(logicWarehouseEo.getCostOrgName());
                csTransferOrderDas.updateSelective(updateEo);
            }
        });
    }


    /**
     * Creation branch of the insider-trade path, acting only on an entity without an id. Each line
     * needs a quantity above zero and a batch. Item master data supplies the cargo name and the
     * unit volume, which is stored as it is rather than multiplied by quantity. The number comes
     * from the TRANSFER_ORDER code strategy and the header starts in WAIT_AUDIT. Inventory is
     * preempted on the out logic warehouse only when one is set, before the TRANSFER_CREATE
     * message is queued.
     */
    private void addInsiderTradeCsTransferOrder(CsTransferOrderEo transferOrderEo, EasTransferOrderReqDto easTransferOrderReqDto) {
        if (null == transferOrderEo.getId()) {
            List<EasTransferOrderDetailReqDto> detailList = easTransferOrderReqDto.getItemDetailList();

            List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
            List<String> itemSet = detailList.stream().map(EasTransferOrderDetailReqDto::getLongCode).collect(Collectors.toList());
            List<ItemSkuDto> itemEoList = itemSkuProxy.queryBySkuCodes(itemSet);

            Map<String, ItemSkuDto> itemMap = itemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, entity -> entity));

            detailList.forEach(d -> {
                AssertUtil.isTrue(d.getQuantity().compareTo(BigDecimal.ZERO) > 0, d.getLongCode() + "商品数量必须大于0");
                AssertUtil.isTrue(StringUtils.isNotEmpty(d.getBatch()), d.getLongCode() + "批次号不能为空");
                CsTransferOrderDetailEo csTransferOrderDetailEo = new CsTransferOrderDetailEo();
                csTransferOrderDetailEo.setBatch(d.getBatch());
                csTransferOrderDetailEo.setQuantity(d.getQuantity());
                csTransferOrderDetailEo.setLongCode(d.getLongCode());
                ItemSkuDto csItemEo = itemMap.get(d.getLongCode());
                //添加商品体积 和参数扩展内容
                csTransferOrderDetailEo.setVolume(csItemEo.getVolume());
                csTransferOrderDetailEo.setExtension(d.getExtension());
                csTransferOrderDetailEo.setCargoName(csItemEo.getSkuName());
                detailEoList.add(csTransferOrderDetailEo);
            });

            transferOrderEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
            String transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode()).getCode();
            transferOrderEo.setTransferOrderNo(transferNo);
            BigDecimal totalQuantity = BigDecimal.ZERO;
            for (CsTransferOrderDetailEo csTransferOrderDetailEo : detailEoList) {
                csTransferOrderDetailEo.setTransferOrderNo(transferNo);
                totalQuantity = totalQuantity.add(csTransferOrderDetailEo.getQuantity());
            }
            transferOrderEo.setTotalQuantity(totalQuantity);
            transferOrderEo.setSourceSystem(easTransferOrderReqDto.getSourceSystem());
            //添加参数扩展内容
            transferOrderEo.setExtension(easTransferOrderReqDto.getExtension());
            csTransferOrderDas.insert(transferOrderEo);

            csTransferOrderDetailDas.insertBatch(detailEoList);
            // The generated number is written back to the request as its business order number,
            // which the update step reads to build its audit request.
            easTransferOrderReqDto.setBusinessOrderNo(transferNo);
            //调出逻辑仓不为空，预占库存
            if (StringUtils.isNotBlank(transferOrderEo.getOutLogicWarehouseCode())) {
                preemptInventory(detailEoList, transferOrderEo);
            }

            //推送调拨创建消息
            transactionCallBackService.execute(() -> {
                MessageVo messageVo = new MessageVo();
                CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
                BeanUtils.copyProperties(transferOrderEo, respDto);
                messageVo.setData(JSON.toJSONString(respDto));
                commonsMqService.publishMessage("TRANSFER_CREATE", messageVo);
            });
        }
    }


    /**
     * Update branch, acting on an entity with an id. The external sale and purchase numbers are
     * replaced only by non-blank request values, and the whole entity is updated. When both
     * warehouse codes are present, the order is passed through auditTransferOrder under its
     * transfer number, which generates the notice order.
     */
    private void updateInsiderTradeCsTransferOrder(CsTransferOrderEo transferOrderEo, EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        if (null != transferOrderEo.getId()) {
            transferOrderEo.setExternalSaleOrderNo(StringUtils.isNotBlank(easTransferOrderDetailReqDto.getExternalSaleOrderNo()) ? easTransferOrderDetailReqDto.getExternalSaleOrderNo() : transferOrderEo.getExternalSaleOrderNo());

            transferOrderEo.setExternalPurchaseOrderNo(StringUtils.isNotBlank(easTransferOrderDetailReqDto.getExternalPurchaseOrderNo()) ? easTransferOrderDetailReqDto.getExternalPurchaseOrderNo() : transferOrderEo.getExternalPurchaseOrderNo());

            csTransferOrderDas.update(transferOrderEo);
            easTransferOrderDetailReqDto.setBusinessOrderNo(transferOrderEo.getTransferOrderNo());
            //判断是否需要审核
            if (StringUtils.isNotBlank(transferOrderEo.getOutLogicWarehouseCode())) {
                if (StringUtils.isNotBlank(transferOrderEo.getInLogicWarehouseCode())) {
                    CsAuditReqDto auditReqDto = getCsAuditReqDto(easTransferOrderDetailReqDto);
                    auditTransferOrder(auditReqDto);
                }
            }

        }
    }


    /**
     * Resolves the insider-trade header. A platform number and a known type are required, plus at
     * least one warehouse code. If a non-cancelled order with the same platform number exists it
     * is reused, so repeated calls add to it, with the first such order winning. Each side given
     * must resolve to a logic warehouse and an enabled logic-to-physical relation, and then fills
     * code, name, organisation, physical warehouse and belong organisation on whichever entity was
     * chosen.
     */
    private CsTransferOrderEo validParam(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        CsTransferOrderEo csTransferOrderEo = new CsTransferOrderEo();
        CubeBeanUtils.copyProperties(csTransferOrderEo, easTransferOrderDetailReqDto);
        csTransferOrderEo.setType(easTransferOrderDetailReqDto.getAllotType());
        AssertUtil.isTrue(StringUtils.isNotEmpty(easTransferOrderDetailReqDto.getPlatformOrderNo()), "平台单号不能为空");
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(easTransferOrderDetailReqDto.getAllotType());
        AssertUtil.isTrue(Objects.nonNull(typeEnum), "调拨单类型不存在");
        String outWarehouseCode = easTransferOrderDetailReqDto.getOutWarehouseCode();
        String inWarehouseCode = easTransferOrderDetailReqDto.getInWarehouseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(outWarehouseCode) || StringUtils.isNotBlank(inWarehouseCode), "仓库信息不存在，请补全");

        //同平台单号已有未取消的调拨单时沿用该单
        List<CsTransferOrderEo> transferOrderEoList = csTransferOrderDas.filter().eq("pre_order_no", easTransferOrderDetailReqDto.getPlatformOrderNo()).list();
        if (CollectionUtils.isNotEmpty(transferOrderEoList)) {
            List<CsTransferOrderEo> uncanceledTransferOrderEoList = transferOrderEoList.stream().filter(obj -> !CsTransferOrderEnum.Status.CANCELED.getCode().equals(obj.getOrderStatus())).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(uncanceledTransferOrderEoList)) {
                csTransferOrderEo = uncanceledTransferOrderEoList.get(0);
            }
        }


        if (StringUtils.isNotBlank(outWarehouseCode)) {
            LogicWarehouseEo outWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", outWarehouseCode).one();
            AssertUtil.isTrue(Objects.nonNull(outWarehouse), outWarehouseCode + "仓库不存在");

            QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("warehouse_code", outWarehouseCode);
            queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
            queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
            queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
            RelWarehouseEo outPhysicWarehouse = relWarehouseDomain.getMapper().selectOne(queryWrapper);
            AssertUtil.isTrue(Objects.nonNull(outPhysicWarehouse), outWarehouseCode + "关联物理仓不存在");

            csTransferOrderEo.setOutLogicWarehouseCode(outWarehouse.getWarehouseCode());
            csTransferOrderEo.setOutLogicWarehouseName(outWarehouse.getWarehouseName());
            csTransferOrderEo.setOutOrganization(outWarehouse.getOrganizationCode());
            csTransferOrderEo.setOutOrganizationId(outWarehouse.getOrganizationId());
            csTransferOrderEo.setOutPhysicsWarehouseCode(outPhysicWarehouse.getRefWarehouseCode());
            csTransferOrderEo.setOutPhysicsWarehouseName(outPhysicWarehouse.getRefWarehouseName());
            csTransferOrderEo.setOutBelongOrganizationCode(outWarehouse.getCostOrg());
            csTransferOrderEo.setOutBelongOrganizationName(outWarehouse.getCostOrgName());

        }
        if (StringUtils.isNotBlank(inWarehouseCode)) {
            LogicWarehouseEo intWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", inWarehouseCode).one();
            AssertUtil.isTrue(Objects.nonNull(intWarehouse), inWarehouseCode + "仓库不存在");

            QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("warehouse_code", inWarehouseCode);
            queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
            queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
            queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
            RelWarehouseEo inPhysicWarehouse = relWarehouseDomain.getMapper().selectOne(queryWrapper);
            AssertUtil.isTrue(Objects.nonNull(inPhysicWarehouse), inWarehouseCode + "关联物理仓不存在");
            csTransferOrderEo.setInLogicWarehouseCode(intWarehouse.getWarehouseCode());
            csTransferOrderEo.setInLogicWarehouseName(intWarehouse.getWarehouseName());
            csTransferOrderEo.setInOrganization(intWarehouse.getOrganizationCode());
            csTransferOrderEo.setInOrganizationId(intWarehouse.getOrganizationId());
            csTransferOrderEo.setInPhysicsWarehouseCode(inPhysicWarehouse.getRefWarehouseCode());
            csTransferOrderEo.setInPhysicsWarehouseName(inPhysicWarehouse.getRefWarehouseName());
            csTransferOrderEo.setInBelongOrganizationCode(intWarehouse.getCostOrg());
            csTransferOrderEo.setInBelongOrganizationName(intWarehouse.getCostOrgName());


        }
        return csTransferOrderEo;
    }

	/**
	 * 构建入参
	 * @param easTransferOrderDetailReqDto
	 * @return
	 */
	private CsAuditReqDto getCsAuditReqDto(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
		// Audit request for an automatic pass, keyed by the business order number that was set
		// earlier on the request.
		CsAuditReqDto auditReqDto=new CsAuditReqDto();
		auditReqDto.setBusinessOrderNo(easTransferOrderDetailReqDto.getBusinessOrderNo());
		auditReqDto.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
		return auditReqDto;
	}


	/**
	 * 入参转换
	 *
	 * @param easTransferOrderReqDto
	 * @param insertEo
	 * @return
	 */
	private Long covertParamAndInsert(EasTransferOrderReqDto easTransferOrderReqDto, CsTransferOrderEo insertEo) {
		// Shared insert for the single-order paths. Lines need quantities above zero and take
		// their cargo name from item master data. Volume is unit volume times quantity truncated
		// to 4 places when the item has a unit volume, and the request's volume otherwise; weight
		// is unit weight times quantity. The header gets noBatch, WAIT_AUDIT status, a BC/CC
		// number or a generated one, an address and totals, and is inserted with its lines.
		// ALLOT_IN_ONLY and ALLOT_ONLY_RECORD sub-types stop after the insert; the others preempt
		// inventory and queue TRANSFER_CREATE.
		List<EasTransferOrderDetailReqDto> detailList = easTransferOrderReqDto.getItemDetailList();
		List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
		List<String> itemSet = detailList.stream().map(EasTransferOrderDetailReqDto::getLongCode).collect(Collectors.toList());
		List<ItemSkuDto> itemEoList = itemSkuProxy.queryBySkuCodes(itemSet);
		Map<String, ItemSkuDto> itemMap = itemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, entity -> entity));
		detailList.forEach(d -> {
			AssertUtil.isTrue(d.getQuantity().compareTo(BigDecimal.ZERO) > 0, d.getLongCode() + "商品数量必须大于0");
			CsTransferOrderDetailEo csTransferOrderDetailEo = new CsTransferOrderDetailEo();
			csTransferOrderDetailEo.setBatch(d.getBatch());
			csTransferOrderDetailEo.setQuantity(d.getQuantity());
			csTransferOrderDetailEo.setLongCode(d.getLongCode());
			ItemSkuDto csItemEo = itemMap.get(d.getLongCode());
			csTransferOrderDetailEo.setCargoName(csItemEo.getSkuName());
			csTransferOrderDetailEo.setVolume(d.getVolume());
			//体积计算
			ItemSkuDto pcpItemRespDto = new ItemSkuDto();
			if (ObjectUtil.isNotEmpty(itemMap) && ObjectUtil.isNotEmpty(itemMap.get(d.getLongCode()))) {
				pcpItemRespDto = itemMap.get(d.getLongCode());
			}
			if(ObjectUtil.isNotEmpty(pcpItemRespDto.getVolume())){
				// For example, quantity 3 and unit volume 0.1234 give 0.3702. The request's own
				// volume is kept only when the item has no unit volume.
				csTransferOrderDetailEo.setVolume(BigDecimalUtils.multiply(csTransferOrderDetailEo.getQuantity(), pcpItemRespDto.getVolume()).setScale(4, RoundingMode.DOWN));
			}
			//重量计算
			if(ObjectUtil.isNotEmpty(pcpItemRespDto.getWeight())){
				csTransferOrderDetailEo.setWeight(pcpItemRespDto.getWeight().multiply(csTransferOrderDetailEo.getQuantity()));
			}
			csTransferOrderDetailEo.setExtension(d.getExtension());
			csTransferOrderDetailEo.setProduceTime(d.getProduceTime());
			csTransferOrderDetailEo.setExpireTime(d.getExpireTime());
			detailEoList.add(csTransferOrderDetailEo);
		});
		// noBatch is read from the first line alone: a blank batch there marks the whole order YES
		// even when later lines carry batches.
		insertEo.setNoBatch(StringUtils.isBlank(detailEoList.get(0).getBatch()) ? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
		insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());//待审核
		insertEo.setRemark(easTransferOrderReqDto.getRemark());
		// A type already set on the entity, such as ALLOT_IN_ONLY from validJoinWarehouse, is
		// kept; otherwise the allot type is used.
		insertEo.setType(StringUtils.isNotBlank(insertEo.getType()) ? insertEo.getType() : easTransferOrderReqDto.getAllotType());
		// getBcOrCcTransferNo returns an empty string unless the type and organisations call for a
		// BC or CC number. It also asserts that both logic warehouse codes are set, which
		// validTransferOrder has already required.
		String transferNo = this.getBcOrCcTransferNo(insertEo);
		if (StringUtils.isBlank(transferNo)) {
			transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode()).getCode();
		}
		insertEo.setTransferOrderNo(transferNo);
		insertEo.setPreOrderNo(easTransferOrderReqDto.getPlatformOrderNo());
		insertEo.setOrderSrc(easTransferOrderReqDto.getSourceSystem());

		BigDecimal totalQuantity = BigDecimal.ZERO;
		for (CsTransferOrderDetailEo csTransferOrderDetailEo : detailEoList) {
			csTransferOrderDetailEo.setTransferOrderNo(transferNo);
			totalQuantity = totalQuantity.add(csTransferOrderDetailEo.getQuantity());
		}
		insertEo.setTotalQuantity(totalQuantity);
		insertEo.setSourceSystem(easTransferOrderReqDto.getSourceSystem());
		insertEo.setExtension(easTransferOrderReqDto.getExtension());
		insertEo.setBizDate(easTransferOrderReqDto.getBizDate());
		// Address parsing failures are logged and swallowed. analysisEasAddress clears the region
		// fields first, so after a failure only the fields set before it remain.
		try {
			analysisEasAddress(easTransferOrderReqDto, insertEo);
			logger.info("analysisEasAddress end: {}", LogUtils.buildLogContent(insertEo));
		} catch (Exception e) {
			logger.error("分析EAS 传递地址信息 失败: {}", e.getMessage());
			e.printStackTrace();
		}
		//调拨 地址 收货地址
		if(StringUtils.isBlank(insertEo.getProvinceCode()) && StringUtils.isNotBlank(insertEo.getInPhysicsWarehouseCode())){
			// When no province code came out of parsing, the whole address and contact block is
			// taken from the first enabled address of the in physical warehouse, replacing the
			// detail address copied from the request.
			List<WarehouseAddressEo> WarehouseAddressEos = warehouseAddressDomain.getMapper()
					.selectList(Wrappers.lambdaQuery(WarehouseAddressEo.class)
							.eq(WarehouseAddressEo::getWarehouseCode, insertEo.getInPhysicsWarehouseCode())
							.eq(WarehouseAddressEo::getValidFlag, CsValidFlagEnum.ENABLE.getCode())
							.eq(WarehouseAddressEo::getDr, YesNoHelper.NO)
					);
			if(CollectionUtils.isNotEmpty(WarehouseAddressEos)){
				WarehouseAddressEo inWarehouseAddressEo = WarehouseAddressEos.get(0);
				insertEo.setProvinceCode(inWarehouseAddressEo.getProvinceCode());
				insertEo.setProvince(inWarehouseAddressEo.getProvince());
				insertEo.setCityCode(inWarehouseAddressEo.getCityCode());
				insertEo.setCity(inWarehouseAddressEo.getCity());
				insertEo.setAreaCode(inWarehouseAddressEo.getDistrictCode());
				insertEo.setArea(inWarehouseAddressEo.getDistrict());
				insertEo.setAddress(inWarehouseAddressEo.getDetailAddress());
				insertEo.setContact(inWarehouseAddressEo.getContacts());
				insertEo.setContactPhone(inWarehouseAddressEo.getPhone());
			}
		}
		csTransferOrderDas.insert(insertEo);
		csTransferOrderDetailDas.insertBatch(detailEoList);
		easTransferOrderReqDto.setBusinessOrderNo(transferNo);

		/**
		 * 只入不出，或只记录，不生成预占流水
		 */
		if (CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode().equals(insertEo.getSubType())
			|| CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode().equals(insertEo.getSubType())) {
			return insertEo.getId();
		}

		// 预占流水
		preemptInventory(detailEoList, insertEo);

		//生成成功 通知
		transactionCallBackService.execute(()->{
			MessageVo messageVo=new MessageVo();
			CsTransferOrderRespDto respDto=new CsTransferOrderRespDto();
			BeanUtils.copyProperties(insertEo,respDto);
			messageVo.setData(JSON.toJSONString(respDto));
			commonsMqService.publishMessage("TRANSFER_CREATE",messageVo);
		});

		return insertEo.getId();
	}
	/**
	 * 判断是BC差异还是CC差异
	 *
	 * @param eo
	 * @return
	 */
	private String getBcOrCcTransferNo(CsTransferOrderEo eo) {
		// Returns a BC or CC number only for BC_ALLOT, CC_ALLOT and MAIYOU_BC_ALLOT orders whose
		// in and out logic warehouses have different organisation codes. Every other case returns
		// an empty string, so the caller generates an ordinary number; for example, a CC_ALLOT
		// between two warehouses with the same organisation code gets an ordinary number. Both
		// logic codes are asserted before the type check, so every caller must have them set.
		logger.info("CsTransferOrderEo: {}", LogUtils.buildLogContent(eo));
		AssertUtils.notBlank(eo.getInLogicWarehouseCode(), "入库逻辑仓编码不存在");
		AssertUtils.notBlank(eo.getOutLogicWarehouseCode(), "出库逻辑仓编码不存在");

		List<String> typeList = Lists.newArrayList(CsPcpBusinessTypeEnum.BC_ALLOT.getCode(),
			CsPcpBusinessTypeEnum.CC_ALLOT.getCode(),
			CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode());

		if (!typeList.contains(eo.getType())) {
			return "";
		}

		LogicWarehouseEo inLogicWarehouseEo = logicWarehouseDomain.queryByCode(eo.getInLogicWarehouseCode());
		AssertUtils.notNull(inLogicWarehouseEo, "入库逻辑仓信息查询不存在");
		LogicWarehouseEo outLogicWarehouseEo = logicWarehouseDomain.queryByCode(eo.getOutLogicWarehouseCode());
		AssertUtils.notNull(outLogicWarehouseEo, "入库逻辑仓信息查询不存在");

		logger.info("inLogicWarehouseEo: {}", LogUtils.buildLogContent(inLogicWarehouseEo));
		logger.info("outLogicWarehouseEo: {}", LogUtils.buildLogContent(outLogicWarehouseEo));

		// set organization info from the in and out logic warehouses
		if (Objects.equals(CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode(), eo.getType()) && StringUtils.isNotBlank(eo.getSaleOrderNo())
			&& StringUtils.isNotBlank(eo.getSecondTransferOrderNo())) {
			// This applies only to MAIYOU_BC_ALLOT orders that carry both a sale order number and
			// a second transfer number. It runs before the organisation comparison, so the
			// organisation data is written even when no BC number results.
			eo.setOutOrganizationCode(outLogicWarehouseEo.getOrganizationCode());
			eo.setOutOrganizationId(outLogicWarehouseEo.getOrganizationId());
			eo.setOutOrganization(outLogicWarehouseEo.getOrganizationName());

			eo.setInOrganizationCode(inLogicWarehouseEo.getOrganizationCode());
			eo.setInOrganizationId(inLogicWarehouseEo.getOrganizationId());
			eo.setInOrganization(inLogicWarehouseEo.getOrganizationName());
		}
		if (StringUtils.equals(inLogicWarehouseEo.getOrganizationCode(), outLogicWarehouseEo.getOrganizationCode())) {
			return "";
		}

		if (CsPcpBusinessTypeEnum.BC_ALLOT.getCode().equals(eo.getType())
			|| CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode().equals(eo.getType())
			||CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode().equals(eo.getType())
			||CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode().equals(eo.getType())) {
			// The code utility is given the BC prefix and 6 as its length argument; CC_ALLOT uses
			// the CC prefix in the same way.
			return codeGenerateUtil.generateNo("BC", 6);
		} else if (CsPcpBusinessTypeEnum.CC_ALLOT.getCode().equals(eo.getType())) {
			return codeGenerateUtil.generateNo("CC", 6);
		}

		return "";
	}

    /**
     * eas 地址解析
     * <p>
     * 一、如果 调用方 传过来的 省、市、区 为空, 则需要根据 原始地址 去解析 省、市、区, 然后 再查询省市区CODE 进行赋值
     * 逻辑
     * 1.传过来省、市、区名称 或者 编码, 则通过 pcp获取省市区配置表中的值
     * 2.编码优先级高于名称
     * 3.传过来市名称的情况下,可获取唯一值为准(配置表有相同的市名称的情况下)
     * 4.省、市、区 编码查询出来的记录有且只有一条才进行赋值, 否则不赋值
     *
     * 二、详细地址 解析
     * 1.如果 省、市、区都存在，则不执行解析逻辑
     * 2.如果 省、市存在，区不存在,则 执行解析, 解析规则匹配到 省、市、区中的区 其他省、市、区为空也不执行解析逻辑了
     * 3.如果 省、市、区都没有，则 执行解析
     * 4.回填时 需要按照 省市区匹配填充, 层级关系不能乱
     */
    private void analysisEasAddress(EasTransferOrderReqDto easTransferOrderReqDto, CsTransferOrderEo insertEo) {
        logger.info("analysisEasAddress: {}", LogUtils.buildLogContent(easTransferOrderReqDto));
        // The region fields are cleared first, so only values confirmed by this method survive.
        insertEo.setProvinceCode(null);
        insertEo.setProvince(null);
        insertEo.setCityCode(null);
        insertEo.setCity(null);
        insertEo.setAreaCode(null);
        insertEo.setArea(null);

        //一.如果编码存在，则根据编码查询省市区名称数据进
        if (StringUtils.isNotBlank(easTransferOrderReqDto.getProvinceCode())) {
            // A province code wins over a province name, and the province is set only when the
            // code resolves. A name sets it only when exactly one region carries that name.
            PcpRegionRespDto pcpRegionRespDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(easTransferOrderReqDto.getProvinceCode()));
            if (null != pcpRegionRespDto) {
                insertEo.setProvinceCode(pcpRegionRespDto.getCode());
                insertEo.setProvince(pcpRegionRespDto.getName());
            }
        } else if (StringUtils.isNotBlank(easTransferOrderReqDto.getProvince())) {
            PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
            pcpRegionReqDto.setName(easTransferOrderReqDto.getProvince());

            List<PcpRegionRespDto> pcpRegionRespDtos = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
            if (CollectionUtils.isNotEmpty(pcpRegionRespDtos) && pcpRegionRespDtos.size() == 1) {
                PcpRegionRespDto provinceDto = pcpRegionRespDtos.get(0);
                insertEo.setProvince(provinceDto.getName());
                insertEo.setProvinceCode(provinceDto.getCode());
            }
        }

        if (StringUtils.isNotBlank(easTransferOrderReqDto.getCityCode())) {
            PcpRegionRespDto pcpRegionRespDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(easTransferOrderReqDto.getCityCode()));
            // A city code is accepted only when its parent equals the province code resolved
            // above, so a city cannot be attached under a different province.
            if (null != pcpRegionRespDto && StringUtils.equals(pcpRegionRespDto.getParentCode(), insertEo.getProvinceCode())) {
                insertEo.setCityCode(pcpRegionRespDto.getCode());
                insertEo.setCity(pcpRegionRespDto.getName());
            }
        } else if (StringUtils.isNotBlank(easTransferOrderReqDto.getCity()) && StringUtils.isNotBlank(insertEo.getProvinceCode())) {
            /*当市的code为空 市的名称不为空的 情况下*/
            insertEo.setCity(easTransferOrderReqDto.getCity());
            /*通过市的名称 查询出来出来的结果多或者少都不处理,需要查询条件的上级Code相等才返回处理*/
            PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
            // The city name from the request is kept even when this lookup finds zero or several
            // matches; only the code depends on a unique child of the resolved province.
            pcpRegionReqDto.setName(easTransferOrderReqDto.getCity());
            pcpRegionReqDto.setParentCode(insertEo.getProvinceCode());
            List<PcpRegionRespDto> pcpRegionRespDtos = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
            if (CollectionUtils.isNotEmpty(pcpRegionRespDtos) && pcpRegionRespDtos.size() == 1) {
                PcpRegionRespDto cityDto = pcpRegionRespDtos.get(0);
                insertEo.setCityCode(cityDto.getCode());
            }
        }

        if (StringUtils.isNotBlank(easTransferOrderReqDto.getAreaCode())) {
            PcpRegionRespDto pcpRegionRespDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(easTransferOrderReqDto.getAreaCode()));
            // Districts follow the same rule one level down, checked against the resolved city
            // code.
            if (null != pcpRegionRespDto && StringUtils.equals(pcpRegionRespDto.getParentCode(), insertEo.getCityCode())) {
                insertEo.setAreaCode(pcpRegionRespDto.getCode());
                insertEo.setArea(pcpRegionRespDto.getName());
            }
        } else if (StringUtils.isNotBlank(easTransferOrderReqDto.getArea()) && StringUtils.isNotBlank(insertEo.getCityCode())) {
            /*当区的code为空 区的名称不为空的 情况下*/
            insertEo.setArea(easTransferOrderReqDto.getArea());
            /*通过区的名称 查询出来出来的结果多或者少都不处理,需要查询条件的上级Code相等才返回处理*/
            PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
            pcpRegionReqDto.setName(easTransferOrderReqDto.getArea());
            pcpRegionReqDto.setParentCode(insertEo.getCityCode());
            List<PcpRegionRespDto> pcpRegionRespDtos = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
            if (CollectionUtils.isNotEmpty(pcpRegionRespDtos) && pcpRegionRespDtos.size() == 1) {
                PcpRegionRespDto areaDto = pcpRegionRespDtos.get(0);
                insertEo.setAreaCode(areaDto.getCode());
            }
        }

        logger.info("analysisEasAddress 分析完 EAS 传递参数后 对象信息: {}", LogUtils.buildLogContent(insertEo));

        /*省、市、区都为空时 通过详细地址解析*/
        if (StringUtils.isBlank(insertEo.getProvinceCode())
                && StringUtils.isBlank(insertEo.getCityCode())
                && StringUtils.isBlank(insertEo.getAreaCode())
                && StringUtils.isBlank(insertEo.getProvince())
                && StringUtils.isBlank(insertEo.getCity())
                && StringUtils.isBlank(insertEo.getArea())
                && StringUtils.isNotBlank(easTransferOrderReqDto.getDetailAddress())) {
            // Parsing the detail address starts only when all six region fields are still blank.
            // Names from the parser are stored even when no code can be matched for them.
            logger.info("进入 省市区 空逻辑 匹配详细地址逻辑.......: {}", easTransferOrderReqDto.getDetailAddress());
            AddressResolutionUtil.AddressDto addressDto = AddressResolutionUtil.addressResolution(easTransferOrderReqDto.getDetailAddress());
            if (null == addressDto) {
                return;
            }
            insertEo.setProvince(addressDto.getProvince());
            insertEo.setCity(addressDto.getCity());
            insertEo.setArea(addressDto.getCounty());

            PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
            // One query fetches the regions for all three names. The results are grouped by name
            // so that, for example, a district name found in several cities can be told apart by
            // parent code.
            pcpRegionReqDto.setNameList(Lists.newArrayList(insertEo.getProvince(), insertEo.getCity(), insertEo.getArea()));
            List<PcpRegionRespDto> pcpRegionRespDtoList = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
            if (CollectionUtils.isEmpty(pcpRegionRespDtoList)) {
                return;
            }

            Map<String, List<PcpRegionRespDto>> regionRespMap = pcpRegionRespDtoList.stream().collect(Collectors.groupingBy(PcpRegionRespDto::getName));
            List<PcpRegionRespDto> provinceList = regionRespMap.get(insertEo.getProvince());
            // The province must match exactly one region by name. Zero or several matches stop the
            // coding here and leave only the names.
            if (CollectionUtils.isEmpty(provinceList) || provinceList.size() > 1) {
                return;
            }
            insertEo.setProvinceCode(provinceList.get(0).getCode());

            List<PcpRegionRespDto> cityList = regionRespMap.get(insertEo.getCity());
            if (CollectionUtils.isEmpty(cityList)) {
                return;
            }
            // City and district pick the first candidate whose parent is the code just resolved,
            // so a district name shared by two cities resolves to the one under the resolved city.
            PcpRegionRespDto cityDto = cityList.stream().filter(o -> StringUtils.equals(o.getParentCode(), insertEo.getProvinceCode())).findFirst().orElse(null);
            if (null == cityDto) {
                return;
            }
            insertEo.setCityCode(cityDto.getCode());

            List<PcpRegionRespDto> areaList = regionRespMap.get(insertEo.getArea());
            if (CollectionUtils.isEmpty(areaList)) {
                return;
            }
            PcpRegionRespDto areaDto = areaList.stream().filter(o -> StringUtils.equals(o.getParentCode(), insertEo.getCityCode())).findFirst().orElse(null);
            if (null == areaDto) {
                return;
            }
            insertEo.setAreaCode(areaDto.getCode());

        } else if (StringUtils.isNotBlank(insertEo.getProvinceCode())
                && StringUtils.isNotBlank(insertEo.getCityCode())
                && StringUtils.isBlank(insertEo.getAreaCode())
                && StringUtils.isNotBlank(easTransferOrderReqDto.getDetailAddress())) {
            /*当省市不为空 区为空的情况下执行详细地址逻辑解析*/
            logger.info("进入 区域 空逻辑 匹配详细地址逻辑.......: {}", easTransferOrderReqDto.getDetailAddress());
            // Second case: province and city codes are known but the district code is not. Only
            // the parser's county is used, and it must match exactly one child of the resolved
            // city.
            AddressResolutionUtil.AddressDto addressDto = AddressResolutionUtil.addressResolution(easTransferOrderReqDto.getDetailAddress());
            if (null == addressDto) {
                return;
            }

            insertEo.setArea(addressDto.getCounty());
            if (StringUtils.isBlank(insertEo.getArea())) {
                return;
            }
            /*通过区的名称 查询出来出来的结果多或者少都不处理,需要查询条件的上级Code相等才返回处理*/
            PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
            pcpRegionReqDto.setName(insertEo.getArea());
            pcpRegionReqDto.setParentCode(insertEo.getCityCode());
            List<PcpRegionRespDto> pcpRegionRespDtos = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
            if (CollectionUtils.isNotEmpty(pcpRegionRespDtos) && pcpRegionRespDtos.size() == 1) {
                PcpRegionRespDto areaDto = pcpRegionRespDtos.get(0);
                insertEo.setAreaCode(areaDto.getCode());
            }
        }
    }

    /**
     * Preempts inventory for a request-shaped order and returns the preemption records created.
     * The out logic warehouse must exist. Each line is preempted with its absolute quantity and
     * its batch on the out logic warehouse, or on the in one when no out code is set. noneBatch
     * stays true only when every line has an empty batch. The result is what addTransferOrder uses
     * to split lines by batch.
     */
    private List<InventoryPreemptionEo> preemptInventoryByParam(List<CsTransferOrderDetailReqDto> detailList, CsTransferOrderReqDto reqDto) {
        List<String> skuCodes = detailList.stream().map(CsTransferOrderDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.queryByCode(reqDto.getOutLogicWarehouseCode());
        AssertUtils.notNull(logicWarehouseEo, "逻辑仓信息查询不存在");

        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(reqDto.getTransferOrderNo());
        preemptParam.setSourceType(reqDto.getType());
        preemptParam.setBusinessType(reqDto.getType());
        preemptParam.setExternalOrderNo(reqDto.getPreOrderNo());
        preemptParam.setValidNegative(reqDto.getValidNegative());
        preemptParam.setNoneLineNo(true);

        //调拨销售单
        if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(reqDto.getType()) ||
                CsPcpBusinessTypeEnum.ALLOT_SALE_BH.getCode().equals(reqDto.getType())||
                CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(reqDto.getType())) {
            // ALLOT_SALE, ALLOT_SALE_BH and the MAIYOU BC types are marked as sale orders. Batch
            // is demanded only when every line has a non-blank batch; for example, two lines with
            // batches and one without give false.
            preemptParam.setIsSaleOrder(true);
            //调拨销售单全部按批次传批次
            preemptParam.setShoutBatch(detailList.stream().allMatch(r -> StringUtils.isNotBlank(r.getBatch())));
            //是否需要校验避免产生负库存
            Boolean intransitPreemptFlag = detailList.stream().anyMatch(o -> Boolean.TRUE.equals(o.getIntransitPreemptFlag()));
            if (intransitPreemptFlag) {
                //并行占用在途库存，校验是否足够用
                Mutex mutex = lockService.lock("preemptOrderInventory#checkInventory", logicWarehouseEo.getWarehouseCode(), 20, 25, TimeUnit.SECONDS);
                try {
                    //校验在途可用库存是否足够扣减
                    this.checkInventory(detailList, logicWarehouseEo, skuCodes);
                } finally {
                    transactionAfterService.execute(() -> lockService.unlock(mutex));
                }
            }
            // lendEnable is set only inside this sale-type branch and is true when any line asks
            // for in-transit preemption; for other types it stays unset.
            preemptParam.setLendEnable(intransitPreemptFlag);
        }

        List<CalcDetailDto> detailParams = Lists.newArrayList();
        boolean noneBatch = true;
        for (CsTransferOrderDetailReqDto detailReqDto : detailList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // getLendEnable runs for every line of every type. It attaches a lend target to the
            // detail, or clears the line's in-transit flag when no in-transit warehouse is linked.
            this.getLendEnable(logicWarehouseEo, detailReqDto, detailParam);
            BigDecimal preempt = BigDecimalUtils.abs(detailReqDto.getQuantity());
            detailParam.setNum(preempt);
            detailParam.setSkuCode(detailReqDto.getLongCode());
            String warehouseCode = StringUtils.isNotBlank(reqDto.getOutLogicWarehouseCode()) ? reqDto.getOutLogicWarehouseCode() : reqDto.getInLogicWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            detailParams.add(detailParam);
            // This flag stays true only while every line has an empty batch.
            noneBatch = noneBatch && StringUtils.isEmpty(detailReqDto.getBatch());
        }
        preemptParam.setNoneBatch(noneBatch);
        preemptParam.setDetails(detailParams);
        return calcInventoryService.preempt(preemptParam);
    }

    /**
     * 校验在途库存是否足够用
     */
    private void checkInventory(List<CsTransferOrderDetailReqDto> detailList, LogicWarehouseEo logicWarehouseEo, List<String> skuCodeList) {
        //逻辑仓库存
        List<LogicInventoryEo> logicInventoryEos = logicInventoryDomain.queryByWarehouseCodesAndSkuCodesAndBatches(Lists.newArrayList(logicWarehouseEo.getWarehouseCode()), skuCodeList, Lists.newArrayList());
        // Availability is logic stock plus in-transit stock minus the quantities already lent from
        // the same in-transit warehouse, each summed per warehouse and SKU. For example, available
        // 5, in transit 8 and already lent 6 give 7, so a line of 9 fails and a line of 7 passes.
        // All failing lines are collected and reported in one exception.
        AssertUtils.notEmpty(logicInventoryEos, "逻辑仓库存查询不存在");
        Map<String, BigDecimal> logicMap = new HashMap<>();
        // Inventory rows for all batches of a SKU are summed into one figure per warehouse and
        // SKU.
        for (LogicInventoryEo logicInventoryEo : logicInventoryEos) {
            String key = logicInventoryEo.getWarehouseCode() + "_" + logicInventoryEo.getSkuCode();
            logicMap.put(key, BigDecimalUtils.add(logicMap.get(key), logicInventoryEo.getAvailable()));
        }
        //需要占用在途库存的商品编码
        List<String> intransitSkuCodes = detailList.stream().filter(o -> Boolean.TRUE.equals(o.getIntransitPreemptFlag())).map(CsTransferOrderDetailReqDto::getLongCode).distinct().collect(Collectors.toList());

        IntransitCargoQueryDto intransitCargoQueryDto = new IntransitCargoQueryDto();
        intransitCargoQueryDto.setLogicWarehouseCodes(Lists.newArrayList(logicWarehouseEo.getWarehouseCode()));
        intransitCargoQueryDto.setCargoCodes(intransitSkuCodes);
        //获取外部仓在途库存
        List<IntransitCargoRespDto> intransitCargoRespDtoList = RestResponseHelper.extractData(outResultOrderQueryApi.queryIntransitCargoNum(intransitCargoQueryDto));
        if (null == intransitCargoRespDtoList) {
            intransitCargoRespDtoList = Lists.newArrayList();
        }
        Map<String, BigDecimal> intransitMap = Maps.newHashMap();
        for (IntransitCargoRespDto intransitCargoRespDto : intransitCargoRespDtoList) {
            String key = intransitCargoRespDto.getLogicWarehouseCode() + "_" + intransitCargoRespDto.getCargoCode();
            intransitMap.put(key, BigDecimalUtils.add(intransitMap.get(key), intransitCargoRespDto.getNum()));
        }

        //同一个在途仓的有效预占记录
        Map<String, BigDecimal> intransitPreemptionMap = Maps.newHashMap();
        // Lent quantities are read for the in-transit warehouse of the first returned row only, so
        // all rows are treated as belonging to one in-transit warehouse.
        if (CollectionUtils.isNotEmpty(intransitCargoRespDtoList)) {
            List<InventoryPreemptionEo> intransitPreemptionEos = inventoryPreemptionDomain.getMapper().selectList(Wrappers.lambdaQuery(InventoryPreemptionEo.class)
                    .eq(InventoryPreemptionEo::getLendWarehouseCode, intransitCargoRespDtoList.get(0).getIntransitWarehouseCode())
                    .eq(InventoryPreemptionEo::getValid, EnableDisableEnum.ENABLE.getCode())
                    .eq(BaseEo::getDr, YesNoHelper.NO)
            );
            if (null == intransitPreemptionEos){
                intransitPreemptionEos = Lists.newArrayList();
            }
            for (InventoryPreemptionEo intransitPreemptionEo : intransitPreemptionEos) {
                String key = intransitPreemptionEo.getWarehouseCode() + "_" + intransitPreemptionEo.getSkuCode();
                intransitPreemptionMap.put(key, BigDecimalUtils.add(intransitPreemptionMap.get(key), intransitPreemptionEo.getPreemptNum()));
            }
        }

        //可用量校验 在途库存 + 逻辑仓库存 - 占用库存
        List<String> errorList = Lists.newArrayList();
        for (CsTransferOrderDetailReqDto operateCargoReqDto : detailList) {
            // Only lines flagged for in-transit preemption are checked here; other lines are left
            // to the ordinary preemption.
            if (!Boolean.TRUE.equals((operateCargoReqDto.getIntransitPreemptFlag()))) {
                continue;
            }
            String key = logicWarehouseEo.getWarehouseCode() + "_" + operateCargoReqDto.getLongCode();
            BigDecimal total = BigDecimalUtils.subtract(BigDecimalUtils.add(logicMap.get(key), intransitMap.get(key)), intransitPreemptionMap.get(key));
            if (BigDecimalUtils.gt(operateCargoReqDto.getQuantity(), total)) {
                errorList.add(String.format("逻辑仓: %s, skuCode: %s, 所需库存: %s, 可用库存: %s, 在途库存: %s",
                        logicWarehouseEo.getWarehouseCode(), operateCargoReqDto.getLongCode(), operateCargoReqDto.getQuantity(), BigDecimalUtils.check(logicMap.get(key)), BigDecimalUtils.check(intransitMap.get(key))));
            }
        }
        if (CollectionUtils.isNotEmpty(errorList)) {
            throw new BizException(StringUtils.join(errorList, ","));
        }
    }

    /**
     * For a line flagged for in-transit preemption, finds the enabled, not-deleted logic
     * warehouses whose subordinate logic warehouse id is this warehouse's id. Exactly one such
     * warehouse becomes the detail's lend target, keyed by its code. More than one fails. None
     * clears the flag on the request line, so that line is preempted without lending.
     */
    private void getLendEnable(LogicWarehouseEo logicWarehouseEo, CsTransferOrderDetailReqDto detailReqDto, CalcDetailDto detailParam) {
        // 允许在途虚拟仓库-占用在途虚拟仓的库存
        Boolean intransitPreemptFlag = detailReqDto.getIntransitPreemptFlag();
        if(null == intransitPreemptFlag) {
            intransitPreemptFlag = Boolean.FALSE;
        }
        if(intransitPreemptFlag) {
            // 查询关联在途仓
            List<LogicWarehouseEo> intransitWarehouseEos = logicWarehouseDomain.getMapper().selectList(
                    Wrappers.lambdaQuery(LogicWarehouseEo.class)
                            // 虚拟仓 对应 在途仓
                            .eq(LogicWarehouseEo::getSubordinateLogicWarehouseId, logicWarehouseEo.getId())
                            // 逻辑仓状态为启用
                            .eq(LogicWarehouseEo::getWarehouseStatus, EnableDisableEnum.ENABLE.getCode())
                            .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
            if(CollectionUtils.isNotEmpty(intransitWarehouseEos)) {
                if(intransitWarehouseEos.size() > 1) {
                    throw new BizException(String.format("逻辑仓[%s]关联在途仓信息不唯一", logicWarehouseEo.getWarehouseCode()));
                }
                PreemptLendDto preemptLendDto = new PreemptLendDto();
                preemptLendDto.setLendType(PreemptLendDto.LendType.WAREHOUSE);
                preemptLendDto.setLendKey(intransitWarehouseEos.get(0).getWarehouseCode());
                detailParam.setLendDto(preemptLendDto);
            } else {
                detailReqDto.setIntransitPreemptFlag(Boolean.FALSE);
            }
        }
    }

    /**
     * 调拨单预占库存
     */
    private void preemptInventory(List<CsTransferOrderDetailEo> detailEoList, CsTransferOrderEo insertEo) {
        // Preempts the inserted lines under the transfer number. The external order number is the
        // external sale number when present and the platform number otherwise. Each line uses the
        // out logic warehouse, or the in one when no out code is set, with its absolute quantity
        // and batch. noneBatch stays true only when every line lacks a batch.
        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(insertEo.getTransferOrderNo());
        preemptParam.setSourceType(insertEo.getType());
        preemptParam.setBusinessType(insertEo.getType());
        preemptParam.setNoneLineNo(Boolean.TRUE);

        String externalOrderNo = StringUtils.isNotBlank(insertEo.getExternalSaleOrderNo()) ? insertEo.getExternalSaleOrderNo() : insertEo.getPreOrderNo();
        preemptParam.setExternalOrderNo(externalOrderNo);

        List<CalcDetailDto> detailParams = Lists.newArrayList();
        boolean noneBatch = true;
        for (CsTransferOrderDetailEo detailReqDto : detailEoList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            BigDecimal preempt = BigDecimalUtils.abs(detailReqDto.getQuantity());
            detailParam.setNum(preempt);
            detailParam.setSkuCode(detailReqDto.getLongCode());
            String warehouseCode = StringUtils.isNotBlank(insertEo.getOutLogicWarehouseCode()) ? insertEo.getOutLogicWarehouseCode() : insertEo.getInLogicWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            detailParams.add(detailParam);
            noneBatch = noneBatch && StringUtils.isEmpty(detailReqDto.getBatch());
        }
        preemptParam.setNoneBatch(noneBatch);
        preemptParam.setDetails(detailParams);
        calcInventoryService.preempt(preemptParam);
    }

    /**
     * 新增调拨单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addTransferOrder(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        // Main creation path for request DTOs. In order it: protects the extension, fills the
        // in-warehouse address except for same-organisation BC/CB types, diverts end-state
        // requests to addEndTransferOrder, defaults batches for CB/CC types, picks or generates
        // the number, preempts, splits lines by preemption record, looks up produce and expire
        // times, validates, adds volume and weight, inserts, and queues TRANSFER_CREATE.
        // checkParam runs after preemption and validates the split lines, not the request lines.
        logger.info("创建调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        protectExtensionField(csTransferOrderComboReqDto);

        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        //BC同组织的调拨无需补充地址
        if (reqDto.getType().equals(CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode()) ||
                reqDto.getType().equals(CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode())) {
            logger.info("BC同组织调拨无需查询物理仓信息并补充");
        } else {
            // Overwrites region, address and contact on the request from the in physical warehouse
            // when that warehouse has an enabled address row; nothing changes otherwise.
            queryWarehouseCodeAddress(reqDto);
            logger.info("创建调拨单参数,补充完地址信息:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        }

        // End-state requests take a separate path that validates and inserts without preemption,
        // address filling or messages.
        if (reqDto.getIsEnd()) {
            return addEndTransferOrder(csTransferOrderComboReqDto);
        }

        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();

        // 不校验可用库存为0的的批次类型，新增过单批次:20221221-666
        List<String> notValidNegativeTypes = Lists.newArrayList(CsPcpBusinessTypeEnum.CB_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode(), CsPcpBusinessTypeEnum.CC_ALLOT.getCode());
        // For these types a missing batch is replaced by a fixed default batch string, and
        // validNegative is set false on the request, which preemptInventoryByParam passes on to
        // the preemption.
        if (notValidNegativeTypes.contains(reqDto.getType())) {
            for (CsTransferOrderDetailReqDto detailReqDto : detailList) {
                if (StringUtils.isBlank(detailReqDto.getBatch())) {
                    detailReqDto.setBatch("20221221-666");
                }
            }
            reqDto.setValidNegative(false);
        }

        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(reqDto, insertEo);

        // 未指定状态时默认为待审核
        if (StringUtils.isBlank(insertEo.getOrderStatus())) {
            // New orders start in WAIT_AUDIT unless the request already carries a status.
            insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());

            if (reqDto.getIsEnd()) {
                logger.info("创建调拨单,直接终极状态");
                insertEo.setOrderStatus(CsTransferOrderEnum.Status.FINISH.getCode());
            }
        }

        String transferNo = reqDto.getTransferOrderNo();
        // A supplied number is kept. Otherwise CLAIM_ALLOT, BORROW_ALLOT and IN_TRANSIT_TRANSFER
        // use their own code strategies, and other types try for a BC/CC number and fall back to
        // the PCP_TRANSFER_ORDER strategy. The number chosen is written back to the request,
        // because preemption reads the request's number as its source number.
        if (StringUtils.isBlank(transferNo)) {
            // 生成单号
            String generateCodeStrategy = CsGenerateCodeStrategyEnum.PCP_TRANSFER_ORDER.getCode();
            if (CsPcpBusinessTypeEnum.CLAIM_ALLOT.getCode().equals(reqDto.getType())) {
                generateCodeStrategy = CsGenerateCodeStrategyEnum.CLAIM_TRANSFER_ORDER.getCode();
                transferNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
            } else if (CsPcpBusinessTypeEnum.BORROW_ALLOT.getCode().equals(reqDto.getType())) {
                generateCodeStrategy = CsGenerateCodeStrategyEnum.BORROW_TRANSFER_ORDER.getCode();
                transferNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
            } else if (CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode().equals(reqDto.getType())) {
                generateCodeStrategy = CsGenerateCodeStrategyEnum.IN_TRANSIT_TRANSFER_ORDER.getCode();
                transferNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
            } else {
                // BC,CC调拨特殊处理。优先外销调拨的外部调拨单号
                transferNo = getBcOrCcTransferNo(insertEo);
                if(StringUtils.isBlank(transferNo)) {
                    transferNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
                }
            }

            reqDto.setTransferOrderNo(transferNo);
        }
        insertEo.setId(null);
        insertEo.setTransferOrderNo(transferNo);

        // The header total adds up the request quantities before the split; the split quantities
        // come from preemption records and are not summed again.
        BigDecimal totalQuantity = detailList.stream().map(CsTransferOrderDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        insertEo.setTotalQuantity(totalQuantity);

        // 根据入参进行调拨预占
        List<InventoryPreemptionEo> inventoryPreemptionEos = preemptInventoryByParam(detailList, reqDto);
        // An empty preemption result aborts creation, since the lines are rebuilt from it.
        AssertUtil.assertNotEmpty(inventoryPreemptionEos, "预占记录查询不存在：预占失败");
        //预占成功之后，发送一个延迟消息
        transactionCallBackService.execute(()->{
            // A delayed message with the preemption records goes to INVENTORY_BUSINESS_TOPIC under
            // tag TRANSFER_ORDER_PREEMPT_SUCCESS, with 5 as the delay argument.
            List<InventoryPreemptionDto> inventoryPreemptionDtoList = InventoryPreemptionConverter.INSTANCE.toDtoList(inventoryPreemptionEos);
            MessageVo messageVo = new MessageVo();
            messageVo.setData(JSONObject.toJSONString(inventoryPreemptionDtoList));
            logger.info("TRANSFER_ORDER_PREEMPT_SUCCESS: {}",LogUtils.buildLogContent(inventoryPreemptionDtoList));
            commonsMqService.sendDelaySingleMessage("INVENTORY_BUSINESS_TOPIC", "TRANSFER_ORDER_PREEMPT_SUCCESS",
                    messageVo, 5L);
        });

        List<CsTransferOrderDetailReqDto> splitDetailList = Lists.newArrayList();
        // One line per preemption record: the first request line with the same SKU is copied and
        // given the record's batch and quantity. For example, a request line of 10 preempted as 7
        // on B1 and 3 on B2 becomes lines of 7 and 3. Two request lines for one SKU both use the
        // first one as template.
        for (InventoryPreemptionEo preemptionEo : inventoryPreemptionEos) {
            String cargoCode = preemptionEo.getSkuCode();
            CsTransferOrderDetailReqDto detail = detailList.stream().filter(o -> StringUtils.equals(o.getLongCode(), cargoCode)).findFirst().orElse(null);
            AssertUtil.assertNotNull(detail, "通过预占记录货品找不到，参数传入货品");

            CsTransferOrderDetailReqDto splitDetail = new CsTransferOrderDetailReqDto();
            BeanUtils.copyProperties(detail, splitDetail);
            splitDetail.setBatch(preemptionEo.getBatch());
            splitDetail.setQuantity(preemptionEo.getPreemptNum());
            splitDetail.setTransferOrderNo(transferNo);

            splitDetailList.add(splitDetail);
        }

        //根据商品和批次查询商品生产日期和过期日期
        List<String> longCodes = splitDetailList.stream().map(CsTransferOrderDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        List<String> batchs = splitDetailList.stream().map(CsTransferOrderDetailReqDto::getBatch).distinct().collect(Collectors.toList());

        // Produce and expire times are looked up by SKU and batch in the out logic warehouse and
        // keyed as SKU_batch, keeping the first row per key. Lines without a match keep whatever
        // was copied from their request line.
        CsLogicInventoryQueryDto dto = new CsLogicInventoryQueryDto();
        dto.setLongCodes(longCodes);
        dto.setBatchList(batchs);
        dto.setWarehouseCode(reqDto.getOutLogicWarehouseCode());
        List<CsLogicInventoryRespDto> inventoryRespDtos = inventoryQueryService.queryInfoList(dto);
        logger.info("查询到商品生产日期和过期日期inventoryRespDtos:{}", JSON.toJSONString(inventoryRespDtos));

        Map<String, CsLogicInventoryRespDto> respDtoMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(inventoryRespDtos)){
            //批次维度组装，商品+批次
            Map<String, CsLogicInventoryRespDto> dtoMap = inventoryRespDtos.stream().collect(Collectors.toMap(r -> r.getSkuCode() + "_" + r.getBatch(), Function.identity(), (o, o1) -> o));
            respDtoMap.putAll(dtoMap);
        }

        // 重组校验参数检查
        csTransferOrderComboReqDto.setDetailList(splitDetailList);
        // checkParam now validates the split lines, so the batch rule applies to the batches
        // chosen by preemption.
        checkParam(csTransferOrderComboReqDto);

        checkParam(csTransferOrderComboReqDto);
        detailList = splitDetailList;

        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
        detailList.forEach(detailReqDto -> {
            CsTransferOrderDetailEo eo = new CsTransferOrderDetailEo();
            BeanUtils.copyProperties(detailReqDto, eo);
            String key = String.format("%s_%s", detailReqDto.getLongCode(), detailReqDto.getBatch());
            if(respDtoMap.containsKey(key)) {
                CsLogicInventoryRespDto csLogicInventoryRespDto = respDtoMap.get(key);
                eo.setProduceTime(csLogicInventoryRespDto.getProduceTime());
                eo.setExpireTime(csLogicInventoryRespDto.getExpireTime());
            }
            detailEoList.add(eo);
        });

        // 新增调拨单,补充体积和重量
        handlingVolumeWeight(detailEoList);


        // A missing context or a blank user name records the creator as system; otherwise
        // createPerson stays as copied from the request.
        if (null == context || StringUtils.isBlank(context.userName())) {
            insertEo.setCreatePerson("system");
        }
        if (StringUtils.equals(insertEo.getInLogicWarehouseCode(), insertEo.getOutLogicWarehouseCode())) {
            throw new CsInventoryException("调入仓不能与调出仓一致");
        }
        csTransferOrderDas.insert(insertEo);
        csTransferOrderDetailDas.insertBatch(detailEoList);

        //调拨单创建通知
        transactionCallBackService.execute(() -> {
            MessageVo messageVo = new MessageVo();
            CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
            BeanUtils.copyProperties(insertEo, respDto);
            messageVo.setData(JSON.toJSONString(respDto));
            commonsMqService.publishMessage("TRANSFER_CREATE", messageVo);
        });

        return insertEo.getId();
    }

    /**
     * Sets each line's weight and volume to unit weight and unit volume times quantity,
     * overwriting earlier values, with no rounding. Lines whose SKU is not found are left alone.
     * Any exception is logged and swallowed, so creation continues without these figures.
     */
    private void handlingVolumeWeight(List<CsTransferOrderDetailEo> detailList) {
        //新增调拨单，补充商品体积和重量
        try{
            List<String> skuCodes = detailList.stream().map(CsTransferOrderDetailEo::getLongCode).distinct().collect(Collectors.toList());
            List<ItemSkuDto> pcpItemRespDtos = itemSkuQueryApiProxy.queryBySkuCodes(skuCodes);
            logger.info("获取商品主数据信息:{}", JSON.toJSONString(pcpItemRespDtos));
            Map<String, ItemSkuDto> itemRespDtoMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(pcpItemRespDtos)){
                // When the proxy returns a SKU twice, the first entry is kept.
                itemRespDtoMap = pcpItemRespDtos.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity(), (k1, k3) -> k1));
            }
            for (CsTransferOrderDetailEo detailEo : detailList) {
                ItemSkuDto itemSkuDto = itemRespDtoMap.get(detailEo.getLongCode());
                if (ObjectUtil.isEmpty(itemSkuDto)){
                    continue;
                }
                detailEo.setWeight(BigDecimalUtils.multiply(itemSkuDto.getWeight(), detailEo.getQuantity()));
                detailEo.setVolume(BigDecimalUtils.multiply(itemSkuDto.getVolume(), detailEo.getQuantity()));
            }

            logger.info("新增调拨单,补充体积和重量后: {}", LogUtils.buildLogContent(detailList));
        }catch (Exception e) {
            logger.error("获取商品主数据信息异常");
            logger.error(e.getMessage(), e);
        }

    }

    /**
     * Copies region, detail address and contact from the first enabled, not-deleted address row of
     * the request's in physical warehouse onto the request. Without an in physical code or an
     * address row, the request is unchanged.
     */
    private void queryWarehouseCodeAddress(CsTransferOrderReqDto reqDto) {
        if (StringUtils.isNotBlank(reqDto.getInPhysicsWarehouseCode())) {
            List<WarehouseAddressEo> WarehouseAddressEos = warehouseAddressDomain.getMapper()
                    .selectList(Wrappers.lambdaQuery(WarehouseAddressEo.class)
                            .eq(WarehouseAddressEo::getWarehouseCode, reqDto.getInPhysicsWarehouseCode())
                            .eq(WarehouseAddressEo::getValidFlag, CsValidFlagEnum.ENABLE.getCode())
                            .eq(BaseEo::getDr, YesNoHelper.NO));

            if (CollectionUtils.isNotEmpty(WarehouseAddressEos)) {
                WarehouseAddressEo inWarehouseAddressEo = WarehouseAddressEos.get(0);
                reqDto.setProvinceCode(inWarehouseAddressEo.getProvinceCode());
                reqDto.setProvince(inWarehouseAddressEo.getProvince());
                reqDto.setCityCode(inWarehouseAddressEo.getCityCode());
                reqDto.setCity(inWarehouseAddressEo.getCity());
                reqDto.setAreaCode(inWarehouseAddressEo.getDistrictCode());
                reqDto.setArea(inWarehouseAddressEo.getDistrict());
                reqDto.setAddress(inWarehouseAddressEo.getDetailAddress());
                reqDto.setContact(inWarehouseAddressEo.getContacts());
                reqDto.setContactPhone(inWarehouseAddressEo.getPhone());
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addTransferOrders(List<CsTransferOrderComboReqDto> csTransferOrderComboReqDtoList) {
        for (CsTransferOrderComboReqDto csTransferOrderComboReqDto : csTransferOrderComboReqDtoList) {
            addTransferOrder(csTransferOrderComboReqDto);
        }
    }

    /**
     * Creates through addTransferOrder and reads the row back by id, so the response reflects
     * stored values rather than the request.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CsTransferOrderRespDto addTransferOrderAndResp(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        Long id = addTransferOrder(csTransferOrderComboReqDto);
        logger.info("addTransferOrderAndResp创建调拨单返回id:{}", LogUtils.buildLogContent(id));
        CsTransferOrderEo insertEo = csTransferOrderMapper.findById(id);
        CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
        BeanUtils.copyProperties(insertEo, respDto);
        return respDto;
    }

    /**
     * Preempts for an existing order described by response DTOs, without creating anything. The
     * source is the order's transfer number, and the external order is the external sale number or
     * else preOrderNo. Sale-type orders are flagged as sale orders, and each line is preempted on
     * the out logic warehouse or, without one, the in logic warehouse. noneBatch stays true only
     * when no line has a batch.
     */
    @Override
    public void preemptInventoryBy(CsTransferOrderComReqDto csTransferOrderComboReqDto) {
        logger.info("创建调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        CsTransferOrderRespDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        List<CsTransferOrderDetailRespDto> detailList = csTransferOrderComboReqDto.getDetailList();

        String transferNo = reqDto.getTransferOrderNo();

        // 预扣库存
        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(transferNo);
        preemptParam.setSourceType(reqDto.getType());
        preemptParam.setBusinessType(reqDto.getType());
        //预扣来源
        String externalOrderNo = StringUtils.isNotBlank(reqDto.getExternalSaleOrderNo()) ? reqDto.getExternalSaleOrderNo() : reqDto.getPreOrderNo();
        preemptParam.setExternalOrderNo(externalOrderNo);
        if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(reqDto.getType())
                || CsPcpBusinessTypeEnum.ALLOT_SALE_BH.getCode().equals(reqDto.getType()) ||
                CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(reqDto.getType())) {
            preemptParam.setIsSaleOrder(true);
        }
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        boolean noneBatch = true;
        for (CsTransferOrderDetailRespDto detailReqDto : detailList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            BigDecimal preempt = BigDecimalUtils.abs(detailReqDto.getQuantity());
            detailParam.setNum(preempt);
            detailParam.setSkuCode(detailReqDto.getLongCode());
            //出库逻辑仓，没有则取入库逻辑仓
            String warehouseCode = StringUtils.isNotBlank(reqDto.getOutLogicWarehouseCode()) ?
                    reqDto.getOutLogicWarehouseCode() : reqDto.getInLogicWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            detailParams.add(detailParam);
            noneBatch = noneBatch && StringUtils.isEmpty(detailReqDto.getBatch());
        }
        preemptParam.setNoneBatch(noneBatch);
        preemptParam.setDetails(detailParams);
        calcInventoryService.preempt(preemptParam);
    }

    /**
     * Creates an order directly, with validation but without preemption, address filling or
     * messages. The status defaults to FINISH for end-state requests and WAIT_AUDIT otherwise. A
     * supplied number is kept; otherwise a BC/CC number or the TRANSFER_ORDER strategy is used.
     * Lines are copied from the request after they receive the number, and the total is the sum of
     * their quantities.
     */
    public Long addEndTransferOrder(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        logger.info("创建调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        // 校验参数
        checkParam(csTransferOrderComboReqDto);

        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(reqDto, insertEo);
        if (StringUtils.isBlank(insertEo.getOrderStatus())) {
            insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
            if (reqDto.getIsEnd()){
                logger.info("创建调拨单,直接终极状态");
                insertEo.setOrderStatus(CsTransferOrderEnum.Status.FINISH.getCode());
            }
        }
        insertEo.setId(null);
        String transferNo="";
        if (StringUtils.isNotBlank(insertEo.getTransferOrderNo())){
            transferNo=insertEo.getTransferOrderNo();
        }else {
            transferNo = getBcOrCcTransferNo(insertEo);
            if (StringUtils.isBlank(transferNo)) {
                transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode()).getCode();
            }
        }
        insertEo.setTransferOrderNo(transferNo);
        //计算数量
        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();
        BigDecimal totalQuantity = detailList.stream().map(CsTransferOrderDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        insertEo.setTotalQuantity(totalQuantity);

        for (CsTransferOrderDetailReqDto d : detailList) {
            d.setTransferOrderNo(transferNo);
        }
        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
        DtoHelper.dtoList2EoList(detailList, detailEoList, CsTransferOrderDetailEo.class);

        //保存
        csTransferOrderDas.insert(insertEo);
        csTransferOrderDetailDas.insertBatch(detailEoList);

        logger.info("创建调拨单,直接终极状态");
        return insertEo.getId();
    }

    /**
     * Edits an order in place. It refreshes the in-warehouse address, copies the request over the
     * header except sourceSystem, forces WAIT_AUDIT, replaces all lines by logical delete and
     * re-insert, and preempts again for the new lines. An id, a transfer number and different in
     * and out logic warehouses are required. For CB_ALLOT and CC_ALLOT, blank batches get the
     * default batch and negative stock is allowed.
     */
    @Override
    public void modifyCsTransferOrder(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        logger.info("编辑调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        Long id = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getId();
        AssertUtil.isTrue(id != null && id.longValue() > 0L, "调拨单id不能为空");
        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        String inLogicWarehouseCode = reqDto.getInLogicWarehouseCode();
        String outLogicWarehouseCode = reqDto.getOutLogicWarehouseCode();
        AssertUtil.isTrue(!inLogicWarehouseCode.equals(outLogicWarehouseCode),
                "调拨出与调拨入的逻辑仓一致,无法修改调拨单");
        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        queryWarehouseCodeAddress(reqDto);
        DtoHelper.dto2Eo(reqDto, insertEo, new String[]{"sourceSystem"});
        insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
        insertEo.setId(id);
        String transferOrderNo = reqDto.getTransferOrderNo();
        AssertUtil.isTrue(StringUtils.isNotEmpty(transferOrderNo), "调拨单号不能为空");
        //计算数量
        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();
        BigDecimal totalQuantity = detailList.stream().map(CsTransferOrderDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        insertEo.setTotalQuantity(totalQuantity);

        for (CsTransferOrderDetailReqDto d : detailList) {
            d.setTransferOrderNo(transferOrderNo);
        }
        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
        List<String> notValidNegativeTypes = Lists.newArrayList(CsPcpBusinessTypeEnum.CB_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.CC_ALLOT.getCode());
        // 这些类型的明细缺批次时补默认批次，且不校验负库存
        if (notValidNegativeTypes.contains(reqDto.getType())) {
            for (CsTransferOrderDetailReqDto detailReqDto : detailList) {
                if (StringUtils.isBlank(detailReqDto.getBatch())) {
                    detailReqDto.setBatch("20221221-666");
                }
            }
            reqDto.setValidNegative(false);
        }
        DtoHelper.dtoList2EoList(detailList, detailEoList, CsTransferOrderDetailEo.class);
        // Produce and expire times come from the out warehouse's logic inventory, matched on SKU
        // and batch.
        getProduceTime(reqDto, detailEoList);

        //保存，旧明细逻辑删除后重新插入
        csTransferOrderDas.updateSelective(insertEo);
        CsTransferOrderDetailEo logicDeleteEo = new CsTransferOrderDetailEo();
        logicDeleteEo.setTransferOrderNo(transferOrderNo);
        csTransferOrderDetailDas.logicDelete(logicDeleteEo);
        csTransferOrderDetailDas.insertBatch(detailEoList);
        preemptInventoryByParam(detailList, reqDto);
    }

    /**
     * Fills produce and expire times on lines from the logic inventory of the request's out logic
     * warehouse, matched on SKU_batch with the first row kept per key. Lines without a match are
     * left as they are. For example, SKU1 with batch B1 matches the row keyed SKU1_B1, while a
     * line with a null batch looks for SKU1_null.
     */
    private void getProduceTime(CsTransferOrderReqDto reqDto, List<CsTransferOrderDetailEo> detailEoList) {
        List<String> longCodes = detailEoList.stream().map(CsTransferOrderDetailEo::getLongCode).distinct()
                .collect(Collectors.toList());
        List<String> batchs = detailEoList.stream().map(CsTransferOrderDetailEo::getBatch).distinct()
                .collect(Collectors.toList());
        CsLogicInventoryQueryDto dto = new CsLogicInventoryQueryDto();
        dto.setLongCodes(longCodes);
        dto.setBatchList(batchs);
        dto.setWarehouseCode(reqDto.getOutLogicWarehouseCode());
        List<CsLogicInventoryRespDto> inventoryRespDtos = inventoryQueryService.queryInfoList(dto);
        logger.info("查询到商品生产日期和过期日期inventoryRespDtos:{}", JSON.toJSONString(inventoryRespDtos));
        // 按 商品编码_批次 建立索引
        Map<String, CsLogicInventoryRespDto> respDtoMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(inventoryRespDtos)) {
            Map<String, CsLogicInventoryRespDto> dtoMap = inventoryRespDtos.stream()
                    .collect(Collectors.toMap(r -> r.getSkuCode() + "_" + r.getBatch(), Function.identity(),
                            (o, o1) -> o));
            respDtoMap.putAll(dtoMap);
        }
        detailEoList.forEach(detailEo -> {
            String key = detailEo.getLongCode() + "_" + detailEo.getBatch();
            if (respDtoMap.containsKey(key)) {
                CsLogicInventoryRespDto csLogicInventoryRespDto = respDtoMap.get(key);
                detailEo.setProduceTime(csLogicInventoryRespDto.getProduceTime());
                detailEo.setExpireTime(csLogicInventoryRespDto.getExpireTime());
            }
        });
    }

    /**
     * Validates a combo request. checkWarehouse checks the warehouses and fills names,
     * organisations and physical warehouses on the header DTO. The line list must not be empty,
     * every quantity must be above zero, every line needs a batch unless the no-batch config is
     * on, and every distinct SKU must be known to the item proxy.
     */
    private void checkParam(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        checkWarehouse(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto());
        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList), "参数错误,商品明细不能为空");
        for (CsTransferOrderDetailReqDto d : detailList) {
            AssertUtil.isTrue(d.getQuantity().compareTo(BigDecimal.ZERO) > 0, "商品数量必须大于0");
            if (!InventoryConfig.isNoneBatch()) {
                AssertUtil.isTrue(StringUtils.isNotBlank(d.getBatch()), "商品批次不能为空");
            }
        }
        List<String> itemSet = detailList.stream().map(CsTransferOrderDetailReqDto::getLongCode).distinct()
                .collect(Collectors.toList());
        checkSku(itemSet);
    }

    /**
     * Compares counts only: when the proxy returns as many items as there are distinct codes, the
     * check passes. Otherwise the message lists each code that was not returned, comma separated
     * (for example A,C,), followed by the not-found text.
     */
    private void checkSku(List<String> itemSet) {
        List<ItemSkuDto> itemEoList = itemSkuProxy.queryBySkuCodes(itemSet);
        if (itemEoList.size() != itemSet.size()) {
            Map<String, ItemSkuDto> cargoMap = new HashMap<>();
            StringBuilder sb = new StringBuilder();
            if (CollectionUtil.isNotEmpty(itemEoList)) {
                cargoMap = itemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, entity -> entity));
            }
            for (String itemCode : itemSet) {
                if (!cargoMap.containsKey(itemCode)) {
                    sb.append(itemCode).append(",");
                }
            }
            sb.append("商品信息不存在");
            throw new BizException(sb.toString());
        }
    }

    /**
     * Requires different, existing in and out logic warehouses and copies their names and
     * organisations onto the request. Physical warehouses are set from enabled logic-to-physical
     * relations when found; a missing relation is not an error here. A move from a
     * waiting-inspection warehouse into a qualified one is allowed only for INSPECTION_QUALIFIED
     * or IN_TRANSIT_TRANSFER.
     */
    private void checkWarehouse(CsTransferOrderReqDto csOtherStorageOrderReqDto) {
        String inLogicWarehouseCode = csOtherStorageOrderReqDto.getInLogicWarehouseCode();
        String outLogicWarehouseCode = csOtherStorageOrderReqDto.getOutLogicWarehouseCode();
        AssertUtil.isTrue(!inLogicWarehouseCode.equals(outLogicWarehouseCode), "调拨出与调拨入的逻辑仓一致，无法创建调拨单");

        LogicWarehouseEo outLogicWarehouseEo = logicWarehouseDomain.queryByCode(outLogicWarehouseCode);
        LogicWarehouseEo inLogicWarehouseEo = logicWarehouseDomain.queryByCode(inLogicWarehouseCode);
        AssertUtil.isTrue(null != outLogicWarehouseEo, "出库逻辑仓不存在");
        AssertUtil.isTrue(null != inLogicWarehouseEo, "入库逻辑仓不存在");

        String outWarehouseQuality = outLogicWarehouseEo.getWarehouseQuality();
        String inWarehouseQuality = inLogicWarehouseEo.getWarehouseQuality();

        //补充仓的数据
        csOtherStorageOrderReqDto.setOutLogicWarehouseName(outLogicWarehouseEo.getWarehouseName());
        csOtherStorageOrderReqDto.setOutOrganizationId(outLogicWarehouseEo.getOrganizationId());
        csOtherStorageOrderReqDto.setOutOrganization(outLogicWarehouseEo.getOrganizationName());

        csOtherStorageOrderReqDto.setInLogicWarehouseName(inLogicWarehouseEo.getWarehouseName());
        csOtherStorageOrderReqDto.setInOrganizationId(inLogicWarehouseEo.getOrganizationId());
        csOtherStorageOrderReqDto.setInOrganization(inLogicWarehouseEo.getOrganizationName());

        QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("warehouse_code", Arrays.asList(inLogicWarehouseCode, outLogicWarehouseCode));
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(queryWrapper);
        if (CollectionUtils.isNotEmpty(csRelWarehouseEoList)) {
            for (RelWarehouseEo csRelWarehouseEo : csRelWarehouseEoList) {
                if (csRelWarehouseEo.getWarehouseCode().equals(outLogicWarehouseCode)) {
                    csOtherStorageOrderReqDto.setOutPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
                    csOtherStorageOrderReqDto.setOutPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
                }
                if (csRelWarehouseEo.getWarehouseCode().equals(inLogicWarehouseCode)) {
                    csOtherStorageOrderReqDto.setInPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
                    csOtherStorageOrderReqDto.setInPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
                }
            }
        }
        if (CsLogicWarehouseQualityEnum.WAIT_INSPECTION.getCode().equals(outWarehouseQuality)
                && CsLogicWarehouseQualityEnum.QUALIFIED.getCode().equals(inWarehouseQuality)) {
            AssertUtil.isTrue(CsPcpBusinessTypeEnum.INSPECTION_QUALIFIED.getCode().equals(csOtherStorageOrderReqDto.getType()) || CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode().equals(csOtherStorageOrderReqDto.getType()), "待检仓不能直接调入合格仓");
        }
    }

    /**
     * 校验逻辑仓
     *
     * @param warehouseCodes
     */
    private void checkLogicWarehouse(Set<String> warehouseCodes) {
        List<LogicWarehouseEo> list = logicWarehouseDomain.filter().in("warehouse_code", warehouseCodes).list();
        if (warehouseCodes.size() != list.size()) {
            Map<String, String> logicMap = list.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, LogicWarehouseEo::getWarehouseName));
            checkExist(warehouseCodes, logicMap);
        }
    }

    /**
     * 校验仓是否存在
     *
     * @param warehouseCodes
     * @param warehouseMap
     */
    private void checkExist(Set<String> warehouseCodes, Map<String, String> warehouseMap) {
        StringBuilder errorMsg = new StringBuilder();
        for (String warehouseCode : warehouseCodes) {
            if (!warehouseMap.containsKey(warehouseCode)) {
                errorMsg.append(warehouseCode);
            }
        }
        errorMsg.append("仓库编码不存在");
        throw new BizException(errorMsg.toString());
    }

    /**
     * 校验物理仓
     *
     * @param warehouseCodes
     */
    private void checkPhysicsWarehouse(Set<String> warehouseCodes) {
        List<PhysicsWarehouseEo> list = physicsWarehouseDomain.filter().in("warehouse_code", warehouseCodes).list();
        if (CollectionUtils.isEmpty(list)) {
            //一个物理仓都查不到时不做校验
            return;
        }
        if (warehouseCodes.size() != list.size()) {
            Map<String, String> physicsMap = list.stream().collect(Collectors.toMap(PhysicsWarehouseEo::getWarehouseCode, PhysicsWarehouseEo::getWarehouseName));
            checkExist(warehouseCodes, physicsMap);
        }
    }

    /**
     * Takes comma separated ids and logically deletes each one. A value that Long.valueOf rejects,
     * such as " 2" with a leading space, throws NumberFormatException and rolls back the deletes
     * already made in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCsTransferOrder(String ids) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.csTransferOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Reads by primary key and fails with a not-found message instead of returning null.
     */
    @Override
    public CsTransferOrderRespDto queryById(Long id) {
        CsTransferOrderEo transferOrder = csTransferOrderDas.selectByPrimaryKey(id);
        logger.info("queryById-->transferOrder:{}", LogUtils.buildLogContent(transferOrder));
        AssertUtil.isTrue(Objects.nonNull(transferOrder), "调拨单不存在");

        CsTransferOrderRespDto csTransferOrderRespDto = new CsTransferOrderRespDto();
        DtoHelper.eo2Dto(transferOrder, csTransferOrderRespDto);

        logger.info("queryById-->csTransferOrderRespDto:{}", LogUtils.buildLogContent(csTransferOrderRespDto));
        return csTransferOrderRespDto;
    }

    /**
     * Fails when no row has the number; when several rows share it, the first one returned is
     * used.
     */
    @Override
    public CsTransferOrderRespDto queryByTransferOrderNo(String transferOrderNo) {
        List<CsTransferOrderEo> transferOrderEos = csTransferOrderDas.filter().eq("transfer_order_no", transferOrderNo).list();
        logger.info("queryByTransferOrderNo-->transferOrder:{}", LogUtils.buildLogContent(transferOrderEos));
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(transferOrderEos), "调拨单不存在");
        CsTransferOrderRespDto csTransferOrderRespDto = new CsTransferOrderRespDto();
        DtoHelper.eo2Dto(transferOrderEos.get(0), csTransferOrderRespDto);
        return csTransferOrderRespDto;
    }

    /**
     * Paged search with enrichment. Shipping filters are first turned into transfer numbers
     * through result orders, and a number field holding several values becomes a list. After the
     * page query, each row gets warehouse names, whether its out physical warehouse is a logistics
     * warehouse, shipped and received quantities, total volume and weight from its lines, shipping
     * data from one result order, the notice number from one notice order, and button flags.
     */
    @Override
    public PageInfo<CsTransferOrderRespDto> queryByPage(CsTransferOrderQueryDto queryDto, Integer pageNum, Integer pageSize) {
        logger.info("分页查询调拨单参数:{}", LogUtils.buildLogContent(queryDto));

        //如果查询条件出现外部单号、物流单号、快递公司等信息，需要重新查询数据
        if (StringUtils.isNotBlank(queryDto.getConsignmentNo()) || StringUtils.isNotBlank(queryDto.getShippingCode())
                || StringUtils.isNotBlank(queryDto.getShippingType()) || StringUtils.isNotBlank(queryDto.getShippingCompany())) {
            List<InOutResultOrderEo> eos = inOutResultOrderDomain.filter()
                    .like(StringUtils.isNotBlank(queryDto.getConsignmentNo()), "consignment_no", queryDto.getConsignmentNo())
                    .like(StringUtils.isNotBlank(queryDto.getShippingCode()), "shipping_code", queryDto.getShippingCode())
                    .like(StringUtils.isNotBlank(queryDto.getShippingType()), "shipping_type", queryDto.getShippingType())
                    .like(StringUtils.isNotBlank(queryDto.getShippingCompany()), "shipping_company", queryDto.getShippingCompany())
                    .list();
            //如果查询不到，直接返回
            if (!CollectionUtils.isNotEmpty(eos)) {
                // No result order matching the shipping filters means no transfer can match, so an
                // empty page is returned without querying transfers.
                return new PageInfo<>();
            }
            List<String> relevanceNos = eos.stream().map(InOutResultOrderEo::getRelevanceNo).distinct().collect(Collectors.toList());
            // These numbers then match the transfer, pre-order or parent number through
            // getQueryEo's list condition.
            queryDto.setTransferOrderNoList(relevanceNos);
        }

        if (StringUtils.isNotEmpty(queryDto.getTransferOrderNo())){
            // Full-width commas are turned into ASCII commas before splitting, so T1，T2 and T1,T2
            // both give two numbers. A single number stays in the field and is matched fuzzily.
            List<String> transferOrderNos = Arrays.asList(queryDto.getTransferOrderNo().replace("，",",").split(","));
            if (transferOrderNos.size() > 1){
                queryDto.setTransferOrderNoList(transferOrderNos);
                queryDto.setTransferOrderNo(null);
            }
        }

        ExtQueryChainWrapper<CsTransferOrderEo> param = getQueryEo(queryDto);
        PageInfo<CsTransferOrderEo> eoPageInfo = param.select().page(pageNum, pageSize);
        PageInfo<CsTransferOrderRespDto> dtoPageInfo = new PageInfo<>();

        // Page metadata is copied without the list and the navigation numbers, since the list is
        // replaced by DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsTransferOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsTransferOrderRespDto.class);
        if (CollectionUtil.isNotEmpty(dtoList)) {
            logger.info("查询数据：{}", JSON.toJSONString(dtoList));
            List<String> outPhysicsWarehouseCodes = dtoList.stream().map(CsTransferOrderRespDto::getOutPhysicsWarehouseCode).distinct().collect(Collectors.toList());
            Map<String, Integer> outPhysicsWarehouseMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(outPhysicsWarehouseCodes)) {
                // The map expects one non-deleted physical warehouse per code.
                outPhysicsWarehouseMap = physicsWarehouseDomain.filter().eq("dr", 0).in("warehouse_code", outPhysicsWarehouseCodes).list().stream().collect(Collectors.toMap(PhysicsWarehouseEo::getWarehouseCode, PhysicsWarehouseEo::getIsLogistics));
            }
            List<String> transferNoList = dtoList.stream().map(CsTransferOrderRespDto::getTransferOrderNo).distinct().collect(Collectors.toList());
            List<String> logicWarehouseCodeList = dtoList.stream()
                    .flatMap(r -> Lists.newArrayList(r.getOutLogicWarehouseCode(), r.getInLogicWarehouseCode()).stream())
                    .distinct()
                    .collect(Collectors.toList());
            Map<String, String> warehouseNameMap = logicWarehouseDomain.filter().in("warehouse_code", logicWarehouseCodeList).list().stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, LogicWarehouseEo::getWarehouseName));
            Map<String, Integer> finalOutPhysicsWarehouseMap = outPhysicsWarehouseMap;
            dtoList.forEach(r -> {
                r.setOutPhysicsWarehouseIsLogistics(finalOutPhysicsWarehouseMap.get(r.getOutPhysicsWarehouseCode()));
                r.setInLogicWarehouseName(warehouseNameMap.get(r.getInLogicWarehouseCode()));
                r.setOutLogicWarehouseName(warehouseNameMap.get(r.getOutLogicWarehouseCode()));
            });


            //查询已出或已收数量
            Map<String, Map<String, Double>> finishMap = queryInOutResult(transferNoList);
            //已出数量
            Map<String, Double> outMap = finishMap.get("delivery");
            // Shipped quantity defaults to zero, including when there are no delivery results at
            // all, because filterButtonDisplay compares it with the total. Received quantity has
            // no such default and stays null when absent.
            if (CollectionUtil.isNotEmpty(outMap)) {
                for (CsTransferOrderRespDto csTransferOrderRespDto : dtoList) {
                    csTransferOrderRespDto.setDoneOutQuantity(outMap.get(csTransferOrderRespDto.getTransferOrderNo()) == null ? BigDecimal.ZERO : BigDecimal.valueOf(outMap.get(csTransferOrderRespDto.getTransferOrderNo())));
                }
            } else {
                for (CsTransferOrderRespDto csTransferOrderRespDto : dtoList) {
                    csTransferOrderRespDto.setDoneOutQuantity(BigDecimal.ZERO);
                }
            }
            //已收数量
            Map<String, Double> inMap = finishMap.get("receive");
            if (CollectionUtil.isNotEmpty(inMap)) {
                for (CsTransferOrderRespDto csTransferOrderRespDto : dtoList) {
                    csTransferOrderRespDto.setDoneInQuantity(inMap.get(csTransferOrderRespDto.getTransferOrderNo()) == null ? BigDecimal.ZERO : BigDecimal.valueOf(inMap.get(csTransferOrderRespDto.getTransferOrderNo())));
                }
            }

            HashMap<String, BigDecimal> volumeSumMap = new HashMap<>();
            HashMap<String, BigDecimal> weightSumMap = new HashMap<>();
            // Volume and weight are added up per transfer number over all its lines; for example,
            // line volumes 1.5 and 2.0 give 3.5.
            List<CsTransferOrderDetailEo> csTransferOrderDetailEos = csTransferOrderDetailDas.filter().in("transfer_order_no", transferNoList).list();
            for (CsTransferOrderDetailEo eo : csTransferOrderDetailEos) {
                String key = eo.getTransferOrderNo();
                // 累加体积和重量
                volumeSumMap.put(key, BigDecimalUtils.add(volumeSumMap.getOrDefault(key, BigDecimal.ZERO), eo.getVolume()));
                weightSumMap.put(key, BigDecimalUtils.add(weightSumMap.getOrDefault(key, BigDecimal.ZERO), eo.getWeight()));
            }
            // Only one result order per transfer supplies shipping data, the first one returned.
            // The same applies to notice orders below.
            Map<String, InOutResultOrderEo> resultOrderMap = inOutResultOrderDomain.filter().in("relevance_no", transferNoList).list().stream().collect(Collectors.toMap(InOutResultOrderEo::getRelevanceNo, Function.identity(), (k1, k2) -> k1));
            dtoList.forEach(o -> {
                if (StringUtils.isNotBlank(o.getTransferOrderNo())) {
                    InOutResultOrderEo eo = resultOrderMap.get(o.getTransferOrderNo());
                    o.setTotalVolume(volumeSumMap.get(o.getTransferOrderNo()));
                    o.setTotalWeight(weightSumMap.get(o.getTransferOrderNo()));
                    if (ObjectUtil.isNotNull(eo)) {
                        o.setTotalCartons(eo.getTotalCartons());
                        o.setMergeQuantity(eo.getMergeQuantity());
                        o.setShippingCompany(eo.getShippingCompany());
                        o.setShippingCode(eo.getShippingCode());
                        o.setConsignmentNo(eo.getConsignmentNo());
                        o.setShippingType(eo.getShippingType());
                    }
                }
            });

            Map<String, InOutNoticeOrderEo> noticeOrderMap = inOutNoticeOrderDomain.filter().in("relevance_no", transferNoList).list().stream().collect(Collectors.toMap(InOutNoticeOrderEo::getRelevanceNo, Function.identity(), (k1, k2) -> k1));
            dtoList.forEach(o -> {
                if (StringUtils.isNotBlank(o.getTransferOrderNo())) {
                    InOutNoticeOrderEo eo = noticeOrderMap.get(o.getTransferOrderNo());
                    if (ObjectUtil.isNotNull(eo)) {
                        o.setOutNoticeNo(eo.getDocumentNo());
                    }
                }
            });
        }

        dtoPageInfo.setList(dtoList);
        filterButtonDisplay(dtoPageInfo);

        return dtoPageInfo;
    }

    /**
     * 按调拨单号汇总出库（delivery）、入库（receive）结果数量
     */
    public Map<String, Map<String, Double>> queryInOutResult(List<String> transferNoList) {
        // Result orders are grouped by order type, and only the delivery and receive types are
        // summed. Line quantities are summed as doubles per relevance number; for example, 2.5 and
        // 3 give 5.5. A transfer with no result of a type is missing from that inner map, and a
        // type with no results is missing from the outer map.
        Map<String, Map<String, Double>> map = new HashMap<>(2);
        List<ReceiveDeliveryResultOrderEo> resultList = receiveDeliveryResultOrderDomain.filter().in("relevance_no", transferNoList).list();
        Map<String, Set<String>> longCodeMap = resultList.stream()
                .collect(Collectors.groupingBy(ReceiveDeliveryResultOrderEo::getOrderType,
                        Collectors.mapping(ReceiveDeliveryResultOrderEo::getDocumentNo, Collectors.toSet())));
        Set<String> out = longCodeMap.get("delivery");
        if (CollectionUtil.isNotEmpty(out)) {
            List<ReceiveDeliveryResultOrderDetailEo> outList = receiveDeliveryResultOrderDetailDomain.filter().in("document_no", out).list();
            Map<String, Double> finishMap = outList.stream()
                    .collect(Collectors.groupingBy(ReceiveDeliveryResultOrderDetailEo::getRelevanceNo,
                            Collectors.summingDouble(c -> c.getQuantity().doubleValue())));
            map.put("delivery", finishMap);
        }
        Set<String> in = longCodeMap.get("receive");
        if (CollectionUtil.isNotEmpty(in)) {
            List<ReceiveDeliveryResultOrderDetailEo> inList = receiveDeliveryResultOrderDetailDomain.filter().in("document_no", in).list();
            Map<String, Double> inFinishMap = inList.stream()
                    .collect(Collectors.groupingBy(ReceiveDeliveryResultOrderDetailEo::getRelevanceNo,
                            Collectors.summingDouble(c -> c.getQuantity().doubleValue())));
            map.put("receive", inFinishMap);
        }
        return map;
    }

    /**
     * Builds the page filter. A transfer number is matched with LIKE against five number columns
     * inside one parenthesised OR group, so it does not loosen the other conditions; a number list
     * is matched exactly against three columns. Warehouse codes, warehouse names and creator use
     * LIKE, while type, status and handle status match exactly. Rows come newest update first.
     */
    private ExtQueryChainWrapper<CsTransferOrderEo> getQueryEo(CsTransferOrderQueryDto queryDto) {
        ExtQueryChainWrapper<CsTransferOrderEo> filter = csTransferOrderDas.filter();
        if (StringUtils.isNotEmpty(queryDto.getStartTime())) {
            filter.ge("create_time", queryDto.getStartTime());
        }
        if (StringUtils.isNotEmpty(queryDto.getEndTime())) {
            filter.le("create_time", queryDto.getEndTime());
        }
        if (StringUtils.isNotEmpty(queryDto.getTransferOrderNo())) {
            Consumer<QueryWrapper<CsTransferOrderEo>> wrapperConsumer = qw -> {
                qw.like("transfer_order_no", queryDto.getTransferOrderNo());
                qw.or();
                qw.like("pre_order_no", queryDto.getTransferOrderNo());
                qw.or();
                qw.like("parent_order_no", queryDto.getTransferOrderNo());
                qw.or();
                qw.like("external_sale_order_no", queryDto.getTransferOrderNo());
                qw.or();
                qw.like("external_purchase_order_no", queryDto.getTransferOrderNo());
            };
            filter.and(wrapperConsumer);
        }

        if (CollectionUtils.isNotEmpty(queryDto.getTransferOrderNoList())) {
            Consumer<QueryWrapper<CsTransferOrderEo>> wrapperConsumer = qw -> {
                qw.in("transfer_order_no", queryDto.getTransferOrderNoList());
                qw.or();
                qw.in("pre_order_no", queryDto.getTransferOrderNoList());
                qw.or();
                qw.in("parent_order_no", queryDto.getTransferOrderNoList());
            };
            filter.and(wrapperConsumer);

        }

        if (StringUtils.isNotEmpty(queryDto.getOutLogicWarehouseCode())) {
            filter.like("out_logic_warehouse_code", queryDto.getOutLogicWarehouseCode());
        }
        if (StringUtils.isNotEmpty(queryDto.getOutLogicWarehouseName())) {
            filter.like("out_logic_warehouse_name", queryDto.getOutLogicWarehouseName());
        }
        if (StringUtils.isNotEmpty(queryDto.getInLogicWarehouseCode())) {
            filter.like("in_logic_warehouse_code", queryDto.getInLogicWarehouseCode());
        }
        if (StringUtils.isNotEmpty(queryDto.getInLogicWarehouseName())) {
            filter.like("in_logic_warehouse_name", queryDto.getInLogicWarehouseName());
        }
        if (StringUtils.isNotEmpty(queryDto.getType())) {
            filter.eq("type", queryDto.getType());
        }
        if (CollectionUtils.isNotEmpty(queryDto.getTypeList())) {
            filter.in("type", queryDto.getTypeList());
        }
        if (StringUtils.isNotEmpty(queryDto.getOrderStatus())) {
            filter.eq("order_status", queryDto.getOrderStatus());
        }
        if (CollectionUtils.isNotEmpty(queryDto.getOrderStatusList())) {
            filter.in("order_status", queryDto.getOrderStatusList());
        }
        if (CollectionUtils.isNotEmpty(queryDto.getPreOrderNoList())) {
            filter.in("pre_order_no", queryDto.getPreOrderNoList());
        }
        if (CollectionUtils.isNotEmpty(queryDto.getOutPhysicsWarehouseCodeList())) {
            filter.in("out_physics_warehouse_code", queryDto.getOutPhysicsWarehouseCodeList());
        }
        if (StringUtils.isNotEmpty(queryDto.getDispatcherStatus())) {
            // Filtering by MORE or LESS also returns DISPATCHER rows, the orders that have both
            // kinds of difference.
            filter.in("dispatcher_status", Arrays.asList(queryDto.getDispatcherStatus(), CsTransferDispatcherStatusEnum.DISPATCHER.getCode()));
        }
        if (StringUtils.isNotEmpty(queryDto.getDispatcherHandleStatus())) {
            filter.eq("dispatcher_handle_status", queryDto.getDispatcherHandleStatus());
        }
        if (StringUtils.isNotEmpty(queryDto.getCreatePerson())) {
            filter.like("create_person", queryDto.getCreatePerson());
        }
        filter.orderByDesc("update_time");
        return filter;
    }

    /**
     * Selective update of status and, when it is not blank, the remark. Other columns are
     * untouched and no existence check is made.
     */
    @Override
    public void updateStatusById(Long id, String status, String remark) {
        logger.info("修改调拨单状态,id:{};status:{}", id, status);
        CsTransferOrderEo updateEo = new CsTransferOrderEo();
        updateEo.setId(id);
        updateEo.setOrderStatus(status);
        if (StringUtils.isNotBlank(remark)) {
            updateEo.setRemark(remark);
        }
        csTransferOrderDas.updateSelective(updateEo);
    }

    /**
     * 审核调拨单
     *
     * @param auditReqDto 审核请求
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void auditTransferOrder(CsAuditReqDto auditReqDto) {
        logger.info("审核调拨单单据:{}", LogUtils.buildLogContent(auditReqDto));
        // The guard key is built from the business order number; the message passed reports that
        // this order is already being audited.
        String key = "AUDIT_TRANSFER:" + auditReqDto.getBusinessOrderNo();
        repeatFilter.checkRepeat(key, () -> {
            this.auditTransferOrder1(auditReqDto);
        }, true, "操作频繁，[" + auditReqDto.getBusinessOrderNo() + "]该单正在操作审核单据");
    }

    /**
     * Loads the order and its lines, writes an audit record, then requires WAIT_AUDIT status. A
     * pass generates the delivery or receive notice, and sets WAIT_DELIVERY here only for types in
     * cAllotList; for other types this method leaves the status as it was. A rejection releases
     * the preemption, queues TRANSFER_AUDIT_FAIL with the order, and sets AUDIT_FAILED.
     */
    private void auditTransferOrder1(CsAuditReqDto auditReqDto) {
        CsTransferOrderRespDto respDto = queryByTransferOrderNo(auditReqDto.getBusinessOrderNo());

        List<CsTransferOrderDetailEo> detailList = csTransferOrderDetailDas.filter().eq("transfer_order_no", respDto.getTransferOrderNo()).list();
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList), "调拨单明细数据不存在");

        // The audit record is inserted before the status check; a failed check throws and rolls it
        // back with the transaction.
        this.insertAuditLog(auditReqDto.getAuditResult(), auditReqDto.getRemark(), respDto.getTransferOrderNo(), respDto.getType());
        AssertUtil.isTrue(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(respDto.getOrderStatus()), "单据当前非待审核状态，请确认后操作");
        String status = "";
        if (CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())) {
            logger.info("审核调拨单单据通过");
            status = CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode();
            //生成发货通知单
            generateDeliveryNoticeOrder(respDto, detailList);

            if (CsPcpBusinessTypeEnum.cAllotList().contains(respDto.getType())) {
                this.updateStatusById(respDto.getId(), status, "");
            }
        } else {

            status = CsTransferOrderEnum.Status.AUDIT_FAILED.getCode();
            //审核不通过，释放预占库存
            logger.info("审核调拨单单据不通过,释放预占库存");
            this.rollbackLogicInventory(respDto);
            this.transactionCallBackService.execute(() -> {
                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSON.toJSONString(respDto));
                this.commonsMqService.publishMessage("TRANSFER_AUDIT_FAIL", messageVo);
            });
            this.updateStatusById(respDto.getId(), status, "");
        }
    }

	/**
	 * 生成收货/发货通知单
	 */
	private void generateDeliveryNoticeOrder(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList) {
		logger.info("发货通知generateDeliveryNoticeOrder：{}", JSON.toJSONString(respDto));
		// ALLOT_ONLY_RECORD orders get no notice at all.
		if (CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode().equals(respDto.getSubType())) {
			return;
		}
		// 通知单对象
		ReceiveDeliveryNoticeOrderFacadeBo facadeBo = getReceiveDeliveryNoticeOrderFacadeBo(respDto,detailList);
		// 获取回调处理对象
		CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode());

		// The strategy for the transfer order table supplies the service that decides sendWms and
		// handles notice callbacks in afterCallBack.
		ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
		// This callback replaces the one set inside getReceiveDeliveryNoticeOrderFacadeBo, so it
		// is the only one attached to the facade when the notice is generated.
		facadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
			@Override
			public void beforeCallBack(BaseOrderBaseContext context) {

				context.setTransparentCallback(true);

				// At the receive/delivery notice stage, it fills total quantity, source system and
				// any empty warehouse side from the transfer. It then merges the transfer's
				// address and contact into the notice extension, overwriting keys of the same
				// name.
				if (context instanceof ReceiveDeliveryNoticeOrderContext) {
					ReceiveDeliveryNoticeOrderContext receiveDeliveryNoticeOrderContext = (ReceiveDeliveryNoticeOrderContext)context;
					ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderContext.getReceiveDeliveryNoticeOrderEo();
					receiveDeliveryNoticeOrderEo.setTotalQuantity(respDto.getTotalQuantity());

					receiveDeliveryNoticeOrderEo.setSourceSystem(respDto.getSourceSystem());
					if(StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getReceiveLogicWarehouseCode())){
						receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseCode(respDto.getInLogicWarehouseCode());
						receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseName(respDto.getInLogicWarehouseName());
						receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseCode(respDto.getInPhysicsWarehouseCode());
						receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseName(respDto.getInPhysicsWarehouseName());
					}

					if(StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode())){
						receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
						receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseName(respDto.getOutLogicWarehouseName());
						receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
						receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());
					}

					ContactDto contactDto = new ContactDto();
					contactDto.setProvinceCode(respDto.getProvinceCode());
					contactDto.setProvince(respDto.getProvince());
					contactDto.setCityCode(respDto.getCityCode());
					contactDto.setCity(respDto.getCity());
					contactDto.setDistrictCode(respDto.getAreaCode());
					contactDto.setDistrict(respDto.getArea());
					contactDto.setDetailAddress(respDto.getAddress());
					contactDto.setReciveName(respDto.getContact());
					contactDto.setRecivePhone(respDto.getContactPhone());
					contactDto.setRemark(respDto.getRemark());

					if(StringUtils.isBlank(receiveDeliveryNoticeOrderEo.getExtension())){
						receiveDeliveryNoticeOrderEo.setExtension(JSON.toJSONString(contactDto));
					}else{
						Map<String, String> jsonMap = JSONObject.parseObject(receiveDeliveryNoticeOrderEo.getExtension(), Map.class);
						if(null==jsonMap) {
							jsonMap =  Maps.newHashMap();
						}
						jsonMap.putAll(JSONObject.parseObject(JSONObject.toJSONString(contactDto), Map.class));
						receiveDeliveryNoticeOrderEo.setExtension(JSONObject.toJSONString(jsonMap));
					}

				}
				// At the in/out notice stage it decides whether the notice goes to WMS. With
				// exactly one ALLOT_SALE transfer under this relevance number, the inbound side
				// never goes to WMS, and the outbound side skips WMS for a logistics warehouse or
				// when the sale order has more than one live sale transfer. Other transfers skip
				// WMS for a logistics warehouse and otherwise ask the strategy service.
				if (context instanceof InOutNoticeOrderContext) {
					// 构建上下文对象
					CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseNoticeCallBack(context);
					InOutNoticeOrderEo inOutNoticeOrderEo = ((InOutNoticeOrderContext) context).getInOutNoticeOrderEo();
					// 判断是否为 虚入虚出
                    List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>()
                            .eq("transfer_order_no", inOutNoticeOrderEo.getRelevanceNo()).eq("dr", YesNoHelper.NO));
					logger.info("开始判定销售调拨单 虚入/虚出: {}", LogUtils.buildLogContent(csTransferOrderEos));
					if (CollectionUtils.isNotEmpty(csTransferOrderEos)) {
						String physicsWarehouseCode = inOutNoticeOrderEo.getOutPhysicsWarehouseCode();
						logger.info("物理仓编码为:{}", physicsWarehouseCode);
						PhysicsWarehouseEo csPhysicsWarehouseEo = null;
						if (StringUtils.isNotBlank(physicsWarehouseCode)) {
							csPhysicsWarehouseEo = physicsWarehouseDomain.getMapper().selectOne(new QueryWrapper<PhysicsWarehouseEo>()
									.eq("warehouse_code", physicsWarehouseCode).eq("dr", YesNoHelper.NO));
							// A physical warehouse code that does not resolve fails the callback,
							// and notice generation with it.
							AssertUtil.assertNotNull(csPhysicsWarehouseEo,"物理仓信息查询无效: %s", physicsWarehouseCode);
						}
						if (csTransferOrderEos.size() == 1 && StringUtils.equals(csTransferOrderEos.get(0).getType(), CsInventorySourceTypeEnum.ALLOT_SALE.getCode())) {
							if (csOrderBusinessCallBackContext.getInFlag()) {
								logger.info("判定为 销售调拨单 虚入.........");
								context.setSendWms(Boolean.FALSE);
							} else {
								// 如果配置为物流仓, 不走wms
								if (Objects.nonNull(csPhysicsWarehouseEo) && YesNoHelper.YES.equals(csPhysicsWarehouseEo.getIsLogistics())) {
									logger.info("判定为 物流仓.........");
									context.setSendWms(Boolean.FALSE);
									return;
								}
								logger.info("开始判定 二次销售调拨虚出.........");
								CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
                                // 销售单相关联的销售调拨单
								List<CsTransferOrderEo> saleTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>()
										.eq("sale_order_no", csTransferOrderEo.getSaleOrderNo())
										.in("order_status", Lists.newArrayList(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode(),
												CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode(), CsTransferOrderEnum.Status.FINISH.getCode()))
										.eq("dr", YesNoHelper.NO));
								logger.info("销售单关联销售调拨单信息: {}", LogUtils.buildLogContent(saleTransferOrderEos));
								// Live means WAIT_AUDIT, WAIT_DELIVERY or FINISH. For example, a
								// sale order with one finished and one waiting transfer has two,
								// so this outbound notice is not sent.
								if (CollectionUtils.isNotEmpty(saleTransferOrderEos) && saleTransferOrderEos.size() > 1) {
									logger.info("判定为 二次销售调拨虚出.........");
									context.setSendWms(Boolean.FALSE);
								}
							}
						} else {
							// 如果配置为物流仓, 不走wms
							if (Objects.nonNull(csPhysicsWarehouseEo) && YesNoHelper.YES.equals(csPhysicsWarehouseEo.getIsLogistics())) {
								logger.info("判定为 销售调拨补货 物流仓.........");
								context.setSendWms(Boolean.FALSE);
								return;
							}
							Boolean sendWms = businessOrderCallBackService.sendWms(inOutNoticeOrderEo);
							context.setSendWms(sendWms);
						}
					} else {
						Boolean sendWms = businessOrderCallBackService.sendWms(inOutNoticeOrderEo);
						context.setSendWms(sendWms);
					}
				}
			}

			@Override
			public void afterCallBack(BaseOrderBaseContext context) {
				// After the notice step, the strategy service receives the parsed context for its
				// own notice callback handling.
				if (context instanceof InOutNoticeOrderContext) {
					CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseNoticeCallBack(context);
					businessOrderCallBackService.inOutNoticeOrderCallBack(csOrderBusinessCallBackContext);
				}
			}
		});

		// ALLOT_IN_ONLY orders get a receive notice on the in warehouses. All others get a
		// delivery notice on the out warehouses, with negative stock allowed for CB_ALLOT,
		// CB_EQUAL_ALLOT and CC_ALLOT.
		if (CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode().equals(respDto.getSubType())) {
			//收货通知
			facadeBo.setLogicWarehouseCode(respDto.getInLogicWarehouseCode());
			facadeBo.setLogicWarehouseName(respDto.getInLogicWarehouseName());
			facadeBo.setPhysicsWarehouseCode(respDto.getInPhysicsWarehouseCode());
			facadeBo.setPhysicsWarehouseName(respDto.getInPhysicsWarehouseName());
			facadeBo.setRemark(respDto.getRemark());
			baseOrderFacade.receiveNoticeOrderGen(facadeBo);
		} else {
			if (CsPcpBusinessTypeEnum.CB_ALLOT.getCode().equals(respDto.getType()) || CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode().equals(respDto.getType())
					|| CsPcpBusinessTypeEnum.CC_ALLOT.getCode().equals(respDto.getType())) {
				facadeBo.setValidNegative(false);
			}
			//发货通知
			facadeBo.setLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
			facadeBo.setLogicWarehouseName(respDto.getOutLogicWarehouseName());
			facadeBo.setPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
			facadeBo.setPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());
			baseOrderFacade.deliveryNoticeOrderGen(facadeBo);
		}

	}

    /**
     * Builds the facade object from the order: its numbers, source type OUT_ALLOT, the order type
     * as release, business and display type, and one detail per line carrying SKU, quantity,
     * batch, volume, times and the line id as preOrderItemId. For no-batch orders the details are
     * rebuilt from preemption records and shoutBatch is set. generateDeliveryNoticeOrder later
     * replaces the callback set here.
     */
    @NotNull
    private ReceiveDeliveryNoticeOrderFacadeBo getReceiveDeliveryNoticeOrderFacadeBo(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList) {
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        logger.info("generateDeliveryNoticeOrder==>调拨单生成发货通知单,orderNo:{}", respDto.getTransferOrderNo());
        CubeBeanUtils.copyProperties(facadeBo, respDto);
        facadeBo.setPreOrderNo(respDto.getPreOrderNo());
        // The external order number prefers the external sale number and falls back to preOrderNo.
        String externalOrderNo =DataExtractUtils.ifNullElse(respDto.getExternalSaleOrderNo(),respDto.getPreOrderNo());
        facadeBo.setExternalOrderNo(externalOrderNo);
        facadeBo.setRelevanceNo(respDto.getTransferOrderNo());
        facadeBo.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT.getCode());
        facadeBo.setPreemptReleaseType(respDto.getType());
        facadeBo.setBusinessType(respDto.getType());
        facadeBo.setDisplayBusinessType(respDto.getType());
        facadeBo.setTransferInLogicWarehouseCode(respDto.getInLogicWarehouseCode());
        facadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER);
        facadeBo.setRemark(respDto.getRemark());
        // BC_EQUAL_ALLOT notices are marked as sale orders.
        if(CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode().equals(respDto.getType())){
            facadeBo.setIsSaleOrder(true);
        }
        List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(detailList.size());
        for (CsTransferOrderDetailEo detail : detailList) {
            BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
            CubeBeanUtils.copyProperties(basic, detail);
            basic.setPreOrderItemId(detail.getId());
            basic.setSkuCode(detail.getLongCode());
            basic.setSkuName(detail.getCargoName());
            basic.setQuantity(detail.getQuantity());
            basic.setBatch(detail.getBatch());
            basic.setVolume(detail.getVolume());
            basic.setPreOrderItemId(detail.getId());
            basic.setExpireTime(detail.getExpireTime());
            basic.setProduceTime(detail.getProduceTime());
            deliveryDetailList.add(basic);
        }
        // For example, a no-batch line of 10 preempted as 6 on B1 and 4 on B2 is sent as two
        // details of 6 and 4, both keeping the original line id.
        if(YesNoEnum.YES.getValue().equals(respDto.getNoBatch())){
            logger.info("generateDeliveryNoticeOrder==>库存预占，没有指定批次预占:relevanceNo{}", facadeBo.getRelevanceNo());
            deliveryDetailList = this.getCsBasicsOrderDetailList(facadeBo.getRelevanceNo(), deliveryDetailList);
            facadeBo.setShoutBatch(true);
        }
        facadeBo.setOrderBasicsDetailReqDtoList(deliveryDetailList);
        facadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                ReceiveDeliveryNoticeOrderContext noticeOrderContext = (ReceiveDeliveryNoticeOrderContext) context;
                ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = noticeOrderContext.getReceiveDeliveryNoticeOrderEo();
                receiveDeliveryNoticeOrderEo.setTotalQuantity(respDto.getTotalQuantity());
                receiveDeliveryNoticeOrderEo.setSourceSystem(respDto.getSourceSystem());
                if(StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getReceiveLogicWarehouseCode())){
                    receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseCode(respDto.getInLogicWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseName(respDto.getInLogicWarehouseName());
                    receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseCode(respDto.getInPhysicsWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseName(respDto.getInPhysicsWarehouseName());
                }
                if(StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode())){
                    receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseName(respDto.getOutLogicWarehouseName());
                    receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
                    receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());
                }
                ContactDto contactDto = new ContactDto();
                contactDto.setProvinceCode(respDto.getProvinceCode());
                contactDto.setProvince(respDto.getProvince());
                contactDto.setCityCode(respDto.getCityCode());
                contactDto.setCity(respDto.getCity());
                contactDto.setDistrictCode(respDto.getAreaCode());
                contactDto.setDistrict(respDto.getArea());
                contactDto.setDetailAddress(respDto.getAddress());
                contactDto.setReciveName(respDto.getContact());
                contactDto.setRecivePhone(respDto.getContactPhone());
                contactDto.setRemark(respDto.getRemark());
                if(StringUtils.isBlank(receiveDeliveryNoticeOrderEo.getExtension())){
                    receiveDeliveryNoticeOrderEo.setExtension(JSON.toJSONString(contactDto));
                }else{
                    Map<String,String> jsonMap = JSONObject.parseObject(receiveDeliveryNoticeOrderEo.getExtension(), Map.class);
                    jsonMap.putAll(JSONObject.parseObject(JSONObject.toJSONString(contactDto), Map.class));
                    receiveDeliveryNoticeOrderEo.setExtension(JSONObject.toJSONString(jsonMap));
                }
                transferOrderWrapperHelper.wrapperTransferOrderDelivery(receiveDeliveryNoticeOrderEo, BeanUtil.copyProperties(respDto,CsTransferOrderEo.class));
                orderPreemptWrapperHelper.copyDeliveryToContext(noticeOrderContext, receiveDeliveryNoticeOrderEo);
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                if(PcpBasicInventoryBusinessTypeEnum.isVirtualTransferOrder(respDto.getType())){
                    context.setCallBack(getInNoticeCallBack());
                    context.setTransparentCallback(Boolean.TRUE);
                }
            }
        });
        return facadeBo;
    }

    /**
     * Callback that switches WMS sending off for in/out notice stages and does nothing afterwards.
     */
    @NotNull
    private BaseOrderCallBack<BaseOrderBaseContext> getInNoticeCallBack() {
        return new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                if(context instanceof InOutNoticeOrderContext){
                    InOutNoticeOrderContext outNoticeOrderContext = (InOutNoticeOrderContext) context;
                    logger.info("虚拟调拨单不推送wms");
                    outNoticeOrderContext.setSendWms(false);
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {

            }
        };
    }

    /**
     * 根据批次分配的查询库存操作单号 更新明细数据
     */
    private List<BaseOrderDetailReqDto> getCsBasicsOrderDetailList(String relevanceNo, List<BaseOrderDetailReqDto> buildList) {
        // Replaces the built details with one per valid logic-warehouse preemption of this
        // transfer. SKU, name, quantity and batch come from the record, while line id, extension
        // and times come from the built detail with the same SKU; when several built details share
        // a SKU, the last one wins. With no preemptions, the built list is returned unchanged.
        List<InventoryPreemptionEo> InventoryPreemptionEoList = csInventoryPreemptionQueryService.queryPreemptTypeBySourceNo(relevanceNo,
                CsValidFlagEnum.ENABLE.getCode(),CsWarehouseClassifyEnum.LOGIC.getCode());
        if (CollectionUtils.isNotEmpty(InventoryPreemptionEoList)) {
            Map<String, BaseOrderDetailReqDto> tradeOrderItemMap = buildList.stream().collect(HashMap::new, (m, v) -> {
                m.put(v.getSkuCode(), v);
            }, HashMap::putAll);
            List<BaseOrderDetailReqDto> detailReqDtoList = new ArrayList<>();
            for (InventoryPreemptionEo InventoryPreemptionEo : InventoryPreemptionEoList) {
                BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
                basic.setSkuCode(InventoryPreemptionEo.getSkuCode());
                basic.setSkuName(InventoryPreemptionEo.getSkuName());
                basic.setQuantity(InventoryPreemptionEo.getPreemptNum());
                basic.setBatch(InventoryPreemptionEo.getBatch());
                BaseOrderDetailReqDto csBasicsOrderDetailReqDto = tradeOrderItemMap.get(InventoryPreemptionEo.getSkuCode());
                basic.setPreOrderItemId(csBasicsOrderDetailReqDto.getPreOrderItemId());
                basic.setExtension(csBasicsOrderDetailReqDto.getExtension());
                basic.setExpireTime(csBasicsOrderDetailReqDto.getExpireTime());
                basic.setProduceTime(csBasicsOrderDetailReqDto.getProduceTime());
                detailReqDtoList.add(basic);
            }
            return detailReqDtoList;
        }
        return buildList;
    }

    /**
     * Releases the preemption made under the transfer number. ALLOT_IN_ONLY and ALLOT_ONLY_RECORD
     * are the sub-types covertParamAndInsert does not preempt for, and nothing is released for
     * them here. ALLOT_SALE and the MAIYOU BC types are released as sale orders.
     */
    private void rollbackLogicInventory(CsTransferOrderRespDto respDto) {
        if(CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode().equals(respDto.getSubType())
                || CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode().equals(respDto.getSubType())){
            return;
        }
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(respDto.getTransferOrderNo());
        releasePreemptParam.setSourceType(respDto.getType());
        releasePreemptParam.setBusinessType(respDto.getType());
        //更新逻辑仓预占记录
        if(CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(respDto.getType())
                || CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(respDto.getType())){
            releasePreemptParam.setIsSaleOrder(Boolean.TRUE);
        }
        calcInventoryService.releasePreempt(releasePreemptParam);
    }

    /**
     * Writes one audit record with the result, remark and type, and the order number in
     * orderSrcNo.
     */
    private void insertAuditLog(String auditResult, String remark, String storageOrderNo, String type) {
        CsStorageAuditRecordEo auditLog = new CsStorageAuditRecordEo();
        auditLog.setAuditResult(auditResult);
        auditLog.setRemark(remark);
        auditLog.setType(type);
        auditLog.setOrderSrcNo(storageOrderNo);
        csStorageAuditRecordDas.insert(auditLog);
    }

    /**
     * Closing releases the order's preemption and writes the new status after any notice updates.
     * A WAIT_DELIVERY order ends CANCELED with its notices fully cancelled, while a
     * PORTION_DELIVERY order ends CLOSED with notice lines cancelled only for what was not
     * shipped.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void closeTransferOrder(String transferOrderNo) {
        logger.info("关闭调拨单transferOrderNo:{}", transferOrderNo);
        CsTransferOrderRespDto respDto = queryByTransferOrderNo(transferOrderNo);
        List<CsTransferOrderDetailEo> detailList = csTransferOrderDetailDas.filter().eq("transfer_order_no",respDto.getTransferOrderNo()).list();
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList),"调拨单明细数据不存在");
        String status = "";
        // A waiting-for-audit order is cancelled without touching any notice orders. Statuses not
        // matched below cannot be closed.
        if (CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(respDto.getOrderStatus())) {
            status = CsTransferOrderEnum.Status.CANCELED.getCode();
        } else if (CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode().equals(respDto.getOrderStatus())) {
            status = CsTransferOrderEnum.Status.CANCELED.getCode();
            this.updateDeliveryNoticeOrder(transferOrderNo, new HashMap<>());
            this.selectAndUpdateOutNoticeOrder(transferOrderNo, BaseOrderStatusEnum.ONO_CANCEL.getCode(), new HashMap<>());
        } else if (CsTransferOrderEnum.Status.PORTION_DELIVERY.getCode().equals(respDto.getOrderStatus())) {
            // The remainder is worked out per SKU as transfer quantity minus result quantity; for
            // example, 10 ordered and 6 shipped leaves 4 to cancel. Fully shipped SKUs are absent
            // from the map.
            Map<String, BigDecimal> releaseItemMap = queryReleaseItem(detailList, transferOrderNo);
            this.updateDeliveryNoticeOrder(transferOrderNo, releaseItemMap);
            this.selectAndUpdateOutNoticeOrder(transferOrderNo, BaseOrderStatusEnum.ONO_CANCEL.getCode(), releaseItemMap);
            status = CsTransferOrderEnum.Status.CLOSED.getCode();
        }
        AssertUtil.isTrue(StringUtils.isNotEmpty(status), "调拨单当前状态不允许关闭");
        this.rollbackLogicInventory(respDto);
        this.updateStatusById(respDto.getId(), status, "");
    }

    /**
     * The results are all in/out result lines linked to this transfer by relevance number.
     */
    private Map<String, BigDecimal> queryReleaseItem(List<CsTransferOrderDetailEo> detailList, String transferOrderNo) {
        List<InOutResultOrderDetailEo> resultList = inOutResultOrderDetailDomain.filter()
                .eq("relevance_no", transferOrderNo).list();
        return compareAndGetReleaseItem(detailList, resultList);
    }

    /**
     * Finds the single in/out notice linked to the transfer and applies the status and cancel
     * quantities; a transfer without one is skipped.
     */
    private void selectAndUpdateOutNoticeOrder(String transferOrderNo, String status, Map<String, BigDecimal> releaseItemMap) {
        InOutNoticeOrderEo outNoticeOrderEo = inOutNoticeOrderDomain.filter()
                .eq("relevance_no", transferOrderNo)
                .one();
        if (outNoticeOrderEo != null) {
            outNoticeOrderEo.setOrderStatus(status);
            updateOutNoticeOrder(outNoticeOrderEo, releaseItemMap);
        }
    }

    /**
     * 取消调拨单
     *
     * @param cancelTransferOrder
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelTransferOrder(CsCancelTransferOrderReqDto cancelTransferOrder) {
        logger.info("取消调拨单cancelTransferOrder,{}", LogUtils.buildLogContent(cancelTransferOrder));
        // The outbound notice is the entry point; an already cancelled notice makes the call a
        // no-op.
        InOutNoticeOrderEo outNoticeOrderEo = inOutNoticeOrderDomain.filter().eq("document_no", cancelTransferOrder.getOutNoticeNo()).one();
        AssertUtil.isTrue(Objects.nonNull(outNoticeOrderEo), "出库通知单不存在");
        if (BaseOrderStatusEnum.ONO_CANCEL.getCode().equals(outNoticeOrderEo.getOrderStatus())) {
            return;
        }
        String transferOrderStatus = CsTransferOrderEnum.Status.CANCELED.getCode();

        String transferOrderNo = outNoticeOrderEo.getRelevanceNo();
        CsTransferOrderRespDto transfer = this.queryByTransferOrderNo(transferOrderNo);
        //1、部分完成状态
        if (BaseOrderStatusEnum.ONO_PORTION_OUT.getCode().equals(outNoticeOrderEo.getOrderStatus())) {
            // A partly shipped notice ends the transfer as FINISH rather than CANCELED. The
            // quantities not shipped are worked out per SKU from this notice's result lines, the
            // preemption is released, and the quantities are written as cancel quantities on both
            // notices.
            transferOrderStatus = CsTransferOrderEnum.Status.FINISH.getCode();
            //2、获取明细
            List<CsTransferOrderDetailEo> detailList = csTransferOrderDetailDas.filter().eq("transfer_order_no", transfer.getTransferOrderNo()).list();
            AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList), "调拨单明细数据不存在");
            //3、获取出库结果单
            List<InOutResultOrderDetailEo> resultOrderDetail = inOutResultOrderDetailDomain.filter().eq("pre_order_no", cancelTransferOrder.getOutNoticeNo()).list();
            Map<String, BigDecimal> releaseItemMap = this.compareAndGetReleaseItem(detailList, resultOrderDetail);
            this.covertToRollbackList(detailList, releaseItemMap);
            //4、释放库存
            this.rollbackLogicInventory(transfer);
            //5、修改收发货通知单和出库通知单
            this.updateDeliveryNoticeOrder(transfer.getTransferOrderNo(), releaseItemMap);
            outNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
            this.updateOutNoticeOrder(outNoticeOrderEo, releaseItemMap);
        } else {
            //5、修改收发货通知单和出库通知单
            this.updateDeliveryNoticeOrder(transfer.getTransferOrderNo(), new HashMap<>());
            // Nothing shipped: both notices have every line cancelled at its planned quantity.
            outNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
            this.updateOutNoticeOrder(outNoticeOrderEo, new HashMap<>());
        }
        //6、释放预占 清理
        csUpdatePreemptServer.updateLogicPreemptRecord(CsWarehouseClassifyEnum.LOGIC.getCode(), Arrays.asList(transfer.getTransferOrderNo(), transfer.getExternalSaleOrderNo()), false, new ArrayList<>());

        //根据ID更新调拨单状态
        this.updateStatusById(transfer.getId(), transferOrderStatus, cancelTransferOrder.getRemark());
    }

    /**
     * EAS或者PCP发起调拨单取消、反审核
     *
     * @param cancelTransferOrder
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelNoAuditTransferOrder(CsCancelTransferOrderReqDto cancelTransferOrder) {
        logger.info("取消调拨单(eas或者pcp发起取消、反审核),keyword:{}", cancelTransferOrder.getKeyWord());
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper<>();
        // The keyword matches either the transfer number or preOrderNo in one OR group combined
        // with dr = 0. Every match must be WAIT_AUDIT or the call fails, which rolls back orders
        // already cancelled in this loop.
        Consumer<QueryWrapper<CsTransferOrderEo>> wqFunc = qw -> {
            qw.eq("transfer_order_no", cancelTransferOrder.getKeyWord());
            qw.or();
            qw.eq("pre_order_no", cancelTransferOrder.getKeyWord());
        };
        queryWrapper.and(wqFunc);
        queryWrapper.eq("dr", 0);
        List<CsTransferOrderEo> transferOrderEoList = csTransferOrderMapper.selectList(queryWrapper);
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(transferOrderEoList), "调拨单数据不存在");
        for (CsTransferOrderEo transferOrderEo : transferOrderEoList) {
            AssertUtil.isTrue(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(transferOrderEo.getOrderStatus()), "单据状态只能是【待审核】状态");
            transferOrderEo.setOrderStatus(CsTransferOrderEnum.Status.CANCELED.getCode());
            csTransferOrderMapper.updateById(transferOrderEo);
            //主动释放库存
            CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
            DtoHelper.eo2Dto(transferOrderEo, respDto);
            // Each cancelled order has its preemption released separately.
            this.rollbackLogicInventory(respDto);
        }
    }

    /**
     * 修改出库通知单
     *
     * @param outNoticeOrderEo
     * @param releaseItemMap
     */
    private void updateOutNoticeOrder(InOutNoticeOrderEo outNoticeOrderEo, Map<String, BigDecimal> releaseItemMap) {
        // Writes the status, then for each notice line sets the wait quantity to zero and the
        // cancel quantity to the released quantity of its SKU, or to its planned quantity when the
        // map is empty. With a non-empty map, a SKU missing from it gets a null cancel quantity,
        // which the selective update skips.
        logger.info("修改出入库通知单updateOutNoticeOrder");
        InOutNoticeOrderEo update = new InOutNoticeOrderEo();
        update.setId(outNoticeOrderEo.getId());
        update.setOrderStatus(outNoticeOrderEo.getOrderStatus());
        inOutNoticeOrderDomain.updateSelective(update);

        List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("document_no", outNoticeOrderEo.getDocumentNo()).list();
        if (CollectionUtil.isNotEmpty(releaseItemMap)) {
            //部分完成只释放了未完成的数量
            for (InOutNoticeOrderDetailEo outNoticeOrderDetailEo : outNoticeOrderDetailEoList) {
                outNoticeOrderDetailEo.setCancelQuantity(releaseItemMap.get(outNoticeOrderDetailEo.getSkuCode()));
                outNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            }
        } else {
            //全取消了
            for (InOutNoticeOrderDetailEo outNoticeOrderDetailEo : outNoticeOrderDetailEoList) {
                outNoticeOrderDetailEo.setCancelQuantity(outNoticeOrderDetailEo.getPlanQuantity());
                outNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            }
        }
        outNoticeOrderDetailEoList.forEach(out -> {
            InOutNoticeOrderDetailEo outUpdate = new InOutNoticeOrderDetailEo();
            outUpdate.setId(out.getId());
            outUpdate.setCancelQuantity(out.getCancelQuantity());
            outUpdate.setWaitQuantity(out.getWaitQuantity());
            inOutNoticeOrderDetailDomain.updateSelective(outUpdate);
        });
    }


    /**
     * 修改收发通知单
     *
     * @param transferOrderNo
     * @param releaseItemMap
     */
    private void updateDeliveryNoticeOrder(String transferOrderNo, Map<String, BigDecimal> releaseItemMap) {
        // Treats the receive/delivery notice linked by relevance number the same way. Its header
        // is set to ONO_CANCEL, and its lines get cancel quantities from the map, or their planned
        // quantity when the map is empty, with wait quantity zero.
        logger.info("修改收发货通知单updateDeliveryNoticeOrder");
        ReceiveDeliveryNoticeOrderEo delivery = receiveDeliveryNoticeOrderDomain.filter().eq("relevance_no", transferOrderNo).one();
        if (delivery != null) {
            ReceiveDeliveryNoticeOrderEo update = new ReceiveDeliveryNoticeOrderEo();
            update.setId(delivery.getId());
            update.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
            receiveDeliveryNoticeOrderDomain.updateSelective(update);

            List<ReceiveDeliveryNoticeOrderDetailEo> deliveryList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", delivery.getDocumentNo()).list();
            if (CollectionUtil.isNotEmpty(releaseItemMap)) {
                //部分完成只释放了未完成的数量
                for (ReceiveDeliveryNoticeOrderDetailEo deliveryNoticeOrderDetailEo : deliveryList) {
                    deliveryNoticeOrderDetailEo.setCancelQuantity(releaseItemMap.get(deliveryNoticeOrderDetailEo.getSkuCode()));
                    deliveryNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
                }
            } else {
                //全取消了
                for (ReceiveDeliveryNoticeOrderDetailEo deliveryNoticeOrderDetailEo : deliveryList) {
                    deliveryNoticeOrderDetailEo.setCancelQuantity(deliveryNoticeOrderDetailEo.getPlanQuantity());
                    deliveryNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
                }
            }
            deliveryList.forEach(d -> {
                ReceiveDeliveryNoticeOrderDetailEo deliveryUpdate = new ReceiveDeliveryNoticeOrderDetailEo();
                deliveryUpdate.setId(d.getId());
                deliveryUpdate.setCancelQuantity(d.getCancelQuantity());
                deliveryUpdate.setWaitQuantity(d.getWaitQuantity());
                receiveDeliveryNoticeOrderDetailDomain.updateSelective(deliveryUpdate);
            });
        }
    }

    /**
     * 构建回滚list
     *
     * @param detailList
     * @param releaseItemMap
     * @return
     */
    private List<CsTransferOrderDetailEo> covertToRollbackList(List<CsTransferOrderDetailEo> detailList, Map<String, BigDecimal> releaseItemMap) {
        List<CsTransferOrderDetailEo> rollBackList = new ArrayList<>(releaseItemMap.size());
        Map<String, CsTransferOrderDetailEo> detailEoMap = detailList.stream().collect(Collectors.toMap(CsTransferOrderDetailEo::getLongCode, c -> c));
        releaseItemMap.forEach((key, value) -> {
            CsTransferOrderDetailEo csTransferOrderDetailEo = detailEoMap.get(key);
            csTransferOrderDetailEo.setQuantity(value);
            rollBackList.add(csTransferOrderDetailEo);
        });
        return rollBackList;
    }

    /**
     * 比较调拨单和出库结果单获取待释放的商品明细
     *
     * @param detailList
     * @param resultOrderDetail
     * @return
     */
    private Map<String, BigDecimal> compareAndGetReleaseItem(List<CsTransferOrderDetailEo> detailList, List<InOutResultOrderDetailEo> resultOrderDetail) {
        // Per SKU, the release is the transfer quantity minus the result quantity, both summed
        // over lines. SKUs whose sums are equal are left out, and SKUs with no result release
        // their full quantity. For example, transfer A=10 and B=5 with results A=6 give {A:4,
        // B:5}, and with no results at all the map equals the transfer sums. A result above the
        // transfer quantity yields a negative value.
        logger.info("compareAndGetReleaseItem");
        Map<String, BigDecimal> releaseItemMap = new HashMap<>();
        Map<String, BigDecimal> transferDetailMap = detailList.stream().collect(Collectors.groupingBy(CsTransferOrderDetailEo::getLongCode, Collectors.reducing(BigDecimal.ZERO, CsTransferOrderDetailEo::getQuantity, BigDecimal::add)));

        if (CollectionUtil.isNotEmpty(resultOrderDetail)) {
            Map<String, BigDecimal> resultDetailMap = resultOrderDetail.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode, Collectors.reducing(BigDecimal.ZERO, InOutResultOrderDetailEo::getQuantity, BigDecimal::add)));
            transferDetailMap.forEach((key, value) -> {
                BigDecimal resultNum = resultDetailMap.get(key);
                if (resultNum != null) {
                    // 存在部分商品出库
                    if (value.compareTo(resultNum) != 0) {
                        releaseItemMap.put(key, value.subtract(resultNum));
                    }
                } else {
                    //商品全部没出
                    releaseItemMap.put(key, value);
                }
            });
        } else {
            BigDecimal decimal;
            // 全部没有出库
            for (Map.Entry<String, BigDecimal> transferEntry : transferDetailMap.entrySet()) {
                decimal = releaseItemMap.put(transferEntry.getKey(), transferEntry.getValue());
            }
        }
        return releaseItemMap;
    }


    /**
     * 控制出库和入库按钮的展示和禁用
     *
     * @param dtoPageInfo
     */
    private void filterButtonDisplay(PageInfo<CsTransferOrderRespDto> dtoPageInfo) {
        // Both buttons default to disabled. Each one is enabled only when its logic warehouse is
        // in ENABLE status and has the interconnection flag YES. When none of the page's
        // warehouses is enabled, the method returns before setting any flag, so those fields stay
        // null.
        List<CsTransferOrderRespDto> list = dtoPageInfo.getList();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        List<String> inLogicWarehouseList = list.stream().map(CsTransferOrderRespDto::getInLogicWarehouseCode).collect(Collectors.toList());
        List<String> outLogicWarehouseList = list.stream().map(CsTransferOrderRespDto::getOutLogicWarehouseCode).collect(Collectors.toList());
        List<String> warehouseCodeList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(inLogicWarehouseList)) {
            warehouseCodeList.addAll(inLogicWarehouseList);
        }
        if (CollectionUtils.isNotEmpty(outLogicWarehouseList)) {
            warehouseCodeList.addAll(outLogicWarehouseList);
        }
        logger.info("filterButtonDisplay==>warehouseCodeList:{}", LogUtils.buildLogContent(warehouseCodeList));
        // 获取为允许状态的逻辑仓信息
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.filter()
                .in("warehouse_code", warehouseCodeList)
                .eq("warehouse_status", CsLogicWarehouseStatusEnum.ENABLE.getCode())
                .list();
        logger.info("filterButtonDisplay==>csLogicWarehouseEoList:{}", LogUtils.buildLogContent(csLogicWarehouseEoList));
        if (CollectionUtils.isEmpty(csLogicWarehouseEoList)) {
            return;
        }
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = csLogicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity()));
        for (CsTransferOrderRespDto orderRespDto : list) {
            String inLogicWarehouseCode = orderRespDto.getInLogicWarehouseCode();
            LogicWarehouseEo inLogicWarehouse = logicWarehouseEoMap.get(inLogicWarehouseCode);
            orderRespDto.setDisableReceiveButton(Boolean.TRUE);
            if (null != inLogicWarehouse) {
                Integer warehouseCorrespondingSystem = inLogicWarehouse.getInterconnectionFlag();
                // 仓库状态是允许且与外部对接标记为是，设置为false
                if (YesNoEnum.YES.getValue().equals(warehouseCorrespondingSystem)) {
                    orderRespDto.setDisableReceiveButton(Boolean.FALSE);
                }
            }

            String outLogicWarehouseCode = orderRespDto.getOutLogicWarehouseCode();
            LogicWarehouseEo outLogicWarehouse = logicWarehouseEoMap.get(outLogicWarehouseCode);
            orderRespDto.setDisableDeliveryButton(Boolean.TRUE);
            if (null != outLogicWarehouse) {
                Integer warehouseCorrespondingSystem = outLogicWarehouse.getInterconnectionFlag();
                if (YesNoEnum.YES.getValue().equals(warehouseCorrespondingSystem)) {
                    orderRespDto.setDisableDeliveryButton(Boolean.FALSE);
                }
            }
            // allOutFlag is true once the shipped quantity reaches the total, for example 10 of 10
            // or 11 of 10. It relies on doneOutQuantity, which queryByPage sets to zero when there
            // is no delivery result.
            orderRespDto.setAllOutFlag(orderRespDto.getDoneOutQuantity().compareTo(orderRespDto.getTotalQuantity()) >= 0);
        }
        logger.info("filterButtonDisplay==>过滤筛选后list:{}", LogUtils.buildLogContent(list));
    }

    /**
     * Maps item master data by long code. An empty input or an empty result gives an empty map,
     * while a failed call is logged and yields null, which joinTransferOrder guards against with
     * ObjectUtil.isNotEmpty.
     */
    private Map<String, PcpItemRespDto> queryItemInfo(List<String> longCodes) {
        try {
            logger.info("获取商品主数据信息：{}", JSON.toJSONString(longCodes));
            if (CollectionUtils.isEmpty(longCodes)) {
                return new HashMap<>();
            }
            List<PcpItemRespDto> itemList = RestResponseHelper.extractData(pcpItemQueryApi.queryItemByItemLongCodes(longCodes));
            if (CollectionUtils.isNotEmpty(itemList)) {
                return itemList.stream().collect(Collectors.toMap(PcpItemRespDto::getLongCode, entity -> entity));
            }
            return new HashMap<>();
        } catch (Exception e) {
            logger.error("获取商品主数据信息异常");
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Replaces the header extension with a copy serialised again when it is not blank; the lines'
     * extensions are left as they are.
     */
    private void protectExtensionField(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        if (csTransferOrderComboReqDto == null) {
            return;
        }
        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        if (reqDto != null && StringUtils.isNotBlank(reqDto.getExtension())) {
            reqDto.setExtension(deepCopyExtension(reqDto.getExtension()));
        }
    }

    /**
     * 拷贝 extension 字段，解析失败或为空时返回原值
     */
    private String deepCopyExtension(String originalExtension) {
        // Parses to a map, copies it and serialises it again, so the result is equivalent JSON
        // that may differ in key order and spacing. Blank input, a null or empty map, or a parse
        // failure returns the original string unchanged.
        if (StringUtils.isBlank(originalExtension)) {
            return originalExtension;
        }

        try {
            // 使用 FastJSON 解析原始 JSON 字符串
            Map<String, Object> originalMap = JSON.parseObject(originalExtension, new TypeReference<Map<String, Object>>() {});
            if (originalMap == null || originalMap.isEmpty()) {
                return originalExtension;
            }

            // 复制 Map
            Map<String, Object> copiedMap = new HashMap<>(originalMap);

            // 转换回 JSON 字符串
            String copiedJson = JSON.toJSONString(copiedMap);

            logger.debug("已对主对象 extension 字段进行深拷贝保护");
            return copiedJson;

        } catch (Exception e) {
            logger.warn("深拷贝主对象 extension 字段失败，将使用原始值。错误信息: {}", e.getMessage());
            return originalExtension;
        }
    }
}
