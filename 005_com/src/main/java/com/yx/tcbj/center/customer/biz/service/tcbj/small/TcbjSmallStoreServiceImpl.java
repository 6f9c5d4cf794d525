/*
 * Implements the store lookups and the store spreadsheet import for the small-B merchant store
 * service. The lookups read store records through StoreDas by social credit number or parent
 * credit number and convert them to response DTOs. The list search fills in an organization id
 * before delegating to a remote search API. The import first loads the current user's
 * organization's stores, its first seller's store relations and the customers named in the sheet
 * into maps. It then checks each row against those maps and inserts or updates one store-seller
 * relation per accepted row. Rejected rows are exported to an error file and reported with counts.
 */
package com.yx.tcbj.center.customer.biz.service.tcbj.small;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.IfSupplyEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.proxy.report.IStoreSearchQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerService;
import com.brasanor.yundt.cube.center.customer.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.biz.vo.StoreExcelVo;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.StoreSearchRespDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.biz.service.adapter.AbstractStoreServiceImpl;

import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 小B商家药店逻辑
 * </p>
 *
 */
@Service("tcbj_small_IStoreService")
public class TcbjSmallStoreServiceImpl extends AbstractStoreServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(TcbjSmallStoreServiceImpl.class);
    @Resource
    private StoreDas storeDas;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IStoreSearchQueryApi storeSearchQueryApi;
    @Resource
    private IContext context;

    /**
     * The bean name is built from the configured project property, so the implementation injected
     * here depends on deployment configuration.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerService")
    private IStoreSellerService storeSellerService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;
    @Resource
    private ISellerQueryApi iSellerQueryApi;

    @Override
    public StoreRespDto queryStoreRespDtoByCreditNum(String creditNum) {
        // With a single argument isNoneBlank is false for null, empty or whitespace-only input, so
        // such input returns null rather than an empty DTO.
        if (!StringUtils.isNoneBlank(creditNum)) {
            return null;
        }
        StoreEo eo = new StoreEo();
        eo.setSocialCreditNum(creditNum);
        // Only the social credit number is set on the example entity, so it is the single match
        // condition.
        StoreEo storeEo = storeDas.selectOne(eo);
        StoreRespDto dto = new StoreRespDto();
        DtoHelper.eo2Dto(storeEo, dto);
        return dto;
    }

    @Override
    public List<StoreRespDto> queryStoreByParentSocialCreditNum(String parentSocialCreditNum) {
        // As above, a blank parent number yields null, not an empty list.
        if (!StringUtils.isNoneBlank(parentSocialCreditNum)) {
            return null;
        }
        StoreEo eo = new StoreEo();
        eo.setParentSocialCreditNum(parentSocialCreditNum);
        List<StoreEo> storeEos = storeDas.selectList(eo);
        List<StoreRespDto> dtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(storeEos, dtos, StoreRespDto.class);
        return dtos;
    }

    @Override
    public List<StoreRespDto> queryStoreCheck(CompanyCheckReqDto companyCheckReqDto) {
        // Hutool's Assert throws IllegalArgumentException with the given message, so all three
        // fields are required, while the query below matches only on code and name.
        Assert.notNull(companyCheckReqDto.getCode(), "统一社会信用代码不能为空");
        Assert.notNull(companyCheckReqDto.getName(), "公司名不能为空");
        Assert.notNull(companyCheckReqDto.getLegalPersonName(), "法人不能为空");
        StoreEo eo = new StoreEo();
        eo.setSocialCreditNum(companyCheckReqDto.getCode());
        eo.setStoreName(companyCheckReqDto.getName());
        List<StoreEo> storeEos = storeDas.select(eo);
        List<StoreRespDto> dtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(storeEos, dtoList, StoreRespDto.class);
        return dtoList;
    }

    @Override
    public PageInfo<StoreSearchRespDto> queryStoreListSearch(StoreSearchReqDto queryReqDto) {
        logger.info("药店查询搜索条件，{}", JSONObject.toJSONString(queryReqDto));

        Long orgId = null;
        if (queryReqDto.getOrgId() != null) {
            orgId = queryReqDto.getOrgId();
        } else {
            // With no organization in the request, the organization of the logged-in user is
            // looked up instead.
            orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        }
        logger.info("当前大B组织id，{}", orgId);
        // The resolved id is written back into the caller's request object before it is forwarded.
        queryReqDto.setOrgId(orgId);

        return RestResponseHelper.extractData(storeSearchQueryApi.queryStoreListSearch(queryReqDto));
    }

    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String brandMapStr) {
        StoreSellerGovernExcelRespDto respDto = new StoreSellerGovernExcelRespDto();
        // Counters start at zero; failNum stays zero unless some row is rejected.
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setKeyIndex(null);
        List<StoreExcelVo> storeExcelVoList = Lists.newArrayList();
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<StoreExcelVo> result = ExcelImportUtil.importExcelMore(inputStream, StoreExcelVo.class, importParams);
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
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        List<StoreRespDto> stores = storeSellerGovernContentService.queryByOrgId(orgId);
        // Maps credit number to store id for the organization's stores only; on duplicate credit
        // numbers the first store wins, and any row whose number is absent here is rejected as out
        // of scope.
        Map<String, String> storeMap = stores.stream().collect(Collectors.toMap(StoreRespDto::getSocialCreditNum, StoreRespDto::getStoreId, (k1, k2) -> k1));
        //商家信息
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setOrganizationId(orgId);
        List<SellerRespDto> sellerRespList = RestResponseHelper.extractData(iSellerQueryApi.queryListByFeign(sellerQueryReqDto));
        logger.info("卖家信息 参数:{},结果:{}", orgId, JSON.toJsonString(sellerRespList));
        SellerRespDto sellerRespDto = null;
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(sellerRespList)) {
            // Only the first seller returned for the organization is used for every row.
            sellerRespDto = sellerRespList.get(0);
            StoreSellerReqDto reqDto = new StoreSellerReqDto();
            reqDto.setSellerId(sellerRespDto.getId());
            // Existing relations of that seller keyed by store id; if no seller is found this map
            // stays empty and every row in scope fails the seller check.
            storeSellerMap = storeSellerService.selectList(reqDto).stream().collect(Collectors.toMap(e -> e.getStoreId(), e -> e, (k1, k2) -> k1));
            logger.info("商家药店关系 参数:{},结果:{}", JSON.toJsonString(reqDto), JSON.toJsonString(storeSellerMap));
        }
        //客户信息
        List<String> codes = storeExcelVoList.stream().map(e -> e.getParentCustomerCode()).collect(Collectors.toList());
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(codes)) {
            CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
            searchReqDto.setListFlag(Boolean.TRUE);
            searchReqDto.setChannel(2);
            searchReqDto.setType(3);
            searchReqDto.setCodeInList(codes);
            // Requesting page 1 with a page size equal to the number of codes returns all matches
            // in one call; 5 rows ask for up to 5 customers.
            PageInfo<CustomerRespDto> pageInfo = RestResponseHelper.extractData(customerExtQueryApi.queryByPage(JSONObject.toJSONString(searchReqDto), 1, codes.size()));
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(pageInfo.getList())) {
                customerMap = pageInfo.getList().stream().collect(Collectors.toMap(e -> e.getCode(), e -> e, (k1, k2) -> k1));
            }
            logger.info("客户信息 参数:{},结果:{}", JSON.toJsonString(codes), JSON.toJsonString(customerMap));
        }
        List<StoreExcelVo> successList = Lists.newArrayList();
        List<StoreExcelVo> errorList = Lists.newArrayList();
        for (StoreExcelVo vo : storeExcelVoList) {
            // Checks run in a fixed order (store, seller, customer, supply flag), and each row
            // records only the first failure it hits.
            if (StringUtils.isEmpty(vo.getSocialCreditNum()) || StringUtils.isEmpty(storeMap.get(vo.getSocialCreditNum()))) {
                errorList.add(excelErrorMsg(vo, "药店统一社会信用代码无法找到或不在管辖范围内"));
                continue;
            }
            String storeId = storeMap.get(vo.getSocialCreditNum());
            if (Objects.isNull(sellerRespDto)) {
                errorList.add(excelErrorMsg(vo, "商家信息不存在"));
                continue;
            }
            StoreSellerReqDto dto = new StoreSellerReqDto();
            // Copying the existing relation carries over its id and other fields, so the save step
            // below updates that record instead of inserting a new one.
            if (storeSellerMap != null && Objects.nonNull(storeSellerMap.get(storeId))) {
                CubeBeanUtils.copyProperties(dto, storeSellerMap.get(storeId));
            }
            dto.setStoreId(storeId);
            dto.setSellerId(sellerRespDto.getId());
            //如果客户编号存在
            if (StringUtils.isNotEmpty(vo.getParentCustomerCode())) {
                // A code that is given but not returned by the customer search rejects the row; an
                // empty code leaves the parent distribution fields as copied.
                if (Objects.isNull(customerMap.get(vo.getParentCustomerCode()))) {
                    errorList.add(excelErrorMsg(vo, "客户编号无法找到或无权限"));
                    continue;
                }
                dto.setParentDistributionCode(customerMap.get(vo.getParentCustomerCode()).getCode());
                dto.setParentDistributionId(customerMap.get(vo.getParentCustomerCode()).getId());
            }
            //是否供货
            if (StringUtils.isNotBlank(vo.getIfSupply())) {
                // The cell text is looked up by enum name; unrecognized text yields null and
                // rejects the row.
                IfSupplyEnum ifSupplyEnum = IfSupplyEnum.fromName(vo.getIfSupply());
                if (Objects.isNull(ifSupplyEnum)) {
                    errorList.add(excelErrorMsg(vo, "是否供货格式有误"));
                    continue;
                }
                dto.setIfSupply(ifSupplyEnum.getCode());
            }
            //保存服务
            StoreSellerRespDto storeSellerRespDto = new StoreSellerRespDto();
            CubeBeanUtils.copyProperties(storeSellerRespDto, dto);
            // No id means no relation exists yet, so a new one is added and its generated id kept
            // for the map update.
            if (dto.getId() == null) {
                Long id = storeSellerService.addStoreSeller(dto);
                storeSellerRespDto.setId(id);
            } else {
                storeSellerService.modifyStoreSeller(dto);
            }
            logger.info("更新门店信息Map集合:{},{}",storeId,JSON.toJsonString(storeSellerRespDto));
            // Putting the saved relation back lets a later row for the same store update it: if
            // two rows share a credit number, the first inserts and stores id 101, the second
            // copies id 101 and modifies it.
            storeSellerMap.put(storeId, storeSellerRespDto);
            successList.add(vo);
        }
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(errorList)) {
            respDto.setFailNum(errorList.size());
            // The timestamp down to seconds makes each export file name distinct per second.
            String excelName = "cube/药店设置导入失败信息-订单明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, StoreExcelVo.class, null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("药店设置导入失败信息-错误:{}", e.toString());
                // A failed export returns code -1 and none of the counts, although accepted rows
                // were already saved.
                return new RestResponse<>("-1", "药店设置导入失败信息-错误:" + e);
            }
        }
        // Totals are set after the error export, for example 10 rows with 3 rejected gives num 10,
        // successNum 7, failNum 3.
        respDto.setNum(storeExcelVoList.size());
        respDto.setSuccessNum(successList.size());
        return new RestResponse<>(respDto);
    }
}
