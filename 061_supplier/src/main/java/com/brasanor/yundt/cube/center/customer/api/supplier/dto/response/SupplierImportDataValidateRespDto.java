/*
 * Carries the outcome of checking imported supplier spreadsheet rows as two lists of
 * SupplierInfoExcelReqDto, one under the ok name and one under the error name. It extends BaseVo
 * and only holds data, through plain getters and setters.
 */
package com.brasanor.yundt.cube.center.customer.api.supplier.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.SupplierInfoExcelReqDto;

import java.util.List;

public class SupplierImportDataValidateRespDto extends BaseVo {
    /**
     * Both lists stay null until their setters run. Each setter stores the given list itself, so
     * later changes the caller makes to that list show through the getter.
     */
    private List<SupplierInfoExcelReqDto> okSupplierinfoexcelreqdtos;

    private List<SupplierInfoExcelReqDto> errorSupplierInfoExcelList;

    public List<SupplierInfoExcelReqDto> getOkSupplierinfoexcelreqdtos() {
        return okSupplierinfoexcelreqdtos;
    }

    public void setOkSupplierinfoexcelreqdtos(List<SupplierInfoExcelReqDto> okSupplierinfoexcelreqdtos) {
        this.okSupplierinfoexcelreqdtos = okSupplierinfoexcelreqdtos;
    }

    public List<SupplierInfoExcelReqDto> getErrorSupplierInfoExcelList() {
        return errorSupplierInfoExcelList;
    }

    public void setErrorSupplierInfoExcelList(List<SupplierInfoExcelReqDto> errorSupplierInfoExcelList) {
        this.errorSupplierInfoExcelList = errorSupplierInfoExcelList;
    }
}
