/*
 * Implements the store (药店) service on top of StoreDas: keyword and paged lookups, batch insert
 * and update, syncing incoming store data, filling province/city/district codes from the area
 * tree, and an Excel import that creates or updates store–seller relations for the current user's
 * organization. Sync feeds into the area-code fill, which then triggers a refresh of jurisdiction
 * relations through ExecutorUtils. The import resolves the organization, its governed stores, its
 * seller and the parent customers before checking rows. Rows are checked one at a time, collecting
 * failures into a downloadable error sheet.
 */
package com.yx.tcbj.center.customer.biz.service.adapter;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreAreaLevelEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreCategoryCodeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.IfSupplyEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.proxy.report.IStoreSearchQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreAreaService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerRelateService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerService;
import com.brasanor.yundt.cube.center.customer.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.biz.vo.StoreExcelVo;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.StoreSearchRespDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerQueryService;
import com.yx.tcbj.center.customer.biz.service.IStoreService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 门店服务类
 */
public abstract class AbstractStoreServiceImpl implements IStoreService {

    private static final Logger logger = LoggerFactory.getLogger(AbstractStoreServiceImpl.class);

    @Resource
    private StoreDas storeDas;

    /**
     * The bean name is built from the project property placeholder, so the implementation injected
     * depends on configuration; the other named resources below follow the same pattern.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;

    @Resource
    private IStoreSearchQueryApi storeSearchQueryApi;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreAreaService")
    private IStoreAreaService storeAreaService;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IContext context;
    @Resource
    private ISellerQueryApi iSellerQueryApi;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerService")
    private IStoreSellerService storeSellerService;
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerQueryService")
    private ICustomerQueryService customerQueryService;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerRelateService")
    private IStoreSellerRelateService storeSellerRelateService;

    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;

    @Override
    public List<StoreRespDto> queryByStoreName(String storeName){
        StoreEo storeEo = new StoreEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The name is wrapped in % on both sides, so any store whose name contains the text
        // matches, not only exact or prefix matches.
        sqlFilters.add(SqlFilter.like("store_name","%"+storeName+"%"));
        storeEo.setSqlFilters(sqlFilters);
        List<StoreEo> stores = storeDas.select(storeEo);
        List<StoreRespDto> storeRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(stores,storeRespDtos,StoreRespDto.class);
        return storeRespDtos;
    };

    @Override
    public PageInfo<StoreRespDto> queryPageByStoreName(String storeName,Integer pageNum,Integer pageSize){
        return storeDas.queryPageByStoreName(storeName,pageNum,pageSize);
    }

    @Override
    public List<StoreRespDto> queryStoreCheck(CompanyCheckReqDto reqDto) {
        // Each of the three fields must be non-null, but an empty string passes these checks.
        Assert.notNull(reqDto.getCode(), "统一社会信用代码不能为空");
        Assert.notNull(reqDto.getName(), "公司名不能为空");
        Assert.notNull(reqDto.getLegalPersonName(), "法人不能为空");
        StoreEo storeEo = new StoreEo();
        storeEo.setSocialCreditNum(reqDto.getCode());
        storeEo.setStoreName(reqDto.getName());
        // Because of this guard, an empty legal person name is left off the StoreEo and does not
        // narrow the select.
        if (StringUtils.isNotEmpty(reqDto.getLegalPersonName())) {
            storeEo.setLegalPersonName(reqDto.getLegalPersonName());
        }
        // The populated credit number, name and, if given, legal person name of the StoreEo are
        // what is handed to storeDas.select.
        List<StoreEo> storeEos = storeDas.select(storeEo);
        List<StoreRespDto> dtoList = Lists .newArrayList();
        DtoHelper.eoList2DtoList(storeEos, dtoList, StoreRespDto.class);
        return dtoList;
    }

    @Override
    public void addStoreBatch(List<StoreReqDto> reqDtos) {
        List<StoreEo> storeEos = Lists.newArrayList();
        // DTOs are converted one-to-one into entities before the single batch insert.
        DtoHelper.dtoList2EoList(reqDtos,storeEos,StoreEo.class);
        storeDas.insertBatch(storeEos);
    }

    @Override
    public void addStore(StoreReqDto reqDtos) {

    }

    @Override
    public StoreRespDto queryStoreRespDtoByCreditNum(String creditNum) {
        return null;
    }

    @Override
    public List<StoreRespDto> querySocialCreditNums(List<String> socialCreditNums) {
        StoreEo storeEo = new StoreEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // Matches any store whose social_credit_num is in the given list.
        sqlFilters.add(SqlFilter.in("social_credit_num",socialCreditNums));
        storeEo.setSqlFilters(sqlFilters);
        List<StoreEo> storeEos = storeDas.select(storeEo);
        List<StoreRespDto> storeRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(storeEos,storeRespDtos,StoreRespDto.class);
        return storeRespDtos;
    }

    @Override
    public void updateStoreBatch(List<StoreReqDto> reqDtos) {
        List<StoreEo> storeEos = Lists.newArrayList();
        DtoHelper.dtoList2EoList(reqDtos,storeEos,StoreEo.class);
        storeDas.updateStoreBatch(storeEos);
    }

    @Override
    public void updateStore(StoreReqDto reqDto) {
        StoreEo storeEo = new StoreEo();
        // All request properties are copied onto the entity; the filters built next decide which
        // rows the update reaches.
        BeanUtils.copyProperties(reqDto, storeEo);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (StringUtils.isNotEmpty(reqDto.getSocialCreditNum())) {
            sqlFilters.add(SqlFilter.eq("social_credit_num", reqDto.getSocialCreditNum()));
        }
        if (StringUtils.isNotEmpty(reqDto.getStoreId())) {
            sqlFilters.add(SqlFilter.eq("store_id", reqDto.getStoreId()));
        }
        // At least one of credit number or store id is required, so an update never runs without a
        // condition.
        if (CollectionUtils.isEmpty(sqlFilters)) {
            throw new BizException("没有修改的条件");
        }
        storeEo.setSqlFilters(sqlFilters);
        // Both filters are added when both identifiers are present.
        storeDas.updateSelectiveSqlFilter(storeEo);
    }

    @Override
    public PageInfo<StoreSearchRespDto> queryStoreListSearch(StoreSearchReqDto storeSearchReqDto) {
        logger.info("药店查询搜索条件，{}", JSONObject.toJSONString(storeSearchReqDto));
        // The organization comes from the request when present; otherwise it is resolved from the
        // current user id in the context.
        Long orgId = null;
        if(storeSearchReqDto.getOrgId() != null) {
            orgId = storeSearchReqDto.getOrgId();
        }else {
            orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        }
        logger.info("当前大B组织id，{}", orgId);
        // Store ids that the organization governs; only these may appear in the search.
        List<String> storeIds = storeSellerGovernContentService.queryGovernContentListByOrgId(orgId);
        PageInfo<StoreSearchRespDto> storeSearchRespDtos = null;
        // When the organization governs no stores, the remote search is skipped and null is
        // returned rather than an empty page.
        if (CollectionUtils.isNotEmpty(storeIds)) {
            storeSearchReqDto.setOrgId(orgId);
            storeSearchReqDto.setStoreIds(storeIds);
            storeSearchRespDtos = RestResponseHelper.extractData(storeSearchQueryApi.queryStoreListSearch(storeSearchReqDto));
        }

        return storeSearchRespDtos;
    }

    @Override
    public List<String> queryStoreType() {
        List<String> strings = storeDas.queryStoreType();
        // A null result from the DAS becomes an empty list so callers can iterate safely.
        if(strings==null){
            return  new ArrayList<>();
        }
        return strings;
    }

    @Override
    public PageInfo<StoreRespDto> queryPage(StoreQueryReqDto reqDto) {
        // Converts the area list into a parenthesised, comma-separated string, e.g. areas [11, 12]
        // give "(11,,12," then the trailing comma is removed to yield "(11,12)".
        if (ObjectUtils.isNotEmpty(reqDto) && CollectionUtil.isNotEmpty(reqDto.getAreas())) {
            StringBuffer areaArr = new StringBuffer();
            areaArr.append("(");
            reqDto.getAreas().forEach(area-> areaArr.append(area).append(","));
            areaArr.deleteCharAt(areaArr.length()-1).append(")");
            reqDto.setAreaArr(areaArr.toString());
        }
        PageInfo<StoreRespDto> storeRespDtoPageInfo = storeDas.queryPage(reqDto,reqDto.getPageNum(),reqDto.getPageSize());
        // An empty page may carry a null list; it is replaced with an empty one.
        if(storeRespDtoPageInfo.getList()==null){
            storeRespDtoPageInfo.setList(new ArrayList<StoreRespDto>());
        }
        return storeRespDtoPageInfo;
    }

    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String brandMapStr) {
        // brandMap maps the brand names written in the sheet to the values stored on the relation;
        // it is passed in as a JSON string.
        Map<String,String> brandMap = JSON.parseObject(brandMapStr, Map.class);
        StoreSellerGovernExcelRespDto respDto = new StoreSellerGovernExcelRespDto();
        // Counters start at zero so a response with no failures still reports a failNum.
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);
        ImportParams importParams = new ImportParams();
        // One header row and no title rows above it.
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setKeyIndex(null);
        List<StoreExcelVo> storeExcelVoList = Lists.newArrayList();
        // The stream is closed by try-with-resources; a sheet that parses to no rows is reported
        // as a template-format problem.
        try (InputStream inputStream = file.getInputStream()) {
            //得到数据的集合
            ExcelImportResult<StoreExcelVo> result = ExcelImportUtil.importExcelMore(inputStream, StoreExcelVo.class,importParams);
            storeExcelVoList = result.getList();
            if (CollectionUtils.isEmpty(storeExcelVoList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
        Map<String, StoreSellerRespDto> storeSellerMap = Maps.newHashMap();
        Map<String, CustomerRespDto> customerMap = Maps.newHashMap();
        // The organization is taken from the current user id, unlike the search, which accepts it
        // from the request.
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        List<StoreRespDto> stores = storeSellerGovernContentService.queryByOrgId(orgId);
        // Keyed by social credit number; when two governed stores share a number, the first one's
        // store id is kept.
        Map<String, String> storeMap = stores.stream().collect(Collectors.toMap(StoreRespDto::getSocialCreditNum, StoreRespDto::getStoreId, (k1, k2) -> k1));
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setOrganizationId(orgId);
        //根据当前操作人（大B的组织id）查询卖家信息
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(orgId));
        logger.info("卖家信息 参数:{},结果:{}", orgId, JSON.toJsonString(sellerRespDto));
        // If the organization has no seller, storeSellerMap stays empty and every row that passes
        // the credit-number check fails with the missing-seller message.
        if (ObjectUtils.isNotEmpty(sellerRespDto)) {
            // 根据卖家id查询商家药店关系
            StoreSellerReqDto reqDto = new StoreSellerReqDto();
            reqDto.setSellerId(sellerRespDto.getId());
            // Existing relations for this seller, keyed by store id, first kept on duplicates;
            // rows for stores found here become updates.
            storeSellerMap = storeSellerService.selectList(reqDto).stream().collect(Collectors.toMap(e1 -> e1.getStoreId(), e1 -> e1, (k1, k2) -> k1));
            logger.info("商家药店关系 参数:{},结果:{}", JSON.toJsonString(reqDto), JSON.toJsonString(storeSellerMap));
        }
        // codes has one entry per row, including nulls for rows without a code, so the customer
        // lookup runs whenever the sheet has rows.
        List<String> codes = storeExcelVoList.stream().map(e1 -> e1.getParentCustomerCode()).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(codes)) {
            //根据编码查询客户信息
            List<CustomerRespDto> customerRespDtoList = customerQueryService.queryCustomerListByCodesAndOrg(codes, orgId.toString());
            if (CollectionUtils.isNotEmpty(customerRespDtoList)) {
                // Keyed by customer code, first kept on duplicates; stays empty when nothing
                // matches.
                customerMap = customerRespDtoList.stream().collect(Collectors.toMap(e1 -> e1.getCode(), e1 -> e1, (k1, k2) -> k1));
            }
            logger.info("客户信息 参数:{},结果:{}", JSON.toJsonString(codes), JSON.toJsonString(customerMap));
        }
        List<StoreExcelVo> successList = Lists.newArrayList();
        List<StoreExcelVo> errorList = Lists.newArrayList();
        // These two lists are shared across rows and cleared before each row's brand check.
        List<String> notExistBrands = new ArrayList<>(8);
        List<String> existBrands = new ArrayList<>(8);
        // Checks run in a fixed order (credit number, seller, parent customer, supply flag,
        // brands, category), and the first failure records its message and skips the row.
        for (StoreExcelVo vo : storeExcelVoList) {
            //校验统一社会信用代码是否缺失或错误
            if(StringUtils.isEmpty(vo.getSocialCreditNum())|| StringUtils.isEmpty(storeMap.get(vo.getSocialCreditNum()))) {
                errorList.add(excelErrorMsg(vo, "药店统一社会信用代码无法找到或不在管辖范围内"));
                continue;
            }
            String storeId = storeMap.get(vo.getSocialCreditNum());
            if(Objects.isNull(sellerRespDto)){
                errorList.add(excelErrorMsg(vo, "商家信息不存在"));
                continue;
            }
            StoreSellerReqDto dto = new StoreSellerReqDto();
            if (storeSellerMap!=null&&Objects.nonNull(storeSellerMap.get(storeId))) {
                //存在则把原来信息赋值给新商家对应关系
                CubeBeanUtils.copyProperties(dto,storeSellerMap.get(storeId));
            }
            dto.setStoreId(storeId);
            dto.setSellerId(sellerRespDto.getId());
            // A blank parent customer code leaves the parent distribution fields as they were
            // copied from the existing relation.
            if (StringUtils.isNotEmpty(vo.getParentCustomerCode())) {
                if (Objects.isNull(customerMap.get(vo.getParentCustomerCode()))){
                    errorList.add(excelErrorMsg(vo, "客户编号无法找到或无权限"));
                    continue;
                }
                dto.setParentDistributionCode(customerMap.get(vo.getParentCustomerCode()).getCode());
                dto.setParentDistributionId(customerMap.get(vo.getParentCustomerCode()).getId());
            }
            if (StringUtils.isNotBlank(vo.getIfSupply())) {
                // The cell text must match an IfSupplyEnum name; the stored value is the enum's
                // code.
                IfSupplyEnum ifSupplyEnum = IfSupplyEnum.fromName(vo.getIfSupply());
                if (Objects.isNull(ifSupplyEnum)){
                    errorList.add(excelErrorMsg(vo, "是否供货格式有误"));
                    continue;
                }
                dto.setIfSupply(ifSupplyEnum.getCode());
            }
            if (StringUtils.isNotBlank(vo.getBrandNames())) {
                notExistBrands.clear();
                existBrands.clear();
                // Brand names are split on ";" and de-duplicated. For example, "A;B;A" with
                // brandMap {A→a1} gives existBrands [a1] and notExistBrands [B], so the row fails
                // with 经营品牌[B]不存在.
                Arrays.stream(vo.getBrandNames().split(";")).distinct().forEach(e1 -> {
                    if (StringUtils.isBlank(brandMap.get(e1))) {
                        notExistBrands.add(e1);
                    } else {
                        existBrands.add(brandMap.get(e1));
                    }
                });
                if (notExistBrands.size() > 0) {
                    errorList.add(excelErrorMsg(vo, "经营品牌["+notExistBrands.stream().collect(Collectors.joining(";"))+"]不存在"));
                    continue;
                }
                // Only reached when every name resolved, so the stored brand string holds the
                // mapped values joined by ";".
                dto.setBrand(existBrands.stream().collect(Collectors.joining(";")));
            }

            // 校验门店类别枚举类是否生效/存在
            if(StringUtils.isNotBlank(vo.getStoreCategory())){
                // The cell text must match a StoreCategoryCodeEnum name; the stored value is its
                // code.
                StoreCategoryCodeEnum storeCategoryCodeEnum = StoreCategoryCodeEnum.fromName(vo.getStoreCategory());

                if (ObjectUtils.isEmpty(storeCategoryCodeEnum)) {
                    errorList.add(excelErrorMsg(vo, "该药店类别不存在"));
                    continue;
                }
                dto.setStoreCategoryCode(storeCategoryCodeEnum.getCode());
            }

            StoreSellerRespDto storeSellerRespDto = new StoreSellerRespDto();
            // A response copy is built so that the map entry stored below carries the relation's
            // current state.
            CubeBeanUtils.copyProperties(storeSellerRespDto, dto);
            //有id 则更新，没id 则创建
            if(dto.getId() == null) {
                Long id = storeSellerService.addStoreSeller(dto);
                storeSellerRespDto.setId(id);
            }else {
                storeSellerService.modifyStoreSeller(dto);
            }
            logger.info("更新门店信息Map集合:{},{}",  storeId,JSON.toJsonString(storeSellerRespDto));
            // The result is written back to the map, so a later row for the same store finds this
            // relation's id and updates it instead of inserting a second one.
            storeSellerMap.put(storeId, storeSellerRespDto);
            successList.add(vo);
        }
        // The failed rows, each carrying its message, are exported as an xls sheet whose name ends
        // in a yyyyMMddHHmmss timestamp; the response carries its URL.
        if (CollectionUtils.isNotEmpty(errorList)) {
            respDto.setFailNum(errorList.size());
            String excelName = "cube/" + "药店设置导入失败信息-明细Excel-"
                    + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, StoreExcelVo.class, null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("药店设置导入失败信息-错误:{}", e.toString());
                // If the error sheet cannot be exported, a "-1" response is returned in place of
                // the counts, although the relations saved for successful rows stay saved.
                return new RestResponse<>("-1", "药店设置导入失败信息-错误:" + e);
            }
        }
        // num counts every parsed row; successNum plus failNum equals num because each row lands
        // in exactly one list.
        respDto.setNum(storeExcelVoList.size());
        respDto.setSuccessNum(successList.size());
        return new RestResponse<>(respDto);
    }

    @Override
    public void deleteAllStore(Boolean ifConfirm) {
        // Deletion happens only when the caller passes true.
        if (ifConfirm) {
            storeDas.deleteAllStore();
        }
    }

    @Override
    public void fillStoreAreaCode(List<String> storeIds) {
        logger.info("填补区域CODE信息：{}", JSON.toJsonString(storeIds));
        if(CollectionUtils.isEmpty(storeIds)) {
            return;
        }
        // The tree's top level holds provinces; cities and districts sit in nested children.
        List<StoreAreaRespDto> areaTreeList = storeAreaService.queryTree();
        for(StoreAreaRespDto area1 : areaTreeList) {
            //存在多级 (省/市)
            if (CollectionUtils.isNotEmpty(area1.getChildren())) {
                area1.getChildren().forEach(area2 -> {
                    //存在多级 (市/县)
                    if (CollectionUtils.isNotEmpty(area2.getChildren())) {
                        // Each node's children are indexed by name for lookup. Names must be
                        // unique among siblings, because Collectors.toMap without a merge function
                        // throws IllegalStateException on a duplicate key.
                        area2.setChildrenMap((Map) area2.getChildren().stream().collect(Collectors.toMap(StoreAreaRespDto::getName, StoreAreaRespDto -> StoreAreaRespDto)));
                    }
                });
                area1.setChildrenMap((Map) area1.getChildren().stream().collect(Collectors.toMap(StoreAreaRespDto::getName, StoreAreaRespDto -> StoreAreaRespDto)));
            }
        }
        // Province names at the top level are indexed the same way, with the same rule on
        // duplicates.
        Map<String, StoreAreaRespDto> areaMap = areaTreeList.stream().collect(Collectors.toMap(StoreAreaRespDto::getName, StoreAreaRespDto -> StoreAreaRespDto));
        List<StoreRespDto> storeList = this.queryListByIds(storeIds);
        storeList.forEach(store -> {
            StoreEo eo = new StoreEo();
            // Each update entity carries only the store's id plus whatever codes resolve, matched
            // by name down province → city → district.
            eo.setId(store.getId());
            StoreAreaRespDto province = areaMap.get(store.getProvince());
            // A level is looked up only when its parent matched. For example, a store with a
            // matching province and city but an unknown district gets province and city codes and
            // no district code.
            if (ObjectUtils.isNotEmpty(province)) {
                eo.setProvinceCode(province.getCode());
                StoreAreaRespDto city = (StoreAreaRespDto) province.getChildrenMap().get(store.getCity());
                if (ObjectUtils.isNotEmpty(city)) {
                    eo.setCityCode(city.getCode());
                    StoreAreaRespDto district = (StoreAreaRespDto) city.getChildrenMap().get(store.getDistrict());
                    if (ObjectUtils.isNotEmpty(district)) {
                        eo.setDistrictCode(district.getCode());
                    }
                }
            }
            storeDas.updateSelective(eo);
        });
        logger.info("药店区域出现变更，更新管辖关联数据");
        // The jurisdiction refresh is handed to ExecutorUtils once, after all stores are updated,
        // with the full id list, including stores whose area names did not match.
        ExecutorUtils.execute(() -> {
            logger.info("异步执行：药店区域出现变更，更新管辖关联数据");
            storeSellerRelateService.updateRelateByStoreChange(storeIds);
        });
    }

    @Override
    public void fillStoreAreaCodeForNot() {
        // Ids of stores whose area codes are not filled in; these are passed through the same fill
        // path.
        List<String> storeIds = storeDas.queryStoreAreaCodeForNot();

        if(CollectionUtil.isEmpty(storeIds)) {
            logger.info("无区域code为空的药店数据");
            return;
        }
        this.fillStoreAreaCode(storeIds);
    }

    @Override
    public void syncStore(List<StoreReqDto> reqDtoList) {
        logger.info("同步药店数据：{}", JSON.toJsonString(reqDtoList));
        if(CollectionUtils.isEmpty(reqDtoList)) {
            return;
        }
        // Store ids from the incoming data are used both to find existing rows and later to refill
        // area codes.
        List<String> storeIds = reqDtoList.stream().map(StoreReqDto::getStoreId).collect(Collectors.toList());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("store_id", storeIds));
        StoreEo params = new StoreEo();
        params.setSqlFilters(sqlFilters);
        List<StoreEo> queryStoreList = storeDas.select(params);
        // When none of the stores exist yet, all are inserted in one batch and the method returns
        // without filling area codes.
        if(CollectionUtils.isEmpty(queryStoreList)) {
            this.addStoreBatch(reqDtoList);
            return;
        }
        List<StoreReqDto> insertList = new ArrayList<>();
        reqDtoList.forEach(reqDto -> {
            StoreEo queryEo = null;
            // Each incoming store is matched by store id against the loaded rows with a linear
            // scan.
            for(StoreEo eo : queryStoreList) {
                if(eo.getStoreId().equals(reqDto.getStoreId())) {
                    queryEo = eo;
                    break;
                }
            }
            if(ObjectUtils.isEmpty(queryEo)) {
                   insertList.add(reqDto);
            } else {
                StoreEo updateEo = new StoreEo();
                // The incoming data overwrites the existing row, keyed by that row's primary id.
                DtoHelper.dto2Eo(reqDto, updateEo);
                updateEo.setId(queryEo.getId());
                storeDas.update(updateEo);
            }
        });
        // Stores not found are inserted together, then area codes are filled for every incoming
        // id, updated and inserted alike.
        this.addStoreBatch(insertList);
        this.fillStoreAreaCode(storeIds);
    }


    @Override
    public List<String> queryByArea(List<String> areas) {
        // An empty or null area list returns an empty list without querying.
        if(CollectionUtil.isEmpty(areas)){
            return  new ArrayList<>();
        }
        List<String> storeIds = storeDas.queryStoreIdByArea(areas);
        if(storeIds==null){
            return new ArrayList<>();
        }
        return storeIds;
    };

    @Override
    public List<StoreRespDto> queryListByIds(List<String> storeIds) {
        if(CollectionUtil.isEmpty(storeIds)) {
            return new ArrayList<>();
        }
        StoreEo params = new StoreEo();
        // The filter list is collected into a mutable ArrayList before being set on the query
        // entity.
        params.setSqlFilters(Stream.of(SqlFilter.in("store_id", storeIds)).collect(Collectors.toCollection(ArrayList::new)));
        List<StoreEo> select = storeDas.select(params);
        List<StoreRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, list, StoreRespDto.class);
        return list;
    }

    @Override
    public List<StoreRespDto> queryStoreByParentSocialCreditNum(String parentSocialCreditNum) {

        return null;
    }

    @Deprecated
    private Map<String, StoreAreaRespDto> searchStoreArea(StoreReqDto reqDto, List<StoreAreaRespDto> areaList) {
        Map<String, StoreAreaRespDto> restMap = new HashMap<>();
        areaList.forEach(area -> {
            if(StringUtils.isNotEmpty(reqDto.getProvince()) && restMap.get(StoreAreaLevelEnum.PROVINCE.getName()) == null
                    && area.getLevel().intValue() == StoreAreaLevelEnum.PROVINCE.getCode().intValue()
                    && reqDto.getProvince().equals(area.getName())) {
                restMap.put(StoreAreaLevelEnum.PROVINCE.getName(), area);
            }
            if(StringUtils.isNotEmpty(reqDto.getCity()) && restMap.get(StoreAreaLevelEnum.CITY.getName()) == null
                    && area.getLevel().intValue() == StoreAreaLevelEnum.CITY.getCode().intValue()
                    && reqDto.getCity().equals(area.getName())) {
                restMap.put(StoreAreaLevelEnum.CITY.getName(), area);
            }
            if(StringUtils.isNotEmpty(reqDto.getDistrict()) && restMap.get(StoreAreaLevelEnum.DISTRICT.getName()) == null
                    && area.getLevel().intValue() == StoreAreaLevelEnum.DISTRICT.getCode().intValue()
                    && reqDto.getDistrict().equals(area.getName())) {
                restMap.put(StoreAreaLevelEnum.DISTRICT.getName(), area);
            }
        });
        return restMap;
    }

    /**
     * The message is written onto the row itself and the same object is returned, so the error
     * list holds the original rows and exports them with their StoreExcelVo columns plus the
     * message.
     */
    public StoreExcelVo excelErrorMsg(StoreExcelVo vo, String errorMsg) {
        vo.setErrorMsg(errorMsg);
        return vo;
    }
}
