/*
 * Maintains cs out notice orders. It offers plain add, update and logical delete through
 * CsOutNoticeOrderDas, builds a notice with its detail lines from a delivery notice, cancels
 * notices by pre-order number, finishes receive/delivery notice rows and generates consignment
 * numbers. createOutNoticeOrder reads the delivery notice whose document number equals the
 * relevance number, resolves its physical warehouse, then inserts the header and its details in
 * one transaction. getConsignmentNo finds the outgoing physical warehouse of a transfer's latest
 * out notice and hands it to getConsignmentNoByPhysicsWarehouse, which picks the prefix.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseQueryService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.constant.ShipmentMappingConstant;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.dao.mapper.InOutNoticeOrderMapper;
import com.ralrorix.dg.base.center.inventory.dao.mapper.ReceiveDeliveryNoticeOrderMapper;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.RepeatFilter;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutNoticeOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutNoticeOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("csOutNoticeOrderService")
public class CsOutNoticeOrderServiceImpl implements ICsOutNoticeOrderService {

    private static Logger logger = LoggerFactory.getLogger(CsOutNoticeOrderServiceImpl.class);

    @Resource
    private CsOutNoticeOrderDas csOutNoticeOrderDas;
    @Resource
    private CsOutNoticeOrderMapper csOutNoticeOrderMapper;
    @Resource
    private CsOutNoticeOrderDetailMapper csOutNoticeOrderDetailMapper;
    @Resource
    private ICsDeliveryResultOrderQueryService csDeliveryResultOrderQueryService;
    @Resource
    private ICsDeliveryNoticeOrderQueryService csDeliveryNoticeOrderQueryService;
    @Resource
    private ICsRelWarehouseQueryService csRelWarehouseQueryService;
    @Resource
    private SimpleGenerateCodeUtil simpleGenerateCodeUtil;
    @Resource
    private ICsOutNoticeOrderQueryService csOutNoticeOrderQueryService;
    @Resource
    private RepeatFilter repeatFilter;
    @Resource
    private ReceiveDeliveryNoticeOrderMapper receiveDeliveryNoticeOrderMapper;
    @Resource
    private InOutNoticeOrderMapper inOutNoticeOrderMapper;
    @Resource
    private CodeGenerateUtil codeGenerateUtil;

    /**
     * 物理仓无对应物流主体时托运单号的前缀
     */
    private static final String DEFAULT_CONSIGNMENT_PREFIX = "YD";

    /**
     * 托运单号流水位数
     */
    private static final int CONSIGNMENT_SEQUENCE_DIGITS = 6;

    @Override
    public Long add(CsOutNoticeOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        //数据验证
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");

        // The id returned below is read from this entity after insert has run.
        CsOutNoticeOrderEo insertEo = CsOutNoticeOrderEo.newInstance();
        //对象属性一次性拷贝
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        //新增
        this.csOutNoticeOrderDas.insert(insertEo);
        //返回id
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsOutNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        CsOutNoticeOrderEo updateEo = CsOutNoticeOrderEo.newInstance();
        //属性拷贝
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The id is set after the copy, so the DTO cannot redirect the update to another row.
        updateEo.setId(id);
        //调用更新接口
        this.csOutNoticeOrderDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        //验证id对应数据是否存在
        CsOutNoticeOrderEo eo = this.csOutNoticeOrderQueryService.selectByPrimaryKey(id);
        // Existence is checked through the query service, so a missing id fails with
        // RECORD_NOT_EXIST before the logical delete.
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        //调用删除方法
        this.csOutNoticeOrderDas.logicDeleteById(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createOutNoticeOrder(String relevanceNo) {
        // Runs through repeatFilter under the key OutNotice:<relevanceNo>, with preValid as its
        // check; preValid fails when an earlier out notice of this relevance number is anything
        // but cancelled. Everything below runs in one transaction that rolls back on any
        // exception.
        repeatFilter.checkRepeat("OutNotice:" + relevanceNo, () -> preValid(relevanceNo), true);

        // The relevance number is the delivery notice's document number. The header fields, the
        // contact extension and the detail lines all come from this DTO.
        CsDeliveryNoticeOrderRespDto dto = this.csDeliveryNoticeOrderQueryService.queryByDocumentNo(relevanceNo);
        List<CsRelWarehouseEo> csRelWarehouseEos = csRelWarehouseQueryService.queryByRefWarehouseCode
                (dto.getWarehouseCode(), dto.getWarehouseClassify());
        // Scans the warehouses related to the delivery notice's warehouse. Each one classified as
        // physical overwrites the DTO's warehouse id, code and name, so with several the last one
        // wins, and with none the original warehouse stays.
        for (CsRelWarehouseEo relWarehouseEo : csRelWarehouseEos) {
            if (CsWarehouseClassifyEnum.PHYSICS.getCode().equals(relWarehouseEo.getWarehouseClassify())) {
                //使用关联的物理仓信息
                dto.setWarehouseId(relWarehouseEo.getWarehouseId());
                dto.setWarehouseCode(relWarehouseEo.getWarehouseCode());
                dto.setWarehouseName(relWarehouseEo.getWarehouseName());
            }
        }

        CsOutNoticeOrderEo csOutNoticeOrderEo = new CsOutNoticeOrderEo();
        // id is excluded so the insert creates a new row rather than carrying over the delivery
        // notice's id.
        CubeBeanUtils.copyProperties(csOutNoticeOrderEo, dto, "id");

        // A single call yields both the new document number and the starting order status.
        CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.generateCode("401");
        String documentNo = generateCodeEnum.getCode();
        String orderStatus = generateCodeEnum.getStatus();
        csOutNoticeOrderEo.setDocumentNo(documentNo);
        csOutNoticeOrderEo.setOrderStatus(orderStatus);
        csOutNoticeOrderEo.setRelevanceNo(relevanceNo);
        csOutNoticeOrderEo.setExternalOrderNo(dto.getExternalOrderNo());
        // The contact DTO is stored as a JSON string in the extension column.
        csOutNoticeOrderEo.setExtension(JSON.toJSONString(dto.getContactDto()));
        csOutNoticeOrderMapper.insert(csOutNoticeOrderEo);

        List<CsOutNoticeOrderDetailEo> detailEoList = Lists.newArrayList();
        for (CsDeliveryNoticeOrderDetailRespDto detailRespDto : dto.getDeliveryNoticeOrderDetailRespDtoList()) {
            CsOutNoticeOrderDetailEo detailEo = new CsOutNoticeOrderDetailEo();
            // Each line takes the header values first, then the delivery detail's values, which
            // win on shared names. The document and relevance numbers are set last so neither copy
            // can override them.
            CubeBeanUtils.copyProperties(detailEo, dto, "id");
            CubeBeanUtils.copyProperties(detailEo, detailRespDto, "id");
            detailEo.setDocumentNo(documentNo);
            detailEo.setRelevanceNo(relevanceNo);
            detailEoList.add(detailEo);
        }

        // Details are inserted in one batch after the header, and the header's id is returned.
        csOutNoticeOrderDetailMapper.insertBatch(detailEoList);
        return csOutNoticeOrderEo.getId();
    }

    @Override
    public void cancelOutNoticeOrderByPreOrderNo(String preOrderNo) {
        // Every notice with this pre-order number is set to DELIVERY_CANCEL and written back by a
        // full-entity updateById, one row at a time. No match means nothing happens.
        List<CsOutNoticeOrderEo> csOutNoticeOrderEos = csOutNoticeOrderMapper.queryByPreOrderNo(preOrderNo);
        if (CollectionUtils.isNotEmpty(csOutNoticeOrderEos)) {
            for (CsOutNoticeOrderEo csOutNoticeOrderEo : csOutNoticeOrderEos) {
                csOutNoticeOrderEo.setOrderStatus(CsOrderStatusEnum.DELIVERY_CANCEL.getCode());
                csOutNoticeOrderMapper.updateById(csOutNoticeOrderEo);
            }
        }
    }

    /**
     * Passes when no earlier notice exists. Otherwise every earlier notice of the relevance number
     * must be DELIVERY_CANCEL, and the first one that is not fails with code 304, naming its
     * pre-order number.
     */
    private void preValid(String relevanceNo) {
        List<CsOutNoticeOrderEo> oldList = csOutNoticeOrderMapper.queryByRelevanceNo(relevanceNo);
        if (CollectionUtils.isNotEmpty(oldList)) {
            for (CsOutNoticeOrderEo outNoticeOrderEo : oldList) {
                AssertUtil.isTrue(CsOrderStatusEnum.DELIVERY_CANCEL.getCode().equals(outNoticeOrderEo.getOrderStatus()),
                        "304", outNoticeOrderEo.getPreOrderNo() + "已存在流转正常的前置单据");
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String finishByDocumentNo(String documentNo) {
        logger.info("收发货通知单完结：[documentNo:{}]", documentNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(documentNo), "单据号不能为空");
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("document_no", documentNo);
        wrapper.eq("dr", 0);
        // All receive/delivery notice rows with this document number are handled; finding none
        // fails the call.
        List<ReceiveDeliveryNoticeOrderEo> noticeOrderEos = receiveDeliveryNoticeOrderMapper.selectList(wrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(noticeOrderEos), "单号不存在");
        for (ReceiveDeliveryNoticeOrderEo noticeOrderEo : noticeOrderEos) {
            String orderStatus = noticeOrderEo.getOrderStatus();
            // Any cancelled row, delivery or receive, fails the whole call, and the transaction
            // rolls back rows already finished earlier in this loop.
            AssertUtil.isTrue(!BaseOrderStatusEnum.DNO_CANCEL.getCode().equals(orderStatus)
                    && !BaseOrderStatusEnum.RNO_CANCEL.getCode().equals(orderStatus), "单据[" + documentNo + "]已取消，不能完结");
            // Rows that are already finished are skipped, so a repeated call writes nothing for
            // them.
            if (BaseOrderStatusEnum.FINISH_OVER.getCode().equals(orderStatus)) {
                continue;
            }
            // A new entity holding only the id and the status is updated. Under MyBatis-Plus's
            // default of skipping null fields, only the status column is written.
            ReceiveDeliveryNoticeOrderEo updateEo = new ReceiveDeliveryNoticeOrderEo();
            updateEo.setId(noticeOrderEo.getId());
            updateEo.setOrderStatus(BaseOrderStatusEnum.FINISH_OVER.getCode());
            receiveDeliveryNoticeOrderMapper.updateById(updateEo);
        }
        return documentNo;
    }

    @Override
    public String getConsignmentNo(String transferNo) {
        logger.info("根据调拨单获取托运单号：[transferNo:{}]", transferNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(transferNo), "调拨单号不能为空");
        QueryWrapper<InOutNoticeOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("relevance_no", transferNo);
        wrapper.eq("order_type", "out");
        wrapper.eq("dr", 0);
        // Rows are ordered newest first, and only the first row's outgoing physical warehouse is
        // used. When no notice is found, the code is null, which falls back to the default prefix.
        wrapper.orderByDesc("create_time");
        List<InOutNoticeOrderEo> noticeOrderEos = inOutNoticeOrderMapper.selectList(wrapper);
        String physicsWarehouseCode = CollectionUtils.isEmpty(noticeOrderEos) ? null : noticeOrderEos.get(0).getOutPhysicsWarehouseCode();
        return getConsignmentNoByPhysicsWarehouse(physicsWarehouseCode);
    }

    @Override
    public String getConsignmentNoByPhysicsWarehouse(String physicsWarehouseCode) {
        // A blank warehouse code, a code missing from ShipmentMappingConstant.MAPPING, or a blank
        // mapped value all lead to DEFAULT_CONSIGNMENT_PREFIX. For example, an unmapped code
        // passes YD and 6 to generateNo.
        String prefix = StringUtils.isBlank(physicsWarehouseCode) ? null : ShipmentMappingConstant.MAPPING.get(physicsWarehouseCode);
        String consignmentNo = codeGenerateUtil.generateNo(StringUtils.isBlank(prefix) ? DEFAULT_CONSIGNMENT_PREFIX : prefix, CONSIGNMENT_SEQUENCE_DIGITS);
        logger.info("物理仓[{}]生成托运单号:{}", physicsWarehouseCode, consignmentNo);
        return consignmentNo;
    }
}
