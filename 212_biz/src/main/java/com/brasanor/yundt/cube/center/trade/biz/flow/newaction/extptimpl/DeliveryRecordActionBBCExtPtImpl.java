/*
 * Handles a store shipping a delivery note in the base delivery flow, in four steps that share one
 * DeliveryStoreBo. validate checks the request against the stored delivery note. packBo turns the
 * request and the stored delivery items into sellers, a sender, package items, updated item counts
 * and delivery records, and it also sends the sales-person performance message. save writes what
 * packBo built, so packBo must run first, and postProcessor sends follow-up messages and creates a
 * pick-up code for pick-up deliveries. Every step reads the delivery number from the bo's
 * OrderDeliveryEo, which must already be set.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteOptEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliverStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.api.vo.OrderDeliverMessageVo;
import com.brasanor.yundt.cube.center.trade.api.vo.SalePersonMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.MarketOrderTradeStatusProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.PerformanceProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderAddressService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.impl.DeliveryServiceImpl;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliverySellerDas;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliverySenderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PackageItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliverySellerEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliverySenderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PackageItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdDeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IDeliveryRecordActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryStoreBo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * C端发货扩展
 *
**/
@Service
@CubeExtImpl(name = "C端发货扩展", descr = "C端发货扩展")
public class DeliveryRecordActionBBCExtPtImpl implements IDeliveryRecordActionExtPt {

    @Autowired
    private DeliverySenderDas deliverySenderDas;

    @Autowired
    private DeliverySellerDas deliverySellerDas;

    @Autowired
    private PackageItemDas packageItemDas;

    @Resource
    private IOrderService orderService;

    @Resource
    private ICacheService commonCacheService;

    @Resource
    private ICommonsMqService commonsMqService;

    @Autowired
    private DeliveryItemDas deliveryItemDas;

    @Resource
    private PerformanceProducer performanceProducer;

    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;

    @Resource
    private DeliveryRecordDas deliveryRecordDas;

    @Resource
    private MarketOrderTradeStatusProducer marketOrderTradeStatusProducer;

    @Resource
    private IDeliveryService deliveryService;

    @Resource
    private Environment environment;

    @Resource
    private IOrderDeliveryService orderDeliveryService;

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    @Resource
    private IOrderAddressService orderAddressService;

    /**
     * Both flow getters return the id and name of BaseFlowDef.BASE_DELIVERY.
     */
    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_DELIVERY.getFlowId();
    }

    @Override
    public String getFlowDefName() {
        return BaseFlowDef.BASE_DELIVERY.getFlowName();
    }

    /**
     * Log lines from this class are written under the DeliveryServiceImpl logger name, not under
     * this class's name.
     */
    private static Logger logger = LoggerFactory.getLogger(DeliveryServiceImpl.class);

    @Override
    public Class getDtoClass() {
        return null;
    }

    /**
     * Throws a BizException at the first rule that fails and otherwise returns the bo unchanged.
     * The bo must carry both the request DTO and the OrderDeliveryEo, because the shipping type
     * decides which rules apply.
     */
    @Override
    public DeliveryStoreBo validate(DeliveryStoreBo deliveryStoreBo) {
        DeliveryStoreReqDto deliveryStoreReqDto = deliveryStoreBo.getDeliveryStoreReqDto();
        if (StringUtils.isEmpty(deliveryStoreReqDto.getDeliveryNo())) {
            throw new BizException("发货单号不能为空！");
        }
        OrderDeliveryEo orderDeliveryEo = deliveryStoreBo.getOrderDeliveryEo();
        // A shipping company code is required only for express delivery; other shipping types may
        // leave it empty.
        if (ShippingTypeEnum.EXPRESS.getType().equals(orderDeliveryEo.getShippingType()) && StringUtils.isEmpty(deliveryStoreReqDto.getShippingCompanyCode())) {
            throw new BizException("物流公司编码不能为空！");
        }

        List<DeliveryDetailReqDto> deliveryDetails = deliveryStoreReqDto.getDeliveryDetails();
        if (CollectionUtils.isEmpty(deliveryDetails)) {
            throw new BizException("发货单商品明细不能为空");
        }
        String shippingType = orderDeliveryEo.getShippingType();
        // Pick-up deliveries skip the count check, so they may ship a partial quantity.
        if (!ShippingTypeEnum.PICKUP.getType().equals(shippingType)) {
            List<DeliveryItemEo> deliveryItemEoList = deliveryItemDas.queryByDeliveryNo(deliveryStoreReqDto.getDeliveryNo());
            // The count map below is keyed by item id, and Collectors.toMap throws
            // IllegalStateException if two stored rows share an id.
            if (CollectionUtils.isNotEmpty(deliveryItemEoList)) {
                // 需要检查明细数量和本次发货数量是否相等
                Map<Long, Integer> itemNumMap = deliveryItemEoList.stream()
                        .filter(deliveryItemEo -> deliveryItemEo.getItemNum() != null)
                        .collect(Collectors.toMap(BaseEo::getId, StdDeliveryItemEo::getItemNum));
                // Each detail must ship the item's full itemNum. For example, with item 101 stored
                // as 4, a detail for 101 with deliveryNum 3 throws. Items with a null itemNum were
                // filtered out, and details whose id is not on the note find no count, so both
                // pass unchecked.
                deliveryDetails.forEach(deliveryDetailReqDto -> {
                    Integer itemNum = itemNumMap.get(deliveryDetailReqDto.getDeliveryItemId());
                    if (itemNum != null && itemNum.intValue() != deliveryDetailReqDto.getDeliveryNum().intValue()) {
                        // The name is looked up only for the message, and an unknown shipping type
                        // leaves the brackets empty.
                        String shippingTypeName = "";
                        if (ShippingTypeEnum.getByType(shippingType) != null) {
                            shippingTypeName = ShippingTypeEnum.getByType(shippingType).getShippingTypeName();
                        }
                        throw new BizException(String.format("[%s]发货单不能进行部分发货操作", shippingTypeName));
                    }
                });
            }
        }

        return deliveryStoreBo;
    }

    /**
     * Builds every persistence object on the bo without writing any delivery rows; save does the
     * writing. Beyond reads, its only side effects are the performance message and the removal of
     * the SF cache entry.
     */
    @Override
    public DeliveryStoreBo packBo(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto) {
        // gen sellerList
        if (CollectionUtils.isNotEmpty(deliveryStoreReqDto.getSellers())) {
            List<DeliverySellerEo> deliverySellerEos = new ArrayList<>();
            CubeBeanUtils.copyCollection(deliverySellerEos, deliveryStoreReqDto.getSellers(), DeliverySellerEo.class);
            // Sellers get the delivery number of the stored OrderDeliveryEo here, and save
            // overwrites it with the request's deliveryNo before inserting.
            deliverySellerEos.stream().forEach(deliverySellerEo -> deliverySellerEo.setDeliveryNo(deliveryStoreBo.getOrderDeliveryEo().getDeliveryNo()));
            deliveryStoreBo.setSellerEoList(deliverySellerEos);
        }

        // When sellers are given, the performance message is sent right here, before save writes
        // any row. It uses the order linked by the delivery's reference row and takes that order's
        // payAmount as the deal amount.
        if (CollectionUtils.isNotEmpty(deliveryStoreReqDto.getSellers())) {
            //发货回传导购订单绩效
            RefDeliveryOrderEo queryDeliveryOrderEo = RefDeliveryOrderEo.newInstance();
            queryDeliveryOrderEo.setDeliveryNo(deliveryStoreBo.getOrderDeliveryEo().getDeliveryNo());
            RefDeliveryOrderEo refDeliveryOrderEo = refDeliveryOrderDas.selectOne(queryDeliveryOrderEo);
            // No message is sent when the reference row has an empty order number.
            if (StringUtils.isNotEmpty(refDeliveryOrderEo.getOrderNo())) {
                List<SalePersonMessageVo> salePersonMessageVos = deliveryStoreReqDto.getSellers().stream().map(bean -> {
                    SalePersonMessageVo salePersonMessageVo = new SalePersonMessageVo();
                    CubeBeanUtils.copyProperties(salePersonMessageVo, bean);
                    // Each seller's sellerCode becomes the employee number of its performance
                    // entry.
                    salePersonMessageVo.setEmployeeNo(bean.getSellerCode());
                    salePersonMessageVo.setSellerName(bean.getSellerName());
                    return salePersonMessageVo;
                }).collect(Collectors.toList());

                OrderEo orderEo = orderService.queryByOrderNo(refDeliveryOrderEo.getOrderNo());
                OrderDeliverMessageVo messageVo = new OrderDeliverMessageVo();
                messageVo.setOrderNo(orderEo.getOrderNo());
                messageVo.setDeliverStatus(DeliverStatusEnum.DELIVER_SUCCESS.getCode());
                //获取成交金额
                messageVo.setActualMoney(orderEo.getPayAmount());
                messageVo.setSalePersonMessageVoList(salePersonMessageVos);
                performanceProducer.sendPerformance(messageVo);
            }
        }


        // A sender is kept only when it has a non-blank phone; otherwise save inserts no sender
        // row.
        if (null != deliveryStoreReqDto.getSender() && StringUtils.isNotBlank(deliveryStoreReqDto.getSender().getPhone())) {
            // gen senderEo
            DeliverySenderEo deliverySenderEo = new DeliverySenderEo();
            CubeBeanUtils.copyProperties(deliverySenderEo, deliveryStoreReqDto.getSender());
            deliveryStoreBo.setDeliverySenderEo(deliverySenderEo);
        }

        // gen packageItemEo
        List<PackageItemEo> packageItemEos = new ArrayList<>();
        DeliveryItemEo deliveryItemSelect = new DeliveryItemEo();
        deliveryItemSelect.setDeliveryNo(deliveryStoreBo.getOrderDeliveryEo().getDeliveryNo());
        List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(deliveryItemSelect);
        if (CollectionUtils.isNotEmpty(deliveryItemEos)) {
            // Every package item built in this call shares one random packageSerial, so one call
            // forms one package.
            String packageSerial = UUID.randomUUID().toString();
            deliveryItemEos.forEach(deliveryItemEo -> {
                PackageItemEo packageItemEo = new PackageItemEo();
                BeanUtils.copyProperties(deliveryItemEo, packageItemEo);
                // The id is cleared so that each copy is inserted as a new package row instead of
                // taking the delivery item's id.
                packageItemEo.setId(null);
                packageItemEo.setDeliveryNo(deliveryStoreBo.getOrderDeliveryEo().getDeliveryNo());
                packageItemEo.setActualSkuSerial(deliveryItemEo.getSkuSerial());
                packageItemEo.setDeliveryType("NORMAL");

                // 发货的商品数就是实际的发货数量
                packageItemEo.setActualDeliverySkuNum(deliveryItemEo.getItemNum());
                // Both actual counts take the stored itemNum, not the request's deliveryNum.
                // validate enforces that the two are equal only for deliveries that are not
                // pick-up.
                packageItemEo.setActualDeliveryNum(deliveryItemEo.getItemNum());
                packageItemEo.setPackageSerial(packageSerial);
                // The shipping company and expressCode come from the request and are the same for
                // every item in the package.
                packageItemEo.setShippingCompany(deliveryStoreReqDto.getShippingCompany());
                packageItemEo.setShippingSerial(deliveryStoreReqDto.getExpressCode());

                packageItemEos.add(packageItemEo);
            });
            deliveryStoreBo.setPackageItemEos(packageItemEos);
        }

        // 引用订单号
        RefDeliveryOrderEo refDeliveryOrderEo = RefDeliveryOrderEo.newInstance();
        refDeliveryOrderEo.setDeliveryNo(deliveryStoreBo.getOrderDeliveryEo().getDeliveryNo());
        // The first reference row supplies the order number.
        List<RefDeliveryOrderEo> refDeliveryOrders = refDeliveryOrderDas.select(refDeliveryOrderEo);
        // Without a delivery-to-order reference row, packBo stops here and nothing is handed to
        // save.
        if (CollectionUtils.isEmpty(refDeliveryOrders)) {
            logger.error("找不发货单订单关联信息,deliveryNo:{}", refDeliveryOrderEo.getDeliveryNo());
            throw new BizException("找不发货单订单关联信息");
        }

        // gen orderNo
        deliveryStoreBo.setOrderNo(refDeliveryOrders.get(0).getOrderNo());

        // Removes the cache entry keyed DELIVERY_SF_CACHE_ plus the delivery number. Any exception
        // from the cache is swallowed, so a cache failure does not stop the delivery.
        try {
            commonCacheService.delCache("DELIVERY_SF_CACHE_" + deliveryStoreBo.getOrderDeliveryEo().getDeliveryNo());
        } catch (Exception e) {

        }

        // gen deliveryItemEo 将发货单明细发货商品数量更新
        List<DeliveryDetailReqDto> deliveryDetails = deliveryStoreReqDto.getDeliveryDetails();
        // Maps each item id to this shipment's count. A repeated deliveryItemId in the request
        // makes toMap throw IllegalStateException, and a null deliveryNum makes it throw
        // NullPointerException.
        Map<Long, Integer> deliveryDetailNumMap = deliveryDetails.stream().collect(Collectors.toMap(DeliveryDetailReqDto::getDeliveryItemId, DeliveryDetailReqDto::getDeliveryNum));
        // An item of the delivery note missing from the request details adds 0 this time.
        // Example: 2 already delivered plus 3 now stores 5. A null
        // deliveredNum counts as 0.
        deliveryItemEos.forEach(deliveryItemEo -> {

            // 已发货数量+本次发货数量=已发货总数
            int deliveredNum = deliveryItemEo.getDeliveredNum() != null ? deliveryItemEo.getDeliveredNum() : 0;

            deliveryItemEo.setDeliveredNum(deliveredNum + deliveryDetailNumMap.getOrDefault(deliveryItemEo.getId(), 0));
        });

        deliveryStoreBo.setDeliveryItemEos(deliveryItemEos);

        // Indexed by item id so that each request detail finds the delivery item already updated
        // with its new total.
        Map<Long, DeliveryItemEo> deliveryItemEoMap = deliveryItemEos.stream().collect(Collectors.toMap(BaseEo::getId, eo -> eo));

        // gen deliveryRecordEo
        Date now = new Date();
        // Builds one delivery record per request detail. Each record copies the item's fields
        // except id, so it is inserted as a new row, then its deliveredNum is replaced with this
        // shipment's count. In the 2 plus 3 example, the item holds 5 while its record holds 3.
        List<DeliveryRecordEo> deliveryRecordEos = deliveryDetails.stream().map(deliveryDetailReqDto -> {

            DeliveryRecordEo deliveryRecordEo = new DeliveryRecordEo();
            DeliveryItemEo deliveryItemEo = deliveryItemEoMap.get(deliveryDetailReqDto.getDeliveryItemId());
            CubeBeanUtils.copyProperties(deliveryRecordEo, deliveryItemEo, "id");
            // 设置成本次的发货量
            deliveryRecordEo.setDeliveredNum(deliveryDetailReqDto.getDeliveryNum());
            deliveryRecordEo.setDeliveryTime(now);
            deliveryRecordEo.setCreateTime(now);
            // The update time is set on the delivery item, which save writes with updateSelective;
            // only items named in the request get it.
            deliveryItemEo.setUpdateTime(now);
            return deliveryRecordEo;
        }).collect(Collectors.toList());
        deliveryStoreBo.setDeliveryRecordEos(deliveryRecordEos);


        deliveryStoreBo.setDeliveryItemEos(deliveryItemEos);

        logger.info("发货单是否完成发货: {}", deliveryStoreBo.getDeliveryResult());
        return deliveryStoreBo;
    }

    /**
     * Writes what packBo built, skipping each kind that is empty, in this order: seller rows, the
     * sender row, package items, per-item updates of the delivery items, then the delivery
     * records.
     */
    @Override
    public DeliveryStoreBo save(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto) {
        if (CollectionUtils.isNotEmpty(deliveryStoreBo.getSellerEoList())) {
            deliveryStoreBo.getSellerEoList().forEach(deliverySeller -> {
                // The request's deliveryNo replaces the number that packBo set on each seller.
                deliverySeller.setDeliveryNo(deliveryStoreReqDto.getDeliveryNo());
            });
            deliverySellerDas.insertBatch(deliveryStoreBo.getSellerEoList());
        }

        if (deliveryStoreBo.getDeliverySenderEo() != null) {
            deliverySenderDas.insert(deliveryStoreBo.getDeliverySenderEo());
        }

        if (CollectionUtils.isNotEmpty(deliveryStoreBo.getPackageItemEos())) {
            packageItemDas.insertBatch(deliveryStoreBo.getPackageItemEos());
        }

        if (CollectionUtils.isNotEmpty(deliveryStoreBo.getDeliveryItemEos())) {
            deliveryStoreBo.getDeliveryItemEos().forEach(deliveryItemEo -> {
                // Items are updated one at a time, carrying the cumulative deliveredNum computed
                // in packBo.
                deliveryItemDas.updateSelective(deliveryItemEo);
            });
        }

        if (CollectionUtils.isNotEmpty(deliveryStoreBo.getDeliveryRecordEos())) {
            deliveryRecordDas.insertBatch(deliveryStoreBo.getDeliveryRecordEos());
        }

        // The bo records the DELIVER route operation code and a description naming the store's
        // warehouse code and name.
        deliveryStoreBo.setOptCode(DeliveryRouteOptEnum.DELIVER.getOptCode());
        deliveryStoreBo.setOptDesc("门店（" + deliveryStoreBo.getOrderDeliveryEo().getWarehouseCode() + "-" + deliveryStoreBo.getOrderDeliveryEo().getWarehouseName() + "）发货，发货单状态更新为已发货");

        return deliveryStoreBo;
    }

    /**
     * Runs three independent follow-ups, each chosen from the OrderDeliveryEo: a cycle-buy
     * message, a market notice for the SALECHANNEL_ZYSC channel, and a pick-up code for pick-up
     * deliveries.
     */
    @Override
    public DeliveryStoreBo postProcessor(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto) {

        // A null cycleBuy flag counts as false. A cycle-buy delivery also needs a delivery plan id
        // before its number is sent as an MQ message.
        if (deliveryStoreBo.getOrderDeliveryEo().getCycleBuy() != null && deliveryStoreBo.getOrderDeliveryEo().getCycleBuy() && deliveryStoreBo.getOrderDeliveryEo().getDeliveryPlanId() != null) {
            logger.info("周期购发货单发货: {}", deliveryStoreBo.getOrderDeliveryEo().getDeliveryNo());
            commonsMqService.sendSingleMessage(environment.resolvePlaceholders("DELIVERY_ORDER_DELIVERY_TAG"), deliveryStoreBo.getOrderDeliveryEo().getDeliveryNo());
        }

        OrderDeliveryEo orderDeliveryEo = deliveryStoreBo.getOrderDeliveryEo();
        // The enum code is compared first, so a null channel simply skips the market notice.
        if (SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(orderDeliveryEo.getChannel())) {
            marketOrderTradeStatusProducer.sendOrderDeliverySuccessMessageToMarket(deliveryStoreBo.getOrderDeliveryEo().getOrderNo());
        }
        if (ShippingTypeEnum.PICKUP.getType().equals(orderDeliveryEo.getShippingType())) {
            // 自提订单生成自提码
            OrderDeliveryEo deliveryUpdateTemp = OrderDeliveryEo.newInstance();
            deliveryUpdateTemp.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            orderDeliveryService.setOrderDeliveryPickUpCode(deliveryUpdateTemp);
            deliveryStoreBo.getOrderDeliveryEo().setPickUpCode(deliveryUpdateTemp.getPickUpCode());
            logger.info("发货单发货生成自提码，deliveryNo:{}, pickUpCode:{}", orderDeliveryEo.getDeliveryNo(), deliveryUpdateTemp.getPickUpCode());
            // 同步更新订单收货地址
            orderAddressService.updatePickupCodeByOrderNo(orderDeliveryEo.getOrderNo(), deliveryUpdateTemp.getPickUpCode());
        }

        return deliveryStoreBo;
    }

}
