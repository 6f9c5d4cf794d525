/*
 * Response payload describing an identity-provider user, with all ids as strings. It holds names,
 * email, phone, position, organization id, code and name, and a token; Lombok generates the
 * accessors.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "IDPUserRespDto", description = "IDP用户响应Dto")
public class IDPUserRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String userName;
    private String loginName;
    private String email;
    private String phone;
    private String position;
    private String organizationId;
    private String organizationCode;
    private String organizationName;
    private String token;
}
