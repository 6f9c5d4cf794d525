// Stand-in for the platform class com.brasanor.cube.starter.mybatis.MyDataSourceProperties.
package com.brasanor.cube.starter.mybatis;

/** Connection settings a center may bind under its own prefix. */
public class MyDataSourceProperties {

    private String url;

    private String username;

    private String password;

    private String driverClassName;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getDriverClassName() { return driverClassName; }
    public void setDriverClassName(String driverClassName) { this.driverClassName = driverClassName; }
}
