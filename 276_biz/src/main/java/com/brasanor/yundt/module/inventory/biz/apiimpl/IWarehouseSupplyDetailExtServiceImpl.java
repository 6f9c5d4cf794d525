/*
 * Imports customer supply-detail and split-warehouse configuration rows from uploaded Excel sheets
 * and forwards them to the remote warehouse-supply API. The customer supply-detail import runs in
 * the request: it parses the upload, tags it with the current user's org id, and returns the
 * remote result. The split-warehouse import first opens an export task record and reads the file
 * into bytes. It then calls the processing method through the Spring bean, which parses the bytes,
 * calls the remote API, builds an error workbook for rejected rows and closes the task as success
 * or failure.
 */
package com.brasanor.yundt.module.inventory.biz.apiimpl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.response.BaseImportRespDto;
import com.brasanor.tcbj.module.export.biz.impl.ExportService;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseSupplyRelApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BizImportRespDto;
import com.brasanor.yundt.cube.center.inventory.vo.DeliveryConfigVo;
import com.brasanor.yundt.module.inventory.biz.service.IWarehouseSupplyDetailExtService;
import com.brasanor.yundt.module.inventory.biz.util.BeanPropertyNullUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Slf4j
@Service
public class IWarehouseSupplyDetailExtServiceImpl implements IWarehouseSupplyDetailExtService {

    /**
     * Supplies the current user's organization id, which both imports attach to the request sent
     * downstream.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    /**
     * Remote inventory API that receives the parsed rows for both imports.
     */
    @Resource
    private IWarehouseSupplyRelApi warehouseSupplyRelApi;
    /**
     * Tracks the split-warehouse task record: init creates it, and exactly one of fail or success
     * closes it on each path below.
     */
    @Resource
    private ExportService exportService;

    /**
     * Used to look up this service's own bean so the processing call goes through the Spring proxy
     * instead of a plain self-call.
     */
    @Resource private ApplicationContext applicationContext;



    @Override
    public BizImportRespDto importCusetomerSupplyDetail(MultipartFile file) {

        BizImportRespDto<DeliveryConfigVo> bizImportDataReqDto = new BizImportRespDto<>();
        // The org id is fetched before parsing, so it is requested even when the file later proves
        // unreadable.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        ImportParams importParams = new ImportParams();
        // The sheet has one header row naming the columns and no title rows above it; the same
        // settings are used in getExcelData.
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<DeliveryConfigVo> result = ExcelImportUtil.importExcelMore(inputStream,DeliveryConfigVo.class,importParams);
            // Parsed rows pass through BeanPropertyNullUtil.getAllFieldNullList before being sent.
            List<DeliveryConfigVo> allFieldNullList = BeanPropertyNullUtil.getAllFieldNullList(result.getList());
            bizImportDataReqDto.setObjects(allFieldNullList);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure, including a file that is not a workbook, surfaces as this single
            // BizException.
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
        // The limit is checked after parsing, so 301 rows are fully read before being rejected;
        // the split-warehouse import allows up to 1000 instead.
        if(bizImportDataReqDto.getObjects().size()>300) {
            throw new BizException("导入数据不能超过300条");
        }
        bizImportDataReqDto.setOrgId(orgId);
        log.info("导入客户供货明细请求参数：{}", JSONObject.toJSONString(bizImportDataReqDto));
        RestResponse<BizImportRespDto> bizImportRespDtoRestResponse = warehouseSupplyRelApi.importWarehouseSupplyRel(bizImportDataReqDto);
        log.info("导入客户供货明细返回结果：{}", JSONObject.toJSONString(bizImportRespDtoRestResponse));

        return bizImportRespDtoRestResponse.getData();
    }

    @Override
    public Void importSplitWarehouse(MultipartFile file) {

        // 初始化导出任务表
        Long recordId = exportService.init(file.getOriginalFilename(), ExportTypeEnum.SPLIT_WAREHOUSE_CONFIG);

        log.info("上传文件路径: {}", file.getOriginalFilename());
        // The whole upload is copied into memory so later processing works on these bytes and does
        // not need the MultipartFile.
        byte[] finalFileContent = null;
        try {
            finalFileContent = file.getBytes();
        } catch (IOException e) {
            log.error("读取文件内容失败", e);
            // The task record is marked failed before throwing, so a read error never leaves it
            // open.
            exportService.fail(recordId, String.format("文件名：%s , 任务id：%s , 失败原因：%s", file.getOriginalFilename(), recordId, e));
            throw new BizException("读取文件内容失败");
        }
        log.info("finalFileContent: {}", finalFileContent);
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();

        log.info("orgId={}", orgId);
        // Calling through the bean rather than `this` lets any proxy-applied behaviour declared
        // for the interface method take effect; a direct self-call would bypass it.
        applicationContext.getBean(IWarehouseSupplyDetailExtService.class).importSplitWarehouseByExcelAsyn(finalFileContent, file.getOriginalFilename(), recordId, orgId);
        // Returns nothing; the outcome is recorded only on the task record identified by recordId.
        return null;
    }


    /**
     * 异步处理导入数据
     *
     * @param fileContent 文件内容
     * @param originalFilename 原始文件名
     * @param recordId    导出记录ID
     * @param orgId       组织id
     */
    @Override
    public void importSplitWarehouseByExcelAsyn(byte[] fileContent, String originalFilename, Long recordId, Long orgId) {

        // The flag keeps exportService.success outside the try, so a failure in success itself is
        // not reported through exportService.fail.
        boolean isSuccess = false;
        // This default is replaced on success and never read when processing throws.
        BaseImportRespDto result = new BaseImportRespDto();
        try {
            result = this.importSplitWarehouseByExcelAsyn0(fileContent, originalFilename, orgId);
            log.info("importSplitWarehouseByExcelAsyn0 导入分仓配置结果：{}", JSONObject.toJSONString(result));
            isSuccess = true;
        } catch (Exception e) {
            log.error("批量导入发货配置 失败 任务id:" + recordId);
            e.printStackTrace();
            // Every exception from parsing, validation, the remote call or error-file creation
            // ends here, and the task's failure reason includes the exception text.
            exportService.fail(recordId, String.format("文件名：%s , 任务id：%s , 失败原因：%s", originalFilename, recordId, e));
        }

        if (isSuccess){

            //更新记录表的状态
            exportService.success(recordId, result.getErrorFile(),
                    String.format("总认证：%s条，成功：%s条，失败：%s条", result.getNum(), result.getSuccessNum(), result.getFailNum()));
        }
    }

    public BaseImportRespDto importSplitWarehouseByExcelAsyn0(byte[] fileContent, String originalFilename, Long orgId) {

        BizImportRespDto<DeliveryConfigVo> bizImportDataReqDto;
        try {
            bizImportDataReqDto = getExcelData(fileContent, orgId);
        } catch (Exception e) {
            // The cause is appended to the message as text, so the original exception type is not
            // kept as a cause.
            throw new com.brasanor.exceptions.BizException("解析excel异常" + e);
        }

        // A file with no usable rows fails the task instead of sending an empty request.
        if (bizImportDataReqDto.getObjects() == null || bizImportDataReqDto.getObjects().isEmpty()) {
            throw new com.brasanor.exceptions.BizException("解析excel失败 解析结果为空");
        }
        if(bizImportDataReqDto.getObjects().size()>1000) {
            throw new com.brasanor.exceptions.BizException("解析excel失败 数据不能超过1000条");
        }

        log.info("导入客户供货明细请求参数：{}", JSONObject.toJSONString(bizImportDataReqDto));
        // The remote response carries the total, success and failure counts and the rejected rows.
        com.brasanor.yundt.cube.center.inventory.dto.base.resp.BaseImportRespDto bizImportRespDtoRestResponse = warehouseSupplyRelApi.importSplitWarehouse(bizImportDataReqDto).getData();
        log.info("导入客户供货明细返回结果：{}", JSONObject.toJSONString(bizImportRespDtoRestResponse));


        String errorFile = null;
        if (CollectionUtils.isNotEmpty(bizImportRespDtoRestResponse.getErrorList())) {
            try {
                // 导入失败文件下载
                String fileName = ExportTypeEnum.SPLIT_WAREHOUSE_CONFIG.getName();
                // Strips only the last extension: "split.xlsx" gives "split", "a.b.xls" gives
                // "a.b", and "data" stays "data"; a null or empty name keeps the enum's name.
                if (StringUtils.isNotEmpty(originalFilename)) {
                    int dotIndex = originalFilename.lastIndexOf(".");
                    fileName = dotIndex >= 0 ? originalFilename.substring(0, dotIndex) : originalFilename;
                }

                List<DeliveryConfigVo> excelTempDtos = new ArrayList<>(bizImportRespDtoRestResponse.getErrorList());
                // The error workbook path is "cube/" plus the base name, a fixed suffix and the
                // current time as yyyyMMddHHmmss, written as xls.
                errorFile = EasyPoiExportUtil.getExportUrl(excelTempDtos, DeliveryConfigVo.class, null, "cube/" + fileName + "-分仓配置导入失败文件-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss"), "xls");
                log.info("导入分仓配置失败文件路径：{}", errorFile);
            } catch (Exception e) {
                // A failure to build the error file fails the whole task even though the remote
                // import already ran.
                throw new com.brasanor.exceptions.BizException("处理明细excel生成失败：" + e);
            }
        }

        // errorFile remains null when no rows were rejected, so success is recorded without a
        // file.
        return BaseImportRespDto.builder().num(bizImportRespDtoRestResponse.getNum()).successNum(bizImportRespDtoRestResponse.getSuccessNum())
                .failNum(bizImportRespDtoRestResponse.getFailNum()).errorFile(errorFile).build();

    }

    /**
     * Parses the in-memory bytes with the same header settings as the request-time import and
     * attaches the given orgId, since the current user is not queried here.
     */
    private  BizImportRespDto<DeliveryConfigVo> getExcelData(byte[] fileContent, Long orgId) {
        BizImportRespDto<DeliveryConfigVo> bizImportDataReqDto = new BizImportRespDto<>();
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        try (InputStream inputStream = new ByteArrayInputStream(fileContent)) {
            ExcelImportResult<DeliveryConfigVo> result = ExcelImportUtil.importExcelMore(inputStream, DeliveryConfigVo.class, importParams);
            log.info("ExcelImportResult: {}", JSONObject.toJSONString(result.getList()));
            List<DeliveryConfigVo> allFieldNullList = BeanPropertyNullUtil.getAllFieldNullList(result.getList());
            bizImportDataReqDto.setObjects(allFieldNullList);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
        bizImportDataReqDto.setOrgId(orgId);
        return bizImportDataReqDto;
    }

}
