/*
 * Result of IosUtil.verify: result is a primitive, so it defaults to false, and userId holds the
 * token subject.
 */
package com.brasanor.yundt.cube.center.identity.api.vo;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "IosVerifyVo", description = "苹果登录校验结果")
public class IosVerifyVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean result;
    private String userId;
}
