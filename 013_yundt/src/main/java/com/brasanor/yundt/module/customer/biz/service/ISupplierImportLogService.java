/*
 * Declares supplier import in two steps: importDataVerify checks an import event, and
 * importSupplier takes a Predicate over the validation result type.
 */
package com.brasanor.yundt.module.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ImportEventReqDto;
import com.brasanor.yundt.cube.center.customer.api.supplier.dto.response.SupplierImportDataValidateRespDto;

import java.util.function.Predicate;

public interface ISupplierImportLogService {

    SupplierImportDataValidateRespDto importDataVerify(ImportEventReqDto importEventReqDto);

    void importSupplier(ImportEventReqDto importEventReqDto, Predicate<SupplierImportDataValidateRespDto> filter);
}
