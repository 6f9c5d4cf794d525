/*
 * Records customer import jobs, stores uploaded Excel files in object storage, and pages import
 * logs with readable status names. saveCustomerInfoImport inserts a log row marked LOADING and
 * returns its id. Update copies new request values onto that row by id, and the page query reads
 * rows through a separate query service. uploadExcelFile touches no log row. Missing input comes
 * back as a RestResponse with code 100000, while a missing row on update throws BizException.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerDataApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportLogSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportSaveReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ImportUpdateReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerImportLogRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.enmus.ImportStatusEnum;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerImportLogDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerImportLogEo;
import com.github.pagehelper.PageInfo;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 客户导入
 */
@Primary
@Service("customerDataApi")
public class CustomerDataApiImpl implements ICustomerDataApi {

    private static final Logger logger = LoggerFactory.getLogger(CustomerDataApiImpl.class);

    @Autowired
    private CustomerImportLogDas customerImportLogDas;

    @Resource
    private IObjectStorageService objectStorageService;

    @Resource
    private ICustomerImportLogQueryService memberImportLogService;

    @Override
    public RestResponse<Long> saveCustomerInfoImport(CustomerImportSaveReqDto customerImportSaveReqDto) {
        // Both the URL and the import type are required; the file name and operator are optional
        // and are stored as given, possibly null.
        if (null == customerImportSaveReqDto.getUrl() || null == customerImportSaveReqDto.getImportType()) {
            return new RestResponse<>("100000","url路径或导入类型为空");
        }
        CustomerImportLogEo customerImportLogEo = new CustomerImportLogEo();
        customerImportLogEo.setImportFileName(customerImportSaveReqDto.getFileName());
        // Each record created here starts as LOADING.
        customerImportLogEo.setStatus(ImportStatusEnum.LOADING.getCode());
        customerImportLogEo.setImportType(customerImportSaveReqDto.getImportType());
        customerImportLogEo.setCreatePerson(customerImportSaveReqDto.getOperator());
        // The source URL is written into the remark after a fixed prefix.
        customerImportLogEo.setRemark("导入的url" + customerImportSaveReqDto.getUrl());
        DtoHelper.dto2Eo(customerImportSaveReqDto, customerImportLogEo);
        customerImportLogDas.insert(customerImportLogEo);
        // The id returned is read from the entity after the insert, not from the request.
        return new RestResponse(customerImportLogEo.getId());
    }

    /**
     * Stores the upload under a unique key ending in its base file name and returns the download URL. If reading the
     * upload fails, it returns null and only logs the error.
     */
    @Override
    public String uploadExcelFile(MultipartFile multipartFile) {
        String downloadUrl = null;
        // For an upload named C:\docs\list.xlsx the key becomes <random UUID>/list.xlsx. A null
        // original name yields <random UUID>/null through string concatenation.
        String fileName = UUID.randomUUID() + "/" + baseFileName(multipartFile.getOriginalFilename());
        try {
            // A random prefix gives each upload its own key in the bucket, even for equal base names.
            objectStorageService.put(OssConstant.BUCKET_NAME, fileName
                    , multipartFile.getInputStream());
            downloadUrl = OssConstant.OSS_DOWNLOAD_URL + "/" + fileName;
        } catch (IOException e) {
            // Only the exception message is logged, without its stack trace.
            logger.error("出现异常=={}", e.getMessage());
        }
        return downloadUrl;
    }

    /**
     * Strips any directory part sent with the original file name by cutting after the last forward
     * or back slash. For dir/a.xls the last slash is at index 3 and the result is a.xls. With no
     * slash both indexes are -1, so substring(0) returns the whole name.
     */
    private static String baseFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        int separator = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return fileName.substring(separator + 1);
    }


    @Override
    public RestResponse<Void> update(ImportUpdateReqDto sourceCustomerImportSaveReqDto) {
        // The id is checked before any lookup because the probe entity built below carries the id
        // alone.
        if (null == sourceCustomerImportSaveReqDto.getId()) {
            return new RestResponse<>("100000","主键id不能为空");
        }
        CustomerImportLogEo newCustomerImportLogEo = new CustomerImportLogEo();
        newCustomerImportLogEo.setId(sourceCustomerImportSaveReqDto.getId());
        CustomerImportLogEo oldCustomerImportLogEo = customerImportLogDas.selectOne(newCustomerImportLogEo);
        if (oldCustomerImportLogEo == null) {
            throw new BizException("主键ID找不到导入记录");
        }
        // Request values are copied onto the row as loaded from the database, and that loaded row,
        // not a fresh entity, is written back.
        DtoHelper.dto2Eo(sourceCustomerImportSaveReqDto, oldCustomerImportLogEo);
        customerImportLogDas.updateSelective(oldCustomerImportLogEo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<PageInfo<CustomerImportLogRespDto>> queryCustomerImportLogPage(CustomerImportLogSearchReqDto customerImportLogSearchReqDto) {
        RestResponse<PageInfo<CustomerImportLogRespDto>> pageInfoRestResponse = new RestResponse<PageInfo<CustomerImportLogRespDto>>(memberImportLogService.queryMemberImportLogPage(customerImportLogSearchReqDto));
        // The page from the query service is changed in place, so the names set below appear in
        // the returned response without rebuilding it.
        List<CustomerImportLogRespDto> list = pageInfoRestResponse.getData().getList();
        for (CustomerImportLogRespDto customerImportLogRespDto : list) {
            // Each row's status code is turned into its display name through ImportStatusEnum.
            customerImportLogRespDto.setImportStatusName(ImportStatusEnum.toName(customerImportLogRespDto.getStatus()));
        }
        return pageInfoRestResponse;
    }

}
