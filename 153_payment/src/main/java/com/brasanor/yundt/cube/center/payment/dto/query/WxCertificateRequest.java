/*
 * Describes one WeChat Pay certificate file in a request: its id, the receiving account it belongs
 * to, the file name, the content, an MD5 of the content and an on/off status. It extends BaseVo
 * directly, not the tenant-scoped request base, so no tenant or instance id travels with it.
 */
package com.brasanor.yundt.cube.center.payment.dto.query;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "WxCertificateRequest", description = "微信支付证书请求")
public class WxCertificateRequest extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "证书ID")
    private Long id;

    @ApiModelProperty(name = "partnerConfigId", value = "收款账号ID")
    private Long partnerConfigId;

    @ApiModelProperty(name = "fileName", value = "文件名")
    private String fileName;

    @ApiModelProperty(name = "content", value = "证书内容")
    private String content;

    /**
     * Supplied by the caller. Nothing here computes it or compares it with content, so a mismatch
     * passes through unchanged.
     */
    @ApiModelProperty(name = "md5", value = "证书内容MD5")
    private String md5;

    /**
     * A boxed Integer, where per the annotation 1 means enabled and 0 disabled. null means the
     * caller gave no status, and other values are not rejected here.
     */
    @ApiModelProperty(name = "status", value = "1启用 0禁用")
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
