package com.brasanor.tcbj.module.export.biz.impl;

import com.brasanor.cube.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.util.SpringBeanUtil;

import java.util.List;
import java.util.function.Function;

/**
 * One export task: its record is created in progress, the export runs in the background, and the record ends with the
 * exported file's address, or as failed with the reason.
 */
public class BaseExportService {

    private final String name;

    private final Long id;

    public BaseExportService(String name, ExportTypeEnum type) {
        this.name = name;
        this.id = exportService().init(name, type);
    }

    public Long getId() {
        return id;
    }

    /** Runs the export with its parameter in the background; an exception ends the record as failed. */
    public <R> void executor(Function<String, R> export, String param) {
        ExecutorUtils.execute(() -> {
            try {
                export.apply(param);
            } catch (Exception e) {
                exportService().fail(id, e.getMessage());
            }
        });
    }

    /** Writes the rows as a sheet, stores it and ends the record with its address. */
    public void exportUrl(List<?> list, Class<?> clazz) {
        String url = EasyPoiExportUtil.getExportUrl(list, clazz, null, name, "xls");
        exportService().success(id, url, "导出" + list.size() + "条");
    }

    private static ExportService exportService() {
        return SpringBeanUtil.getBean(ExportService.class);
    }
}
