package com.brasanor.yundt.cube.center.price.biz.service.excel;

import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.lang.UUID;

import com.brasanor.yundt.cube.center.price.api.constants.ExcelUseTypeEnum;

import java.util.List;

/**
 * 〈excel导出接口〉
 *
 */
public interface IExportSevice<T ,DTO> {

    /**
     * 本次请求导出的使用枚举
     * @return
     */
    ExcelUseTypeEnum excelUseType();

    /**
     * 导出文件模型字段类
     * @return
     */
    Class<T> pojoClass();

    /**
     * 导出参数实体
     * @return cn.afterturn.easypoi.excel.entity.ExportParams
     */
    ExportParams exportParams();

    /**
     * 上传oss的文件名
     * @return
     */
    default String fileName(){
        // Random UUID name with an xlsx suffix, so each call gives a different name.
        return  UUID.fastUUID() + "." + "xlsx";
    }

    /**
     * 导出数据
     * @param param  查询参数
     * @param pageNum 页码
     * @return java.util.List<T>
     */
    List<T> exportDataList(DTO param, Integer pageNum);

    /**
     * 自定义导出
     * @param param
     * @return 导出文件url
     */
    default String exportCustom(DTO param) {
        // Returns null unless an implementation builds and uploads the file itself.
        return null;
    }
}
