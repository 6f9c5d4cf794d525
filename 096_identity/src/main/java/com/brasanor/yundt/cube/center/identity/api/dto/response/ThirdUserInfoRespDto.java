/*
 * Response returned after the user picks a third-party login, holding only the URL from which an
 * authorization code is requested from that third party; the value is set and read through plain
 * accessors.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 选择第三方登陆后获取的信息
 */
@ApiModel(value = "ThirdUserInfoRespDto", description = "选择第三方登陆后获取的信息")
public class ThirdUserInfoRespDto extends BaseVo {

    private static final long serialVersionUID = -344637858374650017L;

    @ApiModelProperty(value = "向第三方申请授权码code的url")
    private String resultUrl;

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

}
