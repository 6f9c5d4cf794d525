package com.brasanor.yundt.connector.core.api.dto;

import lombok.Data;

/**
 * 上传渠道商品图片 (major: 主图)
 */
@Data
public class ImgUploadReqDto {

    // 渠道编码
    private String channelCode;

    // 店铺编码
    private String shopCode;

    // 渠道商品编码
    private String itemCode;

    // 图片路径
    private String imageFilePath;

    // 是否主图
    private Boolean major;
}
