package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreGovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernContentReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernContentRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreAreaService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerRelateService;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerGovernServiceImpl;
import com.brasanor.yundt.cube.center.customer.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.biz.vo.StoreSellerGovernExcelVo;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerGovernDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.InputStream;
import java.util.ArrayList;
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
 * The hd_ prefix matches lookups made as "${ralrorix.dg.base.project}_IStoreSellerGovernService".
 */
@Service("hd_IStoreSellerGovernService")
public class HdStoreSellerGovernServiceImpl extends AbstractStoreSellerGovernServiceImpl {
    private static final Logger logger = LoggerFactory.getLogger(HdStoreSellerGovernServiceImpl.class);

    @Resource
    private IContext context;
    @Resource
    private StoreSellerGovernDas storeSellerGovernDas;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreAreaService")
    private IStoreAreaService storeAreaService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;
    @Resource
    private StoreDas storeDas;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerRelateService")
    private IStoreSellerRelateService storeSellerRelateService;

    /**
     * Each sheet row is looked up by seller code. For every govern type, its stored content is
     * merged with the sheet values, removed, and then re-added. Rows fail on their own and are
     * collected into a downloadable error file. The response carries the total, success and fail
     * counts.
     */
    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file) {
        StoreSellerGovernExcelRespDto respDto = new StoreSellerGovernExcelRespDto();
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);
        ImportParams importParams = new ImportParams();
        // The sheet must have exactly one header row and no title rows above it.
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setKeyIndex(null);
        List<StoreSellerGovernExcelVo> storeSellerGovernExcelVoList = Lists.newArrayList();
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<StoreSellerGovernExcelVo> result = ExcelImportUtil.importExcelMore(inputStream, StoreSellerGovernExcelVo.class, importParams);
            storeSellerGovernExcelVoList = result.getList();

            if (CollectionUtils.isEmpty(storeSellerGovernExcelVoList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        // 处理结果
        List<StoreSellerGovernExcelVo> successList = Lists.newArrayList();
        List<StoreSellerGovernExcelVo> errorList = Lists.newArrayList();
        for (StoreSellerGovernExcelVo vo : storeSellerGovernExcelVoList) {
            // A row with a blank seller code fails before any lookup or write.
            if (StringUtils.isEmpty(vo.getSellerCode())) {
                errorList.add(excelErrorMsg(vo, "商家信息不存在"));
                continue;
            }

            StoreSellerGovernEo eo = new StoreSellerGovernEo();
            eo.setSellerCode(vo.getSellerCode());
            StoreSellerGovernEo governEo = storeSellerGovernDas.selectOne(eo);

            if (Objects.isNull(governEo)) {
                errorList.add(excelErrorMsg(vo, "商家信息不存在"));
                continue;
            }

            // Only area codes that queryByCodes finds end up in areaList. Unknown codes are
            // dropped without an error.
            if (CollectionUtils.isNotEmpty(vo.getAllArea())) {
                List<StoreAreaRespDto> list = storeAreaService.queryByCodes(vo.getAllArea());
                vo.setAreaList(list.stream().map(StoreAreaRespDto::getCode).collect(Collectors.toList()));
            }

            if (CollectionUtils.isNotEmpty(vo.getAllSocialCreditNum())) {
                List<StoreEo> storeEos = storeDas.queryBySocialCreditNum(vo.getAllSocialCreditNum());
                if (CollectionUtils.isNotEmpty(storeEos)) {
                    // If two stores share a social credit number, the first store id is kept.
                    // Numbers that match no store are left out of the map.
                    vo.setStoreMap(storeEos.stream().collect(Collectors.toMap(StoreEo::getSocialCreditNum, StoreEo::getStoreId, (e1, e2) -> e1)));
                }
            }
            // Any failure in this block fails the whole row. That row is added to errorList and
            // gets no relation rebuild.
            List<StoreSellerGovernContentRespDto> contents = null;
            try {
                contents = storeSellerGovernContentService.queryByStoreSellerId(governEo.getId());
                // Every GovernTypeEnum value is visited. A type with no stored content is still
                // rebuilt, from the sheet alone, with null passed as the existing list.
                for (GovernTypeEnum typeEnum : GovernTypeEnum.values()) {
                    List<StoreSellerGovernContentRespDto> governTypes = contents.stream().filter(e1 -> typeEnum.getCode().equals(e1.getGovernType())).collect(Collectors.toList());
                    List<String> governList = Lists.newArrayList();
                    if (CollectionUtils.isEmpty(governTypes)) {
                        logger.info("管辖内容{}处理前为空", typeEnum.getName());
                        governList = vo.getGovernList(null, typeEnum);
                    } else {
                        // The existing content goes into getGovernList so it can be merged with
                        // the sheet values. The old rows are then removed and the merged list is
                        // re-added one row at a time.
                        List<String> contentStrs = governTypes.stream().map(StoreSellerGovernContentRespDto::getGovernContent).collect(Collectors.toList());
                        governList = vo.getGovernList(contentStrs, typeEnum);

                        //删除原有管辖内容
                        List<String> ids = governTypes.stream().map(e1 -> e1.getId().toString()).collect(Collectors.toList());
                        // Ids are joined with commas, for example 12, 15 and 20 become "12,15,20".
                        // The call is scoped to the instance id from context.
                        storeSellerGovernContentService.removeStoreSellerGovernContent(StringUtils.join(ids, ","), context.instanceId());
                        logger.info("管辖内容{}处理前:{}", typeEnum.getName(), JSON.toJSONString(ids));
                    }

                    logger.info("管辖内容{}处理后:{}", typeEnum.getName(), JSON.toJSONString(governList));
                    for (String governContent : governList) {
                        StoreSellerGovernContentReqDto dto = new StoreSellerGovernContentReqDto();
                        dto.setStoreSellerId(governEo.getId());
                        dto.setGovernType(typeEnum.getCode());
                        dto.setGovernContent(governContent);
                        storeSellerGovernContentService.addStoreSellerGovernContent(dto);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("信息处理有误:{}", e.toString());
                errorList.add(excelErrorMsg(vo, "信息处理有误:" + e.getMessage()));
                continue;
            }
            successList.add(vo);
            // This copy exists so the lambda can capture it. governEo is reassigned above, so it
            // is not effectively final.
            StoreSellerGovernEo param = governEo;
            logger.info("处理行数据完成，准备构建商家管辖药店的关联数据：{}", JSON.toJSONString(param));
            // Only rows that succeeded queue a rebuild, one task per row, keyed by sellerId and
            // organizationId.
            ExecutorUtils.execute(() -> storeSellerRelateService.buildStoreSellerRelate(param.getSellerId(), param.getOrganizationId()));
        }

        //导出失败信息
        if (CollectionUtils.isNotEmpty(errorList)) {
            respDto.setFailNum(errorList.size());
            // The name is placed under "cube/" with a timestamp to the second, so imports made in
            // different seconds get different file names.
            String excelName = "cube/药店分配导入失败信息-订单明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, StoreSellerGovernExcelVo.class, null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                logger.error("药店分配导入失败信息-错误:{}", e.toString());
                // If the error file cannot be written, the response is "-1". Successful rows are
                // already saved and their rebuilds already queued by this point.
                return new RestResponse<>("-1", "药店分配导入失败信息-错误:" + e);
            }
        }

        //结果赋值
        respDto.setNum(storeSellerGovernExcelVoList.size());
        respDto.setSuccessNum(successList.size());
        return new RestResponse<>(respDto);
    }

    /**
     * A null page list is replaced by an empty one, so callers can always iterate it.
     */
    @Override
    public PageInfo<StoreSellerGovernRespDto> queryPage(StoreSellerGovernQueryReqDto reqDto) {
        PageInfo<StoreSellerGovernRespDto> storeSellerGovernRespDtoPageInfo = storeSellerGovernDas.queryPage(reqDto, reqDto.getPageNum(), reqDto.getPageSize());
        if (storeSellerGovernRespDtoPageInfo.getList() == null) {
            storeSellerGovernRespDtoPageInfo.setList(new ArrayList<>());
            return storeSellerGovernRespDtoPageInfo;
        }
        storeSellerGovernRespDtoPageInfo.getList().forEach(dto -> {
            // Counts are keyed by StoreGovernTypeEnum codes. A type missing from the map gives a
            // null count, not zero.
            Map<String, Integer> governDetail = getGovernDetail(dto.getGovern());
            dto.setGovernAreaNum(governDetail.get(StoreGovernTypeEnum.AREA.getCode()));
            dto.setGovernStoreNum(governDetail.get(StoreGovernTypeEnum.STORE.getCode()));
            dto.setGovernBlacklistNum(governDetail.get(StoreGovernTypeEnum.BLACKLIST.getCode()));
        });

        return storeSellerGovernRespDtoPageInfo;
    }
}
