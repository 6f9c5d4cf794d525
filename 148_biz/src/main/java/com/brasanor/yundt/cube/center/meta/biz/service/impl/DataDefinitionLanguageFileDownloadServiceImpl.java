/*
 * Builds DDL statements for the requested entity ids and streams them to the HTTP response as a
 * file named "ddl.sql". process asks the meta service for the statements first, then passes
 * download the file settings and a writer callback. The callback writes each statement in list
 * order, one per line, in UTF-8. IO errors inside the callback are logged and rethrown unchecked
 * so they can leave the lambda.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.brasanor.yundt.cube.center.meta.api.dto.FileDownloadDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataDefinitionLanguageFileDto;
import com.brasanor.yundt.cube.center.meta.biz.service.IFileDownloadService;
import com.brasanor.yundt.cube.center.meta.biz.service.IMetaService;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: DDL文件下载实现
 **/
@Service("dataDefinitionLanguageFileDownloadService")
public class DataDefinitionLanguageFileDownloadServiceImpl implements IFileDownloadService<DataDefinitionLanguageFileDto> {

    /**
     * Generates the DDL text from entity ids; each list element becomes one line of output.
     */
    @Autowired
    private IMetaService metaService;

    @Override
    public String fileType() {
        return ".sql";
    }

    @Override
    public void process(DataDefinitionLanguageFileDto dataDefinitionLanguageFileDto, HttpServletResponse response, HttpServletRequest request) {
        // 下载参数
        FileDownloadDto fileDownloadDto = new FileDownloadDto();
        // fileType() returns ".sql", so the name is "ddl.sql".
        fileDownloadDto.setFileName(String.format("ddl%s", fileType()));
        fileDownloadDto.setDataDefinitionLanguageFileDto(dataDefinitionLanguageFileDto);
        // DDL语句生成
        List<String> ddlResults = metaService.sqlGenerator(dataDefinitionLanguageFileDto.getEntityIds());
        // 文件下载
        download(fileDownloadDto, response, request, () -> {
            try {
                // ddl输出流
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(response.getOutputStream());
                // With statements "A;" and "B;" the body is "A;\nB;\n"; an empty list gives an
                // empty file.
                for (String ddlResult : ddlResults) {
                    bufferedOutputStream.write(ddlResult.getBytes(StandardCharsets.UTF_8));
                    bufferedOutputStream.write("\n".getBytes());
                }
                // Closing flushes the buffer into the response and also closes the response output
                // stream.
                bufferedOutputStream.close();
            } catch (IOException e) {
                // IO failures are logged and passed on to download.
                LOGGER.warn("DDL文件下载异常：", e);
                throw new UncheckedIOException(e);
            }
        });
    }

    /**
     * Appends two fixed drop statements to the given list, so the list must be mutable.
     */
    private void testDdlContests(List<String> ddlResults) {
        ddlResults.add("drop table test;");
        ddlResults.add("drop table test2;");
    }
}
