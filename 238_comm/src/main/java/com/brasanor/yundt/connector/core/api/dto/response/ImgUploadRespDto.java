package com.brasanor.yundt.connector.core.api.dto.response;

import lombok.Data;

/**
 * 上传图片结果: the image's address on the channel.
 */
@Data
public class ImgUploadRespDto {

    // 渠道图片地址
    private String url;
}
