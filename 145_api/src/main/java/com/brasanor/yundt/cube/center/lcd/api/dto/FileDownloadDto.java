/*
 * Download payload: a file name plus up to three typed file descriptions (a
 * data-definition-language file, a Java file and a meta file). Only getters and setters are
 * defined, so nothing here checks which payload is set or that the name matches it.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto;

import com.brasanor.yundt.cube.center.meta.api.dto.request.DataDefinitionLanguageFileDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.JavaFileDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.MetaFileDto;

public class FileDownloadDto {


    private String fileName;

    /**
     * Any of these three may be null; the class does not require exactly one of them to be filled.
     */
    private DataDefinitionLanguageFileDto dataDefinitionLanguageFileDto;

    private JavaFileDto javaFileDto;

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
