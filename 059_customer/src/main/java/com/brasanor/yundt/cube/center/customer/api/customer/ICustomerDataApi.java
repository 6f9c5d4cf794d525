/*
 * Declares an OpenFeign client for importing customer and supplier data under /v1/customer/data.
 * It uses the same properties as the customer client. Import records are created through /save,
 * changed through update, and read back page by page through the log query. The template upload at
 * /import is the only method that returns a bare String instead of a RestResponse, so callers get
 * no wrapped status from it.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportLogSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportSaveReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ImportUpdateReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerImportLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@Api(tags = "客商中心：客商数据导入导出")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-ICustomerDataApi", path = "/v1/customer/data", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerDataApi {

    /**
     * Saves an import record from a JSON body. The reply carries its Long id, which can later be
     * used to find the record.
     */
    @PostMapping(value = "/save")
    @ApiOperation(value = "保存客户导入记录", notes = "批量导入,供应商与客户等信息")
    RestResponse<Long> saveCustomerInfoImport(@RequestBody CustomerImportSaveReqDto customerImportSaveReqDto);
    
    /**
     * Sends the file as the multipart part named "file". The reply is read as plain text rather
     * than being unwrapped from a RestResponse.
     */
    @PostMapping(value = "/import", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @ApiOperation(value = "上传模板")
    String uploadExcelFile(@RequestPart("file") MultipartFile file);
    
    /**
     * The relative "update" path resolves under /v1/customer/data in the same way "/save" does.
     * The DTO is validated and the reply is empty.
     */
    @PutMapping(value = "update",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改客户导入记录", notes = "修改客户导入记录")
    RestResponse<Void> update(@Valid @RequestBody ImportUpdateReqDto importUpdateReqDto);

    /**
     * 分页查询客户导入操作信息
     * @return
     */
    @RequestMapping(value = "/pageImportLog", method = RequestMethod.GET)
    @ApiOperation(value = "分页查询客户导入操作信息(支持查询客户与供应商)", notes = "分页查询客户导入操作信息最简单格式{{\n" +
            "\"instanceId\": 1,\n" +
            "\"pageNum\": 1,\n" +
            "\"pageSize\": 10,\n" +
            "\"importType\": 1,\n" +
            "\"tenantId\": 1\n" +
            "}")
    RestResponse<PageInfo<CustomerImportLogRespDto>> queryCustomerImportLogPage(@Valid @SpringQueryMap CustomerImportLogSearchReqDto customerImportLogSearchReqDto);
}
