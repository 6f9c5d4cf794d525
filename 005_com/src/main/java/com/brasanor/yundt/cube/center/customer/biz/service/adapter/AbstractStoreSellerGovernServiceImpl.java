/*
 * Handles store-seller governance records: plain create, update, logical delete and lookup go
 * through StoreSellerGovernDas, and a spreadsheet import rewrites each seller's governance
 * content. excelExt reads the rows and passes them to verifyStoreSellerGovern, which marks bad
 * rows and finds or creates each seller's governance record. Then, for each seller and each
 * GovernTypeEnum type, excelExt deletes matching old content and inserts new content through the
 * content service. After that it sets the seller's status to processing through the injected
 * governance bean and hands relation building to ExecutorUtils. Rows with errors are written to an
 * exported sheet, and its address is returned with the counts.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreGovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.BuildStoreSellerRelateReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernContentReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernContentRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreAreaService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerRelateService;
import com.brasanor.yundt.cube.center.customer.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.biz.vo.StoreSellerGovernExcelExtVo;
import com.brasanor.yundt.cube.center.customer.biz.vo.StoreSellerGovernExcelVo;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerGovernDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.demo.center.xx.api.query.ISellerExtendsQueryApi;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 商家药店管辖服务实现
 * </p>
 *
 */
public abstract class AbstractStoreSellerGovernServiceImpl implements IStoreSellerGovernService {
    private static final Logger logger = LoggerFactory.getLogger(AbstractStoreSellerGovernServiceImpl.class);
    @Resource
    private IContext context;
    @Resource
    private ISellerQueryApi iSellerQueryApi;
    /**
     * Resolved by a bean name built from a configured project prefix; excelExt calls the status
     * change through this bean rather than through this instance.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;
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
     * Copies the request into a new entity and returns the id that the insert leaves on that
     * entity.
     */
    @Override
    public Long addStoreSellerGovern(StoreSellerGovernReqDto addReqDto){
        StoreSellerGovernEo storeSellerGovernEo=new StoreSellerGovernEo();
        DtoHelper.dto2Eo(addReqDto,storeSellerGovernEo);
        storeSellerGovernDas.insert(storeSellerGovernEo);
        return storeSellerGovernEo.getId();
    }

    @Override
    public void modifyStoreSellerGovern(StoreSellerGovernReqDto modifyReqDto) {
        StoreSellerGovernEo storeSellerGovernEo = new StoreSellerGovernEo();
        DtoHelper.dto2Eo(modifyReqDto, storeSellerGovernEo);
        storeSellerGovernDas.updateSelective(storeSellerGovernEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeStoreSellerGovern(String ids, Long instanceId) {
        // ids is a comma-separated list, so "3,7" deletes record 3 and then record 7. A piece that
        // is not a number makes Long.valueOf throw, and the rollback rule then undoes the deletes
        // already done in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            storeSellerGovernDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public StoreSellerGovernRespDto queryById(Long id) {
        StoreSellerGovernEo storeSellerGovernEo = storeSellerGovernDas.selectByPrimaryKey(id);
        StoreSellerGovernRespDto storeSellerGovernRespDto = new StoreSellerGovernRespDto();
        DtoHelper.eo2Dto(storeSellerGovernEo, storeSellerGovernRespDto);
        return storeSellerGovernRespDto;
    }

    @Override
    public PageInfo<StoreSellerGovernRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is JSON of the request type; its fields, copied onto an entity, become the
        // criteria for selectPage.
        StoreSellerGovernReqDto storeSellerGovernReqDto = JSON.parseObject(filter, StoreSellerGovernReqDto.class);
        StoreSellerGovernEo storeSellerGovernEo=new StoreSellerGovernEo();
        DtoHelper.dto2Eo(storeSellerGovernReqDto, storeSellerGovernEo);

        PageInfo<StoreSellerGovernEo> eoPageInfo = storeSellerGovernDas.selectPage(storeSellerGovernEo, pageNum, pageSize);
        PageInfo<StoreSellerGovernRespDto> dtoPageInfo = new PageInfo();
        // The paging numbers are copied across, leaving out the list, whose element type differs,
        // and navigatepageNums; the list is converted and set separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");

        List<StoreSellerGovernRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, StoreSellerGovernRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file) {
        return null;
    }

    /**
     * excel导入校验处理
     * excel 处理流程：
     *      1.验证数据
     *      2.处理商家-药店权限关系
     */
    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excelExt(MultipartFile file) {
        StoreSellerGovernExcelRespDto respDto = new StoreSellerGovernExcelRespDto();
        //最终导入到EXCEL中的错误信息集合
        List<StoreSellerGovernExcelExtVo> errorList;
        //校验通过的所有集合
        List<StoreSellerGovernExcelExtVo> successList;
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);

        // One header row and no title rows, so data is read from the second row of the sheet.
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setKeyIndex(null);

        List<StoreSellerGovernExcelExtVo> storeSellerGovernExcelVoList = Lists.newArrayList();
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<StoreSellerGovernExcelExtVo> result = ExcelImportUtil.importExcelMore(inputStream, StoreSellerGovernExcelExtVo.class, importParams);
            storeSellerGovernExcelVoList = result.getList();
            // An empty sheet is rejected here. The BizException is rethrown as is so that this
            // message is not replaced by the generic file-type message below.
            if (CollectionUtils.isEmpty(storeSellerGovernExcelVoList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        // 验证商家信息是否存在，无则记录错误信息
        List<StoreSellerGovernEo> storeSellerGovernEos = verifyStoreSellerGovern(storeSellerGovernExcelVoList);

        // 上述校验完成后，对传递的List进行处理一下
        // 将导入的模板分为两个List 一个存异常的List,一个存正常的List
        errorList = storeSellerGovernExcelVoList.stream().filter(c -> StringUtils.isNotBlank(c.getErrorMsg()))
                .collect(Collectors.toList());

        // Rows with a blank error message, which is exactly the complement of errorList.
        successList = storeSellerGovernExcelVoList.stream().filter(c -> !StringUtils.isNotBlank(c.getErrorMsg()))
                .collect(Collectors.toList());

        // Every success row has a seller code, because rows without one get an error, so this
        // grouping never meets a null key.
        Map<String, List<StoreSellerGovernExcelExtVo>> listMap = successList.stream()
                .collect(Collectors.groupingBy(StoreSellerGovernExcelExtVo::getSellerCode));
        // A seller named on several rows yields several records for the same code; the merge keeps
        // the later one, leaving one record per seller code.
        Map<String, StoreSellerGovernEo> storeSellerGovernEoMap = storeSellerGovernEos.stream().collect(Collectors.toMap(k -> k.getSellerCode(), v -> v, (k1, k2) -> k2));
        listMap.forEach((k, v) -> {
            StoreSellerGovernEo storeSellerGovernEo = storeSellerGovernEoMap.getOrDefault(k, null);
            Assert.notNull(storeSellerGovernEo, "0001", k + "商家信息不存在");
            //查询当前商家原有配置的管辖内容
            List<StoreSellerGovernContentRespDto> contents = storeSellerGovernContentService.queryByStoreSellerId(storeSellerGovernEo.getId());
            //将查询的管辖内容按类型分组
            Map<String, List<StoreSellerGovernContentRespDto>> contentMap = contents.stream().collect(Collectors.groupingBy(StoreSellerGovernContentRespDto::getGovernType));
            //将解析的管辖内容按类型分组
            Map<String, List<StoreSellerGovernExcelExtVo>> storeSellerExcelMap = v.stream().collect(Collectors.groupingBy(StoreSellerGovernExcelExtVo::getType));
            // Every type is visited even when it has no rows. Only types with rows change content,
            // but the status change and relation build at the end of this loop run once for each
            // type.
            for (GovernTypeEnum typeEnum : GovernTypeEnum.values()) {
                //查询当前商家原有的相关类型的管辖内容
                List<StoreSellerGovernContentRespDto> storeSellerGovernContentRespDtos = contentMap.getOrDefault(typeEnum.getCode(), Lists.newArrayList());
                //将解析内容进行取值
                List<StoreSellerGovernExcelExtVo> sellerGovernExcelExtVos = storeSellerExcelMap.getOrDefault(typeEnum.getCode(), Lists.newArrayList());
                if (CollectionUtils.isNotEmpty(sellerGovernExcelExtVos)) {
                    //商家所有删除配置内容
                    List<String> theLastDelCodes = Lists.newArrayList();
                    //商家所有新增配置内容
                    List<String> theLastAddCodes = Lists.newArrayList();
                    // Each row gives one delete code and one add code, taken as is without
                    // splitting; a row without a code contributes null.
                    List<String> delCodes = sellerGovernExcelExtVos.stream().map(c -> c.getDelCodes()).collect(Collectors.toList());
                    List<String> addCodes = sellerGovernExcelExtVos.stream().map(c -> c.getAddCodes()).collect(Collectors.toList());
                    // For store-based types the codes are social credit numbers, turned into store
                    // ids by one store query; for AREA the codes are stored directly as content.
                    if (!typeEnum.equals(GovernTypeEnum.AREA)) {
                        logger.info("药店管辖导入数据：{}", JSON.toJSONString(delCodes));
                        // 按社会信用代码查询药店，得到storeId
                        delCodes.addAll(addCodes);
                        StoreEo storeEo = new StoreEo();
                        storeEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("social_credit_num", delCodes)));
                        List<StoreEo> select = storeDas.select(storeEo);
                        //删除
                        theLastDelCodes.addAll(select.stream().filter(c -> delCodes.contains(c.getSocialCreditNum()))
                                .map(c -> c.getStoreId()).collect(Collectors.toList()));
                        //新增
                        theLastAddCodes.addAll(select.stream().filter(c -> addCodes.contains(c.getSocialCreditNum()))
                                .map(c -> c.getStoreId()).collect(Collectors.toList()));

                    } else {
                        // Area codes need no lookup; an area that appears only in the add list is
                        // added without a prior delete.
                        theLastDelCodes.addAll(delCodes);
                        theLastAddCodes.addAll(addCodes);
                    }
                    // Only content this seller already has for this type, and whose value is among
                    // the final delete ids, is removed; its ids are joined with commas for one
                    // batch removal.
                    if (CollectionUtils.isNotEmpty(theLastDelCodes)) {
                        //通过删除和修改的codes获取对应的内容
                        List<StoreSellerGovernContentRespDto> collect = storeSellerGovernContentRespDtos.stream().filter(c ->
                                theLastDelCodes.contains(c.getGovernContent())).collect(Collectors.toList());
                        if (CollectionUtils.isNotEmpty(collect)) {
                            //批量删除商家管辖内容
                            List<String> ids = collect.stream().map(e -> e.getId().toString()).collect(Collectors.toList());
                            storeSellerGovernContentService.removeStoreSellerGovernContent(StringUtils.join(ids, ","), context.instanceId());
                            logger.info("[{}]管辖内容{}处理前:{}", k, typeEnum.getName(), JSON.toJSONString(ids));
                        }
                    }
                    // Blank or null codes, such as a row with no add code, are skipped; each
                    // remaining code becomes one content record tied to the seller's record and
                    // organization.
                    if (CollectionUtils.isNotEmpty(theLastAddCodes)) {
                        theLastAddCodes.forEach(c -> {
                            if (StringUtils.isNotBlank(c)) {
                                //构建管辖内容对象
                                StoreSellerGovernContentReqDto dto = new StoreSellerGovernContentReqDto();
                                dto.setStoreSellerId(storeSellerGovernEo.getId());
                                dto.setGovernType(typeEnum.getCode());
                                dto.setGovernContent(c);
                                dto.setOrganizationId(storeSellerGovernEo.getOrganizationId());
                                //调用新增管辖内容接口
                                storeSellerGovernContentService.addStoreSellerGovernContent(dto);
                            }
                        });
                    }
                }
                // 处理完一行的数据后，准备构建商家管辖药店的关联数据
                logger.info("处理行数据完成，准备构建商家管辖药店的关联数据：{}", JSON.toJSONString(storeSellerGovernEo));
                //更新当前商家的管辖状态为处理中
                storeSellerGovernService.changeStoreSellerGovernStatus(storeSellerGovernEo.getSellerId(),
                        storeSellerGovernEo.getOrganizationId(), GovernStatusEnum.DEAL);
                //生成商家管辖药店的关联数据
                //推入线程池
                ExecutorUtils.execute(() -> {
                    // Queued after the status is set to DEAL, so the build starts with the seller
                    // already marked as processing; the seller id and organization id are captured
                    // from the record.
                    storeSellerRelateService.buildStoreSellerRelate(storeSellerGovernEo.getSellerId(), storeSellerGovernEo.getOrganizationId());
                });

            }
        });

        // num counts every parsed row and successNum counts the rows without errors; failNum stays
        // 0 unless errors exist.
        respDto.setNum(storeSellerGovernExcelVoList.size());
        respDto.setSuccessNum(successList.size());

        // 存在错误信息时 需要提供下载供用户再次打开模板进行修改上传
        if (CollectionUtils.isNotEmpty(errorList)) {
            respDto.setFailNum(errorList.size());
            // The name holds a timestamp to the second under the cube/ prefix, so imports made in
            // different seconds produce different file names.
            String excelName = "cube/药店分配导入失败信息_明细Excel-"
                    + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, StoreSellerGovernExcelExtVo.class,
                        null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                logger.error("药店分配导入失败信息-错误:{}", e.toString());
                // If the export fails, a "-1" response is returned instead of the counts, and the
                // content changes already made above are not undone here.
                return new RestResponse<>("-1", "药店分配导入失败信息-错误:" + e);
            }
        }

        return new RestResponse<>(respDto);
    }

    /**
     * 验证商家信息，不存在时记录错误信息，返回对应的商家管辖信息
     */
    private List<StoreSellerGovernEo> verifyStoreSellerGovern(List<StoreSellerGovernExcelExtVo> storeSellerGovernExcelVoList) {
    	List<StoreSellerGovernEo> storeSellerGovernEos = Lists.newArrayList();
        // Holds sellers whose record is inserted during this import, so later rows for the same
        // seller skip the in-progress check.
        Set<String> createdSellerCodes = new HashSet<>();
        for (StoreSellerGovernExcelExtVo c : storeSellerGovernExcelVoList) {
            // A row with no seller code is marked and gets no record.
            if (null == c.getSellerCode()) {
                //该信息不存在
                c.setErrorMsg("商家信息不存在");
            } else {
                SellerToBQueryReqDto reqDto = new SellerToBQueryReqDto();
                reqDto.setCode(c.getSellerCode());
                reqDto.setPageNum(1);
                // The page size covers every match; only a seller whose code equals the row's is used.
                reqDto.setPageSize(Integer.MAX_VALUE);
                // The response is unwrapped to its page; the query is made by code, and the
                // exact-match filter below picks the seller.
                PageInfo<SellerToBListRespDto> pageInfo = RestResponseHelper.extractData(sellerExtQueryApi.queryPageByFeign(reqDto));
                SellerToBListRespDto sellerRespDto = CollectionUtils.isEmpty(pageInfo.getList()) ? null
                        : pageInfo.getList().stream().filter(e -> c.getSellerCode().equals(e.getCode())).findFirst().orElse(null);
                if (Objects.nonNull(sellerRespDto)) {
                    //若查询到，但是关联状态不为已完成，则不允许上传
                    StoreSellerGovernEo storeSellerGovernEo = new StoreSellerGovernEo();
                    storeSellerGovernEo.setSellerCode(c.getSellerCode());
                    StoreSellerGovernEo sellerGovernEo = storeSellerGovernDas.selectOne(storeSellerGovernEo);
                    // A row is flagged when its seller has a record from before this import whose
                    // relate status is not OVER; the row still gets its record below.
                    if (sellerGovernEo != null && !createdSellerCodes.contains(c.getSellerCode())
                            && !sellerGovernEo.getRelateStatus().equals(GovernStatusEnum.OVER.getKey())) {
                        c.setErrorMsg("当前商家药店管辖关系正在生成中");
                    }
                    StoreSellerGovernEo eo = new StoreSellerGovernEo();
                    eo.setSellerCode(c.getSellerCode());
                    StoreSellerGovernEo governEo = storeSellerGovernDas.selectOne(eo);
                    // When there is no record yet, one is built from the seller data and inserted,
                    // and the code is remembered for the check above.
                    if (Objects.isNull(governEo)) {
                        governEo = new StoreSellerGovernEo();
                        governEo.setSellerId(sellerRespDto.getId());
                        governEo.setSellerCode(sellerRespDto.getCode());
                        governEo.setSellerName(sellerRespDto.getName());
                        governEo.setCompanyName(sellerRespDto.getOrganizationName());
                        governEo.setOrganizationId(sellerRespDto.getOrganizationId());
                        storeSellerGovernDas.insert(governEo);
                        createdSellerCodes.add(c.getSellerCode());
                    }
                    storeSellerGovernEos.add(governEo);
                } else {
                    c.setErrorMsg("商家信息不存在");
                }
            }
        }
        return storeSellerGovernEos;
    }


    @Override
    public PageInfo<StoreSellerGovernRespDto> queryPage(StoreSellerGovernQueryReqDto reqDto) {
        return null;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long allotStoreGovernArea(StoreGovernAllotReqDto reqDto) {
        return null;
    }

    @Override
    public StoreSellerGovernRespDto queryStoreSellerGovernByID(Long id, Long sellerId) {
        // ObjectUtils.isEmpty is true for null, so null is returned only when both id and seller
        // id are null; otherwise the given values become the selectOne criteria.
        if (ObjectUtils.isEmpty(id) && ObjectUtils.isEmpty(sellerId)) {
            return null;
        }
        StoreSellerGovernEo params = new StoreSellerGovernEo();
        params.setId(id);
        params.setSellerId(sellerId);
        StoreSellerGovernEo storeSellerGovernEo = storeSellerGovernDas.selectOne(params);
        StoreSellerGovernRespDto respDto = new StoreSellerGovernRespDto();
        DtoHelper.eo2Dto(storeSellerGovernEo, respDto);
        return respDto;
    }

    @Override
    public List<StoreSellerGovernRespDto> queryExcel(StoreSellerGovernQueryReqDto reqDto) {


        return Lists.newArrayList();
    }

    @Override
    public void deleteStoreSellerGovern(Long id) {
        // A null id is rejected with code "-1" before anything is read or deleted.
        if (ObjectUtils.isEmpty(id)) {
            throw new BizException("-1", "请求参数异常");
        }
        // The record is read before the logical delete so that its seller id is available for
        // removing the seller-store relations in the last step.
        StoreSellerGovernRespDto respDto = this.queryById(id);
        storeSellerGovernDas.logicDeleteById(id);

        // 处理对应的商家管辖内容
        storeSellerGovernContentService.deleteGovernContent(id);
        // 处理对应的商家与药店关联关系
        storeSellerRelateService.deleteStoreSellerRelate(respDto.getSellerId());
    }

    @Override
    public List<StoreSellerGovernRespDto> queryByStore(StoreReqDto storeReqDto) {
        // Province, city and district codes are passed in that order with the store id. An empty
        // or null result is replaced by a new empty list, so callers never get null.
        List<String> areas = new ArrayList<>();
        areas.add(storeReqDto.getProvinceCode());
        areas.add(storeReqDto.getCityCode());
        areas.add(storeReqDto.getDistrictCode());
        List<StoreSellerGovernRespDto> storeSellerGovernRespDtos = storeSellerGovernDas.queryByArea(areas, storeReqDto.getStoreId());
        if (CollectionUtils.isEmpty(storeSellerGovernRespDtos)) {
            return new ArrayList<>();
        }
        return storeSellerGovernRespDtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void changeStoreSellerGovernStatus(Long sellerId, Long orgId, GovernStatusEnum governStatusEnum) {
    }

    @Override
            public List<StoreSellerGovernRespDto> queryByParentStoreId(String parentStoreId) {
return null;
            }

    protected Map<String, Integer> getGovernDetail(String govern) {
        // All four governance type codes start at 0 so that types missing from the input still
        // appear; empty or null input returns just these defaults.
        Map<String, Integer> restMap = new HashMap<>();
        restMap.put(StoreGovernTypeEnum.AREA.getCode(), 0);
        restMap.put(StoreGovernTypeEnum.STORE.getCode(), 0);
        restMap.put(StoreGovernTypeEnum.BLACKLIST.getCode(), 0);
        restMap.put(StoreGovernTypeEnum.STORE_PARENT.getCode(), 0);
        if (StringUtils.isEmpty(govern)) {
            return restMap;
        }
        // The input is comma-separated "code-count" pairs, so "x-3,y-5" sets x to 3 and y to 5,
        // overwriting defaults and adding codes not among them. A pair without "-" throws
        // ArrayIndexOutOfBoundsException, and a count that is not a number throws
        // NumberFormatException.
        String[] splitStr = govern.split(",");
        for (String str : splitStr) {
            String[] governSplit = str.split("-");
            restMap.put(governSplit[0], Integer.valueOf(governSplit[1]));
        }
        return restMap;
    }

    /**
     * Sets the message on the given row and returns that same row, so a caller can tag a row and
     * collect it in one expression.
     */
    protected StoreSellerGovernExcelVo excelErrorMsg(StoreSellerGovernExcelVo vo, String errorMsg) {
        vo.setErrorMsg(errorMsg);
        return vo;
    }

    @Override
    public void buildStoreSellerRelate(BuildStoreSellerRelateReqDto storeSellerRelateReqDto) {

    }

}
