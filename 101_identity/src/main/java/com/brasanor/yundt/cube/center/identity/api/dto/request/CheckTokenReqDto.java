/*
 * Request carrying a single token string to be checked, extending RequestDto with Lombok accessors
 * and equality that includes the parent's fields.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CheckTokenReqDto", description = "校验Token请求Dto")
public class CheckTokenReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private String token;
}
