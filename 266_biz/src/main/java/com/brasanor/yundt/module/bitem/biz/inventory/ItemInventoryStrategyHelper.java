/*
 * Works out which inventory strategy applies to a customer and sends inventory lookups to the
 * matching ItemInventoryStrategyService bean. Spring injects every strategy bean, and init turns
 * them into a static code-to-service table that getStrategyService reads, so that static method
 * works only after this component has been built. strategyOfCustomerFlag finds the distributor
 * customer for a shop, or for an organization's first shop, and returns DEFAULT unless that
 * customer has warehouse supply switched on. It then reads warehouse supply config by customer,
 * shop and organization, retries by shop and organization with a match on the customer code
 * prefix, and keeps the result only if a product-warehouse supply relation exists.
 * getInventoryList runs the whole chain and calls the chosen service.
 */
package com.brasanor.yundt.module.bitem.biz.inventory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyConfigReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyConfigRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyConfigQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyRelQueryApi;
import com.brasanor.yundt.cube.center.inventory.constant.ItemInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.shop.api.dto.request.ShopQueryV3Dto;
import com.yx.tcbj.center.shop.api.query.IShopQueryV3Api;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
public class ItemInventoryStrategyHelper {
    private static final Logger log = LoggerFactory.getLogger(ItemInventoryStrategyHelper.class);

    @Resource
    private IWarehouseSupplyConfigQueryApi warehouseSupplyConfigQueryApi;
    /**
     * Holds every bean that implements ItemInventoryStrategyService; init keys them by their
     * strategy code.
     */
    @Resource
    private List<ItemInventoryStrategyService> itemInventoryStrategyServiceList;
    @Resource
    private ICustomerQueryApi iCustomerQueryApi2;
    @Resource
    private IWarehouseSupplyRelQueryApi warehouseSupplyRelQueryApi;

    @Resource
    private IShopQueryV3Api shopQueryV3Api;
    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    /**
     * Stays null until init runs, so calling getStrategyService earlier throws
     * NullPointerException.
     */
    public static Map<Integer, ItemInventoryStrategyService> STRATEGY_SERVICE_TABLE = null;

    @PostConstruct
    public void init() {
        // Collectors.toMap throws IllegalStateException when two beans report the same strategy
        // code, so a duplicate stops startup instead of one bean silently replacing the other.
        STRATEGY_SERVICE_TABLE =
                itemInventoryStrategyServiceList
                        .stream()
                        .collect(Collectors.toMap(v -> v.getStrategy().getCode(), service -> service));
    }

    /**
     * Returns DEFAULT when customerId is null, when the distributor has warehouse supply off, or
     * when no config survives the lookups. Otherwise it returns the supply type of the first
     * config row. When customerId is given, at least one of shopId and organizationId must be set,
     * and organizationId must parse as a Long.
     */
    public ItemInventoryStrategyEnum strategyOfCustomerFlag(Long customerId, Long shopId, String organizationId) {
        log.info("strategyOfCustomerFlag customerId is {} , shopId is {} , organizationId is {} .", customerId, shopId, organizationId);
        // Logs the full call stack on every call, at info level.
        logStackTrace();
        if (null == customerId) {
            log.info("customerId is null , return DEFAULT .");
            return ItemInventoryStrategyEnum.DEFAULT;
        }
        if (null == shopId && null == organizationId) {
            throw new BizException("shopId and organizationId is null");
        }


        // A given shopId wins. Otherwise the organization's first shop is used, and
        // getShopIdByOrgId throws BizException when the organization has no shop.
        CustomerExtRespDto jxsCustomerInfo = getJxsCustomerInfoByShopId(shopId != null ? shopId : getShopIdByOrgId(Long.valueOf(organizationId)));
        log.info("jxsCustomerInfo is {} .", JSONObject.toJSONString(jxsCustomerInfo));


        // A null flag and 0 both mean disabled. Any other value goes on to the config lookup.
        if ((jxsCustomerInfo.getIsWarehouseEnable() == null || jxsCustomerInfo.getIsWarehouseEnable() == 0)) {
            log.info("customer.getIsWarehouseEnable() == {} , return DEFAULT .", jxsCustomerInfo.getIsWarehouseEnable());
            return ItemInventoryStrategyEnum.DEFAULT;
        }


        WarehouseSupplyConfigReqDto warehouseSupplyConfigReqDto = new WarehouseSupplyConfigReqDto();
        warehouseSupplyConfigReqDto.setCustomerId(customerId);
        // Only the shopId the caller passed is sent here, which may be null. The shop resolved
        // from the organization above is not used.
        warehouseSupplyConfigReqDto.setShopId(shopId);
        warehouseSupplyConfigReqDto.setOrganizationId(organizationId == null ? null : Long.valueOf(organizationId));
        log.info("warehouseSupplyConfigReqDto is {} .", JSONObject.toJSONString(warehouseSupplyConfigReqDto));

        // Page 1 with a page size of Integer.MAX_VALUE fetches every matching row in a single
        // page.
        PageInfo<WarehouseSupplyConfigRespDto> warehouseSupplyConfigRespDtoPageInfo =
                RestResponseHelper.extractData(warehouseSupplyConfigQueryApi.queryByPage(JSON.toJSONString(warehouseSupplyConfigReqDto), 1, Integer.MAX_VALUE));
        log.info("warehouseSupplyConfigRespDtoPageInfo is {} .", JSONObject.toJSONString(warehouseSupplyConfigRespDtoPageInfo));

        List<WarehouseSupplyConfigRespDto> configRespDtos = warehouseSupplyConfigRespDtoPageInfo.getList();
        log.info("configRespDtos1 is {} .", JSONObject.toJSONString(configRespDtos));

        // With no rows for this exact customer, this falls back to the shop or organization rows,
        // matched on the customer code prefix.
        if (CollectionUtils.isEmpty(warehouseSupplyConfigRespDtoPageInfo.getList())) {
            configRespDtos = reQueryWarehouseSupplyConfig(customerId, shopId, organizationId);
        }
        log.info("configRespDtos2 is {} .", JSONObject.toJSONString(configRespDtos));
        // The filter either returns the list unchanged or returns null, so an empty result here
        // leads to DEFAULT.
        configRespDtos = filterWarehouseSupplyConfigRespDto(configRespDtos, customerId, shopId, organizationId);
        log.info("configRespDtos3 is {} .", JSONObject.toJSONString(configRespDtos));
        if (CollectionUtils.isEmpty(configRespDtos)) {
            log.info("configRespDtos is empty , return DEFAULT .");
            return ItemInventoryStrategyEnum.DEFAULT;
        }
        // When several rows match, only the first is used, in the order the query returned them.
        WarehouseSupplyConfigRespDto warehouseSupplyConfigRespDto = configRespDtos.stream().findFirst().get();
        ItemInventoryStrategyEnum itemInventoryStrategyEnum = ItemInventoryStrategyEnum.getByCode(warehouseSupplyConfigRespDto.getSupplyType());
        log.info("ItemInventoryStrategyEnum is {} .", itemInventoryStrategyEnum);
        return itemInventoryStrategyEnum;
    }

    /**
     * Works as an all-or-nothing gate rather than a per-row filter. It returns configRespDtos
     * unchanged, even if that is null, when a product-warehouse supply relation exists in the
     * organization for the customer ID or, failing that, for the customer's code prefix. Otherwise
     * it returns null. When organizationId is missing, it is taken from the shop.
     */
    private List<WarehouseSupplyConfigRespDto> filterWarehouseSupplyConfigRespDto(List<WarehouseSupplyConfigRespDto> configRespDtos, Long customerId, Long shopId, String organizationId) {
        log.info("filterWarehouseSupplyConfigRespDto configRespDtos is {} .", JSONObject.toJSONString(configRespDtos));
        if (shopId != null) {
            // The shop is read only to fill in a missing organizationId; nothing else from shopDto
            // is used.
            ShopDto shopDto = shopQueryApi.queryById(shopId).getData();
            if (organizationId == null) {
                organizationId = String.valueOf(shopDto.getOrganizationId());
            }
        }
        // Fetched before the first query, even though only the second query needs the customer's
        // code.
        CustomerExtRespDto customerExtRespDto = customerExtThreeQueryApi.queryById(String.valueOf(customerId)).getData();
        WarehouseSupplyRelReqDto warehouseReqDto = new WarehouseSupplyRelReqDto();
        warehouseReqDto.setCustomerId(customerId);
        warehouseReqDto.setOrganizationId(organizationId == null ? null : Long.valueOf(organizationId));
        //仅仅商品分仓可以用
        warehouseReqDto.setWarehouseType(CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode());

        log.info("filterWarehouseSupplyConfigRespDto warehouseReqDto is {} .", JSONObject.toJSONString(warehouseReqDto));
        // Page 1 with a size of Integer.MAX_VALUE returns every relation in one page.
        PageInfo<WarehouseSupplyRelRespDto> warehouseSupplyDetail = warehouseSupplyRelQueryApi.queryWarehousePage(JSON.toJSONString(warehouseReqDto), 1, Integer.MAX_VALUE).getData();
        log.info("filterWarehouseSupplyConfigRespDto warehouseSupplyDetail is {} .", JSONObject.toJSONString(warehouseSupplyDetail));
        // A null page or a null or empty list counts as no relation, which moves the check on to
        // the code prefix.
        if (warehouseSupplyDetail != null && warehouseSupplyDetail.getList() != null && !warehouseSupplyDetail.getList().isEmpty()) {
            log.info("分仓配置表查询结果不为空，直接返回原数据");
            return configRespDtos;
        }
        WarehouseSupplyRelReqDto warehouseReqDto2 = new WarehouseSupplyRelReqDto();
        // The prefix is the text before the first underscore. For example, code "C100_2" gives
        // "C100", and a code with no underscore is used whole.
        warehouseReqDto2.setCustomerShortCode(customerExtRespDto.getCode().split("_")[0]);
        warehouseReqDto2.setOrganizationId(organizationId == null ? null : Long.valueOf(organizationId));
        //仅仅商品分仓可以用
        warehouseReqDto2.setWarehouseType(CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode());
        log.info("filterWarehouseSupplyConfigRespDto warehouseReqDto2 is {} .", JSONObject.toJSONString(warehouseReqDto2));
        PageInfo<WarehouseSupplyRelRespDto> warehouseSupplyDetail2 = warehouseSupplyRelQueryApi.queryWarehousePage(JSON.toJSONString(warehouseReqDto2), 1, Integer.MAX_VALUE).getData();
        log.info("filterWarehouseSupplyConfigRespDto warehouseSupplyDetail2 is {} .", JSONObject.toJSONString(warehouseSupplyDetail2));
        if (warehouseSupplyDetail2 != null && warehouseSupplyDetail2.getList() != null && !warehouseSupplyDetail2.getList().isEmpty()) {
            log.info("分仓配置表查询结果不为空，直接返回原数据2");
            return configRespDtos;
        }

        // Returns null rather than an empty list. The caller's CollectionUtils.isEmpty treats both
        // the same way.
        return null;
    }

    /**
     * 重新查询分仓 兼容一个门店要跨租户查询分仓配置的情况
     *
     * @param customerId
     * @param shopId
     * @param organizationId
     * @return
     */
    private List<WarehouseSupplyConfigRespDto> reQueryWarehouseSupplyConfig(Long customerId, Long shopId, String organizationId) {
        log.info("客户短编码查询分仓 兼容一个门店要跨租户查询分仓配置的情况 customerId={},shopId={},organizationId={},", customerId, shopId, organizationId);
        // customerId is left unset, so rows for any customer of the shop or organization come back
        // and are matched below by code prefix.
        WarehouseSupplyConfigReqDto warehouseSupplyConfigReQueryParam = new WarehouseSupplyConfigReqDto();
        warehouseSupplyConfigReQueryParam.setShopId(shopId);
        warehouseSupplyConfigReQueryParam.setOrganizationId(organizationId == null ? null : Long.valueOf(organizationId));
        // Page 1 with Integer.MAX_VALUE as the page size reads all rows at once.
        PageInfo<WarehouseSupplyConfigRespDto> warehouseSupplyConfigReQuery =
                RestResponseHelper.extractData(warehouseSupplyConfigQueryApi.queryByPage(JSON.toJSONString(warehouseSupplyConfigReQueryParam), 1, Integer.MAX_VALUE));
        List<WarehouseSupplyConfigRespDto> configRespDtos = warehouseSupplyConfigReQuery.getList();
        log.info("客户短编码查询分仓结果 configRespDtos={}", JSONObject.toJSONString(configRespDtos));
        if (configRespDtos == null || configRespDtos.isEmpty()) {
            log.info("客户短编码查询分仓结果为空");
            return null;
        }
        // Compares prefixes before the first underscore. For example, customer code "A12_x" gives
        // "A12", which matches a config whose customerCode is "A12_y".
        String customerShortCode = getCustomerSmallBShortCode(String.valueOf(customerId));
        for (WarehouseSupplyConfigRespDto configRespDto : configRespDtos) {
            if (customerShortCode.equals(configRespDto.getCustomerCode().split("_")[0])) {
                log.info("匹配到客户编码前缀 customerShortCode={} configRespDto={}", customerShortCode, JSONObject.toJSONString(configRespDto));
                // Only the first matching row is kept, wrapped as a one-element list.
                return Collections.singletonList(configRespDto);
            }
        }
        log.info("未匹配到客户编码前缀 customerShortCode={}", customerShortCode);
        return null;
    }

    /**
     * Returns the customer's code up to the first underscore, and throws RuntimeException when the
     * customer lookup returns no data.
     */
    public String getCustomerSmallBShortCode(String customerId) {
        CustomerExtRespDto customerLss = customerExtThreeQueryApi.queryById(String.valueOf(customerId)).getData();
        if (customerLss == null) {
            throw new RuntimeException("查询当前登录人租户信息失败 小b客户查询异常");
        }
        String customerYDCode = customerLss.getCode().split("_")[0];
        log.info("customerYDCode={}", customerYDCode);
        return customerYDCode;
    }

    /**
     * Gets the organization from the login context, takes that organization's first shop, and then
     * runs the full strategy check with both.
     */
    public ItemInventoryStrategyEnum strategyOfCustomerFlag(Long customerId) {
        Long orgId = getJxsCustomerInfoByLogin(String.valueOf(customerId)).getOrgInfoId();
        Long shopId = getShopIdByOrgId(orgId);
        return strategyOfCustomerFlag(customerId, shopId, orgId.toString());
    }

    /**
     * A null or unregistered code falls back to the DEFAULT service.
     */
    public static ItemInventoryStrategyService getStrategyService(Integer code) {
        log.info("get inventory strategy code is {} .", code);
        if (code == null) {
            log.info(" code is null , choose default strategy . ");
            return STRATEGY_SERVICE_TABLE.get(ItemInventoryStrategyEnum.DEFAULT.getCode());
        }
        ItemInventoryStrategyService itemInventoryStrategyService = STRATEGY_SERVICE_TABLE.get(code);
        if (null == itemInventoryStrategyService) {
            return STRATEGY_SERVICE_TABLE.get(ItemInventoryStrategyEnum.DEFAULT.getCode());
        }
        return itemInventoryStrategyService;
    }

    /**
     * Tries sources in order. First comes the customer ID from the request attachment, or else the
     * parameter, whose merchant's organization gives the distributor. Next comes the organization
     * ID attachment. When neither source yields a customer, it throws RuntimeException. Callers
     * pass String.valueOf(customerId), so a null Long arrives as the text "null", not as null.
     */
    public CustomerExtRespDto getJxsCustomerInfoByLogin(String yesReqCusB2bCustomerid) {
        // The request attachment takes priority over the parameter.
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        log.info("获取 yes.req.cus.b2b.customerid={}", customerid);
        if (customerid == null) {
            customerid = yesReqCusB2bCustomerid;
        }

        if (customerid != null) {
            log.info("查小b customerid={}", customerid);
            CustomerExtRespDto customerLss = customerExtThreeQueryApi.queryById(customerid).getData();
            log.info("查小b customerLss={}", JSONObject.toJSONString(customerLss));
            if (customerLss == null) {
                throw new RuntimeException("查询当前登录人租户信息失败 小b客户查询异常");
            }
            // The customer's merchantId is used as the organization ID when searching for the
            // distributor.
            List<Long> orgIdList = Collections.singletonList(customerLss.getMerchantId());
            log.info("查大b orgIdList={}", JSONObject.toJSONString(orgIdList));
            CustomerExtRespDto customerJxs = firstCustomerOrNull(customerExtThreeQueryApi.queryByOrgIdList(orgIdList).getData());
            log.info("查大b customerJxs={}", JSONObject.toJSONString(customerJxs));
            if (customerJxs != null) {
                log.info("从 yes.req.cus.b2b.customerid 获取成功 customerRespDtoList={}", JSONObject.toJSONString(customerJxs));
                return customerJxs;
            }
            // With no distributor found, control falls through to the organization attachment
            // instead of throwing.
            log.info("从 yes.req.cus.b2b.customerid 获取失败");
        } else {
            log.info("用yes.req.cus.b2b.customerid查询当前登录人租户信息失败 customerid={}", customerid);
        }
        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        log.info("获取 yes.req.cus.b2b.organizationid={}", orgId);
        if (orgId != null) {
            // Long.valueOf throws NumberFormatException if the attachment is not numeric.
            CustomerExtRespDto customerRespDto = firstCustomerOrNull(customerExtThreeQueryApi.queryByOrgIdList(Collections.singletonList(Long.valueOf(orgId))).getData());
            log.info("从 yes.req.cus.b2b.organizationid 获取成功 customerRespDto={}", JSONObject.toJSONString(customerRespDto));
            if (customerRespDto == null) {
                throw new RuntimeException("查询当前登录人租户信息失败 客户查询异常");
            } else {
                return customerRespDto;
            }
        }
        log.info("从 yes.req.cus.b2b.organizationid 获取失败");
        throw new RuntimeException("查询当前登录人租户信息失败");
    }

    /**
     * Resolves shop to organization to that organization's first customer. It throws
     * RuntimeException when no customer is found.
     */
    public CustomerExtRespDto getJxsCustomerInfoByShopId(Long shopId) {
        log.info("getJxsCustomerInfoByShopId shopQueryApi.queryById shopId={}", shopId);
        ShopDto shopDto = shopQueryApi.queryById(shopId).getData();
        log.info("getJxsCustomerInfoByShopId  shopQueryApi.queryById shopDto={}", JSONObject.toJSONString(shopDto));
        Long orgId = shopDto.getOrganizationId();
        log.info("getJxsCustomerInfoByShopId customerExtThreeQueryApi.queryByOrgIdList orgId={}", orgId);
        CustomerExtRespDto customerRespDto = firstCustomerOrNull(customerExtThreeQueryApi.queryByOrgIdList(Collections.singletonList(orgId)).getData());
        log.info("getJxsCustomerInfoByShopId customerExtThreeQueryApi.queryByOrgIdList customerRespDto={}", JSONObject.toJSONString(customerRespDto));
        if (customerRespDto == null) {
            throw new RuntimeException("通过shopId获取经销商信息成功失败 客户查询异常");
        } else {
            log.info("通过shopId获取经销商信息成功 customerRespDto={}", JSONObject.toJSONString(customerRespDto));
            return customerRespDto;
        }
    }

    /**
     * Takes the first element when the list is non-empty, and returns null for a null or empty
     * list.
     */
    private CustomerExtRespDto firstCustomerOrNull(List<CustomerExtRespDto> customers) {
        return CollectionUtils.isEmpty(customers) ? null : customers.get(0);
    }

    /**
     * A page size of 1 returns only one shop, so an organization with several shops yields
     * whichever the query lists first. BizException is raised when there is none.
     */
    public Long getShopIdByOrgId(Long orgId) {
        ShopQueryV3Dto shopQueryParam = new ShopQueryV3Dto();
        shopQueryParam.setOrganizationId(orgId);
        PageInfo<ShopBaseDto> shopBaseDtoList = RestResponseHelper.extractData(shopQueryV3Api.queryBaseShopPage2(shopQueryParam, 1, 1));
        if (shopBaseDtoList == null || shopBaseDtoList.getList() == null || shopBaseDtoList.getList().isEmpty()) {
            throw new BizException("店铺查询异常 orgId=" + orgId);
        }
        log.info("getShopIdByOrgId shopBaseDtoList={}", JSONObject.toJSONString(shopBaseDtoList));
        return shopBaseDtoList.getList().get(0).getId();
    }

    /**
     * Runs the full chain: login customer, organization, first shop, strategy, then the service
     * for that strategy code, with unknown codes falling back to DEFAULT. The resolved shopId, not
     * a caller value, is what the service receives.
     */
    public List<CsLogicInventoryTotalRespDto> getInventoryList(List<String> cargoCodeList, Long customerId, String warehouseType) {
        log.info("getInventoryList start , cargoCodeList : {} , customerId : {} .", cargoCodeList, customerId);

        Long orgId = getJxsCustomerInfoByLogin(String.valueOf(customerId)).getOrgInfoId();
        Long shopId = getShopIdByOrgId(orgId);
        ItemInventoryStrategyEnum itemInventoryStrategyEnum = strategyOfCustomerFlag(customerId, shopId, orgId.toString());
        ItemInventoryStrategyService strategyService = getStrategyService(itemInventoryStrategyEnum.getCode());
        List<CsLogicInventoryTotalRespDto> inventoryList = strategyService.getInventoryList(cargoCodeList, shopId, customerId);
        log.info("getInventoryList end , inventoryList : {}.", JSONObject.toJSONString(inventoryList));
        return inventoryList;
    }

    /**
     * Reads the customer ID straight from the request attachment. It returns null when the
     * attachment is absent, and Long.valueOf throws NumberFormatException for non-numeric text.
     */
    public static Long getSmallBCustomerId() {
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        log.info("获取 yes.req.cus.b2b.customerid={}", customerid);
        if (customerid == null) {
            log.info("查询当前登录人租户信息失败 请求头获取customerid异常");
            return null;
        }
        return Long.valueOf(customerid);
    }

    /**
     * Injected like the fields above; its position in the class makes no difference to injection.
     */
    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * The captured stack also includes the getStackTrace and logStackTrace frames themselves.
     */
    public void logStackTrace() {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StringBuilder stackTrace = new StringBuilder();
        for (StackTraceElement element : stackTraceElements) {
            stackTrace.append(element.toString()).append("\n");
        }
        log.info("调用堆栈: \n{}", stackTrace.toString());
    }


}
