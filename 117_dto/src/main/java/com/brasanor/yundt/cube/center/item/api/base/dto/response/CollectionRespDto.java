/*
 * Carries one user-collection record in a response: an id, the user's source system and code, and
 * a collection type. Each field has a plain getter and setter with no checks, and Swagger
 * documents each one through its ApiModelProperty annotation.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Swagger lists this model under the ApiModel value, not under the Java class name.
 */
@ApiModel(value = "CollectionRepDto", description = "用户收藏")
public class CollectionRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;

    @ApiModelProperty(name = "userSerial", value = "用户编码")
    private String userSerial;

    @ApiModelProperty(name = "collectionType", value = "收藏类型")
    private String collectionType;

    /**
     * Accessors store and return values as given, and null is accepted for every field.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public String getUserSerial() {
        return userSerial;
    }

    public void setUserSerial(String userSerial) {
        this.userSerial = userSerial;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

}
