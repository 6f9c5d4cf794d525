package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.ICsShopEnquiryApplyExtService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyExtRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseQualityEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsShopEnquiryApplyStatusExtEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.TranferOrderCountRespDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    @Resource
    CsTransferOrderDas csTransferOrderDas;
    @Resource
    CsTransferOrderDetailDas csTransferOrderDetailDas;
    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    IRelWarehouseDomain relWarehouseDomain;
    @Resource
    CsTransferOrderMapper csTransferOrderMapper;
    @Resource
    private ICsShopEnquiryApplyExtService csShopEnquiryApplyExtService;

    /**
     * Copies the outbound and inbound warehouse codes onto the order, fills the physical warehouse
     * and organization from the relation table, and derives the sub type. A blank code skips that
     * side. An unknown logic warehouse stores the code as both code and name and downgrades the
     * type.
     */
    private void validJoinWarehouse(EasTransferOrderReqDto easTransferOrderReqDto, CsTransferOrderEo csTransferOrderEo, String outWarehouseCode, String inWarehouseCode)
    {
        // 只传调出/调入 判断单据类型
        String subType = easTransferOrderReqDto.getAllotType();
        String outWarehouseQuality = null;
        String inWarehouseQuality = null;
        // 校验调出仓逻辑仓
        if (StringUtils.isNotBlank(outWarehouseCode)) {
            LogicWarehouseEo outWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", outWarehouseCode).one();
            if (ObjectUtil.isNotEmpty(outWarehouse)) {

                csTransferOrderEo.setOutLogicWarehouseCode(outWarehouse.getWarehouseCode());
                csTransferOrderEo.setOutLogicWarehouseName(outWarehouse.getWarehouseName());
            } else {
                csTransferOrderEo.setOutLogicWarehouseCode(outWarehouseCode);
                csTransferOrderEo.setOutLogicWarehouseName(outWarehouseCode);
            }

            // 如果调出仓为空，或者调出仓为C类仓
            if (null == outWarehouse || null == outWarehouse.getId() || CsWarehouseTypeEnum.TCBJ_C.getCode().equals(outWarehouse.getWarehouseType())) {
                // 只做调入不做调出
                subType =  CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode();
                csTransferOrderEo.setType(subType);

            } else {
                outWarehouseQuality = outWarehouse.getWarehouseQuality();
                // Only an enabled, not-deleted logic-to-physics relation counts. selectOne expects
                // at most one such row per warehouse code.
                QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
                queryWrapper.eq("warehouse_code", outWarehouseCode);
                queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
                queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
                queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
                queryWrapper.eq("dr", YesNoEnum.NO.getValue());
                RelWarehouseEo outPhysicWarehouse =  relWarehouseDomain.getMapper().selectOne(queryWrapper);
                AssertUtil.isTrue(Objects.nonNull(outPhysicWarehouse),outWarehouseCode +"关联物理仓不存在");
                csTransferOrderEo.setOutOrganization(outWarehouse.getOrganizationCode());
                csTransferOrderEo.setOutOrganizationId(outWarehouse.getOrganizationId());
                csTransferOrderEo.setOutPhysicsWarehouseCode(outPhysicWarehouse.getRefWarehouseCode());
                csTransferOrderEo.setOutPhysicsWarehouseName(outPhysicWarehouse.getRefWarehouseName());
                // The organization field ends up holding the cargo escheatage name, replacing the
                // organization code set a few lines above; the inbound side does the same.
                csTransferOrderEo.setOutOrganization(outWarehouse.getCargoEscheatageName());
                csTransferOrderEo.setOutOrganizationId(outWarehouse.getOrganizationId());
            }
        }
        // 校验调入仓逻辑仓
        if (StringUtils.isNotBlank(inWarehouseCode)) {
            LogicWarehouseEo intWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", inWarehouseCode).one();
            if (ObjectUtil.isNotEmpty(intWarehouse)) {

                csTransferOrderEo.setInLogicWarehouseCode(intWarehouse.getWarehouseCode());
                csTransferOrderEo.setInLogicWarehouseName(intWarehouse.getWarehouseName());
            } else {
                csTransferOrderEo.setInLogicWarehouseCode(inWarehouseCode);
                csTransferOrderEo.setInLogicWarehouseName(inWarehouseCode);
            }

            // For INTERNAL_EXPORT_DEAL the inbound organization comes straight from the logic
            // warehouse, with no physical-warehouse lookup and no C-type downgrade.
            if (CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode().equals(subType))
            {
                inWarehouseQuality = intWarehouse.getWarehouseQuality();
                csTransferOrderEo.setInOrganization(intWarehouse.getOrganizationCode());
                csTransferOrderEo.setInOrganization(intWarehouse.getCargoEscheatageName());
                csTransferOrderEo.setInOrganizationId(intWarehouse.getOrganizationId());

            }
            else
            {
                // 1.不是C类仓走正常流程    2.调入仓为空或是C类仓   只做调出不做调入
                if (null == intWarehouse || null == intWarehouse.getId() || CsWarehouseTypeEnum.TCBJ_C.getCode().equals(intWarehouse.getWarehouseType())) {
                    // 之前已是ALLOT_OUT_ONLY则类型为只做记录，否则只做调出不做调入
                    subType = CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode().equals(subType) ? CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode() :
                            CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode();
                    csTransferOrderEo.setType(subType);
                } else {
                    inWarehouseQuality = intWarehouse.getWarehouseQuality();
                    AssertUtil.isTrue(Objects.nonNull(intWarehouse),inWarehouseCode +"仓库不存在");
                    QueryWrapper<RelWarehouseEo> queryWrapper2 = new QueryWrapper<>();

                    queryWrapper2.eq("warehouse_code", inWarehouseCode);
                    queryWrapper2.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
                    queryWrapper2.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
                    queryWrapper2.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
                    queryWrapper2.eq("dr", YesNoEnum.NO.getValue());
                    RelWarehouseEo inPhysicWarehouse =  relWarehouseDomain.getMapper().selectOne(queryWrapper2);
                    AssertUtil.isTrue(Objects.nonNull(inPhysicWarehouse),inWarehouseCode +"关联物理仓不存在");
                    csTransferOrderEo.setInOrganization(intWarehouse.getOrganizationCode());
                    csTransferOrderEo.setInPhysicsWarehouseCode(inPhysicWarehouse.getRefWarehouseCode());
                    csTransferOrderEo.setInPhysicsWarehouseName(inPhysicWarehouse.getRefWarehouseName());
                    csTransferOrderEo.setInOrganization(intWarehouse.getCargoEscheatageName());
                    csTransferOrderEo.setInOrganizationId(intWarehouse.getOrganizationId());


                }
            }
            // subType is written only when an inbound code is given; type is written only when a
            // side is downgraded.
            csTransferOrderEo.setSubType(subType);
        }

        // 待检仓调入合格仓时，仅检验合格或在途调拨类型允许
        if (CsLogicWarehouseQualityEnum.WAIT_INSPECTION.getCode().equals(outWarehouseQuality) && CsLogicWarehouseQualityEnum.QUALIFIED.getCode().equals(inWarehouseQuality)) {
            AssertUtil.isTrue(CsPcpBusinessTypeEnum.INSPECTION_QUALIFIED.getCode().equals(easTransferOrderReqDto.getAllotType())
                    || CsPcpBusinessTypeEnum.IN_TRANSIT_TRANSFER.getCode().equals(easTransferOrderReqDto.getAllotType()), "待检仓不能直接调入合格仓");
        }
        logger.info("根据仓库记录，判断调整单子类型完:{}", JSON.toJSONString(csTransferOrderEo));

    }


    /**
     * 内部交易新增/追加调拨单
     * @param easTransferOrderDetailReqDto 内部交易传参
     * @return 调拨单id
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long easInsiderTradeTransferOrder(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        logger.info("easInsiderTradeTransferOrder内部交易新增/追加调拨单参数:{}", LogUtils.buildLogContent(easTransferOrderDetailReqDto));

        // 校验查询
        CsTransferOrderEo transferOrderEo = this.validParam(easTransferOrderDetailReqDto);

        // 新增调拨单
        this.addInsiderTradeCsTransferOrder(transferOrderEo, easTransferOrderDetailReqDto);

        // 追加修改调拨单
        this.updateInsiderTradeCsTransferOrder(transferOrderEo, easTransferOrderDetailReqDto);

        return transferOrderEo.getId();
    }

    @Override
    public void modifyCsTransferOrderExtension(CsTransferOrderReqDto csTransferOrderReqDto) {

        logger.info("追加调拨单扩展信息：{}", JSON.toJSONString(csTransferOrderReqDto));
        CsTransferOrderEo csTransferOrderEo = csTransferOrderDas.selectByPrimaryKey(csTransferOrderReqDto.getId());

        // A missing order is ignored silently. preOrderNo is only saved when a non-blank extension
        // is also given, because the update call sits inside the merge branch.
        if (Objects.nonNull(csTransferOrderEo)) {
            csTransferOrderEo.setPreOrderNo(csTransferOrderReqDto.getPreOrderNo());
        }
        // 如果不为空并且有扩展值则合并
        if (ObjectUtil.isNotEmpty(csTransferOrderEo) && StringUtils.isNotBlank(csTransferOrderReqDto.getExtension())) {
            // 源扩展数据
            String extensionData = csTransferOrderEo.getExtension();
            if (StringUtils.isBlank(extensionData)) {
                csTransferOrderEo.setExtension(csTransferOrderReqDto.getExtension());
            } else {
                // Request keys override stored keys. For example, stored {"a":1,"b":2} merged with
                // request {"b":3} gives {"a":1,"b":3}. Text that is not a JSON object makes
                // fastjson throw.
                Map<String, Object> map = JSON.parseObject(extensionData, new TypeReference<Map<String, Object>>() {
                });
                Map<String, Object> extensionMap = JSON.parseObject(csTransferOrderReqDto.getExtension(), new TypeReference<Map<String, Object>>() {
                });
                map.putAll(extensionMap);
                csTransferOrderEo.setExtension(JSON.toJSONString(map));
            }
            logger.info("追加更新：{}", JSON.toJSONString(csTransferOrderEo));
            csTransferOrderDas.updateSelective(csTransferOrderEo);
        }
    }

    @Override
    public List<CsTransferOrderRespDto> queryTransferOrderList(CsTransferOrderReqDto reqDto) {
        if (ObjectUtil.isEmpty(reqDto)) {
            throw new BizException("-1", "请求参数异常");
        }
        logger.info("查询调拨单列表：{}", JSON.toJSONString(reqDto));
        // At least one of the three numbers is required, so the query can never scan the whole
        // table.
        if (StringUtils.isBlank(reqDto.getTransferOrderNo()) && StringUtils.isBlank(reqDto.getPreOrderNo()) && StringUtils.isBlank(reqDto.getSaleOrderNo())) {
            throw new BizException("-1", "调拨单号、外部单号、内部单号不能同时为空");
        }
        CsTransferOrderEo eo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(reqDto, eo);
        // 默认只查询未删除
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper(eo);
        queryWrapper.eq("dr", 0);
        List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(queryWrapper);
        List<CsTransferOrderRespDto> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(csTransferOrderEos)) {
            DtoHelper.eoList2DtoList(csTransferOrderEos, list, CsTransferOrderRespDto.class);
        }
        return list;
    }


    /**
     * 调拨单据对应产品总数统计
     */
    @Override
    public List<TranferOrderCountRespDto> transferOrderCount(CsTransferOrderQueryDto queryDto) {
        // 多个调拨单号以逗号分隔时，转为单号列表查询
        if (StringUtils.isNotBlank(queryDto.getTransferOrderNo()) && queryDto.getTransferOrderNo().contains(",")) {
            // "A,B" becomes the list [A, B] and the single-number field is blanked. Parts are not
            // trimmed, so "A, B" yields " B". A value without a comma is left as a single number.
            queryDto.setTransferOrderNoList(Arrays.asList(queryDto.getTransferOrderNo().split(",")));
            queryDto.setTransferOrderNo("");
        }
        List<TranferOrderCountRespDto> tranferOrderCountRespDtos = csTransferOrderDetailDas.tranferOrderCount(queryDto);

        return tranferOrderCountRespDtos;
    }

    /**
     * 联动更新门店要货单状态
     *
     * @param transferOrderReqDto 调拨单信息
     * @param updateTransferStatus 即将更新的调拨单状态
     * @param requisitionOrderStatus 联动更新的门店要货状态
     * @return 入参不满足联动条件或联动更新成功时为true，否则为false
     */
    @Override
    public Boolean linkageUpdateRequisitionOrder(CsTransferOrderReqDto transferOrderReqDto, String updateTransferStatus, Integer requisitionOrderStatus) {
        logger.info("更新门店要货状态:【{}】，要更新调拨单状态updateTransferStatus：{}，要更新的门店要货单状态requisitionOrderStatus：{}", JSON.toJSONString(transferOrderReqDto), updateTransferStatus, requisitionOrderStatus);
        // Returns TRUE, not FALSE, when there is nothing to link. Only CANCELED, CLOSED or FINISH
        // on a transfer order with a requisition number goes on.
        if (Objects.isNull(transferOrderReqDto) || StringUtils.isBlank(transferOrderReqDto.getRequisitionOrderNo())
                || !(CsTransferOrderEnum.Status.CANCELED.getCode().equals(updateTransferStatus) || CsTransferOrderEnum.Status.CLOSED.getCode().equals(updateTransferStatus) || CsTransferOrderEnum.Status.FINISH.getCode().equals(updateTransferStatus)) ||
                Objects.isNull(requisitionOrderStatus)) {
            logger.info("入参有误，直接返回");
            return Boolean.TRUE;
        }
        /*看原单是否还有其它单据,有其它类型就不更新（比如：其中一个改完成一个改取消不能对门店开放
            也比如：多次调整其中有两个单据状态是完成，那么用更新单据完成不能对门店开放）*/
        List<CsTransferOrderEo> transferOrderReqDtos = csTransferOrderDas.filter().eq("requisition_order_no", transferOrderReqDto.getRequisitionOrderNo()).list();
        logger.info("根据门店要货单号查询调拨单信息：{}", JSON.toJSONString(transferOrderReqDtos));
        // Only the other transfer orders of the same requisition are compared; the current one is
        // excluded by its transfer order number.
        Set<String> transferOrderStatusSet = transferOrderReqDtos.stream().filter(e -> !e.getTransferOrderNo().equals(transferOrderReqDto.getTransferOrderNo())).map(e -> e.getOrderStatus()).collect(Collectors.toSet());
        logger.info("transferOrderStatusSet:{}", JSON.toJSONString(transferOrderStatusSet));
        // 根据要更新的要货单状态得到对应的调拨单状态
        String transferOrderStatus = null;
        if (CsShopEnquiryApplyStatusExtEnum.CANCEL.getType().equals(requisitionOrderStatus)) {
            transferOrderStatus = CsTransferOrderEnum.Status.CANCELED.getCode();
        }
        if (CsShopEnquiryApplyStatusExtEnum.COMPLETE.getType().equals(requisitionOrderStatus)) {
            transferOrderStatus = CsTransferOrderEnum.Status.FINISH.getCode();
        }

        logger.info("门店要货单要更新的状态requisitionOrderStatus:{} 调拨单状态transferOrderStatus:{}", CsShopEnquiryApplyStatusExtEnum.getDescByStatus(requisitionOrderStatus), transferOrderStatus);
        // 其它调拨单有多种状态，或状态和本次要更新的状态不一致时不联动
        if (transferOrderStatusSet.size() > 1 || (CollectionUtils.isNotEmpty(transferOrderStatusSet) && !transferOrderStatusSet.contains(transferOrderStatus))) {
            logger.info("门店要货单对应的调拨单有多种状态或调拨单状态和本次更新的状态不一致，不联动更新门店要货单状态");
            return Boolean.FALSE;
        }
        CsShopEnquiryApplyQueryReqDto param = new CsShopEnquiryApplyQueryReqDto();
        param.setRequisitionOrderNo(transferOrderReqDto.getRequisitionOrderNo());
        CsShopEnquiryApplyExtRespDto respDto = csShopEnquiryApplyExtService.queryByParam(param);
        logger.info("门店要货单信息：{}", JSON.toJSONString(respDto));

        // An unknown requisition number is reported as FALSE, not an error.
        if (Objects.isNull(respDto)) {
            return Boolean.FALSE;
        }
        // Cancel goes through the dedicated cancel call; any other status is written directly by
        // requisition number.
        if (CsShopEnquiryApplyStatusExtEnum.CANCEL.getType().equals(requisitionOrderStatus)) {
            csShopEnquiryApplyExtService.cancel(respDto.getId(), "调拨单取消联动门店要货单取消");
        } else {
            CsShopEnquiryApplyUpdateReqDto csShopEnquiryApplyUpdateReqDto = new CsShopEnquiryApplyUpdateReqDto();
            csShopEnquiryApplyUpdateReqDto.setRequisitionOrderNo(transferOrderReqDto.getRequisitionOrderNo());
            csShopEnquiryApplyUpdateReqDto.setStatus(requisitionOrderStatus);
            csShopEnquiryApplyExtService.updateStatus(csShopEnquiryApplyUpdateReqDto);
        }
        return Boolean.TRUE;
    }
}
