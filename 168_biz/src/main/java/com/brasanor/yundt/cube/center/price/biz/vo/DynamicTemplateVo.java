/*
 * Holds an easypoi export setup for a template: export parameters, column entities, a class name,
 * a download count, and default rows given either as typed BaseExcel objects or as maps. The typed
 * rows arrive as a JSON string and are parsed into instances of the class named by classPath,
 * which is loaded by reflection. setClassPath must therefore run before setDefaultDataList,
 * because the element type is looked up at the moment the string is parsed.
 */
package com.brasanor.yundt.cube.center.price.biz.vo;

import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.params.ExcelExportEntity;
import cn.hutool.core.util.StrUtil;

import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.BaseExcel;

import java.util.List;
import java.util.Map;

/**
 * 模板
 */
public class DynamicTemplateVo {

    private ExportParams exportParams;
    private List<ExcelExportEntity> excelParams;
    /** 反射类 */
    private String classPath;
    /** 下载数量 */
    private Integer number;

    private List<? extends BaseExcel> defaultDataList;

    private List<Map<String, Object>> defaultDataMapList;

    public List<Map<String, Object>> getDefaultDataMapList() {
        return defaultDataMapList;
    }

    public void setDefaultDataMapList(List<Map<String, Object>> defaultDataMapList) {
        this.defaultDataMapList = defaultDataMapList;
    }

    public List<? extends BaseExcel> getDefaultDataList() {
        return defaultDataList;
    }

    /**
     * The setter takes a JSON string while the getter returns a list. A null or blank string
     * leaves the earlier list in place instead of clearing it.
     */
    public void setDefaultDataList(String defaultDataList) {
        if (StrUtil.isNotBlank(defaultDataList)) {
            // The element class comes from whatever classPath holds at this moment. If classPath
            // is blank, or names a class that cannot be loaded, toClass gives null.
            this.defaultDataList = JSON.parseList(defaultDataList, toClass());
        }
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public ExportParams getExportParams() {
        return exportParams;
    }

    public void setExportParams(ExportParams exportParams) {
        this.exportParams = exportParams;
    }

    public List<ExcelExportEntity> getExcelParams() {
        return excelParams;
    }

    public void setExcelParams(List<ExcelExportEntity> excelParams) {
        this.excelParams = excelParams;
    }

    public String getClassPath() {
        return classPath;
    }

    public void setClassPath(String classPath) {
        this.classPath = classPath;
    }

    /**
     * Resolves classPath through Class.forName and casts the result to Class<T> without a check,
     * so nothing here confirms that the class extends BaseExcel.
     */
    public <T extends BaseExcel> Class<T> toClass(){
        try {
            // The double negation returns null when classPath is null, empty, or only whitespace.
            if(!StrUtil.isNotBlank(getClassPath())){
                return null;
            }
            return (Class<T>) Class.forName(getClassPath());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
