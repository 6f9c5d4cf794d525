/*
 * Reads delivery result orders and their related records and turns them into response objects.
 * Lookups by document number or pre-order number resolve to an id and then go through queryById.
 * That method assembles the header, its detail lines matched on document number, the contact
 * parsed from the extension JSON, and the numbers of related notice orders. Paged queries build a
 * QueryWrapper from the filled-in filter fields and call PageHelper.startPage right before the
 * select, so only that select is paged; they then copy the paging totals into the converted
 * result. Other methods sum carton counts over in/out result rows and read receive/delivery result
 * records with their lines, skipping rows whose dr is not 0.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryResultOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryResultOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryTotalCartonsRespDto;
import com.ralrorix.dg.base.center.inventory.dao.mapper.InOutResultOrderMapper;
import com.ralrorix.dg.base.center.inventory.dao.mapper.ReceiveDeliveryResultOrderDetailMapper;
import com.ralrorix.dg.base.center.inventory.dao.mapper.ReceiveDeliveryResultOrderMapper;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import java.math.BigDecimal;
import java.util.ArrayList;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * c端库存发货结果单主服务实现
 * </p>
 *
 */
@Service("csDeliveryResultOrderQueryService")
public class CsDeliveryResultOrderQueryServiceImpl implements ICsDeliveryResultOrderQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsDeliveryResultOrderQueryServiceImpl.class);

    /**
     * Accepts one or more column names made of letters, digits and underscores, separated by
     * commas with optional spaces. For example, "create_time, id" matches, while "create_time
     * desc" or "id;x" do not. queryByPage checks the requested sort text against it because the
     * wrapper places that text directly into the ORDER BY clause.
     */
    private static final Pattern ORDER_COLUMNS_PATTERN = Pattern.compile("^[A-Za-z0-9_]+(\\s*,\\s*[A-Za-z0-9_]+)*$");

    @Resource
    private CsDeliveryNoticeOrderMapper csDeliveryNoticeOrderMapper;
    @Resource
    private CsDeliveryResultOrderMapper csDeliveryResultOrderMapper;
    @Resource
    private CsDeliveryResultOrderDetailMapper csDeliveryResultOrderDetailMapper;
    /**
     * Supplies the current user's organization id, which queryByPage uses to restrict results.
     */
    @Resource
    private CsCommonService csCommonService;

    /**
     * Holds the in/out result rows summed by queryTotalCartons.
     */
    @Resource
    private InOutResultOrderMapper inOutResultOrderMapper;

    @Resource
    private ReceiveDeliveryResultOrderMapper receiveDeliveryResultOrderMapper;

    @Resource
    private ReceiveDeliveryResultOrderDetailMapper receiveDeliveryResultOrderDetailMapper;

    @Override
    public CsDeliveryResultOrderEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Returns the raw entity without details, and the result may be null when no row has this
        // id, since no existence check follows.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csDeliveryResultOrderMapper.selectById(id);
    }

    @Override
    public CsDeliveryResultOrderRespDto queryById(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsDeliveryResultOrderEo csDeliveryResultOrderEo = csDeliveryResultOrderMapper.selectById(id);
        // Fails with the record-not-exist message, so callers of queryById never receive null.
        AssertUtil.isTrue(csDeliveryResultOrderEo != null && csDeliveryResultOrderEo.getId() != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        QueryWrapper<CsDeliveryResultOrderDetailEo> wrapper = new QueryWrapper<>();
        // Detail lines are tied to the header by document number, not by the header id.
        wrapper.eq("document_no", csDeliveryResultOrderEo.getDocumentNo());
        List<CsDeliveryResultOrderDetailEo> detailEoList = csDeliveryResultOrderDetailMapper.selectList(wrapper);
        CsDeliveryResultOrderRespDto dto = new CsDeliveryResultOrderRespDto();
        CubeBeanUtils.copyProperties(dto, csDeliveryResultOrderEo);
        // When there are no lines, the detail list is left unset rather than set to an empty list.
        if (CollectionUtils.isNotEmpty(detailEoList)) {
            List<CsDeliveryResultOrderDetailRespDto> orderDetailRespDtoList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(orderDetailRespDtoList, detailEoList, CsDeliveryResultOrderDetailRespDto.class);
            dto.setDeliveryResultOrderDetailRespDtoList(orderDetailRespDtoList);
        }
        // The extension holds contact data as JSON. A blank value skips parsing, and a malformed
        // one is logged and ignored, so the order is still returned without a contact.
        if (StringUtils.isNotBlank(csDeliveryResultOrderEo.getExtension())) {
            try {
                ContactDto contactDto = JSON.parseObject(csDeliveryResultOrderEo.getExtension(), ContactDto.class);
                dto.setContactDto(contactDto);
            } catch (Exception ex) {
                logger.info("捕获异常，逻辑不处理：前置单据收货信息错误");
            }
        }
        //查询对应的出库通知单单号
        List<CsDeliveryNoticeOrderEo> resultOrderEoList = csDeliveryNoticeOrderMapper.queryByDocumentNo(csDeliveryResultOrderEo.getRelevanceNo());
        if (CollectionUtils.isNotEmpty(resultOrderEoList)) {
            List<String> noticeNo = resultOrderEoList.stream().map(CsDeliveryNoticeOrderEo::getDocumentNo).collect(Collectors.toList());
            dto.setNoticeNo(noticeNo);
        }
        return dto;

    }

    @Override
    public CsDeliveryResultOrderRespDto queryByDocumentNo(String documentNo) {
        List<CsDeliveryResultOrderEo> list = csDeliveryResultOrderMapper.queryByDocumentNo(documentNo);
        // An unknown number fails here. If several rows match, only the first is used, and it is
        // reloaded by id to pick up details, contact and notice numbers.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(list), "单号不存在");
        return queryById(list.get(0).getId());
    }

    @Override
    public CsDeliveryResultOrderRespDto queryByPreOrderNo(String preOrderNo) {
        List<CsDeliveryResultOrderEo> list = csDeliveryResultOrderMapper.queryByPreOrderNo(preOrderNo);
        // Unlike queryByDocumentNo, a missing pre-order number returns null instead of failing.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return queryById(list.get(0).getId());
    }

    @Override
    public List<CsDeliveryResultOrderRespDto> queryListByPreOrderNo(String preOrderNo) {
        logger.info("根据前置单号查询发货结果单列表：[preOrderNo:{}]", preOrderNo);
        List<CsDeliveryResultOrderEo> list = csDeliveryResultOrderMapper.queryByPreOrderNo(preOrderNo);
        if (CollectionUtils.isEmpty(list)) {
            return Lists.newArrayList();
        }
        // Each matching order is fully loaded through queryById, so every entry costs its own
        // header, detail and notice queries. No match gives an empty list, not null.
        return list.stream().map(eo -> queryById(eo.getId())).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public PageInfo<CsDeliveryResultOrderRespDto> queryByPage(CsDeliveryResultOrderQueryDto queryDto) {
        logger.info("获取发货结果单-输入:{}", JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        // Page number and page size must both be present and at least 1.
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        QueryWrapper<CsDeliveryResultOrderEo> wrapper = new QueryWrapper<>();
        Long organizationId = csCommonService.getUserOrganizationId();
        // When the current user has no organization, orders of all organizations are returned.
        if (null != organizationId) {
            wrapper.eq("organization_id", organizationId);
        }
        if (StringUtil.isNotBlank(queryDto.getBusinessType())) {
            wrapper.eq("business_type", queryDto.getBusinessType());
        }
        if (StringUtil.isNotBlank(queryDto.getOrderStatus())) {
            wrapper.eq("order_status", queryDto.getOrderStatus());
        }
        if (StringUtil.isNotBlank(queryDto.getPreOrderNo())) {
            wrapper.eq("pre_order_no", queryDto.getPreOrderNo());
        }
        // Business type, status and pre-order number must match exactly, while document number,
        // warehouse name and warehouse code match as substrings.
        if (StringUtil.isNotBlank(queryDto.getDocumentNo())) {
            wrapper.like("document_no", queryDto.getDocumentNo());
        }
        if (StringUtil.isNotBlank(queryDto.getWarehouseName())) {
            wrapper.like("warehouse_name", queryDto.getWarehouseName());
        }
        if (StringUtil.isNotBlank(queryDto.getWarehouseCode())) {
            wrapper.like("warehouse_code", queryDto.getWarehouseCode());
        }
        //创建时间
        if (StringUtil.isNotBlank(queryDto.getCreateTimeStart()) && StringUtil.isNotBlank(queryDto.getCreateTimeEnd())) {
            // The range applies only when both bounds are given, and a single bound is ignored
            // rather than treated as open-ended.
            wrapper.between("create_time", queryDto.getCreateTimeStart(), queryDto.getCreateTimeEnd());
        }
        if (Objects.nonNull(queryDto.getIsExpress())) {
            // A value equal to YesNoEnum.NO keeps only orders without a shipping code, and any
            // other non-null value keeps only orders with one.
            if (YesNoEnum.NO.getValue().equals(queryDto.getIsExpress())) {
                wrapper.isNull("shipping_code");
            } else {
                wrapper.isNotNull("shipping_code");
            }
        }
        String orderByDesc = queryDto.getOrderByDesc();
        AssertUtil.isTrue(StringUtils.isBlank(orderByDesc) || ORDER_COLUMNS_PATTERN.matcher(orderByDesc.trim()).matches(), "排序字段不合法");
        // A blank value passes the check above and leaves the query unsorted, because the
        // condition argument is false.
        wrapper.orderByDesc(StringUtils.isNotBlank(orderByDesc), orderByDesc);
        // startPage applies to the next select run on this thread, so it must come directly before
        // selectList with no other query in between.
        PageHelper.startPage(pageNum, pageSize);
        List<CsDeliveryResultOrderEo> list = csDeliveryResultOrderMapper.selectList(wrapper);
        // Built from the paged list so it carries the total count and page numbers that the plain
        // converted list below lacks.
        PageInfo<CsDeliveryResultOrderEo> info = new PageInfo<>(list);
        List<CsDeliveryResultOrderRespDto> rList = list.stream().map(t -> {
            CsDeliveryResultOrderRespDto dto = new CsDeliveryResultOrderRespDto();
            try {
                // Commons BeanUtils takes the destination first, the reverse of the Spring
                // BeanUtils call further down, and a copy failure aborts the whole page.
                BeanUtils.copyProperties(dto, t);
            } catch (Exception e) {
                logger.error("发货结果单属性复制失败", e);
                throw new IllegalStateException("发货结果单属性复制失败", e);
            }
            return dto;
        }).collect(Collectors.toList());
        PageInfo<CsDeliveryResultOrderRespDto> result = new PageInfo<>(rList);
        // Spring's copyProperties takes the source first and copies the totals and page fields. It
        // also copies the entity list, so the converted list is set again on the next line.
        org.springframework.beans.BeanUtils.copyProperties(info, result);
        result.setList(rList);
        logger.info("获取发货结果单-输出:{}", JSON.toJSONString(result));
        return result;
    }

    @Override
    public List<CsDeliveryResultOrderEo> queryByRelevanceNo(String relevanceNo) {
        return csDeliveryResultOrderMapper.queryByRelevanceNo(relevanceNo);
    }

    @Override
    public CsDeliveryResultOrderRespDto queryVersionSecondByDocumentNo(String documentNo) {
        logger.info("根据单据号查询二期详情：[documentNo:{}]", documentNo);
        return queryByDocumentNo(documentNo);
    }

    @Override
    public PageInfo<com.ralrorix.dg.base.center.inventory.dto.domain.CsDeliveryResultOrderDetailRespDto> queryDetailPage(CsDeliveryResultOrderQueryDto queryDto) {
        logger.info("根据单据号分页查询商品详情：{}", JSON.toJSONString(queryDto));
        // The document number is mandatory, and the page then holds only that document's detail
        // lines.
        AssertUtil.isTrue(queryDto != null && StringUtils.isNotBlank(queryDto.getDocumentNo()), "单据号不能为空");
        AssertUtil.isTrue(Objects.nonNull(queryDto.getPageNum()) && queryDto.getPageNum() > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(queryDto.getPageSize()) && queryDto.getPageSize() > 0, "每页条数不合法");
        QueryWrapper<CsDeliveryResultOrderDetailEo> wrapper = new QueryWrapper<>();
        wrapper.eq("document_no", queryDto.getDocumentNo());
        // Must stay directly before the select so that paging applies to it.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<CsDeliveryResultOrderDetailEo> detailEoList = csDeliveryResultOrderDetailMapper.selectList(wrapper);
        return CsDtoConvertUtils.convertPage(new PageInfo<>(detailEoList), com.ralrorix.dg.base.center.inventory.dto.domain.CsDeliveryResultOrderDetailRespDto.class);
    }

    @Override
    public CsDeliveryTotalCartonsRespDto queryTotalCartons(String orderNo) {
        logger.info("根据订单号查询总箱数、拼箱数：[orderNo:{}]", orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "订单号不能为空");
        QueryWrapper<InOutResultOrderEo> wrapper = new QueryWrapper<>();
        // Only rows of order type "out" for this pre-order number and not marked deleted (dr 0)
        // are summed.
        wrapper.eq("order_type", "out");
        wrapper.eq("pre_order_no", orderNo);
        wrapper.eq("dr", 0);
        BigDecimal totalCartons = BigDecimal.ZERO;
        BigDecimal mergeQuantity = BigDecimal.ZERO;
        for (InOutResultOrderEo eo : inOutResultOrderMapper.selectList(wrapper)) {
            // Null amounts count as zero. For example, cartons of 3, null and 2 total 5, and no
            // rows at all give zero for both sums.
            totalCartons = totalCartons.add(eo.getTotalCartons() == null ? BigDecimal.ZERO : eo.getTotalCartons());
            mergeQuantity = mergeQuantity.add(eo.getMergeQuantity() == null ? BigDecimal.ZERO : eo.getMergeQuantity());
        }
        CsDeliveryTotalCartonsRespDto respDto = new CsDeliveryTotalCartonsRespDto();
        respDto.setTotalCartons(totalCartons);
        respDto.setMergeQuantity(mergeQuantity);
        return respDto;
    }

    @Override
    public CsDeliveryReceiveResultRespDto queryDeliveryReceiveResultDetail(CsDeliveryResultOrderQueryDto queryDto) {
        logger.info("查询收发货结果单详情：{}", JSON.toJSONString(queryDto));
        // Either number is enough, and when both are given both filters apply together.
        AssertUtil.isTrue(queryDto != null && (StringUtils.isNotBlank(queryDto.getDocumentNo()) || StringUtils.isNotBlank(queryDto.getPreOrderNo())), "单据号不能为空");
        QueryWrapper<ReceiveDeliveryResultOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq(StringUtils.isNotBlank(queryDto.getDocumentNo()), "document_no", queryDto.getDocumentNo());
        wrapper.eq(StringUtils.isNotBlank(queryDto.getPreOrderNo()), "pre_order_no", queryDto.getPreOrderNo());
        wrapper.eq("dr", 0);
        // Newest first, so when several records match, the most recent by create time is the one
        // returned.
        wrapper.orderByDesc("create_time");
        List<ReceiveDeliveryResultOrderEo> orderEoList = receiveDeliveryResultOrderMapper.selectList(wrapper);
        if (CollectionUtils.isEmpty(orderEoList)) {
            return null;
        }
        CsDeliveryReceiveResultRespDto respDto = CsDtoConvertUtils.convert(orderEoList.get(0), CsDeliveryReceiveResultRespDto.class);
        QueryWrapper<ReceiveDeliveryResultOrderDetailEo> detailWrapper = new QueryWrapper<>();
        // Lines are fetched by the chosen record's document number, which also covers the case
        // where only a pre-order number was supplied.
        detailWrapper.eq("document_no", respDto.getDocumentNo());
        detailWrapper.eq("dr", 0);
        List<CsDeliveryReceiveResultDetailRespDto> detailRespDtoList = new ArrayList<>();
        for (ReceiveDeliveryResultOrderDetailEo detailEo : receiveDeliveryResultOrderDetailMapper.selectList(detailWrapper)) {
            CsDeliveryReceiveResultDetailRespDto detailRespDto = CsDtoConvertUtils.convert(detailEo, CsDeliveryReceiveResultDetailRespDto.class);
            // Set after the generic conversion, so longCode and cargoCode both take the SKU code
            // and cargoName takes the SKU name, whatever the conversion filled in.
            detailRespDto.setLongCode(detailEo.getSkuCode());
            detailRespDto.setCargoCode(detailEo.getSkuCode());
            detailRespDto.setCargoName(detailEo.getSkuName());
            detailRespDtoList.add(detailRespDto);
        }
        respDto.setDeliveryReceiveResultDetailRespDtoList(detailRespDtoList);
        return respDto;
    }

    @Override
    public List<CsDeliveryResultOrderRespDto> queryByOrderNo(String orderNo) {
        // Treats the order number as a pre-order number.
        return queryListByPreOrderNo(orderNo);
    }

    @Override
    public List<CsDeliveryResultOrderRespDto> queryByParam(CsDeliveryResultOrderQueryDto queryDto) {
        logger.info("根据条件查询发货结果单：{}", JSON.toJSONString(queryDto));
        AssertUtil.isTrue(queryDto != null, "参数不能为空");
        QueryWrapper<CsDeliveryResultOrderEo> wrapper = new QueryWrapper<>();
        // Unlike queryByPage, every filter here is an exact match, there is no paging and no
        // organization restriction, and only rows whose dr equals YesNoEnum.NO's value are kept.
        wrapper.eq(StringUtils.isNotBlank(queryDto.getBusinessType()), "business_type", queryDto.getBusinessType());
        wrapper.eq(StringUtils.isNotBlank(queryDto.getOrderStatus()), "order_status", queryDto.getOrderStatus());
        wrapper.eq(StringUtils.isNotBlank(queryDto.getPreOrderNo()), "pre_order_no", queryDto.getPreOrderNo());
        wrapper.eq(StringUtils.isNotBlank(queryDto.getDocumentNo()), "document_no", queryDto.getDocumentNo());
        wrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseCode()), "warehouse_code", queryDto.getWarehouseCode());
        wrapper.eq("dr", YesNoEnum.NO.getValue());
        return CsDtoConvertUtils.convertList(csDeliveryResultOrderMapper.selectList(wrapper), CsDeliveryResultOrderRespDto.class);
    }
}
