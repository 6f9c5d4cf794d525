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
import com.ralrorix.dg.base.center.basicdata.api.query.IPcpRegionQueryApi;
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

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    @Resource
    CsTransferOrderDas csTransferOrderDas;

    @Resource
    CsTransferOrderDetailDas csTransferOrderDetailDas;

    @Resource
    CsCommonService csCommonService;

    @Resource
    IContext context;

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    IPhysicsWarehouseDomain physicsWarehouseDomain;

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

    @Resource
    ICalcInventoryService calcInventoryService;

    @Resource
    ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;

    @Autowired
    RepeatFilter repeatFilter;

    @Autowired
    TransactionCallBackService transactionCallBackService;

    @Autowired
    ICommonsMqService commonsMqService;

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

    @Autowired
    ILockService lockService;

    @Autowired
    TransactionAfterService transactionAfterService;

    @Autowired
    CodeGenerateUtil codeGenerateUtil;

    @Autowired
    IItemSkuQueryApiProxy itemSkuQueryApiProxy;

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

    @Autowired
    private IReceiveDeliveryNoticeOrderService receiveDeliveryNoticeOrderService;




    @Override
    public Long addCsTransferOrder(CsTransferOrderReqDto addReqDto) {
        CsTransferOrderEo csTransferOrderEo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(addReqDto, csTransferOrderEo);
        csTransferOrderDas.insert(csTransferOrderEo);
        // The id is read back after insert, so this depends on insert setting the generated id on
        // the entity.
        return csTransferOrderEo.getId();
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchEasAddTransferOrder(List<EasTransferOrderReqDto> easTransferOrderReqDtoList) {
        logger.info("batchEasAddTransferOrder,批量创建调拨单:{}", LogUtils.buildLogContent(easTransferOrderReqDtoList));
        // 1  校验
        validBatchEasAddTransferOrder(easTransferOrderReqDtoList);
        logger.info("batchEasAddTransferOrder,批量创建调拨单，校验通过");
        // The batch number is worked out once for the whole list and passed into
        // joinTransferOrder, so every order in this call shares it.
        Integer noBatch = joinTransferOrderBatch(easTransferOrderReqDtoList);
        List<String> warehouseCodeList = new ArrayList<>();
        List<String> cargoCodeList = new ArrayList<>();
        List<CsTransferOrderEo> transferOrderEoList = new ArrayList<>();
        List<CsTransferOrderDetailEo> transferOrderDetailEoList = new ArrayList<>();
        // 拼接
        joinTransferOrder(noBatch, easTransferOrderReqDtoList, warehouseCodeList, cargoCodeList, transferOrderEoList, transferOrderDetailEoList);
        logger.info("batchEasAddTransferOrder,批量创建调拨单，基础信息拼接成功");

        // 批量查询仓库基础信息
        Map<String, RelWarehouseEo> warehouseMap = getCsRelWarehouseEoMap(warehouseCodeList);
        // warehouseCodeList is filled by joinTransferOrder, so this query has to run after that
        // call.
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.filter().in("warehouse_code", warehouseCodeList).list();
        // This check only fails when none of the codes match. If some codes match and others
        // don't, it passes, and the missing ones are simply absent from logicWarehouseMap.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseEoList), "逻辑仓信息不存在");
        // Collectors.toMap throws IllegalStateException if two logic warehouse rows share a
        // warehouse code. Repeated codes in warehouseCodeList are harmless, because the IN filter
        // returns each row only once.
        Map<String, LogicWarehouseEo> logicWarehouseMap = logicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, entity -> entity));
        logger.info("batchEasAddTransferOrder,批量创建调拨单，根据逻辑仓编码查询关联的物理仓编码查询成功");

        // 批量查询货品基础信息
        Map<String, ItemSkuDto> itemMap = getCsItemEoMap(cargoCodeList);
        logger.info("batchEasAddTransferOrder,批量创建调拨单，批量查询货品基础信息成功");

        // join fills the orders and details from the warehouse and item maps. It must run before
        // the batch inserts, or the rows are written without those fields.
        join(transferOrderEoList, transferOrderDetailEoList, warehouseMap, logicWarehouseMap, itemMap);

        // 插入
        csTransferOrderDas.insertBatch(transferOrderEoList);
        csTransferOrderDetailDas.insertBatch(transferOrderDetailEoList);
        // 发送调拨单新增消息
        transferOrderEoList.forEach(r -> {
            // Each order gets its own TRANSFER_CREATE message, registered through
            // transactionCallBackService rather than sent directly from the loop.
            transactionCallBackService.execute(() -> {
                MessageVo messageVo = new MessageVo();
                CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
                // Spring BeanUtils copies only properties whose names and types match. Any
                // response field with no counterpart on the entity stays unset in the message
                // body.
                BeanUtils.copyProperties(r, respDto);
                messageVo.setData(JSON.toJSONString(respDto));
                commonsMqService.publishMessage("TRANSFER_CREATE", messageVo);
            });
        });
        logger.info("batchEasAddTransferOrder,批量创建调拨单，单据新增成功");
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public Long easAddTransferOrder(EasTransferOrderReqDto easTransferOrderReqDto) {
        logger.info("easAddTransferOrder创建调拨单参数:{}", LogUtils.buildLogContent(easTransferOrderReqDto));
        // validTransferOrder both validates the request and supplies the entity that gets filled
        // and inserted.
        CsTransferOrderEo csTransferOrderEo = validTransferOrder(easTransferOrderReqDto);
        return covertParamAndInsert(easTransferOrderReqDto, csTransferOrderEo);
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public Long easAddRouterTransferOrder(EasTransferOrderReqDto easTransferOrderReqDto) {
        logger.info("easAddRouterTransferOrder创建在途调拨单参数:{}", LogUtils.buildLogContent(easTransferOrderReqDto));
        // The in-transit path validates the same way as easAddTransferOrder. The returned entity
        // is the one that covertParamAndInsert finally writes.
        CsTransferOrderEo csTransferOrderEo = validTransferOrder(easTransferOrderReqDto);

        // 匹配入库通知
        InTransitInNoticeDetailVo inTransitInNoticeVo = routeAllotMatchNotice(easTransferOrderReqDto);
        // The notice header is read once, before the batch and extension map are set. Cancel and
        // split then both work from this same snapshot.
        CsOutNoticeOrderRespDto noticeOrder = csOutNoticeOrderQueryService.queryByDocumentNo(inTransitInNoticeVo.getInNoticeNo());
        // 设置批次号和拓展map
        setRouteBatchAndExtensionMap(easTransferOrderReqDto, inTransitInNoticeVo);
        // Cancel runs before split, and both run before the order is inserted. If either throws,
        // nothing is inserted, and the transactional local writes roll back.
        cancelNoticeOrder(inTransitInNoticeVo, noticeOrder);
        splitNoticeOrder(inTransitInNoticeVo, noticeOrder);

        return covertParamAndInsert(easTransferOrderReqDto, csTransferOrderEo);
    }
    /**
     * 匹配在途入库通知单
     */
    private InTransitInNoticeDetailVo routeAllotMatchNotice(EasTransferOrderReqDto easTransferOrderReqDto) {
        // Only the first detail line is used to find the notice. An empty item list throws
        // IndexOutOfBoundsException, and a null quantity throws NullPointerException.
        EasTransferOrderDetailReqDto allotOrderDetailDto = easTransferOrderReqDto.getItemDetailList().get(0);
        InTransitInNoticeDetailReqDto reqDto = new InTransitInNoticeDetailReqDto();
        reqDto.setSkuCode(allotOrderDetailDto.getLongCode());
        // intValue drops any fractional part of the quantity, so 2.5 is matched as 2.
        reqDto.setQuantity(allotOrderDetailDto.getQuantity().intValue());
        reqDto.setInTransitWarehouseCode(allotOrderDetailDto.getOutWarehouseCode());
        reqDto.setPageNum(1);
        // Only one page of up to 1000 rows is fetched, and only its first row is used, so later
        // matches are never considered.
        reqDto.setPageSize(1000);
        logger.info("匹配入库通知明细：{}", JacksonUtil.toJson(reqDto));
        PageInfo<InTransitInNoticeDetailVo> pageInfo = RestResponseHelper.extractData(csOutNoticeOrderDetailQueryApi.inTransitInNoticeDetail(reqDto));
        // A null page and an empty list are both treated as no match. The BizException with code
        // "-1" carries the SKU, quantity and in-transit warehouse used in the lookup.
        if (ObjectUtil.isEmpty(pageInfo) || CollectionUtil.isEmpty(pageInfo.getList())){
            String msg = String.format("匹配不到对应的入库通知，品：%s，数量：%s，出库仓：%s",
                    reqDto.getSkuCode(), reqDto.getQuantity(), reqDto.getInTransitWarehouseCode());
            throw new BizException("-1", msg);
        }
        logger.info("匹配入库通知明细结果：{}", JacksonUtil.toJson(pageInfo.getList()));
        // The first row returned is taken as the match, so which notice is chosen depends on the
        // order the query API returns them in.
        InTransitInNoticeDetailVo inTransitInNoticeVo = pageInfo.getList().get(0);

        return inTransitInNoticeVo;
    }



}
