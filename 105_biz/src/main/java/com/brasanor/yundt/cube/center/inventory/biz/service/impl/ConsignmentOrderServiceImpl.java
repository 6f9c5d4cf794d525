/*
 * Manages consignment orders (waybills): create, update, logical delete and paging go through
 * ConsignmentOrderDas, and detail lookups join an order with its delivery info, its transfer
 * orders and its outbound result order. sign moves matching orders from status 1 to 2 and stamps
 * their delivery info with the sign time. calcPlanArriveDays estimates planned arrival days by
 * asking remote cost-contract or logistics-template services, first by city and area, then by
 * province. syncAreaInfo backfills missing district names on receive addresses in a thread pool.
 * Methods share no mutable state beyond the injected data-access and remote-API beans; sign and
 * calcPlanArriveDays add dr = NO to their queries, while the Das filter() queries add no such
 * condition here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.finance.api.dto.request.ExpressAreaQueryReqDto;
import com.brasanor.finance.api.dto.request.ExpressCostContractQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.AppointAreaQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.LogisticRecordExtReqDto;
import com.brasanor.finance.api.dto.response.ExpressCostAreaRespDto;
import com.brasanor.finance.api.dto.response.ExpressCostContractRespDto;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.query.IExpressCostContractQueryApi;
import com.brasanor.finance.api.query.ILogisticQueryApi;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentSignDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentDeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDispatcherInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderReturnRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentRelevanceOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.constant.ConsignmentConstant;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderAddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDeliveryInfoDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderAddressMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderDeliveryInfoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsShipmenetEnterpriseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.SyncAreaReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsShipmentLogisticsTypeEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.brasanor.yundt.cube.center.data.api.query.IPcpRegionQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务实现类
 * </p>
 * */
@Service
public class ConsignmentOrderServiceImpl implements IConsignmentOrderService {

    /**
     * Logger used by every method. calcPlanArriveDays logs each lookup step, so a -1 result can be
     * traced back to the step that found nothing.
     */
    private static final Logger log = LoggerFactory.getLogger(ConsignmentOrderServiceImpl.class);

    /**
     * Data access for consignment orders, used for inserts, selective updates, logical deletes,
     * paging and the filter() chain queries keyed by column name.
     */
    @Resource
    private ConsignmentOrderDas consignmentOrderDas;

    /**
     * Outbound result orders. queryByConsignmentNo reads weight, volume, cartons and quantities
     * from the one whose document_no equals the order's outResultNo.
     */
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;
    /**
     * Used with type-safe lambda wrappers in sign for reading orders, while the Das performs the
     * updates.
     */
    @Autowired
    ConsignmentOrderMapper consignmentOrderMapper;
    @Autowired
    ConsignmentOrderDeliveryInfoMapper consignmentOrderDeliveryInfoMapper;
    @Autowired
    ConsignmentOrderDeliveryInfoDas consignmentOrderDeliveryInfoDas;
    /**
     * Shipment enterprises are looked up by code in calcPlanArriveDays to get the enterprise type,
     * name and logistics type.
     */
    @Autowired
    CsShipmenetEnterpriseMapper shipmenetEnterpriseMapper;
    /**
     * Remote express cost contract service. The type 2 branch of calcPlanArriveDays reads
     * contracts and their area day settings from it.
     */
    @Autowired
    IExpressCostContractQueryApi expressCostContractQueryApi;
    /**
     * Remote logistics template service. The type 1 branch of calcPlanArriveDays reads templates
     * and appointed-area settings from it.
     */
    @Autowired
    ILogisticQueryApi logisticQueryApi;
    /**
     * syncAreaInfo reads receive addresses with no district name through this mapper and patches
     * them through the Das below.
     */
    @Autowired
    ConsignmentOrderAddressMapper consignmentOrderAddressMapper;
    @Autowired
    ConsignmentOrderAddressDas consignmentOrderAddressDas;
    /**
     * Region data service. syncAreaInfo loads level 2 regions from it to match against address
     * text.
     */
    @Autowired
    IPcpRegionQueryApi pcpRegionQueryApi;

    /**
     * Copies the request fields onto a new entity, inserts it and returns the id read back from
     * that entity after the insert.
     */
    @Override
    public Long addConsignmentOrder(ConsignmentOrderReqDto addReqDto) {
        ConsignmentOrderEo consignmentOrderEo = new ConsignmentOrderEo();
        DtoHelper.dto2Eo(addReqDto, consignmentOrderEo);
        consignmentOrderDas.insert(consignmentOrderEo);
        return consignmentOrderEo.getId();

    }

    /**
     * The request's fields, including its id, are copied onto a fresh entity and handed to
     * updateSelective.
     */
    @Override
    public void modifyConsignmentOrder(ConsignmentOrderReqDto modifyReqDto) {
        ConsignmentOrderEo consignmentOrderEo = new ConsignmentOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, consignmentOrderEo);
        consignmentOrderDas.updateSelective(consignmentOrderEo);
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void removeConsignmentOrder(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            consignmentOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ConsignmentOrderRespDto queryById(Long id) {
        // Reads the row by primary key and maps it onto a new response DTO.
        ConsignmentOrderEo consignmentOrderEo = consignmentOrderDas.selectByPrimaryKey(id);
        ConsignmentOrderRespDto consignmentOrderRespDto = new ConsignmentOrderRespDto();
        DtoHelper.eo2Dto(consignmentOrderEo, consignmentOrderRespDto);
        return consignmentOrderRespDto;
    }

    @Override
    public PageInfo<ConsignmentOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed into a request DTO and turned into an example entity for
        // selectPage.
        ConsignmentOrderReqDto consignmentOrderReqDto = JSON.parseObject(filter, ConsignmentOrderReqDto.class);
        ConsignmentOrderEo consignmentOrderEo = new ConsignmentOrderEo();
        DtoHelper.dto2Eo(consignmentOrderReqDto, consignmentOrderEo);
        PageInfo<ConsignmentOrderEo> eoPageInfo = consignmentOrderDas.selectPage(consignmentOrderEo, pageNum, pageSize);
        PageInfo<ConsignmentOrderRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied without list and navigatepageNums, and the rows are converted
        // separately into response DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ConsignmentOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ConsignmentOrderRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<ConsignmentOrderReturnRespDto> queryWaybillListPage(ConsignmentOrderQueryReqDto dto) {
        // Each page row is converted and given display fields: a transport flag, type and status
        // names from the ConsignmentConstant maps, and a business type name.
        PageInfo<ConsignmentOrderQueryRespDto> pageInfo = consignmentOrderDas.queryWaybillListPage(dto);
        PageInfo<ConsignmentOrderReturnRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, "list", "navigatepageNums");
        List<ConsignmentOrderReturnRespDto> dtoList = pageInfo.getList().stream().map(o -> {
            ConsignmentOrderReturnRespDto vo = new ConsignmentOrderReturnRespDto();
            BeanUtils.copyProperties(o, vo);
            // The transport flag is "是" when the row has a transfer consignment number and "否"
            // otherwise.
            if (StringUtils.isNotBlank(o.getTransferConsignmentNo())) {
                vo.setIfTransport("是");
            } else {
                vo.setIfTransport("否");
            }
            // Type and status names are looked up only for non-null codes, and a code missing from
            // the map leaves the name null.
            if (o.getConsignmentType() != null) {
                vo.setConsignmentTypeName(ConsignmentConstant.CONSIGNMENT_TYPE.valueMap.get(o.getConsignmentType()));
            }
            if (o.getOrderStatus() != null) {
                vo.setOrderStatusName(ConsignmentConstant.ORDER_STATUS.valueMap.get(o.getOrderStatus()));
            }
            // Business type name is the enum description when CsPcpBusinessTypeEnum knows the
            // code, the raw code when it does not, and an empty string when the code is null or
            // blank. For code "X" with no enum match, the name is "X".
            vo.setBusinessTypeName(Optional.ofNullable(o.getBusinessType()).filter(StringUtils::isNotBlank).map(type -> {
                if (ObjectUtils.isNotEmpty(CsPcpBusinessTypeEnum.getByCode(o.getBusinessType()))) {
                    return String.valueOf(Objects.requireNonNull(CsPcpBusinessTypeEnum.getByCode(o.getBusinessType())).getDesc());
                }
                return o.getBusinessType();
            }).orElse(""));
            return vo;
        }).collect(Collectors.toList());
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sign(ConsignmentSignDto signDto) {
        List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                .eq(ConsignmentOrderEo::getWmsConsignmentNo, signDto.getWmsConsignmentNo())
                .eq(ConsignmentOrderEo::getOrderStatus, 1)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        // Throws when no live order with that WMS number is in status 1, so signing the same
        // number twice raises an error instead of doing nothing.
        AssertUtil.assertNotEmpty(consignmentOrderEos, "该单号[%s]关联运单信息，已全部不处理待签收状态", signDto.getWmsConsignmentNo());
        // Distinct numbers keep the IN list short when several orders share a consignment number.
        List<String> consignmentNoList = consignmentOrderEos.stream().map(ConsignmentOrderEo::getConsignmentNo).distinct().collect(Collectors.toList());
        // Delivery info is read before any order is updated. Its selection depends only on the
        // consignment numbers, not on the new status.
        List<ConsignmentOrderDeliveryInfoEo> consignmentOrderDeliveryInfoEos = consignmentOrderDeliveryInfoMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderDeliveryInfoEo.class)
                .in(ConsignmentOrderDeliveryInfoEo::getConsignmentNo, consignmentNoList)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        for (ConsignmentOrderEo consignmentOrderEo : consignmentOrderEos) {
            // A fresh entity carrying only the id and the new status is passed, so no other order
            // field is set in the update request.
            ConsignmentOrderEo updateConsignmentOrderEo = new ConsignmentOrderEo();
            updateConsignmentOrderEo.setId(consignmentOrderEo.getId());
            updateConsignmentOrderEo.setOrderStatus(2);
            consignmentOrderDas.updateSelective(updateConsignmentOrderEo);
        }
        for (ConsignmentOrderDeliveryInfoEo consignmentOrderDeliveryInfoEo : consignmentOrderDeliveryInfoEos) {
            ConsignmentOrderDeliveryInfoEo updateConsignmentOrderDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
            updateConsignmentOrderDeliveryInfoEo.setId(consignmentOrderDeliveryInfoEo.getId());
            updateConsignmentOrderDeliveryInfoEo.setActualArriveTime(signDto.getSignTime());
            consignmentOrderDeliveryInfoDas.updateSelective(updateConsignmentOrderDeliveryInfoEo);
        }
    }

    @Override
    public ConsignmentOrderRespDto queryByConsignmentNo(String consignmentNo) {
        // Looks up one order by consignment number and throws when none exists. It then adds the
        // type name, the transport flag and totals from the outbound result order.
        ConsignmentOrderEo orderEo = consignmentOrderDas.filter().eq("consignment_no", consignmentNo).one();
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(orderEo), "运单号不存在");
        ConsignmentOrderRespDto dto = new ConsignmentOrderRespDto();
        DtoHelper.eo2Dto(orderEo, dto);
        if (orderEo.getConsignmentType() != null) {
            dto.setConsignmentTypeName(ConsignmentConstant.CONSIGNMENT_TYPE.valueMap.get(orderEo.getConsignmentType()));
        }
        if (StringUtils.isNotBlank(orderEo.getTransferConsignmentNo())) {
            dto.setIfTransport("是");
        } else {
            dto.setIfTransport("否");
        }
        // Totals come only from an outbound result order with order_type out and a document number
        // equal to outResultNo. When none is found, the DTO keeps what eo2Dto set.
        if (StringUtils.isNotBlank(orderEo.getOutResultNo())) {
            InOutResultOrderEo csOutResultOrderEo = inOutResultOrderDomain.filter()
                    .eq("document_no", orderEo.getOutResultNo()).eq("order_type", "out").one();
            if (csOutResultOrderEo != null) {
                dto.setTotalWeight(csOutResultOrderEo.getTotalWeight());
                dto.setTotalVolume(csOutResultOrderEo.getTotalVolume());
                dto.setTotalCartons(csOutResultOrderEo.getTotalCartons());
                dto.setMergeQuantity(csOutResultOrderEo.getMergeQuantity());
                // doneQuantity takes the outbound order's totalQuantity.
                dto.setDoneQuantity(csOutResultOrderEo.getTotalQuantity());
            }
        }
        return dto;
    }

    @Override
    public ConsignmentDeliveryOrderRespDto queryDeliveryConsignmentNo(String consignmentNo) {
        AssertUtil.isTrue(StringUtils.isNotBlank(consignmentNo), "运单号不能为空");
        ConsignmentDeliveryOrderRespDto respDto = consignmentOrderDas.queryDeliveryConsignmentNo(consignmentNo);
        // For a transferred waybill, the shown arrival time comes from the first delivery info of
        // the transfer consignment. It replaces the Das value only when that time is not null.
        if (StringUtils.isNotBlank(respDto.getTransferConsignmentNo())) {
            List<ConsignmentOrderDeliveryInfoEo> list = consignmentOrderDeliveryInfoDas.filter().eq("consignment_no",
                    respDto.getTransferConsignmentNo()).list();
            if (CollectionUtils.isNotEmpty(list)) {
                ConsignmentOrderDeliveryInfoEo deliveryInfoEo = list.get(0);
                if (deliveryInfoEo.getActualArriveTime() != null) {
                    respDto.setActualArriveTime(deliveryInfoEo.getActualArriveTime());
                }
            }
        }
        return respDto;
    }

    @Override
    public ConsignmentOrderDeliveryInfoRespDto queryWaybillDeliveryConsignmentNo(String consignmentNo) {
        // Rejects a blank number, then returns the Das delivery info query as is.
        AssertUtil.isTrue(StringUtils.isNotBlank(consignmentNo), "运单号不能为空");
        return consignmentOrderDas.queryWaybillDeliveryConsignmentNo(consignmentNo);
    }

    @Override
    public List<ConsignmentOrderDispatcherInfoRespDto> queryWaybillDispatcherConsignmentNo(String consignmentNo) {
        // Rejects a blank number, then returns the dispatcher rows from the Das.
        AssertUtil.isTrue(StringUtils.isNotBlank(consignmentNo), "运单号不能为空");
        return consignmentOrderDas.queryWaybillDispatcherConsignmentNo(consignmentNo);
    }

    @Override
    public ConsignmentOrderRespDto queryWaybillTransportConsignmentNo(String consignmentNo) {
        // Returns the order this consignment was transferred to, not the order itself, or null
        // when the given number has no order.
        ConsignmentOrderEo orderEo = consignmentOrderDas.filter().eq("consignment_no", consignmentNo).one();
        if (ObjectUtils.isEmpty(orderEo)) {
            return null;
        }
        ConsignmentOrderRespDto dto = new ConsignmentOrderRespDto();
        // With a transfer number, the DTO is filled from the transfer consignment's row. Without
        // one, only the transport flag "否" is set.
        if (StringUtils.isNotBlank(orderEo.getTransferConsignmentNo())) {
            ConsignmentOrderEo eo = consignmentOrderDas.filter().eq("consignment_no", orderEo.getTransferConsignmentNo()).one();
            DtoHelper.eo2Dto(eo, dto);
        }
        if (StringUtils.isNotBlank(orderEo.getTransferConsignmentNo())) {
            dto.setIfTransport("是");
        } else {
            dto.setIfTransport("否");
        }
        return dto;
    }

    @Override
    public List<ConsignmentRelevanceOrderRespDto> queryWaybillRelevanceConsignmentNo(String consignmentNo) {
        // Collects up to two related orders: first the one this consignment was transferred to,
        // then the one transferred to this consignment. Returns null, not an empty list, when the
        // number has no order; an empty list means the order exists but has no relation.
        List<ConsignmentRelevanceOrderRespDto> dtoList = Lists.newArrayList();
        List<ConsignmentOrderEo> orderEos = consignmentOrderDas.filter().eq("consignment_no", consignmentNo).list();
        if (CollectionUtils.isEmpty(orderEos)) {
            return null;
        }
        // Only the first row for the number is used to find the transfer target.
        ConsignmentOrderEo orderEo = orderEos.get(0);
        if (StringUtils.isNotBlank(orderEo.getTransferConsignmentNo())) {
            ConsignmentOrderEo eo = consignmentOrderDas.filter().eq("consignment_no", orderEo.getTransferConsignmentNo()).one();
            ConsignmentOrderDeliveryInfoEo deliveryInfoEo = consignmentOrderDeliveryInfoDas.filter().eq("consignment_no", orderEo.getTransferConsignmentNo()).one();
            ConsignmentRelevanceOrderRespDto dto = new ConsignmentRelevanceOrderRespDto();
            DtoHelper.eo2Dto(eo, dto);
            if (dto.getConsignmentType() != null) {
                dto.setConsignmentTypeName(ConsignmentConstant.CONSIGNMENT_TYPE.valueMap.get(dto.getConsignmentType()));
            }
            // SimpleDateFormat is not thread-safe, so a new one is created per use.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Carrier and time fields are filled only when delivery info exists. Each date is
            // formatted only when present, leaving its string null otherwise.
            if (ObjectUtils.isNotEmpty(deliveryInfoEo)) {
                dto.setCarrierName(deliveryInfoEo.getCarrierName());
                dto.setCarrierType(deliveryInfoEo.getCarrierType());
                dto.setPlanArriveDays(deliveryInfoEo.getPlanArriveDays());
                if (deliveryInfoEo.getDeliveryTime() != null) {
                    dto.setDeliveryTime(simpleDateFormat.format(deliveryInfoEo.getDeliveryTime()));
                }
                if (deliveryInfoEo.getPlanArriveTime() != null) {
                    dto.setPlanArriveTime(simpleDateFormat.format(deliveryInfoEo.getPlanArriveTime()));
                }
                if (deliveryInfoEo.getActualArriveTime() != null) {
                    dto.setActualArriveTime(simpleDateFormat.format(deliveryInfoEo.getActualArriveTime()));
                }
            }
            dtoList.add(dto);
        }
        // Reverse direction: the order whose transfer_consignment_no equals the given number.
        ConsignmentOrderEo eo = consignmentOrderDas.filter().eq("transfer_consignment_no", consignmentNo).one();
        if (ObjectUtils.isNotEmpty(eo)) {
            ConsignmentOrderDeliveryInfoEo deliveryInfoEo = consignmentOrderDeliveryInfoDas.filter().eq("consignment_no", eo.getConsignmentNo()).one();
            ConsignmentRelevanceOrderRespDto dto = new ConsignmentRelevanceOrderRespDto();
            DtoHelper.eo2Dto(eo, dto);
            if (dto.getConsignmentType() != null) {
                dto.setConsignmentTypeName(ConsignmentConstant.CONSIGNMENT_TYPE.valueMap.get(dto.getConsignmentType()));
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (ObjectUtils.isNotEmpty(deliveryInfoEo)) {
                dto.setCarrierName(deliveryInfoEo.getCarrierName());
                dto.setCarrierType(deliveryInfoEo.getCarrierType());
                dto.setPlanArriveDays(deliveryInfoEo.getPlanArriveDays());
                if (deliveryInfoEo.getDeliveryTime() != null) {
                    dto.setDeliveryTime(simpleDateFormat.format(deliveryInfoEo.getDeliveryTime()));
                }
                if (deliveryInfoEo.getPlanArriveTime() != null) {
                    dto.setPlanArriveTime(simpleDateFormat.format(deliveryInfoEo.getPlanArriveTime()));
                }
                if (deliveryInfoEo.getActualArriveTime() != null) {
                    dto.setActualArriveTime(simpleDateFormat.format(deliveryInfoEo.getActualArriveTime()));
                }
            }
            dtoList.add(dto);
        }
        return dtoList;
    }

    @Override
    public int calcPlanArriveDays(String carrierCode, String deliveryPhysicsWarehouseCode,
                                  String receiveArea, String receiveCity, String receiveProvince, String logisticsType) {
        log.info("calcPlanArriveDays 入参 carrierCode:{}, deliveryPhysicsWarehouseCode:{}, receiveArea:{}, receiveCity:{}, receiveProvince:{}, logisticsType:{}",
                carrierCode, deliveryPhysicsWarehouseCode, receiveArea, receiveCity, receiveProvince, logisticsType);
        // Passes a null enterprise type, so the overload below takes the type from the shipment
        // enterprise record.
        return calcPlanArriveDays(null, carrierCode, deliveryPhysicsWarehouseCode, receiveArea, receiveCity, receiveProvince, logisticsType);
    }

    @Override
    public int calcPlanArriveDays(Long shipmentEnterpriseType, String carrierCode, String deliveryPhysicsWarehouseCode,
                                  String receiveArea, String receiveCity, String receiveProvince, String logisticsType) {

        log.info("calcPlanArriveDays 入参 carrierCode:{}, deliveryPhysicsWarehouseCode:{}, receiveArea:{}, receiveCity:{}, receiveProvince:{}, logisticsType:{}",
                carrierCode, deliveryPhysicsWarehouseCode, receiveArea, receiveCity, receiveProvince, logisticsType);

        // With no province, city or area there is nothing to match, so -1 is returned before any
        // remote call.
        if (StringUtils.isBlank(receiveProvince) && StringUtils.isBlank(receiveCity) && StringUtils.isBlank(receiveArea)) {
            return -1;
        }

        CsShipmenetEnterpriseEo csShipmenetEnterpriseEo = shipmenetEnterpriseMapper.selectOne(Wrappers.lambdaQuery(CsShipmenetEnterpriseEo.class)
                .eq(CsShipmenetEnterpriseEo::getShipmentEnterpriseCode, carrierCode).eq(CsShipmenetEnterpriseEo::getDr, YesNoHelper.NO));

        if (null == csShipmenetEnterpriseEo) {
            log.info("通过物流商编码[{}], 找不到物流商信息", carrierCode);
            return -1;
        }

        // A type passed by the caller overrides the enterprise record. NumberUtils.createLong
        // returns null for a null string and throws for non-numeric text.
        if (null == shipmentEnterpriseType) {
            shipmentEnterpriseType = NumberUtils.createLong(csShipmenetEnterpriseEo.getShipmentEnterpriseType());
        }

        log.info("物流商类型:{}", shipmentEnterpriseType);

        if (Objects.equals(shipmentEnterpriseType, 2L)) {
            ExpressCostContractQueryReqDto reqDto = new ExpressCostContractQueryReqDto();
            reqDto.setLogisticCode(csShipmenetEnterpriseEo.getShipmentEnterpriseCode());
            reqDto.setWarehouseCode(deliveryPhysicsWarehouseCode);
            // Transport type is sent only when the enterprise's logisticsType maps to a
            // CsShipmentLogisticsTypeEnum; otherwise the contract query runs without it.
            CsShipmentLogisticsTypeEnum logisticsTypeEnum = CsShipmentLogisticsTypeEnum.getEnumByName(csShipmenetEnterpriseEo.getLogisticsType());
            if (Objects.nonNull(logisticsTypeEnum)) {
                reqDto.setTransportType(logisticsTypeEnum.getType()+"");
            }
            // Status 1 is queried first, and at most the first page of ten contracts is fetched.
            reqDto.setStatus(1);
            reqDto.setPageNum(1);
            reqDto.setPageSize(10);
            log.info("查询生效中的快递费用设置信息:{}", JSON.toJSONString(reqDto));
            PageInfo<ExpressCostContractRespDto> expressCostContractRespDtoPageInfo = RestResponseHelper.extractData(expressCostContractQueryApi.queryByPage(reqDto));
            if (CollectionUtils.isEmpty(expressCostContractRespDtoPageInfo.getList())) {
                // 没有生效中的合同时，按状态2再查询一次
                reqDto.setStatus(2);
                expressCostContractRespDtoPageInfo = RestResponseHelper.extractData(expressCostContractQueryApi.queryByPage(reqDto));
                if (CollectionUtils.isEmpty(expressCostContractRespDtoPageInfo.getList())) {
                    return -1;
                }
            }

            // The first contract returned is used. Its id and the receive city scope the area
            // lookup.
            ExpressCostContractRespDto expressCostContractRespDto = expressCostContractRespDtoPageInfo.getList().get(0);
            log.info("市区域信息:{},{}", receiveCity, receiveArea);
            ExpressAreaQueryReqDto queryReqDto = new ExpressAreaQueryReqDto();
            queryReqDto.setCity(receiveCity);
            queryReqDto.setContractId(expressCostContractRespDto.getId());
            List<ExpressCostAreaRespDto> list = Lists.newArrayList();
            log.info("查询快递费用区域设置入参:{}", LogUtils.buildLogContent(queryReqDto));
            List<ExpressCostAreaRespDto> data = RestResponseHelper.extractData(expressCostContractQueryApi.queryAreaByAreaNames(queryReqDto));
            log.info("查询快递费用区域设置结果:{}", LogUtils.buildLogContent(data));
            // City-level match precedence is an entry whose area equals receiveArea, else entries
            // with an empty area. For data [area A day 3, empty area day 5], receiveArea A yields
            // [A] and returns 3, while receiveArea B yields [empty] and returns 5.
            if (CollectionUtils.isNotEmpty(data)) {
                list = data.stream().filter(dto -> Objects.equals(receiveArea, dto.getArea())).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(list)) {
                    list = data.stream().filter(dto -> StringUtils.isEmpty(dto.getArea())).collect(Collectors.toList());
                }
            }
            // 市不存在 按照省进行查询
            if (CollectionUtils.isEmpty(list)) {
                // Area and city are cleared so the request filters by province alone.
                queryReqDto.setArea(null);
                queryReqDto.setCity(null);
                queryReqDto.setProvince(receiveProvince);
                log.info("通过市级获取省级信息:{}", LogUtils.buildLogContent(queryReqDto));
                data = RestResponseHelper.extractData(expressCostContractQueryApi.queryAreaByAreaNames(queryReqDto));
                log.info("通过市级获取省级信息结果:{}", LogUtils.buildLogContent(data));
                if (CollectionUtils.isNotEmpty(data)) {
                    // Province level prefers entries with no city. Failing that, it takes the
                    // single entry with the largest day, counting a null day as -1, so days [2,
                    // null, 4] select the entry with 4.
                    list = data.stream().filter(dto -> StringUtils.isEmpty(dto.getCity())).collect(Collectors.toList());
                    if (CollectionUtils.isEmpty(list)) {
                        list = Lists.newArrayList(data.stream().max(Comparator.comparing(o -> (Objects.isNull(o.getDay())) ? -1 : o.getDay())).get());
                    }
                }
            }

            log.info("查询快递费用结果:{}", JSON.toJSONString(list));
            // Returns the first entry's day, or -1 when that day is null.
            if (CollectionUtils.isNotEmpty(list)) {
                Integer day = list.get(0).getDay();
                log.info("快递费用拉取到所需天数:{}", day);
                return null == day ? -1 : day;
            }
        } else if (Objects.equals(shipmentEnterpriseType, 1L)) {
            // The type 1 template lookup matches by enterprise name, warehouse, the caller's
            // logisticsType and the current time as outbound time.
            LogisticRecordExtReqDto reqDto = new LogisticRecordExtReqDto();
            reqDto.setLogisticCompanyName(csShipmenetEnterpriseEo.getShipmentEnterpriseName());
            reqDto.setWhCode(deliveryPhysicsWarehouseCode);
            reqDto.setOutWarehouseTime(new Date());
            reqDto.setTransportType(logisticsType);
            log.info("进行物流模版信息查询 参数:{}", LogUtils.buildLogContent(reqDto));
            List<LogisticRecordQueryRespDto> logisticRecordQueryRespDtoList = RestResponseHelper.extractData(
                    logisticQueryApi.queryList(Lists.newArrayList(reqDto)));
            // Retries once without an outbound time before giving up with -1.
            if (CollectionUtils.isEmpty(logisticRecordQueryRespDtoList)) {
                reqDto.setOutWarehouseTime(null);
                logisticRecordQueryRespDtoList = RestResponseHelper.extractData(
                        logisticQueryApi.queryList(Lists.newArrayList(reqDto)));
                if (CollectionUtils.isEmpty(logisticRecordQueryRespDtoList)) {
                    log.info("物流模版信息查询不存在....");
                    return -1;
                }
            }

            LogisticRecordQueryRespDto logisticRecordQueryRespDto = logisticRecordQueryRespDtoList.get(0);
            log.info("市区域信息:{},{}", receiveCity, receiveArea);
            // Asks for appointed areas of the first template's id in the receive city, taking only
            // the first page of up to 200 rows.
            AppointAreaQueryReqDto queryReqDto = new AppointAreaQueryReqDto();
            queryReqDto.setCity(receiveCity);
            queryReqDto.setTemplateId(String.valueOf(logisticRecordQueryRespDto.getId()));
            queryReqDto.setPageNum(1);
            queryReqDto.setPageSize(200);
            List<AppointAreaQueryRespDto> list = Lists.newArrayList();
            log.info("查询物流费用入参:{}", LogUtils.buildLogContent(queryReqDto));
            PageInfo<AppointAreaQueryRespDto> data = logisticQueryApi.queryAppointAreaList(queryReqDto).getData();
            log.info("查询物流费用结果: {}", LogUtils.buildLogContent(data.getList()));
            if (CollectionUtils.isNotEmpty(data.getList())) {
                // Same precedence as the type 2 branch: an exact area match, else entries with an
                // empty area.
                list = data.getList().stream().filter(dto -> Objects.equals(receiveArea, dto.getArea())).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(list)) {
                    list = data.getList().stream().filter(dto -> StringUtils.isEmpty(dto.getArea())).collect(Collectors.toList());
                }
            }
            // 市不存在 按照省进行查询
            if (CollectionUtils.isEmpty(list) && StringUtils.isNotBlank(receiveProvince)) {
                log.info("根据市一级查询不到物流费用，按省一级进行查询");
                queryReqDto.setArea(null);
                queryReqDto.setCity(null);
                queryReqDto.setProvince(receiveProvince);
                queryReqDto.setPageSize(300);
                log.info("按省一级查询物流费用 参数:{}", LogUtils.buildLogContent(queryReqDto));
                data = logisticQueryApi.queryAppointAreaList(queryReqDto).getData();
                log.info("按省一级查询物流费用 结果:{}", LogUtils.buildLogContent(data.getList()));
                if (CollectionUtils.isNotEmpty(data.getList())) {
                    list = data.getList().stream().filter(dto -> StringUtils.isEmpty(dto.getCity())).collect(Collectors.toList());
                    if (CollectionUtils.isEmpty(list)) {
                        // When every entry has a city, the entry with the largest "day" in
                        // bizParams wins, and a missing key counts as -1.
                        list = Lists.newArrayList(data.getList().stream().max(Comparator.comparing(o -> Integer.valueOf(o.getBizParams()
                                .getOrDefault("day", -1).toString()))).get());
                    }
                }
            }

            log.info("查询快递费用结果:{}", JSON.toJSONString(list));
            if (CollectionUtils.isNotEmpty(list)) {
                // A null day becomes -1. When day is zero or less and bizParams exists, the "day"
                // value in bizParams replaces it, defaulting to -1; for day null and bizParams
                // {day: 4} the result is 4. Otherwise the list is logged at error level and day is
                // returned unchanged.
                int day = (null == list.get(0).getDay()) ? -1 : list.get(0).getDay();
                if ((day <= 0) && (null != list.get(0).getBizParams())) {
                    log.info("物流预计到达天数取值 params.........");
                    day = Integer.parseInt(list.get(0).getBizParams().getOrDefault("day", "-1").toString());
                } else {
                    log.error("物流预计到达天数取值异常: {}", JSON.toJSONString(list));
                }
                log.info("快递费用拉取到所需天数:{}", day);
                return day;
            }
        }

        // Reached when the type matched neither branch, or the chosen branch ended with an empty
        // list.
        log.info("预计到达天数计算失败 入参 carrierCode:{}, deliveryPhysicsWarehouseCode:{}, receiveArea:{}, receiveCity:{}, receiveProvince:{}, logisticsType:{}",
                carrierCode, deliveryPhysicsWarehouseCode, receiveArea, receiveCity, receiveProvince, logisticsType);
        return -1;
    }

    @Override
    public void syncAreaInfo(SyncAreaReqDto reqDto) {
        log.info("syncAreaInfo..................: {}", JSON.toJSONString(reqDto));
        // A new pool is created on each call. The shutdown below stops new tasks but does not
        // wait, so the method can return while updates still run, and a failure inside a task does
        // not reach the caller.
        ExecutorService executorService = Executors.newFixedThreadPool(10);
        Date beginDate = null;
        Date endDate = null;
        try {
            // Dates are widened to whole days: beginTime becomes its 00:00:00 and endTime its
            // 23:59:59. A parse failure is logged and leaves that bound null, which drops it from
            // the query.
            if (StringUtils.isNotBlank(reqDto.getBeginTime())) {
                beginDate = DateUtil.parse(String.format("%s 00:00:00", reqDto.getBeginTime()));
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
        try {
            if (StringUtils.isNotBlank(reqDto.getEndTime())) {
                endDate = DateUtil.parse(String.format("%s 23:59:59", reqDto.getEndTime()));
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        // Each conditional eq, gt or lt is added only when its flag is true. Both creation-time
        // bounds are exclusive.
        List<ConsignmentOrderAddressEo> consignmentOrderAddressEos = consignmentOrderAddressMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderAddressEo.class)
                .isNull(ConsignmentOrderAddressEo::getDistrictName)
                .eq(ConsignmentOrderAddressEo::getAddressType, "receive")
                .eq(StringUtils.isNotBlank(reqDto.getConsignmentNo()), ConsignmentOrderAddressEo::getConsignmentNo, reqDto.getConsignmentNo())
                .gt(null != beginDate, BaseEo::getCreateTime, beginDate)
                .lt(null != endDate, BaseEo::getCreateTime, endDate));

        PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
        pcpRegionReqDto.setLevelId(2);
        pcpRegionReqDto.setPageNum(1);
        // A page size of 100000 requests the regions of this level in one call. Every task reads
        // the resulting list without changing it.
        pcpRegionReqDto.setPageSize(100000);
        PageInfo<PcpRegionRespDto> pcpRegionRespDtoPageInfo = RestResponseHelper.extractData(pcpRegionQueryApi.queryByPage(pcpRegionReqDto));
        List<PcpRegionRespDto> pcpRegionRespDtoList = pcpRegionRespDtoPageInfo.getList();
        log.info("pcpRegionRespDtoList : {}", JSON.toJSONString(pcpRegionRespDtoList));

        for (ConsignmentOrderAddressEo eo : consignmentOrderAddressEos) {
            // Addresses without detail text cannot be matched, so they get no task.
            if (StringUtils.isBlank(eo.getDetailAddress())) {
                continue;
            }

            executorService.execute(() -> {
                // A given areaName is written to every selected address as is, with no matching
                // against regions.
                if (StringUtils.isNotBlank(reqDto.getAreaName())) {
                    log.info("进入指定区域更新.........");
                    ConsignmentOrderAddressEo updateEo = new ConsignmentOrderAddressEo();
                    updateEo.setId(eo.getId());
                    updateEo.setDistrictName(reqDto.getAreaName());
                    consignmentOrderAddressDas.updateSelective(updateEo);
                    return;
                }

                // Takes the first region whose parent code equals the address's city code and
                // whose name occurs in the detail address. With cityCode C1, a detail address
                // containing "DistrictB" and a region {parentCode C1, name DistrictB},
                // districtName becomes DistrictB. When nothing matches, the address is left
                // unchanged.
                for (PcpRegionRespDto o : pcpRegionRespDtoList) {
                    if (StringUtils.equals(o.getParentCode(), eo.getCityCode())
                            && StringUtils.contains(eo.getDetailAddress(), o.getName())) {
                        log.info("命中地区: {}", JSON.toJSONString(o));
                        ConsignmentOrderAddressEo updateEo = new ConsignmentOrderAddressEo();
                        updateEo.setId(eo.getId());
                        updateEo.setDistrictName(o.getName());
                        consignmentOrderAddressDas.updateSelective(updateEo);
                        break;
                    }
                }
            });
        }
        executorService.shutdown();
    }

    @Override
    public ConsignmentDeliveryOrderRespDto queryOutDeliveryInfo(String outNoticeNo) {
        // Rejects a blank number, then returns the Das result for that outbound notice number.
        AssertUtil.isTrue(StringUtils.isNotBlank(outNoticeNo), "单号不能为空");
        return consignmentOrderDas.queryOutDeliveryInfo(outNoticeNo);
    }
}
