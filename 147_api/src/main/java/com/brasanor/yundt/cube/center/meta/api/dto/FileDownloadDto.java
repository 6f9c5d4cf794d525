/*
 * Carries one download result: a file name plus up to three payload objects, for a DDL file, a
 * Java file and a metadata file. Nothing here requires exactly one payload to be set or ties the
 * name to a particular payload. A consumer has to check which getters return non-null.
 */
package com.brasanor.yundt.cube.center.meta.api.dto;

import com.brasanor.yundt.cube.center.meta.api.dto.request.DataDefinitionLanguageFileDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.JavaFileDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.MetaFileDto;

/**
 * 文件下载返回结构
 *
 */
public class FileDownloadDto {

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 数据定义语言文件
     */
    private DataDefinitionLanguageFileDto dataDefinitionLanguageFileDto;

    /**
     * java文件
     */
    private JavaFileDto javaFileDto;

    /**
     * 元数据文件
     */
    private MetaFileDto metaFileDto;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Any combination of the three payload setters may be used, including none, so each getter can
     * return null independently.
     */
    public DataDefinitionLanguageFileDto getDataDefinitionLanguageFileDto() {
        return dataDefinitionLanguageFileDto;
    }

    public void setDataDefinitionLanguageFileDto(DataDefinitionLanguageFileDto dataDefinitionLanguageFileDto) {
        this.dataDefinitionLanguageFileDto = dataDefinitionLanguageFileDto;
    }

    public JavaFileDto getJavaFileDto() {
        return javaFileDto;
    }

    public void setJavaFileDto(JavaFileDto javaFileDto) {
        this.javaFileDto = javaFileDto;
    }

    public MetaFileDto getMetaFileDto() {
        return metaFileDto;
    }

    public void setMetaFileDto(MetaFileDto metaFileDto) {
        this.metaFileDto = metaFileDto;
    }
}
