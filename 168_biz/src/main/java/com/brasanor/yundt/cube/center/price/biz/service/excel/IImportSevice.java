/*
 * Defines what each Excel import handler supplies: the row class, the ImportParams used to read
 * the sheet, and the ExcelUseTypeEnum it serves. importData receives the rows already split into
 * passing and failing lists and records its outcome on a BaseExcelDto. exportCustom returns null
 * unless an implementation overrides it. setSerialNumber numbers the parsed rows in list order so
 * that later error messages can point at a row.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel;

import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.yundt.cube.center.price.api.constants.ExcelUseTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.BaseExcelDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ExcelImportDto;
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.BaseExcelImport;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * 导入接口定义
 *
 */
public interface IImportSevice<T extends BaseExcelImport> {

    boolean needVerfiy();

    Class<T> pojoClass();

    /**
     * import params 导入参数
     * @return
     */
    ImportParams importParams() ;

    /**
     * 本次请求导入的使用枚举
     * @return
     */
    ExcelUseTypeEnum excelUseType();


    /**
     * 导入数据校验
     * @param success  校验通过的数据
     * @param fail 无效数据，展示失败原因给用户
     */
    void importData(ExcelImportDto excelImportDto, BaseExcelDto baseExcelDto, List<T> success, List<T> fail);

    /**
     * 自定义处理
     * @return 导入结果
     */
    default BaseExcelDto exportCustom(ExcelImportDto excelImportDto, Workbook workbook) {
        return null;
    }

    default void setSerialNumber(ExcelImportResult<BaseExcelImport> excelImportResult){
        if (CollectionUtil.isNotEmpty(excelImportResult.getList())) {
            // The counter starts at 1 and is incremented before each use, so the first row gets 2,
            // the second 3, and so on; an empty or null list is left untouched.
            AtomicInteger row = new AtomicInteger(1);
            for (BaseExcelImport baseExcelImport : excelImportResult.getList()) {
                baseExcelImport.setSerialNumber(row.incrementAndGet());
            }
        }
    }
}
