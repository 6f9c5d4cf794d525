/*
 * Turns outbound result orders into delivery result orders (a header row plus detail rows) and
 * edits a few header fields by document number. The standard path finds the outbound result from a
 * pre-order number and takes warehouse and organization data from the delivery notice with the
 * same pre-order number. The distributor path copies a given outbound result entity and reads its
 * detail rows directly. Both paths first run a repeat check keyed on "DeliveryResult:" plus
 * relevance number plus pre-order number. Inside that check, every existing delivery result with
 * the same relevance number must already be cancelled. Each path then generates a document number
 * and initial status, inserts the header, and batch-inserts the details linked to it by document
 * number.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.RepeatFilter;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryNoticeOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryResultOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryResultOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutResultOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDocumentExpressReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货结果单表 服务实现类
 * </p>
 *
 */
@Service("csDeliveryResultOrderService")
public class CsDeliveryResultOrderServiceImpl implements ICsDeliveryResultOrderService {

    private static Logger logger = LoggerFactory.getLogger(CsDeliveryResultOrderServiceImpl.class);

    @Resource
    private CsDeliveryResultOrderMapper csDeliveryResultOrderMapper;
    @Resource
    private CsDeliveryResultOrderDetailMapper csDeliveryResultOrderDetailMapper;
    @Resource
    private CsDeliveryNoticeOrderDetailMapper csDeliveryNoticeOrderDetailMapper;
    @Resource
    private ICsOutResultOrderQueryService csOutResultOrderQueryService;
    @Resource
    private ICsDeliveryNoticeOrderQueryService csDeliveryNoticeOrderQueryService;
    @Resource
    private SimpleGenerateCodeUtil simpleGenerateCodeUtil;
    @Resource
    private RepeatFilter repeatFilter;
    @Resource
    private CsCommonService csCommonService;
    @Resource
    private CsOutResultOrderDetailMapper csOutResultOrderDetailMapper;

    @Override
    public Long add(CsDeliveryResultOrderAddReqDto addReqDto) {
        return null;
    }

    @Override
    public void update(Long id, CsDeliveryResultOrderUpdateReqDto updateReqDto) {

    }

    @Override
    public void delete(Long id) {

    }

    @Override
    public void updateExpressInfo(CsDocumentExpressReqDto reqDto) {
        // Every row with this document number is loaded, and the request is applied to the id of
        // the first row. An empty result fails the assertion before any update runs.
        List<CsDeliveryResultOrderEo> list = csDeliveryResultOrderMapper.queryByDocumentNo(reqDto.getDocumentNo());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(list), "单据不存在");
        CsDeliveryResultOrderEo eo = new CsDeliveryResultOrderEo();
        // Spring copies properties with matching names from the request. The id is set after this
        // copy, so the target row is always the looked-up one, even if the request carried an id
        // of its own.
        BeanUtils.copyProperties(reqDto, eo);
        eo.setId(list.get(0).getId());
        csDeliveryResultOrderMapper.updateById(eo);
    }

    /**
     * {@inheritDoc}
     * <ul>
     * <li>校验重复流转</li>
     * <li>查询出库结果单信息</li>
     * <li>查询通知单信息</li>
     * <li>封装发货结果单信息</li>
     * <li>保存发货结果单</li>
     * <li>保存会员，活动id等信息</li>
     * <li>保存详情行</li>
     * </ul>
     */
    @Override
    public Long createDeliveryResultOrder(String relevanceNo, String preOrderNo) {
        // 校验重复流转
        this.repeatFilter.checkRepeat("DeliveryResult:" + relevanceNo + preOrderNo, () -> preValid(relevanceNo), true);
        // 查询出库结果单信息
        String outResultDocumentNo = csOutResultOrderQueryService.queryDocumentByPreOrderNo(preOrderNo);
        // The outbound result document number is resolved from the pre-order number. It is then
        // loaded in full, including its detail lines. This runs only after the repeat check has
        // passed and preValid has accepted the relevance number.
        CsOutResultOrderRespDto dto = this.csOutResultOrderQueryService.queryByDocumentNo(outResultDocumentNo);
        // 查询通知单信息
        CsDeliveryNoticeOrderRespDto deliveryNoticeOrderRespDto = csDeliveryNoticeOrderQueryService.queryByPreOrderNo(dto.getPreOrderNo());
        // The notice's warehouse and organization values replace those on the outbound result DTO.
        // They must be set before the DTO is copied into the header entity, or the header would
        // keep the outbound result's own values.
        dto.setWarehouseId(deliveryNoticeOrderRespDto.getWarehouseId());
        dto.setWarehouseCode(deliveryNoticeOrderRespDto.getWarehouseCode());
        dto.setWarehouseName(deliveryNoticeOrderRespDto.getWarehouseName());
        dto.setOrganizationId(deliveryNoticeOrderRespDto.getOrganizationId());
        dto.setOrganizationName(deliveryNoticeOrderRespDto.getOrganizationName());
        // 封装发货结果单信息
        CsDeliveryResultOrderEo csDeliveryResultOrderEo = new CsDeliveryResultOrderEo();
        // The copy skips the id property, so the new header row does not take over the outbound
        // result's id.
        CubeBeanUtils.copyProperties(csDeliveryResultOrderEo, dto, "id");
        // 保存发货结果单
        CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.generateCode("102");
        String documentNo = generateCodeEnum.getCode();
        String orderStatus = generateCodeEnum.getStatus();
        csDeliveryResultOrderEo.setDocumentNo(documentNo);
        csDeliveryResultOrderEo.setOrderStatus(orderStatus);
        // 保存会员，活动id等信息
        csDeliveryResultOrderEo.setRelevanceNo(relevanceNo);
        csDeliveryResultOrderEo.setExtension(JSON.toJSONString(dto.getContactDto()));
        csDeliveryResultOrderMapper.insert(csDeliveryResultOrderEo);
        // 保存详情行
        // 活动id：从通知单查cargoCode + batch + tradeOrderItemId, value为活动id
        Map<String, Long> activityIdMap = this.queryActivityMap(relevanceNo);
        List<CsDeliveryResultOrderDetailEo> detailEoList = Lists.newArrayList();
        for (CsOutResultOrderDetailRespDto detailRespDto : dto.getDetailRespDtoList()) {
            CsDeliveryResultOrderDetailEo detailEo = new CsDeliveryResultOrderDetailEo();
            // The header DTO is copied first and the detail line second, so where property names
            // overlap the detail line's value wins. The id is skipped both times.
            CubeBeanUtils.copyProperties(detailEo, dto, "id");
            CubeBeanUtils.copyProperties(detailEo, detailRespDto, "id");
            detailEo.setDocumentNo(documentNo);
            detailEo.setRelevanceNo(relevanceNo);
            // The art number comes from the cargo code, which was just copied from the detail
            // line.
            detailEo.setArtNo(csCommonService.getItemCode(detailEo.getCargoCode()));
            // The key is built the same way as in queryActivityMap, where a null part becomes the
            // text "null" on both sides. A line with no matching notice row gets a null activity
            // id.
            detailEo.setActivityId(activityIdMap.get(detailRespDto.getCargoCode() + detailRespDto.getBatch() + detailRespDto.getTradeOrderItemId()));
            detailEoList.add(detailEo);
        }
        csDeliveryResultOrderDetailMapper.insertBatch(detailEoList);
        // The id is read back from the header entity after the insert.
        return csDeliveryResultOrderEo.getId();
    }

    /**
     * Builds a map from the concatenated key of cargo code, batch and trade order item id to the
     * activity id. If two notice rows have the same key, the later row's activity id overwrites
     * the earlier one. An empty or null query result gives an empty map.
     */
    private Map<String, Long> queryActivityMap(String relevanceNo) {
        Map<String, Long> activityIdMap = new HashMap<>();
        List<CsDeliveryNoticeOrderDetailEo> noticeOrderDetailEoList = this.csDeliveryNoticeOrderDetailMapper.queryByDocumentNo(relevanceNo);
        if (CollectionUtils.isNotEmpty(noticeOrderDetailEoList)) {
            for (CsDeliveryNoticeOrderDetailEo detailEo : noticeOrderDetailEoList) {
                activityIdMap.put(detailEo.getCargoCode() + detailEo.getBatch() + detailEo.getTradeOrderItemId(), detailEo.getActivityId());
            }
        }
        return activityIdMap;
    }

    /**
     * <ul>
     * <li>校验是否正向流转</li>
     * </ul>
     */
    private void preValid(String relevanceNo) {
        // Runs inside the repeat check. No existing rows means the check passes. If any row's
        // status differs from the cancel code, the assertion fails, and the message starts with
        // that row's pre-order number.
        List<CsDeliveryResultOrderEo> oldList = this.csDeliveryResultOrderMapper.queryByRelevanceNo(relevanceNo);
        if (CollectionUtils.isNotEmpty(oldList)) {
            for (CsDeliveryResultOrderEo deliveryResultOrderEo : oldList) {
                // 已有的发货结果单必须都已取消
                AssertUtil.isTrue(CsOrderStatusEnum.DELIVERY_CANCEL.getCode().equals(deliveryResultOrderEo.getOrderStatus()),
                        deliveryResultOrderEo.getPreOrderNo() + "已存在流转正常的前置单据");
            }
        }
    }

    @Override
    public Long createDeliveryResultOrderForDistributor(CsOutResultOrderEo outResultOrderEo) {
        logger.info("配送商场景创建发货结果单, outResultDocumentNo={}", outResultOrderEo.getDocumentNo());
        // In this path the relevance number is the outbound result's own document number, not a
        // value supplied by the caller.
        String relevanceNo = outResultOrderEo.getDocumentNo();

        // The key format matches the standard path, so both paths share one key space in the
        // repeat filter.
        this.repeatFilter.checkRepeat("DeliveryResult:" + relevanceNo + outResultOrderEo.getPreOrderNo(), () -> preValidForDistributor(relevanceNo), true);

        CsDeliveryResultOrderEo deliveryResultOrderEo = new CsDeliveryResultOrderEo();
        CubeBeanUtils.copyProperties(deliveryResultOrderEo, outResultOrderEo, "id");

        CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.generateCode("102");
        String documentNo = generateCodeEnum.getCode();
        String orderStatus = generateCodeEnum.getStatus();
        deliveryResultOrderEo.setDocumentNo(documentNo);
        deliveryResultOrderEo.setOrderStatus(orderStatus);
        deliveryResultOrderEo.setRelevanceNo(relevanceNo);
        // The extension is copied across explicitly only when it is non-null. Otherwise the header
        // keeps whatever value the property copy above left on it.
        if(outResultOrderEo.getExtension()!=null){
            deliveryResultOrderEo.setExtension(outResultOrderEo.getExtension());
        }
        csDeliveryResultOrderMapper.insert(deliveryResultOrderEo);

        // 保存发货结果单详情行
        QueryWrapper<CsOutResultOrderDetailEo> wrapper = new QueryWrapper<>();
        // Detail rows are selected where the document_no column equals the outbound result's
        // document number.
        wrapper.eq("document_no", outResultOrderEo.getDocumentNo());
        List<CsOutResultOrderDetailEo> outDetailList = csOutResultOrderDetailMapper.selectList(wrapper);
        // With no outbound detail rows the header is still saved, and no detail insert is made.
        if (CollectionUtils.isNotEmpty(outDetailList)) {
            List<CsDeliveryResultOrderDetailEo> detailEoList = Lists.newArrayList();
            for (CsOutResultOrderDetailEo outDetail : outDetailList) {
                CsDeliveryResultOrderDetailEo detailEo = new CsDeliveryResultOrderDetailEo();
                // The header entity is copied before the detail row, so detail values win on
                // overlapping properties. The id is excluded both times.
                CubeBeanUtils.copyProperties(detailEo, outResultOrderEo, "id");
                CubeBeanUtils.copyProperties(detailEo, outDetail, "id");
                detailEo.setDocumentNo(documentNo);
                detailEo.setRelevanceNo(relevanceNo);
                detailEo.setArtNo(csCommonService.getItemCode(detailEo.getCargoCode()));
                detailEoList.add(detailEo);
            }
            csDeliveryResultOrderDetailMapper.insertBatch(detailEoList);
        }
        logger.info("配送商场景创建发货结果单成功, deliveryResultDocumentNo={}", documentNo);
        return deliveryResultOrderEo.getId();
    }

    /**
     * 配送商场景前置校验
     */
    private void preValidForDistributor(String relevanceNo) {
        // Applies the same rule as preValid: every existing delivery result with this relevance
        // number must have the cancel status. Only the failure message differs.
        List<CsDeliveryResultOrderEo> oldList = csDeliveryResultOrderMapper.queryByRelevanceNo(relevanceNo);
        if (CollectionUtils.isNotEmpty(oldList)) {
            for (CsDeliveryResultOrderEo eo : oldList) {
                AssertUtil.isTrue(CsOrderStatusEnum.DELIVERY_CANCEL.getCode().equals(eo.getOrderStatus()),
                        eo.getPreOrderNo() + "已存在流转正常的发货结果单");
            }
        }
    }

    @Override
    public void updateExtension(CsDeliveryResultOrderUpdateReqDto updateReqDto) {
        // A null request or a blank document number fails here, before any query runs.
        AssertUtil.isTrue(updateReqDto != null && StringUtils.isNotBlank(updateReqDto.getDocumentNo()), "单据号不能为空");
        List<CsDeliveryResultOrderEo> list = csDeliveryResultOrderMapper.queryByDocumentNo(updateReqDto.getDocumentNo());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(list), "单据不存在");
        // The update entity carries only two values: the id of the first row with the document
        // number, and the new extension.
        CsDeliveryResultOrderEo updateEo = new CsDeliveryResultOrderEo();
        updateEo.setId(list.get(0).getId());
        updateEo.setExtension(updateReqDto.getExtension());
        csDeliveryResultOrderMapper.updateById(updateEo);
    }
}
