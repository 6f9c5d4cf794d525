/*
 * Response giving, for one merchant id, how many of its customers are certified and how many are
 * not.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CertificationCountRespDto", description = "客户认证数量")
public class CertificationCountRespDto {

    @ApiModelProperty("商家id")
    private Long merchantId;
    /**
     * Both counts start at 0 rather than null, so a new object reports zero for any count never
     * set. A setter can still store null, since the fields are boxed Integers.
     */
    @ApiModelProperty("客户认证数量")
    private Integer certificationCount = 0;
    @ApiModelProperty("客户未认证数量")
    private Integer unCertificationCount = 0;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getCertificationCount() {
        return certificationCount;
    }

    public void setCertificationCount(Integer certificationCount) {
        this.certificationCount = certificationCount;
    }

    public Integer getUnCertificationCount() {
        return unCertificationCount;
    }

    public void setUnCertificationCount(Integer unCertificationCount) {
        this.unCertificationCount = unCertificationCount;
    }
}
