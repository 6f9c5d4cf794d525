/*
 * Reads shipment enterprise records and gathers the documents that reference a given order number.
 * The filtered lookups build a MyBatis-Plus QueryWrapper from whichever request fields are set,
 * add dr = 0, and run it through the mapper. The paged variant wraps that mapper call with
 * PageHelper and converts the rows to response DTOs. queryByCode returns the first active match,
 * and selectByPrimaryKey goes through the Das instead of a wrapper. handlePreDocumentInfoByOrderNo
 * asks four domain services for rows whose relevanceNo equals the order number and flattens them
 * into one CsOrderPreRespDto list.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.IcsShipmenetEnterpriseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsShipmenetEnterpriseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsShipmenetEnterpriseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOrderPreRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentCodePrefixEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentTypeEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Query side of shipment enterprise handling; CsShipmenetEnterpriseServiceImpl calls
 * selectByPrimaryKey here before a delete.
 */
@Service("csShipmenetEnterpriseQueryService")
public class CsShipmenetEnterpriseQueryServiceImpl implements IcsShipmenetEnterpriseQueryService {

    private static final Logger logger = LoggerFactory.getLogger(CsShipmenetEnterpriseQueryServiceImpl.class);

    @Autowired
    CsShipmenetEnterpriseDas csShipmenetEnterpriseDas;
    /**
     * The mapper serves every wrapper-based lookup, while the Das serves only the primary-key
     * read.
     */
    @Resource
    CsShipmenetEnterpriseMapper csShipmenetEnterpriseMapper;
    /**
     * The four domain services below are used only by handlePreDocumentInfoByOrderNo, each given
     * an example entity that carries relevanceNo.
     */
    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Autowired
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    /**
     * A null, zero or negative id fails the assertion before any query runs. This method adds no
     * dr or status condition of its own; whatever the Das returns is passed back as is.
     */
    @Override
    public CsShipmenetEnterpriseEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0,"ID不能为空");
        return csShipmenetEnterpriseDas.selectByPrimaryKey(id);
    }

    /**
     * pageNum and pageSize must be present. Text fields filter with like, which MyBatis-Plus wraps
     * as %value%, so a code filter of AB matches any code containing AB. Type and status filter
     * with eq. All set conditions are ANDed, and rows are sorted by update_time, newest first.
     */
    @Override
    public PageInfo<CsShipmenetEnterpriseRespDto> queryByPage(CsShipmenetEnterpriseQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        AssertUtil.emptyValidated(queryDto, "pageNum", "pageSize");

        QueryWrapper<CsShipmenetEnterpriseEo> wrapper = new QueryWrapper<>();

        if (StringUtils.isNotBlank(queryDto.getShipmentEnterpriseCode())) {
            wrapper.like("shipment_enterprise_code", queryDto.getShipmentEnterpriseCode());
        }

        if (StringUtils.isNotBlank(queryDto.getShipmentEnterpriseName())) {
            wrapper.like("shipment_enterprise_name", queryDto.getShipmentEnterpriseName());
        }

        if (StringUtils.isNotBlank(queryDto.getShipmentEnterpriseReduceName())) {
            wrapper.like("shipment_enterprise_reduce_name", queryDto.getShipmentEnterpriseReduceName());
        }

        if (Objects.nonNull(queryDto.getShipmentEnterpriseType())) {
            wrapper.eq("shipment_enterprise_type", queryDto.getShipmentEnterpriseType());
        }

        if (Objects.nonNull(queryDto.getShipmentEnterpriseStatus())) {
            wrapper.eq("shipment_enterprise_status", queryDto.getShipmentEnterpriseStatus());
        }

        if (StringUtils.isNotBlank(queryDto.getCustomerName())) {
            wrapper.like("customer_name", queryDto.getCustomerName());
        }

        if (StringUtils.isNotBlank(queryDto.getCustomerCode())) {
            wrapper.like("customer_code", queryDto.getCustomerCode());
        }


        // 删除标识
        wrapper.eq("dr", 0);

        // 根据更新时间进行降序排列
        wrapper.orderByDesc("update_time");

        // startPage must stay directly before selectList, because PageHelper applies the limit and
        // the count to the next query issued on this thread. The list it returns is a Page that
        // also carries the total.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<CsShipmenetEnterpriseEo> selectList = csShipmenetEnterpriseMapper.selectList(wrapper);

        // A PageInfo built from that Page list holds the total and page counts. The copy call
        // names list and navigatepageNums to leave out, and the list is filled below with DTOs.
        PageInfo<CsShipmenetEnterpriseEo> selectPage = new PageInfo<>(selectList);
        PageInfo<CsShipmenetEnterpriseRespDto> pageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");

        // The entities are converted into a fresh DTO list, so callers of this method never see
        // entity objects in the page.
        List<CsShipmenetEnterpriseRespDto> csShipmenetEnterpriseRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(selectList, csShipmenetEnterpriseRespDtos, CsShipmenetEnterpriseRespDto.class);

        pageInfo.setList(csShipmenetEnterpriseRespDtos);
        return pageInfo;
    }

    /**
     * Non-paged lookup. The code can match exactly or by membership in the code list. The name can
     * match fuzzily through like, or exactly through the Accurate field. Any combination of these
     * is ANDed together.
     */
    @Override
    public List<CsShipmenetEnterpriseEo> queryByParam(CsShipmenetEnterpriseQueryDto queryDto) {
        logger.info("queryByParam==>多条件查询,queryDto:{}", LogUtils.buildLogContent(queryDto));

        QueryWrapper<CsShipmenetEnterpriseEo> wrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(queryDto.getShipmentEnterpriseCode())) {
            wrapper.eq("shipment_enterprise_code", queryDto.getShipmentEnterpriseCode());
        }
        if (CollectionUtils.isNotEmpty(queryDto.getShipmentEnterpriseCodeList())) {
            wrapper.in("shipment_enterprise_code", queryDto.getShipmentEnterpriseCodeList());
        }
        if (StringUtils.isNotBlank(queryDto.getShipmentEnterpriseName())) {
            wrapper.like("shipment_enterprise_name", queryDto.getShipmentEnterpriseName());
        }
        if (StringUtils.isNotBlank(queryDto.getShipmentEnterpriseNameAccurate())) {
            wrapper.eq("shipment_enterprise_name", queryDto.getShipmentEnterpriseNameAccurate());
        }
        if (StringUtils.isNotBlank(queryDto.getShipmentEnterpriseReduceName())) {
            wrapper.like("shipment_enterprise_reduce_name", queryDto.getShipmentEnterpriseReduceName());
        }
        if (Objects.nonNull(queryDto.getShipmentEnterpriseType())) {
            wrapper.eq("shipment_enterprise_type", queryDto.getShipmentEnterpriseType());
        }
        if (Objects.nonNull(queryDto.getShipmentEnterpriseStatus())) {
            wrapper.eq("shipment_enterprise_status", queryDto.getShipmentEnterpriseStatus());
        }
        // 删除标识
        wrapper.eq("dr", 0);
        // Only rows whose status equals YesNoEnum.YES are returned, and this condition is ANDed
        // with any status filter from the request.
        wrapper.eq("shipment_enterprise_status", YesNoEnum.YES.getValue());
        List<CsShipmenetEnterpriseEo> selectList = csShipmenetEnterpriseMapper.selectList(wrapper);
        // An empty or null mapper result becomes a new empty list, so callers never receive null.
        if (CollectionUtils.isEmpty(selectList)) {
            return Lists.newArrayList();
        }
        return selectList;
    }

    /**
     * 根据前置单据  查询前置的单据
     */
    @Override
    public List<CsOrderPreRespDto> handlePreDocumentInfoByOrderNo(String orderNo) {
        // orderNo must be non-blank. Results are appended in a fixed order: delivery notice, out
        // notice, out result, then delivery result. Each entry gets its kind's document type code,
        // its prefix description as the name, and preOrderNo set to orderNo.
        AssertUtil.isTrue(StringUtils.isNoneBlank(orderNo), "ID不能为空");
        List<CsOrderPreRespDto> result = Lists.newArrayList();

        // 查询提货通知单
        ReceiveDeliveryNoticeOrderEo ReceiveDeliveryNoticeOrderEo1 = new ReceiveDeliveryNoticeOrderEo();
        ReceiveDeliveryNoticeOrderEo1.setRelevanceNo(orderNo);
        // The example entity has only relevanceNo set.
        List<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderList = receiveDeliveryNoticeOrderDomain.selectList(ReceiveDeliveryNoticeOrderEo1);
        if (CollectionUtils.isNotEmpty(csDeliveryNoticeOrderList)) {
            // Each dto is appended to result inside the mapping lambda. The terminal collect is
            // what makes the stream run at all.
            csDeliveryNoticeOrderList.stream().map(order -> {
                CsOrderPreRespDto dto = new CsOrderPreRespDto();
                dto.setDocumentType(CsDocumentTypeEnum.DELIVERY_NOTICE_ORDER.getCode());
                dto.setDocumentName(CsDocumentCodePrefixEnum.DON.getDesc());
                dto.setDocumentNo(order.getDocumentNo());
                dto.setOrderStatus(order.getOrderStatus());
                dto.setPreOrderNo(orderNo);
                // createTime is copied only when present, so the DTO keeps its default value
                // otherwise.
                if (order.getCreateTime() != null) {
                    dto.setCreateTime(order.getCreateTime());
                }
                // Only delivery notice rows carry contact info, parsed as JSON from a non-blank
                // extension. A parse failure is logged and swallowed, so the entry is still added,
                // just without a contactDto.
                if (StringUtils.isNotBlank(order.getExtension())) {
                    try {
                        ContactDto contactDto = JSON.parseObject(order.getExtension(), ContactDto.class);
                        dto.setContactDto(contactDto);
                    } catch (Exception ex) {
                        logger.info("捕获异常，逻辑不处理：前置单据收货信息错误");
                    }
                }
                result.add(dto);
                return dto;
            }).collect(Collectors.toList());
        }
        // 查询出库通知单
        InOutNoticeOrderEo InOutNoticeOrderEo1 = new InOutNoticeOrderEo();
        InOutNoticeOrderEo1.setRelevanceNo(orderNo);
        // Out notice rows are named with the PDON prefix description, and their extension is not
        // read.
        List<InOutNoticeOrderEo> InOutNoticeOrderEoList = inOutNoticeOrderDomain.selectList(InOutNoticeOrderEo1);
        if (CollectionUtils.isNotEmpty(InOutNoticeOrderEoList)) {
            InOutNoticeOrderEoList.stream().map(order -> {
                CsOrderPreRespDto dto = new CsOrderPreRespDto();
                dto.setDocumentType(CsDocumentTypeEnum.OUT_NOTICE_ORDER.getCode());
                dto.setDocumentName(CsDocumentCodePrefixEnum.PDON.getDesc());
                dto.setDocumentNo(order.getDocumentNo());
                dto.setOrderStatus(order.getOrderStatus());
                dto.setPreOrderNo(orderNo);
                if (order.getCreateTime() != null) {
                    dto.setCreateTime(order.getCreateTime());
                }
                result.add(dto);
                return dto;
            }).collect(Collectors.toList());
        }

        // 查询出库结果单
        InOutResultOrderEo InOutResultOrderEo1 = new InOutResultOrderEo();
        InOutResultOrderEo1.setRelevanceNo(orderNo);
        // Out result rows are named with the PSR prefix description.
        List<InOutResultOrderEo> InOutResultOrderEoList = inOutResultOrderDomain.selectList(InOutResultOrderEo1);
        if (CollectionUtils.isNotEmpty(InOutResultOrderEoList)) {
            InOutResultOrderEoList.stream().map(order -> {
                CsOrderPreRespDto dto = new CsOrderPreRespDto();
                dto.setDocumentType(CsDocumentTypeEnum.OUT_RESULT_ORDER.getCode());
                dto.setDocumentName(CsDocumentCodePrefixEnum.PSR.getDesc());
                dto.setDocumentNo(order.getDocumentNo());
                dto.setOrderStatus(order.getOrderStatus());
                dto.setPreOrderNo(orderNo);
                if (order.getCreateTime() != null) {
                    dto.setCreateTime(order.getCreateTime());
                }
                result.add(dto);
                return dto;
            }).collect(Collectors.toList());
        }

        // 查询提货结果单
        ReceiveDeliveryResultOrderEo csDeliveryResultOrderEo = new ReceiveDeliveryResultOrderEo();
        csDeliveryResultOrderEo.setRelevanceNo(orderNo);
        // Delivery result rows come last and are named with the DS prefix description.
        List<ReceiveDeliveryResultOrderEo> csDeliveryResultOrderList = receiveDeliveryResultOrderDomain.selectList(csDeliveryResultOrderEo);
        if (CollectionUtils.isNotEmpty(csDeliveryResultOrderList)) {
            csDeliveryResultOrderList.stream().map(order -> {
                CsOrderPreRespDto dto = new CsOrderPreRespDto();
                dto.setDocumentType(CsDocumentTypeEnum.DELIVERY_RESULT_ORDER.getCode());
                dto.setDocumentName(CsDocumentCodePrefixEnum.DS.getDesc());
                dto.setDocumentNo(order.getDocumentNo());
                dto.setOrderStatus(order.getOrderStatus());
                dto.setPreOrderNo(orderNo);
                if (order.getCreateTime() != null) {
                    dto.setCreateTime(order.getCreateTime());
                }
                result.add(dto);
                return dto;
            }).collect(Collectors.toList());
        }
        // The list is empty, never null, when no document of any of the four kinds references
        // orderNo.
        return result;
    }

    /**
     * Looks up an exact code, restricted to dr = 0 and active status. No code check is done, so
     * the wrapper condition receives whatever was passed.
     */
    @Override
    public CsShipmenetEnterpriseRespDto queryByCode(String code) {
        QueryWrapper<CsShipmenetEnterpriseEo> wrapper = new QueryWrapper<>();
        wrapper.eq("shipment_enterprise_code", code);
        // 删除标识
        wrapper.eq("dr", 0);
        wrapper.eq("shipment_enterprise_status", YesNoEnum.YES.getValue());
        List<CsShipmenetEnterpriseEo> selectList = csShipmenetEnterpriseMapper.selectList(wrapper);
        // No match returns a blank DTO instead of null, so callers must check its fields to detect
        // absence.
        if (CollUtil.isEmpty(selectList)) {
            return new CsShipmenetEnterpriseRespDto();
        }
        // No ordering is set, so if several active rows share the code, whichever the database
        // returns first is used.
        CsShipmenetEnterpriseEo eo=selectList.get(0);
        CsShipmenetEnterpriseRespDto dto=new CsShipmenetEnterpriseRespDto();
        DtoHelper.eo2Dto(eo,dto);
        return dto;
    }
}
