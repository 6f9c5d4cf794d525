/*
 * Manages in-notice order records. It offers plain add, update and logical delete by id. It also
 * creates an in-notice order with its detail lines from an existing receive-notice order. Creation
 * first hands preValid to the repeat filter and loads the receive-notice order. It then swaps in
 * the related physical warehouse when one is found, and copies the header into a new entity with a
 * generated document number and status. Finally it inserts that header and one detail row per
 * receive-notice detail line in a single transaction, so a failure in the detail batch also undoes
 * the header.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.RepeatFilter;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInNoticeOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInNoticeOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("csInNoticeOrderService")
public class CsInNoticeOrderServiceImpl implements ICsInNoticeOrderService {

    private static Logger logger = LoggerFactory.getLogger(CsInNoticeOrderServiceImpl.class);

    @Autowired
    private CsInNoticeOrderDas csInNoticeOrderDas;
    @Autowired
    private ICsInNoticeOrderQueryService csInNoticeOrderQueryService;
    @Resource
    private CsInNoticeOrderMapper csInNoticeOrderMapper;
    @Resource
    private CsInNoticeOrderDetailMapper csInNoticeOrderDetailMapper;
    @Resource
    private ICsReceiveNoticeOrderQueryService csReceiveNoticeOrderQueryService;
    @Resource
    private ICsRelWarehouseQueryService csRelWarehouseQueryService;
    @Resource
    private SimpleGenerateCodeUtil simpleGenerateCodeUtil;

    @Resource
    private RepeatFilter repeatFilter;

    /**
     * Copies every matching property of the request into a fresh entity and inserts it. The
     * returned id is read back from the entity after the insert, and a null request fails the
     * assertion before anything is written.
     */
    @Override
    public Long add(CsInNoticeOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null,  "参数不能为空");
        CsInNoticeOrderEo insertEo = CsInNoticeOrderEo.newInstance();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        csInNoticeOrderDas.insert(insertEo);
        return insertEo.getId();
    }

    /**
     * The path id is set after the property copy, so an id carried in the request body can never
     * redirect the update to another row. The id must be positive and the request non-null.
     */
    @Override
    public void update(Long id, CsInNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null,  "参数不能为空");
        CsInNoticeOrderEo updateEo = CsInNoticeOrderEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        updateEo.setId(id);
        csInNoticeOrderDas.updateSelective(updateEo);
    }

    /**
     * Looks the row up first, so a missing id fails with the record-not-exist message before
     * logicDeleteById is reached. The row is then marked deleted logically rather than removed.
     */
    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsInNoticeOrderEo eo = csInNoticeOrderQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        csInNoticeOrderDas.logicDeleteById(id);
    }


    /**
     * rollbackFor Exception widens rollback to checked exceptions too, so the header and detail
     * inserts succeed or fail together. Returns the id of the new header.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long createInNoticeOrder(String relevanceNo) {
        logger.info("根据收货通知单号，创建入库通知单：[relevanceNo:{}]", relevanceNo);
        //避免并发
        repeatFilter.checkRepeat("InNotice:" + relevanceNo, () -> preValid(relevanceNo), true);

        //获取收货通知单
        CsReceiveNoticeOrderRespDto dto = csReceiveNoticeOrderQueryService.queryByDocumentNo(relevanceNo);

        //根据前置仓code获取ref_warehouse_code 和实体仓code
        List<CsRelWarehouseEo> csRelWarehouseEos = csRelWarehouseQueryService.queryByRefWarehouseCode(dto.getWarehouseCode(), dto.getWarehouseClassify());
        // Only entries classified as physical overwrite the warehouse id, code and name. If
        // several match, the last one in the list wins, and if none match, the receive-notice
        // order's own warehouse stays on the dto.
        for (CsRelWarehouseEo relWarehouseEo : csRelWarehouseEos) {
            if (CsWarehouseClassifyEnum.PHYSICS.getCode().equals(relWarehouseEo.getWarehouseClassify())){
                dto.setWarehouseId(relWarehouseEo.getWarehouseId());
                dto.setWarehouseCode(relWarehouseEo.getWarehouseCode());
                dto.setWarehouseName(relWarehouseEo.getWarehouseName());
            }
        }

        CsInNoticeOrderEo csInNoticeOrderEo = new CsInNoticeOrderEo();
        // id is excluded so the new header does not inherit the receive-notice order's primary
        // key.
        CubeBeanUtils.copyProperties(csInNoticeOrderEo, dto, "id");

        //生成入库通知单号和状态
        CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.generateCode("501");
        String documentNo = generateCodeEnum.getCode();
        String orderStatus = generateCodeEnum.getStatus();

        csInNoticeOrderEo.setDocumentNo(documentNo);
        csInNoticeOrderEo.setOrderStatus(orderStatus);
        csInNoticeOrderEo.setRelevanceNo(relevanceNo);
        csInNoticeOrderEo.setExternalOrderNo(dto.getExternalOrderNo());
        // Contact data is stored as a JSON string in the extension field.
        csInNoticeOrderEo.setExtension(JSON.toJSONString(dto.getContactDto()));

        csInNoticeOrderMapper.insert(csInNoticeOrderEo);
        //创建入库单明细
        if (CollectionUtils.isNotEmpty(dto.getReceiveNoticeOrderDetailRespDtoList())) {
            List<CsInNoticeOrderDetailEo> detailEoList = Lists.newArrayList();
            for (CsReceiveNoticeOrderDetailRespDto detailRespDto : dto.getReceiveNoticeOrderDetailRespDtoList()) {
                CsInNoticeOrderDetailEo detailEo = new CsInNoticeOrderDetailEo();
                // Header fields are copied first and the detail line second, so where both carry a
                // property of the same name the detail value wins. The document and relevance
                // numbers are set last so neither copy can override them.
                CubeBeanUtils.copyProperties(detailEo, dto, "id");
                CubeBeanUtils.copyProperties(detailEo, detailRespDto, "id");
                detailEo.setDocumentNo(documentNo);
                detailEo.setRelevanceNo(relevanceNo);
                detailEoList.add(detailEo);
            }
            csInNoticeOrderDetailMapper.insertBatch(detailEoList);
        }
        logger.info("根据收货通知单号，创建入库通知单，结果：[id:{}]", csInNoticeOrderEo.getId());
        return csInNoticeOrderEo.getId();
    }

    /**
     * Rejects creation while any in-notice order for the same receive-notice number exists in a
     * status other than delivery-cancelled. With no prior orders, or only cancelled ones, it
     * passes; one active order fails with code 304 naming its pre-order number.
     */
    private void preValid(String relevanceNo) {
        List<CsInNoticeOrderEo> oldList = csInNoticeOrderMapper.queryByRelevanceNo(relevanceNo);
        if (CollectionUtils.isNotEmpty(oldList)) {
            for (CsInNoticeOrderEo noticeOrderEo : oldList) {
                AssertUtil.isTrue(CsOrderStatusEnum.DELIVERY_CANCEL.getCode().equals(noticeOrderEo.getOrderStatus()), "304", noticeOrderEo.getPreOrderNo() + "已存在流转正常的前置单据");
            }
        }
    }
}
