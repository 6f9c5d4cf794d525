/*
 * Carries a file name together with three optional payload objects, one each for DDL, Java and
 * meta file content. Each payload is a separate field, and this class does not enforce how many of
 * them are set.
 */
package com.brasanor.yundt.cube.meta.dto;

import com.brasanor.yundt.cube.meta.dto.request.DataDefinitionLanguageFileDto;
import com.brasanor.yundt.cube.meta.dto.request.JavaFileDto;
import com.brasanor.yundt.cube.meta.dto.request.MetaFileDto;

public class FileDownloadDto {

    /**
     * Name of the file being downloaded, held apart from the content objects.
     */
    private String fileName;

    /**
     * Content describing a DDL script file, when the download is of that kind.
     */
    private DataDefinitionLanguageFileDto dataDefinitionLanguageFileDto;

    /**
     * Content describing a Java source file.
     */
    private JavaFileDto javaFileDto;

    /**
     * Content describing a meta file.
     */
    private MetaFileDto metaFileDto;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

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
