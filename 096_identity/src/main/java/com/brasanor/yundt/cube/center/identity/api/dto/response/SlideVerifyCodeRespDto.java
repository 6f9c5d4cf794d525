/*
 * Carries a slide captcha: the base64 origin and cutout images as filled by SlideVerifyCodeUtil,
 * the piece coordinates and a slideUniqueId string.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "SlideVerifyCodeRespDto", description = "滑块验证码响应Dto")
public class SlideVerifyCodeRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String slideUniqueId;
    private String originImage;
    private String cutoutImage;
    private Integer x;
    private Integer y;
}
