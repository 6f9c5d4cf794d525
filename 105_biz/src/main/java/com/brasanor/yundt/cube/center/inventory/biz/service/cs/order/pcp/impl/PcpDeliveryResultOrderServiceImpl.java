/*
 * Creates and edits delivery result orders, whose headers are stored with order type "delivery",
 * together with their detail rows. There are two ways to create one. add builds the order from a
 * request after dataValid has checked it and filled in warehouse, organization and cargo fields.
 * createDeliveryResultOrder builds it from an existing in/out result order, a notice order in
 * waiting-for-delivery status and that notice's activity ids. Both creation paths first run
 * preValid inside repeatFilter.checkRepeat to block a second live order, then insert the header
 * and batch-insert details that share its document number. update and updateExpressInfo patch an
 * existing header.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.IPcpDeliveryResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDocumentExpressReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so callers that inject by name depend on this exact
 * string.
 */
@Service("pcpDeliveryResultOrderServiceImpl")
public class PcpDeliveryResultOrderServiceImpl implements IPcpDeliveryResultOrderService {
    private static final Logger logger = LoggerFactory.getLogger(PcpDeliveryResultOrderServiceImpl.class);

    /**
     * Header store: used for inserts, selective updates and lookups by document number and by
     * relevance number.
     */
    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    /**
     * Detail store; details are only ever written here in one batch per created header.
     */
    @Resource
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;
    /**
     * Read only by queryActivityMap to get activity ids for detail rows.
     */
    @Resource
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;
    /**
     * Supplies the waiting-for-delivery notice order whose delivery warehouses are copied onto
     * orders built by createDeliveryResultOrder.
     */
    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Resource
    private ICsOutResultOrderQueryService csOutResultOrderQueryService;

    @Resource
    private SimpleGenerateCodeUtil simpleGenerateCodeUtil;



    /**
     * Wraps the duplicate check so that concurrent submissions sharing a key go through preValid
     * one at a time.
     */
    @Resource
    private RepeatFilter repeatFilter;

    @Resource
    private CsCommonService csCommonService;

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    private ICsRelWarehouseQueryService csRelWarehouseQueryService;
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;
    /**
     * Resolves SKU codes to ids and names during dataValid.
     */
    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;

    @Override
    public Long add(CsDeliveryResultOrderAddReqDto addReqDto) {
        logger.info("创建发货单结果单：[addReqDto:{}]", LogUtils.buildLogContent(addReqDto));

        //只允许一个单据只要一张正常的发货单结果单
        String relevanceNo = addReqDto.getRelevanceNo();
        // The key is built from preOrderNo, but preValid looks up existing result orders by
        // relevanceNo.
        repeatFilter.checkRepeat("DeliveryNotice:"+addReqDto.getPreOrderNo(),() -> preValid(relevanceNo), true);

        //参数校验和查询参数补齐
        dataValid(addReqDto);

        // Validation must run before this copy because dataValid writes the warehouse id, name and
        // organization, the physical warehouse and each detail's cargo id and name back into
        // addReqDto.
        ReceiveDeliveryResultOrderEo csDeliveryResultOrderEo = new ReceiveDeliveryResultOrderEo();
        CubeBeanUtils.copyProperties(csDeliveryResultOrderEo, addReqDto);

        // The returned enum supplies both the new document number and the initial status, so the
        // two always come from one generation call.
        CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.generateCode("102");
        String documentNo = generateCodeEnum.getCode();
        String orderStatus = generateCodeEnum.getStatus();

        csDeliveryResultOrderEo.setDocumentNo(documentNo);
        csDeliveryResultOrderEo.setOrderStatus(orderStatus);
        csDeliveryResultOrderEo.setOrderType("delivery");
        // The contact DTO is kept on the header as a JSON string rather than as separate columns.
        csDeliveryResultOrderEo.setExtension(JSON.toJSONString(addReqDto.getContactDto()));
        receiveDeliveryResultOrderDomain.insert(csDeliveryResultOrderEo);

        List<ReceiveDeliveryResultOrderDetailEo> detailEoList = Lists.newArrayList();
        for (CsDeliveryResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            ReceiveDeliveryResultOrderDetailEo eo = new ReceiveDeliveryResultOrderDetailEo();
            // Header fields are copied first and detail fields second, so detail values win where
            // names overlap; id is excluded both times so the row does not take an id from either
            // request.
            CubeBeanUtils.copyProperties(eo, addReqDto, "id");
            CubeBeanUtils.copyProperties(eo, detailAddReqDto, "id");

            // 创建发货单详情信息
            eo.setDocumentNo(documentNo);
            detailEoList.add(eo);
        }
        receiveDeliveryResultOrderDetailDomain.insertBatch(detailEoList);

        return csDeliveryResultOrderEo.getId();
    }

    @Override
    public void update(Long id, CsDeliveryResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Rejects a null, zero or negative id before anything is copied.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        ReceiveDeliveryResultOrderEo updateEo = new ReceiveDeliveryResultOrderEo();
        // The id is set after the copy so that a value copied from the DTO cannot replace the path
        // id.
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        updateEo.setId(id);
        this.receiveDeliveryResultOrderDomain.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {

    }


    /**
     * Preconditions are a warehouse code, a previous order number and a business type known to
     * BusinessTypeEnum. The warehouse must exist, the detail list must give at least one long
     * code, and the SKU query must return something; otherwise the assertions fail.
     */
    public void dataValid(CsDeliveryResultOrderAddReqDto addReqDto) {
        AssertUtil.isTrue(!Strings.isNullOrEmpty(addReqDto.getWarehouseCode()), "未传入仓库编码");
        AssertUtil.isTrue(!Strings.isNullOrEmpty(addReqDto.getPreOrderNo()), "未传入前置业务单据");
        AssertUtil.isTrue(addReqDto.getBusinessType() != null, "未传入类型");
        AssertUtil.isTrue(StringUtils.isNotBlank(BusinessTypeEnum.getDescByCode(addReqDto.getBusinessType())), "业务类型不存在");

        List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseDomain.queryByCodes(Lists.newArrayList(addReqDto.getWarehouseCode()));
        // SKUs are queried by each detail's long code, while the map built below is keyed by SKU
        // code and looked up with each detail's cargo code.
        List<String> itemList = addReqDto.getDetailAddReqDtoList().stream().map(CsDeliveryResultOrderDetailAddReqDto::getLongCode).collect(Collectors.toList());

        // 校验仓库
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseEos), "仓库不存在");
        // 校验商品
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemList), "货品不存在");
        // 查询商品信息
        List<ItemSkuDto> itemEoList = itemSkuProxy.queryBySkuCodes(itemList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemEoList), "商品未配置");
        //商品数量校验
        if(itemList.size() != itemEoList.size()){
            logger.info("error,货品不一致，后续处理；");
        }

        //查询逻辑仓和物理仓关系
        List<CsRelWarehouseEo> relPhysicList  = csRelWarehouseQueryService.queryByRefWarehouseCode(addReqDto.getWarehouseCode(), CsWarehouseClassifyEnum.LOGIC.getCode());
        // When the logic warehouse has several physical relations, only the first one returned is
        // used; with none, the request keeps whatever physical warehouse it carried.
        if( CollectionUtils.isNotEmpty(relPhysicList)){
            addReqDto.setDeliveryPhysicsWarehouseCode(relPhysicList.get(0).getRefWarehouseCode());
            addReqDto.setDeliveryPhysicsWarehouseName(relPhysicList.get(0).getRefWarehouseName());
        }

        // 填充仓库信息
        LogicWarehouseEo csLogicWarehouseEo = logicWarehouseEos.get(0);
        addReqDto.setWarehouseId(csLogicWarehouseEo.getId());
        addReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
        addReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        addReqDto.setOrganizationId(csLogicWarehouseEo.getOrganizationId());
        addReqDto.setOrganizationName(csLogicWarehouseEo.getOrganizationName());

        // Collectors.toMap throws IllegalStateException if two returned SKUs share a SKU code.
        Map<String, ItemSkuDto> cargoMap = itemEoList.stream().collect(Collectors.toMap(x -> x.getSkuCode(), entity -> entity));
        for (CsDeliveryResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {

            ItemSkuDto itemEo = cargoMap.get(detailAddReqDto.getCargoCode());
            // Details with no matching SKU are skipped and keep the cargo id and name they arrived
            // with.
            if (null == itemEo) {
                logger.info("error,订单商品不存在，后续处理");
                continue;
            }
            detailAddReqDto.setCargoId(itemEo.getId());
            detailAddReqDto.setCargoName(itemEo.getSkuName());
        }
    }


    @Override
    public void updateExpressInfo(CsDocumentExpressReqDto reqDto) {
        // Only the first header with this document number is updated; an empty result fails the
        // assertion.
        List<ReceiveDeliveryResultOrderEo> list = receiveDeliveryResultOrderDomain.queryByDocumentNo(reqDto.getDocumentNo());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(list),"单据不存在");
        ReceiveDeliveryResultOrderEo eo = new ReceiveDeliveryResultOrderEo();
        // Spring's BeanUtils takes the source first, which is the reverse of the CubeBeanUtils
        // calls elsewhere in this class.
        BeanUtils.copyProperties(reqDto,eo);
        eo.setId(list.get(0).getId());
        receiveDeliveryResultOrderDomain.getMapper().updateById(eo);
    }



    @Override
    public Long createDeliveryResultOrder(String relevanceNo, String preOrderNo){
        //只允许一个单据只要一张正常的发货单结果单
        repeatFilter.checkRepeat("DeliveryResult:"+relevanceNo+preOrderNo,() -> preValid(preOrderNo), true);

        //入参单据查询需要转化为发货结果单的数据
        QueryWrapper<InOutResultOrderEo> InOutResultOrderEoQueryWrapper = new QueryWrapper<>();
        // By this filter, the document number read back below equals relevanceNo.
        InOutResultOrderEoQueryWrapper.eq("document_no",relevanceNo);
        InOutResultOrderEo InOutResultOrderEo1 = inOutResultOrderDomain.getMapper().selectOne(InOutResultOrderEoQueryWrapper);
        String outResultDocumentNo = InOutResultOrderEo1.getDocumentNo();
        //需要转化为发货单结果单的单据查询
        CsOutResultOrderRespDto dto = csOutResultOrderQueryService.queryByDocumentNo(outResultDocumentNo);
        //待发货的发货通知单查询
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("relevance_no",preOrderNo);
        // Only a notice order for this previous number that is still waiting for delivery is
        // selected.
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("order_status", BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
        ReceiveDeliveryNoticeOrderEo ReceiveDeliveryNoticeOrderEo1 = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        ReceiveDeliveryResultOrderEo csDeliveryResultOrderEo = new ReceiveDeliveryResultOrderEo();
        // Header fields start from the out-result order; later setters replace the document
        // number, status, relevance and previous numbers, and the warehouses.
        CubeBeanUtils.copyProperties(csDeliveryResultOrderEo, dto);

        CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.pcpGenerateCode("102");
        // The document number comes from the delivery-result strategy rather than from the
        // pcpGenerateCode result, which only supplies a status here.
        String documentNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.DELIVERY_RESULT_ORDE.getCode()).getCode();
        String orderStatus = generateCodeEnum.getStatus();

        csDeliveryResultOrderEo.setDocumentNo(documentNo);
        csDeliveryResultOrderEo.setOrderStatus(orderStatus);
        csDeliveryResultOrderEo.setRelevanceNo(relevanceNo);
        csDeliveryResultOrderEo.setExtension(dto.getExtension());

        //查询逻辑仓和物理仓关系
        CsRelWarehouseQueryDto queryDto = new CsRelWarehouseQueryDto();
        // The warehouse id used for the relation query was copied from the out-result order.
        queryDto.setWarehouseId(csDeliveryResultOrderEo.getWarehouseId());
        queryDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        queryDto.setRefWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryDto.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        List<CsRelWarehouseRespDto> csRelWarehouseRespDtos = csRelWarehouseQueryService.queryWarehouseByConditions(queryDto);

        // 取逻辑仓关联的物理仓作为出库物理仓
        if (CollectionUtils.isNotEmpty(csRelWarehouseRespDtos)) {
            csDeliveryResultOrderEo.setDeliveryPhysicsWarehouseName(csRelWarehouseRespDtos.get(0).getRefWarehouseName());
            csDeliveryResultOrderEo.setDeliveryPhysicsWarehouseCode(csRelWarehouseRespDtos.get(0).getRefWarehouseCode());
        }
        //关联单号回写为出库结果单的关联单号
        csDeliveryResultOrderEo.setRelevanceNo(dto.getRelevanceNo());

        //回写前置单号为出入库结果单
        csDeliveryResultOrderEo.setPreOrderNo(dto.getDocumentNo());
        //默认已接收;
        csDeliveryResultOrderEo.setOrderStatus(BaseOrderStatusEnum.RRO_RECEIVED.getCode());

        //发货仓信息取自发货通知单
        csDeliveryResultOrderEo.setDeliveryLogicWarehouseCode(ReceiveDeliveryNoticeOrderEo1.getDeliveryLogicWarehouseCode());
        csDeliveryResultOrderEo.setDeliveryLogicWarehouseName(ReceiveDeliveryNoticeOrderEo1.getDeliveryLogicWarehouseName());
        // These overwrite any physical warehouse taken from the relation query above, so the
        // notice order's values always win, including nulls.
        csDeliveryResultOrderEo.setDeliveryPhysicsWarehouseCode(ReceiveDeliveryNoticeOrderEo1.getDeliveryPhysicsWarehouseCode());
        csDeliveryResultOrderEo.setDeliveryPhysicsWarehouseName(ReceiveDeliveryNoticeOrderEo1.getDeliveryPhysicsWarehouseName());

        csDeliveryResultOrderEo.setOrderType("delivery");
        // The header is inserted before the activity lookup and the details are built.
        receiveDeliveryResultOrderDomain.insert(csDeliveryResultOrderEo);


        //活动信息填充
        Map<String, Long> activityIdMap = queryActivityMap(ReceiveDeliveryNoticeOrderEo1.getDocumentNo());

        List<ReceiveDeliveryResultOrderDetailEo> detailEoList = Lists.newArrayList();
        for(CsOutResultOrderDetailRespDto detailRespDto: dto.getDetailRespDtoList()){
            ReceiveDeliveryResultOrderDetailEo detailEo = new ReceiveDeliveryResultOrderDetailEo();
            CubeBeanUtils.copyProperties(detailEo, dto, "id");
            CubeBeanUtils.copyProperties(detailEo, detailRespDto, "id");
            detailEo.setDocumentNo(documentNo);
            // Details keep the relevanceNo argument, whereas the header's relevance number was
            // replaced by the out-result order's own value.
            detailEo.setRelevanceNo(relevanceNo);

            //活动信息填充
            detailEo.setSkuCode(detailRespDto.getLongCode());
            // The key is cargo code + batch + trade order item id, matched against notice detail
            // SKU code + batch + previous item id; for example, "A1", "B2" and 7 give
            // "A12B7"-style concatenation "A1B27". When nothing matches, the activity id is null.
            detailEo.setActivityId(activityIdMap.get(detailRespDto.getCargoCode()+detailRespDto.getBatch()+detailRespDto.getTradeOrderItemId()));
            detailEoList.add(detailEo);
        }
        receiveDeliveryResultOrderDetailDomain.insertBatch(detailEoList);

        return csDeliveryResultOrderEo.getId();
    }

    /*
    查询活动id映射关系
    */
    private Map<String, Long> queryActivityMap(String relevanceNo) {
        // An empty or missing notice detail list yields an empty map, so every detail gets a null
        // activity id.
        Map<String,Long> activityIdMap = new HashMap<>();
        List<ReceiveDeliveryNoticeOrderDetailEo> noticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.queryByDocumentNo(relevanceNo);
        if(CollectionUtils.isNotEmpty(noticeOrderDetailEoList)){
            for( ReceiveDeliveryNoticeOrderDetailEo detailEo : noticeOrderDetailEoList){
                // If two notice details produce the same concatenated key, the later one
                // overwrites the earlier activity id.
                activityIdMap.put(detailEo.getSkuCode()+detailEo.getBatch()+detailEo.getPreOrderItemId(), detailEo.getActivityId());
            }
        }
        return activityIdMap;
    }

    //防重复提交校验
    private void preValid(String relevanceNo) {
        // Passes when there are no earlier orders. Otherwise every earlier order must be in the
        // delivery-cancel status, and the first live one fails with its own previous order number
        // in the message.
        List<ReceiveDeliveryResultOrderEo> oldList = receiveDeliveryResultOrderDomain.queryByRelevanceNo(relevanceNo);
        if(CollectionUtils.isNotEmpty(oldList)){
            for(ReceiveDeliveryResultOrderEo deliveryResultOrderEo : oldList){
                AssertUtil.isTrue(BaseOrderStatusEnum.DELIVERY_CANCEL.getCode().equals(deliveryResultOrderEo.getOrderStatus()),
                        deliveryResultOrderEo.getPreOrderNo()+"已存在流转正常的前置单据");
            }
        }
    }

}
