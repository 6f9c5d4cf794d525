/*
 * Looks up master data for platform orders through remote query APIs (customers, organizations,
 * order channels, warehouses, items and regions), checks it, and fills IDs and names into an order
 * request. The query methods are strict: when a record is missing, not unique or not enabled, they
 * fail with an error built from PlatformExceptionCode or raised through PlatformAssert.
 * setAddOrderInfo is lenient: it runs separate lookups, each in its own try block, so one failed
 * lookup leaves only its own fields unset and the later lookups still run. Calls share no state
 * apart from the injected API clients.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerStatusRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerStatusQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IPcpRegionQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsRelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.IVirtualWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualWarehouseRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAddrReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderItemReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PcpOrderChannelRespDto;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformAssert;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformExceptionCode;
import com.brasanor.yundt.cube.center.transform.biz.service.IDataQueryService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPcpOrderChannelService;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class IDataQueryServiceImpl implements IDataQueryService {

    private static final Logger logger = LoggerFactory.getLogger(IDataQueryServiceImpl.class);

    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;
    @Resource
    private IPcpRegionQueryApi pcpRegionQueryApi;

    @Resource
    private IPcpOrderChannelService pcpOrderChannelService;
    /**
     * Used by queryWarehouseInfo to turn a logic warehouse code into a warehouse ID before the
     * detail lookup.
     */
    @Resource
    private ICsRelWarehouseApi csRelWarehouseQueryApi;
    /**
     * Serves two lookups: the detail lookup by ID in queryWarehouseInfo, and the batch
     * code-to-name lookup for the allot warehouses in setAddOrderInfo.
     */
    @Resource
    private ICsLogicWarehouseExposedApi csLogicWarehouseExposedQueryApi;
    /**
     * Queried by code for the strict customer check and, in setAddOrderInfo, for both the ordering
     * customer and the actual receiving customer.
     */
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICustomerStatusQueryApi customerStatusQueryApi;
    /**
     * Looks up organizations by third-party code. Used by queryEasOrgDto and by the organization
     * step of setAddOrderInfo.
     */
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    @Resource
    private IChannelWarehouseApi channelWarehouseQueryApi;

    /**
     * Takes a list of codes. setAddOrderInfo passes a single storage place code and reads only the
     * first result.
     */
    @Resource
    private IVirtualWarehouseApi virtualWarehouseQueryApi;

    @Resource
    private IPcpItemQueryApi pcpItemQueryApi;

    /**
     * Finds a customer by code and returns it only if its status record exists and both of its
     * status flags equal 1. The status lookup needs the customer's status ID, so it can only run
     * after the customer query has succeeded.
     */
    @Override
    public CustomerRespDto queryAndCheckPCPCustomerRespDto(String thirdPartyId) {
        // Declared outside the try block because the value is assigned inside it and returned
        // after it.
        CustomerRespDto customerRespDto = null;
        try {
            customerRespDto = RestResponseHelper.extractData(customerQueryApi.queryCustomerByCode(thirdPartyId));
            // A record that comes back without an ID counts as not found, just like a null result.
            if (Objects.isNull(customerRespDto) || Objects.isNull(customerRespDto.getId())) {
                throw PlatformExceptionCode.QUERY_CUSTOMER_INFO_IS_NULL.buildBizException(thirdPartyId);
            }
            logger.info("【获取到客户信息】customerRespDto={}", JSON.toJSONString(customerRespDto));

            PlatformAssert.notNull(customerRespDto.getStatusId(), PlatformExceptionCode.NORMAL_EXCEPTION, "客户账号数据异常：状态数据为空");
            CustomerStatusRespDto customerStatusRespDto = RestResponseHelper.extractData(customerStatusQueryApi.queryById(customerRespDto.getStatusId()));
            PlatformAssert.notNull(customerStatusRespDto, PlatformExceptionCode.NORMAL_EXCEPTION, "客户账号数据异常：状态数据为空");
            // Both flags must equal 1. For example, accountStatus 1 with recordStatus 0 passes
            // this check but fails the next one with the "account deactivated" message.
            PlatformAssert.needEquals(1, customerStatusRespDto.getAccountStatus(),
                    PlatformExceptionCode.NORMAL_EXCEPTION, "客户账号已禁用");
            PlatformAssert.needEquals(1, customerStatusRespDto.getRecordStatus(),
                    PlatformExceptionCode.NORMAL_EXCEPTION, "客户账号已停用");

        } catch (BizException e) {
            // Rethrowing BizException here keeps its specific code and message. Without this
            // branch, the generic catch below would replace it with QUERY_CUSTOMER_INFO_FAIL.
            throw e;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Any other exception is logged with its stack trace and reported as a failed query
            // for the given code.
            throw PlatformExceptionCode.QUERY_CUSTOMER_INFO_FAIL.buildBizException(thirdPartyId);
        }
        return customerRespDto;
    }

    /**
     * Resolves an organization code to exactly one OrganizationDto. No match or several matches
     * both fail with NORMAL_EXCEPTION and a message that names the code.
     */
    @Override
    public OrganizationDto queryAndCheckPCPOrgRespDto(String orgCode) {
        OrganizationDto organizationDto = null;
        try {
            // The single code is wrapped in a one-element list because the API takes a list of
            // codes.
            List<OrganizationDto> organizationDtoList = RestResponseHelper.extractData(bizOrganizationQueryApi.queryInfoByCodeList(Collections.singletonList(orgCode)));
            if (CollectionUtils.isEmpty(organizationDtoList)) {
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("获取不到组织信息：" + orgCode);
            }
            // More than one match is rejected, so the caller never gets an arbitrary pick from
            // several organizations.
            if (organizationDtoList.size() > 1) {
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("获取到组织信息不唯一：" + orgCode);
            }
            organizationDto = organizationDtoList.get(0);
            logger.info("【获取到组织信息】organizationDto={}", JSON.toJSONString(organizationDto));

        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("获取组织信息失败");
        }
        return organizationDto;
    }

    /**
     * Same pattern as queryAndCheckPCPOrgRespDto, but looks the organization up by third-party
     * code through the extended API and returns its detail DTO. Exactly one match is required.
     */
    @Override
    public OrgAdvDetailRespDto queryEasOrgDto(String easOrgCode) {
        OrgAdvDetailRespDto orgAdvDetailRespDto = null;
        try {
            List<OrgAdvDetailRespDto> organizationDtoList = RestResponseHelper.extractData(organizationQueryExtApi.queryOrgDetailByThirdCode(Collections.singletonList(easOrgCode)));
            if (CollectionUtils.isEmpty(organizationDtoList)) {
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("获取不到组织信息：" + easOrgCode);
            }
            if (organizationDtoList.size() > 1) {
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("获取到组织信息不唯一：" + easOrgCode);
            }
            orgAdvDetailRespDto = organizationDtoList.get(0);
            logger.info("【获取到组织信息】organizationDto={}", JSON.toJSONString(orgAdvDetailRespDto));

        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("获取组织信息失败");
        }
        return orgAdvDetailRespDto;
    }

    /**
     * Returns the order channel for a code only if it exists and its status is the exact string
     * "ENABLED".
     */
    @Override
    public PcpOrderChannelRespDto queryPcpOrderChannelRespDto(String orderChannelCode) {
        PcpOrderChannelRespDto pcpOrderChannelRespDto = pcpOrderChannelService.queryByShopChannelByCode(orderChannelCode);
        if (pcpOrderChannelRespDto == null) {
            throw PlatformExceptionCode.QUERY_ORDER_CHANNEL_INFO_IS_NULL.buildBizException(orderChannelCode);
        }
        // 是否启用
        if (!"ENABLED".equals(pcpOrderChannelRespDto.getStatus())) {
            // The comparison is case-sensitive and is called on the literal, so a null status also
            // lands here and does not throw a NullPointerException.
            throw PlatformExceptionCode.QUERY_ORDER_CHANNEL_INFO_STATUS_FAIL.buildBizException(orderChannelCode);
        }
        return pcpOrderChannelRespDto;
    }

    /**
     * Two-step lookup: first the warehouse relation is searched by code with the LOGIC
     * classification, then the detail is loaded by the warehouse ID found. The detail's status
     * must match the ENABLE code of CsValidFlagEnum.
     */
    @Override
    public CsLogicWarehouseDetailRespDto queryWarehouseInfo(String logicWarehouseCode) {
        CsRelWarehouseQueryDto queryLogicReqDto = new CsRelWarehouseQueryDto();
        queryLogicReqDto.setWarehouseCode(logicWarehouseCode);
        queryLogicReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        // The LOGIC filter keeps warehouses of other classifications that share the same code out
        // of the result.
        List<CsRelWarehouseRespDto> csRelWarehouseRespDtos = RestResponseHelper.extractData(csRelWarehouseQueryApi.queryWarehouseByConditions(queryLogicReqDto));

        PlatformAssert.notEmpty(csRelWarehouseRespDtos, PlatformExceptionCode.QUERY_ORDER_INFO_IS_NULL, "逻辑仓");
        // Only the first matching relation is used; further matches are ignored.
        CsLogicWarehouseDetailRespDto csLogicWarehouseDetailRespDto = RestResponseHelper.extractData(csLogicWarehouseExposedQueryApi.queryDetailById(csRelWarehouseRespDtos.get(0).getWarehouseId()));
        PlatformAssert.needEquals(csLogicWarehouseDetailRespDto.getWarehouseStatus(), CsValidFlagEnum.ENABLE.getCode(),
                PlatformExceptionCode.NORMAL_EXCEPTION, logicWarehouseCode + "逻辑仓库未启用");
        return csLogicWarehouseDetailRespDto;
    }

    /**
     * Loads items for the given SKU codes and returns them keyed by item code. An empty result
     * fails, but a partial result does not: if three codes are asked for and two are found, the
     * map simply has two entries.
     */
    @Override
    public Map<String, PcpItemRespDto> queryAndCheckItemInfo(List<String> itemSkuCodes) {
        Map<String, PcpItemRespDto> csItemRespDtoMap = null;
        List<PcpItemRespDto> csItemRespDtos = null;
        try {
            csItemRespDtos = RestResponseHelper.extractData(pcpItemQueryApi.queryItemByItemLongCodes(itemSkuCodes));
            if (CollectionUtils.isEmpty(csItemRespDtos)) {
                throw PlatformExceptionCode.QUERY_ITEM_INFO_IS_NULL.buildBizException();
            }
            // A single item with a blank item code rejects the whole batch, because a blank code
            // cannot serve as a usable map key.
            csItemRespDtos.forEach(dto -> {
                if (StringUtils.isBlank(dto.getItemCode())) {
                    throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_CODE_NULL.buildBizException();
                }
            });
            // On duplicate item codes the first DTO is kept. For example, two results both with
            // code "A" give one entry holding the earlier one.
            csItemRespDtoMap = csItemRespDtos.stream().collect(Collectors.toMap(PcpItemRespDto::getItemCode, o -> o, (v1, v2) -> v1));
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_INFO_FAIL.buildBizException();
        }
        return csItemRespDtoMap;
    }

    /**
     * Looks up each address code that is given, fails if any code is unknown, and, when a city is
     * given, checks the parent links county→city→province. The returned map is keyed by the codes
     * the caller passed in.
     */
    @Override
    public Map<String, PcpRegionRespDto> queryAndCheckOrderAddressInfo(String provinceCode, String cityCode, String countyCode) {
        Map<String, PcpRegionRespDto> pcpRegionRespDtoMap = new HashMap<>();

        // 编码校验
        PcpRegionRespDto provinceAreaDto = null;
        // The province is checked with isNotEmpty and the county with isNotBlank. So a
        // whitespace-only province code is still looked up, while a whitespace-only county code is
        // skipped.
        if (StringUtils.isNotEmpty(provinceCode)) {
            provinceAreaDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(provinceCode));
            if (provinceAreaDto == null) {
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_NULL.buildBizException("省", provinceCode);
            }
            pcpRegionRespDtoMap.put(provinceCode, provinceAreaDto);
        }

        PcpRegionRespDto countryAreaDto = null;
        // The county is fetched before the city block so that the hierarchy checks below can use
        // both results.
        if (StringUtils.isNotBlank(countyCode)) {
            countryAreaDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(countyCode));
            if (countryAreaDto == null) {
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_NULL.buildBizException("区", countyCode);
            }
            pcpRegionRespDtoMap.put(countyCode, countryAreaDto);
        }

        // The parent checks run only inside this block. Without a city code, a given province and
        // county are each checked for existence but not against each other.
        if (StringUtils.isNotEmpty(cityCode)) {
            // 二级地址是否为空
            PcpRegionRespDto cityAreaDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(cityCode));
            if (cityAreaDto == null) {
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_NULL.buildBizException("市", cityCode);
            }
            pcpRegionRespDtoMap.put(cityCode, cityAreaDto);

            if (StringUtils.isBlank(cityAreaDto.getParentCode())) {
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_WRONG_0.buildBizException(cityAreaDto.getCode());
            }
            // This blank-parent check runs before the equals call below, so that call cannot fail
            // on a null parent code.
            if (Objects.nonNull(countryAreaDto) && StringUtils.isBlank(countryAreaDto.getParentCode())) {
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_WRONG_0.buildBizException(countryAreaDto.getCode());
            }

            // 二级地址归属上级地址是否正确
            if (Objects.nonNull(countryAreaDto) && !countryAreaDto.getParentCode().equals(cityAreaDto.getCode())) {
                // For example, county D with parent C2 against city C1 fails with (D, C1). The
                // codes reported come from the returned DTOs, not from the input strings.
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_WRONG_1.buildBizException(countryAreaDto.getCode(), cityAreaDto.getCode());
            }
            // For example, city C1 with parent P2 while the province resolved to P1 fails with
            // (C1, P1).
            if (Objects.nonNull(provinceAreaDto) && !cityAreaDto.getParentCode().equals(provinceAreaDto.getCode())) {
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_WRONG_1.buildBizException(cityAreaDto.getCode(), provinceAreaDto.getCode());
            }
        }

        return pcpRegionRespDtoMap;

    }

    /**
     * Fills IDs and names into the order request from a series of independent lookups, in this
     * order: channel, customer, channel warehouse, storage place, allot warehouses, organization,
     * items, actual customer, address. Fields whose lookup finds nothing or fails stay as they
     * were. Errors are logged at info level instead of being thrown, except where a step catches
     * only BizException.
     */
    @Override
    public void setAddOrderInfo(PcpOrderReqDto addReqDto) {
        //订单渠道信息设置
        try {
            // The channel is looked up even when its code is empty; any exception is logged and
            // the remaining steps go on.
            PcpOrderChannelRespDto pcpOrderChannelRespDto = pcpOrderChannelService.queryByShopChannelByCode(addReqDto.getOrderChannelCode());
            if (Objects.nonNull(pcpOrderChannelRespDto)) {
                addReqDto.setOrderChannelId(pcpOrderChannelRespDto.getId());
                addReqDto.setOrderChannelName(pcpOrderChannelRespDto.getChannelName());
            }
        } catch (Exception e) {
            logger.info("匹配并获取订单渠道信息:" + e.getMessage(), e);
        }

        //客户信息设置
        try {
            // Skipped when the customer code is empty. A null result leaves customerId and
            // customerName untouched.
            if (StringUtils.isNotEmpty(addReqDto.getCustomerCode())) {
                CustomerRespDto pcpCustomerRespDto = RestResponseHelper.extractData(customerQueryApi.queryCustomerByCode(addReqDto.getCustomerCode()));
                if (Objects.nonNull(pcpCustomerRespDto)) {
                    addReqDto.setCustomerId(pcpCustomerRespDto.getId());
                    addReqDto.setCustomerName(pcpCustomerRespDto.getName());
                }
            }
        } catch (Exception e) {
            logger.info("匹配并获取客户信息:" + e.getMessage(), e);
        }

        //收货仓信息设置
        try {
            // The channel warehouse is looked up by its own code, and its ID and name are copied
            // when found.
            if (StringUtils.isNotEmpty(addReqDto.getChannelWarehouseCode())) {
                ChannelWarehouseRespDto channelWarehouseRespDto = RestResponseHelper.extractData(channelWarehouseQueryApi.queryByWarehouseCode(addReqDto.getChannelWarehouseCode()));
                if (Objects.nonNull(channelWarehouseRespDto)) {
                    addReqDto.setChannelWarehouseId(channelWarehouseRespDto.getId());
                    addReqDto.setChannelWarehouseName(channelWarehouseRespDto.getWarehouseName());
                }
            }
        } catch (Exception e) {
            logger.info("获取渠道仓信息:" + e.getMessage(), e);
        }

        //供货仓信息设置
        try {
            // The storage place is resolved as a virtual warehouse code. The batch API gets a
            // one-element list, and the first result supplies the ID and name.
            if (StringUtils.isNotEmpty(addReqDto.getStoragePlace())) {
                VirtualWarehouseListReqDto virtualWarehouseListReqDto = new VirtualWarehouseListReqDto();
                virtualWarehouseListReqDto.setVirtualWarehouseCodes(Lists.newArrayList(addReqDto.getStoragePlace()));
                List<VirtualWarehouseRespDto> virtualWarehouseRespDtos = RestResponseHelper.extractData(virtualWarehouseQueryApi.queryByList(virtualWarehouseListReqDto));
                if (!CollectionUtils.isEmpty(virtualWarehouseRespDtos)) {
                    VirtualWarehouseRespDto virtualWarehouseRespDto = virtualWarehouseRespDtos.get(0);
                    addReqDto.setStoragePlaceId(virtualWarehouseRespDto.getId());
                    addReqDto.setStoragePlaceName(virtualWarehouseRespDto.getWarehouseName());
                }
            }
        } catch (Exception e) {
            logger.info("获取供货仓信息:" + e.getMessage(), e);
        }

        // 迈悠调拨逻辑仓库信息设置
        if (Objects.equals(addReqDto.getOrderType(), SaleOrderTypeEnum.MAIYOU_ALLOT.getType())) {
            try {
                // 获取调拨信息
                List<String> logicCodeList = Lists.newArrayList();
                // Only non-empty codes are collected, and all of them go into one batch query
                // instead of one call per warehouse.
                if (StringUtils.isNotEmpty(addReqDto.getAllotOutWarehouseCode())) {
                    logicCodeList.add(addReqDto.getAllotOutWarehouseCode());
                }
                if (StringUtils.isNotEmpty(addReqDto.getAllotInWarehouseCode())) {
                    logicCodeList.add(addReqDto.getAllotInWarehouseCode());
                }
                if (StringUtils.isNotEmpty(addReqDto.getMyArrangeLogicalWarehouseCode())) {
                    logicCodeList.add(addReqDto.getMyArrangeLogicalWarehouseCode());
                }

                // With no codes at all the remote call is skipped.
                if (!CollectionUtils.isEmpty(logicCodeList)){
                    CsLogicWarehouseParamQueryDto logicWarehouseParamQueryDto = new CsLogicWarehouseParamQueryDto();
                    logicWarehouseParamQueryDto.setWarehouseCodeList(logicCodeList);
                    logger.info("获取逻辑仓信息={}", JSON.toJSON(logicWarehouseParamQueryDto));
                    List<CsLogicWarehousePageRespDto> csLogicWarehousePageRespDtos = RestResponseHelper.extractData(
                            csLogicWarehouseExposedQueryApi.queryParam(logicWarehouseParamQueryDto));
                    logger.info("获取逻辑仓信息={}", JSON.toJSON(csLogicWarehousePageRespDtos));

                    if (!CollectionUtils.isEmpty(csLogicWarehousePageRespDtos)){
                        // Maps each warehouse code to its name, keeping the first on duplicate
                        // codes. For example, results (W1,"A"), (W1,"B") give W1→"A". A null name
                        // makes toMap throw; the catch below logs that, and none of the three
                        // names gets set.
                        Map<String, String> logicMap = csLogicWarehousePageRespDtos.stream().collect(
                                Collectors.toMap(CsLogicWarehousePageRespDto::getWarehouseCode, CsLogicWarehousePageRespDto::getWarehouseName,
                                        (k1, k2) -> k1));

                        // A code that was empty or missing from the result fails containsKey, so
                        // its name field keeps its earlier value.
                        if (logicMap.containsKey(addReqDto.getAllotOutWarehouseCode())){
                            addReqDto.setAllotOutWarehouseName(logicMap.get(addReqDto.getAllotOutWarehouseCode()));
                        }
                        if (logicMap.containsKey(addReqDto.getAllotInWarehouseCode())){
                            addReqDto.setAllotInWarehouseName(logicMap.get(addReqDto.getAllotInWarehouseCode()));
                        }
                        if (logicMap.containsKey(addReqDto.getMyArrangeLogicalWarehouseCode())){
                            addReqDto.setMyArrangeLogicalWarehouseName(logicMap.get(addReqDto.getMyArrangeLogicalWarehouseCode()));
                        }
                    }
                }
            } catch (Exception e) {
                logger.info("获取逻辑仓信息:" + e.getMessage(), e);
            }
        }

        //查询组织信息
        try {
            // easOrgId is passed as the third-party code. Unlike queryEasOrgDto, this step takes
            // the first match even when several come back.
            if (StringUtils.isNotEmpty(addReqDto.getEasOrgId())) {
                List<OrgAdvDetailRespDto> organizationDtoList = RestResponseHelper.extractData(organizationQueryExtApi.queryOrgDetailByThirdCode(Collections.singletonList(addReqDto.getEasOrgId())));
                if (!CollectionUtils.isEmpty(organizationDtoList)){
                    logger.info("【获取到组织信息】organizationDto={}", JSON.toJSONString(organizationDtoList));
                    addReqDto.setOrganizationId(organizationDtoList.get(0).getId());
                    addReqDto.setOrganizationCode(organizationDtoList.get(0).getCode());
                    addReqDto.setOrganizationName(organizationDtoList.get(0).getName());
                }
            }
        } catch (BizException e) {
            // Only BizException is caught in this step, so any other exception from the
            // organization lookup propagates out of setAddOrderInfo and the steps after it do not
            // run.
            logger.info("获取组织信息失败:" + e.getMessage(), e);
        }

        //查询商品信息
        try {
            if (!CollectionUtils.isEmpty(addReqDto.getItemReqDtoList())) {
                // The SKU codes are de-duplicated before the batch query, so repeated order lines
                // cause only one lookup per SKU.
                List<String> skuCodeList = addReqDto.getItemReqDtoList().stream().map(PlatformOrderItemReqDto::getSkuCode).distinct().collect(Collectors.toList());
                List<PcpItemRespDto> csItemRespDtos = RestResponseHelper.extractData(pcpItemQueryApi.queryItemByItemLongCodes(skuCodeList));
                if (!CollectionUtils.isEmpty(csItemRespDtos)) {
                    // The result is keyed by item code and then matched against each line's SKU
                    // code. Lines with no matching item keep their current itemName.
                    Map<String, PcpItemRespDto> csItemMap = csItemRespDtos.stream().collect(Collectors.toMap(PcpItemRespDto::getItemCode, o -> o, (v1, v2) -> v1));
                    addReqDto.getItemReqDtoList().forEach(item -> {
                        if (csItemMap.get(item.getSkuCode()) != null) {
                            item.setItemName(csItemMap.get(item.getSkuCode()).getName());
                        }
                    });
                }
            }
        } catch (BizException e) {
            // As in the organization step, only BizException is caught here; other exceptions
            // leave this method.
            logger.info("获取商品信息失败:" + e.getMessage(), e);
        }

        // 实际收货客户信息设置
        try {
            // Resolved the same way as the ordering customer, but writes to the actual receiving
            // customer fields.
            if (StringUtils.isNotEmpty(addReqDto.getActualCustomerCode())) {
                CustomerRespDto pcpCustomerRespDto = RestResponseHelper.extractData(customerQueryApi.queryCustomerByCode(addReqDto.getActualCustomerCode()));
                if (Objects.nonNull(pcpCustomerRespDto)) {
                    addReqDto.setActualCustomerId(pcpCustomerRespDto.getId());
                    addReqDto.setActualCustomerName(pcpCustomerRespDto.getName());
                }
            }
        } catch (Exception e) {
            logger.info("匹配并获取实际收货客户信息:" + e.getMessage(), e);
        }

        // 收货地址信息补齐
        if (Objects.nonNull(addReqDto.getPlatformOrderAddrReqDto())) {
            // The address DTO is changed in place, so the request sees the filled province, city
            // and county names.
            PlatformOrderAddrReqDto platformOrderAddrReqDto = addReqDto.getPlatformOrderAddrReqDto();

            // 获取地址信息
            List<String> addressList = Lists.newArrayList();
            if (StringUtils.isNotEmpty(platformOrderAddrReqDto.getProvinceCode())) {
                addressList.add(platformOrderAddrReqDto.getProvinceCode());
            }
            if (StringUtils.isNotEmpty(platformOrderAddrReqDto.getCityCode())) {
                addressList.add(platformOrderAddrReqDto.getCityCode());
            }
            if (StringUtils.isNotEmpty(platformOrderAddrReqDto.getCountyCode())) {
                addressList.add(platformOrderAddrReqDto.getCountyCode());
            }

            // All the address codes are resolved in one batch query; with no codes the query is
            // skipped.
            if (!CollectionUtils.isEmpty(addressList)){
                try {
                    PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
                    pcpRegionReqDto.setCodes(addressList);
                    List<PcpRegionRespDto> pcpRegionRespDtos = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));

                    if (!CollectionUtils.isEmpty(pcpRegionRespDtos)){
                        // Keyed by region code, keeping the first on duplicates, so each name can
                        // be found by the code stored in the address.
                        Map<String, PcpRegionRespDto> regionRespDtoMap = pcpRegionRespDtos.stream().collect(Collectors.toMap(
                                PcpRegionRespDto::getCode, Function.identity(), (k1, k2) -> k1));
                        // Each name is set only when its code is non-empty and was returned. For
                        // example, if province and city resolve but the county code is unknown,
                        // only province and city get names.
                        if (StringUtils.isNotEmpty(platformOrderAddrReqDto.getProvinceCode()) && regionRespDtoMap.containsKey(platformOrderAddrReqDto.getProvinceCode())){
                            platformOrderAddrReqDto.setProvince(regionRespDtoMap.get(platformOrderAddrReqDto.getProvinceCode()).getName());
                        }

                        if (StringUtils.isNotEmpty(platformOrderAddrReqDto.getCityCode()) && regionRespDtoMap.containsKey(platformOrderAddrReqDto.getCityCode())){
                            platformOrderAddrReqDto.setCity(regionRespDtoMap.get(platformOrderAddrReqDto.getCityCode()).getName());
                        }

                        if (StringUtils.isNotEmpty(platformOrderAddrReqDto.getCountyCode()) && regionRespDtoMap.containsKey(platformOrderAddrReqDto.getCountyCode())){
                            platformOrderAddrReqDto.setCounty(regionRespDtoMap.get(platformOrderAddrReqDto.getCountyCode()).getName());
                        }
                    }
                } catch (Exception e) {
                    logger.info("匹配并获取地址信息失败:" + e.getMessage(), e);
                }
            }
        }
    }
}
