/*
 * Deprecated upload contract: a policy as a string map, plus multipart file upload.
 */
package com.brasanor.yundt.cube.center.data.biz.service;

import java.util.Map;

import org.springframework.web.multipart.MultipartFile;

@Deprecated
public interface IFileService {

    Map<String, String> uploadFilePolicy();

    Map<String, Object> uploadFile(MultipartFile file);
}
