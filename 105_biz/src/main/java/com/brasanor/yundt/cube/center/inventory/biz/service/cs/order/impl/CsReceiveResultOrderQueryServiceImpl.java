/*
 * Reads receive-result orders: single headers by id or document number, and a detailed view that
 * adds detail lines, contact data and notice order numbers. It also gives filtered lists, paged or
 * not, and paged detail lines. Detail lines are matched on the header's document number. Paging
 * relies on PageHelper.startPage, which applies to the next query run on the same thread, so it is
 * placed directly before the select it pages. queryByDocumentNo and queryVersionSecondByDocumentNo
 * both end in queryById.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsReceiveNoticeOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsReceiveResultOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveResultOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveResultOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveResultOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;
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
 * 收货结果单 查询服务实现类
 * </p>
 */
@Service("csReceiveResultOrderQueryService")
public class CsReceiveResultOrderQueryServiceImpl implements ICsReceiveResultOrderQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsReceiveResultOrderQueryServiceImpl.class);

    @Resource
    private CsReceiveResultOrderDas csReceiveResultOrderDas;
    @Resource
    private CsReceiveNoticeOrderDas csReceiveNoticeOrderDas;
    @Resource
    private CsReceiveResultOrderMapper csReceiveResultOrderMapper;
    @Resource
    private CsReceiveResultOrderDetailMapper csReceiveResultOrderDetailMapper;


    @Resource
    private CsCommonService csCommonService;

    @Override
    public CsReceiveResultOrderEo selectByPrimaryKey(Long id){
        logger.info("根据id查询信息参数：[id:{}]",id);
        AssertUtil.isTrue(id != null && id > 0,"参数有误");
        //首先验证记录是否存在
        CsReceiveResultOrderEo csReceiveResultOrderEo = csReceiveResultOrderMapper.selectById(id);
        // Unlike the detail query service, this read checks existence itself: a missing row, or a
        // row with a null id, fails with RECORD_NOT_EXIST.
        AssertUtil.isTrue(csReceiveResultOrderEo != null && csReceiveResultOrderEo.getId() != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        return csReceiveResultOrderEo;

    }

    @Override
    public CsReceiveResultOrderRespDto queryById(Long id) {
        logger.info("根据id查询信息参数：[id:{}]",id);
        AssertUtil.isTrue(id != null && id > 0,"参数有误");
        //首先验证记录是否存在
        CsReceiveResultOrderEo csReceiveResultOrderEo = csReceiveResultOrderMapper.selectById(id);
        AssertUtil.isTrue(csReceiveResultOrderEo != null && csReceiveResultOrderEo.getId() != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        //根据单号查询明细集合
        QueryWrapper<CsReceiveResultOrderDetailEo> qw = new QueryWrapper<>();
        // Detail lines are linked to the header by document number, not by header id.
        qw.eq("document_no",csReceiveResultOrderEo.getDocumentNo());
        List<CsReceiveResultOrderDetailEo> detailEoList = csReceiveResultOrderDetailMapper.selectList(qw);
        CsReceiveResultOrderRespDto dto = new CsReceiveResultOrderRespDto();
        CubeBeanUtils.copyProperties(dto, csReceiveResultOrderEo);

        // With no detail lines, the detail list on the response is left unset rather than set to
        // an empty list.
        if (CollectionUtils.isNotEmpty(detailEoList)){
            List<CsReceiveResultOrderDetailRespDto> orderDetailRespDtoList  = Lists.newArrayList();
            CubeBeanUtils.copyCollection(orderDetailRespDtoList,detailEoList, CsReceiveResultOrderDetailRespDto.class);
            dto.setReceiveResultOrderDetailRespDtoList(orderDetailRespDtoList);
        }
        // The extension column is read as JSON for a ContactDto.
        if(StringUtils.isNotBlank(csReceiveResultOrderEo.getExtension())) {
            try {
                ContactDto contactDto = JSON.parseObject(csReceiveResultOrderEo.getExtension(), ContactDto.class);
                dto.setContactDto(contactDto);
            }catch (Exception ex){
                // A malformed extension is only logged, and the response goes out without contact
                // data instead of failing the whole query.
                logger.info("捕获异常，逻辑不处理：前置单据收货信息错误");
            }
        }
        // The header's relevance number is used as a notice order document number. Every matching
        // notice order contributes its own document number to noticeNo.
        List<CsReceiveNoticeOrderEo> resultOrderEoList = csReceiveNoticeOrderDas.queryByDocumentNo(csReceiveResultOrderEo.getRelevanceNo());
        if(CollectionUtils.isNotEmpty(resultOrderEoList))
        {
            List<String>  noticeNo=resultOrderEoList.stream().map(CsReceiveNoticeOrderEo::getDocumentNo).collect(Collectors.toList());
            dto.setNoticeNo(noticeNo);
        }
        return  dto;
    }

    @Override
    public CsReceiveResultOrderRespDto queryByDocumentNo(String documentNo) {
        //根据单据编号,首先判断单号是否存在
        List<CsReceiveResultOrderEo> list = csReceiveResultOrderDas.queryByDocumentNo(documentNo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(list), "单号不存在");
        // Only the first header with this number is used, and it is read again by id. That second
        // read runs the full existence check and builds the detailed response.
        return queryById(list.get(0).getId());
    }




    @Override
    public PageInfo<CsReceiveResultOrderRespDto> queryByPage(CsReceiveResultOrderQueryDto queryDto) {
        logger.info("获取收货结果单-输入:{}", JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        // Both paging values must be non-null and at least 1, e.g. page 0 or size -5 fails here.
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        //组装查询条件
        QueryWrapper<CsReceiveResultOrderEo> wrapper = new QueryWrapper<CsReceiveResultOrderEo>();
        // When the user has an organization id, results are limited to it; with null, no
        // organization filter is added. This call comes before startPage so that paging stays
        // bound to the list query below.
        Long organizationId = csCommonService.getUserOrganizationId();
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
        if (StringUtil.isNotBlank(queryDto.getDocumentNo())) {
            // Document number, warehouse name and warehouse code use LIKE matching, while business
            // type, status and pre-order number must match exactly.
            wrapper.like("document_no", queryDto.getDocumentNo());
        }
        if (StringUtil.isNotBlank(queryDto.getWarehouseName())) {
            wrapper.like("warehouse_name", queryDto.getWarehouseName());
        }
        if (StringUtil.isNotBlank(queryDto.getWarehouseCode())) {
            wrapper.like("warehouse_code",queryDto.getWarehouseCode());
        }
        // The create-time range is applied only when both ends are given. A start alone or an end
        // alone is ignored.
        if (StringUtil.isNotBlank(queryDto.getCreateTimeStart()) && StringUtil.isNotBlank(queryDto.getCreateTimeEnd())){
            wrapper.between("create_time",queryDto.getCreateTimeStart(),queryDto.getCreateTimeEnd());
        }
        if (Objects.nonNull(queryDto.getIsExpress())){
            // A value equal to YesNoEnum.NO keeps orders with no shipping code. Any other non-null
            // value keeps orders that have one.
            if (YesNoEnum.NO.getValue().equals(queryDto.getIsExpress())){
                wrapper.isNull("shipping_code");
            }else {
                wrapper.isNotNull("shipping_code");
            }
        }
        String orderByDesc = queryDto.getOrderByDesc();
        if (StringUtil.isNotBlank(orderByDesc)) {
            // The sort value is written into the query as column text, so only letters, digits,
            // underscore, dot and comma are accepted. For example, 'create_time' passes, but
            // 'create_time desc' fails because of the space.
            AssertUtil.isTrue(orderByDesc.matches("[A-Za-z0-9_.,]+"), "排序参数不合法");
            wrapper.orderByDesc(orderByDesc);
        }
        PageHelper.startPage(pageNum,pageSize);
        List<CsReceiveResultOrderEo> list = csReceiveResultOrderMapper.selectList(wrapper);
        // The PageInfo is built from the list the paged query returned, so it holds the page
        // totals. A PageInfo built later from a new list would not have them.
        PageInfo<CsReceiveResultOrderEo> info = new PageInfo<>(list);
        // Each row is copied into a response DTO with commons BeanUtils.
        List<CsReceiveResultOrderRespDto> rList = list.stream().map(t->{
            CsReceiveResultOrderRespDto dto = new CsReceiveResultOrderRespDto();
            try {
                BeanUtils.copyProperties(dto,t);
            }catch (Exception e){
                // If a copy fails, the stack trace is printed and the partly filled DTO is still
                // returned in its place.
                e.printStackTrace();
            }
            return dto;
        }).collect(Collectors.toList());
        PageInfo<CsReceiveResultOrderRespDto> result = new PageInfo<>(rList);
        // Copies total, pages and the other paging fields from the entity-based PageInfo onto the
        // DTO-based one. That copy also carries over the entity list.
        org.springframework.beans.BeanUtils.copyProperties(info,result);
        // Puts the DTO list back after the property copy overwrote it with the entity list.
        result.setList(rList);
        logger.info("获取收货结果单-输出:{}", JSON.toJSONString(result));
        return result;
    }


    @Override
    public List<CsReceiveResultOrderRespDto> queryByParam(CsReceiveResultOrderQueryDto queryDto) {
        logger.info("根据条件查询收货结果单：{}", JSON.toJSONString(queryDto));
        AssertUtil.isTrue(queryDto != null, "参数不能为空");
        QueryWrapper<CsReceiveResultOrderEo> wrapper = new QueryWrapper<>();
        // Each condition is added only when its flag is true, so blank fields add no filter. Here
        // document number and warehouse code match exactly, unlike in queryByPage.
        wrapper.eq(StringUtil.isNotBlank(queryDto.getBusinessType()), "business_type", queryDto.getBusinessType());
        wrapper.eq(StringUtil.isNotBlank(queryDto.getOrderStatus()), "order_status", queryDto.getOrderStatus());
        wrapper.eq(StringUtil.isNotBlank(queryDto.getPreOrderNo()), "pre_order_no", queryDto.getPreOrderNo());
        wrapper.eq(StringUtil.isNotBlank(queryDto.getDocumentNo()), "document_no", queryDto.getDocumentNo());
        wrapper.eq(StringUtil.isNotBlank(queryDto.getWarehouseCode()), "warehouse_code", queryDto.getWarehouseCode());
        // Only rows with dr equal to 0 are returned. No paging or organization filter is applied,
        // so every matching row comes back.
        wrapper.eq("dr", 0);
        List<CsReceiveResultOrderRespDto> respDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(respDtoList, csReceiveResultOrderMapper.selectList(wrapper), CsReceiveResultOrderRespDto.class);
        return respDtoList;
    }

    @Override
    public CsReceiveResultOrderRespDto queryVersionSecondByDocumentNo(String documentNo) {
        logger.info("根据单据号查询二期详情：[documentNo:{}]", documentNo);
        // Gives the same result as queryByDocumentNo, with its own log line.
        return this.queryByDocumentNo(documentNo);
    }

    @Override
    public PageInfo<com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailRespDto> queryReceiveResultOrderDetails(CsReceiveResultOrderDetailQueryDto queryDto) {
        logger.info("根据单据号分页查询商品详情：{}", JSON.toJSONString(queryDto));
        // The document number is required here, because without it the detail query below would
        // have no filter.
        AssertUtil.isTrue(queryDto != null && StringUtils.isNotBlank(queryDto.getDocumentNo()), "单据号不能为空");
        AssertUtil.isTrue(Objects.nonNull(queryDto.getPageNum()) && queryDto.getPageNum() > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(queryDto.getPageSize()) && queryDto.getPageSize() > 0, "每页条数不合法");
        QueryWrapper<CsReceiveResultOrderDetailEo> wrapper = new QueryWrapper<>();
        wrapper.eq("document_no", queryDto.getDocumentNo());
        // startPage sits directly before the detail select, so it pages that query only.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<CsReceiveResultOrderDetailEo> detailEoList = csReceiveResultOrderDetailMapper.selectList(wrapper);
        // The detail entities and their page data are handed to CsDtoConvertUtils, which converts
        // them to the CsReceiveResultOrderDetailRespDto from the domain package. That type has the
        // same simple name as the one imported at the top of the file but is a different class.
        return CsDtoConvertUtils.convertPage(new PageInfo<>(detailEoList), com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailRespDto.class);
    }

}
