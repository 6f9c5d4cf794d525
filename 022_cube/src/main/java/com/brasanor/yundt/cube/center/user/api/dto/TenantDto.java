/*
 * Tenant record: name, code, isolation setting, trust domain, allowed account domains, an
 * application instance, and optional administrator account and contact details. Lombok @Data
 * supplies the accessors, and the id comes from BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Set;

@Data
@ApiModel(value = "TenantDto", description = "租户信息")
public class TenantDto extends BaseDto {
    @ApiModelProperty(name = "tenantName", value = "租户名称")
    private String tenantName;

    private Integer isolation;

    private String trustDomain;

    @ApiModelProperty(name = "tenantCode", value = "租户编码")
    private String tenantCode;

    /**
     * A Set, so duplicate domain strings collapse into one entry.
     */
    @ApiModelProperty(name = "availableDomain", value = "可用账号域")
    private Set<String> availableDomain;

    @ApiModelProperty(name = "appInstanceDto", value = "应用实例")
    private AppInstanceDto appInstanceDto;

    /**
     * A Boolean wrapper, so it may be null as well as true or false; userName and password below
     * are labelled as that administrator's account and password.
     */
    @ApiModelProperty(name = "createAccount", value = "是否创建租户管理员账号")
    private Boolean createAccount;

    @ApiModelProperty(name = "userName", value = "管理员账号")
    private String userName;

    @ApiModelProperty(name = "password", value = "管理员密码")
    private String password;

    @ApiModelProperty(name = "linkName", value = "联系人")
    private String linkName;

    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;
}
