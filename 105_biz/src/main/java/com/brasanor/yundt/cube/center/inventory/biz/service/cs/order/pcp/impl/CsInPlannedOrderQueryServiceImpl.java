/*
 * Read-only queries over inbound planned orders and the notice and result documents linked to
 * them: lookup by id or id list, a filtered paged list, an entity-based list, a full detail view
 * and an overcharge breakdown of an inbound result document. The detail view runs in a fixed
 * order: it loads the header, copies it into the response DTO, and then three private builders
 * each read the order number from that DTO to add items, related documents and audit records. The
 * paged list goes through checkParams, then buildQueryWrapper, then PageHelper. Methods share no
 * mutable state beyond the injected mappers and domains.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInPlannedOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsPlannedOrderAuditEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsPlannedOrderAuditMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailQueryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderRelOrderInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsPlannedOrderAuditRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csInPlannedOrderQueryService")
public class CsInPlannedOrderQueryServiceImpl implements ICsInPlannedOrderQueryService {
    private static Logger logger = LoggerFactory.getLogger(CsInPlannedOrderQueryServiceImpl.class);
    /**
     * The DAS serves the id-based and entity-based lookups, while the two mappers below run the
     * QueryWrapper-based queries.
     */
    @Autowired
    private CsInPlannedOrderDas csInPlannedOrderDas;
    @Autowired
    private CsInPlannedOrderMapper csInPlannedOrderMapper;
    @Autowired
    private CsInPlannedOrderDetailMapper csInPlannedOrderDetailMapper;
    /**
     * These domain objects are used only through getMapper(), to query the receive/delivery and
     * in/out notice and result tables by relevance_no or document_no.
     */
    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Autowired
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;
    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Autowired
    private CsPlannedOrderAuditMapper csPlannedOrderAuditMapper;
    /**
     * Rejects a null, zero or negative id before touching storage, then returns whatever the DAS
     * finds for that key, so a missing row comes back as the DAS's result rather than as an
     * assertion failure.
     */
    @Override
    public CsInPlannedOrderEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(null != id && id > 0, "id参数有误");
        return csInPlannedOrderDas.selectByPrimaryKey(id);
    }

    @Override
    public PageInfo<CsInPlannedOrderRespDto> queryByPage(CsInPlannedOrderPageQueryDto inPlannedOrderPageQueryDto) {
        logger.info("queryByPage==>分页查询,inPlannedOrderPageQueryDto:{}", LogUtils.buildLogContent(inPlannedOrderPageQueryDto));
        checkParams(inPlannedOrderPageQueryDto);
        QueryWrapper<CsInPlannedOrderEo> queryWrapper = new QueryWrapper<>();
        this.buildQueryWrapper(queryWrapper, inPlannedOrderPageQueryDto);
        // PageHelper paginates the next query on the current thread, so startPage must come
        // directly before selectList, with no other query in between.
        PageHelper.startPage(inPlannedOrderPageQueryDto.getPageNum(), inPlannedOrderPageQueryDto.getPageSize());
        List<CsInPlannedOrderEo> list = csInPlannedOrderMapper.selectList(queryWrapper);
        // With no matching rows, an empty PageInfo with default page fields is returned instead of
        // one built from the query result.
        if(CollectionUtils.isEmpty(list)){
            return new PageInfo<>();
        }
        // Wrapping the list that PageHelper returned is what carries the total count and page
        // numbers, which are then copied onto the DTO page.
        PageInfo<CsInPlannedOrderEo> selectPage = new PageInfo<>(list);

        PageInfo<CsInPlannedOrderRespDto> pageInfo = new PageInfo<>();
        // The entity list and navigatepageNums are excluded from the copy, so the list must be set
        // separately with converted DTOs below.
        CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");

        List<CsInPlannedOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(list, dtoList, CsInPlannedOrderRespDto.class);
        pageInfo.setList(dtoList);
        return pageInfo;
    }

    @Override
    public CsInPlannedOrderDetailQueryInfoRespDto queryDetailByOrderNo(String orderNo) {
        logger.info("queryDetailByOrderNo==>根据单据编码查询单据详情信息,orderNo:{}", orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "单据编号参数不能为空");
        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csInPlannedOrderEoQueryWrapper.eq("order_no", orderNo);
        // Only header rows whose dr column equals YesNoEnum.NO are considered.
        csInPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // MyBatis-Plus selectOne raises an error when more than one row matches, so this relies on
        // order_no plus dr identifying a single header.
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(csInPlannedOrderEoQueryWrapper);
        AssertUtil.isTrue(null != csInPlannedOrderEo, "查询不到单据信息");

        CsInPlannedOrderDetailQueryInfoRespDto infoRespDto = new CsInPlannedOrderDetailQueryInfoRespDto();
        // The header must be copied before the builders run, because each builder reads orderNo
        // (and buildRelOrderInfo also reads platformOrderNo, id, businessType and createTime) from
        // this DTO. buildItemInfo runs first, so an order without items fails before any related
        // documents are queried.
        CubeBeanUtils.copyProperties(infoRespDto, csInPlannedOrderEo);

        // 构建明细信息
        this.buildItemInfo(infoRespDto);
        // 构建关联单据信息
        this.buildRelOrderInfo(infoRespDto);
        //构建审核信息
        this.buildAuditInfo(infoRespDto);
        return infoRespDto;
    }

    /**
     * Audit rows are matched on order_no alone, with no dr filter. When there are none, the method
     * returns without setting auditRespDtoList on the DTO.
     */
    private void buildAuditInfo(CsInPlannedOrderDetailQueryInfoRespDto infoRespDto) {
        String orderNo = infoRespDto.getOrderNo();
        QueryWrapper<CsPlannedOrderAuditEo> csPlannedOrderAuditEoQueryWrapper = new QueryWrapper<>();
        csPlannedOrderAuditEoQueryWrapper.eq("order_no", orderNo);
        List<CsPlannedOrderAuditEo> csPlannedOrderAuditEoList = csPlannedOrderAuditMapper.selectList(csPlannedOrderAuditEoQueryWrapper);
        if(CollectionUtils.isEmpty(csPlannedOrderAuditEoList)){
            return;
        }
        List<CsPlannedOrderAuditRespDto> auditRespDtoList = Lists.newArrayList();
        for(CsPlannedOrderAuditEo csPlannedOrderAuditEo : csPlannedOrderAuditEoList){
            CsPlannedOrderAuditRespDto auditRespDto = new CsPlannedOrderAuditRespDto();
            CubeBeanUtils.copyProperties(auditRespDto, csPlannedOrderAuditEo);
            // A creator that is null, empty or exactly "-1" is shown as "system". For example,
            // "-1" becomes "system", while "alice" is kept unchanged.
            auditRespDto.setCreatePerson(StringUtils.isEmpty(auditRespDto.getCreatePerson())? "system" :(
                                         auditRespDto.getCreatePerson().equals("-1") ? "system" : auditRespDto.getCreatePerson()));
            auditRespDtoList.add(auditRespDto);
        }
        infoRespDto.setAuditRespDtoList(auditRespDtoList);
    }

    @Override
    public List<CsInResultOrderDetailRespDto> queryOverchargeDetailByDocumentNo(String receiveDocumentNo) {
        logger.info("queryOverchargeDetailByNo==>根据入库结果单单号查询超收信息,receiveDocumentNo:{}", receiveDocumentNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(receiveDocumentNo), "入库结果单单号参数不能为空");
        QueryWrapper<InOutResultOrderEo> csInResultOrderEoQueryWrapper = new QueryWrapper<>();
        csInResultOrderEoQueryWrapper.eq("document_no", receiveDocumentNo);
        // The header is fetched only to assert that the document exists. The detail lines are then
        // looked up separately by the same document_no.
        InOutResultOrderEo csInResultOrderEo = inOutResultOrderDomain.getMapper().selectOne(csInResultOrderEoQueryWrapper);
        AssertUtil.isTrue(null != csInResultOrderEo, "查询不到单据信息");

        QueryWrapper<InOutResultOrderDetailEo> csInResultOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csInResultOrderDetailEoQueryWrapper.eq("document_no", receiveDocumentNo);
        List<InOutResultOrderDetailEo> csInResultOrderDetailEoList = inOutResultOrderDetailDomain.getMapper().selectList(csInResultOrderDetailEoQueryWrapper);
        if(CollectionUtils.isEmpty(csInResultOrderDetailEoList)){
            return Lists.newArrayList();
        }
        List<CsInResultOrderDetailRespDto> inResultOrderDetailRespDtoList = Lists.newArrayList();
        //键：商品编码，值：实收数量总和
        Map<String, Double> cargoNumMap = csInResultOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode, Collectors.summingDouble(obj -> obj.getDoneQuantity().doubleValue())));
        //键：商品编码，值：超收明细列表
        Map<String, List<CsInResultOrderDetailRespDto>> listMap = new HashMap<>();
        //实收数量总和
        BigDecimal doneQuantity;
        // Each line goes one of two ways: a negative waitQuantity sends it straight to the output,
        // while zero or positive lines are candidates for overcharge grouping by SKU.
        for(InOutResultOrderDetailEo csInResultOrderDetailEo : csInResultOrderDetailEoList){
            CsInResultOrderDetailRespDto csInResultOrderDetailRespDto = new CsInResultOrderDetailRespDto();
            // 可操作数量
            BigDecimal waitQuantity = csInResultOrderDetailEo.getWaitQuantity();
            // Zero counts as non-negative here, so lines with nothing left to operate are still
            // checked for overcharge.
            if(waitQuantity.compareTo(BigDecimal.ZERO) >= 0){
                //实收总数量
                doneQuantity = BigDecimal.valueOf(cargoNumMap.get(csInResultOrderDetailEo.getSkuCode()));
                // 超收 滤掉未超收的商品
                if(doneQuantity.compareTo(csInResultOrderDetailEo.getPlanQuantity()) > 0){
                    // This runs when the SKU-wide done total exceeds this particular line's
                    // planQuantity. For example, a total of 7 against a line with planQuantity 5
                    // qualifies, while the same total against a line planned at 8 is dropped. The
                    // per-SKU list is created on first use and stored back into listMap.
                    List<CsInResultOrderDetailRespDto> detailRespDtoList = listMap.get(csInResultOrderDetailEo.getSkuCode());
                    detailRespDtoList = CollectionUtils.isEmpty(detailRespDtoList) ? new ArrayList<>() : detailRespDtoList;
                    CubeBeanUtils.copyProperties(csInResultOrderDetailRespDto, csInResultOrderDetailEo);
                    // waitQuantity on the copied line is overwritten with the SKU's total done
                    // quantity, which the summary row below reads back as its doneQuantity.
                    csInResultOrderDetailRespDto.setWaitQuantity(doneQuantity);
                    detailRespDtoList.add(csInResultOrderDetailRespDto);
                    listMap.put(csInResultOrderDetailEo.getSkuCode(), detailRespDtoList);
                }
            }else{
                CubeBeanUtils.copyProperties(csInResultOrderDetailRespDto, csInResultOrderDetailEo);
                inResultOrderDetailRespDtoList.add(csInResultOrderDetailRespDto);
            }
        }
        // Each SKU summary copies its fields from the SKU's first qualifying line, takes the SKU
        // total as doneQuantity, clears batch because the row spans several lines, and nests the
        // lines as details. Summary rows come after the negative-wait lines, in HashMap key order.
        if(listMap.size() > 0){
            for(String key : listMap.keySet()){
                List<CsInResultOrderDetailRespDto> detailRespDtoList = listMap.get(key);
                CsInResultOrderDetailRespDto csInResultOrderDetailRespDto = new CsInResultOrderDetailRespDto();
                // 汇总信息
                CubeBeanUtils.copyProperties(csInResultOrderDetailRespDto, detailRespDtoList.get(0));
                // 设置实收数
                csInResultOrderDetailRespDto.setDoneQuantity(detailRespDtoList.get(0).getWaitQuantity());
                csInResultOrderDetailRespDto.setBatch(null);
                // 设置详情信息
                csInResultOrderDetailRespDto.setDetailRespDtoList(detailRespDtoList);
                inResultOrderDetailRespDtoList.add(csInResultOrderDetailRespDto);
            }
        }
        return inResultOrderDetailRespDtoList;
    }

    @Override
    public List<CsInPlannedOrderRespDto> queryByIds(List<Long> ids){
        if(CollectionUtils.isEmpty(ids)){
            return null;
        }

        List<CsInPlannedOrderEo> eos = csInPlannedOrderDas.selectByIds(ids);
        if(CollectionUtils.isEmpty(eos)){
            return null;
        }

        List<CsInPlannedOrderRespDto> dtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eos, dtoList, CsInPlannedOrderRespDto.class);
        return dtoList;
    }

    @Override
    public List<CsInPlannedOrderRespDto> queryList(CsInPlannedOrderQueryDto queryDto) {

        logger.info("列表查询：{}", JSON.toJSONString(queryDto));

        CsInPlannedOrderEo eo = new CsInPlannedOrderEo();
        // Hutool copies the matching properties of the query DTO into a blank entity, and that
        // populated entity is what the DAS receives as the filter.
        BeanUtil.copyProperties(queryDto,eo);
        AssertUtil.isFalse(StringUtils.isBlank(eo.getOrderType()),"orderType不能为空");
        // 计划订单号与平台单号不能同时为空
        AssertUtil.isFalse(StringUtils.isBlank(eo.getOrderNo())
                &&
                StringUtils.isBlank(eo.getPlatformOrderNo())
                ,"orderNo与platformOrderNo不能同时为空");
        List<CsInPlannedOrderEo> csInPlannedOrderEos = csInPlannedOrderDas.selectList(eo);
        List<CsInPlannedOrderRespDto> respDtoList = new ArrayList<>();

        if(CollectionUtils.isNotEmpty(csInPlannedOrderEos)){
            DtoHelper.eoList2DtoList(csInPlannedOrderEos, respDtoList, CsInPlannedOrderRespDto.class);
        }
        return respDtoList;
    }
    /**
     * Related documents are appended in a fixed order: the platform order, the receive notice, the
     * receive results, the inbound notice and the inbound results. The list is attached to the DTO
     * before it is filled, so it is set even when nothing is related.
     */
    private void buildRelOrderInfo(CsInPlannedOrderDetailQueryInfoRespDto infoRespDto) {

        List<CsInPlannedOrderRelOrderInfoRespDto> relOrderInfoList = Lists.newArrayList();
        infoRespDto.setRelOrderInfoList(relOrderInfoList);

        String orderNo = infoRespDto.getOrderNo();

        String platformOrderNo = infoRespDto.getPlatformOrderNo();

        // The platform-order entry is built from the planned order itself. It reuses the planned
        // order's id and createTime, and puts businessType into both orderType and businessType,
        // since there is no separate document type for it.
        if(StringUtils.isNotBlank(platformOrderNo)) {
            CsInPlannedOrderRelOrderInfoRespDto easRelOrderInfo = new CsInPlannedOrderRelOrderInfoRespDto();
            easRelOrderInfo.setId(infoRespDto.getId());
            easRelOrderInfo.setOrderNo(infoRespDto.getPlatformOrderNo());
            easRelOrderInfo.setOrderType(infoRespDto.getBusinessType());
            easRelOrderInfo.setBusinessType(infoRespDto.getBusinessType());
            easRelOrderInfo.setCreateTime(infoRespDto.getCreateTime());
            relOrderInfoList.add(easRelOrderInfo);
        }

        QueryWrapper<ReceiveDeliveryNoticeOrderEo> csReceiveNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        csReceiveNoticeOrderEoQueryWrapper.eq("relevance_no", orderNo);
        // Each planned order is expected to have at most one receive notice, because selectOne
        // errors on multiple matches. Result documents, by contrast, are fetched as lists below.
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(csReceiveNoticeOrderEoQueryWrapper);
        if(null != csReceiveNoticeOrderEo){
            CsInPlannedOrderRelOrderInfoRespDto receiveNoticeOrderInfoDto = new CsInPlannedOrderRelOrderInfoRespDto();
            receiveNoticeOrderInfoDto.setId(csReceiveNoticeOrderEo.getId());
            receiveNoticeOrderInfoDto.setOrderNo(csReceiveNoticeOrderEo.getDocumentNo());
            // Each related entry is labelled with a CsDocumentTypeEnum code, so the caller can
            // tell the document kinds apart in the one mixed list.
            receiveNoticeOrderInfoDto.setOrderType(CsDocumentTypeEnum.RECEIVE_NOTICE_ORDER.getCode());
            receiveNoticeOrderInfoDto.setOrderStatus(csReceiveNoticeOrderEo.getOrderStatus());
            receiveNoticeOrderInfoDto.setRemark(csReceiveNoticeOrderEo.getRemark());
            receiveNoticeOrderInfoDto.setCreateTime(csReceiveNoticeOrderEo.getCreateTime());
            relOrderInfoList.add(receiveNoticeOrderInfoDto);
        }

        QueryWrapper<ReceiveDeliveryResultOrderEo> csReceiveResultOrderEoQueryWrapper = new QueryWrapper<>();
        csReceiveResultOrderEoQueryWrapper.eq("relevance_no", orderNo);
        List<ReceiveDeliveryResultOrderEo> csReceiveResultOrderEoList = receiveDeliveryResultOrderDomain.getMapper().selectList(csReceiveResultOrderEoQueryWrapper);
        if(CollectionUtils.isNotEmpty(csReceiveResultOrderEoList)){
            for(ReceiveDeliveryResultOrderEo csReceiveResultOrderEo : csReceiveResultOrderEoList){
                CsInPlannedOrderRelOrderInfoRespDto receiveResultOrderInfoDto = new CsInPlannedOrderRelOrderInfoRespDto();
                receiveResultOrderInfoDto.setId(csReceiveResultOrderEo.getId());
                receiveResultOrderInfoDto.setOrderNo(csReceiveResultOrderEo.getDocumentNo());
                receiveResultOrderInfoDto.setOrderType(CsDocumentTypeEnum.RECEIVE_RESULT_ORDER.getCode());
                receiveResultOrderInfoDto.setOrderStatus(csReceiveResultOrderEo.getOrderStatus());
                receiveResultOrderInfoDto.setRemark(csReceiveResultOrderEo.getRemark());
                receiveResultOrderInfoDto.setCreateTime(csReceiveResultOrderEo.getCreateTime());
                relOrderInfoList.add(receiveResultOrderInfoDto);
            }
        }

        // The inbound notice follows the same single-row rule as the receive notice, matched on
        // relevance_no against the planned order number.
        QueryWrapper<InOutNoticeOrderEo> csInNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        csInNoticeOrderEoQueryWrapper.eq("relevance_no", orderNo);
        InOutNoticeOrderEo csInNoticeOrderEo = inOutNoticeOrderDomain.getMapper().selectOne(csInNoticeOrderEoQueryWrapper);
        if(null != csInNoticeOrderEo){
            CsInPlannedOrderRelOrderInfoRespDto inNoticeOrderInfoDto = new CsInPlannedOrderRelOrderInfoRespDto();
            inNoticeOrderInfoDto.setId(csInNoticeOrderEo.getId());
            inNoticeOrderInfoDto.setOrderNo(csInNoticeOrderEo.getDocumentNo());
            inNoticeOrderInfoDto.setOrderType(CsDocumentTypeEnum.IN_NOTICE_ORDER.getCode());
            inNoticeOrderInfoDto.setOrderStatus(csInNoticeOrderEo.getOrderStatus());
            inNoticeOrderInfoDto.setRemark(csInNoticeOrderEo.getRemark());
            inNoticeOrderInfoDto.setCreateTime(csInNoticeOrderEo.getCreateTime());
            relOrderInfoList.add(inNoticeOrderInfoDto);
        }

        QueryWrapper<InOutResultOrderEo> csInResultOrderEoQueryWrapper = new QueryWrapper<>();
        csInResultOrderEoQueryWrapper.eq("relevance_no", orderNo);
        // Every inbound result document linked by relevance_no is added as its own entry, so
        // partial or repeated inbound results each show up separately.
        List<InOutResultOrderEo> csInResultOrderEoList = inOutResultOrderDomain.getMapper().selectList(csInResultOrderEoQueryWrapper);
        if(CollectionUtils.isNotEmpty(csInResultOrderEoList)){
            for(InOutResultOrderEo inOutResultOrderEo : csInResultOrderEoList){
                CsInPlannedOrderRelOrderInfoRespDto inResultOrderInfoDto = new CsInPlannedOrderRelOrderInfoRespDto();
                inResultOrderInfoDto.setId(inOutResultOrderEo.getId());
                inResultOrderInfoDto.setOrderNo(inOutResultOrderEo.getDocumentNo());
                inResultOrderInfoDto.setOrderType(CsDocumentTypeEnum.IN_RESULT_ORDER.getCode());
                inResultOrderInfoDto.setOrderStatus(inOutResultOrderEo.getOrderStatus());
                inResultOrderInfoDto.setRemark(inOutResultOrderEo.getRemark());
                inResultOrderInfoDto.setCreateTime(inOutResultOrderEo.getCreateTime());
                relOrderInfoList.add(inResultOrderInfoDto);
            }
        }

    }

    /**
     * Loads items whose dr column equals 0 for the order number already copied into the DTO. An
     * order with no such items fails the assertion, and that stops the whole detail query.
     */
    private void buildItemInfo(CsInPlannedOrderDetailQueryInfoRespDto infoRespDto) {
        String orderNo = infoRespDto.getOrderNo();
        QueryWrapper<CsInPlannedOrderDetailEo> detailEoQueryWrapper = new QueryWrapper<>();
        detailEoQueryWrapper.eq("order_no", orderNo);
        detailEoQueryWrapper.eq("dr", Integer.valueOf(0));
        List<CsInPlannedOrderDetailEo> orderDetailEoList = csInPlannedOrderDetailMapper.selectList(detailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(orderDetailEoList), "商品明细信息不存在");

        List<CsInPlannedOrderDetailRespDto> itemInfoList = Lists.newArrayList();
        // The list is attached before filling. Since the assertion above guarantees at least one
        // item, the list is never empty once the method returns.
        infoRespDto.setItemInfoList(itemInfoList);

        for(CsInPlannedOrderDetailEo detailEo : orderDetailEoList){
            CsInPlannedOrderDetailRespDto detailRespDto = new CsInPlannedOrderDetailRespDto();
            CubeBeanUtils.copyProperties(detailRespDto, detailEo);
            itemInfoList.add(detailRespDto);
        }
    }

    /**
     * Order number, warehouse code and warehouse name are matched as substrings, while status,
     * order type and business type must match exactly. Blank optional filters are skipped, but
     * order_type is always added.
     */
    private void buildQueryWrapper(QueryWrapper<CsInPlannedOrderEo> queryWrapper, CsInPlannedOrderPageQueryDto inPlannedOrderPageQueryDto) {


        String orderNo = inPlannedOrderPageQueryDto.getOrderNo();
        if(StringUtils.isNotBlank(orderNo)){
            queryWrapper.like("order_no", orderNo);
        }
        String orderStatus = inPlannedOrderPageQueryDto.getOrderStatus();
        if(StringUtils.isNotBlank(orderStatus)){
            queryWrapper.eq("order_status", orderStatus);
        }
        queryWrapper.eq("order_type", inPlannedOrderPageQueryDto.getOrderType());
        String businessType = inPlannedOrderPageQueryDto.getBusinessType();
        if(StringUtils.isNotBlank(businessType)){
            queryWrapper.eq("business_type", businessType);
        }
        String receiveWarehouseCode = inPlannedOrderPageQueryDto.getReceiveWarehouseCode();
        if(StringUtils.isNotBlank(receiveWarehouseCode)){
            queryWrapper.like("receive_warehouse_code", receiveWarehouseCode);
        }
        String receiveWarehouseName = inPlannedOrderPageQueryDto.getReceiveWarehouseName();
        if(StringUtils.isNotBlank(receiveWarehouseName)){
            queryWrapper.like("receive_warehouse_name", receiveWarehouseName);
        }
        // The create-time range is applied only when both bounds are present; a single start or
        // end bound is ignored. Both bounds are inclusive and are passed to SQL as strings.
        String createTimeStart = inPlannedOrderPageQueryDto.getCreateTimeStart();
        String createTimeEnd = inPlannedOrderPageQueryDto.getCreateTimeEnd();
        if(StringUtils.isNotBlank(createTimeStart) && StringUtils.isNotBlank(createTimeEnd)){
            queryWrapper.ge("create_time", createTimeStart);
            queryWrapper.le("create_time", createTimeEnd);
        }
        // Newest orders come first, and this sort runs inside the PageHelper page, so page 1 holds
        // the most recently created orders.
        queryWrapper.orderByDesc("create_time");
    }

    /**
     * The DTO must be non-null, pageNum and pageSize must both be positive, and orderType must be
     * non-blank and resolve to a CsPlannedOrderTypeEnum code. An unrecognized type fails the same
     * assertion as a blank one.
     */
    private void checkParams(CsInPlannedOrderPageQueryDto inPlannedOrderPageQueryDto) {
        AssertUtil.isTrue(null != inPlannedOrderPageQueryDto, "参数不能为空");
        AssertUtil.isTrue(null != inPlannedOrderPageQueryDto.getPageNum() && inPlannedOrderPageQueryDto.getPageNum() > 0, "分页页码参数有误");
        AssertUtil.isTrue(null != inPlannedOrderPageQueryDto.getPageSize() && inPlannedOrderPageQueryDto.getPageSize() > 0, "分页大小参数有误");
        String orderType = inPlannedOrderPageQueryDto.getOrderType();
        AssertUtil.isTrue(StringUtils.isNotBlank(orderType) && null != CsPlannedOrderTypeEnum.getByCode(orderType), "单据类型不能为空");
    }
}
