/*
 * Generates Java source files for the requested entity ids and streams them to the HTTP response
 * as a zip named "java.zip". process calls the code generation service before download. It then
 * passes download a callback that writes one zip entry per generated file. Each entry's path comes
 * from getEntryName and its content is encoded as UTF-8. IO errors in the callback are logged and
 * rethrown unchecked.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.brasanor.yundt.cube.center.meta.api.dto.FileDownloadDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.JavaCodeReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.JavaFileDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.JavaCodeRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.JavaFileGenerationResultDto;
import com.brasanor.yundt.cube.center.meta.biz.service.ICodeGenerationService;
import com.brasanor.yundt.cube.center.meta.biz.service.IFileDownloadService;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: Java文件下载实现
 **/
@Service("javaFileDownloadService")
public class JavaFileDownloadServiceImpl implements IFileDownloadService<JavaFileDto> {

    /**
     * Turns a request of entity ids into generated file results, each carrying project, package,
     * class name and content.
     */
    @Autowired
    private ICodeGenerationService codeGenerationService;


    @Override
    public String fileType() {
        return ".zip";
    }

    @Override
    public void process(JavaFileDto javaFileDto, HttpServletResponse response, HttpServletRequest request) {
        // 下载参数
        FileDownloadDto fileDownloadDto = new FileDownloadDto();
        fileDownloadDto.setFileName(String.format("java%s", fileType()));
        fileDownloadDto.setJavaFileDto(javaFileDto);
        // java文件生成
        JavaCodeReqDto javaCodeReqDto = new JavaCodeReqDto();
        // Only the entity ids are passed on to generation; no other field of the request is read
        // here.
        javaCodeReqDto.setEntityIds(javaFileDto.getEntityIds());
        // Generation runs before download is called, so a failure here surfaces before any writer
        // runs.
        List<JavaCodeRespDto> list = codeGenerationService.doGeneration(javaCodeReqDto);
        download(fileDownloadDto, response, request, () -> {
            try {
                // 压缩文件输出流
                ZipOutputStream zipOutputStream = new ZipOutputStream(response.getOutputStream());
                // 压缩文件
                for (JavaCodeRespDto javaFileGenerationResultDto : list) {
                    // putNextEntry closes the previous entry first. Two results with the same
                    // project, package and class name give the same entry name, and the stream
                    // rejects the duplicate with a ZipException.
                    zipOutputStream.putNextEntry(new ZipEntry(getEntryName(javaFileGenerationResultDto)));
                    // The whole file content goes into the current entry as UTF-8 bytes.
                    zipOutputStream.write(javaFileGenerationResultDto.getContent().getBytes(StandardCharsets.UTF_8));
                }
                // Close finishes the last entry, writes the zip directory and closes the response
                // output stream; without it the archive is incomplete.
                zipOutputStream.close();
            } catch (IOException e) {
                // IO failures are logged and passed on to download.
                LOGGER.warn("压缩文件下载异常：", e);
                throw new UncheckedIOException(e);
            }
        });
    }

    /**
     * Appends five fixed results to the given list; it takes JavaFileGenerationResultDto, not the
     * JavaCodeRespDto that process zips.
     */
    private void testZipContents(List<JavaFileGenerationResultDto> list) {
        // 压缩文件
        list.add(new JavaFileGenerationResultDto("user", "com.brasanor.a", "A.java", "public class A {\n" +
                "    private String className;\n" +
                "\n" +
                "    private List<String> lines;\n" +
                "\n" +
                "    \n" +
                "}"));
        list.add(new JavaFileGenerationResultDto("user", "com.brasanor.b", "B.java", "public class B {\n" +
                "    private String className;\n" +
                "\n" +
                "    private List<String> lines;\n" +
                "\n" +
                "    \n" +
                "}"));
        list.add(new JavaFileGenerationResultDto("user", "com.brasanor.b.a", "BA.java", "public class BA {\n" +
                "    private String className;\n" +
                "\n" +
                "    private List<String> lines;\n" +
                "\n" +
                "    \n" +
                "}"));
        // Same package and class as the second entry but under project "data". Its entry is
        // therefore "data/com/brasanor/b/B.java" and does not clash with
        // "user/com/brasanor/b/B.java".
        list.add(new JavaFileGenerationResultDto("data", "com.brasanor.b", "B.java", "public class B {\n" +
                "    private String className;\n" +
                "\n" +
                "    private List<String> lines;\n" +
                "\n" +
                "    \n" +
                "}"));
        list.add(new JavaFileGenerationResultDto("data", "com.brasanor.b.a", "BA.java", "public class BA {\n" +
                "    private String className;\n" +
                "\n" +
                "    private List<String> lines;\n" +
                "\n" +
                "    \n" +
                "}"));
    }

    /**
     * Builds the zip entry path as project, package path and class name, for example "user",
     * "com.brasanor.a" and "A.java" give "user/com/brasanor/a/A.java".
     * Zip entry names always use "/" as the separator, whatever the platform's File.separator is.
     */
    private String getEntryName(JavaCodeRespDto javaFileGenerationResultDto) {
        // 此处filePath格式为：项目/包路径/类名 例如：user/com/brasanor/a/A.java
        return String.format("%s%s%s%s%s",
                javaFileGenerationResultDto.getProjectName(), "/",
                javaFileGenerationResultDto.getPackagePath().replaceAll("\\.", "/"), "/",
                javaFileGenerationResultDto.getClassName());
    }
}
