package com.brasanor.yundt.connector.core.api.dto.response;

import lombok.Data;

/**
 * 渠道物流公司
 */
@Data
public class LogisticsCompanyRespDto {

    // 渠道物流公司编码
    private String code;
}
