/*
 * Serves read-only queries over outbound planned orders: lookup by id or id list, filtered paging,
 * an exact-match list query, a detail view, and over-received lines of an outbound result
 * document. Data flows from request DTOs through the MyBatis-Plus style filter builders of the DAS
 * and domain objects, and the resulting entities are copied into response DTOs.
 * queryDetailByOrderNo is the widest path: it loads the order header, then calls three private
 * builders that each issue their own queries keyed on the order number and fill one part of the
 * response. Apart from the injected data-access beans, no state is shared between calls.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsStorageAuditRecordDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutPlannedOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutPlannedOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsStorageAuditRecordEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageAuditRecordRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderDetailQueryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderRelOrderInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so any lookup or injection by name must use that exact
 * string rather than the default derived from the class name.
 */
@Service("csOutPlannedOrderQueryService")
public class CsOutPlannedOrderQueryServiceImpl implements ICsOutPlannedOrderQueryService {
    private static Logger logger = LoggerFactory.getLogger(CsOutPlannedOrderQueryServiceImpl.class);

    @Autowired
    private CsOutPlannedOrderDas csOutPlannedOrderDas;
    @Resource
    private CsOutPlannedOrderDetailDas outPlannedOrderDetailDas;
    /**
     * The four notice and result domain objects are queried only in buildRelOrderInfo and
     * queryDifferenceDetailByDocumentNo, always through filter() chains with "relevance_no" or
     * "document_no" equality conditions.
     */
    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    @Resource
    IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Resource
    private CsStorageAuditRecordDas storageAuditRecordDas;

    /**
     * Returns the entity as stored, not a DTO; the AssertUtil check requires a positive id, so
     * null, 0 or a negative value never reach the DAS.
     */
    @Override
    public CsOutPlannedOrderEo selectByPrimaryKey(Long id) {
        logger.info("\u6839\u636eid\u67e5\u8be2\u4fe1\u606f\u53c2\u6570\uff1a[id:{}]",id);
        AssertUtil.isTrue(id != null && id > 0, "id\u53c2\u6570\u6709\u8bef");
        return csOutPlannedOrderDas.selectByPrimaryKey(id);
    }

    /**
     * Validates paging and order type, builds the optional filters, runs one paged query and maps
     * the page entities to response DTOs while keeping the paging metadata.
     */
    @Override
    public PageInfo<CsOutPlannedOrderRespDto> queryByPage(CsOutPlannedOrderPageQueryDto outPlannedOrderPageQueryDto) {
        logger.info("queryByPage==>\u5206\u9875\u67e5\u8be2,outPlannedOrderPageQueryDto:{}", LogUtils.buildLogContent(outPlannedOrderPageQueryDto));
        // Must run before buildQueryFilter and page(), because those read pageNum, pageSize and
        // orderType from the DTO and would fail on a null DTO or null paging values.
        checkParams(outPlannedOrderPageQueryDto);
        ExtQueryChainWrapper<CsOutPlannedOrderEo> filter = csOutPlannedOrderDas.filter();
        buildQueryFilter(filter,outPlannedOrderPageQueryDto);
        // Page numbers start at 1, which checkParams enforces; for example pageNum 2 with pageSize
        // 20 returns the 21st to 40th rows in the newest-first order set by buildQueryFilter.
        PageInfo<CsOutPlannedOrderEo> page = filter.page(outPlannedOrderPageQueryDto.getPageNum(), outPlannedOrderPageQueryDto.getPageSize());
        PageInfo<CsOutPlannedOrderRespDto> pageInfo = new PageInfo();
        // CubeBeanUtils is called here with the target first; "list" is excluded because its
        // element type differs and is replaced two lines below, and "navigatepageNums" is also
        // left uncopied.
        CubeBeanUtils.copyProperties(pageInfo, page,"list","navigatepageNums");
        List<CsOutPlannedOrderRespDto> dtoList =  new ArrayList<>();
        DtoHelper.eoList2DtoList(page.getList(), dtoList, CsOutPlannedOrderRespDto.class);
        pageInfo.setList(dtoList);
        return pageInfo;
    }

    /**
     * Builds the full detail view of one planned order; the header fields are copied first because
     * the three builders read orderNo, platformOrderNo and other header values back from the
     * response DTO.
     */
    @Override
    public CsOutPlannedOrderDetailQueryInfoRespDto queryDetailByOrderNo(String orderNo) {
        logger.info("queryDetailByOrderNo==>\u6839\u636e\u5355\u636e\u7f16\u7801\u67e5\u8be2\u5355\u636e\u8be6\u60c5\u4fe1\u606f,orderNo:{}", orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "\u5355\u636e\u7f16\u53f7\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a");
        // Matches the order number exactly, unlike the paged query, which uses a like condition on
        // the same column.
        CsOutPlannedOrderEo csOutPlannedOrderEo = csOutPlannedOrderDas.filter().eq("order_no", orderNo).one();
        AssertUtil.isTrue(null != csOutPlannedOrderEo, "\u67e5\u8be2\u4e0d\u5230\u5355\u636e\u4fe1\u606f");
        CsOutPlannedOrderDetailQueryInfoRespDto infoRespDto = new CsOutPlannedOrderDetailQueryInfoRespDto();
        CubeBeanUtils.copyProperties(infoRespDto, csOutPlannedOrderEo);
        // buildItemInfo runs first and its AssertUtil check fails the whole detail query when the
        // order has no detail lines, so the related-order and audit queries are then not issued.
        buildItemInfo(infoRespDto);
        buildRelOrderInfo(infoRespDto);
        buildAuditInfo(infoRespDto);
        return infoRespDto;
    }

    /**
     * Attaches audit records whose source order number equals this order's number; when none exist
     * the audit list on the DTO is left unset rather than set to an empty list.
     */
    private void buildAuditInfo(CsOutPlannedOrderDetailQueryInfoRespDto infoRespDto) {
        String orderNo = infoRespDto.getOrderNo();
        List<CsStorageAuditRecordEo> storageAuditRecordEoList = storageAuditRecordDas.filter().eq("order_src_no", orderNo).list();
        List<CsStorageAuditRecordRespDto> csStorageAuditRecordRespDtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(storageAuditRecordEoList)) {
            CubeBeanUtils.copyCollection(csStorageAuditRecordRespDtoList, storageAuditRecordEoList, CsStorageAuditRecordRespDto.class);
            infoRespDto.setAuditRespDtoList(csStorageAuditRecordRespDtoList);
        }
    }

    /**
     * Looks up an outbound result document and returns only its detail lines with a negative wait
     * quantity, each mapped to a response DTO with longCode taken from the SKU code.
     */
    @Override
    public List<CsOutResultOrderDetailRespDto> queryDifferenceDetailByDocumentNo(String resultDocumentNo) {
        logger.info("queryDifferenceDetailByDocumentNo==>\u6839\u636e\u51fa\u5e93\u7ed3\u679c\u5355\u5355\u53f7\u67e5\u8be2\u8d85\u6536\u4fe1\u606f,resultDocumentNo:{}", resultDocumentNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(resultDocumentNo), "\u51fa\u5e93\u7ed3\u679c\u5355\u5355\u53f7\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a");

        // The header lookup serves only as an existence check: a missing document fails the
        // AssertUtil check, while an existing document with no detail lines yields an empty list.
        InOutResultOrderEo InOutResultOrderEo = inOutResultOrderDomain.filter().eq("document_no", resultDocumentNo).one();
        AssertUtil.isTrue(null != InOutResultOrderEo, "\u67e5\u8be2\u4e0d\u5230\u5355\u636e\u4fe1\u606f");

        List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = inOutResultOrderDetailDomain.filter().eq("document_no", resultDocumentNo).list();
        if (CollectionUtils.isEmpty(csOutResultOrderDetailEoList)) {
            return Lists.newArrayList();
        }
        List<CsOutResultOrderDetailRespDto> outResultOrderDetailRespDtoList = Lists.newArrayList();

        for (InOutResultOrderDetailEo outInResultOrderDetailEo : csOutResultOrderDetailEoList) {
            // only lines with a negative wait quantity (over-received) are returned
            BigDecimal waitQuantity = outInResultOrderDetailEo.getWaitQuantity();
            // Zero and positive values are skipped: for wait quantities of 5, 0 and -3 only the -3
            // line is returned. The value is dereferenced directly, so each detail line is
            // expected to carry a wait quantity.
            if (waitQuantity.compareTo(BigDecimal.ZERO) >= 0) {
                continue;
            }
            CsOutResultOrderDetailRespDto csOutResultOrderDetailRespDto = new CsOutResultOrderDetailRespDto();
            CubeBeanUtils.copyProperties(csOutResultOrderDetailRespDto, outInResultOrderDetailEo);
            // Set explicitly after the bulk copy because the detail entity exposes the value as
            // skuCode, while the response DTO names it longCode.
            csOutResultOrderDetailRespDto.setLongCode(outInResultOrderDetailEo.getSkuCode());
            outResultOrderDetailRespDtoList.add(csOutResultOrderDetailRespDto);
        }

        return outResultOrderDetailRespDtoList;
    }

    /**
     * Returns null, not an empty list, both when no ids are given and when none of them match, so
     * callers must check for null.
     */
    @Override
    public List<CsOutPlannedOrderRespDto> queryByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return null;
        }
        List<CsOutPlannedOrderEo> eos = csOutPlannedOrderDas.selectByIds(ids);
        if (CollectionUtils.isEmpty(eos)) {
            return null;
        }
        List<CsOutPlannedOrderRespDto> dtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eos, dtoList, CsOutPlannedOrderRespDto.class);
        return dtoList;
    }

    /**
     * Unlike queryByPage, this query needs an order type plus at least one of orderNo or
     * platformOrderNo, and it returns an empty list rather than null when nothing matches.
     */
    @Override
    public List<CsOutPlannedOrderRespDto> queryList(CsOutPlannedOrderPageQueryDto queryDto) {
        logger.info("列表查询：{}", JSON.toJSONString(queryDto));
        CsOutPlannedOrderEo eo = new CsOutPlannedOrderEo();
        // Spring's copyProperties takes the source first, the reverse of the CubeBeanUtils calls
        // in this class; only properties whose names and types match are carried into the entity
        // handed to selectList.
        BeanUtils.copyProperties(queryDto, eo);
        AssertUtil.isFalse(StringUtils.isBlank(eo.getOrderType()), "orderType不能为空");
        // Either identifier on its own passes; for example orderNo blank with platformOrderNo
        // present passes, while both blank fails.
        AssertUtil.isFalse(StringUtils.isBlank(eo.getOrderNo()) && StringUtils.isBlank(eo.getPlatformOrderNo()), "orderNo与platformOrderNo不能同时为空");
        List<CsOutPlannedOrderEo> csOutPlannedOrderEos = csOutPlannedOrderDas.selectList(eo);
        List<CsOutPlannedOrderRespDto> respDtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(csOutPlannedOrderEos)) {
            DtoHelper.eoList2DtoList(csOutPlannedOrderEos, respDtoList, CsOutPlannedOrderRespDto.class);
        }
        return respDtoList;
    }

    /**
     * The list is attached to the DTO before it is filled, so the response always carries a list,
     * empty when nothing is related. Entries are appended in a fixed order: the platform order
     * entry, then the delivery notice, delivery results, outbound notice and outbound results.
     */
    private void buildRelOrderInfo(CsOutPlannedOrderDetailQueryInfoRespDto infoRespDto) {
        List<CsOutPlannedOrderRelOrderInfoRespDto> relOrderInfoList = Lists.newArrayList();
        infoRespDto.setRelOrderInfoList(relOrderInfoList);

        String orderNo = infoRespDto.getOrderNo();
        String platformOrderNo = infoRespDto.getPlatformOrderNo();
        // The first entry describes the platform order and reuses the planned order's own id and
        // creation time. For example, with a platform number, one delivery notice, two delivery
        // results, one outbound notice and one outbound result, the list holds 6 entries.
        if (StringUtils.isNotBlank(platformOrderNo)) {

            CsOutPlannedOrderRelOrderInfoRespDto easRelOrderInfo = new CsOutPlannedOrderRelOrderInfoRespDto();
            easRelOrderInfo.setId(infoRespDto.getId());
            easRelOrderInfo.setOrderNo(infoRespDto.getPlatformOrderNo());
            easRelOrderInfo.setBusinessType(infoRespDto.getBusinessType());
            easRelOrderInfo.setOrderType(infoRespDto.getBusinessType());
            easRelOrderInfo.setCreateTime(infoRespDto.getCreateTime());
            relOrderInfoList.add(easRelOrderInfo);
        }

        // 出库收货通知单
        ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter().eq("relevance_no", orderNo).eq("order_type", "delivery").one();
        // The notice query uses one(), so at most one delivery notice is expected per order
        // number, while result documents are read with list() and may be several.
        if (null != deliveryNoticeOrderEo) {
            CsOutPlannedOrderRelOrderInfoRespDto receiveNoticeOrderInfoDto = new CsOutPlannedOrderRelOrderInfoRespDto();
            receiveNoticeOrderInfoDto.setId(deliveryNoticeOrderEo.getId());
            receiveNoticeOrderInfoDto.setOrderNo(deliveryNoticeOrderEo.getDocumentNo());
            receiveNoticeOrderInfoDto.setOrderType(CsDocumentTypeEnum.DELIVERY_NOTICE_ORDER.getCode());
            receiveNoticeOrderInfoDto.setOrderStatus(deliveryNoticeOrderEo.getOrderStatus());
            receiveNoticeOrderInfoDto.setRemark(deliveryNoticeOrderEo.getRemark());
            receiveNoticeOrderInfoDto.setCreateTime(deliveryNoticeOrderEo.getCreateTime());
            relOrderInfoList.add(receiveNoticeOrderInfoDto);
        }

        // 出库收货结果单
        List<ReceiveDeliveryResultOrderEo> deliveryResultOrderEos = receiveDeliveryResultOrderDomain.filter().eq("relevance_no", orderNo).eq("order_type", "delivery").list();
        // Each matching delivery result becomes its own entry, with the document number as orderNo
        // and the order type taken from the document-type enum rather than from the entity.
        if (CollectionUtils.isNotEmpty(deliveryResultOrderEos)) {
            for (ReceiveDeliveryResultOrderEo csDeliveryResultOrderEo : deliveryResultOrderEos) {
                CsOutPlannedOrderRelOrderInfoRespDto receiveResultOrderInfoDto = new CsOutPlannedOrderRelOrderInfoRespDto();
                receiveResultOrderInfoDto.setId(csDeliveryResultOrderEo.getId());
                receiveResultOrderInfoDto.setOrderNo(csDeliveryResultOrderEo.getDocumentNo());
                receiveResultOrderInfoDto.setOrderType(CsDocumentTypeEnum.DELIVERY_RESULT_ORDER.getCode());
                receiveResultOrderInfoDto.setOrderStatus(csDeliveryResultOrderEo.getOrderStatus());
                receiveResultOrderInfoDto.setRemark(csDeliveryResultOrderEo.getRemark());
                receiveResultOrderInfoDto.setCreateTime(csDeliveryResultOrderEo.getCreateTime());
                relOrderInfoList.add(receiveResultOrderInfoDto);
            }
        }

        // 出库通知单
        InOutNoticeOrderEo InOutNoticeOrderEo = inOutNoticeOrderDomain.filter().eq("relevance_no", orderNo).eq("order_type", "out").one();
        // Same pattern as the delivery notice, but filtered on order type "out" in the in/out
        // notice domain.
        if (null != InOutNoticeOrderEo) {
            CsOutPlannedOrderRelOrderInfoRespDto outNoticeOrderInfoDto = new CsOutPlannedOrderRelOrderInfoRespDto();
            outNoticeOrderInfoDto.setId(InOutNoticeOrderEo.getId());
            outNoticeOrderInfoDto.setOrderNo(InOutNoticeOrderEo.getDocumentNo());
            outNoticeOrderInfoDto.setOrderType(CsDocumentTypeEnum.OUT_NOTICE_ORDER.getCode());
            outNoticeOrderInfoDto.setOrderStatus(InOutNoticeOrderEo.getOrderStatus());
            outNoticeOrderInfoDto.setRemark(InOutNoticeOrderEo.getRemark());
            outNoticeOrderInfoDto.setCreateTime(InOutNoticeOrderEo.getCreateTime());
            relOrderInfoList.add(outNoticeOrderInfoDto);
        }
        // 出库结果单
        List<InOutResultOrderEo> InOutResultOrderEoList = inOutResultOrderDomain.filter().eq("relevance_no", orderNo).eq("order_type", "out").list();
        // Each outbound result document linked to this order number adds one entry; these are the
        // documents whose document numbers queryDifferenceDetailByDocumentNo accepts.
        if (CollectionUtils.isNotEmpty(InOutResultOrderEoList)) {
            for (InOutResultOrderEo InOutResultOrderEo : InOutResultOrderEoList) {
                CsOutPlannedOrderRelOrderInfoRespDto outResultOrderInfoDto = new CsOutPlannedOrderRelOrderInfoRespDto();
                outResultOrderInfoDto.setId(InOutResultOrderEo.getId());
                outResultOrderInfoDto.setOrderNo(InOutResultOrderEo.getDocumentNo());
                outResultOrderInfoDto.setOrderType(CsDocumentTypeEnum.OUT_RESULT_ORDER.getCode());
                outResultOrderInfoDto.setOrderStatus(InOutResultOrderEo.getOrderStatus());
                outResultOrderInfoDto.setRemark(InOutResultOrderEo.getRemark());
                outResultOrderInfoDto.setCreateTime(InOutResultOrderEo.getCreateTime());
                relOrderInfoList.add(outResultOrderInfoDto);
            }
        }
    }

    /**
     * Fills itemInfoList by copying each detail entity into a response DTO, one for one and in
     * query order; an order with no detail lines fails the AssertUtil check.
     */
    private void buildItemInfo(CsOutPlannedOrderDetailQueryInfoRespDto infoRespDto) {
        String orderNo = infoRespDto.getOrderNo();
        List<CsOutPlannedOrderDetailEo> orderDetailEoList = outPlannedOrderDetailDas.filter().eq("order_no", orderNo).list();
        // The check runs before itemInfoList is attached, so a failing order never leaves a partly
        // built item list on the response.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(orderDetailEoList), "\u5546\u54c1\u660e\u7ec6\u4fe1\u606f\u4e0d\u5b58\u5728");
        List<CsOutPlannedOrderDetailRespDto> itemInfoList = Lists.newArrayList();
        infoRespDto.setItemInfoList(itemInfoList);
        for (CsOutPlannedOrderDetailEo detailEo : orderDetailEoList) {
            CsOutPlannedOrderDetailRespDto detailRespDto = new CsOutPlannedOrderDetailRespDto();
            CubeBeanUtils.copyProperties(detailRespDto, detailEo);
            itemInfoList.add(detailRespDto);
        }
    }


    /**
     * Adds a condition only for each non-blank field, so blank or null fields add no restriction;
     * order number, warehouse code and warehouse name use like matching, while status, business
     * type and order type must match exactly.
     */
    private void buildQueryFilter(ExtQueryChainWrapper<CsOutPlannedOrderEo> filter,CsOutPlannedOrderPageQueryDto outPlannedOrderPageQueryDto) {
        String orderNo = outPlannedOrderPageQueryDto.getOrderNo();
        if (StringUtils.isNotBlank(orderNo)) {
            filter.like("order_no",orderNo);
        }
        String orderStatus = outPlannedOrderPageQueryDto.getOrderStatus();
        if(StringUtils.isNotBlank(orderStatus)){
            filter.eq("order_status",orderStatus);
        }
        String businessType = outPlannedOrderPageQueryDto.getBusinessType();
        if(StringUtils.isNotBlank(businessType)){
            filter.eq("business_type", businessType);
        }
        String orderType = outPlannedOrderPageQueryDto.getOrderType();
        if (StringUtils.isNotBlank(orderType)) {
            filter.eq("order_type", orderType);
        }
        // The request's delivery warehouse fields are read into variables named receive..., but
        // they filter the delivery_warehouse columns.
        String receiveWarehouseCode = outPlannedOrderPageQueryDto.getDeliveryWarehouseCode();
        if (StringUtils.isNotBlank(receiveWarehouseCode)) {
            filter.like("delivery_warehouse_code", receiveWarehouseCode);
        }
        String receiveWarehouseName = outPlannedOrderPageQueryDto.getDeliveryWarehouseName();
        if (StringUtils.isNotBlank(receiveWarehouseName)) {
            filter.like("delivery_warehouse_name", receiveWarehouseName);
        }
        String createTimeStart = outPlannedOrderPageQueryDto.getCreateTimeStart();
        String createTimeEnd = outPlannedOrderPageQueryDto.getCreateTimeEnd();
        // The creation-time range applies only when both bounds are given; a start without an end
        // adds no time condition at all. Both bounds are inclusive and are passed as strings.
        if (StringUtils.isNotBlank(createTimeStart) && StringUtils.isNotBlank(createTimeEnd)) {
            filter.ge("create_time", createTimeStart);
            filter.le("create_time", createTimeEnd);
        }
        // Applied after every condition, so paged results are always newest first whatever filters
        // are set.
        filter.orderByDesc("create_time");
    }

    /**
     * Requires a non-null DTO, a positive page number and page size, and an order type that is
     * non-blank and known to CsPlannedOrderTypeEnum.
     */
    private void checkParams(CsOutPlannedOrderPageQueryDto outPlannedOrderPageQueryDto) {
        AssertUtil.isTrue(null != outPlannedOrderPageQueryDto, "\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a");
        AssertUtil.isTrue(null != outPlannedOrderPageQueryDto.getPageNum() && outPlannedOrderPageQueryDto.getPageNum() > 0, "\u5206\u9875\u9875\u7801\u53c2\u6570\u6709\u8bef");
        AssertUtil.isTrue(null != outPlannedOrderPageQueryDto.getPageSize() && outPlannedOrderPageQueryDto.getPageSize() > 0, "\u5206\u9875\u5927\u5c0f\u53c2\u6570\u6709\u8bef");
        String orderType = outPlannedOrderPageQueryDto.getOrderType();
        // Because of this check, the orderType condition in buildQueryFilter is always applied on
        // the paged path, so one page never mixes order types.
        AssertUtil.isTrue(StringUtils.isNotBlank(orderType) && null != CsPlannedOrderTypeEnum.getByCode(orderType), "\u5355\u636e\u7c7b\u578b\u4e0d\u80fd\u4e3a\u7a7a");
    }
}
