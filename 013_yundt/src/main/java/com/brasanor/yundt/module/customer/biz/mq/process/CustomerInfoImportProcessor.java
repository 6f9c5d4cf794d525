/*
 * Consumes customer-import queue messages. It sets tenant and instance context, skips repeats of
 * the same import id using a cache marker, downloads the Excel from object storage and parses its
 * rows. The rows go to importCustomer with a callback that uploads a workbook of invalid rows and
 * fills in the counts. The finally block writes the import record's status through
 * ICustomerDataApi on every path. Every return yields SUCCESS, so a failed import is recorded on
 * the record but the message is not redelivered.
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
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerInfoExcelReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ImportEventReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ImportUpdateReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.enmus.ImportStatusEnum;
import com.brasanor.yundt.module.customer.biz.mq.constants.MessageTag;
import com.brasanor.yundt.module.customer.biz.mq.constants.MessageTopic;
import com.brasanor.yundt.module.customer.biz.service.ICustomerImportLogService;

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

@Component
@MQDesc(topic = MessageTopic.CUSTOMER_INFO_IMPORT_TOPIC, tag = MessageTag.CUSTOMER_INFO_IMPORT_TAG)
public class CustomerInfoImportProcessor implements IMessageProcessor<CustomerImportSaveReqDto> {

    @Resource
    private ICacheService cacheService;
    @Resource
    private IObjectStorageService objectStorageService;
    @Resource
    private ICustomerDataApi iCustomerDataApi;
    @Resource
    private ICustomerImportLogService customerImportLogService;
    @Resource
    private OssRegistryVo ossRegistryVo;
    private final Logger logger = LoggerFactory.getLogger(getClass());


    @Override
    public MessageResponse process(CustomerImportSaveReqDto eventDto) {
        logger.info("客户批量导入 ---> 收到批量客户信息批量导入的MQ消息" + eventDto.getTenantId());
        // Tenant and instance ids are put into the service context so that later downstream calls
        // in this thread carry them; the MDC request id (a UUID without dashes, 32 hex characters)
        // tags this message's log lines.
        ServiceContext.getContext().setAttachment("yes.req.tenantId", String.valueOf(eventDto.getTenantId()));
        ServiceContext.getContext().setAttachment("yes.req.instanceId", String.valueOf(eventDto.getInstanceId()));
        MDC.put("yes.req.requestId", UUID.randomUUID().toString().replace("-", ""));
        logger.info("客户批量导入 ---> 收到批量客户信息批量导入的MQ消息:{}", JSON.toJSONString(eventDto) + "instanceId" + ServiceContext.getContext().getRequestInstanceId());
        // A message without a file URL is acknowledged and dropped; no import record is updated,
        // because this return comes before the try block.
        if (eventDto.getUrl() == null) {
            logger.error("消息体内容不全，忽略处理");
            return MessageResponse.SUCCESS;
        }
        // A marker already present for this import id means another delivery is being or was just
        // handled, so this one is acknowledged without work.
        if (StringUtils.isNotBlank(cacheService.getCache("customerExcelImportKey", eventDto.getId() + "", String.class))) {
            return MessageResponse.SUCCESS;
        }
        // Stores the marker for this import id with a short expiry of 10, which blocks repeat
        // deliveries that arrive within that window.
        cacheService.setCache("customerExcelImportKey", eventDto.getId() + "", "{}", 10);
        // This object is filled by the callback and by the catch path, and the finally block
        // persists it, so the status written last wins.
        ImportUpdateReqDto memberImportRespDto = new ImportUpdateReqDto();
        try {
            long currentTimeMillis = System.currentTimeMillis();
            logger.info("客户批量导入进行中 ---> 开始下载excel");
            ExcelImportResult<CustomerInfoExcelReqDto> objectExcelImportResult;
            // try-with-resources closes the download stream once parsing finishes, even if parsing
            // throws.
            try (InputStream is = getInputStream(eventDto.getUrl())) {
                logger.info("客户批量导入进行中 ---> 开始读取excel");
                objectExcelImportResult = EasyPoiExportUtil.
                        importExcel(is, 0, 1, CustomerInfoExcelReqDto.class);
            }
            logger.info("客户批量导入进行中 ---> 读取excel成功,时间花费{}毫秒", (System.currentTimeMillis() - currentTimeMillis));
            List<CustomerInfoExcelReqDto> customerInfoExcelReqDtos = objectExcelImportResult.getList();
            logger.info("客户批量导入进行中 --->提取数据成功,数据量" + customerInfoExcelReqDtos.size());
            // Accepts 1 to 50000 rows. Outside that range the record is marked EMPTY with zero
            // counts, and the finally block then still runs its own update for the same id.
            if (customerInfoExcelReqDtos.isEmpty() || customerInfoExcelReqDtos.size() > 50000) {
                logger.error("客户信息批量导入数据为空或者超过最大数量");
                ImportUpdateReqDto eo = new ImportUpdateReqDto();
                eo.setId(eventDto.getId());
                eo.setStatus(ImportStatusEnum.EMPTY.getCode());
                eo.setTotalNum(0);
                eo.setErrorNum(0);
                eo.setSuccessNum(0);
                eo.setRepeatNum(0);
                eo.setErrorReason("客户信息批量导入数据为空或者超过最大数量");
                iCustomerDataApi.update(eo);
                return MessageResponse.SUCCESS;
            }
            ImportEventReqDto importEventReqDto = new ImportEventReqDto();
            // Copies matching properties such as ids and tenant data from the message into the
            // import request before the parsed rows are attached.
            BeanUtils.copyProperties(eventDto, importEventReqDto);
            importEventReqDto.setCustomerInfoExcelReqList(customerInfoExcelReqDtos);
            int totalSize = customerInfoExcelReqDtos.size();
            // importCustomer invokes this callback with the validation result; it returns true
            // after recording counts and a possible error-file URL.
            customerImportLogService.importCustomer(importEventReqDto, dataValidateResult -> {
                String downloadUrl = null;
                if (dataValidateResult.getErrorCustomerInfoExcelList().size() > 0) {
                    // The name combines a timestamp and a two-digit random suffix, e.g. a draw of
                    // 7 gives "...07.xlsx", so near-simultaneous imports rarely collide.
                    String fileName = "客户信息错误列表" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + String
                            .format("%02d", new Random().nextInt(100)) + ".xlsx";
                    InputStream inputStream = ExcelUtil.createExcel(new String[]{"客户信息错误列表"},
                            new Object[]{dataValidateResult.getErrorCustomerInfoExcelList()});
                    objectStorageService.put(ossRegistryVo.getBucketName(), fileName, inputStream);
                    downloadUrl = objectStorageService.getFileUrl(fileName);
                    logger.info("客户批量导入 ---> 上传错误的Excel成功，连接地址：{}", downloadUrl);
                }
                //不合格的数据量
                Integer errorNum = dataValidateResult.getErrorCustomerInfoExcelList().size();
                //合格的数据量
                Integer successNum = dataValidateResult.getCustomerInfoExcelList().size();
                memberImportRespDto.setTotalNum(totalSize);
                memberImportRespDto.setErrorNum(errorNum);
                // The success count is derived as total minus errors, e.g. 100 rows with 3 invalid
                // gives 97, rather than taken from the valid-list size logged below.
                memberImportRespDto.setSuccessNum((int) (totalSize - errorNum));
                memberImportRespDto.setStatus(ImportStatusEnum.LOADING.getCode());
                // The error-reason field carries the download URL of the invalid-row workbook, or
                // null when every row passed.
                memberImportRespDto.setErrorReason(downloadUrl);
                logger.info("客户批量导入 ---> 总数量:{} 不合格的数据量：{}，合格的数据量：{}", memberImportRespDto.getTotalNum(), errorNum, successNum);
                return true;
            });
            // Overrides the LOADING status the callback set, once importCustomer has returned
            // without throwing.
            memberImportRespDto.setStatus(ImportStatusEnum.SUCCESS.getCode());
        } catch (Exception e) {
            logger.error("", e);
            e.printStackTrace();
            logger.info("客户批量导入异常 ---> 不会被重新投递");
            // Any failure in download, parsing or import marks the record ERROR, and returning
            // SUCCESS keeps the queue from redelivering it.
            memberImportRespDto.setStatus(ImportStatusEnum.ERROR.getCode());
            return MessageResponse.SUCCESS;
        } finally {
            // Runs after every path inside try, including the EMPTY early return and the catch, so
            // the record id is set here rather than earlier.
            memberImportRespDto.setId(eventDto.getId());
            iCustomerDataApi.update(memberImportRespDto);
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * Reads only URLs that start with the storage endpoint plus "/" and whose decoded form has no
     * "/.." segment (an encoded "%2F.." counts after decoding); anything else fails as an
     * IOException, which the caller turns into ERROR status.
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
