/*
 * Spring service that keeps delivery notice orders, each a header row plus detail rows sharing a
 * generated document number, in step with upstream trade orders. A notice is created either from a
 * ready request through add or from a trade order fetched by generateOutNoticeOrder; both paths
 * run the duplicate check in preValid and the enrichment in dataValid before the header and
 * details are inserted. Later calls find notices by their pre-order number. They move the status
 * through action-driven transitions, rewrite detail batches while a notice is in INIT,
 * DELIVERY_WAIT_AUDIT or ADJUST_REFUSE, and approve or reject audits in bulk: approved notices go
 * to the out-notice service and rejected ones to the delivery-cancel action. addBaseOrder and
 * cancelByDocumentNo hand their work to the shared base-order facade.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.DocumentActionService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl.CsDocumentDeliveryCancelServiceImpl;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.RepeatFilter;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsDeliveryNoticeOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryNoticeOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderUpdateReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionProcessEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsCommonBasicsOrderReqDto;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderOperateTypeEnum;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description : 发货通知单服务实现
 */
@Service("csDeliveryNoticeOrderService")
public class CsDeliveryNoticeOrderServiceImpl implements ICsDeliveryNoticeOrderService {

    private static Logger logger = LoggerFactory.getLogger(CsDeliveryNoticeOrderServiceImpl.class);

    /**
     * Used in this class only for updateSelective and logicDeleteById; inserts, queries and the
     * bulk audit status updates go through csDeliveryNoticeOrderMapper instead.
     */
    @Resource
    private CsDeliveryNoticeOrderDas csDeliveryNoticeOrderDas;
    @Resource
    private CsDeliveryNoticeOrderMapper csDeliveryNoticeOrderMapper;
    @Resource
    private CsDeliveryNoticeOrderDetailMapper csDeliveryNoticeOrderDetailMapper;
    @Resource
    private CsLogicWarehouseMapper csLogicWarehouseMapper;
    @Resource
    private CsCommonService csCommonService;
    @Resource
    private SimpleGenerateCodeUtil simpleGenerateCodeUtil;
    @Resource
    private ICsDeliveryNoticeOrderQueryService csDeliveryNoticeOrderQueryService;
    @Resource
    private DocumentActionService documentActionService;
    @Resource
    private IOrderBizQueryApi orderBizQueryApi;
    /**
     * Runs a validation callback under a key in add and in both bulk audit methods; add builds its
     * key from the pre-order number, and the audit methods use fixed strings.
     */
    @Resource
    private RepeatFilter repeatFilter;
    @Resource
    private ICsOutNoticeOrderService csOutNoticeOrderService;

    /**
     * Called directly, not through documentActionService, when a bulk audit is rejected.
     */
    @Resource
    private CsDocumentDeliveryCancelServiceImpl csDocumentDeliveryCancelService;

    /**
     * Read only by getUserName, which tolerates both a null context and a null user name.
     */
    @Resource
    private IContext context;

    /**
     * Creates and cancels notices for addBaseOrder and cancelByDocumentNo.
     */
    @Resource
    private BaseOrderFacade baseOrderFacade;

    /**
     * preValid is passed to repeatFilter as a callback under the key 'DeliveryNotice:' plus the
     * pre-order number, so the duplicate check runs before any row is written.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long add(CsDeliveryNoticeOrderAddReqDto addReqDto) {
        logger.info("创建发货单：[addReqDto:{}]", LogUtils.buildLogContent(addReqDto));
        //防重复幂等判断
        repeatFilter.checkRepeat("DeliveryNotice:" + addReqDto.getPreOrderNo(), () -> preValid(addReqDto), true);
        // dataValid must run before the copy below because it writes warehouse, organization and
        // cargo fields back into addReqDto, which are then copied onto the header and the details.
        dataValid(addReqDto);
        CsDeliveryNoticeOrderEo deliveryNoticeOrderEo = new CsDeliveryNoticeOrderEo();
        CubeBeanUtils.copyProperties(deliveryNoticeOrderEo, addReqDto);
        // The returned enum supplies both the document number, which is later stamped on every
        // detail, and the starting order status of the header.
        CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.generateCode("101");
        String documentNo = generateCodeEnum.getCode();
        String orderStatus = generateCodeEnum.getStatus();
        deliveryNoticeOrderEo.setDocumentNo(documentNo);
        deliveryNoticeOrderEo.setOrderStatus(orderStatus);
        //扩展字段
        deliveryNoticeOrderEo.setExtension(JSON.toJSONString(addReqDto.getContactDto()));

        // The header is inserted first and its id is what add returns; details are tied to it only
        // through documentNo, not through the header id.
        csDeliveryNoticeOrderMapper.insert(deliveryNoticeOrderEo);

        List<CsDeliveryNoticeOrderDetailEo> detailEoList = Lists.newArrayList();
        for (CsDeliveryNoticeOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            CsDeliveryNoticeOrderDetailEo detailEo = new CsDeliveryNoticeOrderDetailEo();
            // Header fields are copied first and detail fields second, so a property present on
            // both takes the detail's value; 'id' is skipped in both copies so a detail never
            // takes over the header's or the request's id.
            CubeBeanUtils.copyProperties(detailEo, addReqDto, "id");
            CubeBeanUtils.copyProperties(detailEo, detailAddReqDto, "id");
            //根据商品获取款号等
            detailEo.setArtNo(csCommonService.getItemCode(detailEo.getCargoCode()));
            detailEo.setDocumentNo(documentNo);
            detailEoList.add(detailEo);
        }
        // All details are written in one batch after the loop; an empty detail list never gets
        // here because dataValid's cargo check rejects it.
        csDeliveryNoticeOrderDetailMapper.insertBatch(detailEoList);
        return deliveryNoticeOrderEo.getId();
    }

    /**
     * 数据校验，非严格数据校验，宽松
     */
    private void dataValid(CsDeliveryNoticeOrderAddReqDto addReqDto) {
        // Required header fields are checked first; the business type must also resolve to a
        // description in BusinessTypeEnum, so an unknown code fails even when it is non-null.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(addReqDto.getWarehouseCode()), "未传入仓库编码");
        AssertUtil.isTrue(!Strings.isNullOrEmpty(addReqDto.getPreOrderNo()), "未传入前置业务单据");
        AssertUtil.isTrue(addReqDto.getBusinessType() != null, "未传入类型");
        AssertUtil.isTrue(StringUtils.isNotBlank(BusinessTypeEnum.getDescByCode(addReqDto.getBusinessType())), "业务类型不存在");

        // The warehouse lookup and the cargo-code list are built before their emptiness checks; a
        // request without detail lines fails at the cargo check.
        List<CsLogicWarehouseEo> logicWarehouseEos = csLogicWarehouseMapper.queryByWarehouseCode(addReqDto.getWarehouseCode());
        List<String> cargoList = addReqDto.getDetailAddReqDtoList().stream().map(CsDeliveryNoticeOrderDetailAddReqDto::getCargoCode).collect(Collectors.toList());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseEos), "仓库不存在");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoList), "货品不存在");
        // A partial match passes: only a completely empty cargo result fails, and a count mismatch
        // is merely logged.
        List<CargoEo> cargoEoList = csCommonService.queryCargo(cargoList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoEoList), "货品未配置");
        // todo 后续处理，不能将数据影响
        if (cargoEoList.size() != cargoList.size()) {
            logger.info("error,货品不一致，后续处理；");
        }

        // When several logical warehouses share the code, the first one returned is used.
        CsLogicWarehouseEo csLogicWarehouseEo = logicWarehouseEos.get(0);

        // These values go back into the request so add can copy them onto the header; the classify
        // is always LOGIC because the lookup is against logical warehouses.
        addReqDto.setWarehouseId(csLogicWarehouseEo.getId());
        addReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
        addReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        //仓库所属组织
        addReqDto.setOrganizationId(csLogicWarehouseEo.getOrganizationId());
        addReqDto.setOrganizationName(csLogicWarehouseEo.getOrganizationName());
        //初始化货品IDName
        Map<String, CargoEo> cargoMap = cargoEoList.stream().collect(Collectors.toMap(StdCargoEo::getCode, entity -> entity));
        // Collectors.toMap throws IllegalStateException if the cargo query returns two rows with
        // the same code. A line whose code is missing from the map is skipped and keeps whatever
        // cargo id and name the request carried; for a matched line waitQuantity starts equal to
        // planQuantity, so plan 5 gives wait 5.
        for (CsDeliveryNoticeOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            CargoEo cargoEo = cargoMap.get(detailAddReqDto.getCargoCode());
            if (null == cargoEo) {
                logger.info("error,订单商品不存在，后续处理");
                continue;
            }
            detailAddReqDto.setCargoId(cargoEo.getId());
            detailAddReqDto.setCargoName(cargoEo.getName());
            detailAddReqDto.setWaitQuantity(detailAddReqDto.getPlanQuantity());
        }
    }

    /**
     * Allows a new notice for a pre-order only when every existing notice for it is in
     * DELIVERY_CANCEL. An earlier cancelled notice lets a reorder through, while an earlier notice
     * in any other status fails with EXIST_PRE_ORDER, and the message is prefixed with the
     * pre-order number.
     */
    private void preValid(CsDeliveryNoticeOrderAddReqDto addReqDto) {
        // 根据前置单据号查询订单信息
        List<CsDeliveryNoticeOrderEo> oldList = csDeliveryNoticeOrderMapper.queryByPreOrderNo(addReqDto.getPreOrderNo());
        if (CollectionUtils.isNotEmpty(oldList)) {
            for (CsDeliveryNoticeOrderEo deliveryNoticeOrderEo : oldList) {
                AssertUtil.isTrue(CsOrderStatusEnum.DELIVERY_CANCEL.getCode().equals(deliveryNoticeOrderEo.getOrderStatus()),
                        CsInventoryExceptionCode.EXIST_PRE_ORDER.getCode(),
                        deliveryNoticeOrderEo.getPreOrderNo() + CsInventoryExceptionCode.EXIST_PRE_ORDER.getMsg());
            }
        }
    }

    /**
     * Copies the request onto a new entity and then sets the id, so an id inside the request
     * cannot send the write to another row; the id must be positive and the request non-null.
     */
    @Override
    public void update(Long id, CsDeliveryNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
        CsDeliveryNoticeOrderEo updateEo = CsDeliveryNoticeOrderEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        updateEo.setId(id);
        csDeliveryNoticeOrderDas.updateSelective(updateEo);
    }

    /**
     * Loads the record first so that a missing id fails with RECORD_NOT_EXIST instead of doing
     * nothing; the row is then deleted logically through the Das and is not removed.
     */
    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsDeliveryNoticeOrderEo eo = csDeliveryNoticeOrderQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        csDeliveryNoticeOrderDas.logicDeleteById(id);
    }

    /**
     * Advances the notice of a pre-order by an action code and then dispatches the follow-up
     * action for the new status.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public void updateOrderStatus(String preOrderNo, String action) {
        logger.info("修改发货单单据状态：[preOrderNo:{},action:{}]", preOrderNo, action);
        String descByCode = CsDocumentActionEnum.getDescByCode(action);
        AssertUtil.isTrue(null != descByCode, CsInventoryExceptionCode.OPERATION_NOT_EXIST.getCode(), CsInventoryExceptionCode.OPERATION_NOT_EXIST.getMsg());
        List<CsDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = csDeliveryNoticeOrderMapper.queryByPreOrderNo(preOrderNo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderEoList), CsInventoryExceptionCode.DELIVERY_NOTICE_NOT_EXIST.getCode(), CsInventoryExceptionCode.DELIVERY_NOTICE_NOT_EXIST.getMsg());

        //判断订单号-对应状态
        CsDeliveryNoticeOrderEo csDeliveryNoticeOrderEo = new CsDeliveryNoticeOrderEo();
        // Keeps the last non-cancelled notice in query order; if every notice is DELIVERY_CANCEL,
        // the new entity keeps a null id and the method returns below without error.
        for (CsDeliveryNoticeOrderEo deliveryNoticeOrderEo : deliveryNoticeOrderEoList) {
            if (CsOrderStatusEnum.DELIVERY_CANCEL.getCode().equals(deliveryNoticeOrderEo.getOrderStatus())) {
                continue;
            }
            csDeliveryNoticeOrderEo = deliveryNoticeOrderEo;
        }
        if (null == csDeliveryNoticeOrderEo.getId()) {
            logger.info("无需修改单据状态：[preOrderNo：{}，action:{}]", preOrderNo, action);
            return;
        }
        // The next status comes from the pair of current status and action; a blank result means
        // the action is not allowed from the current status, and the error message then appends
        // that status's description.
        String suffixByAction = CsDocumentActionProcessEnum.getSuffixByAction(csDeliveryNoticeOrderEo.getOrderStatus(), action);
        AssertUtil.isTrue(StringUtils.isNotBlank(suffixByAction), CsInventoryExceptionCode.OPERATION_ERROR_DOCUMENT.getCode(), CsInventoryExceptionCode.OPERATION_ERROR_DOCUMENT.getMsg() + CsOrderStatusEnum.getDescByCode(csDeliveryNoticeOrderEo.getOrderStatus()));

        // Only id and status are set on this entity, so no other column is written.
        CsDeliveryNoticeOrderEo updateEo = new CsDeliveryNoticeOrderEo();
        updateEo.setId(csDeliveryNoticeOrderEo.getId());
        updateEo.setOrderStatus(suffixByAction);
        csDeliveryNoticeOrderDas.updateSelective(updateEo);
        // The status is saved before the action is dispatched with the new status; if an exception
        // escapes doAction, this method's transaction rolls the status change back.
        logger.info("修改单据状态成功：[preOrderNo：{}，action:{},suffixByAction：{}]", preOrderNo, action, suffixByAction);
        //发货通知单流程进行中
        documentActionService.doAction(csDeliveryNoticeOrderEo.getDocumentNo(), preOrderNo, suffixByAction);
    }

    /**
     * Sets the status directly: it skips the transition table and dispatches no action, and the
     * code only has to exist in CsOrderStatusEnum. Unlike updateOrderStatus, it writes to the
     * first notice returned for the pre-order, even if that notice is cancelled.
     */
    @Override
    public void onlyUpdateDocumentStatus(String preOrderNo, String orderStatus) {
        //判断订单号-对应状态
        CsOrderStatusEnum statusByCode = CsOrderStatusEnum.getStatusByCode(orderStatus);
        AssertUtil.isTrue(null != statusByCode, CsInventoryExceptionCode.UPDATE_STATUS_NOT_EXIST.getCode(),
                CsInventoryExceptionCode.UPDATE_STATUS_NOT_EXIST.getMsg());
        List<CsDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = csDeliveryNoticeOrderMapper.queryByPreOrderNo(preOrderNo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderEoList), CsInventoryExceptionCode.DELIVERY_NOTICE_NOT_EXIST.getCode(),
                CsInventoryExceptionCode.DELIVERY_NOTICE_NOT_EXIST.getMsg());

        CsDeliveryNoticeOrderEo updateEo = new CsDeliveryNoticeOrderEo();
        updateEo.setId(deliveryNoticeOrderEoList.get(0).getId());
        updateEo.setOrderStatus(orderStatus);
        csDeliveryNoticeOrderDas.updateSelective(updateEo);
    }

    /**
     * paramValid checks the order and also writes the notice's document number into origOrderNo,
     * which is why the detail query below reads origOrderNo and not the order number. Each detail
     * gets the batch mapped to its cargo code, so a detail whose code is absent from the order
     * items is updated with a null batch.
     */
    @Override
    public String updateDetailBatch(OrderDetailRespDto orderDetailRespDto) {
        //先做入参数据的校验
        Map<String, String> cargoBatchMap = paramValid(orderDetailRespDto);
        //根据订单单号查询对应的发货通知单
        List<CsDeliveryNoticeOrderDetailEo> detailEoList = csDeliveryNoticeOrderDetailMapper.queryByDocumentNo(orderDetailRespDto.getOrigOrderNo());
        for (CsDeliveryNoticeOrderDetailEo detailEo : detailEoList) {
            String batchNo = cargoBatchMap.get(detailEo.getCargoCode());
            detailEo.setBatch(batchNo);
            csDeliveryNoticeOrderDetailMapper.updateById(detailEo);
        }

        return "0";
    }

    /**
     * 根据批次-修改发货通知单
     *
     * @param csInventoryOperateReqDto
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Integer updateDetailBatch(CsInventoryOperateReqDto csInventoryOperateReqDto) {
        // 参数校验
        String documentNo = this.valid(csInventoryOperateReqDto);
        // 原发货通知单商品信息
        List<CsDeliveryNoticeOrderDetailEo> detailEoList = csDeliveryNoticeOrderDetailMapper.queryByDocumentNo(documentNo);

        /**
         * 方案：删除所有商品，重新插入
         */
        Map<String, CsDeliveryNoticeOrderDetailEo> detailAndActivityMap = new HashMap<String, CsDeliveryNoticeOrderDetailEo>(detailEoList.size());
        // Two indexes over the old lines: one by cargo code plus activity id, one by cargo code
        // alone. Because the key is built by string concatenation, a null activity id becomes the
        // text 'null', so cargo A1 without an activity is keyed 'A1null'. In detailMap a later
        // line with the same cargo code replaces an earlier one.
        Map<String, CsDeliveryNoticeOrderDetailEo> detailMap = new HashMap<String, CsDeliveryNoticeOrderDetailEo>(detailEoList.size());
        for (CsDeliveryNoticeOrderDetailEo detailEo : detailEoList) {
            detailAndActivityMap.put(detailEo.getCargoCode() + detailEo.getActivityId(), detailEo);
            detailMap.put(detailEo.getCargoCode(), detailEo);
        }
        // Every old line is deleted before the new rows are built; if a request line cannot be
        // matched, the exception below rolls this delete back with the transaction.
        List<Long> detailIds = detailEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        csDeliveryNoticeOrderDetailMapper.deleteBatchIds(detailIds);

        List<CsDeliveryNoticeOrderDetailEo> list = Lists.newArrayList();
        // Each request line becomes a new row cloned from its matched old line, so one old line
        // can be split across batches. For example, old line A1 with plan 10 and request lines
        // (A1, batch B1, 6) and (A1, batch B2, 4) yield two rows whose plan and wait quantities
        // are 6 and 4.
        for (CsInventoryOperateCargoReqDto cargoReqDto : csInventoryOperateReqDto.getOperateCargoReqDtoList()) {
            CsDeliveryNoticeOrderDetailEo eo = detailAndActivityMap.get(cargoReqDto.getCargoCode() + cargoReqDto.getActivityId());
            if (null == eo) {
                eo = detailMap.get(cargoReqDto.getCargoCode());
            }
            // If neither key matches, the whole rewrite is aborted with guidance text for the
            // user.
            if (eo == null)
                throw new BizException("系统异常：商品 " + cargoReqDto.getCargoCode() + " 在发货通知单 " + documentNo + " 中不存在" +
                        "\r建议解决方案：1 查看订单商品列表与发货通知单列表，对比列表后确定发货通知单中缺失的商品编码\r 2 检查订单商品列表中，该商品是否未选择批次，导致未提交发货信息\r 3 将订单详情、发货通知单详情，截图发给系统管理员排查问题\r 4 若着急发货，先取消该订单，然后复制订单重新下单。");

            CsDeliveryNoticeOrderDetailEo detailEo = new CsDeliveryNoticeOrderDetailEo();
            // Spring's BeanUtils takes (source, target), the reverse of the
            // CubeBeanUtils.copyProperties(target, source) calls used elsewhere in this class.
            BeanUtils.copyProperties(eo, detailEo);
            // A fresh id is needed because the copied row still carries the id of the deleted row.
            detailEo.setId(IdUtils.getId());
            detailEo.setPlanQuantity(cargoReqDto.getChangeInventory());
            detailEo.setWaitQuantity(cargoReqDto.getChangeInventory());
            detailEo.setBatch(cargoReqDto.getBatch());
            detailEo.setActivityId(cargoReqDto.getActivityId());
            // The updater falls back to the copied row's updatePerson when no user name is
            // available.
            detailEo.setUpdatePerson(getUserName(detailEo.getUpdatePerson()));
            detailEo.setUpdateTime(new Date());

            list.add(detailEo);
        }

        // Returns whatever insertBatch reports for the new rows.
        return csDeliveryNoticeOrderDetailMapper.insertBatch(list);
    }

    /**
     * Prefers the current context's user name; a null context or a null name keeps the value
     * passed in.
     */
    private String getUserName(String updatePerson) {
        if (context == null)
            return updatePerson;
        if (context.userName() == null)
            return updatePerson;

        return context.userName();
    }

    /**
     * 根据前置单据进行校验
     *
     * @param csInventoryOperateReqDto
     * @return
     */
    private String valid(CsInventoryOperateReqDto csInventoryOperateReqDto) {
        AssertUtil.isTrue(!Strings.isNullOrEmpty(csInventoryOperateReqDto.getSourceNo()), CsInventoryExceptionCode.PRE_ORDER_IS_NULL.getCode(),
                CsInventoryExceptionCode.PRE_ORDER_IS_NULL.getMsg());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csInventoryOperateReqDto.getOperateCargoReqDtoList()), CsInventoryExceptionCode.PRE_ORDER_RELEVANCE_ITEM_IS_NULL.getCode(),
                CsInventoryExceptionCode.PRE_ORDER_RELEVANCE_ITEM_IS_NULL.getMsg());

        // 根据前置单据号查询订单信息
        List<CsDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = csDeliveryNoticeOrderMapper.queryByPreOrderNo(csInventoryOperateReqDto.getSourceNo());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderEoList), CsInventoryExceptionCode.DELIVERY_NOTICE_NOT_EXIST.getCode(),
                CsInventoryExceptionCode.DELIVERY_NOTICE_NOT_EXIST.getMsg());
        // When several notices share the source number, only the first one returned is checked,
        // and its document number is returned.
        CsDeliveryNoticeOrderEo deliveryNoticeOrderEo = deliveryNoticeOrderEoList.get(0);
        // Batch rewrites are allowed only in INIT, DELIVERY_WAIT_AUDIT or ADJUST_REFUSE; any other
        // status fails with DOCUMENT_ALWAYS_OUT.
        AssertUtil.isTrue(CsOrderStatusEnum.INIT.getCode().equals(deliveryNoticeOrderEo.getOrderStatus()) ||
                CsOrderStatusEnum.DELIVERY_WAIT_AUDIT.getCode().equals(deliveryNoticeOrderEo.getOrderStatus()) ||
                CsOrderStatusEnum.ADJUST_REFUSE.getCode().equals(deliveryNoticeOrderEo.getOrderStatus()),
                CsInventoryExceptionCode.DOCUMENT_ALWAYS_OUT.getCode(), CsInventoryExceptionCode.DOCUMENT_ALWAYS_OUT.getMsg());

        // 将订单详情中的不能是空的
        for (CsInventoryOperateCargoReqDto orderItem : csInventoryOperateReqDto.getOperateCargoReqDtoList()) {
            // The check passes when either the cargo code or the batch is non-empty; only a line
            // missing both is rejected.
            AssertUtil.isTrue(!Strings.isNullOrEmpty(orderItem.getCargoCode()) || !Strings.isNullOrEmpty(orderItem.getBatch()),
                    "货品编码/批次不能为空");
        }
        return deliveryNoticeOrderEo.getDocumentNo();
    }

    /**
     * Fetches the trade order with its address and items, maps it into an add request and creates
     * the notice through add. Returns false without writing anything when the order detail is
     * empty, and true once add completes; exceptions from add propagate.
     */
    @Override
    public Boolean generateOutNoticeOrder(String orderNo) {
        logger.info("generateOutNoticeOrder-->库存预占完成后，根据订单号生成发货通知单,orderNo:{}", orderNo);
        List<OrderQueryEnum> attrs = new ArrayList<>();
        attrs.add(OrderQueryEnum.ADDRESS);
        attrs.add(OrderQueryEnum.ITEM);
        OrderDetailRespDto orderDto = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));
        if (ObjectUtil.isEmpty(orderDto)) {
            logger.info("----->获取订单明细异常，没有订单明细：{}", orderNo);
            return false;
        }
        // With a blank address string the delivery object stays empty, so the contact fields below
        // become null instead of throwing.
        OrderDeliveryRespDto orderDelivery = new OrderDeliveryRespDto();
        if (ObjectUtil.isNotEmpty(orderDto.getDeliveryAddress())) {
            orderDelivery = JSONObject.parseObject(orderDto.getDeliveryAddress(), OrderDeliveryRespDto.class);
        }
        CsDeliveryNoticeOrderAddReqDto addReqDto = new CsDeliveryNoticeOrderAddReqDto();
        //--------------构建发货通知单主表信息-------------------
        addReqDto.setPreOrderNo(orderDto.getOrderNo());
        addReqDto.setExternalOrderNo(orderDto.getThirdOrderNo());
        addReqDto.setWarehouseCode(orderDto.getWarehouseCode());
        //--------------构建联系任务---------------------
        ContactDto contactDto = new ContactDto();
        contactDto.setAddress(orderDelivery.getAddress());
        // The order's place time is stored as the contact plan time in 'yyyy-MM-dd HH:mm:ss' form.
        contactDto.setPlanTime(DateUtils.formatDate(orderDto.getPlaceTime(), "yyyy-MM-dd HH:mm:ss"));
        contactDto.setReciveName(orderDelivery.getDeliveryName());
        contactDto.setRecivePhone(orderDelivery.getDeliveryMobile());
        //--------------构建发货通知单明细信息------------------
        List<CsDeliveryNoticeOrderDetailAddReqDto> detailAddReqDtoList = com.google.common.collect.Lists.newArrayList();
        // The total is the sum of the line plan quantities; item numbers go through intValue, so
        // any fractional part is dropped. For example, items of 2 and 3 give a total of 5.
        BigDecimal totalQuantity = BigDecimal.ZERO;
        for (TradeItemRespDto item : orderDto.getOrderItems()) {
            CsDeliveryNoticeOrderDetailAddReqDto dto = new CsDeliveryNoticeOrderDetailAddReqDto();
            dto.setBatch(item.getBatchNo());
            dto.setCargoCode(item.getCargoSerial());
            dto.setPlanQuantity(BigDecimal.valueOf(item.getItemNum().intValue()));
            // If reading the activity id fails, the failure is logged and the id is left unset;
            // creating the notice continues.
            try {
                dto.setActivityId(item.getCombinedPackageActivityId());
            } catch (Exception ex) {
                logger.error("商品参与活动id异常，不赋值；activityId:{}", item.getCombinedPackageActivityId());
            }
            totalQuantity = totalQuantity.add(dto.getPlanQuantity());
            //关联orderItem
            dto.setTradeOrderItemId(item.getId());
            detailAddReqDtoList.add(dto);
        }
        addReqDto.setTotalQuantity(totalQuantity);
        addReqDto.setDetailAddReqDtoList(detailAddReqDtoList);
        addReqDto.setContactDto(contactDto);
        addReqDto.setBusinessType(BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_SALES_ISSUE.getCode());
        logger.info("----->创建发货通知单信息");
        // add is called on this instance directly, not through the Spring proxy, so its
        // transactional annotation does not open a transaction for this call; preValid and
        // dataValid still run on the built request.
        add(addReqDto);
        return true;
    }

    /**
     * 批量更新发货通知单状态（通过）
     * 存在未指定批次的明细则不进行通过操作；通过同时生成出库通知单
     *
     * @param preOrderNoList
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean batchUpdateNoticeStatusPass(List<String> preOrderNoList) {
        // The repeat key is the fixed string 'BatchUpdateOrderStatusPass:' and is not built from
        // the list; validParam rejects an empty list before the IN queries below run.
        logger.info("批量更新发货通知单状态(通过)，入参：{}", JSONObject.toJSONString(preOrderNoList));
        //防重复幂等判断
        repeatFilter.checkRepeat("BatchUpdateOrderStatusPass:", () -> validParam(preOrderNoList), true);

        //判断订单对应的发货通知单是否都指定了批次
        List<CsDeliveryNoticeOrderDetailEo> detailEoList = queryByPreOrderNoList(preOrderNoList);
        // Any detail of these pre-orders with a null batch blocks the whole call, and the message
        // lists the distinct pre-order numbers involved.
        AssertUtil.isTrue(CollectionUtils.isEmpty(detailEoList), "批量操作中存在部分未指定批次的单据，请核对后操作！单据号：" +
                JSON.toJSONString(detailEoList.stream().map(CsDeliveryNoticeOrderDetailEo::getPreOrderNo).distinct().collect(Collectors.toList())));

        List<CsDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = queryNoticeByPreOrderNoList(preOrderNoList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderEoList), "前置单据关联的发货通知单不存在");
        // Each notice must be in DELIVERY_WAIT_AUDIT and is moved to DELIVERY_OUT_ING. A
        // non-matching notice further down the list throws after earlier ones were updated, and
        // the transaction undoes those updates.
        for (CsDeliveryNoticeOrderEo deliveryNoticeOrderEo : deliveryNoticeOrderEoList) {
            AssertUtil.isTrue(CsOrderStatusEnum.DELIVERY_WAIT_AUDIT.getCode().equals(deliveryNoticeOrderEo.getOrderStatus()),
                    "存在非财务审核流程审核单据，请核对后操作！");
            CsDeliveryNoticeOrderEo updateEo = new CsDeliveryNoticeOrderEo();
            updateEo.setId(deliveryNoticeOrderEo.getId());
            updateEo.setOrderStatus(CsOrderStatusEnum.DELIVERY_OUT_ING.getCode());
            csDeliveryNoticeOrderMapper.updateById(updateEo);
        }
        logger.info("批量更新发货通知单状态(通过)，开始遍历生成出库通知单");
        //生成出库通知单
        for (CsDeliveryNoticeOrderEo deliveryNoticeOrderEo : deliveryNoticeOrderEoList) {
            // Out notices are created only after all status updates have succeeded, one for each
            // notice's document number.
            csOutNoticeOrderService.createOutNoticeOrder(deliveryNoticeOrderEo.getDocumentNo());
        }
        logger.info("批量更新发货通知单状态(通过)，遍历生成出库通知单完成");
        return true;
    }

    /**
     * Returns the detail rows of the given pre-orders whose batch column is null; an empty result
     * means every line already has a batch.
     */
    private List<CsDeliveryNoticeOrderDetailEo> queryByPreOrderNoList(List<String> preOrderNoList) {
        CsDeliveryNoticeOrderDetailEo queryWhere = new CsDeliveryNoticeOrderDetailEo();
        QueryWrapper<CsDeliveryNoticeOrderDetailEo> queryWrapper = new QueryWrapper<CsDeliveryNoticeOrderDetailEo>();
        queryWrapper.in("pre_order_no", preOrderNoList);
        queryWrapper.isNull("batch");
        return csDeliveryNoticeOrderDetailMapper.selectList(queryWrapper);
    }

    /**
     * Guards every bulk call: a null or empty list fails here, inside the repeat-filter callback.
     */
    private void validParam(List<String> preOrderNoList) {
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(preOrderNoList), "请选择正确的单据！");
    }

    /**
     * 批量更新发货通知单状态（不通过）
     *
     * @param preOrderNoList
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean batchUpdateNoticeStatusNoPass(List<String> preOrderNoList) {
        // Same guard as the pass path, but under the key 'BatchUpdateOrderStatusNoPass:'.
        logger.info("批量更新发货通知单状态(不通过)，入参：{}", JSONObject.toJSONString(preOrderNoList));
        //防重复幂等判断
        repeatFilter.checkRepeat("BatchUpdateOrderStatusNoPass:", () -> validParam(preOrderNoList), true);

        List<CsDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = queryNoticeByPreOrderNoList(preOrderNoList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderEoList), "前置单据关联的发货通知单不存在");
        // Notices in DELIVERY_WAIT_AUDIT move to ADJUST_REFUSE, a status that valid and paramValid
        // still accept, so batches can be rewritten after a rejection.
        for (CsDeliveryNoticeOrderEo deliveryNoticeOrderEo : deliveryNoticeOrderEoList) {
            AssertUtil.isTrue(CsOrderStatusEnum.DELIVERY_WAIT_AUDIT.getCode().equals(deliveryNoticeOrderEo.getOrderStatus()),
                    "存在非财务审核流程审核单据，请核对后操作！");
            CsDeliveryNoticeOrderEo updateEo = new CsDeliveryNoticeOrderEo();
            updateEo.setId(deliveryNoticeOrderEo.getId());
            updateEo.setOrderStatus(CsOrderStatusEnum.ADJUST_REFUSE.getCode());
            csDeliveryNoticeOrderMapper.updateById(updateEo);
        }
        //释放预占库存
        logger.info("批量更新发货通知单状态(不通过)，开始遍历释放预占库存");
        // Stock release runs for each notice only after all status updates, passing the document
        // number and the pre-order number to the cancel action.
        for (CsDeliveryNoticeOrderEo deliveryNoticeOrderEo : deliveryNoticeOrderEoList) {
            //发货取消释放预占库存
            csDocumentDeliveryCancelService.doAction(deliveryNoticeOrderEo.getDocumentNo(), deliveryNoticeOrderEo.getPreOrderNo());
        }
        logger.info("批量更新发货通知单状态(不通过)，遍历生释放预占库存完成");
        return true;
    }

    /**
     * Loads every notice header of the pre-orders, cancelled ones included, so a cancelled notice
     * in the list fails the DELIVERY_WAIT_AUDIT check in the callers.
     */
    private List<CsDeliveryNoticeOrderEo> queryNoticeByPreOrderNoList(List<String> preOrderNoList) {
        QueryWrapper<CsDeliveryNoticeOrderEo> queryWrapper = new QueryWrapper<CsDeliveryNoticeOrderEo>();
        queryWrapper.in("pre_order_no", preOrderNoList);
        return csDeliveryNoticeOrderMapper.selectList(queryWrapper);
    }

    /**
     * 入参数据的校验
     *
     * @param orderDetailRespDto
     * @return cargoBatchMap
     */
    private Map<String, String> paramValid(OrderDetailRespDto orderDetailRespDto) {
        AssertUtil.isTrue(!Strings.isNullOrEmpty(orderDetailRespDto.getOrderNo()), "前置单据号为空");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(orderDetailRespDto.getOrderItems()), "前置单据关联的商品信息为空");
        List<CsDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = csDeliveryNoticeOrderMapper.queryByPreOrderNo(orderDetailRespDto.getOrderNo());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderEoList), "前置单据不存在发货通知单");
        // Only the first notice found for the order number is checked and used.
        CsDeliveryNoticeOrderEo deliveryNoticeOrderEo = deliveryNoticeOrderEoList.get(0);
        // Same allowed statuses as valid: INIT, DELIVERY_WAIT_AUDIT or ADJUST_REFUSE.
        AssertUtil.isTrue(CsOrderStatusEnum.INIT.getCode().equals(deliveryNoticeOrderEo.getOrderStatus()) ||
                CsOrderStatusEnum.DELIVERY_WAIT_AUDIT.getCode().equals(deliveryNoticeOrderEo.getOrderStatus()) ||
                CsOrderStatusEnum.ADJUST_REFUSE.getCode().equals(deliveryNoticeOrderEo.getOrderStatus())
                , "单据已通知出库，不能更新批次");

        Map<String, String> cargoBatchMap = new HashMap<>();
        // Items map cargo serial to batch, and a later item with the same cargo serial overwrites
        // an earlier one; a line passes the check if either value is present.
        for (TradeItemRespDto orderItem : orderDetailRespDto.getOrderItems()) {
            AssertUtil.isTrue(!Strings.isNullOrEmpty(orderItem.getCargoSerial()) || !Strings.isNullOrEmpty(orderItem.getBatchNo()),
                    "货品编码/批次不能为空");
            cargoBatchMap.put(orderItem.getCargoSerial(), orderItem.getBatchNo());
        }

        // Writes the notice's document number into the caller's DTO so that updateDetailBatch can
        // query the details by it.
        orderDetailRespDto.setOrigOrderNo(deliveryNoticeOrderEo.getDocumentNo());
        return cargoBatchMap;
    }

    @Override
    public Long addBaseOrder(CsCommonBasicsOrderReqDto reqDto) {
        logger.info("新增基础单据：{}", JSON.toJSONString(reqDto));
        AssertUtil.isTrue(reqDto != null, "参数不能为空");
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        // The two excluded properties are filled separately below: the table name through
        // CsRelevanceTableNameEnum and the detail list item by item.
        CubeBeanUtils.copyProperties(facadeBo, reqDto, "relevanceTableName", "orderBasicsDetailReqDtoList");
        facadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.getStatusByCode(reqDto.getRelevanceTableName()));
        List<BaseOrderDetailReqDto> detailList = new ArrayList<>();
        // A null detail list yields an empty list, not null.
        if (reqDto.getOrderBasicsDetailReqDtoList() != null) {
            for (CsBasicsOrderDetailReqDto detailReqDto : reqDto.getOrderBasicsDetailReqDtoList()) {
                BaseOrderDetailReqDto detail = new BaseOrderDetailReqDto();
                CubeBeanUtils.copyProperties(detail, detailReqDto);
                // longCode, itemName and tradeOrderItemId are mapped onto skuCode, skuName and
                // preOrderItemId after the bulk copy, which replaces any values the copy put
                // there.
                detail.setSkuCode(detailReqDto.getLongCode());
                detail.setSkuName(detailReqDto.getItemName());
                detail.setPreOrderItemId(detailReqDto.getTradeOrderItemId());
                detailList.add(detail);
            }
        }
        facadeBo.setOrderBasicsDetailReqDtoList(detailList);
        // Only the RECEIVE operate type generates a receive notice; any other value, null
        // included, generates a delivery notice.
        ReceiveDeliveryNoticeOrderContext orderContext = BaseOrderOperateTypeEnum.RECEIVE.getCode().equals(reqDto.getBasicsOrderOperateType())
                ? baseOrderFacade.receiveNoticeOrderGen(facadeBo) : baseOrderFacade.deliveryNoticeOrderGen(facadeBo);
        // The id is read from the notice entity held in the context the facade returns.
        return orderContext.getReceiveDeliveryNoticeOrderEo().getId();
    }

    /**
     * Rejects a blank document number and hands cancellation to the base-order facade; it returns
     * TRUE whenever the facade call does not throw.
     */
    @Override
    public Boolean cancelByDocumentNo(String documentNo) {
        logger.info("根据单据号取消发货通知单：[documentNo:{}]", documentNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(documentNo), "单据号不能为空");
        BaseOrderCommonCancelBo cancelBo = new BaseOrderCommonCancelBo();
        cancelBo.setDocumentNo(documentNo);
        baseOrderFacade.deliveryNoticeOrderCancel(cancelBo);
        return Boolean.TRUE;
    }
}
