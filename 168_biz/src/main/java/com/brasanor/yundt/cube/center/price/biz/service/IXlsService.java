package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.constants.ExcelUseTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.BaseExcelDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ExcelImportDto;

/**
 * @Description excel导入导出服务
 */
public interface IXlsService {

    /**
     * excel导入
     * @param excelImportDto 必选参数：excel入参结构体
     * @return 导入结果
     */
     BaseExcelDto excelImport(ExcelImportDto excelImportDto);

    /**
     * excel导出
     * @param  type 必选参数：excel模板使用类型，固定参数，不可空
     * @param  param 可选参数：查询参数
     * @return 文件路径
     */
     RestResponse<String> excelExport(ExcelUseTypeEnum type, Object param);

}
