/*
 * Inserts one customer import log row per call, marked LOADING. The method checks the request
 * itself and writes through CustomerImportLogDas. Unlike saveCustomerInfoImport in
 * CustomerDataApiImpl, it returns RestResponse.VOID instead of the new id and does not record the
 * URL in the remark.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerImportLogApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportSaveReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.enmus.ImportStatusEnum;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerImportLogDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerImportLogEo;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("customerImportLogApi")
public class CustomerImportLogApiImpl implements ICustomerImportLogApi {

    private static final Logger logger = LoggerFactory.getLogger(CustomerImportLogApiImpl.class);

    @Autowired
    private CustomerImportLogDas customerImportLogDas;


    @Override
    public RestResponse<Void> save(@Valid CustomerImportSaveReqDto customerImportSaveReqDto) {
        // The URL, operator and import type are all required here, one more field than the other
        // save path requires. A missing value returns code 100000 instead of throwing.
        if (null == customerImportSaveReqDto.getUrl()
                || null == customerImportSaveReqDto.getOperator() || null == customerImportSaveReqDto.getImportType()) {
            return new RestResponse<>("100000","url路径或导入类型或操作人为空");
        }
        CustomerImportLogEo customerImportLogEo = new CustomerImportLogEo();
        // The id is taken from the request, so the caller can supply the row's key.
        customerImportLogEo.setId(customerImportSaveReqDto.getId());
        customerImportLogEo.setImportFileName(customerImportSaveReqDto.getFileName());
        customerImportLogEo.setStatus(ImportStatusEnum.LOADING.getCode());
        customerImportLogEo.setImportType(customerImportSaveReqDto.getImportType());
        customerImportLogEo.setCreatePerson(customerImportSaveReqDto.getOperator());
        // The request is copied onto the entity after the explicit setters have run.
        DtoHelper.dto2Eo(customerImportSaveReqDto, customerImportLogEo);
        customerImportLogDas.insert(customerImportLogEo);
        return RestResponse.VOID;
    }

}
