/*
 * Helpers for import handlers that turn failed rows into user-facing messages, each prefixed with
 * the row's serial number.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.impl;

import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.BaseExcelImport;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 〈excel导入基类〉
 *
 */
public abstract class BaseImportImpl{

    public String serialNumberStr(Integer serialNumber){
        // A null serial gives 未知序号; otherwise the result is 序号 followed by the number, so 7 gives
        // 序号7.
        return Objects.isNull(serialNumber)?"未知序号":"序号" + serialNumber;
    }

    public <T extends BaseExcelImport> List<String> getErrorList(List<T> failList) {
        // Builds one message per failed row, in list order: serial 5 with error X becomes "序号5 X".
        List<String> errorList = failList.stream().map(failInfo -> {
            String errorMsg = failInfo.getErrorMsg();
            Integer serialNumber = failInfo.getSerialNumber();
            return serialNumberStr(serialNumber) + " " + errorMsg;
        }).collect(Collectors.toList());
        return errorList;
    }
}
