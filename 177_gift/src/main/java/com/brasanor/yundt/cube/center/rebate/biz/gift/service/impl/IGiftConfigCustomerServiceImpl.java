/*
 * Keeps per-customer SKU exclusions scoped to an organization: it lists them, adds or removes them
 * in batches, and imports them from an Excel sheet. Listing pages the exclusion table, then
 * enriches each row with SKU data from the item center, brand names, and customer code and name.
 * The page totals come from the exclusion query. Batch writes and the import key rows on
 * organization, customer and SKU, take the organization from the current user, and skip pairs
 * already stored. The import returns total, success and failure counts, plus a link to a generated
 * spreadsheet of the failed rows with their messages.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftExcludeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigCustomerExcludeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigCustomerExcludeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuCustomerExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuCustomerListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftConfigCustomerService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.BeanUtils;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.OrganizationUtils;
import com.brasanor.yundt.cube.center.rebate.biz.gift.vo.GIftConfigCustomerExportVo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftConfigCustomerItemExcludeEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.StdGiftConfigCustomerItemExcludeEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftConfigCustomerItemExcludeDas;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuExcludeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuExcludeRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemCenterQueryApi;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * @className: IGiftConfigCustomerServiceImpl
 * @description: 客户排除实现类
 **/
@Service
public class IGiftConfigCustomerServiceImpl implements IGiftConfigCustomerService {

    private static final Logger logger = LoggerFactory.getLogger(IGiftConfigCustomerServiceImpl.class);

    /**
     * Supplies the instance and tenant ids sent with the item-center SKU query.
     */
    @Resource
    private IContext                           context;
    /**
     * Resolves organization ids: the listing uses the dealer org derived from the requested
     * customer id, while the batch writes and the import use the current user's org.
     */
    @Resource
    private OrganizationUtils                  organizationUtils;
    /**
     * Reads and writes the exclusion rows keyed by organization, customer and SKU.
     */
    @Resource
    private GiftConfigCustomerItemExcludeDas giftConfigCustomerItemExcludeDas;
    @Resource
    private IItemCenterQueryApi                itemCenterQueryApi;
    @Resource
    private IGiftConfigQueryApi                giftConfigQueryApi;
    @Resource
    private IBrandQueryApi                     brandQueryApi;
    /**
     * Resolves customer code and name by id for the listing, whereas the import searches customers
     * by code through the next field.
     */
    @Resource
    private ICustomerExtQueryApi               customerExtQueryApi;
    @Resource
    private ICustomerQueryApi                  customerQueryApi;

    /**
     * Returns one row per stored exclusion on the requested page, not one per SKU. A SKU the item
     * center does not return still yields a row carrying only customer data and ids.
     */
    @Override
    public PageInfo<ItemSkuCustomerListRespDto> getSkuList(GiftConfigCustomerExcludeQueryReqDto excludeQueryReqDto) {
        logger.info("商品排除-客户排除列表 {}", JSONObject.toJSONString(excludeQueryReqDto));
        // Only giftExclude 1 passes; a null value fails this check too and throws, so the method
        // can only list excluded pairs.
        if (!new Integer(1).equals(excludeQueryReqDto.getGiftExclude())) {
            throw new BizException("不支持查询已排除外信息，giftExclude只允许为1");
        }
        GiftConfigCustomerItemExcludeEo giftConfigCustomerItemExcludeEo = new GiftConfigCustomerItemExcludeEo();
        List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
        if (excludeQueryReqDto.getCustomerId() != null) {
            sqlFilters.add(SqlFilter.eq("customer_id", excludeQueryReqDto.getCustomerId()));
        }
        if (CollectionUtils.isNotEmpty(excludeQueryReqDto.getCustomerIds())) {
            // Duplicate customer ids are removed before building the IN filter.
            List<Long> customerIds = excludeQueryReqDto.getCustomerIds().stream().distinct().collect(Collectors.toList());
            sqlFilters.add(SqlFilter.in("customer_id", customerIds));
        }
        //商家级
        Long dealerOrgId = organizationUtils.getDealerOrgId(excludeQueryReqDto.getCustomerId());
        // The org comes from the dealer of the single customerId, even when the request filters by
        // the customerIds list.
        sqlFilters.add(SqlFilter.eq("organization_id", dealerOrgId));
        giftConfigCustomerItemExcludeEo.setOrderByDesc("create_time");
        giftConfigCustomerItemExcludeEo.setSqlFilters(sqlFilters);
        giftConfigCustomerItemExcludeEo.setOrderBy("customer_id");
        // Paging happens in the exclusion query, so pageNum and pageSize count exclusion rows.
        PageInfo<GiftConfigCustomerItemExcludeEo> customerItemExcludeEoPageInfo = giftConfigCustomerItemExcludeDas.selectPage(giftConfigCustomerItemExcludeEo, excludeQueryReqDto.getPageNum(), excludeQueryReqDto.getPageSize());
        // An empty page returns a fresh PageInfo with default totals, not the query's totals.
        if (customerItemExcludeEoPageInfo == null || CollectionUtils.isEmpty(customerItemExcludeEoPageInfo.getList())) {
            return new PageInfo<>();
        }
        ItemSkuExcludeReqDto itemSkuExcludeReqDto = new ItemSkuExcludeReqDto();
        itemSkuExcludeReqDto.setInstanceId(context.instanceId());
        itemSkuExcludeReqDto.setPageNum(1);
        // Page 1 with Integer.MAX_VALUE fetches every SKU of this page in one call, so the SKU
        // lookup is not split into pages.
        itemSkuExcludeReqDto.setPageSize(Integer.MAX_VALUE);
        itemSkuExcludeReqDto.setTenantId(context.tenantId());
        itemSkuExcludeReqDto.setOrgId(dealerOrgId);
        // busType falls back to the ordinary item type when the request leaves it null.
        if (null != excludeQueryReqDto.getBusType()) {
            itemSkuExcludeReqDto.setBusType(excludeQueryReqDto.getBusType());
        } else {
            itemSkuExcludeReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }
        // Only the SKU ids of the current exclusion page are sent, one per exclusion row, so a SKU
        // excluded for several customers appears more than once.
        itemSkuExcludeReqDto.setSkuIds(customerItemExcludeEoPageInfo.getList().stream().map(StdGiftConfigCustomerItemExcludeEo::getSkuId).collect(Collectors.toList()));
        RestResponse<PageInfo<ItemSkuExcludeRespDto>> pageInfoRestResponse = itemCenterQueryApi.findItemSkuExclude(itemSkuExcludeReqDto);
        PageInfo<ItemSkuExcludeRespDto> itemOnShelfRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        // If the item center returns no SKUs, the whole page is dropped even though exclusion rows
        // exist.
        if (Objects.isNull(itemOnShelfRespDtoPageInfo) || CollectionUtils.isEmpty(itemOnShelfRespDtoPageInfo.getList())) {
            return new PageInfo<>();
        }
        // 品牌信息赋值
        Set<Long> brandIds = itemOnShelfRespDtoPageInfo.getList().stream().map(ItemOnShelfRespDto::getBrandId).filter(Objects::nonNull).collect(Collectors.toSet());
        List<BrandRespDto> brandRespDtos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(brandIds)) {
            // Brand ids go out as one comma-joined string, e.g. ids 3 and 7 become "3,7" in set
            // iteration order.
            brandRespDtos = RestResponseHelper.extractData(brandQueryApi.queryByIds(StringUtils.join(brandIds, ",")));
        }
        // The merge function keeps the first brand on a duplicate id instead of letting toMap
        // throw IllegalStateException.
        Map<Long, BrandRespDto> brandMap = brandRespDtos.stream().collect(Collectors.toMap(e -> e.getId(), e -> e, (e1, e2) -> e1));
        List<ItemSkuCustomerListRespDto> itemSkuCustomerListRespDtos = itemOnShelfRespDtoPageInfo.getList().stream().map(bean -> {
            ItemSkuCustomerListRespDto skuCustomerRespDto = new ItemSkuCustomerListRespDto();
            BeanUtils.copyProperties(bean, skuCustomerRespDto);// 将ItemOnShelfRespDto中的属性拷贝到ItemSkuCustomerListRespDto中
            // Clears the id copied from the item-center record so it does not appear on the output
            // row.
            skuCustomerRespDto.setId(null);// 清空id
            // 配置了起购量则以起购量为准，未配置默认1个
            skuCustomerRespDto.setItemNum(Objects.nonNull(skuCustomerRespDto.getWholesaleLimitMin()) ? skuCustomerRespDto.getWholesaleLimitMin().longValue() : 1);
            // 商品属性处理
            Map<String, Objects> skuAttr = ObjectHelper.Json2Bean(skuCustomerRespDto.getAttr(), Map.class);
            // Joins the attribute map's values with spaces into skuName, e.g. values red and L
            // give "red L"; when parsing yields null the name is empty.
            if (null != skuAttr) {
                String skuDesc = StringUtils.join(skuAttr.values(), " ");
                skuCustomerRespDto.setSkuName(skuDesc);
            } else {
                skuCustomerRespDto.setSkuName("");
            }
            // 排除
            skuCustomerRespDto.setGiftExclude(GiftExcludeEnum.EXCLUDE.getCode());
            // 品牌信息赋值
            if (brandMap.containsKey(bean.getBrandId())) {
                BrandRespDto brandRespDto = brandMap.get(bean.getBrandId());
                skuCustomerRespDto.setBrandName(brandRespDto.getName());
            }
            if (!"1".equals(skuCustomerRespDto.getSubType())) {
                skuCustomerRespDto.setGiftExclude(GiftExcludeEnum.EXCLUDE.getCode());
            }
            return skuCustomerRespDto;
        }).collect(Collectors.toList());

        // Customer ids are de-duplicated before the lookup; a null response is treated as an empty
        // list.
        List<Long> customerIds = customerItemExcludeEoPageInfo.getList().stream().map(StdGiftConfigCustomerItemExcludeEo::getCustomerId).distinct().collect(Collectors.toList());
        List<CustomerRespDto> customerNameLists = RestResponseHelper.extractData(customerExtQueryApi.queryListOnPostByCustomerIds(customerIds));
        Map<Long, CustomerRespDto> customerMaps = Optional.ofNullable(customerNameLists).orElseGet(Collections::emptyList).stream().collect(Collectors.toMap(e -> e.getId(), e -> e, (e1, e2) -> e1));
        // Keyed by SKU id, keeping the first on duplicates, so every exclusion row for a SKU
        // reuses the one enriched DTO.
        Map<Long, ItemSkuCustomerListRespDto> skuMaps = itemSkuCustomerListRespDtos.stream().collect(Collectors.toMap(e -> e.getSkuId(), e -> e, (e1, e2) -> e1));
        List<ItemSkuCustomerListRespDto> customerListRespDtos = Lists.newArrayList();
        CustomerRespDto customerRespDto = null;
        ItemSkuCustomerListRespDto skuRespDto = null;
        // Iterates the exclusion rows, so output order and count follow the database page.
        for (GiftConfigCustomerItemExcludeEo e : customerItemExcludeEoPageInfo.getList()) {
            ItemSkuCustomerListRespDto respDto = new ItemSkuCustomerListRespDto();
            customerRespDto = customerMaps.get(e.getCustomerId());
            if (customerRespDto != null) {
                respDto.setCustomerCode(customerRespDto.getCode());
                respDto.setCustomerName(customerRespDto.getName());
            }
            skuRespDto = skuMaps.get(e.getSkuId());
            if (skuRespDto != null) {
                CubeBeanUtils.copyProperties(respDto, skuRespDto, false);
            }
            // The ids are set after the property copy, so they are taken from the exclusion
            // record.
            respDto.setCustomerId(e.getCustomerId());
            respDto.setSkuId(e.getSkuId());
            customerListRespDtos.add(respDto);
        }

        PageInfo<ItemSkuCustomerListRespDto> result = new PageInfo<>();
        // Totals and page counts come from the exclusion page; list and navigatepageNums are left
        // out of the copy and the list is set next.
        CubeBeanUtils.copyProperties(result, customerItemExcludeEoPageInfo, "list", "navigatepageNums");
        result.setList(customerListRespDtos);
        return result;
    }

    /**
     * Validates the whole batch before any write, so one incomplete entry rejects every entry.
     */
    @Override
    public void exclude(List<GiftConfigCustomerExcludeReqDto> excludeReqDtoList) {
        logger.info("总控配置_客户排除商品 {}", JSON.toJSONString(excludeReqDtoList));
        if (CollectionUtils.isEmpty(excludeReqDtoList)) {
            throw new BizException("操作失败:客户排除商品数据为空，无法进行操作");
        }

        for (GiftConfigCustomerExcludeReqDto reqDto : excludeReqDtoList) {
            // Action must be present too, although the message names only the ids.
            if (reqDto.getCustomerId() == null || reqDto.getSkuId() == null || reqDto.getAction() == null) {
                throw new BizException("操作失败：客户id或Sku Id不允许为空");
            }
        }

        List<GiftConfigCustomerItemExcludeEo> delEos = new ArrayList<>();
        List<GiftConfigCustomerItemExcludeEo> addEos = new ArrayList<>();
        // action:0-取消排除，其他-排除商品
        Map<Integer, List<GiftConfigCustomerExcludeReqDto>> actionExcludeMap = excludeReqDtoList.stream()
                .collect(Collectors.groupingBy(GiftConfigCustomerExcludeReqDto::getAction));
        for (Map.Entry<Integer, List<GiftConfigCustomerExcludeReqDto>> entry : actionExcludeMap.entrySet()) {
            Integer action = entry.getKey();
            List<GiftConfigCustomerExcludeReqDto> excludeReqDtos = entry.getValue();
            for (GiftConfigCustomerExcludeReqDto excludeReqDto : excludeReqDtos) {
                GiftConfigCustomerItemExcludeEo excludeEo = new GiftConfigCustomerItemExcludeEo();
                //商家级
                excludeEo.setOrganizationId(organizationUtils.getCurUserOrgId());
                excludeEo.setCustomerId(excludeReqDto.getCustomerId());
                excludeEo.setSkuId(excludeReqDto.getSkuId());
                // Only action 0 removes; any other non-null value, such as 1 or 2, adds an
                // exclusion.
                if (action.equals(0)) {
                    delEos.add(excludeEo);
                } else {
                    addEos.add(excludeEo);
                }
            }
        }

        // Inserts run before deletes, so a pair sent with both action 0 and another action in one
        // batch ends without a stored exclusion.
        if (addEos.size() > 0) {
            for (GiftConfigCustomerItemExcludeEo addEo : addEos) {
                // 已存在的跳过
                if (ObjectUtils.isEmpty(giftConfigCustomerItemExcludeDas.selectOne(addEo))) {
                    giftConfigCustomerItemExcludeDas.insert(addEo);
                }
            }
        }

        if (delEos.size() > 0) {
            for (GiftConfigCustomerItemExcludeEo delEo : delEos) {
                // Deletes by example on org, customer and SKU for each pair marked with action 0.
                giftConfigCustomerItemExcludeDas.deleteByExample(delEo);
            }
        }
    }

    /**
     * Parses the sheet, checks each row against item and customer lookups, inserts valid pairs and
     * reports counts. Each parsed row lands in exactly one of the success or error lists, so 10
     * rows with 3 errors give num 10, successNum 7 and failNum 3.
     */
    @Override
    public RestResponse<ItemSkuCustomerExcelRespDto> excel(MultipartFile file) {
        ItemSkuCustomerExcelRespDto respDto = new ItemSkuCustomerExcelRespDto();
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);
        //1.解析
        ImportParams importParams = new ImportParams();
        // One header row and no title rows, so data starts on the second sheet row.
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);

        List<GIftConfigCustomerExportVo> gIftConfigCustomerExportVoList = new ArrayList<>();
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<GIftConfigCustomerExportVo> result = ExcelImportUtil.importExcelMore(inputStream, GIftConfigCustomerExportVo.class, importParams);
            gIftConfigCustomerExportVoList = result.getList();
            if (CollectionUtils.isEmpty(gIftConfigCustomerExportVoList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
        //2.合法性检查
        //查询Excel中商品编码对应的sku
        ItemSkuListQueryReqDto itemSkuListQueryReqDto = new ItemSkuListQueryReqDto();
        itemSkuListQueryReqDto.setGiftExclude(GiftExcludeEnum.ALL.getCode());
        itemSkuListQueryReqDto.setItemCodes(gIftConfigCustomerExportVoList.stream().map(e -> e.getItemCode()).distinct().filter(StringUtils::isNotBlank).collect(Collectors.toList()));
        // A single page of at most 10000 SKUs is fetched; an item code whose SKU falls outside it
        // is reported as not existing.
        PageInfo<ItemSkuListRespDto> itemSkuPages = RestResponseHelper.extractData(giftConfigQueryApi.getSkuList(itemSkuListQueryReqDto, 1, 10000));
        // Keyed by item code, keeping the first on duplicates, so an item code with several SKUs
        // maps to only one of them.
        Map<String, ItemSkuListRespDto> itemSkuMaps = itemSkuPages.getList().stream().collect(Collectors.toMap(ItemSkuListRespDto::getItemCode, e -> e, (e1, e2) -> e1));

        Long curUserOrgId = organizationUtils.getCurUserOrgId();
        //查询Excel中客户编号对应的客户
        List<String> customerCodeList = gIftConfigCustomerExportVoList.stream().map(e -> e.getCustomerCode()).distinct().filter(StringUtils::isNotBlank).collect(Collectors.toList());
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setCodeInList(customerCodeList);
        List<Long> merchantIds = new ArrayList<Long>();
        merchantIds.add(curUserOrgId);
        // Customers are searched only within the current user's org, so codes from other merchants
        // count as missing.
        searchReqDto.setMerchantIds(merchantIds);
        RestResponse<List<CustomerRespDto>> customerListResp = customerQueryApi.queryPostByList(searchReqDto);
        List<CustomerRespDto> customerList = RestResponseHelper.extractData(customerListResp);
        // If none of the codes match a customer, the import aborts before any row is inserted.
        if (CollectionUtils.isEmpty(customerList)) {
            throw new BizException("所有客户皆不存在，请确认后再重新导入。");
        }
        Map<String, CustomerRespDto> customerMap = customerList.stream().collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));
        GiftConfigCustomerItemExcludeEo excludeEo = new GiftConfigCustomerItemExcludeEo();
        List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
        // Existing exclusions are loaded once for all matched customers in this org. Their
        // customerId_skuId keys, e.g. "12_345", feed the already-excluded check below.
        sqlFilters.add(SqlFilter.in("customer_id", customerList.stream().map(BaseRespDto::getId).collect(Collectors.toList())));
        excludeEo.setSqlFilters(sqlFilters);
        //商家级排除
        excludeEo.setOrganizationId(curUserOrgId);
        // Only customer_id and sku_id are read, since only the pair key is needed.
        List<GiftConfigCustomerItemExcludeEo> existCludeEos = giftConfigCustomerItemExcludeDas.selectWithColumn(excludeEo, "customer_id", "sku_id");
        Set<String> existCludeCusItemSets = Optional.ofNullable(existCludeEos).orElse(Lists.newArrayList()).stream().map(e -> e.getCustomerId() + "_" + e.getSkuId()).collect(Collectors.toSet());
        List<GIftConfigCustomerExportVo> successList = new ArrayList<>();
        List<GIftConfigCustomerExportVo> errorList = new ArrayList<>();
        // Holds customerCode_itemCode pairs seen so far. The first occurrence is recorded even
        // when that row has other errors, so a later identical row is reported as a duplicate.
        Set<String> customerItemCodeSet = new HashSet<>();
        CustomerRespDto customerRespDto = null;
        ItemSkuListRespDto itemSkuRespDto = null;
        GiftConfigCustomerItemExcludeEo addCusItemEo = null;
        for (GIftConfigCustomerExportVo vo : gIftConfigCustomerExportVoList) {
            StringBuilder errorMsg = new StringBuilder();
            if (StringUtils.isBlank(vo.getCustomerCode())) {
                errorMsg.append("客户编号不能为空；");
            } else if (!customerMap.containsKey(vo.getCustomerCode())) {
                errorMsg.append("该客户编号的客户不存在；");
            }
            if (StringUtils.isBlank(vo.getItemCode())) {
                errorMsg.append("商品编码不能为空；");
            } else if (!itemSkuMaps.containsKey(vo.getItemCode())) {
                errorMsg.append("商品编码不存在或不在排除目录范围内(即不需排除)；");
            }
            if (customerItemCodeSet.contains(vo.getCustomerCode() + "_" + vo.getItemCode())) {
                errorMsg.append("客户编号+商品编码与其他行重复，已自动忽略该条数据；");
            } else {
                customerItemCodeSet.add(vo.getCustomerCode() + "_" + vo.getItemCode());
            }
            // Reached only when both codes resolved and the pair is new in the file, so the two
            // map lookups below find entries.
            if (StringUtils.isBlank(errorMsg)) {
                itemSkuRespDto = itemSkuMaps.get(vo.getItemCode());
                customerRespDto = customerMap.get(vo.getCustomerCode());
                // A pair already stored is counted as a failed row with an explanatory message and
                // is not inserted.
                if (existCludeCusItemSets.contains(customerRespDto.getId() + "_" + itemSkuRespDto.getSkuId())) {
                    errorMsg.append("该客户编码的商品已经排除，不需再次排除，已自动忽略");
                } else {
                    addCusItemEo = new GiftConfigCustomerItemExcludeEo();
                    addCusItemEo.setCustomerId(customerRespDto.getId());
                    addCusItemEo.setSkuId(itemSkuRespDto.getSkuId());
                    //商家级排除
                    addCusItemEo.setOrganizationId(curUserOrgId);
                    // Each valid row is inserted as soon as it is checked, before later rows are
                    // examined.
                    giftConfigCustomerItemExcludeDas.insert(addCusItemEo);
                    successList.add(vo);
                }
            }
            if (StringUtils.isNotBlank(errorMsg)) {
                // Stores the message on the parsed row object itself, which is then written to the
                // error export.
                errorList.add(excelErrorMsg(vo, errorMsg.toString()));
            }
        }
        //3.生成导入错误信息Excel文件
        if (CollectionUtils.isNotEmpty(errorList)) {
            respDto.setFailNum(errorList.size());
            // 生成导出数据文件并返回
            String excelName = "cube/客户排除商品失败信息-明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                // The failed rows, including their errorMsg column, are written as an xls file and
                // the returned URL is set as errorFile.
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, GIftConfigCustomerExportVo.class, null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                logger.error("导出客户排除商品配置详情失败信息-错误:{}", e.toString());
                // On export failure a -1 response is returned without the counts, although insert
                // was already called for the valid rows.
                return new RestResponse<>("-1", "导出客户排除商品配置详情失败信息-错误:" + e);
            }
        }
        // num counts every parsed row, blank and duplicate rows included.
        respDto.setNum(gIftConfigCustomerExportVoList.size());
        respDto.setSuccessNum(successList.size());
        return new RestResponse<>(respDto);
    }

    /**
     * Returns the SKU id of every exclusion row in the current user's org, one entry per row, so a
     * SKU excluded for several customers repeats.
     */
    private List<Long> getItemExcludeSkuIds() {
        GiftConfigCustomerItemExcludeEo giftConfigCustomerItemExcludeEo = new GiftConfigCustomerItemExcludeEo();
        //商家级
        giftConfigCustomerItemExcludeEo.setOrganizationId(organizationUtils.getCurUserOrgId());
        List<GiftConfigCustomerItemExcludeEo> itemExcludeEos = giftConfigCustomerItemExcludeDas.select(giftConfigCustomerItemExcludeEo);
        List<Long> excludeSkuIds = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(itemExcludeEos)) {
            itemExcludeEos.forEach(eo -> excludeSkuIds.add(eo.getSkuId()));
        }
        return excludeSkuIds;
    }

    /**
     * Returns the exclusion rows for one SKU in the current user's org, across all customers.
     */
    private List<GiftConfigCustomerItemExcludeEo> getItemExcludeBySkuId(Long skuId) {
        GiftConfigCustomerItemExcludeEo giftConfigCustomerItemExcludeEo = new GiftConfigCustomerItemExcludeEo();
        //商家级
        giftConfigCustomerItemExcludeEo.setOrganizationId(organizationUtils.getCurUserOrgId());
        giftConfigCustomerItemExcludeEo.setSkuId(skuId);
        return giftConfigCustomerItemExcludeDas.select(giftConfigCustomerItemExcludeEo);
    }

    /**
     * @description 设置行的错误信息
     **/
    private GIftConfigCustomerExportVo excelErrorMsg(GIftConfigCustomerExportVo vo, String errorMsg) {
        // Sets the message on the given row and returns that same object, so the parsed list and
        // the error list share rows.
        vo.setErrorMsg(errorMsg);
        return vo;
    }
}
