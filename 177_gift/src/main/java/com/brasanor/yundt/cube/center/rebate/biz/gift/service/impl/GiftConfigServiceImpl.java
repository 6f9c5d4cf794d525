/*
 * Manages a per-organization gift configuration and a per-organization list of SKUs excluded from
 * gifts. The configuration is a single row per organization that holds a type code and the rebate
 * ranges joined into one comma-separated string. Exclusions are rows of organization id and SKU
 * id, added or removed one at a time, in batches, or from an uploaded Excel sheet of item codes.
 * getSkuList queries the item center for a page of SKUs, filters it by the current organization's
 * exclusions, and then adds brand names, SKU descriptions and an excluded flag to each row. The
 * Excel import and getSkuListByCustomerId both build on getSkuList, so any change to how it flags
 * rows changes what they treat as excluded.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftConfigTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftExcludeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigBaseReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigExcludeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftConfigService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.OrganizationUtils;
import com.brasanor.yundt.cube.center.rebate.biz.gift.vo.GiftConfigExcludeItemImportExportVo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftConfigEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftConfigItemExcludeEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.StdGiftConfigItemExcludeEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftConfigDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftConfigItemExcludeDas;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuExcludeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuExcludeRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemCenterQueryApi;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtQueryApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class GiftConfigServiceImpl implements IGiftConfigService {

    private static final Logger logger = LoggerFactory.getLogger(GiftConfigServiceImpl.class);

    @Resource
    private GiftConfigDas giftConfigDas;

    @Resource
    private GiftConfigItemExcludeDas giftConfigItemExcludeDas;

    @Resource
    private OrganizationUtils organizationUtils;

    /**
     * Supplies the instance and tenant ids that getSkuList passes to the item center.
     */
    @Resource
    private IContext context;

    @Resource
    private IItemCenterQueryApi itemCenterQueryApi;
    @Autowired
    private IBrandQueryApi brandQueryApi;

    @Autowired
    private IShopQueryApi shopQueryApi;
    @Autowired
    private IShopExtQueryApi shopExtQueryApi;

    @Resource
    private IItemExtQueryApi itemExtQueryApi;

    @Override
    public void addBase(GiftConfigBaseReqDto baseReqDto) {
        logger.info("新增免费赠品配置 {}", baseReqDto);
        GiftConfigEo giftConfigEo = new GiftConfigEo();

        // There is one config row per organization. An existing row's id is used and the id in the
        // request is ignored, so a second save updates instead of inserting.
        giftConfigEo.setOrganizationId(organizationUtils.getCurUserOrgId());
        // Looks up by organization id alone, so the row found here decides between update and
        // insert below.
        GiftConfigEo oldGiftConfigEo = giftConfigDas.selectOne(giftConfigEo);
        if (oldGiftConfigEo != null) {
            giftConfigEo.setId(oldGiftConfigEo.getId());
        } else {
            giftConfigEo.setId(null);
        }

        // Fails with a NullPointerException if the request has no type enum, because getCode is
        // called directly.
        giftConfigEo.setType(baseReqDto.getConfigTypeEnum().getCode());
        // Ranges are joined with a full-width comma, so ["A","B"] is stored as "A，B"; the readers
        // split on either comma width.
        giftConfigEo.setRebateRanges(StringUtils.join(baseReqDto.getRebateRangeList(), "，"));

        // Runs after the lookup, so an organization id set here changes only the saved row and not
        // which row was matched.
        OrganizationDto organizationDto = organizationUtils.getCurUserOrg();
        if (organizationDto != null) {
            giftConfigEo.setOrganizationId(organizationDto.getId());
        }

        //有id表示就更新
        if (giftConfigEo.getId() != null) {
            giftConfigDas.update(giftConfigEo);
        } else {
            //没有就新增
            giftConfigDas.insert(giftConfigEo);
        }
    }

    @Override
    public GiftConfigBaseRespDto queryBase() {
        logger.info("查询免费赠品配置 ");
        GiftConfigBaseRespDto baseRespDto = new GiftConfigBaseRespDto();
        GiftConfigEo giftConfigEo = new GiftConfigEo();
        giftConfigEo.setOrganizationId(organizationUtils.getCurUserOrgId());
        GiftConfigEo oldGiftConfigEo = giftConfigDas.selectOne(giftConfigEo);
        if (oldGiftConfigEo != null) {
            // When no row exists, an empty DTO is returned rather than null, with both fields left
            // unset.
            baseRespDto.setGiftConfigTypeEnum(GiftConfigTypeEnum.fromCode(oldGiftConfigEo.getType()));
            //保存时使用全角逗号拼接，兼容半角逗号
            baseRespDto.setRebateRangeList(Arrays.asList(oldGiftConfigEo.getRebateRanges().split("[,，]")));
        }
        return baseRespDto;
    }


    @Override
    public void exclude(GiftConfigExcludeReqDto excludeReqDto) {
        logger.info("商品排除 {}", excludeReqDto);
        GiftConfigItemExcludeEo giftConfigItemExcludeEo = new GiftConfigItemExcludeEo();
        giftConfigItemExcludeEo.setSkuId(excludeReqDto.getSkuId());
        giftConfigItemExcludeEo.setOrganizationId(organizationUtils.getCurUserOrgId());
        // Any action other than "0" inserts a row, and nothing checks whether the SKU is already
        // excluded. A null action throws a NullPointerException here.
        if (excludeReqDto.getAction().equals("0")) {//删除
            // Deletes by example on SKU id and organization id, so every matching row for that
            // pair in the current organization is removed.
            giftConfigItemExcludeDas.deleteByExample(giftConfigItemExcludeEo);
        } else {//添加
            giftConfigItemExcludeDas.insert(giftConfigItemExcludeEo);
        }
    }

    @Override
    public void batchExclude(List<GiftConfigExcludeReqDto> excludeReqDtoList) {
        // A null or empty list is rejected before any write.
        if (CollectionUtils.isEmpty(excludeReqDtoList)) {
            throw new BizException("商品信息为空，处理失败，请选择商品");
        }
        for (GiftConfigExcludeReqDto excludeReqDto : excludeReqDtoList) {
            // Rows are checked one at a time as the loop reaches them, so items before a null SKU
            // id have already been applied when the exception is thrown.
            if (excludeReqDto.getSkuId() == null) {
                throw new BizException("操作失败，SKU ID不能为空");
            }
            this.exclude(excludeReqDto);
        }
    }

    @Override
    public PageInfo<ItemSkuListRespDto> getSkuList(ItemSkuListQueryReqDto itemSkuListQueryReqDto, Integer pageNum, Integer pageSize) {
        logger.info("商品排除列表 {}, {} , {} ", JSONObject.toJSONString(itemSkuListQueryReqDto), pageNum, pageSize);

        ItemSkuExcludeReqDto itemSkuExcludeReqDto = new ItemSkuExcludeReqDto();
        // The single directory ids from the request are wrapped in lists, and the lists stay empty
        // when the ids are absent.
        List<Long> ids = new ArrayList<>();
        if (null != itemSkuListQueryReqDto.getDirId()) {
            ids.add(itemSkuListQueryReqDto.getDirId());
        }
        List<Long> backDirIds = new ArrayList<>();
        if (null != itemSkuListQueryReqDto.getBackDirId()) {
            backDirIds.add(itemSkuListQueryReqDto.getBackDirId());
        }
        // This value can be overwritten below when the caller asks only for SKUs that are not
        // excluded.
        itemSkuExcludeReqDto.setOutSkuIds(itemSkuListQueryReqDto.getOutSkuIds());
        itemSkuExcludeReqDto.setDirIds(ids);
        itemSkuExcludeReqDto.setBackDirIds(backDirIds);
        itemSkuExcludeReqDto.setInstanceId(context.instanceId());
        itemSkuExcludeReqDto.setPageNum(pageNum);
        itemSkuExcludeReqDto.setPageSize(pageSize);
        itemSkuExcludeReqDto.setSkuCode(itemSkuListQueryReqDto.getSkuCode());
        itemSkuExcludeReqDto.setItemCode(itemSkuListQueryReqDto.getItemCode());
        itemSkuExcludeReqDto.setItemCodes(itemSkuListQueryReqDto.getItemCodes());
        itemSkuExcludeReqDto.setItemName(itemSkuListQueryReqDto.getItemName());
        itemSkuExcludeReqDto.setTenantId(context.tenantId());
        itemSkuExcludeReqDto.setShopId(itemSkuListQueryReqDto.getShopId());
        itemSkuExcludeReqDto.setOrgId(organizationUtils.getCurUserOrgId());
        // A brand id is sent only when it is all digits. For example, "123" becomes 123L, while
        // null, blank, "-5" or "12a" become null and so do not filter by brand.
        itemSkuExcludeReqDto.setBrandId(StringUtils.isNumeric(itemSkuListQueryReqDto.getBrandId()) ? Long.valueOf(itemSkuListQueryReqDto.getBrandId()) : null);

        //默认普通商品类型
        if (null != itemSkuListQueryReqDto.getBusType()) {
            itemSkuExcludeReqDto.setBusType(itemSkuListQueryReqDto.getBusType());
        } else {
            itemSkuExcludeReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }

        // Loaded for the current organization no matter what the filter is, because it is also
        // used to flag rows in the mapping below.
        List<Long> excludeSkuIds = getItemExcludeSkuIds();

        if (itemSkuListQueryReqDto.getGiftExclude() != null) {
            // 0 sends the excluded SKU ids as out-SKU ids, replacing any the caller gave. 1
            // restricts the query to those ids, and any other value leaves the SKU filters as the
            // request set them.
            if (itemSkuListQueryReqDto.getGiftExclude() == 0) {//未排除
                itemSkuExcludeReqDto.setOutSkuIds(excludeSkuIds);
            } else if (itemSkuListQueryReqDto.getGiftExclude() == 1) {//已排除

                // With no exclusions, the excluded-only view is empty, so an empty page is
                // returned without calling the item center.
                if (CollectionUtils.isEmpty(excludeSkuIds)) {
                    return new PageInfo<>();
                }
                itemSkuExcludeReqDto.setSkuIds(excludeSkuIds);
            }
        }
        RestResponse<PageInfo<ItemSkuExcludeRespDto>> pageInfoRestResponse = itemCenterQueryApi.findItemSkuExclude(itemSkuExcludeReqDto);

        PageInfo<ItemSkuExcludeRespDto> itemOnShelfRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);

        // An empty page from the item center ends here, so the brand lookup is not called with an
        // empty id string.
        if (Objects.isNull(itemOnShelfRespDtoPageInfo) || CollectionUtils.isEmpty(itemOnShelfRespDtoPageInfo.getList())) {
            return new PageInfo<>();
        }

        //商品的品牌名称
        Set<Long> brandIds = itemOnShelfRespDtoPageInfo.getList().stream().map(ItemOnShelfRespDto::getBrandId).filter(Objects::nonNull).collect(Collectors.toSet());
        List<BrandRespDto> brandRespDtos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(brandIds)) {
            // Brand ids are sent as one comma-joined string, for example "5,9".
            brandRespDtos = RestResponseHelper.extractData(brandQueryApi.queryByIds(StringUtils.join(brandIds, ",")));
        }
        // If the brand service returns the same id twice, the first entry is kept.
        Map<Long, BrandRespDto> brandMap = brandRespDtos.stream().collect(Collectors.toMap(e -> e.getId(), e -> e, (e1, e2) -> e1));

        List<ItemSkuListRespDto> itemSkuListRespDtos = itemOnShelfRespDtoPageInfo.getList().stream().map(bean -> {
            ItemSkuListRespDto itemSkuListRespDto = new ItemSkuListRespDto();
            BeanUtils.copyProperties(bean, itemSkuListRespDto);
            // A null item subType stays null here, and the check near the end of this mapping then
            // marks the row excluded.
            itemSkuListRespDto.setSubType(Objects.toString(bean.getItemSubType(), null));
            // The id copied from the source bean is cleared, so callers identify rows by SKU id.
            itemSkuListRespDto.setId(null);
            // The purchase quantity is the wholesale minimum when there is one, for example 6
            // gives 6. Otherwise it defaults to 1.
            itemSkuListRespDto.setItemNum(Objects.nonNull(itemSkuListRespDto.getWholesaleLimitMin()) ? itemSkuListRespDto.getWholesaleLimitMin().longValue() : 1L);   //商品购买数量
            // The SKU attribute JSON is read as a map, and its values are joined with spaces to
            // form the SKU name. For example, {"color":"red","size":"M"} gives "red M", in the
            // map's iteration order.
            Map<String, Object> skuAttr = ObjectHelper.Json2Bean(itemSkuListRespDto.getAttr(), Map.class);
            if (null != skuAttr) {
                String skuDesc = StringUtils.join(skuAttr.values(), " ");
                itemSkuListRespDto.setSkuName(skuDesc);

            } else {
                itemSkuListRespDto.setSkuName("");
            }
            // This is a list lookup, so the cost grows with the number of exclusions times the
            // page size.
            if (excludeSkuIds.contains(bean.getSkuId())) {
                itemSkuListRespDto.setGiftExclude(GiftExcludeEnum.EXCLUDE.getCode());
            }
            if (brandMap.containsKey(bean.getBrandId())) {
                BrandRespDto brandRespDto = brandMap.get(bean.getBrandId());
                itemSkuListRespDto.setBrandName(brandRespDto.getName());
            }
            //subType不为1的商品一律标记为已排除
            if(!"1".equals(itemSkuListRespDto.getSubType()) ){
                itemSkuListRespDto.setGiftExclude(GiftExcludeEnum.EXCLUDE.getCode());
            }

            return itemSkuListRespDto;
        }).collect(Collectors.toList());
        PageInfo<ItemSkuListRespDto> result = new PageInfo<>();
        // Paging totals and page numbers are copied from the item center page. The list is rebuilt
        // from the mapped rows, and navigatepageNums is left out.
        CubeBeanUtils.copyProperties(result, itemOnShelfRespDtoPageInfo, "list", "navigatepageNums");

        result.setList(itemSkuListRespDtos);
        return result;

    }

    @Override
    public List<ItemSkuListRespDto> getSkuListByCustomerId(ItemSkuListQueryReqDto itemSkuListQueryReqDto) {
        // Page 1 with Integer.MAX_VALUE size asks for every SKU in one page. Only rows marked
        // excluded, by table or by subType, are kept.
        PageInfo<ItemSkuListRespDto> page = this.getSkuList(itemSkuListQueryReqDto, 1, Integer.MAX_VALUE);
        return page.getList().stream().filter(itemSkuListRespDto -> GiftExcludeEnum.EXCLUDE.getCode().equals(itemSkuListRespDto.getGiftExclude())).collect(Collectors.toList());
    }

    @Override
    public GiftConfigBaseRespDto queryByOrganizationId(Long organizationId) {
        GiftConfigBaseRespDto baseRespDto = new GiftConfigBaseRespDto();
        GiftConfigEo giftConfigEo = new GiftConfigEo();
        giftConfigEo.setOrganizationId(organizationId);
        GiftConfigEo oldGiftConfigEo = giftConfigDas.selectOne(giftConfigEo);
        if (oldGiftConfigEo != null) {
            baseRespDto.setGiftConfigTypeEnum(GiftConfigTypeEnum.fromCode(oldGiftConfigEo.getType()));
            //保存时使用全角逗号拼接，兼容半角逗号
            baseRespDto.setRebateRangeList(Arrays.asList(oldGiftConfigEo.getRebateRanges().split("[,，]")));
        }
        return baseRespDto;
    }

    //获取指定组织下已排除的skuId
    @Override
    public Set<Long> getExcludeSkuList(List<Long> skuList, Long orgId) {
        // A null organization or an empty SKU list returns an empty set without querying, which
        // also avoids an IN filter with no values.
        if (orgId == null || CollectionUtils.isEmpty(skuList)) {
            return new HashSet<>();
        }
        GiftConfigItemExcludeEo giftConfigItemExcludeEo = new GiftConfigItemExcludeEo();
        giftConfigItemExcludeEo.setOrganizationId(orgId);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The filter names the sku_id column directly, so it must match the table's column name.
        sqlFilters.add(SqlFilter.in("sku_id", skuList));
        giftConfigItemExcludeEo.setSqlFilters(sqlFilters);
        List<GiftConfigItemExcludeEo> itemExcludeList = giftConfigItemExcludeDas.select(giftConfigItemExcludeEo);
        // Collected into a set, so duplicate exclusion rows for one SKU appear once.
        return itemExcludeList.stream().map(StdGiftConfigItemExcludeEo::getSkuId).collect(Collectors.toSet());

    }

    /**
     * Returns every exclusion row of the current organization as a list, which may contain repeats
     * if the same SKU was inserted twice.
     */
    private List<Long> getItemExcludeSkuIds() {
        GiftConfigItemExcludeEo giftConfigItemExcludeEo = new GiftConfigItemExcludeEo();
        giftConfigItemExcludeEo.setOrganizationId(organizationUtils.getCurUserOrgId());
        List<GiftConfigItemExcludeEo> itemExcludeList = giftConfigItemExcludeDas.select(giftConfigItemExcludeEo);
        List<Long> excludeSkuIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(itemExcludeList)) {
            for (GiftConfigItemExcludeEo c : itemExcludeList) {
                excludeSkuIds.add(c.getSkuId());
            }
        }
        return excludeSkuIds;
    }

    @Override
    public RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file) {

        GiftBalanceExcelRespDto respDto = new GiftBalanceExcelRespDto();
        // Counters start at zero so a response built on an early path still has numeric values.
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);
        // 读取Excel内容
        ImportParams importParams = new ImportParams();
        //表头行数
        importParams.setHeadRows(1);
        //标题行数
        importParams.setTitleRows(0);
        // 读取Excel中的数据
        List<GiftConfigExcludeItemImportExportVo> giftImportVoList = Lists.newArrayList();
        try {
            // The sheet is read with one header row and no title row, so data starts on the second
            // line of the file.
            ExcelImportResult<GiftConfigExcludeItemImportExportVo> result = ExcelImportUtil.importExcelMore(file.getInputStream(), GiftConfigExcludeItemImportExportVo.class, importParams);

            giftImportVoList = result.getList();

            if (CollectionUtils.isEmpty(giftImportVoList)) {
                throw new BizException("无法读取Excel内容数据，请检查数据是否复合模板格式要求。");
            }

        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取Excel文件，请检查文件类型");
        }

        List<GiftConfigItemExcludeEo> successList = new ArrayList<>();
        List<GiftConfigExcludeItemImportExportVo> failList = new ArrayList<>();

        //查询商品信息
        ItemSkuListQueryReqDto itemSkuListQueryReqDto = new ItemSkuListQueryReqDto();
        itemSkuListQueryReqDto.setGiftExclude(GiftExcludeEnum.ALL.getCode());//全部
        // Only the first 10000 SKUs of the organization are loaded. An item code outside that page
        // gets the not-found message even if the item exists.
        PageInfo<ItemSkuListRespDto> itemSkuPages = getSkuList(itemSkuListQueryReqDto, 1, 10000);
        // An item code may repeat in this page when an item has several SKUs; the first entry is
        // kept.
        Map<String, ItemSkuListRespDto> itemSkuMaps = itemSkuPages.getList().stream().collect(Collectors.toMap(ItemSkuListRespDto::getItemCode, e1 -> e1, (e1, e2) -> e1));

        Set<String> itemCodeSet = new HashSet<>();
        // Read once so every row inserted from this file gets the same organization id.
        Long curOrgId = organizationUtils.getCurUserOrgId();

        for (GiftConfigExcludeItemImportExportVo item : giftImportVoList) {
            //清空上一次导入的错误信息
            if (StringUtils.isNotBlank(item.getErrorMsg())) {
                item.setErrorMsg(null);
            }
            if (StringUtils.isBlank(item.getItemCode())) {
                item.setErrorMsg("商品编码不允许为空");
            } else if (itemCodeSet.contains(item.getItemCode())) {
                item.setErrorMsg("商品编码与其他行重复，已自动忽略过滤");
            } else {
                itemCodeSet.add(item.getItemCode());

                //判断商品编码是否存在
                if (itemSkuMaps.get(item.getItemCode()) != null) {
                    ItemSkuListRespDto itemSkuListRespDto = itemSkuMaps.get(item.getItemCode());
                    //判断该商品编码的商品是否已排除
                    if (GiftExcludeEnum.EXCLUDE.getCode().equals(itemSkuListRespDto.getGiftExclude())) {
                        item.setErrorMsg("该商品编码的商品已排除，不需重复排除，已自动忽略过滤");
                    } else {
                        GiftConfigItemExcludeEo giftConfigItemExcludeEo = new GiftConfigItemExcludeEo();
                        // Excludes only the SKU kept for this item code in the map, not every SKU
                        // of the item.
                        giftConfigItemExcludeEo.setSkuId(itemSkuListRespDto.getSkuId());
                        giftConfigItemExcludeEo.setOrganizationId(curOrgId);
                        successList.add(giftConfigItemExcludeEo);
                    }
                } else {
                    item.setErrorMsg("商品编码不存在或商品未上架，请确认后再进行排除");
                }
            }
            // Every row ends up either in the insert list or, with a message, in the failure list.
            // For example, rows A, blank, A and an unknown code give 1 success and 3 failures.
            if (StringUtils.isNotBlank(item.getErrorMsg())) {
                failList.add(item);//添加错误记录
            }
        }


        if (CollectionUtils.isNotEmpty(successList)) {
            // All valid rows are inserted in one batch after the loop, and nothing is written when
            // every row failed.
            giftConfigItemExcludeDas.insertBatch(successList);
        }
        respDto.setFailNum(failList.size());
        if (CollectionUtils.isNotEmpty(failList)) {
            String excelName = "cube/商品排除配置信息-商品排除失败明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                // The failed rows, with their messages, are exported to an xlsx file whose name
                // carries a timestamp, and the returned location is placed in the response.
                String exportUrl = EasyPoiExportUtil.getExportUrl(failList, GiftConfigExcludeItemImportExportVo.class, null, excelName, "xlsx");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                logger.error("导出商品详情-错误:{}", e.toString());
                // The batch insert above has already run when this error response is returned, so
                // the exclusions from this upload stay saved.
                return new RestResponse<>("-1", "导出商品详情-错误:" + e);
            }
        }
        // The total counts every data row read, including blank and duplicate ones.
        respDto.setNum(giftImportVoList.size());
        respDto.setSuccessNum(successList.size());
        return new RestResponse<>(respDto);
    }
}
