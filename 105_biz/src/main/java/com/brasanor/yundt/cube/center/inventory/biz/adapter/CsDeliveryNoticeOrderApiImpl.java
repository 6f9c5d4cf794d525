/*
 * Adapts the delivery notice order API to several services. Add, update, delete, the status
 * changes, the batch detail update and the no-pass batch status call go to the delivery notice
 * service, while finishing by document number goes to the out-notice order service. Update and
 * delete check that the id is positive before delegating, and add and update log their request
 * first. Private helpers build a basic-order request from a common request, filling it with logic
 * and physical warehouse data from the warehouse query service and an initial status from
 * CsBasicsOrderNextStatusEnum. They also check the strategy and relevance table codes, and turn a
 * delivery notice into an inventory preemption request with one cargo line per detail.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsCommonBasicsOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsOrderNextStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsOrderStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CsDeliveryNoticeOrderApiImpl implements ICsDeliveryNoticeOrderApi {

    private static final Logger log = LoggerFactory.getLogger(CsDeliveryNoticeOrderApiImpl.class);

    /**
     * Handles add, update, delete, the status updates and the batch calls on delivery notice
     * orders.
     */
    @Resource
    protected ICsDeliveryNoticeOrderService csDeliveryNoticeOrderService;

    @Resource
    protected ICsOrderQueryService csOrderQueryService;

    @Resource
    protected ICsDeliveryNoticeOrderQueryService csDeliveryNoticeOrderQueryService;

    /**
     * Looked up by joinParam to resolve a logic warehouse code into warehouse names and the
     * physical warehouse behind it.
     */
    @Resource
    protected ICsRelWarehouseQueryService csRelWarehouseQueryService;

    /**
     * Used only for finishing by document number, which is owned by out-notice orders rather than
     * delivery notice orders.
     */
    @Resource
    protected ICsOutNoticeOrderService csOutNoticeOrderService;

    @Override
    public RestResponse<Long> add(CsDeliveryNoticeOrderAddReqDto addReqDto) {
        // The request is logged before delegation, so the input is recorded even when the service
        // call fails.
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csDeliveryNoticeOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsDeliveryNoticeOrderUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The null test comes first and && short-circuits, so a null id never gets unboxed for the
        // comparison; 0 and negative ids fail the check with "参数有误" before the service runs.
        AssertUtil.isTrue(id != null && id > 0L, "参数有误");
        csDeliveryNoticeOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        log.info("删除参数：[id:{}]", id);
        // Same guard as update: an id of null, 0 or -3 fails here and delete is never reached.
        AssertUtil.isTrue(id != null && id > 0L, "参数有误");
        csDeliveryNoticeOrderService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateOrderStatus(String preOrderNo, String action) {
        // Takes an action string and leaves the resulting status to the service, whereas
        // onlyUpdateDocumentStatus below passes the target status itself.
        csDeliveryNoticeOrderService.updateOrderStatus(preOrderNo, action);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> onlyUpdateDocumentStatus(String preOrderNo, String orderStatus) {
        csDeliveryNoticeOrderService.onlyUpdateDocumentStatus(preOrderNo, orderStatus);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> CreateDeliverInformOrderProcess2(MessageVo messageVo) {
        // 不做处理，直接返回
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> updateDetailBatchByPreOrderNo(String preOrderNo) {
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<Integer> updateDetailBatch(CsInventoryOperateReqDto csInventoryOperateReqDto) {
        // The count the service reports is returned unchanged as the payload.
        Integer num = csDeliveryNoticeOrderService.updateDetailBatch(csInventoryOperateReqDto);
        return new RestResponse<>(num);
    }

    @Override
    public RestResponse<Boolean> createDeliveryByOrderNo(String orderNo) {
        return new RestResponse<>(true);
    }

    @Override
    public RestResponse<Boolean> batchUpdateNoticeStatusPass(List<String> preOrderNoList) {
        return new RestResponse<>(false);
    }

    @Override
    public RestResponse<Boolean> batchUpdateNoticeStatusNoPass(List<String> preOrderNoList) {
        // The service's Boolean result is passed through unchanged.
        Boolean statusPass = csDeliveryNoticeOrderService.batchUpdateNoticeStatusNoPass(preOrderNoList);
        return new RestResponse<>(statusPass);
    }

    @Override
    public RestResponse<Long> addBaseOrder(CsCommonBasicsOrderReqDto addReqDto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Boolean> cancelByDocumentNo(String cancelByDocumentNo) {
        return null;
    }

    @Override
    public RestResponse<String> finishByDocumentNo(String documentNo) {
        // Delegates to the out-notice order service and returns the String it produces.
        return new RestResponse<>(csOutNoticeOrderService.finishByDocumentNo(documentNo));
    }

    /**
     * 基础单据组装数据
     *
     * @param addReqDto 基础单据新增参数
     * @return 基础单据请求参数
     */
    private CsBasicsOrderReqDto joinParam(CsCommonBasicsOrderReqDto addReqDto) {

        CsBasicsOrderReqDto csBasicsOrderReqDto = new CsBasicsOrderReqDto();
        // Matching properties are bean-copied from the common request into the new DTO; the detail
        // list is then assigned explicitly, so the result holds the request's own list whatever
        // the copy did with it.
        CubeBeanUtils.copyProperties(csBasicsOrderReqDto, addReqDto);
        csBasicsOrderReqDto.setOrderBasicsDetailReqDtoList(addReqDto.getOrderBasicsDetailReqDtoList());

        //仓库数据
        List<RelWarehouseEo> csRelWarehouseEoList = csRelWarehouseQueryService.queryByWarehouseCode(addReqDto.getLogicWarehouseCode(), CsWarehouseClassifyEnum.LOGIC.getCode());
        // Only the first match is used when several warehouses share the code; with no match the
        // warehouse names stay as the bean copy left them.
        if (CollectionUtils.isNotEmpty(csRelWarehouseEoList)) {
            RelWarehouseEo csRelWarehouseEo = csRelWarehouseEoList.get(0);
            csBasicsOrderReqDto.setLogicWarehouseName(csRelWarehouseEo.getWarehouseName());
            // The in-warehouse fields repeat the main logic warehouse, so both sides name the same
            // warehouse.
            csBasicsOrderReqDto.setInLogicWarehouseCode(csRelWarehouseEo.getWarehouseCode());
            csBasicsOrderReqDto.setInLogicWarehouseName(csRelWarehouseEo.getWarehouseName());
            // The physical warehouse comes from the ref fields of the logic warehouse row, for
            // both the main and the in side.
            csBasicsOrderReqDto.setPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
            csBasicsOrderReqDto.setPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
            csBasicsOrderReqDto.setInPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
            csBasicsOrderReqDto.setInPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
        }
        // 获取初始化状态
        CsBasicsOrderNextStatusEnum orderNextStatusEnum = CsBasicsOrderNextStatusEnum.getInitStatus(addReqDto.getStrategy(), addReqDto.getBasicsOrderOperateType());
        // A strategy and operate-type pair with no configured initial status fails here; the check
        // must stay before getOrderStatus, which would otherwise throw a NullPointerException.
        AssertUtil.isTrue(null != orderNextStatusEnum, "基础单据生成暂未配置，敬请期待");
        String orderStatus = orderNextStatusEnum.getOrderStatus();
        // Source type takes the business type that the bean copy set, so this line has to run
        // after copyProperties.
        csBasicsOrderReqDto.setSourceType(csBasicsOrderReqDto.getBusinessType());
        csBasicsOrderReqDto.setOrderStatus(orderStatus);

        return csBasicsOrderReqDto;
    }

    /**
     * 基础单据新增 参数校验
     *
     * @param addReqDto 基础单据新增参数
     */
    private void validParam(CsCommonBasicsOrderReqDto addReqDto) {
        CsBasicsOrderStrategyEnum orderStrategyEnum = CsBasicsOrderStrategyEnum.getByCode(addReqDto.getStrategy());
        // The strategy code must map to a CsBasicsOrderStrategyEnum constant, or the check fails
        // with "单据操作策略有误".
        AssertUtil.isTrue(null != orderStrategyEnum, "单据操作策略有误");

        String relevanceTableName = CsRelevanceTableNameEnum.getDescByCode(addReqDto.getRelevanceTableName());
        // The relevance table name is accepted only when CsRelevanceTableNameEnum gives a
        // description for it.
        AssertUtil.isTrue(null != relevanceTableName, "关联单据表指定有误");
    }


    /**
     * 构造占单库存操作参数
     *
     * @param addReqDto 订单数据
     * @return 库存操作参数
     */
    private CsInventoryOperateReqDto structureParam(CsDeliveryNoticeOrderAddReqDto addReqDto) {
        CsInventoryOperateReqDto dto = new CsInventoryOperateReqDto();
        // The pre-order number becomes the inventory source number, tagged as an outbound sale
        // preemption with negative validation set to YES.
        dto.setSourceNo(addReqDto.getPreOrderNo());
        dto.setSourceType(CsInventorySourceTypeEnum.OUT_SALE_PREEMPT.getCode());
        dto.setNegativeValidate(YesNoEnum.YES.getValue());
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = new ArrayList<>();

        // One cargo entry per detail line: two details planning 3 and 5 units yield two entries
        // with change inventory 3 and 5. An empty detail list gives an empty cargo list, and a
        // null one throws a NullPointerException in the loop.
        for (CsDeliveryNoticeOrderDetailAddReqDto detailRespDto : addReqDto.getDetailAddReqDtoList()) {
            CsInventoryOperateCargoReqDto cargoReqDto = new CsInventoryOperateCargoReqDto();
            cargoReqDto.setCargoCode(detailRespDto.getCargoCode());
            // Every cargo entry takes the warehouse from the order header, since detail lines
            // carry none here.
            cargoReqDto.setWarehouseCode(addReqDto.getWarehouseCode());
            cargoReqDto.setBatch(detailRespDto.getBatch());
            cargoReqDto.setActivityId(detailRespDto.getActivityId());
            cargoReqDto.setChangeInventory(detailRespDto.getPlanQuantity());
            operateCargoReqDtoList.add(cargoReqDto);
        }
        dto.setOperateCargoReqDtoList(operateCargoReqDtoList);
        return dto;
    }


}
