package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModelProperty;

/**
 * Base of the partner config updates: the id of the collection account (st_partner_config) they update.
 */
public class BasePayPartnerConfigRequest extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "收款账号ID")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
