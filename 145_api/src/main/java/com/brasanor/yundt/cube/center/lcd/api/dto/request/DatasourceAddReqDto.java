/*
 * Carries the settings for adding a datasource: name, host, port, account, password, environment
 * and project id. All of them must be present when Bean Validation runs.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(value = "DatasourceAddReqDto", description = "Datasource添加请求对象")
public class DatasourceAddReqDto extends RequestDto {
    @NotNull(message = "名称不能为null")
    @Size(message = "名称字符长度为[1-50]", min = 1, max = 50)
    @ApiModelProperty("名称")
    private String name;
    @NotNull(message = "主机不能为null")
    @Size(message = "主机字符长度为[1-50]", min = 1, max = 50)
    @ApiModelProperty("主机")
    private String host;
    /**
     * Only null is checked, so any Integer, including 0, negative numbers or values above 65535,
     * passes validation.
     */
    @NotNull(message = "主机不能为null")
    @ApiModelProperty("端口")
    private Integer port;
    @NotNull(message = "账号不能为null")
    @Size(message = "账号字符长度为[1-50]", min = 1, max = 50)
    @ApiModelProperty("账号")
    private String user;
    /**
     * The password has the same 1 to 50 character limit and is held and returned as plain text.
     */
    @NotNull(message = "密码不能为null")
    @Size(message = "密码字符长度为[1-50]", min = 1, max = 50)
    @ApiModelProperty("密码")
    private String pwd;
    @NotNull(message = "环境不能为null")
    @Size(message = "环境字符长度为[1-50]", min = 1, max = 50)
    @ApiModelProperty("环境")
    private String env;
    /**
     * It is required but not range-checked, so 0 passes.
     */
    @NotNull(message = "项目id不能为null")
    @ApiModelProperty("项目id")
    private Long projectId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

}
