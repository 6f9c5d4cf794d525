package com.brasanor.yundt.cube.center.user.api.dto;

import java.io.Serializable;

/**
 * 应用
 */
public class ApplicationDto implements Serializable {

    /**
     * 应用id
     */
    private Long id;

    /**
     * 应用名称
     */
    private String name;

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
}
