/*
 * Contract for download handlers selected by a file type, plus shared helpers for writing
 * attachment responses. Implementations supply process and fileType. The default download method
 * writes the headers through setFileDownloadHeader, which percent-encodes the name with
 * encodeURIComponent, then runs the CallBack that writes the file.
 */
package com.brasanor.yundt.cube.center.meta.biz.service;

import com.brasanor.yundt.cube.center.meta.api.dto.FileDownloadDto;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface IFileDownloadService<T> {
    Logger LOGGER = LoggerFactory.getLogger(IFileDownloadService.class);

    /**
     * 文件处理逻辑，数据导出-文件生成，或导出处理逻辑
     */
    void process(T data, HttpServletResponse response, HttpServletRequest request);

    String fileType();

    static void setFileDownloadHeader(HttpServletResponse response, String fileName) {
        String str = "attachment;";
        str += " filename=\"" + encodeURIComponent(fileName) + "\";";
        // The filename* form carries the UTF-8 name as an extended parameter, while the plain
        // filename is kept for clients that read only that one.
        str += " filename*=utf-8''" + encodeURIComponent(fileName);
        response.setHeader("Content-Disposition", str);
    }

    static String encodeURIComponent(String value) {
        try {
            // URLEncoder uses form encoding, so spaces become +; a literal + is already %2B, so
            // this replace turns only spaces into %20, e.g. "a b.txt" becomes "a%20b.txt".
            return URLEncoder.encode(value, "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            LOGGER.warn("uri编码异常：", e);
        }
        return null;
    }

    /**
     * 文件下载
     *
     * @param fileDownloadDto
     * @param response
     * @param request
     * @param callBack
     */
    default void download(FileDownloadDto fileDownloadDto, HttpServletResponse response, HttpServletRequest request, CallBack callBack) {
        try {
            // Headers are set before the callback runs, because they have to precede any body the
            // callback writes.
            setFileDownloadHeader(response, fileDownloadDto.getFileName());
            response.setContentType("application/x-msdownload;charset=utf-8");
            response.setCharacterEncoding("UTF-8");
            // 文件处理逻辑
            callBack.onEvent();
        } catch (Exception e) {
            // Any exception, including one from callBack, is logged with its cause and passed on
            // to the caller.
            LOGGER.warn("下载异常", e);
            throw e;
        }
    }


    static interface CallBack {
        //下载时回调的处理方法
        void onEvent();
    }
}
