/*
 * Builds the list of documents related to an inventory business order, plus item counts for single
 * notice and result documents. queryBusinessOrderByOrderNo reads one row from the inventory-centre
 * table chosen by the relevance table name. It also adds synthetic entries for external or
 * unstored orders and gathers remark, estimated time and contact data. The four
 * ...BuildRelOrderInfo entry points share one assembler. It first collects sibling notice and
 * result documents that share the relevance number, then derives a shipping JSON from the first
 * suitable notice and writes it onto the caller's request. Last, it calls
 * queryBusinessOrderByOrderNo, merges both lists and sorts them by create time. The four
 * queryItemMap... methods each count the summary rows a detail domain returns for one document
 * number.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.dto.request.CsBasisOrderBusinessDataReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsBaseOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryTakeStockOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsOtherStorageOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsInventoryTakeStockOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsOtherStorageOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsExternalNumberTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.BaseOrderDetailSummaryVo;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderBusinessDataRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderRelOrderInfoRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Holds no mutable state besides the injected mappers and domains, and the shown methods only run
 * selects against them, so concurrent calls do not share data.
 */
@Service("csBaseOrderQueryService")
public class CsBaseOrderQueryServiceImpl implements ICsBaseOrderQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsBaseOrderQueryServiceImpl.class);

    /**
     * Mappers for the inventory-centre order tables; queryBusinessOrderByOrderNo picks which one
     * to query by matching the request's relevance table name against enum codes.
     */
    @Resource
    private CsInPlannedOrderMapper csInPlannedOrderMapper;
    @Resource
    private CsInventoryTakeStockOrderMapper csInventoryTakeStockOrderMapper;
    /**
     * Notice and result domains; only their getMapper().selectList is used here, always filtered
     * by relevance_no and dr = 0, to list sibling documents.
     */
    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    @Resource
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Resource
    IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    private CsOtherStorageOrderMapper csOtherStorageOrderMapper;
    /**
     * Detail domains used only by the queryItemMap... methods to count summary rows for a single
     * document number.
     */
    @Resource
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;
    @Resource
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;
    @Resource
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    private CsOutPlannedOrderMapper csOutPlannedOrderMapper;
    @Resource
    private CsTransferOrderMapper csTransferOrderMapper;

    /**
     * Returns an empty response without contact data or related orders when the request is null or
     * its order number is blank. Otherwise it appends entries to relOrderInfoList in a fixed
     * order: the external order entry, the fallback entry, then entries from whichever table
     * branch matches. Each table branch uses only the first row found; if several rows share the
     * number, the rest are ignored. remark is overwritten by each branch that finds a row, so the
     * last matching branch wins.
     */
    @Override
    public CsBasisOrderBusinessDataRespDto queryBusinessOrderByOrderNo(CsBasisOrderBusinessDataReqDto dataReqDto) {
        CsBasisOrderBusinessDataRespDto dataRespDto = new CsBasisOrderBusinessDataRespDto();
        if (Objects.isNull(dataReqDto)) {
            return dataRespDto;
        }
        String orderNo = dataReqDto.getOrderNo();
        String relevanceTableName = dataReqDto.getRelevanceTableName();
        if (StringUtils.isBlank(orderNo)) {
            return dataRespDto;
        }
        ContactDto contactDto = new ContactDto();
        List<CsBasisOrderRelOrderInfoRespDto> relOrderInfoList = new ArrayList<>();
        String remark = null;
        Date estimatedTime = null;
        // One fixed timestamp is shared by both synthetic entries (ids 2 and 3), which have no
        // stored create time of their own; the assembler sorts by create time, so this value
        // decides where they land among real documents.
        Date createTime = DateUtil.getDate(867686400L);
        // An external order number becomes an entry with id 2. Its type comes from mapping the
        // request's business type through CsExternalNumberTypeEnum, and it is left null when no
        // mapping exists.
        if (StringUtils.isNotBlank(dataReqDto.getExternalOrderNo())) {
            logger.info("外部单据号不为空，设置到关联单据中");
            CsBasisOrderRelOrderInfoRespDto inResultOrderInfoDto = new CsBasisOrderRelOrderInfoRespDto();
            inResultOrderInfoDto.setId(2L);
            inResultOrderInfoDto.setOrderNo(dataReqDto.getExternalOrderNo());
            CsExternalNumberTypeEnum externalNumberTypeEnum = CsExternalNumberTypeEnum.getByBusinessType(dataReqDto.getBusinessType());
            inResultOrderInfoDto.setOrderType(Objects.nonNull(externalNumberTypeEnum) ? externalNumberTypeEnum.getCode() : null);
            inResultOrderInfoDto.setCreateTime(createTime);
            relOrderInfoList.add(inResultOrderInfoDto);
        }
        // Any one of three conditions triggers the fallback entry with id 3: a blank table name, a
        // code unknown to the enum, or an enum value flagged as having no real table. That entry
        // uses the request's order number and business type as given, with shipping fields parsed
        // from the request's shipping JSON. The branches below test the table name separately, so
        // a known code with the flag off gets both the fallback and its branch.
        CsRelevanceTableNameEnum csRelevanceTableNameEnum = CsRelevanceTableNameEnum.getStatusByCode(relevanceTableName);
        if (StringUtils.isBlank(relevanceTableName) || Objects.isNull(csRelevanceTableNameEnum) || !csRelevanceTableNameEnum.getRealTableExists()) {
            logger.info("关联单据不在库存中心保存");
            CsBasisOrderRelOrderInfoRespDto inResultOrderInfoDto = new CsBasisOrderRelOrderInfoRespDto();
            inResultOrderInfoDto.setId(3L);
            inResultOrderInfoDto.setOrderNo(orderNo);
            inResultOrderInfoDto.setOrderType(dataReqDto.getBusinessType());
            inResultOrderInfoDto.setCreateTime(createTime);
            setShippingMsg(dataReqDto.getShippingJson(), inResultOrderInfoDto);
            relOrderInfoList.add(inResultOrderInfoDto);
        }
        // Only this branch can set estimatedTime; for every other table it stays null in the
        // response. A platform order entry with id 1 is added only when the row's platform number
        // is non-blank and differs from the request's external number. For example, external "A"
        // with platform "A" adds nothing more, while platform "B" adds a second entry, which
        // avoids listing the same number twice.
        if (CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(relevanceTableName)) {
            logger.info("查询计划类（生产、委外、采购）正向入库单据信息");
            QueryWrapper<CsInPlannedOrderEo> queryWrapper = new QueryWrapper();
            queryWrapper.eq("order_no", orderNo);
            queryWrapper.eq("dr", 0);
            List<CsInPlannedOrderEo> csInPlannedOrderEos = csInPlannedOrderMapper.selectList(queryWrapper);
            if (CollectionUtils.isNotEmpty(csInPlannedOrderEos)) {
                CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderEos.get(0);
                if (StringUtils.isNotBlank(csInPlannedOrderEo.getPlatformOrderNo()) && !csInPlannedOrderEo.getPlatformOrderNo().equals(dataReqDto.getExternalOrderNo())) {
                    CsBasisOrderRelOrderInfoRespDto platformOrderInfo = new CsBasisOrderRelOrderInfoRespDto();
                    platformOrderInfo.setId(1L);
                    platformOrderInfo.setOrderNo(csInPlannedOrderEo.getPlatformOrderNo());
                    CsExternalNumberTypeEnum externalNumberTypeEnum = CsExternalNumberTypeEnum.getByBusinessType(csInPlannedOrderEo.getBusinessType());
                    platformOrderInfo.setOrderType(Objects.nonNull(externalNumberTypeEnum) ? externalNumberTypeEnum.getCode() : null);
                    platformOrderInfo.setCreateTime(csInPlannedOrderEo.getCreateTime());
                    relOrderInfoList.add(platformOrderInfo);
                }
                CsBasisOrderRelOrderInfoRespDto inResultOrderInfoDto = new CsBasisOrderRelOrderInfoRespDto();
                inResultOrderInfoDto.setId(csInPlannedOrderEo.getId());
                inResultOrderInfoDto.setOrderNo(csInPlannedOrderEo.getOrderNo());
                inResultOrderInfoDto.setOrderType(csInPlannedOrderEo.getOrderType());
                inResultOrderInfoDto.setOrderStatus(csInPlannedOrderEo.getOrderStatus());
                inResultOrderInfoDto.setCreateTime(csInPlannedOrderEo.getCreateTime());
                relOrderInfoList.add(inResultOrderInfoDto);
                remark = csInPlannedOrderEo.getRemark();
                estimatedTime = csInPlannedOrderEo.getEstimatedTime();
            }
        }

        // Stock-take rows carry no usable type here, so the entry's order type is fixed to the
        // CHECK_STOCK business type code.
        if (CsRelevanceTableNameEnum.CS_INVENTORY_TAKE_STOCK_ORDER.getCode().equals(relevanceTableName)) {
            logger.info("查询盘点单信息");
            QueryWrapper<CsInventoryTakeStockOrderEo> queryWrapper = new QueryWrapper();
            queryWrapper.eq("order_no", orderNo);
            queryWrapper.eq("dr", 0);
            List<CsInventoryTakeStockOrderEo> csInventoryTakeStockOrderEos = csInventoryTakeStockOrderMapper.selectList(queryWrapper);
            if (CollectionUtils.isNotEmpty(csInventoryTakeStockOrderEos)) {
                CsInventoryTakeStockOrderEo csInventoryTakeStockOrderEo = csInventoryTakeStockOrderEos.get(0);
                CsBasisOrderRelOrderInfoRespDto inResultOrderInfoDto = new CsBasisOrderRelOrderInfoRespDto();
                inResultOrderInfoDto.setId(csInventoryTakeStockOrderEo.getId());
                inResultOrderInfoDto.setOrderNo(csInventoryTakeStockOrderEo.getOrderNo());
                inResultOrderInfoDto.setOrderType(CsPcpBusinessTypeEnum.CHECK_STOCK.getCode());
                inResultOrderInfoDto.setOrderStatus(csInventoryTakeStockOrderEo.getOrderStatus());
                inResultOrderInfoDto.setCreateTime(csInventoryTakeStockOrderEo.getCreateTime());
                relOrderInfoList.add(inResultOrderInfoDto);
                remark = csInventoryTakeStockOrderEo.getRemark();
            }

        }

        // Other-storage orders are matched on storage_order_no rather than order_no. Only a type
        // equal to the IN code maps to OTHER_IN; any other value, including null, maps to
        // OTHER_OUT.
        if (CsRelevanceTableNameEnum.CS_OTHER_STORAGE_ORDER.getCode().equals(relevanceTableName)) {
            logger.info("查询其他出入库单信息");
            QueryWrapper<CsOtherStorageOrderEo> queryWrapper = new QueryWrapper();
            queryWrapper.eq("storage_order_no", orderNo);
            queryWrapper.eq("dr", 0);
            List<CsOtherStorageOrderEo> otherStorageOrderEos = csOtherStorageOrderMapper.selectList(queryWrapper);
            if (CollectionUtils.isNotEmpty(otherStorageOrderEos)) {
                CsOtherStorageOrderEo otherStorageOrderEo = otherStorageOrderEos.get(0);
                CsBasisOrderRelOrderInfoRespDto inResultOrderInfoDto = new CsBasisOrderRelOrderInfoRespDto();
                inResultOrderInfoDto.setId(otherStorageOrderEo.getId());
                inResultOrderInfoDto.setOrderNo(orderNo);
                inResultOrderInfoDto.setOrderType(CsOtherStorageOrderEnum.InOrOut.IN.getCode().equals(otherStorageOrderEo.getType()) ? CsPcpBusinessTypeEnum.OTHER_IN.getCode() : CsPcpBusinessTypeEnum.OTHER_OUT.getCode());
                inResultOrderInfoDto.setOrderStatus(otherStorageOrderEo.getOrderStatus());
                inResultOrderInfoDto.setCreateTime(otherStorageOrderEo.getCreateTime());
                relOrderInfoList.add(inResultOrderInfoDto);
                remark = otherStorageOrderEo.getRemark();
            }

        }

        // For reverse planned orders the entry's order type is the row's business type, not a
        // document order type as in the forward planned branch.
        if (CsRelevanceTableNameEnum.CS_OUT_PLANNED_ORDER.getCode().equals(relevanceTableName)) {
            logger.info("查询计划类（委外、采购）逆向出库单据信息");
            QueryWrapper<CsOutPlannedOrderEo> queryWrapper = new QueryWrapper();
            queryWrapper.eq("order_no", orderNo);
            queryWrapper.eq("dr", 0);
            List<CsOutPlannedOrderEo> outPlannedOrderEos = csOutPlannedOrderMapper.selectList(queryWrapper);
            if (CollectionUtils.isNotEmpty(outPlannedOrderEos)) {
                CsOutPlannedOrderEo outPlannedOrderEo = outPlannedOrderEos.get(0);
                CsBasisOrderRelOrderInfoRespDto inResultOrderInfoDto = new CsBasisOrderRelOrderInfoRespDto();
                inResultOrderInfoDto.setId(outPlannedOrderEo.getId());
                inResultOrderInfoDto.setOrderNo(orderNo);
                inResultOrderInfoDto.setOrderType(outPlannedOrderEo.getBusinessType());
                inResultOrderInfoDto.setOrderStatus(outPlannedOrderEo.getOrderStatus());
                inResultOrderInfoDto.setCreateTime(outPlannedOrderEo.getCreateTime());
                relOrderInfoList.add(inResultOrderInfoDto);
                remark = outPlannedOrderEo.getRemark();
            }
        }
        // Transfer and adjustment codes share one table, matched on transfer_order_no, and the
        // entry's order type is the row's own type.
        if (CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(relevanceTableName) || CsRelevanceTableNameEnum.CS_ADJUSTMENT_ORDER.getCode().equals(relevanceTableName)) {
            logger.info("查询调拨单单据信息");
            QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper();
            queryWrapper.eq("transfer_order_no", orderNo);
            queryWrapper.eq("dr", 0);
            List<CsTransferOrderEo> transferOrderEos = csTransferOrderMapper.selectList(queryWrapper);
            if (CollectionUtils.isNotEmpty(transferOrderEos)) {
                CsTransferOrderEo transferOrderEo = transferOrderEos.get(0);
                CsBasisOrderRelOrderInfoRespDto inResultOrderInfoDto = new CsBasisOrderRelOrderInfoRespDto();
                inResultOrderInfoDto.setId(transferOrderEo.getId());
                inResultOrderInfoDto.setOrderNo(orderNo);
                inResultOrderInfoDto.setOrderType(transferOrderEo.getType());
                inResultOrderInfoDto.setOrderStatus(transferOrderEo.getOrderStatus());
                inResultOrderInfoDto.setCreateTime(transferOrderEo.getCreateTime());
                relOrderInfoList.add(inResultOrderInfoDto);
                remark = transferOrderEo.getRemark();
                // joinWith with an empty separator concatenates the parts and treats null parts as
                // empty. For example, province "P", a null city, area "A" and address "X" yield
                // "PAX". Only this branch fills the contact's address, name and phone.
                String address = StringUtils.joinWith("", transferOrderEo.getProvince(), transferOrderEo.getCity(), transferOrderEo.getArea(), transferOrderEo.getAddress());
                contactDto.setAddress(address);
                contactDto.setReciveName(transferOrderEo.getContact());
                contactDto.setRecivePhone(transferOrderEo.getContactPhone());
            }
        }
        // Two different remarks end up in the response. The contact carries the remark of the last
        // matched order row, while the response-level remark is copied from the request.
        contactDto.setRemark(remark);
        dataRespDto.setContactDto(contactDto);
        dataRespDto.setRemark(dataReqDto.getRemark());
        dataRespDto.setEstimatedTime(estimatedTime);
        dataRespDto.setRelOrderInfoList(relOrderInfoList);
        return dataRespDto;
    }

    /**
     * Same result as the other three ...BuildRelOrderInfo methods, because all of them call the
     * shared assembler with the same arguments.
     */
    @Override
    public CsBasisOrderBusinessDataRespDto deliveryReceiveNoticeBuildRelOrderInfo(CsBasisOrderBusinessDataReqDto dto, String deliveryReceiveOrderType, String outInOrderType) {
        return getCsBasisOrderBusinessDataRespDto(dto, deliveryReceiveOrderType, outInOrderType);

    }

    /**
     * Appends in/out notice documents sharing the request's relevance number, skipping the
     * request's own document. dto.getDocumentNo() must be non-null, since equals is called on it.
     * Result documents are queried only when at least one notice row exists, even if every notice
     * row was skipped as the current document. The method returns the raw result rows, or an empty
     * list when there are no notices.
     */
    private List<InOutResultOrderEo> getCsOutInNoticeResultOrderEos(CsBasisOrderBusinessDataReqDto dto, String outInOrderType, List<CsBasisOrderRelOrderInfoRespDto> relOrderInfoList) {
        QueryWrapper<InOutNoticeOrderEo> outNoticeOrderQueryWrapper = new QueryWrapper();
        outNoticeOrderQueryWrapper.eq("relevance_no", dto.getRelevanceNo());
        outNoticeOrderQueryWrapper.eq("dr", 0);
        List<InOutNoticeOrderEo> InOutNoticeOrderEos = inOutNoticeOrderDomain.getMapper().selectList(outNoticeOrderQueryWrapper);
        List<InOutResultOrderEo> csOutResultOrderList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(InOutNoticeOrderEos)) {
            Set<String> outNoticeOrderNos = new HashSet<>(InOutNoticeOrderEos.size());
            for (InOutNoticeOrderEo InOutNoticeOrderEo : InOutNoticeOrderEos) {
                if (dto.getDocumentNo().equals(InOutNoticeOrderEo.getDocumentNo())) {
                    continue;
                }
                CsBasisOrderRelOrderInfoRespDto basisOrderRelOrderOutfoRespDto = new CsBasisOrderRelOrderInfoRespDto();
                basisOrderRelOrderOutfoRespDto.setId(InOutNoticeOrderEo.getId());
                basisOrderRelOrderOutfoRespDto.setOrderNo(InOutNoticeOrderEo.getDocumentNo());
                // An order type of exactly "out" maps to the out-notice code, and anything else,
                // including null, maps to the in-notice code. Notice entries get shipping fields
                // only from their JSON; the assembler later checks these entries for a shipping
                // company.
                basisOrderRelOrderOutfoRespDto.setOrderType("out".equals(InOutNoticeOrderEo.getOrderType()) ? CsDocumentTypeEnum.OUT_NOTICE_ORDER.getCode() : CsDocumentTypeEnum.IN_NOTICE_ORDER.getCode());
                basisOrderRelOrderOutfoRespDto.setOrderStatus(InOutNoticeOrderEo.getOrderStatus());
                basisOrderRelOrderOutfoRespDto.setCreateTime(InOutNoticeOrderEo.getCreateTime());
                basisOrderRelOrderOutfoRespDto.setWmsOrderNo(InOutNoticeOrderEo.getWmsOrderNo());
                setShippingMsg(InOutNoticeOrderEo.getShippingJson(), basisOrderRelOrderOutfoRespDto);
                relOrderInfoList.add(basisOrderRelOrderOutfoRespDto);
                outNoticeOrderNos.add(InOutNoticeOrderEo.getDocumentNo());
            }
            // Shipping fields are first copied from the result row's columns. setShippingMsg runs
            // afterwards, so a parseable non-empty shipping JSON overwrites the company, code and
            // type taken from the columns.
            QueryWrapper<InOutResultOrderEo> outResultOrderQueryWrapper = new QueryWrapper();
            outResultOrderQueryWrapper.eq("relevance_no", dto.getRelevanceNo());
            outResultOrderQueryWrapper.eq("dr", 0);
            csOutResultOrderList = inOutResultOrderDomain.getMapper().selectList(outResultOrderQueryWrapper);
            Set<String> inResultDocumentNos = new HashSet<>();
            if (CollectionUtils.isNotEmpty(csOutResultOrderList)) {
                for (InOutResultOrderEo InOutResultOrderEo : csOutResultOrderList) {
                    if (dto.getDocumentNo().equals(InOutResultOrderEo.getDocumentNo())) {
                        continue;
                    }
                    CsBasisOrderRelOrderInfoRespDto outResultOrderInfoDto = new CsBasisOrderRelOrderInfoRespDto();
                    outResultOrderInfoDto.setId(InOutResultOrderEo.getId());
                    outResultOrderInfoDto.setOrderNo(InOutResultOrderEo.getDocumentNo());
                    outResultOrderInfoDto.setOrderType("out".equals(InOutResultOrderEo.getOrderType()) ? CsDocumentTypeEnum.OUT_RESULT_ORDER.getCode() : CsDocumentTypeEnum.IN_RESULT_ORDER.getCode());
                    outResultOrderInfoDto.setOrderStatus(InOutResultOrderEo.getOrderStatus());
                    outResultOrderInfoDto.setShippingCode(InOutResultOrderEo.getShippingCode());
                    outResultOrderInfoDto.setShippingCompany(InOutResultOrderEo.getShippingCompany());
                    outResultOrderInfoDto.setEstimatedTime(InOutResultOrderEo.getEstimatedTime());
                    outResultOrderInfoDto.setShippingType(InOutResultOrderEo.getShippingType());
                    outResultOrderInfoDto.setWmsOrderNo(InOutResultOrderEo.getWmsOrderNo());
                    setShippingMsg(InOutResultOrderEo.getShippingJson(), outResultOrderInfoDto);
                    outResultOrderInfoDto.setCreateTime(InOutResultOrderEo.getCreateTime());
                    relOrderInfoList.add(outResultOrderInfoDto);
                    inResultDocumentNos.add(InOutResultOrderEo.getDocumentNo());
                }
            }
        }
        return csOutResultOrderList;
    }

    /**
     * Leaves the entry untouched when the JSON is null or empty, or when it parses to an empty
     * array. The company and logistics type come from the first element only, while the shipping
     * code joins the numbers of all elements. A parse or mapping exception is caught and logged,
     * so malformed JSON never fails the whole lookup.
     */
    private void setShippingMsg(String shippingJson, CsBasisOrderRelOrderInfoRespDto basisOrderRelOrderOutfoRespDto) {
        if (StringUtils.isNotEmpty(shippingJson)) {
            try {
                List<CsWmsShippingInfoReqDto> shippingInfoList = JSON.parseArray(shippingJson, CsWmsShippingInfoReqDto.class);
                if (CollectionUtils.isNotEmpty(shippingInfoList)) {
                    CsWmsShippingInfoReqDto shippingInfo = shippingInfoList.get(0);
                    basisOrderRelOrderOutfoRespDto.setShippingCompany(shippingInfo.getShippingCompanyName());
                    basisOrderRelOrderOutfoRespDto.setShippingCode(getShippingCodes(shippingInfoList));
                    basisOrderRelOrderOutfoRespDto.setShippingType(shippingInfo.getLogisticsType());
                }
            } catch (Exception e) {
                logger.error("设置供应商信息异常", e.getMessage(), e);
            }

        }
    }

    /**
     * Joins the non-blank shipping numbers with commas, then drops the trailing comma. For
     * example, ["S1", blank, "S2"] gives "S1,S" plus "2," and becomes "S1,S2". When every number
     * is blank the builder stays empty and null is returned instead of an empty string.
     */
    private String getShippingCodes(List<CsWmsShippingInfoReqDto> shippingInfoList) {
        StringBuilder shippingCodes = new StringBuilder();
        for (CsWmsShippingInfoReqDto csWmsShippingInfoReqDto : shippingInfoList) {
            if (StringUtils.isNotBlank(csWmsShippingInfoReqDto.getShippingNo())) {
                shippingCodes.append(csWmsShippingInfoReqDto.getShippingNo()).append(",");
            }
        }
        if (StringUtils.isEmpty(shippingCodes)) {
            return null;
        }
        return shippingCodes.substring(0, shippingCodes.length() - 1);
    }

    /**
     * Appends receive/delivery result documents sharing the relevance number, skipping the current
     * document. An order type of exactly "delivery" maps to the delivery-result code and anything
     * else to the receive-result code. As with in/out results, the column values are set first and
     * the shipping JSON may then overwrite them.
     */
    private void deliveryReceiveResultList(CsBasisOrderBusinessDataReqDto dto, String deliveryReceiveOrderType, List<CsBasisOrderRelOrderInfoRespDto> relOrderInfoList) {
        QueryWrapper<ReceiveDeliveryResultOrderEo> receiveResultOrderQueryWrapper = new QueryWrapper();
        receiveResultOrderQueryWrapper.eq("relevance_no", dto.getRelevanceNo());
        receiveResultOrderQueryWrapper.eq("dr", 0);
        List<ReceiveDeliveryResultOrderEo> csDeliveryResultOrderList = receiveDeliveryResultOrderDomain.getMapper().selectList(receiveResultOrderQueryWrapper);
        if (CollectionUtils.isNotEmpty(csDeliveryResultOrderList)) {
            for (ReceiveDeliveryResultOrderEo csDeliveryResultOrderEo : csDeliveryResultOrderList) {
                if (dto.getDocumentNo().equals(csDeliveryResultOrderEo.getDocumentNo())) {
                    continue;
                }
                CsBasisOrderRelOrderInfoRespDto inResultOrderOutfoDto = new CsBasisOrderRelOrderInfoRespDto();
                inResultOrderOutfoDto.setId(csDeliveryResultOrderEo.getId());
                inResultOrderOutfoDto.setOrderNo(csDeliveryResultOrderEo.getDocumentNo());
                inResultOrderOutfoDto.setOrderType("delivery".equals(csDeliveryResultOrderEo.getOrderType()) ? CsDocumentTypeEnum.DELIVERY_RESULT_ORDER.getCode() : CsDocumentTypeEnum.RECEIVE_RESULT_ORDER.getCode());
                inResultOrderOutfoDto.setOrderStatus(csDeliveryResultOrderEo.getOrderStatus());
                inResultOrderOutfoDto.setShippingType(csDeliveryResultOrderEo.getShippingType());
                inResultOrderOutfoDto.setShippingCompany(csDeliveryResultOrderEo.getShippingCompany());
                inResultOrderOutfoDto.setShippingCode(csDeliveryResultOrderEo.getShippingCode());
                inResultOrderOutfoDto.setWmsOrderNo(csDeliveryResultOrderEo.getWmsOrderNo());
                inResultOrderOutfoDto.setCreateTime(csDeliveryResultOrderEo.getCreateTime());
                setShippingMsg(csDeliveryResultOrderEo.getShippingJson(), inResultOrderOutfoDto);
                relOrderInfoList.add(inResultOrderOutfoDto);
            }
        }
    }

    /**
     * Same result as the other three ...BuildRelOrderInfo methods, since all delegate to the
     * shared assembler unchanged.
     */
    @Override
    public CsBasisOrderBusinessDataRespDto deliveryReceiveResultBuildRelOrderInfo(CsBasisOrderBusinessDataReqDto dto, String deliveryReceiveOrderType, String outInOrderType) {
        return getCsBasisOrderBusinessDataRespDto(dto, deliveryReceiveOrderType, outInOrderType);
    }

    /**
     * Collects sibling documents in a fixed order: receive/delivery notices, in/out notices and
     * results, then receive/delivery results. It then runs the business-order lookup and merges
     * its entries. The merged list is sorted ascending by create time. Stream.sorted is stable, so
     * entries with equal times keep their collection order.
     */
    @NotNull
    private CsBasisOrderBusinessDataRespDto getCsBasisOrderBusinessDataRespDto(CsBasisOrderBusinessDataReqDto dto, String deliveryReceiveOrderType, String outInOrderType) {
        List<CsBasisOrderRelOrderInfoRespDto> relOrderInfoList = new ArrayList<>();
        deliveryReceiveNoticeList(dto, deliveryReceiveOrderType, relOrderInfoList);

        getCsOutInNoticeResultOrderEos(dto, outInOrderType, relOrderInfoList);

        deliveryReceiveResultList(dto, deliveryReceiveOrderType, relOrderInfoList);

        // Picks the first in/out notice entry with a non-blank shipping company, rebuilds a
        // one-element shipping JSON array from its WMS number, company, code and type, and writes
        // it onto the caller's dto. This mutates the caller's object. Receive/delivery notices
        // never match here because their order types are different codes. When nothing matches,
        // the dto keeps its existing shipping JSON.
        relOrderInfoList.stream()
                .filter(re -> (re.getOrderType().equals(CsDocumentTypeEnum.OUT_NOTICE_ORDER.getCode()) || re.getOrderType().equals(CsDocumentTypeEnum.IN_NOTICE_ORDER.getCode()))
                        && StringUtils.isNotBlank(re.getShippingCompany()))
                .findFirst()
                .map(order -> {
                    CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = new CsWmsShippingInfoReqDto();
                    csWmsShippingInfoReqDto.setWmsOrderNo(order.getWmsOrderNo());
                    csWmsShippingInfoReqDto.setShippingCompanyName(order.getShippingCompany());
                    csWmsShippingInfoReqDto.setShippingNo(order.getShippingCode());
                    csWmsShippingInfoReqDto.setLogisticsType(order.getShippingType());
                    return JSONObject.toJSONString(Lists.newArrayList(csWmsShippingInfoReqDto));
                }).ifPresent(dto::setShippingJson);
        // Runs after the shipping JSON is set, because the fallback entry built inside the lookup
        // parses that JSON for its shipping fields.
        CsBasisOrderBusinessDataRespDto basisOrderBusinessDataRespDto = getCsBasisOrderBusinessDataRespDto(dto);
        // The lookup's entries are added after the sibling documents. The following sort, not
        // insertion order, sets their final position.
        Optional.ofNullable(basisOrderBusinessDataRespDto.getRelOrderInfoList()).ifPresent(relOrderInfoList::addAll);
        if (CollectionUtils.isNotEmpty(relOrderInfoList)) {
            //排序
            relOrderInfoList = relOrderInfoList.stream().sorted(Comparator.comparing(BaseRespDto::getCreateTime)).collect(Collectors.toList());
        }
        basisOrderBusinessDataRespDto.setRelOrderInfoList(relOrderInfoList);
        return basisOrderBusinessDataRespDto;
    }

    /**
     * Same result as the other three ...BuildRelOrderInfo methods; the two order-type arguments
     * are passed through unchanged.
     */
    @Override
    public CsBasisOrderBusinessDataRespDto outInNoticeBuildRelOrderInfo(CsBasisOrderBusinessDataReqDto dto, String deliveryReceiveOrderType, String outInOrderType) {
        return getCsBasisOrderBusinessDataRespDto(dto, deliveryReceiveOrderType, outInOrderType);
    }

    /**
     * Builds a fresh request from only the relevance number, table name, business type, external
     * order number and shipping JSON. Other fields of the caller's dto, such as the document
     * number, are not passed to the lookup.
     */
    private CsBasisOrderBusinessDataRespDto getCsBasisOrderBusinessDataRespDto(CsBasisOrderBusinessDataReqDto dto) {
        CsBasisOrderBusinessDataReqDto dataReqDto = new CsBasisOrderBusinessDataReqDto(dto.getRelevanceNo(), dto.getRelevanceTableName(), dto.getBusinessType(), dto.getExternalOrderNo());
        dataReqDto.setShippingJson(dto.getShippingJson());
        return this.queryBusinessOrderByOrderNo(dataReqDto);
    }

    /**
     * Appends receive/delivery notice documents sharing the relevance number, skipping the current
     * one. An order type of exactly "delivery" maps to the delivery-notice code, and any other
     * value maps to the receive-notice code. Shipping code and company come from the columns
     * first; setShippingMsg may then replace them from the JSON.
     */
    private void deliveryReceiveNoticeList(CsBasisOrderBusinessDataReqDto dto, String deliveryReceiveOrderType, List<CsBasisOrderRelOrderInfoRespDto> relOrderInfoList) {
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderQueryWrapper = new QueryWrapper();
        deliveryNoticeOrderQueryWrapper.eq("relevance_no", dto.getRelevanceNo());
        deliveryNoticeOrderQueryWrapper.eq("dr", 0);
        List<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(deliveryNoticeOrderQueryWrapper);
        if (CollectionUtils.isNotEmpty(csDeliveryNoticeOrderList)) {
            for (ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo : csDeliveryNoticeOrderList) {
                if (dto.getDocumentNo().equals(receiveDeliveryNoticeOrderEo.getDocumentNo())) {
                    continue;
                }
                CsBasisOrderRelOrderInfoRespDto outResultOrderInfoDto = new CsBasisOrderRelOrderInfoRespDto();
                outResultOrderInfoDto.setId(receiveDeliveryNoticeOrderEo.getId());
                outResultOrderInfoDto.setOrderNo(receiveDeliveryNoticeOrderEo.getDocumentNo());
                outResultOrderInfoDto.setOrderType("delivery".equals(receiveDeliveryNoticeOrderEo.getOrderType()) ? CsDocumentTypeEnum.DELIVERY_NOTICE_ORDER.getCode() : CsDocumentTypeEnum.RECEIVE_NOTICE_ORDER.getCode());
                outResultOrderInfoDto.setOrderStatus(receiveDeliveryNoticeOrderEo.getOrderStatus());
                outResultOrderInfoDto.setCreateTime(receiveDeliveryNoticeOrderEo.getCreateTime());
                outResultOrderInfoDto.setShippingCode(receiveDeliveryNoticeOrderEo.getShippingCode());
                outResultOrderInfoDto.setShippingCompany(receiveDeliveryNoticeOrderEo.getShippingCompany());
                outResultOrderInfoDto.setWmsOrderNo(receiveDeliveryNoticeOrderEo.getWmsOrderNo());
                setShippingMsg(receiveDeliveryNoticeOrderEo.getShippingJson(), outResultOrderInfoDto);
                relOrderInfoList.add(outResultOrderInfoDto);
            }
        }
    }

    /**
     * Same result as the other three ...BuildRelOrderInfo methods, because the shared assembler
     * receives identical arguments from each.
     */
    @Override
    public CsBasisOrderBusinessDataRespDto outInResultBuildRelOrderInfo(CsBasisOrderBusinessDataReqDto dto, String deliveryReceiveOrderType, String outInOrderType) {

        return getCsBasisOrderBusinessDataRespDto(dto, deliveryReceiveOrderType, outInOrderType);
    }

    /**
     * Counts the summary rows for one receive/delivery notice document and returns the count as a
     * BigDecimal; three rows give 3. A blank number or an empty result returns null, not zero, so
     * callers must handle null. The whole list is logged as JSON before counting.
     */
    @Override
    public BigDecimal queryItemMapByDeliveryReceiveNoticeDocumentNo(String documentNo) {
        if (StringUtils.isBlank(documentNo)) {
            return null;
        }
        List<BaseOrderDetailSummaryVo> itemList = receiveDeliveryNoticeOrderDetailDomain.queryMapByDocumentNo(documentNo);
        logger.info("根据单号查询产品汇总信息:{}", JSON.toJSONString(itemList));
        return CollectionUtils.isEmpty(itemList) ? null : new BigDecimal(itemList.size());
    }

    /**
     * Same counting rule as the notice variant, applied to receive/delivery result details: null
     * for a blank number or no rows, otherwise the row count.
     */
    @Override
    public BigDecimal queryItemMapByDeliveryReceiveResultDocumentNo(String documentNo) {
        if (StringUtils.isBlank(documentNo)) {
            return null;
        }
        List<BaseOrderDetailSummaryVo> itemList = receiveDeliveryResultOrderDetailDomain.queryMapByDocumentNo(documentNo);
        logger.info("根据单号查询产品汇总信息:{}", JSON.toJSONString(itemList));
        return CollectionUtils.isEmpty(itemList) ? null : new BigDecimal(itemList.size());
    }

    /**
     * Same counting rule, applied to in/out notice details. The value is the number of summary
     * rows, not a sum of quantities.
     */
    @Override
    public BigDecimal queryItemMapByOutInNoticeDocumentNo(String documentNo) {
        if (StringUtils.isBlank(documentNo)) {
            return null;
        }
        List<BaseOrderDetailSummaryVo> itemList = inOutNoticeOrderDetailDomain.queryMapByDocumentNo(documentNo);
        logger.info("根据单号查询产品汇总信息:{}", JSON.toJSONString(itemList));
        return CollectionUtils.isEmpty(itemList) ? null : new BigDecimal(itemList.size());
    }

    /**
     * Same counting rule, applied to in/out result details: null when documentNo is blank or no
     * summary rows come back.
     */
    @Override
    public BigDecimal queryItemMapByOutInResultDocumentNo(String documentNo) {
        if (StringUtils.isBlank(documentNo)) {
            return null;
        }
        List<BaseOrderDetailSummaryVo> itemList = inOutResultOrderDetailDomain.queryMapByDocumentNo(documentNo);
        logger.info("根据单号查询产品汇总信息:{}", JSON.toJSONString(itemList));
        return CollectionUtils.isEmpty(itemList) ? null : new BigDecimal(itemList.size());
    }
}
