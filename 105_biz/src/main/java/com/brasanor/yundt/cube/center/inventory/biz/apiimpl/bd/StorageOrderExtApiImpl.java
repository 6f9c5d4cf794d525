/*
 * Serves two inventory flows through domain mappers. returnLogisticsInfo takes a shipping callback
 * for an in/out notice order and merges the new tracking numbers into that order's shipping JSON.
 * It copies the result to the linked receive/delivery notice order and to the first in/out result
 * order, then puts the full list on an MQ message. sapAddStorageOrder turns each new request into
 * one in/out result order and one receive/delivery result order with detail lines, batch-inserts
 * them in one transaction and publishes a SapChangeInventoryEvent carrying the generated document
 * numbers. changeOutInventory and changeDeliveryInventory reload documents by those numbers and
 * pass each to ThirdOrderService, and asyncChangeInventory runs both on an executor thread.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.bd;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.bd.IStorageOrderExtApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl.ThirdOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsShipmenetEnterpriseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.SapStorageOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderCaiNiaoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderExtDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryMessageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.listener.CsSapChangeInventoryTransactionalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.CallbackRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.SapCenterTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdTypeOfDocumentEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemListInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtQueryApi;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.SapChangeInventoryEvent;
import com.ralrorix.dg.base.center.inventory.service.codegenerate.CodeGenEnum;
import com.ralrorix.dg.base.center.inventory.service.codegenerate.GenerateCodeUtil;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>线下出入库单拓展接口实现</p>
 */
@Service
public class StorageOrderExtApiImpl implements IStorageOrderExtApi {

    private static final Logger log = LoggerFactory.getLogger(StorageOrderExtApiImpl.class);

    private Logger logger = LoggerFactory.getLogger(StorageOrderExtApiImpl.class);

    /**
     * Notice orders here are found by document_no equal to the in/out notice order's pre_order_no,
     * so the two notice tables are linked through that number.
     */
    @Autowired
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    /**
     * Result orders are read three ways in this class: by external_order_no to skip repeat
     * requests, by pre_order_no to attach shipping JSON, and by document_no to drive inventory
     * changes. They are also batch-inserted here.
     */
    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    private IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    @Resource
    private IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;
    /**
     * Maps a logic warehouse code to its row so the warehouse name can be copied onto new result
     * orders.
     */
    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;
    /**
     * Supplies the enabled logic-to-physical warehouse link whose ref_warehouse_code and
     * ref_warehouse_name become the physical warehouse fields of the new orders.
     */
    @Resource
    private IRelWarehouseDomain relWarehouseDomain;
    /**
     * Does the actual result-order update and stock change for one document. Exceptions it throws
     * are caught per document by the change methods below.
     */
    @Resource
    private ThirdOrderService thirdOrderService;

    @Autowired
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    /**
     * Read only by getShipmentName, which turns a carrier code into a display name.
     */
    @Autowired
    private CsShipmenetEnterpriseMapper shipmenetEnterpriseMapper;

    /**
     * Carries the shipment message built by sendShipmentInfo, sent under a fixed tag.
     */
    @Autowired
    private ICommonsMqService mqService;

    /**
     * Publishes the event after the batch inserts in sapAddStorageOrder, inside that method's
     * transaction.
     */
    @Autowired
    private ApplicationEventPublisher applicationEventPublisher;

    /**
     * Queried once per request in sapAddStorageOrder to look up item names for the detail lines.
     */
    @Autowired
    private IItemExtQueryApi itemExtQueryApi;

    @Autowired
    protected BaseOrderFacade baseOrderFacade;

    @Override
    public RestResponse<Long> addStorageOrderExt(StorageOrderAddReqDto addReqDto) {
        log.info("因为涉及表不一样，所以没有迁移实现代码");
        return new RestResponse();
    }

    @Override
    public RestResponse<Long> addStorageOrderSyncExt(StorageOrderAddReqDto addReqDto) {
        log.info("因为涉及表不一样，所以没有迁移实现代码");
        return new RestResponse();
    }

	@Override
	public RestResponse<Void> addStorageOrderSyncList(List<StorageOrderAddReqDto> addReqDto) {
		log.info("因为涉及表不一样，所以没有迁移实现代码");
		return RestResponse.VOID;
	}

    @Override
    public RestResponse<Long> addPackingStorageOrder(StorageOrderAddReqDto addReqDto) {
        log.info("因为涉及表不一样，所以没有迁移实现代码");
        return new RestResponse();
    }

    @Override
    public RestResponse<Void> modifyStorageOrderExt(StorageOrderExtReqDto modifyReqDto) {
        log.info("因为涉及表不一样，所以没有迁移实现代码");
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeStorageOrderExt(String ids, Long instanceId) {
        log.info("因为涉及表不一样，所以没有迁移实现代码");
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> returnLogisticsInfo(StorageOrderExtReqDto storageOrderExtReqDto) {
        // Steps run in a fixed order: merge the shipping JSON, stop if nothing changed, update the
        // in/out notice order, update the receive/delivery notice order, update the result order,
        // then send the message. An early return skips every later step.
        logger.info("returnLogisticsInfo==>物流信息回传,storageOrderExtReqDto:{}", LogUtils.buildLogContent(storageOrderExtReqDto));
        // The request's orderSrcNo is matched against the notice order's own document_no, not
        // against an external number.
        String orderSrcNo = storageOrderExtReqDto.getOrderSrcNo();

        QueryWrapper<InOutNoticeOrderEo> InOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        // dr = NO keeps soft-deleted rows out; every query in this class filters on the same
        // column.
        InOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        InOutNoticeOrderEoQueryWrapper.eq("document_no", orderSrcNo);
        List<InOutNoticeOrderEo> InOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(InOutNoticeOrderEoQueryWrapper);
        // Guards the get(0) below, because an empty list would otherwise fail with an index error.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(InOutNoticeOrderEoList), "查询不到单据信息");

        // When several undeleted notice orders share the document number, only the first returned
        // row is read and updated.
        InOutNoticeOrderEo InOutNoticeOrderEo1 = InOutNoticeOrderEoList.get(0);
        // Returns existing entries plus one entry per tracking number not yet stored for the same
        // carrier.
        String shippingJsonStr = getShippingJsonStr(InOutNoticeOrderEo1, storageOrderExtReqDto);
        // Repeat callbacks become no-ops: the check compares serialized text, so the update and
        // the message are skipped only when re-serializing the merged list gives exactly the
        // stored string.
        if (shippingJsonStr.equals(InOutNoticeOrderEo1.getShippingJson())) {
            logger.info("物流信息回传的物流信息已存在，不做更新物流信息操作，直接返回");
            return RestResponse.VOID;
        }

        // The header keeps the raw, possibly comma-separated, number string from the request,
        // while the JSON holds one entry per number.
        InOutNoticeOrderEo1.setShippingCode(storageOrderExtReqDto.getShippingNo());
        InOutNoticeOrderEo1.setShippingCompany(storageOrderExtReqDto.getShippingCompany());
        InOutNoticeOrderEo1.setShippingCompanyName(getShipmentName(storageOrderExtReqDto.getShippingCompany()));
        InOutNoticeOrderEo1.setShippingJson(shippingJsonStr);

        // Clearing drops the dr and document_no conditions, so the update below matches on the
        // primary key only.
        InOutNoticeOrderEoQueryWrapper.clear();
        InOutNoticeOrderEoQueryWrapper.eq("id", InOutNoticeOrderEo1.getId());
        logger.info("returnLogisticsInfo==>物流信息回传,InOutNoticeOrderEo:{}", LogUtils.buildLogContent(InOutNoticeOrderEo1));
        inOutNoticeOrderDomain.getMapper().update(InOutNoticeOrderEo1, InOutNoticeOrderEoQueryWrapper);

        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // The receive/delivery notice order is reached through the in/out notice order's
        // pre_order_no.
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", InOutNoticeOrderEo1.getPreOrderNo());
        List<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        // Without a linked notice order, the call ends here. The result order is then not updated
        // and no message is sent, even though the in/out notice order was already written.
        if (CollectionUtils.isEmpty(ReceiveDeliveryNoticeOrderEoList)) {
            return RestResponse.VOID;
        }

        ReceiveDeliveryNoticeOrderEo ReceiveDeliveryNoticeOrderEo1 = ReceiveDeliveryNoticeOrderEoList.get(0);
        ReceiveDeliveryNoticeOrderEo1.setShippingCode(storageOrderExtReqDto.getShippingNo());
        ReceiveDeliveryNoticeOrderEo1.setShippingCompany(storageOrderExtReqDto.getShippingCompany());
        ReceiveDeliveryNoticeOrderEo1.setShippingCompanyName(getShipmentName(storageOrderExtReqDto.getShippingCompany()));
        // Uses the same merged string as the in/out notice order so both notice documents hold
        // identical shipping lists.
        ReceiveDeliveryNoticeOrderEo1.setShippingJson(shippingJsonStr);

        // Reused after clearing for the same reason as the first update: the update below must
        // target only this row's id.
        ReceiveDeliveryNoticeOrderEoQueryWrapper.clear();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("id", ReceiveDeliveryNoticeOrderEo1.getId());
        logger.info("returnLogisticsInfo==>物流信息回传,ReceiveDeliveryNoticeOrderEo:{}", LogUtils.buildLogContent(ReceiveDeliveryNoticeOrderEo1));
        receiveDeliveryNoticeOrderDomain.getMapper().update(ReceiveDeliveryNoticeOrderEo1, ReceiveDeliveryNoticeOrderEoQueryWrapper);

        // 更新出库结果单上的物流回传信息
        updateOutResultInfo(InOutNoticeOrderEo1, storageOrderExtReqDto, shippingJsonStr);

        // The message is built after all writes, from the notice order entity whose shipping JSON
        // was set to the merged list above.
        sendShipmentInfo(InOutNoticeOrderEo1, storageOrderExtReqDto);
        return RestResponse.VOID;
    }

    /**
     * Builds a CsOutDeliveryMessageDto and sends it over MQ. The relevance number serves as the
     * order number, the request's carrier and number are the primary shipment, and the parsed
     * shipping list is attached when it can be read.
     */
    private void sendShipmentInfo(InOutNoticeOrderEo InOutNoticeOrderEo1, StorageOrderExtReqDto storageOrderExtReqDto) {
        CsOutDeliveryMessageDto csOutDeliveryMessageDto = new CsOutDeliveryMessageDto();
        csOutDeliveryMessageDto.setOrderNo(InOutNoticeOrderEo1.getRelevanceNo());
        csOutDeliveryMessageDto.setShippingNo(storageOrderExtReqDto.getShippingNo());
        csOutDeliveryMessageDto.setShipmentEnterpriseCode(storageOrderExtReqDto.getShippingCompany());
        csOutDeliveryMessageDto.setShipmentEnterpriseName(getShipmentName(storageOrderExtReqDto.getShippingCompany()));
        // One timestamp is taken here and reused below, so the header and any undated list entries
        // carry the same delivery time.
        csOutDeliveryMessageDto.setDeliveryTime(new Date());
        // Read from the entity, not the database: returnLogisticsInfo set it to the merged JSON,
        // so earlier tracking numbers are sent along with the new ones.
        String shippingJson = InOutNoticeOrderEo1.getShippingJson();
        logger.info("sendShipmentInfo==>物流补传通知交易中心,shippingJson:{}", LogUtils.buildLogContent(shippingJson));
        if (StringUtils.isNotBlank(shippingJson)) {
            try {
                List<CsWmsShippingInfoReqDto> csWmsShippingInfoReqDtoList = JSON.parseArray(shippingJson, CsWmsShippingInfoReqDto.class);
                if (CollectionUtils.isNotEmpty(csWmsShippingInfoReqDtoList)) {
                    // Only entries with no delivery time get the current time; entries that
                    // already had one, such as those merged from earlier callbacks, keep theirs.
                    csWmsShippingInfoReqDtoList.stream().filter(e1 -> Objects.isNull(e1.getDeliveryTime())).forEach(e1 -> {
                        e1.setDeliveryTime(csOutDeliveryMessageDto.getDeliveryTime());
                    });
                }
                logger.info("sendShipmentInfo==>物流补传通知交易中心,csWmsShippingInfoReqDtoList:{}", LogUtils.buildLogContent(csWmsShippingInfoReqDtoList));
                csOutDeliveryMessageDto.setShippingInfoList(csWmsShippingInfoReqDtoList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both flags are fixed values for this path, whatever the request holds.
        csOutDeliveryMessageDto.setCommonBack(Boolean.FALSE);
        // The receive/delivery notice number comes from pre_order_no and the out notice number
        // from document_no, the same two keys used for the lookups above.
        csOutDeliveryMessageDto.setDeliveryNoticeOrderNo(InOutNoticeOrderEo1.getPreOrderNo());
        csOutDeliveryMessageDto.setOutNoticeOrderNo(InOutNoticeOrderEo1.getDocumentNo());
        csOutDeliveryMessageDto.setAdvanceReturnShippingInfo(Boolean.TRUE);

        MessageVo messageVo = new MessageVo();
        messageVo.setData(csOutDeliveryMessageDto);
        logger.info("sendShipmentInfo==>WMS补发物流信息,messageVo:{}", LogUtils.buildLogContent(messageVo));
        // Sent after the database updates and outside any transaction declared here, so a send
        // failure does not undo those updates.
        mqService.sendSingleMessage("ORDER_SALE_WMS_SEND_BACK_TAG", messageVo);
    }

    /**
     * Copies the merged shipping JSON onto the result order created from the notice order, found
     * by pre_order_no equal to the notice document number.
     */
    private void updateOutResultInfo(InOutNoticeOrderEo InOutNoticeOrderEo1, StorageOrderExtReqDto storageOrderExtReqDto,
                                     String shippingJsonStr) {
        logger.info("updateOutResultInfo==>更新出库结果单上的物流回传信息,InOutNoticeOrderEo:{},storageOrderExtReqDto:{}",
                LogUtils.buildLogContent(InOutNoticeOrderEo1), LogUtils.buildLogContent(storageOrderExtReqDto));
        String documentNo = InOutNoticeOrderEo1.getDocumentNo();
        QueryWrapper<InOutResultOrderEo> inOutResultOrderEoQueryWrapper = new QueryWrapper<>();
        inOutResultOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        inOutResultOrderEoQueryWrapper.eq("pre_order_no", documentNo);
        List<InOutResultOrderEo> InOutResultOrderEoList = inOutResultOrderDomain.getMapper().selectList(inOutResultOrderEoQueryWrapper);
        logger.info("updateOutResultInfo==>更新出库结果单上的物流回传信息,InOutResultOrderEoList:{}", LogUtils.buildLogContent(InOutResultOrderEoList));

        // A notice order with no result order yet is a normal case and simply leaves nothing to
        // update.
        if (CollectionUtils.isEmpty(InOutResultOrderEoList)) {
            return;
        }
        // Only the first matching result order is changed, and only its shipping JSON is set on
        // the entity.
        InOutResultOrderEo inOutResultOrderEo = InOutResultOrderEoList.get(0);
        inOutResultOrderEo.setShippingJson(shippingJsonStr);

        // Clearing makes the update match on id alone instead of on the lookup conditions.
        inOutResultOrderEoQueryWrapper.clear();
        inOutResultOrderEoQueryWrapper.eq("id", inOutResultOrderEo.getId());
        inOutResultOrderDomain.getMapper().update(inOutResultOrderEo, inOutResultOrderEoQueryWrapper);
    }

    /**
     * Merges the request's tracking numbers into the list already stored on the notice order and
     * returns it as JSON. Each new number becomes a copy of one template entry carrying carrier
     * code, carrier name, out notice number, platform order number and the current time.
     */
    private String getShippingJsonStr(InOutNoticeOrderEo InOutNoticeOrderEo1, StorageOrderExtReqDto storageOrderExtReqDto) {
        logger.info("getShippingJsonStr==>物流回传信息转换JSON数据,InOutNoticeOrderEo:{},storageOrderExtReqDto:{}",
                LogUtils.buildLogContent(InOutNoticeOrderEo1), LogUtils.buildLogContent(storageOrderExtReqDto));
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = Lists.newArrayList();
        String outNoticeOrderShippingJson = InOutNoticeOrderEo1.getShippingJson();
        // A blank stored value starts from an empty list, so the first callback produces only new
        // entries.
        if (StringUtils.isNotBlank(outNoticeOrderShippingJson)) {
            try {
                // On a parse error the assignment never happens, so the list stays empty and the
                // result holds only this request's numbers.
                shippingInfoReqDtoList = JSON.parseArray(outNoticeOrderShippingJson, CsWmsShippingInfoReqDto.class);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("getShippingJsonStr==>获取出库通单上原来的发货信息异常");
            }
        }
        logger.error("getShippingJsonStr==>正常获取出库通单上原来的发货信息,shippingInfoReqDtoList:{}", LogUtils.buildLogContent(shippingInfoReqDtoList));

        // The request must carry a shipping number. Several numbers are separated by commas, for
        // example "111,222" yields two candidates.
        String[] shippingNos = storageOrderExtReqDto.getShippingNo().split(",");
        // Existing entries are keyed as carrier code, a space, then tracking number. Entries that
        // are null or have a blank number are left out of the key set but stay in the list.
        Set<String> shippingInfo = new HashSet<>();
        shippingInfoReqDtoList.stream().filter(e1-> Objects.nonNull(e1) && StringUtils.isNotBlank(e1.getShippingNo()))
                .forEach(e1 -> shippingInfo.add(e1.getShippingCompanyCode() + " " +e1.getShippingNo()));

        // Carrier name lookup happens once here instead of once per number, because every new
        // entry shares these fields.
        CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = new CsWmsShippingInfoReqDto();
        csWmsShippingInfoReqDto.setShippingCompanyCode(storageOrderExtReqDto.getShippingCompany());
        csWmsShippingInfoReqDto.setShippingCompanyName(getShipmentName(storageOrderExtReqDto.getShippingCompany()));
        csWmsShippingInfoReqDto.setOutNoticeOrderNo(InOutNoticeOrderEo1.getDocumentNo());
        csWmsShippingInfoReqDto.setPlatformOrderNo(InOutNoticeOrderEo1.getExternalOrderNo());
        csWmsShippingInfoReqDto.setDeliveryTime(new Date());
        // Worked case: stored list holds carrier SF with number 111 and the request sends SF with
        // "111,222". Key "SF 111" is found and skipped, "SF 222" is not, so one entry is appended
        // and the list grows to two.
        for (String shippingNo : shippingNos) {
            String wmsShippingInfoKey = storageOrderExtReqDto.getShippingCompany() + " " +shippingNo;
            // Matching needs both carrier and number, so the same number under a different carrier
            // code counts as new.
            if (shippingInfo.contains(wmsShippingInfoKey)) {
                logger.info("物流回传的快递信息：{}已存在，不保存", wmsShippingInfoKey);
                continue;
            }
            CsWmsShippingInfoReqDto shippingInfoReqDto = new CsWmsShippingInfoReqDto();
            // A fresh entry is filled from the template so that entries added in one call do not
            // share a single object.
            CubeBeanUtils.copyProperties(shippingInfoReqDto, csWmsShippingInfoReqDto);
            shippingInfoReqDto.setShippingNo(shippingNo);
            shippingInfoReqDtoList.add(shippingInfoReqDto);
        }

        String shippingJsonStr = null;
        try {
            // The list is serialized in order, existing entries first and new ones after, which
            // keeps the text stable for the equality check in the caller.
            shippingJsonStr = JSON.toJSONString(shippingInfoReqDtoList);
            logger.info("getShippingJsonStr==>获取物流回传JSON数据,shippingJsonStr:{}", LogUtils.buildLogContent(shippingInfoReqDtoList));
        } catch (Exception e) {
            logger.error("获取物流回传JSON数据,转换JSON出错,e:{}", e);
        }
        logger.info("getShippingJsonStr==>物流信息JSON数据,shippingJsonStr:{}", LogUtils.buildLogContent(shippingJsonStr));
        return shippingJsonStr;
    }

    /**
     * Looks up the carrier code among undeleted shipment enterprises whose status is YES. Returns
     * the first match's name, or null when none matches, so callers may store a null carrier name.
     */
    private String getShipmentName(String shippingCompanyCode) {
        QueryWrapper<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoQueryWrapper = new QueryWrapper<>();
        csShipmenetEnterpriseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csShipmenetEnterpriseEoQueryWrapper.eq("shipment_enterprise_code", shippingCompanyCode);
        csShipmenetEnterpriseEoQueryWrapper.eq("shipment_enterprise_status", YesNoEnum.YES.getValue());
        List<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoList = shipmenetEnterpriseMapper.selectList(csShipmenetEnterpriseEoQueryWrapper);

        if (CollectionUtils.isEmpty(csShipmenetEnterpriseEoList)) {
            return null;
        }
        return csShipmenetEnterpriseEoList.get(0).getShipmentEnterpriseName();
    }

    /**
     * One transaction covers every query and insert below. Any exception, including one thrown
     * while mapping a single request, rolls back the whole batch.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> sapAddStorageOrder(List<SapStorageOrderAddReqDto> sapStorageOrderAddReqDtoList) {
        log.info("sap批量创建单据:{}", JSON.toJSON(sapStorageOrderAddReqDtoList));
        // A null or empty list does nothing and still returns success.
        if (CollectionUtil.isNotEmpty(sapStorageOrderAddReqDtoList)) {
            // These six lists are filled inside the forEach lambda and written only after all
            // requests are built, so each insert is one batch call.
            List<String> resultNoList = new ArrayList<>();
            List<String> deliveryNoList = new ArrayList<>();
            List<InOutResultOrderEo> outList = new ArrayList<>(sapStorageOrderAddReqDtoList.size());
            List<InOutResultOrderDetailEo> outDetailList = new ArrayList<>();
            List<ReceiveDeliveryResultOrderEo> deliveryList = new ArrayList<>(sapStorageOrderAddReqDtoList.size());
            List<ReceiveDeliveryResultOrderDetailEo> deliveryDetailList = new ArrayList<>();
            sapStorageOrderAddReqDtoList.forEach(sap -> {
                String orderSrcNo = sap.getOrderSrcNo();
                QueryWrapper<InOutResultOrderEo> queryWrapper = new QueryWrapper<>();
                queryWrapper.eq("external_order_no", orderSrcNo);
                queryWrapper.eq("dr", 0);
                // Existing result orders are found by the request's source number among undeleted
                // rows.
                List<InOutResultOrderEo> eoList = inOutResultOrderDomain.getMapper().selectList(queryWrapper);
                logger.info("根据sap来源单号查询到出入库结果单信息:{}", JSON.toJSONString(eoList));
                Set<String> orderTypes = new HashSet<>();
                if (CollectionUtils.isNotEmpty(eoList)) {
                    orderTypes = eoList.stream().map(InOutResultOrderEo::getOrderType).collect(Collectors.toSet());
                }
                GenerateCodeUtil generateCodeUtil = InventoryConfig.getGenerateCodeUtil();
                // A request is skipped only when a stored result order with the same source number
                // also has the same order type as the request's category. For example, an existing
                // "in" order for X does not block a new "out" request for X.
                if (!CollectionUtils.isEmpty(eoList) && orderTypes.contains(sap.getCategory())) {
                    log.info("单据已存在,无需重复插入,外部单号：" + orderSrcNo);
                } else {
                    String resultDocumentNo;
                    String deliveryDocumentNo;
                    String deliveryType;
                    // Only the exact category "out" yields an out result order with a delivery
                    // result order. Any other value, including null, yields an in result order
                    // with a receive result order.
                    if ("out".equals(sap.getCategory())) {
                        resultDocumentNo = generateCodeUtil.generateCode(CodeGenEnum.OUT_RESULT_ORDER);
                        deliveryDocumentNo = generateCodeUtil.generateCode(CodeGenEnum.DELIVERY_RESULT_ORDER);
                        deliveryType = "delivery";
                    } else {
                        resultDocumentNo = generateCodeUtil.generateCode(CodeGenEnum.IN_RESULT_ORDER);
                        deliveryDocumentNo = generateCodeUtil.generateCode(CodeGenEnum.RECEIVE_RESULT_ORDER);
                        deliveryType = "receive";
                    }
                    // Display and jump fields default to the request's own values.
                    String businessType = sap.getDisplayBusinessType();
                    String desc = sap.getDisplayBusinessName();
                    String jumpDocumentType = sap.getJumpDocumentType();
                    String jumpDocumentName = sap.getJumpDocumentName();
                    // A sapType that maps through SapCenterTypeEnum replaces all four display and
                    // jump values. An unknown sapType leaves the request's values in place.
                    if (StringUtils.isNotBlank(sap.getSapType())) {
                        SapCenterTypeEnum typeEnum = SapCenterTypeEnum.getBySapType(sap.getSapType());
                        if (Objects.nonNull(typeEnum)) {
                            businessType = typeEnum.getCenterType();
                            desc = typeEnum.getDesc();
                            jumpDocumentType = typeEnum.getJumpDocumentType();
                            jumpDocumentName = typeEnum.getJumpDocumentName();
                        }
                    }
                    // Holds the out code first and the in code second. Both lookups below use this
                    // list as an IN condition.
                    List<String> logicWarehouseCodes = Lists.newArrayList(sap.getOutWarehouseCode(), sap.getInWarehouseCode());
                    QueryWrapper<LogicWarehouseEo> logicWarehouseEoQueryWrapper = new QueryWrapper<>();
                    logicWarehouseEoQueryWrapper.in("warehouse_code", logicWarehouseCodes);
                    logicWarehouseEoQueryWrapper.eq("dr", 0);
                    List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseDomain.getMapper().selectList(logicWarehouseEoQueryWrapper);
                    logger.info("logicWarehouseEos:{}", JSON.toJSONString(logicWarehouseEos));

                    Map<String, LogicWarehouseEo> logicWarehouseEoMap = new HashMap<>(logicWarehouseCodes.size());
                    if (CollectionUtils.isNotEmpty(logicWarehouseEos)) {
                        // Collectors.toMap throws on a repeated key, so two undeleted warehouses
                        // with the same code fail the request and roll back the batch.
                        logicWarehouseEoMap = logicWarehouseEos.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity()));
                    }

                    QueryWrapper<RelWarehouseEo> relWarehouseEoQueryWrapper = new QueryWrapper<>();
                    relWarehouseEoQueryWrapper.in("warehouse_code", logicWarehouseCodes);
                    // Keeps only enabled links from a logic warehouse to a physical one. The
                    // linked physical code and name come from the ref columns.
                    relWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
                    relWarehouseEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
                    relWarehouseEoQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
                    relWarehouseEoQueryWrapper.eq("dr", 0);
                    List<RelWarehouseEo> relWarehouseEos = relWarehouseDomain.getMapper().selectList(relWarehouseEoQueryWrapper);
                    logger.info("relWarehouseEos:{}", JSON.toJSONString(relWarehouseEos));
                    Map<String, RelWarehouseEo> relWarehouseEoMap = new HashMap<>(logicWarehouseCodes.size());
                    if (CollectionUtils.isNotEmpty(relWarehouseEos)) {
                        // Same duplicate-key rule as the warehouse map: two enabled links for one
                        // logic code throw and roll back.
                        relWarehouseEoMap = relWarehouseEos.stream().collect(Collectors.toMap(RelWarehouseEo::getWarehouseCode, Function.identity()));
                    }

                    InOutResultOrderEo inOutResultOrderEo = new InOutResultOrderEo();
                    // The entity's business type is the jump document type, while the request or
                    // enum business type is stored as the display business type further down.
                    inOutResultOrderEo.setBusinessType(jumpDocumentType);
                    inOutResultOrderEo.setSapNo(sap.getSapOrderNo());
                    inOutResultOrderEo.setExternalOrderNo(sap.getOrderSrcNo());
                    inOutResultOrderEo.setRelevanceNo(sap.getRelevanceNo());
                    inOutResultOrderEo.setOutLogicWarehouseCode(sap.getOutWarehouseCode());
                    // A code with no warehouse row leaves the name unset, and the code itself is
                    // still stored.
                    LogicWarehouseEo outLogicWarehouseEo = logicWarehouseEoMap.get(sap.getOutWarehouseCode());
                    if (Objects.nonNull(outLogicWarehouseEo)) {
                        inOutResultOrderEo.setOutLogicWarehouseName(outLogicWarehouseEo.getWarehouseName());
                    }
                    RelWarehouseEo relOutLogicWarehouseEo = relWarehouseEoMap.get(sap.getOutWarehouseCode());
                    if (Objects.nonNull(relOutLogicWarehouseEo)) {
                        inOutResultOrderEo.setOutPhysicsWarehouseCode(relOutLogicWarehouseEo.getRefWarehouseCode());
                        inOutResultOrderEo.setOutPhysicsWarehouseName(relOutLogicWarehouseEo.getRefWarehouseName());
                    }
                    inOutResultOrderEo.setInLogicWarehouseCode(sap.getInWarehouseCode());
                    LogicWarehouseEo inLogicWarehouseEo = logicWarehouseEoMap.get(sap.getInWarehouseCode());
                    if (Objects.nonNull(inLogicWarehouseEo)) {
                        inOutResultOrderEo.setInLogicWarehouseName(inLogicWarehouseEo.getWarehouseName());
                    }
                    RelWarehouseEo relInLogicWarehouseEo = relWarehouseEoMap.get(sap.getInWarehouseCode());
                    if (Objects.nonNull(relInLogicWarehouseEo)) {
                        inOutResultOrderEo.setInPhysicsWarehouseCode(relInLogicWarehouseEo.getRefWarehouseCode());
                        inOutResultOrderEo.setInPhysicsWarehouseName(relInLogicWarehouseEo.getRefWarehouseName());
                    }

                    inOutResultOrderEo.setOrderType(sap.getCategory());
                    // New orders start in a hang-up status picked by category: ORO for "out", IRO
                    // otherwise.
                    inOutResultOrderEo.setOrderStatus("out".equals(sap.getCategory()) ? BaseOrderStatusEnum.ORO_HANG_UP.getCode() :
                            BaseOrderStatusEnum.IRO_HANG_UP.getCode());
                    inOutResultOrderEo.setShippingCompany(sap.getShippingCompany());
                    inOutResultOrderEo.setInOutTime(sap.getTallyTime());
                    inOutResultOrderEo.setShippingCode(sap.getShippingNo());
                    inOutResultOrderEo.setWmsOrderNo(sap.getWmsOrderNo());
                    inOutResultOrderEo.setWmsNo(sap.getWmsOrderNo());
                    // Transfer-order jump types point to the transfer order table. Every other
                    // type, null included, points to the default table.
                    inOutResultOrderEo.setRelevanceTableName(BdTypeOfDocumentEnum.TRANSFER_ORDER.getCode().equals(jumpDocumentType) ?
                            CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode() : CsRelevanceTableNameEnum.DEFAULT_ORDER.getCode());
                    inOutResultOrderEo.setDisplayBusinessType(businessType);
                    inOutResultOrderEo.setDisplayBusinessName(desc);
                    inOutResultOrderEo.setJumpDocumentType(jumpDocumentType);
                    inOutResultOrderEo.setJumpDocumentName(jumpDocumentName);
                    inOutResultOrderEo.setRemark(sap.getRemark());
                    inOutResultOrderEo.setShopCode(sap.getShopCode());
                    inOutResultOrderEo.setShopName(sap.getShopName());

                    ReceiveDeliveryResultOrderEo delivery = new ReceiveDeliveryResultOrderEo();
                    delivery.setExternalOrderNo(sap.getOrderSrcNo());
                    delivery.setBusinessType(jumpDocumentType);
                    // Links the receive/delivery result order to the in/out result order through
                    // its document number, the same relation used elsewhere via pre_order_no.
                    delivery.setPreOrderNo(resultDocumentNo);
                    // Status mirrors the header: DRO hang-up for "out", RRO hang-up otherwise.
                    delivery.setOrderStatus("out".equals(sap.getCategory()) ? BaseOrderStatusEnum.DRO_HANG_UP.getCode() :
                            BaseOrderStatusEnum.RRO_HANG_UP.getCode());
                    delivery.setOrderType(deliveryType);
                    delivery.setRelevanceNo(sap.getRelevanceNo());
                    delivery.setDeliveryLogicWarehouseCode(sap.getOutWarehouseCode());
                    if (Objects.nonNull(outLogicWarehouseEo)) {
                        delivery.setDeliveryLogicWarehouseName(outLogicWarehouseEo.getWarehouseName());
                    }
                    if (Objects.nonNull(relOutLogicWarehouseEo)) {
                        delivery.setDeliveryPhysicsWarehouseCode(relOutLogicWarehouseEo.getRefWarehouseCode());
                        delivery.setDeliveryPhysicsWarehouseName(relOutLogicWarehouseEo.getRefWarehouseName());
                    }
                    delivery.setReceiveLogicWarehouseCode(sap.getInWarehouseCode());
                    if (Objects.nonNull(inLogicWarehouseEo)) {
                        delivery.setReceiveLogicWarehouseName(inLogicWarehouseEo.getWarehouseName());
                    }
                    if (Objects.nonNull(relInLogicWarehouseEo)) {
                        delivery.setReceivePhysicsWarehouseCode(relInLogicWarehouseEo.getRefWarehouseCode());
                        delivery.setReceivePhysicsWarehouseName(relInLogicWarehouseEo.getRefWarehouseName());
                    }
                    delivery.setRemark(sap.getRemark());
                    delivery.setShippingCompany(sap.getShippingCompany());
                    delivery.setWmsOrderNo(sap.getWmsOrderNo());
                    delivery.setWmsNo(sap.getWmsOrderNo());
                    delivery.setRelevanceTableName(BdTypeOfDocumentEnum.TRANSFER_ORDER.getCode().equals(jumpDocumentType) ?
                            CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode() : CsRelevanceTableNameEnum.DEFAULT_ORDER.getCode());
                    delivery.setDisplayBusinessType(businessType);
                    delivery.setDisplayBusinessName(desc);
                    delivery.setJumpDocumentType(jumpDocumentType);
                    delivery.setJumpDocumentName(jumpDocumentName);
                    delivery.setRemark(sap.getRemark());

                    // Numbers are added in the same order as the entities, so the event lists line
                    // up with the inserted rows.
                    resultNoList.add(resultDocumentNo);
                    deliveryNoList.add(deliveryDocumentNo);

                    inOutResultOrderEo.setDocumentNo(resultDocumentNo);
                    delivery.setDocumentNo(deliveryDocumentNo);

                    // The headers are added before their totals are set. The totals set after the
                    // detail loop still reach the insert because the list holds these same
                    // objects.
                    outList.add(inOutResultOrderEo);
                    deliveryList.add(delivery);

                    // The detail list must be non-null because it is streamed directly; an empty
                    // list produces headers with zero total and no details.
                    List<StorageOrderExtDetailReqDto> detailList = sap.getDetailList();
                    List<String> cargoCodeList = detailList.stream().map(StorageOrderExtDetailReqDto::getCargoCode).collect(Collectors.toList());
                    // One item lookup per request covers all of its cargo codes.
                    RestResponse<List<ItemListInfoRespDto>> itemResponse = itemExtQueryApi.getItemListSimpleByItemCode(cargoCodeList);

                    List<ItemListInfoRespDto> itemList =RestResponseHelper.extractData(itemResponse);
                    Map<String, ItemListInfoRespDto> itemEoMap = new HashMap<>(cargoCodeList.size());
                    if (CollectionUtils.isNotEmpty(itemList)) {
                        // Item codes must be unique in the response; a repeat makes toMap throw
                        // and rolls back the batch.
                        itemEoMap = itemList.stream().collect(Collectors.toMap(ItemListInfoRespDto::getItemCode, Function.identity()));
                    }

                    BigDecimal totalQuantity = BigDecimal.ZERO;
                    for (StorageOrderExtDetailReqDto d : detailList) {
                        String cargoCode = d.getCargoCode();
                        ItemListInfoRespDto itemListInfoRespDto = itemEoMap.get(cargoCode);
                        // The count is taken through longValue(), so the stored quantity is a
                        // whole number.
                        BigDecimal quantity = new BigDecimal(d.getNum().longValue());

                        InOutResultOrderDetailEo cs = new InOutResultOrderDetailEo();
                        // Detail lines carry the sap order number as their external number, while
                        // both headers carry the source order number.
                        cs.setExternalOrderNo(sap.getSapOrderNo());
                        cs.setSkuCode(d.getCargoCode());
                        // Quantity, done and plan quantities are all the requested count, and
                        // cancel and wait are zero, so each line is recorded as fully completed.
                        cs.setQuantity(quantity);
                        cs.setDoneQuantity(quantity);
                        cs.setCancelQuantity(BigDecimal.ZERO);
                        cs.setWaitQuantity(BigDecimal.ZERO);
                        cs.setPlanQuantity(quantity);
                        cs.setWaitQuantity(BigDecimal.ZERO);
                        cs.setDocumentNo(resultDocumentNo);
                        cs.setRelevanceNo(sap.getRelevanceNo());
                        if (null != itemListInfoRespDto) {
                            //存入sku名称
                            cs.setSkuName(itemListInfoRespDto.getItemName());
                        }
                        if (Objects.nonNull(d.getPreOrderItemId())) {
                            cs.setPreOrderItemId(d.getPreOrderItemId());
                        }
                        outDetailList.add(cs);

                        ReceiveDeliveryResultOrderDetailEo deliveryDetail = new ReceiveDeliveryResultOrderDetailEo();
                        deliveryDetail.setExternalOrderNo(sap.getSapOrderNo());
                        deliveryDetail.setDocumentNo(deliveryDocumentNo);
                        deliveryDetail.setSkuCode(d.getCargoCode());
                        // The delivery detail starts with the request's cargo name and takes the
                        // item name when the lookup found one. The in/out detail has a name only
                        // from the lookup.
                        deliveryDetail.setSkuName(d.getCargoName());
                        deliveryDetail.setQuantity(quantity);
                        deliveryDetail.setDoneQuantity(quantity);
                        deliveryDetail.setPlanQuantity(quantity);
                        deliveryDetail.setCancelQuantity(BigDecimal.ZERO);
                        deliveryDetail.setWaitQuantity(BigDecimal.ZERO);
                        deliveryDetail.setRelevanceNo(sap.getRelevanceNo());
                        if (null != itemListInfoRespDto) {
                            deliveryDetail.setSkuName(itemListInfoRespDto.getItemName());
                        }
                        if (Objects.nonNull(d.getPreOrderItemId())) {
                            deliveryDetail.setPreOrderItemId(d.getPreOrderItemId());
                        }
                        deliveryDetailList.add(deliveryDetail);

                        // Worked case: detail counts 3 and 5 give a total of 8 on both the in/out
                        // and the receive/delivery header.
                        totalQuantity = totalQuantity.add(quantity);
                    }
                    inOutResultOrderEo.setTotalQuantity(totalQuantity);
                    delivery.setTotalQuantity(totalQuantity);
                }
            });

            logger.info("resultNoList:{}", JSON.toJSONString(resultNoList));
            logger.info("deliveryNoList:{}", JSON.toJSONString(deliveryNoList));

            // Inserts run only when at least one request was new. A batch made entirely of repeats
            // writes nothing and publishes no event.
            if (CollectionUtil.isNotEmpty(outList)) {
                // Headers are inserted before their details. Rows are tied only by document
                // number, not by generated ids.
                int outResultOrderNum = inOutResultOrderDomain.insertBatch(outList);
                int outResultOrderDetailNum = inOutResultOrderDetailDomain.insertBatch(outDetailList);

                int deliveryResultOrderNum = receiveDeliveryResultOrderDomain.insertBatch(deliveryList);
                int deliveryResultOrderDetailNum = receiveDeliveryResultOrderDetailDomain.insertBatch(deliveryDetailList);
                logger.info("outResultOrderNum:【{}】，outResultOrderDetailNum:【{}】，deliveryResultOrderNum:【{}】，deliveryResultOrderDetailNum:【{}】",
                        JSON.toJSONString(outResultOrderNum),
                        JSON.toJSONString(outResultOrderDetailNum),
                        JSON.toJSONString(deliveryResultOrderNum),
                        JSON.toJSONString(deliveryResultOrderDetailNum));

                // The event carries only document numbers; the listener has to reload the rows by
                // number.
                CsSapChangeInventoryTransactionalReqDto reqDto = new CsSapChangeInventoryTransactionalReqDto();
                reqDto.setResultNoList(resultNoList);
                reqDto.setDeliveryNoList(deliveryNoList);
                SapChangeInventoryEvent sapChangeInventoryEvent = new SapChangeInventoryEvent(reqDto);
                logger.info("createOutNoticeOrder=>生成出入库通知单完成,更新库存信息及出入库结果单状态,sapChangeInventoryEvent:{}",
                        LogUtils.buildLogContent(sapChangeInventoryEvent));
                // Published while the transaction is still open. Whether the listener runs now or
                // after commit depends on how it is registered.
                applicationEventPublisher.publishEvent(sapChangeInventoryEvent);
            }
        }
        return RestResponse.VOID;
    }

    /**
     * Waits one second on the calling thread, then runs the out change followed by the delivery
     * change on an executor thread. The calling thread returns once the task is submitted.
     */
    public void asyncChangeInventory(List<String> resultNoList, List<String> deliveryNoList){
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            log.info(e.getMessage());
        }
        // MDC is thread-local, so the request id is read here and set again inside the task so the
        // worker's logs carry the same id.
        String reqId = MDC.get("yes.req.requestId");
        ExecutorUtils.execute(() -> {
            MDC.put("yes.req.requestId", reqId);
            // The two calls run one after the other in the same task, so delivery documents are
            // processed only after every result document.
            changeOutInventory(resultNoList);
            changeDeliveryInventory(deliveryNoList);
        });
    }

    /**
     * 显示更新收货结果单和明细，然后修改库存
     */
    public void changeDeliveryInventory(List<String> deliveryNoList) {
        // Each delivery result number is handled on its own. A missing header or empty detail list
        // skips that number silently, and an exception is caught so later numbers still run.
        deliveryNoList.forEach(documentNo -> {
            logger.info("changeDeliveryInventory-根据单号：{}查询发收货通知单信息", documentNo);
            ReceiveDeliveryResultOrderEo delivery = receiveDeliveryResultOrderDomain.filter()
                    .eq("document_no", documentNo).one();
            logger.info("changeDeliveryInventory-根据单号：{},查询发收货通知单信息：{}", documentNo, JSON.toJSONString(delivery));
            List<ReceiveDeliveryResultOrderDetailEo> detailList = receiveDeliveryResultOrderDetailDomain.filter()
                    .eq("document_no", documentNo).list();
            if (delivery != null && CollectionUtil.isNotEmpty(detailList)) {
                try {
                    // On failure, the exception message is written to the header's remark through
                    // an id-only selective update, and the header's other fields stay as they
                    // were.
                    thirdOrderService.updateDeliveryResultOrderAndDetail(delivery, detailList);
                } catch (Exception e) {
                    log.info("更新出入库结果单据和明细失败,documentNo:{},message:{}", delivery.getDocumentNo(), e.getMessage());
                    ReceiveDeliveryResultOrderEo update = new ReceiveDeliveryResultOrderEo();
                    update.setId(delivery.getId());
                    update.setRemark(e.getMessage());
                    receiveDeliveryResultOrderDomain.updateSelective(update);
                }
            }
        });
    }

    /**
     * 更新收入发结果单和明细，然后修改库存
     */
    public void changeOutInventory(List<String> resultNoList) {
        // Each in/out result number is handled on its own. A missing header or empty detail list
        // skips that number, and a failure is recorded and does not stop the loop.
        resultNoList.forEach(documentNo -> {
            logger.info("changeOutInventory-根据单号：{}查询出入库通知单信息", documentNo);
            InOutResultOrderEo outResultOrderEo = inOutResultOrderDomain.filter()
                    .eq("document_no", documentNo).one();
            logger.info("changeOutInventory-根据单号：{}查询出入库通知单信息：{}", documentNo, JSON.toJSONString(outResultOrderEo));
            List<InOutResultOrderDetailEo> detailList = inOutResultOrderDetailDomain.filter()
                    .eq("document_no", documentNo).list();
            if (outResultOrderEo != null && CollectionUtil.isNotEmpty(detailList)) {
                try {
                    // ThirdOrderService gets the loaded header with all of its details. If it
                    // throws, only the remark on that header is changed below.
                    thirdOrderService.updateOutResultOrderAndDetail(outResultOrderEo, detailList);
                } catch (Exception e) {
                    log.info("更新收发货结果单据和明细失败,documentNo:{},message:{}", outResultOrderEo.getDocumentNo(), e.getMessage());
                    InOutResultOrderEo updateEo = new InOutResultOrderEo();
                    updateEo.setId(outResultOrderEo.getId());
                    updateEo.setRemark(e.getMessage());
                    inOutResultOrderDomain.updateSelective(updateEo);
                }
            }
        });
    }

    @Override
    public RestResponse<Long> addDifferenceInStorageOrder(StorageOrderAddReqDto addReqDto) {
        log.info("因为涉及表不一样，所以没有迁移实现代码");
        return new RestResponse();
    }

    @Override
    public RestResponse<Void> adjustStorageOrderDifference(StorageOrderAddReqDto addReqDto) {
        log.info("因为涉及表不一样，所以没有迁移实现代码");
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CallbackRespDto> callback(StorageOrderCaiNiaoReqDto addReqDto) {
        log.info("因为涉及表不一样，所以没有迁移实现代码");
        return new RestResponse();
    }

}
