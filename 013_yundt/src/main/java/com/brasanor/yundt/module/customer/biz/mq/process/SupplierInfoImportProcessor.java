/*
 * Consumes supplier bulk-import messages. It tags the request context with the tenant and
 * instance, and it skips messages that lack a file URL or whose import id is already marked in the
 * cache. Otherwise it downloads the spreadsheet from object storage, parses it into supplier rows
 * and hands them to the import log service. That service's callback uploads an error workbook when
 * rows fail and fills in counts and status. The task record is then updated once through the
 * customer data API, and each return yields SUCCESS, so failures are recorded on the task rather
 * than redelivered.
 */
package com.brasanor.yundt.module.customer.biz.mq.process;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.cube.biz.commons.utils.ExcelUtil;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerDataApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportSaveReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ImportEventReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ImportUpdateReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.SupplierInfoExcelReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.enmus.ImportStatusEnum;
import com.brasanor.yundt.module.customer.biz.service.ISupplierImportLogService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

/**
 * @Description 供应商批量导入
 **/
@Component
@MQDesc(topic = "${icomb.common.topic.supplier.import:SUPPLIER_INFO_IMPORT_TOPIC}", tag = "SUPPLIER_INFO_IMPORT_TAG")
public class SupplierInfoImportProcessor implements IMessageProcessor<CustomerImportSaveReqDto> {


    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICacheService cacheService;
    @Resource
    private IObjectStorageService objectStorageService;
    @Resource
    private ICustomerDataApi iCustomerDataApi;
    @Resource
    private ISupplierImportLogService supplierImportLogService;
    @Resource
    private OssRegistryVo ossRegistryVo;

    @Override
    public MessageResponse process(CustomerImportSaveReqDto eventDto) {
        logger.info("客户批量导入 ---> 收到批量客户信息批量导入的MQ消息" + eventDto.getTenantId());
        // 设置请求上下文
        ServiceContext.getContext().setAttachment("yes.req.tenantId", String.valueOf(eventDto.getTenantId()));
        ServiceContext.getContext().setAttachment("yes.req.instanceId", String.valueOf(eventDto.getInstanceId()));
        // Each message gets a fresh request id with dashes stripped, so its log lines can be
        // grouped through the logging diagnostic context.
        MDC.put("yes.req.requestId", UUID.randomUUID().toString().replace("-", ""));


        logger.info("供应商批量导入 ---> 收到批量供应商信息批量导入的MQ消息:{}", JSON.toJSONString(eventDto));
        // 解析消息体
        if (eventDto.getUrl() == null) {
            logger.error("消息体内容不全，忽略处理");
            return MessageResponse.SUCCESS;
        }

        // 已经再处理，忽略
        if (StringUtils.isNotBlank(cacheService.getCache("supplierExcelImportKey", eventDto.getId() + "", String.class))) {
            // The import id acts as a duplicate guard: a redelivered message for an id that still
            // has a marker is dropped without touching the task.
            return MessageResponse.SUCCESS;
        } else {

            // Any non-blank value works as the marker, because the check above only tests for
            // blankness; the trailing 10 is the cache lifetime argument.
            cacheService.setCache("supplierExcelImportKey", eventDto.getId() + "", "{}", 10);


        }

        // This DTO is shared by the import callback, the final update and the catch block, so
        // counts the callback sets survive into the error update.
        ImportUpdateReqDto memberImportRespDto = new ImportUpdateReqDto();

        // Try-with-resources closes the downloaded stream on both normal exit and exception.
        try (InputStream is = this.getInputStream(eventDto.getUrl())) {
            logger.info("客户批量导入进行中 ---> 开始下载excel");
            long anLong = System.currentTimeMillis();
            logger.info("客户批量导入进行中 ---> 开始读取excel");
            //读取excel
            ExcelImportResult<SupplierInfoExcelReqDto> excelImportResult = EasyPoiExportUtil.importExcel(is, 0, 1, SupplierInfoExcelReqDto.class);
            logger.info("客户批量导入进行中 ---> 读取excel成功,时间花费{}毫秒", System.currentTimeMillis() - anLong);
            List<SupplierInfoExcelReqDto> supplierInfoExcelReqDtos = excelImportResult.getList();
            logger.info("客户批量导入进行中 ---> 数据量" + supplierInfoExcelReqDtos.size());
            // Both bounds mark the task EMPTY with all counts zero and import nothing; for example
            // 50000 rows proceed but 50001 are rejected.
            if (supplierInfoExcelReqDtos.isEmpty() || supplierInfoExcelReqDtos.size() > 50000) {
                logger.error("供应商信息批量导入数据为空或者超过最大数量");
                ImportUpdateReqDto eo = new ImportUpdateReqDto();
                eo.setId(eventDto.getId());
                eo.setStatus(ImportStatusEnum.EMPTY.getCode());
                eo.setTotalNum(0);
                eo.setErrorNum(0);
                eo.setSuccessNum(0);
                eo.setRepeatNum(0);
                eo.setErrorReason("供应商信息批量导入数据为空或者超过最大数量");
                iCustomerDataApi.update(eo);
                return MessageResponse.SUCCESS;
            }

            //将信息存入数据库中，并检查出不合格的数据
            ImportEventReqDto importEventReqDto = new ImportEventReqDto();
            // Spring's copyProperties copies every same-named readable and writable property from
            // the message into the import request.
            BeanUtils.copyProperties(eventDto, importEventReqDto);
            importEventReqDto.setSupplierInfoExcelReqList(supplierInfoExcelReqDtos);
            int totalSize = supplierInfoExcelReqDtos.size();

            // This status is what gets saved if the callback never runs; in that case no counts
            // are set.
            memberImportRespDto.setStatus(ImportStatusEnum.SUCCESS.getCode());

            // 将数据插入并且验证数据，回调中统计验证结果
            logger.info("客户批量导入进行中 ---> 开始针对excel进行导入");
            supplierImportLogService.importSupplier(importEventReqDto, dataValidateResult -> {
                String downloadUrl = null;
                if (dataValidateResult.getErrorSupplierInfoExcelList().size() > 0) {
                    // The name is a fixed prefix, a 14-digit timestamp and a two-digit random
                    // suffix from 00 to 99, with 7 written as 07.
                    String fileName ="供应商信息错误列表" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + String.format("%02d", new Random().nextInt(100)) + ".xls";
                    InputStream inputStream = ExcelUtil.createExcel(new String[]{"供应商信息错误列表"}, new Object[]{dataValidateResult.getErrorSupplierInfoExcelList()});
                    // The workbook is stored in the configured bucket under the generated name,
                    // and the same name is used to fetch its public address.
                    objectStorageService.put(ossRegistryVo.getBucketName(), fileName, inputStream);
                    // 上传错误的Excel文件并且获取文件地址
                    downloadUrl = objectStorageService.getFileUrl(fileName);
                    logger.info("供应商批量导入 ---> 上传错误的Excel成功，连接地址：{}", downloadUrl);
                }
                Integer errorNum = dataValidateResult.getErrorSupplierInfoExcelList().size();
                Integer successNum = dataValidateResult.getOkSupplierinfoexcelreqdtos().size();

                memberImportRespDto.setTotalNum(totalSize);
                memberImportRespDto.setErrorNum(errorNum);
                // Success is derived as total minus error rows, so 100 rows with 3 errors gives
                // 97; the ok-list size is only logged.
                memberImportRespDto.setSuccessNum(totalSize - errorNum);
                memberImportRespDto.setStatus(ImportStatusEnum.LOADING.getCode());
                // The error reason carries the error workbook address, or null when every row
                // passed.
                memberImportRespDto.setErrorReason(downloadUrl);
                // The final status is ERROR only when every row failed, so 5 of 5 failing gives
                // ERROR and 4 of 5 gives SUCCESS; Integer.equals compares the values.
                memberImportRespDto.setStatus(memberImportRespDto.getTotalNum().equals(memberImportRespDto.getErrorNum()) ? ImportStatusEnum.ERROR.getCode() : ImportStatusEnum.SUCCESS.getCode());
                logger.info("供应商批量导入 --->总数量:{} 不合格的数据量：{}，合格的数据量：{}", memberImportRespDto.getTotalNum(), errorNum, successNum);
                return true;
            });


            //更新批量导入任务状态
            memberImportRespDto.setId(eventDto.getId());
            // The task is written once, after the import service returns, with whatever the
            // callback filled in.
            iCustomerDataApi.update(memberImportRespDto);

            logger.info("供应商批量导入 ---> 结束标志任务执行完成状态");
        } catch (Exception e) {
            // Any failure in download, parsing, import or the update lands here. The task is
            // marked ERROR with the exception message as its remark, and the method still returns
            // SUCCESS.
            e.printStackTrace();
            logger.info("供应商批量导入异常 ---> 该消息不再重新投递");
            // 更新为失败状态
            memberImportRespDto.setId(eventDto.getId());
            memberImportRespDto.setStatus(ImportStatusEnum.ERROR.getCode());
            memberImportRespDto.setRemark(e.getMessage());
            iCustomerDataApi.update(memberImportRespDto);
            logger.info("供应商批量导入 ---> 结束标志任务执行失败状态");
        }
        return MessageResponse.SUCCESS;
    }








    /**
     * Only URLs that begin with the configured storage endpoint followed by a slash are opened,
     * and any URL whose decoded form contains "/.." is refused, so endpoint plus "/a/../b" throws.
     * The caller owns the returned stream and must close it.
     */
    private InputStream getInputStream(String fileUrl) throws IOException {
        // 只读取文件存储中的文件
        if (!fileUrl.startsWith(ossRegistryVo.getEndpoint() + "/") || URLDecoder.decode(fileUrl, StandardCharsets.UTF_8).contains("/..")) {
            throw new IOException("导入的文件地址不是文件存储的地址: " + fileUrl);
        }
        URL url = new URL(fileUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        return conn.getInputStream();
    }
}
