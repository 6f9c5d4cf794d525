/*
 * Imports seller jurisdiction rows from a spreadsheet and serves paged and export queries, area
 * allotment and status updates for those records. The import handles one row at a time. It finds
 * the seller by exact code and creates the jurisdiction record if it is missing. It then replaces
 * that record's content rows type by type, marks the status and queues an asynchronous rebuild of
 * the seller-store relations. Both query methods first gather a set of seller ids, write them into
 * the caller's request object and then ask the data layer for matching rows.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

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
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 管辖服务实现
 * </p>
 */
@Service("mkld_IStoreSellerGovernService")
public class MkldStoreSellerGovernServiceImpl extends AbstractStoreSellerGovernServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(MkldStoreSellerGovernServiceImpl.class);

    /**
     * Used only to supply the instance id that content removal needs during the import.
     */
    @Resource
    private IContext context;

    /**
     * Bean chosen by a property-based name; the import's status change goes through this bean, not
     * through this class's own changeStoreSellerGovernStatus.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;
    /**
     * Seller lookup used by the import (queryPageByFeign), by area allotment and by the export
     * query (queryPage).
     */
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;
    /**
     * Used only by queryPage to list the sellers of the current brand.
     */
    @Resource
    private ISellerExtendsQueryApi sellerExtendsQueryApi;
    @Resource
    private StoreDas storeDas;
    @Resource
    private StoreSellerGovernDas storeSellerGovernDas;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreAreaService")
    private IStoreAreaService storeAreaService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerRelateService")
    private IStoreSellerRelateService storeSellerRelateService;


    /**
     * Counters start at zero, so failNum stays 0 when no row fails; num and successNum are filled
     * in after the loop. For any call that returns normally, num equals successNum plus failNum,
     * because every row ends in exactly one of the two lists.
     */
    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file) {
        StoreSellerGovernExcelRespDto respDto = new StoreSellerGovernExcelRespDto();
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);

        // Excel 导入配置参数
        ImportParams importParams = new ImportParams();
        // The sheet is read as one header row followed directly by data rows, with no title rows
        // above the header.
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setKeyIndex(null);

        List<StoreSellerGovernExcelVo> storeSellerGovernExcelVoList = Lists.newArrayList();
        // The stream is closed by try-with-resources. The BizException for an empty sheet is
        // rethrown unchanged so its template message reaches the caller, while any other read
        // failure is reported as a bad file type.
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<StoreSellerGovernExcelVo> result = ExcelImportUtil.importExcelMore(inputStream, StoreSellerGovernExcelVo.class, importParams);
            storeSellerGovernExcelVoList = result.getList();

            if(CollectionUtils.isEmpty(storeSellerGovernExcelVoList)){
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        List<StoreSellerGovernExcelVo> successList = Lists.newArrayList();
        List<StoreSellerGovernExcelVo> errorList = Lists.newArrayList();
        // Exceptions thrown outside the inner try below, such as from record insert, area lookup,
        // store lookup or the status change, are not caught per row and abort the whole import.
        for (StoreSellerGovernExcelVo vo : storeSellerGovernExcelVoList) {
            if(StringUtils.isEmpty(vo.getSellerCode())){
                errorList.add(excelErrorMsg(vo,"商家信息不存在"));
                continue;
            }
            //按商家编码查询商家信息
            SellerToBQueryReqDto reqDto = new SellerToBQueryReqDto();
            reqDto.setCode(vo.getSellerCode());
            reqDto.setPageNum(1);
            // One page of maximum size returns every seller for this code at once, so the
            // exact-match filter below sees all candidates.
            reqDto.setPageSize(Integer.MAX_VALUE);
            PageInfo<SellerToBListRespDto> pageInfo = RestResponseHelper.extractData(sellerExtQueryApi.queryPageByFeign(reqDto));
            SellerToBListRespDto sellerRespDto = null;
            if(CollectionUtils.isNotEmpty(pageInfo.getList())){
                // Only a result whose code equals the row's seller code is used.
                sellerRespDto = pageInfo.getList().stream().filter(e -> vo.getSellerCode().equals(e.getCode())).findFirst().orElse(null);
            }
            if(Objects.isNull(sellerRespDto)){
                errorList.add(excelErrorMsg(vo,"商家信息不存在"));
                continue;
            }

            //Excel导入供应商信息不存在入库
            StoreSellerGovernEo eo = new StoreSellerGovernEo();
            eo.setSellerCode(vo.getSellerCode());
            // Looks up an existing jurisdiction record by seller code; a new one is inserted only
            // when none exists, and it copies id, code, name, company and organization from the
            // seller lookup.
            StoreSellerGovernEo governEo = storeSellerGovernDas.selectOne(eo);
            if(Objects.isNull(governEo)){
                governEo = new StoreSellerGovernEo();
                governEo.setSellerId(sellerRespDto.getId());
                governEo.setSellerCode(sellerRespDto.getCode());
                governEo.setSellerName(sellerRespDto.getName());
                governEo.setCompanyName(sellerRespDto.getOrganizationName());
                governEo.setOrganizationId(sellerRespDto.getOrganizationId());
                storeSellerGovernDas.insert(governEo);
            }
            //Excel省区--区域用
            if(CollectionUtils.isNotEmpty(vo.getAllArea())){
                // areaList keeps only the codes that queryByCodes actually returned, so codes the
                // area service does not know are dropped from the row.
                List<StoreAreaRespDto> list = storeAreaService.queryByCodes(vo.getAllArea());
                vo.setAreaList(list.stream().map(StoreAreaRespDto::getCode).collect(Collectors.toList()));
            }

            if(CollectionUtils.isNotEmpty(vo.getAllSocialCreditNum())){
                List<StoreEo> storeEos = storeDas.queryBySocialCreditNum(vo.getAllSocialCreditNum());
                if(CollectionUtils.isNotEmpty(storeEos)){

                    //key:统一社会信用代码，value:id
                    vo.setStoreMap(storeEos.stream().collect(
                            Collectors.toMap(
                                    StoreEo::getSocialCreditNum,
                                    StoreEo::getStoreId,
                                    (e1, e2) -> e1
                            )
                    ));
                }
            }

            try {
                List<StoreSellerGovernContentRespDto> contents = storeSellerGovernContentService.queryByStoreSellerId(governEo.getId());
                // Each govern type is fully replaced. The row computes the new list from the
                // existing contents of that type (null when there are none), then the old rows are
                // removed and the new list is inserted.
                for (GovernTypeEnum typeEnum : GovernTypeEnum.values()) {
                    List<StoreSellerGovernContentRespDto> governTypes = contents.stream().filter(e -> typeEnum.getCode().equals(e.getGovernType())).collect(Collectors.toList());
                    List<String> governList = Lists.newArrayList();
                    if(CollectionUtils.isEmpty(governTypes)){
                        logger.info("管辖内容{}处理前为空", typeEnum.getName());
                        governList = vo.getGovernList(null, typeEnum);
                    }else {
                        List<String> contentStrs = governTypes.stream().map(StoreSellerGovernContentRespDto::getGovernContent).collect(Collectors.toList());
                        governList = vo.getGovernList(contentStrs, typeEnum);
                        //清空该类型原有的管辖内容
                        List<String> ids =  governTypes.stream().map(e -> e.getId().toString()).collect(Collectors.toList());
                        // Ids are joined as a comma string, for example 3 and 7 become "3,7".
                        // Removal runs before the inserts, so content that appears in both the old
                        // and new lists is written once, not duplicated.
                        storeSellerGovernContentService.removeStoreSellerGovernContent(StringUtils.join(ids,","), context.instanceId());
                        logger.info("管辖内容{}处理前:{}", typeEnum.getName(), JSON.toJSONString(ids));
                    }
                    logger.info("管辖内容{}处理后:{}", typeEnum.getName(), JSON.toJSONString(governList));
                    // Each string in the computed list becomes one content row owned by this
                    // jurisdiction record and tagged with the seller's organization id.
                    for (String governContent : governList) {
                        StoreSellerGovernContentReqDto dto = new StoreSellerGovernContentReqDto();
                        dto.setStoreSellerId(governEo.getId());
                        dto.setGovernType(typeEnum.getCode());
                        dto.setGovernContent(governContent);
                        dto.setOrganizationId(sellerRespDto.getOrganizationId());
                        storeSellerGovernContentService.addStoreSellerGovernContent(dto);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                logger.error("信息处理有误:{}",e.toString());
                errorList.add(excelErrorMsg(vo,"信息处理有误:"+e.getMessage()));
                continue;
            }
            successList.add(vo);

            // governEo is reassigned earlier in the loop body, so it is not effectively final;
            // this copy lets the lambda below capture it.
            StoreSellerGovernEo param = governEo;
            logger.info("处理行数据完成，准备构建商家管辖药店的关联数据：{}", JSON.toJSONString(param));
            //变更商家管辖药店状态
            storeSellerGovernService.changeStoreSellerGovernStatus(param.getSellerId(), param.getOrganizationId(), GovernStatusEnum.DEAL);
            //异步更新商家关联药店关系
            ExecutorUtils.execute(()->storeSellerRelateService.buildStoreSellerRelate(param.getSellerId(), param.getOrganizationId()));
        }
        // A failure file is produced only when some row failed. The name carries a
        // second-precision timestamp, and if the export itself fails the method returns a "-1"
        // response instead of the counts.
        if (CollectionUtils.isNotEmpty(errorList)) {
            respDto.setFailNum(errorList.size());

            String excelName = "cube/药店分配导入失败信息-订单明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, StoreSellerGovernExcelVo.class, null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                logger.error("药店分配导入失败信息-错误:{}", e.toString());
                return new RestResponse<>("-1", "药店分配导入失败信息-错误:" + e);
            }
        }
        respDto.setNum(storeSellerGovernExcelVoList.size());
        respDto.setSuccessNum(successList.size());
        return new RestResponse<>(respDto);
    }

    /**
     * Limits the page to sellers of the current brand, returning an empty page when there are
     * none, and then fills per-type counts on each result row.
     */
    @Override
    public PageInfo<StoreSellerGovernRespDto> queryPage(StoreSellerGovernQueryReqDto reqDto) {
        SellerToBQueryReqDto sellerReqDto = new SellerToBQueryReqDto();
        sellerReqDto.setPageNum(1);
        sellerReqDto.setPageSize(10000);
        //根据品牌查询商家
        List<SellerToBListRespDto> sellerList = RestResponseHelper.extractData(sellerExtendsQueryApi.queryByCurrentBrand());

        if(CollectionUtils.isEmpty(sellerList)){
            logger.info("该品牌商下没有商家信息：{}", JSON.toJSONString(sellerList));
            PageInfo<StoreSellerGovernRespDto> respDtoPageInfo=new PageInfo<>();
            respDtoPageInfo.setList(new ArrayList<>());
            return respDtoPageInfo;
        }
        List<Long> sellerIds = sellerList.stream().map(SellerToBListRespDto::getId).collect(Collectors.toList());
        // Overwrites any seller ids already on the caller's request object.
        reqDto.setSellerIds(sellerIds);
        PageInfo<StoreSellerGovernRespDto> storeSellerGovernRespDtoPageInfo = storeSellerGovernDas.queryPage(reqDto, reqDto.getPageNum(), reqDto.getPageSize());
        // A null list is replaced with an empty one so callers can iterate without a null check.
        if(storeSellerGovernRespDtoPageInfo.getList()==null){
            storeSellerGovernRespDtoPageInfo.setList(new ArrayList<>());
            return storeSellerGovernRespDtoPageInfo;
        }
        storeSellerGovernRespDtoPageInfo.getList().forEach(dto -> {
            // Counts come from the inherited getGovernDetail, keyed by StoreGovernTypeEnum codes;
            // a type missing from the map leaves its count null.
            Map<String, Integer> governDetail = getGovernDetail(dto.getGovern());
            dto.setGovernAreaNum(governDetail.get(StoreGovernTypeEnum.AREA.getCode()));
            dto.setGovernStoreNum(governDetail.get(StoreGovernTypeEnum.STORE.getCode()));
            dto.setGovernBlacklistNum(governDetail.get(StoreGovernTypeEnum.BLACKLIST.getCode()));
            dto.setGovernStoreParentNum(governDetail.get(StoreGovernTypeEnum.STORE_PARENT.getCode()));
        });
        return storeSellerGovernRespDtoPageInfo;
    }

    /**
     * Runs in one transaction that rolls back on any exception, so a newly inserted jurisdiction
     * record and its area content are undone together if a later step fails.
     */
    @Override
    @Transactional(rollbackFor=Exception.class)
    public Long allotStoreGovernArea(StoreGovernAllotReqDto reqDto) {
        if(StringUtils.isEmpty(reqDto.getSellerCode())){
            throw new BizException("-1","sellerCode不能为空");
        }
        //获取商家信息
        SellerToBQueryReqDto sellerToBQueryReqDto = new SellerToBQueryReqDto();
        sellerToBQueryReqDto.setCode(reqDto.getSellerCode());
        // Only the first seller returned is considered, and it must match the requested code
        // exactly or the call fails.
        PageInfo<SellerToBListRespDto> sellerPageInfo = RestResponseHelper.extractData(sellerExtQueryApi.queryPage(sellerToBQueryReqDto));
        if(CollectionUtils.isEmpty(sellerPageInfo.getList())){
            throw new BizException("-1","找不到对应的商家信息："+reqDto.getSellerCode());
        }
        SellerToBListRespDto seller = sellerPageInfo.getList().get(0);
        logger.info("获取到的商家信息：{}", JSON.toJSONString(seller));
        if(!seller.getCode().equals(reqDto.getSellerCode())){
            throw new BizException("-1","获取商家信息异常");
        }


        boolean ifNew = false;
        StoreSellerGovernRespDto storeSellerGovern = queryStoreSellerGovernByID(null, seller.getId());
        // A record counts as missing when the lookup returns nothing or returns a record without
        // an id; in that case a new one is inserted and copied into the response DTO.
        if(ObjectUtils.isEmpty(storeSellerGovern)||ObjectUtils.isEmpty(storeSellerGovern.getId())){
            //创建商家管辖
            StoreSellerGovernEo storeSellerGovernEo = new StoreSellerGovernEo();
            storeSellerGovernEo.setSellerId(seller.getId());
            storeSellerGovernEo.setSellerCode(seller.getCode());
            storeSellerGovernEo.setSellerName(seller.getName());
            storeSellerGovernEo.setCompanyName(seller.getOrganizationName());
            storeSellerGovernEo.setOrganizationId(seller.getOrganizationId());
            storeSellerGovernDas.insert(storeSellerGovernEo);
            storeSellerGovern = new StoreSellerGovernRespDto();
            DtoHelper.eo2Dto(storeSellerGovernEo, storeSellerGovern);
            ifNew = true;
        }
        // Existing AREA content is deleted only for a record that already existed; a new record
        // has none, so it goes straight to writing the new area configuration.
        if(!ifNew){
            //删除原来的区域配置
            storeSellerGovernContentService.deleteStoreGovernContent(storeSellerGovern.getId(),GovernTypeEnum.AREA.getCode());
        }

        // 创建新的区域配置
        storeSellerGovernContentService.dealStoreGovernContent(storeSellerGovern, reqDto);
        // Returns the jurisdiction record id, whether that record existed before or was created by
        // this call.
        return storeSellerGovern.getId();
    }

    /**
     * Unlike queryPage, the seller set here comes from an unfiltered seller page of at most 10000
     * entries, and only those ids restrict the export. The full result is also written to the log.
     */
    @Override
    public List<StoreSellerGovernRespDto> queryExcel(StoreSellerGovernQueryReqDto reqDto) {
        logger.info("管辖药店分配Excel导出-参数:{}", JSONObject.toJSONString(reqDto));
        SellerToBQueryReqDto sellerReqDto = new SellerToBQueryReqDto();
        sellerReqDto.setPageNum(1);
        sellerReqDto.setPageSize(10000);
        // sellerPage is checked for null as well as for an empty list before its ids are read.
        PageInfo<SellerToBListRespDto> sellerPage = RestResponseHelper.extractData(sellerExtQueryApi.queryPage(sellerReqDto));
        if(ObjectUtils.isEmpty(sellerPage)||CollectionUtils.isEmpty(sellerPage.getList())){
            logger.info("该品牌商下没有商家信息：{}", JSON.toJSONString(sellerPage));
            return Lists.newArrayList();
        }
        List<Long> sellerIds = sellerPage.getList().stream().map(SellerToBListRespDto::getId).collect(Collectors.toList());
        reqDto.setSellerIds(sellerIds);
        List<StoreSellerGovernRespDto> list = storeSellerGovernDas.queryExcel(reqDto);
        logger.info("管辖药店分配Excel导出-结果:{}", JSONObject.toJSONString(list));
        return list;

    }

    /**
     * Updates every record that matches both the seller id and the organization id. Only
     * relateStatus is set on the update object, and the update runs in a transaction that rolls
     * back on any exception.
     */
    @Override
    @Transactional(rollbackFor=Exception.class)
    public void changeStoreSellerGovernStatus(Long sellerId, Long orgId, GovernStatusEnum governStatusEnum) {
        StoreSellerGovernEo storeSellerGovernEo = new StoreSellerGovernEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.eq("seller_id", sellerId));
        sqlFilters.add(SqlFilter.eq("organization_id", orgId));
        //维护最新状态
        storeSellerGovernEo.setRelateStatus(governStatusEnum.getKey());
        storeSellerGovernEo.setSqlFilters(sqlFilters);
        int result = storeSellerGovernDas.updateSelectiveSqlFilter(storeSellerGovernEo);
        // When no row matches, the assertion fails with code "0001", so the call errors instead of
        // silently doing nothing.
        Assert.isTrue(result > 0, "0001", "变更商家关系数据状态失败");
    }

}
