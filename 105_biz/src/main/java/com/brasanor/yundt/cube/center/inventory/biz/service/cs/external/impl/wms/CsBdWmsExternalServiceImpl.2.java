package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsShipmenetEnterpriseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdTypeOfDocumentEnum;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@CsBasicsExternalStrategy(strategyName = "bd_wms")
@Component("csBdWmsExternalService")
public class CsBdWmsExternalServiceImpl
        extends AbstractCsBasicsExternalService {
    private static Logger logger = LoggerFactory.getLogger(CsBdWmsExternalServiceImpl.class);

    @Autowired
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    private IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    private IItemSkuQueryApiProxy itemSkuQueryApiProxy;

    @Autowired
    private CsShipmenetEnterpriseMapper shipmenetEnterpriseMapper;

    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean receiveIn(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        this.checkParams(basicsReceiveBasicsReqDto);
        String inOutNoticeOrderNo = basicsReceiveBasicsReqDto.getInOutNoticeOrderNo();

        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.filter().eq("document_no", inOutNoticeOrderNo).eq("order_type", "in").list();
        InOutNoticeOrderEo inOutNoticeOrderEo = CollectionUtils.isEmpty(inOutNoticeOrderEoList) ? null : inOutNoticeOrderEoList.get(0);
        AssertUtil.isTrue(null != inOutNoticeOrderEo, "查询不到出入库单据信息");
        if(BdTypeOfDocumentEnum.SEND_RECEIVE_DIFF.getCode().equals(inOutNoticeOrderEo.getBusinessType())) {
            logger.info("差异调整单推送wms无需接收wms返回结果，直接返回");
            return true;
        }

        AssertUtil.isTrue(!BaseOrderStatusEnum.FINISH_OVER.getCode().equals(inOutNoticeOrderEo.getOrderStatus()), "单据已完结，不能重复入库。");

        if (StringUtils.isNotBlank(basicsReceiveBasicsReqDto.getWmsOrderNo()) && basicsReceiveBasicsReqDto.getWmsOrderNo().contains("_TYPE99")) {
            // WMS单号含_TYPE99时不校验单据状态
        }else {
            AssertUtil.isTrue(BaseOrderStatusEnum.INO_WAIT_IN.getCode().equals(inOutNoticeOrderEo.getOrderStatus())
                    || BaseOrderStatusEnum.INO_PORTION_IN.getCode().equals(inOutNoticeOrderEo.getOrderStatus())
                    , "非待入库和部分入库状态，不能进行入库回传");
        }

        if(CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            // 计算过期时间
            this.calculateExpireTime(basicsReceiveBasicsReqDto);
        }

        wmsOperate(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, true);
        return true;
    }

    /**
     * 计算过期时间
     * @param basicsReceiveBasicsReqDto
     */
    private void calculateExpireTime(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        List<String> longCodeList = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        List<ItemSkuDto> itemSkuDtos = itemSkuQueryApiProxy.queryBySkuCodes(longCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemSkuDtos), "商品信息不存在");
        Map<String, ItemSkuDto> itemEoMap = itemSkuDtos.stream().collect(
                Collectors.toMap(eo -> eo.getSkuCode(), Function.identity()));
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            String skuCode = detailReqDto.getSkuCode();
            Date produceTime = detailReqDto.getProduceTime();
            AssertUtil.isTrue(null != produceTime, "生产日期参数不能为空");
            String produceTimeStr = DateUtils.formatDate(produceTime, "yyyy-MM-dd");
            AssertUtil.isTrue(StringUtils.isNotBlank(produceTimeStr), "生产日期参数格式有误");
            ItemSkuDto csItemEo = itemEoMap.get(skuCode);
            AssertUtil.isTrue(null != csItemEo, "商品信息不存在");
            String expirationDate = "12";
            AssertUtil.isTrue(StringUtils.isNotBlank(expirationDate), String.format("【%s】商品质保期数据为空", skuCode));
            Integer expirationDateInt = Integer.parseInt(expirationDate);
            Date date = DateUtils.addMonth(produceTime, expirationDateInt);
            Date expireTime = DateUtils.beforeDay(date, 1);
            detailReqDto.setExpireTime(expireTime);
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean receiveOut(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        this.checkParams(basicsReceiveBasicsReqDto);
        String inOutNoticeOrderNo = basicsReceiveBasicsReqDto.getInOutNoticeOrderNo();
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.filter().eq("document_no", inOutNoticeOrderNo).eq("order_type", "out").list();
        InOutNoticeOrderEo inOutNoticeOrderEo = CollectionUtils.isEmpty(inOutNoticeOrderEoList) ? null : inOutNoticeOrderEoList.get(0);
        AssertUtil.isTrue(null != inOutNoticeOrderEo, "查询不到出入库单据信息");
        if(BdTypeOfDocumentEnum.SEND_RECEIVE_DIFF.getCode().equals(inOutNoticeOrderEo.getBusinessType())) {
            logger.info("差异调整单推送wms无需接收wms返回结果，直接返回");
            return true;
        }
        this.shipmentDispose(inOutNoticeOrderEo, basicsReceiveBasicsReqDto);

        if (CollectionUtils.isEmpty(basicsReceiveBasicsReqDto.getPackageMaterialDetailReqDtoList())){
            AssertUtil.isTrue(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode().equals(inOutNoticeOrderEo.getOrderStatus()) ||
                    BaseOrderStatusEnum.ONO_PORTION_OUT.getCode().equals(inOutNoticeOrderEo.getOrderStatus()), "非待出库和部分出库状态，不能进行出库回传");
            this.wmsOperate(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, false);
        } else {
            // 含包材明细的出库回传
            this.wmsOperatePackageMaterial(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, false);
        }

        return Boolean.TRUE;
    }

    /**
     * 出入库回传参数校验
     *
     * @param basicsReceiveBasicsReqDto
     */
    @Override
    protected void checkParams(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        logger.info("checkParams==>参数校验,basicsReceiveBasicsReqDto:{}",
                LogUtils.buildLogContent(basicsReceiveBasicsReqDto));
        AssertUtil.isTrue(null != basicsReceiveBasicsReqDto, "参数不能为空");
        String wmsOrderNo = basicsReceiveBasicsReqDto.getWmsOrderNo();

        String inNoticeOrderNo = basicsReceiveBasicsReqDto.getInOutNoticeOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(inNoticeOrderNo), "入库通知单单号不能为空");

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        List<CsWmsBasicsDetailReqDto> packageMaterialDetailReqDtoList = basicsReceiveBasicsReqDto.getPackageMaterialDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList) ||CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList), "商品明细信息不能为空");

        List<String> longCodeList = checkDetailInfo(detailReqDtoList);
        List<String> packageMaterialLongCodeList = checkDetailInfo(packageMaterialDetailReqDtoList);
        if (CollectionUtils.isNotEmpty(packageMaterialLongCodeList)){
            longCodeList.addAll(packageMaterialLongCodeList);
        }


        List<ItemSkuDto> itemList = itemSkuQueryApiProxy.queryBySkuCodes(longCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemList), "商品信息不存在");

        // 获取批量查询的仓库信息
        List<String> warehouseCodeList = CollectionUtils.isEmpty(detailReqDtoList) ? new ArrayList<>()
                : detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList)){
            List<String> packageMaterialWarehouseCodeList = packageMaterialDetailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
            warehouseCodeList.addAll(packageMaterialWarehouseCodeList);
        }
        QueryWrapper<LogicWarehouseEo> logicWarehouseEoQueryWrapper = new QueryWrapper<>();
        logicWarehouseEoQueryWrapper.in("warehouse_code", warehouseCodeList);
        logicWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(logicWarehouseEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csLogicWarehouseEoList), "仓库信息不存在");

        if (StringUtils.isNotBlank(wmsOrderNo)) {
            QueryWrapper<InOutResultOrderEo> csOutResultOrderEoQueryWrapper = new QueryWrapper<>();
            csOutResultOrderEoQueryWrapper.eq("wms_order_no", wmsOrderNo);
            List<InOutResultOrderEo> csOutResultOrderEoList = inOutResultOrderDomain.getMapper().selectList(csOutResultOrderEoQueryWrapper);
            AssertUtil.isTrue(CollectionUtils.isEmpty(csOutResultOrderEoList), "WMS单号已存在");
        }

        if (CollectionUtils.isNotEmpty(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList())) {
            List<String> shippingCompanyCodeList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList().stream().map(e -> {
                return e.getShippingCompanyCode();
            }).distinct().collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(shippingCompanyCodeList)) {
                QueryWrapper<CsShipmenetEnterpriseEo> shipmenetEnterpriseEoQueryWrapper = new QueryWrapper<>();
                shipmenetEnterpriseEoQueryWrapper.in("shipment_enterprise_code", shippingCompanyCodeList);
                shipmenetEnterpriseEoQueryWrapper.eq("dr", 0);
                List<CsShipmenetEnterpriseEo> shipmenetEnterpriseEos = shipmenetEnterpriseMapper.selectList(shipmenetEnterpriseEoQueryWrapper);
                if (CollectionUtils.isNotEmpty(shipmenetEnterpriseEos)) {
                    Map<String, CsShipmenetEnterpriseEo> shipmenetEnterpriseEoMap = shipmenetEnterpriseEos.stream().collect(Collectors.toMap(CsShipmenetEnterpriseEo::getShipmentEnterpriseCode, Function.identity(), (k1, k2) -> {
                        return k1;
                    }));
                    for (CsWmsShippingInfoReqDto wmsShippingInfoReqDto : basicsReceiveBasicsReqDto.getShippingInfoReqDtoList()) {
                        String shippingCompanyCode = wmsShippingInfoReqDto.getShippingCompanyCode();
                        CsShipmenetEnterpriseEo shipmenetEnterpriseEo = shipmenetEnterpriseEoMap.get(shippingCompanyCode);
                        if (Objects.isNull(shipmenetEnterpriseEo)) {
                            logger.info("根据wms回传的物流公司编码：{}找不到对应的物流公司信息", shippingCompanyCode);
                            continue;
                        }

                        wmsShippingInfoReqDto.setShippingCompanyName(shipmenetEnterpriseEo.getShipmentEnterpriseName());
                        wmsShippingInfoReqDto.setLogisticsType(shipmenetEnterpriseEo.getLogisticsType());
                    }
                }
            }
        }
    }

    private List<String> checkDetailInfo(List<CsWmsBasicsDetailReqDto> detailReqDtoList) {
        if (CollectionUtils.isEmpty(detailReqDtoList)) {
            return new ArrayList<>();
        }
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            String batch = detailReqDto.getBatch();

            String skuCode = detailReqDto.getSkuCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(skuCode), "商品编码不能为空");
            BigDecimal quantity = detailReqDto.getQuantity();
            AssertUtil.isTrue(null != quantity, "商品数量有误");
            String warehouseCode = detailReqDto.getWarehouseCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码不能为空");
        }
        List<String> longCodeList = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        return longCodeList;
    }

    /**
     * 针对自提、其他类型物流的出库单进行特殊处理传入物流信息
     * @param inOutNoticeOrderEo
     * @param basicsReceiveBasicsReqDto
     */
    private void shipmentDispose(InOutNoticeOrderEo inOutNoticeOrderEo, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto){
        logger.info("shipmentDispose==>特殊处理，针对于自提和其他类型的物流单,InOutNoticeOrderEo#documentNo:{},basicsReceiveBasicsReqDto:{}",
                inOutNoticeOrderEo.getDocumentNo(), LogUtils.buildLogContent(basicsReceiveBasicsReqDto));
        Boolean sinceTheClosedLoopFlag = basicsReceiveBasicsReqDto.getSinceTheClosedLoopFlag();
        if (sinceTheClosedLoopFlag){
            return;
        }
        String shipmentEnterpriseCode = inOutNoticeOrderEo.getShipmentEnterpriseCode();
        if (!("ZT".equals(shipmentEnterpriseCode) || "OTHER".equals(shipmentEnterpriseCode))){
            return;
        }

        String shippingJson = inOutNoticeOrderEo.getShippingJson();
        if (StringUtils.isNotBlank(shippingJson)){
            return;
        }

        List<CsWmsShippingInfoReqDto> backShippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
        if (CollectionUtils.isNotEmpty(backShippingInfoReqDtoList)){
            return;
        }

        String shippingNo = "zitifahuo";
        String shippingCompany = "ZT";
        if ("OTHER".equals(shipmentEnterpriseCode)){
            shippingNo = "xunifahuo";
            shippingCompany = "OTHER";
        }
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = new ArrayList<>(1);
        CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = new CsWmsShippingInfoReqDto();
        csWmsShippingInfoReqDto.setShippingNo(shippingNo);
        csWmsShippingInfoReqDto.setShippingCompanyCode(shippingCompany);
        csWmsShippingInfoReqDto.setShippingCompanyName(getShipmentName(shippingCompany));
        csWmsShippingInfoReqDto.setOutNoticeOrderNo(inOutNoticeOrderEo.getDocumentNo());
        csWmsShippingInfoReqDto.setPlatformOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
        csWmsShippingInfoReqDto.setDeliveryTime(new Date());

        shippingInfoReqDtoList.add(csWmsShippingInfoReqDto);

        logger.info("shipmentDispose==>特殊处理，针对于自提和其他类型的物流单,shippingInfoReqDtoList:{}",
                LogUtils.buildLogContent(shippingInfoReqDtoList));
        basicsReceiveBasicsReqDto.setShippingInfoReqDtoList(shippingInfoReqDtoList);
    }

}
