/*
 * Turns sale-refund requests from an upstream platform into trade-side refund requests, and
 * forwards create, verify-in update and cancel calls to the refund APIs. Creation first validates
 * with checkSaveBaseParam. Then refundOrderTransform fills in customer, organization, channel,
 * warehouse, region and item data on the request object itself, and that object is sent to
 * saleRefundApi.addSaleRefund. Verify-in runs the same validation but forwards only amounts,
 * counts, remark and items for an existing refund keyed by platform refund number. Cancellation
 * loads every refund under one platform number and cancels those still waiting for check.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.ISaleRefundApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleRefundOptApi;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleRefundInTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleRefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleRefundTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleRefundQueryApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.SaleRefundReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PcpOrderChannelRespDto;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformAssert;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformExceptionCode;
import com.brasanor.yundt.cube.center.transform.biz.service.IDataQueryService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPcpSaleRefundService;
import com.brasanor.yundt.cube.center.transform.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 销售退货单接口实现类
 */
@Service
public class PcpSaleRefundServiceImpl implements IPcpSaleRefundService {
    private static final Logger logger = LoggerFactory.getLogger(PcpSaleRefundServiceImpl.class);

    /**
     * Supplies the customer, organization, channel, warehouse, item and region lookups that
     * refundOrderTransform and routeTempInboundWarehouse depend on.
     */
    @Resource
    private IDataQueryService dataQueryService;

    /**
     * Both the create call and the verify-in update call go through this API.
     */
    @Resource
    private ISaleRefundApi saleRefundApi;

    /**
     * Used to cancel single refund records by id after cancelSaleRefund has checked their
     * statuses.
     */
    @Resource
    private ISaleRefundOptApi saleRefundOptApi;

    /**
     * Resolves one platform refund number to a list of refund records, which may hold more than
     * one entry.
     */
    @Resource
    private ISaleRefundQueryApi saleRefundQueryApi;

    @Resource
    private ICsLogicWarehouseQueryApi csLogicWarehouseQueryApi;

    /**
     * Gives an organization's default return warehouse when the request names no warehouse and has
     * no recognised inbound type.
     */
    @Resource
    private ICsLogicWarehouseApi csLogicWarehouseApi;

    /**
     * Reads the dictionary entry that holds the JSON map from organization code to pending
     * warehouse code.
     */
    @Resource
    private IPcpDictApi pcpDictApi;

    /**
     * 临时入库退货单待处理仓字典分组
     */
    private static final String TEMP_INBOUND_WAREHOUSE_DICT_GROUP = "COMMON_CONFIG";

    /**
     * 临时入库退货单待处理仓字典编码（存储各组织待处理仓）
     */
    private static final String TEMP_INBOUND_WAREHOUSE_DICT_CODE = "SALE_REFUND_TEMP_INBOUND_WAREHOUSE";

    /**
     * 实现功能：新增销售退货单
     */
    @Override
    public Long addSaleRefund(SaleRefundReqDto addReqDto) {
        // The whole request is logged before validation, so requests that are rejected still show
        // up in the log.
        logger.info("[新增销售退货单]addReqDto={}", JSON.toJSONString(addReqDto));
        // 基础字段校验
        checkSaveBaseParam(addReqDto);
        // sale转换trade
        BizSaleRefundReqDto refundReqDto = this.refundOrderTransform(addReqDto);
        // Logged after the transform, so the request now carries resolved ids, names, warehouse
        // data and recomputed totals.
        logger.info("[销售退货请求组装完成]refundReqDto={}", JSON.toJSONString(refundReqDto));
        // 新增单子
        Long id = RestResponseHelper.extractData(saleRefundApi.addSaleRefund(refundReqDto));
        // Returns the id that the trade API reports for the created refund.
        return id;
    }

    /**
     * 实现功能：核实入库 - 更新已有退货单流程（同步返回订单ID）
     */
    @Override
    public Long verifyInSaleRefund(SaleRefundReqDto addReqDto) {
        // No refundOrderTransform runs on this path, so no customer, warehouse or item lookups
        // happen and the item list keeps the caller's sku codes.
        logger.info("[核实入库]platformRefundNo={}，开始校验更新流程", addReqDto.getPlatformRefundNo());

        // 基础字段校验（复用）
        checkSaveBaseParam(addReqDto);

        // 直接更新已有退货单
        BizSaleRefundReqDto updateReqDto = new BizSaleRefundReqDto();
        // 必要字段：平台退货单号
        updateReqDto.setPlatformRefundNo(addReqDto.getPlatformRefundNo());
        // 退货商品相关字段（更新时可能需要更新数量/金额）
        updateReqDto.setRefundTotalAmount(addReqDto.getRefundTotalAmount());
        // Totals are copied as given; unlike creation, goodsTotalNum is not checked against the
        // sum of item quantities and goodsSkuTotalNum is not recomputed.
        updateReqDto.setGoodsTotalNum(addReqDto.getGoodsTotalNum());
        updateReqDto.setGoodsSkuTotalNum(addReqDto.getGoodsSkuTotalNum());
        updateReqDto.setRemark(addReqDto.getRemark());
        // 商品明细列表（更新上游传递的明细）
        updateReqDto.setSaleRefundOrderItemReqDtoList(addReqDto.getSaleRefundOrderItemReqDtoList());

        // 调用 Trade 专用更新接口
        Long orderId = RestResponseHelper.extractData(saleRefundApi.updateSaleRefundForVerifyIn(updateReqDto));
        // orderId is the value the update API reports for the existing refund matched by platform
        // refund number.
        logger.info("[核实入库完成]platformRefundNo={}, orderId={}", addReqDto.getPlatformRefundNo(), orderId);
        return orderId;
    }

    /**
     * 核实入库业务处理
     * 直接调用现有更新接口
     */
    private void verifyInProcess(SaleRefundReqDto addReqDto) {
        // Unlike verifyInSaleRefund, this path runs no checkSaveBaseParam before building the
        // update.
        String platformRefundNo = addReqDto.getPlatformRefundNo();
        logger.info("[核实入库开始]platformRefundNo={}", platformRefundNo);

        // Any failure inside the block is rethrown as a NORMAL_EXCEPTION business exception whose
        // message carries the original message, so callers see one error code.
        try {
            // 直接更新已有退货单（复用 updateSaleRefundForVerifyIn）
            BizSaleRefundReqDto updateReqDto = new BizSaleRefundReqDto();
            updateReqDto.setPlatformRefundNo(platformRefundNo);
            updateReqDto.setRefundTotalAmount(addReqDto.getRefundTotalAmount());
            updateReqDto.setGoodsTotalNum(addReqDto.getGoodsTotalNum());
            updateReqDto.setGoodsSkuTotalNum(addReqDto.getGoodsSkuTotalNum());
            updateReqDto.setRemark(addReqDto.getRemark());
            updateReqDto.setSaleRefundOrderItemReqDtoList(addReqDto.getSaleRefundOrderItemReqDtoList());

            // 调用更新接口
            logger.info("[核实入库]调用 Trade 更新接口，platformRefundNo={}", platformRefundNo);
            // The returned id is discarded, because this method returns nothing.
            RestResponseHelper.extractData(saleRefundApi.updateSaleRefundForVerifyIn(updateReqDto));
            logger.info("[核实入库完成]platformRefundNo={}", platformRefundNo);

        } catch (Exception e) {
            logger.error("[核实入库失败]platformRefundNo={}, error={}", platformRefundNo, e.getMessage(), e);
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("核实入库失败：" + e.getMessage());
        }
    }

    /**
     * 实现功能：取消销售退货单
     */
    @Override
    public boolean cancelSaleRefund(SaleRefundReqDto addReqDto) {
        // A blank platform number is rejected before any query is made.
        AssertUtil.assertNotBlank(addReqDto.getPlatformRefundNo(), "平台单号为空");

        // One platform refund number can match several refund records, and each is handled below.
        List<SaleRefundRespDto> bizSaleRefundRespDto = RestResponseHelper.extractData(saleRefundQueryApi.queryDetailByPlatformRefundNo(addReqDto.getPlatformRefundNo()));

        // A null or empty result means no refund exists for this number, and the exception names
        // the number.
        if (CollectionUtils.isEmpty(bizSaleRefundRespDto)) {
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("平台单号[" + addReqDto.getPlatformRefundNo() + "]退货订单不存在");
        }
        // The method returns true whenever it gets through without throwing.
        Boolean result = true;
        List<Long> idList = Lists.newArrayList();
        // Every record's status is checked before any cancel is sent, so one record in a
        // disallowed status aborts the request and none of the records is cancelled.
        for (SaleRefundRespDto saleRefundRespDto : bizSaleRefundRespDto) {
            // Records that are already cancelled or invalid are skipped, so repeating the request
            // for a number that is fully cancelled still succeeds.
            if (Objects.equals(saleRefundRespDto.getRefundStatus(), SaleRefundStatusEnum.CANCEL.getCode())
                    || Objects.equals(saleRefundRespDto.getRefundStatus(), SaleRefundStatusEnum.INVALID.getCode())) {
                continue;
            } else if (Objects.equals(saleRefundRespDto.getRefundStatus(), SaleRefundStatusEnum.WAIT_CHECK.getCode())) {
                idList.add(saleRefundRespDto.getId());
            } else {
                // Any status other than cancel, invalid or wait-check is rejected, and the message
                // carries that status's description.
                String refundStatus = saleRefundRespDto.getRefundStatus();
                SaleRefundStatusEnum saleRefundStatusEnum = SaleRefundStatusEnum.forCode(refundStatus);
                throw PlatformExceptionCode.CHECK_STATUS_STATUS_NOT_ALLOW.buildBizException(saleRefundStatusEnum.getDesc());
            }
        }
        // If every record was skipped, no cancel is sent and true is returned.
        if (!CollectionUtils.isEmpty(idList)) {
            for (Long id : idList) {
                // Each cancel is a separate remote call, with no rollback of earlier cancels done
                // here.
                RestResponseHelper.extractData(saleRefundOptApi.cancel(id));
            }
        }

        return result;
    }

    /**
     * 退货单请求转换为交易中心退货单请求
     */
    public BizSaleRefundReqDto refundOrderTransform(SaleRefundReqDto refundReqDto) {
        // 1、准备工作
        CustomerRespDto pcpCustomerRespDto = dataQueryService.queryAndCheckPCPCustomerRespDto(refundReqDto.getCustomerCode());
        // The organization found by easOrgId gives the code used for pending-warehouse routing and
        // the id used for the default return warehouse, and is copied onto the request and every
        // item.
        OrgAdvDetailRespDto orgAdvDetailRespDto = dataQueryService.queryEasOrgDto(refundReqDto.getEasOrgId());
        // The channel lookup result replaces the caller's channel code, name and id further down.
        PcpOrderChannelRespDto pcpOrderChannelRespDto = dataQueryService.queryPcpOrderChannelRespDto(refundReqDto.getOrderChannelCode());

        // 仓库和商品信息，如有空，则抛出相应业务异常
        CsLogicWarehouseDetailRespDto csLogicWarehouseDetailRespDto = null;
        // 2. 仓库路由逻辑
        if (SaleRefundInTypeEnum.enumOf(refundReqDto.getInType()) != null) {
            // 临时入库退货单：根据组织编码动态匹配该组织的待处理仓
            routeTempInboundWarehouse(refundReqDto, orgAdvDetailRespDto.getCode());
        } else if (StringUtils.isNotEmpty(refundReqDto.getApplyRefundWarehouseCode())) {
            // 其他类型且已指定仓编码：直接使用
            csLogicWarehouseDetailRespDto = dataQueryService.queryWarehouseInfo(refundReqDto.getApplyRefundWarehouseCode());
            // If the lookup returns null, id and name stay unset but the caller's code remains, so
            // items still get the warehouse code below.
            if (Objects.nonNull(csLogicWarehouseDetailRespDto)) {
                refundReqDto.setApplyRefundWarehouseId(csLogicWarehouseDetailRespDto.getId());
                refundReqDto.setApplyRefundWarehouseName(csLogicWarehouseDetailRespDto.getWarehouseName());
            }

        } else {

            // 其他类型且未指定仓：使用默认退货仓
            CsLogicWarehouseRespDto csLogicWarehousePageRespDto = RestResponseHelper.extractData(
                csLogicWarehouseApi.queryReturnWarehouseByOrganizationId(orgAdvDetailRespDto.getId()));

            // If no default warehouse is found, the code stays empty and the item-level warehouse
            // fields below are skipped.
            if (Objects.nonNull(csLogicWarehousePageRespDto)) {
                refundReqDto.setApplyRefundWarehouseId(csLogicWarehousePageRespDto.getId());
                refundReqDto.setApplyRefundWarehouseName(csLogicWarehousePageRespDto.getWarehouseName());
                refundReqDto.setApplyRefundWarehouseCode(csLogicWarehousePageRespDto.getWarehouseCode());
            }
        }

        // Each distinct sku code is queried once, and the resulting map is keyed by the sku codes
        // as the caller sent them.
        Map<String, PcpItemRespDto> csItemRespDtoMap = dataQueryService.queryAndCheckItemInfo(
            refundReqDto.getSaleRefundOrderItemReqDtoList().stream().map(SaleRefundItemReqDto::getSkuCode)
                .distinct().collect(Collectors.toList()));

        // checkSaveBaseParam has already asserted the address object is non-null when this runs
        // from addSaleRefund.
        Map<String, PcpRegionRespDto> pcpRegionRespDtoMap = dataQueryService.queryAndCheckOrderAddressInfo(refundReqDto.getSaleRefundAddrReqDto().getProvinceCode(),
            refundReqDto.getSaleRefundAddrReqDto().getCityCode(), refundReqDto.getSaleRefundAddrReqDto().getCountyCode());

        // 2、订单渠道信息
        refundReqDto.setOrderChannelId(pcpOrderChannelRespDto.getId());
        // Channel name and code come from the lookup result, not from the request.
        refundReqDto.setOrderChannelName(pcpOrderChannelRespDto.getChannelName());
        refundReqDto.setOrderChannelCode(pcpOrderChannelRespDto.getChannelCode());
        // 客户信息
        refundReqDto.setCustomerCode(pcpCustomerRespDto.getCode());
        refundReqDto.setCustomerName(pcpCustomerRespDto.getName());
        refundReqDto.setCustomerId(pcpCustomerRespDto.getId());
        // easCode comes from the customer record, not from the request.
        refundReqDto.setEasCode(pcpCustomerRespDto.getEasCode());
        // 组织信息
        refundReqDto.setOrganizationId(orgAdvDetailRespDto.getId());
        refundReqDto.setOrganizationName(orgAdvDetailRespDto.getName());
        refundReqDto.setOrganizationCode(orgAdvDetailRespDto.getCode());
        // The sale organization fields are set to the same values as the organization fields.
        refundReqDto.setSaleOrgName(orgAdvDetailRespDto.getName());
        refundReqDto.setSaleOrgId(orgAdvDetailRespDto.getId());
        refundReqDto.setSaleOrgCode(orgAdvDetailRespDto.getCode());

        // 3、收货地址信息
        if (null != pcpRegionRespDtoMap && !pcpRegionRespDtoMap.isEmpty()) {
            // A code with no entry in the region map gives a null name here instead of an error.
            refundReqDto.getSaleRefundAddrReqDto().setProvince(Optional.ofNullable(pcpRegionRespDtoMap.get(refundReqDto.getSaleRefundAddrReqDto().getProvinceCode()))
                .map(PcpRegionRespDto::getName).orElse(null));
            refundReqDto.getSaleRefundAddrReqDto().setCity(Optional.ofNullable(pcpRegionRespDtoMap.get(refundReqDto.getSaleRefundAddrReqDto().getCityCode()))
                .map(PcpRegionRespDto::getName).orElse(null));
            refundReqDto.getSaleRefundAddrReqDto().setCounty(Optional.ofNullable(pcpRegionRespDtoMap.get(refundReqDto.getSaleRefundAddrReqDto().getCountyCode()))
                .map(PcpRegionRespDto::getName).orElse(null));
        }

        // 4、处理退货商品信息
        BigDecimal totalGoodsNum = BigDecimal.ZERO;

        // This counts distinct input sku codes and must run before the loop replaces skuCode. For
        // example, items with skus A, A and B give 2.
        refundReqDto.setGoodsSkuTotalNum(new BigDecimal(
            refundReqDto.getSaleRefundOrderItemReqDtoList().stream().map(SaleRefundItemReqDto::getSkuCode).collect(Collectors.toSet()).size()));

        for (SaleRefundItemReqDto dto : refundReqDto.getSaleRefundOrderItemReqDtoList()) {
            PcpItemRespDto csItemRespDto = csItemRespDtoMap.get(dto.getSkuCode());
            PlatformAssert.notNull(csItemRespDto, PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_INFO_HAD_NULL, dto.getSkuCode());
            // A null item status is accepted; any other value than 2 is rejected with the sku code
            // in the message.
            if (null != csItemRespDto.getItemStatus() && csItemRespDto.getItemStatus() != 2L) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_INFO_STATUS_0.buildBizException(dto.getSkuCode());
            }
            dto.setItemCode(csItemRespDto.getItemCode());
            dto.setItemName(csItemRespDto.getName());
            // skuCode is replaced by the item's long code, so after this point the item no longer
            // matches its key in csItemRespDtoMap.
            dto.setSkuCode(csItemRespDto.getLongCode());
            dto.setItemId(csItemRespDto.getId());
            // Every item takes the request's resolved organization, whatever the caller sent at
            // item level.
            dto.setOrganizationId(orgAdvDetailRespDto.getId());
            dto.setOrganizationCode(orgAdvDetailRespDto.getCode());


            // sku级别回写申请退货仓
            if (StringUtils.isNotEmpty(refundReqDto.getApplyRefundWarehouseCode())) {

                // The requested refund warehouse and the actual refund warehouse are both set to
                // the request's single warehouse.
                dto.setApplyRefundWarehouseCode(refundReqDto.getApplyRefundWarehouseCode());
                dto.setApplyRefundWarehouseName(refundReqDto.getApplyRefundWarehouseName());
                dto.setRefundWarehouseCode(refundReqDto.getApplyRefundWarehouseCode());
                dto.setRefundWarehouseName(refundReqDto.getApplyRefundWarehouseName());
            }
            // itemNum is non-null and positive here because checkSaveBaseParam asserted that for
            // each item.
            totalGoodsNum = totalGoodsNum.add(dto.getItemNum());
        }
        // compareTo ignores scale. Items of 2 and 3 sum to 5, and a stated total of 5.00 passes
        // while 6 fails. A null total skips the check.
        if (null != refundReqDto.getGoodsTotalNum() && totalGoodsNum.compareTo(refundReqDto.getGoodsTotalNum()) != 0) {
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("商品总数量不匹配");
        }
        // The computed sum always replaces the caller's total, including when the caller sent
        // none.
        refundReqDto.setGoodsTotalNum(totalGoodsNum);

        // The returned object is the same instance that was passed in, now filled in.
        return refundReqDto;
    }

    /**
     * 临时入库退货单待处理仓路由
     * 从字典配置动态获取该组织的待处理仓
     *
     * @param refundReqDto     退货单请求
     * @param organizationCode 平台组织编码（groupCode）- 用于匹配字典key
     */
    private void routeTempInboundWarehouse(SaleRefundReqDto refundReqDto, String organizationCode) {
        // 0. 平台组织编码校验
        PlatformAssert.notBlank(organizationCode, PlatformExceptionCode.NORMAL_EXCEPTION,
            "临时入库退货单组织编码为空，无法匹配待处理仓");

        // 1. 从字典查询待处理仓配置
        DictDto dictDto = RestResponseHelper.extractData(
            pcpDictApi.queryByGroupCodeAndCode(TEMP_INBOUND_WAREHOUSE_DICT_GROUP, TEMP_INBOUND_WAREHOUSE_DICT_CODE));
        // A missing dictionary entry or a blank value stops creation, and the message names the
        // group and code.
        if (Objects.isNull(dictDto) || StringUtils.isBlank(dictDto.getValue())) {
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException(
                "未配置临时入库待处理仓字典（" + TEMP_INBOUND_WAREHOUSE_DICT_GROUP + "/" + TEMP_INBOUND_WAREHOUSE_DICT_CODE + "）");
        }

        // 2. 解析字典（JSON，组织编码 -> 待处理仓编码）：{"ORG001": "待处理仓A", "ORG002": "待处理仓B"}
        @SuppressWarnings("unchecked")
        Map<String, Object> warehouseConfigMap = JSON.parseObject(dictDto.getValue(), Map.class);
        // The map is keyed by the organization's code from the EAS org lookup, not by easOrgId or
        // orgId.
        Object pendingWarehouseCodeObj = warehouseConfigMap.get(organizationCode);
        // String.valueOf turns non-string JSON values such as numbers into their text form, so
        // only missing or blank entries are rejected.
        if (Objects.isNull(pendingWarehouseCodeObj) || StringUtils.isBlank(String.valueOf(pendingWarehouseCodeObj))) {
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException(
                "未找到组织[" + organizationCode + "]的待处理仓配置");
        }
        // This value is only used for the lookup; the code stored below comes from the warehouse
        // record.
        String pendingWarehouseCode = String.valueOf(pendingWarehouseCodeObj);

        // 3. 查询待处理仓完整信息
        CsLogicWarehouseDetailRespDto pendingWarehouse = dataQueryService.queryWarehouseInfo(pendingWarehouseCode);
        // A configured code that no logical warehouse matches is treated as a configuration error
        // and stops creation.
        if (Objects.isNull(pendingWarehouse)) {
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException(
                "待处理仓编码[" + pendingWarehouseCode + "]未查询到对应逻辑仓");
        }

        // 4. 赋值默认退货仓
        refundReqDto.setApplyRefundWarehouseCode(pendingWarehouse.getWarehouseCode());
        // The id, code and name set here are later copied onto every item by refundOrderTransform.
        refundReqDto.setApplyRefundWarehouseId(pendingWarehouse.getId());
        refundReqDto.setApplyRefundWarehouseName(pendingWarehouse.getWarehouseName());

        // Logs the platform refund number with the chosen warehouse, so routing decisions can be
        // traced per refund.
        logger.info("临时入库退货单[{}]默认退货仓路由为待处理仓，组织编码={}，仓编码={}，仓名称={}",
            refundReqDto.getPlatformRefundNo(), organizationCode, pendingWarehouse.getWarehouseCode(), pendingWarehouse.getWarehouseName());
    }

    /**
     * 基础参数校验逻辑
     */
    private void checkSaveBaseParam(SaleRefundReqDto refundReqDto) {
        // Checks run in order and the first failure throws, so one call reports only the first
        // invalid field.
        PlatformAssert.notBlank(refundReqDto.getSnapshot(), PlatformExceptionCode.NORMAL_EXCEPTION, "快照内容不能为空");
        PlatformAssert.notNull(refundReqDto.getPlatformRefundCreateTime(), PlatformExceptionCode.NORMAL_EXCEPTION, "上游业务单创建时间不能为空");
        PlatformAssert.notBlank(refundReqDto.getEasOrgId(), PlatformExceptionCode.NORMAL_EXCEPTION, "EasOrgId不能为空");
        PlatformAssert.notBlank(refundReqDto.getOrgId(), PlatformExceptionCode.NORMAL_EXCEPTION, "OrgId不能为空");
        PlatformAssert.notBlank(refundReqDto.getRefundType(), PlatformExceptionCode.NORMAL_EXCEPTION, "订单类型不能为空");
        PlatformAssert.notBlank(refundReqDto.getDistributionChannel(), PlatformExceptionCode.NORMAL_EXCEPTION, "分销渠道不能为空");
        // refundType must be non-blank and must also map to a known SaleRefundTypeEnum value.
        PlatformAssert.notNull(SaleRefundTypeEnum.enumOf(refundReqDto.getRefundType()), PlatformExceptionCode.NORMAL_EXCEPTION, "订单类型错误");

        PlatformAssert
            .notBlank(refundReqDto.getPlatformRefundNo(),
                PlatformExceptionCode.NORMAL_EXCEPTION, "平台退货单号不能为空");
        // This failure uses its own exception code with no custom message.
        PlatformAssert.notBlank(refundReqDto.getOrderChannelCode(), PlatformExceptionCode.CHECK_PARAM_ORDER_CHANNEL_CODE_NULL);

        PlatformAssert.notBlank(refundReqDto.getThirdPartyId(),
            PlatformExceptionCode.NORMAL_EXCEPTION, "客户租户id不能为空");

        PlatformAssert.notBlank(refundReqDto.getContactPhone(),
            PlatformExceptionCode.NORMAL_EXCEPTION, "联系人电话不能为空");

        PlatformAssert.notBlank(refundReqDto.getContactPersonName(),
            PlatformExceptionCode.NORMAL_EXCEPTION, "联系人名称不能为空");
        // The address null check must come before the receiver checks below, which dereference the
        // address.
        PlatformAssert.notNull(refundReqDto.getSaleRefundAddrReqDto(),
            PlatformExceptionCode.NORMAL_EXCEPTION, "收货地址不能为空");
        PlatformAssert.notNull(refundReqDto.getRefundTotalAmount(),
            PlatformExceptionCode.NORMAL_EXCEPTION, "退货总金额不能为空");

        // The receiver fields are only checked for null, so empty strings pass, unlike the
        // notBlank checks above.
        PlatformAssert.notNull(refundReqDto.getSaleRefundAddrReqDto().getReceivePhone(),
            PlatformExceptionCode.NORMAL_EXCEPTION, "收货人电话不能为空");
        PlatformAssert.notNull(refundReqDto.getSaleRefundAddrReqDto().getReceiveName(),
            PlatformExceptionCode.NORMAL_EXCEPTION, "收货人名称不能为空");
        PlatformAssert.notNull(refundReqDto.getSaleRefundAddrReqDto().getReceiveAddress(), PlatformExceptionCode.NORMAL_EXCEPTION, "收货详细地址不能为空");

        // notEmpty must pass before forEach, which would otherwise run on a null list.
        PlatformAssert.notEmpty(refundReqDto.getSaleRefundOrderItemReqDtoList(), PlatformExceptionCode.NORMAL_EXCEPTION, "退货商品集合不能为空");
        refundReqDto.getSaleRefundOrderItemReqDtoList().forEach(dto -> {
            if (StringUtils.isBlank(dto.getSkuCode())) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_CODE_NULL.buildBizException();
            }

            if (StringUtils.isBlank(dto.getItemUnit())) {
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("商品计量单位不能为空");
            }

            // A price of zero is allowed and only negative or missing prices are rejected, whereas
            // itemNum below must be strictly positive.
            if (dto.getPrice() == null || dto.getPrice().compareTo(BigDecimal.ZERO) < 0) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_PRICE_NULL.buildBizException(dto.getItemCode());
            }
            if (dto.getItemNum() == null || dto.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_NUM_NULL.buildBizException(dto.getItemCode());
            }

            // 是否赠品校验
            if (dto.getGift() == null || dto.getGift() != 1 && dto.getGift() != 0) {
                // Because && binds tighter than ||, the gift flag fails when it is null or is any
                // value other than 0 or 1, such as 2.
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_GIFT_TYPE_WRONG.buildBizException(dto.getItemCode());
            }
        });
    }
}
