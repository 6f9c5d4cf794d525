/*
 * Carries the host, port, account and password for a datasource check request as a plain bean.
 * Bean Validation rejects a null in any of the four fields and limits host, user and password to
 * 1-50 characters. The password is also marked with Secret.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.cube.utils.codec.Secret;
import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * @description Datasource检查请求对象
 */
@ApiModel(value = "DatasourceCheckReqDto", description = "Datasource检查请求对象")
public class DatasourceCheckReqDto extends RequestDto {
  @ApiModelProperty("主机")
  @NotNull(message = "主机不能为null")
  @Size(min = 1, max = 50, message = "主机字符长度为[1-50]")
  private String host;

  /**
   * Only nullness is checked, with no range limit, so zero or negative ports pass validation.
   */
  @ApiModelProperty("端口")
  @NotNull(message = "主机不能为null")
  private Integer port;

  @ApiModelProperty("账号")
  @NotNull(message = "账号不能为null")
  @Size(min = 1, max = 50, message = "账号字符长度为[1-50]")
  private String user;

  @ApiModelProperty("密码")
  @Secret
  @NotNull(message = "密码不能为null")
  @Size(min = 1, max = 50, message = "密码字符长度为[1-50]")
  private String pwd;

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
}
