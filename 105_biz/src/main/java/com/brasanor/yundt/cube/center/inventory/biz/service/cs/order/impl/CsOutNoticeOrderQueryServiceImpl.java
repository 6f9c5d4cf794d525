/*
 * Read side for out notice orders. Most methods query the in/out notice order and detail tables
 * through MyBatis-Plus wrappers and turn the rows into response DTOs with CsDtoConvertUtils;
 * selectByPrimaryKey instead reads through CsOutNoticeOrderDas. Every wrapper-built query adds dr
 * = 0. The paged methods call PageHelper.startPage directly before the one selectList it should
 * page. The in-transit and transfer-in lookups run two queries, details first and then their
 * headers by document number, and join them in memory through toDetailRespVo.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutNoticeOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dao.mapper.InOutNoticeOrderMapper;
import com.ralrorix.dg.base.center.inventory.dao.mapper.InOutNoticeOrderDetailMapper;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInNoticeOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInNoticeOrderDetailRespDto;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.QueryInTransitQualifiedNoticeDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.OutNoticeOrderDetailRespVo;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csOutNoticeOrderQueryService")
public class CsOutNoticeOrderQueryServiceImpl implements ICsOutNoticeOrderQueryService {


    private static Logger logger = LoggerFactory.getLogger(CsOutNoticeOrderQueryServiceImpl.class);

    @Autowired
    private CsOutNoticeOrderDas csOutNoticeOrderDas;

    @Resource
    private InOutNoticeOrderMapper inOutNoticeOrderMapper;

    @Resource
    private InOutNoticeOrderDetailMapper inOutNoticeOrderDetailMapper;

    /**
     * 出入库通知单中出库通知单的单据类型
     */
    private static final String ORDER_TYPE_OUT = "out";


    @Override
    public CsOutNoticeOrderEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Rejects null, zero and negative ids before the DAS call. No existence check is made
        // here; CsOutNoticeOrderServiceImpl.delete asserts that the result is non-null.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        return this.csOutNoticeOrderDas.selectByPrimaryKey(id);
    }

    /**
     * Reads the in/out notice order table. A missing number fails; if several rows share it, the
     * latest one is used.
     */
    @Override
    public CsOutNoticeOrderRespDto queryByDocumentNo(String documentNo) {
        logger.info("根据单据号查询通知单：[documentNo:{}]", documentNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(documentNo), "单据号不能为空");
        QueryWrapper<InOutNoticeOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("document_no", documentNo);
        wrapper.eq("dr", 0);
        // The descending create_time order is what puts the newest matching row at index 0, which
        // is the row converted below.
        wrapper.orderByDesc("create_time");
        List<InOutNoticeOrderEo> eoList = inOutNoticeOrderMapper.selectList(wrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(eoList), "单号不存在");
        return CsDtoConvertUtils.convert(eoList.get(0), CsOutNoticeOrderRespDto.class);
    }

    /**
     * Pages the in/out notice orders of one relevance number, latest first.
     */
    @Override
    public PageInfo<CsOutNoticeOrderRespDto> queryPage(CsOutNoticeOrderQueryDto queryDto) {
        logger.info("分页查询通知单：[relevanceNo:{}]", queryDto.getRelevanceNo());
        // Page number and page size must both be positive before the query is built.
        AssertUtil.isTrue(queryDto.getPageNum() != null && queryDto.getPageNum() > 0, "页码参数不合法");
        AssertUtil.isTrue(queryDto.getPageSize() != null && queryDto.getPageSize() > 0, "每页条数不合法");
        QueryWrapper<InOutNoticeOrderEo> wrapper = new QueryWrapper<>();
        // A blank relevance number adds no filter, so every row with dr 0 is paged.
        if (StringUtils.isNotBlank(queryDto.getRelevanceNo())) {
            wrapper.eq("relevance_no", queryDto.getRelevanceNo());
        }
        wrapper.eq("dr", 0);
        wrapper.orderByDesc("create_time");
        // This call must stay directly before selectList, because PageHelper pages only the next
        // query issued on this thread. The PageInfo built from the returned list then carries the
        // total count.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<InOutNoticeOrderEo> eoList = inOutNoticeOrderMapper.selectList(wrapper);
        return CsDtoConvertUtils.convertPage(new PageInfo<>(eoList), CsOutNoticeOrderRespDto.class);
    }

    @Override
    public PageInfo<CsOutNoticeOrderDetailRespDto> queryDetailPage(CsOutNoticeOrderQueryDto queryDto) {
        logger.info("分页查询通知单明细：[relevanceNo:{}]", queryDto.getRelevanceNo());
        AssertUtil.isTrue(queryDto.getPageNum() != null && queryDto.getPageNum() > 0, "页码参数不合法");
        AssertUtil.isTrue(queryDto.getPageSize() != null && queryDto.getPageSize() > 0, "每页条数不合法");
        QueryWrapper<InOutNoticeOrderDetailEo> wrapper = new QueryWrapper<>();
        // The lines of the notices of the relevance number (cs notices leave it off their lines).
        wrapper.apply(StringUtils.isNotBlank(queryDto.getRelevanceNo()),
                "document_no IN (SELECT document_no FROM cs_out_notice_order WHERE relevance_no = {0} AND dr = 0)", queryDto.getRelevanceNo());
        // With a blank relevanceNo, the apply above is skipped by its false condition, leaving
        // only this dr filter across all details. The {0} placeholder binds relevanceNo as a
        // parameter rather than pasting it into the SQL.
        wrapper.eq("dr", 0);
        wrapper.orderByDesc("create_time");
        // Same placement rule as in queryPage: nothing may run between this call and selectList.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<InOutNoticeOrderDetailEo> eoList = inOutNoticeOrderDetailMapper.selectList(wrapper);
        return CsDtoConvertUtils.convertPage(new PageInfo<>(eoList), CsOutNoticeOrderDetailRespDto.class);
    }

    @Override
    public List<CsOutNoticeOrderRespDto> queryByRelevanceNoList(List<String> relevanceNoList) {
        // A null or empty list returns an empty mutable list without a database call.
        if (CollectionUtils.isEmpty(relevanceNoList)) {
            return new ArrayList<>();
        }
        QueryWrapper<InOutNoticeOrderEo> wrapper = new QueryWrapper<>();
        // Unlike queryPage and queryByParam, this keeps only out-type notices and applies no
        // ordering.
        wrapper.eq("order_type", ORDER_TYPE_OUT);
        wrapper.in("relevance_no", relevanceNoList);
        wrapper.eq("dr", 0);
        return CsDtoConvertUtils.convertList(inOutNoticeOrderMapper.selectList(wrapper), CsOutNoticeOrderRespDto.class);
    }

    @Override
    public List<CsOutNoticeOrderDetailRespDto> queryNoticeOrderDetailByDocumentNos(List<String> documentNos) {
        // Null or empty input short-circuits to an empty list.
        if (CollectionUtils.isEmpty(documentNos)) {
            return new ArrayList<>();
        }
        QueryWrapper<InOutNoticeOrderDetailEo> wrapper = new QueryWrapper<>();
        // There is no order-type filter, so details of in and out notices alike are returned for
        // the given numbers.
        wrapper.in("document_no", documentNos);
        wrapper.eq("dr", 0);
        return CsDtoConvertUtils.convertList(inOutNoticeOrderDetailMapper.selectList(wrapper), CsOutNoticeOrderDetailRespDto.class);
    }

    /**
     * A detail is in transit while its wait quantity is above zero; it matches a query line when
     * its SKU code is the line's long code and its order goes out of the line's warehouse
     * (logical or physical code).
     */
    @Override
    public PageInfo<OutNoticeOrderDetailRespVo> queryInTransitQualifiedNotice(QueryInTransitQualifiedNoticeReqDto reqDto) {
        logger.info("查询在途出库通知单明细：{}", reqDto == null ? null : reqDto.getQueryDetails());
        AssertUtil.isTrue(reqDto != null && CollectionUtils.isNotEmpty(reqDto.getQueryDetails()), "查询明细不能为空");
        // The database query is narrowed only by distinct long codes. Warehouse matching needs
        // header columns, so it is done in memory below.
        List<String> longCodes = reqDto.getQueryDetails().stream().map(QueryInTransitQualifiedNoticeDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        QueryWrapper<InOutNoticeOrderDetailEo> detailWrapper = new QueryWrapper<>();
        detailWrapper.in("sku_code", longCodes);
        detailWrapper.gt("wait_quantity", 0);
        detailWrapper.eq("dr", 0);
        List<InOutNoticeOrderDetailEo> detailEoList = inOutNoticeOrderDetailMapper.selectList(detailWrapper);
        List<OutNoticeOrderDetailRespVo> respVoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(detailEoList)) {
            QueryWrapper<InOutNoticeOrderEo> orderWrapper = new QueryWrapper<>();
            orderWrapper.eq("order_type", ORDER_TYPE_OUT);
            // Headers for all distinct document numbers of the found details are fetched in one
            // query, so the lookup stays at two queries however many details match.
            orderWrapper.in("document_no", detailEoList.stream().map(InOutNoticeOrderDetailEo::getDocumentNo).distinct().collect(Collectors.toList()));
            orderWrapper.eq("dr", 0);
            // When two headers share a document number, the merge function keeps the first;
            // without it, toMap would throw IllegalStateException.
            Map<String, InOutNoticeOrderEo> orderMap = inOutNoticeOrderMapper.selectList(orderWrapper).stream()
                    .collect(Collectors.toMap(InOutNoticeOrderEo::getDocumentNo, Function.identity(), (a, b) -> a));
            for (InOutNoticeOrderDetailEo detailEo : detailEoList) {
                // A null header means no out-type row with dr 0 exists for the detail's document
                // number, so the detail is dropped.
                InOutNoticeOrderEo orderEo = orderMap.get(detailEo.getDocumentNo());
                // A detail passes when any single query line matches both its SKU code and one of
                // the header's two outgoing warehouse codes. Example: line (A1, W2) keeps a detail
                // of SKU A1 whose header has physical code W2, even if the header's logical code
                // is W9.
                boolean matched = orderEo != null && reqDto.getQueryDetails().stream().anyMatch(q -> q.getLongCode().equals(detailEo.getSkuCode())
                        && (q.getWarehouseCode().equals(orderEo.getOutLogicWarehouseCode()) || q.getWarehouseCode().equals(orderEo.getOutPhysicsWarehouseCode())));
                if (!matched) {
                    continue;
                }
                respVoList.add(toDetailRespVo(orderEo, detailEo));
            }
        }
        // Paging happens in memory over the filtered list. A null or below-1 pageNum becomes 1,
        // and a null or below-1 pageSize becomes the full list size, so one page then holds
        // everything.
        int pageNum = reqDto.getPageNum() == null || reqDto.getPageNum() < 1 ? 1 : reqDto.getPageNum();
        int pageSize = reqDto.getPageSize() == null || reqDto.getPageSize() < 1 ? respVoList.size() : reqDto.getPageSize();
        // from is clamped to the list size, so a page past the end is empty. Example with 25
        // matches and pageSize 10: page 2 covers indexes 10 to 19, page 3 covers 20 to 24, and
        // page 5 gets from = min(40, 25) = 25 and no rows.
        int from = Math.min((pageNum - 1) * pageSize, respVoList.size());
        // The subList is copied into a new ArrayList, so the returned page is not a view backed by
        // respVoList.
        PageInfo<OutNoticeOrderDetailRespVo> pageInfo = new PageInfo<>(new ArrayList<>(respVoList.subList(from, Math.min(from + pageSize, respVoList.size()))));
        // Total, pageNum and pageSize are set by hand, because a PageInfo built from a plain list
        // knows only that page's rows.
        pageInfo.setTotal(respVoList.size());
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        return pageInfo;
    }

    /**
     * Builds one response row from a header and one of its details. Header properties are copied
     * first, then detail properties overwrite same-named ones, except id, relevanceNo, preOrderNo
     * and externalOrderNo, which keep the header's values. Delivery and receive warehouses come
     * from the header's logical warehouse fields, and the SKU code fills both longCode and
     * cargoCode.
     */
    private OutNoticeOrderDetailRespVo toDetailRespVo(InOutNoticeOrderEo orderEo, InOutNoticeOrderDetailEo detailEo) {
        OutNoticeOrderDetailRespVo respVo = new OutNoticeOrderDetailRespVo();
        CubeBeanUtils.copyProperties(respVo, orderEo);
        CubeBeanUtils.copyProperties(respVo, detailEo, "id", "relevanceNo", "preOrderNo", "externalOrderNo");
        respVo.setDeliveryWarehouseCode(orderEo.getOutLogicWarehouseCode());
        respVo.setDeliveryWarehouseName(orderEo.getOutLogicWarehouseName());
        respVo.setReceiveWarehouseCode(orderEo.getInLogicWarehouseCode());
        respVo.setReceiveWarehouseName(orderEo.getInLogicWarehouseName());
        respVo.setLongCode(detailEo.getSkuCode());
        respVo.setCargoCode(detailEo.getSkuCode());
        respVo.setCargoName(detailEo.getSkuName());
        return respVo;
    }

    @Override
    public CsOutNoticeOrderRespDto queryByPrimaryKey(Long id) {
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        // Reads the in/out notice table by id through the mapper, unlike selectByPrimaryKey, which
        // goes through CsOutNoticeOrderDas. A missing row fails the assertion below.
        InOutNoticeOrderEo eo = inOutNoticeOrderMapper.selectById(id);
        AssertUtil.isTrue(eo != null, "记录不存在");
        return CsDtoConvertUtils.convert(eo, CsOutNoticeOrderRespDto.class);
    }

    @Override
    public List<CsOutNoticeOrderRespDto> queryByParam(CsOutNoticeOrderQueryDto queryDto) {
        AssertUtil.isTrue(queryDto != null, "参数不能为空");
        QueryWrapper<InOutNoticeOrderEo> wrapper = new QueryWrapper<>();
        // eq with a false condition adds nothing, so a blank relevance number returns every row
        // with dr 0, newest first and unpaged.
        wrapper.eq(StringUtils.isNotBlank(queryDto.getRelevanceNo()), "relevance_no", queryDto.getRelevanceNo());
        wrapper.eq("dr", 0);
        wrapper.orderByDesc("create_time");
        return CsDtoConvertUtils.convertList(inOutNoticeOrderMapper.selectList(wrapper), CsOutNoticeOrderRespDto.class);
    }

    @Override
    public List<OutNoticeOrderDetailRespVo> queryTransferInNoticeDetails(String longCode, String batch) {
        logger.info("查询调拨入库通知单明细：[longCode:{}, batch:{}]", longCode, batch);
        QueryWrapper<InOutNoticeOrderDetailEo> detailWrapper = new QueryWrapper<>();
        // Each filter is added only when its value is not blank. With both blank, every detail
        // with a positive wait quantity is read, and the header query below decides which ones
        // survive.
        detailWrapper.eq(StringUtils.isNotBlank(longCode), "sku_code", longCode);
        detailWrapper.eq(StringUtils.isNotBlank(batch), "batch", batch);
        detailWrapper.gt("wait_quantity", 0);
        detailWrapper.eq("dr", 0);
        List<InOutNoticeOrderDetailEo> detailEoList = inOutNoticeOrderDetailMapper.selectList(detailWrapper);
        List<OutNoticeOrderDetailRespVo> respVoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(detailEoList)) {
            return respVoList;
        }
        QueryWrapper<InOutNoticeOrderEo> orderWrapper = new QueryWrapper<>();
        // Only in-type headers whose relevance table name equals the transfer order code are kept.
        // Details of any other notice find no header and are skipped in the loop.
        orderWrapper.eq("order_type", "in");
        orderWrapper.eq("relevance_table_name", com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode());
        orderWrapper.in("document_no", detailEoList.stream().map(InOutNoticeOrderDetailEo::getDocumentNo).distinct().collect(Collectors.toList()));
        orderWrapper.eq("dr", 0);
        // Same first-wins merge as in queryInTransitQualifiedNotice, for document numbers that
        // appear on more than one header.
        Map<String, InOutNoticeOrderEo> orderMap = inOutNoticeOrderMapper.selectList(orderWrapper).stream()
                .collect(Collectors.toMap(InOutNoticeOrderEo::getDocumentNo, Function.identity(), (a, b) -> a));
        for (InOutNoticeOrderDetailEo detailEo : detailEoList) {
            InOutNoticeOrderEo orderEo = orderMap.get(detailEo.getDocumentNo());
            if (orderEo != null) {
                respVoList.add(toDetailRespVo(orderEo, detailEo));
            }
        }
        return respVoList;
    }

    @Override
    public CsOutNoticeOrderRespDto queryByDocumentNo(String documentNo, String orderType) {
        logger.info("根据单据号查询通知单：[documentNo:{}, orderType:{}]", documentNo, orderType);
        AssertUtil.isTrue(StringUtils.isNotBlank(documentNo), "单据号不能为空");
        QueryWrapper<InOutNoticeOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("document_no", documentNo);
        // A blank orderType adds no type filter, so the call then behaves like the one-argument
        // queryByDocumentNo. Otherwise it returns the newest row of that type.
        wrapper.eq(StringUtils.isNotBlank(orderType), "order_type", orderType);
        wrapper.eq("dr", 0);
        wrapper.orderByDesc("create_time");
        List<InOutNoticeOrderEo> eoList = inOutNoticeOrderMapper.selectList(wrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(eoList), "单号不存在");
        return CsDtoConvertUtils.convert(eoList.get(0), CsOutNoticeOrderRespDto.class);
    }

    @Override
    public PageInfo<CsInNoticeOrderDetailRespDto> queryDetailByPage(CsInNoticeOrderDetailQueryDto queryDto) {
        // The null check on queryDto comes first in the same short-circuit expression, so
        // getDocumentNo is never called on null.
        AssertUtil.isTrue(queryDto != null && StringUtils.isNotBlank(queryDto.getDocumentNo()), "单据号不能为空");
        AssertUtil.isTrue(queryDto.getPageNum() != null && queryDto.getPageNum() > 0, "页码参数不合法");
        AssertUtil.isTrue(queryDto.getPageSize() != null && queryDto.getPageSize() > 0, "每页条数不合法");
        QueryWrapper<InOutNoticeOrderDetailEo> wrapper = new QueryWrapper<>();
        wrapper.eq("document_no", queryDto.getDocumentNo());
        wrapper.eq("dr", 0);
        // Placed directly before selectList for the same PageHelper reason as in queryPage. The
        // rows come back unordered.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<InOutNoticeOrderDetailEo> eoList = inOutNoticeOrderDetailMapper.selectList(wrapper);
        return CsDtoConvertUtils.convertPage(new PageInfo<>(eoList), CsInNoticeOrderDetailRespDto.class);
    }
}
