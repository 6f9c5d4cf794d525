/*
 * Imports a spreadsheet of seller governance rows and maintains the seller governance header and
 * its per-type content records, alongside paged, export, area-allotment and status-change
 * operations. For each imported row the seller is resolved by code, a header is found or created,
 * and each GovernTypeEnum's content is replaced inside a per-row transaction. Successful rows then
 * have their status set to DEAL and relation building handed to ExecutorUtils, while failed rows
 * are exported to an error workbook whose URL is returned. The query methods first gather seller
 * ids from a seller API and pass them into the data-access query as a filter.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreGovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernContentReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernContentRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreAreaService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerRelateService;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerGovernServiceImpl;
import com.brasanor.yundt.cube.center.customer.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.biz.vo.StoreSellerGovernExcelVo;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerGovernDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.demo.center.xx.api.query.ISellerExtendsQueryApi;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.multipart.MultipartFile;

/**
 * Registered under a "tcbj_" prefixed name, matching the "${ralrorix.dg.base.project}_" naming
 * used for the injected services below.
 */
@Service("tcbj_IStoreSellerGovernService")
public class TcbjStoreSellerGovernServiceImpl extends AbstractStoreSellerGovernServiceImpl {
    private static final Logger logger = LoggerFactory.getLogger(TcbjStoreSellerGovernServiceImpl.class);
    /**
     * Supplies the instance id passed when existing governance content is removed during import.
     */
    @Resource
    private IContext context;
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;
    @Resource
    private StoreSellerGovernDas storeSellerGovernDas;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreAreaService")
    private IStoreAreaService storeAreaService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;
    @Resource
    private StoreDas storeDas;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerRelateService")
    private IStoreSellerRelateService storeSellerRelateService;
    @Resource
    private ISellerExtendsQueryApi sellerExtendsQueryApi;
    /**
     * Used to build a fresh TransactionTemplate per imported row, so each row commits or rolls
     * back independently.
     */
    @Resource
    private PlatformTransactionManager transactionManager;

    /**
     * Returns counts of total, successful and failed rows plus an error-file URL; rows are
     * processed one by one, and a failing row is recorded rather than stopping the rest.
     */
    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file) {
        // Counters start at zero; failNum stays zero unless some row fails.
        StoreSellerGovernExcelRespDto respDto = new StoreSellerGovernExcelRespDto();
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setKeyIndex(null);
        List<StoreSellerGovernExcelVo> storeSellerGovernExcelVoList = Lists.newArrayList();
        try (InputStream inputStream = file.getInputStream()) {
            // One header row and no title rows, so data starts on the second sheet row. The key
            // index is cleared so the first column is not treated as a record key.
            ExcelImportResult<StoreSellerGovernExcelVo> result = ExcelImportUtil.importExcelMore(inputStream, StoreSellerGovernExcelVo.class, importParams);

            storeSellerGovernExcelVoList = result.getList();
            if (CollectionUtils.isEmpty(storeSellerGovernExcelVoList)) {
                // An empty parse result is reported as a template mismatch rather than an
                // unreadable file.
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            // Rethrown unchanged so the template message above is not replaced by the generic
            // file-type message below.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        List<StoreSellerGovernExcelVo> successList = Lists.newArrayList();
        List<StoreSellerGovernExcelVo> errorList = Lists.newArrayList();
        for (StoreSellerGovernExcelVo vo : storeSellerGovernExcelVoList) {
            // Rows without a seller code are failed immediately, without querying the seller
            // service.
            if (StringUtils.isEmpty(vo.getSellerCode())) {
                errorList.add(excelErrorMsg(vo, "商家信息不存在"));
                continue;
            }
            SellerToBQueryReqDto reqDto = new SellerToBQueryReqDto();
            reqDto.setCode(vo.getSellerCode());
            reqDto.setPageNum(1);
            // Every match is fetched in one page; only a seller whose code equals the row's is used.
            reqDto.setPageSize(Integer.MAX_VALUE);
            PageInfo<SellerToBListRespDto> pageInfo = RestResponseHelper.extractData(sellerExtQueryApi.queryPageByFeign(reqDto));
            // Null when the page is empty or no returned seller has exactly the row's code, which
            // sends the row to the error list.
            SellerToBListRespDto sellerRespDto = CollectionUtils.isEmpty(pageInfo.getList()) ? null
                    : pageInfo.getList().stream().filter(e -> vo.getSellerCode().equals(e.getCode())).findFirst().orElse(null);
            if (Objects.nonNull(sellerRespDto)) {

                StoreSellerGovernEo eo = new StoreSellerGovernEo();
                eo.setSellerCode(vo.getSellerCode());
                // The header is keyed by seller code; when none exists, one is built from the
                // resolved seller's id, code, name, organization name and organization id.
                StoreSellerGovernEo governEo = storeSellerGovernDas.selectOne(eo);
                if (Objects.isNull(governEo)) {
                    governEo = new StoreSellerGovernEo();
                    governEo.setSellerId(sellerRespDto.getId());
                    governEo.setSellerCode(sellerRespDto.getCode());
                    governEo.setSellerName(sellerRespDto.getName());
                    governEo.setCompanyName(sellerRespDto.getOrganizationName());
                    governEo.setOrganizationId(sellerRespDto.getOrganizationId());
                    // This insert is not part of the row's TransactionTemplate below, so a later
                    // content failure does not undo it.
                    storeSellerGovernDas.insert(governEo);
                }

                // 覆盖区域信息
                if (CollectionUtils.isNotEmpty(vo.getAllArea())) {
                    // The row's area list is replaced with the codes the area service actually
                    // returns for the row's area codes.
                    List<StoreAreaRespDto> list = storeAreaService.queryByCodes(vo.getAllArea());
                    vo.setAreaList(list.stream().map(StoreAreaRespDto::getCode).collect(Collectors.toList()));
                }

                if (CollectionUtils.isNotEmpty(vo.getAllSocialCreditNum())) {
                    List<StoreEo> storeEos = storeDas.queryBySocialCreditNum(vo.getAllSocialCreditNum());
                    if (CollectionUtils.isNotEmpty(storeEos)) {
                        // Maps social credit number to store id; when two stores share a number
                        // the first one returned is kept instead of failing on the duplicate key.
                        vo.setStoreMap(storeEos.stream().collect(Collectors.toMap(StoreEo::getSocialCreditNum, StoreEo::getStoreId, (e1, e2) -> e1)));
                    }
                }
                // Copied into effectively final locals so the transaction lambda can capture them.
                StoreSellerGovernEo governHeader = governEo;
                SellerToBListRespDto seller = sellerRespDto;
                try {
                    // Any exception thrown inside rolls back this row's content deletions and
                    // insertions together; the catch below records the row as failed and moves on
                    // to the next row.
                    new TransactionTemplate(transactionManager).execute(status -> {
                    // 管辖内容
                    List<StoreSellerGovernContentRespDto> contents = storeSellerGovernContentService.queryByStoreSellerId(governHeader.getId());
                    // 按管辖类型遍历
                    for (GovernTypeEnum typeEnum : GovernTypeEnum.values()) {
                        // Existing content for the current type only; each GovernTypeEnum value is
                        // handled in turn against the same contents list read once at the start.
                        List<StoreSellerGovernContentRespDto> governTypes = contents.stream().filter(e -> typeEnum.getCode().equals(e.getGovernType())).collect(Collectors.toList());
                        List<String> governList = Lists.newArrayList();
                        if (CollectionUtils.isEmpty(governTypes)) {
                            logger.info("管辖内容{}处理前为空", typeEnum.getName());
                            // With no stored content for this type, the row alone determines the
                            // new list.
                            governList = vo.getGovernList(null, typeEnum);
                        } else {
                            List<String> contentStrs = governTypes.stream().map(StoreSellerGovernContentRespDto::getGovernContent).collect(Collectors.toList());
                            // Stored content strings are passed in so the new list for this type
                            // is computed against what already exists.
                            governList = vo.getGovernList(contentStrs, typeEnum);

                            List<String> ids = governTypes.stream().map(e -> e.getId().toString()).collect(Collectors.toList());
                            // All stored records of this type are removed by a comma-joined id
                            // list, and the list computed above is then inserted in their place,
                            // so the type's content is replaced rather than appended to.
                            storeSellerGovernContentService.removeStoreSellerGovernContent(StringUtils.join(ids, ","), context.instanceId());

                            logger.info("管辖内容{}处理前:{}", typeEnum.getName(), JSON.toJSONString(ids));
                        }

                        logger.info("管辖内容{}处理后:{}", typeEnum.getName(), JSON.toJSONString(governList));

                        // One content record is inserted per string, tagged with the header id,
                        // the type code and the seller's organization id.
                        for (String governContent : governList) {
                            StoreSellerGovernContentReqDto dto = new StoreSellerGovernContentReqDto();
                            dto.setStoreSellerId(governHeader.getId());
                            dto.setGovernType(typeEnum.getCode());
                            dto.setGovernContent(governContent);
                            dto.setOrganizationId(seller.getOrganizationId());
                            storeSellerGovernContentService.addStoreSellerGovernContent(dto);
                        }
                    }
                    // The template's result is not used.
                    return null;
                    });
                } catch (Exception e) {
                    // The exception message is appended to the row's error text, so it appears in
                    // the exported error file.
                    e.printStackTrace();
                    logger.error("信息处理有误:{}", e.toString());
                    errorList.add(excelErrorMsg(vo, "信息处理有误:" + e.getMessage()));

                    continue;
                }
                // Runs only after the row's transaction completed without an exception.
                successList.add(vo);
                StoreSellerGovernEo param = governEo;
                logger.info("处理行数据完成，准备构建商家管辖药店的关联数据：{}", JSON.toJSONString(param));
                // Set after the content transaction, in a separate call, so the status change is
                // not rolled back with a failed row because failed rows never reach it.
                storeSellerGovernService.changeStoreSellerGovernStatus(param.getSellerId(), param.getOrganizationId(), GovernStatusEnum.DEAL);
                // Relation building for the seller and organization is handed to ExecutorUtils
                // instead of being run inline in this loop.
                ExecutorUtils.execute(() -> storeSellerRelateService.buildStoreSellerRelate(param.getSellerId(), param.getOrganizationId()));
            } else {
                errorList.add(excelErrorMsg(vo, "商家信息不存在"));
            }
        }

        if (CollectionUtils.isNotEmpty(errorList)) {
            respDto.setFailNum(errorList.size());
            // The second-resolution timestamp keeps error files from different imports apart by
            // name.
            String excelName = "cube/药店分配导入失败信息-订单明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                // Failed rows are written with the same Vo class used for the import, as an xls
                // file, and the returned URL becomes errorFile.
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, StoreSellerGovernExcelVo.class, null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                logger.error("药店分配导入失败信息-错误:{}", e.toString());
                // An export failure returns code -1 with the exception text, and the counts
                // gathered so far are not returned.
                return new RestResponse<>("-1", "药店分配导入失败信息-错误:" + e);
            }
        }
        // num is the parsed row count, so num equals successNum plus failNum.
        respDto.setNum(storeSellerGovernExcelVoList.size());
        respDto.setSuccessNum(successList.size());

        return new RestResponse<>(respDto);
    }

    @Override
    public PageInfo<StoreSellerGovernRespDto> queryPage(StoreSellerGovernQueryReqDto reqDto) {
        SellerToBQueryReqDto sellerReqDto = new SellerToBQueryReqDto();
        sellerReqDto.setPageNum(1);
        sellerReqDto.setPageSize(10000);
        List<SellerToBListRespDto> sellerList = RestResponseHelper.extractData(sellerExtendsQueryApi.queryByCurrentBrand());

        // No sellers means nothing can match, so an empty page is returned without querying
        // governance records.
        if(CollectionUtils.isEmpty(sellerList)){
            logger.info("该品牌下没有商家信息：{}", JSON.toJSONString(sellerList));
            PageInfo<StoreSellerGovernRespDto> respDtoPageInfo = new PageInfo<>();
            respDtoPageInfo.setList(new ArrayList<>());
            return respDtoPageInfo;
        }
        List<Long> sellerIds = sellerList.stream().map(SellerToBListRespDto::getId).collect(Collectors.toList());
        reqDto.setSellerIds(sellerIds);

        // Paging comes from the request's own pageNum and pageSize, applied after the seller id
        // filter.
        PageInfo<StoreSellerGovernRespDto> storeSellerGovernRespDtoPageInfo = storeSellerGovernDas.queryPage(reqDto, reqDto.getPageNum(), reqDto.getPageSize());

        // A null list is replaced by an empty one so callers can iterate without a null check.
        if (storeSellerGovernRespDtoPageInfo.getList() == null) {
            storeSellerGovernRespDtoPageInfo.setList(new ArrayList<>());
            return storeSellerGovernRespDtoPageInfo;
        }
        storeSellerGovernRespDtoPageInfo.getList().forEach(dto -> {
            // Counts are looked up by StoreGovernTypeEnum code; a type absent from the map leaves
            // that count null.
            Map<String, Integer> governDetail = getGovernDetail(dto.getGovern());
            dto.setGovernAreaNum(governDetail.get(StoreGovernTypeEnum.AREA.getCode()));
            dto.setGovernStoreNum(governDetail.get(StoreGovernTypeEnum.STORE.getCode()));
            dto.setGovernBlacklistNum(governDetail.get(StoreGovernTypeEnum.BLACKLIST.getCode()));
            dto.setGovernStoreParentNum(governDetail.get(StoreGovernTypeEnum.STORE_PARENT.getCode()));
        });
        return storeSellerGovernRespDtoPageInfo;
    }

    /**
     * Rolls back the header insert and content changes if any step throws.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long allotStoreGovernArea(StoreGovernAllotReqDto reqDto) {

        if (StringUtils.isEmpty(reqDto.getSellerCode())) {
            throw new BizException("-1", "sellerCode不能为空");
        }

        SellerToBQueryReqDto sellerToBQueryReqDto = new SellerToBQueryReqDto();
        sellerToBQueryReqDto.setCode(reqDto.getSellerCode());
        // Only the first seller of the returned page is examined.
        PageInfo<SellerToBListRespDto> sellerPageInfo = RestResponseHelper.extractData(sellerExtQueryApi.queryPage(sellerToBQueryReqDto));
        if (CollectionUtils.isEmpty(sellerPageInfo.getList())) {
            throw new BizException("-1", "找不到对应的商家信息：" + reqDto.getSellerCode());
        }
        SellerToBListRespDto seller = sellerPageInfo.getList().get(0);
        logger.info("获取到的商家信息：{}", JSON.toJSONString(seller));
        // Rejects the call when that first seller's code does not match exactly, instead of
        // searching the rest of the page.
        if (!seller.getCode().equals(reqDto.getSellerCode())) {
            throw new BizException("-1", "获取商家信息异常");
        }
        boolean ifNew = false;
        StoreSellerGovernRespDto storeSellerGovern = queryStoreSellerGovernByID(null, seller.getId());
        // A missing result or one without an id both count as no header, and a new one is inserted
        // from the seller's data.
        if (ObjectUtils.isEmpty(storeSellerGovern) || ObjectUtils.isEmpty(storeSellerGovern.getId())) {
            StoreSellerGovernEo storeSellerGovernEo = new StoreSellerGovernEo();
            storeSellerGovernEo.setSellerId(seller.getId());
            storeSellerGovernEo.setSellerCode(seller.getCode());
            storeSellerGovernEo.setSellerName(seller.getName());
            storeSellerGovernEo.setCompanyName(seller.getOrganizationName());
            storeSellerGovernEo.setOrganizationId(seller.getOrganizationId());
            storeSellerGovernDas.insert(storeSellerGovernEo);
            storeSellerGovern = new StoreSellerGovernRespDto();
            // Copies the inserted entity into the DTO so the content step and the return value use
            // the header's id.
            DtoHelper.eo2Dto(storeSellerGovernEo, storeSellerGovern);
            ifNew = true;
        }
        // Only an existing header can hold area content to clear; other governance types are left
        // in place.
        if (!ifNew) {
            // 根据类型清空管辖范围内容
            storeSellerGovernContentService.deleteStoreGovernContent(storeSellerGovern.getId(), GovernTypeEnum.AREA.getCode());
        }

        // 创建管辖范围内容
        storeSellerGovernContentService.dealStoreGovernContent(storeSellerGovern, reqDto);
        // For a new header this is the id copied from the inserted entity.
        return storeSellerGovern.getId();
    }

    @Override
    public List<StoreSellerGovernRespDto> queryExcel(StoreSellerGovernQueryReqDto reqDto) {
        logger.info("管辖药店分配Excel导出-参数:{}", JSONObject.toJSONString(reqDto));
        SellerToBQueryReqDto sellerReqDto = new SellerToBQueryReqDto();
        sellerReqDto.setPageNum(1);
        sellerReqDto.setPageSize(10000);
        // The seller request carries no code filter, so the id list covers every seller on that
        // first page.
        PageInfo<SellerToBListRespDto> sellerPage = RestResponseHelper.extractData(sellerExtQueryApi.queryPage(sellerReqDto));
        // No sellers yields an empty export instead of an unfiltered query.
        if (ObjectUtils.isEmpty(sellerPage) || CollectionUtils.isEmpty(sellerPage.getList())) {
            logger.info("该品牌下没有商家信息：{}", JSON.toJSONString(sellerPage));
            return Lists.newArrayList();
        }
        List<Long> sellerIds = sellerPage.getList().stream().map(SellerToBListRespDto::getId).collect(Collectors.toList());
        reqDto.setSellerIds(sellerIds);
        // Unlike queryPage, no paging or govern-count decoration is applied to these rows.
        List<StoreSellerGovernRespDto> list = storeSellerGovernDas.queryExcel(reqDto);
        logger.info("管辖药店分配Excel导出-结果:{}", JSONObject.toJSONString(list));
        return list;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void changeStoreSellerGovernStatus(Long sellerId, Long orgId, GovernStatusEnum governStatusEnum) {
        StoreSellerGovernEo storeSellerGovernEo = new StoreSellerGovernEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.eq("seller_id", sellerId));
        sqlFilters.add(SqlFilter.eq("organization_id", orgId));
        // Only relate_status is set on the entity, so the selective update changes that column
        // alone; the filters below decide which rows are touched.
        storeSellerGovernEo.setRelateStatus(governStatusEnum.getKey());
        storeSellerGovernEo.setSqlFilters(sqlFilters);
        int result = storeSellerGovernDas.updateSelectiveSqlFilter(storeSellerGovernEo);
        // Fails with code 0001 when no row matched, for example when no header exists for that
        // seller and organization pair.
        Assert.isTrue(result > 0, "0001", "变更商家关系数据状态失败");
    }

}
