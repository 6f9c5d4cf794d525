/*
 * Single contract that uploads a file described by a request DTO and returns a String.
 */
package com.brasanor.yundt.module.customer.api;

import com.brasanor.yundt.module.customer.api.dto.request.UploadFileReqDto;

public interface IFileService {
    /**
     * 文件上传
     *
     * @param uploadFileReqDto
     * @return
     */
    String uploadFile(UploadFileReqDto uploadFileReqDto);
}
