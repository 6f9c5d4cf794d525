/*
 * Builds the metadata of one domain and streams it to the HTTP response as "meta.json". process
 * gets the whole result as one string before calling download. It then passes download a callback
 * that writes the string as UTF-8 and closes the response stream. IO errors in the callback are
 * logged and rethrown unchecked.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.brasanor.yundt.cube.center.meta.api.dto.FileDownloadDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.MetaFileDto;
import com.brasanor.yundt.cube.center.meta.biz.service.ICodeBuilderService;
import com.brasanor.yundt.cube.center.meta.biz.service.IFileDownloadService;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 元数据文件下载实现
 **/
@Service("metaFileDownloadService")
public class MetaFileDownloadServiceImpl implements IFileDownloadService<MetaFileDto> {

    /**
     * Produces the metadata text for a domain id.
     */
    @Autowired
    private ICodeBuilderService codeBuilderService;

    @Override
    public String fileType() {
        return ".json";
    }

    @Override
    public void process(MetaFileDto metaFileDto, HttpServletResponse response, HttpServletRequest request) {
        // 下载参数
        FileDownloadDto fileDownloadDto = new FileDownloadDto();
        // fileType() returns ".json", so the name is "meta.json".
        fileDownloadDto.setFileName(String.format("meta%s", fileType()));
        fileDownloadDto.setMetaFileDto(metaFileDto);
        // 元数据生成
        String metaFileResult = codeBuilderService.buildMeta(metaFileDto.getDomainId());
        // 文件下载
        download(fileDownloadDto, response, request, () -> {
            try {
                // 元数据输出流
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(response.getOutputStream());
                // The string is written in one piece, so its full UTF-8 encoding is held in memory
                // alongside it.
                bufferedOutputStream.write(metaFileResult.getBytes(StandardCharsets.UTF_8));
                // Close flushes the buffer into the response and closes the response output
                // stream; without the flush, the tail of the body could stay in the buffer.
                bufferedOutputStream.close();
            } catch (IOException e) {
                // IO failures are logged and passed on to download.
                LOGGER.warn("元数据文件下载异常：", e);
                throw new UncheckedIOException(e);
            }
        });
    }

    /**
     * Returns a fixed JSON array holding one sample object with a nested object, number and string
     * lists, and lists of objects.
     */
    private String testMetaContents() {
        return "[\n" +
                "  {\n" +
                "    \"ageSex\": {\n" +
                "      \"age\": 0,\n" +
                "      \"sex\": \"string\"\n" +
                "    },\n" +
                "    \"birthDay\": \"2020-02-04T04:02:57.911Z\",\n" +
                "    \"id\": 0,\n" +
                "    \"name\": \"string\",\n" +
                "    \"priceList\": [\n" +
                "      0\n" +
                "    ],\n" +
                "    \"prices\": [\n" +
                "      0\n" +
                "    ],\n" +
                "    \"remarkList\": [\n" +
                "      \"string\"\n" +
                "    ],\n" +
                "    \"remarks\": [\n" +
                "      \"string\"\n" +
                "    ],\n" +
                "    \"testListDtoList\": [\n" +
                "      {\n" +
                "        \"address\": \"string\",\n" +
                "        \"code\": 0\n" +
                "      }\n" +
                "    ],\n" +
                "    \"testListDtos\": [\n" +
                "      {\n" +
                "        \"address\": \"string\",\n" +
                "        \"code\": 0\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "]";
    }
}
