/*
 * Shared export base that uploads a finished workbook through the injected OssHelper and returns
 * whatever that helper returns.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.impl;

import com.brasanor.yundt.cube.center.price.biz.helper.OssHelper;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 〈oss基础实现〉
 *
 */
public abstract class BaseExportImpl {

    private static final Logger log = LoggerFactory.getLogger(BaseExportImpl.class);

    @Resource
    private OssHelper ossHelper;

    /**
     * 上传文件至OSS
     * @param workbook 导出工作簿
     * @param path 上传目录
     * @param fileName 导出文件名
     * @return 文件访问url
     */
    public String upload(Workbook workbook, String path, String fileName) {
        // The object key is the path and the file name joined by a slash, e.g. path 42 and file
        // a.xlsx give 42/a.xlsx.
        return ossHelper.upload(workbook, path + "/" + fileName);
    }
}
