/*
 * Carries one certificate file of a receiving account back to callers: the account config it
 * belongs to, the file name, its content as text, an MD5 of that content, and whether it is
 * enabled. All fields are plain bean properties over BaseRespDto.
 */
package com.brasanor.yundt.cube.center.payment.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "WxCertificateRespDto", description = "微信支付证书Dto")
public class WxCertificateRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "partnerConfigId", value = "收款账号ID")
    private Long partnerConfigId;

    @ApiModelProperty(name = "fileName", value = "文件名")
    private String fileName;

    @ApiModelProperty(name = "content", value = "证书内容")
    private String content;

    /**
     * Per the label, 1 means enabled and 0 disabled. As an Integer it can also be null, and the
     * setter accepts any value.
     */
    @ApiModelProperty(name = "status", value = "1启用 0禁用")
    private Integer status;

    @ApiModelProperty(name = "configId", value = "收款账号ID")
    private Long configId;

    /**
     * The digest of content, per its label. This class neither computes nor compares it, so it
     * matches content only if whoever fills the DTO sets both.
     */
    @ApiModelProperty(name = "md5", value = "证书内容MD5")
    private String md5;

    public Long getPartnerConfigId() {
        return partnerConfigId;
    }

    public void setPartnerConfigId(Long partnerConfigId) {
        this.partnerConfigId = partnerConfigId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getConfigId() {
        return configId;
    }

    public void setConfigId(Long configId) {
        this.configId = configId;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
