/*
 * Row for a role query: the role's id and name, the id of its application instance, and that
 * instance's name, with plain getters and setters only.
 */
package com.brasanor.yundt.cube.center.user.biz.vo;

/**
 * A role with the name of the application instance it belongs to.
 */
public class RoleQueryVo {

    private Long id;

    private String name;

    /**
     * Instance id and appInsName are set independently, so nothing here keeps them matched.
     */
    private Long instanceId;

    private String appInsName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getAppInsName() {
        return appInsName;
    }

    public void setAppInsName(String appInsName) {
        this.appInsName = appInsName;
    }
}
